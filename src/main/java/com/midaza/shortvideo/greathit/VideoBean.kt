package com.midaza.shortvideo.greathit

import java.io.Serializable

/**
 * 练习歌曲
 */
data class VideoBean(
    var id: Int = 0,
    var title: String = "",
    var songValue: String = "",
    var sourceUrl: String = ""
) : Serializable
