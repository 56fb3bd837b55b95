/*
 * Drives the dubbing tab of MainActivity against a local BackendServer. It covers loading the
 * recommended dubber and emotions, the generate checks and synthesis, pause markers, dubber picks
 * and saving. It also covers how a rebuilt view or activity behaves. Each test builds MainActivity
 * afresh and waits for the emotion list, and dialogs are found through ShadowDialog.
 */
package com.torbevia.tts

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.binding.DialogContentBinding
import org.robolectric.RobolectricTestRunner
import backend.BackendServer
import com.jeremyliao.liveeventbus.LiveEventBus
import com.oxgrass.arch.data.UserBean
import com.oxgrass.arch.model.bean.DubbingContentBean
import com.oxgrass.arch.utils.SPUtils
import com.torbevia.tts.ui.MainActivity
import com.torbevia.tts.ui.MainViewModel
import com.torbevia.tts.ui.ai.DubbingSynthesisActivity
import com.torbevia.tts.ui.dubbing.DubbingFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DubbingTabTest {
    private lateinit var server: BackendServer
    private lateinit var controller: ActivityController<MainActivity>
    private lateinit var activity: MainActivity
    private lateinit var tab: DubbingFragment
    /**
     * A getter, so that after the tab is replaced the current fragment's binding is used.
     */
    private val b get() = tab.mBinding

    @Before
    fun setUp() {
        server = BackendServer.start()
        SPUtils.setBaseUrl(server.baseUrl())
        // Every media source reports 3000 ms, which the seek bar later takes as its maximum.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(3000, 0) }
        // the bus outlives a test: forget a dubber picked in an earlier one, as a fresh process would
        LiveEventBus.get("dubberId", Int::class.java).post(null)
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = controller.get()
        // single() fails unless exactly one dubbing tab exists.
        tab = activity.supportFragmentManager.fragments.filterIsInstance<DubbingFragment>().single()
        waitUntil { tab.emotionAdapter.itemCount > 0 }
    }

    @After
    fun tearDown() = server.stop()

    /** Clicks, then lets the no-repeat window pass. */
    private fun click(v: View) {
        v.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
    }

    /**
     * Null when no dialog was shown or the latest one is already closed.
     */
    private fun dialogWith(id: Int): View? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById(id)

    /**
     * Sets a non-VIP user with usage allowed, which passes the generate checks. It then waits for
     * the play control to turn selected.
     */
    private fun synthesise(text: String) {
        SPUtils.setUser(UserBean(1, "13800000000", false))
        SPUtils.setUsingStatus(true)
        b.etDubbingContent.setText(text)
        click(b.tvGenerateDubbing)
        waitUntil { b.ivAudioController.isSelected }
    }

    @Test
    fun loadsRecommendedDubberAndEmotions() {
        assertEquals("晓晓", b.tvDubberName.text.toString())
        assertEquals(listOf("标准", "欢快", "促销"), tab.emotionAdapter.list!!.map { it.emotionTitle })
        assertTrue(tab.emotionAdapter.list!![0].select)
    }

    @Test
    fun generateChecksTextAndUsageThenSynthesisesAndPlays() {
        val createResult = ViewModelProvider(activity)[MainViewModel::class.java].createTaskResult
        click(b.tvGenerateDubbing)
        // Empty text is refused first, with a toast.
        assertEquals("请输入配音内容", ShadowToast.getTextOfLatestToast())
        SPUtils.setUser(UserBean(1, "13800000000", false))
        b.etDubbingContent.setText("你好")
        click(b.tvGenerateDubbing)
        // With a user but no usage status, the VIP dialog opens and no task is created.
        assertTrue(dialogWith(R.id.tv_vip_pay) != null)
        assertNull(createResult.value)
        ShadowDialog.getLatestDialog().dismiss()

        synthesise("你好[停顿500ms]世界")
        // The marker becomes a break tag with the same 500 ms.
        assertEquals("你好<break time=\"500ms\"/>世界", tab.mContentBean.text)
        assertEquals(3000, b.sbAudioProgress.max)
        assertTrue(MyAudioManager.instance!!.isPlaying)
    }

    @Test
    fun rebuiltViewSynthesisesOnceAndRebuiltActivityForgetsTheTask() {
        // Detaching and attaching rebuilds the tab's view. The test expects exactly one success
        // dialog, so observers from the old view must not fire again.
        activity.supportFragmentManager.beginTransaction().detach(tab).commitNow()
        activity.supportFragmentManager.beginTransaction().attach(tab).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        synthesise("欢迎光临")
        val done = ShadowDialog.getShownDialogs().count {
            // A dialog's content root carries its data binding as a tag; only DialogContentBinding
            // dialogs with the success text count.
            val b = it.findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0)?.getTag(R.id.dataBinding)
            (b as? DialogContentBinding)?.contentText?.text?.toString() == "合成成功"
        }
        assertEquals(1, done)

        // After recreate, the new activity must not replay the old task: even after five seconds
        // the play control stays unselected.
        controller.recreate()
        tab = controller.get().supportFragmentManager.fragments.filterIsInstance<DubbingFragment>().single()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertFalse(b.ivAudioController.isSelected)
    }

    @Test
    fun pausePickInsertsMarkerAtCursor() {
        b.etDubbingContent.setText("甲乙")
        // The cursor sits between the two characters, so the first pause entry lands there.
        b.etDubbingContent.setSelection(1)
        click(b.tvInsertTime)
        val dialog = ShadowDialog.getLatestDialog()
        val list = dialog.findViewById<RecyclerView>(R.id.rv_params)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals("甲${timeInterval[0].id}乙", b.etDubbingContent.text.toString())
        // Picking an entry also closes the dialog.
        assertFalse(dialog.isShowing)
    }

    @Test
    fun dubberPickReloadsTheDubber() {
        // Posting dubber id 109 makes the tab reload that dubber and its two emotions.
        LiveEventBus.get("dubberId", Int::class.java).postAcrossProcess(109)
        waitUntil { b.tvDubberName.text.toString() == "云健" }
        assertEquals(listOf("标准", "沉稳"), tab.emotionAdapter.list!!.map { it.emotionTitle })
    }

    @Test
    fun saveNeedsVipThenNameLeadsToSaveScreen() {
        synthesise("欢迎光临")
        click(b.tvSaveDubbing)
        // Saving needs VIP even after a successful synthesis.
        assertTrue(dialogWith(R.id.tv_vip_pay) != null)
        ShadowDialog.getLatestDialog().dismiss()

        SPUtils.setUser(UserBean(1, "13800000000", true))
        val posted = mutableListOf<DubbingContentBean>()
        // Collects what the tab posts on dubbingContent once the name is confirmed.
        LiveEventBus.get("dubbingContent", DubbingContentBean::class.java).observeForever { posted += it }
        click(b.tvSaveDubbing)
        dialogWith(R.id.et_dubbing_name)!!.let { (it as EditText).setText("我的配音") }
        dialogWith(R.id.tv_name_confirm)!!.performClick()
        waitUntil { posted.isNotEmpty() }
        assertEquals("我的配音", posted[0].dubbingName)
        // The named content goes to DubbingSynthesisActivity while MainActivity stays open.
        assertEquals(DubbingSynthesisActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertFalse(activity.isFinishing)
    }
}
