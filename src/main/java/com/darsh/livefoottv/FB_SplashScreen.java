/*
 * Runs a splash screen that, once storage permission is held, posts the app's package name to a
 * remote ad-config service and starts a 7 s timer alongside it. A JSON answer with success 1 is
 * parsed into AdConfig entries in the static configs list, and the first entry's ad unit ids are
 * copied into AdIds. A failed request, or an answer that stores nothing, adds a fallback entry of
 * mostly empty strings instead. The splashMode of configs.get(0) then picks a Facebook
 * interstitial, an AdMob interstitial, an AdMob app-open ad or no ad, and the close and
 * load-failure callbacks of each ad open FB_Start_Activity. The timer and the response race each
 * other: the timer sets timeoutExpired and navigates on its own, while each recognised mode
 * cancels the timer and checks that flag before it loads an ad.
 */
package com.darsh.livefoottv;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FB_SplashScreen extends AppCompatActivity {
    /**
     * Wall-clock time in milliseconds at which the last app-open ad loaded. It is 0 until then, so
     * before any load isAdStale measures the age from the epoch.
     */
    private long adLoadTime = 0;
    
    /**
     * Static list shared with other screens, which read entry 0. A response with data replaces
     * what an earlier run of this splash stored.
     */
    public static ArrayList<AdConfig> configs = new ArrayList<>();

    /**
     * Facebook interstitial for the splash. It is built in loadFacebookInterstitial and set back
     * to null once the ad is dismissed.
     */
    private InterstitialAd interstitialAd;
    /**
     * Holds the loaded app-open ad. While it is non-null and adLoadTime is less than 4 hours old,
     * requestAppOpenAd returns without loading a new one.
     */
    private AppOpenAd appOpenAd = null;
    /**
     * The check_localad value of the data entry being parsed. Each pass of the loop overwrites it
     * before it is copied into that entry's AdConfig.
     */
    boolean localAdEnabled;

    /**
     * Set to true by the timer task on the Timer's own thread, and set to false in onCreate and in
     * every onResume. onSuccess reads it after cancelling the timer, so it can tell whether the
     * timer already moved on.
     */
    boolean timeoutExpired;
    /**
     * Stays null until startTimeout runs, which is why every cancel is guarded by a null check.
     */
    private Timer timeoutTimer;

    /**
     * Both activity and appContext are set to this activity in onCreate. They serve as the
     * Activity for the permission request and as the Context for the permission check and the
     * package name.
     */
    private Activity activity;

    /**
     * Kept as a field, but it is used only by the AppOpenAd.load call in loadAppOpenAd.
     */
    private AppOpenAd.AppOpenAdLoadCallback appOpenCallback;

    /**
     * Overlay from fb_activity_splash that stays visible for the 2 s between the AdMob
     * interstitial loading and show being called.
     */
    RelativeLayout admobLayout;

    /**
     * Content callback for the app-open ad. requestAppOpenAd creates it before loading, and
     * onAdLoaded attaches it to the ad that arrives.
     */
    FullScreenContentCallback interstitialCallback;
    private Context appContext;

    /**
     * AdMob interstitial built with the fully qualified class name, because the simple name
     * InterstitialAd is already taken by the Facebook import.
     */
    private com.google.android.gms.ads.InterstitialAd admobInterstitial;

    /**
     * One client per splash instance. fetchRemoteConfig sends its single POST through it.
     */
    AsyncHttpClient httpClient = new AsyncHttpClient();
    /**
     * The "success" value of the last parsed response. Only 1 leads to data being read and stored.
     */
    int successCode = 0;

    /**
     * Non-cancelable dialog shown for the 2 s between the Facebook interstitial loading and show
     * being called.
     */
    private Dialog loadingDialog;

    /**
     * The mode strings below are copied into each entry's AdConfig. Those read from the response
     * are overwritten on every pass of the loop, so after the loop they hold the last entry's
     * values, while the branch on splashMode reads configs.get(0).
     */
    String startBannerMode;
    String footballScoreBannerMode;
    String liveScoreBannerMode;
    String mainBannerMode;
    String leagueListBannerMode;
    String matchDetailBannerMode;
    String leagueDetailsBannerMode;
    String playerInfoBannerMode;
    String startTwoNativeMode;
    String rateNativeMode;
    String footballScoreNativeMode;
    String liveScoreNativeMode;
    String leagueListNativeMode;
    String startOneNativeMode;
    String exitNativeMode;
    String mainNativeMode;
    String matchDetailNativeMode;
    String leagueDetailsNativeMode;
    String playerInfoNativeMode;
    String scoreNativeMode;
    String scoreBannerMode;

    /**
     * Modes tied to taps, back presses and item clicks. Like the fields above, they are filled per
     * data entry and passed to the matching AdConfig setters.
     */
    String tapToStartMode;
    String tapToStartTwoMode;
    String tapToStartBackMode;
    String footballScoreBtnMode;
    String liveScoreBtnMode;
    String mainShowingMode;

    String homeCountryItemClickMode;
    String scoreItemClickMode;
    String newsItemClickMode;
    String leagueItemClickMode;
    String scoreDetailBackMode;
    String mainBackPressMode;
    String leagueListBackMode;
    String teamDetailBackMode;
    String playerInfoBackMode;
    String liveScoreBackPressMode;
    String footballScoreBackPressMode;
    String startTwoBackPressMode;

    String startOneBannerMode;

    String startTwoBannerMode;
    String exitBannerMode;
    String rateBannerMode;
    String exitYesMode;
    /**
     * The splashMode field ends up holding the last entry's value, but the choice of splash ad
     * reads configs.get(0).splashMode, which comes from the first entry.
     */
    String appOpenMode, splashMode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requestWindowFeature has to run before setContentView, because Android refuses window
        // features once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.fb_activity_splash);
        // Found here so that the AdMob listener can later show and hide it.
        admobLayout = findViewById(R.id.admob_showing);

        // These fields must be set before hasStoragePermission runs, since it passes appContext to
        // checkSelfPermission. Any exception in the block below is swallowed.
        appContext = this;
        activity = this;
        // Starts the race with the timer unset. onResume clears the flag again right after this.
        timeoutExpired = false;

        try {
            // Only above API 21 does anything start. On API 21 and lower neither the request nor
            // the timer runs, and the splash stays on screen.
            if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.LOLLIPOP) {
                // Write or read access alone is enough here. With it, the request is sent and the
                // 7 s timer starts at once.
                if (hasStoragePermission()) {
                    fetchRemoteConfig();
                    startTimeout();
                } else {
                    // Without permission, both steps wait for onRequestPermissionsResult, which
                    // starts them only when both permissions are granted.
                    requestStoragePermission();
                }
            }
        }catch (Exception e){
        }
    }

    /**
     * Does nothing beyond creating the instance unless AdIds.idsLoaded is true.
     * Every exception is swallowed.
     */
    @SuppressLint("MissingPermission")
    private void loadAdmobInterstitial() {
        try {
            // The instance is created even when idsLoaded is false. In that case no unit id is set
            // and nothing is loaded.
            admobInterstitial = new com.google.android.gms.ads.InterstitialAd(FB_SplashScreen.this);
            if (AdIds.idsLoaded) {
                // Uses the id copied from the first data entry, so the app only reaches this after
                // a successful parse.
                admobInterstitial.setAdUnitId(AdIds.admobInterstitialId);
                AdRequest adRequest = new AdRequest.Builder().build();
                admobInterstitial.loadAd(adRequest);
                // The listener is attached after loadAd is called, on the same instance, and
                // drives both the showing of the ad and the navigation afterwards.
                admobInterstitial.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        // Both branches start FB_Start_Activity in the same way, whatever
                        // checkLocalAd holds. This listener never calls finish, so the splash
                        // stays below the new screen.
                        if (configs.get(0).checkLocalAd) {
                            Intent it = new Intent(FB_SplashScreen.this, FB_Start_Activity.class);
                            it.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                            startActivity(it);
                        } else {
                            Intent it = new Intent(FB_SplashScreen.this, FB_Start_Activity.class);
                            it.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                            startActivity(it);
                        }
                    }

                    @Override
                    public void onAdFailedToLoad(int i) {
                        // Legacy callback that receives an int error code. A load failure moves on
                        // exactly as closing the ad does.
                        if (configs.get(0).checkLocalAd) {
                            Intent it = new Intent(FB_SplashScreen.this, FB_Start_Activity.class);
                            it.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                            startActivity(it);

                        } else {
                            Intent it = new Intent(FB_SplashScreen.this, FB_Start_Activity.class);
                            it.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                            startActivity(it);
                        }
                    }

                    @Override
                    public void onAdLoaded() {
                        // Shows admobLayout, then after 2000 ms HideLayoutRunnable hides it and
                        // calls show() on the same instance.
                        admobLayout.setVisibility(View.VISIBLE);
                        new Handler().postDelayed(new HideLayoutRunnable(), 2000);
                    }

                    @Override
                    public void onAdLeftApplication() {

                    }

                    @Override
                    public void onAdOpened() {

                    }

                    // Local class declared inside the anonymous listener. It reaches admobLayout
                    // and admobInterstitial through the enclosing activity.
                    class HideLayoutRunnable implements Runnable {
                        @Override
                        public void run() {
                            admobLayout.setVisibility(View.GONE);
                            // Shows the instance that fired onAdLoaded. Closing it then triggers
                            // onAdClosed above.
                            admobInterstitial.show();
                        }
                    }
                });
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Returns true when either storage permission is granted. For example, read granted and write
     * denied still counts as held.
     */
    private boolean hasStoragePermission() {
        int permissionCheckWrite = ContextCompat.checkSelfPermission(appContext, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int permissionCheckRead = ContextCompat.checkSelfPermission(appContext, Manifest.permission.READ_EXTERNAL_STORAGE);
        // Both values come from ContextCompat.checkSelfPermission and are compared with
        // PERMISSION_GRANTED. The || means one grant is enough.
        return (permissionCheckWrite == PackageManager.PERMISSION_GRANTED) ||
                (permissionCheckRead == PackageManager.PERMISSION_GRANTED);
    }

    private void requestStoragePermission() {
        // Asks for write and read in that order, with request code 1. onRequestPermissionsResult
        // matches that code and reads the results in the same order, as indexes 0 and 1.
        ActivityCompat.requestPermissions(
                activity,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE},
                1
        );
    }

    /**
     * A default request with no extras, which only loadAppOpenAd uses.
     */
    private AdRequest buildAdRequest() {
        return new AdRequest.Builder().build();
    }

    /**
     * A load failure goes on to FB_Start_Activity and finishes the splash, as the other splash ads
     * do.
     */
    private void loadAppOpenAd() {
        appOpenCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // On failure, the splash opens FB_Start_Activity and finishes, and the
                        // error message is logged after finish.
                        super.onAdFailedToLoad(loadAdError);
                        Intent it = new Intent(FB_SplashScreen.this, FB_Start_Activity.class);
                        it.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        startActivity(it);
                        finish();
                        Log.e("TAG", "onAdFailedToLoad: ===>" + loadAdError.getMessage());
                    }

                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        super.onAdLoaded(ad);
                        // The ad is shown the moment it loads, on top of this activity.
                        ad.show(FB_SplashScreen.this);
                        ad.setFullScreenContentCallback(interstitialCallback);
                        // Stores the ad and stamps adLoadTime. These two values are what
                        // isAppOpenAdFresh checks before another load.
                        appOpenAd = ad;

                        adLoadTime = new Date().getTime();
                    }
                };
        AdRequest request = buildAdRequest();
        // Loads in portrait using AdIds.admobOpenAdId. That id is set only by the first entry of a
        // successful parse, and splashMode "openapp" only arrives by that path.
        AppOpenAd.load(
                this, AdIds.admobOpenAdId, request,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, appOpenCallback);
    }

    /**
     * Sends one POST. Its JSON-object answer is handled in onSuccess and a failure in onFailure,
     * and both can move on to FB_Start_Activity.
     */
    private void fetchRemoteConfig() {

        // The endpoint can be replaced through the JVM system property ads.config.url. When that
        // property is absent, the built-in default is used.
        String url = System.getProperty("ads.config.url", "https://www.adsconfig.example/adsservice/config.php");
        RequestParams params = new RequestParams();
        // The form field packagename carries this app's package name.
        params.put("packagename", appContext.getPackageName());
        httpClient.post(url, params, new JsonHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                // Fallback config used when the request fails, or its answer stores no entry
                // (see onSuccess). Most strings are empty and checkLocalAd is false, so
                // configs.get(0) exists for later screens. Setters not called here, such as
                // appOpenMode, oneSignalId, the game-mode fields, btn, card and bigcard, keep the
                // defaults of AdConfig. The timer is cancelled, as this path moves on itself.
                AdConfig config = new AdConfig();
                config.setCheckLocalAd(false);
                config.setGamezopUrl("");
                config.setQurekaUrl("");
                config.setThreeUrl("");
                config.setChkInterGameAd("");
                config.setInterAdDuration("");
                config.setImage1("");
                config.setImage2("");
                config.setImage3("");
                config.setStartOneNativeMode("");
                config.setStartTwoNativeMode("");
                config.setRateNativeMode("");
                config.setFootballScoreNativeMode("");
                config.setLiveScoreNativeMode("");
                config.setLeagueListNativeMode("");
                config.setStartBannerMode("");
                config.setFootballScoreBannerMode("");
                config.setLiveScoreBannerMode("");
                config.setMainBannerMode("");
                config.setLeagueListBannerMode("");
                config.setMatchDetailBannerMode("");
                config.setLeagueDetailsBannerMode("");
                config.setPlayerInfoBannerMode("");
                config.setScoreNativeMode("");
                config.setScoreBannerMode("");
                config.setStartOneBannerMode("");
                config.setStartTwoBannerMode("");
                config.setExitBannerMode("");
                config.setRateBannerMode("");
                config.setExitNativeMode("");
                config.setMainNativeMode("");
                config.setMatchDetailNativeMode("");
                config.setLeagueDetailsNativeMode("");
                config.setPlayerInfoNativeMode("");
                config.setSplashMode("");
                config.setTapToStartMode("");
                config.setTapToStartTwoMode("");
                config.setLiveScoreBtnMode("");
                config.setMainShowingMode("");
                config.setHomeCountryItemClickMode("");
                config.setScoreItemClickMode("");
                config.setNewsItemClickMode("");
                config.setLeagueItemClickMode("");
                config.setScoreDetailBackMode("");
                config.setMainBackPressMode("");
                config.setLeagueListBackMode("");
                config.setTeamDetailBackMode("");
                config.setPlayerInfoBackMode("");
                config.setTapToStartBackMode("");
                config.setFootballScoreBtnMode("");
                config.setExitYesMode("");
                config.setStartAppId("");

                config.setApiLink("");
                config.setAdmobInterId("");
                config.setAdmobBannerId("");
                config.setAdmobNativeId("");
                config.setAdmobOpenAdId("");
                config.setFbFootballScoreNativeAd("");
                config.setFbLiveScoreNativeAd("");
                config.setFbLeagueListNativeAd("");
                config.setFbFootballScoreBannerAd("");
                config.setFbLiveScoreBannerAd("");
                config.setFbMainBannerAd("");
                config.setFbLeagueListBannerAd("");
                config.setFbMatchDetailBannerAd("");
                config.setFbLeagueDetailsBannerAd("");
                config.setFbPlayerInfoBannerAd("");
                config.setFbLiveScoreBtnInter("");
                config.setFbMainShowingInter("");
                config.setFbHomeCountryItemClickInter("");
                config.setFbScoreItemClickInter("");
                config.setFbNewsItemClickInter("");
                config.setFbLeagueItemClickInter("");
                config.setFbScoreDetailBackInter("");
                config.setFbMainBackPressInter("");
                config.setFbLeagueListBackInter("");
                config.setFbTeamDetailBackInter("");
                config.setFbPlayerInfoBackInter("");
                config.setFbStartOneBannerAd("");
                config.setFbStartTwoBannerAd("");
                config.setFbExitBannerAd("");
                config.setFbRateBannerAd("");
                config.setFbStartOneNativeAd("");
                config.setFbStartTwoNativeAd("");
                config.setFbRateNativeAd("");
                config.setFbExitNativeAd("");
                config.setFbMainNativeAd("");
                config.setFbMatchDetailNativeAd("");
                config.setFbLeagueDetailsNativeAd("");
                config.setFbPlayerInfoNativeAd("");
                config.setFbSplashInter("");
                config.setFbTapToStartInter("");
                config.setFbTapToStartBackInter("");
                config.setFbFootballScoreBtnInter("");
                config.setFbTapToStartTwoInter("");
                config.setFbExitYesInter("");

                // The fallback is appended without clearing the list. If configs still holds
                // entries from an earlier run, get(0) remains the older entry.
                configs.add(config);
                if (timeoutTimer != null) {
                    timeoutTimer.cancel();
                    timeoutTimer.purge();
                }
                // Moves on right away with FB_Start_Activity, without animation, and finishes the
                // splash.
                Intent i = new Intent(FB_SplashScreen.this, FB_Start_Activity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(i);
                finish();
                // When onSuccess calls this method, responseString is the JSON text of the answer.
                Log.e("Response : ", responseString);

            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {

                // Logs the whole answer before anything is parsed.
                Log.e("Responsestart : ", response.toString());

                try {
                    // Builds a second JSONObject from the answer's text. If "success" is missing,
                    // getInt throws a JSONException, which is caught below, and the list is
                    // checked afterwards.
                    JSONObject obj = new JSONObject(String.valueOf(response));
                    // Only a "success" value of 1 reads the data. Any other value, like an empty
                    // data array, leaves configs empty and so takes the failure path below.
                    successCode = obj.getInt("success");
                    if (successCode == 1) {
                        // The data array is read before configs.clear(). A missing or non-array
                        // "data" therefore throws while the earlier entries are still in place.
                        JSONArray dataArray = obj.getJSONArray("data");
                        // The list is emptied only once a success 1 answer has a data array, so
                        // the new entries replace the old ones instead of following them.
                        configs.clear();

                        // One AdConfig is built for each element of data, in order. Index 0
                        // becomes the entry that other screens read.
                        for (int i = 0; i < dataArray.length(); i++) {

                            JSONObject dataobj = dataArray.getJSONObject(i);
                            // Logs each entry before its keys are read.
                            Log.i("ARRAY : ", "" + dataobj);

                            // getBoolean and getString throw JSONException when a key is missing.
                            // That ends the loop, keeps the entries already appended, and skips
                            // the navigation below, leaving only the 7 s timer to move on, or the
                            // failure path when no entry was appended.
                            localAdEnabled = dataobj.getBoolean("check_localad");
                            // Each getString below needs its key to be present. For example, an
                            // entry without admob_interid throws here, and nothing from that entry
                            // is stored.
                            String admobInter = dataobj.getString("admob_interid");
                            String admobBanner = dataobj.getString("admob_bannerid");
                            String admobNative = dataobj.getString("admob_nativeid");
                            String admobOpenad = dataobj.getString("admob_openadid");
                            String oneSignalKey = dataobj.getString("onesignalid");
                            String startAppKey = dataobj.getString("startappid");
                            String apikey = dataobj.getString("api_link");
                            String checkGameMode = dataobj.getString("check_gamemode");
                            String checkOddGameModeUrl = dataobj.getString("check_oddgamemode");
                            String checkEvenGameModeUrl = dataobj.getString("check_evengamemode");
                            String checkThreeUrl = dataobj.getString("check_threegamemode");
                            String gamezopUrl = dataobj.getString("gamezop_url");
                            String qurekaUrl = dataobj.getString("qureka_url");
                            String threeGameUrl = dataobj.getString("three_url");
                            String chkIntergad = dataobj.getString("chkintergamead");
                            String adsDuration = dataobj.getString("interad_duration");
                            String imageFirst = dataobj.getString("image1");
                            String imageSecond = dataobj.getString("image2");
                            String imageThird = dataobj.getString("image3");
                            String btnfirst = dataobj.getString("btn1");
                            String btnsecond = dataobj.getString("btn2");
                            String btnthird = dataobj.getString("btn3");
                            String btnfourth = dataobj.getString("btn4");
                            String btnfifth = dataobj.getString("btn5");
                            String btnsixth = dataobj.getString("btn6");
                            String btnseventh = dataobj.getString("btn7");
                            String btneighth = dataobj.getString("btn8");
                            String btnninth = dataobj.getString("btn9");
                            String btntenth = dataobj.getString("btn10");
                            String btneleventh = dataobj.getString("btn11");
                            String btntwelve = dataobj.getString("btn12");
                            String bigcardFirst = dataobj.getString("bigcard_1");
                            String bigcardSecond = dataobj.getString("bigcard_2");
                            String bigcardThird = dataobj.getString("bigcard_3");
                            String bigcardFourth = dataobj.getString("bigcard_4");
                            String squarecardFirst = dataobj.getString("squarecard_1");
                            String squarecardSecond = dataobj.getString("squarecard_2");
                            String squarecardThird = dataobj.getString("squarecard_3");
                            String squarecardFourth = dataobj.getString("squarecard_4");
                            String squarecardFifth = dataobj.getString("squarecard_5");
                            String squarecardSixth = dataobj.getString("squarecard_6");
                            String squarecardSeventh = dataobj.getString("squarecard_7");
                            String squarecardEighth = dataobj.getString("squarecard_8");
                            String squarecardNinth = dataobj.getString("squarecard_9");
                            String card1 = dataobj.getString("card1");
                            String card2 = dataobj.getString("card2");
                            String card3 = dataobj.getString("card3");
                            String bannercard1 = dataobj.getString("bannercard1");
                            String bannercard2 = dataobj.getString("bannercard2");
                            String bannercard3 = dataobj.getString("bannercard3");
                            // Mode values go into the activity's fields, while the Facebook
                            // placement ids stay in locals. Both kinds reach the AdConfig built
                            // further down.
                            startTwoNativeMode = dataobj.getString("starttwonativemode");
                            String fb_starttwonativead = dataobj.getString("fb_starttwonativead");
                            rateNativeMode = dataobj.getString("ratenativeadmode");
                            String fb_ratenativead = dataobj.getString("fb_ratenativead");
                            footballScoreNativeMode = dataobj.getString("footballscorenativemode");
                            String fb_footballscorenativead = dataobj.getString("fb_footballscorenativead");
                            liveScoreNativeMode = dataobj.getString("livescorenativemode");
                            String fb_livescorenativead = dataobj.getString("fb_livescorenativead");
                            leagueListNativeMode = dataobj.getString("leaguelistnativemode");
                            String fb_leguelistnativead = dataobj.getString("fb_leguelistnativead");
                            startOneNativeMode = dataobj.getString("startonenativemode");
                            String fb_startonenativead = dataobj.getString("fb_startonenativead");
                            exitNativeMode = dataobj.getString("exitnativeadmode");
                            String fb_exitnativead = dataobj.getString("fb_exitnativead");
                            mainNativeMode = dataobj.getString("mainnativemode");
                            String fb_mainnativead = dataobj.getString("fb_mainnativead");
                            matchDetailNativeMode = dataobj.getString("matchdetailnativemode");
                            String fb_matchdetailnativead = dataobj.getString("fb_matchdetailnativead");
                            leagueDetailsNativeMode = dataobj.getString("leaguedetailsnativemode");
                            String fb_leaguedetailsnativead = dataobj.getString("fb_leaguedetailsnativead");
                            playerInfoNativeMode = dataobj.getString("playerinfonativemode");
                            String fb_playerinfonativead = dataobj.getString("fb_playerinfonativead");
                            startOneBannerMode = dataobj.getString("startonebannermode");
                            String fb_startonebannerad = dataobj.getString("fb_startonebannerad");
                            startTwoBannerMode = dataobj.getString("starttwobannermode");
                            String fb_starttwobannerad = dataobj.getString("fb_starttwobannerad");
                            exitBannerMode = dataobj.getString("exitbannermode");
                            String fb_exitbannerad = dataobj.getString("fb_exitbannerad");
                            rateBannerMode = dataobj.getString("ratebannermode");
                            String fb_ratebannerad = dataobj.getString("fb_ratebannerad");
                            footballScoreBannerMode = dataobj.getString("footballscorebannermode");
                            String fb_footballscorebannerad = dataobj.getString("fb_footballscorebannerad");
                            liveScoreBannerMode = dataobj.getString("livescorebannermode");
                            String fb_livescorebannerad = dataobj.getString("fb_livescorebannerad");
                            mainBannerMode = dataobj.getString("mainbannermode");
                            String fb_mainbannerad = dataobj.getString("fb_mainbannerad");
                            leagueListBannerMode = dataobj.getString("leaguelistbannermode");
                            String fb_leaguelistbannerad = dataobj.getString("fb_leaguelistbannerad");
                            matchDetailBannerMode = dataobj.getString("matchdetailbannermode");
                            String fb_matchdetailbannerad = dataobj.getString("fb_matchdetailbannerad");
                            leagueDetailsBannerMode = dataobj.getString("leaguedetailsbannermode");
                            String fb_leaguedetailsbannerad = dataobj.getString("fb_leaguedetailsbannerad");
                            playerInfoBannerMode = dataobj.getString("playerinfobannermode");
                            String fb_playerinfobannerad = dataobj.getString("fb_playerinfobannerad");
                            // These two fields are also copied into AdConfig, as setAppOpenMode
                            // and setSplashMode.
                            appOpenMode = dataobj.getString("app_openappmode");
                            splashMode = dataobj.getString("splashmode");
                            String fb_splash_inter = dataobj.getString("fb_splash_inter");
                            tapToStartMode = dataobj.getString("tatostartmode");
                            String fb_tatostartinter = dataobj.getString("fb_tatostartinter");
                            tapToStartTwoMode = dataobj.getString("taptostarttwomode");
                            String fb_taptostarttwointer = dataobj.getString("fb_taptostarttwointer");
                            tapToStartBackMode = dataobj.getString("taptostartbackmode");
                            String fb_taptostartbackinter = dataobj.getString("fb_taptostartbackinter");
                            footballScoreBtnMode = dataobj.getString("footballscorebtnmode");
                            String fb_footballscorebtninter = dataobj.getString("fb_footballscorebtninter");
                            liveScoreBtnMode = dataobj.getString("livescorebtnmode");
                            String fb_livescorebtninter = dataobj.getString("fb_livescorebtninter");
                            mainShowingMode = dataobj.getString("mainshowingmode");
                            String fb_mainshowinginter = dataobj.getString("fb_mainshowinginter");
                            homeCountryItemClickMode = dataobj.getString("homecountryitemclickmode");
                            String fb_homecountryitemclickinter = dataobj.getString("fb_homecountryitemclickinter");
                            scoreItemClickMode = dataobj.getString("scoreitemclickmode");
                            String fb_scoreitemclickinter = dataobj.getString("fb_scoreitemclickinter");
                            newsItemClickMode = dataobj.getString("newsitemclickmode");
                            String fb_newsitemclickinter = dataobj.getString("fb_newsitemclickinter");
                            leagueItemClickMode = dataobj.getString("leagueitemclickmode");
                            String fb_leagueitemclickinter = dataobj.getString("fb_leagueitemclickinter");
                            scoreDetailBackMode = dataobj.getString("scoredetailbackmode");
                            String fb_scoredetailbackinter = dataobj.getString("fb_scoredetailbackinter");
                            mainBackPressMode = dataobj.getString("mainbackpressmode");
                            String fb_mainbackpressinter = dataobj.getString("fb_mainbackpressinter");
                            leagueListBackMode = dataobj.getString("leguelistbackmode");
                            String fb_leguelistbackinter = dataobj.getString("fb_leguelistbackinter");
                            teamDetailBackMode = dataobj.getString("teamdetailbackmode");
                            String fb_teamdetailbackinter = dataobj.getString("fb_teamdetailbackinter");
                            playerInfoBackMode = dataobj.getString("playerinfobackmode");
                            String fb_playerinfobackinter = dataobj.getString("fb_playerinfobackinter");
                            liveScoreBackPressMode = dataobj.getString("livescorebackpressmode");
                            String fb_livescorebackinter = dataobj.getString("fb_livescorebackinter");
                            footballScoreBackPressMode = dataobj.getString("footballscorebackpressmode");
                            String fb_footballscorebackinter = dataobj.getString("fb_footballscorebackinter");
                            startTwoBackPressMode = dataobj.getString("starttwobackpressmode");
                            String fb_starttwobackinter = dataobj.getString("fb_starttwobackinter");
                            exitYesMode = dataobj.getString("exityesmode");
                            String fb_exityesinter = dataobj.getString("fb_exityesinter");
                            // A new AdConfig for each entry, so entries never share an instance.
                            AdConfig config = new AdConfig();
                            config.setCheckLocalAd(localAdEnabled);
                            config.setBigcard1(bigcardFirst);
                            config.setBigcard2(bigcardSecond);
                            config.setBigcard3(bigcardThird);
                            config.setBigcard4(bigcardFourth);
                            config.setSquarecard1(squarecardFirst);
                            config.setSquarecard2(squarecardSecond);
                            config.setSquarecard3(squarecardThird);
                            config.setSquarecard4(squarecardFourth);
                            config.setSquarecard5(squarecardFifth);
                            config.setSquarecard6(squarecardSixth);
                            config.setSquarecard7(squarecardSeventh);
                            config.setSquarecard8(squarecardEighth);
                            config.setSquarecard9(squarecardNinth);
                            config.setBtn1(btnfirst);
                            config.setBtn2(btnsecond);
                            config.setBtn3(btnthird);
                            config.setBtn4(btnfourth);
                            config.setBtn5(btnfifth);
                            config.setBtn6(btnsixth);
                            config.setBtn7(btnseventh);
                            config.setBtn8(btneighth);
                            config.setBtn9(btnninth);
                            config.setBtn10(btntenth);
                            config.setBtn11(btneleventh);
                            config.setBtn12(btntwelve);
                            config.setCard1(card1);
                            config.setCard2(card2);
                            config.setCard3(card3);
                            config.setBannercard1(bannercard1);
                            config.setBannercard2(bannercard2);
                            config.setBannercard3(bannercard3);
                            config.setCheckGameMode(checkGameMode);
                            config.setCheckOddGameMode(checkOddGameModeUrl);
                            config.setCheckEvenGameMode(checkEvenGameModeUrl);
                            config.setCheckThreeGameMode(checkThreeUrl);
                            config.setGamezopUrl(gamezopUrl);
                            config.setQurekaUrl(qurekaUrl);
                            config.setThreeUrl(threeGameUrl);
                            config.setChkInterGameAd(chkIntergad);
                            config.setInterAdDuration(adsDuration);
                            config.setImage1(imageFirst);
                            config.setImage2(imageSecond);
                            config.setImage3(imageThird);
                            config.setStartOneNativeMode(startOneNativeMode);
                            config.setStartTwoNativeMode(startTwoNativeMode);
                            config.setRateNativeMode(rateNativeMode);
                            config.setFootballScoreNativeMode(footballScoreNativeMode);
                            config.setLiveScoreNativeMode(liveScoreNativeMode);
                            config.setLeagueListNativeMode(leagueListNativeMode);
                            config.setStartBannerMode(startBannerMode);
                            config.setFootballScoreBannerMode(footballScoreBannerMode);
                            config.setLiveScoreBannerMode(liveScoreBannerMode);
                            config.setMainBannerMode(mainBannerMode);
                            config.setLeagueListBannerMode(leagueListBannerMode);
                            config.setMatchDetailBannerMode(matchDetailBannerMode);
                            config.setLeagueDetailsBannerMode(leagueDetailsBannerMode);
                            config.setPlayerInfoBannerMode(playerInfoBannerMode);
                            config.setScoreNativeMode(scoreNativeMode);
                            config.setScoreBannerMode(scoreBannerMode);
                            config.setStartOneBannerMode(startOneBannerMode);
                            config.setStartTwoBannerMode(startTwoBannerMode);
                            config.setExitBannerMode(exitBannerMode);
                            config.setRateBannerMode(rateBannerMode);
                            config.setExitNativeMode(exitNativeMode);
                            config.setMainNativeMode(mainNativeMode);
                            config.setMatchDetailNativeMode(matchDetailNativeMode);
                            config.setLeagueDetailsNativeMode(leagueDetailsNativeMode);
                            config.setPlayerInfoNativeMode(playerInfoNativeMode);
                            config.setSplashMode(splashMode);
                            config.setAppOpenMode(appOpenMode);
                            config.setTapToStartMode(tapToStartMode);
                            config.setTapToStartTwoMode(tapToStartTwoMode);
                            config.setLiveScoreBtnMode(liveScoreBtnMode);
                            config.setMainShowingMode(mainShowingMode);
                            config.setHomeCountryItemClickMode(homeCountryItemClickMode);
                            config.setScoreItemClickMode(scoreItemClickMode);
                            config.setNewsItemClickMode(newsItemClickMode);
                            config.setLeagueItemClickMode(leagueItemClickMode);
                            config.setScoreDetailBackMode(scoreDetailBackMode);
                            config.setMainBackPressMode(mainBackPressMode);
                            config.setLeagueListBackMode(leagueListBackMode);
                            config.setOneSignalId(oneSignalKey);
                            config.setTeamDetailBackMode(teamDetailBackMode);
                            config.setPlayerInfoBackMode(playerInfoBackMode);
                            config.setLiveScoreBackPressMode(liveScoreBackPressMode);
                            config.setFootballScoreBackPressMode(footballScoreBackPressMode);
                            config.setStartTwoBackPressMode(startTwoBackPressMode);
                            config.setTapToStartBackMode(tapToStartBackMode);
                            config.setFootballScoreBtnMode(footballScoreBtnMode);
                            config.setExitYesMode(exitYesMode);
                            config.setStartAppId(startAppKey);
                            config.setApiLink(apikey);
                            config.setAdmobInterId(admobInter);
                            config.setAdmobBannerId(admobBanner);
                            config.setAdmobNativeId(admobNative);
                            config.setAdmobOpenAdId(admobOpenad);
                            config.setFbFootballScoreNativeAd(fb_footballscorenativead);
                            config.setFbLiveScoreNativeAd(fb_livescorenativead);
                            config.setFbLeagueListNativeAd(fb_leguelistnativead);
                            config.setFbFootballScoreBannerAd(fb_footballscorebannerad);
                            config.setFbLiveScoreBannerAd(fb_livescorebannerad);
                            config.setFbMainBannerAd(fb_mainbannerad);
                            config.setFbLeagueListBannerAd(fb_leaguelistbannerad);
                            config.setFbMatchDetailBannerAd(fb_matchdetailbannerad);
                            config.setFbLeagueDetailsBannerAd(fb_leaguedetailsbannerad);
                            config.setFbPlayerInfoBannerAd(fb_playerinfobannerad);
                            config.setFbLiveScoreBtnInter(fb_livescorebtninter);
                            config.setFbMainShowingInter(fb_mainshowinginter);
                            config.setFbHomeCountryItemClickInter(fb_homecountryitemclickinter);
                            config.setFbScoreItemClickInter(fb_scoreitemclickinter);
                            config.setFbNewsItemClickInter(fb_newsitemclickinter);
                            config.setFbLeagueItemClickInter(fb_leagueitemclickinter);
                            config.setFbScoreDetailBackInter(fb_scoredetailbackinter);
                            config.setFbMainBackPressInter(fb_mainbackpressinter);
                            config.setFbLeagueListBackInter(fb_leguelistbackinter);
                            config.setFbTeamDetailBackInter(fb_teamdetailbackinter);
                            config.setFbPlayerInfoBackInter(fb_playerinfobackinter);
                            config.setFbFootballScoreBackInter(fb_footballscorebackinter);
                            config.setFbLiveScoreBackInter(fb_livescorebackinter);
                            config.setFbStartTwoBackInter(fb_starttwobackinter);
                            config.setFbStartOneBannerAd(fb_startonebannerad);
                            config.setFbStartTwoBannerAd(fb_starttwobannerad);
                            config.setFbExitBannerAd(fb_exitbannerad);
                            config.setFbRateBannerAd(fb_ratebannerad);
                            config.setFbStartOneNativeAd(fb_startonenativead);
                            config.setFbStartTwoNativeAd(fb_starttwonativead);
                            config.setFbRateNativeAd(fb_ratenativead);
                            config.setFbExitNativeAd(fb_exitnativead);
                            config.setFbMainNativeAd(fb_mainnativead);
                            config.setFbMatchDetailNativeAd(fb_matchdetailnativead);
                            config.setFbLeagueDetailsNativeAd(fb_leaguedetailsnativead);
                            config.setFbPlayerInfoNativeAd(fb_playerinfonativead);
                            config.setFbSplashInter(fb_splash_inter);
                            config.setFbTapToStartInter(fb_tatostartinter);
                            config.setFbTapToStartBackInter(fb_taptostartbackinter);
                            config.setFbFootballScoreBtnInter(fb_footballscorebtninter);
                            config.setFbTapToStartTwoInter(fb_taptostarttwointer);
                            config.setFbExitYesInter(fb_exityesinter);

                            //////////Admob Key Set//////////
                            if (i == 0) {
                                // Only the first entry fills the global AdIds. idsLoaded gates
                                // loadAdmobInterstitial, and loadAppOpenAd reads admobOpenAdId
                                // from here.
                                AdIds.admobInterstitialId = admobInter;
                                AdIds.admobBannerId = admobBanner;
                                AdIds.admobNativeId = admobNative;
                                AdIds.admobOpenAdId = admobOpenad;
                                AdIds.startAppId = startAppKey;
                                AdIds.oneSignalId = oneSignalKey;
                                // Raised only after all six ids are assigned, so a reader that
                                // sees true finds them all set.
                                AdIds.idsLoaded = true;
                            }
                            // Appended after AdIds has been filled, so configs.get(0) and AdIds
                            // describe the same first entry.
                            configs.add(config);

                        }

                        // The branch is chosen from configs.get(0), the first entry just parsed.
                        // Each recognised mode cancels the timer first and only then checks
                        // timeoutExpired. Cancelling stops the timer from navigating a second time
                        // later. If the timer has already fired, the flag is true and this handler
                        // does nothing more. For any other splashMode value, the timer is left
                        // running and moves on after 7 s.
                        if (configs.get(0).splashMode.equals("fb")) {
                            // cancel stops the pending 7 s task, and purge removes it from the
                            // timer's queue.
                            if (timeoutTimer != null) {
                                timeoutTimer.cancel();
                                timeoutTimer.purge();
                            }
                            if (!timeoutExpired) {
                                // For example, if a first entry with splashMode "fb" arrives 3 s
                                // after start, the timer is cancelled with 4 s left and the
                                // Facebook ad loads. If it arrives after 7 s, the flag is already
                                // true and the splash has already finished.
                                loadFacebookInterstitial();
                            }
                        } else if (configs.get(0).splashMode.equals("admob")) {
                            if (timeoutTimer != null) {
                                timeoutTimer.cancel();
                                timeoutTimer.purge();
                            }
                            if (!timeoutExpired) {
                                // The AdMob interstitial runs only when AdIds.idsLoaded is true,
                                // and the first entry has just set it.
                                loadAdmobInterstitial();
                            }
                        } else if (configs.get(0).splashMode.equals("openapp")) {
                            if (timeoutTimer != null) {
                                timeoutTimer.cancel();
                                timeoutTimer.purge();
                            }
                            if (!timeoutExpired) {
                                // Loads the app-open ad unless one loaded less than 4 hours ago is
                                // still held.
                                requestAppOpenAd();
                            }
                        } else if (configs.get(0).splashMode.equals("off")) {
                            if (timeoutTimer != null) {
                                timeoutTimer.cancel();
                                timeoutTimer.purge();
                            }
                            if (!timeoutExpired) {
                                // Mode "off" moves on at once with no ad, in the same way as the
                                // timer does.
                                Intent i = new Intent(FB_SplashScreen.this, FB_Start_Activity.class);
                                i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                startActivity(i);
                                finish();
                            }
                        }

                    }
                } catch (JSONException e) {
                    // A parse error is only printed. The empty-list check below then decides
                    // whether the fallback runs.
                    e.printStackTrace();
                }
                if (configs.isEmpty()) {
                    // Reuses the failure handler with the answer's text and a null Throwable, so
                    // the fallback entry, the timer cancel and the navigation all happen in one
                    // place. Because configs is static, entries left from an earlier run also
                    // count as not empty here.
                    onFailure(statusCode, headers, String.valueOf(response), null);
                }
            }


            @Override
            public void onFinish() {
                // Runs after either result and adds nothing to the handler's default behaviour.
                super.onFinish();

            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        // Code 1 is the code that requestStoragePermission used.
        if (requestCode == 1) {
            // Unlike hasStoragePermission, this requires both write and read to be granted. An
            // empty result array, such as from an interrupted request, leads to finish.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                // Storage Permission has been granted
                fetchRemoteConfig();
                // Started after the request, just as in onCreate, so the 7 s timer runs from the
                // moment the permission is granted.
                startTimeout();
            } else {
                // Permission request was denied
                finish();
            }
        }
    }

    public void loadFacebookInterstitial() {
        // Placement id from configs.get(0).fbSplashInter. onSuccess calls this method only after
        // at least one entry has been stored.
        interstitialAd = new InterstitialAd(this, configs.get(0).fbSplashInter);
        interstitialAd.loadAd();

        try {
            // The listener goes in through buildLoadAdConfig().withAdListener(...).build(). Any
            // exception thrown while building or loading is logged at 879 and goes no further.
            interstitialAd.loadAd(interstitialAd.buildLoadAdConfig()
                    .withAdListener(new InterstitialAdListener() {
                        @Override
                        public void onInterstitialDisplayed(Ad ad) {

                        }

                        @Override
                        public void onInterstitialDismissed(Ad ad) {
                            // Both branches start FB_Start_Activity without animation and then
                            // finish, whatever checkLocalAd holds.
                            if (configs.get(0).checkLocalAd) {
                                Intent it = new Intent(FB_SplashScreen.this, FB_Start_Activity.class);
                                it.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                startActivity(it);
                                finish();
                            } else {
                                Intent i = new Intent(FB_SplashScreen.this, FB_Start_Activity.class);
                                i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                startActivity(i);
                                finish();
                            }
                            // Drops the reference once the ad has been dismissed and the splash
                            // has finished.
                            interstitialAd = null;
                        }

                        @Override
                        public void onError(Ad ad, AdError adError) {
                            // A load or show error leaves the splash in the same way as a
                            // dismissal, so the user is never held here.
                            if (configs.get(0).checkLocalAd) {
                                Intent it = new Intent(FB_SplashScreen.this, FB_Start_Activity.class);
                                it.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                startActivity(it);

                                finish();
                            } else {
                                Intent i = new Intent(FB_SplashScreen.this, FB_Start_Activity.class);
                                i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                startActivity(i);
                                finish();
                            }
                        }

                        @Override
                        public void onAdLoaded(Ad ad) {
                            // Built on the splash activity with a transparent window background
                            // and the fb_loadingdialog layout.
                            loadingDialog = new Dialog(FB_SplashScreen.this);
                            loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            loadingDialog.setContentView(R.layout.fb_loadingdialog);
                            // Non-cancelable, so a back press cannot close it during the 2 s wait.
                            loadingDialog.setCancelable(false);
                            loadingDialog.show();

                            // A worker thread sleeps 2000 ms and then calls show. dismiss sits
                            // after the try, so it also runs when the sleep or show throws.
                            new Thread(
                                    new Runnable() {
                                        @Override
                                        public void run() {
                                            try {
                                                Thread.sleep(2000);
                                                interstitialAd.show();
                                            } catch (Exception ex) {
                                                ex.printStackTrace();
                                            }
                                            loadingDialog.dismiss();
                                        }
                                    }
                            ).start();


                        }

                        @Override
                        public void onAdClicked(Ad ad) {

                        }

                        @Override
                        public void onLoggingImpression(Ad ad) {

                        }
                    }).build());

        } catch (Exception ex) {
            // Only logs. No navigation follows from this catch.
            Log.d("Chack290", "Error Aave Che");
        }
    }

    public void requestAppOpenAd() {
        // Returns early when an app-open ad loaded less than 4 hours ago is still held. Otherwise
        // it builds the content callback and loads a new ad.
        if (isAppOpenAdFresh()) {
            return;
        }

        // Has to exist before loadAppOpenAd, because onAdLoaded attaches this object to the ad
        // that arrives.
        interstitialCallback = new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                // Starts FB_Start_Activity with no flags and does not finish the splash, so the
                // splash stays in the back stack.
                Intent intent = new Intent(FB_SplashScreen.this, FB_Start_Activity.class);
                startActivity(intent);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                // A show failure is only logged here.
                Log.e("LOG_TAG", adError.getMessage());
            }

            @Override
            public void onAdShowedFullScreenContent() {
                Log.e("TAG", "onAdDismissedFullScreenContent:====> show ");
            }
        };
        loadAppOpenAd();
    }

    public boolean isAppOpenAdFresh() {
        // True only while an ad is held and isAdStale(4) holds. For example, an ad loaded 1 hour
        // ago gives 3,600,000 < 14,400,000, which is true, so no new ad is requested.
        return appOpenAd != null && isAdStale(4L);
    }

    /**
     * Returns true while less than the given number of hours has passed since adLoadTime. For 4
     * hours the limit is 4 × 3600 × 1000 = 14,400,000 ms, and the 1000L makes that product a long.
     */
    private boolean isAdStale(long hours) {
        Date dateNow = new Date();
        long currentTime = dateNow.getTime();
        // With adLoadTime still 0, the difference is the current epoch time, far above any limit
        // of a few hours, so the result is false.
        return currentTime - adLoadTime < hours * 3600 * 1000L;
    }

    /**
     * Schedules a single move to FB_Start_Activity after 7000 ms unless the response path cancels
     * it first.
     */
    public void startTimeout() {
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                // The flag is set before navigating, so an answer that arrives later sees true and
                // loads no ad.
                timeoutExpired = true;
                // Runs on the Timer's background thread, not the main thread. It starts the next
                // screen without animation and finishes the splash.
                Intent i = new Intent(FB_SplashScreen.this, FB_Start_Activity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(i);
                finish();
            }
        };
        // Each call creates a new Timer and stores it in timeoutTimer, which is the one that
        // onSuccess and onFailure cancel.
        timeoutTimer = new Timer();
        timeoutTimer.schedule(timerTask, 7000);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clears the flag on every resume, including the one right after onCreate and the one
        // after the permission dialog closes. A true value set by the timer before a pause is lost
        // here.
        timeoutExpired = false;
    }
}
