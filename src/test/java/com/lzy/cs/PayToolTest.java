/*
 * Tests the buying path: BuyItemJNI maps a shop index to a paycode and orders it through
 * AppActivity.purchase. The result the game receives is read from messages logged under
 * cocos2dcpp, and a paid order also adds a pay event to the analytics log. The @Before setup runs
 * onCreate first, so the billing object and the listener exist before each test changes or reads
 * them.
 */
package com.lzy.cs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.HashMap;

import mm.purchasesdk.OnPurchaseListener;
import mm.purchasesdk.Purchase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PayToolTest {
    private AppActivity act;

    @Before
    public void start() {
        act = Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    /**
     * Messages are joined with no separator, so an empty string means the game was told nothing.
     */
    private static String game() {
        StringBuilder results = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("cocos2dcpp")) {
            results.append(item.msg);
        }
        return results.toString();
    }

    @Test
    public void unpaidOrderHandsTheGameAFailure() {
        // The stub answers every order NOT_PAID, so index 0 gets paycode APPID plus 09, the game
        // gets (0, 0) and no pay event is logged.
        PayTool.BuyItemJNI(0, 6, "激活包");

        assertEquals("30000871206009", AppActivity.LEASE_PAYCODE);
        assertEquals("nativeSetBuyResult(0, 0)", game());
        assertFalse(AppActivityTest.analytics().contains("pay"));
    }

    @Test
    public void paidOrderHandsTheGameASuccessAndReportsThePayment() {
        // Answers every order with status 102 and a map whose Paycode is the ordered code, so the
        // listener sees a paid result; it is not restored here because the next setup resets the
        // field.
        AppActivity.purchase = new Purchase() {
            @Override
            public void order(Context context, String paycode, OnPurchaseListener listener) {
                HashMap<String, String> map = new HashMap<>();
                map.put("Paycode", paycode);
                listener.onBillingFinish(102, map);
            }
        };

        // Index 4 gets paycode APPID plus 01, the game gets (4, 1) and the pay event carries 6.0
        // as its amount.
        PayTool.BuyItemJNI(4, 6, "金币6元");

        assertEquals("30000871206001", AppActivity.LEASE_PAYCODE);
        assertEquals("nativeSetBuyResult(4, 1)", game());
        assertTrue(AppActivityTest.analytics().endsWith("pay [6.0, gold6, 1, 60000.0, 7]\n"));
    }

    @Test
    public void indexOutsideTheShopOrdersNothing() {
        // Cleared first so the null check shows BuyItemJNI set nothing; index 10 lies beyond the
        // shop, so nothing is ordered and the game gets no result.
        AppActivity.LEASE_PAYCODE = null;

        PayTool.BuyItemJNI(10, 0, "留空");

        assertNull(AppActivity.LEASE_PAYCODE);
        assertEquals("", game());
    }

    @Test
    public void queryAndUnsubscribeResultsArePrintedAndDismissTheDialog() {
        // Init has already dismissed this dialog, so it is shown again before each callback to
        // prove that the callback dismisses it.
        Dialog progress = ShadowDialog.getLatestDialog();
        HashMap<String, String> map = new HashMap<>();
        map.put("LeftDay", "30");
        map.put("OrderId", "11");
        map.put("Paycode", "30000871206001");
        // System.out is captured because query and unsubscribe results are printed, not toasted;
        // the original stream is restored before the asserts.
        PrintStream console = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));

        progress.show();
        act.mListener.onQueryFinish(101, map);
        boolean showingAfterQuery = progress.isShowing();
        progress.show();
        // NOT_PAID is printed with getReason's text after the unsubscribe prefix.
        act.mListener.onUnsubscribeFinish(Purchase.NOT_PAID);
        System.setOut(console);

        assertFalse(showingAfterQuery);
        assertFalse(progress.isShowing());
        assertEquals("查询成功,该商品已购买,剩余时间 ： 30,OrderID ： 11,Paycode:30000871206001\n"
                + "退订结果：未付费，计费服务不可用\n", printed.toString());
    }
}
