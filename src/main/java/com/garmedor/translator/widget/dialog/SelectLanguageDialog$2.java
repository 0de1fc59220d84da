package com.garmedor.translator.widget.dialog;

import android.text.TextUtils;

import task.BackgroundTaskRunner;

import java.util.ArrayList;

class SelectLanguageDialog$2 extends BackgroundTaskRunner.BackgroundTask<ArrayList<SelectLanguageDialog.Item>> {

    public final String keyword;
    public final SelectLanguageDialog dialog;

    public SelectLanguageDialog$2(SelectLanguageDialog dialog, String keyword) {
        this.dialog = dialog;
        this.keyword = keyword;
    }

    @Override
    public ArrayList<SelectLanguageDialog.Item> doInBackground() {
        // An empty keyword restores the full list itself, not a copy.
        if (TextUtils.isEmpty(keyword)) {
            return dialog.allItems;
        }

        // Each run fills a new filteredItems, so the list the adapter shows is never changed off
        // the main thread. Headers are dropped, and matching is a case-insensitive substring
        // check on name1.
        dialog.filteredItems = new ArrayList<>();
        for (SelectLanguageDialog.Item item : dialog.allItems) {
            if (item.getType() == SelectLanguageDialog.ItemType.CHILD && item.name1.toLowerCase().contains(keyword.toLowerCase())) {
                dialog.filteredItems.add(item);
            }
        }
        return dialog.filteredItems;
    }

    @Override
    public void onPostExecute(ArrayList<SelectLanguageDialog.Item> items) {
        super.onPostExecute(items);
        // The adapter is null until initViews has run.
        if (dialog.adapter != null) {
            dialog.adapter.addItems(items);
        }
    }
}
