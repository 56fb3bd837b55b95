/*
 * List of home tool entries. A tap on a row hands its current position and CommonMenuBean to the
 * listener.
 */
package com.torbevia.tts.adapter

import android.content.Context
import app.binding.DubbingToolsRecyclerItemBinding
import com.oxgrass.arch.model.bean.CommonMenuBean
import com.torbevia.tts.R

class HomeToolsAdapter(context: Context) :
    BindingAdapter<CommonMenuBean, DubbingToolsRecyclerItemBinding, HomeToolsAdapter.OnItemClickListener>(
        context, R.layout.dubbing_tools_recycler_item
    ) {

    interface OnItemClickListener {
        fun onItemClick(position: Int, commonMenu: CommonMenuBean)
    }

    override fun bind(holder: Holder<DubbingToolsRecyclerItemBinding>, item: CommonMenuBean) {
        holder.binding.setMenuBean(item)
        // With no listener set, taps are ignored because the call is null-checked.
        holder.itemView.setOnClickListener { listener?.onItemClick(holder.bindingAdapterPosition, item) }
    }
}
