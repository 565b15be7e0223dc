package com.pelleren.royalcaninmalay.ui.type_user.profile_pet.fragment

import android.text.InputFilter
import android.text.Spanned

// Drops typed input that is contained in the blocked text
internal class ProfilePetDetailEditBlockFilter(private val block:String)
	:InputFilter {
	override fun filter(
		source: CharSequence?,
		start: Int,
		end: Int,
		dest: Spanned?,
		dstart: Int,
		dend: Int
	): CharSequence? {
		// The whole inserted text is tested as one substring, so a paste mixing other characters
		// passes.
		if (source != null && block.contains(source)) {
			return ""
		}
		return null
	}

}
