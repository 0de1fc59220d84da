/*
 * Shows a point-translate result in the AccessService's popup, choosing the error view when the
 * text is empty.
 */
package listener;

import android.text.TextUtils;

import com.garmedor.translator.service.AccessService;

import translate.TranslateRequest;

/**
 * Puts a point-translate answer into the service's popup: the translation, or the error when the
 * request failed.
 */
public class AccessTranslateListener implements TranslateRequest.OnTranslateListener {
    public final AccessService service;

    public AccessTranslateListener(AccessService service) {
        this.service = service;
    }

    @Override
    public void onTranslated(String result) {
        // The popup can be gone before the answer arrives; the answer is then dropped.
        if (service.translatePopView == null) {
            return;
        }
        // TranslateRequest hands over "" on failure, so empty, and null too, means error.
        if (TextUtils.isEmpty(result)) {
            service.translatePopView.showError();
        } else {
            service.translatePopView.showResult(result);
        }
    }
}
