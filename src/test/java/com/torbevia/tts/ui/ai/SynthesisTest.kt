/*
 * Robolectric tests of the save screen, DubbingSynthesisActivity, against a BackendServer that is
 * started before every test and stopped after it. setUp points SPUtils at that server, signs the
 * user out, gives every shadowed media file a 1000 ms duration and empties the audio folder.
 * open() creates a dubbing task through ApiClient and submits it as MP3. It then posts the content
 * on the "dubbingContent" key and launches the screen. row() and dialogBinding() reach into the
 * download list and the newest dialog. The tests click, move the screen through its lifecycle, and
 * check the player, the handler, the clipboard, the dialogs, the saved files and the started
 * activities.
 */
package com.torbevia.tts.ui.ai

import android.Manifest
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import app.binding.DialogContentBinding
import app.binding.MenuItemBinding
import app.binding.VipPaymentDialogBinding
import backend.BackendServer
import com.android.okhttp.HttpHandler
import com.jeremyliao.liveeventbus.LiveEventBus
import com.oxgrass.arch.data.UserBean
import com.oxgrass.arch.http.ApiClient
import com.oxgrass.arch.model.bean.DubbingContentBean
import com.oxgrass.arch.utils.MyFileUtils
import com.oxgrass.arch.utils.SPUtils
import com.torbevia.tts.MyAudioManager
import com.torbevia.tts.R
import com.torbevia.tts.adapter.BindingAdapter
import com.torbevia.tts.waitUntil
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowStatFs
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class SynthesisTest {
    private lateinit var server: BackendServer
    private lateinit var taskId: String
    private lateinit var controller: ActivityController<DubbingSynthesisActivity>
    /**
     * Signed-in user whose third argument is true; copyingTheMp4LinkNeedsVip first uses the same
     * id and phone with false, and expects the payment dialog.
     */
    private val vip = UserBean(1, "13800000000", true)
    /**
     * Recomputed on every read from MyFileUtils.audioRootFolder; the !! operators throw if the
     * path is null or cannot be listed, since listFiles() returns null for a missing folder.
     */
    private val audioFiles get() = File(MyFileUtils.audioRootFolder!!).listFiles()!!.toList()

    companion object {
        init {
            // The device's URL connection (Android's OkHttp, case-insensitive headers) rather than the JVM's, whose
            // header map Aria misses ("Content-length" from the stand-in): once per JVM.
            runCatching { URL.setURLStreamHandlerFactory { if (it == "http") HttpHandler() else null } }
        }
    }

    @Before
    fun setUp() {
        server = BackendServer.start()
        SPUtils.setBaseUrl(server.baseUrl())
        SPUtils.setUser(null)
        // MediaInfo(1000, 0) means a 1000 ms duration and no preparation delay, which is where the
        // seek bar maximum of 1000 asserted below comes from.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        audioFiles.forEach { it.delete() }
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Expected link of the current task, e.g. base URL + "media/task/<id>.mp4"; it reads the
     * lateinit taskId, so it throws before open() has run.
     */
    private fun url(format: String) = server.baseUrl() + "media/task/$taskId.$format"

    /** The save screen on a task whose MP3 the editor has submitted, as the editor leaves it. */
    private fun open(jumpType: String? = null): DubbingSynthesisActivity {
        // runBlocking calls the suspend API from the test thread; the id from createDubbingTask is
        // submitted as MP3 and kept as taskId.
        taskId = runBlocking {
            val api = ApiClient.service()
            api.createDubbingTask(108, "欢迎光临本店", 2, null).data.also { api.submitDubbingTask(it, "mp3") }
        }
        val content = DubbingContentBean(taskId, 108, "晓晓", "", "欢迎光临本店", "欢迎光临本店")
        // Posted before the activity exists, so it relies on the event staying on the key until
        // the screen observes it during setup.
        LiveEventBus.get("dubbingContent", DubbingContentBean::class.java).post(content)
        val intent = Intent(RuntimeEnvironment.getApplication(), DubbingSynthesisActivity::class.java)
        jumpType?.let { intent.putExtra("jumpType", it) }
        // setup() takes the activity through create, start, postCreate, resume and visible, so the
        // screen starts its query and its playback here.
        controller = Robolectric.buildActivity(DubbingSynthesisActivity::class.java, intent).setup()
        val screen = controller.get()
        // Row 1 is the MP3 row, and its description becomes the media URL once the query answers,
        // so the callers never read an unfilled row.
        waitUntil { screen.downloadAdapter.getList()!![1].menuDesc.isNotEmpty() }
        return screen
    }

    @Suppress("UNCHECKED_CAST")
    private fun DubbingSynthesisActivity.row(position: Int): MenuItemBinding {
        val list = mBinding.rvDownloadList
        // findViewHolderForAdapterPosition gives null until that position is laid out, so the cast
        // below would fail without this wait.
        waitUntil { list.findViewHolderForAdapterPosition(position) != null }
        return (list.findViewHolderForAdapterPosition(position) as BindingAdapter.Holder<MenuItemBinding>).binding
    }

    /**
     * Null when no dialog has been shown; otherwise the value tagged under R.id.dataBinding on the
     * dialog's content root, whose binding type tells the tests which dialog is showing.
     */
    private fun dialogBinding(): Any? = ShadowDialog.getLatestDialog()
        ?.findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0)?.getTag(R.id.dataBinding)

    @Test
    fun queriesTheMp3AndPlaysIt() {
        val screen = open()
        assertEquals(url("mp3"), screen.downloadAdapter.getList()!![1].menuDesc)
        assertTrue(screen.mBinding.ivAudioController.isSelected)
        assertTrue(MyAudioManager.instance!!.isPlaying)
        assertEquals(1000, screen.mBinding.sbProgress.max)
    }

    @Test
    fun playResumesAfterBackgroundAndLeavingDropsPendingWork() {
        val screen = open()
        // Going to the background must deselect the play control and drop progressRun from
        // mHandler; after resuming, playback restarts only when the control is clicked.
        controller.pause().stop()
        assertFalse(screen.mBinding.ivAudioController.isSelected)
        assertFalse(screen.mHandler.hasCallbacks(screen.progressRun))
        controller.start().resume()
        screen.requireViewById<View>(R.id.iv_audio_controller).performClick()
        assertTrue(MyAudioManager.instance!!.isPlaying)
        assertTrue(screen.mHandler.hasCallbacks(screen.progressRun))

        // leave while the MP4 is being synthesised
        SPUtils.setUser(vip)
        screen.row(0).copyLabel.performClick()
        waitUntil { screen.mViewModel.taskBean.value?.mFormat == "mp4" }
        controller.pause().stop().destroy()
        assertFalse(screen.mHandler.hasMessages(0))
    }

    @Test
    fun copyingTheMp4LinkNeedsVip() {
        SPUtils.setUser(UserBean(1, "13800000000", false))
        val screen = open()
        screen.row(0).copyLabel.performClick()
        assertTrue(dialogBinding() is VipPaymentDialogBinding)

        SPUtils.setUser(vip)
        screen.row(0).copyLabel.performClick()
        val clipboard = screen.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The link reaches the clipboard only after the MP4 answer comes back, so the test waits
        // rather than reading it right after the click.
        waitUntil { clipboard.primaryClip?.getItemAt(0)?.text?.toString() == url("mp4") }
        assertEquals(url("mp4"), screen.downloadAdapter.getList()!![0].menuDesc)
    }

    @Test
    fun downloadsTheMp3IntoTheAudioFolder() {
        // INTERNET is granted at install on a device; Aria checks it and the free space (none under Robolectric).
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        // Reports 100000 blocks for "/", all of them free and available, so the free-space check
        // passes.
        ShadowStatFs.registerStats("/", 100000, 100000, 100000)
        SPUtils.setUser(vip)
        val screen = open()
        screen.row(1).downloadLabel.performClick()
        waitUntil { (dialogBinding() as? DialogContentBinding)?.contentText?.text?.toString() == "下载完成" }
        // single() fails unless exactly one file was written, and its bytes must equal a fresh
        // request for the MP3 link.
        val saved = audioFiles.single()
        assertTrue(saved.name.endsWith(".mp3"))
        assertArrayEquals(URL(url("mp3")).readBytes(), saved.readBytes())
    }

    @Test
    fun downloadWithoutPermissionDownloadsNothing() {
        SPUtils.setUser(vip)
        val screen = open()
        // No permissions are granted in this test, so the click must only show the refusal toast
        // and leave the folder empty.
        screen.row(1).downloadLabel.performClick()
        assertEquals("权限授权失败，无法使用下载功能", ShadowToast.getTextOfLatestToast())
        assertEquals(emptyList<File>(), audioFiles)
    }

    @Test
    fun againEditReopensTheEditorOnlyFromMyDubbing() {
        SPUtils.setUser(vip)
        // With jumpType "mineDubbing" the again-edit control starts DubbingEditActivity; opened
        // with no jumpType, the same click finishes the screen instead. Each open() creates a new
        // task and replaces controller.
        val mine = open("mineDubbing")
        mine.requireViewById<View>(R.id.tv_again_edit).performClick()
        assertEquals(DubbingEditActivity::class.java.name, shadowOf(mine).nextStartedActivity.component!!.className)

        val other = open()
        other.requireViewById<View>(R.id.tv_again_edit).performClick()
        assertTrue(other.isFinishing)
    }
}
