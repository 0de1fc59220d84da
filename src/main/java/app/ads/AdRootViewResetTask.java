/*
 * A Runnable that, when run, sets busy to false on the AdRootView passed to its constructor.
 */
package app.ads;

import com.studio.ads.AdRootView;

public class AdRootViewResetTask implements Runnable
{
    public final AdRootView rootView;

    public AdRootViewResetTask(AdRootView rootView)
    {
        this.rootView = rootView;
    }

    @Override
    public void run()
    {
        rootView.busy = false;
    }
}
