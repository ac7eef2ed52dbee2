/*
 * Immutable, Serializable record built by DataLoader.parseTeamDetails; id, name, date and type are
 * the feed's strings, stored as given.
 */
package com.darsh.livefoottv.model;

import java.io.Serializable;

/**
 * A transfer of one player. The team is the club he went to and is null for an incoming
 * transfer; from is the club he came from.
 */
public class TransferPlayer implements Serializable {
    private static final long serialVersionUID = 1L;

    private final String id;
    private final String name;
    private final String date;
    private final String type;
    /**
     * Example: a player leaving team A for club B has team B and from A; one arriving from club B
     * has team null and from B.
     */
    private final String team;
    private final String from;

    public TransferPlayer(String id, String name, String date, String type, String team,
                          String from) {
        this.id = id;
        this.name = name;
        this.date = date;
        this.type = type;
        this.team = team;
        this.from = from;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDate() {
        return date;
    }

    public String getType() {
        return type;
    }

    public String getTeam() {
        return team;
    }

    public String getFrom() {
        return from;
    }
}
