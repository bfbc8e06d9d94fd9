// Stand-in for Google Play Billing's ProductDetailsResponseListener: receives the listed products.
package com.android.billingclient.api;

public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(BillingResult billingResult, QueryProductDetailsResult result);
}
