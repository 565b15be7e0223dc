package com.pelleren.royalcaninmalay

/**
 * Account type chosen at registration; passed between screens by ordinal. value is the API's
 * registerType (the names the login routes by).
 */
enum class CustomerType(val value: String) {
    OWNER("petowner"), SHOP("petshop"), BREEDER("breeder"), VET("vet"), SHELTER("shelter")
}
