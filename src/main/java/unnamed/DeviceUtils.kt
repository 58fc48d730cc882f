/*
 * Returns the ANDROID_ID secure setting as a string, or null when it is unset.
 */
package unnamed

import android.content.Context
import android.provider.Settings

object DeviceUtils {
    /**
     * 设备ID：the device's Android id.
     */
    @JvmStatic
    fun getDeviceId(context: Context): String? =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
}
