/*
 * Keeps the list by reference, so for the extra to serialize, the list passed in must itself be
 * serializable, such as an ArrayList, along with its LeagueAppStart elements.
 */
package com.darsh.livefoottv.model;

import java.io.Serializable;
import java.util.List;

/**
 * A country and its leagues. Travels as the "country" extra of the league list screen.
 */
public class LeagueGroup implements Serializable {
    private static final long serialVersionUID = 1L;

    private final String name;
    private final List<LeagueAppStart> leagues;

    public LeagueGroup(String name, List<LeagueAppStart> leagues) {
        this.name = name;
        this.leagues = leagues;
    }

    public String getName() {
        return name;
    }

    public List<LeagueAppStart> getLeagues() {
        return leagues;
    }
}
