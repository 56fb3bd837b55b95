/*
 * Lets the user browse music by category, preview one piece and hand the choice back to the screen
 * that opened the picker. Categories fill a tabbed ViewPager2 of BgmListFragment pages, and a tap
 * on a row calls choose. The choose method and the player button share the started flag and the
 * button's selected state, which decide between fresh playback, pause and resume.
 */
package com.torbevia.tts.ui.bgm

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.binding.BgmBinding
import com.google.android.material.tabs.TabLayoutMediator
import com.jeremyliao.liveeventbus.LiveEventBus
import com.oxgrass.arch.model.bean.BgmBean
import com.torbevia.tts.MyAudioManager
import com.torbevia.tts.R
import com.torbevia.tts.base.BaseActivity

/**
 * Background music picker: one tab per category. It starts from the sticky "selectedBgmBean" and
 * answers on the event named by the sticky "bgmType": the chosen piece (use = true) or none (use = false).
 */
class BgmActivity : BaseActivity<BgmViewModel, BgmBinding>() {

    /**
     * Event name the result is posted on; it stays empty until the sticky value arrives in
     * initData.
     */
    private var bgmType = ""
    /**
     * True once the player holds the chosen piece's source, so the button resumes it instead of
     * reloading it; onPause clears it.
     */
    private var started = false

    override fun getLayoutId() = R.layout.bgm_activity

    override fun initView() {
        mBinding.setViewModel(mViewModel)
        mBinding.titleBinding.apply {
            tvTitle.text = "背景音乐"
            backButton.setOnClickListener { finish() }
            rightText.visibility = View.VISIBLE
            rightText.text = "确定"
            rightText.setOnClickListener {
                // A chosen piece is marked use = true in place. With no piece chosen, a blank bean
                // with use = false tells the receiver to play no music.
                val bean = mViewModel.selectBgmBean.value?.apply { use = true } ?: BgmBean(0, "", "", 0, "", use = false)
                LiveEventBus.get(bgmType, BgmBean::class.java).post(bean)
                finish()
            }
        }
        mBinding.playerButton.setOnClickListener(this)
        mViewModel.categoryList.observe(this) { category ->
            if (category.isSuccess) {
                mBinding.viewPager.adapter = object : FragmentStateAdapter(this) {
                    override fun getItemCount() = category.listData.size
                    override fun createFragment(position: Int): Fragment =
                        BgmListFragment.newInstance(category.listData[position].id)
                }
                // Tab titles come from the same list, index for index; attach has to follow
                // setting the pager's adapter.
                TabLayoutMediator(mBinding.tabLayout, mBinding.viewPager) { tab, position ->
                    tab.text = category.listData[position].title
                }.attach()
            } else {
                showShortToast(category.errMessage)
            }
        }
    }

    override fun initData() {
        // Sticky observation delivers the values the caller posted before this screen started.
        LiveEventBus.get("bgmType", String::class.java).observeSticky(this) { bgmType = it }
        LiveEventBus.get("selectedBgmBean", BgmBean::class.java).observeSticky(this) {
            mViewModel.selectBgmBean.value = it
        }
        mViewModel.getBgmCategories()
    }

    /** Makes [bean] the chosen piece and plays it. */
    fun choose(bean: BgmBean) {
        mViewModel.selectBgmBean.value = bean
        MyAudioManager.startAsyncAudio(bean.url)
        started = true
        mBinding.playerButton.isSelected = true
    }

    override fun onNoRepeatClick(v: View) {
        if (v.id != R.id.iv_bgm_player) return
        val bean = mViewModel.selectBgmBean.value ?: return
        // Selected means playing, so this pauses. Started but not selected means paused, so this
        // resumes. Otherwise it loads the chosen URL. For example, after choose the taps go pause,
        // resume, pause.
        when {
            v.isSelected -> MyAudioManager.instance?.pause()
            started -> MyAudioManager.instance?.start()
            else -> MyAudioManager.startAsyncAudio(bean.url)
        }
        started = true
        v.isSelected = !v.isSelected
    }

    override fun onPause() {
        // Stopping here and clearing started makes the next play tap reload the source.
        MyAudioManager.stopAudio()
        started = false
        mBinding.playerButton.isSelected = false
        super.onPause()
    }
}
