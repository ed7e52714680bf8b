/*
 * Shows the splash layout with the app version, waits a fixed delay, then waits for the remote ad
 * settings, copies every field of them into preferences and opens MainActivity. SplashFactory
 * injects a SplashRepository into SplashViewModel, and init asks the repository for the settings
 * right away, so that request runs during the wait. The observer is attached only after the delay,
 * and its callback both saves the settings and navigates, so leaving the splash depends on the
 * settings LiveData emitting a value.
 */
package com.fenneria.radiosdeperu.ui;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.fenneria.radiosdeperu.MainActivity;
import com.fenneria.radiosdeperu.R;
import com.fenneria.radiosdeperu.data.preferences.PrefManager;
import com.fenneria.radiosdeperu.data.repositories.SplashRepository;

public class SplashScreenActivity extends AppCompatActivity {

    private SplashViewModel splashViewModel;
    Handler handler;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);

        SplashRepository repository = new SplashRepository(this);
        SplashFactory factory = new SplashFactory(repository);
        // ViewModelProvider keeps the view model across configuration changes, so a recreated
        // activity gets the same instance back and init below returns early instead of calling the
        // repository again.
        splashViewModel = new ViewModelProvider(this, factory).get(SplashViewModel.class);
        // Must run before getAdsInformation, which returns null until init has stored the
        // repository's LiveData.
        splashViewModel.init();

        try {
            // Flag 0 asks for no extra package details; only versionName is used, so a version
            // name of 2.1 is shown as "V 2.1".
            PackageInfo pinfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            TextView textView = findViewById(R.id.versionTextView);
            textView.setText("V " + pinfo.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // The no-argument Handler posts to the looper of the calling thread, here the main thread,
        // so the delayed block may touch views and the lifecycle.
        handler = new Handler();
        // Waits 3000 ms before observing, which makes three seconds the shortest time the splash
        // can show.
        handler.postDelayed(() -> {
                    // With the activity as owner, values arrive only while it is started; if the
                    // response came in during the delay, LiveData hands over the latest value at
                    // once, otherwise navigation waits for it.
                    splashViewModel.getAdsInformation().observe(this, ads -> {
                        try {
                            // A new PrefManager is made for each key, and the sections are read in
                            // order, so if one throws, for example on a null network section,
                            // every key after it keeps its earlier stored value.
                            new PrefManager(SplashScreenActivity.this).set(PrefManager.ADMOB_APP_OPEN_ID, ads.getAdmob().getAppOpenAdId());
                            new PrefManager(SplashScreenActivity.this).set(PrefManager.ADMOB_APP_OPEN_VISIBLE, ads.getAdmob().getAppOpenIsEnable());
                            new PrefManager(SplashScreenActivity.this).set(PrefManager.ADMOB_BANNER_ID, ads.getAdmob().getBannerAdId());
                            new PrefManager(SplashScreenActivity.this).set(PrefManager.ADMOB_BANNER_VISIBLE, ads.getAdmob().getBannerAdIsEnable());
                            new PrefManager(SplashScreenActivity.this).set(PrefManager.ADMOB_NATIVE_ID, ads.getAdmob().getNativeAdId());
                            new PrefManager(SplashScreenActivity.this).set(PrefManager.ADMOB_NATIVE_VISIBLE, ads.getAdmob().getNativeAdIsEnable());
                            new PrefManager(SplashScreenActivity.this).set(PrefManager.ADMOB_NATIVE_OFFSET, ads.getAdmob().getNativeAdsOffset());
                            new PrefManager(SplashScreenActivity.this).set(PrefManager.ADMOB_INTERSTITIAL_ID, ads.getAdmob().getInterstitialAdId());
                            new PrefManager(SplashScreenActivity.this).set(PrefManager.ADMOB_INTERSTITIAL_VISIBLE, ads.getAdmob().getInterstitialAdIsEnable());
                            new PrefManager(SplashScreenActivity.this).set(PrefManager.ADMOB_INTERSTITIAL_COUNT_VALUE, ads.getAdmob().getInterstitialAdClick());
                            new PrefManager(SplashScreenActivity.this).set(PrefManager.FACEBOOK_NATIVE_ID, ads.getFacebook().getNativeBannerAdId());
                            new PrefManager(SplashScreenActivity.this).set(PrefManager.FACEBOOK_NATIVE_VISIBLE, ads.getFacebook().getNativeBannerAdIsEnable());
                            new PrefManager(SplashScreenActivity.this).set(PrefManager.FACEBOOK_INTERSTITIAL_ID, ads.getFacebook().getInterstitialAdId());
                            new PrefManager(SplashScreenActivity.this).set(PrefManager.FACEBOOK_INTERSTITIAL_VISIBLE, ads.getFacebook().getInterstitialAdIsEnable());
                            new PrefManager(SplashScreenActivity.this).set(PrefManager.FACEBOOK_INTERSTITIAL_COUNT_VALUE, ads.getFacebook().getInterstitialAdClick());
                            new PrefManager(SplashScreenActivity.this).set(PrefManager.HUAWEI_BANNER_ID, ads.getHuawei().getBannerAdId());
                            new PrefManager(SplashScreenActivity.this).set(PrefManager.HUAWEI_BANNER_VISIBLE, ads.getHuawei().getBannerAdIsEnable());
                            new PrefManager(SplashScreenActivity.this).set(PrefManager.HUAWEI_NATIVE_ID, ads.getHuawei().getNativeAdId());
                            new PrefManager(SplashScreenActivity.this).set(PrefManager.HUAWEI_NATIVE_VISIBLE, ads.getHuawei().getNativeAdIsEnable());
                            new PrefManager(SplashScreenActivity.this).set(PrefManager.HUAWEI_NATIVE_OFFSET, ads.getHuawei().getNativeAdsOffset());
                            new PrefManager(SplashScreenActivity.this).set(PrefManager.HUAWEI_INTERSTITIAL_ID, ads.getHuawei().getInterstitialAdId());
                            new PrefManager(SplashScreenActivity.this).set(PrefManager.HUAWEI_INTERSTITIAL_VISIBLE, ads.getHuawei().getInterstitialAdIsEnable());
                            new PrefManager(SplashScreenActivity.this).set(PrefManager.HUAWEI_INTERSTITIAL_COUNT_VALUE, ads.getHuawei().getInterstitialAdClick());
                            new PrefManager(SplashScreenActivity.this).set(PrefManager.LANGUAGE_COUNT_VALUE, ads.getAdCount().getLanguage());
                            new PrefManager(SplashScreenActivity.this).set(PrefManager.COUNTRY_COUNT_VALUE, ads.getAdCount().getCountry());
                            new PrefManager(SplashScreenActivity.this).set(PrefManager.GENRE_COUNT_VALUE, ads.getAdCount().getGenre());

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        Intent intent = new Intent(SplashScreenActivity.this, MainActivity.class);
                        startActivity(intent);
                        // Finishing removes the splash from the back stack, so pressing back in
                        // MainActivity does not return here.
                        finish();
                    });

                }
                , 3000
        );
    }
}
