/*
 * Shows a pet list in a RecyclerView and reloads it on every resume and on swipe-to-refresh.
 * loadList shows progress and calls the presenter, which gets this fragment as its ProfilePetView;
 * responsePetList then dismisses progress and either fills the adapter or reports the error. Item
 * clicks are routed by view id: the add tile opens the edit screen, and a pet row opens that pet's
 * detail.
 */
package com.pelleren.royalcaninmalay.ui.type_user.profile_pet.fragment

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.base.CustomBaseFragmentBinding
import com.pelleren.royalcaninmalay.databinding.FragmentProfilePetListBinding
import com.pelleren.royalcaninmalay.model.Pet
import com.pelleren.royalcaninmalay.model.PetModel
import com.pelleren.royalcaninmalay.mvp.profile_pet.PetListPresenter
import com.pelleren.royalcaninmalay.mvp.profile_pet.PetListPresenterImpl
import com.pelleren.royalcaninmalay.mvp.profile_pet.ProfilePetView
import com.pelleren.royalcaninmalay.ui.type_user.profile_pet.adapter.ProfilePetListAdapter
import com.pelleren.royalcaninmalay.utils.intentProfilePetDetail
import com.pelleren.royalcaninmalay.utils.intentProfilePetDetailEdit
import com.pelleren.royalcaninmalay.utils.handler_error.error
import com.pelleren.sdk.service.model.BzbsResponse
import com.pelleren.sdk.utils.notEmptyOrNull
import com.pelleren.sdk.utils.value
import com.pelleren.sdk.utils.listener.OnItemAdapterClickListener

class ProfilePetListFragment : CustomBaseFragmentBinding<FragmentProfilePetListBinding>(),
	ProfilePetView {

	override fun layoutId(): Int  = R.layout.fragment_profile_pet_list

	override fun extra() {

	}

	val adapter = ProfilePetListAdapter()

	override fun initView() {
		binding.recyclerView.run {
			layoutManager = LinearLayoutManager(mActivity)
			setHasFixedSize(true)
			// Qualified with this@ because inside run a bare adapter would name the RecyclerView's
			// own property, assigning it to itself.
			adapter = this@ProfilePetListFragment.adapter
		}

		binding.statusPage.content()
	}

	/**
	 * Lazy, so the presenter is built with mActivity on the first loadList call rather than when
	 * the fragment is constructed.
	 */
	private val presenter:PetListPresenter by lazy {
		PetListPresenterImpl(mActivity,this)
	}

	override fun setupView() {
		binding.run {
			swipeRefresh.setOnRefreshListener {
				loadList()
			}
		}

		adapter.onItemAdapterClickListener = object: OnItemAdapterClickListener{
			override fun clickItem(view: View, resId: Int, position: Int, item: Any?) {
				when(resId){
					R.id.imgAdd -> {
						mActivity.intentProfilePetDetailEdit()
					}
					R.id.root -> {
						(item as? Pet)?.run {
							mActivity.intentProfilePetDetail(id.value())
						}
					}
				}
			}

		}

	}

	override fun responsePetList(success: Boolean, response: BzbsResponse?, result: PetModel?) {
		progress.dismiss()
		if (success && result.notEmptyOrNull()){
			adapter.items = result!!.pets
		}else {
			response.error(mActivity)
		}
	}

	private fun loadList(){
		// Stops the swipe spinner at once, leaving the progress dialog as the only loading
		// indicator.
		binding.swipeRefresh.isRefreshing = false
		progress.show()
		presenter.callApiGetPetList()
	}

	override fun onBind() {

	}

	override fun onResume() {
		super.onResume()
		loadList()
	}

}
