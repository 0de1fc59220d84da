/*
 * Carries two untyped arguments and an integer selector so that nine different two-argument
 * actions can all be queued as one Runnable type; run casts the arguments to the types the chosen
 * action needs. Only the callers tie each kind to its argument types, so a mismatched pair fails
 * with ClassCastException when run executes, not when the object is built.
 */
package app.callback;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.constraintlayout.motion.widget.r8.ViewTransition;

import bus.Event;
import bus.EventHandler;

import com.applovin.impl.je;
import com.applovin.impl.mediation.ads.MaxAdViewImpl;
import com.applovin.impl.sdk.k_2;
import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.applovin.impl.sdk.w_2;
import com.applovin.sdk.AppLovinSdk;

import java.util.Map;

public final class DispatchRunnable implements Runnable {
    public final Object first;
    public final Object second;

    public final int kind;

    public DispatchRunnable(final Object first, final Object second, final int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        // Values 0 to 7 each select a specific call; any other value, including negatives, takes
        // the default branch, which delivers an event to a handler.
        switch (this.kind) {
            default: {
                // In the default case, first is a map entry whose key is the EventHandler; the
                // entry's value is not used.
                final Map.Entry entry = (Map.Entry)this.first;
                final Event event = (Event)this.second;
                ((EventHandler)entry.getKey()).handle(event);
                return;
            }
            case 7: {
                w_2.e((w_2)this.first, (String)this.second);
                return;
            }
            case 6: {
                ImageViewUtils.e((ImageView)this.first, (Uri)this.second);
                return;
            }
            case 5: {
                k_2.m((k_2)this.first, (String)this.second);
                return;
            }
            case 4: {
                k_2.k((k_2)this.first, (AppLovinSdk.SdkInitializationListener)this.second);
                return;
            }
            case 3: {
                com.applovin.impl.sdk.g_2.a((com.applovin.impl.sdk.g_2)this.first, (View)this.second);
                return;
            }
            case 2: {
                MaxAdViewImpl.b((MaxAdViewImpl)this.first, (je)this.second);
                return;
            }
            case 1: {
                ViewTransition.a((ViewTransition)this.first, (View[])this.second);
                return;
            }
            case 0: {
                Camera2CameraControl.b((Camera2CameraControl)this.first, (CallbackToFutureAdapter.Completer)this.second);
                return;
            }
        }
    }
}
