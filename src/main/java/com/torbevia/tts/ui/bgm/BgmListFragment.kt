/*
 * Shows one category's music in a list and passes a tapped piece to the hosting BgmActivity, which
 * selects and plays it.
 */
package com.torbevia.tts.ui.bgm

import android.view.View
import androidx.core.os.bundleOf
import app.binding.BgmListFragmentBinding
import app.binding.BgmListRecyclerItemBinding
import com.oxgrass.arch.base.BaseVmDbFragment
import com.oxgrass.arch.model.bean.BgmBean
import com.torbevia.tts.R
import com.torbevia.tts.adapter.BindingAdapter

/** One music category's page: a tap makes the piece the screen's chosen one. */
class BgmListFragment : BaseVmDbFragment<BgmViewModel, BgmListFragmentBinding>() {

    companion object {
        /**
         * The category id rides in the arguments, so a page rebuilt by the pager still knows what
         * to load.
         */
        fun newInstance(id: Int) = BgmListFragment().apply { arguments = bundleOf("id" to id) }
    }

    override fun getLayoutId() = R.layout.bgm_list_fragment

    override fun initView() {
        val bgmAdapter = object : BindingAdapter<BgmBean, BgmListRecyclerItemBinding, Unit>(
            mActivity, R.layout.bgm_list_recycler_item
        ) {
            override fun bind(holder: Holder<BgmListRecyclerItemBinding>, item: BgmBean) {
                holder.binding.setBgmBean(item)
                // The cast assumes the host is BgmActivity; any other host throws here.
                holder.itemView.setOnClickListener { (mActivity as BgmActivity).choose(item) }
            }
        }
        mBinding.recyclerView.adapter = bgmAdapter
        mViewModel.bgmList.observe(viewLifecycleOwner) {
            // A failed load keeps the current rows and only shows the error.
            if (it.isSuccess) bgmAdapter.refreshList(it.listData) else showShortToast(it.errMessage)
        }
    }

    override fun initData() {
        mViewModel.getBgms(requireArguments().getInt("id"))
    }

    override fun onNoRepeatClick(v: View) {}
}
