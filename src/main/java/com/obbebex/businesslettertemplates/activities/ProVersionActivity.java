/*
 * Sells and restores a single one-time in-app product, skuID, through the Play Billing Library,
 * and stores the result as the ad-free flag in AppPref. setBinding builds the BillingClient with
 * this activity as its purchase listener and connects. When the connection succeeds,
 * restorePurchase checks existing purchases. If the product is owned, the flag is set, the screen
 * switches to its activated state, and a restart may be prompted. If it is not owned, the flag is
 * cleared and OkBillingProcess loads the product details and price. The buy button can only start
 * a purchase after both the connection and skuDetail are ready. New purchases come back through
 * onPurchasesUpdated, which acknowledges them before granting premium and asking for a restart.
 */
package com.obbebex.businesslettertemplates.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.databinding.DataBindingUtil;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryProductDetailsResult;
import com.android.billingclient.api.QueryPurchasesParams;
import com.google.common.collect.ImmutableList;
import com.obbebex.businesslettertemplates.R;
import com.obbebex.businesslettertemplates.appPref.AppPref;
import com.obbebex.businesslettertemplates.baseClass.BaseActivity;
import com.obbebex.businesslettertemplates.databinding.ActivityProVersionBinding;

import java.util.List;

public class ProVersionActivity extends BaseActivity implements View.OnClickListener, PurchasesUpdatedListener {
    static final String TAG = "INAPP";
    /**
     * isServiceConnected is true only between a successful billing setup and a disconnect
     * callback; buyPlan checks it before launching a purchase.
     */
    boolean isServiceConnected, mIsPremium = false;
    String skuID = "lettertemplate_pro";
    private BillingClient mBillingClient;
    /**
     * Filled by OkBillingProcess once the product details for skuID arrive. It stays null while
     * the product is owned, because details are only requested when restore finds no purchase.
     */
    ProductDetails skuDetail;

    ActivityProVersionBinding binding;
    /**
     * Set in setBinding and used as the activity for launching the billing flow and for toasts.
     */
    Activity mactivity;

    /**
     * Receives true from restorePurchase only if some purchase contains skuID and is in the
     * PURCHASED state.
     */
    interface restoreListener {
        void onResult(boolean status);
    }


    /**
     * When the connection or the product details are not ready, this reconnects instead of buying.
     * The reconnect runs the restore-then-query sequence again, so a later tap can succeed. The
     * purchase result is not read here: it arrives later in onPurchasesUpdated, and the response
     * code is only logged.
     */
    private void buyPlan() {
        // Perform action on click
        if (isServiceConnected) {
            try {
                if (skuDetail != null) {
                    // Retrieve a value for "productDetails" by calling queryProductDetailsAsync().

                    ImmutableList productDetailsParamsList = null;

                    productDetailsParamsList = ImmutableList.of(BillingFlowParams.ProductDetailsParams.newBuilder()
                            .setProductDetails(skuDetail).build());

                    BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                            .setProductDetailsParamsList(productDetailsParamsList)
                            .build();

                    BillingResult billingResult = mBillingClient.launchBillingFlow(mactivity, billingFlowParams);

                    int responseCode = billingResult.getResponseCode();
                    Log.e("responseCode",responseCode+"==========>");
                } else {
                    setUpBilling();
                    Toast.makeText(mactivity, "Server Error try once again..", Toast.LENGTH_SHORT).show();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            setUpBilling();
            Toast.makeText(mactivity, "Server Error try once again..", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Queries owned one-time purchases. Only purchases that contain skuID and are in the PURCHASED
     * state count, so pending purchases give false.
     */
    private void restorePurchase(restoreListener listener) {
        QueryPurchasesParams queryPurchasesParams = QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.INAPP)
                .build();


        mBillingClient.queryPurchasesAsync(
                queryPurchasesParams,
                new PurchasesResponseListener() {
                    @Override
                    public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases) {
                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                            boolean isPurchase = false;
                            for (Purchase purchase : purchases) {
                                if (purchase.getProducts().contains(skuID) && purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                                    // A purchase found here that is not yet acknowledged is
                                    // acknowledged on the spot. It counts as owned whatever the
                                    // acknowledgement returns.
                                    if (!purchase.isAcknowledged()) {
                                        AcknowledgePurchaseParams acknowledgePurchaseParams =
                                                AcknowledgePurchaseParams.newBuilder()
                                                        .setPurchaseToken(purchase.getPurchaseToken())
                                                        .build();
                                        mBillingClient.acknowledgePurchase(acknowledgePurchaseParams, new AcknowledgePurchaseResponseListener() {
                                            @Override
                                            public void onAcknowledgePurchaseResponse(BillingResult billingResult) {

                                            }
                                        });
                                    }

                                    isPurchase = true;
                                }
                            }

                            listener.onResult(isPurchase);
                        } else {
                            // A failed query reports not owned, which makes setUpBilling clear the
                            // ad-free flag.
                            listener.onResult(false);
                        }
                    }
                }
        );
    }

    /**
     * Requests the details for skuID. On success it keeps the matching ProductDetails for buyPlan
     * and shows its formatted one-time price. Other billing response codes leave skuDetail null,
     * so a tap on buy will reconnect and try again.
     */
    public void OkBillingProcess() {
        QueryProductDetailsParams queryProductDetailsParams =
                QueryProductDetailsParams.newBuilder()
                        .setProductList(
                                ImmutableList.of(
                                        QueryProductDetailsParams.Product.newBuilder()
                                                .setProductId(skuID)
                                                .setProductType(BillingClient.ProductType.INAPP)
                                                .build()))
                        .build();

        mBillingClient.queryProductDetailsAsync(
                queryProductDetailsParams,
                new ProductDetailsResponseListener() {
                    public void onProductDetailsResponse(BillingResult billingResult,
                                                         QueryProductDetailsResult queryProductDetailsResult) {

                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                            for (int i = 0; i < queryProductDetailsResult.getProductDetailsList().size(); i++) {
                                ProductDetails productDetails1 = queryProductDetailsResult.getProductDetailsList().get(i);
                                String productId = productDetails1.getProductId();
                                ProductDetails.OneTimePurchaseOfferDetails price = productDetails1.getOneTimePurchaseOfferDetails();
                                if (skuID.equals(productId)) {
                                    if (binding.textPrice != null) {
                                        try {
                                            skuDetail = productDetails1;
                                            // The billing callback is not guaranteed to run on the
                                            // main thread, so the text update is posted to the UI
                                            // thread.
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {

                                                    binding.textPrice.setText(price.getFormattedPrice());

                                                }
                                            });


                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                    }
                                }

                            }
                        }
                    }
                });
    }

    /**
     * Switches the screen to its activated state: the description text changes, and linMain and
     * the buy card are hidden so no second purchase can be started. It posts to the UI thread
     * because it is called from billing callbacks.
     */
    public void changeAlreadyOwnItem() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                try {
                    binding.textDesc.setText("Enjoy premium version of application.\n(Pro version is activated)");
                    binding.linMain.setVisibility(View.GONE);
                    binding.cardBuyPlan.setVisibility(View.GONE);

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Acts only on purchases that are PURCHASED and not yet acknowledged. Premium is granted only
     * after Google Play confirms the acknowledgement with OK; any other response clears the
     * ad-free flag. An already acknowledged purchase causes no change here.
     */
    void handlePurchase(Purchase purchase) {
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            if (!purchase.isAcknowledged()) {
                AcknowledgePurchaseParams acknowledgePurchaseParams =
                        AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(purchase.getPurchaseToken())
                                .build();


                mBillingClient.acknowledgePurchase(acknowledgePurchaseParams, new AcknowledgePurchaseResponseListener() {
                    @Override
                    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
                        int response = billingResult.getResponseCode();
                        String debugMessage = billingResult.getDebugMessage();

                        if (response == BillingClient.BillingResponseCode.OK) {
                            Log.d(TAG, "acknowledgePurchase: " + response + " " + debugMessage);
                            mIsPremium = true;
                            AppPref.setIsAdfree(mIsPremium);
                            Log.e(TAG, "Purchased Ok");

                            changeAlreadyOwnItem();
                            restartapp("Purchased Successfully Done.");

                        } else {
                            AppPref.setIsAdfree(false);
                        }

                    }
                });
            }
        }
    }

    @Override
    public void initMethod() {
        binding.imgClose.setOnClickListener(this);
        binding.cardBuyPlan.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.imgClose) {
            finish();
        } else if (id == R.id.cardBuyPlan) {
            buyPlan();
        }
    }

    /**
     * OK with a list hands each purchase to handlePurchase. A cancel is only logged.
     * ITEM_ALREADY_OWNED grants premium at once without a new acknowledgement. Any other response
     * code is ignored.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && list != null) {
            for (Purchase purchase : list) {
                handlePurchase(purchase);
            }
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
            Log.e(TAG, "Purchased Canceled");
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            mIsPremium = true;
            AppPref.setIsAdfree(true);
            changeAlreadyOwnItem();

            Log.e(TAG, "Purchased already item");
            restartapp("The item already purchased.");
        }
    }

    /**
     * Shows a non-cancelable dialog whose only button relaunches the app's launcher activity in a
     * cleared task, finishes this screen, and calls System.exit(0). The relaunched task therefore
     * starts in a new process.
     */
    public void restartapp(final String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    AlertDialog.Builder builder = new AlertDialog.Builder(ProVersionActivity.this, R.style.CustomDialog);
                    builder.setMessage(msg + " Restart Application for Pro Version!")
                            .setCancelable(false)
                            .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    Intent mStartActivity = getBaseContext().getPackageManager().getLaunchIntentForPackage(getBaseContext().getPackageName());
                                    mStartActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(mStartActivity);
                                    finish();
                                    System.exit(0);
                                }
                            });
                    AlertDialog alert = builder.create();
                    alert.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    @Override
    public void setBinding() {

        // The BillingClient is built in this method, so setUpBilling and buyPlan depend on
        // setBinding having run first.
        binding = DataBindingUtil.setContentView(ProVersionActivity.this, R.layout.activity_pro_version);
        mactivity = ProVersionActivity.this;
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                finish();

            }
        });

        try {
            if (mactivity != null) {
                // Pending purchases have to be enabled for one-time products when the client is
                // built. Such purchases stay PENDING, so they are not counted as owned until they
                // become PURCHASED.
                PendingPurchasesParams params = PendingPurchasesParams.newBuilder().enableOneTimeProducts().build();
                mBillingClient = BillingClient.newBuilder(ProVersionActivity.this).enablePendingPurchases(params).setListener(this).build();
                setUpBilling();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setToolBar() {

    }

    /**
     * Connects the BillingClient. On OK it marks the connection as ready and runs the restore
     * check. Any other setup result leaves isServiceConnected unchanged, so it stays false on a
     * first failed attempt.
     */
    public void setUpBilling() {
        mBillingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    isServiceConnected = true;

                    restorePurchase(new restoreListener() {
                        @Override
                        public void onResult(boolean status) {
                            if (status) {
                                // The restart prompt appears only when ownership is newly found.
                                // If the flag was already set, the screen just shows its activated
                                // state.
                                if (!AppPref.getIsAdfree()) {
                                    mIsPremium = true;
                                    AppPref.setIsAdfree(mIsPremium);
                                    Log.e(TAG, "Purchased Ok");

                                    changeAlreadyOwnItem();
                                    restartapp("The Pro version is already purchased.");
                                } else {
                                    changeAlreadyOwnItem();
                                }

                            } else {
                                // Nothing owned, so the ad-free flag is cleared and the price is
                                // loaded for a possible purchase.
                                mIsPremium = false;
                                AppPref.setIsAdfree(mIsPremium);
                                Log.e(TAG, "isServiceConnected == " + isServiceConnected);
                                OkBillingProcess();
                            }
                        }
                    });

                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                Log.e(TAG, "isServiceConnected == " + isServiceConnected);
                // There is no automatic reconnect; the next buy tap calls setUpBilling again
                // because this flag is false.
                isServiceConnected = false;
            }
        });
    }
}
