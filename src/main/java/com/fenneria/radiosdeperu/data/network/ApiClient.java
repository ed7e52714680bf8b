/*
 * Turns each Retrofit call into LiveData that gets exactly one value. getApi builds a Retrofit
 * client against the current BASE_URL with Gson conversion. enqueue runs the call on Retrofit's
 * background executor and posts either the decoded body or null.
 */
package com.fenneria.radiosdeperu.data.network;

import androidx.lifecycle.MutableLiveData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the backend API and hands its answers on as LiveData.
 */
public class ApiClient {

    /**
     * The backend's base URL. Defaults to the backend stand-in served on this machine; read on
     * every call, so setting it points later calls elsewhere.
     */
    public static String BASE_URL = "http://localhost:8080/";

    /**
     * Every call builds a separate Retrofit instance and service proxy; nothing is cached between
     * requests.
     */
    public static ApiService getApi() {
        return new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ApiService.class);
    }

    /**
     * Posts the call's answer, or null when the call fails, so that observers always go on. The
     * callback may run off the main thread, hence postValue.
     */
    public static <T> MutableLiveData<T> enqueue(Call<T> call) {
        MutableLiveData<T> liveData = new MutableLiveData<>();
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                // A non-2xx response also lands here, and its body() is null. Observers therefore
                // see HTTP errors and network failures the same way.
                liveData.postValue(response.body());
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                liveData.postValue(null);
            }
        });
        return liveData;
    }
}
