/*
 * Fetches a per-app advertising configuration from a remote endpoint on request and turns each
 * entry of the response's "data" array into an AdConfig. The results go into the static configs
 * list for the rest of the app. onCreate stores the application context and the singleton, starts
 * the mobile ads SDK and creates the app-open ad manager. A caller then invokes
 * loadAdsWithCallback, which stores the callback and posts the request. The response handler
 * parses every entry, copies the first entry's ids into AdIds, initialises OneSignal, and reports
 * success or failure through AdConfigCallback.
 */
package com.darsh.livefoottv;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.util.Log;

import androidx.multidex.MultiDex;

import com.google.android.gms.ads.MobileAds;
import com.onesignal.OneSignal;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FB_MyApplication extends Application {
    /**
     * Shared across the process and only ever appended to. Each successful fetch adds one AdConfig
     * per array entry, in array order, without clearing earlier ones, so two successful fetches of
     * a two-entry response leave four items. Entries added before a parse error in a later entry
     * also stay in the list.
     */
    public static ArrayList<AdConfig> configs = new ArrayList<AdConfig>();
    /**
     * One client per application instance, used only for the single POST in fetchAdConfig.
     */
    AsyncHttpClient client = new AsyncHttpClient();
    /**
     * Static and assigned in onCreate only while still null, so it keeps the first application
     * context stored in this process. The response handler later passes it to OneSignal.
     */
    private static Context appContext = null;
    /**
     * Holds the "success" value of the most recently parsed response and is read only inside the
     * handler that sets it.
     */
    private int successCode;
    /**
     * Overwritten for every array entry, so after a multi-entry response it holds the last entry's
     * check_localad flag.
     */
    boolean localAdEnabled;
    /**
     * Placement mode strings read from the response. They are instance fields rather than locals,
     * so each entry overwrites them and after the loop they keep the last entry's values. Each
     * AdConfig still receives its own entry's values, because its setters run in the same
     * iteration that reads them.
     */
    String startOneBannerMode,startTwoBannerMode,exitBannerMode,rateBannerMode,exitNativeAdMode,mainNativeMode,matchDetailNativeMode,
            leagueDetailsNativeMode,playerInfoNativeMode,splashMode,appOpenAppMode,tapToStartMode,tapToStartTwoMode,
            tapToStartBackMode,footballScoreBtnMode,exitYesMode,startOneNativeMode,startTwoNativeMode,
            rateNativeAdMode,footballScoreNativeMode,liveScoreNativeMode,leagueListNativeMode,
            footballScoreBannerMode,liveScoreBannerMode,mainBannerMode,leagueListBannerMode,matchDetailBannerMode,
            leagueDetailsBannerMode,playerInfoBannerMode,scoreNativeMode,scoreBannerMode,startBannerMode,liveScoreBtnMode,mainShowingMode,
            homeCountryItemClickMode,scoreItemClickMode,newsItemClickMode,leagueItemClickMode,scoreDetailBackMode,mainBackPressMode
    ,leagueListBackMode,teamDetailBackMode,playerInfoBackMode,liveScoreBackPressMode,footballScoreBackPressMode,startTwoBackPressMode;
    /**
     * A single slot: the latest loadAdsWithCallback call replaces any earlier callback. A fetch
     * started through fetchAdConfig with no callback stored finishes without notifying anyone.
     */
    private AdConfigCallback callback;

    /**
     * Assigned in onCreate and passed to AdMobAppOpenManager; it is null until the application
     * object has been created.
     */
    public static FB_MyApplication instance;
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex.install needs the base context, so it must run after super.attachBaseContext
        // and before any class from a secondary dex is loaded.
        MultiDex.install(this);

    }
    /**
     * Sends the request asynchronously and returns at once. Results arrive later through the
     * handler below, which reports to whatever callback is stored at the moment each handler
     * method runs, so callers that need notification should go through loadAdsWithCallback.
     */
    public void fetchAdConfig(){
        RequestParams requestParams = new RequestParams();
        // The package name is the only request parameter, so the server can select a configuration
        // solely from it.
        requestParams.put("packagename",getApplicationContext().getPackageName());
        // The endpoint can be replaced by setting the ads.config.url system property; without that
        // property the built-in address is used.
        client.post(System.getProperty("ads.config.url", "https://www.ads-config.example/adsservice/config.php") ,requestParams,new JsonHttpResponseHandler(){
            @Override
            public void onFailure(int statusCode, Header[] headers, String res,
                                  Throwable t) {
                // This variant receives the body as text rather than as parsed JSON; like the
                // other failure paths, it ends in onAdConfigFailed when a callback is stored.
                Log.e("Response : ",res);
                if (callback!=null){
                    callback.onAdConfigFailed();
                }
            }
            @Override
            public void onFailure(int statusCode, Header[] p1, Throwable p2, JSONObject p3) {
                super.onFailure(statusCode, p1, p2, p3);
                if (callback!=null){
                    callback.onAdConfigFailed();
                }
            }

            @Override
            public void onRetry(int p1) {
                super.onRetry(p1);
                if (callback!=null){
                    callback.onAdConfigFailed();
                }
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject res) {
                Log.e("Response : ",res.toString());
                try {
                    // Builds a separate JSONObject from the text of the already parsed response;
                    // every read below goes through jObj.
                    JSONObject jObj = new JSONObject(String.valueOf(res));
                    // A missing "success" key throws here, so such a response counts as a failure
                    // rather than being skipped.
                    successCode = jObj.getInt("success");
                    // A success value other than 1 ends in onAdConfigFailed.
                    if (successCode == 1) {
                        // The array may hold several configuration entries. An empty array adds
                        // nothing to configs, leaves AdIds untouched, skips the OneSignal setup
                        // and still calls onAdConfigLoaded.
                        JSONArray jArray = jObj.getJSONArray("data");
                        // Each iteration builds and appends one AdConfig. If a required key is
                        // missing in entry 2 of a three-entry array, entries 0 and 1 are already
                        // in configs and AdIds is already set, yet the callback is told
                        // onAdConfigFailed.
                        for (int i = 0; i < jArray.length(); i++) {
                            JSONObject jObject = jArray.getJSONObject(i);
                            // Logs each whole entry, so every value received appears in the device
                            // log.
                            Log.i("ARRAY : ", "" + jObject);
                            // Required key: if check_localad is absent or cannot be read as a
                            // boolean, the whole response is treated as failed.
                            localAdEnabled = jObject.getBoolean("check_localad");
                            // Every value read with getString below is required, and a missing key
                            // throws JSONException for the whole response.
                            String adMobInterId = jObject.getString("admob_interid");
                            String adMobBannerId = jObject.getString("admob_bannerid");
                            String adMobNativeId = jObject.getString("admob_nativeid");
                            String adMobOpenAdId = jObject.getString("admob_openadid");
                            // This entry's OneSignal id goes into AdConfig, but OneSignal itself
                            // is initialised further down from AdIds, which only the first entry
                            // fills.
                            String oneSignalId = jObject.getString("onesignalid");
                            String startAppId = jObject.getString("startappid");
                            String apiUrl = jObject.getString("api_link");
                            String checkGameMode = jObject.getString("check_gamemode");
                            String checkOddGameMode = jObject.getString("check_oddgamemode");
                            String checkEvenGameMode = jObject.getString("check_evengamemode");
                            String checkThreeGameMode = jObject.getString("check_threegamemode");
                            String gamezopUrl = jObject.getString("gamezop_url");
                            String qurekaUrl = jObject.getString("qureka_url");
                            String threeUrl = jObject.getString("three_url");
                            String checkInterAdGame = jObject.getString("chkintergamead");
                            // interad_duration is kept as the raw string; no conversion to a
                            // number happens here.
                            String interAdDuration = jObject.getString("interad_duration");
                            String image1 = jObject.getString("image1");
                            String image2 = jObject.getString("image2");
                            String image3 = jObject.getString("image3");
                            String smallCardBtn1 = jObject.getString("btn1");
                            String smallCardBtn2 = jObject.getString("btn2");
                            String smallCardBtn3 = jObject.getString("btn3");
                            String smallCardBtn4 = jObject.getString("btn4");
                            String smallCardBtn5 = jObject.getString("btn5");
                            String smallCardBtn6 = jObject.getString("btn6");
                            String smallCardBtn7 = jObject.getString("btn7");
                            String smallCardBtn8 = jObject.getString("btn8");
                            String smallCardBtn9 = jObject.getString("btn9");
                            String smallCardBtn10 = jObject.getString("btn10");
                            String smallCardBtn11 = jObject.getString("btn11");
                            String smallCardBtn12 = jObject.getString("btn12");
                            // Image and card values are kept as raw strings and passed to AdConfig
                            // unchanged.
                            String bigCardLastMatchTeam1Logo = jObject.getString("bigcard_1");
                            String bigCardLastMatchTeam2Logo = jObject.getString("bigcard_2");
                            String bigCardNextMatchTeam1Logo = jObject.getString("bigcard_3");
                            String bigCardNextMatchTeam2Logo = jObject.getString("bigcard_4");
                            String squareCardHomeMainTeam1Logo = jObject.getString("squarecard_1");
                            String squareCardHomeMainTeam2Logo = jObject.getString("squarecard_2");
                            String squareCardHomeAllGameResultTeam1Logo = jObject.getString("squarecard_3");
                            String squareCardHomeAllGameResultTeam2Logo = jObject.getString("squarecard_4");
                            String squareCardHomeSearchResultTeam1Logo = jObject.getString("squarecard_5");
                            String squareCardHomeSearchResultTeam2Logo = jObject.getString("squarecard_6");
                            String squareCardLigTpNxtMatchTeam1Logo = jObject.getString("squarecard_7");
                            String squareCardLeagueDetailsMainTeam1Logo = jObject.getString("squarecard_8");
                            String squareCardLeagueDetailsSearchTeamLogo = jObject.getString("squarecard_9");
                            String nativeCardLastMatch = jObject.getString("card1");
                            String nativeCardNextMatch = jObject.getString("card2");
                            String nativeCardDetailsPitch = jObject.getString("card3");
                            String bannerCardLastMatchTeam1Logo = jObject.getString("bannercard1");
                            String bannerCardLastMatchTeam2Logo = jObject.getString("bannercard2");
                            String bannerCardNextMatchTeam1Logo = jObject.getString("bannercard3");

                            // From here the keys come in pairs: a mode string stored in a field
                            // and an fb_-prefixed value kept in a local. Both are copied into the
                            // same AdConfig below.
                            startTwoNativeMode = jObject.getString("starttwonativemode");
                            String starttwonativead = jObject.getString("fb_starttwonativead");

                            rateNativeAdMode = jObject.getString("ratenativeadmode");
                            String ratenativead = jObject.getString("fb_ratenativead");

                            footballScoreNativeMode = jObject.getString("footballscorenativemode");
                            String footballscorenativead = jObject.getString("fb_footballscorenativead");

                            liveScoreNativeMode = jObject.getString("livescorenativemode");
                            String livescorenativead = jObject.getString("fb_livescorenativead");

                            leagueListNativeMode = jObject.getString("leaguelistnativemode");
                            String leguelistnativead = jObject.getString("fb_leguelistnativead");

                            startOneNativeMode = jObject.getString("startonenativemode");
                            String startonenativead = jObject.getString("fb_startonenativead");

                            exitNativeAdMode = jObject.getString("exitnativeadmode");
                            String exitnativead = jObject.getString("fb_exitnativead");

                            mainNativeMode = jObject.getString("mainnativemode");
                            String mainnativead = jObject.getString("fb_mainnativead");

                            matchDetailNativeMode = jObject.getString("matchdetailnativemode");
                            String matchdetailnativead = jObject.getString("fb_matchdetailnativead");

                            leagueDetailsNativeMode = jObject.getString("leaguedetailsnativemode");
                            String leaguedetailsnativead = jObject.getString("fb_leaguedetailsnativead");

                            playerInfoNativeMode = jObject.getString("playerinfonativemode");
                            String playerinfonativead = jObject.getString("fb_playerinfonativead");

                            startOneBannerMode = jObject.getString("startonebannermode");
                            String startonebannerad = jObject.getString("fb_startonebannerad");

                            startTwoBannerMode = jObject.getString("starttwobannermode");
                            String starttwobannerad = jObject.getString("fb_starttwobannerad");

                            exitBannerMode = jObject.getString("exitbannermode");
                            String exitbannerad = jObject.getString("fb_exitbannerad");

                            rateBannerMode = jObject.getString("ratebannermode");
                            String ratebannerad = jObject.getString("fb_ratebannerad");

                            footballScoreBannerMode = jObject.getString("footballscorebannermode");
                            String footballscorebannerad = jObject.getString("fb_footballscorebannerad");

                            liveScoreBannerMode = jObject.getString("livescorebannermode");
                            String livescorebannerad = jObject.getString("fb_livescorebannerad");

                            mainBannerMode = jObject.getString("mainbannermode");
                            String mainbannerad = jObject.getString("fb_mainbannerad");

                            leagueListBannerMode = jObject.getString("leaguelistbannermode");
                            String leaguelistbannerad = jObject.getString("fb_leaguelistbannerad");

                            matchDetailBannerMode = jObject.getString("matchdetailbannermode");
                            String matchdetailbannerad = jObject.getString("fb_matchdetailbannerad");

                            leagueDetailsBannerMode = jObject.getString("leaguedetailsbannermode");
                            String leaguedetailsbannerad = jObject.getString("fb_leaguedetailsbannerad");

                            playerInfoBannerMode = jObject.getString("playerinfobannermode");
                            String playerinfobannerad = jObject.getString("fb_playerinfobannerad");

                            // The app-open mode has no paired fb_ value read here.
                            appOpenAppMode = jObject.getString("app_openappmode");

                            splashMode = jObject.getString("splashmode");
                            String splashinter = jObject.getString("fb_splash_inter");

                            // Key spellings such as tatostartmode and leguelistbackmode must match
                            // the server's response exactly as written. Changing the spelling here
                            // alone would make getString throw and fail every fetch.
                            tapToStartMode = jObject.getString("tatostartmode");
                            String taptostartinter = jObject.getString("fb_tatostartinter");

                            tapToStartTwoMode = jObject.getString("taptostarttwomode");
                            String taptostarttwointer = jObject.getString("fb_taptostarttwointer");

                            tapToStartBackMode = jObject.getString("taptostartbackmode");
                            String taptostartbackinter = jObject.getString("fb_taptostartbackinter");

                            footballScoreBtnMode = jObject.getString("footballscorebtnmode");
                            String footballscorebtninter = jObject.getString("fb_footballscorebtninter");

                            liveScoreBtnMode = jObject.getString("livescorebtnmode");
                            String livescorebtninter = jObject.getString("fb_livescorebtninter");

                            mainShowingMode = jObject.getString("mainshowingmode");
                            String mainshowinginter = jObject.getString("fb_mainshowinginter");

                            homeCountryItemClickMode = jObject.getString("homecountryitemclickmode");
                            String homecountryitemclickinter = jObject.getString("fb_homecountryitemclickinter");

                            scoreItemClickMode = jObject.getString("scoreitemclickmode");
                            String scoreitemclickinter = jObject.getString("fb_scoreitemclickinter");

                            newsItemClickMode = jObject.getString("newsitemclickmode");
                            String newsitemclickinter = jObject.getString("fb_newsitemclickinter");

                            leagueItemClickMode = jObject.getString("leagueitemclickmode");
                            String leagueitemclickinter = jObject.getString("fb_leagueitemclickinter");

                            scoreDetailBackMode = jObject.getString("scoredetailbackmode");
                            String scoredetailbackinter =  jObject.getString("fb_scoredetailbackinter");

                            mainBackPressMode = jObject.getString("mainbackpressmode");
                            String mainbackpressinter = jObject.getString("fb_mainbackpressinter");

                            leagueListBackMode = jObject.getString("leguelistbackmode");
                            String leaguelistbackinter = jObject.getString("fb_leguelistbackinter");

                            teamDetailBackMode = jObject.getString("teamdetailbackmode");
                            String teamdetailbackinter = jObject.getString("fb_teamdetailbackinter");

                            playerInfoBackMode = jObject.getString("playerinfobackmode");
                            String playerinfobackinter = jObject.getString("fb_playerinfobackinter");

                            // The local footballscorebackinter is read from
                            // fb_footballscorebackinter beside the live-score mode key, and the
                            // reverse happens in the next pair. The setters below pick the locals
                            // by name, so each fb_ value still reaches the setter whose name
                            // matches its key.
                            liveScoreBackPressMode = jObject.getString("livescorebackpressmode");
                            String footballscorebackinter = jObject.getString("fb_footballscorebackinter");

                            footballScoreBackPressMode = jObject.getString("footballscorebackpressmode");
                            String livescorebackinter = jObject.getString("fb_livescorebackinter");

                            startTwoBackPressMode = jObject.getString("starttwobackpressmode");
                            String starttwobackinter = jObject.getString("fb_starttwobackinter");

                            exitYesMode = jObject.getString("exityesmode");
                            String exityesinter = jObject.getString("fb_exityesinter");

                            // A new AdConfig is created for each entry. The setters copy this
                            // iteration's locals and the current mode fields, and they read
                            // nothing back, so their order among themselves does not matter.
                            AdConfig config = new AdConfig();
                            config.setCheckLocalAd(localAdEnabled);
                            config.setBigcard1(bigCardLastMatchTeam1Logo);
                            config.setBigcard2(bigCardLastMatchTeam2Logo);
                            config.setBigcard3(bigCardNextMatchTeam1Logo);
                            config.setBigcard4(bigCardNextMatchTeam2Logo);
                            config.setSquarecard1(squareCardHomeMainTeam1Logo);
                            config.setSquarecard2(squareCardHomeMainTeam2Logo);
                            config.setSquarecard3(squareCardHomeAllGameResultTeam1Logo);
                            config.setSquarecard4(squareCardHomeAllGameResultTeam2Logo);
                            config.setSquarecard5(squareCardHomeSearchResultTeam1Logo);
                            config.setSquarecard6(squareCardHomeSearchResultTeam2Logo);
                            config.setSquarecard7(squareCardLigTpNxtMatchTeam1Logo);
                            config.setSquarecard8(squareCardLeagueDetailsMainTeam1Logo);
                            config.setSquarecard9(squareCardLeagueDetailsSearchTeamLogo);
                            config.setBtn1(smallCardBtn1);
                            config.setBtn2(smallCardBtn2);
                            config.setBtn3(smallCardBtn3);
                            config.setBtn4(smallCardBtn4);
                            config.setBtn5(smallCardBtn5);
                            config.setBtn6(smallCardBtn6);
                            config.setBtn7(smallCardBtn7);
                            config.setBtn8(smallCardBtn8);
                            config.setBtn9(smallCardBtn9);
                            config.setBtn10(smallCardBtn10);
                            config.setBtn11(smallCardBtn11);
                            config.setBtn12(smallCardBtn12);
                            config.setCard1(nativeCardLastMatch);
                            config.setCard2(nativeCardNextMatch);
                            config.setCard3(nativeCardDetailsPitch);
                            config.setBannercard1(bannerCardLastMatchTeam1Logo);
                            config.setBannercard2(bannerCardLastMatchTeam2Logo);
                            config.setBannercard3(bannerCardNextMatchTeam1Logo);
                            config.setCheckGameMode(checkGameMode);
                            config.setCheckOddGameMode(checkOddGameMode);
                            config.setCheckEvenGameMode(checkEvenGameMode);
                            config.setCheckThreeGameMode(checkThreeGameMode);
                            config.setGamezopUrl(gamezopUrl);
                            config.setQurekaUrl(qurekaUrl);
                            config.setThreeUrl(threeUrl);
                            config.setChkInterGameAd(checkInterAdGame);
                            config.setInterAdDuration(interAdDuration);
                            config.setImage1(image1);
                            config.setImage2(image2);
                            config.setImage3(image3);
                            config.setStartOneNativeMode(startOneNativeMode);
                            config.setStartTwoNativeMode(startTwoNativeMode);
                            config.setRateNativeMode(rateNativeAdMode);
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
                            config.setExitNativeMode(exitNativeAdMode);
                            config.setMainNativeMode(mainNativeMode);
                            config.setMatchDetailNativeMode(matchDetailNativeMode);
                            config.setLeagueDetailsNativeMode(leagueDetailsNativeMode);
                            config.setPlayerInfoNativeMode(playerInfoNativeMode);
                            config.setSplashMode(splashMode);
                            config.setAppOpenMode(appOpenAppMode);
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
                            config.setOneSignalId(oneSignalId);
                            config.setTeamDetailBackMode(teamDetailBackMode);
                            config.setPlayerInfoBackMode(playerInfoBackMode);
                            config.setLiveScoreBackPressMode(liveScoreBackPressMode);
                            config.setFootballScoreBackPressMode(footballScoreBackPressMode);
                            config.setStartTwoBackPressMode(startTwoBackPressMode);
                            config.setTapToStartBackMode(tapToStartBackMode);
                            config.setFootballScoreBtnMode(footballScoreBtnMode);
                            config.setExitYesMode(exitYesMode);
                            config.setStartAppId(startAppId);
                            config.setApiLink(apiUrl);
                            config.setAdmobInterId(adMobInterId);
                            config.setAdmobBannerId(adMobBannerId);
                            config.setAdmobNativeId(adMobNativeId);
                            config.setAdmobOpenAdId(adMobOpenAdId);
                            config.setFbFootballScoreNativeAd(footballscorenativead);
                            config.setFbLiveScoreNativeAd(livescorenativead);
                            config.setFbLeagueListNativeAd(leguelistnativead);
                            config.setFbFootballScoreBannerAd(footballscorebannerad);
                            config.setFbLiveScoreBannerAd(livescorebannerad);
                            config.setFbMainBannerAd(mainbannerad);
                            config.setFbLeagueListBannerAd(leaguelistbannerad);
                            config.setFbMatchDetailBannerAd(matchdetailbannerad);
                            config.setFbLeagueDetailsBannerAd(leaguedetailsbannerad);
                            config.setFbPlayerInfoBannerAd(playerinfobannerad);
                            config.setFbLiveScoreBtnInter(livescorebtninter);
                            config.setFbMainShowingInter(mainshowinginter);
                            config.setFbHomeCountryItemClickInter(homecountryitemclickinter);
                            config.setFbScoreItemClickInter(scoreitemclickinter);
                            config.setFbNewsItemClickInter(newsitemclickinter);
                            config.setFbLeagueItemClickInter(leagueitemclickinter);
                            config.setFbScoreDetailBackInter(scoredetailbackinter);
                            config.setFbMainBackPressInter(mainbackpressinter);
                            config.setFbLeagueListBackInter(leaguelistbackinter);
                            config.setFbTeamDetailBackInter(teamdetailbackinter);
                            config.setFbPlayerInfoBackInter(playerinfobackinter);
                            config.setFbFootballScoreBackInter(footballscorebackinter);
                            config.setFbLiveScoreBackInter(livescorebackinter);
                            config.setFbStartTwoBackInter(starttwobackinter);
                            config.setFbStartOneBannerAd(startonebannerad);
                            config.setFbStartTwoBannerAd(starttwobannerad);
                            config.setFbExitBannerAd(exitbannerad);
                            config.setFbRateBannerAd(ratebannerad);
                            config.setFbStartOneNativeAd(startonenativead);
                            config.setFbStartTwoNativeAd(starttwonativead);
                            config.setFbRateNativeAd(ratenativead);
                            config.setFbExitNativeAd(exitnativead);
                            config.setFbMainNativeAd(mainnativead);
                            config.setFbMatchDetailNativeAd(matchdetailnativead);
                            config.setFbLeagueDetailsNativeAd(leaguedetailsnativead);
                            config.setFbPlayerInfoNativeAd(playerinfonativead);
                            config.setFbSplashInter(splashinter);
                            config.setFbTapToStartInter(taptostartinter);
                            config.setFbTapToStartBackInter(taptostartbackinter);
                            config.setFbFootballScoreBtnInter(footballscorebtninter);
                            config.setFbTapToStartTwoInter(taptostarttwointer);
                            config.setFbExitYesInter(exityesinter);

                            // the first entry's ids are kept globally
                            if (i == 0) {
                                // Only index 0 writes AdIds, so later entries never replace these
                                // ids. idsLoaded is written after the id fields it announces.
                                AdIds.admobInterstitialId = adMobInterId;
                                AdIds.admobBannerId = adMobBannerId;
                                AdIds.admobNativeId = adMobNativeId;
                                AdIds.admobOpenAdId = adMobOpenAdId;
                                AdIds.startAppId = startAppId;
                                AdIds.oneSignalId = oneSignalId;
                                AdIds.idsLoaded = true;
                            }
                            // Appended after the AdIds step, so once the first iteration finishes,
                            // configs.get(0) and AdIds describe the same entry if configs was
                            // empty before the fetch.
                            configs.add(config);
                            // These three OneSignal calls run once per entry, each time with the
                            // first entry's id from AdIds, so a two-entry response initialises
                            // OneSignal twice with the same app id. Logs are verbose in logcat,
                            // with no visual alerts.
                            OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE);
                            // appContext is set in onCreate, which runs before any activity can
                            // start a fetch.
                            OneSignal.initWithContext(appContext);
                            OneSignal.setAppId(AdIds.oneSignalId);
                        }
                        // Reached only after every entry has parsed without error.
                        // onAdConfigLoaded fires once per successful response regardless of how
                        // many entries it held, including zero.
                        if (callback!=null){
                            callback.onAdConfigLoaded();
                        }

                    } else if (callback!=null){
                        // A success value other than 1 with no callback stored ends silently, with
                        // configs and AdIds untouched.
                        callback.onAdConfigFailed();
                    }
                } catch (JSONException e) {
                    // The stack trace only goes to the log; callers learn nothing beyond
                    // onAdConfigFailed.
                    e.printStackTrace();
                    if (callback!=null){
                        callback.onAdConfigFailed();
                    }
                }



            }

            });
    }

    /**
     * Stores the callback before sending, so this request's responses, and those of any earlier
     * request still in flight, report to it. Calling this twice in quick succession leaves only
     * the second callback, which may then hear about both responses.
     */
    public void loadAdsWithCallback(AdConfigCallback adcallback){
        this.callback = adcallback;
        fetchAdConfig();
    }

    /**
     * Implemented by code waiting for the configuration. One request may trigger several
     * onAdConfigFailed calls, while onAdConfigLoaded comes only after a response with success 1
     * has been fully parsed.
     */
    public interface AdConfigCallback{
        void onAdConfigLoaded();
        void onAdConfigFailed();
    }

    /**
     * Only delegates to Application; no state here depends on the configuration.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate() {
        // The super call comes first so the application is fully set up before the context and
        // singleton are stored.
        super.onCreate();
        // Guarded so the static context is assigned only once per process.
        if (appContext == null) {
            appContext = this;
        }
        // Must be set before AdMobAppOpenManager is constructed below, since that constructor
        // receives it.
        instance = this;
        // Starts the ads SDK without waiting. The completion listener does nothing, so nothing
        // here depends on initialisation having finished.
        MobileAds.initialize(this, new com.google.android.gms.ads.initialization.OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(com.google.android.gms.ads.initialization.InitializationStatus initializationStatus) {
            }
        });
        // Created after MobileAds.initialize has been called, and the new object is not stored in
        // any field here.
        new AdMobAppOpenManager(instance);
    }

    @Override
    public void onLowMemory() {
        // Only delegates to Application; the static configs list is not trimmed on low memory.
        super.onLowMemory();
    }
}
