// Stand-in for ActiveAndroid (com.activeandroid); the app has no models, so initialize only opens the
// database named by meta-data AA_DB_NAME / AA_DB_VERSION (defaults "Application.db", 1).
package com.activeandroid;

import android.content.Context;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Bundle;

public final class ActiveAndroid {
    private static SQLiteOpenHelper helper;

    public static synchronized void initialize(Context context) {
        if (helper != null) return;
        Bundle meta;
        try {
            meta = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
        } catch (PackageManager.NameNotFoundException e) {
            meta = null;
        }
        if (meta == null) meta = new Bundle();
        helper = new SQLiteOpenHelper(context, meta.getString("AA_DB_NAME", "Application.db"), null, meta.getInt("AA_DB_VERSION", 1)) {
            @Override public void onCreate(SQLiteDatabase db) {}
            // Does nothing on a version change here; ActiveAndroid runs the numbered SQL scripts
            // in assets/migrations.
            @Override public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {}
        };
        helper.getWritableDatabase();
    }
}
