package com.pelleren.royalcaninmalay

/**
 * Shop and Farm route notification taps to MainShopActivity.
 */
enum class LoginType {
    Customer, Shop, Farm, Vet, Shelter
}
