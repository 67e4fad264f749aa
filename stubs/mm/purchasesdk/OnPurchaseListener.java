/* Stand-in for the billing SDK's listener (mm.purchasesdk): the callbacks that IAPListener writes. */
package mm.purchasesdk;

import java.util.HashMap;

public interface OnPurchaseListener {
    void onAfterApply();

    void onAfterDownload();

    void onInitFinish(int status);

    void onBillingFinish(int status, HashMap map);

    void onQueryFinish(int status, HashMap map);

    void onUnsubscribeFinish(int status);
}
