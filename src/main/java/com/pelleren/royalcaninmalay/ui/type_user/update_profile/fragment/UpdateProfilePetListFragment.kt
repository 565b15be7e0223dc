/*
 * Shows the user's pets in a list and, once at least one pet exists, marks both the profile and
 * the pet profile as confirmed on the server. Each resume or pull-to-refresh shows a progress
 * dialog and asks the pet-list presenter for the list; responsePetList keeps the result in pets
 * and fills the adapter. The confirm button sends a profile update, and its success triggers a
 * profile fetch. That fetch's response copies the confirmation flags into the stored login and
 * closes the activity. Failed responses dismiss the progress dialog and go to the shared error
 * handler.
 */
package com.pelleren.royalcaninmalay.ui.type_user.update_profile.fragment

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.analytics.trackEvent
import com.pelleren.royalcaninmalay.base.CustomBaseFragmentBinding
import com.pelleren.royalcaninmalay.databinding.FragmentUpdateProfilePetListBinding
import com.pelleren.royalcaninmalay.model.AppLoginModel
import com.pelleren.royalcaninmalay.model.Pet
import com.pelleren.royalcaninmalay.model.PetModel
import com.pelleren.royalcaninmalay.mvp.profile_pet.PetListPresenter
import com.pelleren.royalcaninmalay.mvp.profile_pet.PetListPresenterImpl
import com.pelleren.royalcaninmalay.mvp.profile_pet.ProfilePetView
import com.pelleren.royalcaninmalay.ui.dialog.AppAlertDialog
import com.pelleren.royalcaninmalay.ui.type_user.profile_pet.adapter.ProfilePetListAdapter
import com.pelleren.royalcaninmalay.utils.flagLogin
import com.pelleren.royalcaninmalay.utils.saveFlagLogin
import com.pelleren.royalcaninmalay.utils.intentProfilePetDetailEdit
import com.pelleren.royalcaninmalay.utils.handler_error.error
import com.pelleren.sdk.action.model.profile.ProfileModel
import com.pelleren.sdk.action.presenter.profile.ProfilePresenter
import com.pelleren.sdk.action.presenter.profile.ProfilePresenterImpl
import com.pelleren.sdk.action.presenter.profile.ProfileView
import com.pelleren.sdk.action.presenter.profile.ProfileViewActionType
import com.pelleren.sdk.service.model.BzbsResponse
import com.pelleren.sdk.service.model.ProfileParams
import com.pelleren.sdk.utils.AppSubscriptionUpdate
import com.pelleren.sdk.utils.sizeOf
import com.pelleren.sdk.utils.value
import com.pelleren.sdk.utils.notEmptyOrNull
import com.pelleren.sdk.utils.listener.OnItemAdapterClickListener
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import org.json.JSONObject

class UpdateProfilePetListFragment : CustomBaseFragmentBinding<FragmentUpdateProfilePetListBinding>(),
    ProfileView, ProfilePetView{

    /**
     * Built on first use, so mActivity is read at that moment rather than when the fragment object
     * is created.
     */
    private val presenterProfile: ProfilePresenter by lazy { ProfilePresenterImpl(mActivity, this) }

    override fun layoutId(): Int {
        return R.layout.fragment_update_profile_pet_list
    }

    /**
     * Latest pet-list result; null until the first response, and it is what the confirm button
     * checks before allowing an update.
     */
    private var pets: PetModel?=null

    override fun onBind() {
    }

    /**
     * One adapter instance serves the fragment's lifetime; each successful load replaces its
     * items.
     */
    val adapter = ProfilePetListAdapter(true)
    override fun initView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(mActivity)
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.adapter = adapter
        binding.statusPage.content()
    }

    override fun setupView() {
        // Pull-to-refresh runs the same load as onResume.
        binding.swipeRefresh.setOnRefreshListener { loadList() }
        adapter.onItemAdapterClickListener = object : OnItemAdapterClickListener {
            override fun clickItem(view: View?, i: Int, pos: Int, o: Any?) {
                // i is the id of the clicked view: a row opens the editor for that pet's id, while
                // the add button opens the editor with no id.
                when (i) {
                    R.id.root -> {
                        if (o is Pet) {
                            mActivity.intentProfilePetDetailEdit(o.id.value())
                        }
                    }
                    R.id.btn_add_pet -> {
                        mActivity.intentProfilePetDetailEdit()
                    }
                }
            }
        }
        binding.btnUpdateSuccess.setOnClickListener {
            trackEvent("force_update_profile_pet_owner", "click_go_to_main_page")

            // Needs a non-empty model whose pets list has at least one entry; a model with an
            // empty list shows the alert instead.
            if(notEmptyOrNull(pets) && sizeOf(pets?.pets) > 0){
                callUpdateProfile()
            } else{
                AppAlertDialog(mActivity).onBind("", getString(R.string.update_pet_profile_error_empty_pet), getString(R.string.action_close)).show()

            }
        }
    }

    private val presenter: PetListPresenter by lazy { PetListPresenterImpl(mActivity, this) }

    override fun responsePetList(
        isSuccess: Boolean,
        bzbsResponse: BzbsResponse?,
        result: PetModel?
    ) {
        // Dismissed before branching so the dialog closes on success and failure alike.
        progress.dismiss()
        // Assigned before the success check, so a failed load replaces any earlier list and blocks
        // the confirm button until a later load succeeds.
        this.pets = result
        if (isSuccess&& notEmptyOrNull(result)){
            adapter.items = result!!.pets
        }else {
            bzbsResponse.error(mActivity)
        }
    }

    override fun onResume() {
        super.onResume()
        loadList()
    }

    private fun loadList() {
        // The swipe spinner is cleared at once; the progress dialog covers the wait instead.
        binding.swipeRefresh.isRefreshing = false
        progress.show()
        presenter.callApiGetPetList()
    }

    private fun callUpdateProfile() {
        progress.show()
        var params = ProfileParams()
        progress.show()
        // The extend JSON sets both confirmation flags to true in one update.
        params.setExtendjsonstring("{\"IsConfirmationProfile\":true,\"IsConfirmationPetProfile\":true}")
        presenterProfile.callApiUpdateProfile(params = params)
    }

    override fun responseProfile(
        isSuccess: Boolean,
        bzbsResponse: BzbsResponse?,
        result: ProfileModel?,
        actionType: ProfileViewActionType
    ) {
        when (isSuccess) {
            true -> {
                when (actionType) {
                    ProfileViewActionType.Update -> {
                        // The update's success starts a profile fetch, whose response re-enters
                        // this method as Get; the progress dialog stays up until then.
                        presenterProfile.callApiProfile()
                    }
                    ProfileViewActionType.Get -> {
                        progress.dismiss()

                        val objectResult = JSONObject(bzbsResponse?.result)
                        // optJSONObject returns null when the key is missing, so the let block is
                        // skipped and the stored login is left unchanged.
                        val extendJsonString = objectResult.optJSONObject("ExtensionJsonProperty")

                        // Copy the confirmation flags from the refreshed profile into the stored login
                        extendJsonString?.let {

                            // Parses the nested extension object with Gson so its two confirmation
                            // flags can be read.
                            val appLoginModel = Gson().fromJson(extendJsonString.value(), object :TypeToken<AppLoginModel.DetailBean>(){}.type) as AppLoginModel.DetailBean

                            // Only the two flags are copied into the stored login, which is saved
                            // only when it exists.
                            val loginModel = flagLogin
                            loginModel?.detail?.isConfirmationPetProfile = appLoginModel.isConfirmationPetProfile
                            loginModel?.detail?.isConfirmationProfile = appLoginModel.isConfirmationProfile
                            if(loginModel!=null)
                                loginModel.saveFlagLogin()
                        }

                        // Finishes only after the flags are saved, then posts the
                        // "action_update_flag_success" update.
                        mActivity.finish()
                        AppSubscriptionUpdate("action_update_flag_success")
                    }
                    else -> {

                    }
                }
            }
            else -> {
                // A failure of either the update or the fetch dismisses the progress dialog and
                // shows the error.
                progress.dismiss()
                bzbsResponse.error(mActivity)
            }
        }
    }

    override fun extra() {

    }
}
