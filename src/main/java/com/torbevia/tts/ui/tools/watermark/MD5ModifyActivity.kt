/*
 * Shows the MD5 modification screen with its title and a back button that closes it; it loads no
 * data and onNoRepeatClick does nothing.
 */
package com.torbevia.tts.ui.tools.watermark

import android.view.View
import app.binding.Md5ModifyActivityBinding
import com.torbevia.tts.R
import com.torbevia.tts.base.BaseActivity
import com.oxgrass.arch.base.BaseViewModel

class MD5ModifyActivity : BaseActivity<BaseViewModel, Md5ModifyActivityBinding>() {

    override fun getLayoutId(): Int = R.layout.md5_modify_activity

    override fun initView() {
        mBinding.titleBinding.tvTitle.text = "MD5修改"
        mBinding.titleBinding.backButton.setOnClickListener { finish() }
    }

    override fun initData() {
    }

    override fun onNoRepeatClick(v: View) {
    }
}
