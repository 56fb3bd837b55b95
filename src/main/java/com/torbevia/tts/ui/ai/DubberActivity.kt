/*
 * Lists every dubber from getDubbers and returns one pick through LiveEventBus rather than an
 * activity result. The adapter is built lazily from this activity and loaded once in initData, and
 * each row tap runs pick.
 */
package com.torbevia.tts.ui.ai

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.DubberActivityBinding
import app.binding.DubberListRecyclerItemBinding
import com.torbevia.tts.R
import com.torbevia.tts.adapter.BindingAdapter
import com.torbevia.tts.base.BaseActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.oxgrass.arch.base.BaseViewModel
import com.oxgrass.arch.base.request
import com.oxgrass.arch.model.bean.DubberBean

/**
 * Dubber list. A pick posts the dubber id on "dubberId" (extra jumpType "main") or the DubberBean
 * on "editDubberBean" (jumpType "edit"), then closes.
 */
class DubberActivity : BaseActivity<BaseViewModel, DubberActivityBinding>() {

    /**
     * Lazy because it needs the activity as its context; its listener type is Unit, since rows
     * call pick directly.
     */
    private val adapter by lazy {
        object : BindingAdapter<DubberBean, DubberListRecyclerItemBinding, Unit>(this, R.layout.dubber_list_recycler_item) {
            override fun bind(holder: Holder<DubberListRecyclerItemBinding>, item: DubberBean) {
                holder.binding.setDubberBean(item)
                holder.itemView.setOnClickListener { pick(item) }
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.dubber_activity

    override fun initView() {
        mBinding.titleBinding.tvTitle.text = "选择配音员"
        // Back simply finishes and posts nothing.
        mBinding.titleBinding.backButton.setOnClickListener { finish() }
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = adapter
    }

    override fun initData() {
        // A failed load leaves the list empty and only shows the error as a toast.
        mViewModel.request({ mViewModel.baseRequest.getDubbers() }, {
            adapter.refreshList(it)
        }, { showShortToast(it.errorMsg) })
    }

    private fun pick(dubber: DubberBean) {
        // Any other or missing jumpType posts nothing, but the screen still closes.
        when (intent.getStringExtra("jumpType")) {
            "main" -> LiveEventBus.get("dubberId", Int::class.java).post(dubber.id)
            "edit" -> LiveEventBus.get("editDubberBean", DubberBean::class.java).post(dubber)
        }
        finish()
    }

    override fun onNoRepeatClick(v: View) {
    }
}
