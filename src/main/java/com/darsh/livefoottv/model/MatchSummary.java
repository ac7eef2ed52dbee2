/*
 * Immutable record of one match, built by DataLoader from one element of a league's matches array;
 * the getters return the strings unchanged.
 */
package com.darsh.livefoottv.model;

/**
 * One row of the live feed. The file group is the country the league belongs to, the status is
 * "HT", "FT" or the minute played (e.g. "67").
 */
public class MatchSummary {
    private final String id;
    private final String fileGroup;
    private final String leagueName;
    private final String localTeam;
    /**
     * Team ids are kept as the feed's text, so a numeric id arrives in its string form.
     */
    private final String localTeamId;
    private final String visitorTeam;
    private final String visitorTeamId;
    /**
     * Filled from the feed's score field.
     */
    private final String scoreTime;
    private final String status;

    /**
     * The nine arguments follow the feed's fields except fileGroup and leagueName, which come from
     * the enclosing country and league. All are Strings, so a swapped pair still compiles and the
     * order must be kept by hand.
     */
    public MatchSummary(String id, String fileGroup, String leagueName, String localTeam,
                        String localTeamId, String visitorTeam, String visitorTeamId,
                        String scoreTime, String status) {
        this.id = id;
        this.fileGroup = fileGroup;
        this.leagueName = leagueName;
        this.localTeam = localTeam;
        this.localTeamId = localTeamId;
        this.visitorTeam = visitorTeam;
        this.visitorTeamId = visitorTeamId;
        this.scoreTime = scoreTime;
        this.status = status;
    }

    public String getId() {
        return id;
    }

    public String getFileGroup() {
        return fileGroup;
    }

    public String getLeagueName() {
        return leagueName;
    }

    public String getLocalTeam() {
        return localTeam;
    }

    public String getLocalTeamId() {
        return localTeamId;
    }

    public String getVisitorTeam() {
        return visitorTeam;
    }

    public String getVisitorTeamId() {
        return visitorTeamId;
    }

    public String getScoreTime() {
        return scoreTime;
    }

    public String getStatus() {
        return status;
    }
}
