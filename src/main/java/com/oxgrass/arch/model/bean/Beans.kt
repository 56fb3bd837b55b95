/*
 * Plain models for the dubbing screens. The Serializable ones can be put into Intent extras or
 * Bundles, and the var fields hold selection or playback state that is set after loading.
 */
package com.oxgrass.arch.model.bean

import android.graphics.drawable.Drawable
import java.io.Serializable

/**
 * Not Serializable, since it holds a Drawable; menuDesc can be changed after creation.
 */
data class CommonMenuBean(val menuId: Int, val menuName: String, var menuDesc: String, val menuIcon: Drawable?)

data class AudioBean(
    val emotionId: Int, val emotionTitle: String, val audioUrl: String,
    var select: Boolean = false, var play: Boolean = false
) : Serializable

data class BgmBean(
    val id: Int, val title: String, val cover: String, val duration: Int, val url: String, var use: Boolean = false
) : Serializable

data class CategoryBean(val id: Int, val title: String) : Serializable

/**
 * The select fields stay at 0 and null until an emotion is chosen.
 */
data class DubberBean(
    val id: Int, val name: String, val avatar: String,
    var selectEmotionId: Int = 0, var selectEmotionName: String? = null
) : Serializable

data class DubberDetailsBean(val id: Int, val nickname: String, val avatar: String, val audios: ArrayList<AudioBean>) :
    Serializable {
    val emotionAudioList: ArrayList<AudioBean> get() = audios
}

/**
 * taskId is mutable, so it can take the id that createDubbingTask returns.
 */
data class DubbingContentBean(
    var taskId: String, val dubberId: Int, val dubberName: String, val avatar: String, val text: String,
    val dubbingContent: String
) : Serializable {
    /**
     * When emotionId or bgmId is null, createDubbingTask sends no field for it at all.
     */
    var emotionId: Int? = null
    var emotionStr: String? = null
    var bgmId: Int? = null
    var bgmName: String? = null
    var dubbingName: String? = null
}

data class DubberVideoBean(val id: Int, val title: String, val poster: String, val url: String) : Serializable

data class MoreVideoBean(val poster: String, val title: String) : Serializable

data class TemplateBean(val id: Int, val title: String, val content: String) : Serializable

data class FormatTask(val status: Int, val url: String) : Serializable

data class TaskInfoBean(val mp3: FormatTask, val mp4: FormatTask, val wav: FormatTask) : Serializable
