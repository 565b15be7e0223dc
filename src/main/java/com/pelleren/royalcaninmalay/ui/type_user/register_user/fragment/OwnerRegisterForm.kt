package com.pelleren.royalcaninmalay.ui.type_user.register_user.fragment

/**
 * Carries the owner registration inputs as strings, keeping the mobile number both bare and with
 * its country code.
 */
data class OwnerRegisterForm(
        val mobile: String,
        val mobileWithCode: String,
        val name: String,
        val lastName: String,
        val password: String,
        val confirmPassword: String,
        val shopCode: String,
        val petType: String
)
