/*
 * Key-value settings store. init must run first, because every accessor reads the lateinit sp.
 */
package com.oxgrass.arch.utils

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.oxgrass.arch.data.UserBean

/** App settings in SharedPreferences; the signed-in user is kept as JSON. */
object SPUtils {
    /**
     * Also read by MyFileUtils to find storage folders.
     */
    internal lateinit var context: Context
    private lateinit var sp: SharedPreferences
    private val gson = Gson()

    fun init(context: Context) {
        // Keeps the application context, so this object holds no activity.
        this.context = context.applicationContext
        sp = context.getSharedPreferences("app_settings", Context.MODE_PRIVATE)
    }

    fun getUser(): UserBean? = sp.getString("user", null)?.let { gson.fromJson(it, UserBean::class.java) }
    /**
     * A null user writes a null string, which SharedPreferences treats as removing the key, so
     * getUser then returns null.
     */
    fun setUser(user: UserBean?) = sp.edit().putString("user", user?.let { gson.toJson(it) }).apply()

    fun getUsingStatus() = sp.getBoolean("usingStatus", false)
    fun setUsingStatus(status: Boolean) = sp.edit().putBoolean("usingStatus", status).apply()

    fun isAudit() = sp.getBoolean("audit", false)
    fun setAudit(audit: Boolean) = sp.edit().putBoolean("audit", audit).apply()

    fun getBaseUrl() = sp.getString("baseUrl", "") ?: ""
    fun setBaseUrl(url: String) = sp.edit().putString("baseUrl", url).apply()
}
