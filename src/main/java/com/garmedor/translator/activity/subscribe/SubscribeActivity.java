/*
 * Shows the subscription offer screen, fills in the monthly and yearly prices from the product
 * details cached by BillingManager, and starts a Play purchase for whichever plan is selected.
 * initView styles the status bar, then calls bindPrice for each product; the loaded flags that
 * bindPrice sets choose the starting plan through selectPlan. onClick keeps selectedPlan in step
 * with the tapped option. On the subscribe button it maps that plan to a product id, builds
 * BillingFlowParams for that single SkuDetails and runs the client's capability checks. It then
 * waits up to five seconds for a buy intent and hands it to ProxyBillingActivity. Plan value 2
 * always pairs with rl_monthly and "remove_ads", and 1 with rl_yearly and "translate_pro".
 */
package com.garmedor.translator.activity.subscribe;

import all.language.translate.translator.R;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.graphics.ColorUtils;

import analytics.Analytics;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.n_2;
import com.android.billingclient.api.o_2;
import com.android.billingclient.api.w_2;
import com.google.android.gms.internal.play_billing.j_2;
import com.google.android.gms.internal.play_billing.t_2;
import com.garmedor.translator.base.BaseActivity;
import com.garmedor.translator.billing.BillingManager;

import statusbar.StatusBarHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class SubscribeActivity extends BaseActivity {

    /**
     * Filled in by the ButterKnife view binder when the activity is bound and set back to null on
     * unbind, so these fields are only usable between the two.
     */
    @Bind(R.id.tv_subscription_detail)
    public TextView tv_subscription_detail;
    @Bind(R.id.tv_month_price)
    public TextView tv_month_price;
    @Bind(R.id.tv_year_price)
    public TextView tv_year_price;
    @Bind(R.id.rl_monthly)
    public View rl_monthly;
    @Bind(R.id.rl_yearly)
    public View rl_yearly;

    /**
     * Set by bindPrice only when details for the matching product were found; initView reads them
     * to choose which plan starts highlighted.
     */
    public boolean removeAdsLoaded;
    public boolean translateProLoaded;

    /**
     * This layout must contain every id bound in the view binder and handled in onClick.
     */
    @Override
    public int getLayoutId() {
        return R.layout.act_subscription;
    }

    /**
     * Current plan: 2 for the monthly option, 1 for the yearly one. It starts at 2, so the
     * subscribe button targets "remove_ads" even when initView highlights no option because
     * neither price loaded.
     */
    public int selectedPlan = 2;

    /**
     * Resets both options to their unselected backgrounds first, so at most one is highlighted
     * afterwards. Any planType other than 1 or 2 leaves both plain and keeps the previous
     * selectedPlan.
     */
    public final void selectPlan(int planType) {
        rl_monthly.setBackgroundResource(R.drawable.bg_month);
        rl_yearly.setBackgroundResource(R.drawable.bg_year);
        if (planType == 2) {
            selectedPlan = 2;
            rl_monthly.setBackgroundResource(R.drawable.bg_month_select);
        } else if (planType == 1) {
            selectedPlan = 1;
            rl_yearly.setBackgroundResource(R.drawable.bg_year_select);
        }
    }

    /**
     * Looks up the cached SkuDetails for productId and shows the text after the first dollar sign
     * of its "price" string, or hides the plan option when no details are cached. The == tests
     * compare references, so they match the string literals initView passes; equal text built
     * another way would match neither branch.
     */
    public final void bindPrice(TextView tvPrice, String productId) {
        BillingManager bm = BillingManager.getInstance(getApplication());
        SkuDetails details = bm.skuDetailsMap.get(productId);
        if (details != null) {
            String price = details.b.optString("price");
            try {
                // Example: "$4.99" splits into "" and "4.99", so "4.99" is shown. "4.99$" splits
                // into just "4.99" because trailing empty parts are dropped, so index 1 is out of
                // range and the catch logs the event, leaving the text as "4.99$". A price without
                // a dollar sign, such as "4,99 €", is shown unchanged.
                if (price.contains("$")) price = price.split("\\$")[1];
            } catch (Exception e) {
                e.printStackTrace();
                Analytics.logEventValue("subscribe_price_error", price);
            }
            tvPrice.setText(price);
            // The flags are set only in this branch, so a product with details but an unmatched id
            // still shows its price yet does not affect the initial plan.
            if (productId == "remove_ads") {
                removeAdsLoaded = true;
            } else if (productId == "translate_pro") {
                translateProLoaded = true;
            }
        } else { // no details for this product: hide its option
            // Hiding leaves selectedPlan untouched. If neither product has details, selectedPlan
            // stays 2 and the subscribe button finds no details for "remove_ads", so nothing is
            // launched.
            if (productId == "remove_ads") {
                rl_monthly.setVisibility(View.GONE);
            } else if (productId == "translate_pro") {
                rl_yearly.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Lets the window draw under a transparent status bar and paints the area behind it with the
     * premium background colour. It chooses the StatusBarHelper icon settings from that colour's
     * luminance, then loads both prices and the starting plan.
     */
    @Override
    public void initView(View view) {
        int color = getResources().getColor(R.color.color_premium_bg);
        ViewGroup parent = findViewById(android.R.id.content);
        View content = parent.getChildAt(0);
        // Pixel height of the framework's "status_bar_height" dimension, used only as top padding
        // in the non-CoordinatorLayout branch. If the framework had no such dimension the id would
        // be 0 and the size lookup would throw.
        int statuBarId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        int statusBarHeight = getResources().getDimensionPixelSize(statuBarId);
        // A CoordinatorLayout root colours the status-bar area itself. Any other root gets the
        // background colour plus top padding equal to the status bar height, because the flags set
        // below let content extend under the status bar.
        if (content != null && content instanceof CoordinatorLayout) {
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) content;
            coordinatorLayout.setStatusBarBackgroundColor(StatusBarHelper.calculateStatusColor(color, 0));
        } else {
            parent.setPadding(0, statusBarHeight, 0, 0);
            parent.setBackgroundColor(StatusBarHelper.calculateStatusColor(color, 0));
        }
        // A transparent status bar with LAYOUT_FULLSCREEN is what lets the padding or coordinator
        // colour above show through behind the status icons.
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

        // Luminance runs from 0 for black to 1 for white, so a value below 0.5 treats the
        // background as dark and asks for light icons.
        boolean isDarkColor = ColorUtils.calculateLuminance(getResources().getColor(R.color.color_premium_bg)) < 0.5;
        if (isDarkColor) {//深色
            StatusBarHelper.setDarkStatusIcons(this, false);
            StatusBarHelper.setDarkSystemIcons(this, false);
            // setSystemUiVisibility replaces the whole flag set, so on API 23 and above this call
            // drops the LAYOUT_STABLE set earlier and leaves LIGHT_STATUS_BAR off, giving light
            // status icons.
            if (Build.VERSION.SDK_INT >= 23) {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        } else {
            StatusBarHelper.setDarkStatusIcons(this, true);
            StatusBarHelper.setDarkSystemIcons(this, true);
            // LIGHT_STATUS_BAR, available from API 23, makes the status icons dark on the light
            // background; this call also replaces the earlier flags.
            if (Build.VERSION.SDK_INT >= 23) {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }

        // Prices must be bound before the plan is chosen, because the loaded flags read next are
        // set inside bindPrice.
        bindPrice(tv_month_price, "remove_ads");
        bindPrice(tv_year_price, "translate_pro");
        // Monthly wins when both prices loaded. With neither loaded, no option is highlighted and
        // selectedPlan keeps its initial 2.
        if (removeAdsLoaded) {
            selectPlan(2);
        } else if (translateProLoaded) {
            selectPlan(1);
        }
        Analytics.logEvent("subscribe_page", null);
    }

    /**
     * One handler serves the close icon, both plan options and the subscribe button, dispatched on
     * the tapped view's id.
     */
    @OnClick({R.id.ic_detail_close, R.id.btn_subscription, R.id.rl_monthly, R.id.rl_yearly})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ic_detail_close:
                finish();
                break;
            case R.id.rl_monthly:
                selectPlan(2);
                break;
            case R.id.rl_yearly:
                selectPlan(1);
                break;
            // Buys the product matching selectedPlan: 2 gives "remove_ads" and any other value
            // gives "translate_pro". Whatever happens below, including a missing client or missing
            // details, the "subscribe_start" event is still logged at the end of this case.
            case R.id.btn_subscription: {
                BillingManager bm = BillingManager.getInstance(getApplication());
                String productId = selectedPlan == 2 ? "remove_ads" : "translate_pro";
                // The manager keeps this activity reference from here on; nothing in this method
                // clears it.
                bm.activity = this;
                BillingClient billingClient = bm.billingClient;
                if (billingClient == null) {
                    Log.e("BillingManager", "mBillingClient is null");
                } else {
                    // This check only logs. The launch block further down tests readiness again
                    // and, when the client is not ready, sets result to w_2.l instead of
                    // requesting a buy intent.
                    if (!billingClient.isReady()) {
                        Log.e("BillingManager", "launchBillingFlow: BillingClient is not ready");
                    }
                    // Without cached details for the chosen product, nothing is launched and no
                    // billing result is logged.
                    SkuDetails skuDetails = bm.skuDetailsMap.get(productId);
                    if (skuDetails != null) {
                        // build the flow params for the selected product
                        ArrayList<SkuDetails> skuDetailsList = new ArrayList<>();
                        skuDetailsList.add(skuDetails);
                        // The list holds only the non-null item just added, so hasSkuDetails is
                        // true and none of these argument checks fire.
                        boolean hasSkuDetails = !skuDetailsList.isEmpty();
                        if (!hasSkuDetails) {
                            throw new IllegalArgumentException("Details of the products must be provided.");
                        }
                        if (!hasSkuDetails) {
                            throw null;
                        }
                        if (skuDetailsList.contains(null)) {
                            throw new IllegalArgumentException("SKU cannot be null.");
                        }
                        // The same-type and c() comparisons run only for lists of more than one
                        // item, so they are skipped for this single SKU. Items of type
                        // "play_pass_subs" are exempt from both comparisons.
                        if (skuDetailsList.size() > 1) {
                            SkuDetails first = skuDetailsList.get(0);
                            String firstType = first.getType();
                            int typeCount = skuDetailsList.size();
                            for (int i = 0; i < typeCount; i++) {
                                SkuDetails other = skuDetailsList.get(i);
                                if (!firstType.equals("play_pass_subs") && !other.getType().equals("play_pass_subs")
                                        && !firstType.equals(other.getType())) {
                                    throw new IllegalArgumentException("SKUs should have the same type.");
                                }
                            }
                            String firstPackage = first.c();
                            int packageCount = skuDetailsList.size();
                            for (int i = 0; i < packageCount; i++) {
                                SkuDetails other = skuDetailsList.get(i);
                                if (!firstType.equals("play_pass_subs") && !other.getType().equals("play_pass_subs")
                                        && !firstPackage.equals(other.c())) {
                                    throw new IllegalArgumentException("All SKUs must have the same package name.");
                                }
                            }
                        }
                        // The params fields are filled directly; the values chosen here decide
                        // which capability checks and bundle keys apply below.
                        BillingFlowParams params = new BillingFlowParams();
                        // params.a is true exactly when the SKU's c() value is non-empty, and that
                        // alone makes the later extra-params check require client.j.
                        params.a = hasSkuDetails && !skuDetailsList.get(0).c().isEmpty();
                        params.b = null;
                        params.c = null;
                        // TextUtils.isEmpty(null) returns true, so both flags are false and this
                        // conflict check cannot throw.
                        boolean hasOldPurchase = !(TextUtils.isEmpty(null) && TextUtils.isEmpty(null));
                        boolean hasExternalTransactionId = !TextUtils.isEmpty(null);
                        if (hasOldPurchase && hasExternalTransactionId) {
                            throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                        }
                        // Zero in updateParams.b keeps prorationMode out of the bundle and keeps
                        // that term out of the extra-params check.
                        BillingFlowParams.SubscriptionUpdateParams updateParams = new BillingFlowParams.SubscriptionUpdateParams();
                        updateParams.a = null;
                        updateParams.b = 0;
                        params.d = updateParams;
                        params.f = new ArrayList<>(skuDetailsList);
                        params.g = false;
                        params.e = t_2.zzl();

                        // launch the purchase flow through the billing client
                        BillingClientImpl client = (BillingClientImpl) bm.billingClient;
                        BillingResult result;
                        // Every path through this labeled block assigns result, either by falling
                        // through or by leaving early with break launch, so the log line after it
                        // always has a value to print.
                        launch: {
                            if (!client.isReady()) {
                                result = w_2.l;
                                client.c(result);
                            } else {
                                ArrayList<SkuDetails> flowSkuDetails = new ArrayList<>();
                                flowSkuDetails.addAll(params.f);
                                t_2 productDetailsParamsList = params.e;
                                Iterator<SkuDetails> skuIterator = flowSkuDetails.iterator();
                                // Only the first SKU and first product entry supply the sku, type
                                // and package values; any further SKUs are sent later as
                                // additionalSkus.
                                SkuDetails firstSku = skuIterator.hasNext() ? skuIterator.next() : null;
                                Iterator productIterator = productDetailsParamsList.iterator();
                                BillingFlowParams.ProductDetailsParams firstProduct = (BillingFlowParams.ProductDetailsParams)
                                        (productIterator.hasNext() ? productIterator.next() : null);
                                if (firstSku == null) {
                                    Objects.requireNonNull(firstProduct);
                                    throw null;
                                }
                                String sku = firstSku.getSku();
                                String skuType = firstSku.getType();
                                // These capability checks run in order, and the first failing one
                                // ends the launch. Subscriptions need client.h, any extra params
                                // need client.j, more than one SKU needs client.o, and a non-empty
                                // product list needs client.p.
                                if (skuType.equals("subs") && !client.h) {
                                    j_2.f("BillingClient", "Current client doesn't support subscriptions.");
                                    result = w_2.n;
                                    client.c(result);
                                } else if ((params.b != null || params.c != null || params.d.b != 0 || params.a || params.g)
                                        && !client.j) {
                                    j_2.f("BillingClient",
                                            "Current client doesn't support extra params for buy intent.");
                                    result = w_2.h;
                                    client.c(result);
                                } else if (flowSkuDetails.size() > 1 && !client.o) {
                                    j_2.f("BillingClient", "Current client doesn't support multi-item purchases.");
                                    result = w_2.o;
                                    client.c(result);
                                } else if (!productDetailsParamsList.isEmpty() && !client.p) {
                                    j_2.f("BillingClient",
                                            "Current client doesn't support purchases with ProductDetails.");
                                    result = w_2.q;
                                    client.c(result);
                                } else {
                                    Future future;
                                    // When client.j is set, the request carries a Bundle of
                                    // optional parameters; otherwise the o_2 branch below sends
                                    // only sku and type.
                                    if (client.j) {
                                        boolean pendingSupported = client.k;
                                        boolean pendingEnabled = client.q;
                                        boolean alternativeBilling = client.r;
                                        String libraryVersion = client.b;
                                        int loggerValue = j_2.a;
                                        Bundle bundle = new Bundle();
                                        bundle.putString("playBillingLibraryVersion", libraryVersion);
                                        int prorationMode = params.d.b;
                                        if (prorationMode != 0) {
                                            bundle.putInt("prorationMode", prorationMode);
                                        }
                                        if (!TextUtils.isEmpty(params.b)) {
                                            bundle.putString("accountId", params.b);
                                        }
                                        if (!TextUtils.isEmpty(params.c)) {
                                            bundle.putString("obfuscatedProfileId", params.c);
                                        }
                                        if (params.g) {
                                            bundle.putBoolean("isOfferPersonalizedByDeveloper", true);
                                        }
                                        if (!TextUtils.isEmpty(null)) {
                                            bundle.putStringArrayList("skusToReplace",
                                                    new ArrayList<>(Arrays.asList(new String[]{null})));
                                        }
                                        if (!TextUtils.isEmpty(params.d.a)) {
                                            bundle.putString("oldSkuPurchaseToken", params.d.a);
                                        }
                                        if (!TextUtils.isEmpty(null)) {
                                            bundle.putString("oldSkuPurchaseId", null);
                                        }
                                        if (!TextUtils.isEmpty(null)) {
                                            bundle.putString("originalExternalTransactionId", null);
                                        }
                                        if (!TextUtils.isEmpty(null)) {
                                            bundle.putString("paymentsPurchaseParams", null);
                                        }
                                        if (pendingSupported && pendingEnabled) {
                                            bundle.putBoolean("enablePendingPurchases", true);
                                        }
                                        if (alternativeBilling) {
                                            bundle.putBoolean("enableAlternativeBilling", true);
                                        }
                                        List productParams;
                                        if (!flowSkuDetails.isEmpty()) {
                                            ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                            ArrayList<String> offerIdTokens = new ArrayList<>();
                                            ArrayList<String> offerIds = new ArrayList<>();
                                            ArrayList<Integer> offerTypes = new ArrayList<>();
                                            ArrayList<String> serializedDocIds = new ArrayList<>();
                                            boolean hasOfferIdToken = false;
                                            boolean hasOfferId = false;
                                            boolean hasOfferType = false;
                                            boolean hasSerializedDocId = false;
                                            // offerIdTokens, offerIds, offerTypes and
                                            // serializedDocIds get one entry per SKU, empty or
                                            // zero when absent, so their indexes stay aligned with
                                            // the SKU list. skuDetailsTokens collects only
                                            // non-empty tokens, and each has-flag records whether
                                            // any SKU had a real value.
                                            for (SkuDetails item : flowSkuDetails) {
                                                if (!item.b.optString("skuDetailsToken").isEmpty()) {
                                                    skuDetailsTokens.add(item.b.optString("skuDetailsToken"));
                                                }
                                                String offerIdToken = item.b.optString("offerIdToken");
                                                // Falls back to the "offer_id_token" key when
                                                // "offerIdToken" is missing or empty.
                                                if (offerIdToken.isEmpty()) {
                                                    offerIdToken = item.b.optString("offer_id_token");
                                                }
                                                String offerId = item.b.optString("offer_id");
                                                int offerType = item.b.optInt("offer_type");
                                                String serializedDocId = item.b.optString("serializedDocid");
                                                offerIdTokens.add(offerIdToken);
                                                hasOfferIdToken |= !TextUtils.isEmpty(offerIdToken);
                                                offerIds.add(offerId);
                                                hasOfferId |= !TextUtils.isEmpty(offerId);
                                                offerTypes.add(offerType);
                                                // An offer type of 0 counts as absent, so
                                                // SKU_OFFER_TYPE_LIST is sent only if some SKU has a
                                                // non-zero type.
                                                hasOfferType |= offerType != 0;
                                                hasSerializedDocId |= !TextUtils.isEmpty(serializedDocId);
                                                serializedDocIds.add(serializedDocId);
                                            }
                                            productParams = productDetailsParamsList;
                                            if (!skuDetailsTokens.isEmpty()) {
                                                bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                            }
                                            // Each list is attached only when at least one SKU had
                                            // a value, so a single SKU with no offer data adds
                                            // none of these keys.
                                            if (hasOfferIdToken) {
                                                bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                                            }
                                            if (hasOfferId) {
                                                bundle.putStringArrayList("SKU_OFFER_ID_LIST", offerIds);
                                            }
                                            if (hasOfferType) {
                                                bundle.putIntegerArrayList("SKU_OFFER_TYPE_LIST", offerTypes);
                                            }
                                            if (hasSerializedDocId) {
                                                bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds);
                                            }
                                            // The first SKU travels as the main sku argument. With
                                            // two SKUs, additionalSkus and additionalSkuTypes
                                            // would each hold just the second one; this screen
                                            // sends one SKU, so these keys are skipped.
                                            if (flowSkuDetails.size() > 1) {
                                                ArrayList<String> additionalSkus = new ArrayList<>(flowSkuDetails.size() - 1);
                                                ArrayList<String> additionalSkuTypes = new ArrayList<>(flowSkuDetails.size() - 1);
                                                for (int i = 1; i < flowSkuDetails.size(); i++) {
                                                    additionalSkus.add(flowSkuDetails.get(i).getSku());
                                                    additionalSkuTypes.add(flowSkuDetails.get(i).getType());
                                                }
                                                bundle.putStringArrayList("additionalSkus", additionalSkus);
                                                bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                            }
                                        } else {
                                            productParams = productDetailsParamsList;
                                            ArrayList<String> additionalSkus = new ArrayList<>(productParams.size() - 1);
                                            ArrayList<String> additionalSkuTypes = new ArrayList<>(productParams.size() - 1);
                                            ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                            ArrayList<String> offerIdTokens = new ArrayList<>();
                                            if (productParams.size() > 0) {
                                                Objects.requireNonNull((BillingFlowParams.ProductDetailsParams) productParams.get(0));
                                                throw null;
                                            }
                                            bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                                            if (!skuDetailsTokens.isEmpty()) {
                                                bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                            }
                                            if (!additionalSkus.isEmpty()) {
                                                bundle.putStringArrayList("additionalSkus", additionalSkus);
                                                bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                            }
                                        }
                                        // Offer tokens require client.m; without it the launch
                                        // stops with w_2.p before any buy request is made.
                                        if (bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !client.m) {
                                            result = w_2.p;
                                            client.c(result);
                                            break launch;
                                        }
                                        boolean hasSkuPackage;
                                        // When the first SKU has a non-empty c() value, it is sent
                                        // as skuPackageName and hasSkuPackage later allows version
                                        // 15.
                                        if (!TextUtils.isEmpty(firstSku.c())) {
                                            bundle.putString("skuPackageName", firstSku.c());
                                            hasSkuPackage = true;
                                        } else {
                                            if (firstProduct != null) {
                                                throw null;
                                            }
                                            hasSkuPackage = false;
                                        }
                                        if (!TextUtils.isEmpty(null)) {
                                            bundle.putString("accountName", null);
                                        }
                                        // Reads the PROXY_PACKAGE extra from the intent that
                                        // started this activity. When present, the package name
                                        // and its installed versionName are sent, with "package
                                        // not found" recorded instead if the package manager
                                        // cannot find it.
                                        Intent intent = getIntent();
                                        if (intent == null) {
                                            j_2.f("BillingClient", "Activity's intent is null.");
                                        } else if (!TextUtils.isEmpty(intent.getStringExtra("PROXY_PACKAGE"))) {
                                            String proxyPackage = intent.getStringExtra("PROXY_PACKAGE");
                                            bundle.putString("proxyPackage", proxyPackage);
                                            try {
                                                bundle.putString("proxyPackageVersion",
                                                        client.e.getPackageManager().getPackageInfo(proxyPackage, 0).versionName);
                                            } catch (PackageManager.NameNotFoundException ex) {
                                                bundle.putString("proxyPackageVersion", "package not found");
                                            }
                                        }
                                        // The rules are: 17 if client.p is set and product params
                                        // exist, else 15 if client.n is set and a skuPackageName
                                        // was sent, else 9 if client.k is set, else 6. Example:
                                        // with an empty product list, client.n true and a
                                        // non-empty c(), the value is 15.
                                        int apiVersion = client.p && !productParams.isEmpty() ? 17
                                                : client.n && hasSkuPackage ? 15 : client.k ? 9 : 6;
                                        future = client.f(new n_2(client, apiVersion, sku, skuType, params, bundle), 5000L, null, client.c);
                                    } else {
                                        future = client.f(new o_2(client, sku, skuType), 5000L, null, client.c);
                                    }
                                    try {
                                        // Blocks the click handler for up to 5000 ms while waiting
                                        // for the buy-intent bundle.
                                        Bundle buyIntentBundle = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                                        int responseCode = j_2.a(buyIntentBundle, "BillingClient");
                                        String debugMessage = j_2.d(buyIntentBundle, "BillingClient");
                                        // A non-zero response code is copied, with its debug
                                        // message, into a new BillingResult and ends the launch
                                        // without opening any purchase screen.
                                        if (responseCode != 0) {
                                            j_2.f("BillingClient", "Unable to buy item, Error response code: " + responseCode);
                                            result = new BillingResult();
                                            result.a = responseCode;
                                            result.b = debugMessage;
                                            client.c(result);
                                            break launch;
                                        }
                                        // The PendingIntent from the bundle's BUY_INTENT entry is
                                        // passed to ProxyBillingActivity, which is started from
                                        // this activity.
                                        Intent buyIntent = new Intent(this, ProxyBillingActivity.class);
                                        buyIntent.putExtra("BUY_INTENT",
                                                (PendingIntent) buyIntentBundle.getParcelable("BUY_INTENT"));
                                        startActivity(buyIntent);
                                    } catch (TimeoutException | CancellationException ex) {
                                        j_2.g("BillingClient",
                                                "Time out while launching billing flow. Try to reconnect", ex);
                                        result = w_2.m;
                                        client.c(result);
                                        break launch;
                                    } catch (Exception ex) {
                                        j_2.g("BillingClient",
                                                "Exception while launching billing flow. Try to reconnect", ex);
                                        result = w_2.l;
                                        client.c(result);
                                        break launch;
                                    }
                                    // Reached only after startActivity returned, so w_2.k marks
                                    // the path where the purchase screen was started.
                                    result = w_2.k;
                                }
                            }
                        }
                        // Logs result.a and result.b for every outcome of the block above, success
                        // or failure.
                        Log.d("BillingManager", "launchBillingFlow: BillingResponse " + result.a + " " + result.b);
                    }
                }
                // Logged even when the client was null or no details were cached, so this event
                // counts button taps rather than launched purchases.
                Analytics.logEvent("subscribe_start", null);
                break;
            }
        }
    }
}
