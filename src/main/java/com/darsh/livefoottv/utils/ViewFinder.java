/*
 * A static shortcut for View.findViewById, which searches the view and its descendants.
 */
package com.darsh.livefoottv.utils;

import android.view.View;

public class ViewFinder {
    /**
     * The view with the given id inside view, or null.
     */
    public static View find(View view, int id) {
        return view.findViewById(id);
    }
}
