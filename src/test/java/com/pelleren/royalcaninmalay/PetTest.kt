/*
 * Robolectric tests of the pet-profile screens. Each test signs the owner in, drives the list,
 * detail and edit activities by clicking views, and then checks both the pet records held by
 * `server` and what the screens show. Helpers read `server` to find pets by name. They also seed,
 * change or delete pets by calling its pet endpoints over HttpURLConnection, and they force a
 * layout pass so RecyclerView rows exist before a test clicks them. Screens reached by an intent
 * are opened with launch(nextIntent()). Results from child screens, such as the special-care
 * chooser and the gallery, are handed back with receiveResult, so the order of launch, click and
 * receiveResult matters.
 */
package com.pelleren.royalcaninmalay

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.pelleren.royalcaninmalay.ui.type_user.profile.fragment.BottomSheetProfile
import com.pelleren.royalcaninmalay.ui.type_user.profile_pet.activity.ProfilePetDetailActivity
import com.pelleren.royalcaninmalay.ui.type_user.profile_pet.activity.ProfilePetDetailEditActivity
import com.pelleren.royalcaninmalay.ui.type_user.profile_pet.activity.ProfilePetListActivity
import com.pelleren.royalcaninmalay.ui.type_user.profile_pet.fragment.ProfilePetDetailEditFragment
import com.pelleren.royalcaninmalay.utils.RouteUtils
import com.pelleren.royalcaninmalay.utils.getLookUp
import com.pelleren.sdk.action.pref.token
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.temporal.ChronoUnit

class PetTest : AppTest() {

    /**
     * Mobile number of the account every test here signs in as; pet() and server.pets use it to
     * reach that owner's pets.
     */
    private val owner = "60123456789"
    /**
     * A getter, so each use reads the current Robolectric application rather than one captured
     * when the test object was built.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** The owner signed in, on the home screen once it has the stand-in's lookups. */
    private fun signIn() = signIn(owner, "pass1234").also { check(waitUntil { getLookUp() != null }) }

    /**
     * Matches petName exactly in the server's current list and returns null when no pet has that
     * name, so tests poll it with waitUntil until a save arrives; with duplicate names the first
     * in server order wins.
     */
    private fun pet(name: String): JsonObject? =
        server.pets(owner).map { it.asJsonObject }.firstOrNull { it.get("petName").asString == name }

    /**
     * Substring match over every text under the window's root, so "Luna" also matches a screen
     * showing "Luna Belle".
     */
    private fun shows(a: Activity, text: String) = texts(a.window.decorView).any { it.contains(text) }

    /**
     * RecyclerView creates item views only after a measure and layout pass, and nothing lays the
     * list out by itself here, so each call forces one before looking up the holder.
     */
    private fun row(list: RecyclerView, position: Int): View {
        // Width exactly 1080 px, height up to 4000 px. A row below that height is never bound, so
        // findViewHolderForAdapterPosition returns null and the !! below fails.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * The edit activity hosts its form in this fragment; first() throws if it is not attached yet.
     */
    private fun editFragment(a: Activity) =
        (a as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<ProfilePetDetailEditFragment>().first()

    /**
     * Lets pending work run so the dialog exists, then clicks a button of the latest AlertDialog;
     * the positive default accepts whatever value the picker preselected.
     */
    private fun pick(dialogButton: Int = AlertDialog.BUTTON_POSITIVE) {
        settle(200)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(dialogButton).performClick()
    }

    /**
     * For the app's custom-layout dialogs, whose buttons are plain views found by id rather than
     * AlertDialog buttons.
     */
    private fun alert(button: Int) {
        settle(200)
        ShadowDialog.getLatestDialog().findViewById<View>(button).performClick()
    }

    /** The stand-in's pet API called as the signed-in owner ([id] after userpet/, a form [body]). */
    private fun api(method: String, id: String, body: String? = null) {
        // An empty id targets the collection URL, as used for POST; otherwise the id is appended
        // for PUT or DELETE.
        val c = URL("${server.url()}modules/petcare/userpet${if (id.isEmpty()) "" else "/$id"}").openConnection() as HttpURLConnection
        c.requestMethod = method
        // The token is the one the app stored at sign-in, so signIn() must run before any call.
        c.setRequestProperty("Authorization", "token $token")
        // Only a call with a body is switched to output mode and given a form content type; DELETE
        // goes without one.
        body?.let { b ->
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
            c.outputStream.use { it.write(b.toByteArray()) }
        }
        // Reading responseCode sends the request; any status other than 200 fails the test at
        // once.
        check(c.responseCode == 200)
    }

    /** A pet added on the stand-in beside the signed-in owner's, through its own API. */
    private fun addOnServer(name: String): String {
        // Values are already URL-encoded: %5B%22s2%22%5D is the JSON array ["s2"], which editPet
        // later expects back as specialCare.
        api("POST", "", "petName=$name&petType=cat&petBreed=c1&birthdate=1609459200&lifeStyle=outdoor&specialCare=%5B%22s2%22%5D&isNeutered=false&useMostFoodType=%5B%22wet%22%5D&useMostBrand=b2&gender=female&setDefault=false")
        // The server assigns the id, so the new pet is read back by name, which must be unique
        // among the owner's pets.
        return pet(name)!!.get("id").asString
    }

    @Test
    fun addPet() {
        signIn()
        // Kept as a controller so the list can be paused while the edit screen is in front and
        // resumed afterwards.
        val listCtl = Robolectric.buildActivity(ProfilePetListActivity::class.java).setup()
        val list = listCtl.get().findViewById<RecyclerView>(R.id.recyclerView)
        val count = server.pets(owner).size()
        // One row more than the owner's pets: the extra row at index count is the add entry, which
        // is clicked next.
        assertTrue(waitUntil { list.adapter!!.itemCount == count + 1 })
        row(list, count).performClick()
        val edit = launch(nextIntent()!!)
        // Pausing the list means its later resume() triggers the same refresh a return from the
        // edit screen would.
        listCtl.pause()
        val f = editFragment(edit)
        // The breed list loads asynchronously; the breed picker is opened only once the fragment
        // holds the two dog breeds.
        assertTrue(waitUntil { f.listDog.size == 2 })

        edit.findViewById<EditText>(R.id.edt_name).setText("Bella")
        edit.findViewById<View>(R.id.edt_breed).performClick()
        settle(200)
        // The second breed row; the save below expects petType dog and petBreed d2.
        row(f.recyclerView!!, 1).findViewById<View>(R.id.tv_name).performClick()
        // The month and year pickers are accepted with their preselected values; the size field
        // must then read Adult.
        edit.findViewById<View>(R.id.edt_month).performClick()
        pick()
        edit.findViewById<View>(R.id.edt_year).performClick()
        pick()
        assertTrue(waitUntil { edit.findViewById<TextView>(R.id.edt_size).text.toString() == "Adult" })
        edit.findViewById<View>(R.id.rb_indoor).performClick()
        edit.findViewById<View>(R.id.rb_yes).performClick()
        edit.findViewById<View>(R.id.rb_female).performClick()
        edit.findViewById<View>(R.id.rb_vet_yes).performClick()
        edit.findViewById<View>(R.id.frequency_2).performClick()
        // First food-type checkbox, saved below as useMostFoodType ["dry"].
        row(edit.findViewById(R.id.recycler_view_food), 0).findViewById<View>(R.id.cb_text).performClick()
        edit.findViewById<View>(R.id.edt_brands).performClick()
        settle(200)
        // The brand picker reuses the fragment's recyclerView; row 0 is saved as useMostBrand b1.
        row(f.recyclerView!!, 0).findViewById<View>(R.id.tv_name).performClick()

        edit.findViewById<View>(R.id.edt_special).performClick()
        // The chooser is started for a result, which Robolectric does not deliver by itself, so it
        // is launched here and its result is passed back by hand.
        val special = shadowOf(edit).nextStartedActivity
        val choose = launch(special)
        settle(300)
        // Row 1 of the chooser becomes "Sensitive skin" on the form and is saved as ["s2"].
        row(choose.findViewById(R.id.recyclerView), 1).performClick()
        choose.findViewById<View>(R.id.btn_confirm).performClick()
        shadowOf(edit).receiveResult(special, shadowOf(choose).resultCode, shadowOf(choose).resultIntent)
        assertEquals("Sensitive skin", edit.findViewById<TextView>(R.id.edt_special).text.toString())

        // Granting storage permissions first lets the photo sheet go straight to the gallery pick.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        edit.findViewById<View>(R.id.content_profile).performClick()
        settle(300)
        // The photo bottom sheet is a child fragment of the form, not of the activity.
        val sheet = f.childFragmentManager.fragments.filterIsInstance<BottomSheetProfile>().first()
        sheet.dialog!!.findViewById<View>(R.id.btn_pick_library).performClick()
        settle(200)
        val gallery = shadowOf(edit).nextStartedActivity
        assertEquals(Intent.ACTION_PICK, gallery.action)
        // Any bytes will do: the test only checks that the server later serves the same bytes for
        // this pet.
        val photo = File(app.cacheDir, "bella.jpg").apply { writeBytes(byteArrayOf(1, 2, 3, 4, 5)) }
        shadowOf(edit).receiveResult(gallery, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        settle(200)

        edit.findViewById<View>(R.id.text_save).performClick()
        assertTrue(waitUntil { pet("Bella") != null })
        val saved = pet("Bella")!!
        assertEquals("dog", saved.get("petType").asString)
        assertEquals("d2", saved.get("petBreed").asString)
        assertEquals("indoor", saved.get("lifeStyle").asString)
        assertEquals("[\"s2\"]", saved.get("specialCare").asString)
        assertTrue(saved.get("isNeutered").asBoolean)
        assertEquals("[\"dry\"]", saved.get("useMostFoodType").asString)
        assertEquals("b1", saved.get("useMostBrand").asString)
        assertEquals("female", saved.get("gender").asString)
        // frequency_2 is saved zero-padded to five digits.
        assertEquals("00002", saved.get("vetFrequency").asString)
        val id = saved.get("id").asString
        // The picture is fetched by pet id and compared byte for byte with the file returned from
        // the gallery.
        assertTrue(URL("${server.url()}api/picture/pet-$id").readBytes().contentEquals(photo.readBytes()))

        // Closing the success alert must finish the edit screen.
        alert(R.id.content_close)
        assertTrue(edit.isFinishing)
        listCtl.resume()
        // After Bella is added the list holds count + 2 rows, so this fixed 3 holds only when the
        // owner had one pet before the test.
        assertTrue(waitUntil { list.adapter!!.itemCount == 3 && shows(listCtl.get(), "Bella") })
    }

    /** The age as the screens write it, for a pet born on [born] (UTC). */
    private fun age(born: LocalDate): String {
        // Whole months from birth to today in UTC. For example, 30 months gives "2 years 6
        // months", 24 gives "2 years", 5 gives "5 months", and less than a month gives an empty
        // string.
        val months = ChronoUnit.MONTHS.between(born, LocalDate.now(ZoneOffset.UTC))
        return listOfNotNull((months / 12).takeIf { it > 0 }?.let { "$it years" }, (months % 12).takeIf { it > 0 }?.let { "$it months" }).joinToString(" ")
    }

    /**
     * The eight detail fields in display order. A hidden field reads as null so a test can assert
     * it is hidden, and double spaces are collapsed so matches do not depend on layout spacing.
     */
    private fun detailTexts(a: Activity) = listOf(R.id.text_view_name, R.id.text_view_detail, R.id.text_view_gender,
        R.id.text_view_lifestyle, R.id.text_view_neutered, R.id.text_view_special, R.id.text_view_food, R.id.text_view_brand)
        .map { a.findViewById<TextView>(it).run { if (isShown) text.toString().replace("  ", " ") else null } }

    @Test
    fun petListAndDetail() {
        signIn()
        val listCtl = Robolectric.buildActivity(ProfilePetListActivity::class.java).setup()
        val list = listCtl.get().findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(waitUntil { shows(listCtl.get(), "Milo") })
        // Row order is not fixed, so every position is scanned for Milo; each row() call lays the
        // list out again.
        val position = (0 until list.adapter!!.itemCount).first { texts(row(list, it)).contains("Milo") }
        val milo = "${age(LocalDate.of(2020, 1, 1))} | Poodle"
        // The failure message lists the row's texts so a mismatch shows what was rendered.
        assertTrue(texts(row(list, position)).toString(), texts(row(list, position)).any { it.replace("  ", " ") == milo })
        row(list, position).performClick()
        val detail = launch(nextIntent()!!)
        // The detail screen receives the pet's server id under RouteUtils.keyId.
        assertEquals(pet("Milo")!!.get("id").asString, detail.intent.getStringExtra(RouteUtils.keyId))
        assertTrue(waitUntil { shows(detail, "Milo") })
        // Milo is a pet the server already holds for this owner; the list is checked in the same
        // order detailTexts reads the fields.
        assertEquals(listOf("Milo", milo, "Male", "Indoor", "Yes", "Weight control", "Dry food", "Royal Canin"), detailTexts(detail))
    }

    @Test
    fun petDetailJoinsLookupsAndHidesMissingBrand() {
        signIn()
        // Kiki is added through the API, then changed to two special cares, two food types and an
        // empty brand.
        val id = addOnServer("Kiki")
        api("PUT", id, "specialCare=%5B%22s1%22%2C%22s2%22%5D&useMostFoodType=%5B%22dry%22%2C%22wet%22%5D&useMostBrand=")
        try {
            // Opened straight by id, without passing through the list.
            val detail = launch(Intent(app, ProfilePetDetailActivity::class.java).putExtra(RouteUtils.keyId, id))
            assertTrue(waitUntil { shows(detail, "Kiki") })
            // Each lookup id is joined to its label in stored order and separated by commas, and
            // an empty brand hides the brand field, which reads as null.
            assertEquals(listOf("Kiki", "${age(LocalDate.of(2021, 1, 1))} | Persian", "Female", "Outdoor", "No",
                "Weight control, Sensitive skin", "Dry food, Wet food", null), detailTexts(detail))
        } finally {
            // In finally, so Kiki is deleted even when an assertion fails.
            api("DELETE", id)
        }
    }

    @Test
    fun addPetWithoutBreedIsRefused() {
        signIn()
        // An empty keyId opens the form with no pet to load.
        val edit = launch(Intent(app, ProfilePetDetailEditActivity::class.java).putExtra(RouteUtils.keyId, ""))
        // Waits until the dog breeds are loaded so the form is ready; no breed is picked.
        assertTrue(waitUntil { editFragment(edit).listDog.isNotEmpty() })
        val before = server.pets(owner).size()
        edit.findViewById<EditText>(R.id.edt_name).setText("Nobreed")
        edit.findViewById<View>(R.id.text_save).performClick()
        settle(300)
        // The refusal comes as a dialog whose text must include the breed prompt string.
        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).contains(app.getString(R.string.profile_pet_alert_input_breed)))
        // Nothing reached the server and the form stays open.
        assertEquals(before, server.pets(owner).size())
        assertFalse(edit.isFinishing)
    }

    @Test
    fun editPet() {
        signIn()
        val id = addOnServer("Luna")
        // Kept as a controller so the detail screen can be paused and resumed around the edit.
        val detailCtl = Robolectric.buildActivity(ProfilePetDetailActivity::class.java,
            Intent(app, ProfilePetDetailActivity::class.java).putExtra(RouteUtils.keyId, id)).setup()
        val detail = detailCtl.get()
        assertTrue(waitUntil { shows(detail, "Luna") })
        detail.findViewById<View>(R.id.img_edit).performClick()
        val edit = launch(nextIntent()!!)
        detailCtl.pause()
        val name = edit.findViewById<EditText>(R.id.edt_name)
        // The form fills asynchronously; the name matching is the sign that loading is done.
        assertTrue(waitUntil { name.text.toString() == "Luna" })
        // Every field is prefilled from the values addOnServer sent: c1 shows as Persian, s2 as
        // Sensitive skin, b2 as Other brand, and the lifestyle as outdoor.
        assertEquals("Persian", edit.findViewById<TextView>(R.id.edt_breed).text.toString())
        assertEquals("Adult", edit.findViewById<TextView>(R.id.edt_size).text.toString())
        assertEquals("Sensitive skin", edit.findViewById<TextView>(R.id.edt_special).text.toString())
        assertEquals("Other brand", edit.findViewById<TextView>(R.id.edt_brands).text.toString())
        assertTrue(edit.findViewById<android.widget.RadioButton>(R.id.rb_outdoor).isChecked)

        name.setText("Luna Belle")
        edit.findViewById<View>(R.id.rb_indoor).performClick()
        edit.findViewById<View>(R.id.text_save).performClick()
        assertTrue(waitUntil { pet("Luna Belle") != null })
        val saved = pet("Luna Belle")!!
        // Same id, so the edit updated the record rather than adding a new pet.
        assertEquals(id, saved.get("id").asString)
        assertEquals("indoor", saved.get("lifeStyle").asString)
        // Fields left untouched keep the values they had.
        assertEquals("c1", saved.get("petBreed").asString)
        assertEquals("[\"s2\"]", saved.get("specialCare").asString)

        alert(R.id.content_close)
        assertTrue(edit.isFinishing)
        // Resuming reloads the detail screen, which must now show the new name.
        detailCtl.resume()
        assertTrue(waitUntil { shows(detail, "Luna Belle") })
    }

    @Test
    fun deletePet() {
        signIn()
        val id = addOnServer("Coco")
        val listCtl = Robolectric.buildActivity(ProfilePetListActivity::class.java).setup()
        val list = listCtl.get().findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(waitUntil { shows(listCtl.get(), "Coco") })
        // The row is located by text because the new pet's position depends on server order.
        val position = (0 until list.adapter!!.itemCount).first { texts(row(list, it)).contains("Coco") }
        row(list, position).performClick()
        // The path runs list, then detail, then edit; the detail activity is not paused.
        val detail = launch(nextIntent()!!)
        detail.findViewById<View>(R.id.img_edit).performClick()
        val edit = launch(nextIntent()!!)
        listCtl.pause()
        assertTrue(waitUntil { edit.findViewById<EditText>(R.id.edt_name).text.toString() == "Coco" })

        edit.findViewById<View>(R.id.text_view_delete).performClick()
        settle(200)
        // The delete tap alone only asks for confirmation; the pet stays until the alert's
        // positive button is pressed.
        assertTrue(pet("Coco") != null)
        alert(R.id.tv_positive)
        assertTrue(waitUntil { pet("Coco") == null })
        assertTrue(waitUntil { edit.isFinishing })
        // A delete finishes the edit screen with this result code.
        assertEquals(8888, shadowOf(edit).resultCode)
        assertTrue(server.pets(owner).none { it.asJsonObject.get("id").asString == id })
        listCtl.resume()
        // After resume the list drops Coco but still shows the owner's other pet, Milo.
        assertTrue(waitUntil { !shows(listCtl.get(), "Coco") && shows(listCtl.get(), "Milo") })
    }
}
