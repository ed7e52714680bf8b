/*
 * Declares the two GET endpoints, resolved against ApiClient's base URL: the ads settings object
 * and the list of radio categories, each decoded by Gson.
 */
package com.fenneria.radiosdeperu.data.network;

import com.fenneria.radiosdeperu.data.network.responses.Ads;
import com.fenneria.radiosdeperu.data.network.responses.Category;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * The app's backend endpoints.
 */
public interface ApiService {

    @GET("ads.json")
    Call<Ads> getAdsSettings();

    @GET("categories.json")
    Call<List<Category>> getCategories();
}
