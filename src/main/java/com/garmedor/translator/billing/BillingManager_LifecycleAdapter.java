/*
 * Dispatches lifecycle events to the BillingManager it wraps: ON_CREATE calls create(), ON_DESTROY
 * calls destroy(), and every other event, including calls made with onAny set, does nothing.
 */
package com.garmedor.translator.billing;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class BillingManager_LifecycleAdapter implements GeneratedAdapter {
  public final BillingManager billingManager;

  public BillingManager_LifecycleAdapter(BillingManager billingManager) {
    this.billingManager = billingManager;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_CREATE) {
      // With a logger, approveCall lets the named method through only if it has not already run
      // for this event, so create or destroy is not invoked twice in one dispatch; without a
      // logger the call always happens.
      if (!hasLogger || logger.approveCall("create", 1)) {
        billingManager.create();
      }
      return;
    }
    if (event == Lifecycle.Event.ON_DESTROY) {
      if (!hasLogger || logger.approveCall("destroy", 1)) {
        billingManager.destroy();
      }
      return;
    }
  }
}
