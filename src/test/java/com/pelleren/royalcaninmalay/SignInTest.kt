package com.pelleren.royalcaninmalay

import com.pelleren.royalcaninmalay.ui.type_user.main.MainActivity
import com.pelleren.sdk.action.pref.token
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class SignInTest : AppTest() {

    @Test
    fun ownerSignsInToMain() {
        val home = signIn("60123456789", "pass1234")
        assertTrue(home is MainActivity)
        assertTrue(token.orEmpty().isNotEmpty())
    }
}
