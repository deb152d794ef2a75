// Stand-in for the zhpan "idea" network helper (not served by any registry): builds a Retrofit service
// with the Gson converter and the RxJava2 call adapter.
package com.zhpan.idea.net.common;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class IdeaApi {

    public static <T> T getApiService(Class<T> cls, String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(cls);
    }
}
