/*
 * Starts AppActivity under Robolectric with the stub SDKs and checks the outcome through the
 * latest toast, the latest dialog and the UMGameAgent log lines that analytics() joins; the other
 * test classes reuse analytics().
 */
package com.lzy.cs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    /**
     * Each message is followed by a newline, so init then onResume yields "init
     * [com.lzy.cs]\nonResume []\n", and ordered runs can be matched with contains or endsWith.
     */
    static String analytics() {
        StringBuilder events = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("UMGameAgent")) {
            events.append(item.msg).append('\n');
        }
        return events.toString();
    }

    @Test
    public void startInitsBillingAndAnalytics() {
        Robolectric.buildActivity(AppActivity.class).setup();

        // The stub's init reports status 100 at once, and getReason turns that status into the
        // text after the prefix.
        assertEquals("初始化结果：初始化完成", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(analytics().contains("init [com.lzy.cs]\nonResume []"));
    }

    @Test
    public void closeGameFlushesAnalyticsAndFinishes() {
        AppActivity act = Robolectric.buildActivity(AppActivity.class).setup().get();

        PayTool.CloseGameJNI();

        assertTrue(act.isFinishing());
        assertTrue(analytics().endsWith("onKillProcess []\n"));
    }
}
