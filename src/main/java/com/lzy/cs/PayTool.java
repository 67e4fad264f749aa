/*
 * Bridges native game calls to the purchase SDK and to analytics. BuyItemJNI records the item
 * index in payindex and starts an order. When the SDK listener later calls BuyItemOver, that
 * stored index is reported back to native code and, on success, to analytics. setAppActivity must
 * run before any order or CloseGameJNI, since both use act.
 */
package com.lzy.cs;

public class PayTool {
	public static AppActivity act;
    public static String TAG = "PayTool";

    /**
     * Shared between BuyItemJNI and BuyItemOver; a second order started before the first finishes
     * overwrites it.
     */
    public static int payindex = 0;//购买index

	static void setAppActivity(AppActivity _act) {
		act = _act;
	}

    /**
     * 购买内购商品
     * @param index 商品下标
     * @param gold 价格
     * @param name 商品名称
     */
    public static void BuyItemJNI(int index, int gold, String name) {

        payindex = index;
        int num = 0;

        // Maps the item index to a pay code suffix: index 0 gives 9, index 4 gives 1, and indices
        // 3 and 8 both give 6. An index outside 0 to 9 leaves num at 0, so no order is placed.
        switch (index) {
            case 0:
                num = 9;
                break;
            case 1:
                num = 5;
                break;
            case 2:
                num = 8;
                break;
            case 3:
                num = 6;
                break;
            case 4:
                num = 1;
                break;
            case 5:
                num = 2;
                break;
            case 6:
                num = 3;
                break;
            case 7:
                num = 4;
                break;
            case 8:
                num = 6;
                break;
            case 9:
                num = 7;
                break;
        }
        String payCodeTempStr = "";
        if (num > 0) {
            if (num < 10){
                payCodeTempStr += "3000087120600";
                payCodeTempStr = payCodeTempStr + num + "";
            }else{
                payCodeTempStr += "300008712060";
                payCodeTempStr = payCodeTempStr + num + "";
            }
            // The code is stored on AppActivity before ordering, and act.mListener receives the
            // result.
            AppActivity.LEASE_PAYCODE = payCodeTempStr;
            System.out.println("good code = " + AppActivity.LEASE_PAYCODE);
            AppActivity.purchase.order(act, AppActivity.LEASE_PAYCODE, act.mListener);
        }
    }

    /**
     * 购买成功或失败的回调处理
     * @param succ 是否购买成功
     */
    public static void BuyItemOver(boolean succ) {
        nativeSetBuyResult(payindex, succ ? 1 : 0);
        //支付或充值事件
        if(succ) {
            UMengAnalyticsController.paySuccessToUMA(payindex);
        }
    }

    public static void CloseGameJNI() {
        act.closeGame();
    }

    public static void startLevel(int index) {
        UMengAnalyticsController.startLevel(index);
    }
    public static void failLevel(int index) {
        UMengAnalyticsController.failLevel(index);
    }
    public static void finishLevel(int index) {
        UMengAnalyticsController.finishLevel(index);
    }

    /**
     * 支付结果回调cocos
     * @param buytype 购买下标
     * @param resultPay 1成功 0失败
     */
	static native void nativeSetBuyResult(int buytype, int resultPay);

}
