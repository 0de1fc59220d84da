/*
 * Robolectric tests of ConversationActivity and ConversationHistoryActivity on a fresh database.
 * The speak helper taps a side's button, checks the recognizer intent's language and answers with
 * one phrase. It then waits until the progress dialog is hidden, at which point the texts, the
 * stored VoiceChatItem row and the spoken translation can be checked. The other tests cover the
 * language picker, clearing the panels, the voice speed dialog, and history restore and
 * delete-all. History rows are written directly with create2 so their order and languages are
 * fixed.
 */
package com.garmedor.translator.activity.conversation;

import static host.Wait.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import all.language.translate.translator.R;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.bookmark.db.BookmarkDao;
import app.bookmark.db.DatabaseHelper;
import app.bookmark.db.VoiceChatDao;

import com.garmedor.translator.activity.TranslateActivity;
import com.garmedor.translator.bean.BookmarkItem;
import com.garmedor.translator.bean.VoiceChatItem;
import com.garmedor.translator.widget.dialog.CustomDialog;
import com.garmedor.translator.widget.dialog.SelectLanguageDialog;
import com.j256.ormlite.dao.Dao;

import java.util.ArrayList;
import java.util.List;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import util.ClipboardUtil;
import util.PreferenceUtil;

/**
 * Each test builds its own activities. The only state shared between tests is the statics reset in
 * freshDatabaseAndClicks.
 */
@RunWith(RobolectricTestRunner.class)
public class ConversationTest {

    @Before
    public void freshDatabaseAndClicks() {
        // Resets the translation backend and the DAO and helper singletons. It also forces
        // ButterKnife's static debounce flag back on, so a click is not swallowed just because an
        // earlier test's click left it off.
        host.Translation.use();
        DatabaseHelper.instance = null;
        VoiceChatDao.instance = null;
        BookmarkDao.instance = null;
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
    }

    /** Clicks and lets the main looper run, which re-enables ButterKnife's debounced clicks. */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }


    /**
     * The stored rows are read through the ORMLite delegate. The cast is unchecked.
     */
    private static Dao<VoiceChatItem, Integer> dao() {
        return (Dao<VoiceChatItem, Integer>) VoiceChatDao.getInstance().delegate;
    }

    /**
     * The conversation screen is opened through the main screen's tab, and the started intent must
     * name ConversationActivity.
     */
    private static ConversationActivity openFromMainScreen() {
        TranslateActivity main = Robolectric.buildActivity(TranslateActivity.class).setup().get();
        click(main.findViewById(R.id.tab_conversation));
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(ConversationActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(ConversationActivity.class, started).setup().get();
    }

    /** Taps a side's speak button, checks the recognizer's language and answers with {@code said}. */
    private static void speak(ConversationActivity a, int button, String language, String said) throws Exception {
        // The recognizer request must carry the expected language in EXTRA_LANGUAGE. It is
        // answered with a one-item results list. The wait ends once the progress dialog exists and
        // is hidden, which is when the translation has been shown.
        click(a.findViewById(button));
        ShadowActivity.IntentForResult request = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, request.intent.getAction());
        assertEquals(language, request.intent.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
        ArrayList<String> results = new ArrayList<>();
        results.add(said);
        shadowOf(a).receiveResult(request.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, results));
        until(() -> a.progressDialog != null && !a.progressDialog.isShowing());
    }

    private static String lastSpoken(ConversationActivity a) {
        // The shadow text-to-speech returns null when nothing was spoken, which the side-B test
        // asserts.
        return shadowOf(a.textToSpeech).getLastSpokenText();
    }

    @Test
    public void sideASpeechShowsBothTextsSavesRowAndSpeaksTranslation() throws Exception {
        // auto_speak is set before the screen opens, so the translation is spoken right away.
        PreferenceUtil.put("auto_speak", true);
        ConversationActivity a = openFromMainScreen();
        speak(a, R.id.iv_speak_1, a.leftLanguage.code, "hello world");

        assertEquals("hello world", a.tv_value1.getText().toString());
        assertEquals("hola mundo", a.tv_value2.getText().toString());
        assertEquals(View.GONE, a.tv_content_empty.getVisibility());
        List<VoiceChatItem> rows = dao().queryForAll();
        assertEquals(1, rows.size());
        // A side-one exchange is stored with type "receiver", and its str2 holds the translation.
        assertEquals("receiver", rows.get(0).type);
        assertEquals("hola mundo", rows.get(0).str2);
        assertEquals("hola mundo", lastSpoken(a));

        click(a.findViewById(R.id.iv_copy2));
        assertEquals("hola mundo", ClipboardUtil.getText());
        click(a.iv_bookmark);
        assertTrue(a.iv_bookmark.isSelected());
        // The bookmark is looked up by a fresh item that carries only the two texts.
        assertTrue(BookmarkDao.getInstance().findByMd5(bookmark("hello world", "hola mundo")).isBookmark);
        // A second tap on the star clears the selection again.
        click(a.iv_bookmark);
        assertTrue(!a.iv_bookmark.isSelected());
    }

    private static BookmarkItem bookmark(String str1, String str2) {
        BookmarkItem item = new BookmarkItem();
        item.str1 = str1;
        item.str2 = str2;
        return item;
    }

    @Test
    public void sideBWithAPickedLanguageTranslatesTheOtherWayRound() throws Exception {
        // Opened directly, without the main screen. No auto_speak is set here, so nothing is
        // spoken after the translation.
        ConversationActivity a = Robolectric.buildActivity(ConversationActivity.class).setup().get();
        click(a.findViewById(R.id.tv_right_language));
        SelectLanguageDialog picker = (SelectLanguageDialog) a.getSupportFragmentManager().findFragmentByTag("SelectLanguageDialog");
        picker.et_search.setText("french");
        // The search filter updates asynchronously, so the test waits until only one language
        // remains.
        until(() -> picker.adapter.getItemCount() == 1);
        // The list must be measured and laid out (480 wide, up to 2000 high) before it has a child
        // view to click.
        picker.rv_language.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        picker.rv_language.layout(0, 0, 480, picker.rv_language.getMeasuredHeight());
        click(picker.rv_language.getChildAt(0));
        assertEquals("French", a.tv_right_lang.getText().toString());

        // Side two listens in the picked language. Its own text goes to the lower panel and the
        // English translation to the upper one. The row is stored as "sender" with French as
        // language 1.
        speak(a, R.id.iv_speak_2, "fr", "bonjour monde");
        assertEquals("bonjour monde", a.tv_value2.getText().toString());
        assertEquals("hello world", a.tv_value1.getText().toString());
        VoiceChatItem row = dao().queryForAll().get(0);
        assertEquals("sender", row.type);
        assertEquals("fr", row.getLanguageItem1().code);
        assertEquals(null, lastSpoken(a));
        // The lower panel's replay speaks the spoken text in the right language.
        click(a.iv_voice2);
        assertEquals("bonjour monde", lastSpoken(a));
        // The replay switches the speech engine to French before speaking.
        assertEquals("fr", shadowOf(a.textToSpeech).getCurrentLanguage().getLanguage());
    }

    @Test
    public void clearReturnsToThePromptAndBackThenLeaves() throws Exception {
        ConversationActivity a = Robolectric.buildActivity(ConversationActivity.class).setup().get();
        // The empty-state prompt also starts listening, in the left language.
        speak(a, R.id.tv_content_empty, a.leftLanguage.code, "good morning");

        // Clearing hides both panels and shows the prompt again without finishing the screen; only
        // back finishes it.
        click(a.iv_clear1);
        assertEquals(View.VISIBLE, a.tv_content_empty.getVisibility());
        assertEquals(View.GONE, a.ll_content_up.getVisibility());
        assertEquals(View.GONE, a.ll_content_down.getVisibility());
        assertTrue(!a.isFinishing());
        click(a.findViewById(R.id.iv_toobar_back));
        assertTrue(a.isFinishing());
    }

    @Test
    public void voiceDialogSavesSpeedAndAutoSpeakAndSpeaksSampleAtItsRate() {
        ConversationActivity a = Robolectric.buildActivity(ConversationActivity.class).setup().get();
        click(a.findViewById(R.id.iv_toolbar_more));
        View dialog = ((DialogFragment) a.getSupportFragmentManager().findFragmentByTag("SetSpeedDialog")).getView();

        // The slower button stores speed 2 and checks only radio_button3. Sample speaker 3 then
        // speaks the slower test message with rate 50 in the engine's params.
        click(dialog.findViewById(R.id.voice_speed_slower));
        assertEquals(2, PreferenceUtil.getInt("speed", 0));
        assertTrue(((CheckedTextView) dialog.findViewById(R.id.radio_button3)).isChecked());
        assertTrue(!((CheckedTextView) dialog.findViewById(R.id.radio_button1)).isChecked());

        click(dialog.findViewById(R.id.test_speaker3));
        assertEquals(a.getString(R.string.message_slower_speed_test), lastSpoken(a));
        Bundle params = ReflectionHelpers.getField(a.textToSpeech, "mParams");
        assertEquals(50, params.getInt("rate"));

        ((Switch) dialog.findViewById(R.id.sb_setting)).setChecked(true);
        assertTrue(PreferenceUtil.getBoolean("auto_speak"));
    }

    /**
     * Each language is stored as a JSON object whose code and name1 are both the given code. For
     * "fr" that is {"code":"fr","name1":"fr"}. createAt sets the order.
     */
    private static VoiceChatItem row(String type, String str1, String str2, String lan1, String lan2, long at) {
        VoiceChatItem item = new VoiceChatItem();
        item.type = type;
        item.str1 = str1;
        item.str2 = str2;
        item.lan1 = "{\"code\":\"" + lan1 + "\",\"name1\":\"" + lan1 + "\"}";
        item.lan2 = "{\"code\":\"" + lan2 + "\",\"name1\":\"" + lan2 + "\"}";
        item.createAt = at;
        return item;
    }

    @Test
    public void historyRestoresTappedExchangeAndDeleteAllEmptiesIt() throws Exception {
        // An older en-to-es "receiver" row and a newer fr-to-en "sender" row.
        VoiceChatDao.getInstance().create2(row("receiver", "hello", "hola", "en", "es", 1));
        VoiceChatDao.getInstance().create2(row("sender", "bonjour", "hello", "fr", "en", 2));
        ActivityController<ConversationActivity> conv = Robolectric.buildActivity(ConversationActivity.class).setup();
        click(conv.get().findViewById(R.id.iv_toolbar_history));
        Intent started = shadowOf(conv.get()).getNextStartedActivity();
        // The conversation screen is paused and stopped, as it would be behind the history screen,
        // before history is built from the started intent.
        conv.pause().stop();
        ConversationHistoryActivity h = Robolectric.buildActivity(ConversationHistoryActivity.class, started).setup().get();
        // Rows load asynchronously, and the progress bar hides when they are done.
        until(() -> h.progress_bar.getVisibility() == View.GONE);
        RecyclerView list = h.rv_message_list;
        // Without measure and layout the list has no children for getChildAt to return.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);

        // Newest first: the "sender" row shows on the right and its play icons speak each side.
        View newest = list.getChildAt(0);
        assertEquals("bonjour", ((TextView) newest.findViewById(R.id.tv_source_right)).getText().toString());
        click(newest.findViewById(R.id.iv_play_trans_right));
        assertEquals("hello", shadowOf(h.textToSpeech).getLastSpokenText());
        assertEquals("en", shadowOf(h.textToSpeech).getCurrentLanguage().getLanguage());
        // The older "receiver" row plays its source on the left, which speaks "hello".
        click(list.getChildAt(1).findViewById(R.id.iv_play_source_left));
        assertEquals("hello", shadowOf(h.textToSpeech).getLastSpokenText());

        // Tapping the older row finishes history and restores that exchange and its right language
        // in the stopped conversation screen.
        click(list.getChildAt(1).findViewById(R.id.layout_left));
        assertTrue(h.isFinishing());
        assertEquals("hello", conv.get().tv_value1.getText().toString());
        assertEquals("hola", conv.get().tv_value2.getText().toString());
        assertEquals("es", conv.get().rightLanguage.code);

        // A second history screen is opened without an intent, to test delete-all.
        ConversationHistoryActivity h2 = Robolectric.buildActivity(ConversationHistoryActivity.class).setup().get();
        until(() -> h2.progress_bar.getVisibility() == View.GONE);
        click(h2.iv_toolbar_right);
        // The confirm dialog is attached only after the looper runs, so the test idles before
        // looking it up by tag.
        shadowOf(Looper.getMainLooper()).idle();
        CustomDialog confirm = (CustomDialog) h2.getSupportFragmentManager().findFragmentByTag(ConversationHistoryActivity.class.getName());
        click(confirm.confirmButton);
        // Deletion is asynchronous. Its end shows the empty image, by which point the table holds
        // no rows.
        until(() -> h2.iv_empty.getVisibility() == View.VISIBLE);
        assertEquals(0, dao().countOf());
        assertEquals(View.GONE, h2.rv_message_list.getVisibility());
    }
}
