/*
 * Each call returns a new LiveData and sends its own categories request. Nothing is cached between
 * calls or across activity recreation.
 */
package com.fenneria.radiosdeperu.data.repositories;

import androidx.lifecycle.MutableLiveData;

import com.fenneria.radiosdeperu.data.network.ApiClient;
import com.fenneria.radiosdeperu.data.network.responses.Category;

import java.util.List;

/**
 * Fetches the radio categories from the backend.
 */
public class HomeRepository {

    /**
     * Holds null when the call fails.
     */
    public MutableLiveData<List<Category>> getCategories() {
        return ApiClient.enqueue(ApiClient.getApi().getCategories());
    }
}
