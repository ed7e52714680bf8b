/*
 * Wraps the ads settings request in LiveData through ApiClient; every getAdsSettings call sends a
 * new request.
 */
package com.fenneria.radiosdeperu.data.repositories;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.fenneria.radiosdeperu.data.network.ApiClient;
import com.fenneria.radiosdeperu.data.network.responses.Ads;

/**
 * Fetches the ads settings from the backend.
 */
public class SplashRepository {

    public SplashRepository(Context context) {
    }

    /**
     * Holds null when the call fails, so start-up goes on.
     */
    public MutableLiveData<Ads> getAdsSettings() {
        // A response with a non-success status also gives null, because ApiClient posts only the
        // body.
        return ApiClient.enqueue(ApiClient.getApi().getAdsSettings());
    }
}
