/*
 * Walks through a list of songs passed in the launching intent, showing each one's title and text
 * and letting the user play its audio, skip to the next song or mark it learned. videoList and
 * currentIndex are filled in inflateBinding before initView reads them, and initView is rerun
 * whenever currentIndex moves. isPlaying mirrors the player state, which the play button, the play
 * callback, the next button and onDestroy all change through the shared MusicPlayer. Learned songs
 * are remembered in preferences under a per-id key.
 */
package com.midaza.shortvideo.greathit.activity

import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater

import com.blizzard.tool.base.activity.AbstractActivity
import com.blizzard.tool.utils.PrefsUtils
import com.midaza.shortvideo.greathit.R
import com.midaza.shortvideo.greathit.VideoBean
import com.midaza.shortvideo.greathit.databinding.ActivityPractiseBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.xm.ark.base.utils.toast.ToastUtils

import unnamed.MusicPlayer

class PractiseAct : AbstractActivity<ActivityPractiseBinding>() {

    private var videoList: ArrayList<VideoBean> = arrayListOf()

    private var currentIndex = 0

    private var isPlaying = false

    override fun inflateBinding(inflater: LayoutInflater): ActivityPractiseBinding {
        intent?.let {
            // Extras are read here because this runs before initView, which indexes the list with
            // currentIndex. The position defaults to 0.
            videoList = it.getSerializableExtra("bean") as ArrayList<VideoBean>
            currentIndex = it.getIntExtra("position", 0)
        }
        return ActivityPractiseBinding.inflate(inflater)
    }

    override fun initData() {

        bindClickListeners()
    }

    override fun initView() {
        binding.tvSongValue.movementMethod = ScrollingMovementMethod.getInstance()
        binding.tvTitle.text = videoList[currentIndex].title
        binding.tvSongValue.text = videoList[currentIndex].songValue
        // The learned-flag key is the prefix plus the song id, so id 7 reads key_is_learn_song7.
        // The learn button writes the same key.
        if ((PrefsUtils.getBoolean("key_is_learn_song" + videoList[currentIndex].id,false))) {
            binding.tvLearn.text = "已完成"
            binding.tvLearn.setBackgroundResource(R.drawable.shape_e7d8ff_crn28)
        } else {
            binding.tvLearn.text = "已学会"
            binding.tvLearn.setBackgroundResource(R.drawable.shape_b284fc_crn28)
        }

    }

    /**
     * 绑定点击监听
     */
    fun bindClickListeners() {
        binding.ivPlay.setOnClickListener { view ->
            if (isPlaying) {
                isPlaying = false
                binding.ivPlay.setImageResource(R.mipmap.img_cd_pause)
                MusicPlayer.stop()
                MusicPlayer.release()
            } else {
                isPlaying = true
                binding.ivPlay.setImageResource(R.mipmap.img_cd_play)
                MusicPlayer.play(
                    videoList[currentIndex].sourceUrl,
                    {
                        binding.ivPlay.setImageResource(R.mipmap.img_cd_pause)
                        isPlaying = false
                        MusicPlayer.release()
                    },
                    true
                )
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }


        binding.btnNext.setOnClickListener { view ->
            if (currentIndex < videoList.size - 1) {
                MusicPlayer.stop()
                MusicPlayer.release()
                isPlaying = false
                currentIndex++
                binding.ivPlay.setImageResource(R.mipmap.img_cd_pause)
                initView()
            } else {
                ToastUtils.showSingleToast(this, "当前已是最大练习题数")
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }


        binding.tvLearn.setOnClickListener { view ->
            if ((PrefsUtils.getBoolean("key_is_learn_song" + videoList[currentIndex].id,false))) {
                ToastUtils.showSingleToast(this, "您已学会该歌曲")
            } else {
                // Each song is counted once, since an already learned song takes the other branch.
                PrefsUtils.putInt(
                    "key_greathit_practise_answer_num",
                    PrefsUtils.getInt("key_greathit_practise_answer_num", 0) + 1
                )
                PrefsUtils.putBoolean("key_is_learn_song" + videoList[currentIndex].id, true)
                finish()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        binding.btnBack.setOnClickListener { view ->
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }


    /**
     * Stops and releases the shared player so its audio does not outlive this screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        MusicPlayer.stop()
        MusicPlayer.release()
    }
}
