/*
 * Shows the batch short-video download screen with its title and a back button that closes it; it
 * loads no data and onNoRepeatClick does nothing.
 */
package com.torbevia.tts.ui.tools.watermark

import android.view.View
import app.binding.MoreVideosActivityBinding
import com.torbevia.tts.R
import com.torbevia.tts.base.BaseActivity
import com.oxgrass.arch.base.BaseViewModel

class MoreVideosActivity : BaseActivity<BaseViewModel, MoreVideosActivityBinding>() {

    override fun getLayoutId(): Int = R.layout.more_videos_activity

    override fun initView() {
        mBinding.titleBinding.tvTitle.text = "批量下载短视频"
        mBinding.titleBinding.backButton.setOnClickListener { finish() }
    }

    override fun initData() {
    }

    override fun onNoRepeatClick(v: View) {
    }
}
