/*
 * Flat-layout variant of the emotion rows that binds the same AudioBean fields. A tap reports the
 * position, the item and type 0.
 */
package com.torbevia.tts.adapter

import android.content.Context
import app.binding.DubberEmotionFlatRecyclerItemBinding
import com.oxgrass.arch.model.bean.AudioBean
import com.torbevia.tts.R

class DubberEmotionFlatAdapter(context: Context) :
    BindingAdapter<AudioBean, DubberEmotionFlatRecyclerItemBinding, DubberEmotionFlatAdapter.OnItemClickListener>(
        context, R.layout.dubber_emotion_flat_recycler_item
    ) {

    interface OnItemClickListener {
        fun onItemClick(position: Int, data: AudioBean, type: Int)
    }

    /**
     * The bound items, or null before the first refreshList.
     */
    val list get() = data

    override fun bind(holder: Holder<DubberEmotionFlatRecyclerItemBinding>, item: AudioBean) {
        holder.binding.setAudioBean(item)
        // The position comes from bindingAdapterPosition when the row is clicked, not when it is
        // bound.
        holder.itemView.setOnClickListener { listener?.onItemClick(holder.bindingAdapterPosition, item, 0) }
    }
}
