package com.torbevia.tts.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/** Rows of [layoutId] bound to the items of [data]; [L] is the adapter's own click listener. */
abstract class BindingAdapter<T, B : ViewDataBinding, L : Any>(val context: Context, private val layoutId: Int) :
    RecyclerView.Adapter<BindingAdapter.Holder<B>>() {

    class Holder<B : ViewDataBinding>(val binding: B) : RecyclerView.ViewHolder(binding.root)

    protected var data: ArrayList<T>? = null
    protected var listener: L? = null

    fun setOnItemClickListener(listener: L) {
        this.listener = listener
    }

    fun refreshList(list: ArrayList<T>) {
        data = list
        notifyDataSetChanged()
    }

    override fun getItemCount() = data?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder<B>(DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, parent, false))

    /** A payload ("audio", "emotion") rebinds the row too: the binding rereads the changed flags. */
    override fun onBindViewHolder(holder: Holder<B>, position: Int) {
        bind(holder, data!![position])
        holder.binding.executePendingBindings()
    }

    /** Sets the row's variable and its click handling (read the row's position at click time). */
    protected abstract fun bind(holder: Holder<B>, item: T)
}
