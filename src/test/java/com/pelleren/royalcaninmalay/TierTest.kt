/*
 * Signs in the owner, opens the tier screen from the drawer's tier card and checks it twice,
 * before and after the shop's transfer. The first view expects the member crown, the owner's name,
 * an expiry ending in December of the current year and member benefits with no Gold entry. The
 * second expects the gold crown and Gold benefits, with the member ones gone. Crown and benefit
 * list are read with waitUntil, not once.
 */
package com.pelleren.royalcaninmalay

import android.view.View
import android.widget.TextView
import com.pelleren.royalcaninmalay.CollectPointsTest.Companion.OWNER
import com.pelleren.royalcaninmalay.CollectPointsTest.Companion.SHOP
import com.pelleren.royalcaninmalay.CollectPointsTest.Companion.post
import com.pelleren.royalcaninmalay.CollectPointsTest.Companion.token
import com.pelleren.royalcaninmalay.CollectPointsTest.Companion.string
import com.pelleren.royalcaninmalay.ui.type_user.tier.TierMemberActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.time.LocalDate

/** The owner's tier, its expiry and its benefits, from the drawer's tier card; the tier follows the points. */
class TierTest : AppTest() {

    @Test
    fun tierShowsTheMembersTierAndBenefitsAndFollowsThePoints() {
        val main = signIn(OWNER, "pass1234")
        main.findViewById<View>(R.id.image_home).performClick() // opens the drawer
        assertTrue(waitUntil { texts(main.window.decorView).contains("Aina Rahman") })
        // Drains the intents already queued, so follow(main) below starts from what the tier card
        // tap opens.
        while (nextIntent() != null) Unit
        main.findViewById<View>(R.id.content_my_tier).performClick()
        val tier = follow(main)
        assertEquals(TierMemberActivity::class.java, tier.javaClass)
        val crown = tier.findViewById<TextView>(R.id.tv_crown)
        assertTrue(waitUntil { crown.text.toString() == string(R.string.tier_txt_member_reward) })
        assertEquals("Aina Rahman", tier.findViewById<TextView>(R.id.tv_name).text.toString())
        // Only the end is compared, month and year, and the year comes from LocalDate.now(), so
        // the expected text follows the clock.
        assertTrue(tier.findViewById<TextView>(R.id.tv_point_expire).text.endsWith("Dec ${LocalDate.now().year}"))
        val benefits = tier.findViewById<View>(R.id.recycler_view)
        assertTrue(waitUntil { texts(benefits).contains("Member birthday treat") })
        assertTrue(texts(benefits).none { it.contains("Gold") })

        tier.finish() // set-up: a shop transfers 1000 points to the owner (1200 -> 2200, Gold from 2000)
        post("modules/royalcanin/main/transfer_points", token(SHOP, "shop1234"), "refusercode" to "OW0001", "points" to "1000")
        main.findViewById<View>(R.id.content_my_tier).performClick()
        val gold = follow(main)
        assertTrue(waitUntil { gold.findViewById<TextView>(R.id.tv_crown).text.toString() == string(R.string.tier_txt_gold_reward) })
        assertTrue(waitUntil { texts(gold.findViewById(R.id.recycler_view)).contains("Gold free grooming") })
        assertTrue(texts(gold.findViewById(R.id.recycler_view)).none { it.contains("Member birthday") })
    }
}
