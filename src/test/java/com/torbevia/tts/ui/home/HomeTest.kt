/*
 * Robolectric tests of the home list in MainActivity's HomeFragment and of the text import on
 * VoiceRecognitionActivity, with no backend. setUp signs the user out and clears the audit flag
 * before every test. home() builds a new MainActivity on each call. row() scrolls a position into
 * view and waits for its holder. texts() gathers every text shown in a row. The tests check the
 * number and names of the entries with and without audit, the sign-in gate of the first entry, the
 * tutorial page and the posting of imported text.
 */
package com.torbevia.tts.ui.home

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.oxgrass.arch.data.UserBean
import com.oxgrass.arch.utils.SPUtils
import com.torbevia.tts.ui.MainActivity
import com.torbevia.tts.ui.discern.VoiceRecognitionActivity
import com.torbevia.tts.ui.login.LoginActivity
import com.torbevia.tts.ui.mine.HtmlActivity
import com.torbevia.tts.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class HomeTest {

    @Before
    fun setUp() {
        SPUtils.setUser(null)
        SPUtils.setAudit(false)
    }

    private fun home(): Pair<MainActivity, RecyclerView> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // single() fails unless the screen holds exactly one HomeFragment.
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        return main to home.mBinding.recyclerView
    }

    private fun row(list: RecyclerView, position: Int): View {
        // Scrolling first lets rows that are off screen get a holder; without it the wait below
        // would not end for them.
        list.scrollToPosition(position)
        waitUntil { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Depth-first: a TextView gives its own text, a ViewGroup the texts of all its children in
     * order, and any other view nothing; e.g. a row with an icon and one label gives a single
     * string.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun showsEightEntriesOrSixWhenAudited() {
        val (_, full) = home()
        val names = (0 until 8).flatMap { texts(row(full, it)) }
        assertEquals(8, full.adapter!!.itemCount)
        assertTrue(names.containsAll(listOf("一键去水印", "批量下载短视频", "使用教程")))

        // The flag is set before a second screen is built; the first screen keeps its eight
        // entries.
        SPUtils.setAudit(true)
        val (_, audited) = home()
        val shown = (0 until 6).flatMap { texts(row(audited, it)) }
        assertEquals(6, audited.adapter!!.itemCount)
        assertFalse(shown.contains("一键去水印") || shown.contains("批量下载短视频"))
        assertTrue(shown.containsAll(listOf("录音转文字", "MD5修改", "使用教程")))
    }

    @Test
    fun recordingToTextNeedsSignIn() {
        val (main, list) = home()
        // Signed out, the first entry opens LoginActivity; signed in, the same entry opens
        // VoiceRecognitionActivity with type 2 and eventName "dubbingText".
        row(list, 0).performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)

        SPUtils.setUser(UserBean(1, "13800000000", false))
        row(list, 0).performClick()
        // nextStartedActivity takes the oldest started intent off Robolectric's queue, so this
        // call sees the intent from the second click, not the one already checked.
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(VoiceRecognitionActivity::class.java.name, intent.component!!.className)
        assertEquals(2, intent.getIntExtra("type", -1))
        assertEquals("dubbingText", intent.getStringExtra("eventName"))
    }

    @Test
    fun tutorialOpensItsPage() {
        val (main, list) = home()
        // Row 7 is the last of the eight entries in the full list.
        row(list, 7).performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(HtmlActivity::class.java.name, intent.component!!.className)
        val url = intent.getStringExtra("courseType")!!
        assertTrue(url.startsWith("http"))

        val page = Robolectric.buildActivity(HtmlActivity::class.java, intent).setup().get()
        // The page must load exactly the URL passed in the courseType extra, as recorded by the
        // shadowed WebView.
        assertEquals(url, shadowOf(page.mBinding.webView).lastLoadedUrl)
    }

    @Test
    fun importPostsTheTextOnTheEventName() {
        val intent = Intent(RuntimeEnvironment.getApplication(), VoiceRecognitionActivity::class.java)
            .putExtra("type", 2).putExtra("eventName", "dubbingText")
        val screen = Robolectric.buildActivity(VoiceRecognitionActivity::class.java, intent).setup().get()
        assertEquals("录音转文字", screen.mBinding.titleBinding.tvTitle.text.toString())
        var posted: String? = null
        val observer = Observer<String> { posted = it }
        LiveEventBus.get("dubbingText", String::class.java).observeForever(observer)
        try {
            screen.mBinding.importButton.performClick()
            // With an empty text field the import shows a toast and leaves the screen open.
            assertEquals("暂无可导入的文字", ShadowToast.getTextOfLatestToast())
            assertFalse(screen.isFinishing)

            screen.mBinding.contentEdit.setText("外部录音的文字")
            // Runs the main-looper work that falls due within one second of the text change before
            // the second click.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            screen.mBinding.importButton.performClick()
            // The text arrives on the eventName key given in the intent, and the screen then
            // finishes.
            waitUntil { posted == "外部录音的文字" }
            assertTrue(screen.isFinishing)
        } finally {
            LiveEventBus.get("dubbingText", String::class.java).removeObserver(observer)
        }
    }
}
