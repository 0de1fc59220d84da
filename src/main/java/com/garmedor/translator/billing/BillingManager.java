/*
 * Holds one Play Billing client for the app, opening its connection when the observed lifecycle
 * reaches ON_CREATE and closing it on ON_DESTROY. create reports early exits and connection
 * failures to d(), which on a response code of 0 queries the "remove_ads" and "translate_pro"
 * subscription details and then the existing subscriptions. Purchase updates arrive in e(), which
 * hands each purchase to acknowledgePurchase2, and a successful acknowledgement stores the
 * "subscribed" preference that isSubscribed() reads. create must run before the callbacks and
 * destroy, because billingClient is only assigned there.
 */
package com.garmedor.translator.billing;

import all.language.translate.translator.R;

import analytics.Analytics;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.android.billingclient.api.a_2;
import com.android.billingclient.api.b_2;
import com.android.billingclient.api.c0_2;
import com.android.billingclient.api.c_2;
import com.android.billingclient.api.d0_2;
import com.android.billingclient.api.d_2;
import com.android.billingclient.api.e;
import com.android.billingclient.api.e0_2;
import com.android.billingclient.api.f0_2;
import com.android.billingclient.api.g_2;
import com.android.billingclient.api.h;
import com.android.billingclient.api.j_2;
import com.android.billingclient.api.k_2;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.m_2;
import com.android.billingclient.api.p_2;
import com.android.billingclient.api.s_2;
import com.android.billingclient.api.v_2;
import com.android.billingclient.api.w_2;
import com.android.billingclient.api.z_2;
import com.google.android.gms.internal.play_billing.t_2;
import com.garmedor.translator.widget.dialog.CustomDialog;

import billing.RestartDialogListener;
import billing.SkuDetailsListener;
import billing.SubscriptionListener;

import util.PreferenceUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;

public class BillingManager implements LifecycleObserver, j_2, e {
    public Application application;
    /**
     * Assigned anew on every create call and cast to d_2 throughout this class, so any other c_2
     * stored here would fail those casts.
     */
    public c_2 billingClient;
    /**
     * volatile so the double-checked locking in getInstance publishes a fully built instance to
     * other threads.
     */
    public static volatile BillingManager instance;
    /**
     * Never assigned in this class; when set and not finishing, the acknowledgement listener shows
     * its restart dialog on it.
     */
    public Activity activity;
    public boolean ready = false;
    public HashMap<String, SkuDetails> skuDetailsMap = new HashMap<>();

    /**
     * Reads only the stored flag, which this class sets to true after a successful acknowledgement
     * and never clears, so it reflects past acknowledgements rather than a live query.
     */
    public static boolean isSubscribed(){
        return PreferenceUtil.getBoolean("subscribed");
    }

    public BillingManager(Application application) {
        this.application = application;
    }

    /**
     * Only the application passed on the first call is kept; later calls return the existing
     * instance and ignore their argument.
     */
    public static BillingManager getInstance(Application application) {
        if (instance == null) {
            synchronized (BillingManager.class) {
                if (instance == null) {
                    instance = new BillingManager(application);
                }
            }
        }
        return instance;
    }

    /**
     * Builds a fresh d_2 around the application with this object as listener, then, when
     * billingClient.a() is false, runs the connection steps inline: report early through d() if
     * the client's a field already marks it connecting or closed, otherwise register the purchase
     * broadcast receiver, look up the billing service and bind to it.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void create() {
        Log.d("BillingManager","ON_CREATE");
        Application appContext = this.application;
        // Only reachable if the singleton was created with a null application.
        if (appContext == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }else {
            this.billingClient= new d_2(true, appContext, this);
            if(!billingClient.a()){
                Log.d("BillingManager","BillingClient: Start connection...");
                d_2 client = (d_2) billingClient;
                if (client.a()) {
                    com.google.android.gms.internal.play_billing.j_2.e("BillingClient",
                            "Service connection is valid. No need to re-initialize.");
                    d(w_2.k);
                } else if (client.a == 1) {
                    // 1: connecting
                    com.google.android.gms.internal.play_billing.j_2.f("BillingClient",
                            "Client is already in the process of connecting to billing service.");
                    d(w_2.d);
                } else if (client.a == 3) {
                    // 3: closed
                    com.google.android.gms.internal.play_billing.j_2.f("BillingClient",
                            "Client was already closed and can't be reused. Please create another instance.");
                    d(w_2.l);
                } else {
                    // Marks the client as connecting before any work, so a second pass over the
                    // same client takes the "already connecting" branch; every failure branch
                    // below puts it back to 0.
                    client.a = 1;
                    d0_2 broadcastManager = client.d;
                    Objects.requireNonNull(broadcastManager);
                    IntentFilter filter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
                    filter.addAction("com.android.vending.billing.ALTERNATIVE_BILLING");
                    c0_2 receiverHolder = broadcastManager.b;
                    Context context = broadcastManager.a;
                    // The holder's c flag keeps the receiver from being registered twice when this
                    // path runs again with the same holder.
                    if (!receiverHolder.c) {
                        context.registerReceiver(receiverHolder.d.b, filter);
                        receiverHolder.c = true;
                    }
                    com.google.android.gms.internal.play_billing.j_2.e("BillingClient", "Starting in-app billing setup.");
                    // The v_2 built here with this object is the connection passed to bindService
                    // below and later unbound in destroy.
                    client.g = new v_2(client, this);
                    Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
                    intent.setPackage("com.android.vending");
                    // The intent is limited to the com.android.vending package, only the first
                    // matching service is used, and it must also report that package and a
                    // non-null class name before binding is tried.
                    List<ResolveInfo> services = client.e.getPackageManager().queryIntentServices(intent, 0);
                    if (services != null && !services.isEmpty()) {
                        ServiceInfo serviceInfo = services.get(0).serviceInfo;
                        if (serviceInfo != null) {
                            String packageName = serviceInfo.packageName;
                            String className = serviceInfo.name;
                            if ("com.android.vending".equals(packageName) && className != null) {
                                ComponentName component = new ComponentName(packageName, className);
                                Intent bindIntent = new Intent(intent);
                                bindIntent.setComponent(component);
                                bindIntent.putExtra("playBillingLibraryVersion", client.b);
                                // Flag 1 is Context.BIND_AUTO_CREATE; a false return is handled
                                // like a missing service, resetting the state to 0 and reporting
                                // w_2.c to d().
                                if (client.e.bindService(bindIntent, client.g, 1)) {
                                    com.google.android.gms.internal.play_billing.j_2.e("BillingClient",
                                            "Service was bonded successfully.");
                                } else {
                                    com.google.android.gms.internal.play_billing.j_2.f("BillingClient",
                                            "Connection to Billing service is blocked.");
                                    client.a = 0;
                                    com.google.android.gms.internal.play_billing.j_2.e("BillingClient",
                                            "Billing service unavailable on device.");
                                    d(w_2.c);
                                }
                            } else {
                                com.google.android.gms.internal.play_billing.j_2.f("BillingClient",
                                        "The device doesn't have valid Play Store.");
                                client.a = 0;
                                com.google.android.gms.internal.play_billing.j_2.e("BillingClient",
                                        "Billing service unavailable on device.");
                                d(w_2.c);
                            }
                        } else {
                            client.a = 0;
                            com.google.android.gms.internal.play_billing.j_2.e("BillingClient",
                                    "Billing service unavailable on device.");
                            d(w_2.c);
                        }
                    } else {
                        client.a = 0;
                        com.google.android.gms.internal.play_billing.j_2.e("BillingClient",
                                "Billing service unavailable on device.");
                        d(w_2.c);
                    }
                }
            }
        }
        // Logs the stored flag, not the connection outcome, which may still be pending at this
        // point.
        Log.d("BillingManager","subscribed==="+ PreferenceUtil.getBoolean("subscribed"));
    }

    /**
     * Requires create to have run, since billingClient is dereferenced without a null check;
     * teardown happens only when billingClient.a() is true.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void destroy() {
        Log.d("BillingManager","ON_DESTROY");
        if (billingClient.a()) {
            Log.d("BillingManager", "BillingClient can only be used once -- closing connection");
            d_2 client = (d_2) billingClient;
            Objects.requireNonNull(client);
            try {
                client.d.a();
                if (client.g != null) {
                    v_2 connection = client.g;
                    // Clears the connection's d and sets c while holding its b lock, so code
                    // synchronizing on the same lock sees both changes together.
                    synchronized (connection.b) {
                        connection.d = null;
                        connection.c = true;
                    }
                }
                // Unbinds only when both the connection and client.f exist, and nulls g afterwards
                // so the same connection is not unbound twice.
                if (client.g != null && client.f != null) {
                    com.google.android.gms.internal.play_billing.j_2.e("BillingClient", "Unbinding from service.");
                    client.e.unbindService(client.g);
                    client.g = null;
                }
                client.f = null;
                ExecutorService executor = client.s;
                if (executor != null) {
                    // shutdownNow interrupts running tasks instead of waiting for them, and the
                    // field is nulled so a later teardown skips this step.
                    executor.shutdownNow();
                    client.s = null;
                }
            } catch (Exception ex) {
                // Exceptions are logged and swallowed, and the finally block still moves the
                // client to state 3, which create reports as unusable.
                com.google.android.gms.internal.play_billing.j_2.g("BillingClient",
                        "There was an exception while ending connection!", ex);
            } finally {
                // 3: closed
                client.a = 3;
            }
        }
    }

    /**
     * Any response code other than 0 is only logged; 0 starts the product details query and then
     * the subscription query, each answered through a listener object that holds this manager.
     */
    @Override
    public void d(@NonNull g_2 result) {
        int responseCode= result.a;
        String debugMessage= result.b;
        Log.d("BillingManager", "onBillingSetupFinished: " + responseCode + " " + debugMessage);
        if (responseCode == 0) {
            // The billing client is ready. You can query purchases here.


            List<String> skuList = new ArrayList<>();
            // Both product IDs are queried as type "subs"; an empty ID would throw
            // IllegalArgumentException in the loop below before any request is made.
            skuList.add("remove_ads");
            skuList.add("translate_pro");

            //获取商品信息
            ArrayList<String> skus = new ArrayList<>(skuList);
            SkuDetailsListener skuDetailsListener = new SkuDetailsListener(this);
            d_2 skuClient = (d_2) billingClient;
            if (!skuClient.a()) {
                skuDetailsListener.a(w_2.l, null);
            } else if (!TextUtils.isEmpty("subs")) {
                ArrayList<z_2> skuParams = new ArrayList<>();
                for (String sku : skus) {
                    if (TextUtils.isEmpty(sku)) {
                        throw new IllegalArgumentException("SKU must be set.");
                    }
                    skuParams.add(new z_2(sku));
                }
                // When f returns null the listener is called directly with client.d(), so it still
                // receives a result when f does not start the request.
                if (skuClient.f(new e0_2(skuClient, "subs", skuParams, skuDetailsListener, 0), 30000L,
                        new m_2(skuDetailsListener, 0), skuClient.b()) == null) {
                    skuDetailsListener.a(skuClient.d(), null);
                }
            } else {
                com.google.android.gms.internal.play_billing.j_2.f("BillingClient",
                        "Please fix the input params. SKU type can't be empty.");
                skuDetailsListener.a(w_2.f, null);
            }

            // 查询历史订单
            if (!billingClient.a()) {
                Log.e("BillingManager", "queryPurchases: BillingClient is not ready");
            }
            Log.d("BillingManager", "queryPurchases: SUBS");
            SubscriptionListener subscriptionListener = new SubscriptionListener(this);
            d_2 purchaseClient = (d_2) billingClient;
            if (!purchaseClient.a()) {
                subscriptionListener.a(w_2.l, t_2.zzl());
            } else if (TextUtils.isEmpty("subs")) {
                com.google.android.gms.internal.play_billing.j_2.f("BillingClient",
                        "Please provide a valid product type.");
                subscriptionListener.a(w_2.g, t_2.zzl());
            } else if (purchaseClient.f(new s_2(purchaseClient, "subs", subscriptionListener, 0), 30000L,
                    new p_2(subscriptionListener, 0), purchaseClient.b()) == null) {
                // Same fallback as the details query: a null from f is turned into a direct call
                // with client.d().
                subscriptionListener.a(purchaseClient.d(), t_2.zzl());
            }
        }
    }


    /**
     * Code 0 acknowledges every purchase in the list and logs subscribe_success even when the list
     * is null, codes 1, 7 and 5 log their own events, and any other code is logged under its
     * number, so code 6 becomes the event value "6".
     */
    @Override
    public void e(@NonNull g_2 billingResult, @Nullable List<h> purchaseList) {
        // A null result is logged and dropped without any analytics event.
        if (billingResult == null) {
            Log.wtf("BillingManager", "onPurchasesUpdated: null BillingResult");
            return;
        }

        int responseCode = billingResult.a;
        String debugMessage = billingResult.b;
        Log.d("BillingManager", String.format("onPurchasesUpdated: %s %s", responseCode, debugMessage));
        switch (responseCode) {
            case 0:
                if (purchaseList == null) {
                    Log.d("BillingManager", "onPurchasesUpdated: null purchase list");
                } else {
                    for (h purchase : purchaseList) {
                        acknowledgePurchase2(purchase);
                    }
                }
                Analytics.logEvent("subscribe_start","subscribe_success");
                break;
            case 1:
                Log.i("BillingManager", "onPurchasesUpdated: User canceled the purchase");
                Analytics.logEvent("subscribe_start","subscribe_cancel");
                break;
            case 7:
                Log.i("BillingManager", "onPurchasesUpdated: The user already owns this item");
                Analytics.logEvent("subscribe_start","ITEM_ALREADY_OWNED");
                break;
            case 5:
                Log.e("BillingManager", "onPurchasesUpdated: Developer error means that Google Play " + "does not recognize the configuration. If you are just getting started, " + "make sure you have configured the application correctly in the " + "Google Play Console. The SKU product ID must match and the APK you " + "are using must be signed with release keys.");
                Analytics.logEvent("subscribe_start","DEVELOPER_ERROR");
                break;
            default:
                Analytics.logEvent("subscribe_start",""+responseCode);
                break;
        }
    }

    /**
     * Acknowledges one purchase only when it is purchased but not yet acknowledged; on a result
     * code of 0 the listener stores subscribed as true and, if activity is set and not finishing,
     * shows a non-cancelable dialog whose only button runs a RestartDialogListener.
     */
    public void acknowledgePurchase2(h purchase) {
        b_2 listener = new b_2() {
            @Override
            public void a(@NonNull final g_2 billingResult) {
                if (billingResult.a == 0) {
                    Log.d("BillingManager", "subscribe success.");
                    PreferenceUtil.put("subscribed", Boolean.TRUE);
                     if (activity != null && !activity.isFinishing()) {
                        new CustomDialog.Builder(activity).setTitle(R.string.setting_language_restart_effect_s)
                                .setCancelable(false)
                                .setPositiveButton(R.string.setting_language_restart_s, new RestartDialogListener(BillingManager.this,activity))
                                .create().show();
                    }
                }
            }
        };
        // billingClient is only set by create, so calling this before create throws instead of
        // acknowledging.
        if (billingClient == null) {
            throw new IllegalArgumentException("acknowledgePurchase(); error . Please call init(); first!");
        } else {
            // purchaseState 4 means pending
            final boolean isPurchased = (purchase.c.optInt("purchaseState", 1) != 4 ? 1 : 2) == 1;
            // A missing acknowledged key counts as already acknowledged, so such purchases are
            // skipped.
            final boolean isAcknowledged = purchase.c.optBoolean("acknowledged", true);

            if (isPurchased && !isAcknowledged) {
                c_2 billingClient1 = billingClient;
                // Prefers the "token" key and falls back to "purchaseToken"; an empty result is
                // rejected by the isEmpty check below, which reports w_2.i.
                String purchaseToken = purchase.c.optString("token", purchase.c.optString("purchaseToken"));
                {
                    if (purchaseToken == null) {
                        throw new IllegalArgumentException("Purchase token must be set");
                    } else {
                        a_2 params = new a_2();
                        params.a=purchaseToken;

                        d_2 client = (d_2) billingClient1;
                        // Checks run in order: a client that is not ready gives w_2.l, an empty
                        // token gives w_2.i, a false k field gives w_2.b, and only then is the
                        // request passed to f, with client.d() reported if f returns null.
                        if (!client.a()) {
                            listener.a(w_2.l);
                        } else if (TextUtils.isEmpty(params.a)) {
                            com.google.android.gms.internal.play_billing.j_2.f("BillingClient",
                                    "Please provide a valid purchase token.");
                            listener.a(w_2.i);
                        } else if (!client.k) {
                            listener.a(w_2.b);
                        } else if (client.f(new s_2(client, params, listener, 1), 30000L,
                                new f0_2(listener, 0), client.b()) == null) {
                            listener.a(client.d());
                        }
                    }
                }

            }
        }
    }

}
