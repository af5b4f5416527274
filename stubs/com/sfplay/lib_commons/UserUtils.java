package com.sfplay.lib_commons;

import android.app.Activity;
import android.app.AlertDialog;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/** Small working replacement for the ad SDK's text dialogs: shows an asset's text in a dialog. */
public class UserUtils {

    private static final Map<String, String> texts = new HashMap<>();

    /** Reads the asset's text (UTF-8) and keeps it for showUserPrivate. */
    public static void initAssets(Activity activity, String fileName) {
        try (InputStream in = activity.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            texts.put(fileName, out.toString(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException("cannot read asset " + fileName, e);
        }
    }

    public static void showUserPrivate(Activity activity, String fileName, String title) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(texts.get(fileName))
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
