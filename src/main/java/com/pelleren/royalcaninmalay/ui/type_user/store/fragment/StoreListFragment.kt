/*
 * Shows the store list for the region passed in the fragment arguments, filterable by zone and by
 * store type. Loading is a chain. onBind requests zones, responseZone stores them and requests the
 * place list, and responsePlaceList fills the place and type lists and runs the first filter pass.
 * Both pickers are popups that call selectId, which rebuilds the shown list from the full place
 * list. The zone id in idRegion is shared state, so changing the type keeps the zone and changing
 * the zone keeps the first type.
 */
package com.pelleren.royalcaninmalay.ui.type_user.store.fragment

import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.analytics.trackEvent
import com.pelleren.royalcaninmalay.base.CustomBaseFragmentBinding
import com.pelleren.royalcaninmalay.databinding.FragmentStoreListBinding
import com.pelleren.royalcaninmalay.databinding.LayoutSelectRegionBinding
import com.pelleren.royalcaninmalay.model.ZoneModel
import com.pelleren.royalcaninmalay.mvp.store.StorePresenter
import com.pelleren.royalcaninmalay.mvp.store.StorePresenterImpl
import com.pelleren.royalcaninmalay.mvp.store.StoreView
import com.pelleren.royalcaninmalay.ui.type_user.store.adapter.StoreListAdapter
import com.pelleren.royalcaninmalay.ui.type_user.store.adapter.ZoneAdapter
import com.pelleren.sdk.action.model.place.PlaceModel
import com.pelleren.sdk.action.presenter.place.PlacePresenter
import com.pelleren.sdk.action.presenter.place.PlacePresenterImpl
import com.pelleren.sdk.action.presenter.place.PlaceView
import com.pelleren.sdk.service.model.BzbsResponse
import com.pelleren.sdk.service.model.PlaceParams
import com.pelleren.sdk.utils.Logg
import com.pelleren.sdk.utils.DelayUtils
import com.pelleren.sdk.utils.emptyOrNull
import com.pelleren.sdk.utils.hideOrShow
import com.pelleren.sdk.utils.notEmptyOrNull
import com.pelleren.sdk.utils.sizeOf
import com.pelleren.sdk.utils.value
import com.pelleren.sdk.utils.listener.OnItemAdapterClickListener

class StoreListFragment : CustomBaseFragmentBinding<FragmentStoreListBinding>(),
        StoreView, PlaceView {

    /**
     * Both presenters are created on first use with mActivity and this fragment as their view, so
     * mActivity must be set before onBind runs.
     */
    private val storePresenter : StorePresenter by lazy {
        StorePresenterImpl(mActivity,this)
    }
    private val placePresenter : PlacePresenter by lazy{
        PlacePresenterImpl(mActivity,this)
    }
    /**
     * Read once, on first access, from the "region" argument. Every zone and place filter compares
     * against this value.
     */
    private val region : String by lazy{
        arguments?.getString("region").value()
    }
    /**
     * Zones sorted by name, with a placeholder at index 0; this list stays empty until
     * responseZone runs.
     */
    private var zoneItems : ArrayList<ZoneModel> = ArrayList()
    private val zoneAdapter : ZoneAdapter = ZoneAdapter()
    /**
     * Reuses the zone adapter class, but it is fed the type list through its types property rather
     * than items.
     */
    private val typeAdapter : ZoneAdapter = ZoneAdapter()
    private val storeAdapter  : StoreListAdapter by lazy {
        StoreListAdapter(mActivity)
    }
    /**
     * items holds the full sorted place list, types holds the options for the type picker, and
     * filterTypes holds the list currently shown.
     */
    private var items : ArrayList<PlaceModel> = ArrayList()
    private var types : ArrayList<PlaceModel> = ArrayList()
    private var filterTypes : ArrayList<PlaceModel> = ArrayList()
    /**
     * The currently selected zone id; an empty value means no zone narrowing inside selectId.
     */
    var idRegion : String = ""



    override fun initView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(mActivity)
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.adapter = storeAdapter
        // Starts with an empty list so the adapter has something to show before the place list
        // arrives.
        storeAdapter.items = ArrayList()
    }

    override fun setupView() {
        binding.tvSelected.setTextSize(24f)
        binding.tvTypeSelected.setTextSize(24f)
        binding.viewSelected.setOnClickListener {
            // If zones have not loaded yet, the tap reloads the data instead of opening the
            // picker.
            if(zoneItems.sizeOf() > 0){
                selectRegion(it)
            }else{
                onBind()
            }

        }
        binding.viewTypeSelected.setOnClickListener {
            // This checks zoneItems, not types, so the type picker opens once zones exist, even if
            // the place list has not returned.
            if(zoneItems.sizeOf() > 0){
                selectType(it)
            }else{
                onBind()
            }

        }
        binding.swipeRefresh.setOnRefreshListener{
            // The refresh indicator is stopped at once, and the progress dialog is shown briefly
            // and then dismissed; no data is reloaded. The try guards against dismissing after the
            // fragment has gone.
            binding.swipeRefresh.isRefreshing = false
            progress.show()
            DelayUtils.DeleyUtils.handler({
                try {
                    progress.dismiss()
                }catch (ex : Exception){
                    Logg.i(ex)
                }
            },0.5)
        }

        storeAdapter.onItemAdapterClickListener = object : OnItemAdapterClickListener{
            override fun clickItem(view: View, resId: Int, position: Int, item: Any?) {

            }
        }
    }

    override fun onBind() {
        progress.show()
        storePresenter.callApiZone()
        // For "Brunei" the hint uses the store_choose_distinct string; every other region uses
        // store_choose_area.
        binding.tvSelected.setHint(if(region.equals("Brunei")) R.string.store_choose_distinct else R.string.store_choose_area)
    }

    private fun selectRegion(anchor: View){
        // A new binding is inflated on every tap, so its recycler has no adapter yet and the setup
        // block always runs. The click listener is rebound to this call's popup.
        val binding = DataBindingUtil.inflate(
                LayoutInflater.from(mActivity),
                R.layout.layout_select_region,
                null, false) as LayoutSelectRegionBinding
        val layout = binding.root
        binding?.let { _ ->
            val popupWindow = PopupWindow(mActivity)
            popupWindow.contentView = layout
            popupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
            popupWindow.width = anchor.measuredWidth
            popupWindow.isOutsideTouchable = true
            popupWindow.isFocusable = true
            if(binding.recyclerView.adapter == null){
                binding.recyclerView.layoutManager = LinearLayoutManager(mActivity)
                binding.recyclerView.adapter = zoneAdapter

                zoneAdapter.onItemAdapterClickListener = object : OnItemAdapterClickListener{
                    override fun clickItem(view: View, resId: Int, position: Int, item: Any?) {
                        if (item is ZoneModel) {
                            // Tracks the zone name, then shows it in the selector and filters by
                            // its id; the placeholder has an empty id and so resets the zone
                            // filter.
                            trackEvent("store_list","click_filter",item.name.value())
                            this@StoreListFragment.binding.tvSelected.setEdtText(item?.name.value())
                            // The first type is passed so that changing zone keeps the type narrowing.
                            selectId(item?.id.value(), types.firstOrNull())
                            popupWindow.dismiss()
                        }
                    }
                }
            }
            // Keep the placeholder entry (empty id) and the zones of the current region
            zoneAdapter.items = ArrayList(zoneItems.filter { !it.emptyOrNull() && (it.id == "" || it.region == region) })
            popupWindow.setBackgroundDrawable(BitmapDrawable())
            popupWindow.showAsDropDown(anchor, 0, 0)
        }
    }
    private fun selectType(anchor: View){
        val binding = DataBindingUtil.inflate(
                LayoutInflater.from(mActivity),
                R.layout.layout_select_region,
                null, false) as LayoutSelectRegionBinding
        val layout = binding.root
        binding?.let { _ ->
            val popupWindow = PopupWindow(mActivity)
            popupWindow.contentView = layout
            popupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
            popupWindow.width = anchor.measuredWidth
            popupWindow.isOutsideTouchable = true
            popupWindow.isFocusable = true
            if(binding.recyclerView.adapter == null){
                binding.recyclerView.layoutManager = LinearLayoutManager(mActivity)
                binding.recyclerView.adapter = typeAdapter

                typeAdapter.onItemAdapterClickListener = object : OnItemAdapterClickListener{
                    override fun clickItem(view: View, resId: Int, position: Int, item: Any?) {
                        if (item is PlaceModel) {
                            this@StoreListFragment.binding.tvTypeSelected.setEdtText(item?.name.value())
                            // Keeps the current zone and applies the chosen type.
                            selectId(idRegion,item)
                            popupWindow.dismiss()
                        }
                    }
                }
            }
            typeAdapter.types = types
            popupWindow.setBackgroundDrawable(BitmapDrawable())
            popupWindow.showAsDropDown(anchor, 0, 0)
        }
    }
    /**
     * Rebuilds the shown list from items, first by zone and region, then by type. For example,
     * with region "KL", id "3" and type petshop, the places (category "3", KL, "Vet") and
     * (category "3", KL, "shop") reduce to only the second. A null type or any other expert value
     * skips the type step.
     */
    fun selectId(id : String,type: PlaceModel? = null){
        idRegion = id


        // A non-empty id needs both a category match and a region match; an empty id matches on
        // region alone.
        filterTypes = ArrayList(items.filter { if (id.notEmptyOrNull()) it.category.value() == id && it.region == region else (it.region == region)  })
        // Narrow down by the selected type: pet shops are everything that is not a vet
        when(type?.expert.value()){
            "petshop" ->{
                // Only the place side is lowercased, so "Vet" and "VET" both count as vets.
                filterTypes = ArrayList(filterTypes.filter { it.expert.value().toLowerCase() != "vet" })
            }
            "vet" ->{
                filterTypes = ArrayList(filterTypes.filter { it.expert.value().toLowerCase() == "vet" })
            }
        }


        // A new list is assigned each time, so earlier lists given to the adapter are not changed.
        storeAdapter.items = filterTypes
        // The empty-state view is shown when no place passes the filters.
        binding.contentEmpty.hideOrShow(storeAdapter.items.sizeOf() < 1)
    }
    override fun responseZone(success: Boolean, response: BzbsResponse?, result: ArrayList<ZoneModel>?) {
        // A null or empty result ends the load here, because no place request follows it.
        if (result.isNullOrEmpty()) progress.dismiss()
        result?.let {
            zoneItems.clear()
            zoneItems.addAll(it)
            // Sorted before the placeholder is inserted, so the placeholder always stays first.
            zoneItems.sortBy { it?.name.value() }
            // Placeholder entry that resets the region filter
            zoneItems.add(0,ZoneModel("",getString(if(region == "Brunei") R.string.store_choose_distinct else  R.string.store_choose_area),""))
            // The place list is requested only when at least one zone came back; its callback
            // dismisses the progress dialog.
            result.firstOrNull()?.let {
                placePresenter.callApiPlaceList(params = PlaceParams().apply {
                    // Fixed request values: agency "5", up to "9999" entries, and no mode.
                    agencyId = "5"
                    top = "9999"
                    mode = null
                })
            }
        }

    }

    override fun responsePlaceList(success: Boolean, response: BzbsResponse?, result: ArrayList<PlaceModel>?) {
        // This closes the progress dialog that onBind opened.
        progress.dismiss()
        result?.let {


            items.clear()
            types.clear()
            items.addAll(it.sortedBy { it.name })
            // The type picker has a single option, petshop, which is also preselected on the
            // screen.
            types.add(PlaceModel().apply {
                name = getString(R.string.store_type_shop)
                expert = "petshop"
            })

            binding.tvTypeSelected.setEdtText(types[0].name.value())
        }
        // Runs even when result is null, using whatever zone and type lists were already there.
        selectId(idRegion, types.firstOrNull())
    }

    override fun responsePlaceDetail(success: Boolean, response: BzbsResponse?, result: PlaceModel?) {

    }

    override fun extra() {

    }
    override fun layoutId() : Int = R.layout.fragment_store_list
}
