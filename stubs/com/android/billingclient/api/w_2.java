// Stand-in for Play Billing's obfuscated table of ready-made results (not served).
package com.android.billingclient.api;

public class w_2 {
    public static final g_2 b = new g_2(-2, "Client does not support acknowledging purchases.");
    public static final g_2 c = new g_2(3, "Billing service unavailable on device.");
    public static final g_2 d = new g_2(5, "Client is already in the process of connecting to billing service.");
    public static final g_2 f = new g_2(5, "SKU type can't be empty.");
    public static final g_2 g = new g_2(5, "Product type can't be empty.");
    public static final g_2 h = new g_2(-2, "Client does not support extra params.");
    public static final g_2 i = new g_2(5, "Invalid purchase token.");
    public static final g_2 k = new g_2(0, "");
    public static final g_2 l = new g_2(-1, "Service connection is disconnected.");
    public static final g_2 m = new g_2(-3, "Timeout communicating with service.");
    public static final g_2 n = new g_2(-2, "Client does not support subscriptions.");
    public static final g_2 o = new g_2(-2, "Client does not support multi-item purchases.");
    public static final g_2 p = new g_2(-2, "Client does not support offer id token.");
    public static final g_2 q = new g_2(-2, "Client does not support ProductDetails.");
}
