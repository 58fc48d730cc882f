/*
 * Checks the WeChat entry activity against an intent shaped like a reply from the WeChat app. The
 * test expects the decoded SendAuth response to reach onResp with its code, and the screen to
 * close afterwards.
 */
package com.brinenex.directi.wxapi

import android.content.Intent
import android.os.Bundle
import com.tencent.mm.opensdk.channel.a.b
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WXEntryActivityTest {
    /**
     * Keeps the response onResp receives for the test to inspect, then lets the parent handle it
     * as usual.
     */
    class RecordingEntryActivity : WXEntryActivity() {
        var answer: BaseResp? = null

        override fun onResp(resp: BaseResp) {
            answer = resp
            super.onResp(resp)
        }
    }

    @Test
    fun weChatsAnswerIsHandledAndTheScreenCloses() {
        val extras = Bundle()
        // The response writes its fields, the auth code among them, into the extras that are read
        // back.
        SendAuth.Resp().apply { code = "auth-code" }.toBundle(extras)
        val content = "weixin://sendresp"
        val sdkVersion = 0x27000D41
        val intent = Intent().putExtras(extras)
            .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
            .putExtra("_mmessage_content", content)
            .putExtra("_mmessage_sdkVersion", sdkVersion)
            .putExtra("_mmessage_appPackage", "com.tencent.mm")
            .putExtra("_mmessage_checksum", b.a(content, sdkVersion, "com.tencent.mm"))

        // setup runs onCreate, where the intent is handled, so the asserts only read state.
        val activity = Robolectric.buildActivity(RecordingEntryActivity::class.java, intent).setup().get()

        assertEquals("auth-code", (activity.answer as SendAuth.Resp).code)
        assertTrue(activity.isFinishing)
    }
}
