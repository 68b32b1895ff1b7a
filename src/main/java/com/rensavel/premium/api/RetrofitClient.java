/*
 * Builds, on the first request, the single Retrofit instance the app shares. It combines an OkHttp
 * client that logs full bodies and has 30-second timeouts, a customised Gson converter, and the
 * RxJava2 adapter that lets ApiService return Observables.
 */
package com.rensavel.premium.api;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import com.rensavel.premium.utils.StringAdapter;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {

    private static Retrofit retrofit;
    private static OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
    private static HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor()
            .setLevel(HttpLoggingInterceptor.Level.BODY);

    public static Retrofit getRetrofit() {
        if (retrofit == null) {
            clientBuilder.addInterceptor(loggingInterceptor)
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS);

            GsonBuilder builder = new GsonBuilder();
            // Every String field in parsed JSON goes through StringAdapter instead of Gson's
            // default handling.
            builder.registerTypeAdapter(String.class, new StringAdapter());
            // Fields without @Expose are skipped, so a model field that lacks it keeps its default
            // value after parsing.
            builder.excludeFieldsWithoutExposeAnnotation();
            builder.setLenient();
            Gson gson = builder.create();
            // Relative endpoint paths such as player_api.php resolve against this base URL, which
            // Retrofit requires to end with a slash.
            retrofit = new Retrofit.Builder()
                    .baseUrl("http://panel.example:80/").client(clientBuilder.build())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
