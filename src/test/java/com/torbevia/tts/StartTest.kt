package com.torbevia.tts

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

@RunWith(RobolectricTestRunner::class)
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
        waitUntil { home.mBinding.recyclerView.adapter?.itemCount == 8 && home.mBinding.recyclerView.childCount > 0 }
        assertTrue(home.mBinding.recyclerView.isShown)
        assertTrue(dubbing.mBinding.etDubbingContent.isShown)
    }
}
