/*
 * Gson TypeToken that keeps the ArrayList<String> type for generic deserialization.
 */
package com.pelleren.royalcaninmalay.ui.type_user.profile_pet.fragment

import com.google.gson.reflect.TypeToken
import java.util.ArrayList

class ProfilePetDetailEditListType : TypeToken<ArrayList<String>>()
