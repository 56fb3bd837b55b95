/*
 * Shows promotional ad templates as swipeable pages, one per category. initData asks the view
 * model for the categories. The observer set up in initView turns a successful result into pager
 * pages of TemplateFragment keyed by category id, with one tab per category titled from the same
 * list. Playback is stopped whenever the screen pauses.
 */
package com.torbevia.tts.ui.home

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.binding.TemplateActivityBinding
import com.torbevia.tts.MyAudioManager
import com.torbevia.tts.R
import com.torbevia.tts.base.BaseActivity
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * @des 模版选择
 */

class TemplateActivity : BaseActivity<TemplateViewModel, TemplateActivityBinding>() {

    override fun getLayoutId(): Int = R.layout.template_activity

    override fun initData() {
        mViewModel.getTemplatesCategory()
    }

    override fun initView() {
        mBinding.run {
            toolbar.backButton.setOnClickListener {
                finish()
            }
            toolbar.tvTitle.text = "促销广告模版"
            mViewModel.categoryList.observe(this@TemplateActivity, { category ->
                category?.let {
                    if (category.isSuccess) {
                        // A new adapter and a new mediator are built on each successful emission,
                        // so the pages and tabs follow the latest list. An empty list gives no
                        // pages and no tabs.
                        viewPager.adapter = object : FragmentStateAdapter(this@TemplateActivity) {
                            override fun getItemCount(): Int {
                                return category.listData.size
                            }

                            override fun createFragment(position: Int): Fragment {
                                return TemplateFragment.newInstance(category.listData[position].id)
                            }
                        }
                        // Keeps up to three pages on each side of the current one alive, so nearby
                        // categories are not recreated when swiping back.
                        viewPager.offscreenPageLimit = 3
                        TabLayoutMediator(
                            tabLayout,
                            viewPager,
                            true,
                            true
                        ) { tab: TabLayout.Tab, position: Int ->
                            tab.text = category.listData[position].title
                        }.attach()
                    } else {
                        // On a failed load, any earlier adapter is left in place and only the
                        // error message is shown.
                        showShortToast(category.errMessage)
                    }
                }
            })
        }
    }

    override fun onNoRepeatClick(v: View) {}

    override fun onPause() {
        // Stops playback before super.onPause so audio from MyAudioManager does not keep playing
        // after this screen pauses.
        MyAudioManager.stopAudio()
        super.onPause()
    }
}
