/*
 * Lets the user enter text, pick a dubber, an emotion sample and optional background music, then
 * synthesises a voice track and plays it back. Generating builds mContentBean and starts a chain
 * in the activity-scoped mainVM: create task, submit, then poll until the MP3 finishes, with each
 * step's result observed here. mHandler on the main looper runs both the poll delays and
 * progressRun, which moves the seek bar during playback. LiveEventBus carries imported text, the
 * background music choice and dubber ids between this screen and the ones it opens.
 */
package com.torbevia.tts.ui.dubbing

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.SeekBar
import androidx.fragment.app.activityViewModels
import app.binding.DubbingFragmentBinding
import com.torbevia.tts.MyAudioManager
import com.torbevia.tts.OnDubbingParamsDialogListener
import com.torbevia.tts.R
import com.torbevia.tts.adapter.DubberEmotionFlatAdapter
import com.torbevia.tts.base.BaseFragment
import com.torbevia.tts.jumpToActivity
import com.torbevia.tts.showCompleteDialog
import com.torbevia.tts.showDubbingParamsDialog
import com.torbevia.tts.showSetDubbingNameDialog
import com.torbevia.tts.showSuccessDialog
import com.torbevia.tts.showVipPaymentDialog
import com.torbevia.tts.timeInterval
import com.torbevia.tts.formatPlayTime
import com.torbevia.tts.ui.MainViewModel
import com.torbevia.tts.ui.ai.DubberActivity
import com.torbevia.tts.ui.ai.DubbingSynthesisActivity
import com.torbevia.tts.ui.bgm.BgmActivity
import com.torbevia.tts.ui.discern.VoiceRecognitionActivity
import com.torbevia.tts.ui.home.TemplateActivity
import com.torbevia.tts.ui.login.LoginActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.oxgrass.arch.base.BaseViewModel
import com.oxgrass.arch.model.bean.AudioBean
import com.oxgrass.arch.model.bean.BgmBean
import com.oxgrass.arch.model.bean.DubberDetailsBean
import com.oxgrass.arch.model.bean.DubbingContentBean
import com.oxgrass.arch.utils.RecyclerItemDecoration
import com.oxgrass.arch.utils.SPUtils
import com.oxgrass.arch.utils.StringUtils
import com.oxgrass.arch.utils.loge

class DubbingFragment : BaseFragment<BaseViewModel, DubbingFragmentBinding>() {

    private val mainVM: MainViewModel by activityViewModels()
    /**
     * Set only by the detailsResult observer; while it is null, generation stops with a toast.
     */
    private var mDetailsBean: DubberDetailsBean? = null
    /**
     * Length of the finished MP3 in milliseconds as the player reports it; it also becomes the
     * seek bar maximum.
     */
    private var mAudioDuration = 0L
    /**
     * Right half of the time label; stays "00:00" until a synthesis finishes.
     */
    var mFormatAudioDuration = "00:00"
    lateinit var emotionAdapter: DubberEmotionFlatAdapter
    /**
     * Position of the selected entry in the emotion list; it resets to 0 on every detail load, and
     * 0 adds no emotion to the task.
     */
    private var selectEmotionIndex = 0

    /**
     * URL of the last finished MP3, replayed by the play/pause button; empty until a task
     * succeeds.
     */
    private var mMp3TaskUrl = ""
    /**
     * Non-null only while the last "mainBgmBean" event had use set to true.
     */
    private var mBgmBean: BgmBean? = null

    /**
     * Assigned only by the generate click; observers check isInitialized before touching it.
     */
    lateinit var mContentBean: DubbingContentBean
    /**
     * Created in initView and cleared in onDestroy.
     */
    lateinit var mHandler: Handler

    /**
     * Copies the player position into the seek bar every 300 ms and reschedules itself, so
     * removeCallbacks is the only way to stop it; each progress change also refreshes the time
     * label through the seek bar listener.
     */
    var progressRun: Runnable = object : Runnable {
        override fun run() {
            mBinding.sbAudioProgress.progress = MyAudioManager.instance!!.currentPosition
            mHandler.postDelayed(this, 300)
        }
    }

    override fun initData() {
        // Text arriving under the same key passed as eventName when the import screen opens
        // replaces the whole content.
        LiveEventBus.get("dubbingText", String::class.java).observe(viewLifecycleOwner, {
            mBinding.etDubbingContent.setText(it)
        })
        LiveEventBus.get("mainBgmBean", BgmBean::class.java).observe(viewLifecycleOwner, {
            // A choice with use false clears the selection and restores the default label.
            mBgmBean = if (it.use) it else null
            mBinding.tvDubbingBgm.text = if (it.use) it.title else "背景音乐"
        })
        // Sticky, so a dubber id posted before this view existed still loads its details; null ids
        // are ignored.
        LiveEventBus.get("dubberId", Int::class.java).observeSticky(viewLifecycleOwner, { dubberId ->
            dubberId?.also {
                mainVM.getDubberDetail(it)
            }
        })
    }

    override fun initView() {
        // Bound to the main looper so runnables posted from polls and playback can touch views.
        mHandler = Handler(Looper.getMainLooper())
        mBinding.apply {
            setFragment(this@DubbingFragment)
            etDubbingContent.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {}
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Counts the whole current text against 5000, so 120 characters show
                    // "120/5000"; the limit is shown but not enforced here.
                    mBinding.tvTextCount.text = "${mBinding.etDubbingContent.text.toString().length}/5000"
                }
            })
            // Sets the starting count, because the watcher only fires after a change.
            tvTextCount.text = "${etDubbingContent.text.length}/5000"
            sbAudioProgress.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(
                    seekBar: SeekBar?,
                    progress: Int,
                    fromUser: Boolean
                ) {
                    // The Int progress is formatted as epoch milliseconds in UTC, so 75000 shows
                    // "01:15".
                    // Minutes wrap past 59 because the pattern has no hour field.
                    mBinding.tvAudioTime.text =
                        "${formatPlayTime(progress)}/${mFormatAudioDuration}"
                    // Reaching the maximum means playback ended, so the controller shows its
                    // unselected state; progressRun keeps posting.
                    if (progress >= mBinding.sbAudioProgress.max) {
                        ivAudioController.isSelected = false
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                    // Stops automatic updates while dragging so they do not pull the thumb back.
                    mHandler.removeCallbacks(progressRun)
                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                    // Seeks the player to the dragged position and resumes updates 100 ms later.
                    MyAudioManager.instance!!.seekTo(seekBar!!.progress)
                    mHandler.postDelayed(progressRun, 100)
                }
            })
            emotionAdapter = DubberEmotionFlatAdapter(mActivity)
            emotionAdapter.setOnItemClickListener(object :
                DubberEmotionFlatAdapter.OnItemClickListener {
                // Tapping the selected sample only replays it; tapping another plays it, marks it,
                // unmarks the previous one and moves selectEmotionIndex. The "audio" payload asks
                // the adapter for a partial rebind, and seek bar updates stop because the player
                // now holds the sample.
                override fun onItemClick(position: Int, data: AudioBean, type: Int) {
                    mHandler.removeCallbacks(progressRun)
                    if (data.select) {
                        MyAudioManager.startAsyncAudio(data.audioUrl)
                    } else {
                        MyAudioManager.startAsyncAudio(data.audioUrl)
                        data.select = true
                        emotionAdapter.notifyItemChanged(position, "audio")
                        emotionAdapter.list!![selectEmotionIndex].select = false
                        emotionAdapter.notifyItemChanged(selectEmotionIndex, "audio")
                        selectEmotionIndex = position
                    }
                }
            })
            // Adds the spacing decoration only once, so running this again on the same list does
            // not stack the spacing.
            if (mBinding.rvEmotion.itemDecorationCount == 0) {
                mBinding.rvEmotion.addItemDecoration(
                    RecyclerItemDecoration(
                        0,
                        mActivity,
                        1,
                        0, 0, 16, 0
                    )
                )
            }
            mBinding.rvEmotion.adapter = emotionAdapter

            // Step one of the synthesis chain. The taskId lands in mContentBean, which later polls
            // and the save flow read, and then the task is submitted. A fragment rebuilt with the
            // activity has no mContentBean: the results kept in mainVM belong to a former one.
            mainVM.createTaskResult.observe(viewLifecycleOwner, {
                it?.takeIf { ::mContentBean.isInitialized }?.apply {
                    if (success) {
                        mContentBean.taskId = taskId
                        // Submits as "mp3" with an empty third argument; the outcome arrives in
                        // taskBean.
                        mainVM.submitDubbingTask(taskId, "mp3", "")
                    } else {
                        showShortToast(errorMsg)
                    }
                }
            })

            mainVM.taskBean.observe(viewLifecycleOwner, {
                it?.takeIf { ::mContentBean.isInitialized }?.apply {
                    if (success) {
                        // The first status query goes out one second after a successful
                        // submission.
                        mHandler.postDelayed({
                            mainVM.queryDubbingTask(mContentBean.taskId, "mp3", "")
                        }, 1000)
                    } else {
                        showShortToast(errorMsg)
                    }
                }
            })

            mainVM.taskInfoBean.observe(viewLifecycleOwner, {
                it?.takeIf { ::mContentBean.isInitialized }?.apply {
                    if (isMp3Finished) {
                        // Status 2 is the branch handled as success; any other finished status
                        // shows the failure dialog.
                        if (mp3Task.status == 2) {
                            showSuccessDialog("合成成功")
                            mBinding.layoutAudioPlayer.visibility = View.VISIBLE
                            mBinding.tvGenerateDubbing.visibility = View.GONE
                            mBinding.tvRegenerateDubbing.visibility = View.VISIBLE
                            mBinding.tvSaveDubbing.visibility = View.VISIBLE
                            mBinding.ivAudioController.isSelected = true

                            mMp3TaskUrl = mp3Task.url
                            // Starts the finished track and then reads its duration straight away;
                            // a duration of 75000 gives a seek bar max of 75000 and the label
                            // "00:00/01:15".
                            MyAudioManager.startAudio(mMp3TaskUrl)
                            loge(
                                MyAudioManager.instance!!.duration.toString(),
                                this@DubbingFragment.TAG
                            )
                            mAudioDuration = MyAudioManager.instance!!.duration.toLong()
                            mFormatAudioDuration =
                                formatPlayTime(mAudioDuration)
                            mBinding.sbAudioProgress.max = mAudioDuration.toInt()
                            mBinding.tvAudioTime.text = "00:00/$mFormatAudioDuration"
                            mHandler.post(progressRun)
                        } else {
                            showCompleteDialog(1, "MP3音频格式合成失败，请重试")
                        }
                    } else {
                        // Task not finished yet: poll again later
                        mHandler.postDelayed({
                            mainVM.queryDubbingTask(
                                mContentBean.taskId,
                                mFormat,
                                mLinkOperation
                            )
                        }, 3000)
                    }
                }
            })
        }

        // Loads the first recommended dubber's details, or id 108 when the list is empty.
        mainVM.recommendDubbers.observe(viewLifecycleOwner, {
            mainVM.getDubberDetail(if (it.listData.isEmpty()) 108 else it.listData[0].id)
        })

        // On success the details are bound, the first emotion sample is marked selected and the
        // index goes back to 0, matching the adapter state.
        mainVM.detailsResult.observe(viewLifecycleOwner, {
            if (it.isSuccess) {
                (it.data as DubberDetailsBean?)?.apply {
                    mBinding.setDetailsBean(this)
                    mDetailsBean = this
                    emotionAudioList[0].select = true
                    emotionAdapter.refreshList(emotionAudioList)
                    selectEmotionIndex = 0
                }
            } else {
                showShortToast(it.errMessage)
            }
        })
    }

    override fun onDestroy() {
        // Passing null drops every pending runnable, including queued polls and progressRun.
        mHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * Handles clicks on the screen's buttons and opens the screens and dialogs they lead to.
     */
    override fun onNoRepeatClick(v: View) {
        when (v.id) {
            R.id.tv_import_txt -> {
                val bundle = Bundle()
                bundle.putString("eventName", "dubbingText")
                jumpToActivity(VoiceRecognitionActivity::class.java, true, bundle = bundle)
            }
            R.id.tv_del_txt -> {
                mBinding.etDubbingContent.text.clear()
            }
            R.id.tv_insert_time -> {
                showDubbingParamsDialog(mActivity, 0, mDialogListener)
            }
            R.id.tv_dubbing_template -> {
                jumpToActivity(TemplateActivity::class.java, true)
            }
            R.id.tv_dubbing_bgm -> {
                // Re-sends the current music with use forced true so the picker can preselect it;
                // "bgmType" names the key the choice should come back on, the one observed in
                // initData.
                mBgmBean?.apply {
                    use = true
                    LiveEventBus.get("selectedBgmBean", BgmBean::class.java).postAcrossProcess(mBgmBean)
                }
                LiveEventBus.get("bgmType", String::class.java).postAcrossProcess("mainBgmBean")
                jumpToActivity(BgmActivity::class.java, true)
            }
            R.id.tv_dubbing_setup -> {
                showDubbingParamsDialog(mActivity, null)
            }
            // Stops playback, then checks in order for non-empty text, a loaded dubber, a
            // logged-in user and the using status; the first failure returns early.
            R.id.tv_generate_dubbing, R.id.tv_regenerate_dubbing -> {
                MyAudioManager.stopAudio()
                val dubbingText = mBinding.etDubbingContent.text.toString().trim()
                if (dubbingText.isEmpty()) {
                    showShortToast("请输入配音内容")
                    return
                }
                if (mDetailsBean == null) {
                    showShortToast("请选择配音员")
                    return
                }
                val user = SPUtils.getUser()
                if (user == null) {
                    jumpToActivity(LoginActivity::class.java, true)
                    return
                }
                if (!SPUtils.getUsingStatus()) {
                    showVipPaymentDialog(mActivity, mDialogListener)
                    return
                }
                var textParams = dubbingText
                // Replace pause markers in the text with SSML break tags
                for (inter in timeInterval) {
                    if (textParams.contains(inter.id)) {
                        // The number comes from the marker id itself, so an id yielding 500 is
                        // replaced by a 500ms break; ids with no number stay in the text.
                        val num = StringUtils.getNumberInTxt(inter.id)
                        if (!num.isNullOrEmpty()) {
                            textParams = textParams.replace(inter.id, "<break time=\"${num}ms\"/>")
                        }
                    }
                }

                // The task id starts empty and is filled when createTaskResult succeeds; the SSML
                // text and the raw edited text are both kept.
                mContentBean = DubbingContentBean(
                    "",
                    mDetailsBean!!.id,
                    mDetailsBean!!.nickname,
                    mDetailsBean!!.avatar,
                    textParams,
                    mBinding.etDubbingContent.text.toString()
                )
                // Index 0 leaves emotionId and emotionStr unset.
                if (selectEmotionIndex > 0) {
                    mContentBean.emotionId = mDetailsBean!!.audios[selectEmotionIndex].emotionId
                    mContentBean.emotionStr = mDetailsBean!!.audios[selectEmotionIndex].emotionTitle
                }
                if (mBgmBean != null) {
                    mContentBean.bgmId = mBgmBean!!.id
                    mContentBean.bgmName = mBgmBean!!.title
                }
                mainVM.createDubbingTask(mContentBean)
            }
            R.id.iv_audio_controller -> {
                // Toggles the controller: selected restarts the finished track and progress
                // updates, unselected pauses the player.
                mBinding.ivAudioController.isSelected = !mBinding.ivAudioController.isSelected
                if (mBinding.ivAudioController.isSelected) {
                    MyAudioManager.startAudio(mMp3TaskUrl)
                    mHandler.post(progressRun)
                } else {
                    MyAudioManager.instance!!.pause()
                }
            }
            R.id.tv_edit_dubber -> {
                val bundle = Bundle()
                bundle.putString("jumpType", "main")
                // Posts the current dubber id, or null when none is loaded, so the dubber screen
                // opened with jumpType "main" can pick it up.
                LiveEventBus.get("editSelectDubberId", Int::class.java).postAcrossProcess(mDetailsBean?.id)
                jumpToActivity(
                    DubberActivity::class.java,
                    true,
                    bundle = bundle
                )
            }
            R.id.tv_save_dubbing -> {
                val user = SPUtils.getUser()
                // The VIP check runs only for a logged-in user; with no user the name dialog opens
                // directly.
                if (user != null && !user.isVIP) {
                    showVipPaymentDialog(mActivity, mDialogListener)
                    return
                }
                showSetDubbingNameDialog(
                    mActivity,
                    "${mDetailsBean?.nickname ?: "我"}的配音",
                    mDialogListener
                )
            }
        }
    }

    /**
     * Shared by the dialogs opened here; only the string-result callback acts, on the types
     * "dubbingParams0" and "dubbingWorkName".
     */
    var mDialogListener = object : OnDubbingParamsDialogListener {
        override fun onConfirmClick(dialogType: String, value: String, key: String) {
            if (dialogType == "dubbingParams0") {
                // selectionStart is the cursor, so the chosen value is inserted where the user is
                // typing.
                val index: Int = mBinding.etDubbingContent.selectionStart
                val edit: Editable = mBinding.etDubbingContent.text
                edit.insert(index, value)
            } else if (dialogType == "dubbingWorkName") {
                // Names the generated work and passes the whole content bean on to the synthesis
                // screen.
                mContentBean.dubbingName = value
                LiveEventBus.get("dubbingContent", DubbingContentBean::class.java).postAcrossProcess(mContentBean)
                this@DubbingFragment.jumpToActivity(DubbingSynthesisActivity::class.java, true, true)
            }
        }

        override fun onConfirmClick(pitchValue: Int, volumeValue: Int, bgmVolumeValue: Int) {
        }

        override fun onCancelClick() {
        }
    }

    /**
     * Supplies the dubbing_fragment layout that the binding is created from.
     */
    override fun getLayoutId(): Int {
        return R.layout.dubbing_fragment
    }
}
