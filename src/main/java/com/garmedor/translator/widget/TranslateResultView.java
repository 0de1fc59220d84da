/*
 * Panel that displays a translation result and the actions on it. showResult takes a BookmarkItem,
 * shows its str2 and bookmark state and keeps it as currentBookmark, while setLanguageTo sets the
 * label and the language later used for speech and full screen. onClick dispatches the buttons:
 * copy, speak through the hosting BaseActivity, toggle the stored bookmark and announce it with
 * AdEvent type 3, open FullScreenActivity, share, or show a popup with full-screen and share
 * entries. Every action is refused with a toast while the result text is empty.
 */
package com.garmedor.translator.widget;

import all.language.translate.translator.R;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.bookmark.db.BookmarkDao;
import app.locale.SystemUtils;

import analytics.Analytics;

import com.garmedor.translator.activity.FullScreenActivity;
import com.garmedor.translator.base.BaseActivity;
import com.garmedor.translator.bean.BookmarkItem;
import com.garmedor.translator.bean.LanguageItem;
import com.studio.event.CustomEventBus;

import util.ClipboardUtil;
import util.DisplayUtil;

import settings.LanguageSettings;

import listener.ResultShareClickListener;

import event.AdEvent;

import java.util.Locale;

public class TranslateResultView extends FrameLayout implements View.OnClickListener {
    /**
     * Used as both measure specs for the popup content; a spec of 0 means UNSPECIFIED with size 0,
     * so the content measures to its natural size.
     */
    public static final int DEFAULT_FLAG = 0;
    public TextView langLabel;
    public TextView resultText;
    public ImageView bookmarkButton;
    public ImageView speakButton;
    public ImageView copyButton;
    public ImageView fullscreenButton;
    public ImageView shareButton;
    /**
     * Must be set before speak or openFullScreen read it; otherwise they pass null on.
     */
    public LanguageItem languageTo;
    /**
     * Item last passed to showResult; the bookmark button does not toggle this object but looks up
     * the stored copy with findByMd5.
     */
    public BookmarkItem currentBookmark;
    public View bottomBar;

    public TranslateResultView(@NonNull Context context) {
        this(context, null);
    }

    public TranslateResultView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.layout_translate_result_view, this);

        langLabel = findViewById(R.id.tv_result_lang);
        resultText = findViewById(R.id.tv_result);
        bookmarkButton = findViewById(R.id.iv_bookmark2);
        speakButton = findViewById(R.id.iv_speakt2);
        copyButton = findViewById(R.id.iv_copy2);
        fullscreenButton = findViewById(R.id.iv_fullscreen2);
        shareButton = findViewById(R.id.iv_share2);
        bottomBar = findViewById(R.id.rl_translate_bottom_2);

        bookmarkButton.setVisibility(VISIBLE);
        bottomBar.setVisibility(VISIBLE);

        bookmarkButton.setOnClickListener(this);
        speakButton.setOnClickListener(this);
        copyButton.setOnClickListener(this);
        fullscreenButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
    }

    public void setEditText(TextView editText) {

    }

    public void setLanguageFrom(LanguageItem languageFrom) {

    }

    /**
     * languageTo must be non-null, since name1 is read at once.
     */
    public void setLanguageTo(LanguageItem languageTo) {
        this.languageTo = languageTo;
        langLabel.setText(languageTo.name1);
    }

    @Override
    public void onClick(View v) {
        // Applies to every button, including share and the popup menu.
        if (TextUtils.isEmpty(resultText.getText().toString())) {
            XXToast.showToast("No Text!");
            return;
        }
        switch (v.getId()) {
            // Some actions accept two ids so one handler serves layouts using either id.
            case R.id.iv_copy2:
            case R.id.iv_copy: {
                // copy and show toast with success message
                ClipboardUtil.copy(resultText.getText().toString());
                XXToast.showToast(R.string.msg_translation_copied);

                Analytics.logEvent("translate_result_copy",null);
            }
            break;
            case R.id.iv_speakt2: {
                speak();

                Analytics.logEvent("translate_result_play",null);
            }
            break;
            case R.id.iv_bookmark:
            case R.id.iv_bookmark2: {
                // When no stored row matches, the icon is left unchanged but the analytics event
                // is still logged; a toggled item posts AdEvent type 3 only when update2 returns a
                // positive value.
                BookmarkItem item = BookmarkDao.getInstance().findByMd5(currentBookmark);
                if (item != null) {
                    if (item.isBookmark) {
                        bookmarkButton.setSelected(false);
                        item.isBookmark = false;
                    } else {
                        bookmarkButton.setSelected(true);
                        item.isBookmark = true;
                    }
                    if (BookmarkDao.getInstance().update2(item) > 0) {
                        CustomEventBus.getInstance().post(new AdEvent(3,item));
                    }
                }
                Analytics.logEvent("translate_result_bookmark",null);
            }
            break;
            case R.id.iv_fullscreen2: {
                openFullScreen();

                Analytics.logEvent("translate_result_more_full",null);
            }
            break;
            case R.id.iv_share2: {
                SystemUtils.shareText(getContext(), resultText.getText().toString());
                Analytics.logEvent("translate_result_more_share",null);
            }
        break;
        case R.id.iv_fullscreen: {
            View contentView = LayoutInflater.from(getContext()).inflate(R.layout.popup_translate_panel, null);
            contentView.measure(DEFAULT_FLAG, DEFAULT_FLAG);

            PopupWindow popupWindow = new PopupWindow(getContext());
            popupWindow.setContentView(contentView);
            popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setFocusable(true);
            popupWindow.setTouchable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable());

            int[] location = new int[2];
            v.getLocationInWindow(location);
            // The popup's y is the button's window top plus the measured popup height plus 4dp; a
            // top of 200px, a 120px popup and 8px for 4dp give 328. It is placed 12dp from the
            // start edge in right-to-left layouts and from the end edge otherwise.
            int y = location[1] + contentView.getMeasuredHeight() + DisplayUtil.dp(4.0F);

            if (LanguageSettings.isRtl()) {
                popupWindow.showAtLocation(v, Gravity.TOP | Gravity.START, DisplayUtil.dp(12.0F), y);
            } else {
                popupWindow.showAtLocation(v, Gravity.TOP | Gravity.END, DisplayUtil.dp(12.0F), y);
            }

            View fullscreen = contentView.findViewById(R.id.iv_pop_full);
            View share = contentView.findViewById(R.id.iv_pop_share);

            fullscreen.setOnClickListener(new TranslateResultMoreListener(this, popupWindow));
            share.setOnClickListener(new ResultShareClickListener(this, popupWindow, 1));

            Analytics.logEvent("translate_result_more",null);
            break;
        }} }

    /**
     * Clears text and icon state but keeps currentBookmark and languageTo.
     */
    public void clearResult() {
        resultText.setText("");
        bookmarkButton.setSelected(false);
    }

    /**
     * An empty str2 leaves the previous text and icon on screen although currentBookmark already
     * points to the new item.
     */
    public void showResult(BookmarkItem bookmarkItem) {

        this.currentBookmark = bookmarkItem;
        if (!TextUtils.isEmpty(bookmarkItem.str2)) {
            resultText.setText(bookmarkItem.str2);
            bookmarkButton.setSelected(bookmarkItem.isBookmark);
        }
    }

    public void speak() {
        // Speech runs only when the hosting context is a BaseActivity; in any other context
        // nothing happens.
        if (getContext() instanceof BaseActivity) {
            ((BaseActivity) getContext()).speakWithSavedSpeed(languageTo, resultText.getText().toString());
        }
    }

    public final void speakt(String text) {
        Locale locale = new Locale(text);
        switch (text) {
            case "en":
                locale = new Locale("en", "UK");
                break;
            case "tl1":
                locale = new Locale("fil", "PH");
                break;
            case "id":
                locale = new Locale("id", "ID");
                break;
            case "bs":
                locale = new Locale("alb", "AL");
                break;
            case "cy":
                locale = new Locale("en", "UK");
                break;
            case "hr":
                locale = new Locale("en", "UK");
                break;
            case "sw":
                locale = new Locale("swc", "CD");
                break;
            case "ar":
                locale = new Locale("ar-SA");
                break;
            case "ur":
                locale = new Locale("ur-PK");
                break;
            case "fr":
                locale = Locale.FRANCE;
                break;
            case "zh":
                locale = Locale.CHINA;
                break;
            case "sq":
                locale = new Locale("alb", "AL");
                break;
        }
    }

    public final void openFullScreen() {
        // Sends languageTo as "item" and the shown text as "result".
        Intent intent = new Intent(getContext(), FullScreenActivity.class);
        intent.putExtra("item", languageTo);
        intent.putExtra("result", resultText.getText().toString());
        getContext().startActivity(intent);
    }


}
