/*
 * Maps one dashboard entry from JSON through Gson using the @SerializedName keys, and parses
 * either a single entry or a list. Entries nest through subcampaigndetails, so one parse yields a
 * tree of this same type. Gson builds instances with the no-argument constructor, so keys absent
 * from the JSON keep the initial values shown here. The inherited selectIndex and select fields
 * are also read, matched by their field names.
 */
package com.pelleren.sdk.action.model.dashboard

import com.pelleren.sdk.action.model.BaseModel
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type
import java.util.ArrayList

open class DashboardModel : BaseModel() {

    companion object {
        fun parseDashboards(json: String): ArrayList<DashboardModel> {
            // The anonymous TypeToken subclass keeps the element type at runtime; with a plain
            // ArrayList class Gson would fill the list with maps instead of DashboardModel.
            // Malformed JSON throws JsonSyntaxException.
            val listType: Type = object : TypeToken<ArrayList<DashboardModel>>() {}.type
            return Gson().fromJson(json, listType)
        }

        fun parseDashboard(json: String): DashboardModel =
            Gson().fromJson(json, DashboardModel::class.java)
    }

    @SerializedName("PartitionKey")
    var partitionKey: String? = null

    @SerializedName("RowKey")
    var rowKey: String? = null

    @SerializedName("createBy")
    var createBy: String? = null

    @SerializedName("createByEN")
    var createByEN: String? = null

    @SerializedName("uservisibility")
    var uservisibility: String? = null

    @SerializedName("config")
    var config: String? = null

    @SerializedName("wallet_issuer")
    var wallet_issuer: String? = null

    @SerializedName("wallet_cardtype")
    var wallet_cardtype: String? = null

    @SerializedName("wallet_url")
    var wallet_url: String? = null

    @SerializedName("wallet_promotion")
    var wallet_promotion: String? = null

    @SerializedName("wallet_dashboard_key_inactivate")
    var wallet_dashboard_key_inactivate: String? = null

    @SerializedName("wallet_dashboard_key_activated")
    var wallet_dashboard_key_activated: String? = null

    @SerializedName("wallet_verify_success_redeem_campaign")
    var wallet_verify_success_redeem_campaign: String? = null

    @SerializedName("category_inactive_url")
    var category_inactive_url: String? = null

    @SerializedName("category_inactive_campaign")
    var category_inactive_campaign: String? = null

    @SerializedName("type_rotate")
    var type_rotate: String? = null

    @SerializedName("redeem_media")
    var redeem_media: String? = null

    @SerializedName("start_time")
    var start_time: String? = null

    /**
     * Children use this same class, so each child may carry its own subcampaigndetails to any
     * depth.
     */
    @SerializedName("subcampaigndetails")
    var subcampaigndetails: ArrayList<DashboardModel>? = null

    @SerializedName("imgtype")
    var imgtype: String = ""

    @SerializedName("image_url")
    var image_url: String = ""

    @SerializedName("type")
    var type: String = ""

    @SerializedName("line1")
    var line1: String = ""

    @SerializedName("line2")
    var line2: String = ""

    @SerializedName("line3")
    var line3: String = ""

    @SerializedName("line4")
    var line4: String = ""

    @SerializedName("price")
    var price: String = ""

    /**
     * The getter turns a null, such as an explicit JSON null, into "", so readers never get null
     * even though the type allows it.
     */
    @SerializedName("id")
    var id: String? = ""
        get() {
            return field ?: ""
        }

    @SerializedName("cat")
    var cat: String = ""

    @SerializedName("url")
    var url: String = ""

    @SerializedName("menu")
    var menu: String = ""

    @SerializedName("size")
    var size: String = ""

    @SerializedName("and_ns")
    var and_ns: String = ""

    @SerializedName("agency_id")
    var agency_id: String = ""

    @SerializedName("ga_label")
    var ga_label: String = ""

    @SerializedName("icon_url")
    var icon_url: String = ""

    @SerializedName("ga_campaign_name")
    var ga_campaign_name: String = ""

    @SerializedName("ga_category_name")
    var ga_category_name: String = ""

    @SerializedName("ga_name")
    var ga_name: String = ""

    @SerializedName("name")
    var name: String = ""

    @SerializedName("nameEN")
    var nameEN: String = ""

    @SerializedName("cat_header_th")
    var cat_header_th: String = ""

    @SerializedName("cat_header_en")
    var cat_header_en: String = ""

    @SerializedName("sub_dashboard_key")
    var sub_dashboard_key: String = ""

    @SerializedName("hashtag_list_config")
    var hashtag_list_config: String = ""

    /**
     * Kept as raw text; getAutoredeem is true only for exactly "true", so "TRUE" or "1" read as
     * false.
     */
    @SerializedName("autoredeem")
    private var autoredeem = ""

    fun getAutoredeem() = autoredeem == "true"

    fun setAutoredeem(autoredeem: String) {
        this.autoredeem = autoredeem
    }

    /**
     * These functions read and write the same field as the cat_header_th property.
     */
    fun getcat_header_th() = cat_header_th

    fun setcat_header_th(cat_header_th: String) {
        this.cat_header_th = cat_header_th
    }

    fun getcat_header_en() = cat_header_en

    fun setcat_header_en(cat_header_en: String) {
        this.cat_header_en = cat_header_en
    }

    /**
     * Both dates start at 0, and because the type is nullable they can also hold null.
     */
    @SerializedName("end_date")
    var end_date: Long? = 0

    @SerializedName("start_date")
    var start_date: Long? = 0

    var index = -1

    var extra: ExtraModel? = null
}
