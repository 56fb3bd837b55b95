package com.torbevia.tts

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.oxgrass.arch.utils.SPUtils
import com.torbevia.tts.ui.login.LoginActivity
import java.text.SimpleDateFormat
import java.util.TimeZone

/** A pause marker: [id] is the text put in the editor, holding its length in ms. */
data class TimeIntervalBean(val id: String, val name: String)

val timeInterval: List<TimeIntervalBean> = listOf(200, 500, 1000, 2000, 3000).map {
    TimeIntervalBean("[停顿${it}ms]", "${it / 1000.0}秒")
}

/** [check]: the target needs a signed-in user, else the sign-in screen opens; [next]: the caller closes. */
fun jumpToActivity(activity: Activity, cls: Class<*>, check: Boolean = false, next: Boolean = false, bundle: Bundle? = null) {
    if (check && SPUtils.getUser() == null) {
        activity.startActivity(Intent(activity, LoginActivity::class.java))
        return
    }
    activity.startActivity(Intent(activity, cls).apply { bundle?.let { putExtras(it) } })
    if (next) activity.finish()
}

/** The fragment's activity stays open whatever [next] says. */
@Suppress("UNUSED_PARAMETER")
fun Fragment.jumpToActivity(cls: Class<*>, check: Boolean = false, next: Boolean = false, bundle: Bundle? = null) =
    jumpToActivity(requireActivity(), cls, check, false, bundle)

@Suppress("UNUSED_PARAMETER")
fun copyContent(clipboard: ClipboardManager, text: String, activity: Activity, label: String) =
    clipboard.setPrimaryClip(ClipData.newPlainText(label, text))

/** A play time or length in ms as "mm:ss", read in UTC so that no zone offset shifts the minutes. */
fun formatPlayTime(ms: Number): String = SimpleDateFormat("mm:ss").apply { timeZone = TimeZone.getTimeZone("UTC") }.format(ms)
