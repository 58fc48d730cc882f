/*
 * Static boolean and int getters and setters for the default SPUtils store, callable from Java.
 */
package com.blizzard.tool.utils

import com.blankj.utilcode.util.SPUtils

/**
 * The app's shared preferences.
 */
object PrefsUtils {
    /**
     * defValue comes back when the key has not been stored.
     */
    @JvmStatic
    fun getBoolean(key: String, defValue: Boolean): Boolean = SPUtils.getInstance().getBoolean(key, defValue)

    @JvmStatic
    fun putBoolean(key: String, value: Boolean) = SPUtils.getInstance().put(key, value)

    @JvmStatic
    fun getInt(key: String, defValue: Int): Int = SPUtils.getInstance().getInt(key, defValue)

    @JvmStatic
    fun putInt(key: String, value: Int) = SPUtils.getInstance().put(key, value)
}
