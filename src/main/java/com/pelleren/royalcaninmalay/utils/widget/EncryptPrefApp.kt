/*
 * Stores one password string in an encrypted SharedPreferences file whose master key comes from
 * MasterKeys. The file and key are created lazily on first use. The pw property and getPw/setPw
 * all use the same "user.pw" entry.
 */
package com.pelleren.royalcaninmalay.utils.widget

import android.content.Context
import android.content.SharedPreferences

import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys

class EncryptPrefApp(context: Context) {

    /**
     * Lazy, so the key is created and the file opened on first access rather than at construction.
     */
    val encryptedPreferences: SharedPreferences by lazy {
        val spec = MasterKeys.AES256_GCM_SPEC
        val key = MasterKeys.getOrCreate(spec)
        EncryptedSharedPreferences.create(
            "encrypted_preferences",
            key,
            context,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    }


    fun setPw(pw: String){
        with(encryptedPreferences.edit()){
            putString("user.pw", pw)
            apply()
        }
    }
    /**
     * Returns an empty string when nothing has been stored.
     */
    fun getPw()=encryptedPreferences.getString("user.pw", "")

    var pw: String?
        @JvmName("pw") get() = getPw()
        /**
         * Assigning null stores an empty string.
         */
        @JvmName("pw") set(pw) = setPw(pw.orEmpty())

}
