/*
 * Smoke-tests the launcher against a local BackendServer. MainActivity must show the home list and
 * the dubbing tab together. The test then prints every visible text, so the laid-out screen can be
 * read from the test output.
 */
package com.torbevia.tts

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RobolectricTestRunner
import backend.BackendServer
import com.oxgrass.arch.utils.SPUtils
import com.torbevia.tts.ui.MainActivity
import com.torbevia.tts.ui.dubbing.DubbingFragment
import com.torbevia.tts.ui.home.HomeFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h3200dp") // a tall phone, so that the whole screen is laid out
class StartTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = BackendServer.start()
        SPUtils.setBaseUrl(server.baseUrl())
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun launcherShowsHomeToolsAndDubbingTab() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val fragments = activity.supportFragmentManager.fragments
        val home = fragments.filterIsInstance<HomeFragment>().single()
        val dubbing = fragments.filterIsInstance<DubbingFragment>().single()
        // Waits for the eight home entries and for at least one row to be laid out.
        waitUntil { home.mBinding.recyclerView.adapter?.itemCount == 8 && home.mBinding.recyclerView.childCount > 0 }
        assertTrue(home.mBinding.recyclerView.isShown)
        assertTrue(dubbing.mBinding.etDubbingContent.isShown)
        // The dubbing tab's emotions come from the backend, so they are awaited separately.
        waitUntil { dubbing.mBinding.rvEmotion.childCount > 0 }
        println("The screen shows:")
        printShown(activity.window.decorView)
    }

    /** The README's start command: prints each text on the screen, in layout order. */
    private fun printShown(view: View) {
        // isShown is false for anything under a hidden parent, so whole hidden subtrees are
        // skipped.
        if (!view.isShown) return
        // Buttons and edit fields count too, since they extend TextView; the class name tells them
        // apart.
        if (view is TextView && view.text.isNotBlank()) println("  [${view.javaClass.simpleName}] ${view.text}")
        if (view is ViewGroup) for (i in 0 until view.childCount) printShown(view.getChildAt(i))
    }
}
