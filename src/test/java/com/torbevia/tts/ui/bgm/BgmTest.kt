/*
 * Robolectric tests of picking background music in BgmActivity, both when it is started from the
 * music label on MainActivity and when it is launched with "editBgmBean" as its answer key. setUp
 * starts a fresh BackendServer, points SPUtils at it, gives every shadowed media file a 30000 ms
 * duration and clears any "selectedBgmBean" left by an earlier test. firstPageList waits for the
 * page fragment tagged "f0" and its two rows. The tests then click a row and the confirm text, and
 * check the labels and the BgmBean posted on LiveEventBus.
 */
package com.torbevia.tts.ui.bgm

import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import backend.BackendServer
import com.jeremyliao.liveeventbus.LiveEventBus
import com.oxgrass.arch.data.UserBean
import com.oxgrass.arch.model.bean.BgmBean
import com.oxgrass.arch.utils.SPUtils
import com.torbevia.tts.R
import com.torbevia.tts.ui.MainActivity
import com.torbevia.tts.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer

@RunWith(RobolectricTestRunner::class)
class BgmTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = BackendServer.start()
        SPUtils.setBaseUrl(server.baseUrl())
        // 30000 ms is the source of the 30 in the duration text asserted after the first row is
        // picked.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(30000, 0) }
        // Sticky events outlive a test in this JVM: start with no music chosen, as a first visit does.
        LiveEventBus.get("selectedBgmBean", BgmBean::class.java).post(null)
    }

    @After
    fun tearDown() = server.stop()

    private fun firstPageList(activity: BgmActivity): RecyclerView {
        waitUntil { activity.supportFragmentManager.findFragmentByTag("f0")?.view != null }
        val list = (activity.supportFragmentManager.findFragmentByTag("f0") as BgmListFragment).mBinding.recyclerView
        // Waits until two rows are attached, so the row the test clicks exists.
        waitUntil { list.childCount == 2 }
        return list
    }

    @Test
    fun musicPickedFromTheDubbingTabBecomesItsMusicLabel() {
        SPUtils.setUser(UserBean(1, "13800000000", false))
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val label = main.findViewById<TextView>(R.id.tv_dubbing_bgm)!!
        label.performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(BgmActivity::class.java.name, intent.component!!.className)

        val bgm = Robolectric.buildActivity(BgmActivity::class.java, intent).setup().get()
        val binding = bgm.mBinding
        waitUntil { binding.tabLayout.tabCount == 2 }
        assertEquals(listOf("欢快", "舒缓"), (0..1).map { binding.tabLayout.getTabAt(it)!!.text.toString() })
        // The panel of the chosen music stays hidden until a row is picked, and is visible
        // afterwards.
        assertEquals(View.GONE, binding.mboundView0.visibility)

        firstPageList(bgm).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitUntil { binding.titleText.text.toString() == "阳光早晨" }
        assertEquals("30秒", binding.durationText.text.toString())
        assertEquals(View.VISIBLE, binding.mboundView0.visibility)

        // The title bar's right text confirms the pick: it finishes the picker, and the label on
        // the main screen takes the music's title.
        binding.titleBinding.rightText.performClick()
        assertTrue(bgm.isFinishing)
        waitUntil { label.text.toString() == "阳光早晨" }

        // A BgmBean with use = false posted on "mainBgmBean" resets the label to its default text;
        // the label is checked straight after the post, with no wait.
        LiveEventBus.get("mainBgmBean", BgmBean::class.java).post(BgmBean(0, "", "", 0, "", use = false))
        assertEquals("背景音乐", label.text.toString())
    }

    @Test
    fun confirmingWithNoneChosenAnswersNoMusic() {
        // "bgmType" selects the key the answer is posted on; here it is "editBgmBean", which the
        // observer below records.
        LiveEventBus.get("bgmType", String::class.java).post("editBgmBean")
        var answer: BgmBean? = null
        val observer = Observer<BgmBean> { answer = it }
        // observeForever is not tied to any lifecycle, so the finally block removes the observer,
        // or it would keep receiving events in later tests in this JVM.
        LiveEventBus.get("editBgmBean", BgmBean::class.java).observeForever(observer)
        try {
            val bgm = Robolectric.buildActivity(BgmActivity::class.java).setup().get()
            // Confirming with nothing chosen must answer at once with use false and id 0, since no
            // wait comes before these checks.
            bgm.mBinding.titleBinding.rightText.performClick()
            assertFalse(answer!!.use)
            assertEquals(0, answer!!.id)
        } finally {
            LiveEventBus.get("editBgmBean", BgmBean::class.java).removeObserver(observer)
        }
    }
}
