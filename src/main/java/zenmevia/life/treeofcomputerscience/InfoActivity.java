/*
 * Shows an information screen with a button to rate the app in the store and a button to buy
 * removal of ads. Whether ads are removed is a boolean in the "APP_SETTING" shared preferences:
 * onCreate reads it through checkRemoveAds and hides the offer if it is set, and
 * onPurchasesUpdated sets it once a purchase completes. Buying goes through the billing library:
 * removeAdsAction connects a new client and launches the purchase flow only after setup reports
 * OK, and the result comes back to this activity as the client's PurchasesUpdatedListener.
 */
package zenmevia.life.treeofcomputerscience;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

public class InfoActivity extends AppCompatActivity implements PurchasesUpdatedListener {

    /**
     * Product ID both sent to the purchase flow and matched against returned purchases, so the two
     * uses always agree.
     */
    private static final String REMOVE_ADS_SKU = "remove_ads";
    /**
     * Built anew on each tap of the remove-ads button, with this activity as its purchase
     * listener.
     */
    private BillingClient billingClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info);

        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("Information");
        }

        Button rateFiveStar = findViewById(R.id.rate_five_stars);
        rateFiveStar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rateAction();
            }
        });

        Button removeAds = findViewById(R.id.remove_ads);
        removeAds.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removeAdsAction();
            }
        });
        // A purchase stored earlier hides the offer as soon as the screen opens.
        if (checkRemoveAds()) {
            hideRemoveAds();
        }

    }

    /**
     * Hides the ad row, its text and the button together, so nothing of the offer stays visible
     * once ads are removed.
     */
    private void hideRemoveAds() {
        LinearLayout ad_line = findViewById(R.id.ad_line);
        TextView ad_text = findViewById(R.id.ad_text);
        ad_line.setVisibility(View.GONE);
        ad_text.setVisibility(View.GONE);
        findViewById(R.id.remove_ads).setVisibility(View.GONE);
    }

    private void removeAdsAction() {
        billingClient = BillingClient.newBuilder(this).setListener(this).enablePendingPurchases().build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // launchBillingFlow needs a connected client, so the flow starts only from this
                // callback and only on OK; any other setup result shows no purchase screen.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    billingClient.launchBillingFlow(InfoActivity.this, BillingFlowParams.newBuilder()
                            .setSku(REMOVE_ADS_SKU).setType(BillingClient.SkuType.INAPP).build());
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    // Only a paid purchase of the ad removal is stored; a pending or failed one changes nothing.
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // A cancelled or failed flow, or a missing purchase list, returns before the stored flag
        // is touched.
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK || purchases == null) {
            return;
        }
        for (Purchase purchase : purchases) {
            if (REMOVE_ADS_SKU.equals(purchase.getSku()) && purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                // apply() writes to disk in the background but updates the in-memory preferences
                // at once, so a later checkRemoveAds sees true.
                getSharedPreferences("APP_SETTING", MODE_PRIVATE).edit().putBoolean("REMOVE_ADS", true).apply();
                hideRemoveAds();
            }
        }
    }

    private boolean checkRemoveAds() {
        // 0 equals MODE_PRIVATE, so this reads the same file onPurchasesUpdated writes; a missing
        // key counts as ads not removed.
        SharedPreferences pref = getSharedPreferences("APP_SETTING", 0);
        return pref.getBoolean("REMOVE_ADS", false);
    }

    private void rateAction() {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW);
        browserIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=zenmevia.life.treeofcomputerscience"));
        startActivity(browserIntent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow enabled in onCreate arrives as android.R.id.home and simply closes this
            // screen, returning to whatever launched it.
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
