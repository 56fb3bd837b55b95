/*
 * View-model layer for dubbing: requestList and MainViewModel turn backend calls into LiveData
 * states that screens observe. Each call goes through request with a success handler and an error
 * handler, and both write a result object, so observers get a value on either outcome. The task
 * chain runs createDubbingTask first, whose id feeds submitDubbingTask and then repeated
 * queryDubbingTask until each wanted format is finished.
 */
package com.torbevia.tts.ui

import androidx.lifecycle.MutableLiveData
import com.oxgrass.arch.base.BaseViewModel
import com.oxgrass.arch.base.request
import com.oxgrass.arch.http.ApiResponse
import com.oxgrass.arch.http.stateCallback.ListDataUiState
import com.oxgrass.arch.model.bean.DubberBean
import com.oxgrass.arch.model.bean.DubbingContentBean
import com.oxgrass.arch.model.bean.FormatTask
import com.oxgrass.arch.model.bean.TaskInfoBean

/** Loads a list into [target]: the items, or isSuccess = false with the error message. */
fun <T> BaseViewModel.requestList(block: suspend () -> ApiResponse<ArrayList<T>>, target: MutableLiveData<ListDataUiState<T>>) =
    request(block, {
        // hasMore and isRefresh keep their false defaults, since this list is not paged.
        target.value = ListDataUiState(isSuccess = true, isEmpty = it.isEmpty(), listData = it)
    }, {
        target.value = ListDataUiState(isSuccess = false, errMessage = it.errorMsg)
    })

data class DataUiState(val isSuccess: Boolean, val data: Any? = null, val errMessage: String = "")

data class CreateTaskResult(val success: Boolean, val taskId: String, val errorMsg: String)

/**
 * mFormat and mLinkOperation echo the caller's arguments, so the observer knows what the submit
 * was for.
 */
data class SubmitTaskResult(val success: Boolean, val errorMsg: String, val mFormat: String, val mLinkOperation: String)

/** Status 2 (done) and 3 (failed) both count as finished. */
data class TaskQueryResult(
    val mp3Task: FormatTask, val mp4Task: FormatTask, val wavTask: FormatTask,
    val mFormat: String, val mLinkOperation: String
) {
    // Example: status 1 gives false, and 2 or 3 gives true.
    val isMp3Finished get() = mp3Task.status in 2..3
    val isMp4Finished get() = mp4Task.status in 2..3
    val isWavFinished get() = wavTask.status in 2..3
}

/** Dubbers and the synthesis chain (create -> submit a format -> query), shared by the dubbing screens. */
open class MainViewModel : BaseViewModel() {
    val recommendDubbers = MutableLiveData<ListDataUiState<DubberBean>>()
    /**
     * Holds the DubberDetailsBean as data on success, or the error text on failure.
     */
    val detailsResult = MutableLiveData<DataUiState>()
    val createTaskResult = MutableLiveData<CreateTaskResult>()
    val taskBean = MutableLiveData<SubmitTaskResult>()
    val taskInfoBean = MutableLiveData<TaskQueryResult>()

    init {
        // Starts loading recommended dubbers as soon as the view-model is created.
        requestList({ baseRequest.getRecommendDubbers() }, recommendDubbers)
    }

    fun getDubberDetail(id: Int) {
        request({ baseRequest.getDubberDetail(id) }, {
            detailsResult.value = DataUiState(true, it)
        }, {
            detailsResult.value = DataUiState(false, errMessage = it.errorMsg)
        })
    }

    fun createDubbingTask(bean: DubbingContentBean) {
        request({ baseRequest.createDubbingTask(bean.dubberId, bean.text, bean.emotionId, bean.bgmId) }, {
            // On success, the response data is the task id to submit and query.
            createTaskResult.value = CreateTaskResult(true, it, "")
        }, {
            createTaskResult.value = CreateTaskResult(false, "", it.errorMsg)
        })
    }

    fun submitDubbingTask(taskId: String, format: String, operation: String) {
        request({ baseRequest.submitDubbingTask(taskId, format) }, {
            // Both branches pass format and operation through unchanged.
            taskBean.value = SubmitTaskResult(true, "", format, operation)
        }, {
            taskBean.value = SubmitTaskResult(false, it.errorMsg, format, operation)
        })
    }

    /** A failed query reads as a failed synthesis (status 3) of every format. */
    fun queryDubbingTask(taskId: String, formatType: String, operationStr: String) {
        // With status 3 everywhere, isMp3Finished, isMp4Finished and isWavFinished all become
        // true, so a caller polling until finished stops.
        val failed = FormatTask(3, "")
        request({ baseRequest.queryDubbingTask(taskId) }, {
            taskInfoBean.value = TaskQueryResult(it.mp3, it.mp4, it.wav, formatType, operationStr)
        }, {
            taskInfoBean.value = TaskQueryResult(failed, failed, failed, formatType, operationStr)
        })
    }
}
