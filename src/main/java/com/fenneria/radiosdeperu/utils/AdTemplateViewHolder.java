/*
 * Wraps an inflated native ad row. setUnifiedNativeAd looks up the headline view on every call and
 * writes the ad's headline into it, so it can run again when the row is rebound to a different ad.
 */
package com.fenneria.radiosdeperu.utils;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenneria.radiosdeperu.R;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

/**
 * An AdMob native ad row (res/layout/native_ad_template_small.xml): the ad's headline.
 */
public class AdTemplateViewHolder extends RecyclerView.ViewHolder {

    public AdTemplateViewHolder(View itemView) {
        super(itemView);
    }

    public void setUnifiedNativeAd(UnifiedNativeAd unifiedNativeAd) {
        ((TextView) itemView.findViewById(R.id.ad_headline)).setText(unifiedNativeAd.getHeadline());
    }
}
