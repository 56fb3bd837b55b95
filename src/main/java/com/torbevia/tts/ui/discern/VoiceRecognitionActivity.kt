package com.torbevia.tts.ui.discern

import android.view.View
import app.binding.VoiceRecognitionActivityBinding
import com.torbevia.tts.R
import com.torbevia.tts.base.BaseActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.oxgrass.arch.base.BaseViewModel

/**
 * Recognition screen: extra "type" picks the title (0 文案提取, 3 图片转文字, else 录音转文字). No engine
 * fills the text box here; import posts its text on the extra "eventName" and closes.
 */
class VoiceRecognitionActivity : BaseActivity<BaseViewModel, VoiceRecognitionActivityBinding>() {

    override fun getLayoutId(): Int = R.layout.voice_recognition_activity

    override fun initView() {
        mBinding.titleBinding.tvTitle.text = when (intent.getIntExtra("type", 2)) {
            0 -> "文案提取"
            3 -> "图片转文字"
            else -> "录音转文字"
        }
        mBinding.titleBinding.backButton.setOnClickListener { finish() }
        mBinding.importButton.setOnClickListener(this)
    }

    override fun initData() {
    }

    override fun onNoRepeatClick(v: View) {
        val text = mBinding.contentEdit.text.toString().trim()
        if (text.isEmpty()) {
            showShortToast("暂无可导入的文字")
            return
        }
        LiveEventBus.get(intent.getStringExtra("eventName").orEmpty(), String::class.java).post(text)
        finish()
    }
}
