/*
 * Shows an about screen with the app version, links to the agreement and privacy pages, and a
 * hidden panel of channel, device and SDK details that opens after repeated taps on the app name.
 * onCreate must set the layout before showAppVersion runs, because both it and the
 * bindClickListeners call it makes look up views in that layout. Tapping the revealed panel copies
 * its text to the clipboard. Each click listener reports the click to the Sensors Data tracker
 * after doing its own work.
 */
package com.midaza.shortvideo.greathit.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import com.blizzard.tool.utils.ClipboardUtils
import com.midaza.shortvideo.greathit.R
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import com.xm.ark.base.services.IModuleSceneAdService
import com.xm.ark.base.services.ModuleService
import com.xm.ark.support.functions.FunctionEntrance

import unnamed.ActivityChannelUtils
import unnamed.ChannelUtils
import unnamed.DeviceUtils

class AboutActivity : Activity() {
    /**
     * Taps still needed before the device info panel opens. It is only ever decremented and is not
     * reset while the activity lives.
     */
    private var clickCountdown = 8
    /**
     * 复制文本到剪切板
     */
    private fun copyText(textView: TextView?) {
        // A null view or empty text does nothing, so nothing is copied and no success toast
        // appears.
        textView?.run {
            if (!TextUtils.isEmpty(textView.text)) {
                ClipboardUtils.copyText(this@AboutActivity, textView.text.toString())
                ToastUtils.showShort("复制成功")
            }
        }
    }

    /**
     * 显示应用版本
     */
    fun showAppVersion() {
        val mVersionTextView: TextView = findViewById(R.id.about_app_version)
        val versionName = String.format("Version %s", AppUtils.getAppVersionName())
        mVersionTextView.text = versionName
        bindClickListeners()
    }

    /**
     * 绑定点击监听
     */
    fun bindClickListeners() {
        // 返回
        findViewById<ImageView>(R.id.about_back).setOnClickListener { view ->
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        // 使用协议
        findViewById<LinearLayout>(R.id.about_proto).setOnClickListener { view ->
            FunctionEntrance.launchAgreementPage(this)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        // 隐私政策
        findViewById<LinearLayout>(R.id.about_privacy).setOnClickListener { view ->
            FunctionEntrance.launchPolicyPage(this)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        // 应用名称：连续点击计数归零后展示渠道与设备信息
        findViewById<TextView>(R.id.about_app_name).setOnClickListener { view ->
            if (clickCountdown == 0) {
                findViewById<TextView>(R.id.app_info).visibility = View.VISIBLE

                // The ad module service is looked up only for its SDK version name, which goes
                // into the panel text below.
                val sceneAdService = ModuleService.getService(IModuleSceneAdService::class.java)

                findViewById<TextView>(R.id.app_info).text = String.format(
                    "渠道：%s===%s 活动渠道：%s 设备:%s sdk版本:%s ",
                    ChannelUtils.getChannel(this), ChannelUtils.getRawChannel(this),
                    ActivityChannelUtils.getActivityChannel(), DeviceUtils.getDeviceId(this),
                    sceneAdService.sdkVersionName
                )
            } else {
                clickCountdown -= 1
                if (clickCountdown in 0..3) {
                    ToastUtils.showShort(String.format("还有%s展示设备信息", clickCountdown))
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        // Copies the panel's current text through copyText, which skips it while the text is
        // empty.
        findViewById<TextView>(R.id.app_info).setOnClickListener { view ->
            copyText(findViewById(R.id.app_info))
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_about)

        // 显示应用版本
        showAppVersion()
    }

    @SensorsDataInstrumented
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Forwards the new intent to the Sensors Data push tracker after the platform has handled
        // it.
        PushAutoTrackHelper.onNewIntent(this, intent)
    }

}
