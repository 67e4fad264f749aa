/* Stand-in for the analytics SDK's UMGameAgent: its servers can't be reached here,
 * so each call logs its event and values under the tag UMGameAgent. */
package com.umeng.analytics.game;

import android.content.Context;
import android.util.Log;

import java.util.Arrays;

public class UMGameAgent {
    private static final String TAG = "UMGameAgent";

    private static void log(String event, Object... values) {
        Log.d(TAG, event + " " + Arrays.toString(values));
    }

    public static void setDebugMode(boolean debug) {
        log("setDebugMode", debug);
    }

    public static void init(Context context) {
        log("init", context.getPackageName());
    }

    public static void onResume(Context context) {
        log("onResume");
    }

    public static void onPause(Context context) {
        log("onPause");
    }

    public static void startLevel(String level) {
        log("startLevel", level);
    }

    public static void finishLevel(String level) {
        log("finishLevel", level);
    }

    public static void failLevel(String level) {
        log("failLevel", level);
    }

    public static void pay(double money, String item, int number, double price, int source) {
        log("pay", money, item, number, price, source);
    }

    public static void buy(String item, int number, double price) {
        log("buy", item, number, price);
    }

    public static void use(String item, int number, double price) {
        log("use", item, number, price);
    }

    public static void bonus(double coin, int trigger) {
        log("bonus", coin, trigger);
    }

    public static void setPlayerInfo(String id, int age, int gender, String source) {
        log("setPlayerInfo", id, age, gender, source);
    }

    /**
     * Nothing is saved here, unlike the real UMGameAgent, whose onKillProcess stores unsent
     * statistics before the process ends.
     */
    public static void onKillProcess(Context context) {
        log("onKillProcess");
    }
}
