/*
 * Drives the about screen in Robolectric by clicking its views and checks the version line, back,
 * the agreement and privacy rows, and the device-info line. That line appears only after repeated
 * taps on the app name, and tapping it copies it. Each test gets a freshly set up activity.
 */
package com.midaza.shortvideo.greathit

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.Utils
import com.midaza.shortvideo.greathit.activity.AboutActivity
import com.xm.ark.support.functions.FunctionEntrance
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AboutActivityTest {
    private lateinit var controller: ActivityController<AboutActivity>
    private lateinit var activity: AboutActivity

    @Before
    fun open() {
        // Utils holds the application for utilcode helpers, such as the toasts read here and the
        // activity-channel lookup.
        Utils.init(RuntimeEnvironment.getApplication())
        // A known ANDROID_ID lets the device part of the info line be asserted.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "device-42")
        controller = Robolectric.buildActivity(AboutActivity::class.java).setup()
        activity = controller.get()
    }

    /**
     * performClick runs the click listener at once, even on a hidden view.
     */
    private fun tap(id: Int) = activity.findViewById<View>(id).performClick()

    private fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()

    /** utilcodex's toast shows its text in its own view. */
    private fun latestToast(): String? =
        ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    @Test
    fun opensShowingTheManifestVersion() {
        val versionName = activity.packageManager.getPackageInfo(activity.packageName, 0).versionName
        assertEquals("Version $versionName", text(R.id.about_app_version))
    }

    @Test
    fun backCloses() {
        tap(R.id.about_back)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun rowsOpenTheirPages() {
        tap(R.id.about_proto)
        // nextStartedActivity takes the oldest started intent off the queue, so each check sees
        // only the intent from the tap before it.
        assertEquals(FunctionEntrance.ACTION_AGREEMENT, shadowOf(activity).nextStartedActivity.action)
        tap(R.id.about_privacy)
        assertEquals(FunctionEntrance.ACTION_POLICY, shadowOf(activity).nextStartedActivity.action)
    }

    @Test
    fun appNameTapsCountDownThenShowTheInfo() {
        // Taps one to four show no toast, taps five to eight count down 3 to 0, and the ninth
        // reveals the line.
        repeat(4) { tap(R.id.about_app_name) }
        assertNull(latestToast())
        for (left in 3 downTo 0) {
            tap(R.id.about_app_name)
            assertEquals("还有${left}展示设备信息", latestToast())
        }
        assertEquals(View.GONE, activity.findViewById<View>(R.id.app_info).visibility)
        tap(R.id.about_app_name)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.app_info).visibility)
        // The expected line is the channel and raw channel joined by ===, then the activity
        // channel, the ANDROID_ID set in open and the sdk version, each part ending in a space.
        assertEquals(
            "渠道：official===official_raw 活动渠道：official_activity 设备:device-42 sdk版本:stand-in 1.0 ",
            text(R.id.app_info)
        )
    }

    @Test
    fun tappingTheInfoCopiesIt() {
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        tap(R.id.app_info)
        // Before the reveal, a tap on the hidden line copies nothing and shows no toast.
        assertFalse(clipboard.hasPrimaryClip())
        assertNull(latestToast())

        // Nine taps, the count found in the test above, make the line visible.
        repeat(9) { tap(R.id.about_app_name) }
        tap(R.id.app_info)
        assertEquals(text(R.id.app_info), clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("复制成功", latestToast())
    }

    @Test
    fun newIntentLeavesTheScreenOpen() {
        // newIntent delivers the intent through onNewIntent to the running activity.
        controller.newIntent(Intent(activity, AboutActivity::class.java))
        assertFalse(activity.isFinishing)
    }
}
