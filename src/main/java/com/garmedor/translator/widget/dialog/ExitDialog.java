/*
 * A dialog that leaves the app. The tv_exit tap, wired by the generated ViewBinder, first notifies
 * the optional exit listener and then finishes the host activity, so the listener runs while the
 * activity is still alive. fl_ad_container is bound as a public field, but nothing in this class
 * fills it, and initViews does no setup.
 */
package com.garmedor.translator.widget.dialog;

import all.language.translate.translator.R;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.garmedor.translator.base.BaseDialog;

public class ExitDialog extends BaseDialog{

    @Bind(R.id.fl_ad_container)
    public FrameLayout fl_ad_container;

    public OnExitListener exitListener;


    @Override
    public void initViews(View rootView) {

    }

    @OnClick({ R.id.tv_exit})
    public void onClick(View v){
       switch (v.getId()){
           case R.id.tv_exit:
               if (exitListener!=null) {
                   exitListener.onExit();
               }
               getActivity().finish();
               break;
       }
    }

    public ExitDialog setOnExitListener(OnExitListener exitListener) {
        this.exitListener = exitListener;
        return this;
    }

    public interface OnExitListener {
        void onExit();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_exit_view;
    }
}
