/*
 * Declares a string and boolean key-value store and backs it with a private-mode Android
 * SharedPreferences file named at construction. Every SpImpl call looks the file up again through
 * the running Application, and each write is committed in the background with apply(), so a read
 * made right after it in the same process already sees the new value.
 */
package com.welvoria.ll.git.base_logic.utils.sp

import android.content.Context
import com.welvoria.ll.git.core.App

/** A named key-value store kept across restarts. */
interface ISharedPreferences {
    fun getString(key: String, def: String? = null): String?
    fun putString(key: String, value: String?)
    fun getBoolean(key: String, def: Boolean = false): Boolean
    fun putBoolean(key: String, value: Boolean)
    fun remove(key: String)
    fun allKeys(): Set<String>?
}

/** ISharedPreferences on Android's SharedPreferences file [name]. */
class SpImpl(private val name: String) : ISharedPreferences {
    private val sp get() = App.instance.getSharedPreferences(name, Context.MODE_PRIVATE)
    override fun getString(key: String, def: String?) = sp.getString(key, def)
    override fun putString(key: String, value: String?) = sp.edit().putString(key, value).apply()
    override fun getBoolean(key: String, def: Boolean) = sp.getBoolean(key, def)
    override fun putBoolean(key: String, value: Boolean) = sp.edit().putBoolean(key, value).apply()
    override fun remove(key: String) = sp.edit().remove(key).apply()
    /**
     * Returns a copy of the keys, so later writes leave the returned set unchanged.
     */
    override fun allKeys(): Set<String>? = sp.all.keys.toSet()
}
