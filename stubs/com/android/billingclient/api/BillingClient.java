// Stand-in for Google Play Billing's client (no store is reachable here): it connects to nothing
// but itself and answers every purchase with BILLING_UNAVAILABLE, so nothing is ever paid.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class BillingClient {
    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int BILLING_UNAVAILABLE = 3;
    }

    public static final class SkuType {
        public static final String INAPP = "inapp";
    }

    private final PurchasesUpdatedListener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(BillingClientStateListener stateListener) {
        BillingResult result = BillingResult.newBuilder().setResponseCode(BillingResponseCode.OK).build();
        // Unlike the real client, which binds to Google Play's billing service and may fail or
        // disconnect, setup here always succeeds on the next main-looper turn.
        mainHandler.post(() -> stateListener.onBillingSetupFinished(result));
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        BillingResult result = BillingResult.newBuilder()
                .setResponseCode(BillingResponseCode.BILLING_UNAVAILABLE).build();
        // The listener gets a null purchase list.
        mainHandler.post(() -> listener.onPurchasesUpdated(result, null));
        return result;
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }
}
