/*
 * Static helpers that read the login token and flag from the app's private preferences file, open
 * the login screen, compute an age in years and read this package's version.
 */
package com.fs.qplteacher.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.fs.qplteacher.app.Constants;
import com.fs.qplteacher.ui.LoginActivity;

import java.util.Calendar;
import java.util.Date;

public class CommonUtil {

    public static String getToken(Context context) {
        // Null when no token has been stored.
        return context.getSharedPreferences(Constants.SPName, Context.MODE_PRIVATE).getString("token", null);
    }

    public static boolean isLogin(Context context) {
        // False until something stores true under this key.
        return context.getSharedPreferences(Constants.SPName, Context.MODE_PRIVATE).getBoolean("isLogin", false);
    }

    public static void doUserLogin(Context context) {
        context.startActivity(new Intent(context, LoginActivity.class));
    }

    public static int getAge(Date birthday) {
        Calendar now = Calendar.getInstance();
        Calendar birth = Calendar.getInstance();
        birth.setTime(birthday);
        int age = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
        // Subtracts one when today's day of the year comes before the birthday's: years apart 10,
        // birthday not yet reached this year, age 9.
        if (now.get(Calendar.DAY_OF_YEAR) < birth.get(Calendar.DAY_OF_YEAR)) {
            age--;
        }
        return age;
    }

    public static int getVersionCode(Context context) {
        // Falls back to 0 if the package manager cannot find this package; getVersionName falls
        // back to an empty name the same way.
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
