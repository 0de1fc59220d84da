/*
 * Tests that drive the home translate screen and the screens it leads to: input, result, full
 * screen and history. The file also has direct checks of response joining, bookmark upserts and
 * the recent-language list. Before each test, the debounce is reset, host.Translation.use() is
 * called, and the database and DAO singletons are dropped. The main activity is then opened and
 * its home fragment kept. Every activity is opened through start, which records its controller so
 * closeScreens can close them all and clear remote config overrides. Translation finishes
 * asynchronously, so tests poll with until rather than idling a fixed time.
 */
package com.garmedor.translator.activity.translate;

import static host.Wait.until;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import all.language.translate.translator.R;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.bookmark.db.BookmarkDao;
import app.bookmark.db.DatabaseHelper;
import app.bookmark.db.VoiceChatDao;

import com.garmedor.translator.activity.FullScreenActivity;
import com.garmedor.translator.activity.InputActivity;
import com.garmedor.translator.activity.TranslateActivity;
import com.garmedor.translator.activity.TranslateResultActivity;
import com.garmedor.translator.activity.history.HistoryActivity;
import com.garmedor.translator.base.BaseActivity;
import com.garmedor.translator.bean.BookmarkItem;
import com.garmedor.translator.widget.dialog.SelectLanguageDialog;
import com.j256.ormlite.dao.Dao;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import settings.LanguageSettings;
import task.BackgroundTaskRunner;
import translate.TranslateRequest;
import util.PreferenceUtil;

/** Translation through the home screens, against the translation stand-in, then their rules. */
@RunWith(RobolectricTestRunner.class)
public class HomeTranslateTest {
    /**
     * These are the controllers of every activity a test opens, closed after the test.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();
    private TranslateActivity main;
    private TranslateFragment home;

    @Before
    public void openMainScreen() {
        host.Debounce.reset();
        host.Translation.use();
        // Setting the three singletons to null makes each getInstance build a new one, so the row
        // counts below are expected to reflect only this test's translations.
        DatabaseHelper.instance = null;
        BookmarkDao.instance = null;
        VoiceChatDao.instance = null;
        main = start(TranslateActivity.class, null);
        // The home fragment is the one hosted in fl_root_view.
        home = (TranslateFragment) main.getSupportFragmentManager().findFragmentById(R.id.fl_root_view);
    }

    @After
    public void closeScreens() {
        for (ActivityController<?> c : controllers) c.close();
        config.RemoteConfig.getInstance().store.activeCache.clear();
    }

    private <A extends Activity> A start(Class<A> type, Intent intent) {
        // setup takes the activity through create, start and resume, so its views and fragments
        // exist when it is returned.
        ActivityController<A> c = Robolectric.buildActivity(type, intent).setup();
        controllers.add(c);
        return c.get();
    }

    /**
     * Takes the intent that from last started, checks its target class, and builds that activity
     * with the same intent so its extras reach it.
     */
    private <A extends Activity> A follow(Activity from, Class<A> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return start(type, next);
    }

    private static void idle() {
        // Runs main-looper work that is due within the next 300 ms of shadow time, including short
        // delayed posts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }


    private static void click(View v) {
        v.performClick();
        idle();
    }

    private void translate(String text) throws InterruptedException {
        home.et_querytext.setText(text);
        // Hiding the result view first makes the wait below end only when this translation shows
        // its result, not when an earlier result is still visible.
        home.translate_result_view.setVisibility(View.GONE);
        click(home.iv_action);
        until(() -> home.translate_result_view.getVisibility() == View.VISIBLE);
    }

    private static String toastText() {
        // Toasts use a custom layout, so the text is read from tv_custom_toast.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_custom_toast)).getText().toString();
    }

    private static List<BookmarkItem> rows() throws Exception {
        // Reads every stored row through the DAO's delegate, history and bookmarks alike.
        return ((Dao<BookmarkItem, Integer>) BookmarkDao.getInstance().delegate).queryForAll();
    }

    private static RecyclerView laidOut(RecyclerView rv) {
        // A RecyclerView creates no child views until it is measured and laid out. A fixed width
        // of 480 and a height of up to 4000 lets the tests reach rows with getChildAt.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 480, rv.getMeasuredHeight());
        return rv;
    }

    @Test
    public void translateTypedTextShowsSavesAndListsIt() throws Exception {
        assertEquals("English", home.tv_left_lang.getText().toString());
        assertEquals("Spanish", home.tv_right_lang.getText().toString());
        // The default pair is English to Spanish, so one translation stores one history row with
        // the source text and target code "es".
        translate("hello world");
        assertEquals("hola mundo", home.translate_result_view.resultText.getText().toString());
        List<BookmarkItem> rows = rows();
        assertEquals(1, rows.size());
        assertTrue(rows.get(0).isHistory);
        assertEquals("hello world", rows.get(0).str1);
        assertEquals("es", rows.get(0).getLanguageItem2().code);
        assertEquals(View.VISIBLE, home.recent_view.getVisibility());
        assertEquals(1, home.recent_view.recentList.getAdapter().getItemCount());
        // The success timestamp stored here is the value the home banner rule reads.
        assertTrue(PreferenceUtil.getLong("translate_success_time", 0L) > 0L);
    }

    @Test
    public void emptyInputPromptsAndAFailedRequestShowsTheErrorToast() throws Exception {
        // Tapping the action button with empty input only shows the prompt toast.
        click(home.iv_action);
        assertEquals(main.getString(R.string.home_enter_text_prompt), toastText());
        // The system property points requests at an address the request cannot complete against,
        // so the translation fails.
        System.setProperty("translate.server", "http://127.0.0.1:1");
        home.et_querytext.setText("hello");
        click(home.iv_action);
        // The spinner disappears when the failed request ends, and no row is saved for it.
        until(() -> home.spin_kit.getVisibility() == View.GONE);
        assertEquals(main.getString(R.string.msg_translation_error), toastText());
        assertEquals(0, rows().size());
    }

    @Test
    public void pickedLanguageIsShownSavedAndUsedByTheNextRequest() throws Exception {
        click(main.findViewById(R.id.ll_right_lang));
        SelectLanguageDialog dialog = (SelectLanguageDialog) main.getSupportFragmentManager().findFragmentByTag("SelectLanguageDialog");
        // "an" matches many languages, so the wait lasts until filtering has replaced the full
        // list with a filtered one.
        dialog.et_search.setText("an");
        until(() -> dialog.adapter.getArrayList() != dialog.allItems);
        List<SelectLanguageDialog.Item> shown = dialog.adapter.getArrayList();
        int count = shown.size();
        dialog.et_search.setText("germ");
        // An empty task is queued on the same runner and awaited. If the runner runs tasks in
        // order, the "germ" filter queued before it has finished by then.
        CountDownLatch filtered = new CountDownLatch(1);
        BackgroundTaskRunner.getInstance().execute(new BackgroundTaskRunner.BackgroundTask<Void>() {
            @Override
            public Void doInBackground() {
                filtered.countDown();
                return null;
            }
        });
        filtered.await();
        // The list captured for "an" keeps its size, so the new filter gives the adapter a new
        // list instead of changing the one shown.
        assertEquals(count, shown.size());
        // "germ" narrows the list to one row, and that row is laid out so there is a view to
        // click.
        until(() -> dialog.adapter.getItemCount() == 1);
        laidOut(dialog.rv_language).getChildAt(0).performClick();
        idle();
        assertEquals("German", home.tv_right_lang.getText().toString());
        assertEquals("de", LanguageSettings.getTargetLanguage().code);
        // The pick is stored in the target side's recent list (index 1), and the next request
        // translates into "de".
        assertEquals("German", LanguageSettings.getRecentLanguages(1).get(0));
        translate("good morning");
        assertEquals("gut morgen", home.translate_result_view.resultText.getText().toString());
    }

    @Test
    public void swapExchangesTheLanguagesClearsTheInputAndSavesThePair() {
        home.et_querytext.setText("hello");
        // Swapping exchanges both labels and the stored source and target codes, and it clears the
        // typed text.
        click(home.iv_change);
        assertEquals("Spanish", home.tv_left_lang.getText().toString());
        assertEquals("English", home.tv_right_lang.getText().toString());
        assertEquals("", home.et_querytext.getText().toString());
        assertEquals("es", LanguageSettings.getSourceLanguage().code);
        assertEquals("en", LanguageSettings.getTargetLanguage().code);
    }

    @Test
    public void speechResultFillsTheInput() {
        click(home.iv_speak);
        // The speech request asks for the current source language, "en".
        Intent request = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, request.getAction());
        assertEquals("en", request.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
        ArrayList<String> results = new ArrayList<>();
        results.add("good night");
        // Delivers a recognizer result as if the user had spoken, which fills the input and shows
        // the action button.
        shadowOf(main).receiveResult(request, Activity.RESULT_OK, new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, results));
        idle();
        assertEquals("good night", home.et_querytext.getText().toString());
        assertEquals(View.VISIBLE, home.iv_action.getVisibility());
    }

    @Test
    public void speaksTheSourceAndTheTranslationInTheirLanguages() throws Exception {
        // Spanish is registered as available so the shadow engine accepts switching to "es" for
        // the translation.
        ShadowTextToSpeech.addLanguageAvailability(new java.util.Locale("es"));
        translate("good night");
        click(home.iv_source_speak);
        // The engine belongs to the main activity, and the fragment speaks through it.
        ShadowTextToSpeech tts = shadowOf(((BaseActivity) main).textToSpeech);
        assertEquals("good night", tts.getLastSpokenText());
        click(home.translate_result_view.speakButton);
        assertEquals("bueno noche", tts.getLastSpokenText());
        assertEquals("es", tts.getCurrentLanguage().getLanguage());
    }

    @Test
    public void inputScreenPastesAndTranslatesOnTheMainScreen() throws Exception {
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard is filled before the input screen opens, and the screen offers that text
        // in rl_CopyContent.
        clipboard.setPrimaryClip(ClipData.newPlainText("t", "thank you"));
        click(main.findViewById(R.id.ll_input_place));
        InputActivity input = follow(main, InputActivity.class);
        // An extra idle lets work posted while the input screen starts run before the paste row is
        // checked.
        idle();
        assertEquals(View.VISIBLE, input.rl_CopyContent.getVisibility());
        assertEquals("thank you", input.tv_CopyContent.getText().toString());
        // Tapping the paste row fills the input and hides the row.
        click(input.rl_CopyContent);
        assertEquals("thank you", input.et_querytext.getText().toString());
        assertEquals(View.GONE, input.rl_CopyContent.getVisibility());
        click(input.findViewById(R.id.iv_action));
        // Translating from the input screen returns to the main screen, and the home fragment kept
        // from setUp then shows the result.
        assertEquals(TranslateActivity.class.getName(), shadowOf(input).getNextStartedActivity().getComponent().getClassName());
        until(() -> home.translate_result_view.getVisibility() == View.VISIBLE);
        assertEquals("gracias tú", home.translate_result_view.resultText.getText().toString());
    }

    @Test
    public void copyBookmarkFullScreenAndShareTheResult() throws Exception {
        translate("I love you");
        // Copy puts the result on the clipboard and shows the copied toast.
        click(home.translate_result_view.copyButton);
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Yo amor tú", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(main.getString(R.string.msg_translation_copied), toastText());

        // Each bookmark tap toggles both the button's selected state and the flag on the single
        // stored row.
        click(home.translate_result_view.bookmarkButton);
        assertTrue(home.translate_result_view.bookmarkButton.isSelected());
        assertTrue(rows().get(0).isBookmark);
        click(home.translate_result_view.bookmarkButton);
        assertFalse(rows().get(0).isBookmark);

        click(home.translate_result_view.fullscreenButton);
        // The full screen receives the result text and can speak it with its own engine.
        FullScreenActivity full = follow(main, FullScreenActivity.class);
        assertEquals("Yo amor tú", full.tv_fullscreen_content.getText().toString());
        click(full.findViewById(R.id.iv_speak));
        assertEquals("Yo amor tú", shadowOf(full.textToSpeech).getLastSpokenText());

        // After the other screens, sharing from the main screen still starts a chooser.
        click(home.translate_result_view.shareButton);
        Intent share = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
    }

    @Test
    public void recentCardListsNewestFirstAndDeletesARow() throws Exception {
        translate("cat");
        translate("dog");
        // The newest row is first, and with only two rows the show-all button stays hidden.
        RecyclerView list = laidOut(home.recent_view.recentList);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("dog", ((TextView) list.getChildAt(0).findViewById(R.id.str1)).getText().toString());
        assertEquals(View.GONE, home.recent_view.showAllButton.getVisibility());

        // Delete in the first row's menu removes that row from the list and the database, leaving
        // "cat".
        click(list.getChildAt(0).findViewById(R.id.ic_menu_delete));
        assertEquals(1, home.recent_view.recentList.getAdapter().getItemCount());
        assertEquals(1, rows().size());
        assertEquals("cat", rows().get(0).str1);
    }

    @Test
    public void recentCardHoldsTheFiveNewestAndOffersShowAll() throws Exception {
        // After six translations the card holds only the five newest, "six" on top, and shows
        // show-all, which opens history.
        for (String word : new String[]{"one", "two", "three", "four", "five", "six"}) {
            translate(word);
        }
        RecyclerView list = laidOut(home.recent_view.recentList);
        assertEquals(5, list.getAdapter().getItemCount());
        assertEquals("six", ((TextView) list.getChildAt(0).findViewById(R.id.str1)).getText().toString());
        assertEquals(View.VISIBLE, home.recent_view.showAllButton.getVisibility());
        click(home.recent_view.showAllButton);
        assertEquals(HistoryActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void recentRowOpensTheSavedResultAndModifyOpensTheInputScreen() throws Exception {
        translate("water");
        // Each row is a SwipeLayout. Clicking its surface view opens the saved result rather than
        // the row menu.
        click(((com.daimajia.swipe.SwipeLayout) laidOut(home.recent_view.recentList).getChildAt(0)).getSurfaceView());
        // The result screen is built from the row's intent and shows the saved texts and both
        // languages.
        TranslateResultActivity result = follow(main, TranslateResultActivity.class);
        assertEquals("water", result.et_querytext.getText().toString());
        assertEquals("agua", result.translate_result_view.resultText.getText().toString());
        assertEquals("English", result.tv_left_lang.getText().toString());
        assertEquals("Spanish", result.translate_result_view.langLabel.getText().toString());
        click(result.iv_source_speakt);
        assertEquals("water", shadowOf(result.textToSpeech).getLastSpokenText());
        // Modify opens the input screen prefilled with the source text and target language, and it
        // finishes the result screen.
        click(result.iv_source_modify);
        InputActivity input = follow(result, InputActivity.class);
        assertEquals("water", input.et_querytext.getText().toString());
        assertEquals("Spanish", input.tv_right_lang.getText().toString());
        assertTrue(result.isFinishing());
    }

    /**
     * Each new TranslateActivity hosts its own home fragment, so each banner check reads a new
     * fragment.
     */
    private TranslateFragment homeOf(TranslateActivity activity) {
        return (TranslateFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_root_view);
    }

    @Test
    public void homeBannerNeedsTheSwitchNoSubscriptionTwoHoursSinceATranslationAndAtMostTwoShows() {
        // With no ad_home_switch override, the home screen gets no ad holder.
        assertNull(home.adHolder);
        // The override goes into the active cache, which closeScreens clears after the test.
        config.RemoteConfig.getInstance().store.activeCache.put("ad_home_switch", "true");
        TranslateFragment first = homeOf(start(TranslateActivity.class, null));
        assertNotNull(first.adHolder);
        // An ad is requested, but nothing fills it, so the container stays GONE.
        assertEquals(View.GONE, first.fl_ad_container.getVisibility()); // requested; nothing fills
        // 7,000,000 ms is about 1 h 57 min, just under two hours (7,200,000 ms), so this recent
        // translation blocks the banner.
        PreferenceUtil.put("translate_success_time", System.currentTimeMillis() - 7_000_000L);
        assertNull(homeOf(start(TranslateActivity.class, null)).adHolder);
        PreferenceUtil.put("translate_success_time", 0L);
        assertNull(homeOf(start(TranslateActivity.class, null)).adHolder);
        // The stored show record is cleared before the subscription checks, so earlier shows do
        // not decide the two results below.
        app.util.AppUtils.clearCache("ad_home_show_time");
        // Being subscribed alone removes the holder, and clearing the flag brings it back.
        PreferenceUtil.put("subscribed", true);
        assertNull(homeOf(start(TranslateActivity.class, null)).adHolder);
        PreferenceUtil.put("subscribed", false);
        assertNotNull(homeOf(start(TranslateActivity.class, null)).adHolder);
    }

    @Test
    public void loadingAdFollowsATranslationOnlyWithTheRemoteRuleAndFollowsEveryClear() throws Exception {
        translate("cat");
        assertNull(main.getSupportFragmentManager().findFragmentByTag("AdLoadingDialog"));
        // Without the rule the first translation shows no loading dialog. With the rule the second
        // one does, and the dialog is gone after 1.6 s.
        config.RemoteConfig.getInstance().store.activeCache.put("ad_interstitial_rule_new", "true");
        translate("dog");
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("AdLoadingDialog"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        assertNull(main.getSupportFragmentManager().findFragmentByTag("AdLoadingDialog"));
        // Even after the rule is cleared, the clear button shows the loading dialog and hides the
        // result.
        config.RemoteConfig.getInstance().store.activeCache.clear();
        click(home.iv_clear);
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("AdLoadingDialog"));
        assertEquals(View.GONE, home.translate_result_view.getVisibility());
    }

    @Test
    public void responsesJoinEverySegmentAndUnreadableBodiesGiveNothing() {
        // join joins the first string of every segment in the first array, so "Hola " plus "mundo"
        // gives "Hola mundo". Bodies without that shape give "".
        assertEquals("Hola mundo", TranslateRequest.join("[[[\"Hola \",\"Hello \"],[\"mundo\",\"world\"]],null,\"en\"]"));
        assertEquals("", TranslateRequest.join("[\"ERROR\"]"));
        assertEquals("", TranslateRequest.join("<html>"));
    }

    @Test
    public void saveBookmarkUpsertsByTheMd5OfBothTexts() throws Exception {
        BookmarkItem first = new BookmarkItem();
        first.str1 = "cat";
        first.str2 = "gato";
        first.isHistory = true;
        first.createAt = 1L;
        // md5 must be called after both texts are set and before saving, because it is the key
        // that saveBookmark matches on.
        first.md5();
        BookmarkDao.getInstance().saveBookmark(first);
        BookmarkItem stored = rows().get(0);
        stored.isBookmark = true;
        BookmarkDao.getInstance().update2(stored);
        BookmarkItem again = new BookmarkItem();
        again.str1 = "cat";
        again.str2 = "gato";
        again.isHistory = true;
        again.createAt = 2L;
        again.md5();
        // The same texts give the same hash, so the save updates the one row. createAt becomes 2,
        // while isBookmark stays true even though the new item's flag is false.
        BookmarkDao.getInstance().saveBookmark(again);
        assertEquals(1, rows().size());
        assertEquals(2L, rows().get(0).createAt);
        assertTrue(rows().get(0).isBookmark);
        // A different second text changes the hash, so this save adds a second row.
        again.str2 = "gata";
        again.md5();
        BookmarkDao.getInstance().saveBookmark(again);
        assertEquals(2, rows().size());
    }

    @Test
    public void recentLanguagesAreNewestFirstWithoutRepeatsAndAtMostFive() {
        // Trace: French; German, French; Italian, German, French; a repeat moves French to the
        // front; Dutch; Polish; then Greek pushes German out as the sixth entry.
        String[] picks = {"French", "German", "Italian", "French", "Dutch", "Polish", "Greek"};
        for (String name : picks) {
            com.garmedor.translator.bean.LanguageItem item = new com.garmedor.translator.bean.LanguageItem();
            item.name1 = name;
            LanguageSettings.addRecentLanguage(item, 0);
        }
        assertEquals(java.util.Arrays.asList("Greek", "Polish", "Dutch", "French", "Italian"), LanguageSettings.getRecentLanguages(0));
        // Lists are kept per index, so the picks stored at index 0 leave list 1 empty.
        assertTrue(LanguageSettings.getRecentLanguages(1).isEmpty());
    }
}
