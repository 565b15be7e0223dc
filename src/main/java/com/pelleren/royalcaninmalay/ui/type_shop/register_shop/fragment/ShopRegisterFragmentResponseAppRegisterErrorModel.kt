/*
 * Subclassing TypeToken keeps ErrorModel's type at runtime, so Gson can deserialize error
 * responses into it.
 */
package com.pelleren.royalcaninmalay.ui.type_shop.register_shop.fragment

import com.pelleren.sdk.action.model.error.ErrorModel
import com.google.gson.reflect.TypeToken

class ShopRegisterFragmentResponseAppRegisterErrorModel : TypeToken<ErrorModel>()
