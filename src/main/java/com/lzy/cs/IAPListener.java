/*
 * Receives purchase SDK callbacks for billing, query, unsubscribe and init, and turns each into a
 * readable result line. Billing outcomes go to PayTool.BuyItemOver, which forwards them to native
 * code. Every finish except init closes the activity's progress dialog. Init results are not
 * handled here directly; they travel as a message through IAPHandler, so the handler decides what
 * to do with them.
 */
package com.lzy.cs;

import android.os.Message;
import android.util.Log;

import java.util.HashMap;

import mm.purchasesdk.OnPurchaseListener;
import mm.purchasesdk.Purchase;

/**
 * 计费回调实现类
 *
 * 支付过程中的状态结果都通过回调传递，初始化结果通过IAPHandler异步发送。
 */

public class IAPListener implements OnPurchaseListener {
    private final String TAG = "IAPListener";
    /**
     * The activity whose progress dialog is dismissed once a billing, query or unsubscribe
     * callback finishes.
     */
    private AppActivity context;
    private IAPHandler iapHandler;

    public IAPListener(AppActivity context, IAPHandler iapHandler) {
        this.context = context;
        this.iapHandler = iapHandler;
    }

    public void onBeforeApply() {

    }

    @Override
    public void onAfterApply() {

    }

    @Override
    public void onAfterDownload() {

    }

    /**
     * 购买结果回调
     * @param status 返回购买状态码
     * @param map 购买成功后携带订单号、paycode等相关信息
     */
    public void onBillingFinish(int status, HashMap map) {
        Log.d(TAG, "billing finish, status code = " + status);
        String result = "订购结果：订购成功";
        iapHandler.obtainMessage(10001);

        // Status codes 102, 104 and 1001 count as success; any other code takes the failure branch
        // and reports false. Each map field is appended only when it is present and non-blank, so
        // status 102 with OrderId "A1" appends ",OrderID ： A1" and skips the empty fields.
        if(status == 102 || status == 104 || status == 1001) {
            if(map != null){
                String leftDays = (String)map.get("LeftDay");
                if(leftDays != null && leftDays.trim().length() != 0){
                    result += ",剩余时间 ： " + leftDays;
                }
                String orderID = (String)map.get("OrderId");
                if(orderID != null && orderID.trim().length() != 0){
                    result += ",OrderID ： " + orderID;
                }
                String paycode = (String)map.get("Paycode");
                if(paycode != null && paycode.trim().length() != 0){
                    result += ",Paycode:" + paycode;
                }

                String tradeID = (String)map.get("TradeID");
                if(tradeID != null && tradeID.trim().length() != 0){
                    result += ",tradeID:" + tradeID;
                }

                String ordertype = (String)map.get("OrderType");
                if(ordertype != null && ordertype.trim().length() != 0){
                    result += ",ORDERTYPE:" + ordertype;
                }
                // The success flag reaches native code only when the map is non-null; a success
                // status with a null map reports nothing.
                PayTool.BuyItemOver(true);
            }
        } else {
            //取消购买或购买失败情况下，Purchase.getReason(status)可以获得具体失败原因
            result = "订购结果：" +Purchase.getReason(status);
            PayTool.BuyItemOver(false);
        }
        // Runs after either branch, so the dialog closes whether the purchase succeeded or failed.
        context.dismissProgressDialog();
        System.out.println(result);
    }

    /**
     * 查询结果回调
     * @param status 返回查询状态码
     * @param map 查询成功后携带订单号、paycode等相关信息
     */
    public void onQueryFinish(int status, HashMap map) {
        Log.d(TAG, "license finish, status code = " + status);
        iapHandler.obtainMessage(10002);
        String result = "查询成功,该商品已购买";
        // Only status 101 means the item is owned. On that path the map is read directly, so it
        // must be non-null.
        if (status != 101) {
            result = "查询结果：" + Purchase.getReason(status);
        }else{
            String leftDays = (String)map.get("LeftDay");
            if(leftDays != null && leftDays.trim().length() != 0)
            {
                result += ",剩余时间 ： " + leftDays;
            }

            String orderID = (String)map.get("OrderId");
            if(orderID != null && orderID.trim().length() != 0)
            {
                result += ",OrderID ： " + orderID;
            }

            String paycode = (String)map.get("Paycode");
            if(paycode != null && paycode.trim().length() != 0)
            {
                result += ",Paycode:" + paycode;
            }
        }
        System.out.println(result);
        context.dismissProgressDialog();
    }

    /**
     * 退订结果回调
     * @param status 返回退订状态码
     */
    public void onUnsubscribeFinish(int status) {
        String result = "退订结果：" + Purchase.getReason(status);
        System.out.println(result);
        context.dismissProgressDialog();
    }

    /**
     * 初始化回调，结果通过IAPHandler发送
     * @param status 返回的状态码
     */
    public void onInitFinish(int status) {
        Log.d(TAG, "Init finish, status code = " + status);
        // The message carries the readable reason in obj and is routed to the handler's
        // INIT_FINISH case, so the result is processed on the thread of the handler's Looper
        // rather than inside this callback.
        Message msg = iapHandler.obtainMessage(IAPHandler.INIT_FINISH);
        String result = "初始化结果：" + Purchase.getReason(status);

        msg.obj = result;
        msg.sendToTarget();
    }

    public void onBeforeDownload() {

    }

}
