/*
 * The photo recognition call of the correction API, as one Retrofit POST.
 */
package com.mellavel.homeworkcorrectionisfast.correct

import com.mellavel.homeworkcorrectionisfast.data.model.XFResponseData
import com.google.gson.JsonObject
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The correction API's ITR (photo recognition) request.
 */
interface CorrectionService {
    /**
     * Posts body as JSON to v2/itr under the client's base URL.
     */
    @POST("v2/itr")
    fun correct(@Body body: JsonObject): Observable<XFResponseData>
}
