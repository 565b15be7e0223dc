package com.pelleren.royalcaninmalay.ui.type_user.profile_pet.fragment

/**
 * Request code for pet detail results. Keep it distinct from other request codes handled by the
 * same host.
 */
const val PETDETAIL_REQUEST: Int = 8888
