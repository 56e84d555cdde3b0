/*
 * Handles push broadcasts. On a registration broadcast it stores the registration ID in the static
 * regId field for other code to read. When the user opens a notification, it parses the JSON extra
 * with Gson and starts ShangkeDetailsActivity with msgData as the order id. Other actions fall
 * into empty branches. Any exception thrown inside onReceive, such as from a missing extra or a
 * non-numeric msgData, is printed and swallowed, so it never escapes the receiver.
 */
package com.fs.qplteacher.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.fs.qplteacher.ui.home.ShangkeDetailsActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * 自定义接收器
 */
public class JpushReceiver extends BroadcastReceiver {
    private static final String TAG = "JIGUANG";
    /**
     * Static and written only in the registration branch. It stays null until such a broadcast
     * arrives, and each later one overwrites it.
     */
    public static String regId;
    @Override
    public void onReceive(final Context context, Intent intent) {
        try {
            Bundle bundle = intent.getExtras();

            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                 regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
                Log.d(TAG, "[MyReceiver] 接收Registration Id : " + regId);

            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {

            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {

            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                String extra_json = bundle.getString("cn.jpush.android.EXTRA");

                JsonParser parser = new JsonParser();
                // The cast to JsonObject throws ClassCastException when the extra is valid JSON
                // but not an object; the catch below absorbs it.
                JsonObject object = (JsonObject) parser.parse(extra_json);
                // get returns null for an absent key, so a payload without msgtype or msgData ends
                // in the catch block.
                String msgtype = object.get("msgtype").getAsString();
                String msgData = object.get("msgData").getAsString();
                // 点击通知后按消息类型打开上课详情
                switch (msgtype){
                    case "1":
                        Intent intent1 =  new Intent(context,ShangkeDetailsActivity.class);
                        // msgData must parse as a long: "1024" becomes orderId 1024L, while "abc"
                        // throws NumberFormatException and no screen opens.
                        intent1.putExtra("orderId",Long.parseLong(msgData));
                        // The receiver's context is not an Activity, so starting an activity from
                        // it needs FLAG_ACTIVITY_NEW_TASK.
                        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent1);
                        break;
                    case "2":
                        Intent intent2 =  new Intent(context,ShangkeDetailsActivity.class);
                        intent2.putExtra("orderId",Long.parseLong(msgData));
                        intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent2);
                        break;
                    case "3":
                        Intent intent3 =  new Intent(context,ShangkeDetailsActivity.class);
                        intent3.putExtra("orderId",Long.parseLong(msgData));
                        intent3.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent3);
                        break;
                }


            } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {

            } else if("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
                // The value is read and discarded, so this branch has no effect.
                intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
            }
        } catch (Exception e){
            e.printStackTrace();
        }

    }

}
