/*
 * Shows a team's transfers as a vertical list of cards. onViewCreated reads a serialized
 * TeamDetails from the fragment arguments, copies its transfers into items, and an anonymous
 * BaseRecyclerAdapter binds each TransferPlayer to a PlayerViewHolder row. A transfer with no team
 * is drawn as an arrival and one with a team as a departure. The empty-state text appears only
 * when items is still empty after loading.
 */
package com.darsh.livefoottv.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.darsh.livefoottv.FB_SplashScreen;
import com.darsh.livefoottv.R;
import com.darsh.livefoottv.adapters.BaseRecyclerAdapter;
import com.darsh.livefoottv.model.TeamDetails;
import com.darsh.livefoottv.model.TransferPlayer;
import com.darsh.livefoottv.utils.ViewFinder;

import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class TransferListFragment extends Fragment {

    private TextView emptyView;
    private BaseRecyclerAdapter<TransferPlayer, PlayerViewHolder> adapter;
    private RecyclerView recyclerView;
    /**
     * The adapter is built around this same list and onBindViewHolder reads it directly, so the
     * reference must stay the same and any change to its contents needs a notify call on the
     * adapter.
     */
    public ArrayList<TransferPlayer> items = new ArrayList<>();
    private TeamDetails teamDetails;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fb_transfer_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.list);
        emptyView = view.findViewById(R.id.tv_empty);

        // Each new row inflates fb_list_item_transfer, and binding pulls the player at that
        // position from the shared items list.
        adapter = new BaseRecyclerAdapter<TransferPlayer, PlayerViewHolder>(items) {
            @Override
            public PlayerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new PlayerViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.fb_list_item_transfer, parent, false));
            }

            @Override
            public void onBindViewHolder(PlayerViewHolder holder, int position) {
                TransferPlayer player = items.get(position);
                holder.name.setText(player.getName());
                holder.description.setText(player.getDate());
                holder.price.setText(player.getType());
                // A null team marks an incoming transfer, so the row shows the origin club and the
                // "in" icon. For example, a player with from "X" and team null shows "X" with the
                // in arrow. A player with a team shows that team and the "out" icon instead.
                if (player.getTeam() == null) {
                    holder.toTeam.setText(player.getFrom());
                    holder.inOutImage.setImageDrawable(getResources().getDrawable(R.drawable.in));
                } else {
                    holder.toTeam.setText(player.getTeam());
                    holder.inOutImage.setImageDrawable(getResources().getDrawable(R.drawable.out));
                }
                // The image URL is the first config's baseUrl followed by the player id, e.g. id 42
                // gives "...footapi/images/playerimages/42.png".
                // FB_SplashScreen.configs must hold at least one entry before any row binds.
                Picasso.with(getContext())
                        .load(FB_SplashScreen.configs.get(0).baseUrl+"footapi/images/playerimages/" + player.getId() + ".png")
                        .into(holder.image);
            }
        };
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The arguments must hold a TeamDetails under "teamDetails". If the bundle is missing, or
        // the key holds nothing, teamDetails is null and the next line throws.
        teamDetails = (TeamDetails) getArguments().getSerializable("teamDetails");
        if (teamDetails.getTransfers() != null) {
            items.addAll(teamDetails.getTransfers());
            adapter.notifyDataSetChanged();
        }
        // The view is hidden first and shown again only when the list is empty, for example when
        // getTransfers returned null.
        emptyView.setVisibility(View.GONE);
        if (items.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Looks up each child view once when the row is inflated, so binding just sets values on the
     * cached fields.
     */
    private static class PlayerViewHolder extends RecyclerView.ViewHolder {
        protected CircleImageView image;
        protected TextView name;
        protected TextView description;
        protected CardView card;
        protected TextView toTeam;
        protected TextView price;
        protected ImageView inOutImage;

        public PlayerViewHolder(View view) {
            super(view);
            this.image = (CircleImageView) ViewFinder.find(view, R.id.image);
            this.name = (TextView) ViewFinder.find(view, R.id.tv_name);
            this.description = (TextView) ViewFinder.find(view, R.id.tv_description);
            this.card = (CardView) ViewFinder.find(view, R.id.squal_player_card);
            this.toTeam = (TextView) ViewFinder.find(view, R.id.tv_to_team);
            this.price = (TextView) ViewFinder.find(view, R.id.tv_price);
            this.inOutImage = (ImageView) ViewFinder.find(view, R.id.in_out_image);
        }
    }
}
