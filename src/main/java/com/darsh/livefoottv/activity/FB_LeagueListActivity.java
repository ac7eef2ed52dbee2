/*
 * Lists the leagues of one country in a RecyclerView and places ads around the two ways out of the
 * screen, each chosen by a mode string in FB_SplashScreen.configs.get(0). onCreate builds a
 * non-cancelable loading dialog, loads a native ad and a banner per their modes, then fills the
 * list from the LeagueGroup passed in the "country" extra. A row tap records selectedPosition and,
 * per leagueItemClickMode, loads an interstitial whose close, dismissal or load failure opens
 * FB_LeagueDetailsActivity with that league's key. Back press follows the same pattern with
 * leagueListBackMode and FB_Main2Activity. The dialog is shown before each interstitial load and
 * dismissed by the listener callbacks, so the shared dialog and selectedPosition tie the flow
 * together.
 */
package com.darsh.livefoottv.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.darsh.livefoottv.AdIds;
import com.darsh.livefoottv.AppVisibility;
import com.darsh.livefoottv.FB_SplashScreen;
import com.darsh.livefoottv.FB_TemplateView;
import com.darsh.livefoottv.R;
import com.darsh.livefoottv.TemplateStyle;
import com.darsh.livefoottv.adapters.BaseRecyclerAdapter;
import com.darsh.livefoottv.model.LeagueAppStart;
import com.darsh.livefoottv.model.LeagueGroup;
import com.darsh.livefoottv.utils.ViewFinder;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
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
import com.startapp.android.publish.adsCommon.StartAppAd;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * Each ad slot has separate fields per SDK, so the fb and admob paths never share an ad object.
 */
public class FB_LeagueListActivity extends AppCompatActivity {
    private RecyclerView leagueList;
    /**
     * Read from the intent in onCreate; its name picks the flag image for every row and its league
     * list fills leagues.
     */
    public LeagueGroup country;
    /**
     * Set on each row tap before any ad load starts, and read only later when the ad flow ends, so
     * the league opened is the one at this index when that callback runs.
     */
    public int selectedPosition;
    /**
     * The adapter holds this same list instance, so it is filled in place with addAll and
     * notifyDataSetChanged rather than being replaced.
     */
    public ArrayList<LeagueAppStart> leagues = new ArrayList<>();
    private BaseRecyclerAdapter<LeagueAppStart, LeagueViewHolder> adapter;

    private com.google.android.gms.ads.InterstitialAd adMobMainInterstitial;
    private InterstitialAd fbMainInterstitial;

    /**
     * Shared by every interstitial flow; callers show it, and the listener callbacks or the direct
     * paths dismiss it.
     */
    private Dialog loadingDialog;

    private InterstitialAd fbLeagueInterstitial;
    public com.google.android.gms.ads.InterstitialAd adMobLeagueInterstitial;

    /**
     * Kept as a field so onAdLoaded can check that the loaded ad is the current one.
     */
    private NativeBannerAd nativeBannerAd;
    private LinearLayout nativeBannerView;
    private NativeAdLayout nativeAdContainer;
    private FrameLayout adViewContainer;
    private com.google.android.gms.ads.AdView adMobBanner;
    LinearLayout bannerContainer;
    AdView fbBannerAd;
    FB_TemplateView templateView;

    /**
     * Looks up the flag image, league name and clickable row layout once for each inflated
     * fb_list_item_country view.
     */
    private static class LeagueViewHolder extends RecyclerView.ViewHolder {
        protected ImageView teamImage;
        protected TextView teamName;
        protected LinearLayout countryLayout;

        public LeagueViewHolder(View v) {
            super(v);
            teamImage = (ImageView) ViewFinder.find(v, R.id.img_team);
            teamName = (TextView) ViewFinder.find(v, R.id.tv_team_name);
            countryLayout = (LinearLayout) ViewFinder.find(v, R.id.country_layout);

        }
    }

    /**
     * Converts the screen width from pixels to dp for the adaptive banner; for example, 1080 px at
     * density 3.0 gives 360 dp, and the cast truncates any fraction.
     */
    private com.google.android.gms.ads.AdSize computeAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        int adWidth = (int) (widthPixels / density);

        return com.google.android.gms.ads.AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Unregisters earlier views from the ad, inflates fb_nativebanner into
     * native_banner_ad_container, fills the text fields from the ad, and registers the view so the
     * SDK tracks impressions and clicks.
     */
    private void populateNativeBannerAd(NativeBannerAd nativeBannerAd) {
        nativeBannerAd.unregisterView();
        nativeAdContainer = findViewById(R.id.native_banner_ad_container);
        LayoutInflater inflater = LayoutInflater.from(this);
        nativeBannerView = (LinearLayout) inflater.inflate(R.layout.fb_nativebanner, nativeAdContainer, false);
        nativeAdContainer.addView(nativeBannerView);
        RelativeLayout adChoicesContainer = nativeBannerView.findViewById(R.id.ad_choices_container1);
        AdOptionsView adOptionsView = new AdOptionsView(this, nativeBannerAd, nativeAdContainer);
        // The ad choices slot is cleared first so that only one AdOptionsView sits at index 0.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);
        TextView nativeAdTitle = nativeBannerView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = nativeBannerView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = nativeBannerView.findViewById(R.id.native_ad_sponsored_label);
        MediaView nativeAdIconView = nativeBannerView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = nativeBannerView.findViewById(R.id.native_ad_call_to_action);
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call to action.
        nativeAdCallToAction.setVisibility(
                nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());
        // Only the title and the call-to-action button respond to clicks; the icon is passed
        // separately as the media view.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        nativeBannerAd.registerViewForInteraction(
                nativeBannerView, nativeAdIconView, clickableViews);
    }

    /**
     * Creates a fresh interstitial on every row tap with the shared admob interstitial unit and
     * starts loading it; the caller has already shown the loading dialog, which stays up until one
     * of these callbacks dismisses it.
     */
    public void loadAdMobLeagueInterstitial(){

        adMobLeagueInterstitial = new com.google.android.gms.ads.InterstitialAd(this);
        adMobLeagueInterstitial.setAdUnitId(AdIds.admobInterstitialId);
        AdRequest adInterstitialRequest = new AdRequest.Builder().build();
        adMobLeagueInterstitial.loadAd(adInterstitialRequest);

        adMobLeagueInterstitial.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdClicked() {

            }

            @Override
            public void onAdClosed() {
                // The league is looked up at close time, so selectedPosition must still index into
                // leagues here.
                loadingDialog.dismiss();
                Intent intent = new Intent(FB_LeagueListActivity.this, FB_LeagueDetailsActivity.class);
                intent.putExtra("leagueKey", leagues.get(selectedPosition).getKey());
                startActivity(intent);
            }

            // A failed load goes on as a closed ad does: the dialog closes and the league opens.
            @Override
            public void onAdFailedToLoad(int i) {
                onAdClosed();
            }

            @Override
            public void onAdLeftApplication() {

            }

            // Hides the dialog and shows the interstitial only when isLoaded() reports true; otherwise
            // only a log line is written.
            @Override
            public void onAdLoaded() {
                loadingDialog.dismiss();
                if (adMobLeagueInterstitial.isLoaded()) {
                    adMobLeagueInterstitial.show();
                } else {
                    Log.d("TAG", "The interstitial wasn't loaded yet.");
                }
            }

            @Override
            public void onAdOpened() {

            }
        });


    }

    /**
     * Same flow as the league interstitial, but the end step opens FB_Main2Activity and leaves
     * this activity on the back stack.
     */
    public void loadAdMobMainInterstitial(){

        adMobMainInterstitial = new com.google.android.gms.ads.InterstitialAd(this);
        adMobMainInterstitial.setAdUnitId(AdIds.admobInterstitialId);
        AdRequest adInterstitialRequest = new AdRequest.Builder().build();
        adMobMainInterstitial.loadAd(adInterstitialRequest);

        adMobMainInterstitial.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdClicked() {

            }

            @Override
            public void onAdClosed() {
                loadingDialog.dismiss();
                startActivity(new Intent(FB_LeagueListActivity.this, FB_Main2Activity.class));
            }

            // A failed load goes on as a closed ad does.
            @Override
            public void onAdFailedToLoad(int i) {
                onAdClosed();
            }

            @Override
            public void onAdLeftApplication() {

            }

            @Override
            public void onAdLoaded() {
                loadingDialog.dismiss();
                if (adMobMainInterstitial.isLoaded()) {
                    adMobMainInterstitial.show();
                } else {
                    Log.d("TAG", "The interstitial wasn't loaded yet.");
                }
            }

            @Override
            public void onAdOpened() {

            }
        });


    }

    /**
     * Initializes the Mobile Ads SDK with an empty completion callback, adds a new banner view to
     * ad_view_container, sizes it and starts a load; all listener callbacks are empty, so the
     * container shows whatever the view displays.
     */
    public void loadAdMobBanner(){
        MobileAds.initialize(this, new com.google.android.gms.ads.initialization.OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(com.google.android.gms.ads.initialization.InitializationStatus initializationStatus) {
            }
        });

        adViewContainer = findViewById(R.id.ad_view_container);
        adMobBanner = new com.google.android.gms.ads.AdView(this);
        adMobBanner.setAdUnitId(AdIds.admobBannerId);
        adViewContainer.addView(adMobBanner);
        AdRequest adRequest =
                new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID")
                        .build();

        // The size is set before loadAd, as the AdMob banner view requires a size before it loads.
        com.google.android.gms.ads.AdSize adSize = computeAdSize();
        adMobBanner.setAdSize(adSize);
        adMobBanner.loadAd(adRequest);


        adMobBanner.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdClicked() {

            }

            @Override
            public void onAdClosed() {

            }

            @Override
            public void onAdFailedToLoad(int i) {

            }

            @Override
            public void onAdLeftApplication() {

            }

            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdOpened() {

            }
        });

    }

    /**
     * Reads the native banner placement from config entry 0 and starts a load; only onAdLoaded
     * acts, so on error the container simply stays empty.
     */
    public void loadFbNativeBanner(){
        nativeBannerAd = new NativeBannerAd(this, FB_SplashScreen.configs.get(0).fbLeagueListNativeAd);
        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Ignores callbacks for any ad object other than the one held in the field, such
                // as an older ad if this method ran again.
                if (nativeBannerAd == null || nativeBannerAd != ad) {
                    return;
                }
                // Inflate Native Banner Ad into Container
                populateNativeBannerAd(nativeBannerAd);
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        };

        nativeBannerAd.loadAd(
                nativeBannerAd.buildLoadAdConfig()
                        .withAdListener(nativeAdListener)
                        .build());
    }

    /**
     * Returns true only when an active network exists and reports both available and connected;
     * any exception is logged and treated as offline.
     */
    public boolean isNetworkAvailable() {
        try {
            ConnectivityManager connectivityMgr = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivityMgr.getActiveNetworkInfo();
            return networkInfo != null && networkInfo.isAvailable() && networkInfo.isConnected();
        } catch (Exception e) {
            // The log text comes from getMessage, which can be null for some exceptions.
            Log.e("Connectivity Exception", e.getMessage());
            return false;
        }
    }

    /**
     * Places a 50 dp high banner from config entry 0 into banner_container; its listener callbacks
     * are all empty.
     */
    public void loadFbBanner(){


        fbBannerAd = new AdView(this, FB_SplashScreen.configs.get(0).fbLeagueListBannerAd, AdSize.BANNER_HEIGHT_50);
        bannerContainer = findViewById(R.id.banner_container);
        bannerContainer.addView(fbBannerAd);
        fbBannerAd.loadAd(fbBannerAd.buildLoadAdConfig().withAdListener(new com.facebook.ads.AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        }).build());


        fbBannerAd.loadAd();

    }


    /**
     * Loads the league-click interstitial from config entry 0; a loaded ad closes the dialog and
     * is shown at once, and its dismissal opens the tapped league's details.
     */
    public void loadFbLeagueInterstitial(){
        fbLeagueInterstitial = new InterstitialAd(this, FB_SplashScreen.configs.get(0).fbLeagueItemClickInter);
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                loadingDialog.dismiss();
                // Builds the intent with the key of the league at selectedPosition, matching the
                // admob and off paths.
                Intent intent = new Intent(FB_LeagueListActivity.this, FB_LeagueDetailsActivity.class);
                intent.putExtra("leagueKey", leagues.get(selectedPosition).getKey());
                startActivity(intent);

            }

            // A failed load goes on as a dismissed ad does: the dialog closes and the league
            // opens.
            @Override
            public void onError(Ad ad, AdError adError) {
                onInterstitialDismissed(ad);

            }

            @Override
            public void onAdLoaded(Ad ad) {
                loadingDialog.dismiss();
                fbLeagueInterstitial.show();


            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };


        try {
            fbLeagueInterstitial.loadAd(
                    fbLeagueInterstitial.buildLoadAdConfig()
                            .withAdListener(interstitialAdListener)
                            .build());

            fbLeagueInterstitial.loadAd();
        } catch (Exception e){

        }

    }

    /**
     * Loads the back-press interstitial; on dismissal or error it opens FB_Main2Activity and
     * finishes this activity, so back then does not return here.
     */
    public void loadFbMainInterstitial(){
        fbMainInterstitial = new InterstitialAd(this, FB_SplashScreen.configs.get(0).fbLeagueListBackInter);
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                loadingDialog.dismiss();
                startActivity(new Intent(FB_LeagueListActivity.this, FB_Main2Activity.class));
                finish();
            }

            // A failed load goes on as a dismissed ad does.
            @Override
            public void onError(Ad ad, AdError adError) {
                onInterstitialDismissed(ad);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                loadingDialog.dismiss();
                fbMainInterstitial.show();


            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };


        try {
            fbMainInterstitial.loadAd(
                    fbMainInterstitial.buildLoadAdConfig()
                            .withAdListener(interstitialAdListener)
                            .build());

            fbMainInterstitial.loadAd();
        } catch (Exception e){

        }

    }

    /**
     * Turns a country name into the flag file name by swapping spaces for hyphens and lowercasing
     * in the default locale; "South Korea" becomes "south-korea".
     */
    public String toSlug(String country){
        return country.replace(' ', '-').toLowerCase();
    }

    /**
     * super is not called, so back only leaves the screen through the chosen ad flow; offline, it
     * shows a toast and stays on this screen.
     */
    @Override
    public void onBackPressed() {
        if (isNetworkAvailable()) {
            loadingDialog.show();
            // Mode strings are compared exactly, so "FB" or " fb" match none of the branches.
            if (FB_SplashScreen.configs.get(0).leagueListBackMode.equals("fb")) {
                loadFbMainInterstitial();
            } else if (FB_SplashScreen.configs.get(0).leagueListBackMode.equals("admob")) {
                loadAdMobMainInterstitial();
            } else if (FB_SplashScreen.configs.get(0).leagueListBackMode.equals("start")) {
                openMainWithStartApp();

            } else if (FB_SplashScreen.configs.get(0).leagueListBackMode.equals("off")) {
                // The "off" mode opens the main screen at once without finishing this activity.
                loadingDialog.dismiss();
                startActivity(new Intent(FB_LeagueListActivity.this, FB_Main2Activity.class));


            }
        } else {
            Toast.makeText(FB_LeagueListActivity.this, "Connect Internet", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Requests one unified native ad with the admob native unit; the template is made visible only
     * when an ad arrives, and it gets a default TemplateStyle before the ad is set.
     */
    public void loadAdMobNativeAd(){
        AdLoader.Builder builder = new AdLoader.Builder(this, AdIds.admobNativeId);
        builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            @SuppressLint("NewApi")
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
                templateView.setVisibility(View.VISIBLE);
                TemplateStyle styles =
                        new TemplateStyle.Builder().build();
                templateView.setStyles(styles);
                templateView.setNativeAd(nativeAd);

            }
        });
        AdLoader adLoader = builder.build();
        AdRequest adRequest =
                new AdRequest.Builder().build();
        adLoader.loadAd(adRequest);
    }

    /**
     * Opens the details screen at once and then asks StartApp to show an ad over it, with no
     * separate load step.
     */
    public void openLeagueDetailsWithStartApp(){
        loadingDialog.dismiss();
        Intent intent = new Intent(FB_LeagueListActivity.this, FB_LeagueDetailsActivity.class);
        intent.putExtra("leagueKey", leagues.get(selectedPosition).getKey());
        startActivity(intent);
        StartAppAd.showAd(FB_LeagueListActivity.this);
    }
    /**
     * Same as the league path but opens FB_Main2Activity.
     */
    public void openMainWithStartApp(){
        loadingDialog.dismiss();
        startActivity(new Intent(FB_LeagueListActivity.this, FB_Main2Activity.class));
        StartAppAd.showAd(FB_LeagueListActivity.this);
    }

    /**
     * The order matters: the layout must be set before any findViewById, the dialog must exist
     * before any ad listener can dismiss it, and the adapter is attached before leagues is filled.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState);
        setContentView(R.layout.fb_list);
        AppVisibility.appStarted = true;

        // Not cancelable, so the user cannot close the dialog while an ad loads; the transparent
        // background and missing title leave only the fb_loadingdialog content.
        loadingDialog = new Dialog(this, R.style.Custom);
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ColorDrawable colorDrawable = new ColorDrawable(Color.TRANSPARENT);
        loadingDialog.getWindow().setBackgroundDrawable(colorDrawable);
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(R.layout.fb_loadingdialog);

        templateView = findViewById(R.id.my_template);

        if (isNetworkAvailable()) {
            // FB_SplashScreen.configs must hold at least one entry before this activity
            // starts; every ad choice reads index 0.
            if (FB_SplashScreen.configs.get(0).leagueListNativeMode.equals("fb")) {
                loadFbNativeBanner();


            } else if (FB_SplashScreen.configs.get(0).leagueListNativeMode.equals("admob")) {
                loadAdMobNativeAd();
            } else if (FB_SplashScreen.configs.get(0).leagueListNativeMode.equals("off")) {
                // Only "off" hides the native ad area; a mode matching none of the three leaves it
                // visible and empty.
                findViewById(R.id.leguelistativelay).setVisibility(View.GONE);

            }
            if (FB_SplashScreen.configs.get(0).leagueListBannerMode.equals("fb")) {
                loadFbBanner();
            } else if (FB_SplashScreen.configs.get(0).leagueListBannerMode.equals("admob")) {
                loadAdMobBanner();
            } else if (FB_SplashScreen.configs.get(0).leagueListBannerMode.equals("off")) {
                // As with the native slot, only "off" hides the banner area.
                findViewById(R.id.leguelistbannerlay).setVisibility(View.GONE);

            }

        } else {
            // Offline, no ads load but the list is still built below.
            Toast.makeText(getApplicationContext(), "Connect Internet", Toast.LENGTH_LONG).show();
        }

        leagueList = findViewById(R.id.list);
        // The caller must put a LeagueGroup under "country"; it is used both when binding rows and
        // when filling leagues.
        country = (LeagueGroup) getIntent().getSerializableExtra("country");

        adapter = new BaseRecyclerAdapter<LeagueAppStart, LeagueViewHolder>(leagues) {
            @NonNull
            @Override
            public LeagueViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new LeagueViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.fb_list_item_country, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull LeagueViewHolder holder, final int position) {
                holder.teamName.setText(leagues.get(position).getLeagueName());
                // Every row shows the same flag, since the URL depends on the country, not the
                // league: baseUrl plus "footapi/images/flags/south-korea.png" for South Korea.
                Picasso.with(FB_LeagueListActivity.this)
                        .load(FB_SplashScreen.configs.get(0).baseUrl+"footapi/images/flags/" + toSlug(country.getName()) + ".png")
                        .into(holder.teamImage);

            // A new listener is set on each bind, capturing that bind's position, so a recycled
            // view always carries the position it was last bound to.
            holder.countryLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Stored before the mode check so every path, including the ad callbacks that
                    // run later, reads this row.
                    selectedPosition = position;

                    if (isNetworkAvailable()) {
                        // The dialog is shown first; the "start" and "off" branches dismiss it
                        // again immediately.
                        loadingDialog.show();
                        if (FB_SplashScreen.configs.get(0).leagueItemClickMode.equals("fb")) {
                            loadFbLeagueInterstitial();

                        } else if (FB_SplashScreen.configs.get(0).leagueItemClickMode.equals("admob")) {
                            loadAdMobLeagueInterstitial();
                        } else  if (FB_SplashScreen.configs.get(0).leagueItemClickMode.equals("start")){
                            openLeagueDetailsWithStartApp();
                        } else if (FB_SplashScreen.configs.get(0).leagueItemClickMode.equals("off")) {
                            loadingDialog.dismiss();
                            Intent intent = new Intent(FB_LeagueListActivity.this, FB_LeagueDetailsActivity.class);
                            intent.putExtra("leagueKey", leagues.get(selectedPosition).getKey());
                            startActivity(intent);

                        }
                    } else {
                        Toast.makeText(FB_LeagueListActivity.this, "Connect Internet", Toast.LENGTH_LONG).show();
                    }


                }
            });
            }
        };
        leagueList.setAdapter(adapter);
        leagueList.setLayoutManager(new LinearLayoutManager(this));
        leagueList.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));

        // Filling the list after the adapter is attached, then calling notifyDataSetChanged, makes
        // the rows appear.
        leagues.addAll(country.getLeagues());
        adapter.notifyDataSetChanged();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar home button closes the screen directly and skips the back-press ad flow.
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        // AppVisibility is told about the pause before super.onPause runs.
        AppVisibility.activityPaused();
        super.onPause();
    }
    @Override
    protected void onResume() {
        // AppVisibility receives this activity on resume, before super.onResume runs.
        AppVisibility.activityResumed(this);
        super.onResume();
    }

}
