/*
 * Shares one embedded HTTP server for the whole run. base starts it on first use over a temp copy
 * of stubs/data, and write, read and configValue edit that copy so later requests serve the
 * change. config fills the app's static config list directly, and await drives Robolectric's main
 * looper until a condition holds, which nextStarted builds on.
 */
package com.darsh.livefoottv;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;

import stubserver.StubServer;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.function.Supplier;
import java.util.stream.Stream;

/**
 * Test helper: the stub server over a copy of stubs/data, the app's static state set for a screen,
 * and waiting on the main looper.
 */
public class Stub {
    private static HttpServer server;
    private static Path data;

    /** The server's base URL; the server is started once, over a fresh copy of stubs/data. */
    public static String base() throws IOException {
        if (server == null) {
            // Tests write into this copy, so the files under stubs/data stay unchanged.
            data = Files.createTempDirectory("stubdata");
            try (Stream<Path> files = Files.walk(Paths.get("stubs/data"))) {
                // Files.walk lists each folder before its contents, so every directory exists
                // before files are copied into it.
                for (Path from : (Iterable<Path>) files::iterator) {
                    Path to = data.resolve(Paths.get("stubs/data").relativize(from).toString());
                    if (Files.isDirectory(from)) {
                        Files.createDirectories(to);
                    } else {
                        Files.copy(from, to);
                    }
                }
            }
            server = StubServer.start(0, data.toFile());
        }
        return StubServer.baseUrl(server);
    }

    /** Writes a file of the served data folder, e.g. "footapi/fixtures/feed_livenow.json". */
    public static void write(String path, String text) throws IOException {
        // Calling base first makes sure data is set even if nothing has started the server yet.
        base();
        // Overwrites the whole file; the parent folder must already exist.
        Files.write(data.resolve(path), text.getBytes(StandardCharsets.UTF_8));
    }

    public static String read(String path) throws IOException {
        base();
        return new String(Files.readAllBytes(data.resolve(path)), StandardCharsets.UTF_8);
    }

    /** Sets one string value of the stored config entry of this app. */
    public static void configValue(String key, String value) throws IOException {
        String path = "config/com.darsh.livefoottv.json";
        // Example: key splashmode with value fb turns "splashmode": "off" into "splashmode": "fb".
        // Only plain string values match, every occurrence of the key changes, and a missing key
        // leaves the file as it was.
        write(path, read(path).replaceAll("\"" + key + "\"\\s*:\\s*\"[^\"]*\"", "\"" + key + "\": \"" + value + "\""));
    }

    /**
     * Makes FB_SplashScreen.configs hold one entry pointing at the server, with the given fields
     * (name, value, name, value...) and every other mode "off".
     */
    public static AdConfig config(String... fields) throws Exception {
        AdConfig config = new AdConfig();
        // getFields sees only public fields, so every public field whose name ends in Mode starts
        // as off.
        for (java.lang.reflect.Field field : AdConfig.class.getFields()) {
            if (field.getName().endsWith("Mode")) {
                field.set(config, "off");
            }
        }
        config.setApiLink(base());
        // The pairs are applied after the off defaults and the API link, so they win. An odd count
        // runs past the array's end, and each name must be a public String field.
        for (int i = 0; i < fields.length; i += 2) {
            AdConfig.class.getField(fields[i]).set(config, fields[i + 1]);
        }
        FB_SplashScreen.configs.clear();
        FB_SplashScreen.configs.add(config);
        return config;
    }

    /**
     * Runs the main looper a task at a time, moving its clock 100 ms on when no task is due, until
     * value gives non-null, for at most 10 s; tasks that keep posting tasks time out too.
     */
    public static <T> T await(Supplier<T> value) throws InterruptedException {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; ) {
            T result = value.get();
            if (result != null) {
                return result;
            }
            if (looper.isIdle()) {
                SystemClock.sleep(100);
                // The short real sleep gives background threads, such as the stub server and HTTP
                // client, time to post their results.
                Thread.sleep(20);
            } else {
                // Running one task at a time lets value be checked between tasks.
                looper.runOneTask();
            }
        }
        throw new AssertionError("timed out");
    }

    /** The next activity that the given one starts, waiting for it. */
    public static Intent nextStarted(Activity activity) throws InterruptedException {
        // getNextStartedActivity removes the intent it returns, so a later call yields the next
        // start or null.
        return await(() -> shadowOf(activity).getNextStartedActivity());
    }

    /**
     * The row at position of the list (R.id.list) inside parent, once the whole window is laid out
     * at 1080x1920.
     */
    public static View row(View parent, int position) {
        View window = parent.getRootView();
        // Measuring and laying out the root makes the RecyclerView bind the rows that fit on
        // screen; a position off screen has no holder, so itemView then throws.
        window.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        window.layout(0, 0, 1080, 1920);
        RecyclerView list = parent.findViewById(R.id.list);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Takes the device off the network. */
    public static void offline() {
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    /** Puts the device on a connected mobile network. */
    public static void online() {
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
    }
}
