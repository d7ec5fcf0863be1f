/*
 * Stores app settings in one private preferences file. put chooses the typed setter from the
 * runtime type of the value, with null removing the key and any other type stored as its toString.
 * getString reads any stored type back as text.
 */
package com.cyteria.lib_core.cache;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * One preferences file for the whole app. Values are stored by their type; getString gives null
 * for a key that was never put.
 */
public class SharedPreferencesUtils {
    private static final String FILE_NAME = "share_data";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void put(Context context, String key, Object object) {
        SharedPreferences.Editor editor = sp(context).edit();
        if (object == null) {
            // A null value removes the key, so a later getString for it returns null.
            editor.remove(key);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            editor.putString(key, object.toString());
        }
        // apply writes to memory at once and saves to disk in the background.
        editor.apply();
    }

    public static String getString(Context context, String key) {
        // Reading through getAll avoids the ClassCastException getString throws for non-string
        // values; put(ctx, "n", 5) then getString gives "5".
        Object value = sp(context).getAll().get(key);
        return value == null ? null : value.toString();
    }
}
