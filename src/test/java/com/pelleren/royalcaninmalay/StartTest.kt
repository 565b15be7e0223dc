/*
 * Follows the screens SplashActivity opens and checks the one reached: the sign-in menu without a
 * session, with terms version "3" kept, or the owner's or the shop's home once signIn has left a
 * session. start() builds the launcher through setup(), so it has resumed before follow walks on
 * from it.
 */
package com.pelleren.royalcaninmalay

import com.pelleren.royalcaninmalay.ui.login.MenuLoginActivity
import com.pelleren.royalcaninmalay.ui.splash.SplashActivity
import com.pelleren.royalcaninmalay.ui.type_shop.main.MainShopActivity
import com.pelleren.royalcaninmalay.ui.type_user.main.MainActivity
import com.pelleren.royalcaninmalay.utils.latestPdpaVersion
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric

/** The start: the launcher checks the version on the stand-in, keeps the terms version and routes by session. */
class StartTest : AppTest() {

    private fun start() = follow(Robolectric.buildActivity(SplashActivity::class.java).setup().get())

    @Test
    fun withoutASessionTheStartAsksToSignIn() {
        assertEquals(MenuLoginActivity::class.java, start().javaClass)
        assertEquals("3", latestPdpaVersion?.termsAndConditions)
    }

    @Test
    fun anOwnersSessionStartsAtTheOwnersHome() {
        signIn("60123456789", "pass1234")
        assertEquals(MainActivity::class.java, start().javaClass)
    }

    @Test
    fun aShopsSessionStartsAtTheShopsHome() {
        signIn("60198765432", "shop1234")
        assertEquals(MainShopActivity::class.java, start().javaClass)
    }
}
