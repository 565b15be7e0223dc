/*
 * Names the login screen and the categories and click events for logging in, registering and
 * password recovery; log_in serves as both screen and category.
 */
package com.pelleren.royalcaninmalay.analytics

object Login {
    const val screen = "log_in"

    object Category {
        const val login = "log_in"
        const val register = "register"
        const val forgotPassword = "forgot_password"
    }

    object Event {
        const val clickLogin = "click_log_in"
        const val clickForgotPassword = "click_forgot_password"
        const val clickLoginButton = "click_log_in_button"
        const val clickRegisterButton = "click_register_button"
    }
}
