/*
 * Bound to the main looper, so messages sent from any thread are handled there. Only what ==
 * INIT_FINISH acts, and its msg.obj must be a String or the cast throws; other messages are
 * dropped.
 */
package com.lzy.cs;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

/**
 * 计费初始化结果处理，在主线程中关闭进度框并提示结果
 */
public class IAPHandler extends Handler {
    public static final int INIT_FINISH = 10000;
    private AppActivity context;

    public IAPHandler(AppActivity context) {
        super(Looper.getMainLooper());
        this.context = context;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what == INIT_FINISH) {
            context.dismissProgressDialog();
            Toast.makeText(context, (String) msg.obj, Toast.LENGTH_LONG).show();
        }
    }
}
