/*
 * Tests the knowledge tab of the owner's home for each pet, the article and pet profile screens it
 * opens, and the knowledge list filtered by pet type. Before any test, the class adds a cat, Luna,
 * for the owner through the server's pet API, and keeps her JSON for intentKnowladgeList. Pets are
 * switched through the strip that sits right after txt_pet_knowledge. Rows are forced to bind by
 * measuring and laying out the list by hand. Tests that change server state undo it in finally
 * blocks, because the other tests expect Milo as the tracked pet.
 */
package com.pelleren.royalcaninmalay

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import androidx.viewpager.widget.ViewPager
import com.pelleren.royalcaninmalay.ui.type_user.knowledge_user.KnowladgeListActivity
import com.pelleren.royalcaninmalay.ui.type_user.knowledge_user.KnowledgeDetailActivity
import com.pelleren.royalcaninmalay.ui.type_user.knowledge_user.pager.KnowledgeViewPager
import com.pelleren.royalcaninmalay.ui.type_user.profile_pet.activity.MainProfilePetActivity
import com.pelleren.royalcaninmalay.ui.type_user.profile_pet.fragment.ProfilePetKnowledgeFragment
import com.pelleren.royalcaninmalay.utils.getLookUp
import com.pelleren.royalcaninmalay.utils.intentKnowladgeList
import com.pelleren.sdk.action.pref.token
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import java.net.HttpURLConnection
import java.net.URL

/** Pet knowledge: the owner's home tab 1 per pet, its articles and pet profile, and the knowledge list by pet type. */
class PetKnowledgeTest : AppTest() {

    companion object {
        private const val owner = "60123456789"
        /**
         * Luna's pet object as JSON text. addCat sets it, and knowledgeListByPetType reads it.
         */
        private var lunaJson = ""

        /** A cat beside the owner's dog Milo, added through the stand-in's pet API before the app signs in. */
        @BeforeClass
        @JvmStatic
        fun addCat() {
            // setDefault false keeps Milo as the tracked pet. The response's pet field is kept as
            // text so it can be handed to intentKnowladgeList unchanged.
            lunaJson = ProfileTest.post("modules/petcare/userpet", "petName" to "Luna", "petType" to "cat", "petBreed" to "c1",
                "birthdate" to "1609459200", "lifeStyle" to "outdoor", "specialCare" to "[\"s2\"]", "isNeutered" to "false",
                "useMostFoodType" to "[\"wet\"]", "useMostBrand" to "b2", "gender" to "female", "vetFrequency" to "00002",
                "setDefault" to "false", token = CollectPointsTest.token(owner, "pass1234")).get("pet").toString()
        }
    }

    /**
     * RecyclerView binds rows only after layout, so the list is measured 1080 px wide and at most
     * 4000 px tall and laid out before the holder is read. A row beyond that height has no holder
     * and fails at !!.
     */
    private fun row(list: RecyclerView, position: Int): View {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun text(root: View, id: Int) = root.findViewById<TextView>(id).text.toString()

    @Test
    fun knowledgeForEachPet() {
        val main = signIn(owner, "pass1234")
        // The tab names the breed from the lookups; a pet list that came before them is shown again on resume.
        check(waitUntil { getLookUp() != null })
        InstrumentationRegistry.getInstrumentation().run { callActivityOnPause(main); callActivityOnResume(main) }
        OwnerHomeTest.tap(main.window.decorView, main.getString(R.string.main_owner_tab_knowledge))
        val f = (main as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<ProfilePetKnowledgeFragment>().first()
        val root = f.requireView()
        assertTrue(waitUntil { text(root, R.id.tv_pet_name) == "Milo" && text(root, R.id.tv_breed) == "Poodle" && texts(root).contains("Keeping an adult dog lean") })
        assertEquals("Indoor", text(root, R.id.tv_lifestyle))
        assertTrue(texts(root).containsAll(listOf("Puppy", "Adult")))
        assertEquals(1, root.findViewById<ViewPager>(R.id.pet_view_pager).currentItem)
        val recommended = root.findViewById<RecyclerView>(R.id.recommend_recycler_view)
        assertEquals(1, recommended.adapter!!.itemCount)
        assertTrue(texts(row(recommended, 0)).contains("Keeping an adult dog lean"))

        val title = root.findViewById<View>(R.id.txt_pet_knowledge)
        // The pet strip has no id of its own, so it is taken as the sibling right after the
        // txt_pet_knowledge title.
        val strip = (title.parent as ViewGroup).run { getChildAt(indexOfChild(title) + 1) } as RecyclerView
        // While Milo is shown, row 0 of the strip is Luna.
        assertTrue(texts(row(strip, 0)).contains("Luna"))
        row(strip, 0).performClick()
        assertTrue(waitUntil { text(root, R.id.tv_pet_name) == "Luna" && texts(root).contains("Keeping an adult cat healthy") })
        assertTrue(texts(root).containsAll(listOf("Kitten", "Adult", "Persian", "Outdoor")))
        assertFalse(texts(root).contains("Keeping an adult dog lean"))
        // A cat gets no recommended list: the view is hidden, not just emptied.
        assertFalse(root.findViewById<View>(R.id.recommend_recycler_view).isShown)

        // Drains earlier starts so that the next nextIntent() is the one the article tap queues.
        while (nextIntent() != null) Unit
        OwnerHomeTest.tap(root, "Keeping an adult cat healthy")
        val article = launch(nextIntent()!!)
        assertTrue(article is KnowledgeDetailActivity)
        assertTrue(waitUntil { texts(article.window.decorView).contains("Weight, hydration and hairballs.") })

        // card_view opens the profile of the pet currently shown, here Luna.
        root.findViewById<View>(R.id.card_view).performClick()
        val pet = launch(nextIntent()!!)
        assertTrue(pet is MainProfilePetActivity)
        assertTrue(waitUntil { text(pet.window.decorView, R.id.tv_pet_breed) == "Persian" })
        // These are the labels the profile shows for the values addCat saved.
        assertEquals(listOf("Outdoor", "Other brand", "Wet food", "Sensitive skin", "Twice a year"),
            listOf(R.id.tv_lifestyle, R.id.tv_brand, R.id.tv_most_food, R.id.tv_special_care, R.id.tv_vet_visit).map { text(pet.window.decorView, it) })
    }

    @Test
    fun trackAnotherPet() {
        val main = signIn(owner, "pass1234")
        val f = (main as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<ProfilePetKnowledgeFragment>().first()
        val root = f.requireView()
        assertTrue(waitUntil { text(root, R.id.tv_pet_name) == "Milo" })
        // Milo is already tracked, so tapping img_default only shows the already-tracking alert.
        root.findViewById<View>(R.id.img_default).performClick()
        ProfileTest.awaitDialog(main.getString(R.string.profile_pet_txt_alert_already_tracking))
        val title = root.findViewById<View>(R.id.txt_pet_knowledge)
        val strip = (title.parent as ViewGroup).run { getChildAt(indexOfChild(title) + 1) } as RecyclerView
        row(strip, 0).performClick()
        assertTrue(waitUntil { text(root, R.id.tv_pet_name) == "Luna" })
        root.findViewById<View>(R.id.img_default).performClick()
        // Confirming the dialog makes Luna the tracked pet on the server.
        ProfileTest.awaitDialog(main.getString(R.string.profile_pet_txt_alert_confirm_tracking)).findViewById<View>(R.id.tv_positive).performClick()
        // Reads a pet's setDefault flag from the server's pet list. first() throws if no pet has
        // that name.
        fun tracked(name: String) = server.pets(owner).map { it.asJsonObject }.first { it.get("petName").asString == name }.get("setDefault").asBoolean
        try {
            assertTrue(waitUntil { tracked("Luna") && !tracked("Milo") })
            // Once Luna is tracked, she is expected at row 1 of the strip instead of row 0.
            assertTrue(waitUntil { texts(row(strip, 1)).contains("Luna") })
            root.findViewById<View>(R.id.img_default).performClick()
            ProfileTest.awaitDialog(main.getString(R.string.profile_pet_txt_alert_already_tracking))
        } finally {
            (URL(server.url() + "modules/petcare/userpet/1").openConnection() as HttpURLConnection).run {
                // Runs even when an assertion fails: a form-encoded PUT sets setDefault on pet 1
                // back to true, so other tests again find Milo tracked.
                requestMethod = "PUT"
                doOutput = true
                // Authorizes with the session token saved in the SDK preferences by the sign-in
                // above.
                setRequestProperty("Authorization", "token $token")
                setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
                outputStream.use { it.write("setDefault=true".toByteArray()) }
                // A refused restore fails the test from inside finally.
                check(responseCode == 200)
            }
        }
    }

    /** A pet saved with no special care or food type still opens in the knowledge tab, its profile and its edit screen. */
    @Test
    fun aPetWithoutCareOrFoodStillOpens() {
        // The empty strings save Bo with no special care and no food type, and setDefault false
        // leaves Milo tracked.
        val bo = ProfileTest.post("modules/petcare/userpet", "petName" to "Bo", "petType" to "dog", "petBreed" to "d1",
            "birthdate" to "1577836800", "lifeStyle" to "indoor", "specialCare" to "", "isNeutered" to "true",
            "useMostFoodType" to "", "useMostBrand" to "b1", "gender" to "male", "setDefault" to "false", token = CollectPointsTest.token(owner, "pass1234")).get("pet").asJsonObject
        try {
            val main = signIn(owner, "pass1234")
            OwnerHomeTest.tap(main.window.decorView, main.getString(R.string.main_owner_tab_knowledge))
            val root = (main as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<ProfilePetKnowledgeFragment>().first().requireView()
            val title = root.findViewById<View>(R.id.txt_pet_knowledge)
            val strip = (title.parent as ViewGroup).run { getChildAt(indexOfChild(title) + 1) } as RecyclerView
            // More than two strip rows means Bo has loaded beside Milo and Luna.
            assertTrue(waitUntil { text(root, R.id.tv_pet_name) == "Milo" && strip.adapter!!.itemCount > 2 })
            // Bo's position is searched for rather than fixed, since the strip order depends on
            // which pet is tracked.
            row(strip, (0 until strip.adapter!!.itemCount).first { texts(row(strip, it)).contains("Bo") }).performClick()
            val recommended = root.findViewById<RecyclerView>(R.id.recommend_recycler_view)
            // Bo has no recommendations, yet the tab must still show the dog articles checked
            // next.
            assertTrue(waitUntil { text(root, R.id.tv_pet_name) == "Bo" && recommended.adapter!!.itemCount == 0 })
            assertTrue(waitUntil { texts(root).contains("Keeping an adult dog lean") })

            while (nextIntent() != null) Unit
            root.findViewById<View>(R.id.card_view).performClick()
            val pet = launch(nextIntent()!!)
            assertTrue(waitUntil { text(pet.window.decorView, R.id.tv_pet_breed) == "Poodle" })
            // Empty food type and special care show as "-".
            assertEquals(listOf("-", "-"), listOf(R.id.tv_most_food, R.id.tv_special_care).map { text(pet.window.decorView, it) })
            pet.findViewById<View>(R.id.tv_edit_profile).performClick()
            // The edit screen must load Bo's name from the profile it was opened from.
            val edit = launch(nextIntent()!!)
            assertTrue(waitUntil { edit.findViewById<TextView>(R.id.edt_name).text.toString() == "Bo" })
        } finally {
            (URL(server.url() + "modules/petcare/userpet/" + bo.get("id").asString).openConnection() as HttpURLConnection).run {
                // Deletes Bo even on failure, with a fresh token, so the other tests still see
                // only Milo and Luna.
                requestMethod = "DELETE"
                setRequestProperty("Authorization", "token ${CollectPointsTest.token(owner, "pass1234")}")
                check(responseCode == 200)
            }
        }
    }

    @Test
    fun knowledgeListByPetType() {
        // Luna's JSON with isDog = false asks for the cat list.
        signIn(owner, "pass1234").intentKnowladgeList(lunaJson, isDog = false)
        val list = launch(nextIntent()!!)
        assertTrue(list is KnowladgeListActivity)
        val pager = list.findViewById<ViewPager>(R.id.view_pager)
        assertTrue(waitUntil { texts(list.window.decorView).contains("Keeping an adult cat healthy") })
        assertTrue(texts(list.window.decorView).containsAll(listOf("Kitten", "Adult")))
        assertFalse(texts(list.window.decorView).contains("Feeding a growing puppy"))
        assertEquals(1, pager.currentItem)
        // getRegisteredFragment(1) reaches page 1's own fragment, so the article is checked in
        // that page's view and not anywhere on the screen.
        assertTrue(texts((pager.adapter as KnowledgeViewPager).getRegisteredFragment(1).requireView()).contains("Keeping an adult cat healthy"))
    }
}
