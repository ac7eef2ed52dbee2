/*
 * Carries one ad-configuration entry as plain mutable data: every key has a public field, and
 * every setter only assigns its argument to one field, with no checks, copies or derived values.
 * Because the fields are public, code may also read or write them directly, so a setter is never
 * the only way a value changes. Strings stay null and checkLocalAd stays false until set. Apart
 * from checkLocalAd, every value, numbers and modes included, is kept as the text it was given.
 */
package com.darsh.livefoottv;

/**
 * One entry of the remote ad configuration. FB_SplashScreen and FB_MyApplication fill it through
 * the setters; the screens read the public fields directly. setApiLink fills baseUrl, the football
 * API address.
 */
public class AdConfig {
    /**
     * The four admob ids are stored as given. Nothing in this class writes the static AdIds fields
     * of similar names.
     */
    public String admobBannerId;
    public String admobInterId;
    public String admobNativeId;
    public String admobOpenAdId;
    /**
     * Only setApiLink assigns this field and no setter is named after it, so look for setApiLink
     * when tracing where the API address gets set.
     */
    public String baseUrl;
    /**
     * Each Mode field holds free text. No allowed set of values is enforced here, so any
     * comparison against expected values is up to the code that reads the field.
     */
    public String appOpenMode;
    /**
     * The bannercard, bigcard, card and squarecard slots are separate numbered strings rather than
     * arrays, so adding a slot needs both a new field and a new setter.
     */
    public String bannercard1;
    public String bannercard2;
    public String bannercard3;
    public String bigcard1;
    public String bigcard2;
    public String bigcard3;
    public String bigcard4;
    /**
     * Fields are declared in text order, which places btn10 to btn12 between btn1 and btn2 rather
     * than after btn9.
     */
    public String btn1;
    public String btn10;
    public String btn11;
    public String btn12;
    public String btn2;
    public String btn3;
    public String btn4;
    public String btn5;
    public String btn6;
    public String btn7;
    public String btn8;
    public String btn9;
    public String card1;
    public String card2;
    public String card3;
    public String checkEvenGameMode;
    public String checkGameMode;
    /**
     * This is the only boolean field. It defaults to false, so an entry whose setter was never
     * called reads as false rather than as missing.
     */
    public boolean checkLocalAd;
    public String checkOddGameMode;
    public String checkThreeGameMode;
    public String chkInterGameAd;
    public String exitBannerMode;
    public String exitNativeMode;
    public String exitYesMode;
    /**
     * Nothing in this class links an fb field to the Mode field with the matching name; each one
     * is set and read on its own.
     */
    public String fbExitBannerAd;
    public String fbExitNativeAd;
    public String fbExitYesInter;
    /**
     * The Back, Btn, ItemClick, Showing and Splash fields sit beside the Banner and Native ones in
     * one flat set of fields, with no grouping beyond their names.
     */
    public String fbFootballScoreBackInter;
    public String fbFootballScoreBannerAd;
    public String fbFootballScoreBtnInter;
    public String fbFootballScoreNativeAd;
    public String fbHomeCountryItemClickInter;
    public String fbLeagueDetailsBannerAd;
    public String fbLeagueDetailsNativeAd;
    public String fbLeagueItemClickInter;
    public String fbLeagueListBackInter;
    public String fbLeagueListBannerAd;
    public String fbLeagueListNativeAd;
    public String fbLiveScoreBackInter;
    public String fbLiveScoreBannerAd;
    public String fbLiveScoreBtnInter;
    public String fbLiveScoreNativeAd;
    public String fbMainBackPressInter;
    public String fbMainBannerAd;
    public String fbMainNativeAd;
    public String fbMainShowingInter;
    public String fbMatchDetailBannerAd;
    public String fbMatchDetailNativeAd;
    public String fbNewsItemClickInter;
    public String fbPlayerInfoBackInter;
    public String fbPlayerInfoBannerAd;
    public String fbPlayerInfoNativeAd;
    public String fbRateBannerAd;
    public String fbRateNativeAd;
    public String fbScoreDetailBackInter;
    public String fbScoreItemClickInter;
    public String fbSplashInter;
    public String fbStartOneBannerAd;
    public String fbStartOneNativeAd;
    public String fbStartTwoBackInter;
    public String fbStartTwoBannerAd;
    public String fbStartTwoNativeAd;
    public String fbTapToStartBackInter;
    public String fbTapToStartInter;
    public String fbTapToStartTwoInter;
    public String fbTeamDetailBackInter;
    public String footballScoreBackPressMode;
    public String footballScoreBannerMode;
    public String footballScoreBtnMode;
    public String footballScoreNativeMode;
    /**
     * URL fields, like all the rest, are stored unvalidated, so a null or malformed value shows up
     * only in the code that uses it.
     */
    public String gamezopUrl;
    public String homeCountryItemClickMode;
    public String image1;
    public String image2;
    public String image3;
    /**
     * Kept as text, not as a number: a reader must parse it and cope with null or non-numeric
     * values.
     */
    public String interAdDuration;
    public String leagueDetailsBannerMode;
    public String leagueDetailsNativeMode;
    public String leagueItemClickMode;
    public String leagueListBackMode;
    public String leagueListBannerMode;
    public String leagueListNativeMode;
    public String liveScoreBackPressMode;
    public String liveScoreBannerMode;
    public String liveScoreBtnMode;
    public String liveScoreNativeMode;
    public String mainBackPressMode;
    public String mainBannerMode;
    public String mainNativeMode;
    public String mainShowingMode;
    public String matchDetailBannerMode;
    public String matchDetailNativeMode;
    public String newsItemClickMode;
    /**
     * Holds an id string like the admob fields; it is null until setOneSignalId runs.
     */
    public String oneSignalId;
    public String playerInfoBackMode;
    public String playerInfoBannerMode;
    public String playerInfoNativeMode;
    public String qurekaUrl;
    public String rateBannerMode;
    public String rateNativeMode;
    public String scoreBannerMode;
    public String scoreDetailBackMode;
    public String scoreItemClickMode;
    public String scoreNativeMode;
    public String splashMode;
    public String squarecard1;
    public String squarecard2;
    public String squarecard3;
    public String squarecard4;
    public String squarecard5;
    public String squarecard6;
    public String squarecard7;
    public String squarecard8;
    public String squarecard9;
    public String startAppId;
    public String startBannerMode;
    public String startOneBannerMode;
    public String startOneNativeMode;
    public String startTwoBackPressMode;
    public String startTwoBannerMode;
    public String startTwoNativeMode;
    public String tapToStartBackMode;
    public String tapToStartMode;
    public String tapToStartTwoMode;
    public String teamDetailBackMode;
    public String threeUrl;

    /**
     * Each setter overwrites its field, so a second call replaces the first value, and null or
     * empty strings are stored as they are.
     */
    public void setAdmobBannerId(String admobBannerId) {
        this.admobBannerId = admobBannerId;
    }

    public void setAdmobInterId(String admobInterId) {
        this.admobInterId = admobInterId;
    }

    public void setAdmobNativeId(String admobNativeId) {
        this.admobNativeId = admobNativeId;
    }

    public void setAdmobOpenAdId(String admobOpenAdId) {
        this.admobOpenAdId = admobOpenAdId;
    }

    /**
     * The setter's name differs from its field: this writes baseUrl, and no other setter does.
     */
    public void setApiLink(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public void setAppOpenMode(String appOpenMode) {
        this.appOpenMode = appOpenMode;
    }

    public void setBannercard1(String bannercard1) {
        this.bannercard1 = bannercard1;
    }

    public void setBannercard2(String bannercard2) {
        this.bannercard2 = bannercard2;
    }

    public void setBannercard3(String bannercard3) {
        this.bannercard3 = bannercard3;
    }

    public void setBigcard1(String bigcard1) {
        this.bigcard1 = bigcard1;
    }

    public void setBigcard2(String bigcard2) {
        this.bigcard2 = bigcard2;
    }

    public void setBigcard3(String bigcard3) {
        this.bigcard3 = bigcard3;
    }

    public void setBigcard4(String bigcard4) {
        this.bigcard4 = bigcard4;
    }

    public void setBtn1(String btn1) {
        this.btn1 = btn1;
    }

    public void setBtn10(String btn10) {
        this.btn10 = btn10;
    }

    public void setBtn11(String btn11) {
        this.btn11 = btn11;
    }

    public void setBtn12(String btn12) {
        this.btn12 = btn12;
    }

    public void setBtn2(String btn2) {
        this.btn2 = btn2;
    }

    public void setBtn3(String btn3) {
        this.btn3 = btn3;
    }

    public void setBtn4(String btn4) {
        this.btn4 = btn4;
    }

    public void setBtn5(String btn5) {
        this.btn5 = btn5;
    }

    public void setBtn6(String btn6) {
        this.btn6 = btn6;
    }

    public void setBtn7(String btn7) {
        this.btn7 = btn7;
    }

    public void setBtn8(String btn8) {
        this.btn8 = btn8;
    }

    public void setBtn9(String btn9) {
        this.btn9 = btn9;
    }

    public void setCard1(String card1) {
        this.card1 = card1;
    }

    public void setCard2(String card2) {
        this.card2 = card2;
    }

    public void setCard3(String card3) {
        this.card3 = card3;
    }

    public void setCheckEvenGameMode(String checkEvenGameMode) {
        this.checkEvenGameMode = checkEvenGameMode;
    }

    public void setCheckGameMode(String checkGameMode) {
        this.checkGameMode = checkGameMode;
    }

    /**
     * Takes a primitive boolean, so a caller that passes a null Boolean fails at unboxing, before
     * anything is stored.
     */
    public void setCheckLocalAd(boolean checkLocalAd) {
        this.checkLocalAd = checkLocalAd;
    }

    public void setCheckOddGameMode(String checkOddGameMode) {
        this.checkOddGameMode = checkOddGameMode;
    }

    public void setCheckThreeGameMode(String checkThreeGameMode) {
        this.checkThreeGameMode = checkThreeGameMode;
    }

    public void setChkInterGameAd(String chkInterGameAd) {
        this.chkInterGameAd = chkInterGameAd;
    }

    /**
     * The three exit setters, like every Mode setter, accept any text, empty included.
     */
    public void setExitBannerMode(String exitBannerMode) {
        this.exitBannerMode = exitBannerMode;
    }

    public void setExitNativeMode(String exitNativeMode) {
        this.exitNativeMode = exitNativeMode;
    }

    public void setExitYesMode(String exitYesMode) {
        this.exitYesMode = exitYesMode;
    }

    /**
     * The fb setters follow the same single-assignment pattern. They return void, so calls cannot
     * be chained.
     */
    public void setFbExitBannerAd(String fbExitBannerAd) {
        this.fbExitBannerAd = fbExitBannerAd;
    }

    public void setFbExitNativeAd(String fbExitNativeAd) {
        this.fbExitNativeAd = fbExitNativeAd;
    }

    public void setFbExitYesInter(String fbExitYesInter) {
        this.fbExitYesInter = fbExitYesInter;
    }

    public void setFbFootballScoreBackInter(String fbFootballScoreBackInter) {
        this.fbFootballScoreBackInter = fbFootballScoreBackInter;
    }

    public void setFbFootballScoreBannerAd(String fbFootballScoreBannerAd) {
        this.fbFootballScoreBannerAd = fbFootballScoreBannerAd;
    }

    public void setFbFootballScoreBtnInter(String fbFootballScoreBtnInter) {
        this.fbFootballScoreBtnInter = fbFootballScoreBtnInter;
    }

    public void setFbFootballScoreNativeAd(String fbFootballScoreNativeAd) {
        this.fbFootballScoreNativeAd = fbFootballScoreNativeAd;
    }

    public void setFbHomeCountryItemClickInter(String fbHomeCountryItemClickInter) {
        this.fbHomeCountryItemClickInter = fbHomeCountryItemClickInter;
    }

    public void setFbLeagueDetailsBannerAd(String fbLeagueDetailsBannerAd) {
        this.fbLeagueDetailsBannerAd = fbLeagueDetailsBannerAd;
    }

    public void setFbLeagueDetailsNativeAd(String fbLeagueDetailsNativeAd) {
        this.fbLeagueDetailsNativeAd = fbLeagueDetailsNativeAd;
    }

    public void setFbLeagueItemClickInter(String fbLeagueItemClickInter) {
        this.fbLeagueItemClickInter = fbLeagueItemClickInter;
    }

    public void setFbLeagueListBackInter(String fbLeagueListBackInter) {
        this.fbLeagueListBackInter = fbLeagueListBackInter;
    }

    public void setFbLeagueListBannerAd(String fbLeagueListBannerAd) {
        this.fbLeagueListBannerAd = fbLeagueListBannerAd;
    }

    public void setFbLeagueListNativeAd(String fbLeagueListNativeAd) {
        this.fbLeagueListNativeAd = fbLeagueListNativeAd;
    }

    public void setFbLiveScoreBackInter(String fbLiveScoreBackInter) {
        this.fbLiveScoreBackInter = fbLiveScoreBackInter;
    }

    public void setFbLiveScoreBannerAd(String fbLiveScoreBannerAd) {
        this.fbLiveScoreBannerAd = fbLiveScoreBannerAd;
    }

    public void setFbLiveScoreBtnInter(String fbLiveScoreBtnInter) {
        this.fbLiveScoreBtnInter = fbLiveScoreBtnInter;
    }

    public void setFbLiveScoreNativeAd(String fbLiveScoreNativeAd) {
        this.fbLiveScoreNativeAd = fbLiveScoreNativeAd;
    }

    public void setFbMainBackPressInter(String fbMainBackPressInter) {
        this.fbMainBackPressInter = fbMainBackPressInter;
    }

    public void setFbMainBannerAd(String fbMainBannerAd) {
        this.fbMainBannerAd = fbMainBannerAd;
    }

    public void setFbMainNativeAd(String fbMainNativeAd) {
        this.fbMainNativeAd = fbMainNativeAd;
    }

    public void setFbMainShowingInter(String fbMainShowingInter) {
        this.fbMainShowingInter = fbMainShowingInter;
    }

    public void setFbMatchDetailBannerAd(String fbMatchDetailBannerAd) {
        this.fbMatchDetailBannerAd = fbMatchDetailBannerAd;
    }

    public void setFbMatchDetailNativeAd(String fbMatchDetailNativeAd) {
        this.fbMatchDetailNativeAd = fbMatchDetailNativeAd;
    }

    public void setFbNewsItemClickInter(String fbNewsItemClickInter) {
        this.fbNewsItemClickInter = fbNewsItemClickInter;
    }

    public void setFbPlayerInfoBackInter(String fbPlayerInfoBackInter) {
        this.fbPlayerInfoBackInter = fbPlayerInfoBackInter;
    }

    public void setFbPlayerInfoBannerAd(String fbPlayerInfoBannerAd) {
        this.fbPlayerInfoBannerAd = fbPlayerInfoBannerAd;
    }

    public void setFbPlayerInfoNativeAd(String fbPlayerInfoNativeAd) {
        this.fbPlayerInfoNativeAd = fbPlayerInfoNativeAd;
    }

    public void setFbRateBannerAd(String fbRateBannerAd) {
        this.fbRateBannerAd = fbRateBannerAd;
    }

    public void setFbRateNativeAd(String fbRateNativeAd) {
        this.fbRateNativeAd = fbRateNativeAd;
    }

    public void setFbScoreDetailBackInter(String fbScoreDetailBackInter) {
        this.fbScoreDetailBackInter = fbScoreDetailBackInter;
    }

    public void setFbScoreItemClickInter(String fbScoreItemClickInter) {
        this.fbScoreItemClickInter = fbScoreItemClickInter;
    }

    public void setFbSplashInter(String fbSplashInter) {
        this.fbSplashInter = fbSplashInter;
    }

    public void setFbStartOneBannerAd(String fbStartOneBannerAd) {
        this.fbStartOneBannerAd = fbStartOneBannerAd;
    }

    public void setFbStartOneNativeAd(String fbStartOneNativeAd) {
        this.fbStartOneNativeAd = fbStartOneNativeAd;
    }

    public void setFbStartTwoBackInter(String fbStartTwoBackInter) {
        this.fbStartTwoBackInter = fbStartTwoBackInter;
    }

    public void setFbStartTwoBannerAd(String fbStartTwoBannerAd) {
        this.fbStartTwoBannerAd = fbStartTwoBannerAd;
    }

    public void setFbStartTwoNativeAd(String fbStartTwoNativeAd) {
        this.fbStartTwoNativeAd = fbStartTwoNativeAd;
    }

    public void setFbTapToStartBackInter(String fbTapToStartBackInter) {
        this.fbTapToStartBackInter = fbTapToStartBackInter;
    }

    public void setFbTapToStartInter(String fbTapToStartInter) {
        this.fbTapToStartInter = fbTapToStartInter;
    }

    public void setFbTapToStartTwoInter(String fbTapToStartTwoInter) {
        this.fbTapToStartTwoInter = fbTapToStartTwoInter;
    }

    public void setFbTeamDetailBackInter(String fbTeamDetailBackInter) {
        this.fbTeamDetailBackInter = fbTeamDetailBackInter;
    }

    /**
     * These four footballScore setters are independent: setting one leaves the other three as they
     * were.
     */
    public void setFootballScoreBackPressMode(String footballScoreBackPressMode) {
        this.footballScoreBackPressMode = footballScoreBackPressMode;
    }

    public void setFootballScoreBannerMode(String footballScoreBannerMode) {
        this.footballScoreBannerMode = footballScoreBannerMode;
    }

    public void setFootballScoreBtnMode(String footballScoreBtnMode) {
        this.footballScoreBtnMode = footballScoreBtnMode;
    }

    public void setFootballScoreNativeMode(String footballScoreNativeMode) {
        this.footballScoreNativeMode = footballScoreNativeMode;
    }

    public void setGamezopUrl(String gamezopUrl) {
        this.gamezopUrl = gamezopUrl;
    }

    public void setHomeCountryItemClickMode(String homeCountryItemClickMode) {
        this.homeCountryItemClickMode = homeCountryItemClickMode;
    }

    public void setImage1(String image1) {
        this.image1 = image1;
    }

    public void setImage2(String image2) {
        this.image2 = image2;
    }

    public void setImage3(String image3) {
        this.image3 = image3;
    }

    /**
     * Stores the text unchanged: a value of "30" stays the string "30", and no range is checked.
     */
    public void setInterAdDuration(String interAdDuration) {
        this.interAdDuration = interAdDuration;
    }

    public void setLeagueDetailsBannerMode(String leagueDetailsBannerMode) {
        this.leagueDetailsBannerMode = leagueDetailsBannerMode;
    }

    public void setLeagueDetailsNativeMode(String leagueDetailsNativeMode) {
        this.leagueDetailsNativeMode = leagueDetailsNativeMode;
    }

    public void setLeagueItemClickMode(String leagueItemClickMode) {
        this.leagueItemClickMode = leagueItemClickMode;
    }

    public void setLeagueListBackMode(String leagueListBackMode) {
        this.leagueListBackMode = leagueListBackMode;
    }

    public void setLeagueListBannerMode(String leagueListBannerMode) {
        this.leagueListBannerMode = leagueListBannerMode;
    }

    public void setLeagueListNativeMode(String leagueListNativeMode) {
        this.leagueListNativeMode = leagueListNativeMode;
    }

    public void setLiveScoreBackPressMode(String liveScoreBackPressMode) {
        this.liveScoreBackPressMode = liveScoreBackPressMode;
    }

    public void setLiveScoreBannerMode(String liveScoreBannerMode) {
        this.liveScoreBannerMode = liveScoreBannerMode;
    }

    public void setLiveScoreBtnMode(String liveScoreBtnMode) {
        this.liveScoreBtnMode = liveScoreBtnMode;
    }

    public void setLiveScoreNativeMode(String liveScoreNativeMode) {
        this.liveScoreNativeMode = liveScoreNativeMode;
    }

    public void setMainBackPressMode(String mainBackPressMode) {
        this.mainBackPressMode = mainBackPressMode;
    }

    public void setMainBannerMode(String mainBannerMode) {
        this.mainBannerMode = mainBannerMode;
    }

    public void setMainNativeMode(String mainNativeMode) {
        this.mainNativeMode = mainNativeMode;
    }

    public void setMainShowingMode(String mainShowingMode) {
        this.mainShowingMode = mainShowingMode;
    }

    public void setMatchDetailBannerMode(String matchDetailBannerMode) {
        this.matchDetailBannerMode = matchDetailBannerMode;
    }

    public void setMatchDetailNativeMode(String matchDetailNativeMode) {
        this.matchDetailNativeMode = matchDetailNativeMode;
    }

    public void setNewsItemClickMode(String newsItemClickMode) {
        this.newsItemClickMode = newsItemClickMode;
    }

    /**
     * setOneSignalId and setStartAppId store ids the same way the admob setters do, checking
     * neither format nor length.
     */
    public void setOneSignalId(String oneSignalId) {
        this.oneSignalId = oneSignalId;
    }

    public void setPlayerInfoBackMode(String playerInfoBackMode) {
        this.playerInfoBackMode = playerInfoBackMode;
    }

    public void setPlayerInfoBannerMode(String playerInfoBannerMode) {
        this.playerInfoBannerMode = playerInfoBannerMode;
    }

    public void setPlayerInfoNativeMode(String playerInfoNativeMode) {
        this.playerInfoNativeMode = playerInfoNativeMode;
    }

    public void setQurekaUrl(String qurekaUrl) {
        this.qurekaUrl = qurekaUrl;
    }

    public void setRateBannerMode(String rateBannerMode) {
        this.rateBannerMode = rateBannerMode;
    }

    public void setRateNativeMode(String rateNativeMode) {
        this.rateNativeMode = rateNativeMode;
    }

    public void setScoreBannerMode(String scoreBannerMode) {
        this.scoreBannerMode = scoreBannerMode;
    }

    public void setScoreDetailBackMode(String scoreDetailBackMode) {
        this.scoreDetailBackMode = scoreDetailBackMode;
    }

    public void setScoreItemClickMode(String scoreItemClickMode) {
        this.scoreItemClickMode = scoreItemClickMode;
    }

    public void setScoreNativeMode(String scoreNativeMode) {
        this.scoreNativeMode = scoreNativeMode;
    }

    /**
     * splashMode is stored like the other Mode fields; nothing here ties it to fbSplashInter.
     */
    public void setSplashMode(String splashMode) {
        this.splashMode = splashMode;
    }

    public void setSquarecard1(String squarecard1) {
        this.squarecard1 = squarecard1;
    }

    public void setSquarecard2(String squarecard2) {
        this.squarecard2 = squarecard2;
    }

    public void setSquarecard3(String squarecard3) {
        this.squarecard3 = squarecard3;
    }

    public void setSquarecard4(String squarecard4) {
        this.squarecard4 = squarecard4;
    }

    public void setSquarecard5(String squarecard5) {
        this.squarecard5 = squarecard5;
    }

    public void setSquarecard6(String squarecard6) {
        this.squarecard6 = squarecard6;
    }

    public void setSquarecard7(String squarecard7) {
        this.squarecard7 = squarecard7;
    }

    public void setSquarecard8(String squarecard8) {
        this.squarecard8 = squarecard8;
    }

    public void setSquarecard9(String squarecard9) {
        this.squarecard9 = squarecard9;
    }

    public void setStartAppId(String startAppId) {
        this.startAppId = startAppId;
    }

    public void setStartBannerMode(String startBannerMode) {
        this.startBannerMode = startBannerMode;
    }

    public void setStartOneBannerMode(String startOneBannerMode) {
        this.startOneBannerMode = startOneBannerMode;
    }

    public void setStartOneNativeMode(String startOneNativeMode) {
        this.startOneNativeMode = startOneNativeMode;
    }

    public void setStartTwoBackPressMode(String startTwoBackPressMode) {
        this.startTwoBackPressMode = startTwoBackPressMode;
    }

    public void setStartTwoBannerMode(String startTwoBannerMode) {
        this.startTwoBannerMode = startTwoBannerMode;
    }

    public void setStartTwoNativeMode(String startTwoNativeMode) {
        this.startTwoNativeMode = startTwoNativeMode;
    }

    public void setTapToStartBackMode(String tapToStartBackMode) {
        this.tapToStartBackMode = tapToStartBackMode;
    }

    public void setTapToStartMode(String tapToStartMode) {
        this.tapToStartMode = tapToStartMode;
    }

    public void setTapToStartTwoMode(String tapToStartTwoMode) {
        this.tapToStartTwoMode = tapToStartTwoMode;
    }

    public void setTeamDetailBackMode(String teamDetailBackMode) {
        this.teamDetailBackMode = teamDetailBackMode;
    }

    /**
     * Fields and setters are both in alphabetical order, so a new key belongs in its sorted place
     * in both lists.
     */
    public void setThreeUrl(String threeUrl) {
        this.threeUrl = threeUrl;
    }
}
