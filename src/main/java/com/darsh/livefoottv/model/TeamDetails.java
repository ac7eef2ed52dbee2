package com.darsh.livefoottv.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A team with its squad and transfers. Travels as the "teamDetails" argument of the team tabs.
 */
public class TeamDetails implements Serializable {
    private static final long serialVersionUID = 1L;

    private final String name;
    private final ArrayList<TeamSquadPlayer> squad;
    private final ArrayList<TransferPlayer> transfers;

    public TeamDetails(String name, List<TeamSquadPlayer> squad, List<TransferPlayer> transfers) {
        this.name = name;
        this.squad = squad == null ? null : new ArrayList<>(squad);
        this.transfers = transfers == null ? null : new ArrayList<>(transfers);
    }

    public String getName() {
        return name;
    }

    public List<TeamSquadPlayer> getSquad() {
        return squad;
    }

    public List<TransferPlayer> getTransfers() {
        return transfers;
    }
}
