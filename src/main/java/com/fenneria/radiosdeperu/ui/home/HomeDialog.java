/*
 * Shows the radios of one category in a full-screen dialog, with a banner ad in the layout's ad
 * container. newInstance keeps the listener, radios, type and title both in fields and in
 * arguments; onCreateDialog restores them from the arguments when the fields are empty, then
 * builds the view. For category list types a plain HomeDialogListAdapter is used. For other types
 * CountryGenreRadioListAdapterNative shows the radios at once, while native ads load
 * asynchronously and are mixed in as their callbacks arrive.
 */
package com.fenneria.radiosdeperu.ui.home;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.huawei.hms.ads.nativead.NativeAd;
import com.fenneria.radiosdeperu.R;
import com.fenneria.radiosdeperu.data.network.responses.Radio;
import com.fenneria.radiosdeperu.data.preferences.PrefManager;
import com.fenneria.radiosdeperu.utils.AdUnifiedListening;
import com.fenneria.radiosdeperu.utils.AdsUtil;
import com.fenneria.radiosdeperu.utils.HuaweiAdUnifiedListening;

import java.util.ArrayList;
import java.util.List;

public class HomeDialog extends DialogFragment {
    /**
     * Static, so all instances share it; each initRecyclerView overwrites it with the stored
     * native unit id.
     */
    private static String NATIVE_UNIT_ID = "";
    private HomeListener listener;
    List<Radio> radioList;
    String title,type;
    private View rootView;
    /**
     * Number of Google native ads requested; the mix happens once that many load callbacks,
     * success or failure, have arrived.
     */
    static final int ADS_COUNT = 2;
    /**
     * Callback counter for this dialog instance; each HMS ad load raises it as well.
     */
    int count = 0;


    /**
     * Values are kept in fields and in the fragment's arguments. An instance recreated by the
     * system reads them back from its arguments, and its activity becomes the listener.
     */
    public static HomeDialog newInstance(HomeListener listener, List<Radio> genreRadio, String type, String genre) {
        HomeDialog dialog = new HomeDialog();
        dialog.listener = listener;
        dialog.radioList = genreRadio;
        dialog.type = type;
        dialog.title = genre;
        Bundle args = new Bundle();
        // Copies the list into an ArrayList, which is Serializable, so the arguments can be saved
        // with the fragment state.
        args.putSerializable("radioList", new ArrayList<>(genreRadio));
        args.putString("type", type);
        args.putString("title", genre);
        dialog.setArguments(args);
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // type is null only when the system created the instance instead of newInstance, so the
        // arguments are the source; the hosting activity must implement HomeListener or the cast
        // throws.
        if (type == null) {
            radioList = (List<Radio>) getArguments().getSerializable("radioList");
            type = getArguments().getString("type");
            title = getArguments().getString("title");
            listener = (HomeListener) getActivity();
        }

        // rootView must exist before the builder below, which sets it as the dialog's content.
        initViews();

        // Back and outside touches do not close the dialog. Only the back button in the layout
        // dismisses it.
        // DialogFragment applies its own cancelable flag to the dialog, so it is set here too.
        setCancelable(false);
        AlertDialog d = new AlertDialog.Builder(getContext(), android.R.style.Theme_Light_NoTitleBar_Fullscreen)
                .setView(rootView)
                .setCancelable(false)
                .create();

        d.setCanceledOnTouchOutside(false);
        d.setCancelable(false);

        d.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        return d;
    }

    private void initViews() {
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_genre_country, null, false);

        TextView titleTextView = rootView.findViewById(R.id.textView);

        titleTextView.setText(title);


        rootView.findViewById(R.id.backBtn).setOnClickListener(v -> dismiss());


        RecyclerView recyclerView = rootView.findViewById(R.id.dialogRecyclerView);

        LinearLayout adLayoutDialog = rootView.findViewById(R.id.adLayoutDialog);

        // The banner comes from the HMS library under the store flag, otherwise from the Google
        // ads library.
        if (AdsUtil.HUAWEI_STORE) {
            AdsUtil.loadBannerAdHuawei(getContext(), adLayoutDialog);
        } else {
            AdsUtil.loadBannerAd(getContext(), adLayoutDialog);
        }

        initRecyclerView(recyclerView);
    }

    private void initRecyclerView(RecyclerView recyclerView) {
        // Matched ignoring case, so "Country" also picks the list adapter without ads.
        if (type.equalsIgnoreCase("country") || type.equalsIgnoreCase("genres") || type.equalsIgnoreCase("language")) {
            recyclerView.setAdapter(new HomeDialogListAdapter(type, radioList, listener));
        } else {
            CountryGenreRadioListAdapterNative mAdapter = new CountryGenreRadioListAdapterNative(type, listener);
            recyclerView.setAdapter(mAdapter);
            // Radios show before any ad arrives; mixing later rebuilds the adapter's list in
            // place.
            mAdapter.setData(radioList);

            List<UnifiedNativeAd> unifiedNativeAds = new ArrayList<>();
            List<NativeAd> nativeAdsHuawei = new ArrayList<>();
            NATIVE_UNIT_ID = (String) new PrefManager(getContext()).get(PrefManager.ADMOB_NATIVE_ID, "");

            // The Google native visibility flag defaults to true when not stored, and it gates
            // only the Google request; the HMS request below does not check it.
            if ((boolean) new PrefManager(getContext()).get(PrefManager.ADMOB_NATIVE_VISIBLE, true)) {
                if (!AdsUtil.HUAWEI_STORE) {
                    AdsUtil.createUnifiedAds(getContext(), ADS_COUNT, NATIVE_UNIT_ID, new AdUnifiedListening() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            // A failed load still counts, so the mix runs once all ADS_COUNT
                            // callbacks are in: with 2 requests, one success and one failure give
                            // count 2 and mix in one ad, while two failures pass an empty list and
                            // mixData leaves the radios unchanged.
                            count++;
                            if (count == ADS_COUNT) {
                                mAdapter.setAds(unifiedNativeAds);
                                mAdapter.mixData(getContext());
                            }
                        }

                        @Override
                        public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                            count++;
                            unifiedNativeAds.add(unifiedNativeAd);
                            if (count == ADS_COUNT) {
                                mAdapter.setAds(unifiedNativeAds);
                                mAdapter.mixData(getContext());
                            }
                        }
                    });
                }
            }


            if (AdsUtil.HUAWEI_STORE) {
                // Falls back to a built-in unit id when none is stored.
                AdsUtil.loadAd(getContext(), (String) new PrefManager(getContext()).get(PrefManager.HUAWEI_NATIVE_ID, "testb65czjivt9"), new HuaweiAdUnifiedListening() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        count++;
                        nativeAdsHuawei.add(nativeAd);
                        // Each HMS ad load mixes at once instead of waiting for a count.
                        mAdapter.setAdsNativeHuawei(nativeAdsHuawei);
                        mAdapter.mixDataHuawei(getContext());
                    }
                    @Override
                    public void onAdFailed(int error) {
                        // A failure is passed to the base handler with no counting or mixing here.
                        super.onAdFailed(error);
                    }
                });
            }
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setNestedScrollingEnabled(true);
    }
}
