/*
 * Displays a radio list in a RecyclerView with native ads placed between the radios. Radios and ad
 * objects sit together in one Object list; getItemViewType tells them apart by runtime class,
 * checking for the HMS NativeAd or the Google UnifiedNativeAd according to AdsUtil.HUAWEI_STORE,
 * and the create and bind methods pick the matching holder. Callers add radios with setData and
 * loaded ads with setAds or setAdsNativeHuawei, then call mixData or mixDataHuawei, which rebuilds
 * the list with the ads inserted. A click hides the animation of every bound row, shows the
 * clicked one and reports the row to HomeListener.
 */
package com.fenneria.radiosdeperu.ui.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.huawei.hms.ads.nativead.NativeAd;
import com.fenneria.radiosdeperu.R;
import com.fenneria.radiosdeperu.data.network.responses.Radio;
import com.fenneria.radiosdeperu.data.preferences.PrefManager;
import com.fenneria.radiosdeperu.databinding.IndividualRadioDetailsItemBinding;
import com.fenneria.radiosdeperu.databinding.NativeSmallTemplateBinding;
import com.fenneria.radiosdeperu.utils.AdTemplateViewHolder;
import com.fenneria.radiosdeperu.utils.AdsUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class CountryGenreRadioListAdapterNative extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Holds only Radio objects until a mix call, and afterwards radios with ad objects between
     * them; RecyclerView positions index straight into it.
     */
    private ArrayList<Object> radioLists = new ArrayList<>();
    /**
     * Google native ads to draw from when mixing; setAds appends to it and nothing here clears it.
     */
    ArrayList<UnifiedNativeAd> ads = new ArrayList<>();
    private static final int TYPE_AD = 0;
    private static final int TYPE_NORMAL = 1;
    /**
     * HMS native ads appended by setAdsNativeHuawei; the HMS bind path reads only its first
     * element.
     */
    ArrayList<NativeAd> nativeAdsHuawei = new ArrayList<>();

    private HomeListener listener;
    /**
     * Category type copied onto every bound Radio and passed along with each click.
     */
    String type;
    /**
     * Number of radios between ads. mixData and mixDataHuawei replace it with the stored offset,
     * which defaults to 3.
     */
    int OFFSET = 5;

    public CountryGenreRadioListAdapterNative(String type, HomeListener listener) {
        this.type = type;
        this.listener = listener;
        // items must exist before the first bind, which adds each radio row's animation view to
        // it.
        items = new ArrayList<>();
    }

    public void setData(List<Radio> radios) {
        radioLists.addAll(radios);
    }

    public void setAds(List<UnifiedNativeAd> ads) {
        this.ads.addAll(ads);
    }

    public void setAdsNativeHuawei(List<NativeAd> nativeAdsHuawei) {
        this.nativeAdsHuawei.addAll(nativeAdsHuawei);
    }

    /**
     * Inserts one random ad before every OFFSET-th radio. With OFFSET 3 and radios r0 to r6: at
     * index 3 the check 0 + 3 == 3 adds an ad and moves offset to 3, and at index 6 the check 3 +
     * 3 == 6 adds another, giving r0 r1 r2 ad r3 r4 r5 ad r6. No ad goes first or after the last
     * radio.
     */
    void mixData(Context context) {
        try {
            if (AdsUtil.HUAWEI_STORE) {
                // The offset key follows the store flag, not the mix method, so both mix methods
                // read the same key; if reading fails, OFFSET keeps its previous value.
                OFFSET = (int) new PrefManager(context).get(PrefManager.HUAWEI_NATIVE_OFFSET, 3);
            } else {
                OFFSET = (int) new PrefManager(context).get(PrefManager.ADMOB_NATIVE_OFFSET, 3);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // With nothing to place ads between, the list and views are left unchanged, though OFFSET
        // has already been updated above.
        if (radioLists.size() == 0) {
            return;
        }

        // Without loaded ads the radio list stays as it is
        if (ads.size() == 0) {
            return;
        }

        ArrayList<Object> finalList = new ArrayList<>();
        int index = 0;
        int offset = 0;

        if (ads.size() > 0) {
            for (index = 0; index < radioLists.size(); index++) {

                if (offset + OFFSET == index) {
                    offset = offset + OFFSET;
                    // A new Random picks with replacement, so the same ad can fill several slots,
                    // for example when two ads cover four slots.
                    int num = new Random().nextInt(ads.size());
                    finalList.add(ads.get(num));
                }
                finalList.add(radioLists.get(index));
            }
        }
        // Replaces the contents in place and redraws all rows, because every radio after the first
        // slot has moved.
        radioLists.clear();
        radioLists.addAll(finalList);
        notifyDataSetChanged();
    }

    /**
     * Same placement as mixData, drawing from nativeAdsHuawei instead of the Google ads.
     */
    void mixDataHuawei(Context context) {
        try {
            if (AdsUtil.HUAWEI_STORE) {
                OFFSET = (int) new PrefManager(context).get(PrefManager.HUAWEI_NATIVE_OFFSET, 3);
            } else {
                OFFSET = (int) new PrefManager(context).get(PrefManager.ADMOB_NATIVE_OFFSET, 3);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (radioLists.size() == 0) {
            return;
        }

        // Without loaded ads the radio list stays as it is
        if (nativeAdsHuawei.size() == 0) {
            return;
        }

        ArrayList<Object> finalList = new ArrayList<>();
        int index = 0;
        int offset = 0;

        if (nativeAdsHuawei.size() > 0) {
            for (index = 0; index < radioLists.size(); index++) {
                if (offset + OFFSET == index) {
                    offset = offset + OFFSET;
                    int num = new Random().nextInt(nativeAdsHuawei.size());
                    finalList.add(nativeAdsHuawei.get(num));
                }
                finalList.add(radioLists.get(index));
            }
        }
        radioLists.clear();
        radioLists.addAll(finalList);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // The ad template follows the store flag: a data-bound small template for HMS ads,
        // otherwise the Google template layout wrapped in AdTemplateViewHolder.
        if (viewType == TYPE_AD) {
            if (AdsUtil.HUAWEI_STORE) {
                NativeSmallTemplateBinding mBinding = NativeSmallTemplateBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new AdViewHolder(mBinding);
            } else {
                View unifiedNativeLayoutView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.native_ad_template_small, parent, false);
                return new AdTemplateViewHolder(unifiedNativeLayoutView);
            }
        } else {
            IndividualRadioDetailsItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.individual_radio_details_item, parent, false);
            return new DialogRadioListViewHolder(binding);
        }
    }

    class AdViewHolder extends RecyclerView.ViewHolder {
        private NativeSmallTemplateBinding binding;

        public AdViewHolder(NativeSmallTemplateBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_AD) {
            if (AdsUtil.HUAWEI_STORE) {
                // Registers the title, media, source and action subviews with the native view,
                // then fills them from the first ad in nativeAdsHuawei, not from the object at
                // this position.
                NativeSmallTemplateBinding nativeSmallView = ((AdViewHolder) holder).binding;
                nativeSmallView.nativeSmallView.setTitleView(nativeSmallView.nativeSmallView.findViewById(R.id.ad_title));
                nativeSmallView.nativeSmallView.setMediaView(nativeSmallView.nativeSmallView.findViewById(R.id.ad_media));
                nativeSmallView.nativeSmallView.setAdSourceView(nativeSmallView.nativeSmallView.findViewById(R.id.ad_source));
                nativeSmallView.nativeSmallView.setCallToActionView(nativeSmallView.nativeSmallView.findViewById(R.id.ad_call_to_action));

                ((TextView) nativeSmallView.nativeSmallView.getTitleView()).setText(nativeAdsHuawei.get(0).getTitle());
                nativeSmallView.nativeSmallView.getMediaView().setMediaContent(nativeAdsHuawei.get(0).getMediaContent());

                if (nativeAdsHuawei.get(0).getAdSource() != null) {
                    ((TextView) nativeSmallView.nativeSmallView.getAdSourceView()).setText(nativeAdsHuawei.get(0).getAdSource());
                }

                // INVISIBLE rather than GONE keeps the space of a missing source or call-to-action
                // in the layout.
                nativeSmallView.nativeSmallView.getAdSourceView()
                        .setVisibility(nativeAdsHuawei.get(0).getAdSource() != null ? View.VISIBLE : View.INVISIBLE);

                if (nativeAdsHuawei.get(0).getCallToAction() != null)
                    ((Button) nativeSmallView.nativeSmallView.getCallToActionView()).setText(nativeAdsHuawei.get(0).getCallToAction());

                nativeSmallView.nativeSmallView.getCallToActionView()
                        .setVisibility(nativeAdsHuawei.get(0).getCallToAction() != null ? View.VISIBLE : View.INVISIBLE);

                nativeSmallView.nativeSmallView.setNativeAd(nativeAdsHuawei.get(0));

            } else {
                ((AdTemplateViewHolder) holder).setUnifiedNativeAd((UnifiedNativeAd) radioLists.get(position));
            }
        } else {
            // The type is set on the Radio object itself, so the list handed to the listener
            // carries it too.
            Radio radio = (Radio) radioLists.get(position);
            radio.setType(type);
            DialogRadioListViewHolder dialogRadioListViewHolder = (DialogRadioListViewHolder) holder;
            // Every bind adds the row's animation view, so items gathers each view ever used for a
            // radio row, and removeAnimation hides them all.
            items.add(dialogRadioListViewHolder.individualRadioBinding.animationView);
            dialogRadioListViewHolder.individualRadioBinding.setData(radio);

            // position is captured at bind time and counts ad rows, and the whole mixed list, ads
            // included, goes to the listener.
            dialogRadioListViewHolder.individualRadioBinding.getRoot().setOnClickListener(v -> {
                removeAnimation();
                dialogRadioListViewHolder.individualRadioBinding.animationView.setVisibility(View.VISIBLE);
                listener.onRadioClicked((List) radioLists, position, type);
            });


        }
    }

    @Override
    public int getItemCount() {
        return radioLists.size();
    }

    static class DialogRadioListViewHolder extends RecyclerView.ViewHolder {

        private IndividualRadioDetailsItemBinding individualRadioBinding;

        public DialogRadioListViewHolder(@NonNull IndividualRadioDetailsItemBinding binding) {
            super(binding.getRoot());
            individualRadioBinding = binding;
        }

    }

    @Override
    public int getItemViewType(int position) {
        if (AdsUtil.HUAWEI_STORE) {
            // Under the store flag only NativeAd counts as an ad, otherwise only UnifiedNativeAd;
            // anything else is drawn as a radio.
            return !(radioLists.get(position) instanceof NativeAd) ? TYPE_NORMAL : TYPE_AD;
        } else {
            return !(radioLists.get(position) instanceof UnifiedNativeAd) ? TYPE_NORMAL : TYPE_AD;
        }
    }

    private List<LottieAnimationView> items;

    private void removeAnimation() {
        for (LottieAnimationView view : items) {
            view.setVisibility(View.INVISIBLE);
        }
    }

}
