/*
 * Captures a context, a JSON object and a flag when built, and passes all three unchanged to
 * o.access$12600 when run.
 */
package cn.jiguang.d.d;

import android.content.Context;

import org.json.JSONObject;

final class p implements Runnable {

    final Context a;
    final JSONObject b;
    final boolean c;

    p(Context context, JSONObject json, boolean flag) {
        this.a = context;
        this.b = json;
        this.c = flag;
    }

    @Override
    public final void run() {
        o.access$12600(this.a, this.b, this.c);
    }
}
