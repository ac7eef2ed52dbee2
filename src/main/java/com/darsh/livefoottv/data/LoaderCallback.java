/*
 * Bridges DataLoader to the UI thread. deliver and fail post messages tagged MSG_LOADED or
 * MSG_FAILED to the main looper, and handleMessage routes each one to onDataLoaded or to the
 * optional toast.
 */
package com.darsh.livefoottv.data;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

/**
 * Receives the result of a DataLoader request on the main thread. A loaded result reaches
 * onDataLoaded with the parsed object in msg.obj; a failed load never does, and shows a short
 * toast when the callback was made with showError set.
 */
public abstract class LoaderCallback extends Handler {
    static final int MSG_LOADED = 1;
    static final int MSG_FAILED = 2;
    static final String ERROR_TEXT = "Could not load data";

    private final Context context;
    private final boolean showError;

    public LoaderCallback(Context context, boolean showError) {
        // Binding to the main looper rather than the creating thread's looper lets deliver and
        // fail be called from any thread, while handleMessage always runs on the main thread.
        super(Looper.getMainLooper());
        this.context = context;
        this.showError = showError;
    }

    /**
     * Called with the parsed object in msg.obj.
     */
    public abstract void onDataLoaded(Message msg);

    @Override
    public void handleMessage(Message msg) {
        // Any other what value, and a failure with showError off, is dropped silently.
        if (msg.what == MSG_LOADED) {
            onDataLoaded(msg);
        } else if (msg.what == MSG_FAILED && showError) {
            Toast.makeText(context, ERROR_TEXT, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Hands a parsed result to onDataLoaded through the main looper.
     */
    void deliver(Object result) {
        sendMessage(obtainMessage(MSG_LOADED, result));
    }

    /**
     * Reports a failed load through the main looper.
     */
    void fail() {
        sendEmptyMessage(MSG_FAILED);
    }
}
