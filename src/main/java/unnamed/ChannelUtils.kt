/*
 * Reads the app's own manifest meta-data as strings, under the CHANNEL and RAW_CHANNEL names,
 * through one shared lookup.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager

/**
 * 渠道：the manifest's meta-data CHANNEL and RAW_CHANNEL.
 */
object ChannelUtils {
    @JvmStatic
    fun getChannel(context: Context): String? = getMetaData(context, "CHANNEL")

    @JvmStatic
    fun getRawChannel(context: Context): String? = getMetaData(context, "RAW_CHANNEL")

    /**
     * A value of any type comes back as its toString; a missing bundle or key gives null.
     */
    internal fun getMetaData(context: Context, name: String): String? =
        context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            .metaData?.get(name)?.toString()
}
