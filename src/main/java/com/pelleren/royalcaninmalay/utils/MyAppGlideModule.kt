/*
 * Marks the app's Glide module, so that the generated GlideApp API exists.
 */
package com.pelleren.royalcaninmalay.utils

import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule

@GlideModule
class MyAppGlideModule : AppGlideModule() {


}
