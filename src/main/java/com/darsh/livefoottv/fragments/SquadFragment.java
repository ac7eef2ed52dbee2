/*
 * Shows a team's squad as a list of player cards, each of which opens FB_PlayerInfoActivity with
 * that player's id. onViewCreated reads the TeamDetails passed in the fragment's arguments and
 * builds the adapter over the players list. It then copies the squad into that list and shows the
 * empty-state text only if the list is still empty.
 */
package com.darsh.livefoottv.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.darsh.livefoottv.FB_SplashScreen;
import com.darsh.livefoottv.R;
import com.darsh.livefoottv.activity.FB_PlayerInfoActivity;
import com.darsh.livefoottv.adapters.BaseRecyclerAdapter;
import com.darsh.livefoottv.model.TeamDetails;
import com.darsh.livefoottv.model.TeamSquadPlayer;
import com.darsh.livefoottv.utils.ViewFinder;

import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class SquadFragment extends Fragment  {

  private TeamDetails teamDetails;
  private RecyclerView squadList;
  private TextView emptyView;
  /**
   * Backing list of the adapter, which onBindViewHolder also reads directly by position; it is
   * filled only from the team's squad.
   */
  public ArrayList<TeamSquadPlayer> players = new ArrayList<>();
  private BaseRecyclerAdapter<TeamSquadPlayer, SquadViewHolder> squadAdapter;

  public SquadFragment() {
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fb_squad_list, container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // getArguments is used without a null check, so the fragment must be created with arguments
    // that hold a TeamDetails under the key teamDetails.
    Bundle bundle = getArguments();
    teamDetails = (TeamDetails) bundle.getSerializable("teamDetails");

    squadList = view.findViewById(R.id.list);
    emptyView = view.findViewById(R.id.tv_empty);
    squadAdapter = new BaseRecyclerAdapter<TeamSquadPlayer, SquadViewHolder>(players) {
      @NonNull
      @Override
      public SquadViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SquadViewHolder((LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fb_list_item_team_squad, parent, false)));
      }

      @Override
      public void onBindViewHolder(@NonNull SquadViewHolder holder, final int position) {

        final TeamSquadPlayer player = players.get(position);
        // Each photo URL is the first config entry's baseUrl, then footapi/images/playerimages/,
        // then the player id and .png, so a player with id 42 loads a file ending in
        // playerimages/42.png.
        Picasso.with(getContext()).load(FB_SplashScreen.configs.get(0).baseUrl+"footapi/images/playerimages/"+player.getId()+ ".png").into(holder.photo);
        holder.nameView.setText(player.getName());
        // Only the codes G, D, M and A get a label. Any other code clears the text, so a recycled
        // row keeps no label of the player it showed before.
        if(player.getPosition().equals("G")){
          holder.positionView.setText("Goalkeeper");
        }
        else if(player.getPosition().equals("D")){
          holder.positionView.setText("Defender");
        }
        else if(player.getPosition().equals("M")){
          holder.positionView.setText("Midfielder");
        }
        else if(player.getPosition().equals("A")){
          holder.positionView.setText("Attacker");
        }
        else {
          holder.positionView.setText("");
        }
        // The player is captured per bind, so a reused card opens the player it now shows, passing
        // the id under playerId.
        holder.card.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            Intent i = new Intent(getContext(), FB_PlayerInfoActivity.class);
            i.putExtra("playerId", player.getId());
            getActivity().startActivity(i);
          }
        });
      }
    };
    squadList.setAdapter(squadAdapter);
    squadList.setLayoutManager(new LinearLayoutManager(getContext()));

    // A null squad leaves players empty, and the check below then turns that into the empty-state
    // text.
    if (teamDetails.getSquad() != null) {
      players.addAll(teamDetails.getSquad());
      squadAdapter.notifyDataSetChanged();
    }

    // Visibility is reset first so the text shows only when no player was added.
    emptyView.setVisibility(View.GONE);
    if (players.size() == 0) {
      emptyView.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Holds a card's views, looked up once through ViewFinder, so binding only fills them.
   */
  private static class SquadViewHolder extends RecyclerView.ViewHolder {
    protected CircleImageView photo;
    protected TextView nameView;
    protected TextView positionView;
    protected CardView card;

    public SquadViewHolder(View containerView) {
      super(containerView);
      photo = (CircleImageView) ViewFinder.find(containerView, R.id.image);
      nameView = (TextView) ViewFinder.find(containerView, R.id.tv_name);
      positionView = (TextView) ViewFinder.find(containerView, R.id.tv_description);
      card = (CardView) ViewFinder.find(containerView, R.id.squal_player_card);
    }
  }


}
