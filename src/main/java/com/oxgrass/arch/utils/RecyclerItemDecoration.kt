package com.oxgrass.arch.utils

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Gives every item the same margins (in dp); type and spanCount name the list's kind and columns. */
class RecyclerItemDecoration(
    type: Int, context: Context, spanCount: Int, left: Int, top: Int, right: Int, bottom: Int
) : RecyclerView.ItemDecoration() {
    private val margins = Rect(
        ScreenUtils.dip2px(context, left.toFloat()), ScreenUtils.dip2px(context, top.toFloat()),
        ScreenUtils.dip2px(context, right.toFloat()), ScreenUtils.dip2px(context, bottom.toFloat())
    )

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(margins)
    }
}
