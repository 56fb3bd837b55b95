/*
 * Loads the dubber video list and publishes the result through videosResult. getDubberVideos
 * issues one request and maps either outcome into a ListDataUiState. On success it carries the
 * list plus emptiness and paging flags; on failure it carries only the error message.
 */
package com.torbevia.tts.ui.home

import androidx.lifecycle.MutableLiveData
import com.oxgrass.arch.base.BaseViewModel
import com.oxgrass.arch.base.request
import com.oxgrass.arch.http.stateCallback.ListDataUiState
import com.oxgrass.arch.model.bean.DubberVideoBean
import com.oxgrass.arch.model.bean.TemplateBean

class HomeViewModel : BaseViewModel() {
    var videosResult = MutableLiveData<ListDataUiState<DubberVideoBean>>()
    var templatesResult = MutableLiveData<ListDataUiState<TemplateBean>>()

    fun getDubberVideos() {
        request({ baseRequest.getDubberVideos(1, -1, 1) }, {
            val resultState = ListDataUiState(
                isSuccess = true,
                isEmpty = it.isEmpty(),
                isFirstEmpty = it.isEmpty(),
                hasMore = it.hasMore(),
                listData = it.data
            )
            // Assigning value rather than using postValue requires this callback, and the error
            // one below, to run on the main thread.
            videosResult.value = resultState
        }, {
            val resultState = ListDataUiState<DubberVideoBean>(
                isSuccess = false,
                errMessage = it.errorMsg
            )
            videosResult.value = resultState
        })
    }
}
