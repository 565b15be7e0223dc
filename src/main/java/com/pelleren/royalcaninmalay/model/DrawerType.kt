/*
 * The two kinds of drawer entry, Profile and Item; DrawerModel defaults to Item.
 */
package com.pelleren.royalcaninmalay.model

enum class DrawerType {
    Profile, Item
}
