/*
 * Both strings are set once in the constructor; being Serializable lets it travel inside a
 * LeagueGroup extra.
 */
package com.darsh.livefoottv.model;

import java.io.Serializable;

/**
 * A league as listed under its country: its name and the key that opens its details.
 */
public class LeagueAppStart implements Serializable {
    /**
     * A fixed serial version keeps serialized copies readable after compatible changes to the
     * class.
     */
    private static final long serialVersionUID = 1L;

    private final String leagueName;
    private final String key;

    public LeagueAppStart(String leagueName, String key) {
        this.leagueName = leagueName;
        this.key = key;
    }

    public String getLeagueName() {
        return leagueName;
    }

    public String getKey() {
        return key;
    }
}
