/*
 * Holds server endpoints plus storage and app keys. Host and port can be overridden with the
 * system properties qpl.host and qpl.port and are fixed once the class initializes.
 */
package com.fs.qplteacher.app;

public class Constants {
    public static final String HOST = System.getProperty("qpl.host", "127.0.0.1");
    public static final int PORT = Integer.getInteger("qpl.port", 8090);
    public static final String SPName = "qpl_teacher";
    public static final String AGREEMENT = "qpl_agreement";
    public static final String SYSCONFIG = "qpl_sysconfig";
    /**
     * The socket uses the next port up; with the default port 8090 it connects on 8091.
     */
    public static final String WEBSOCKETURL = "ws://" + HOST + ":" + (PORT + 1) + "/";
    public static final String WXURL = "http://" + HOST + ":" + PORT + "/";
    public static final String WX_APP_ID = "wx_qpl_teacher";
    public static final String WEEKS = "周日,周一,周二,周三,周四,周五,周六";
}
