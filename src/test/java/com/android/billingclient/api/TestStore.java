package com.android.billingclient.api;

/**
 * Test-only access to the billing stand-in's owned purchases: test code alone can make the
 * account own a product.
 */
public class TestStore {
    public static Purchase own(String productId, boolean acknowledged) {
        Purchase purchase = new Purchase(productId, "token-" + productId, acknowledged);
        BillingClient.ownedPurchases.add(purchase);
        return purchase;
    }

    public static void clear() {
        BillingClient.ownedPurchases.clear();
    }
}
