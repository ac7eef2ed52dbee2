/*
 * Keeps only the match list; DataLoader stores the league's name on each MatchSummary.
 */
package com.darsh.livefoottv.model;

import java.util.List;

/**
 * One league of the live feed with its matches.
 */
public class League {
    private final List<MatchSummary> matches;

    public League(List<MatchSummary> matches) {
        this.matches = matches;
    }

    public List<MatchSummary> getMatches() {
        return matches;
    }
}
