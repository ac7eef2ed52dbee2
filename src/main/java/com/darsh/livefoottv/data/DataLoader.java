/*
 * Turns three football API endpoints into model objects. Each public load method pairs a path with
 * a parser; get joins the path to the configured base URL, fetches it on one shared async client
 * and runs the parser on the body. Inside onSuccess the result is either delivered or reported
 * through fail, never both, and the parsers keep no state between calls.
 */
package com.darsh.livefoottv.data;

import android.util.Log;

import com.darsh.livefoottv.FB_SplashScreen;
import com.darsh.livefoottv.model.CountryLeague;
import com.darsh.livefoottv.model.League;
import com.darsh.livefoottv.model.MatchSummary;
import com.darsh.livefoottv.model.NewsItem;
import com.darsh.livefoottv.model.TeamDetails;
import com.darsh.livefoottv.model.TeamSquadPlayer;
import com.darsh.livefoottv.model.Teams;
import com.darsh.livefoottv.model.TransferPlayer;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Fetches the football API under the base URL of the first config entry and parses the answers.
 * Each result, or the failure, reaches the given callback on the main thread. An HTTP failure or
 * an answer that does not parse counts as a failure.
 */
public class DataLoader {
    private static final String TAG = "DataLoader";

    private final AsyncHttpClient client = new AsyncHttpClient();

    /**
     * Loads the live feed as a List of CountryLeague.
     */
    public void loadLiveScores(LoaderCallback callback) {
        get("footapi/fixtures/feed_livenow.json", callback, new Parser() {
            @Override
            public Object parse(String body, String baseUrl) throws JSONException {
                return parseLiveScores(body);
            }
        });
    }

    /**
     * Loads the news feed as Teams.
     */
    public void loadNews(LoaderCallback callback) {
        get("footapi/news/news.json", callback, new Parser() {
            @Override
            public Object parse(String body, String baseUrl) throws JSONException {
                // Only the news parser uses the base URL, to resolve relative image and article
                // links.
                return parseNews(body, baseUrl);
            }
        });
    }

    /**
     * Loads one team, e.g. key "9002", as TeamDetails.
     */
    public void loadTeamDetails(String key, LoaderCallback callback) {
        get("footapi/team_gs/" + key + ".json", callback, new Parser() {
            @Override
            public Object parse(String body, String baseUrl) throws JSONException {
                return parseTeamDetails(body);
            }
        });
    }

    /**
     * Lets get serve every endpoint unchanged: each load method supplies only this parsing step.
     */
    private interface Parser {
        Object parse(String body, String baseUrl) throws JSONException;
    }

    private void get(String path, final LoaderCallback callback, final Parser parser) {
        // Read when each request starts and kept for its callbacks, so the config list must hold
        // an entry by then, and later changes affect only later requests; the paths have no
        // leading slash, so the base URL should end in one.
        final String baseUrl = FB_SplashScreen.configs.get(0).baseUrl;
        final String url = baseUrl + path;
        // The request runs asynchronously and get returns at once; the handler methods run when
        // the answer or the error arrives.
        client.get(url, new TextHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                Object result;
                // The catch takes any exception, not only JSONException, so a body of the wrong
                // shape, such as an object where an array is expected, ends in fail rather than a
                // crash.
                try {
                    result = parser.parse(responseString, baseUrl);
                } catch (Exception e) {
                    Log.e(TAG, "Could not parse " + url, e);
                    callback.fail();
                    return;
                }
                // deliver sits outside the try, so an exception from it is not reported as a parse
                // failure.
                callback.deliver(result);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString,
                                  Throwable throwable) {
                Log.e(TAG, "Could not load " + url + " (" + statusCode + ")", throwable);
                callback.fail();
            }
        });
    }

    /**
     * The live feed is an array of countries:
     * [{"name", "leagues": [{"name", "matches": [{"id", "local_team", "local_team_id",
     * "visitor_team", "visitor_team_id", "score", "status"}]}]}].
     * Each match takes its country's name as file group and its league's name.
     */
    private static List<CountryLeague> parseLiveScores(String body) throws JSONException {
        // The top level must be an array; an object here throws JSONException, which get turns
        // into fail.
        JSONArray countries = new JSONArray(body);
        List<CountryLeague> result = new ArrayList<>();
        // Example: one country with leagues of three and zero matches gives one CountryLeague
        // holding two Leagues with three and zero MatchSummary rows; empty leagues are kept.
        for (int i = 0; i < countries.length(); i++) {
            JSONObject country = countries.getJSONObject(i);
            String countryName = country.getString("name");
            JSONArray leagueArray = country.getJSONArray("leagues");
            List<League> leagues = new ArrayList<>();
            for (int l = 0; l < leagueArray.length(); l++) {
                JSONObject league = leagueArray.getJSONObject(l);
                String leagueName = league.getString("name");
                JSONArray matchArray = league.getJSONArray("matches");
                List<MatchSummary> matches = new ArrayList<>();
                for (int m = 0; m < matchArray.length(); m++) {
                    JSONObject match = matchArray.getJSONObject(m);
                    // getString throws on a missing field, which fails the whole feed, and turns a
                    // numeric id or score into its text.
                    matches.add(new MatchSummary(
                            match.getString("id"),
                            countryName,
                            leagueName,
                            match.getString("local_team"),
                            match.getString("local_team_id"),
                            match.getString("visitor_team"),
                            match.getString("visitor_team_id"),
                            match.getString("score"),
                            match.getString("status")));
                }
                leagues.add(new League(matches));
            }
            result.add(new CountryLeague(leagues));
        }
        return result;
    }

    /**
     * The news feed is {"news": [{"title", "date", "image", "url"}]}. An image or url without a
     * scheme is taken relative to the base URL.
     */
    private static Teams parseNews(String body, String baseUrl) throws JSONException {
        JSONArray newsArray = new JSONObject(body).getJSONArray("news");
        List<NewsItem> news = new ArrayList<>();
        for (int i = 0; i < newsArray.length(); i++) {
            JSONObject item = newsArray.getJSONObject(i);
            news.add(new NewsItem(item.getString("title"), item.getString("date"),
                    resolve(baseUrl, item.getString("image")),
                    resolve(baseUrl, item.getString("url"))));
        }
        return new Teams(news);
    }

    /**
     * Takes a link without a scheme as relative to the base URL.
     */
    private static String resolve(String baseUrl, String link) {
        // The check is case-sensitive and covers only http and https, so an upper-case scheme or a
        // link starting with // is treated as relative.
        if (link.startsWith("http://") || link.startsWith("https://")) {
            return link;
        }
        // Example: images/a.jpg becomes the base URL followed directly by images/a.jpg; no slash
        // is added or removed.
        return baseUrl + link;
    }

    /**
     * A team is {"name", "squad": [{"id", "name", "position"}], "transfers": [{"id", "name",
     * "date", "type", "direction", "club"}]}. Squad and transfers may be empty or left out.
     * Direction "in" means the player came from club; "out" means he went to club, from this
     * team.
     */
    private static TeamDetails parseTeamDetails(String body) throws JSONException {
        JSONObject team = new JSONObject(body);
        // Read first because an outgoing transfer records the team's own name as the club the
        // player left.
        String teamName = team.getString("name");

        List<TeamSquadPlayer> squad = new ArrayList<>();
        // optJSONArray gives null for a missing key or a non-array value; the null check in the
        // loop condition then skips the loop and leaves the list empty.
        JSONArray squadArray = team.optJSONArray("squad");
        for (int i = 0; squadArray != null && i < squadArray.length(); i++) {
            JSONObject player = squadArray.getJSONObject(i);
            squad.add(new TeamSquadPlayer(player.getString("id"), player.getString("name"),
                    player.getString("position")));
        }

        List<TransferPlayer> transfers = new ArrayList<>();
        JSONArray transferArray = team.optJSONArray("transfers");
        for (int i = 0; transferArray != null && i < transferArray.length(); i++) {
            JSONObject transfer = transferArray.getJSONObject(i);
            // Example: for team A, direction in with club B stores team null and from B; direction
            // out with club B stores team B and from A.
            String direction = transfer.getString("direction");
            String club = transfer.getString("club");
            String to;
            String from;
            if (direction.equals("in")) {
                to = null;
                from = club;
            } else if (direction.equals("out")) {
                to = club;
                from = teamName;
            } else {
                // Any other value, including a different case such as IN, fails the whole team
                // load rather than dropping one transfer.
                throw new JSONException("Unknown transfer direction: " + direction);
            }
            transfers.add(new TransferPlayer(transfer.getString("id"), transfer.getString("name"),
                    transfer.getString("date"), transfer.getString("type"), to, from));
        }
        return new TeamDetails(teamName, squad, transfers);
    }
}
