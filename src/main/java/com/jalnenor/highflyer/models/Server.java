/*
 * Builds the Retrofit client for Api once and caches it in a static field, so every Server
 * instance returns the same object. Requests go through OkHttp with fixed timeouts and an
 * interceptor that adds headers. Replies are parsed by a lenient Gson that maps only fields marked
 * @Expose.
 */
package com.jalnenor.highflyer.models;

import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.Interceptor;

import retrofit2.Retrofit;

import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

import retrofit2.converter.gson.GsonConverterFactory;

public class Server {
    /**
     * Shared across instances; null until the first getApi call.
     */
    private static Api api;

    // Adds the API version and JSON accept headers to every request.
    private static Response proceedWithHeaders(Interceptor.Chain chain) throws IOException {
        // addHeader appends, so a request that already carries Accept sends both values.
        return chain.proceed(chain.request().newBuilder()
                .addHeader("version", String.valueOf(1))
                .addHeader("Accept", "application/json")
                .build());
    }

    public Api getApi() {

        if (api == null) {
            OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
            // Connecting fails after 15 seconds, and reading a response may wait up to 45 seconds.
            clientBuilder.connectTimeout(15, TimeUnit.SECONDS);
            clientBuilder.readTimeout(45, TimeUnit.SECONDS);
            clientBuilder.addInterceptor(Server::proceedWithHeaders);

            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(System.getProperty("server.url", "https://api.crops.example"))
                    .addConverterFactory(GsonConverterFactory.create(new GsonBuilder()
                            .setLenient()
                            .excludeFieldsWithoutExposeAnnotation()
                            .create()))
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .client(clientBuilder.build())
                    .build();

            api = retrofit.create(Api.class);
        }

        return api;
    }
}
