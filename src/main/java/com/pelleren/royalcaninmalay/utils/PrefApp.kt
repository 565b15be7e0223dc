/*
 * Saves and reads app session values and settings through Hawk key-value storage, pairing each
 * save function or extension with a reader through a shared string key. When a key is missing,
 * readers return a default, null or false. clearData removes only the session keys on logout. The
 * look-up data, Facebook id, pet flag, welcome-page counters and PDPA version stay stored.
 */
package com.pelleren.royalcaninmalay.utils

import com.pelleren.royalcaninmalay.LoginType
import com.pelleren.royalcaninmalay.model.AppLoginModel
import com.pelleren.royalcaninmalay.model.CollectPointModel
import com.pelleren.royalcaninmalay.model.LookUpAllModel
import com.pelleren.royalcaninmalay.model.PdpaVersion
import com.orhanobut.hawk.Hawk

/**
 * Returns LoginType.Customer when nothing was saved or after clearData has removed the key.
 */
val appLoginType: LoginType
    get() = Hawk.get("AppLoginType", LoginType.Customer)

/**
 * A null receiver is ignored, so this cannot erase a saved type; clearData calls
 * clear("AppLoginType") to remove it.
 */
fun LoginType?.saveAppLoginType() {
    if (this != null) Hawk.put("AppLoginType", this)
}

fun LookUpAllModel?.saveLookUp() {
    if (this != null) Hawk.put("LookUp", this)
}

fun getLookUp(): LookUpAllModel? {
    return Hawk.get("LookUp", null)
}

// The property form some screens read; the JVM name keeps it apart from getLookUp().
@get:JvmName("lookUpValue")
val lookUp: LookUpAllModel? get() = getLookUp()

fun saveFbId(fbId: String?) {
    Hawk.put("fbId", fbId)
}

fun getFbId(): String? {
    return Hawk.get("fbId", "")
}

fun clear(key: String) {
    Hawk.delete(key)
}

/**
 * Each call deletes one separate key, so the order of these steps does not change the result.
 */
fun clearData() {
    Hawk.delete("ValueData")
    clear("AppLoginType")
    clearFlagLogin()
    clearQR()
    clearRefCode()
    clearShowWelcomeCoupon()
}

fun String?.saveValue() {
    if (this != null) Hawk.put("ValueData", this)
}

fun getValue(): String? {
    return Hawk.get<String>("ValueData")
}

fun Int.savePet(){
    Hawk.put("HavePetData",this)
}

fun getHavePet() : Int{
    return Hawk.get("HavePetData",0)
}

fun ArrayList<CollectPointModel>.saveQR() {
    Hawk.put("saveQR", this)
}

val qr: ArrayList<CollectPointModel>
    get() = Hawk.get("saveQR", ArrayList())

fun clearQR() {
    Hawk.delete("saveQR")
}

fun ArrayList<String>.saveRefCode() {
    Hawk.put("saveRefCode", this)
}

val refCode: ArrayList<String>?
    get() = Hawk.get("saveRefCode")

fun clearRefCode() {
    Hawk.delete("saveRefCode")
}

fun AppLoginModel.saveFlagLogin() {
    Hawk.put("saveFlagLogin", this)
}

val flagLogin: AppLoginModel
    get() = Hawk.get("saveFlagLogin", AppLoginModel())

fun clearFlagLogin() {
    Hawk.delete("saveFlagLogin")
}


//welcome coupon
fun setShowWelcomeCoupon(show: Boolean): Boolean {
    return Hawk.put("showWelcomeCoupon",show)
}

fun showWelcomeCoupon(): Boolean {
    // A missing key comes back as null, and the elvis below turns that into false.
    val show = Hawk.get<Boolean>("showWelcomeCoupon")
    return show ?: false
}

fun clearShowWelcomeCoupon(): Boolean {
    return Hawk.delete("showWelcomeCoupon")
}

//last welcome page time
fun saveLastWelcomePageTime(time:Long){
    Hawk.put("lastWelcomePageTime",time)
}

fun getLastWelcomePageTime():Long{
    // With no stored value Hawk returns null, and assigning it to the non-null Long throws. The
    // catch then returns 0, so callers read 0 as "never shown".
    return try{
        val time: Long = Hawk.get<Long>("lastWelcomePageTime")
        time
    }catch (e:Exception){
        0
    }
}

//welcome page daily count: shown today (local) against the server's daily limit (sent with the login's version)
val welcomePageTimeSv: Int?
    get() = com.pelleren.sdk.action.pref.login?.version?.welcomePageTime

val welcomePageTimeLocaleCheck: Int?
    get() = Hawk.get("welcomePageTimeLocaleCheck")

fun saveWelcomePageTimeLocaleCheck(count: Int) {
    Hawk.put("welcomePageTimeLocaleCheck", count)
}

fun PdpaVersion?.save(): Boolean {
    return Hawk.put("pdpa", this)

}
val latestPdpaVersion: PdpaVersion?
    get() = Hawk.get("pdpa")
