/*
 * Counts process starts: onCreate adds one to the saved "launches" int in the "notes" preferences
 * (5 becomes 6, for example) and keeps the result in launchCount. showingAd and appOpenAdManager
 * are shared by every Act.
 */
package net.oxdb.Note24x7;

import android.app.Application;
import android.content.SharedPreferences;

import app.listeners.AppOpenAdManager;

public class adoload extends Application {

    public static int launchCount;
    public boolean showingAd;
    public final AppOpenAdManager appOpenAdManager = new AppOpenAdManager();

    @Override
    public void onCreate() {
        super.onCreate();
        SharedPreferences prefs = getSharedPreferences(Act.PREFS, MODE_PRIVATE);
        launchCount = prefs.getInt("launches", 0) + 1;
        prefs.edit().putInt("launches", launchCount).commit();
    }
}
