/*
 * Checks when a pack counts as available: its own product flag or a premium product's flag in
 * StorageService, with the default pack always available. Also checks that constructing IabService
 * copies what the billing store owns into storage and sets each product's price. Last, it checks
 * that the end screen suggests no pack once premium is owned. Store ownership is set through
 * PlayBilling's static state, which resetBilling() clears after each test.
 */
package com.quavilix.android.products;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.preference.PreferenceManager;

import com.quavilix.android.activities.EndGameActivity;
import com.quavilix.android.analytics.AnalyticsService;
import com.quavilix.android.packs.PackBar;
import com.quavilix.android.packs.PackDefault;
import com.quavilix.android.packs.PackHot;
import com.quavilix.android.packs.PackService;
import com.quavilix.android.packs.PackSilly;
import com.quavilix.android.packs.PackWar;
import com.quavilix.android.services.IabService;
import com.quavilix.android.services.ResourcesService;
import com.quavilix.android.services.StorageService;
import com.quavilix.android.start.Device;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import playbilling.PaidBilling;
import playbilling.PlayBilling;

/** What makes a product available, and what the store tells IabService when it is created. */
@RunWith(RobolectricTestRunner.class)
public class ProductRulesTest {
    /**
     * JUnit makes a new instance for each test, but every instance reads and writes the same
     * default SharedPreferences of this application.
     */
    private final Application app = Device.application();
    private final StorageService storage = new StorageService(PreferenceManager.getDefaultSharedPreferences(app));
    private final ResourcesService resources = new ResourcesService(app, storage);

    @After
    public void resetBilling() {
        // Sets purchases back to not going through and clears the owned set. Without this,
        // ownership from one test would leak into the next.
        PaidBilling.reset();
    }

    /** Makes the store stand-in own the product, as after a purchase made earlier. */
    private void ownedInStore(String productId) {
        // paid() must come first. With purchases not going through, the flow leaves the product
        // unowned, as the unpaid test in PurchaseFlowTest shows.
        PaidBilling.paid();
        new PlayBilling(app).launchPurchaseFlow(null, productId, 1, (purchased, id) -> { });
    }

    @Test
    public void packIsAvailableWhenItOrAPremiumProductIsBought() {
        PackBar bar = new PackBar(storage, resources);
        PackHot hot = new PackHot(storage, resources);
        assertFalse("nothing bought", bar.isAvailable());
        assertTrue("the default pack always", new PackDefault(storage, resources).isAvailable());

        storage.setProductAvailable(bar);
        assertTrue(bar.isAvailable());
        assertFalse("one pack opens no other", hot.isAvailable());

        // Each premium product is turned on, then off again. This proves hot follows the stored
        // flag both ways, and each loop iteration starts with hot locked.
        for (Product premium : new Product[] {new Premium(storage), new PremiumSubscriptionTier4Monthly(storage)}) {
            storage.setProductAvailable(premium);
            assertTrue(premium.getProductId(), hot.isAvailable());
            storage.setProductUnavailable(premium);
            assertFalse(premium.getProductId(), hot.isAvailable());
        }
    }

    @Test
    public void iabServiceStoresWhatTheStoreOwnsAndSetsPrices() {
        ownedInStore(PackWar.PRODUCT_ID);
        PackService packs = new PackService(new PackDefault(storage, resources), new PackSilly(storage, resources),
                new PackBar(storage, resources), new PackHot(storage, resources), new PackWar(storage, resources));
        ProductService products = new ProductService(packs, new Premium(storage), new PremiumSubscriptionTier4Monthly(storage));
        storage.setProductAvailable(products.getProduct(PackHot.PRODUCT_ID)); // no longer owned, e.g. refunded

        // Only the constructor runs before the assertions. Storage flags and prices must therefore
        // be written by the time it returns.
        new IabService(app, products, new AnalyticsService(app));

        assertTrue(storage.isAvailableProduct(PackWar.PRODUCT_ID));
        assertFalse(storage.isAvailableProduct(PackHot.PRODUCT_ID));
        assertEquals("2,99 €", products.getProduct(PackWar.PRODUCT_ID).getPrice());
        assertEquals("1,99 €", products.getProduct(PackSilly.PRODUCT_ID).getPrice());
        assertEquals("4,99 €", products.getPremium().getPrice());
        assertEquals("0,99 €", products.getProduct(PremiumSubscriptionTier4Monthly.PRODUCT_ID).getPrice());
    }

    @Test
    public void endScreenSuggestsNothingOnceEveryPackIsOwned() {
        // Premium opens every pack, so no locked pack is left to suggest, and the share text shows
        // instead of packLayout.
        ownedInStore(Premium.PRODUCT_ID);
        Device device = new Device().start(new Intent(app, EndGameActivity.class));
        String screen = device.screen();
        assertFalse(screen, screen.contains("packLayout"));
        assertTrue(screen, screen.contains("share_end_game_textView"));
    }
}
