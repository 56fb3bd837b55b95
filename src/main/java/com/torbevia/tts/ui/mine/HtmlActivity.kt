/*
 * Shows a web page in a WebView under a fixed tutorial title, with a back button that closes the
 * screen.
 */
package com.torbevia.tts.ui.mine

import android.view.View
import app.binding.HtmlActivityBinding
import com.torbevia.tts.R
import com.torbevia.tts.base.BaseActivity
import com.oxgrass.arch.base.BaseViewModel

/** Web page screen: loads the URL of the extra "courseType". */
class HtmlActivity : BaseActivity<BaseViewModel, HtmlActivityBinding>() {

    override fun getLayoutId(): Int = R.layout.html_activity

    override fun initView() {
        mBinding.titleBinding.tvTitle.text = "使用教程"
        mBinding.titleBinding.backButton.setOnClickListener { finish() }
        // The address comes from the launching intent; nothing else is loaded later.
        mBinding.webView.loadUrl(intent.getStringExtra("courseType").orEmpty())
    }

    override fun initData() {
    }

    override fun onNoRepeatClick(v: View) {
    }
}
