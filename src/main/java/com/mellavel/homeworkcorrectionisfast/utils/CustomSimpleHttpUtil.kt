/*
 * Sends ad-hoc HTTP requests through a Koin-provided SimpleApiService and Moshi and reports the
 * outcome as a Kotlin Result. The entry functions pick the method and whether params travel as a
 * JSON body. The returned RequestBuilder collects headers and params by chaining. execute() then
 * sends the request and decodes the body. A null body, a failed parse or any other exception comes
 * back as Result.failure instead of being thrown.
 */
package com.mellavel.homeworkcorrectionisfast.utils

import api.SimpleApiService
import com.ahzy.base.net.convert.TypeToken
import com.squareup.moshi.Moshi
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.koin.java.KoinJavaComponent

object CustomSimpleHttpUtil {
    enum class SimpleRequestMethod {
        Get,
        Post,
    }

    fun get(url: String): RequestBuilder {
        return RequestBuilder(url, SimpleRequestMethod.Get)
    }

    fun postWithBody(url: String): RequestBuilder {
        return RequestBuilder(url, SimpleRequestMethod.Post, hasBody = true)
    }

    fun post(url: String): RequestBuilder {
        return RequestBuilder(url, SimpleRequestMethod.Post)
    }


    class RequestBuilder(
        val url: String,
        val method: SimpleRequestMethod,
        val hasBody: Boolean = false
    ) {

        var headers = mutableMapOf<String, String>()
        /**
         * Repeated keys overwrite earlier values. Values are typed Any so that a JSON POST keeps
         * numbers and booleans, while GET and form POST send each value's toString() text.
         */
        var params = mutableMapOf<String, Any>()

        fun addHeader(key: String, value: String): RequestBuilder {
            headers[key] = value
            return this
        }

        fun addParam(key: String, value: Any): RequestBuilder {
            params[key] = value
            return this
        }

        /**
         * Inline and reified so that T::class.java is available for the Moshi adapter. With
         * parseJson false, the raw body text is cast to T unchecked, so T is expected to be
         * String.
         */
        suspend inline fun <reified T> execute(parseJson: Boolean = true): Result<T> {
            val moshi = KoinJavaComponent.inject<Moshi>(Moshi::class.java).value
            try {
                val response = when (method) {
                    SimpleRequestMethod.Get -> {
                        val api: SimpleApiService =
                            KoinJavaComponent.inject<SimpleApiService>(SimpleApiService::class.java).value
                        api.get(url, params.mapValues { it.value.toString() }, headers)
                    }
                    SimpleRequestMethod.Post -> {
                        if (hasBody) {
                            val api: SimpleApiService =
                                KoinJavaComponent.inject<SimpleApiService>(SimpleApiService::class.java).value
                            api.postJson(
                                url, moshi.adapter<Map<String, Any>>(MapTypeToken().type)
                                    .toJson(params)
                                    .toRequestBody("application/json".toMediaTypeOrNull()), headers
                            )
                        } else {
                            val api: SimpleApiService =
                                KoinJavaComponent.inject<SimpleApiService>(SimpleApiService::class.java).value
                            api.postForm(url, params.mapValues { it.value.toString() }, headers)
                        }
                    }
                }
                val code = response.code()
                val message = response.message()
                // The body is read once with string(). When it is null, control falls through to
                // the throw below, which reports the HTTP code and message as a failure.
                response.body()?.string()?.let{
                    val result: T = if (parseJson) {
                        // A JSON null literal makes fromJson return null, so !! throws and the
                        // catch turns that into a failure.
                        moshi.adapter(T::class.java).fromJson(it)!!
                    } else {
                        it as T
                    }
                    return Result.success(result)
                }
                throw Throwable(
                    "httpCode: $code, " +
                            "httpMessage: $message, response body is null"
                )
            }catch (e : Throwable){
                return Result.failure(e)
            }
        }

        /**
         * Captures the generic Map<String, Any> type so Moshi can build an adapter that serialises
         * the params map as a JSON object.
         */
        class MapTypeToken : TypeToken<Map<String, Any>>() {}
    }
}
