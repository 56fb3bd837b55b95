/*
 * Lets the user play back, copy or download finished dubbing audio in MP4, MP3 or WAV form. A
 * sticky LiveEventBus event delivers the content bean, which sets the task id and starts an MP3
 * result query. The view model's taskBean reports a submitted synthesis and queues a query;
 * taskInfoBean reports results and either polls again after a delay or acts on the finished URL.
 * Finished URLs are kept in the menuDesc of a three-row list (0 MP4, 1 MP3, 2 WAV), which later
 * clicks and the Aria download callbacks check. Playback runs through MyAudioManager, with a
 * Handler loop that copies the play position into the seek bar.
 */
package com.torbevia.tts.ui.ai

import android.Manifest
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View
import android.widget.SeekBar
import app.binding.DubbingSynthesisActivityBinding
import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.download.DownloadTaskListener
import com.arialyy.aria.core.task.DownloadTask
import com.torbevia.tts.MyAudioManager
import com.torbevia.tts.OnDubbingParamsDialogListener
import com.torbevia.tts.R
import com.torbevia.tts.adapter.DubbingDownloadAdapter
import com.torbevia.tts.base.BaseActivity
import com.torbevia.tts.copyContent
import com.torbevia.tts.formatPlayTime
import com.torbevia.tts.jumpToActivity
import com.torbevia.tts.showCompleteDialog
import com.torbevia.tts.showSuccessDialog
import com.torbevia.tts.showVipPaymentDialog
import com.torbevia.tts.showWaitDialog
import com.jeremyliao.liveeventbus.LiveEventBus
import com.oxgrass.arch.model.bean.CommonMenuBean
import com.oxgrass.arch.model.bean.DubbingContentBean
import com.oxgrass.arch.utils.MyFileUtils
import com.oxgrass.arch.utils.RecyclerItemDecoration
import com.oxgrass.arch.utils.SPUtils
import com.oxgrass.arch.utils.loge
import java.io.File
import permission.PermissionRequest
import permission.PermissionResultListener

/**
 * The Aria download callbacks below reach this activity only between the register call in initView
 * and the unRegister call in onDestroy.
 */
class DubbingSynthesisActivity : BaseActivity<DubbingSynthesisViewModel, DubbingSynthesisActivityBinding>(),
    OnDubbingParamsDialogListener, DownloadTaskListener {

    /**
     * Assigned in initView before any use; progressRun and every delayed query are posted here, so
     * onPause and onDestroy can cancel them through this one handler.
     */
    lateinit var mHandler: Handler

    /**
     * Its list holds the three format rows; a row's menuDesc holds that format's result URL, and
     * an empty value means no link is known yet and a tap must submit a synthesis.
     */
    lateinit var downloadAdapter: DubbingDownloadAdapter

    lateinit var mClipboardManager: ClipboardManager

    /**
     * Stays null until the sticky event arrives; its dubbingName goes into download file names,
     * and it is re-posted when the user goes back to edit.
     */
    private var mContentBean: DubbingContentBean? = null

    /**
     * Empty until the sticky event sets it; every submit and query call sends this id.
     */
    private var mTaskId = ""

    /**
     * Read from the optional "jumpType" extra; only the value "mineDubbing" sends the edit button
     * to the edit screen instead of closing.
     */
    private var mJumpType = ""

    /**
     * Text shown after the slash in the progress label; stays "00:00" until MP3 playback has
     * started and its duration is known.
     */
    private var mFormatAudioDuration = "00:00"

    /**
     * Raw duration from MyAudioManager, also used as the seek bar max, so it must fit in an Int.
     */
    private var mAudioDuration: Long = 0

    /**
     * Requests both storage permissions, and starts an Aria download only when all of them are
     * granted. The file name is the dubbing name, or a default, followed by the current millis and
     * the extension, so a name "Hi" at 12345 ms with mp3 gives "Hi12345.mp3" in the audio folder.
     */
    private fun downloadFile(formatStr: String, downloadUrl: String) {
        PermissionRequest(this).apply {
            addPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) //写入权限
            addPermission(Manifest.permission.READ_EXTERNAL_STORAGE) //读取权限
            request(object : PermissionResultListener {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    // A partial grant does nothing at all: no toast and no download. Only onDenied
                    // shows a message.
                    if (all) {
                        showWaitDialog("下载中...")
                        // Aria uses the loaded URL as the task key, and onTaskComplete compares
                        // that key with the stored row URLs to choose its message.
                        Aria.download(this@DubbingSynthesisActivity)
                            .load(downloadUrl) //读取下载地址
                            .setFilePath(
                                StringBuffer(
                                    if (formatStr == "mp4") {
                                        // MP4 files go to the root folder and every other format
                                        // to the audio folder; a null folder becomes "" through
                                        // the elvis after the if.
                                        MyFileUtils.getRootFolder()
                                    } else {
                                        MyFileUtils.audioRootFolder
                                    } ?: "",
                                ).append(mContentBean?.dubbingName ?: "配音")
                                    .append(System.currentTimeMillis())
                                    .append(".$formatStr").toString(),
                            ) // 设置文件保存的完整路径
                            .ignoreFilePathOccupy().create() //启动下载
                    }
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    showShortToast("权限授权失败，无法使用下载功能")
                }
            })
        }
    }

    private fun initLiveEventBus() {
        // observeSticky hands over the last bean posted, even one posted before this screen
        // opened. Each delivery replaces the task id and queries MP3 with an empty operation,
        // which selects the playback branch when it comes back in mLinkOperation.
        LiveEventBus.get("dubbingContent", DubbingContentBean::class.java).observeSticky(this) {
            mContentBean = it
            if (it != null) {
                mTaskId = it.taskId
                mBinding.bean = it //设置到DataBinding里面
                mViewModel.queryDubbingTask(mTaskId, "mp3", "") //查监内容的合成结果
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dubbing_synthesis_activity
    }

    /**
     * 合成音频
     * @param formatStr mp3,mp4,wav
     * @param formatBean CommonMenuBean
     * @param operationStr copy,download
     */
    private fun submitDubbingTaskFormat(formatStr: String = "", formatBean: CommonMenuBean? = null, operationStr: String) {
        // With no bean, or a bean whose menuDesc is empty, a synthesis is submitted and the answer
        // comes back through taskBean. With a cached URL the copy or download runs at once with no
        // network call, for example a second copy tap on the MP3 row.
        if (formatBean == null) {
            mViewModel.submitDubbingTask(mTaskId, format = formatStr, operation = operationStr) //发起音频合成
        } else {
            if (formatBean.menuDesc.isNullOrEmpty()) {
                mViewModel.submitDubbingTask(mTaskId, format = formatStr, operation = operationStr) //发起音频合成
            } else {
                //拿到链接了， 直接执行复制或下载
                if (operationStr == "copy") {
                    copyContent(mClipboardManager, formatBean.menuDesc, mActivity, "audioLink")
                    showShortToast("已复制到剪贴板")
                } else if (operationStr == "download") {
                    downloadFile(formatStr, formatBean.menuDesc)
                }
            }
        }
    }

    /**
     * 刷新播放进度
     */
    var progressRun: Runnable = object : Runnable {
        override fun run() {
            // Every run posts itself again after 300 ms, so the loop goes on until
            // removeCallbacks(progressRun) clears the pending post.
            mBinding.sbProgress.progress = MyAudioManager.instance!!.currentPosition
            mHandler.postDelayed(this, 300)
        }
    }

    override fun initView() {
        // Must be called before any download starts, or completion callbacks would not reach this
        // listener.
        Aria.download(this).register() //注册Download监听
        // Row order is relied on everywhere: list index and menuId are 0 MP4, 1 MP3, 2 WAV, and
        // the empty third field is the menuDesc that later holds the URL.
        var sourceList = arrayListOf(
            CommonMenuBean(0, "MP4视频格式", "", resources.getDrawable(R.drawable.icon_video_format, null)),
            CommonMenuBean(1, "MP3音乐格式", "", resources.getDrawable(R.drawable.icon_audio_format, null)),
            CommonMenuBean(2, "无损音乐格式", "", resources.getDrawable(R.drawable.icon_audio_wav_format, null)),
        )
        // handleMessage is empty; the handler is used only to post runnables on the main thread.
        mHandler = object : Handler(this.mainLooper) {
            override fun handleMessage(msg: Message) {
            }
        }


        mClipboardManager = mActivity.getSystemService(CLIPBOARD_SERVICE) as ClipboardManager

        val bundle: Bundle? = this.intent.extras
        bundle?.let {
            mJumpType = it.getString("jumpType", "") ?: ""
        }

        mBinding.clickListener = this
        mBinding.titleBar.backButton.setOnClickListener {
            finish()
        }
        mBinding.titleBar.tvTitle.text = "保存配音"

        // Only a user whose isVIP is false gets the payment dialog; a null user passes the check
        // because null == false is false. Type 0 maps to copy and any other type to download;
        // menuId 0 is mp4, 1 is mp3, and any other value is wav.
        downloadAdapter = DubbingDownloadAdapter(mActivity).apply {
            setOnItemClickListener(object : DubbingDownloadAdapter.OnItemClickListener {
                override fun onItemClick(position: Int, data: CommonMenuBean, type: Int) {
                    if (SPUtils.getUser()?.isVIP == false) {
                        showVipPaymentDialog(this@DubbingSynthesisActivity, this@DubbingSynthesisActivity)
                    } else {
                        submitDubbingTaskFormat(
                            formatStr = if (data.menuId == 0) {
                                "mp4"
                            } else if (data.menuId == 1) {
                                "mp3"
                            } else {
                                "wav"
                            },
                            formatBean = data,
                            operationStr = if (type == 0) "copy" else "download",
                        )
                    }
                }
            })
        }
        // The guard keeps decorations from stacking up if this setup runs again on the same
        // RecyclerView.
        if (mBinding.rvDownloadList.itemDecorationCount == 0) {
            mBinding.rvDownloadList.addItemDecoration(RecyclerItemDecoration(0, mActivity, 1, 0, 12, 0, 12))
        }
        mBinding.rvDownloadList.adapter = downloadAdapter
        downloadAdapter.refreshList(sourceList)

        mBinding.sbProgress.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Runs for user drags and for the loop's own updates alike, so the label tracks
                // playback. Reaching max also clears the play button state.
                mBinding.tvProgress.text = formatPlayTime(progress) + "/" + mFormatAudioDuration
                if (progress >= mBinding.sbProgress.max) {
                    mBinding.ivAudioController.isSelected = false
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                // Stops the loop so it does not pull the thumb back while the user drags it.
                mHandler.removeCallbacks(progressRun)
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                // Seeks to the dropped position, then restarts the loop 100 ms later.
                MyAudioManager.instance!!.seekTo(seekBar!!.progress)
                mHandler.postDelayed(progressRun, 100)
            }
        })

        // A successful submit leads to a result query one second later. It carries the bean's
        // format and operation so that the result handler knows whether to copy, download or play.
        mViewModel.taskBean.observe(this) {
            if (it != null) {
                if (it.success) {
                    mHandler.postDelayed({
                        //任务合成提交成功，开始查询合成结果
                        mViewModel.queryDubbingTask(taskId = mTaskId, formatType = it.mFormat, operationStr = it.mLinkOperation)
                    }, 1000)
                } else {
                    showShortToast(it.errorMsg)
                }
            }
        }

        // For the format in the result: when finished, a status of 2 runs the requested action and
        // any other status shows a failure dialog. While it is not finished, the same query is
        // posted again after 3 s (MP3, WAV) or 5 s (MP4). Polling stops only when it finishes or
        // onDestroy clears the handler.
        mViewModel.taskInfoBean.observe(this) {
            if (it != null) {
                when (it.mFormat) {
                    "mp3" -> {
                        if (it.isMp3Finished) {
                            if (it.mp3Task.status == 2) {
                                if (it.mLinkOperation == "copy") {
                                    copyContent(mClipboardManager, it.mp3Task.url, mActivity, "audioLink")
                                    showSuccessDialog("已复制到剪贴板")
                                } else if (it.mLinkOperation == "download") {
                                    downloadFile(it.mFormat, it.mp3Task.url)
                                } else {
                                    // Playback runs only for MP3 results whose operation is
                                    // neither copy nor download. The duration is read straight
                                    // after startAudio and becomes the seek bar max; with a max of
                                    // 65000, a progress of 32500 puts the thumb halfway.
                                    showSuccessDialog("合成成功")
                                    mBinding.ivAudioController.isSelected = true
                                    MyAudioManager.startAudio(it.mp3Task.url)
                                    loge(MyAudioManager.instance!!.duration.toString(), TAG)
                                    mAudioDuration = MyAudioManager.instance?.duration!!.toLong()
                                    mFormatAudioDuration = formatPlayTime(mAudioDuration)
                                    mBinding.sbProgress.max = mAudioDuration.toInt()
                                    mBinding.tvProgress.text = "00:00/" + mFormatAudioDuration
                                    mHandler.post(progressRun)
                                }
                            } else {
                                showCompleteDialog(1, "MP3音频格式合成失败，请重试")
                            }
                            //刷新下载链接
                            downloadAdapter.getList()!![1].menuDesc = if (it.mp3Task.status == 2) it.mp3Task.url else ""
                            downloadAdapter.notifyItemChanged(1)
                        } else {
                            mHandler.postDelayed({
                                mViewModel.queryDubbingTask(taskId = mTaskId, formatType = it.mFormat, operationStr = it.mLinkOperation)
                            }, 3000)
                        }
                    }

                    "mp4" -> {
                        if (it.isMp4Finished) {
                            if (it.mp4Task.status == 2) {
                                if (it.mLinkOperation == "copy") {
                                    copyContent(mClipboardManager, it.mp4Task.url, mActivity, "audioLink")
                                    showSuccessDialog("已复制到剪贴板")
                                } else if (it.mLinkOperation == "download") {
                                    downloadFile(it.mFormat, it.mp4Task.url)
                                }
                            } else {
                                showCompleteDialog(1, "MP4视频格式合成失败，请重试")
                            }
                            //刷新下载链接
                            downloadAdapter.getList()!![0].menuDesc = if (it.mp4Task.status == 2) it.mp4Task.url else ""
                            downloadAdapter.notifyItemChanged(0)
                        } else {
                            mHandler.postDelayed({
                                mViewModel.queryDubbingTask(taskId = mTaskId, formatType = it.mFormat, operationStr = it.mLinkOperation)
                            }, 5000)
                        }
                    }

                    "wav" -> {
                        if (it.isWavFinished) {
                            if (it.wavTask.status == 2) {
                                if (it.mLinkOperation == "copy") {
                                    copyContent(mClipboardManager, it.wavTask.url, mActivity, "audioLink")
                                    showSuccessDialog("已复制到剪贴板")
                                } else if (it.mLinkOperation == "download") {
                                    downloadFile(it.mFormat, it.wavTask.url)
                                }
                            } else {
                                showCompleteDialog(1, "WAV音频格式合成失败，请重试")
                            }
                            //刷新下载链接
                            downloadAdapter.getList()!![2].menuDesc = if (it.wavTask.status == 2) it.wavTask.url else ""
                            downloadAdapter.notifyItemChanged(2)
                        } else {
                            mHandler.postDelayed({
                                mViewModel.queryDubbingTask(taskId = mTaskId, formatType = it.mFormat, operationStr = it.mLinkOperation)
                            }, 3000)
                        }
                    }

                }
                // After the branch above, any other format already reported with status 2 fills
                // its row if that row is still empty. One MP3 response with a finished mp4Task
                // also fills row 0, and rows that already hold a URL are left as they are.
                if (downloadAdapter.getList()!![0].menuDesc.isNullOrEmpty() && it.mp4Task.status == 2) {
                    downloadAdapter.getList()!![0].menuDesc = if (it.mp4Task.status == 2) it.mp4Task.url else ""
                    downloadAdapter.notifyItemChanged(0)
                }
                if (downloadAdapter.getList()!![1].menuDesc.isNullOrEmpty() && it.mp3Task.status == 2) {
                    downloadAdapter.getList()!![1].menuDesc = if (it.mp3Task.status == 2) it.mp3Task.url else ""
                    downloadAdapter.notifyItemChanged(1)
                }
                if (downloadAdapter.getList()!![2].menuDesc.isNullOrEmpty() && it.wavTask.status == 2) {
                    downloadAdapter.getList()!![2].menuDesc = if (it.wavTask.status == 2) it.wavTask.url else ""
                    downloadAdapter.notifyItemChanged(2)
                }

            }
        }
        // Called last because a sticky delivery can start a query at once, and its result handler
        // indexes the adapter list set up above.
        initLiveEventBus()
    }

    override fun onTaskPre(task: DownloadTask?) {

    }

    override fun onTaskStart(task: DownloadTask?) {

    }

    override fun onTaskStop(task: DownloadTask?) {

    }

    override fun onTaskCancel(task: DownloadTask?) {

    }

    override fun onTaskFail(task: DownloadTask?, e: Exception?) {

    }

    override fun onTaskComplete(task: DownloadTask?) {
        // Matches the finished task's URL key against the rows. Only an MP4 match sends a
        // media-scanner broadcast for the saved file, while MP3 and WAV matches just show
        // messages. A key that matches no row, for example after a row was reset to "", shows
        // nothing.
        if (task != null) {
            if (task.key == downloadAdapter.getList()!![0].menuDesc) {
                showSuccessDialog("下载完成")
                showLongToast("Mp4已保存至手机相册")
                val file = File(task.filePath)
                if (file.exists()) {
                    val uri = Uri.fromFile(file)
                    val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                    intent.setData(uri)
                    mActivity.sendBroadcast(intent)
                }
            } else if (task.key == downloadAdapter.getList()!![1].menuDesc
                || task.key == downloadAdapter.getList()!![2].menuDesc
            ) {
                showSuccessDialog("下载完成")
                showLongToast("音频已保存至文件管理-口袋文字转语音文件夹")
            }
        }
    }

    override fun onTaskResume(task: DownloadTask?) {

    }

    override fun onNoSupportBreakPoint(task: DownloadTask?) {

    }

    override fun onTaskRunning(task: DownloadTask?) {
        if (task != null) {
            // Only logs the percentage; no progress is shown on screen.
            loge(task.percent.toString(), "DownloadTask")
        }
    }

    override fun onWait(task: DownloadTask?) {

    }

    override fun onPre(task: DownloadTask?) {

    }

    /**
     * Left empty; all setup happens in initView.
     */
    override fun initData() {


    }

    /**
     * The parameter-dialog callbacks, including the "changeDubbingParams" case below, take no
     * action on this screen.
     */
    override fun onConfirmClick(pitchValue: Int, volumeValue: Int, bgmVolumeValue: Int) {

    }

    override fun onCancelClick() {

    }

    override fun onConfirmClick(dialogType: String, value: String, key: String) {
        when (dialogType) {
            "changeDubbingParams" -> {

            }
        }
    }

    override fun onNoRepeatClick(view: View) {
        when (view.id) {
            R.id.iv_audio_controller -> {
                // With no MP3 link yet, a synthesis is submitted with an empty operation, so a
                // good result starts playback by itself. Otherwise the button toggles, and play
                // also restarts the progress loop.
                if (downloadAdapter.getList()!![1].menuDesc.isNullOrEmpty()) {
                    //发起音频合成
                    submitDubbingTaskFormat("mp3", null, "")
                } else {
                    mBinding.ivAudioController.isSelected = !mBinding.ivAudioController.isSelected
                    if (mBinding.ivAudioController.isSelected) {
                        MyAudioManager.instance!!.start()
                        mHandler.post(progressRun)
                    } else {
                        MyAudioManager.instance!!.pause()
                    }

                }
            }

            R.id.tv_again_edit -> {
                // When opened from the "mineDubbing" path, the bean is re-posted for the editor
                // before that screen opens; from anywhere else, this screen just closes.
                if (mJumpType == "mineDubbing") {
                    LiveEventBus.get<Any>("editDubbingContent").postAcrossProcess(mContentBean)
                    jumpToActivity(this, DubbingEditActivity::class.java, true)
                } else {
                    finish()
                }
            }

            R.id.tv_audition -> {
                //试听
                mBinding.ivAudioController.isSelected = true
                if (downloadAdapter.getList()!![1].menuDesc.isNullOrEmpty()) {
                    //发起音频合成
                    submitDubbingTaskFormat("mp3", null, "")
                } else {
                    MyAudioManager.startAudio(downloadAdapter.getList()!![1].menuDesc)
                    mHandler.post(progressRun)
                }
            }
        }
    }

    override fun onDestroy() {
        // Unregisters the download listener so Aria stops calling back into a destroyed activity,
        // and drops the progress loop and any pending task queries.
        Aria.download(this).unRegister() //注销Download监听
        mHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun onPause() {
        // Audio pauses whenever the screen leaves the foreground, and the play button and the
        // progress loop follow it, so the play button resumes it.
        MyAudioManager.instance?.takeIf { it.isPlaying }?.pause()
        mBinding.ivAudioController.isSelected = false
        mHandler.removeCallbacks(progressRun)
        super.onPause()
    }
}
