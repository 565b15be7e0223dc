/*
 * A callback that does nothing when invoked, for any () -> Unit parameter.
 */
package com.pelleren.royalcaninmalay.ui.type_shop.register_shop.fragment

internal object ResponseLoginAction : () -> Unit {

    override operator fun invoke() {}
}
