package com.pelleren.sdk.action.model.notification

/**
 * Extra keys under which a received notification is handed to the home screen.
 */
object RemoteNotiCons {
    const val KEY_TYPE = "noti_type"
    const val KEY_NOTI_TYPE = "noti_remote_type"
    const val KEY_ID = "noti_id"
    const val KEY_AGENCY = "noti_agency_id"
    const val KEY_MESSAGE = "noti_message"
    const val KEY_URL = "noti_url"
    const val KEY_STAMP = "noti_stamp"
    const val KEY_STAMP_ID = "noti_stamp_id"
    const val KEY_ISSUER = "noti_issuer"
    const val KEY_BUZZ_KEY = "noti_buzz_key"
}
