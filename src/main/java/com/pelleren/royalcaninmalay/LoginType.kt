/*
 * Lists the account kinds a user logs in as and builds info-page addresses from a shared base.
 */
package com.pelleren.royalcaninmalay

enum class LoginType {
    Customer, Shop, Farm, Vet, Shelter
}

private const val infoPages = "https://misc.loyalty-platform.example/petbrand/"

/**
 * Null and Customer get owner pages, and every other kind gets shop pages.
 */
private fun LoginType?.audience() = if (this == null || this == LoginType.Customer) "pet_owner" else "pet_shop"

fun LoginType?.aboutUs() = infoPages + "about_us_en.aspx"

fun LoginType?.contactUs() = infoPages + "help.aspx"

fun LoginType?.faq() = "$infoPages${audience()}_faq_en.aspx"

fun LoginType?.termsAndCons() = "$infoPages${audience()}_term_en.aspx"
