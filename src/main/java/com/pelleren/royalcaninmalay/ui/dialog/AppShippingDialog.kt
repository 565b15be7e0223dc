/*
 * Shows a shipping-address form prefilled from the stored profile, validates it, and hands the
 * entered values to an OnShippingAddrPositive callback. onBind sets up every view and listener and
 * returns the dialog so calls can be chained. It chooses which zipcode, state and city rows are
 * visible from the country of the profile's contact number, and it requests the state list from
 * the presenter. responseState stores that list, sorted, in stateResult, which the state and city
 * popups read. The positive-button checks only test rows that onBind left visible, so each
 * country's required fields follow from that visibility.
 */
package com.pelleren.royalcaninmalay.ui.dialog

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelleren.royalcaninmalay.R
import com.pelleren.royalcaninmalay.base.extends_binding.BaseDialogBinding
import com.pelleren.royalcaninmalay.databinding.DialogShippingAppBinding
import com.pelleren.royalcaninmalay.databinding.LayoutPopupColorSizeBinding
import com.pelleren.royalcaninmalay.isLargeScreen
import com.pelleren.royalcaninmalay.isXLargeScreen
import com.pelleren.royalcaninmalay.model.AppStateModel
import com.pelleren.royalcaninmalay.mvp.profile.AppProfilePresenter
import com.pelleren.royalcaninmalay.mvp.profile.AppProfilePresenterImpl
import com.pelleren.royalcaninmalay.mvp.profile.AppProfileView
import com.pelleren.royalcaninmalay.ui.dialog.adapter.AddressAdapter
import com.pelleren.royalcaninmalay.utils.isBruneiMobile
import com.pelleren.royalcaninmalay.utils.isMalayMobile
import com.pelleren.royalcaninmalay.utils.isSingaporeMobile
import com.pelleren.royalcaninmalay.utils.widget.isEngThaiOnly
import com.pelleren.sdk.action.model.profile.ProfileModel
import com.pelleren.sdk.action.model.zipcode.ZipcodeModel
import com.pelleren.sdk.action.pref.profile as currentProfile
import com.pelleren.sdk.service.model.BzbsResponse
import com.pelleren.sdk.utils.dp2px
import com.pelleren.sdk.utils.drawable
import com.pelleren.sdk.utils.emptyOrNull
import com.pelleren.sdk.utils.getScreenHeight
import com.pelleren.sdk.utils.getScreenWidth
import com.pelleren.sdk.utils.hide
import com.pelleren.sdk.utils.listener.OnItemAdapterClickListener
import com.pelleren.sdk.utils.notEmptyOrNull
import com.pelleren.sdk.utils.show
import com.pelleren.sdk.utils.sizeOf
import com.pelleren.sdk.utils.string
import com.pelleren.sdk.utils.value

/**
 * Acts as the AppProfileView for its own presenter, so state data arrives through responseState
 * rather than as a return value.
 */
class AppShippingDialog(mContext: Context) : BaseDialogBinding<DialogShippingAppBinding>(mContext, R.layout.dialog_shipping_app, false, false), AppProfileView {

    private var appAlert: AppAlertDialog? = null
    private var progress: AppProgressDialog? = null
    private var isInitial: Boolean = false
    private val result: ArrayList<ZipcodeModel> = ArrayList()
    private val stateResult: ArrayList<AppStateModel> = arrayListOf()

    /**
     * Built lazily on first use in onBind and given this dialog as its view.
     */
    private val appPresenter: AppProfilePresenter by lazy {
        AppProfilePresenterImpl(mContext, this)
    }

    private val provinceAdapter: AddressAdapter = AddressAdapter(AddressAdapter.TYPE_STATE_CITY)
    private val districtAdapter: AddressAdapter = AddressAdapter(AddressAdapter.TYPE_STATE_CITY)
    /**
     * A single adapter serves both the state popup and the city popup; its list and click listener
     * are replaced each time a popup opens.
     */
    private var stateAdapter: AddressAdapter = AddressAdapter(AddressAdapter.TYPE_STATE_CITY)
    private val subDistrictAdapter: AddressAdapter = AddressAdapter(AddressAdapter.TYPE_SUB_DISTRICT)

    private var zipCode: String? = null

    private var provinceCode: String? = null
    private var districtCode: String? = null

    /**
     * Read once when the dialog is constructed and used to prefill the fields; the country checks
     * below read currentProfile again at each call.
     */
    private val profile: ProfileModel? = currentProfile

    fun onBind(
        title: String,
        negative: String? = null,
        positive: String? = null,
        callbackNegative: (() -> Unit)? = null,
        callbackPositive: OnShippingAddrPositive? = null
    ): AppShippingDialog {

        binding.edtFirstName.setTextSize(24f)
        binding.edtFirstName.setMaxLength(40, "`~!@#$%^&;*()-_=+[]\\{}|;':\";,./<;>;?")
        binding.edtLastName.setTextSize(24f)
        binding.edtAddress.setTextSize(24f)
        binding.edtAddress.setMaxLength(255)
        binding.edtZipcode.setTextSize(24f)
        binding.tvProvince.setTextSize(24f)
        binding.tvDistrict.setTextSize(24f)

        binding.tvTitle.text = title

        // The state and city fields are not typed into; they are filled only by picking an entry
        // in selectStateOrCity.
        binding.tvProvince.enabled(false)
        binding.tvDistrict.enabled(false)

        binding.edtFirstName.setEdtText(profile?.firstName.value())
        binding.edtLastName.setEdtText(profile?.lastName.value())

        // The shipping address is preferred, and the general address is passed to value as the
        // fallback; the zipcode below follows the same pattern.
        binding.edtAddress.setEdtText(profile?.shippingAddress.value(profile?.address.value()))
        binding.edtZipcode.setEdtText(profile?.shippingZipcode.value(profile?.zipcode.value()))

        this.zipCode = profile?.shippingZipcode.value(profile?.zipcode.value())

        // Dashes are removed before the country checks. Singapore needs no zipcode, state or city.
        // Brunei shows one relabelled area row and no city row. Malaysia shows all three. A number
        // matching none of these keeps the layout's default visibility.
        if (currentProfile?.contact_Number?.replace("-", "").isSingaporeMobile()) {
            binding.contentZipcode.hide()
            binding.contentProvince.hide()
            binding.contentDistrict.hide()
        } else if (currentProfile?.contact_Number?.replace("-", "").isBruneiMobile()) {

            binding.tvProvince.setHint(R.string.dialog_shipping_txt_district2)
            binding.contentZipcode.show()
            binding.contentProvince.show()
            binding.contentDistrict.hide()
        } else if (currentProfile?.contact_Number?.replace("-", "").isMalayMobile()) {
            binding.contentZipcode.show()
            binding.contentProvince.show()
            binding.contentDistrict.show()
        }

        appPresenter.callApiState()

        binding.edtZipcode.edt?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null) {
                    result.clear()
                }
            }
        })

        // Nothing opens until responseState has filled stateResult, because the popup lists only
        // those states.
        binding.contentSelcetProvince.setOnClickListener {
            if (stateResult.size > 0) {
                selectStateOrCity(binding.contentProvince, true)
            }
        }

        // The city list is looked up by the chosen state's name, so the city picker stays closed
        // until a state is filled in.
        binding.contentSelectDistrict.setOnClickListener {
            if (binding.tvProvince.text.notEmptyOrNull()) {
                selectStateOrCity(binding.contentDistrict, false)
            }
        }

        if (positive != null) {
            binding.tvPositive.text = positive
        }

        binding.contentClose.setOnClickListener {
            dismiss()
            callbackNegative?.invoke()
        }

        // The checks run in order and stop at the first failure, which shows an alert and leaves
        // the dialog open. Zipcode, state and city are required only when their rows are visible.
        binding.tvPositive.setOnClickListener {
            mContext?.let {
                if (string(binding.edtFirstName.edt).emptyOrNull()) {
                    AppAlertDialog(it).onBind(
                        "",
                        content = getString(R.string.dialog_shipping_input_name),
                        positive = getString(R.string.action_close)
                    ).show()
                } else if (!string(binding.edtFirstName.edt).isEngThaiOnly()) {
                    AppAlertDialog(it).onBind(
                        "",
                        content = getString(R.string.register_invalid_name_format),
                        positive = getString(R.string.action_close)
                    ).show()
                } else if (string(binding.edtLastName.edt).emptyOrNull()) {
                    AppAlertDialog(it).onBind(
                        "",
                        content = getString(R.string.dialog_shipping_input_lastname),
                        positive = getString(R.string.action_close)
                    ).show()
                } else if (string(binding.edtAddress.edt).emptyOrNull()) {
                    AppAlertDialog(it).onBind(
                        "",
                        content = getString(R.string.dialog_shipping_invalid_address),
                        positive = getString(R.string.action_close)
                    ).show()
                } else if (binding.contentZipcode.visibility == View.VISIBLE && (string(binding.edtZipcode.edt).emptyOrNull() || string(binding.edtZipcode.edt).length != (if (currentProfile?.contact_Number?.replace("-", "").isBruneiMobile()) 6 else 5))) {
                    AppAlertDialog(it).onBind(
                        "",
                        content = getString(R.string.dialog_shipping_invalid_zipcode),
                        positive = getString(R.string.action_close)
                    ).show()
                } else if (binding.contentProvince.visibility == View.VISIBLE && string(binding.tvProvince.edt).emptyOrNull()) {
                    AppAlertDialog(it).onBind(
                        "",
                        content = getString(R.string.dialog_shipping_input_state),
                        positive = getString(R.string.action_close)
                    ).show()
                } else if (binding.contentDistrict.visibility == View.VISIBLE && string(binding.tvDistrict.edt).emptyOrNull()) {
                    AppAlertDialog(it).onBind(
                        "",
                        content = getString(R.string.dialog_shipping_input_city),
                        positive = getString(R.string.action_close)
                    ).show()
                } else {
                    // Reached only when every check passes. The address text is passed for two
                    // parameters, and the last two values are empty strings.
                    callbackPositive?.onSuccess(
                        binding.cbSave.isChecked,
                        string(binding.edtFirstName.edt),
                        string(binding.edtLastName.edt),
                        string(binding.edtAddress.edt),
                        string(binding.edtAddress.edt),
                        string(binding.edtZipcode.edt),
                        binding.tvProvince.text,
                        provinceCode.value(),
                        string(binding.tvDistrict.edt),
                        districtCode.value(),
                        "",
                        ""
                    )
                    dismiss()
                }
            }
        }

        // The dialog width is a fraction of the screen width: 0.55 on extra-large screens, 0.7 on
        // large screens and 0.9 otherwise. For example, a normal 1080 px wide screen gives 972 px.
        dialog?.window?.attributes?.apply {
            width =
                (mContext.getScreenWidth() * if (mContext.isXLargeScreen()) 0.55 else if (mContext.isLargeScreen()) 0.7 else 0.9).toInt()

            // The changed attributes are assigned back to the window so the new width takes
            // effect.
            dialog?.window?.attributes = this
        }
        return this
    }

    /**
     * Shows a dropdown popup above selectView. It lists states when isState is true, or otherwise
     * the cities of the chosen state, and it writes the picked name into the matching field.
     */
    private fun selectStateOrCity(selectView: View, isState: Boolean) {

        val popupBinding = DataBindingUtil.inflate<LayoutPopupColorSizeBinding>(
            LayoutInflater.from(mContext),
            R.layout.layout_popup_color_size,
            null,
            false
        )
        val layout = popupBinding.root
        // Only the states of the country matching the user's mobile number are offered
        val list: ArrayList<AppStateModel>
        // Only states whose country string matches the number's country are offered: Brunei for a
        // Brunei number and Malaysia for any other.
        if (currentProfile?.contact_Number?.replace("-", "").isBruneiMobile()) {
            list = stateResult.filter { it.country == "Brunei" } as ArrayList<AppStateModel>
        } else {
            list = stateResult.filter { it.country == "Malaysia" } as ArrayList<AppStateModel>
        }

        if (popupBinding != null) {
            val window = PopupWindow(mContext).apply {
                contentView = layout
                height = ViewGroup.LayoutParams.WRAP_CONTENT

                if (isState) {
                    // The popup wraps its content. When the filtered state list has more than 5
                    // entries, its height is fixed at 270 dp. Both branches test that state list.
                    if (list.sizeOf() > 5) {
                        height = mContext.dp2px(270f)
                    }
                } else {
                    if (list.sizeOf() > 5) {
                        height = mContext.dp2px(270f)
                    }
                }

                // The popup takes the measured width of the row it belongs to.
                width = selectView.measuredWidth
                isOutsideTouchable = true
                isFocusable = true

                popupBinding.recyclerView.background = mContext?.drawable(R.drawable.bg_round)
                // The popup layout is inflated fresh on each call, so this block sets the layout
                // manager and adapter. It also replaces the shared adapter's listener so that the
                // listener uses the current isState.
                if (popupBinding.recyclerView.adapter == null) {

                    popupBinding.recyclerView.layoutManager = LinearLayoutManager(mContext)
                    popupBinding.recyclerView.adapter = stateAdapter
                    stateAdapter.onItemAdapterClickListener = object : OnItemAdapterClickListener {
                        override fun clickItem(view: View?, position: Int, adapterId: Int, any: Any?) {
                            if (any != null && any is AppStateModel) {
                                if (isState) {
                                    binding.tvProvince.setEdtText(any.name)
                                    // Picking a new state clears the city, because the previous
                                    // city belongs to the old state.
                                    binding.tvDistrict.setEdtText("")
                                } else {
                                    binding.tvDistrict.setEdtText(any.name)
                                }

                                // This closes the popup window that apply has as its receiver.
                                dismiss()
                            }
                        }
                    }
                }

                stateAdapter.states =
                        if (isState) {
                            list
                        } else {
                            // The search runs over the whole stateResult by the state field's
                            // text. first throws if no state has that exact name.
                            stateResult.first { it.name == binding.tvProvince.text }.city
                        }

                // Setting a background drawable lets touches outside the popup dismiss it.
                setBackgroundDrawable(BitmapDrawable())
                val location = IntArray(2)
                selectView.getLocationOnScreen(location)
                // With BOTTOM gravity, the y offset is measured up from the screen bottom, so the
                // popup's bottom edge sits on the row's top edge. For example, on a 2000 px screen
                // with the row top at 1400, the offset is 600.
                showAtLocation(selectView, Gravity.BOTTOM, 0, mContext.getScreenHeight() - location[1])
            }
        }
    }

    /**
     * The result parameter hides the zipcode result field. States are appended sorted by name, and
     * each state's city list is sorted in place by name when it has more than one city. A null
     * result leaves stateResult unchanged, success is not checked, and each call adds to the
     * entries already stored.
     */
    override fun responseState(success: Boolean, response: BzbsResponse?, result: ArrayList<AppStateModel>?) {
        result?.let {
            stateResult.addAll(it.sortedBy { s -> s.name }.also { data ->
                data.forEach { st ->
                    if (st.city.size > 1) {
                        st.city.sortBy { c -> c.name }
                    }
                }
            })
        }
    }
}
