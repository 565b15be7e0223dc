/*
 * Screen, category and event names for the forgot-password flow, with one category for each of the
 * request, one-time-password and new-password steps.
 */
package com.pelleren.royalcaninmalay.analytics

object ForgotPassword {
    const val screen = "forgot_password"

    object Category {
        const val forgotPassword = "forgot_password"
        const val forgotPasswordOtp = "forgot_password_otp"
        const val forgotPasswordNewPassword = "forgot_password_set_new_password"
    }

    object Event {
        const val clickRequestOtp = "click_request_otp"
        const val clickSendOtpAgain = "click_send_otp_again"
        const val clickConfirmOtp = "click_confirm_otp"
        const val clickConfirm = "click_confirm"
        /**
         * The value is plain click_cancel, so it matches other cancel events and only the category
         * separates them.
         */
        const val clickCancelOtp = "click_cancel"
        const val clickBack = "click_back"
    }
}
