/*
 * Lists one template category's entries, with pull-to-refresh. The first load happens in initData,
 * and each pull repeats it for the same category id. Results reach the list through templateList,
 * which also ends the refresh indicator.
 */
package com.torbevia.tts.ui.home

import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.PromotionTemplateRecyclerItemBinding
import app.binding.TemplateListBinding
import com.jeremyliao.liveeventbus.LiveEventBus
import com.oxgrass.arch.base.BaseVmDbFragment
import com.oxgrass.arch.model.bean.TemplateBean
import com.torbevia.tts.R
import com.torbevia.tts.adapter.BindingAdapter

/** One category's templates; a tap sends the template's text to the editor ("dubbingText") and closes the picker. */
class TemplateFragment : BaseVmDbFragment<TemplateViewModel, TemplateListBinding>() {

    companion object {
        fun newInstance(id: Int) = TemplateFragment().apply { arguments = bundleOf("id" to id) }
    }

    /**
     * Read from the arguments on every use; requireArguments throws if the fragment was built
     * without arguments.
     */
    private val categoryId get() = requireArguments().getInt("id")

    override fun getLayoutId() = R.layout.template_fragment

    override fun initView() {
        val templateAdapter = object : BindingAdapter<TemplateBean, PromotionTemplateRecyclerItemBinding, Unit>(
            mActivity, R.layout.promotion_template_recycler_item
        ) {
            override fun bind(holder: Holder<PromotionTemplateRecyclerItemBinding>, item: TemplateBean) {
                holder.binding.setTemplateBean(item)
                holder.itemView.setOnClickListener {
                    LiveEventBus.get("dubbingText", String::class.java).post(item.content)
                    // Finishing the host assumes the page sits inside a picker screen that should
                    // close once a template is sent.
                    mActivity.finish()
                }
            }
        }
        mBinding.recyclerView.layoutManager = LinearLayoutManager(mActivity)
        mBinding.recyclerView.adapter = templateAdapter
        mBinding.refreshLayout.setOnRefreshListener { mViewModel.getTemplates(categoryId) }
        mViewModel.templateList.observe(viewLifecycleOwner) {
            // Stops the refresh animation with the load's outcome, also after the first load,
            // which no pull started.
            mBinding.refreshLayout.finishRefresh(it.isSuccess)
            // On failure the old rows stay and the error is toasted.
            if (it.isSuccess) templateAdapter.refreshList(it.listData) else showShortToast(it.errMessage)
        }
    }

    override fun initData() {
        mViewModel.getTemplates(categoryId)
    }

    override fun onNoRepeatClick(v: View) {}
}
