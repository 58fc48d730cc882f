/*
 * Drives the practise screen with a two-song list passed in its intent. It checks the song shown
 * for a start position and the learn button's text and colour from stored state. It also covers
 * play and stop through the disc image, moving to the next song, marking a song learnt, and
 * playback ending on close. Preferences are cleared before each test, and Robolectric's media
 * player shadow is told about each song's url.
 */
package com.midaza.shortvideo.greathit

import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.blizzard.tool.utils.PrefsUtils
import com.midaza.shortvideo.greathit.activity.PractiseAct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PractiseActTest {
    /**
     * Both songs go in the intent as one serializable list; the position extra picks the one
     * shown.
     */
    private val songs = arrayListOf(
        VideoBean(101, "第一首", "第一首的歌词", "https://songs.example/101.mp3"),
        VideoBean(102, "第二首", "第二首的歌词", "https://songs.example/102.mp3")
    )

    @Before
    fun setUp() {
        Utils.init(RuntimeEnvironment.getApplication())
        // Committing the clear at once keeps learnt flags and the answer count from leaking
        // between tests.
        SPUtils.getInstance().clear(true)
        songs.forEach {
            // The shadow player needs media info for every data source it is given; each song
            // lasts 1000 ms and prepares with no delay.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(it.sourceUrl), ShadowMediaPlayer.MediaInfo(1000, 0))
        }
    }

    /**
     * Holds the controller of the last opened screen, so a test can drive it through its
     * lifecycle.
     */
    private lateinit var controller: ActivityController<PractiseAct>

    private fun open(position: Int): PractiseAct {
        val intent = Intent(RuntimeEnvironment.getApplication(), PractiseAct::class.java)
            .putExtra("bean", songs).putExtra("position", position)
        controller = Robolectric.buildActivity(PractiseAct::class.java, intent).setup()
        return controller.get()
    }

    private fun PractiseAct.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun PractiseAct.learnColor() =
        (findViewById<TextView>(R.id.tv_learn).background as GradientDrawable).color!!.defaultColor

    private fun PractiseAct.playImage() = shadowOf(findViewById<ImageView>(R.id.iv_play).drawable).createdFromResId

    /**
     * Advances the main looper's clock, running callbacks due by then, such as a song's
     * completion.
     */
    private fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    @Test
    fun opensOnTheSongAtPositionWithItsLearnState() {
        val fresh = open(1)
        assertEquals("第二首", fresh.text(R.id.tv_title))
        assertEquals("第二首的歌词", fresh.text(R.id.tv_song_value))
        assertEquals("已学会", fresh.text(R.id.tv_learn))
        assertEquals(0xffb284fc.toInt(), fresh.learnColor())

        // The flag key is key_is_learn_song followed by the song id, here 102 for the second song.
        PrefsUtils.putBoolean("key_is_learn_song102", true)
        val learned = open(1)
        assertEquals("已完成", learned.text(R.id.tv_learn))
        assertEquals(0xffe7d8ff.toInt(), learned.learnColor())
    }

    @Test
    fun playStopsOnSecondTapAndShowsPauseWhenTheSongEnds() {
        val activity = open(0)
        activity.findViewById<ImageView>(R.id.iv_play).performClick()
        // The play image shows while the song plays; two seconds outlast its 1000 ms, so
        // completion brings the pause image.
        assertEquals(R.mipmap.img_cd_play, activity.playImage())
        idle(2)
        assertEquals(R.mipmap.img_cd_pause, activity.playImage())

        activity.findViewById<ImageView>(R.id.iv_play).performClick()
        // Runs only work already due, without moving the clock.
        idle(0)
        assertEquals(R.mipmap.img_cd_play, activity.playImage())
        // A tap during playback stops it and brings back the pause image.
        activity.findViewById<ImageView>(R.id.iv_play).performClick()
        assertEquals(R.mipmap.img_cd_pause, activity.playImage())
    }

    @Test
    fun nextShowsTheFollowingSongAndToastsOnTheLast() {
        val activity = open(0)
        activity.findViewById<TextView>(R.id.btn_next).performClick()
        assertEquals("第二首", activity.text(R.id.tv_title))
        activity.findViewById<TextView>(R.id.btn_next).performClick()
        // At the last song, next keeps the title and shows a toast instead.
        assertEquals("第二首", activity.text(R.id.tv_title))
        assertEquals("当前已是最大练习题数", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun learnStoresTheSongCountsItAndClosesOnce() {
        val first = open(0)
        first.findViewById<TextView>(R.id.tv_learn).performClick()
        assertTrue(PrefsUtils.getBoolean("key_is_learn_song101", false))
        // The answer count goes from 0 to 1.
        assertEquals(1, PrefsUtils.getInt("key_greathit_practise_answer_num", 0))
        assertTrue(first.isFinishing)

        val again = open(0)
        again.findViewById<TextView>(R.id.tv_learn).performClick()
        assertEquals("您已学会该歌曲", ShadowToast.getTextOfLatestToast())
        // A second learn on the same song neither counts again nor closes the screen.
        assertEquals(1, PrefsUtils.getInt("key_greathit_practise_answer_num", 0))
        assertFalse(again.isFinishing)
    }

    @Test
    fun backClosesAndClosingStopsPlayback() {
        val activity = open(0)
        activity.findViewById<ImageView>(R.id.iv_play).performClick()
        activity.findViewById<TextView>(R.id.btn_back).performClick()
        assertTrue(activity.isFinishing)
        // Takes the closing screen through pause, stop and destroy, as the system would after
        // finish.
        controller.pause().stop().destroy()
        idle(2)
        // A song still playing would have ended by itself and brought back the pause image.
        assertEquals(R.mipmap.img_cd_play, activity.playImage())
    }
}
