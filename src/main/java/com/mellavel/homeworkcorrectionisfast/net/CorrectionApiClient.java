/*
 * Builds one shared Retrofit client for the correction service and sends correction requests
 * through RxJava. getInstance creates the object lazily, under double-checked locking on the
 * volatile field. The constructor sets up OkHttp with a connect timeout and RequestInterceptor,
 * then builds Retrofit with Gson conversion and RxJava2 call adaptation. submitCorrection gets an
 * Observable from CorrectionService.correct and passes it to subscribeInBackground, which runs the
 * call on an IO thread and delivers results to the observer on the Android main thread.
 */
package com.mellavel.homeworkcorrectionisfast.net;

import com.mellavel.homeworkcorrectionisfast.correct.CorrectionService;
import com.mellavel.homeworkcorrectionisfast.data.model.XFResponseData;
import com.google.gson.JsonObject;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * 批改网络服务管理类
 */
public class CorrectionApiClient {
    public CorrectionService service;//批改服务接口
    public Retrofit retrofit;
    public static final int TIMEOUT_SECONDS = 10;
    /**
     * Volatile makes a fully constructed instance visible to threads that read it without taking
     * the lock.
     */
    public volatile static CorrectionApiClient instance;

    public static CorrectionApiClient getInstance() {
        if (instance == null) {
            synchronized (CorrectionApiClient.class) {
                // The second null check inside the lock stops two threads that both passed the
                // outer check from each creating a client.
                if (instance == null) {
                    instance = new CorrectionApiClient();
                }
            }
        }
        return instance;
    }

    /**
     * The constructor is public, so direct calls create clients separate from the one held in
     * instance.
     */
    public CorrectionApiClient() {

        // Only the connect timeout is set here; read and write timeouts keep OkHttp's defaults.
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder()
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS);//设置连接超时时间

        httpClientBuilder.addInterceptor(new RequestInterceptor());//添加请求拦截器

        //日志拦截器
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        // 新建Retrofit业务Service
        retrofit = new Retrofit.Builder()
                .client(httpClientBuilder.build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                //设置网络请求的Url地址
                .baseUrl(System.getProperty("correction.api.url", "https://rest-api.xfyun.cn/"))
                .build();
        // The base URL is read once from the system property correction.api.url, with the default
        // used if it is unset. Changing the property later does not affect an existing client.
        service = retrofit.create(CorrectionService.class);
    }

    /**
     * 提交批改请求
     *
     * @param observer 通过javaRX机制来接受批改结果
     * @param base64   请求参数（含图片的base64编码）
     */
    public void submitCorrection(Observer<XFResponseData> observer, JsonObject base64) {
        // The request is not sent when this Observable is created, only once it is subscribed in
        // subscribeInBackground.
        Observable<XFResponseData> observable = service.correct(base64);
        subscribeInBackground(observable, observer);
    }

    /**
     * 开启线程并在线程池中发送Observer
     *
     * @param upstream 主题
     * @param observer 观察者
     * @param <T>      请求的数据结果类型
     */
    public final <T> void subscribeInBackground(Observable<T> upstream, Observer<T> observer) {
        // unsubscribeOn(io) moves disposal, which cancels the HTTP call, off the main thread.
        // observeOn(mainThread) means onNext and onError run on the UI thread.
        upstream.subscribeOn(Schedulers.io())//任务在Io线程执行
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
