/*
 * Gives view models an API service and a helper that runs a request coroutine and routes the
 * outcome. A thrown exception or a nonzero response code goes to error, and code 0 hands the data
 * to success.
 */
package com.oxgrass.arch.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.oxgrass.arch.http.ApiClient
import com.oxgrass.arch.http.ApiResponse
import com.oxgrass.arch.http.ApiService
import com.oxgrass.arch.http.AppException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import java.io.IOException

open class BaseViewModel : ViewModel() {
    /**
     * This is a getter, so each read calls ApiClient.service() again.
     */
    val baseRequest: ApiService get() = ApiClient.service()
}

/** Runs [block] off the main thread; [success] or [error] is called on the main thread. */
fun <T> BaseViewModel.request(
    block: suspend () -> ApiResponse<T>,
    success: (T) -> Unit,
    error: (AppException) -> Unit = {}
) {
    viewModelScope.launch {
        // block runs on the IO dispatcher, and the callbacks below run back on viewModelScope's
        // main dispatcher.
        val result = runCatching { withContext(Dispatchers.IO) { block() } }
        val response = result.getOrNull()
        when {
            response == null -> error(toAppException(result.exceptionOrNull()!!))
            response.code == 0 -> success(response.data)
            else -> error(AppException(response.code, response.msg))
        }
    }
}

/**
 * Keeps an AppException as it is, maps an HttpException to its HTTP code and an IOException to
 * code -1, and maps anything else to code -1 with its message.
 */
private fun toAppException(e: Throwable) = when (e) {
    is AppException -> e
    is HttpException -> AppException(e.code(), "服务器错误（HTTP ${e.code()}）")
    is IOException -> AppException(-1, "网络连接失败：${e.message}")
    else -> AppException(-1, e.message ?: e.toString())
}
