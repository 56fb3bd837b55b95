package com.oxgrass.arch.utils

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.util.Log
import android.widget.ImageView
import com.bumptech.glide.Glide
import java.io.File

/** The install channel from the manifest's meta-data CHANNEL. */
fun getChannel(any: Any, context: Context): String =
    context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        .metaData?.getString("CHANNEL") ?: ""

fun loge(msg: String, tag: String) {
    Log.e(tag, msg)
}

object StringUtils {
    /** The digits in [txt], e.g. "500" for "[停顿500ms]". */
    fun getNumberInTxt(txt: String): String? = txt.filter { it.isDigit() }
}

object ScreenUtils {
    fun getScreenWidth(ctx: Context) = ctx.resources.displayMetrics.widthPixels
    fun dip2px(ctx: Context, dp: Float) = (dp * ctx.resources.displayMetrics.density + 0.5f).toInt()
}

/** Folders (ending with "/") under the app's external files dir, or its files dir when there is none. */
object MyFileUtils {
    private fun folder(name: String): String? {
        val dir = File(SPUtils.context.getExternalFilesDir(null) ?: SPUtils.context.filesDir, name)
        return if (dir.isDirectory || dir.mkdirs()) dir.absolutePath + "/" else null
    }

    fun getRootFolder() = folder("dubbing")
    val audioRootFolder: String? get() = folder("dubbing/audio")
}

object DataBindUtils {
    @JvmStatic
    fun loadImage(view: ImageView, url: String?, placeholder: Drawable?) {
        if (url.isNullOrEmpty()) view.setImageDrawable(placeholder)
        else Glide.with(view).load(url).placeholder(placeholder).error(placeholder).into(view)
    }
}
