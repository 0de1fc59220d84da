/*
 * Receives the result of a product-detail query and rebuilds BillingManager's skuDetailsMap from
 * it. It then marks the manager ready and posts an event on CustomEventBus so listeners learn that
 * details are available. It writes the billingManager fields directly, so it shares that state
 * with any other code that reads them.
 */
package billing;

import android.util.Log;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.garmedor.translator.billing.BillingManager;
import com.studio.event.CustomEventBus;

import java.util.List;

/**
 * SkuDetailsListener 用于监听应用内商品详细信息，并记录这些详细信息。
 */
public class SkuDetailsListener implements SkuDetailsResponseListener {

    private final BillingManager billingManager;

    public SkuDetailsListener(BillingManager billingManager) {
        this.billingManager = billingManager;
    }

    /**
     * 回调函数，当应用内商品详细信息被加载完成时会被调用。
     *
     * @param billingResult 包含应用内商品详细信息加载结果的BillingResult对象。
     * @param skuDetailsList 包含应用内商品详细信息列表的SkuDetails列表。
     */
    @Override
    public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList ) {
        // When billingResult.a is 0 the map is cleared even if the list is null or empty; then
        // ready keeps its old value and no event is posted. Any other result leaves the cache
        // untouched.
        Log.d("BillingManager", " skuDetailsList :" + skuDetailsList);
        // 检查应用内商品详细信息加载结果是否成功。
        if (billingResult.a == 0) {
            // 清除现有的应用内商品详细信息缓存。
            billingManager.skuDetailsMap.clear();
            // 如果应用内商品详细信息列表不为空，则缓存它们。
            if (skuDetailsList != null && skuDetailsList.size() > 0) {
                billingManager.ready = true;
                for (SkuDetails skuDetails : skuDetailsList) {
                    // Entries are keyed by skuDetails.a(); when two details share a key, the later
                    // one wins.
                    billingManager.skuDetailsMap.put(skuDetails.a(), skuDetails);
                }
                // 发送应用内商品详细信息加载完成的自定义事件。
                CustomEventBus.getInstance().post(new event.AdEvent(10));
            }
        }
    }

}
