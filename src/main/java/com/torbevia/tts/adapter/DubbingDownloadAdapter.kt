/*
 * Adapter for the save-format menu. It binds CommonMenuBean rows through MenuItemBinding and
 * forwards taps on the copy and download labels to the listener.
 */
package com.torbevia.tts.adapter

import android.content.Context
import app.binding.MenuItemBinding
import com.oxgrass.arch.model.bean.CommonMenuBean
import com.torbevia.tts.R

/** Save-format rows: tapping the copy label reports type 0, the download label type 1. */
class DubbingDownloadAdapter(context: Context) :
    BindingAdapter<CommonMenuBean, MenuItemBinding, DubbingDownloadAdapter.OnItemClickListener>(
        context, R.layout.dubbing_download_recycler_view
    ) {

    interface OnItemClickListener {
        fun onItemClick(position: Int, data: CommonMenuBean, type: Int)
    }

    /**
     * Gives callers the current rows, or null before refreshList, so they can look up an item by
     * its reported position.
     */
    fun getList(): ArrayList<CommonMenuBean>? = data

    override fun bind(holder: Holder<MenuItemBinding>, item: CommonMenuBean) {
        holder.binding.setMenuBean(item)
        // Both labels read the position at click time, so the index matches the row as it is now.
        holder.binding.copyLabel.setOnClickListener { listener?.onItemClick(holder.bindingAdapterPosition, item, 0) }
        holder.binding.downloadLabel.setOnClickListener { listener?.onItemClick(holder.bindingAdapterPosition, item, 1) }
    }
}
