/*
 * Drives DubbingEditActivity against a local BackendServer. It covers showing a saved dubbing,
 * synthesising it with its dubber and emotion, and keeping the shown emotion and music. It also
 * covers the dubber picker after failed details, clearing the text and replacing the dubber. Saved
 * content reaches the screen through the editDubbingContent event, posted before the screen is
 * built. User and usage status are reset for each test, and the shadow player reports 1000 ms for
 * any source. The task the screen built is read by reflection from its private mContentBean.
 */
package com.torbevia.tts.ui.ai

import android.view.View
import backend.BackendServer
import com.jeremyliao.liveeventbus.LiveEventBus
import com.oxgrass.arch.data.UserBean
import com.oxgrass.arch.model.bean.DubberBean
import com.oxgrass.arch.model.bean.DubbingContentBean
import com.oxgrass.arch.utils.SPUtils
import com.torbevia.tts.MyAudioManager
import com.torbevia.tts.R
import com.torbevia.tts.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
class DubbingEditTest {
    private lateinit var server: BackendServer
    /**
     * Six characters, so the counter reads 6/5000字.
     */
    private val text = "欢迎光临本店"

    @Before
    fun setUp() {
        server = BackendServer.start()
        SPUtils.setBaseUrl(server.baseUrl())
        SPUtils.setUser(null)
        // Starts each test signed out with usage off, whatever an earlier test stored.
        SPUtils.setUsingStatus(false)
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        // A dubber picked in an earlier test stays sticky: start from this content's own dubber.
        LiveEventBus.get("editDubberBean", DubberBean::class.java).post(DubberBean(108, "晓晓", ""))
    }

    @After
    fun tearDown() = server.stop()

    /** The editor opened on a saved dubbing of 晓晓 (108) with emotion 欢快 (2) and music 阳光早晨. */
    private fun open(): DubbingEditActivity {
        val content = DubbingContentBean("", 108, "晓晓", "", text, text).apply {
            emotionId = 2
            emotionStr = "欢快"
            bgmId = 31
            bgmName = "阳光早晨"
        }
        // Posted before the screen exists, so the screen must pick it up as the latest sticky
        // value.
        LiveEventBus.get("editDubbingContent", DubbingContentBean::class.java).post(content)
        val screen = Robolectric.buildActivity(DubbingEditActivity::class.java).setup().get()
        // Three emotions means the saved dubber's details have loaded.
        waitUntil { screen.emotionAdapter.itemCount == 3 }
        return screen
    }

    private fun DubbingEditActivity.click(id: Int) = requireViewById<View>(id).performClick()

    @Test
    fun showsTheContent() {
        val screen = open()
        val b = screen.mBinding
        assertEquals(text, b.etDubbingContent.text.toString())
        assertEquals("6/5000字", b.tvTextCount.text.toString())
        assertEquals("阳光早晨", b.tvDubbingBgm.text.toString())
        val emotions = screen.emotionAdapter.list!!
        assertEquals(listOf("标准", "欢快", "促销"), emotions.map { it.emotionTitle })
        // Only the saved emotion, id 2, is marked.
        assertEquals(listOf(2), emotions.filter { it.select }.map { it.emotionId })
    }

    @Test
    fun generateSynthesisesWithThatDubberAndEmotionThenPlays() {
        SPUtils.setUser(UserBean(1, "13800000000", false))
        SPUtils.setUsingStatus(true)
        val screen = open()
        val list = screen.mBinding.rvEmotion
        waitUntil { list.findViewHolderForAdapterPosition(1) != null }
        // Row 1 is the saved emotion again, so the task still carries emotion 2.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        screen.click(R.id.tv_generate_dubbing)

        waitUntil { screen.mBinding.groupAudioPlayer.visibility == View.VISIBLE }
        val task = DubbingEditActivity::class.java.getDeclaredField("mContentBean")
            .apply { isAccessible = true }.get(screen) as DubbingContentBean
        assertEquals(108, task.dubberId)
        assertEquals(2, task.emotionId)
        assertTrue(task.taskId.isNotEmpty())
        // The player's source is the task's audio under the server's media/task path.
        val url = server.baseUrl() + "media/task/${task.taskId}.mp3"
        assertEquals(DataSource.toDataSource(url), shadowOf(MyAudioManager.instance).dataSource)
        assertTrue(MyAudioManager.instance!!.isPlaying)
        // The progress bar's maximum is the 1000 ms the shadow player reports.
        assertEquals(1000, screen.mBinding.sbAudioProgress.max)
    }

    @Test
    fun generateKeepsTheShownEmotionAndMusic() {
        SPUtils.setUser(UserBean(1, "13800000000", false))
        SPUtils.setUsingStatus(true)
        val screen = open()
        // Generating without touching the list keeps the saved emotion 2 and music 31.
        screen.click(R.id.tv_generate_dubbing)
        waitUntil { screen.mBinding.groupAudioPlayer.visibility == View.VISIBLE }
        val task = DubbingEditActivity::class.java.getDeclaredField("mContentBean")
            .apply { isAccessible = true }.get(screen) as DubbingContentBean
        assertEquals(listOf(2, 31), listOf(task.emotionId, task.bgmId))
        assertEquals("阳光早晨", task.bgmName)
    }

    @Test
    fun editDubberOpensThePickerWhenTheDetailsFailed() {
        SPUtils.setUser(UserBean(1, "13800000000", false))
        // A base URL with an extra path segment makes the dubber details request fail, which shows
        // a toast.
        SPUtils.setBaseUrl(server.baseUrl() + "none/")
        val screen = Robolectric.buildActivity(DubbingEditActivity::class.java).setup().get()
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        // Even without details, the edit-dubber button must open the picker.
        screen.click(R.id.tv_edit_dubber)
        assertEquals(DubberActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }

    @Test
    fun clearEmptiesTheText() {
        val screen = open()
        // Clearing also resets the counter to zero.
        screen.click(R.id.tv_clear_text)
        assertEquals("", screen.mBinding.etDubbingContent.text.toString())
        assertEquals("0/5000字", screen.mBinding.tvTextCount.text.toString())
    }

    @Test
    fun pickedDubberReplacesTheDubberAndKeepsTheText() {
        SPUtils.setUser(UserBean(1, "13800000000", false))
        val screen = open()
        screen.click(R.id.tv_edit_dubber)
        val intent = shadowOf(screen).nextStartedActivity
        assertEquals(DubberActivity::class.java.name, intent.component!!.className)
        // The picker is launched with jumpType set to edit, and the test builds the picker from
        // that same intent.
        assertEquals("edit", intent.getStringExtra("jumpType"))

        val dubbers = Robolectric.buildActivity(DubberActivity::class.java, intent).setup().get()
        val rows = dubbers.mBinding.recyclerView
        waitUntil { rows.findViewHolderForAdapterPosition(1) != null }
        rows.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // Tapping the second dubber closes the picker.
        assertTrue(dubbers.isFinishing)

        // The editor switches to dubber 109, reloads its two emotions and keeps the text.
        waitUntil { screen.mBinding.mDubberDetails?.id == 109 }
        waitUntil { screen.emotionAdapter.itemCount == 2 }
        assertEquals(listOf("标准", "沉稳"), screen.emotionAdapter.list!!.map { it.emotionTitle })
        assertEquals(text, screen.mBinding.etDubbingContent.text.toString())
    }
}
