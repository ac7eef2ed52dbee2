/*
 * Builds its whole view in code as one TextView that holds the team name from the serialized
 * TeamDetails argument.
 */
package com.darsh.livefoottv.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.darsh.livefoottv.model.TeamDetails;

/**
 * The "Team Info" tab: the name of the team passed under "teamDetails".
 */
public class TeamInfoFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView nameView = new TextView(getContext());
        // The fragment must be created with arguments holding a TeamDetails under that key;
        // without them, this line throws.
        nameView.setText(((TeamDetails) getArguments().getSerializable("teamDetails")).getName());
        return nameView;
    }
}
