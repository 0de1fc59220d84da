/*
 * Shows a saved translation passed in the "item" extra. initView reads a BookmarkItem, fills the
 * language labels and the query text, and hands the query view and both languages to
 * TranslateResultView, which draws the result. onClick routes taps: back finishes, the query row
 * or edit icon reopen the text in InputActivity and close this screen, and the speak icon reads
 * the source text aloud. fromLanguage and toLanguage are set only when the extra is a
 * BookmarkItem, and the edit and speak paths read them afterwards.
 */
package com.garmedor.translator.activity;

import all.language.translate.translator.R;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ads.AppUtils;

import analytics.Analytics;

import butterknife.Bind;
import butterknife.OnClick;

import com.garmedor.translator.base.BaseActivity;
import com.garmedor.translator.bean.BookmarkItem;
import com.garmedor.translator.bean.LanguageItem;
import com.garmedor.translator.widget.TranslateResultView;

import java.io.Serializable;

public class TranslateResultActivity extends BaseActivity {
	@Bind(R.id.tv_toobar_title)
	public TextView tv_title;

	@Bind(R.id.tv_left_lang)
	public TextView tv_left_lang;
	@Bind(R.id.tv_right_lang)
	public TextView tv_right_lang;

	@Bind(R.id.iv_source_speakt)
	public ImageView iv_source_speakt;
	@Bind(R.id.iv_source_modify)
	public ImageView iv_source_modify;

	@Bind(R.id.et_querytext)
	public TextView et_querytext;

	@Bind(R.id.iv_clear)
	public ImageView iv_clear;

	@Bind(R.id.translate_result_view)
	public TranslateResultView translate_result_view;

	/**
	 * Both stay null when the extra is not a BookmarkItem, yet onClick still passes them on to
	 * InputActivity and to speech.
	 */
	public LanguageItem fromLanguage;
	public LanguageItem toLanguage;

	@Override
	public int getLayoutId() {
		return R.layout.act_translate_result;
	}

	@Override
	public void initView(View rootView) {
		tv_title.setText(R.string.translate_result_title);

		// A missing extra or any type other than BookmarkItem skips filling the screen, but
		// text-to-speech is still initialised below.
		Serializable serializable = getIntent().getSerializableExtra("item");
		if (serializable instanceof BookmarkItem) {
			final BookmarkItem item = (BookmarkItem) serializable;
			fromLanguage = item.getLanguageItem1();
			toLanguage = item.getLanguageItem2();
			tv_left_lang.setText(fromLanguage.name1);
			tv_right_lang.setText(toLanguage.name1);

			// The result view receives the query view and both languages before showResult runs,
			// so they are available when it draws the item.
			translate_result_view.setEditText(et_querytext);
			translate_result_view.setLanguageFrom(fromLanguage);
			translate_result_view.setLanguageTo(toLanguage);

			et_querytext.setText(item.str1);

			translate_result_view.setVisibility(View.VISIBLE);
			translate_result_view.showResult(item);
		}

		initTextToSpeech();
	}

	@Override
	public void onBackPressed() {
		// The interstitial is requested before the default back handling finishes the activity.
		AppUtils.showInterstitial(this);
		super.onBackPressed();
	}

	@OnClick({R.id.iv_toobar_back, R.id.ll_querytext, R.id.iv_source_speakt, R.id.iv_source_modify})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.iv_toobar_back:
				finish();
				break;
			case R.id.ll_querytext:
			case R.id.iv_source_modify: {
				Intent intent = new Intent(TranslateResultActivity.this, InputActivity.class);
				intent.putExtra("content", et_querytext.getText().toString());
				intent.putExtra("languageFrom", fromLanguage);
				intent.putExtra("languageTo", toLanguage);
				startActivity(intent);
				// Passing zero for both animations makes the switch to InputActivity appear in
				// place. finish then removes this screen, so pressing back from the input screen
				// does not return here.
				overridePendingTransition(0, 0);
				finish();
				break;
			}
			case R.id.iv_source_speakt: {
				speakWithSavedSpeed(fromLanguage, et_querytext.getText().toString());
				Analytics.logEvent("translate_source_play", null);
				break;
			}
			default:
				break;
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onPause() {
		super.onPause();
	}


}
