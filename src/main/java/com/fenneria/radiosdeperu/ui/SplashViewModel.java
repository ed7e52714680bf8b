/*
 * Holds the ad-settings LiveData obtained from SplashRepository; init fetches it once per view
 * model, and getAdsInformation returns null until init has run.
 */
package com.fenneria.radiosdeperu.ui;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.fenneria.radiosdeperu.data.network.responses.Ads;
import com.fenneria.radiosdeperu.data.repositories.SplashRepository;

public class SplashViewModel extends ViewModel {

    private SplashRepository repository;
    MutableLiveData<Ads> mutableLiveData;

    public SplashViewModel(SplashRepository repository) {
        this.repository = repository;
    }


    public void init(){
        // A second init, as after the activity is recreated, keeps the existing LiveData and does
        // not call the repository again.
        if(mutableLiveData != null)
            return;

        mutableLiveData = repository.getAdsSettings();
    }

    public LiveData<Ads> getAdsInformation(){
        return mutableLiveData;
    }

}
