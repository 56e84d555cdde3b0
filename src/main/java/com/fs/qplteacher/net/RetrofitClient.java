/*
 * Lazily builds one Retrofit client with the APIService proxy and shares it through getInstance.
 * Calls get 20-second connect, read and write timeouts, JSON goes through Gson with a fixed date
 * format, and API methods can return RxJava 2 types.
 */
package com.fs.qplteacher.net;

import com.fs.qplteacher.app.Constants;
import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {

    /**
     * Read only when the singleton is built, so changing it after the first getInstance has no
     * effect.
     */
    public static String baseUrl = "http://" + Constants.HOST + ":" + Constants.PORT + "/";

    /**
     * volatile, so the double-checked lock below publishes a fully built instance to other
     * threads.
     */
    private static volatile RetrofitClient instance;
    private APIService apiService;

    private RetrofitClient() {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .build();
        // Date fields in responses must match this pattern, or Gson fails to parse the body.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(
                        new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        apiService = retrofit.create(APIService.class);
    }

    public static RetrofitClient getInstance() {
        if (instance == null) {
            synchronized (RetrofitClient.class) {
                if (instance == null) {
                    instance = new RetrofitClient();
                }
            }
        }
        return instance;
    }

    public APIService getApi() {
        return apiService;
    }
}
