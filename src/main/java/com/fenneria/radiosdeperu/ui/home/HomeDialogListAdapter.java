/*
 * Builds the parent adapter for a type and listener, then passes it the radios through setData.
 * The list is therefore filled from construction on, with 3 rows for a 3-radio category.
 */
package com.fenneria.radiosdeperu.ui.home;

import com.fenneria.radiosdeperu.data.network.responses.Radio;

import java.util.List;

/**
 * The radio rows of CountryGenreRadioListAdapterNative, without ads.
 */
public class HomeDialogListAdapter extends CountryGenreRadioListAdapterNative {

    public HomeDialogListAdapter(String type, List<Radio> radios, HomeListener listener) {
        super(type, listener);
        setData(radios);
    }
}
