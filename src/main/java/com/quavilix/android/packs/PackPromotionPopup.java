/*
 * Shows a purchase dialog for a pack. It contains a slider of three preview slides, a button that
 * buys the pack itself and a button that buys the premium product from ProductService. Either
 * button dismisses the dialog and then starts the purchase through the activity's IAB service.
 * show() always routes to showDefault.
 */
package com.quavilix.android.packs;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.beardedhen.androidbootstrap.BootstrapButton;
import com.daimajia.slider.library.SliderLayout;
import com.quavilix.android.R;
import com.quavilix.android.activities.IabActivity;
import com.quavilix.android.adapters.ScreenSliderTeamsView;
import com.quavilix.android.adapters.ScreenSliderView;
import com.quavilix.android.products.ProductService;
import com.quavilix.android.services.ResourcesService;

import javax.inject.Inject;

public class PackPromotionPopup {

    ///////////////////
    // SERVICES
    ///////////////////

    private ProductService _productService;
    private ResourcesService _resourceService;

    ///////////////////////////
    // CONSTRUCTOR & LIFECYCLE
    ///////////////////////////

    @Inject
    public PackPromotionPopup(ProductService productService, ResourcesService resourceService) {
        _productService = productService;
        _resourceService = resourceService;
    }

    /////////////////////
    // PACK
    /////////////////////

    public void show(IabActivity activity, Pack pack) {
        showDefault(activity, pack);
    }

    private void showDefault(IabActivity activity, Pack pack) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        // The view is inflated with a null root because it becomes the dialog's custom view
        // instead of joining an existing hierarchy.
        View view = inflater.inflate(R.layout.popup_pack_purchase, null);

        // The dialog is final so the click lambdas below can capture it. The false passed to
        // customView keeps the view out of a scroll wrapper.
        final MaterialDialog dialog = new MaterialDialog.Builder(activity)
                .customView(view, false)
                .build();

        SliderLayout sliderShow = (SliderLayout) view.findViewById(R.id.slider);
        // Stops the slider from advancing on its own.
        sliderShow.stopAutoCycle();

        // For a PackWar, slide 1 is a teams view and its preview slot 1 is ignored. Slides 2 and 3
        // always come from the pack's preview getters.
        if (pack instanceof PackWar) {
            sliderShow.addSlider(new ScreenSliderTeamsView(activity));
        } else {
            sliderShow.addSlider(new ScreenSliderView(activity, _resourceService, pack.getPreviewTitle1(), pack.getPreviewRule1(), pack.getPreviewColor1()));
        }
        sliderShow.addSlider(new ScreenSliderView(activity, _resourceService, pack.getPreviewTitle2(), pack.getPreviewRule2(), pack.getPreviewColor2()));
        sliderShow.addSlider(new ScreenSliderView(activity, _resourceService, pack.getPreviewTitle3(), pack.getPreviewRule3(), pack.getPreviewColor3()));

        BootstrapButton unlimitedButton = (BootstrapButton) view.findViewById(R.id.purchase_unlimited);
        // The label is the price, a space, then the localized pack title; for example, a price
        // "1,99 €" with title "Bar" gives "1,99 € Bar".
        unlimitedButton.setText(pack.getPrice() + " " + activity.getString(pack.getTitle()));
        unlimitedButton.setOnClickListener(v -> {
            dialog.dismiss();
            activity.getIabService().launchPurchase(activity, pack.getProductId());
        });

        TextView premiumButtonText = (TextView) view.findViewById(R.id.premium_button_textprice);
        premiumButtonText.setText(activity.getString(R.string.premium_title, _productService.getPremium().getPrice()));
        RelativeLayout premiumButton = (RelativeLayout) view.findViewById(R.id.premium_button);
        premiumButton.setOnClickListener(v -> {
            dialog.dismiss();
            // getPremium() is called again at click time rather than reusing the value read for
            // the label.
            activity.getIabService().launchPurchase(activity, _productService.getPremium().getProductId());
        });
        // The dialog is shown only after every view is wired, so no button can be tapped before it
        // has a listener.
        dialog.show();
    }

}
