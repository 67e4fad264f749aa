/*
 * Starts the game's activity: the native cocos2dcpp library loads with the class, then onCreate
 * registers the activity with PayTool, starts analytics, shows a progress dialog and initializes
 * billing. The billing listener's IAPHandler closes that dialog when an INIT_FINISH message
 * arrives. purchase and LEASE_PAYCODE are static, so PayTool and the tests reach them without an
 * instance.
 */
package com.lzy.cs;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;

import mm.purchasesdk.Purchase;

public class AppActivity extends Activity {
    //计费应用信息，计费点编码以APPID开头
    private static final String APPID = "300008712060";
    private static final String APPKEY = "";

    /**
     * Reassigned from Purchase.getInstance on every onCreate, so a replacement, as PayToolTest
     * uses, must be set after setup and is undone by the next setup.
     */
    public static Purchase purchase;
    public static String LEASE_PAYCODE;
    public IAPListener mListener;
    private ProgressDialog mProgressDialog;

    static {
        System.loadLibrary("cocos2dcpp");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PayTool.setAppActivity(this);
        UMengAnalyticsController.getInstance().init(this);

        mListener = new IAPListener(this, new IAPHandler(this));
        // Created before purchase.init because init can report at once, and dismissProgressDialog
        // only closes the dialog held in this field.
        mProgressDialog = ProgressDialog.show(this, null, "正在初始化计费，请稍候...", true);
        purchase = Purchase.getInstance();
        purchase.setAppInfo(APPID, APPKEY);
        purchase.init(this, mListener);
    }

    @Override
    protected void onResume() {
        super.onResume();
        UMengAnalyticsController.getInstance().onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        UMengAnalyticsController.getInstance().onPause(this);
    }

    /**
     * The guards let several results close the same dialog in turn: the init, query and
     * unsubscribe results each call this, and a dialog no longer showing is left alone.
     */
    public void dismissProgressDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * 退出游戏，先保存未上传的统计数据
     */
    public void closeGame() {
        UMengAnalyticsController.onKillProcess();
        finish();
    }
}
