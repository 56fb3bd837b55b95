/*
 * Shows the one-tap watermark removal screen with its title and a back button that closes it; it
 * loads no data and onNoRepeatClick does nothing.
 */
package com.torbevia.tts.ui.tools.watermark

import android.view.View
import app.binding.NoWatermarkActivityBinding
import com.torbevia.tts.R
import com.torbevia.tts.base.BaseActivity
import com.oxgrass.arch.base.BaseViewModel

class NoWatermarkActivity : BaseActivity<BaseViewModel, NoWatermarkActivityBinding>() {

    override fun getLayoutId(): Int = R.layout.no_watermark_activity

    override fun initView() {
        mBinding.titleBinding.tvTitle.text = "一键去水印"
        mBinding.titleBinding.backButton.setOnClickListener { finish() }
    }

    override fun initData() {
    }

    override fun onNoRepeatClick(v: View) {
    }
}
