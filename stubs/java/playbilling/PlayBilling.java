package playbilling;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

/**
 * Stand-in for Google Play billing, which is not rebuilt. It answers unpaid: no product is owned
 * and a purchase does not go through. Its products and prices come from products.properties beside
 * it. Where Play would show its purchase screen and return the outcome to the activity, it returns
 * the outcome at once through handleActivityResult.
 */
public class PlayBilling {
    /** Only a test sets this, from a class of its own in this package. */
    static boolean purchasesGoThrough = false;
    /** What Play remembers as bought, for the whole process. */
    static final Set<String> owned = new HashSet<>();

    public interface OnPurchaseFinished {
        void onPurchaseFinished(boolean purchased, String productId);
    }

    private final Properties _prices = new Properties();
    private int _pendingRequestCode = -1;
    private String _pendingProductId;
    private OnPurchaseFinished _pendingListener;

    public PlayBilling(Context context) {
        try (InputStream in = PlayBilling.class.getResourceAsStream("products.properties")) {
            _prices.load(new InputStreamReader(in, StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The prices of those of the given products that the store sells. */
    public Map<String, String> queryPrices(Collection<String> productIds) {
        Map<String, String> prices = new HashMap<>();
        for (String productId : productIds) {
            if (_prices.containsKey(productId)) prices.put(productId, _prices.getProperty(productId));
        }
        return prices;
    }

    public Set<String> queryOwned() {
        return new HashSet<>(owned);
    }

    public void launchPurchaseFlow(Activity activity, String productId, int requestCode, OnPurchaseFinished listener) {
        _pendingRequestCode = requestCode;
        _pendingProductId = productId;
        _pendingListener = listener;
        boolean sold = purchasesGoThrough && _prices.containsKey(productId);
        handleActivityResult(requestCode, sold ? Activity.RESULT_OK : Activity.RESULT_CANCELED, new Intent().putExtra("productId", productId));
    }

    /** Whether the result was the outcome of the pending purchase. */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (_pendingListener == null || requestCode != _pendingRequestCode) return false;
        OnPurchaseFinished listener = _pendingListener;
        _pendingListener = null;
        boolean purchased = resultCode == Activity.RESULT_OK;
        if (purchased) owned.add(_pendingProductId);
        listener.onPurchaseFinished(purchased, _pendingProductId);
        return true;
    }

    public void dispose() {
        _pendingListener = null;
    }
}
