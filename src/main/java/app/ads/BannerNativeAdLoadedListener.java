/*
 * Renders a loaded native ad into the banner holder. It destroys any previous ad, inflates the
 * normal or large banner layout, and registers and fills the headline, body, call-to-action and
 * icon views. It then binds the ad and places the view into the container if one is set. Missing
 * body or call-to-action text hides that view with INVISIBLE, so the layout keeps its space.
 * Background and text colours are then set from the system night mode. The holder is written in
 * place, so later events see the newest ad and view.
 */
package app.ads;

import android.app.UiModeManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.studio.ad.R;

import app.util.AppUtils;

public class BannerNativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {

    public final BannerAdHolder holder;

    public BannerNativeAdLoadedListener(BannerAdHolder holder) {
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

        // A layoutStyle of 2 selects the large banner layout; any other value, including the
        // default 1, keeps the normal one.
        int layoutId = R.layout.google_ad_unified_banner;

        if (holder.layoutStyle == 2) {
            layoutId = R.layout.google_ad_unified_large_banner;
        }
        holder.adView = (NativeAdView) AppUtils.inflate(layoutId);

        // Asset views are registered here, before setNativeAd is called further down with the
        // filled view.
        holder.adView.setHeadlineView(holder.adView.findViewById(R.id.ad_headline));
        holder.adView.setBodyView(holder.adView.findViewById(R.id.ad_body));
        holder.adView.setCallToActionView(holder.adView.findViewById(R.id.ad_call_to_action));
        holder.adView.setIconView(holder.adView.findViewById(R.id.ad_app_icon));

        ((TextView) holder.adView.getHeadlineView()).setText(nativeAd.getHeadline());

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

        // The icon is touched only when the layout shows it. A null icon then removes it with
        // GONE, unlike the body and button, which keep their space.
        if (holder.adView.getIconView().getVisibility() == View.VISIBLE) {

            if (nativeAd.getIcon() == null) {
                holder.adView.getIconView().setVisibility(View.GONE);
            } else {
                ((ImageView) holder.adView.getIconView()).setImageDrawable(
                        nativeAd.getIcon().getDrawable());
                holder.adView.getIconView().setVisibility(View.VISIBLE);
            }
        }
        holder.adView.setNativeAd(nativeAd);

        // Video lifecycle callbacks are attached only when the media actually has video.
        final VideoController vc = nativeAd.getMediaContent().getVideoController();

        if (vc.hasVideoContent()) {
            vc.setVideoLifecycleCallbacks(new BannerVideoCallback(holder));
        }

        if (holder.container != null) {
            // A view can have only one parent and addView throws if it already has one, so the new
            // view is detached before being added.
            if (holder.adView.getParent() != null) {
                ((ViewGroup) holder.adView.getParent()).removeAllViews();
            }
            holder.container.removeAllViews();
            holder.container.addView(holder.adView);
            // Colour styling is wrapped so that any failure there is only printed and the ad stays
            // in the container.
            try {
                TextView tvTitleBanner = holder.adView.findViewById(R.id.ad_headline);
                TextView tvBodyBanner = holder.adView.findViewById(R.id.ad_body);

                UiModeManager uiModeManager = (UiModeManager) holder.container.getContext().getSystemService(Context.UI_MODE_SERVICE);
                // Both branches set the same text colours; only the background drawable depends on
                // night mode.
                if (uiModeManager.getNightMode() == UiModeManager.MODE_NIGHT_YES) {
                    holder.adView.setBackgroundResource(R.drawable.shape_ad_bg_night);
                    tvTitleBanner.setTextColor(holder.container.getResources().getColor(R.color.ad_title_color));
                    tvBodyBanner.setTextColor(holder.container.getResources().getColor(R.color.ad_dec_color));
                } else {
                    holder.adView.setBackgroundResource(R.drawable.shape_ad_bg_day);
                    tvTitleBanner.setTextColor(holder.container.getResources().getColor(R.color.ad_title_color));
                    tvBodyBanner.setTextColor(holder.container.getResources().getColor(R.color.ad_dec_color));
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
