/*
 * Shows one team's details in three swipeable tabs and places ads around them, with the ad choices
 * read from the first entry of FB_SplashScreen.configs. onCreate builds a loading dialog, loads
 * native and banner ads only when a network is available, then asks DataLoader for the team named
 * by the "teamKey" intent extra. The pager and tabs are wired only inside that callback, once a
 * TeamDetails has arrived. A back press shows the dialog and, depending on teamDetailBackMode,
 * either loads an interstitial or leaves at once. An interstitial's close, dismissal or load
 * failure dismisses the dialog and leaves the screen through the inherited back handling. With no
 * network, back only shows a toast.
 */
package com.darsh.livefoottv.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.darsh.livefoottv.AdIds;
import com.darsh.livefoottv.AppVisibility;
import com.darsh.livefoottv.FB_SplashScreen;
import com.darsh.livefoottv.FB_TemplateView;
import com.darsh.livefoottv.R;
import com.darsh.livefoottv.TemplateStyle;
import com.darsh.livefoottv.fragments.SquadFragment;
import com.darsh.livefoottv.fragments.TeamInfoFragment;
import com.darsh.livefoottv.fragments.TransferListFragment;
import com.darsh.livefoottv.model.TeamDetails;
import com.darsh.livefoottv.data.DataLoader;
import com.darsh.livefoottv.data.LoaderCallback;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.material.tabs.TabLayout;
import com.startapp.android.publish.adsCommon.StartAppAd;

import java.util.ArrayList;
import java.util.List;

public class FB_TeamDetailsActivity extends AppCompatActivity {
    /**
     * Fetches the team asynchronously; its result arrives in the callback set up at the end of
     * onCreate.
     */
    private DataLoader teamLoader = new DataLoader();
    public TabLayout tabLayout;
    public ViewPager viewPager;
    public TeamPagerAdapter pagerAdapter;
    /**
     * Null until the loader callback sets it; the pager adapter is created only after that, so
     * every fragment gets a non-null team in its arguments.
     */
    public TeamDetails team;
    /**
     * Array order fixes tab order: index 0, 1 and 2 must match the fragments built in getItem, and
     * the array length is the page count.
     */
    String[] tabTitles = {"Team Info", "Squad", "Transfers"};


    private FrameLayout adViewContainer;
    private com.google.android.gms.ads.AdView adMobBanner;
    private com.google.android.gms.ads.InterstitialAd adMobInterstitial;
    LinearLayout bannerContainer;
    AdView fbBanner;
    private InterstitialAd fbInterstitial;
    private NativeBannerAd fbNativeBannerAd;
    private NativeAdLayout nativeAdContainer;
    private LinearLayout nativeBannerView;
    FB_TemplateView templateView;
    /**
     * Created in onCreate and shown by onBackPressed; every interstitial callback dismisses it, so
     * onCreate must have run before any of them fires.
     */
    private Dialog loadingDialog;

    /**
     * The adaptive banner API takes a width in dp, so the screen width in pixels is divided by
     * density and truncated: 1080 px at density 3.0 gives 360, and 1080 px at 2.625 gives 411.4,
     * cut to 411.
     */
    private com.google.android.gms.ads.AdSize getAdaptiveBannerSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);
        return com.google.android.gms.ads.AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    private void populateNativeBannerAd(NativeBannerAd nativeBannerAd) {
        // Detaches any earlier view registration of this ad before it is bound to a new view.
        nativeBannerAd.unregisterView();
        nativeAdContainer = findViewById(R.id.native_banner_ad_container);
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflate the ad view.
        nativeBannerView = (LinearLayout) inflater.inflate(R.layout.fb_nativebanner, nativeAdContainer, false);
        // The layout is inflated with attachToRoot false and then added by hand, so each call adds
        // one more inflated view to the container.
        nativeAdContainer.addView(nativeBannerView);

        // Create native UI using the ad metadata.
        RelativeLayout adChoicesContainer = nativeBannerView.findViewById(R.id.ad_choices_container1);
        // The ad choices control comes from the ad SDK; the holder is cleared first so only one
        // control is ever shown.
        AdOptionsView adOptionsView = new AdOptionsView(this, nativeBannerAd, nativeAdContainer);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Set the Text.
        TextView nativeAdTitle = nativeBannerView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = nativeBannerView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = nativeBannerView.findViewById(R.id.native_ad_sponsored_label);
        MediaView nativeIcon = nativeBannerView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = nativeBannerView.findViewById(R.id.native_ad_call_to_action);
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space, so the row layout does not shift
        // when an ad has no call to action.
        nativeAdCallToAction.setVisibility(
                nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        // Only the title and the button are registered as clickable; the icon is passed separately
        // as the media view.
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Register the Title and CTA button to listen for clicks.
        nativeBannerAd.registerViewForInteraction(
                nativeBannerView,
                nativeIcon,
                clickableViews);

    }

    public void loadAdMobInterstitial() {
        // A new interstitial is built on every back press that chooses this mode, and the listener
        // is attached right after the load request.
        adMobInterstitial = new com.google.android.gms.ads.InterstitialAd(this);
        adMobInterstitial.setAdUnitId(AdIds.admobInterstitialId);
        adMobInterstitial.loadAd(new AdRequest.Builder().build());
        adMobInterstitial.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdClosed() {
                loadingDialog.dismiss();
                // Calls the inherited back handling directly; calling this class's override would
                // show the dialog and load yet another ad.
                FB_TeamDetailsActivity.super.onBackPressed();
            }

            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // A failed load goes on as a closed ad does: the dialog closes and the screen is
                // left.
                onAdClosed();
            }

            @Override
            public void onAdLeftApplication() {

            }

            @Override
            public void onAdLoaded() {
                // The dialog is dismissed before show so it does not sit above the ad; show runs
                // only if the ad reports itself loaded, otherwise just a log line is written.
                loadingDialog.dismiss();
                if (adMobInterstitial.isLoaded()) {
                    adMobInterstitial.show();
                } else {
                    Log.d("TAG", "The interstitial wasn't loaded yet.");
                }
            }

            @Override
            public void onAdClicked() {

            }
        });
    }

    public void loadAdMobBanner() {

        // Starts the mobile ads SDK with a completion listener that does nothing; the banner is
        // requested right after without waiting for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        adViewContainer = findViewById(R.id.ad_view_container);

        adMobBanner = new com.google.android.gms.ads.AdView(this);

        adMobBanner.setAdUnitId(AdIds.admobBannerId);
        // The banner is added to its container first; its size is then set before loadAd.
        adViewContainer.addView(adMobBanner);
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();
        com.google.android.gms.ads.AdSize adSize = getAdaptiveBannerSize();
        adMobBanner.setAdSize(adSize);
        adMobBanner.loadAd(adRequest);
        adMobBanner.setAdListener(new com.google.android.gms.ads.AdListener() {

            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Code to be executed when an ad request fails.
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdClicked() {

            }


        });

    }

    public void loadFbNativeBanner() {
        // The placement id comes from fbLeagueDetailsNativeAd in the first config entry, so
        // configs must hold at least one entry.
        fbNativeBannerAd = new NativeBannerAd(this, FB_SplashScreen.configs.get(0).fbLeagueDetailsNativeAd);
        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
                // Native ad finished downloading all assets
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Native ad failed to load
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Native ad is loaded and ready to be displayed
                if (fbNativeBannerAd == null || fbNativeBannerAd != ad) {
                    return;
                }
                // Inflate Native Banner Ad into Container
                populateNativeBannerAd(fbNativeBannerAd);
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Native ad clicked
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Native ad impression
            }
        };

        // load fbNativeBannerAd with a NativeAdListener
        fbNativeBannerAd.loadAd(
                fbNativeBannerAd.buildLoadAdConfig()
                        .withAdListener(nativeAdListener)
                        .build());
    }

    /**
     * Returns true only when an active network exists and reports both available and connected;
     * any exception is logged and the method falls through to false.
     */
    public boolean isNetworkAvailable() {
        try {
            ConnectivityManager connectivityManager
                    = (ConnectivityManager) this.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            return activeNetworkInfo != null && activeNetworkInfo.isAvailable() && activeNetworkInfo.isConnected();
        } catch (Exception e) {
            Log.e("Connectivity Exception", e.getMessage());
        }
        return false;
    }

    public void loadFbBanner() {
        // A banner 50 dp high, using the fbLeagueDetailsBannerAd placement from the first config
        // entry; its listener callbacks take no action.
        fbBanner = new AdView(this, FB_SplashScreen.configs.get(0).fbLeagueDetailsBannerAd, AdSize.BANNER_HEIGHT_50);
        bannerContainer = findViewById(R.id.banner_container);
        bannerContainer.addView(fbBanner);
        // Create an ad listener to get notified when the ad is loaded
        AdListener fbBannerAdListener = new AdListener() {

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Ad loaded callback
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        };

        // Request an ad
        fbBanner.loadAd(
                fbBanner.buildLoadAdConfig()
                        .withAdListener(fbBannerAdListener)
                        .build());
        fbBanner.loadAd();
    }

    public void loadFbInterstitial() {
        // Each call replaces the previous interstitial. The dialog shown by onBackPressed is
        // dismissed when an ad loads, is dismissed or fails to load.
        fbInterstitial = new InterstitialAd(this, FB_SplashScreen.configs.get(0).fbTeamDetailBackInter);
        try {
            InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {
                    // Interstitial ad displayed callback
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    // Dismissal, and through onError a failed load, both close the dialog and
                    // leave the screen through the inherited back handling.
                    loadingDialog.dismiss();
                    // Interstitial dismissed callback
                    FB_TeamDetailsActivity.super.onBackPressed();
                }

                @Override
                public void onError(Ad ad, com.facebook.ads.AdError adError) {
                    // A failed load goes on as a dismissed ad does.
                    onInterstitialDismissed(ad);
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // Shows the ad as soon as it loads; the dialog is dismissed first so it does
                    // not cover the ad.
                    loadingDialog.dismiss();
                    fbInterstitial.show();
                }

                @Override
                public void onAdClicked(Ad ad) {
                    // Ad clicked callback
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    // Ad impression logged callback
                }
            };
            fbInterstitial.loadAd(
                    fbInterstitial.buildLoadAdConfig()
                            .withAdListener(interstitialAdListener)
                            .build());
            fbInterstitial.loadAd();
        } catch (Exception e) {

        }
    }


    public void loadAdMobNative() {
        // Registers only a loaded-ad listener; when no ad arrives, the template view keeps
        // whatever visibility the layout gives it.
        AdLoader.Builder builder = new AdLoader.Builder(FB_TeamDetailsActivity.this, AdIds.admobNativeId);
        AdLoader adLoader = builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @SuppressLint("NewApi")
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {

                // The template is made visible only once an ad exists, and it is styled with a
                // default TemplateStyle.
                templateView.setVisibility(View.VISIBLE);
                TemplateStyle styles = new TemplateStyle.Builder().build();
                templateView.setStyles(styles);
                templateView.setNativeAd(nativeAd);

            }


        }).build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Closes the dialog, runs the inherited back handling, then asks the StartApp SDK to show an
     * ad with this activity as context.
     */
    public void showStartAppAndExit() {
        loadingDialog.dismiss();
        super.onBackPressed();
        StartAppAd.showAd(this);
    }

    /**
     * Each back press re-reads teamDetailBackMode and compares it to "fb", "admob", "start" and
     * "off", in that order.
     */
    @Override
    public void onBackPressed() {

        if (isNetworkAvailable()) {
            // The dialog is shown before the mode is picked so it covers the ad load; the "start"
            // and "off" paths dismiss it again at once.
            loadingDialog.show();
            if (FB_SplashScreen.configs.get(0).teamDetailBackMode.equals("fb")) {
                loadFbInterstitial();
            } else if (FB_SplashScreen.configs.get(0).teamDetailBackMode.equals("admob")) {
                loadAdMobInterstitial();
            } else if (FB_SplashScreen.configs.get(0).teamDetailBackMode.equals("start")) {
                showStartAppAndExit();
            } else if (FB_SplashScreen.configs.get(0).teamDetailBackMode.equals("off")) {
                loadingDialog.dismiss();
                super.onBackPressed();
            }

        } else {
            // Without a network the press is consumed: the toast shows and the activity stays
            // open.
            Toast.makeText(this, "Connect Internet", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fb_activity_league_details);

        // Marks the app as visible on the shared AppVisibility flag as this screen is created.
        AppVisibility.visible = true;
        loadingDialog = new Dialog(this, R.style.Custom);
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loadingDialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(android.graphics.Color.TRANSPARENT));
        // Not cancelable, so the back key cannot close the dialog while an interstitial loads;
        // only the ad callbacks and the direct exit paths dismiss it.
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(R.layout.fb_loadingdialog);
        templateView = findViewById(R.id.my_template);

        // Ads are chosen only when online. "off" hides the ad area; any other unmatched value
        // leaves the area in place without loading an ad.
        if (isNetworkAvailable()) {

            if (FB_SplashScreen.configs.get(0).leagueDetailsNativeMode.equals("fb")) {
                loadFbNativeBanner();
            } else if (FB_SplashScreen.configs.get(0).leagueDetailsNativeMode.equals("admob")) {
                loadAdMobNative();
            }else if (FB_SplashScreen.configs.get(0).leagueDetailsNativeMode.equals("off")) {
                findViewById(R.id.leguedetailnativelay).setVisibility(View.GONE);
            }

            if (FB_SplashScreen.configs.get(0).leagueDetailsBannerMode.equals("fb")) {
                loadFbBanner();
            } else if (FB_SplashScreen.configs.get(0).leagueDetailsBannerMode.equals("admob")) {
                loadAdMobBanner();
            }else if (FB_SplashScreen.configs.get(0).leagueDetailsBannerMode.equals("off")) {
                findViewById(R.id.leguedetailbannerlay).setVisibility(View.GONE);
            }

        } else {
            Toast.makeText(getApplicationContext(), "Connect Internet", Toast.LENGTH_LONG).show();
        }


        viewPager = findViewById(R.id.pager);
        tabLayout = findViewById(R.id.tab_layout);
        // Logs a URL built from baseUrl, a fixed path, the teamKey extra and ".json"; the same key
        // is passed to the loader on the next line.
        Log.d("Constants.TAG", FB_SplashScreen.configs.get(0).baseUrl + "footapi/team_gs/" + getIntent().getStringExtra("teamKey") + ".json");
        // The callback is built with this activity and true; onDataLoaded receives a Message whose
        // obj is cast to TeamDetails.
        teamLoader.loadTeamDetails(getIntent().getStringExtra("teamKey"), new LoaderCallback(this, true) {
            @Override
            public void onDataLoaded(Message pMsg) {
                team = (TeamDetails) pMsg.obj;
                setTitle(team.getName());
                // The adapter is created here rather than earlier in onCreate, so getItem never
                // reads a null team.
                pagerAdapter = new TeamPagerAdapter(getSupportFragmentManager());
                viewPager.setAdapter(pagerAdapter);
                // Links the tabs to the pager; tab labels come from getPageTitle.
                tabLayout.setupWithViewPager(viewPager);

            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            // The toolbar home button finishes the activity directly, skipping the back-press ad
            // flow.
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        // Reports the pause to AppVisibility before the framework's own pause handling runs.
        AppVisibility.activityPaused();
        super.onPause();
    }

    @Override
    protected void onResume() {
        // Passes this activity to AppVisibility on every resume, before the framework's own resume
        // handling.
        AppVisibility.activityResumed(this);
        super.onResume();
    }

    /**
     * Inner (non-static) class, so it reads the outer activity's tabTitles and team fields
     * directly.
     */
    public class TeamPagerAdapter extends FragmentStatePagerAdapter {

        public TeamPagerAdapter(FragmentManager pFm) {
            super(pFm);
        }

        @Override
        public int getCount() {
            return tabTitles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }

        /**
         * Builds a new fragment on each call and puts the team in its arguments under
         * "teamDetails". Position 0 gives team info, 1 gives the squad, and any other position
         * gives the transfer list.
         */
        @Override
        public Fragment getItem(int position) {
            Fragment fragment;
            Bundle args;
            if (position == 0) {
                fragment = new TeamInfoFragment();
                args = new Bundle();
                args.putSerializable("teamDetails", team);
                fragment.setArguments(args);
            } else if (position == 1) {
                fragment = new SquadFragment();
                args = new Bundle();
                args.putSerializable("teamDetails", team);
                fragment.setArguments(args);
            } else {
                fragment = new TransferListFragment();
                args = new Bundle();
                args.putSerializable("teamDetails", team);
                fragment.setArguments(args);
            }
            return fragment;
        }
    }


}
