/*
 * Renders a loaded native ad into the bottom holder. It destroys any previous ad, inflates the
 * bottom layout and registers the media, text, icon, price, rating, store and advertiser views. It
 * fills each view, binds the ad and swaps the view into the container if one is set. Each optional
 * asset that is null is hidden with INVISIBLE so the layout keeps its slot, except the icon, which
 * is removed with GONE. The holder is written in place, so later events see the newest ad and
 * view.
 */
package app.ads;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.studio.ad.R;

import app.util.AppUtils;

public class BottomNativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final BottomAdHolder holder;

    public BottomNativeAdLoadedListener(BottomAdHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // Destroy the ad the holder showed before, so that only the newest NativeAd stays
        // referenced.
        if (holder.nativeAd != null) {
            holder.nativeAd.destroy();
        }
        holder.nativeAd = nativeAd;
        holder.adView = (NativeAdView) AppUtils.inflate(R.layout.google_ad_unified_bottom_new);

        // All asset views are registered before setNativeAd is called further down with the filled
        // view.
        holder.adView.setMediaView(holder.adView.findViewById(R.id.ad_media));
        holder.adView.setHeadlineView(holder.adView.findViewById(R.id.ad_headline));
        holder.adView.setBodyView(holder.adView.findViewById(R.id.ad_body));
        holder.adView.setCallToActionView(holder.adView.findViewById(R.id.ad_call_to_action));
        holder.adView.setIconView(holder.adView.findViewById(R.id.ad_app_icon));
        holder.adView.setPriceView(holder.adView.findViewById(R.id.ad_price));
        holder.adView.setStarRatingView(holder.adView.findViewById(R.id.ad_stars));
        holder.adView.setStoreView(holder.adView.findViewById(R.id.ad_store));
        holder.adView.setAdvertiserView(holder.adView.findViewById(R.id.ad_advertiser));


        ((TextView) holder.adView.getHeadlineView()).setText(nativeAd.getHeadline());
        holder.adView.getMediaView().setMediaContent(nativeAd.getMediaContent());
        // CENTER_CROP scales the media to fill its area and crops the overflow instead of leaving
        // empty bands.
        holder.adView.getMediaView().setImageScaleType(ImageView.ScaleType.CENTER_CROP);
        if (nativeAd.getBody() == null) {
            holder.adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            holder.adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) holder.adView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            holder.adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            holder.adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) holder.adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        // The icon is touched only when the layout shows it; a null icon is then removed with
        // GONE.
        if (holder.adView.getIconView().getVisibility() == View.VISIBLE) {

            if (nativeAd.getIcon() == null) {
                holder.adView.getIconView().setVisibility(View.GONE);
            } else {
                ((ImageView) holder.adView.getIconView()).setImageDrawable(
                        nativeAd.getIcon().getDrawable());
                holder.adView.getIconView().setVisibility(View.VISIBLE);
            }
        }


        // Price, store, rating and advertiser follow the same rule: a null value hides the view
        // and keeps its space, otherwise the value is shown.
        if (nativeAd.getPrice() == null) {
            holder.adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            holder.adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) holder.adView.getPriceView()).setText(nativeAd.getPrice());
        }

        if (nativeAd.getStore() == null) {
            holder.adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            holder.adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) holder.adView.getStoreView()).setText(nativeAd.getStore());
        }

        // getStarRating returns a Double, which floatValue converts for the RatingBar; for
        // example, 4.5 becomes 4.5f.
        if (nativeAd.getStarRating() == null) {
            holder.adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) holder.adView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
            holder.adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            holder.adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) holder.adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            holder.adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }
        holder.adView.setNativeAd(nativeAd);

        final VideoController vc = nativeAd.getMediaContent().getVideoController();

        // Video lifecycle callbacks are attached only when the media actually has video.
        if (vc.hasVideoContent()) {
            vc.setVideoLifecycleCallbacks(new BottomVideoCallback(holder));

        }

        if (holder.container != null) {
            // A view can have only one parent and addView throws if it already has one, so the new
            // view is detached before being added.
            if (holder.adView.getParent() != null) {
                ((ViewGroup) holder.adView.getParent()).removeAllViews();
            }
            holder.container.removeAllViews();
            holder.container.addView(holder.adView);
        }
    }
}
