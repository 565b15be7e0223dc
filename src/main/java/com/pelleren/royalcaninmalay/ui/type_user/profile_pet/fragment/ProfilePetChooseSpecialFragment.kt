/*
 * Lets the user pick special-care options in a three-column grid and sends the checked ones back
 * to the caller. extra reads the option list and the keys already chosen from the arguments. When
 * chosen keys exist, setupView swaps in the shared lookup table with matching entries marked.
 * Confirm writes only the checked entries into the activity's intent, sets RESULT_OK and finishes.
 */
package com.pelleren.royalcaninmalay.ui.type_user.profile_pet.fragment

import android.app.Activity
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.base.CustomBaseFragmentBinding
import com.pelleren.royalcaninmalay.databinding.FragmentProfilePetDetailEditChooseSpecialBinding
import com.pelleren.royalcaninmalay.model.LookUpAllModel
import com.pelleren.royalcaninmalay.model.PetLookUpAllModel
import com.pelleren.royalcaninmalay.ui.type_user.profile_pet.adapter.LookUpSpecialCareAdapter
import com.pelleren.royalcaninmalay.utils.RouteUtils
import com.pelleren.royalcaninmalay.utils.lookUp
import com.pelleren.sdk.utils.notEmptyOrNull
import com.pelleren.sdk.utils.sizeOf
import com.pelleren.sdk.utils.value
import com.pelleren.sdk.utils.listener.OnItemAdapterClickListener
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

@Suppress("PrivatePropertyName")
class ProfilePetChooseSpecialFragment :
    CustomBaseFragmentBinding<FragmentProfilePetDetailEditChooseSpecialBinding>() {
    var adapter = LookUpSpecialCareAdapter()
    var list = arrayListOf<LookUpAllModel.SpecialCare>()
    /**
     * Keys already chosen, parsed from keyData2 as a JSON string array. It stays empty when that
     * argument is missing or empty.
     */
    var listChecked = arrayListOf<String>()
    override fun layoutId(): Int = R.layout.fragment_profile_pet_detail_edit_choose_special

    override fun onBind() {

    }

    override fun extra() {
        arguments?.getString(RouteUtils.keyData, "")!!.let {
            if (it.notEmptyOrNull()) {
                // Options come from keyData. If that argument is empty, list stays empty.
                list = PetLookUpAllModel.parseItemSpecial(it)
            }
        }
        arguments?.getString(RouteUtils.keyData2, "")!!.let {
            if (it.notEmptyOrNull()) {
                listChecked = Gson().fromJson(it.value(), (object : TypeToken<ArrayList<String>>() {}).type)
            }
        }
    }

    override fun initView() {
        binding.recyclerView.layoutManager = GridLayoutManager(mActivity, 3)
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.isNestedScrollingEnabled = false
        binding.scrollView.isNestedScrollingEnabled = false
        adapter.items = list
        adapter.onItemAdapterClickListener = object : OnItemAdapterClickListener {
            // The holder passes back the toggled entry. It is written into its slot and the grid
            // is redrawn so the new check state shows.
            override fun clickItem(view: View?, resId: Int, position: Int, item: Any?) {
                (item as? LookUpAllModel.SpecialCare)?.let {
                    adapter.items[position] = it
                    adapter.notifyDataSetChanged()
                }
            }
        }
        binding.btnConfirm.setOnClickListener {
            val intent = mActivity.intent
            // Only checked entries are returned, as a JSON array under keyData, on the same intent
            // that started the activity.
            intent.putExtra(RouteUtils.keyData, Gson().toJson(ArrayList(adapter.items.filter { it.isChecked })))
            mActivity.setResult(Activity.RESULT_OK, intent)
            mActivity.finish()
        }
    }

    override fun setupView() {
        // With nothing preselected, the list taken from the arguments stays in place.
        if (listChecked.sizeOf() > 0) {
            lookUp?.specialCare.let {
                it?.forEach { sp ->
                    val find = listChecked.firstOrNull { ch ->
                        sp.key == ch
                    }
                    // An entry is checked when its key appears in listChecked. For example, chosen
                    // ["a","c"] checks a and c and clears every other entry.
                    sp.isChecked = find.notEmptyOrNull()
                }
                adapter.items = it ?: throw NullPointerException()
            }
        }
    }
}
