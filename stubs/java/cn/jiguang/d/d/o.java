// Stand-in for JCore's internal class o: logs the report that p hands on (there is no push service).
package cn.jiguang.d.d;

import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

final class o {
    static void access$12600(Context context, JSONObject json, boolean flag) {
        Log.d("JCore", "report " + flag + ": " + json);
    }
}
