/*
 * Reads the ACTIVITY_CHANNEL meta-data through ChannelUtils, with utilcode's Utils application as
 * context.
 */
package unnamed

import com.blankj.utilcode.util.Utils

/**
 * 活动渠道：the manifest's meta-data ACTIVITY_CHANNEL.
 */
object ActivityChannelUtils {
    @JvmStatic
    fun getActivityChannel(): String? = ChannelUtils.getMetaData(Utils.getApp(), "ACTIVITY_CHANNEL")
}
