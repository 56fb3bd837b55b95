/*
 * Shows the home screen's grid of tool entries and routes each tap to the screen for that tool.
 * initView picks one of two fixed menu lists based on the install channel and the audit flag. It
 * hands that list to a HomeToolsAdapter on the recycler view and registers a click listener that
 * switches on each entry's menuId. Three tools share VoiceRecognitionActivity and differ only by
 * the type passed through jumpToRecognitionActivity. The tutorial entry starts HtmlActivity
 * directly, and every other destination, including the member entry, goes through jumpToActivity
 * with check set to true.
 */
package com.torbevia.tts.ui.home

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.binding.HomeFragmentBinding
import com.torbevia.tts.PocketApp
import com.torbevia.tts.R
import com.torbevia.tts.adapter.HomeToolsAdapter
import com.torbevia.tts.jumpToActivity
import com.torbevia.tts.ui.discern.VoiceRecognitionActivity
import com.torbevia.tts.ui.member.MemberActivity
import com.torbevia.tts.ui.mine.HtmlActivity
import com.torbevia.tts.ui.tools.watermark.MD5ModifyActivity
import com.torbevia.tts.ui.tools.watermark.MoreVideosActivity
import com.torbevia.tts.ui.tools.watermark.NoWatermarkActivity
import com.oxgrass.arch.base.BaseVmDbFragment
import com.oxgrass.arch.model.bean.CommonMenuBean
import com.oxgrass.arch.utils.RecyclerItemDecoration
import com.oxgrass.arch.utils.SPUtils
import com.oxgrass.arch.utils.getChannel

class HomeFragment : BaseVmDbFragment<HomeViewModel, HomeFragmentBinding>() {

    lateinit var toolsAdapter: HomeToolsAdapter

    override fun getLayoutId(): Int = R.layout.home_fragment

    /**
     * Builds the menu first, then binds the adapter, click handling and member entry.
     */
    override fun initView() {
        // 头条渠道或审核状态下隐藏去水印和批量下载
        val menuList: ArrayList<CommonMenuBean> =
            if (getChannel(this, PocketApp.mContext) == "toutiao" || SPUtils.isAudit()) {
                // Restricted list of six entries with ids 1, 2, 3, 4, 7 and 8. Because 5 and 6 are
                // skipped, ids no longer match positions: position 4 holds id 7.
                arrayListOf(
                    CommonMenuBean(
                        1,
                        "录音转文字",
                        "外部录音一键导入在线编辑",
                        resources.getDrawable(R.drawable.icon_tool_main_one, null)
                    ),
                    CommonMenuBean(
                        2,
                        "促销广告配音",
                        "广告促销、彩铃配音、培训教学",
                        resources.getDrawable(R.drawable.icon_tool_main_two, null)
                    ),
                    CommonMenuBean(
                        3,
                        "文案提取",
                        "提取视频中的文案准确率99.9%",
                        resources.getDrawable(R.drawable.icon_tool_main_three, null)
                    ),
                    CommonMenuBean(
                        4,
                        "图片转文字",
                        "智能识别图片中的文字",
                        resources.getDrawable(R.drawable.icon_tool_main_four, null)
                    ),
                    CommonMenuBean(
                        7,
                        "MD5修改",
                        "视频上热门必备",
                        resources.getDrawable(R.drawable.icon_tool_main_seven, null)
                    ),
                    CommonMenuBean(
                        8,
                        "使用教程",
                        "详细教程讲解",
                        resources.getDrawable(R.drawable.icon_tool_main_eight, null)
                    )
                )
            } else {
                // Full list of eight entries with ids 1 to 8 in order, so here menuId is always
                // position plus one.
                arrayListOf(
                    CommonMenuBean(
                        1,
                        "录音转文字",
                        "外部录音一键导入在线编辑",
                        resources.getDrawable(R.drawable.icon_tool_main_one, null)
                    ),
                    CommonMenuBean(
                        2,
                        "促销广告配音",
                        "广告促销、彩铃配音、培训教学",
                        resources.getDrawable(R.drawable.icon_tool_main_two, null)
                    ),
                    CommonMenuBean(
                        3,
                        "文案提取",
                        "提取视频中的文案准确率99.9%",
                        resources.getDrawable(R.drawable.icon_tool_main_three, null)
                    ),
                    CommonMenuBean(
                        4,
                        "图片转文字",
                        "智能识别图片中的文字",
                        resources.getDrawable(R.drawable.icon_tool_main_four, null)
                    ),
                    CommonMenuBean(
                        5,
                        "一键去水印",
                        "支持众多视频平台",
                        resources.getDrawable(R.drawable.icon_tool_main_five, null)
                    ),
                    CommonMenuBean(
                        6,
                        "批量下载短视频",
                        "一键解析账号所有视频",
                        resources.getDrawable(R.drawable.icon_tool_main_six, null)
                    ),
                    CommonMenuBean(
                        7,
                        "MD5修改",
                        "视频上热门必备",
                        resources.getDrawable(R.drawable.icon_tool_main_seven, null)
                    ),
                    CommonMenuBean(
                        8,
                        "使用教程",
                        "详细教程讲解",
                        resources.getDrawable(R.drawable.icon_tool_main_eight, null)
                    )
                )
            }

        mBinding.run {
            // toolsAdapter is lateinit and only assigned here. Reading it before initView has run
            // throws.
            toolsAdapter = HomeToolsAdapter(mActivity)
            // Dispatch keys on menuId, not position, so one listener serves both lists. With the
            // restricted list, tapping position 4 yields menuId 7 and opens MD5ModifyActivity. An
            // id outside 1 to 8 matches no branch and the tap does nothing.
            toolsAdapter.setOnItemClickListener(object : HomeToolsAdapter.OnItemClickListener {
                override fun onItemClick(position: Int, commonMenu: CommonMenuBean) {
                    when (commonMenu.menuId) {
                        1 -> {
                            // Menu id 1 maps to recognition type 2, id 3 to type 0 and id 4 to
                            // type 3; the type numbers do not follow the menu ids, so keep this
                            // mapping in step with jumpToRecognitionActivity's callers.
                            jumpToRecognitionActivity(2)
                        }
                        2 -> {
                            // Opens the template picker; TemplateActivity loads its own categories
                            // once started.
                            this@HomeFragment.jumpToActivity(
                                TemplateActivity::class.java,
                                check = true
                            )
                        }
                        3 -> {
                            jumpToRecognitionActivity(0)
                        }
                        4 -> {
                            jumpToRecognitionActivity(3)
                        }
                        5 -> {
                            this@HomeFragment.jumpToActivity(
                                NoWatermarkActivity::class.java,
                                check = true
                            )
                        }
                        6 -> {
                            this@HomeFragment.jumpToActivity(
                                MoreVideosActivity::class.java,
                                check = true
                            )
                        }
                        7 -> {
                            this@HomeFragment.jumpToActivity(
                                MD5ModifyActivity::class.java,
                                check = true
                            )
                        }
                        // The tutorial entry puts a page address in the courseType extra and
                        // starts HtmlActivity itself instead of calling jumpToActivity, so
                        // whatever the check flag does is not applied to this entry.
                        8 -> {
                            mActivity.startActivity(
                                Intent(
                                    mActivity,
                                    HtmlActivity::class.java
                                ).putExtra(
                                    "courseType",
                                    "http://data.example/dubbing/tutorial/rjjc.html"
                                )
                            )
                        }
                    }
                }
            })
            recyclerView.apply {
                // Adds the spacing decoration only when none is present, so running initView again
                // on the same RecyclerView does not stack a second decoration and double the gaps.
                if (recyclerView.itemDecorationCount == 0) {
                    addItemDecoration(
                        RecyclerItemDecoration(
                            0,
                            mActivity,
                            1,
                            16,
                            0,
                            16, 16
                        )
                    )
                }
                adapter = toolsAdapter
            }
            // The visible entries are fixed here from the channel and audit flag read above; if
            // the audit flag changes later, the grid keeps the old list until initView runs again.
            toolsAdapter.refreshList(menuList)
            // The member entry sits outside the grid and has no menuId, so it is wired separately
            // from the adapter listener.
            memberEntry.setOnClickListener {
                this@HomeFragment.jumpToActivity(MemberActivity::class.java, check = true)
            }
        }
    }

    /**
     * 0 是文案提取，2是录音转文字，3是图片转文字
     * */
    fun jumpToRecognitionActivity(type: Int) {
        // Every recognition launch carries the same eventName, so only the type extra tells the
        // three tools apart.
        val bundle = Bundle()
        bundle.putInt("type", type)
        bundle.putString("eventName", "dubbingText")
        jumpToActivity(
            VoiceRecognitionActivity::class.java,
            check = true,
            bundle = bundle
        )
    }

    /**
     * Nothing to load here; the menu is static and built entirely in initView.
     */
    override fun initData() {
    }

    override fun onNoRepeatClick(v: View) {

    }
}
