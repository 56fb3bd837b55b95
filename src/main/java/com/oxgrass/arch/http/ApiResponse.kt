package com.oxgrass.arch.http

/** The backend's envelope: code 0 is success, otherwise msg says what went wrong. */
data class ApiResponse<T>(val code: Int, val msg: String, val data: T)

/** One page of a list; total is the number of pages. */
data class ApiPagerResponse<T>(val data: ArrayList<T>, val page: Int, val total: Int) {
    fun isEmpty() = data.isEmpty()
    fun hasMore() = page < total
}

class AppException(val errCode: Int, val errorMsg: String) : Exception(errorMsg)
