/*
 * Shows the membership screen with its title and a back button that closes it; it loads no data
 * and ignores clicks routed to onNoRepeatClick.
 */
package com.torbevia.tts.ui.member

import android.view.View
import app.binding.MemberActivityBinding
import com.torbevia.tts.R
import com.torbevia.tts.base.BaseActivity
import com.oxgrass.arch.base.BaseViewModel

class MemberActivity : BaseActivity<BaseViewModel, MemberActivityBinding>() {

    override fun getLayoutId(): Int = R.layout.member_activity

    override fun initView() {
        mBinding.titleBinding.tvTitle.text = "开通会员"
        mBinding.titleBinding.backButton.setOnClickListener { finish() }
    }

    override fun initData() {
    }

    override fun onNoRepeatClick(v: View) {
    }
}
