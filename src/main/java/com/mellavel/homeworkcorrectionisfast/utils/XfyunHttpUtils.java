/*
 * Static helpers with no shared state for calling an HTTP service. buildRequestJson puts a
 * Base64-encoded image into a three-part JSON body. postForText and postForResponse send a string
 * body over HttpURLConnection with the caller's headers and return text or a typed map. Both
 * return null on any non-200 status or exception. hmacSha256Base64 and sha256Base64 return Base64
 * digests, and readAllBytes drains a stream. The java.util.Base64 calls are guarded by API 26
 * checks.
 */
package com.mellavel.homeworkcorrectionisfast.utils;

import android.os.Build;

import com.google.gson.JsonObject;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class XfyunHttpUtils {
    /**
     * build the request json object
     * @param path image file path
     * @return json object for post request body
     * @throws Exception if the image file cannot be read
     */
    public static JsonObject buildRequestJson(String path) throws Exception {
        // The body is shaped as
        // {"common":{"app_id":...},"business":{"ent":"math-arith","aue":"raw"},"data":{"image":...}}.
        JsonObject post_json=new JsonObject();
        JsonObject common=new JsonObject();
        JsonObject business=new JsonObject();
        JsonObject data=new JsonObject();
        common.addProperty("app_id","YOUR_APP_ID");
        business.addProperty("ent","math-arith");
        business.addProperty("aue","raw");
        // Any failure while reading the file propagates to the caller through the declared throws
        // Exception.
        byte[] img=FileUtils.readBytes(path);
        // Below API 26, Gson stores the null String as JSON null, so "image" is still present but
        // empty of data.
        data.addProperty("image", Build.VERSION.SDK_INT>= Build.VERSION_CODES.O? Base64.getEncoder().encodeToString(img):null);
        post_json.add("common",common);
        post_json.add("business",business);
        post_json.add("data",data);
        return post_json;
    }

    /**
     * Http post请求
     *
     * @param url_
     *         请求地址
     * @param headers_
     *         请求头部参数集合
     * @param body_
     *         请求主体
     * @return 请求失败，返回null，成功返回响应文本
     */
    public static String postForText(String url_, Map<String, String> headers_, String body_) {
        // The connection is declared outside the try so that finally can disconnect it on every
        // path.
        HttpURLConnection conn = null;
        try {
            URL url = new URL(url_);
            conn = (HttpURLConnection) url.openConnection();
            // headers_ must not be null; a null map throws inside the try and the method returns
            // null.
            for (String key : headers_.keySet()) {
                conn.setRequestProperty(key, headers_.get(key));
            }
            // No request method is set here; HttpURLConnection switches its default GET to POST
            // when getOutputStream is used with doOutput enabled.
            conn.setDoOutput(true);
            conn.setDoInput(true);

            // PrintWriter encodes the body with the platform default charset.
            PrintWriter out = new PrintWriter(conn.getOutputStream());
            out.print(body_);
            out.flush();

            // getResponseCode sends the request and reads the status. Any code other than 200,
            // including 201 or 204, yields null.
            if (200 != conn.getResponseCode()) {
                System.out.println("Http 请求失败，状态码：" + conn.getResponseCode());
                return null;
            }

            BufferedReader in = new BufferedReader(new InputStreamReader(conn.getInputStream()));
            String line = "";
            String response_text = "";
            // readLine drops line terminators, so a reply of "a\nb" comes back as "ab".
            while ((line = in.readLine()) != null) {
                response_text += line;
            }
            return response_text;
        } catch (Exception e) {
            // Every exception is swallowed, so a network error and a non-200 status both look like
            // null to the caller.
            return null;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }



    /**
     * Http post请求
     *
     * @param url_
     *         请求地址
     * @param headers_
     *         请求头部参数集合
     * @param body_
     *         请求主体
     * @return 请求失败，返回null；成功：
     * 音频为map{"Content-Type":"audio/mpeg", "sid":"***", "body":byte[]}；
     * 文本为map{"Content-Type":"text/plain", "body":"***"}
     */
    public static Map<String, Object> postForResponse(String url_, Map<String, String> headers_, String body_) {
        Map<String, Object> response = new HashMap<>();
        HttpURLConnection conn = null;
        try {
            URL url = new URL(url_);
            conn = (HttpURLConnection) url.openConnection();
            for (String key : headers_.keySet()) {
                conn.setRequestProperty(key, headers_.get(key));
            }
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setDoInput(true);

            OutputStream os = conn.getOutputStream();
            PrintWriter out = new PrintWriter(os);
            out.print(body_);
            out.flush();

            if (200 != conn.getResponseCode()) {
                // If the server sends no error body, getErrorStream returns null, the reader
                // constructor throws, and the catch below still returns null.
                BufferedReader err_in = new BufferedReader(new InputStreamReader(conn.getErrorStream()));
                // Only the first line of the error body is printed.
                String err_line = err_in.readLine();
                System.out.println("Http 请求失败，状态码：" + conn.getResponseCode() + "，错误信息：" + err_line);
                return null;
            }

            // The header must equal "audio/mpeg" exactly. A value such as "audio/mpeg; charset=x"
            // or one with different casing takes the text branch.
            if ("audio/mpeg".equals(conn.getHeaderField("Content-Type"))) {
                InputStream inputStream = conn.getInputStream();
                byte[] body = readAllBytes(inputStream);
                response.put("Content-Type", "audio/mpeg");
                // A missing sid header stores null, which HashMap allows.
                response.put("sid", conn.getHeaderField("sid"));
                response.put("body", body);
                return response;
            } else {
                BufferedReader in = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                String line = "";
                String response_text = "";
                while ((line = in.readLine()) != null) {
                    response_text += line;
                }
                // The text branch always labels the result "text/plain", whatever Content-Type the
                // server actually sent.
                response.put("Content-Type", "text/plain");
                response.put("body", response_text);
                return response;
            }
        } catch (Exception e) {
            return null;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    /**
     * HMAC-SHA256 signature, Base64 encoded
     */
    public static String hmacSha256Base64(String signatureOrg, String secret) throws Exception {
        Charset charset = Charset.forName("UTF-8");
        String algorithm = "hmacsha256";
        // Java Cryptography Architecture algorithm names are case-insensitive, so "hmacsha256"
        // resolves to HmacSHA256.
        Mac mac = Mac.getInstance(algorithm);
        mac.init(new SecretKeySpec(secret.getBytes(charset), algorithm));
        // doFinal returns the 32-byte MAC, which Base64 encodes as 44 characters ending in one
        // '='.
        byte[] hexDigits = mac.doFinal(signatureOrg.getBytes(charset));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return Base64.getEncoder().encodeToString(hexDigits);
        }
        // Below API 26 the MAC is still computed, but an empty string is returned.
        return "";
    }

    /**
     * SHA-256 digest, Base64 encoded
     */
    public static String sha256Base64(String strText) throws Exception {
        // strText as UTF-8
        String algorithm = "SHA-256";
        // This empty value is what the method returns below API 26 or after either caught
        // exception is printed.
        String encodeStr = "";
        try {
            MessageDigest messageDigest = MessageDigest.getInstance(algorithm);
            messageDigest.update(strText.getBytes("UTF-8"));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // A SHA-256 digest is 32 bytes, so the encoded result is 44 characters.
                byte[] encodeBase64=messageDigest.digest();
                encodeStr = Base64.getEncoder().encodeToString(encodeBase64);
            }
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return encodeStr;
    }

    /**
     * inputstream to byte
     * @param inputStream stream to read until its end
     * @return byte[]
     * @throws IOException if reading fails
     */
    public static byte[] readAllBytes(InputStream inputStream) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int read = 0;
        // read may return fewer bytes than the buffer holds. A 10000-byte stream can arrive as
        // 4096, 4096 and 1808. The loop stops at -1 and leaves the stream open for the caller to
        // close.
        while ((read = inputStream.read(buffer)) != -1) {
            bos.write(buffer, 0, read);
        }
        return bos.toByteArray();
    }
}
