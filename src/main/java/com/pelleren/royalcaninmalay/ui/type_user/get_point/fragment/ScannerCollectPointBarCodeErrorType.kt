/*
 * Gives Gson the ErrorModel type for parsing failed barcode-validation responses.
 */
package com.pelleren.royalcaninmalay.ui.type_user.get_point.fragment

import com.pelleren.sdk.action.model.error.ErrorModel
import com.google.gson.reflect.TypeToken

class ScannerCollectPointBarCodeErrorType : TypeToken<ErrorModel>()
