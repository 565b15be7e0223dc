/*
 * Builds the app's navigation: Context, Activity and Fragment extensions start screens with an
 * Intent, and plain functions create Fragments with an arguments Bundle. Values travel under the
 * string keys held in RouteUtils and under a few literal keys, so each receiving screen must read
 * every value with the same key and the same type (String, Boolean or Int). Some routes pass
 * through clearActivity or FLAG_ACTIVITY_CLEAR_TOP, and a few start for a result with a fixed
 * request code that arrives in the caller's onActivityResult. intentLogout signs out of Facebook
 * and the SDK, wipes cached and stored data, and returns to the splash screen.
 */
package com.pelleren.royalcaninmalay.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.pelleren.royalcaninmalay.CustomerType
import com.pelleren.royalcaninmalay.LoginType
import com.pelleren.royalcaninmalay.ui.changepass.ChangePasswordActivity
import com.pelleren.royalcaninmalay.ui.dashboard.DashboardFragment
import com.pelleren.royalcaninmalay.ui.forgot.ForgotActivity
import com.pelleren.royalcaninmalay.ui.forgot.ResetPasswordActivity
import com.pelleren.royalcaninmalay.ui.history.HistoryActivity
import com.pelleren.royalcaninmalay.ui.history.fragment.HistoryFragment
import com.pelleren.royalcaninmalay.ui.history.fragment.HistoryPointCollectFragment
import com.pelleren.royalcaninmalay.ui.history.fragment.HistoryPointLogFragment
import com.pelleren.royalcaninmalay.ui.history.fragment.HistoryTranferFragment
import com.pelleren.royalcaninmalay.ui.login.LoginActivity
import com.pelleren.royalcaninmalay.ui.login.MenuLoginActivity
import com.pelleren.royalcaninmalay.ui.market_detail.MarketDetailActivity
import com.pelleren.royalcaninmalay.ui.market_detail.fragment.MarketDetailFragment
import com.pelleren.royalcaninmalay.ui.market_list.MarketListActivity
import com.pelleren.royalcaninmalay.ui.market_list.fragment.MarketListFragment
import com.pelleren.royalcaninmalay.ui.new_promotion.NewPromotionActivity
import com.pelleren.royalcaninmalay.ui.new_promotion.fragment.NewPromotionFragment
import com.pelleren.royalcaninmalay.ui.notification.NotificationActivity
import com.pelleren.royalcaninmalay.ui.notification.fragment.NotificationFragment
import com.pelleren.royalcaninmalay.ui.pdpa.TermsAndConditionsActivity
import com.pelleren.royalcaninmalay.ui.register.RegisterActivity
import com.pelleren.royalcaninmalay.ui.request_help.RequestHelpActivity
import com.pelleren.royalcaninmalay.ui.request_help.fragment.ReplyRequestHelpFragment
import com.pelleren.royalcaninmalay.ui.request_help.fragment.RequestHelpFragment
import com.pelleren.royalcaninmalay.ui.splash.SplashActivity
import com.pelleren.royalcaninmalay.ui.tutorial.TutorialActivity
import com.pelleren.royalcaninmalay.ui.tutorial.fragment.TutorialFragment
import com.pelleren.royalcaninmalay.ui.tutorial.fragment.TutorialItemFragment
import com.pelleren.royalcaninmalay.ui.type_shop.dashboard.DashboardShopActivity
import com.pelleren.royalcaninmalay.ui.type_shop.main.MainShopActivity
import com.pelleren.royalcaninmalay.ui.type_shop.new_detail.fragment.NewDetailFragment
import com.pelleren.royalcaninmalay.ui.type_shop.profile.ProfileEditShopActivity
import com.pelleren.royalcaninmalay.ui.type_shop.profile.fragment.ProfileShopEditFragment
import com.pelleren.royalcaninmalay.ui.type_shop.profile.fragment.ProfileShopFragment
import com.pelleren.royalcaninmalay.ui.type_shop.register_shop.ShopRegisterActivity
import com.pelleren.royalcaninmalay.ui.type_shop.register_shop.fragment.ShopRegisterFragment
import com.pelleren.royalcaninmalay.ui.type_shop.scan_qr.ResultScanProductActivity
import com.pelleren.royalcaninmalay.ui.type_shop.scan_qr.ScannerShopActivity
import com.pelleren.royalcaninmalay.ui.type_shop.scan_qr.fragment.ResultScanProductFragment
import com.pelleren.royalcaninmalay.ui.type_shop.scan_qr.fragment.ScannerCustomerFragment
import com.pelleren.royalcaninmalay.ui.type_shop.scan_qr.fragment.ScannerProductFragment
import com.pelleren.royalcaninmalay.ui.type_shop.transfer.activity.PreviewTransferPointsActivity
import com.pelleren.royalcaninmalay.ui.type_shop.transfer.activity.TransferPointsActivity
import com.pelleren.royalcaninmalay.ui.type_shop.transfer.fragment.PreviewTransferPointsFragment
import com.pelleren.royalcaninmalay.ui.type_shop.transfer.fragment.TransferPointsFragment
import com.pelleren.royalcaninmalay.ui.type_user.coupon2.Coupon2Activity
import com.pelleren.royalcaninmalay.ui.type_user.drawer.DrawerFragment
import com.pelleren.royalcaninmalay.ui.type_user.event_user_detail.fragment.UserEventDetailFragment
import com.pelleren.royalcaninmalay.ui.type_user.free_sampling.FreeSampingActivity
import com.pelleren.royalcaninmalay.ui.type_user.free_sampling.fragment.FreeSamplingFragment
import com.pelleren.royalcaninmalay.ui.type_user.free_sampling.fragment.SamplingListFragment
import com.pelleren.royalcaninmalay.ui.type_user.get_point.activity.PreviewCollectPointActivity
import com.pelleren.royalcaninmalay.ui.type_user.get_point.activity.ResultCollectPointActivity
import com.pelleren.royalcaninmalay.ui.type_user.get_point.activity.ScannerCollectPointActivity
import com.pelleren.royalcaninmalay.ui.type_user.get_point.fragment.CollectPointsFragment
import com.pelleren.royalcaninmalay.ui.type_user.get_point.fragment.GetPointsMainFragment
import com.pelleren.royalcaninmalay.ui.type_user.get_point.fragment.GetPointsScanFragment
import com.pelleren.royalcaninmalay.ui.type_user.get_point.fragment.PreviewCollectPointsFragment
import com.pelleren.royalcaninmalay.ui.type_user.get_point.fragment.ResultCollectPointsFragment
import com.pelleren.royalcaninmalay.ui.type_user.get_point.fragment.ScannerCollectPointFragment
import com.pelleren.royalcaninmalay.ui.type_user.how_to_page.HowToActivity
import com.pelleren.royalcaninmalay.ui.type_user.how_to_page.fragment.HowToFragment
import com.pelleren.royalcaninmalay.ui.type_user.knowledge_user.KnowladgeListActivity
import com.pelleren.royalcaninmalay.ui.type_user.knowledge_user.KnowledgeDetailActivity
import com.pelleren.royalcaninmalay.ui.type_user.knowledge_user.fragment.KnowledgeDetailFragment
import com.pelleren.royalcaninmalay.ui.type_user.knowledge_user.fragment.KnowledgeListFragment
import com.pelleren.royalcaninmalay.ui.type_user.knowledge_user.fragment.KnowledgeMainFragment
import com.pelleren.royalcaninmalay.ui.type_user.logout.LogoutFragment
import com.pelleren.royalcaninmalay.ui.type_user.main.MainActivity
import com.pelleren.royalcaninmalay.ui.type_user.profile.activity.ProfileActivity
import com.pelleren.royalcaninmalay.ui.type_user.profile.activity.ProfileEditActivity
import com.pelleren.royalcaninmalay.ui.type_user.profile.fragment.ProfileEditFragment
import com.pelleren.royalcaninmalay.ui.type_user.profile.fragment.ProfileFragment
import com.pelleren.royalcaninmalay.ui.type_user.profile_pet.activity.MainProfilePetActivity
import com.pelleren.royalcaninmalay.ui.type_user.profile_pet.activity.ProfilePetDetailActivity
import com.pelleren.royalcaninmalay.ui.type_user.profile_pet.activity.ProfilePetDetailEditActivity
import com.pelleren.royalcaninmalay.ui.type_user.profile_pet.activity.ProfilePetDetailEditChooseSpecialActivity
import com.pelleren.royalcaninmalay.ui.type_user.profile_pet.activity.ProfilePetListActivity
import com.pelleren.royalcaninmalay.ui.type_user.profile_pet.fragment.MainProfilePetFragment
import com.pelleren.royalcaninmalay.ui.type_user.profile_pet.fragment.ProfilePetChooseSpecialFragment
import com.pelleren.royalcaninmalay.ui.type_user.profile_pet.fragment.ProfilePetDetailEditFragment
import com.pelleren.royalcaninmalay.ui.type_user.profile_pet.fragment.ProfilePetDetailFragment
import com.pelleren.royalcaninmalay.ui.type_user.profile_pet.fragment.ProfilePetKnowledgeFragment
import com.pelleren.royalcaninmalay.ui.type_user.profile_pet.fragment.ProfilePetListFragment
import com.pelleren.royalcaninmalay.ui.type_user.register_user.OwnerRegisterActivity
import com.pelleren.royalcaninmalay.ui.type_user.register_user.fragment.OwnerRegisterFragment
import com.pelleren.royalcaninmalay.ui.type_user.review.fragment.CommentFragment
import com.pelleren.royalcaninmalay.ui.type_user.review.fragment.ReplyCommentFragment
import com.pelleren.royalcaninmalay.ui.type_user.scan_code.ScannerOwnerActivity
import com.pelleren.royalcaninmalay.ui.type_user.scan_code.fragment.ScannerOwnerFragment
import com.pelleren.royalcaninmalay.ui.type_user.store.StoreListActivity
import com.pelleren.royalcaninmalay.ui.type_user.store.fragment.StoreListFragment
import com.pelleren.royalcaninmalay.ui.type_user.store.fragment.StoreMainFragment
import com.pelleren.royalcaninmalay.ui.type_user.tier.TierMemberActivity
import com.pelleren.royalcaninmalay.ui.type_user.tier.fragment.TierMemberFragment
import com.pelleren.royalcaninmalay.ui.type_user.update_profile.activity.EditProfileActivity
import com.pelleren.royalcaninmalay.ui.type_user.update_profile.activity.UpdateProfileActivity
import com.pelleren.royalcaninmalay.ui.type_user.update_profile.activity.UpdateProfilePetListActivity
import com.pelleren.royalcaninmalay.ui.type_user.update_profile.fragment.EditProfileFragment
import com.pelleren.royalcaninmalay.ui.type_user.update_profile.fragment.UpdateProfileFragment
import com.pelleren.royalcaninmalay.ui.type_user.update_profile.fragment.UpdateProfilePetListFragment
import com.pelleren.royalcaninmalay.ui.type_user.webview.WebViewActivity
import com.pelleren.royalcaninmalay.ui.youtube_player.YoutubePlayerActivity
import com.pelleren.royalcaninmalay.ui.youtube_player.fragment.YoutubePlayerFragment
import com.pelleren.royalcaninmalay.utils.RouteUtils.REQUEST_ACCEPT_TERMS
import com.pelleren.royalcaninmalay.utils.RouteUtils.keyBuzzKey
import com.pelleren.royalcaninmalay.utils.RouteUtils.keyCate
import com.pelleren.royalcaninmalay.utils.RouteUtils.keyConfig
import com.pelleren.royalcaninmalay.utils.RouteUtils.keyCustomerType
import com.pelleren.royalcaninmalay.utils.RouteUtils.keyDashboard
import com.pelleren.royalcaninmalay.utils.RouteUtils.keyData
import com.pelleren.royalcaninmalay.utils.RouteUtils.keyData2
import com.pelleren.royalcaninmalay.utils.RouteUtils.keyDog
import com.pelleren.royalcaninmalay.utils.RouteUtils.keyDupKeys
import com.pelleren.royalcaninmalay.utils.RouteUtils.keyEditProfile
import com.pelleren.royalcaninmalay.utils.RouteUtils.keyFacebookModel
import com.pelleren.royalcaninmalay.utils.RouteUtils.keyHeader
import com.pelleren.royalcaninmalay.utils.RouteUtils.keyId
import com.pelleren.royalcaninmalay.utils.RouteUtils.keyIsFacebookRegister
import com.pelleren.royalcaninmalay.utils.RouteUtils.keyIsUpdate
import com.pelleren.royalcaninmalay.utils.RouteUtils.keyJson
import com.pelleren.royalcaninmalay.utils.RouteUtils.keyMarket
import com.pelleren.royalcaninmalay.utils.RouteUtils.keyMypet
import com.pelleren.royalcaninmalay.utils.RouteUtils.keyRelate
import com.pelleren.royalcaninmalay.utils.RouteUtils.keyScanType
import com.pelleren.royalcaninmalay.utils.RouteUtils.keyTutorialItem
import com.pelleren.royalcaninmalay.utils.RouteUtils.keyUrl
import com.pelleren.sdk.action.model.market_place.detail.MarketDetailModel
import com.pelleren.sdk.action.pref.Action
import com.pelleren.sdk.service.BzbsInstance
import com.pelleren.sdk.service.model.LogoutParams
import com.pelleren.sdk.service.utils.ServiceUtils
import com.pelleren.sdk.utils.clearActivity
import com.pelleren.sdk.utils.getMacAddress
import com.pelleren.sdk.utils.notEmptyOrNull
import com.pelleren.sdk.utils.value
import com.facebook.login.LoginManager
import com.google.gson.Gson

/**
 * Holds the Bundle and Intent extra keys shared by the senders below and the receiving screens,
 * plus one request code. One key can carry different types on different routes: keyData holds a
 * String for pet edits but a Boolean for collect-point scans, and keyId holds a page index in
 * intentHistory.
 */
object RouteUtils {
    val keyId = "id"
    val keyBuzzKey = "buzzKey"
    val keyJson = "jsonKey"
    val keyTutorialItem = "tutorial_item"
    val keyBreeder = "BreederKey"
    val keyCustomerType = "CustomerType"
    val keyDashboard = "dashboardKey"
    val keyConfig = "configKey"
    val keyCate = "cateKey"
    val keyScanType = "typeScanKey"
    val keyHeader = "HeaderKey"
    val keyRelate = "RelateKey"
    val keyEditProfile = "EditProfileKey"
    val keyEditTypeProfile = "EditTypeProfileKey"
    val keyData = "KeyData"
    val keyData2 = "KeyData2"
    val keyDog = "KeyDog"
    val keyMypet = "KeyMypet"
    val keyDupKeys = "KeyDupKeys"
    val keyIsFacebookRegister = "isFacebookRegister"
    val keyFacebookModel = "facebookModel"
    val keyMarket = "KeyMarket"
    /**
     * Declared var with pass-through accessors, so it can be reassigned at runtime. Any change
     * alters the key for every later sender and reader, so both sides must see the same value.
     */
    var keyUrl: String = "KeyUrl"
        get() {
            return field
        }
        set(value) {
            field = value
        }
    /**
     * Reassignable like keyUrl; both terms-and-conditions routes write the update flag under
     * whatever value this holds at call time.
     */
    var keyIsUpdate: String = "KeyIsUpdate"
        get() {
            return field
        }
        set(value) {
            field = value
        }
    var keyType: String = "KeyType"
        get() {
            return field
        }
        set(value) {
            field = value
        }
    /**
     * Request code used by intentTermsAndConditionsForResult; the calling fragment matches it in
     * onActivityResult to recognise the terms screen's result.
     */
    val REQUEST_ACCEPT_TERMS = 2200
}


//Intent
fun Context.intentLogin() { startActivity(Intent(this, LoginActivity::class.java)) }
/**
 * Passes the Intent through the SDK's clearActivity helper before starting the login screen,
 * unlike intentLogin, which starts it plainly.
 */
fun Context.intentLoginClear() { startActivity(clearActivity(Intent(this, LoginActivity::class.java))) }
/**
 * isFacebookRegister is unwrapped with !!, so passing an explicit null throws
 * NullPointerException; the default false avoids that. A null facebookmodel is still stored, as a
 * null entry under keyFacebookModel.
 */
fun Context.intentRegister(facebookmodel : String? = null,isFacebookRegister : Boolean? = false) {
    val intent = Intent(this, RegisterActivity::class.java)
    val bundle = Bundle()
    bundle.putString(keyFacebookModel, facebookmodel)
    bundle.putBoolean(keyIsFacebookRegister, isFacebookRegister!!)
    intent.putExtras(bundle)
    startActivity(intent)
}
/**
 * Sends the same extras as intentRegister and follows the same !! rule, but opens the owner
 * registration screen.
 */
fun Context.intentOwnerRegister(facebookmodel : String? = null,isFacebookRegister : Boolean? = false) {
    val intent = Intent(this, OwnerRegisterActivity::class.java)
    val bundle = Bundle()
    bundle.putString(keyFacebookModel, facebookmodel)
    bundle.putBoolean(keyIsFacebookRegister, isFacebookRegister!!)
    intent.putExtras(bundle)
    startActivity(intent)
}

/**
 * The customer type travels as its enum ordinal, so the receiver must map the Int back by ordinal.
 * For example, the third declared CustomerType is sent as 2, and reordering the enum changes what
 * already-sent numbers mean. The !! rule of intentRegister applies to isFacebookRegister.
 */
fun Context.intentShopRegister(type: CustomerType,facebookmodel : String? = null,isFacebookRegister : Boolean? = false) {
    val intent = Intent(this, ShopRegisterActivity::class.java)
    val bundle = Bundle()
    bundle.putInt(keyCustomerType, type.ordinal)
    bundle.putString(keyFacebookModel, facebookmodel)
    bundle.putBoolean(keyIsFacebookRegister, isFacebookRegister!!)
    intent.putExtras(bundle)
    startActivity(intent)
}
fun Context.intentMenuLogin() { startActivity(Intent(this, MenuLoginActivity::class.java)) }
/**
 * Builds the same Intent as intentLoginClear.
 */
fun Context.intentLoginClearFlag() { startActivity(clearActivity(Intent(this, LoginActivity::class.java))) }
/**
 * Menu-login counterpart of intentLoginClearFlag, also sent through clearActivity.
 */
fun Context.intentMenuLoginClearFlag() { startActivity(clearActivity(Intent(this, MenuLoginActivity::class.java))) }
fun Context.intentForgot() { startActivity(Intent(this, ForgotActivity::class.java)) }
fun Context.intentTierMember() { startActivity(Intent(this,TierMemberActivity::class.java)) }
fun Context.intentChangePassword() { startActivity(Intent(this, ChangePasswordActivity::class.java)) }
/**
 * The three values use literal keys rather than RouteUtils constants, so ResetPasswordActivity
 * must read exactly "mobile", "refcode" and "otp".
 */
fun Context.intentResetPassword(mobile:String, refcode:String, otp:String) {
    val intent = Intent(this, ResetPasswordActivity::class.java)
    val bundle = Bundle()
    bundle.putString("mobile", mobile)
    bundle.putString("refcode", refcode)
    bundle.putString("otp", otp)
    intent.putExtras(bundle)
    startActivity(intent)
}

/**
 * Local wiping happens only after the SDK logout request has been built, so its params are filled
 * in before clearCache and clearData remove cached and stored state.
 */
fun Context.intentLogout() {
    //logout facebook
    LoginManager.getInstance().logOut()

    //logout bzbs
    BzbsInstance.logout().params(LogoutParams().apply {
        // The device MAC address is read at this point and attached to the logout params.
        macAddress = getMacAddress()
    } ).callback(this)

    //clear all data
    clearCache()
    // clearCache first empties the SDK's Action and ServiceUtils stores, then clearData removes
    // the app's own Hawk session keys. Values clearData does not delete, such as the look-up data,
    // stay stored.
    clearData()

    // The splash screen is started through clearActivity only after all clearing is done, so
    // whatever it reads already reflects the cleared state.
    startActivity(clearActivity(Intent(this, SplashActivity::class.java)))
}


/**
 * Each argument is added only when non-null, so the receiver finds no "title", "url" or "extra"
 * key for the ones left out. From a market model only its extra field is sent, not the whole
 * model.
 */
fun Context.intentWebView(title: String? = null,url:String? = null,market: MarketDetailModel? = null) {
    val intent = Intent(this, WebViewActivity::class.java)
    val bundle = Bundle()
    title?.let { bundle.putString("title",it) }
    url?.let { bundle.putString("url",it) }
    market?.let { bundle.putString("extra",it.extra) }
    intent.putExtras(bundle)
    startActivity(intent)
}
fun Context.intentNotification() {
    val intent = Intent(this, NotificationActivity::class.java)
    startActivity(intent)
}

fun Context.intentTutorial(){
    val intent = Intent(this, TutorialActivity::class.java)
    startActivity(intent)
}
fun Context.intentHowTo(){
    val intent = Intent(this, HowToActivity::class.java)
    startActivity(intent)
}
fun fragmentNotificationFragment(): NotificationFragment {
    return NotificationFragment()
}
fun fragmentTutorial(): TutorialFragment {
    return TutorialFragment()
}

/**
 * Stores the tutorial page index under keyTutorialItem; for example, fragmentTutorialItem(2)
 * yields a fragment whose arguments hold 2.
 */
fun fragmentTutorialItem(i: Int): TutorialItemFragment {
    return TutorialItemFragment().apply {
        val bundle = Bundle()
        bundle.putInt(keyTutorialItem,i)
        arguments = bundle
    }
}

fun Context.intentMainClearTask() {
    val intent = Intent(this, MainActivity::class.java)
    startActivity(clearActivity(intent))
}

/**
 * Launches MainActivity exactly as intentMainClearTask does, also through clearActivity.
 */
fun Context.intentMain() {
    val intent = Intent(this, MainActivity::class.java)
    startActivity(clearActivity(intent))
}
/**
 * id and an optional relate value are sent as Strings under keyId and keyRelate. A null relate is
 * stored as a null entry, not left out.
 */
fun Context.intentMarketDetail(id : String, relate : String? = null) {
    val intent = Intent(this, MarketDetailActivity::class.java)
    val bundle = Bundle()
    bundle.putString(keyRelate, relate)
    bundle.putString(keyId, id)
    intent.putExtras(bundle)
    startActivity(intent)
}
/**
 * config and header go under keyConfig and keyHeader; this is the same config key that
 * fragmentMarketList uses.
 */
fun Context.intentMarketList(config : String? = null, header : String? = null) {
    val intent = Intent(this, MarketListActivity::class.java)
    val bundle = Bundle()
    bundle.putString(keyConfig, config)
    bundle.putString(keyHeader, header)
    intent.putExtras(bundle)
    startActivity(intent)
}
/**
 * isDog defaults to true, so a receiver reading keyDog gets true unless the caller passes false;
 * pet goes under keyMypet, which fragmentKnowledgeList also uses.
 */
fun Context.intentKnowladgeList(pet : String? = null, isDog : Boolean = true) {
    val intent = Intent(this, KnowladgeListActivity::class.java)
    val bundle = Bundle()
    bundle.putString(keyMypet, pet)
    bundle.putBoolean(keyDog, isDog)
    intent.putExtras(bundle)
    startActivity(intent)
}
/**
 * page is added under keyId only when given. A receiver that reads it with Bundle.getInt then gets
 * the default 0 when the key is absent.
 */
fun Context.intentHistory(header : String? = null, page : Int? = null) {
    val intent = Intent(this, HistoryActivity::class.java)
    val bundle = Bundle()
    bundle.putString(keyHeader, header)
    page?.let { bundle.putInt(keyId, it) }
    intent.putExtras(bundle)
    startActivity(intent)
}

fun Context.intentProfile() {
    startActivity(Intent(this, ProfileActivity::class.java))
}

fun Context.intentProfilePetList() {
    startActivity(Intent(this, ProfilePetListActivity::class.java))
}

/**
 * With FLAG_ACTIVITY_CLEAR_TOP, Android finishes every activity above an existing
 * ProfilePetListActivity in the task, so the list ends up on top with nothing over it. With no
 * existing instance, a new one starts normally.
 */
fun Context.intentProfilePetListClearTask() {
    startActivity(Intent(this, ProfilePetListActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
}

/**
 * Both the detail and main pet screens receive only the pet id, under keyId.
 */
fun Context.intentProfilePetDetail(id : String) {
    val intent = Intent(this, ProfilePetDetailActivity::class.java)
    val bundle = Bundle()
    bundle.putString(keyId, id)
    intent.putExtras(bundle)
    startActivity(intent)
}
fun Context.intentMainProfilePet(id : String) {
    val intent = Intent(this, MainProfilePetActivity::class.java)
    val bundle = Bundle()
    bundle.putString(keyId, id)
    intent.putExtras(bundle)
    startActivity(intent)
}

/**
 * When request passes the SDK's notEmptyOrNull check, the screen starts for a result with that
 * code; otherwise it starts plainly. Both branches send the same extras: id after the SDK's
 * value() helper under keyId, and type as-is under keyData.
 */
fun Activity.intentProfilePetDetailEdit(id : String? = "", type : String? = "", request: Int? = null) {
    if (request.notEmptyOrNull()) {
        val intent = Intent(this, ProfilePetDetailEditActivity::class.java)
        val bundle = Bundle()
        bundle.putString(keyId, id.value())
        bundle.putString(keyData, type)
        intent.putExtras(bundle)
        startActivityForResult(intent, request!!)
    } else {
        val intent = Intent(this, ProfilePetDetailEditActivity::class.java)
        val bundle = Bundle()
        bundle.putString(keyId, id.value())
        bundle.putString(keyData, type)
        intent.putExtras(bundle)
        startActivity(intent)
    }
}

/**
 * The id is put straight on the Intent under the literal key "videoId", the same literal that
 * fragmentYoutubePlayer uses for its arguments.
 */
fun Context.intentYoutubePlayer(videoId : String){
    val intent = Intent(this, YoutubePlayerActivity::class.java)
    intent.putExtra("videoId", videoId)
    startActivity(intent)
}
fun fragmentProfilePetList(): ProfilePetListFragment {
    return ProfilePetListFragment()
}
fun fragmentUpdateProfilePetList(): UpdateProfilePetListFragment {
    return UpdateProfilePetListFragment()
}
fun fragmentUpdateProfile(): UpdateProfileFragment{
    return UpdateProfileFragment()
}
fun fragmentTransferPoints(): TransferPointsFragment{
    return TransferPointsFragment()
}
/**
 * refcode, model and point go under keyId, keyData and keyData2, the same layout that
 * intentPreviewTransferPoints uses for the activity.
 */
fun fragmentPreviewTranferPoints(refcode: String, model: String, point: String): PreviewTransferPointsFragment{
    return PreviewTransferPointsFragment().apply {
        val bundle = Bundle()
        bundle.putString(keyId,refcode)
        bundle.putString(keyData,model)
        bundle.putString(keyData2,point)
        arguments = bundle
    }
}
fun fragmentEditProfile(): EditProfileFragment{
    return EditProfileFragment()
}
fun fragmentProfilePetKnowledge(): ProfilePetKnowledgeFragment {
    return ProfilePetKnowledgeFragment()
}
fun fragmentProfilePetDetail(id: String): ProfilePetDetailFragment {
    return ProfilePetDetailFragment().apply {
        val bundle = Bundle()
        bundle.putString(keyId,id)
        arguments = bundle
    }
}
fun fragmentMainProfilePet(id: String): MainProfilePetFragment {
    return MainProfilePetFragment().apply {
        val bundle = Bundle()
        bundle.putString(keyId,id)
        arguments = bundle
    }
}
/**
 * id under keyId and type under keyData match the extras that intentProfilePetDetailEdit sends to
 * the activity.
 */
fun fragmentProfilePetDetailEdit(id: String, type: String? = ""): ProfilePetDetailEditFragment {
    return ProfilePetDetailEditFragment().apply {
        val bundle = Bundle()
        bundle.putString(keyId,id)
        bundle.putString(keyData,type)
        arguments = bundle
    }
}
/**
 * Started from the fragment with request code 100, so the result arrives in this fragment's
 * onActivityResult. The fragment must be attached, because its context supplies the package for
 * the Intent. data and dataChecked go under keyData and keyData2.
 */
fun Fragment.intentProfileEditChooseSpecial(data : String? = null, dataChecked: String? = null) {
    val intent = Intent(this.context, ProfilePetDetailEditChooseSpecialActivity::class.java)
    val bundle = Bundle()
    bundle.putString(keyData, data)
    bundle.putString(keyData2, dataChecked)
    intent.putExtras(bundle)
    startActivityForResult(intent,100)
}
/**
 * type defaults to "register" and travels under keyData. Request code 10001 identifies the
 * scanner's result in this fragment's onActivityResult, and the fragment must be attached here
 * too.
 */
fun Fragment.intentScanCode(type : String = "register") {
    val intent = Intent(this.context, ScannerOwnerActivity::class.java)
    val bundle = Bundle()
    bundle.putString(keyData, type)
    intent.putExtras(bundle)
    startActivityForResult(intent, 10001)
}

/**
 * Uses the same keyData and keyData2 pair as intentProfileEditChooseSpecial, so the activity and
 * the fragment read the same arguments.
 */
fun fragmentProfilePetDetailEditChooseSpecial(data: String, dataChecked: String? = ""): ProfilePetChooseSpecialFragment {
    return ProfilePetChooseSpecialFragment().apply {
        val bundle = Bundle()
        bundle.putString(keyData,data)
        bundle.putString(keyData2,dataChecked)
        arguments = bundle
    }
}



/**
 * config is stored under keyDashboard, not keyConfig, which is where fragmentDashboard keeps its
 * first argument as well.
 */
fun Context.intentDashboardShop(config : String? = null, header : String? = null) {
    val intent = Intent(this, DashboardShopActivity::class.java)
    val bundle = Bundle()
    bundle.putString(keyDashboard, config)
    bundle.putString(keyHeader, header)
    intent.putExtras(bundle)
    startActivity(intent)
}

/**
 * A null header is still stored under keyHeader as a null entry.
 */
fun Context.intentNewPromotionShop(header : String?) {
    val intent = Intent(this, NewPromotionActivity::class.java)
    val bundle = Bundle()
    bundle.putString(keyHeader, header)
    intent.putExtras(bundle)
    startActivity(intent)
}

/**
 * The knowledge item id travels under keyId, as in fragmentKnowledgeDetail.
 */
fun Context.intentKnowledgeDetail(id: String) {
    val intent = Intent(this, KnowledgeDetailActivity::class.java)
    val bundle = Bundle()
    bundle.putString(keyId, id)
    intent.putExtras(bundle)
    startActivity(intent)
}

/**
 * header goes under keyHeader and the scan type under keyScanType; either may be null.
 */
fun Context.intentScannerShop(type : String? = null, header : String? = null) {
    val intent = Intent(this, ScannerShopActivity::class.java)
    val bundle = Bundle()
    bundle.putString(keyHeader, header)
    bundle.putString(keyScanType, type)
    intent.putExtras(bundle)
    startActivity(intent)
}

/**
 * keyData carries a Boolean on this route, so the receiver must use getBoolean; getString on this
 * key returns null.
 */
fun Context.intentScanCollectPoint(type : String? = null, header : String? = null,isData : Boolean = false) {
    val intent = Intent(this, ScannerCollectPointActivity::class.java)
    val bundle = Bundle()
    bundle.putString(keyHeader, header)
    bundle.putString(keyScanType, type)
    bundle.putBoolean(keyData, isData)
    intent.putExtras(bundle)
    startActivity(intent)
}

fun Context.intentPreviewCollectPoint() {
    startActivity(Intent(this, PreviewCollectPointActivity::class.java))
}

/**
 * The collect result arrives as a JSON String under keyData, the same key that
 * fragmentResultCollect uses.
 */
fun Context.intentResultCollectPoint(jsonResult : String) {
    val intent = Intent(this, ResultCollectPointActivity::class.java)
    val bundle = Bundle()
    bundle.putString(keyData, jsonResult)
    intent.putExtras(bundle)
    startActivity(intent)
}

fun Context.intentScannerOwner() {
    startActivity(Intent(this, ScannerOwnerActivity::class.java))
}

fun Context.intentFreeSamping() {
    startActivity(Intent(this, FreeSampingActivity::class.java))
}

/**
 * processJson travels under keyJson, which fragmentResultScanProduct and intentCoupon2 also use.
 */
fun Context.intentResultScanShop(processJson : String) {
    val intent = Intent(this, ResultScanProductActivity::class.java)
    val bundle = Bundle()
    bundle.putString(keyJson, processJson)
    intent.putExtras(bundle)
    startActivity(intent)
}

fun Context.intentCoupon2(purchaseJson : String) {
    val intent = Intent(this, Coupon2Activity::class.java)
    val bundle = Bundle()
    bundle.putString(keyJson, purchaseJson)
    intent.putExtras(bundle)
    startActivity(intent)
}

/**
 * buzzkey may be null, and is then stored as a null entry under keyBuzzKey.
 */
fun Context.intentRequestHelp(buzzkey: String? = null) {
    val intent = Intent(this, RequestHelpActivity::class.java)
    val bundle = Bundle()
    bundle.putString(keyBuzzKey, buzzkey)
    intent.putExtras(bundle)
    startActivity(intent)
}

/**
 * Uses two separate keys: config goes under keyDashboard and campaign under keyConfig. A receiver
 * reading keyConfig therefore gets the campaign, not the config.
 */
fun fragmentDashboard(config : String? = null, campaign : String? = null): DashboardFragment {
    return DashboardFragment().apply {
        val bundle = Bundle()
        bundle.putString(keyDashboard, config)
        bundle.putString(keyConfig, campaign)

        arguments = bundle
    }
}

fun fragmentWelcomePage(): HowToFragment {
    return HowToFragment()
}

/**
 * Sends the same extras as intentOwnerRegister and follows the same !! rule.
 */
fun fragmentOwnerRegister(facebookmodel: String? = null,isFacebookRegister : Boolean? = false): OwnerRegisterFragment {
    return OwnerRegisterFragment().apply {
        val bundle = Bundle()
        bundle.putString(keyFacebookModel, facebookmodel)
        bundle.putBoolean(keyIsFacebookRegister, isFacebookRegister!!)
        arguments = bundle
    }
}
fun Context.intentStoreList(){ startActivity(Intent(this, StoreListActivity::class.java)) }

fun fragmentStoreMain(): StoreMainFragment {
    return StoreMainFragment()
}
fun fragmentFreeSampling(): FreeSamplingFragment {
    return FreeSamplingFragment()
}

fun fragmentGetPointsMain(): GetPointsMainFragment {
    return GetPointsMainFragment()
}

fun fragmentGetPointsScan(): GetPointsScanFragment {
    return GetPointsScanFragment()
}

fun fragmentPreviewCollect(): PreviewCollectPointsFragment {
    return PreviewCollectPointsFragment()
}

/**
 * Builds the Bundle outside the fragment's apply block, but stores the JSON under keyData just as
 * intentResultCollectPoint does.
 */
fun fragmentResultCollect(json_data: String): ResultCollectPointsFragment {
    val fragment = ResultCollectPointsFragment()
    val bundle = Bundle()
    bundle.apply {
        putString(keyData,json_data)
    }
    fragment.arguments = bundle
    return fragment
}

/**
 * data goes under keyData, the key that intentScanCode also uses for its scan type.
 */
fun fragmentOwnerScanner(data :String = ""): ScannerOwnerFragment {
    return ScannerOwnerFragment().apply {
        val bundle = Bundle()
        bundle.putString(keyData, data)
        arguments = bundle
    }
}

fun fragmentOwnerKnowledge(): KnowledgeMainFragment {
    return KnowledgeMainFragment()
}

/**
 * position is unwrapped with !!, so passing null throws NullPointerException; the default 0 avoids
 * that. region uses the literal key "region".
 */
fun fragmentStoreList(position :Int? = 0, region: String): StoreListFragment{
    return StoreListFragment().apply {
        var bundle = Bundle()
        bundle.apply {
            putInt(keyId,position!!)
            putString("region",region)
        }
        arguments = bundle
    }
}
/**
 * Encodes CustomerType as its ordinal and follows the same !! rule as intentShopRegister.
 */
fun fragmentShopRegister(type: CustomerType,facebookmodel: String? = null,isFacebookRegister : Boolean? = false): ShopRegisterFragment {
    return ShopRegisterFragment().apply {
        val bundle = Bundle()
        bundle.putInt(keyCustomerType, type.ordinal)
        bundle.putString(keyFacebookModel, facebookmodel)
        bundle.putBoolean(keyIsFacebookRegister, isFacebookRegister!!)
        arguments = bundle
    }
}
fun fragmentNewPromotion(): NewPromotionFragment {
    return NewPromotionFragment()
}

fun fragmentScannerCustomer(): ScannerCustomerFragment {
    return ScannerCustomerFragment()
}

fun fragmentScannerProduct(): ScannerProductFragment {
    return ScannerProductFragment()
}

/**
 * isData is stored as a Boolean under keyData, as in intentScanCollectPoint, so the fragment must
 * read it with getBoolean.
 */
fun fragmentScanCollectPoint(type :String, isData :Boolean): ScannerCollectPointFragment {
    return ScannerCollectPointFragment().apply {
        val bundle = Bundle()
        bundle.putString(keyScanType, type)
        bundle.putBoolean(keyData, isData)
        arguments = bundle
    }
}

fun fragmentResultScanProduct(processJson : String): ResultScanProductFragment {
    return ResultScanProductFragment().apply {
        val bundle = Bundle()
        bundle.putString(keyJson, processJson)
        arguments = bundle
    }
}
fun fragmentHistoryPointsLog():HistoryPointLogFragment{
    return HistoryPointLogFragment()
}

fun fragmentHistory(): HistoryFragment {
    return HistoryFragment()
}

fun fragmentCollectPoint(): CollectPointsFragment {
    return CollectPointsFragment()
}

fun fragmentHistoryCollectPoint(): HistoryPointCollectFragment {
    return HistoryPointCollectFragment()
}

fun fragmentHistoryTransfer(): HistoryTranferFragment {
    return HistoryTranferFragment()
}

/**
 * config and cate go under keyConfig and keyCate; either may be null.
 */
fun fragmentMarketList(config : String? = null, cate : String? = null): MarketListFragment {
    return MarketListFragment().apply {
        val bundle = Bundle()
        bundle.putString(keyConfig, config)
        bundle.putString(keyCate, cate)
        arguments = bundle
    }
}
/**
 * Adds pet under keyMypet, as intentKnowladgeList does, and keys under keyDupKeys, alongside
 * config and cate.
 */
fun fragmentKnowledgeList(config : String? = null, cate : String? = null, pet : String? = null, keys : String? = null): KnowledgeListFragment {
    return KnowledgeListFragment().apply {
        val bundle = Bundle()
        bundle.putString(keyConfig, config)
        bundle.putString(keyCate, cate)
        bundle.putString(keyMypet, pet)
        bundle.putString(keyDupKeys, keys)
        arguments = bundle
    }
}


/**
 * The category id travels under keyCate.
 */
fun fragmentSamplingList(categoryId: String): SamplingListFragment {
    return SamplingListFragment().apply {
        val bundle = Bundle()
        bundle.putString(keyCate, categoryId)
        arguments = bundle
    }
}


/**
 * The model is serialised to a JSON String with a new Gson instance, so the receiving fragment
 * must parse keyMarket back into MarketDetailModel; only what Gson writes for its fields survives
 * the trip.
 */
fun fragmentMarketDetail(detail: MarketDetailModel,relate :String? = null): MarketDetailFragment {
    return MarketDetailFragment().apply {
        val bundle = Bundle()
        bundle.putString(keyMarket, Gson().toJson(detail))
        bundle.putString(keyRelate, relate)
        arguments = bundle
    }
}
/**
 * Uses the same Gson encoding under keyMarket as fragmentMarketDetail, without a relate value.
 */
fun fragmentNewDetail(detail: MarketDetailModel): NewDetailFragment {
    return NewDetailFragment().apply {
        val bundle = Bundle()
        bundle.putString(keyMarket, Gson().toJson(detail))
        arguments = bundle
    }
}
fun fragmentKnowledgeDetail(id: String): KnowledgeDetailFragment {
    return KnowledgeDetailFragment().apply {
        val bundle = Bundle()
        bundle.putString(keyId, id)
        arguments = bundle
    }
}

/**
 * Uses the same Gson encoding under keyMarket as fragmentMarketDetail.
 */
fun fragmentUserEventDetail(detail: MarketDetailModel): UserEventDetailFragment {
    return UserEventDetailFragment().apply {
        val bundle = Bundle()
        bundle.putString(keyMarket, Gson().toJson(detail))
        arguments = bundle
    }
}
/**
 * buzzKey goes under keyBuzzKey, which intentRequestHelp also uses.
 */
fun fragmentRequestHelp(buzzKey : String? = ""): RequestHelpFragment {
    return RequestHelpFragment().apply {
        val bundle = Bundle()
        bundle.putString(keyBuzzKey, buzzKey)
        arguments = bundle
    }
}
fun fragmentDrawer(): DrawerFragment {
    return DrawerFragment()
}
/**
 * buzzKey goes under keyBuzzKey and helpCode under the literal key "helpCode".
 */
fun fragmentRequestHelpReply(buzzKey : String, helpCode :String = ""): ReplyRequestHelpFragment {
    return ReplyRequestHelpFragment().apply {
        val bundle = Bundle()
        bundle.run {
            putString(keyBuzzKey, buzzKey)
            putString("helpCode", helpCode)
        }
        arguments = bundle
    }
}


fun fragmentTierMember(): TierMemberFragment{
    return TierMemberFragment()
}
fun fragmentProfile(): ProfileFragment {
    return ProfileFragment()
}
fun fragmentProfileEdit(): ProfileEditFragment {
    return ProfileEditFragment()
}

fun fragmentProfileShop(): ProfileShopFragment {
    return ProfileShopFragment()
}

/**
 * The campaign id travels under keyId.
 */
fun fragmentComment(campaignId: String): CommentFragment{
    return CommentFragment().apply {
        val bundle = Bundle()
        bundle.putString(keyId, campaignId)
        arguments = bundle
    }
}
fun fragmentReplyCommentFragment(buzzKey : String): ReplyCommentFragment{
    return ReplyCommentFragment().apply {
        val bundle = Bundle()
        bundle.putString(keyBuzzKey, buzzKey)
        arguments = bundle
    }
}


/**
 * Differs from intentMainShop only in passing the Intent through clearActivity.
 */
fun Context.intentMainShopClearTask(loginType: LoginType? = LoginType.Customer) {
    val intent = Intent(this, MainShopActivity::class.java)
    startActivity(clearActivity(intent))
}

fun Context.intentMainShop(loginType: LoginType? = LoginType.Customer) {
    val intent = Intent(this, MainShopActivity::class.java)
    startActivity(intent)
}

fun Context.intentProfileEdit(){
    startActivity(Intent(this, ProfileEditActivity::class.java))
}
fun Context.intentUpdateProfile(){
    startActivity(Intent(this, UpdateProfileActivity::class.java))
}
fun Context.intentTransferPoints(){
    startActivity(Intent(this, TransferPointsActivity::class.java))
}

/**
 * Keys match fragmentPreviewTranferPoints: refcode under keyId, transferModel under keyData and
 * point under keyData2.
 */
fun Context.intentPreviewTransferPoints(transferModel: String, refcode: String, point: String){
    val intent = Intent(this, PreviewTransferPointsActivity::class.java)
    val bundle = Bundle()
    bundle.run {
        putString(keyData,transferModel)
        putString(keyId,refcode)
        putString(keyData2,point)
    }
    intent.putExtras(bundle)
    startActivity(intent)
}

fun Context.intentUpdateProfilePetList(){
    startActivity(Intent(this, UpdateProfilePetListActivity::class.java))
}
fun Context.intentEditProfile(){
    startActivity(Intent(this, EditProfileActivity::class.java))
}
/**
 * edit goes under keyEditProfile, the key that fragmentProfileEdit(String) puts into
 * ProfileShopEditFragment's arguments.
 */
fun Context.intentShopProfileEdit(edit :String){
    val intent = Intent(this, ProfileEditShopActivity::class.java)
    val bundle = Bundle()
    bundle.apply {
        putString(keyEditProfile,edit)
    }
    intent.putExtras(bundle)
    startActivity(intent)
}

/**
 * Overloads fragmentProfileEdit(): with a String argument it returns ProfileShopEditFragment, and
 * with no argument it returns ProfileEditFragment, so the argument decides which screen is built.
 */
fun fragmentProfileEdit(i : String): ProfileShopEditFragment {
    return ProfileShopEditFragment().apply {
        val bundle = Bundle()
        bundle.apply {
            putString(keyEditProfile,i)
        }
        arguments = bundle
    }
}
fun fragmentYoutubePlayer(videoId: String): YoutubePlayerFragment {
    // videoId goes under the same literal key that intentYoutubePlayer puts on its Intent.
    return YoutubePlayerFragment().apply {
        val bundle = Bundle()
        bundle.putString("videoId", videoId)
        arguments = bundle
    }
}
/**
 * requireContext throws IllegalStateException if the fragment is detached. The result comes back
 * with REQUEST_ACCEPT_TERMS in this fragment's onActivityResult.
 */
fun Fragment.intentTermsAndConditionsForResult(url: String, isUpdate: Boolean) {
    val intent = Intent(requireContext(), TermsAndConditionsActivity::class.java)
    intent.putExtra(keyUrl, url)
    intent.putExtra(keyIsUpdate, isUpdate)
    startActivityForResult(intent, REQUEST_ACCEPT_TERMS)
}
/**
 * Sends the same extras as the fragment version but starts without a result, so the caller gets no
 * callback.
 */
fun Activity.intentTermsAndConditions(url: String, isUpdate: Boolean) {
    val intent = Intent(this, TermsAndConditionsActivity::class.java)
    intent.putExtra(keyUrl, url)
    intent.putExtra(keyIsUpdate, isUpdate)
    startActivity(intent)
}

fun fragmentLogout(): LogoutFragment {
    return LogoutFragment()
}

//Clear
fun clearCache(){
    Action.clearData()
    ServiceUtils.clearData()
}
