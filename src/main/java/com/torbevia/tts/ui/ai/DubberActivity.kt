package com.torbevia.tts.ui.ai

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.DubberActivityBinding
import app.binding.DubberListRecyclerItemBinding
import com.torbevia.tts.R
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

    private val dubbers = ArrayList<DubberBean>()

    override fun getLayoutId(): Int = R.layout.dubber_activity

    override fun initView() {
        mBinding.titleBinding.tvTitle.text = "选择配音员"
        mBinding.titleBinding.backButton.setOnClickListener { finish() }
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = object : RecyclerView.Adapter<DubberHolder>() {
            override fun getItemCount(): Int = dubbers.size

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = DubberHolder(
                DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.dubber_list_recycler_item, parent, false))

            override fun onBindViewHolder(holder: DubberHolder, position: Int) {
                holder.binding.setDubberBean(dubbers[position])
                holder.binding.l()
                holder.itemView.setOnClickListener { pick(dubbers[holder.bindingAdapterPosition]) }
            }
        }
    }

    override fun initData() {
        mViewModel.request({ mViewModel.baseRequest.getDubbers() }, {
            dubbers.addAll(it)
            mBinding.recyclerView.adapter!!.notifyDataSetChanged()
        }, { showShortToast(it.errorMsg) })
    }

    private fun pick(dubber: DubberBean) {
        when (intent.getStringExtra("jumpType")) {
            "main" -> LiveEventBus.get("dubberId", Int::class.java).post(dubber.id)
            "edit" -> LiveEventBus.get("editDubberBean", DubberBean::class.java).post(dubber)
        }
        finish()
    }

    override fun onNoRepeatClick(v: View) {
    }

    class DubberHolder(val binding: DubberListRecyclerItemBinding) : RecyclerView.ViewHolder(binding.root)
}
