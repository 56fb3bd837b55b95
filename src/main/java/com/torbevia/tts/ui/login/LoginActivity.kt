/*
 * Signs the user in with a phone number and stores the returned user.
 */
package com.torbevia.tts.ui.login

import android.view.View
import app.binding.LoginActivityBinding
import com.torbevia.tts.R
import com.torbevia.tts.base.BaseActivity
import com.oxgrass.arch.base.BaseViewModel
import com.oxgrass.arch.base.request
import com.oxgrass.arch.utils.SPUtils

/** Sign-in by phone number through the sign-in stand-in; keeps the user and closes. */
class LoginActivity : BaseActivity<BaseViewModel, LoginActivityBinding>() {

    override fun getLayoutId(): Int = R.layout.login_activity

    override fun initView() {
        mBinding.titleBinding.tvTitle.text = "登录"
        mBinding.titleBinding.backButton.setOnClickListener { finish() }
        mBinding.loginButton.setOnClickListener(this)
    }

    override fun initData() {
    }

    override fun onNoRepeatClick(v: View) {
        val phone = mBinding.phoneEdit.text.toString().trim()
        // A blank or all-space entry is refused before any request is made.
        if (phone.isEmpty()) {
            showShortToast("请输入手机号")
            return
        }
        // On success the user is saved through SPUtils and the screen closes. On failure the
        // server's message is toasted and the screen stays open for another try.
        mViewModel.request({ mViewModel.baseRequest.login(phone) }, {
            SPUtils.setUser(it)
            finish()
        }, { showShortToast(it.errorMsg) })
    }
}
