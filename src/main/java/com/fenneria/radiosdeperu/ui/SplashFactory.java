/*
 * Builds SplashViewModel instances that share the one SplashRepository passed in; create ignores
 * the requested class and always returns a SplashViewModel, so its cast is unchecked.
 */
package com.fenneria.radiosdeperu.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.fenneria.radiosdeperu.data.repositories.SplashRepository;

class SplashFactory extends ViewModelProvider.NewInstanceFactory {

    private SplashRepository repository;

    public SplashFactory(SplashRepository repository) {
        this.repository = repository;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) new SplashViewModel(repository);
    }
}
