package com.mellavel.homeworkcorrectionisfast.net;

import com.mellavel.homeworkcorrectionisfast.config.AppConfig;
import com.mellavel.homeworkcorrectionisfast.utils.XfyunHttpUtils;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Signs each correction request as the API asks: the body held in AppConfig is sent with its
 * SHA-256 digest, and an HMAC-SHA256 signature over host, date, request line and digest.
 */
public class RequestInterceptor implements Interceptor {
    public static final String API_KEY = "YOUR_API_KEY";
    public static final String API_SECRET = "YOUR_API_SECRET";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String body = AppConfig.getRequestBody();
        SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        String date = format.format(new Date());
        String digest;
        String signature;
        try {
            digest = "SHA-256=" + XfyunHttpUtils.sha256Base64(body);
            signature = XfyunHttpUtils.hmacSha256Base64("host: " + request.url().host() + "\ndate: " + date
                    + "\n" + request.method() + " " + request.url().encodedPath() + " HTTP/1.1\ndigest: " + digest, API_SECRET);
        } catch (Exception e) {
            throw new IOException(e);
        }
        return chain.proceed(request.newBuilder()
                .header("Accept", "application/json,version=1.0")
                .header("Date", date)
                .header("Digest", digest)
                .header("Authorization", "api_key=\"" + API_KEY + "\", algorithm=\"hmac-sha256\", "
                        + "headers=\"host date request-line digest\", signature=\"" + signature + "\"")
                // The signed text itself is sent, so the digest matches the body byte for byte.
                .method(request.method(), RequestBody.create(body, MediaType.parse("application/json")))
                .build());
    }
}
