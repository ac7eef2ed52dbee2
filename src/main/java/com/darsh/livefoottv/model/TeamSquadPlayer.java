/*
 * Immutable, Serializable entry built by DataLoader from one element of the team's squad array;
 * id, name and position are the feed's strings, stored as given.
 */
package com.darsh.livefoottv.model;

import java.io.Serializable;

/**
 * A squad member. The position is one of "G", "D", "M" or "A".
 */
public class TeamSquadPlayer implements Serializable {
    private static final long serialVersionUID = 1L;

    private final String id;
    private final String name;
    private final String position;

    public TeamSquadPlayer(String id, String name, String position) {
        this.id = id;
        this.name = name;
        this.position = position;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPosition() {
        return position;
    }
}
