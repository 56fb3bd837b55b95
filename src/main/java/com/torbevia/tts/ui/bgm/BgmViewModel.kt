/*
 * Holds the music picker's state as LiveData that the activity, its pages and the layout binding
 * observe. Each loader hands its backend call to requestList along with the LiveData its result
 * belongs to.
 */
package com.torbevia.tts.ui.bgm

import androidx.lifecycle.MutableLiveData
import com.oxgrass.arch.base.BaseViewModel
import com.oxgrass.arch.http.stateCallback.ListDataUiState
import com.oxgrass.arch.model.bean.BgmBean
import com.oxgrass.arch.model.bean.CategoryBean
import com.torbevia.tts.ui.requestList

/** The music screen's chosen piece (shown by BgmBinding), its categories, and one page's music. */
class BgmViewModel : BaseViewModel() {
    val selectBgmBean = MutableLiveData<BgmBean>()
    val categoryList = MutableLiveData<ListDataUiState<CategoryBean>>()
    val bgmList = MutableLiveData<ListDataUiState<BgmBean>>()

    fun getBgmCategories() = requestList({ baseRequest.getBgmCategories() }, categoryList)

    fun getBgms(categoryId: Int) = requestList({ baseRequest.getBgms(categoryId) }, bgmList)
}
