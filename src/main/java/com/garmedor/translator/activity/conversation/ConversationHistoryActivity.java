/*
 * Shows the most recent saved voice-chat items, newest first, and lets the user clear them all or
 * leave the screen. initView sets up the toolbar, the RecyclerView and a MessageAdapter built on
 * the messages list, then calls loadHistory. loadHistory queries the store on a background task,
 * then toggles the progress bar, empty image and list on completion. The delete icon asks for
 * confirmation, deletes every row and reloads. messages is written by the background task and read
 * by onPostExecute and by the click handler.
 */
package com.garmedor.translator.activity.conversation;

import all.language.translate.translator.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.OnClick;

import analytics.Analytics;

import task.BackgroundTaskRunner;

import com.j256.ormlite.dao.Dao;
import com.garmedor.translator.base.BaseActivity;
import com.garmedor.translator.bean.VoiceChatItem;
import com.garmedor.translator.widget.dialog.CustomDialog;

import app.bookmark.db.VoiceChatDao;

import util.ActivityUtils;
import util.Logger;

import java.util.ArrayList;
import java.util.List;

public class ConversationHistoryActivity extends BaseActivity {

    public static final int START_INDEX = 0;

    @Bind(R.id.tv_toobar_title)
    public TextView tv_toobar_title;

    @Bind(R.id.iv_toolbar_right)
    public ImageView iv_toolbar_right;

    @Bind(R.id.rv_message_list)
    public RecyclerView rv_message_list;

    @Bind(R.id.iv_empty)
    public ImageView iv_empty;

    @Bind(R.id.progress_bar)
    public ProgressBar progress_bar;


    /**
     * Starts empty and is the list the adapter is built with; loadHistory replaces this reference
     * instead of filling it, so the adapter has to be handed the new list.
     */
    public List<VoiceChatItem> messages = new ArrayList<>();

    public MessageAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.act_conversation_history;
    }

    @Override
    public void initView(View view) {
        initTextToSpeech();
        Analytics.logEvent("conversation_history", null);

        tv_toobar_title.setText(R.string.history_title);
        iv_toolbar_right.setImageResource(R.drawable.common_delete);
        iv_toolbar_right.setVisibility(View.VISIBLE);

        // The layout manager is given the application context, not the activity.
        rv_message_list.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        rv_message_list.setItemAnimator(new DefaultItemAnimator());

        adapter = new MessageAdapter(this, messages);
        rv_message_list.setAdapter(adapter);

        // Called last, once the adapter is attached, so the result can be shown in the list.
        loadHistory();
    }

    public final void loadHistory() {
        // Shows the spinner and hides the empty image until the query finishes.
        progress_bar.setVisibility(View.VISIBLE);
        iv_empty.setVisibility(View.GONE);

        BackgroundTaskRunner.getInstance().execute(new BackgroundTaskRunner.BackgroundTask<Object>() {
            @Override
            public Object doInBackground() {
                Dao dao = (Dao) VoiceChatDao.getInstance().delegate;
                // Starting from an empty list means a failed query leaves messages empty, and the
                // screen then shows the empty image.
                List list = new ArrayList<>();
                try {
                    // newest 40 messages first
                    list = dao.queryBuilder().orderBy("createAt", false).limit(40L).query();
                } catch (Exception e1) {
                    e1.printStackTrace();
                    Logger.log("result===" + e1.toString());
                }
                // Set on the background side; onPostExecute reads it afterwards.
                messages = list;
                return null;
            }

            @Override
            public void onPostExecute(Object result) {
                super.onPostExecute(result);
                // The activity may have been closed while the query ran, so its views are left
                // alone.
                if (!ActivityUtils.isAlive(ConversationHistoryActivity.this)) {
                    return;
                }
                progress_bar.setVisibility(View.GONE);

                // With no rows the adapter keeps its previous items; only the list is hidden.
                // After a clear, for example, the old rows stay in the adapter but are not
                // visible.
                if (messages.size() == 0) {
                    iv_empty.setVisibility(View.VISIBLE);
                    rv_message_list.setVisibility(View.GONE);
                } else {
                    iv_empty.setVisibility(View.GONE);
                    rv_message_list.setVisibility(View.VISIBLE);

                    // messages now points to a new list object, so the adapter must receive it
                    // before notifyDataSetChanged.
                    adapter.items = messages;
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }


    @OnClick(value = {R.id.iv_toolbar_right, R.id.iv_toobar_back})
    public void onToolbarClick(View view) {
        switch (view.getId()) {
            case R.id.iv_toolbar_right:
                // show() returns at once; deletion only happens when the positive button is
                // pressed.
                new CustomDialog.Builder(this)
                        .setTitle(R.string.history_clear_history_message)
                        .setPositiveButton(R.string.base_ok, new CustomDialog.OnDialogClickListener() {
                            @Override
                            public void onClick(CustomDialog dialog) {
                                Object dao = VoiceChatDao.getInstance().delegate;
                                if (dao != null) {
                                    try {
                                        ((Dao) dao).deleteBuilder().delete();
                                    } catch (Exception e1) {
                                        Logger.error(e1);
                                    }
                                }
                                dialog.dismiss();
                                // Reloading after the delete brings up the empty state.
                                loadHistory();
                            }
                        })
                        .setNegativeButton(R.string.base_cancel, null)
                        .create()
                        .show();

                // This runs right after the dialog is shown, before the user answers, so it
                // reflects messages as they were before any deletion.
                if (messages.size() == 0) {
                    iv_empty.setVisibility(View.VISIBLE);
                    rv_message_list.setVisibility(View.GONE);
                } else {
                    iv_empty.setVisibility(View.GONE);
                    rv_message_list.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.iv_toobar_back:
                finish();
                break;
        }
    }


}
