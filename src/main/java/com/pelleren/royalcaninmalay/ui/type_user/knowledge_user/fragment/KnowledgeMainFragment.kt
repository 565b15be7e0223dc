/*
 * Shows the user's pets and opens knowledge screens from them. setupView requests the pet list,
 * and the presenter's answer arrives in responsePetList, which fills the adapter. Taps on list
 * items and on the dog and cat cards open knowledge or pet detail screens, but only while online.
 * A subscription to a shared event stream reloads the list after a pet is added; it is replaced on
 * each setupView and disposed in onDestroyView.
 */
package com.pelleren.royalcaninmalay.ui.type_user.knowledge_user.fragment

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.base.CustomBaseFragmentBinding
import com.pelleren.royalcaninmalay.databinding.FragmentKnowledgeMainBinding
import com.pelleren.royalcaninmalay.model.Pet
import com.pelleren.royalcaninmalay.model.PetModel
import com.pelleren.royalcaninmalay.mvp.profile_pet.PetListPresenter
import com.pelleren.royalcaninmalay.mvp.profile_pet.PetListPresenterImpl
import com.pelleren.royalcaninmalay.mvp.profile_pet.ProfilePetView
import com.pelleren.royalcaninmalay.ui.type_user.profile_pet.adapter.ProfilePetListAdapter
import com.pelleren.royalcaninmalay.utils.intentKnowladgeList
import com.pelleren.royalcaninmalay.utils.intentProfilePetDetail
import com.pelleren.royalcaninmalay.utils.intentProfilePetDetailEdit
import com.pelleren.royalcaninmalay.utils.handler_error.error
import com.pelleren.sdk.service.model.BzbsResponse
import com.pelleren.sdk.service.utils.json
import com.pelleren.sdk.utils.AppSubscription
import com.pelleren.sdk.utils.isConnected
import com.pelleren.sdk.utils.notEmptyOrNull
import com.pelleren.sdk.utils.subscribeThread
import com.pelleren.sdk.utils.listener.OnItemAdapterClickListener
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class KnowledgeMainFragment: CustomBaseFragmentBinding<FragmentKnowledgeMainBinding>(), ProfilePetView {

    override fun layoutId(): Int = R.layout.fragment_knowledge_main

    override fun onBind() {

    }

    override fun initView() {

    }

    //==============================================================================================
    // Presenter
    //==============================================================================================

    private val presenter: PetListPresenter by lazy { PetListPresenterImpl(mActivity, this) }

    //==============================================================================================
    // Variable
    //==============================================================================================

    val adapter = ProfilePetListAdapter()

    /**
     * Disposed before each new subscription in setupView and again in onDestroyView, so repeated
     * setup never leaves more than one listener reloading the list.
     */
    private var addPetDisposable: Disposable? = null

    //==============================================================================================
    // Main Method
    //==============================================================================================

    override fun setupView() {
        // Fires before the adapter is attached; the list appears only once responsePetList assigns
        // adapter.items.
        presenter.callApiGetPetList()

        binding.recyclerView.layoutManager = LinearLayoutManager(mActivity)
        binding.recyclerView.adapter = adapter

        adapter.onItemAdapterClickListener = object : OnItemAdapterClickListener {
            override fun clickItem(view: View, resId: Int, position: Int, item: Any?) {
                // Offline taps are dropped silently, with no message to the user.
                if (!mActivity.isConnected()) return
                when (resId) {
                    R.id.img_edit -> {
                        mActivity.intentProfilePetDetailEdit()
                    }
                    // A null item opens the pet detail screen with an empty argument. A Pet item
                    // opens its knowledge list with the pet as JSON and isDog true only when
                    // petType is exactly "dog", so any other value, null included, gives false.
                    // Items of any other type do nothing.
                    R.id.root, R.id.imgAdd -> {
                        if (item == null) {
                            mActivity.intentProfilePetDetail("")
                        } else {
                            val pet = item as? Pet
                            pet?.let { mActivity.intentKnowladgeList(it.json(), it.petType == "dog") }
                        }
                    }
                }
            }
        }

        // Reload the pet list when a new pet has been added
        addPetDisposable?.dispose()
        // Only String events equal to "action_add_new_pet" trigger a reload. Other values and
        // non-string events are ignored, and no reload runs once the activity is finishing.
        addPetDisposable = AppSubscription.getInstance().monitorView.subscribeThread().subscribe(
                Consumer {
                    val action = it as? String
                    action?.let {
                        if (it == "action_add_new_pet") {
                            if (!mActivity.isFinishing) {
                                presenter.callApiGetPetList()
                            }
                        }
                    }
                })

        // The cards open the knowledge list with only the dog or cat flag and no pet, unlike list
        // items, which pass the selected pet.
        binding.cardDog.setOnClickListener {
            if (!mActivity.isConnected()) return@setOnClickListener
            mActivity.intentKnowladgeList(isDog = true)
        }
        binding.cardCat.setOnClickListener {
            if (!mActivity.isConnected()) return@setOnClickListener
            mActivity.intentKnowladgeList(isDog = false)
        }

}

    override fun extra() {

    }

    /**
     * Disposed before super so that a later add-pet event cannot start a reload for a view that no
     * longer exists.
     */
    override fun onDestroyView() {
        addPetDisposable?.dispose()
        addPetDisposable = null
        super.onDestroyView()
    }

//==============================================================================================
// ProfilePetView
//==============================================================================================

    override fun responsePetList(success: Boolean, response: BzbsResponse?, result: PetModel?) {
        // On a failed call or a result rejected by notEmptyOrNull, the error goes to the shared
        // handler and the adapter keeps its previous items. The !! below relies on this check
        // rejecting a null result.
        if (!success || !result.notEmptyOrNull()) {
            response.error(mActivity)
            return
        }
        adapter.items = result!!.pets
    }
}
