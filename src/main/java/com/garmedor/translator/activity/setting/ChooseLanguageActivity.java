/*
 * Shows a list of languages the user can pick for the app's interface, and asks for a restart when
 * the pick differs from the one in effect. initView fills the list through LanguageAdapter, whose
 * constructor also sets selectedIndex, the row that getView marks with a radio icon. A row click
 * opens a dialog whose positive listener receives the chosen name, and then the list is redrawn.
 */
package com.garmedor.translator.activity.setting;

import app.ads.AppUtils;

import all.language.translate.translator.R;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import app.locale.LocaleUtils;
import app.settings.listeners.ChooseLanguageDismissListener;
import app.settings.listeners.LanguageSelectListener;

import butterknife.Bind;

import com.garmedor.translator.base.BaseActivity;
import com.garmedor.translator.bean.Language;
import com.garmedor.translator.widget.dialog.CustomDialog;

import java.util.ArrayList;
import java.util.List;

import event.AdEvent;

import org.greenrobot.eventbus.Subscribe;

public class ChooseLanguageActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    @Bind(R.id.iv_toobar_back)
    public ImageView iv_toobar_back;
    @Bind(R.id.tv_toobar_title)
    public TextView tv_title_settings;
    @Bind(R.id.lv_select)
    public ListView lv_select;

    /**
     * Row position of the language now in effect; it is written only by the LanguageAdapter
     * constructor.
     */
    public int selectedIndex;
    public LanguageAdapter adapter;

    @Override
    public void initView(View rootView) {
        tv_title_settings.setText(R.string.setting_language);
        adapter = new LanguageAdapter(this);
        lv_select.setAdapter(adapter);
        lv_select.setOnItemClickListener(this);
        iv_toobar_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_choose_language;
    }

    @Subscribe
    public void onEvent(AdEvent event) {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    public class LanguageAdapter extends BaseAdapter {
        public String[] languages;
        public final LayoutInflater inflater;

        /**
         * Builds the row order: the device-language entry first, then the current setting if it
         * differs from that entry, then every supported language whose name is not the current
         * setting. Example: with setting "French", rows are the device entry, French, then the
         * rest minus French, and selectedIndex is 1.
         */
        public LanguageAdapter(Context context) {
            String deviceLanguage = app.util.AppUtils.getString(R.string.setting_language_device_language_s);
            String settingsLanguage = AppUtils.getLanguageName();
            List<Language> languageList = LocaleUtils.getSupportedLanguages();
            List<String> languageArray = new ArrayList<>();

            languageArray.add(deviceLanguage);
            // Index 0 stays selected when the stored name equals the device-language entry, and in
            // that case no second entry is added.
            selectedIndex = 0;
            if (!TextUtils.equals(deviceLanguage, settingsLanguage)) {
                languageArray.add(settingsLanguage);
                selectedIndex = 1;
            }

            for (int i = 0; i < languageList.size(); i++) {
                // Skipping the current setting keeps it from appearing twice, since it was already
                // placed near the top.
                if (!settingsLanguage.equals(languageList.get(i).name)) {
                    languageArray.add(languageList.get(i).name);
                }
            }

            languages = languageArray.toArray(new String[languageArray.size()]);
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return languages.length;
        }

        @Override
        public Object getItem(int i) {
            return languages[i];
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View convertView, ViewGroup viewGroup) {

            // Inflates a fresh row on every call without reusing convertView, so each row starts
            // from the layout's own icon visibility and only the selected row is made visible.
            View view = inflater.inflate(R.layout.base_select_list_item, viewGroup, false);
            TextView tv_select_item = view.findViewById(R.id.tv_select_item);
            ImageView iv_radiobutton = view.findViewById(R.id.iv_radiobutton);
            tv_select_item.setText(languages[i]);
            if (i == selectedIndex) {
                iv_radiobutton.setVisibility(View.VISIBLE);
            }
            return view;
        }

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position indexes the adapter's array directly because the rows are drawn from it in the
        // same order.
        String selectedLanguage = adapter.languages[position];
        // Picking the language already in effect opens no dialog.
        if (!TextUtils.equals(selectedLanguage, AppUtils.getLanguageName())) {
            new CustomDialog.Builder(this)
                    .setTitle(R.string.setting_language_restart_effect_s)
                    .setPositiveButton(R.string.setting_language_restart_s,
                        new LanguageSelectListener(ChooseLanguageActivity.this, selectedLanguage))
                    .setNegativeButton(R.string.base_cancel, new ChooseLanguageDismissListener(ChooseLanguageActivity.this))
                    .create().show();
        }
        // The redraw runs whether or not a dialog opened; selectedIndex is not changed here, so
        // the same row stays marked.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
