package com.aa.bb.utils;

import android.content.Context;

/**
 * Shows a message to the player as a short android.widget.Toast.
 */
public class Toast {
    public static void makeText(Context context, String text) {
        android.widget.Toast.makeText(context, text, android.widget.Toast.LENGTH_SHORT).show();
    }
}
