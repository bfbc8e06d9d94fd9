// Stand-in for Google Play Billing's Purchase: an owned product, its token and whether it is acknowledged.
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

public class Purchase {
    public interface PurchaseState {
        int PURCHASED = 1;
    }

    private final String productId;
    private final String purchaseToken;
    boolean acknowledged;

    Purchase(String productId, String purchaseToken, boolean acknowledged) {
        this.productId = productId;
        this.purchaseToken = purchaseToken;
        this.acknowledged = acknowledged;
    }

    public List<String> getProducts() {
        return Collections.singletonList(productId);
    }

    public int getPurchaseState() {
        // Always PURCHASED here; in Play Billing a purchase can also be PENDING or
        // UNSPECIFIED_STATE.
        return PurchaseState.PURCHASED;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }
}
