/*
 * Shows a list of live football matches. When the view is created it asks a loader for live
 * scores, flattens the returned countries and their leagues into one match list that the recycler
 * adapter shares, and shows an empty-state text when nothing is live. Tapping a row checks
 * connectivity and shows a non-cancelable loading dialog. Depending on the first config entry's
 * tapToStartBackMode, it then shows an interstitial from one of several ad networks before or
 * after opening the match-details screen with the match id. The tapped position is kept in
 * selectedIndex so the later ad callbacks can look up the same match, and onCreateView must have
 * built the dialog before any click or ad callback runs.
 */
package com.darsh.livefoottv.fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.darsh.livefoottv.AdIds;
import com.darsh.livefoottv.FB_SplashScreen;
import com.darsh.livefoottv.R;
import com.darsh.livefoottv.activity.FB_MatchDetailsActivity;
import com.darsh.livefoottv.adapters.BaseRecyclerAdapter;
import com.darsh.livefoottv.data.DataLoader;
import com.darsh.livefoottv.data.LoaderCallback;
import com.darsh.livefoottv.model.CountryLeague;
import com.darsh.livefoottv.model.MatchSummary;
import com.darsh.livefoottv.utils.ViewFinder;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.startapp.android.publish.adsCommon.StartAppAd;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class LiveScoreFragment extends Fragment {
    public com.google.android.gms.ads.InterstitialAd admobInterstitial;
    public List<CountryLeague> leagues = new ArrayList<>();
    /**
     * The adapter is built over this same list object, so onDataLoaded refills it in place with
     * clear and addAll; assigning a new list would leave the adapter showing the old rows.
     */
    public ArrayList<MatchSummary> matches = new ArrayList<>();
    public BaseRecyclerAdapter<MatchSummary, MatchViewHolder> adapter;
    private DataLoader matchLoader = new DataLoader();
    private RecyclerView recyclerView;
    public TextView emptyView;
    /**
     * Position of the last tapped row, set in the click listener and read by each ad path when it
     * opens the details screen.
     */
    int selectedIndex;
    public MatchSummary selectedMatch;
    /**
     * Loading dialog built in onCreateView, shown on tap and dismissed by whichever ad path
     * finishes.
     */
    private Dialog dialog;
    private InterstitialAd facebookInterstitial;

    /**
     * Creates a fresh AdMob interstitial on each tap, requests an ad and registers a listener that
     * shows it once loaded and opens the tapped match's details when it closes. A failed load
     * takes the same path as a close, so the user still reaches the details screen.
     */
    public void loadAdmobInterstitial() {
        admobInterstitial = new com.google.android.gms.ads.InterstitialAd(getContext());
        admobInterstitial.setAdUnitId(AdIds.admobInterstitialId);
        admobInterstitial.loadAd(new AdRequest.Builder().build());
        admobInterstitial.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Dismissing first clears the spinner the tap showed. The match is then looked up
                // from selectedIndex rather than a captured object, and its id is passed as the
                // matchId extra.
                dialog.dismiss();
                selectedMatch = matches.get(selectedIndex);
                Intent i = new Intent(getContext(), FB_MatchDetailsActivity.class);
                i.putExtra("matchId", selectedMatch.getId());
                startActivity(i);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // A failed load goes on as a closed ad does: the details open.
                onAdClosed();
            }

            public void onAdOpened() {
            }

            public void onAdLeftApplication() {
            }

            public void onAdClicked() {
            }

            // Hides the spinner before the ad covers the screen; when the isLoaded check fails,
            // only a debug log is written and nothing is shown.
            public void onAdLoaded() {
                dialog.dismiss();
                if (admobInterstitial.isLoaded()) {
                    admobInterstitial.show();
                } else {
                    Log.d("TAG", "The interstitial wasn't loaded yet.");
                }
            }
        });
    }

    /**
     * Returns true only when there is an active network that reports both available and connected.
     * A null active network gives false, and any exception, such as from a null context before the
     * fragment is attached, is logged and also yields false.
     */
    public boolean isNetworkAvailable() {
        try {
            ConnectivityManager connectivityManager
                    = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            return activeNetworkInfo != null && activeNetworkInfo.isAvailable()
                    && activeNetworkInfo.isConnected();
        } catch (Exception e) {
            Log.e("Connectivity Exception", e.getMessage());
        }
        return false;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Logs the live-now feed address built from the first config entry's baseUrl; configs must
        // hold at least one entry, as every get(0) in this class assumes.
        Log.d("Constants.TAG", FB_SplashScreen.configs.get(0).baseUrl + "footapi/fixtures/feed_livenow.json");
        recyclerView = view.findViewById(R.id.list);
        emptyView = view.findViewById(R.id.tv_empty);

        // The adapter wraps the matches list itself, so its rows reflect whatever the loader
        // callback puts into that list once notifyDataSetChanged is called.
        adapter = new BaseRecyclerAdapter<MatchSummary, MatchViewHolder>(matches) {
            @Override
            public MatchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new MatchViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.fb_match_list_item, parent, false));
            }

            @Override
            public void onBindViewHolder(MatchViewHolder holder, final int position) {
                MatchSummary match = matches.get(position);
                holder.leagueNameView.setText(match.getFileGroup() + " - " + match.getLeagueName());
                holder.localTeamView.setText(match.getLocalTeam());
                holder.visitorTeamView.setText(match.getVisitorTeam());
                holder.scoreView.setText(match.getScoreTime());

                // Half-time and full-time statuses are shown as is; any other status is treated as
                // a minute and gets an apostrophe, so a status of 67 shows as 67'.
                if (match.getStatus()
                        .equals("HT") || match.getStatus()
                        .equals("FT")) {
                    holder.minuteView.setText(match.getStatus());
                } else {
                    holder.minuteView.setText(match.getStatus() + "'");
                }

                holder.minuteView.setTextColor(ContextCompat.getColor(getContext(), R.color.Green));

                // Team logos come from the configured base URL plus the team id; for example, a
                // local team id of 1234 loads baseUrl + footapi/images/teams_gs/1234_small.png
                // into the left logo view.
                Picasso.with(getContext()).load(FB_SplashScreen.configs.get(0).baseUrl + "footapi/images/teams_gs/" + match.getLocalTeamId() + "_small.png")
                        .into(holder.localLogoView);
                Picasso.with(getContext()).load(FB_SplashScreen.configs.get(0).baseUrl + "footapi/images/teams_gs/" + match.getVisitorTeamId() + "_small.png")
                        .into(holder.visitorLogoView);

                // The listener captures the bound position and copies it into selectedIndex,
                // because the ad callbacks run later and read the field, not this local.
                holder.linearLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        selectedIndex = position;
                        if (isNetworkAvailable()) {
                            // The dialog cannot be cancelled, so it stays up until an ad callback
                            // or the off branch dismisses it.
                            dialog.show();

                            // Open the match details through the configured ad network
                            if (FB_SplashScreen.configs.get(0).tapToStartBackMode.equals("fb")) {
                                loadFacebookInterstitial();
                            } else if (FB_SplashScreen.configs.get(0).tapToStartBackMode.equals("admob")) {
                                loadAdmobInterstitial();
                            } else if (FB_SplashScreen.configs.get(0).tapToStartBackMode.equals("start")) {
                                showStartAppInterstitial();
                            } else if (FB_SplashScreen.configs.get(0).tapToStartBackMode.equals("off")) {
                                // With ads off, the details screen opens at once, the same steps
                                // each ad path runs after its ad.
                                dialog.dismiss();
                                selectedMatch = matches.get(selectedIndex);
                                Intent i = new Intent(getContext(), FB_MatchDetailsActivity.class);
                                i.putExtra("matchId", selectedMatch.getId());
                                startActivity(i);
                            }

                        } else {
                            // Without a connection only a long toast is shown, though
                            // selectedIndex already holds the tapped position.
                            Toast.makeText(getContext(), "Connect Internet", Toast.LENGTH_LONG).show();
                        }

                    }
                });

            }
        };


        // The loader delivers its result as a Message whose obj is cast to a list of country
        // leagues.
        matchLoader.loadLiveScores(new LoaderCallback(getContext(), true) {

            @Override
            public void onDataLoaded(Message msg) {
                leagues = (List<CountryLeague>) msg.obj;

                // Clearing first means a repeated delivery replaces the rows rather than appending
                // duplicates. Matches from every league of every country are flattened in order,
                // so two countries holding three and one leagues with two matches each give eight
                // rows.
                matches.clear();
                for (int i = 0; i < leagues.size(); i++) {
                    for (int l = 0; l < leagues.get(i)
                            .getLeagues()
                            .size(); l++) {
                        matches.addAll(leagues.get(i)
                                .getLeagues()
                                .get(l)
                                .getMatches());
                    }
                }
                adapter.notifyDataSetChanged();

                // The empty-state text is shown and set only when the flattened list has no
                // matches.
                if (matches.size() > 0) {
                    emptyView.setVisibility(View.GONE);
                } else {
                    emptyView.setVisibility(View.VISIBLE);
                    emptyView.setText("No live matches ongoing");

                }

            }
        });

        // The adapter and layout manager are attached after the load request is made; rows appear
        // once the callback fills the list and notifies the adapter.
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    /**
     * Builds a Facebook interstitial from the first config's placement id and loads it with a
     * listener. The listener hides the spinner and shows the ad when it loads, and opens the
     * tapped match's details when the ad is dismissed or fails.
     */
    public void loadFacebookInterstitial() {
        facebookInterstitial = new InterstitialAd(getContext(), FB_SplashScreen.configs.get(0).fbTapToStartBackInter);
        try {
            facebookInterstitial.loadAd(
                    facebookInterstitial.buildLoadAdConfig()
                            .withAdListener(new InterstitialAdListener() {
                                @Override
                                public void onError(Ad ad, AdError error) {
                                    // A failed load goes on as a dismissed ad does.
                                    onInterstitialDismissed(ad);
                                }

                                @Override
                                public void onAdLoaded(Ad ad) {
                                    dialog.dismiss();
                                    facebookInterstitial.show();
                                }

                                @Override
                                public void onAdClicked(Ad ad) {
                                }

                                @Override
                                public void onInterstitialDisplayed(Ad ad) {
                                }

                                @Override
                                public void onInterstitialDismissed(Ad ad) {
                                    dialog.dismiss();
                                    selectedMatch = matches.get(selectedIndex);
                                    Intent i = new Intent(getContext(), FB_MatchDetailsActivity.class);
                                    i.putExtra("matchId", selectedMatch.getId());
                                    startActivity(i);
                                }

                                @Override
                                public void onLoggingImpression(Ad ad) {

                                }

                            }).build());
            facebookInterstitial.loadAd();
        } catch (Exception e) {

        }
    }

    /**
     * Opens the details screen for the tapped match first and only then asks StartApp to show an
     * ad, so the details screen is started without waiting for any ad.
     */
    public void showStartAppInterstitial() {
        dialog.dismiss();
        selectedMatch = matches.get(selectedIndex);
        Intent i = new Intent(getContext(), FB_MatchDetailsActivity.class);
        i.putExtra("matchId", selectedMatch.getId());
        startActivity(i);
        StartAppAd.showAd(getContext());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        // The dialog is created here, before onViewCreated wires up the click listeners that show
        // it. It uses a transparent window with no title and cannot be cancelled by back or
        // outside taps.
        dialog = new Dialog(getContext(), R.style.Custom);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.fb_loadingdialog);
        return inflater.inflate(R.layout.fb_livescore_list, container, false);
    }

    /**
     * Static holder that looks up each row's views once through ViewFinder, so binding only sets
     * text, images and the click listener.
     */
    private static class MatchViewHolder extends RecyclerView.ViewHolder {
        protected TextView leagueNameView;
        protected TextView localTeamView;
        protected TextView visitorTeamView;
        protected TextView scoreView;
        protected TextView minuteView;
        protected ImageView localLogoView;
        protected ImageView visitorLogoView;
        protected LinearLayout linearLayout;


        public MatchViewHolder(View view) {
            super(view);
            leagueNameView = (TextView) ViewFinder.find(view, R.id.tv_league_name);
            localTeamView = (TextView) ViewFinder.find(view, R.id.tv_local_team);
            localLogoView = (ImageView) ViewFinder.find(view, R.id.logo_local_team);
            visitorTeamView = (TextView) ViewFinder.find(view, R.id.tv_visitor_team);
            visitorLogoView = (ImageView) ViewFinder.find(view, R.id.logo_visitor_team);
            scoreView = (TextView) ViewFinder.find(view, R.id.tv_score);
            minuteView = (TextView) ViewFinder.find(view, R.id.tv_minute);
            linearLayout = (LinearLayout) ViewFinder.find(view, R.id.linear_layout);
        }
    }

}
