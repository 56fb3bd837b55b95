/*
 * Edits the text of a dubbing job, lets the user pick an emotion sample and background music for a
 * dubber, then generates speech and plays back the resulting MP3. Input arrives through
 * LiveEventBus keys observed in initData: a sticky dubber or a sticky saved content bean sets
 * mContentBean and requests the dubber's details, and the detail result fills the emotion grid set
 * up in initView. Generating builds a new DubbingContentBean from the editor text, the chosen
 * emotion and the chosen BGM. The createTaskResult, taskBean and taskInfoBean observers then chain
 * create, submit and repeated queries until the MP3 is finished. One main-looper Handler, assigned
 * in initView, runs both the delayed queries and the playback progress loop, and onDestroy clears
 * it.
 */
package com.torbevia.tts.ui.ai

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.SeekBar
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.AbstractDubberDetailsBinding
import com.torbevia.tts.MyAudioManager
import com.torbevia.tts.OnDubbingParamsDialogListener
import com.torbevia.tts.R
import com.torbevia.tts.adapter.DubberEmotionAdapter
import com.torbevia.tts.base.BaseActivity
import com.torbevia.tts.timeInterval
import com.torbevia.tts.formatPlayTime
import com.torbevia.tts.jumpToActivity
import com.torbevia.tts.showCompleteDialog
import com.torbevia.tts.showDubbingParamsDialog
import com.torbevia.tts.showSetDubbingNameDialog
import com.torbevia.tts.showSuccessDialog
import com.torbevia.tts.showVipPaymentDialog
import com.torbevia.tts.ui.bgm.BgmActivity
import com.torbevia.tts.ui.discern.VoiceRecognitionActivity
import com.torbevia.tts.ui.home.TemplateActivity
import com.torbevia.tts.ui.login.LoginActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.oxgrass.arch.model.bean.AudioBean
import com.oxgrass.arch.model.bean.BgmBean
import com.oxgrass.arch.model.bean.DubberBean
import com.oxgrass.arch.model.bean.DubberDetailsBean
import com.oxgrass.arch.model.bean.DubbingContentBean
import com.oxgrass.arch.utils.RecyclerItemDecoration
import com.oxgrass.arch.utils.ScreenUtils
import com.oxgrass.arch.utils.SPUtils
import com.oxgrass.arch.utils.StringUtils
import com.oxgrass.arch.utils.loge

/**
 * Implements OnDubbingParamsDialogListener so the params, pause-insert and naming dialogs report
 * back through onConfirmClick.
 */
class DubbingEditActivity : BaseActivity<DubbingEditViewModel, AbstractDubberDetailsBinding>(),
    OnDubbingParamsDialogListener {

    /**
     * The job being edited. Generating replaces it whole, the create result writes its taskId, and
     * every later query reads that taskId.
     */
    private var mContentBean: DubbingContentBean? = null
    private var mDetailsBean: DubberDetailsBean? = null
    private var mDubberBean: DubberBean? = null
    lateinit var emotionAdapter: DubberEmotionAdapter
    private var mBgmBean: BgmBean? = null
    private var selectAudioBean: AudioBean? = null
    /**
     * Position of the selected emotion sample in emotionAdapter.list, or -1 when none is selected.
     * A tap on another sample uses it to clear the old selection.
     */
    private var mSelectIndex = -1
    /**
     * Duration in milliseconds read from the player once the MP3 starts. It becomes the seek bar
     * max and, formatted, the right half of the time label.
     */
    private var mAudioDuration = 0L
    lateinit var mHandler: Handler
    var editContentCount = 0
    private var mFormatAudioDuration = "00:00"
    override fun getLayoutId(): Int = R.layout.dubbing_edit_activity
    /**
     * URL of the last finished MP3, which the play button restarts.
     */
    private var mMp3TaskUrl = ""
    /**
     * Copies the player position into the seek bar and reposts itself every 300 ms. It never stops
     * on its own, even after playback ends. Only removeCallbacks on drag, emotion tap, pause or
     * destroy ends it.
     */
    var progressRun = object : Runnable {
        override fun run() {
            mBinding.sbAudioProgress.progress = MyAudioManager.instance!!.currentPosition
            mHandler.postDelayed(this, 300)

        }
    }

    override fun initData() {

        // Sticky, so a dubber chosen before this screen observed is still delivered. An existing
        // content bean keeps its text and task fields. A non-empty selected emotion on the dubber
        // overwrites the bean's emotion.
        LiveEventBus.get("editDubberBean", DubberBean::class.java).observeSticky(this) {
            mDubberBean = it
            if (mContentBean == null) {
                mContentBean = DubbingContentBean("", it.id, it.name, it.avatar, "", "")
            }
            if (!it.selectEmotionName.isNullOrEmpty()) {
                mContentBean!!.emotionId = it.selectEmotionId
                mContentBean!!.emotionStr = it.selectEmotionName
            }
            // Any dubber change drops the picked sample and the BGM, and clears them on the bean
            // too. Otherwise the generate step, which copies bgmId and bgmName from the old bean,
            // would carry them over.
            selectAudioBean = null
            mBgmBean = null
            mContentBean!!.apply { bgmId = null; bgmName = null }
            mBinding.tvDubbingBgm.text = "背景音乐"
            mViewModel.getDubberDetail(it.id)
        }

        LiveEventBus.get("editDubbingContent", DubbingContentBean::class.java)
            .observeSticky(this) {
                // Counts and logs each delivery of the sticky content, including a replay when the
                // observer attaches.
                editContentCount++
                loge(editContentCount.toString(), TAG)
                mContentBean = it
                if (it != null) {
                    // Loads the saved dubber so the emotion grid can preselect the saved emotionId
                    // once the details arrive.
                    mViewModel.getDubberDetail(it.dubberId)
                    if (it.bgmName.isNullOrEmpty()) {
                        mBinding.tvDubbingBgm.text = "背景音乐"
                    } else {
                        mBinding.tvDubbingBgm.text =
                            if (it.bgmName == "无") "背景音乐" else it.bgmName
                    }
                    mBinding.etDubbingContent.setText(it.dubbingContent)
                }
            }

        // Not sticky: only text posted while observing arrives, such as the import screen launched
        // with eventName "dubbingEditText". It replaces the whole editor text.
        LiveEventBus.get<String>("dubbingEditText").observe(this) {
            mBinding.etDubbingContent.setText(it)
        }

        LiveEventBus.get<BgmBean>("editBgmBean").observe(this) {
            // A result with use false clears both the local pick and the bean's BGM, so the next
            // generate sends none.
            mBgmBean = if (it.use) it else null
            if (!it.use) mContentBean?.apply { bgmId = null; bgmName = null }
            mBinding.tvDubbingBgm.text = if (it.use) it.title else "背景音乐"
        }

    }

    override fun initView() {
        mHandler = Handler(Looper.getMainLooper())
        mBinding.apply {
            setClickListener(this@DubbingEditActivity)
            titleBinding.backgroundView.setBackgroundResource(R.drawable.shape_transparent_bg)
            titleBinding.backButton.setOnClickListener {
                finish()
            }
            titleBinding.rightText.apply {
                visibility = View.VISIBLE
                text = "导入文案"
                setOnClickListener {
                    val bundle = Bundle()
                    bundle.putString("eventName", "dubbingEditText")
                    jumpToActivity(this@DubbingEditActivity,
                        VoiceRecognitionActivity::class.java,
                        true,
                        false,
                        bundle)
                }
            }
            etDubbingContent.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Shows the current length against 5000. The limit itself is not enforced
                    // here.
                    tvTextCount.text = etDubbingContent.text.toString().length.toString() + "/5000字"
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })

            sbAudioProgress.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    tvAudioTime.text =
                        formatPlayTime(progress) + "/" + mFormatAudioDuration
                    // Reaching the max only marks the button as not playing. progressRun keeps
                    // reposting.
                    if (progress >= sbAudioProgress.max) {
                        ivAudioController.isSelected = false
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                    // Stops the loop during a drag so the player position does not overwrite the
                    // thumb the user is moving.
                    mHandler.removeCallbacks(progressRun)
                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                    // Seeks to where the thumb was released, then restarts the loop after 100 ms.
                    MyAudioManager.instance!!.seekTo(seekBar!!.progress)
                    mHandler.postDelayed(progressRun, 100)
                }

            })

            tvTextCount.text = "${etDubbingContent.text.length}/5000字"

            emotionAdapter = DubberEmotionAdapter(mActivity)
            emotionAdapter.setOnItemClickListener(object : DubberEmotionAdapter.OnItemClickListener {
                    // Tapping the already selected sample replays it with play set to false.
                    // Tapping another sample selects it, deselects the previous one through
                    // mSelectIndex and plays it. Either way the tapped item becomes
                    // selectAudioBean, which generate reads.
                    override fun onItemClick(position: Int, data: AudioBean, type: Int) {
                        mHandler.removeCallbacks(progressRun)
                        selectAudioBean = data
                        if (data.select) {
                            data.play = false
                            emotionAdapter.notifyItemChanged(position, "emotion")
                            MyAudioManager.startAsyncAudio(data.audioUrl)
                        } else {
                            data.select = true
                            data.play = true
                            emotionAdapter.notifyItemChanged(position, "emotion")
                            if (mSelectIndex != -1) {
                                emotionAdapter.list!![mSelectIndex].select = false
                                emotionAdapter.list!![mSelectIndex].play = false
                                emotionAdapter.notifyItemChanged(mSelectIndex, "emotion")
                            }
                            mSelectIndex = position
                            MyAudioManager.startAsyncAudio(data.audioUrl)
                        }
                    }
                })

            // Columns equal (screen width minus 56dp) divided by 42dp, rounded down, with a floor
            // of 5. If dip2px gives 168 and 126 px on a 1080 px screen, (1080 − 168) / 126 = 7.23,
            // so the grid gets 7 columns.
            val spanCount = kotlin.math.floor(
                (ScreenUtils.getScreenWidth(mActivity) - ScreenUtils.dip2px(mActivity,
                    56f)).toDouble() / ScreenUtils.dip2px(
                    mActivity, 42f).toDouble()).toInt()
            rvEmotion.layoutManager = GridLayoutManager(mActivity,
                if (spanCount < 5) 5 else spanCount)
            // Adds the spacing decoration only when none is attached, so running this again on the
            // same RecyclerView does not stack spacing.
            if (rvEmotion.itemDecorationCount == 0) {
                rvEmotion.addItemDecoration(RecyclerItemDecoration(3,
                    mActivity,
                    if (spanCount < 5) 5 else spanCount,
                    0,
                    16,
                    0,
                    16))
            }
            rvEmotion.adapter = emotionAdapter

            mViewModel.detailsResult.observe(this@DubbingEditActivity) {
                if (it.isSuccess) {
                    val data = it.data as DubberDetailsBean?
                    if (data != null) {
                        setDubberDetails(data)
                        mDetailsBean = data
                        val list = data.emotionAudioList
                        // Preselects the sample whose emotionId matches the content bean's. With
                        // no match, or no bean, the index stays -1 and nothing is selected.
                        mSelectIndex = list.indexOfFirst { audio -> audio.emotionId == mContentBean?.emotionId }
                        if (mSelectIndex != -1) {
                            list[mSelectIndex].select = true
                            selectAudioBean = list[mSelectIndex]
                        }
                        emotionAdapter.refreshList(list)
                    }
                } else {
                    showShortToast(it.errMessage)
                }

            }


            mViewModel.createTaskResult.observe(this@DubbingEditActivity) {
                if (it != null) {
                    if (it.success) {
                        // Stores the new taskId before submitting it in mp3 format with an empty
                        // link operation, because each query reads it back from the bean.
                        mContentBean!!.taskId = it.taskId
                        mViewModel.submitDubbingTask(it.taskId, "mp3", "")
                    } else {
                        showShortToast(it.errorMsg)
                    }
                }
            }
            mViewModel.taskBean.observe(this@DubbingEditActivity) {
                if (it != null) {
                    if (it.success) {
                        // After a successful submit, the first status query runs 1 s later.
                        mHandler.postDelayed({
                            mViewModel.queryDubbingTask(mContentBean!!.taskId, "mp3", "")
                        }, 1000)
                    } else {
                        showShortToast(it.errorMsg)
                    }
                }
            }
            mViewModel.taskInfoBean.observe(this@DubbingEditActivity) {
                if (it != null) {
                    if (it.isMp3Finished) {
                        // Status 2 counts as success. Any other status on a finished MP3 hides the
                        // player and shows the failure dialog.
                        if (it.mp3Task.status == 2) {
                            showSuccessDialog("合成成功")
                            groupAudioPlayer.visibility = View.VISIBLE
                            tvGenerateDubbing.visibility = View.GONE
                            tvRegenerateDubbing.visibility = View.VISIBLE
                            tvSaveDubbing.visibility = View.VISIBLE
                            ivAudioController.isSelected = true
                            mMp3TaskUrl = it.mp3Task.url
                            MyAudioManager.startAudio(mMp3TaskUrl)
                            loge(MyAudioManager.instance!!.duration.toString(), TAG)
                            // Reads the duration right after starting playback and uses it to set
                            // the seek bar max and the time label.
                            mAudioDuration = MyAudioManager.instance!!.duration.toLong()
                            mFormatAudioDuration =
                                formatPlayTime(mAudioDuration)
                            sbAudioProgress.max =
                                mAudioDuration.toInt()
                            tvAudioTime.text = "00:00/" + mFormatAudioDuration
                            mHandler.post(progressRun)
                        } else {
                            groupAudioPlayer.visibility = View.GONE
                            showCompleteDialog(1, "MP3音频格式合成失败，请重试")
                        }
                    } else {
                        // An unfinished task is queried again every 3 s, using the format and link
                        // operation the result carries. This code puts no cap on the number of
                        // attempts.
                        mHandler.postDelayed({
                            mViewModel.queryDubbingTask(mContentBean!!.taskId,
                                it.mFormat,
                                it.mLinkOperation)
                        }, 3000)
                    }
                }
            }
        }
    }

    override fun onCancelClick() {
    }

    override fun onConfirmClick(pitchValue: Int, volumeValue: Int, bgmVolumeValue: Int) {

    }

    override fun onConfirmClick(dialogType: String, value: String, key: String) {
        // For this dialog type, inserts the returned value at the cursor position of the editor.
        if ("dubbingParams0" == dialogType) {
            val index = mBinding.etDubbingContent.selectionStart
            val editable = mBinding.etDubbingContent.text // 获取原先输入的内容
            editable.insert(index, value)
        } else if ("dubbingWorkName" == dialogType) {
            // Names the job, posts the whole content bean across processes, and opens
            // DubbingSynthesisActivity.
            mContentBean?.dubbingName = value
            LiveEventBus.get<Any>("dubbingContent").postAcrossProcess(mContentBean)
            jumpToActivity(this, DubbingSynthesisActivity::class.java, true, true)
        }
    }

    override fun onDestroy() {
        // Drops the progress loop and any pending delayed queries, so none of them touch the
        // binding after the activity is gone.
        mHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun onNoRepeatClick(v: View) {
        when (v.id) {
            // Both buttons run the same checks in order: non-empty text, loaded dubber details, a
            // logged-in user, then usage status. The first check that fails returns with a toast
            // or another screen.
            R.id.tv_generate_dubbing, R.id.tv_regenerate_dubbing -> {
                MyAudioManager.stopAudio()
                var content = mBinding.etDubbingContent.text.toString().trim()
                if (content.isEmpty()) {
                    showShortToast("请输入配音内容")
                    return
                }
                if (mDetailsBean == null) {
                    showShortToast("请选择配音员")
                    return
                }
                if (SPUtils.getUser() == null) {
                    jumpToActivity(this@DubbingEditActivity, LoginActivity::class.java, true, false)
                    return
                }
                if (!SPUtils.getUsingStatus()) {
                    showVipPaymentDialog(mActivity, this@DubbingEditActivity)
                    return
                }
                // Turn inserted pause markers into SSML break tags
                // Pause markers are rewritten into SSML break tags. If getNumberInTxt returns
                // "500" for a marker, that marker becomes <break time="500ms"/>. Markers with no
                // number are left as they are.
                for (marker in timeInterval) {
                    if (content.contains(marker.id)) {
                        val time = StringUtils.getNumberInTxt(marker.id)
                        if (!time.isNullOrEmpty()) {
                            content = content.replace(marker.id, "<break time=\"${time}ms\"/>")
                        }
                    }
                }
                // The new bean keeps only the BGM from the previous bean. Its first text argument
                // is the break-tag version, its second the raw editor text. Task fields, the name
                // and the emotion start empty unless set below.
                mContentBean = DubbingContentBean(
                    "",
                    mDetailsBean!!.id,
                    mDetailsBean!!.nickname,
                    mDetailsBean!!.avatar,
                    content,
                    mBinding.etDubbingContent.text.toString()
                ).apply { bgmId = mContentBean?.bgmId; bgmName = mContentBean?.bgmName }
                // The emotion and BGM are those the screen shows: the loaded content's, or those
                // picked on this screen.
                selectAudioBean?.apply {
                    mContentBean!!.emotionId = emotionId
                    mContentBean!!.emotionStr = emotionTitle
                }

                mBgmBean?.apply {
                    mContentBean!!.bgmId = id
                    mContentBean!!.bgmName = title
                }
                mViewModel.createDubbingTask(mContentBean!!)
            }
            R.id.tv_save_dubbing -> {
                // The payment dialog shows only when a user exists and isVIP is false.
                if (SPUtils.getUser()?.isVIP == false) {
                    showVipPaymentDialog(mActivity, this@DubbingEditActivity)
                    return
                }
                // The default work name is built from the dubber's nickname, or from a fixed word
                // when no details are loaded.
                val name = mDetailsBean?.nickname ?: "我"
                showSetDubbingNameDialog(mActivity, name + "的配音", this@DubbingEditActivity)
            }
            R.id.iv_audio_controller -> {
                // Toggles the selected state. When it turns on, the button restarts the stored MP3
                // URL through startAudio and restarts the loop. When it turns off, the button
                // pauses the player.
                mBinding.ivAudioController.isSelected = !mBinding.ivAudioController.isSelected
                if (mBinding.ivAudioController.isSelected) {
                    MyAudioManager.startAudio(mMp3TaskUrl)
                    mHandler.post(progressRun)
                } else {
                    MyAudioManager.instance!!.pause()
                }

            }
            R.id.tv_dubbing_setup -> {
                showDubbingParamsDialog(this@DubbingEditActivity, null)
            }
            R.id.tv_dubbing_template -> {
                jumpToActivity(this@DubbingEditActivity, TemplateActivity::class.java, true, false)
            }
            R.id.tv_insert_time -> {
                showDubbingParamsDialog(mActivity, 0, this@DubbingEditActivity)

            }
            R.id.tv_clear_text -> {
                mBinding.etDubbingContent.text.clear()
            }
            R.id.tv_dubbing_bgm -> {
                // Sends the current BGM marked in use and sets bgmType to "editBgmBean", so
                // BgmActivity's choice comes back to the observer in initData.
                if (mBgmBean != null) {
                    mBgmBean!!.use = true
                    LiveEventBus.get<Any>("selectedBgmBean").postAcrossProcess(mBgmBean!!)
                }
                LiveEventBus.get<Any>("bgmType").postAcrossProcess("editBgmBean")
                jumpToActivity(this@DubbingEditActivity, BgmActivity::class.java, true, false)
            }

            R.id.tv_edit_dubber -> {
                val bundle = Bundle()
                bundle.putString("jumpType", "edit")
                // Posts the current dubber id before opening DubberActivity in edit mode. The new
                // choice returns through the sticky "editDubberBean" observer.
                LiveEventBus.get<Int>("editSelectDubberId").postAcrossProcess(mDetailsBean?.id)
                jumpToActivity(this@DubbingEditActivity, DubberActivity::class.java, true, false, bundle)
            }
        }
    }

    override fun onPause() {
        // Audio stops whenever the screen leaves the foreground, and the play state and the
        // progress loop with it.
        MyAudioManager.stopAudio()
        mBinding.ivAudioController.isSelected = false
        mHandler.removeCallbacks(progressRun)
        super.onPause()
    }

}
