/*
 * Bottom sheet that translates text taken from the camera and lets the user act on the result.
 * initViews reads the saved language pair and, if sourceText was set beforehand, starts translate.
 * translate swaps the result and error views for the spinner, then sends a request carrying the
 * source code, target code and URL-encoded text. On the reply it either shows the retry view or
 * stores a history BookmarkItem and shows the result. onClick copies, speaks, edits, opens full
 * screen, toggles the bookmark or retries, using the languages and bookmark set by those two
 * methods. sourceText must be assigned before initViews runs for a translation to start on open.
 */
package com.garmedor.translator.activity.camera;

import all.language.translate.translator.R;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.bookmark.db.BookmarkDao;
import translate.TranslateRequest;

import analytics.Analytics;

import butterknife.Bind;
import butterknife.OnClick;

import com.garmedor.translator.activity.FullScreenActivity;
import com.garmedor.translator.activity.InputActivity;
import com.garmedor.translator.base.BaseActivity;
import com.garmedor.translator.base.BottomSheetDialog;
import com.garmedor.translator.bean.BookmarkItem;
import com.garmedor.translator.bean.LanguageItem;
import com.garmedor.translator.widget.XXToast;
import com.studio.event.CustomEventBus;

import util.ActivityUtils;
import util.ClipboardUtil;

import settings.LanguageSettings;

import event.AdEvent;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class CameraResultDialog extends BottomSheetDialog {
	@Bind(R.id.tvSourceLang)
	public TextView tvSourceLang;
	@Bind(R.id.tvContent)
	public TextView tvContent;
	@Bind(R.id.tvTargetLang)
	public TextView tvTargetLang;
	@Bind(R.id.tvResult)
	public TextView tvResult;
	@Bind(R.id.ivTargetBookmark)
	public ImageView ivTargetBookmark;

	@Bind(R.id.spin_kit)
	public View spin_kit;
	@Bind(R.id.view_result)
	public View view_result;
	@Bind(R.id.view_net_error)
	public View view_net_error;

	/**
	 * A new request replaces this one on every translate call, so only the latest request is
	 * referenced.
	 */
	public TranslateRequest translator = null;

	public LanguageItem fromLanguage;
	public LanguageItem toLanguage;

	/**
	 * The caller sets this before the views are initialised. The retry button sends the same text
	 * again.
	 */
	public String sourceText;

	@Override
	public int getLayoutId() {
		return R.layout.dialog_camera_result;
	}

	/**
	 * The host activity cast to BaseActivity, used for text-to-speech. If the host is not a
	 * BaseActivity, the cast in initViews throws.
	 */
	public BaseActivity activity = null;

	@Override
	public void initViews(View contentView) {
		activity = (BaseActivity) getActivity();
		fromLanguage = LanguageSettings.getSourceLanguage();
		toLanguage = LanguageSettings.getTargetLanguage();

		tvSourceLang.setText(fromLanguage.name1);
		tvTargetLang.setText(toLanguage.name1);

		if (!TextUtils.isEmpty(sourceText)) {
			translate(sourceText);
		}

		spin_kit.setVisibility(View.VISIBLE);


	}


	@OnClick({R.id.ivSourceCopy, R.id.ivSourcePlay, R.id.ivSourceEdit, R.id.ivTargetPlay, R.id.ivTargetFullscreen, R.id.ivTargetCopy, R.id.iv_close, R.id.ivTargetBookmark, R.id.btn_retry})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.ivSourceCopy:
				ClipboardUtil.copy(tvContent.getText().toString());
				XXToast.showToast(R.string.msg_translation_copied);
				Analytics.logEvent("translate_result_copy", null);
				break;
			case R.id.ivSourcePlay:
				activity.speakWithSavedSpeed(fromLanguage, tvContent.getText().toString());
				break;
			case R.id.ivSourceEdit:
				Intent intent = new Intent(getActivity(), InputActivity.class);
				intent.putExtra("content", tvContent.getText().toString());
				intent.putExtra("languageFrom", fromLanguage);
				intent.putExtra("languageTo", toLanguage);
				startActivity(intent);
				break;
			case R.id.ivTargetPlay:
				activity.speakWithSavedSpeed(toLanguage, tvResult.getText().toString());
				break;
			case R.id.ivTargetCopy:
				ClipboardUtil.copy(tvResult.getText().toString());
				XXToast.showToast(R.string.msg_translation_copied);
				Analytics.logEvent("translate_result_copy", null);
				break;
			case R.id.ivTargetFullscreen:
				Intent fullScreenIntent = new Intent(getContext(), FullScreenActivity.class);
				fullScreenIntent.putExtra("item", toLanguage);
				fullScreenIntent.putExtra("result", tvResult.getText().toString());
				getContext().startActivity(fullScreenIntent);
				break;
			case R.id.ivTargetBookmark: {
				// Looks up the stored row for the current result by md5. When no row matches, the
				// tap changes nothing.
				BookmarkItem bookmarkItem = BookmarkDao.getInstance().findByMd5(bookmark);
				if (bookmarkItem != null) {
					if (bookmarkItem.isBookmark) {
						ivTargetBookmark.setSelected(false);
						bookmarkItem.isBookmark = false;
					} else {
						ivTargetBookmark.setSelected(true);
						bookmarkItem.isBookmark = true;
					}
					// The icon's selected state and the stored flag are flipped together. The
					// event carrying the item is posted only when update2 reports at least one
					// changed row.
					if (BookmarkDao.getInstance().update2(bookmarkItem) > 0) {
						CustomEventBus.getInstance().post(new AdEvent(3, bookmarkItem));
					}
				}
				break;
			}
			case R.id.iv_close:
				dismiss();
				break;
			case R.id.btn_retry:
				if (!TextUtils.isEmpty(sourceText)) {
					translate(sourceText);
				}
				break;
			default:
				break;
		}
	}

	/**
	 * Holds the history item from the most recent successful translation. The bookmark toggle in
	 * onClick finds its stored row through this item.
	 */
	public BookmarkItem bookmark = null;

	public final void translate(final String text) {
		// Returns before any view is touched if the host activity is gone or the text is empty.
		if (!ActivityUtils.isAlive(getActivity())) return;
		if (TextUtils.isEmpty(text)) return;

		// Both outcome views are hidden first, so a retry after an error starts with only the
		// spinner showing.
		view_result.setVisibility(View.GONE);
		view_net_error.setVisibility(View.GONE);
		spin_kit.setVisibility(View.VISIBLE);

		Analytics.logEvent("camera_translate", null);
		tvContent.setText(text);

		translator = new TranslateRequest();
		translator.setOnTranslateListener(new TranslateRequest.OnTranslateListener() {
			@Override
			public void onTranslated(String result) {
				// The reply can arrive after the screen has closed, so the activity is checked
				// again before any view is used.
				if (!ActivityUtils.isAlive(getActivity())) return;
				// An empty or null result means the request failed: the error view with retry
				// shows and nothing is saved.
				if (TextUtils.isEmpty(result) && spin_kit != null) {
					spin_kit.setVisibility(View.GONE);
					view_net_error.setVisibility(View.VISIBLE);
				} else if (!TextUtils.isEmpty(result)) {
					if (spin_kit != null) {
						spin_kit.setVisibility(View.GONE);
					}
					// save the translation to history
					bookmark = new BookmarkItem();
					bookmark.lan1 = fromLanguage.toJSONString();
					bookmark.str1 = text;
					bookmark.lan2 = toLanguage.toJSONString();
					bookmark.str2 = result;
					bookmark.createAt = System.currentTimeMillis();
					bookmark.isHistory = true;
					// md5 is computed only after all the fields are filled; the bookmark toggle
					// uses the item to look up its stored row.
					bookmark.md5 = bookmark.md5();

					BookmarkDao.getInstance().saveBookmark(bookmark);
					CustomEventBus.getInstance().post(new AdEvent(5));

					tvResult.setText(result);
					Analytics.logEvent("camera_translate_success", null);
					view_result.setVisibility(View.VISIBLE);
				}
			}
		});

		if (!TextUtils.isEmpty(text)) {
			try {
				// The text is trimmed and URL-encoded as UTF-8 so that spaces and non-ASCII
				// characters survive as a query parameter; for example, "hello world" becomes
				// hello+world.
				String query = URLEncoder.encode(text.trim(), "UTF-8");
				translator.request("https://translate.googleapis.com/translate_a/single?client=gtx&sl=" + fromLanguage.code
						+ "&tl=" + toLanguage.code + "&dt=t&ie=UTF-8&oe=UTF-8&q=" + query);
			} catch (UnsupportedEncodingException e) {
				// UTF-8 is a required charset on the platform, so this catch exists only to
				// satisfy the checked exception. The language pair is still saved afterwards.
				e.printStackTrace();
			}
			// Stores this pair through LanguageSettings, the same place initViews reads its
			// languages from the next time the dialog opens.
			LanguageSettings.saveLanguagePair(fromLanguage, toLanguage);
		} else {
			XXToast.showToast(R.string.home_enter_text_prompt);
		}
	}


}
