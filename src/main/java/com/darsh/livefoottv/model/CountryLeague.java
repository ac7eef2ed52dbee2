/*
 * Keeps only the league list, not the country's name; DataLoader copies that name onto every match
 * instead.
 */
package com.darsh.livefoottv.model;

import java.util.List;

/**
 * One country of the live feed with its leagues.
 */
public class CountryLeague {
    private final List<League> leagues;

    public CountryLeague(List<League> leagues) {
        this.leagues = leagues;
    }

    public List<League> getLeagues() {
        return leagues;
    }
}
