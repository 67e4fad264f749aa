/*
 * Reports game events to the Umeng game analytics agent: session resume and pause, level start,
 * finish and fail, real-money payments, in-game currency purchases, item use, bonuses and player
 * info. The instance methods are reached through the lazily created umController and set up the
 * agent; the event methods are static. init must run first, since onKillProcess relies on the
 * activity it stores.
 */
package com.lzy.cs;

import android.content.Context;

import com.umeng.analytics.game.UMGameAgent;

public class UMengAnalyticsController {
    public static AppActivity targetActivity;
    //会计系统基本类型常量
    public static final double HUO_BI_EXCHANGE_RATE = 10000;//游戏币兑换比率
    public static final int PROP_NAME_INDEX = 0;//道具下标
    public static final int PROP_ENGNAME_INDEX = 1;//道具下标
    public static final int PROP_RMB_PRICE_INDEX = 0;// 根据下标获取二维数组中数据
    public static final int PROP_HUOBI_PRICE_INDEX = 1;//根据下标获取二维数组中的数据
    /**
     * Row 0 holds display names and row 1 the names sent to analytics. Both rows have 11 entries,
     * which line up by item index with row 0 of propPriceInfos.
     */
    public static String[][] propPayInfos = {
            //道具名字
            {"激活包", "道具包", "体力包", "复活包",
                    "金币6元", "金币12元", "金币24元", "金币30元",
                    "购买复活药水",
                    "新手礼包",
                    "留空"},
            //友盟表 传数据
            {"activity", "propbag", "tilibag", "relivebag",
            "gold6", "gold12", "gold24", "gold30",
            "relive", "newbag",
            "unkown" }
    };
    /**
     * Prices by item index, read by paySuccessToUMA as the money amount; that price times
     * HUO_BI_EXCHANGE_RATE gives the coin amount. Index 4 therefore reports 6 and 60000 with item
     * name gold6, a count of 1 and source 7. An index above 10 throws
     * ArrayIndexOutOfBoundsException.
     */
    public static int [][]propPriceInfos = {
            {6,8,10,10,
            6,12,24,30,
            10,5,
            0}
    };

    /**
     * Indexed by propNameIndex in buyCostHuoBi and useProp; valid indices are 0 to 6.
     */
    private static String[] gameInnerPropName = { "upgradehero0", "upgradehero1", "upgradehero2", "upgradepet0", "upgradepet1", "upgradepet2", "choujiang" };

    /**
     * Creates the shared instance on the first call and returns that same instance on every later
     * call.
     */
    public static UMengAnalyticsController getInstance() {
        if (umController == null) {
            umController = new UMengAnalyticsController();
        }
        return umController;
    }



    public void init(AppActivity tActivity) {
        targetActivity = tActivity;

        UMGameAgent.setDebugMode(true);
        UMGameAgent.init(targetActivity);
    }

    public void onResume(Context tContext){
        //用户分析统计接口（手工收集）
        UMGameAgent.onResume(tContext);
    }
    public void onPause(Context tContext){
        //用户分析统计接口（手工收集）
        UMGameAgent.onPause(tContext);
    }

    /**
     * 设置开始关卡事件
     * @param levelNumber 关卡编号
     */
    public static void startLevel(int levelNumber){
        // Level numbers are sent as decimal strings, so 3 becomes "3".
        UMGameAgent.startLevel(""+levelNumber);
    }
    /**
     * 设置关卡完成事件
     * @param levelNumber 关卡编号
     */
    public static void finishLevel(int levelNumber){
        UMGameAgent.finishLevel(""+levelNumber);
    }
    /**
     * 关卡失败事件
     * @param levelNumber 关卡编号
     */
    public static void failLevel(int levelNumber){
        UMGameAgent.failLevel(""+levelNumber);
    }

    /*
     * 支付成功的统计接口
     *@param index	支付道具,查看propPayInfos
      */
    public static void paySuccessToUMA(int index){
        //用户支付充值统计
        UMGameAgent.pay(propPriceInfos[PROP_RMB_PRICE_INDEX][index], propPayInfos[PROP_ENGNAME_INDEX][index], 1, propPriceInfos[PROP_RMB_PRICE_INDEX][index] * HUO_BI_EXCHANGE_RATE, 7);
    }

    //用户支付失败的统计接口
    public static void payFailedToUMA(){
    }

    //用户支付取消的统计接口
    public static void payCancelToUMA(){
    }

    /**
     * 用户用游戏币购买道具消耗
     * @param propNameIndex	支付道具名称
     * @param num	支付道具数量
     * @param singlePrice		道具单价
     */
    public static void buyCostHuoBi(int propNameIndex, int num, double singlePrice){
        UMGameAgent.buy(gameInnerPropName[propNameIndex], num, singlePrice);
    }
    /**
     *用户使用道具统计接口
     * @param propNameIndex	支付道具名称
     * @param num	支付道具数量
     * @param singlePrice		道具单价
     */
    public static void useProp(int propNameIndex, int num, double singlePrice){
        UMGameAgent.use(gameInnerPropName[propNameIndex], num, singlePrice);
    }
    /**
     * 用户获得奖励统计接口
     **/
    public static void bonus(){
        // Always reports 1000 with channel 1; no arguments vary it.
        UMGameAgent.bonus(1000, 1);//参数是：奖励个数，渠道
    }

    /**
     * 用户信息记录
     * @param id 用户id,每个用户唯一
     * @param age 用户年龄
     * @param gender	用户性别
     * @param source 用户来源
     */
    public static void setPlayerInfo(String id, int age, int gender, String source){
        UMGameAgent.setPlayerInfo(id, age, gender, source);
    }
    /**
     * 进程挂掉时，调用保存所有未上传的统计数据
     */
    public static void onKillProcess(){
        // Uses the activity stored by init; before init runs, targetActivity is still unset.
        UMGameAgent.onKillProcess(targetActivity);
    }

    public static UMengAnalyticsController umController = null;    // 类对象
}
