/*
 * Builds a mailto ACTION_SENDTO intent to the address in feedback_email and shows it through a
 * chooser, filling in a default subject when none is given.
 */
package utils;

import all.language.translate.translator.R;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

/**
 * Feedback by e-mail: opens a mail app addressed to the feedback address, with the app and device
 * named in the subject.
 */
public class FeedbackUtils {
    public static void send(Activity activity, String subject, String content) {
        if (TextUtils.isEmpty(subject)) {
            subject = activity.getString(R.string.app_name) + " feedback (" + Build.MODEL + ", Android " + Build.VERSION.RELEASE + ")";
        }
        // SENDTO with a mailto: URI limits the chooser to apps that handle mail.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + activity.getString(R.string.feedback_email)));
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, content);
        try {
            // Any error from starting the chooser is printed and otherwise ignored.
            activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.feedback_title)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
