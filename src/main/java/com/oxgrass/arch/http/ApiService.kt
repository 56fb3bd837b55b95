/*
 * Retrofit endpoints of the dubbing backend, plus a lazily built client. Each call is a suspend
 * function that returns the ApiResponse envelope. ApiClient rebuilds its ApiService whenever the
 * base URL in SPUtils changes, so callers should fetch service() for each request rather than keep
 * the instance.
 */
package com.oxgrass.arch.http

import com.oxgrass.arch.data.UserBean
import com.oxgrass.arch.model.bean.*
import com.oxgrass.arch.utils.SPUtils
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.*

interface ApiService {
    // Paged: the ApiPagerResponse inside tells whether further pages exist.
    @GET("api/dubber/videos")
    suspend fun getDubberVideos(@Query("page") page: Int, @Query("categoryId") categoryId: Int, @Query("type") type: Int):
        ApiResponse<ApiPagerResponse<DubberVideoBean>>

    @GET("api/dubber/recommend")
    suspend fun getRecommendDubbers(): ApiResponse<ArrayList<DubberBean>>

    @GET("api/dubber/list")
    suspend fun getDubbers(): ApiResponse<ArrayList<DubberBean>>

    @GET("api/dubber/detail")
    suspend fun getDubberDetail(@Query("id") id: Int): ApiResponse<DubberDetailsBean>

    @GET("api/template/categories")
    suspend fun getTemplateCategories(): ApiResponse<ArrayList<CategoryBean>>

    @GET("api/template/list")
    suspend fun getTemplates(@Query("categoryId") categoryId: Int): ApiResponse<ArrayList<TemplateBean>>

    @GET("api/bgm/categories")
    suspend fun getBgmCategories(): ApiResponse<ArrayList<CategoryBean>>

    @GET("api/bgm/list")
    suspend fun getBgms(@Query("categoryId") categoryId: Int): ApiResponse<ArrayList<BgmBean>>

    // Retrofit leaves a null emotionId or bgmId out of the form body. The returned data is the new
    // task id that submit and query take.
    @FormUrlEncoded
    @POST("api/task/create")
    suspend fun createDubbingTask(@Field("dubberId") dubberId: Int, @Field("text") text: String,
                                  @Field("emotionId") emotionId: Int?, @Field("bgmId") bgmId: Int?): ApiResponse<String>

    @FormUrlEncoded
    @POST("api/task/submit")
    suspend fun submitDubbingTask(@Field("taskId") taskId: String, @Field("format") format: String): ApiResponse<Any?>

    // Returns one FormatTask for each format: mp3, mp4 and wav.
    @GET("api/task/query")
    suspend fun queryDubbingTask(@Query("taskId") taskId: String): ApiResponse<TaskInfoBean>

    @FormUrlEncoded
    @POST("api/user/login")
    suspend fun login(@Field("phone") phone: String): ApiResponse<UserBean>
}

/** Makes the service for the base URL set in SPUtils, again whenever that setting changes. */
object ApiClient {
    private var url = ""
    private var service: ApiService? = null

    @Synchronized
    fun service(): ApiService {
        // Read on every call, so a new setting takes effect on the next request.
        val base = SPUtils.getBaseUrl()
        if (base.isBlank()) throw AppException(-1, "未设置服务器地址")
        if (base != url || service == null) {
            // Retrofit rejects a base URL that does not end with a slash.
            service = Retrofit.Builder().baseUrl(base).addConverterFactory(GsonConverterFactory.create())
                .build().create(ApiService::class.java)
            url = base
        }
        return service!!
    }
}
