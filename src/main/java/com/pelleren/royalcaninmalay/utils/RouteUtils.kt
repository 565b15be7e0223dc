package com.pelleren.royalcaninmalay.utils

/**
 * Editing a string here changes the key for every caller using that constant.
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
     * Mutable, unlike the val keys; RouteUtils is one shared object, so reassigning this changes
     * the key for every later reader.
     */
    var keyUrl: String = "KeyUrl"
        get() {
            return field
        }
        set(value) {
            field = value
        }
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
    val REQUEST_ACCEPT_TERMS = 2200
}
