/*
 * Invoking this object has no effect; it fits any () -> Unit parameter.
 */
package com.pelleren.royalcaninmalay.ui.type_shop.register_shop.fragment

internal object ResponseLoginNestedAction : () -> Unit {

    override operator fun invoke() {}
}
