/*
 * Robolectric tests of the pro-version purchase screen, driven by a billing client whose owned
 * purchases the tests set up through TestStore before or after the screen opens. Each test opens
 * the screen, lets the posted billing callbacks run by idling the main looper, and then checks the
 * price shown, the ad-free preference, whether the buy card is shown and any restart dialog. One
 * test also opens a blank editor to see the ad-free flag take effect there.
 */
package com.obbebex.businesslettertemplates;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.TestStore;
import com.obbebex.businesslettertemplates.activities.EditorActivity;
import com.obbebex.businesslettertemplates.activities.ProVersionActivity;
import com.obbebex.businesslettertemplates.appPref.AppPref;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ProVersionTest {
    /**
     * Must equal the product id in the billing catalogue; the purchase query and the owned check
     * in launchBillingFlow match on it.
     */
    private static final String PRO = "lettertemplate_pro";

    /**
     * Runs both before and after each test so that ownership set up in one test never carries into
     * the next.
     */
    @Before
    @After
    public void emptyStore() {
        TestStore.clear();
    }

    private static void idle() {
        // The billing client posts every callback to a main-looper handler, so connection,
        // product, purchase and acknowledgement results arrive only when the looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static ProVersionActivity open() {
        ProVersionActivity activity = Robolectric.buildActivity(ProVersionActivity.class).setup().get();
        // setup() runs create through resume; this idle then delivers the billing results that the
        // screen requested during startup.
        idle();
        return activity;
    }

    private static String text(ProVersionActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String restartMessage() {
        // Callers expect a dialog to have been shown; with none, this gives null and the next line
        // fails.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        return shadowOf(dialog).getMessage().toString();
    }

    @Test
    public void showsPriceBuyEndsUnpaidAndCloseLeaves() {
        ProVersionActivity activity = open();
        // $4.99 is the catalogue price of lettertemplate_pro, so seeing it shows that the product
        // query reached the screen.
        assertEquals("$4.99", text(activity, R.id.textPrice));

        // With nothing owned, launchBillingFlow posts USER_CANCELED, so the app must stay unpaid
        // with the card still shown and no dialog.
        activity.findViewById(R.id.cardBuyPlan).performClick();
        idle();
        assertFalse(AppPref.getIsAdfree());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.cardBuyPlan).getVisibility());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        activity.findViewById(R.id.imgClose).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void ownedPurchaseIsAcknowledgedAndMakesTheAppAdFree() {
        // false leaves the purchase unacknowledged, so opening the screen must acknowledge it,
        // which acknowledgePurchase does by matching its token.
        Purchase purchase = TestStore.own(PRO, false);
        ProVersionActivity activity = open();

        assertTrue(purchase.isAcknowledged());
        assertTrue(AppPref.getIsAdfree());
        assertEquals(View.GONE, activity.findViewById(R.id.cardBuyPlan).getVisibility());
        assertTrue(text(activity, R.id.textDesc).contains("Pro version is activated"));
        assertTrue(restartMessage().contains("Restart Application"));

        // A blank document with an empty path that is not from a template; with the ad-free flag
        // set, the banner and pro label stay hidden and the signature tool opens its dialog.
        Intent blank = new Intent(RuntimeEnvironment.getApplication(), EditorActivity.class)
                .putExtra("HTMLPATH", "").putExtra("ISFROMTEMPL", false).putExtra("ISBLANK", true);
        EditorActivity editor = Robolectric.buildActivity(EditorActivity.class, blank).setup().get();
        idle();
        assertEquals(View.GONE, editor.findViewById(R.id.frmMainBannerView).getVisibility());
        assertEquals(View.GONE, editor.findViewById(R.id.proText).getVisibility());
        editor.findViewById(R.id.action_addSIgnature).performClick();
        idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.signatureView));
    }

    @Test
    public void acknowledgedPurchaseOnAnAdFreeAppOffersNoRestart() {
        // Already ad-free with an acknowledged purchase, nothing changes, so no restart is
        // offered.
        AppPref.setIsAdfree(true);
        TestStore.own(PRO, true);
        ProVersionActivity activity = open();

        assertTrue(AppPref.getIsAdfree());
        assertEquals(View.GONE, activity.findViewById(R.id.cardBuyPlan).getVisibility());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void adFreeFlagWithoutPurchaseIsCleared() {
        // The flag alone does not hold: the purchase query comes back empty, so the screen resets
        // it and shows the buy card again.
        AppPref.setIsAdfree(true);
        ProVersionActivity activity = open();

        assertFalse(AppPref.getIsAdfree());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.cardBuyPlan).getVisibility());
    }

    @Test
    public void buyingAProductOwnedSinceOpeningRestoresPro() {
        ProVersionActivity activity = open();
        // Owned only after the startup query saw nothing, so the card is still shown; the flow
        // then ends with ITEM_ALREADY_OWNED and the screen restores pro.
        TestStore.own(PRO, true);

        activity.findViewById(R.id.cardBuyPlan).performClick();
        idle();
        assertTrue(AppPref.getIsAdfree());
        assertEquals(View.GONE, activity.findViewById(R.id.cardBuyPlan).getVisibility());
        assertTrue(restartMessage().startsWith("The item already purchased."));
    }
}
