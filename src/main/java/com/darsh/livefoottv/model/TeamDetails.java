/*
 * Immutable record built by DataLoader.parseTeamDetails. Both lists are kept by reference and must
 * be serializable lists, such as the ArrayLists the parser builds; an empty list means the feed
 * had none or left the key out.
 */
package com.darsh.livefoottv.model;

import java.io.Serializable;
import java.util.List;

/**
 * A team with its squad and transfers. Travels as the "teamDetails" argument of the team tabs.
 */
public class TeamDetails implements Serializable {
    private static final long serialVersionUID = 1L;

    private final String name;
    private final List<TeamSquadPlayer> squad;
    private final List<TransferPlayer> transfers;

    public TeamDetails(String name, List<TeamSquadPlayer> squad, List<TransferPlayer> transfers) {
        this.name = name;
        this.squad = squad;
        this.transfers = transfers;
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
