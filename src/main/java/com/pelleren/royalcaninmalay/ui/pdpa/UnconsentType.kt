/*
 * Two deactivation choices, passed between activities by ordinal.
 */
package com.pelleren.royalcaninmalay.ui.pdpa

enum class UnconsentType {DEACTIVATE, TEMP}
