/*
 * Robolectric tests of the information screen: opening it from the tree's menu, its store link and
 * back arrow, and how the ad row and the stored REMOVE_ADS flag follow a purchase. The flag lives
 * in the app's APP_SETTING preferences, which each test reads through settings(). Purchases come
 * either from a click on remove-ads or from direct calls to onPurchasesUpdated.
 */
package zenmevia.life.treeofcomputerscience;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class InfoActivityTest {

    private static SharedPreferences settings() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("APP_SETTING", Context.MODE_PRIVATE);
    }

    /**
     * The ad divider, its text and the remove-ads button must all share one visibility: VISIBLE
     * while ads show and GONE once they are removed.
     */
    private static void assertAdRow(InfoActivity info, int visibility) {
        assertEquals(visibility, info.findViewById(R.id.ad_line).getVisibility());
        assertEquals(visibility, info.findViewById(R.id.ad_text).getVisibility());
        assertEquals(visibility, info.findViewById(R.id.remove_ads).getVisibility());
    }

    @Test
    public void infoMenuItemOpensTheInfoScreen() {
        MainActivity main = MainActivityTest.launchTree();

        shadowOf(main).clickMenuItem(R.id.menu_info);

        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(InfoActivity.class.getName(), intent.getComponent().getClassName());
        InfoActivity info = Robolectric.buildActivity(InfoActivity.class, intent).setup().get();
        assertEquals("Information", info.getSupportActionBar().getTitle());
        assertAdRow(info, View.VISIBLE);

        info.findViewById(R.id.rate_five_stars).performClick();
        Intent store = shadowOf(info).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=zenmevia.life.treeofcomputerscience",
                store.getDataString());

        // The home (up) arrow must be handled and must finish the screen.
        assertTrue(info.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
        assertTrue(info.isFinishing());
    }

    @Test
    public void removedAdsHideTheAdRow() {
        // commit writes synchronously, so the flag is stored before setup builds the activity.
        settings().edit().putBoolean("REMOVE_ADS", true).commit();

        assertAdRow(Robolectric.buildActivity(InfoActivity.class).setup().get(), View.GONE);
    }

    @Test
    public void removeAdsStaysUnpaidWithoutAStore() {
        InfoActivity info = Robolectric.buildActivity(InfoActivity.class).setup().get();

        info.findViewById(R.id.remove_ads).performClick();
        // Idling runs what the billing stub posts to the main looper; that stub never reports a
        // purchase, so the flag must stay unset and the row visible.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(settings().getBoolean("REMOVE_ADS", false));
        assertAdRow(info, View.VISIBLE);
    }

    @Test
    public void onlyAPaidAdRemovalRemovesAds() throws Exception {
        InfoActivity info = Robolectric.buildActivity(InfoActivity.class).setup().get();
        BillingResult ok = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build();

        // In the stub's PurchaseState, 2 is PENDING and 1 is PURCHASED, so only the second call
        // may set the flag and hide the row.
        info.onPurchasesUpdated(ok, Collections.singletonList(
                new Purchase("{\"productId\":\"remove_ads\",\"purchaseState\":2}", "")));
        assertFalse(settings().getBoolean("REMOVE_ADS", false));

        info.onPurchasesUpdated(ok, Collections.singletonList(
                new Purchase("{\"productId\":\"remove_ads\",\"purchaseState\":1}", "")));
        assertTrue(settings().getBoolean("REMOVE_ADS", false));
        assertAdRow(info, View.GONE);
    }
}
