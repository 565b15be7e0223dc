/*
 * Keeps the SDK session in Hawk under fixed keys: the read-only properties fetch from Hawk on
 * every access with no caching, and every write goes through one private put, so a save is seen by
 * the next read. Api.kt reads token for each request, and Action.clearData wipes the session keys
 * together.
 */
package com.pelleren.sdk.action.pref

import com.orhanobut.hawk.Hawk
import com.pelleren.sdk.action.model.comment.ReviewModel
import com.pelleren.sdk.action.model.login.LoginModel
import com.pelleren.sdk.action.model.market_place.detail.MarketDetailModel
import com.pelleren.sdk.action.model.market_place.detail.Picture
import com.pelleren.sdk.action.model.point.PointModel
import com.pelleren.sdk.action.model.profile.ProfileModel

/**
 * The SDK's stored session (Hawk). Saving null removes the entry.
 */
private const val KEY_LOGIN = "BzLogin"
/**
 * Values persist under these strings; renaming one strands data saved under the old name, and
 * clearData then no longer reaches it.
 */
private const val KEY_VERSION = "BzVersion"
private const val KEY_PROFILE = "BzProfile"
private const val KEY_POINT = "BzPoint"
private const val KEY_REVIEW = "BzReview"
private const val KEY_PICTURES = "BzPictures"
private const val KEY_DETAIL = "BzMarketDetail"
private const val KEY_TOKEN = "BzToken"
private const val KEY_W_TOKEN = "BzWToken"
private const val KEY_TOKEN_FCM = "BzTokenFCM"
private const val KEY_NEXT_RESUME = "BzNextResume"

val login: LoginModel? get() = Hawk.get(KEY_LOGIN)
val profile: ProfileModel? get() = Hawk.get(KEY_PROFILE)
val point: PointModel? get() = Hawk.get(KEY_POINT)
val token: String? get() = Hawk.get(KEY_TOKEN)
val tokenFCM: String? get() = Hawk.get(KEY_TOKEN_FCM)
val wToken: String? get() = Hawk.get(KEY_W_TOKEN)
/**
 * Reads 0 when nothing was saved or after clearData.
 */
val nextResume: Long get() = Hawk.get(KEY_NEXT_RESUME, 0L)

/** The session token for web pages that take it in their URL ("" when logged out). */
val tokenShuffer: String get() = token.orEmpty()
val TokenShuffer: String @JvmName("tokenShufferUpper") get() = tokenShuffer
val tokenShuffleApp: String? get() = token
val TokenShuffleApp: String? @JvmName("tokenShuffleAppUpper") get() = tokenShuffleApp

/**
 * Renamed for Java because getLogin, getProfile and the others are already the getters of the
 * properties above.
 */
@JvmName("loginOf") fun getLogin(): LoginModel? = login
@JvmName("profileOf") fun getProfile(): ProfileModel? = profile
@JvmName("pointOf") fun getPoint(): PointModel? = point
@JvmName("tokenOf") fun getToken(): String? = token
@JvmName("tokenFCMOf") fun getTokenFCM(): String? = tokenFCM
@JvmName("nextResumeOf") fun getNextResume(): Long = nextResume
fun getReview(): ReviewModel? = Hawk.get(KEY_REVIEW)

private fun put(key: String, value: Any?) {
    Hawk.put(key, value)
}

/**
 * The overload is chosen by the argument's static type, so a bare null matches several and won't
 * compile; pass a typed null such as null as ProfileModel?.
 */
fun save(login: LoginModel?) = put(KEY_LOGIN, login)
fun save(version: LoginModel.VersionBean?) = put(KEY_VERSION, version)
fun save(profile: ProfileModel?) = put(KEY_PROFILE, profile)
fun save(point: PointModel?) = put(KEY_POINT, point)
fun save(review: ReviewModel?) = put(KEY_REVIEW, review)
fun save(pictures: ArrayList<Picture>?) = put(KEY_PICTURES, pictures)
fun save(detail: MarketDetailModel?) = put(KEY_DETAIL, detail)
/**
 * On the JVM each extension would share the signature of the save overload it calls, hence the
 * distinct names.
 */
@JvmName("saveLogin") fun LoginModel?.save() = save(this)
@JvmName("saveProfile") fun ProfileModel?.save() = save(this)
@JvmName("savePoint") fun PointModel?.save() = save(this)
@JvmName("saveReview") fun ReviewModel?.save() = save(this)

fun saveToken(token: String?) = put(KEY_TOKEN, token)
@JvmName("saveTokenOf") fun String?.saveToken() = saveToken(this)
fun saveWToken(wToken: String?) = put(KEY_W_TOKEN, wToken)
fun saveTokenFCM(tokenFCM: String?) = put(KEY_TOKEN_FCM, tokenFCM)
fun saveNextResume(time: Long) = put(KEY_NEXT_RESUME, time)

object Action {
    /** Forgets the session; the device's FCM token stays. */
    fun clearData() {
        // A key added above must also be listed here, or it outlives the session.
        listOf(KEY_LOGIN, KEY_VERSION, KEY_PROFILE, KEY_POINT, KEY_REVIEW, KEY_PICTURES, KEY_DETAIL,
                KEY_TOKEN, KEY_W_TOKEN, KEY_NEXT_RESUME).forEach { Hawk.delete(it) }
    }
}
