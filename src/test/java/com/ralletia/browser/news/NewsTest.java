/*
 * Drives the news screen under Robolectric: it opens NewsActivity with no stories, puts three
 * stories into the feed loader's static store, starts a load and waits for its callback on the
 * main thread, then checks the adapter's row types and binds and clicks one story card. The
 * ad-status cache and ConfigStore's entries, syncing flag and callbacks are all static and shared
 * by every test in the process, so tearDown puts each back after the test.
 */
package com.ralletia.browser.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import ads.FileSettings;
import ads.PageType;

import app.ads.NativeAdAdapter;
import app.ads.NativeAdViewHolder;
import app.cache.registry.StatusStore;
import app.storage.MmkvStore;
import app.store.ConfigStore;
import app.ui.binding.CardTextBinding;

import cache.CacheEntry;
import cache.CacheItem;

import com.ralletia.browser.news.activity.NewsActivity;
import com.ralletia.browser.tools.ToolScreens;
import com.ralletia.browser.web.webview.WebViewActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The news screen listing the feed's stories. */
@RunWith(RobolectricTestRunner.class)
public class NewsTest {
    /**
     * Resets the static state the test changed, so later tests start with a DEFAULT MAIN placement
     * and an empty, idle ConfigStore; clearing callbacks drops the lambda the test registered.
     */
    @After
    public void tearDown() {
        StatusStore.statusCache.put(PageType.MAIN, FileSettings.DEFAULT);
        ConfigStore.entries.clear();
        ConfigStore.syncing = false;
        ConfigStore.callbacks.clear();
    }

    /**
     * The feed's address and XML tags are hidden (VirusDbDownloader), so the stories are put where the feed
     * loader keeps them, ConfigStore.entries, with the load's time (under its hidden key) within the hour: the
     * load that Home starts hands them to the open screen.
     */
    @Test
    public void storiesListedWithAdAtIndexTwoAndACardOpensTheBrowser() throws Exception {
        // Every placement gets DEFAULT first so the screen can be built; the next line then
        // overrides only MAIN.
        ToolScreens.placementsWithoutAds();
        StatusStore.statusCache.put(PageType.MAIN, FileSettings.PRIMARY); // the list's ad placement is shown
        ConfigStore.entries.clear();
        // Built while the store is empty, the adapter has no rows, which the next assert checks:
        // the stories must reach the screen through the load, not at creation.
        NewsActivity news = Robolectric.buildActivity(NewsActivity.class).create().start().resume().get();
        NativeAdAdapter adapter = news.newsAdapter;
        assertEquals(0, adapter.getItemCount());

        ConfigStore.entries.add(story("Storm reaches the coast", "https://news.example/storm"));
        ConfigStore.entries.add(story("Harbour reopens", "https://news.example/harbour"));
        ConfigStore.entries.add(story("Festival dates set", "https://news.example/festival"));
        MmkvStore.getInstance().putLong(System.currentTimeMillis(), "");
        // One-element array, so the lambda, which can only capture effectively final locals, can
        // record the thread it ran on.
        Thread[] deliveredOn = new Thread[1];
        ConfigStore.register(stories -> deliveredOn[0] = Thread.currentThread(), false); // as Home's headline card
        ConfigStore.syncing = false; // a fresh process: no load under way
        // Starts the load; the thread the callback records is what assertSame compares with the
        // main Looper's thread.
        ConfigStore.launchLoad(null);
        ToolScreens.await(() -> deliveredOn[0] != null);
        assertSame(Looper.getMainLooper().getThread(), deliveredOn[0]);
        List<Integer> types = new ArrayList<>();
        // Collects each row's view type in order: three stories with the ad at index two give
        // story, story, ad, story, so four rows with type 1 only for the ad.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            types.add(adapter.getItemViewType(i));
        }
        assertEquals(List.of(0, 0, 1, 0), types);

        // The card's layout comes through a hidden service name (AppUtils.getLayoutInflater), so the test gives
        // the card holder its views and lets the adapter bind the card after the ad.
        CardTextBinding card = new CardTextBinding(new CardView(news), new AppCompatTextView(news), new TextView(news),
                new ImageView(news), new TextView(news), new AppCompatTextView(news));
        // Position 3 is the third story, because the ad takes index two: positions 0, 1 and 3 hold
        // stories 1, 2 and 3, so the bound title is the festival one.
        adapter.onBindViewHolder(new NativeAdViewHolder(card), 3);
        assertEquals("Festival dates set", card.titleView.getText().toString());
        assertEquals("Local", card.captionView.getText().toString());

        card.rootView.performClick();
        // The link's and the open mode's extra keys are both hidden (""), so the mode put last replaces the link.
        Intent browser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Only the component is checked, since the extras cannot tell the link from the mode once
        // both share one key.
        assertEquals(WebViewActivity.class.getName(), browser.getComponent().getClassName());
    }

    /**
     * Builds a feed entry with one article item holding the link; every story gets the caption
     * "Local", which the card check expects.
     */
    private static CacheEntry story(String title, String url) {
        CacheEntry story = new CacheEntry();
        story.title = title;
        story.caption = "Local";
        CacheItem article = new CacheItem();
        article.url = url;
        story.items.add(article);
        return story;
    }
}
