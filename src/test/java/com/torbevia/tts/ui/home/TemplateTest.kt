/*
 * Robolectric tests of TemplateActivity against a BackendServer that is started before every test
 * and stopped after it. The screen shows one tab per category from the backend, and its first page
 * lists that category's templates. With the backend unreachable, the screen shows an error toast
 * and no pages. Tapping a template posts its text on "dubbingText" and closes the screen.
 * firstPageList and row reach into the first page's RecyclerView once its two rows are attached.
 */
package com.torbevia.tts.ui.home

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import app.binding.PromotionTemplateRecyclerItemBinding
import backend.BackendServer
import com.jeremyliao.liveeventbus.LiveEventBus
import com.oxgrass.arch.utils.SPUtils
import com.torbevia.tts.adapter.BindingAdapter
import com.torbevia.tts.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class TemplateTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = BackendServer.start()
        SPUtils.setBaseUrl(server.baseUrl())
    }

    @After
    fun tearDown() = server.stop()

    private fun firstPageList(activity: TemplateActivity): RecyclerView {
        waitUntil { activity.supportFragmentManager.findFragmentByTag("f0")?.view != null }
        val list = (activity.supportFragmentManager.findFragmentByTag("f0") as TemplateFragment).mBinding.recyclerView
        waitUntil { list.childCount == 2 }
        return list
    }

    /**
     * Throws if the position has no holder yet, so it is called only after firstPageList has
     * waited for rows 0 and 1.
     */
    private fun row(list: RecyclerView, position: Int) =
        (list.findViewHolderForAdapterPosition(position) as BindingAdapter.Holder<*>).binding
            as PromotionTemplateRecyclerItemBinding

    @Test
    fun showsOneTabPerCategoryAndTheFirstCategorysTemplates() {
        val activity = Robolectric.buildActivity(TemplateActivity::class.java).setup().get()
        val tabs = activity.mBinding.tabLayout
        waitUntil { tabs.tabCount == 2 }
        assertEquals(listOf("节日促销", "店铺开业"), (0..1).map { tabs.getTabAt(it)!!.text.toString() })

        val list = firstPageList(activity)
        assertEquals("国庆大促", row(list, 0).titleText.text.toString())
        assertEquals("国庆大促，全场五折，欢迎选购！", row(list, 0).contentText.text.toString())
        assertEquals("年货节", row(list, 1).titleText.text.toString())
    }

    @Test
    fun backendDownShowsTheErrorAndNoPages() {
        // Starting and at once stopping a server gives a base URL that no longer answers, so the
        // category request fails.
        val down = BackendServer.start()
        down.stop()
        SPUtils.setBaseUrl(down.baseUrl())
        val activity = Robolectric.buildActivity(TemplateActivity::class.java).setup().get()
        waitUntil { ShadowToast.getLatestToast() != null }
        assertTrue(ShadowToast.getTextOfLatestToast().isNotEmpty())
        assertEquals(0, activity.mBinding.tabLayout.tabCount)
        // A missing adapter counts as zero pages, like an empty one.
        assertEquals(0, activity.mBinding.viewPager.adapter?.itemCount ?: 0)
    }

    @Test
    fun tappingATemplatePostsItsTextAndCloses() {
        val activity = Robolectric.buildActivity(TemplateActivity::class.java).setup().get()
        var posted: String? = null
        val observer = Observer<String> { posted = it }
        LiveEventBus.get("dubbingText", String::class.java).observeForever(observer)
        try {
            firstPageList(activity).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
            // Checked straight after the click, with no wait: the text is expected on the key by
            // then, and the screen finishing.
            assertEquals("年货节来啦，满一百减二十。", posted)
            assertTrue(activity.isFinishing)
        } finally {
            LiveEventBus.get("dubbingText", String::class.java).removeObserver(observer)
        }
    }
}
