/*
 * One drawer entry; drawerType defaults to Item, so callers need pass only title and icon.
 */
package com.pelleren.royalcaninmalay.model

class DrawerModel(val drawerType: DrawerType = DrawerType.Item,
                  val title: Int, val icon: Int)
