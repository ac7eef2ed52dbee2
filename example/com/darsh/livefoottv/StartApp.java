/*
 * Drives the app end to end under Robolectric. It points the ad config at a local stub server,
 * grants storage access and launches the splash screen. It then keeps waiting for whatever
 * activity the current screen starts, builds that activity and prints its visible texts. When a
 * screen starts nothing, it opens the one extra screen named by the screen property, or performs
 * the next queued tap, and it stops once neither is left. show builds and prints an activity,
 * started polls for the next started intent, and print, texts and find walk the laid-out view
 * tree.
 */
package com.darsh.livefoottv;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.darsh.livefoottv.activity.FB_LeagueListActivity;
import com.darsh.livefoottv.activity.FB_TeamDetailsActivity;
import com.darsh.livefoottv.model.LeagueAppStart;
import com.darsh.livefoottv.model.LeagueGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app under Robolectric against the stub server, doing the host's part: it grants the
 * storage permission, launches FB_SplashScreen and starts each activity that the app starts,
 * printing each screen. Options (system properties): tap=text,text... taps those texts in turn,
 * as a user would, once the app starts nothing more; screen=league (country=NAME,
 * leagues=NAME:KEY;NAME:KEY) or screen=team (teamKey=KEY) opens that screen after the start screen.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void run() throws Exception {
        String base = StubServer.baseUrl(StubServer.start(0, new File("stubs/data")));
        // Both this property and the permissions are set before the splash screen is built, so
        // anything it reads at startup already sees the stub address and the granted permissions.
        System.setProperty("ads.config.url", base + "adsservice/config.php");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        Activity screen = show(new Intent(RuntimeEnvironment.getApplication(), FB_SplashScreen.class));
        List<String> taps = new ArrayList<>();
        // Empty entries are dropped: an unset property splits to a single empty string that is
        // skipped, and "A,,B" gives A then B.
        for (String tap : System.getProperty("tap", "").split(",")) {
            if (!tap.isEmpty()) {
                taps.add(tap);
            }
        }
        // Cleared once used, so the extra screen opens at most once per run.
        String other = System.getProperty("screen", "");
        while (screen != null) {
            Intent next = started(screen);
            // An activity the app starts itself always comes first; the extra screen comes next,
            // and taps only after that.
            if (next == null && !other.isEmpty()) {
                next = otherScreen(other);
                other = "";
            } else if (next == null && !taps.isEmpty()) {
                String text = taps.remove(0);
                System.out.println("-- tap \"" + text + "\"");
                // The text must equal a shown TextView's text exactly. The click goes to the
                // nearest clickable view at or above it, since a row's text is often not clickable
                // itself.
                View view = find(screen.getWindow().getDecorView(), text);
                while (!view.isClickable()) {
                    view = (View) view.getParent();
                }
                view.performClick();
                // A tap that starts nothing may still change the current screen in place, so the
                // screen is printed again and the loop moves on to the next tap.
                if ((next = started(screen)) == null) {
                    print(screen);
                    continue;
                }
            }
            // next is null here only when nothing was started and no extra screen or tap is left,
            // which ends the run.
            screen = next == null ? null : show(next);
        }
    }

    /** The activity that the given one starts within 10 s, or null. */
    private static Intent started(Activity screen) throws InterruptedException {
        Intent next = null;
        // Up to 100 rounds of about 100 ms each, giving the 10 s bound. getNextStartedActivity
        // removes the intent it returns, so each start is seen only once.
        for (int i = 0; i < 100 && next == null; i++) {
            next = shadowOf(screen).getNextStartedActivity();
            idle(100);
        }
        return next;
    }

    /**
     * Any value other than league opens team details. For league, leagues=A:1;B:2 gives two
     * LeagueAppStart entries, (A,1) and (B,2), wrapped in one LeagueGroup under the country name;
     * each entry needs a colon.
     */
    private static Intent otherScreen(String name) {
        Intent intent;
        if (name.equals("league")) {
            List<LeagueAppStart> leagues = new ArrayList<>();
            for (String league : System.getProperty("leagues", "Premier League:1204").split(";")) {
                String[] nameAndKey = league.split(":");
                leagues.add(new LeagueAppStart(nameAndKey[0], nameAndKey[1]));
            }
            intent = new Intent(RuntimeEnvironment.getApplication(), FB_LeagueListActivity.class);
            intent.putExtra("country", new LeagueGroup(System.getProperty("country", "England"), leagues));
        } else {
            intent = new Intent(RuntimeEnvironment.getApplication(), FB_TeamDetailsActivity.class);
            intent.putExtra("teamKey", System.getProperty("teamKey", "9002"));
        }
        return intent;
    }

    /** Starts the activity as the system would, lets its loads land and prints what it shows. */
    private static Activity show(Intent intent) throws Exception {
        // The intent must name its component class explicitly. setup takes the activity through
        // create, start and resume as the system would.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        print(activity);
        return activity;
    }

    private static void print(Activity activity) throws InterruptedException {
        // Waits first so loads begun in onCreate can finish. The fixed 1080 by 1920 measure and
        // layout make each RecyclerView attach its rows, which print then reads as children.
        idle(1500);
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        System.out.println("== " + activity.getClass().getSimpleName() + ": \"" + activity.getTitle() + "\"");
        print(root, "   ");
    }

    private static void idle(long ms) throws InterruptedException {
        // Each pass runs the main-looper tasks due within the next 100 ms of looper time, then
        // sleeps 20 ms of real time. Posted delays therefore expire faster than in real time,
        // while work on other threads still gets wall-clock time to finish.
        for (long end = System.currentTimeMillis() + ms; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** Prints the shown texts, a row (a list's child) to a line. */
    private static void print(View view, String indent) {
        // Hidden subtrees are skipped whole, whether INVISIBLE or GONE, and indent stays the same
        // at every depth.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        } else if (view instanceof androidx.recyclerview.widget.RecyclerView) {
            ViewGroup list = (ViewGroup) view;
            for (int i = 0; i < list.getChildCount(); i++) {
                // Only the rows the list has attached are printed, one per line, e.g. "- A | 2 |
                // B". texts ignores visibility, so hidden texts inside a row still appear.
                System.out.println(indent + "- " + String.join(" | ", texts(list.getChildAt(i), new ArrayList<>())));
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }

    private static List<String> texts(View view, List<String> into) {
        // Collects non-empty texts depth first into the given list and returns that same list.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            into.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), into);
            }
        }
        return into;
    }

    private static View find(View view, String text) {
        // Searches depth first and the first match wins; a node is checked before its children.
        // Button labels match too, since Button extends TextView. Returns null when nothing
        // matches.
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
