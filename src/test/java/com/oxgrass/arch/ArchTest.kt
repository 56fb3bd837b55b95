/*
 * Tests the shared architecture layer against a local backend: the dubber video list's success and
 * failure states, the pause-marker number parser, and persistence of the signed-in user. Each test
 * starts a fresh BackendServer and points SPUtils at its URL, so requests go to that server.
 */
package com.oxgrass.arch

import android.app.Application
import backend.BackendServer
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.oxgrass.arch.data.UserBean
import com.oxgrass.arch.utils.SPUtils
import com.oxgrass.arch.utils.StringUtils
import com.torbevia.tts.ui.home.HomeViewModel
import com.torbevia.tts.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ArchTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        SPUtils.init(RuntimeEnvironment.getApplication())
        server = BackendServer.start()
        SPUtils.setBaseUrl(server.baseUrl())
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun dubberVideosComeFromTheBackend() {
        val catalogue = Gson().fromJson(
            BackendServer::class.java.getResource("catalogue.json")!!.readText(), JsonObject::class.java
        )
        val ids = catalogue.getAsJsonArray("videos").map { it.asJsonObject["id"].asInt }
        val vm = HomeViewModel()
        vm.getDubberVideos()
        waitUntil { vm.videosResult.value != null }
        val state = vm.videosResult.value!!
        assertTrue(state.isSuccess)
        assertEquals(ids, state.listData.map { it.id })
        // one page holds the whole catalogue: not empty, nothing more to load
        assertEquals(listOf(false, false, false), listOf(state.isEmpty, state.isFirstEmpty, state.hasMore))
        // Media URLs are built on the configured base URL.
        assertTrue(state.listData[0].url.startsWith(server.baseUrl()))
    }

    @Test
    fun dubberVideosFailReadablyWhenTheBackendIsDown() {
        // Stopping the server first makes the request fail; the state must still carry a non-blank
        // message.
        server.stop()
        val vm = HomeViewModel()
        vm.getDubberVideos()
        waitUntil { vm.videosResult.value != null }
        assertFalse(vm.videosResult.value!!.isSuccess)
        assertTrue(vm.videosResult.value!!.errMessage.isNotBlank())
    }

    @Test
    fun pauseMarkerGivesItsMilliseconds() {
        // The digits inside a pause marker, 500 here, come back as a string.
        assertEquals("500", StringUtils.getNumberInTxt("[停顿500ms]"))
    }

    @Test
    fun signedInUserIsKept() {
        val user = UserBean(7, "13800000000", false)
        SPUtils.setUser(user)
        assertEquals(user, SPUtils.getUser())
        // The user survives re-initialising SPUtils, and setting null clears it.
        SPUtils.init(RuntimeEnvironment.getApplication())
        assertEquals(user, SPUtils.getUser())
        SPUtils.setUser(null)
        assertEquals(null, SPUtils.getUser())
    }
}
