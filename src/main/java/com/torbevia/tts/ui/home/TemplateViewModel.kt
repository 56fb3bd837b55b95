/*
 * Holds the template picker's category list and one category's templates as LiveData. Each is
 * filled by handing its backend call to requestList together with the LiveData to update.
 */
package com.torbevia.tts.ui.home

import androidx.lifecycle.MutableLiveData
import com.oxgrass.arch.base.BaseViewModel
import com.oxgrass.arch.http.stateCallback.ListDataUiState
import com.oxgrass.arch.model.bean.CategoryBean
import com.oxgrass.arch.model.bean.TemplateBean
import com.torbevia.tts.ui.requestList

class TemplateViewModel : BaseViewModel() {
    val categoryList = MutableLiveData<ListDataUiState<CategoryBean>>()
    val templateList = MutableLiveData<ListDataUiState<TemplateBean>>()

    fun getTemplatesCategory() = requestList({ baseRequest.getTemplateCategories() }, categoryList)

    fun getTemplates(categoryId: Int) = requestList({ baseRequest.getTemplates(categoryId) }, templateList)
}
