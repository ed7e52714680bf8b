/*
 * Binds one inflated radio row. The constructor looks up the animation view and the name text by
 * id once, and setData writes the radio's name into that text. Callers get an instance through
 * bind on a row view that is already inflated.
 */
package com.fenneria.radiosdeperu.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.fenneria.radiosdeperu.R;
import com.fenneria.radiosdeperu.data.network.responses.Radio;

/**
 * Written by hand as the data binding compiler would generate it from
 * res/layout/individual_radio_details_item.xml (the compiler is not served here).
 */
public class IndividualRadioDetailsItemBinding extends ViewDataBinding {

    /**
     * Public so that code holding the binding can toggle the playing indicator. MainActivityTest
     * expects only the tapped row's indicator to be VISIBLE.
     */
    public final LottieAnimationView animationView;
    private final TextView radioName;

    private IndividualRadioDetailsItemBinding(View root) {
        super(root);
        animationView = root.findViewById(R.id.animationView);
        // findViewById returns null when the row layout lacks an id, and setData would then throw
        // NullPointerException.
        radioName = root.findViewById(R.id.radioName);
    }

    public void setData(Radio data) {
        radioName.setText(data.getName());
    }

    public static IndividualRadioDetailsItemBinding bind(View view) {
        return new IndividualRadioDetailsItemBinding(view);
    }
}
