package com.pelleren.royalcaninmalay

/**
 * Account type chosen at registration; passed between screens by ordinal.
 */
enum class CustomerType {
    OWNER, SHOP, BREEDER, VET, SHELTER
}
