/*
 * Holds one process-wide NetWorkApi built by Retrofit, replaced each time setBaseUrl is called.
 * Both methods synchronize on the singleton, so getRetrofit returns either the old proxy or the
 * new one. Before the first setBaseUrl, it returns null.
 */
package com.yy.base.net;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 接口的Retrofit实例；地址由PropertiesUtil的api_base_url设置，GetUrlUtils.checkUrl得到的地址可替换它
 */
public class BaseRetrofit {

    private static final BaseRetrofit INSTANCE = new BaseRetrofit();

    private NetWorkApi netWorkApi;

    public static BaseRetrofit getInstance() {
        return INSTANCE;
    }

    /**
     * 按新地址重建接口，地址须以"/"结尾
     */
    public synchronized void setBaseUrl(String baseUrl) {
        // Each call builds a fresh OkHttpClient, Gson converter and RxJava adapter. Retrofit
        // rejects a null URL, and also one whose path lacks the trailing slash.
        netWorkApi = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(new OkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(NetWorkApi.class);
    }

    public synchronized NetWorkApi getRetrofit() {
        return netWorkApi;
    }
}
