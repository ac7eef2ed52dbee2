/*
 * Shows a list of news items and, when one is tapped, may show an interstitial ad before opening
 * that item's URL in FB_NewsDetailsActivity. onCreate builds the loading dialog and the adapter
 * and starts the news load. The load's callback appends into newsItems, the same list the adapter
 * binds from. onViewCreated then attaches that adapter to the RecyclerView. A tap stores its row
 * in selectedIndex, and every ad path reads the row back from there once its ad ends, fails or is
 * skipped, so the item opened is the last one tapped.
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
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.darsh.livefoottv.AdIds;
import com.darsh.livefoottv.FB_SplashScreen;
import com.darsh.livefoottv.R;
import com.darsh.livefoottv.activity.FB_NewsDetailsActivity;
import com.darsh.livefoottv.adapters.BaseRecyclerAdapter;
import com.darsh.livefoottv.data.DataLoader;
import com.darsh.livefoottv.data.LoaderCallback;
import com.darsh.livefoottv.model.Teams;
import com.darsh.livefoottv.model.NewsItem;
import com.darsh.livefoottv.utils.ViewFinder;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.adsCommon.StartAppAd;

import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class NewsFragment extends Fragment {
    private RecyclerView newsList;
    private DataLoader newsLoader = new DataLoader();
    public Teams newsResponse;
    public BaseRecyclerAdapter<NewsItem, NewsViewHolder> newsAdapter;
    /**
     * Backing list shared with newsAdapter: the adapter is built over it and onBindViewHolder also
     * reads it by position, so items must be added here and then announced with
     * notifyDataSetChanged.
     */
    public ArrayList<NewsItem> newsItems = new ArrayList<>();
    public NewsItem selectedNews;

    public InterstitialAd googleInterstitial;
    /**
     * Position of the last tapped row, set before any ad starts so the ad callbacks, which run
     * later, know which item to open.
     */
    int selectedIndex;

    private com.facebook.ads.InterstitialAd facebookInterstitial;

    private Dialog loadingDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fb_news_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        newsList = view.findViewById(R.id.list);
        // newsAdapter already exists here because onCreate runs before onViewCreated; its list may
        // still be empty until the loader's callback fills it.
        newsList.setAdapter(newsAdapter);
        newsList.setLayoutManager(new LinearLayoutManager(getContext()));
        newsList.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Built once per fragment and reused for every tap; since it is not cancelable, it stays
        // up until one of the ad paths dismisses it.
        loadingDialog = new Dialog(getActivity(), R.style.Custom);
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(R.layout.fb_loadingdialog);


        newsAdapter = new BaseRecyclerAdapter<NewsItem, NewsFragment.NewsViewHolder>(newsItems) {

            @Override
            public NewsFragment.NewsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fb_list_item_news, parent, false);
                return new NewsFragment.NewsViewHolder(view);
            }

            @Override
            public void onBindViewHolder(final NewsFragment.NewsViewHolder holder, final int position) {
                NewsItem news = newsItems.get(position);
                // Thumbnails are fetched by Picasso and scaled to 50 by 50 pixels, with the
                // placeholder drawable shown while the image loads.
                Picasso.with(getContext())
                        .load(news.getImage())
                        .resize(50, 50)
                        .placeholder(R.drawable.news_visual_voetbalnieuws)
                        .into(holder.image);
                holder.title.setText(news.getTitle());
                holder.date.setText(news.getDate());
                // The listener keeps this bind's position; a row is bound again whenever it is
                // reused, so the kept value matches the row on screen.
                holder.container.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectedIndex = position;
                        // Without a network no ad or page is tried; the user only gets a toast.
                        if(isNetworkAvailable()) {
                            loadingDialog.show();
                            // The mode string of the first config entry picks the path: fb, admob
                            // or start show that network's ad, and off opens the news at once with
                            // no ad.
                            if(FB_SplashScreen.configs.get(0).footballScoreBtnMode.equals("fb")){
                                loadFacebookAd();
                            }
                            else if(FB_SplashScreen.configs.get(0).footballScoreBtnMode.equals("admob")){
                                loadAdmobAd();
                            }
                            else if(FB_SplashScreen.configs.get(0).footballScoreBtnMode.equals("start")){
                                showStartAppAd();
                            }
                            else if(FB_SplashScreen.configs.get(0).footballScoreBtnMode.equals("off")){
                                loadingDialog.dismiss();
                                selectedNews = newsItems.get(selectedIndex);
                                Intent i = new Intent(getContext(), FB_NewsDetailsActivity.class);
                                i.putExtra("url", selectedNews.getUrl());
                                getActivity().startActivity(i);
                            }
                        }
                        else{
                            Toast.makeText(getContext(),"Connect Internet", Toast.LENGTH_LONG).show();
                        }

                    }
                });
            }
        };

        // The callback keeps the whole response in newsResponse, appends its news to newsItems and
        // tells the adapter to redraw.
        newsLoader.loadNews(new LoaderCallback(getContext(), true) {
            @Override
            public void onDataLoaded(Message msg) {
                newsResponse = ((Teams) msg.obj);
                newsItems.addAll(newsResponse.getNews());
                newsAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Holds a row's views, looked up once through ViewFinder, so binding only sets their contents.
     */
    private static class NewsViewHolder extends RecyclerView.ViewHolder {
        protected CircleImageView image;
        protected TextView title;
        protected TextView date;
        protected LinearLayout container;

        public NewsViewHolder(View container) {
            super(container);
            image = (CircleImageView) ViewFinder.find(container, R.id.img_news);
            title = (TextView) ViewFinder.find(container, R.id.tv_title);
            date = (TextView) ViewFinder.find(container, R.id.tv_date);
            this.container = (LinearLayout) ViewFinder.find(container, R.id.linear_layout);
        }
    }

    /**
     * StartApp needs no load step here: the news page is opened first and the ad is shown straight
     * after it.
     */
    public void showStartAppAd(){
        loadingDialog.dismiss();
        selectedNews = newsItems.get(selectedIndex);
        Intent i = new Intent(getContext(), FB_NewsDetailsActivity.class);
        i.putExtra("url", selectedNews.getUrl());
        getActivity().startActivity(i);
        StartAppAd.showAd(getContext());
    }
    /**
     * Builds a fresh AdMob interstitial on each tap. The news opens only from onAdClosed, which a
     * failed load also reaches, so a shown ad delays the page until it is closed.
     */
    public void loadAdmobAd() {
        googleInterstitial = new InterstitialAd(getContext());
        googleInterstitial.setAdUnitId(AdIds.admobInterstitialId);
        AdRequest adRequest = new AdRequest.Builder().build();
        googleInterstitial.loadAd(adRequest);
        googleInterstitial.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                loadingDialog.dismiss();
                selectedNews = newsItems.get(selectedIndex);
                Intent i = new Intent(getContext(), FB_NewsDetailsActivity.class);
                i.putExtra("url", selectedNews.getUrl());
                getActivity().startActivity(i);
            }

            @Override
            public void onAdFailedToLoad(int i) {
                // A failed load goes on as a closed ad does: the dialog closes and the news opens.
                onAdClosed();
            }

            @Override
            public void onAdLoaded() {
                // The dialog goes away before the ad shows so it does not cover it; the news waits
                // for onAdClosed.
                loadingDialog.dismiss();
                if (googleInterstitial.isLoaded()) {
                    googleInterstitial.show();
                } else {
                    Log.d("TAG", "The interstitial wasn't loaded yet.");
                }
            }

            @Override
            public void onAdLeftApplication() {
            }
            @Override
            public void onAdOpened() {
            }
            @Override
            public void onAdClicked() {
            }
        });
    }

    @SuppressWarnings("deprecation")
    public boolean isNetworkAvailable() {
        try {
            // The device counts as online only when an active network exists and is both available
            // and connected. Any exception, such as one from a fragment with no activity, is
            // logged and read as offline.
            ConnectivityManager cm = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            return activeNetwork != null &&
                    activeNetwork.isAvailable() &&
                    activeNetwork.isConnected();
        } catch (Exception e) {
            Log.e("Connectivity Exception", e.getMessage());
            return false;
        }
    }

    /**
     * Uses the Facebook placement id from the first config entry. As with AdMob, the news page
     * opens from onInterstitialDismissed, which onError also reaches.
     */
    public void loadFacebookAd() {
        this.facebookInterstitial = new com.facebook.ads.InterstitialAd(getActivity(), FB_SplashScreen.configs.get(0).fbFootballScoreBtnInter);
        try {
            NewsFragment.this.facebookInterstitial.loadAd(facebookInterstitial.buildLoadAdConfig().withAdListener(new InterstitialAdListener() {

                @Override
                public void onError(Ad ad, AdError adError) {
                    // A failed load goes on as a dismissed ad does.
                    onInterstitialDismissed(ad);
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // The dialog closes before the ad shows; the news opens once the ad is
                    // dismissed.
                    loadingDialog.dismiss();
                    facebookInterstitial.show();
                }

                @Override
                public void onAdClicked(Ad ad) {

                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }

                @Override
                public void onInterstitialDisplayed(Ad ad) {

                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    // Same steps as the other paths: drop the dialog, then open the tapped item's
                    // URL under the url extra.
                    loadingDialog.dismiss();
                    selectedNews = newsItems.get(selectedIndex);
                    Intent i = new Intent(getContext(), FB_NewsDetailsActivity.class);
                    i.putExtra("url", selectedNews.getUrl());
                    getActivity().startActivity(i);
                }
            }).build());
            this.facebookInterstitial.loadAd();
        } catch (Exception e) {
        }
    }
}
