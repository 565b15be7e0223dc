package com.pelleren.royalcaninmalay.ui.type_shop.profile.fragment

import com.google.gson.reflect.TypeToken
import com.pelleren.sdk.action.model.error.ErrorModel

/**
 * Gson type of an error body.
 */
internal class ErrorModelTypeToken : TypeToken<ErrorModel>()
