/*
 * Processes the purchase list passed to a. It updates the stored "subscribed" preference and asks
 * BillingManager to acknowledge purchases that still need it. Nothing happens unless
 * billingResult.a is 0.
 */
package billing;

import android.util.Log;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.i;
import com.garmedor.translator.billing.BillingManager;

import util.PreferenceUtil;

import java.util.List;

/**
 * SubscriptionListener 实现了 i 接口，根据购买列表更新订阅状态。
 */
public class SubscriptionListener implements i {

    private final BillingManager billingManager;

    /**
     * 构造函数，传入一个 BillingManager 对象。
     *
     * @param billingManager BillingManager对象
     */
    public SubscriptionListener(BillingManager billingManager) {
        this.billingManager = billingManager;
    }

    /**
     * 回调函数，返回购买列表时被调用。
     *
     * @param billingResult 结果，包含响应码
     * @param purchases 购买列表
     */
    public void a(@NonNull BillingResult billingResult, @NonNull List<Purchase> purchases) {
        // 响应码为 0（OK）且购买列表不为 null 时处理。
        if(billingResult.a == 0
            && purchases != null){
            // A purchase with no purchaseState value defaults to 1 and so counts as purchased;
            // only state 4 is skipped.
            for (Purchase purchase: purchases ) {
                // purchaseState 为 4 表示待处理，其余视为已购买。
                boolean isPurchased = purchase.c.optInt("purchaseState", 1) != 4;
                if (isPurchased) {
                    // A missing acknowledged flag defaults to true, so such a purchase sets
                    // subscribed with no acknowledgement call. An unacknowledged one goes to
                    // acknowledgePurchase2 and leaves the preference unchanged here.
                    if(purchase.c.optBoolean("acknowledged", true)){
                        Log.d("BillingManager", "Enjoy a subscription service.");
                        // 记录订阅状态。
                        PreferenceUtil.put("subscribed", true);
                    }
                    else{
                        billingManager.acknowledgePurchase2(purchase);
                    }
                }
            }
            // subscribed is cleared only for an empty list; a non-empty list holding only state-4
            // purchases keeps the previous value.
            if(purchases.size() == 0){
                Log.d("BillingManager", "The subscription has expired or is not subscribed.");
                PreferenceUtil.put("subscribed", false);
            }
        }
    }
}
