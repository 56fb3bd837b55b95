package com.oxgrass.arch.utils

import android.os.SystemClock
import android.view.View
import java.util.WeakHashMap

private val lastClicks = WeakHashMap<View, Long>()

/** A click listener that drops a second click on the same view within 500 ms. */
interface NoRepeatClickListener : View.OnClickListener {
    fun onNoRepeatClick(v: View)

    override fun onClick(v: View) {
        val now = SystemClock.uptimeMillis()
        val last = lastClicks[v]
        if (last != null && now - last < 500) return
        lastClicks[v] = now
        onNoRepeatClick(v)
    }
}
