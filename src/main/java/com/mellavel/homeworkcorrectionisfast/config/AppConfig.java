package com.mellavel.homeworkcorrectionisfast.config;

/**
 * Holds the body of the next correction request, which RequestInterceptor signs and sends.
 */
public class AppConfig {
    private static volatile String requestBody = "";

    public static void setRequestBody(String body) {
        requestBody = body;
    }

    public static String getRequestBody() {
        return requestBody;
    }
}
