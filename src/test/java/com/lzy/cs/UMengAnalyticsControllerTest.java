/*
 * Checks that level and in-game economy calls reach UMGameAgent with the expected values, read
 * through AppActivityTest.analytics(). No activity is built, so the log holds only these calls, in
 * order.
 */
package com.lzy.cs;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UMengAnalyticsControllerTest {

    @Test
    public void levelEventsReachTheAnalyticsWithTheLevelNumber() {
        // Level numbers arrive as strings: startLevel(3) logs "startLevel [3]".
        PayTool.startLevel(3);
        PayTool.failLevel(3);
        PayTool.finishLevel(4);

        assertEquals("startLevel [3]\nfailLevel [3]\nfinishLevel [4]\n", AppActivityTest.analytics());
    }

    @Test
    public void gameCallsReachTheAnalyticsWithTheirValues() {
        // buyCostHuoBi(0, 2, 100) becomes a buy of upgradehero0 with count 2 and price 100.0,
        // useProp(6, 1, 50) becomes a use of choujiang, and bonus() with no arguments sends 1000.0
        // with trigger 1.
        UMengAnalyticsController.buyCostHuoBi(0, 2, 100);
        UMengAnalyticsController.useProp(6, 1, 50);
        UMengAnalyticsController.bonus();
        UMengAnalyticsController.setPlayerInfo("p1", 20, 1, "shop");
        UMengAnalyticsController.onKillProcess();

        assertEquals("buy [upgradehero0, 2, 100.0]\nuse [choujiang, 1, 50.0]\nbonus [1000.0, 1]\n"
                + "setPlayerInfo [p1, 20, 1, shop]\nonKillProcess []\n", AppActivityTest.analytics());
    }
}
