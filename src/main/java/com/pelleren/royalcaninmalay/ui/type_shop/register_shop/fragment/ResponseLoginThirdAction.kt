/*
 * A () -> Unit whose invoke has an empty body and does nothing.
 */
package com.pelleren.royalcaninmalay.ui.type_shop.register_shop.fragment

internal object ResponseLoginThirdAction : () -> Unit {

    override operator fun invoke() {

    }

}
