/*
 * Shows a full-height, searchable list for picking a source or target language. newInstance stores
 * the direction and the current choice in arguments, and initViews builds allItems as a "recently
 * used" header with the recent languages, then an "all languages" header with every other entry
 * from LanguageTable. Typing in the search box runs a FilterTask off the main thread that hands
 * the adapter either allItems or a new filtered list. Tapping a child row posts an AdEvent,
 * records the language as recent, saves it in preferences under the from or to key, and dismisses.
 * The adapter renders group and child rows in two layouts and highlights the row whose name1
 * matches selectedItem.
 */
package com.garmedor.translator.widget.dialog;

import all.language.translate.translator.R;

import app.util.AppUtils;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.OnClick;

import languages.LanguageTable;

import task.BackgroundTaskRunner;

import com.garmedor.translator.base.BaseDialog;
import com.garmedor.translator.bean.LanguageItem;
import com.studio.event.CustomEventBus;

import util.DisplayUtil;
import util.PreferenceUtil;

import settings.LanguageSettings;

import event.AdEvent;

import java.util.ArrayList;
import java.util.List;

public class SelectLanguageDialog extends BaseDialog {

    @Bind(R.id.rv_language)
    public RecyclerView rv_language;
    @Bind(R.id.et_search)
    public EditText et_search;

    /**
     * Marks the currently chosen language; onBindViewHolder compares every child row's name1
     * against it.
     */
    public LanguageItem selectedItem;
    /**
     * A value of 0 means the source-language side, with event code 1 and key "language_from"; any
     * other value means the target side, with event code 2 and key "language_to".
     */
    public int fromType;
    public SelectLangAdater adapter;

    /**
     * Holds the full list, with headers and children in display order, which is shown whenever the
     * search text is empty.
     */
    public ArrayList<Item> allItems = new ArrayList<>();
    /**
     * Replaced with a new list on each filter run instead of being cleared, so the list the
     * adapter currently shows is never changed in place.
     */
    public ArrayList<Item> filteredItems = new ArrayList<>();

    public static final int DEFAULT_POSITION = 0;

    /**
     * Fields are set directly and also copied into arguments, because only the arguments survive
     * if the system recreates the fragment.
     */
    public static SelectLanguageDialog newInstance(int fromType, LanguageItem item) {
        SelectLanguageDialog dialog = new SelectLanguageDialog();
        dialog.fromType = fromType;
        dialog.selectedItem = item;
        Bundle args = new Bundle();
        args.putInt("from", fromType);
        args.putSerializable("item", item);
        dialog.setArguments(args);
        // When no recent languages exist for this direction, the current choice is recorded first,
        // so the recent section starts with at least that entry.
        List<String> list = LanguageSettings.getRecentLanguages(fromType);
        if (list.size() == 0) {
            LanguageSettings.addRecentLanguage(item, fromType);
        }
        return dialog;
    }

    @OnClick({R.id.fl_root_view})
    public void onClick(View view) {
        // Only the root view is wired to this method, so any click that reaches here dismisses the
        // dialog.
        switch (view.getId()) {
            case R.id.fl_root_view:
                dismiss();
                break;
        }
    }

    @Override
    public void initViews(View view) {
        // Reading back from arguments restores fromType and selectedItem after recreation, when
        // the values set by newInstance are lost.
        if (getArguments() != null) {
            fromType = getArguments().getInt("from");
            selectedItem = (LanguageItem) getArguments().getSerializable("item");
        }

        rv_language.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new SelectLangAdater();
        rv_language.setAdapter(adapter);

        et_search.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit starts a new task and earlier tasks are not cancelled, so the adapter
                // ends up showing the result of whichever task finishes last.
                String text = s.toString();
                // Filter the list off the main thread
                BackgroundTaskRunner.getInstance().execute(new FilterTask(SelectLanguageDialog.this, text));
            }
        });

        allItems.add(new GroupItem(AppUtils.getString(R.string.label_recently_used)));
        List<String> list = LanguageSettings.getRecentLanguages(fromType);
        for (int i = 0; i < list.size(); ++i) {
            String s = list.get(i);
            Item item = null;
            // Searches the whole table for a name1 that matches the stored recent name, and builds
            // its item from the same index in all four parallel arrays.
            for (int j = 0; j < LanguageTable.names1.length; ++j) {
                if (LanguageTable.names1[j].equals(s)) {
                    item = new ChildItem();
                    item.name1 = LanguageTable.names1[j];
                    item.name2 = LanguageTable.names2[j];
                    item.code = LanguageTable.codes[j];
                    item.s_code= LanguageTable.sCodes[j];
                }
            }
            allItems.add(item);
        }
        allItems.add(new GroupItem(AppUtils.getString(R.string.label_all_languages)));
        // Names already listed as recent are skipped, so each language appears in only one
        // section.
        for (int i = 0; i < LanguageTable.names1.length; ++i) {
            Item item = new ChildItem();
            item.name1 = LanguageTable.names1[i];
            item.name2 = LanguageTable.names2[i];
            item.code = LanguageTable.codes[i];
            item.s_code = LanguageTable.sCodes[i];
            if (!list.contains(item.name1)) {
                allItems.add(item);
            }
        }

        // The adapter receives the allItems list itself, so the empty-keyword filter result is the
        // same object the adapter started with.
        adapter.addItems(allItems);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Sets the height to the full screen height, so the list fills the screen instead of
        // wrapping its content.
        params.height = DisplayUtil.getScreenHeight();
        params.dimAmount = 0.39999998f;
        window.setAttributes(params);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_select_lang;
    }

    /**
     * These values are returned by both items and view holders, which lets getItemViewType and
     * onCreateViewHolder agree on the layout to use.
     */
    interface ItemType {
        int GROUP = 1;
        int CHILD = 2;
    }

    public abstract class ItemViewHolder extends RecyclerView.ViewHolder {


        public ItemViewHolder(View view) {
            super(view);
        }

        public abstract int getType();
    }

    public class GroupViewHolder extends ItemViewHolder {

        public TextView textView;

        public GroupViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(android.R.id.text1);
        }

        @Override
        public int getType() {
            return ItemType.GROUP;
        }
    }


    /**
     * The holder listens for clicks on its own row, so each child row handles its own selection.
     */
    public class ChildViewHolder extends ItemViewHolder implements View.OnClickListener {

        public TextView countryText;
        public TextView languageText;
        public ImageView checkIcon;

        public ChildViewHolder(View itemView) {
            super(itemView);
            countryText = itemView.findViewById(R.id.tv_country);
            languageText = itemView.findViewById(R.id.tv_language);
            checkIcon = itemView.findViewById(R.id.iv_selected);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // A row that is being removed or rebound has no position, and reading the list at that
            // point would fail.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            // Guards against a position that lies outside the list, which can happen when a filter
            // result has just replaced the list.
            if (adapter.getArrayList().size() <= getAdapterPosition()) {
                return;
            }
            // Takes a plain LanguageItem copy, so the event and preferences never hold the
            // dialog's inner Item subclass.
            LanguageItem item = adapter.getArrayList().get(getAdapterPosition()).getLanguageItem();
            if (fromType == 0) {
                CustomEventBus.getInstance().post(new AdEvent(1, item));
                LanguageSettings.addRecentLanguage(item,fromType);
                PreferenceUtil.put("language_from", item.toJSONString());
            }else{
                CustomEventBus.getInstance().post(new AdEvent(2, item));
                LanguageSettings.addRecentLanguage(item,fromType);
                PreferenceUtil.put("language_to", item.toJSONString());
            }
            dismiss();
        }

        @Override
        public int getType() {
            return ItemType.CHILD;
        }
    }

    /**
     * 选择语言列表数据适配器
     */
    public class SelectLangAdater extends RecyclerView.Adapter<ItemViewHolder> {

        public ArrayList<Item> items = new ArrayList<>();

        /**
         * Replaces the list reference without copying it and redraws everything, so later changes
         * to the passed list show up in the adapter.
         */
        public void addItems(ArrayList<Item> items) {
            this.items = items;
            notifyDataSetChanged();
        }

        public ArrayList<Item> getArrayList() {
            return items;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public int getItemViewType(int position) {
            // The type comes from the item itself, so headers and rows can sit at any position.
            return items.get(position).getType();
        }

        @Override
        public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
            Item item = items.get(position);
            int type = getItemViewType(position);
            switch (type) {
                case ItemType.GROUP:
                    GroupItem groupItem = (GroupItem)item;
                    GroupViewHolder groupViewHolder = (GroupViewHolder) holder;
                    groupViewHolder.textView.setText(groupItem.title);
                    break;
                case ItemType.CHILD:
                    ChildViewHolder childViewHolder = (ChildViewHolder) holder;
                    childViewHolder.countryText.setText(items.get(position).name1);
                    childViewHolder.languageText.setText(items.get(position).name2);
                    // Matching is by name1 alone: the row with the chosen name1 gets the check
                    // icon, theme-colored text and a highlight, and every other row is reset,
                    // because recycled views keep their old styling.
                    if (items.get(position).name1.equals(selectedItem.name1)) {
                        childViewHolder.checkIcon.setVisibility(View.VISIBLE);

                        childViewHolder.languageText.setTextColor(getResources().getColor(R.color.base_theme));
                        childViewHolder.countryText.setTextColor(getResources().getColor(R.color.base_theme));

                        childViewHolder.itemView.setBackgroundColor(getResources().getColor(R.color.color_select_language_item));
                    } else {
                        childViewHolder.checkIcon.setVisibility(View.GONE);
                        childViewHolder.countryText.setTextColor(getResources().getColor(R.color.color_base_text));
                        childViewHolder.languageText.setTextColor(getResources().getColor(R.color.color_base_text_grey));
                        childViewHolder.itemView.setBackgroundColor(Color.TRANSPARENT);
                    }
                    break;
            }
        }

        @NonNull
        @Override
        public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Stays null only if viewType is neither GROUP nor CHILD, which cannot happen while
            // getItemViewType returns one of those two values.
            ItemViewHolder viewHolder = null;
            View view;
            switch (viewType) {
                case ItemType.GROUP:
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lang_group, parent, false);
                    viewHolder = new GroupViewHolder(view);
                    break;
                case ItemType.CHILD:
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lang_view, parent, false);
                    viewHolder = new ChildViewHolder(view);
                    break;
            }
            return viewHolder;
        }
    }


    /**
     * Extends LanguageItem so that header and child rows can share one list with the language
     * fields.
     */
    public abstract class Item extends LanguageItem {
        public abstract int getType();

        /**
         * Copies every LanguageItem field into a new object, leaving out the list-only type.
         */
        public LanguageItem getLanguageItem() {
            LanguageItem item = new LanguageItem();
            item.name1 = name1;
            item.name2 = name2;
            item.code= code;
            item.s_code = s_code;
            item.icon = icon;
            item.isSound = isSound;
            item.index = index;
            return item;
        }
    }


    /**
     * A header row that uses only title; its language fields are never set.
     */
    public class GroupItem extends Item {
        public String title;

        public GroupItem(String title) {
            this.title = title;
        }

        @Override
        public int getType() {
            return ItemType.GROUP;
        }
    }


    /**
     * A language row whose fields initViews fills from LanguageTable.
     */
    public class ChildItem extends Item {
        @Override
        public int getType() {
            return ItemType.CHILD;
        }
    }

    /** Filters the language list by the search text, off the main thread. */
    static class FilterTask extends BackgroundTaskRunner.BackgroundTask<ArrayList<Item>> {

        /**
         * Both fields are final, so each task filters a fixed keyword against the dialog it was
         * given.
         */
        public final String keyword;
        public final SelectLanguageDialog dialog;

        public FilterTask(SelectLanguageDialog dialog, String keyword) {
            this.dialog = dialog;
            this.keyword = keyword;
        }

        @Override
        public ArrayList<Item> doInBackground() {
            // An empty or null keyword restores the full list, headers included, without building
            // a new one.
            if (TextUtils.isEmpty(keyword)) {
                return dialog.allItems;
            }

            // Each run fills a new filteredItems, so the list the adapter shows is never changed off
            // the main thread. Headers are dropped, and matching is a case-insensitive substring
            // check on name1.
            dialog.filteredItems = new ArrayList<>();
            // Walks allItems in display order, so matches keep their order, and a language that
            // appears under recent shows up only once because it was skipped in the all-languages
            // section; for example, the keyword "AN" matches a name1 of "Spanish" because both
            // sides are lowercased first.
            for (Item item : dialog.allItems) {
                if (item.getType() == ItemType.CHILD && item.name1.toLowerCase().contains(keyword.toLowerCase())) {
                    dialog.filteredItems.add(item);
                }
            }
            return dialog.filteredItems;
        }

        @Override
        public void onPostExecute(ArrayList<Item> items) {
            super.onPostExecute(items);
            // The adapter is set in initViews, so this check skips updating the adapter if a
            // result arrives before it exists.
            if (dialog.adapter != null) {
                dialog.adapter.addItems(items);
            }
        }
    }
}
