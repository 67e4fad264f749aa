/* Stand-in for the billing SDK's Purchase (mm.purchasesdk): no billing service can be reached here,
 * so init finishes at once and every order is answered unpaid. */
package mm.purchasesdk;

import android.content.Context;

public class Purchase {
    public static final int INIT_FINISHED = 100;
    public static final int NOT_PAID = 401;
    private static Purchase instance;

    public static Purchase getInstance() {
        if (instance == null) {
            instance = new Purchase();
        }
        return instance;
    }

    public static String getReason(int status) {
        switch (status) {
            case INIT_FINISHED:
                return "初始化完成";
            case NOT_PAID:
                return "未付费，计费服务不可用";
            default:
                return "未知状态 " + status;
        }
    }

    /**
     * The app id and key are dropped here, unlike the real SDK, which keeps them to identify the
     * app when it initializes and orders.
     */
    public void setAppInfo(String appId, String appKey) {
    }

    public void init(Context context, OnPurchaseListener listener) {
        listener.onInitFinish(INIT_FINISHED);
    }

    public void order(Context context, String paycode, OnPurchaseListener listener) {
        listener.onBillingFinish(NOT_PAID, null);
    }
}
