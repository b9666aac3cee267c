/*
 * Keeps an in-memory list of parsed cache entries and a list of listener functions, and fills the
 * entry list from an XML file in the app's private files directory. launchLoad marks a sync as
 * running, registers the caller and starts a background job. loadAsync is a hand-written coroutine
 * state machine: it either reuses the entries already in memory or parses the file, then hands the
 * list to all listeners on the main dispatcher through runSuspend. writeToFile replaces that file
 * from a stream, and getCacheFile builds its path for both readers and writers. The static fields
 * are shared with LoadContinuation, which notifies the listeners and clears the syncing flag.
 */
package app.store;


import app.functional.UnaryFunction;

import app.lockfree.DispatcherHolder;
import mainthread.MainDispatcherHolder;
import app.lockfree.CoroutineLauncher;

import android.util.Xml;

import com.facebook.appevents.AppGlobals;
import com.facebook.appevents.W;
import com.ralletia.browser.PriApp;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import app.coroutine.context.Continuation;

import core.EmptyStateHolder;
import runtime.ResultChecks;

import app.coroutine.intrinsics.CoroutineSingletons;

import runtime.AppWidgetHelper;

import cache.CacheEntry;
import cache.CacheItem;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import app.storage.MmkvStore;


import app.dispatch.CoroutineDispatcher;

public final class ConfigStore {
    /**
     * Set by launchLoad when it starts a job and cleared by LoadContinuation after notifying;
     * while it is true, further launchLoad calls only register their callback.
     */
    public static boolean syncing;
    public final static ConfigStore instance = new ConfigStore();
    /**
     * Current parsed CacheEntry objects; loadAsync clears and refills this list as a whole, and
     * every listener receives this same list instance rather than a copy.
     */
    public final static ArrayList entries = new ArrayList();
    /**
     * Registered listener functions; register keeps out null and duplicates, and LoadContinuation
     * invokes them in insertion order before removing the caller's own callback.
     */
    public final static ArrayList callbacks = new ArrayList();
    /** The same list, read as listeners by NewsActivity. */
    public final static ArrayList listeners = callbacks;

    /**
     * Adds a listener once; a null or already present callback is ignored entirely, so the
     * immediate call below is never repeated for it. When bool is true, the new listener gets the
     * current entries at once, even if that list is still empty.
     */
    public static void register(UnaryFunction callback, boolean bool) {
        if (callback == null) {
            return;
        }
        if (callbacks.contains(callback)) {
            return;
        }
        callbacks.add(callback);
        if (bool) {
            callback.invoke(entries);
        }
    }

    /**
     * Suspending load that returns Boolean.TRUE when listeners were notified and Boolean.FALSE
     * when the stored time is too old or the file is missing or unreadable; bool forces the load
     * regardless of the stored time. The continuation's label records where to resume: 1 after
     * notifying with entries already in memory, 2 after notifying with freshly parsed ones.
     */
    public final static Object loadAsync(UnaryFunction unaryFunction, boolean bool, Continuation continuation) {
        LoadAsyncContinuation loadAsyncContinuation;
        // A set high bit on the label marks a re-entry of this same state machine, and subtracting
        // it restores the real label; any other continuation is wrapped in a fresh
        // LoadAsyncContinuation.
        if (continuation instanceof LoadAsyncContinuation
                && (((LoadAsyncContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            loadAsyncContinuation = (LoadAsyncContinuation) continuation;
            loadAsyncContinuation.label = loadAsyncContinuation.label - Integer.MIN_VALUE;
        } else {
            loadAsyncContinuation = new LoadAsyncContinuation(continuation);
        }
        Object result = loadAsyncContinuation.result;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        InputStream stream;
        switch (loadAsyncContinuation.label) {
            case 0: {
                ResultChecks.throwIfFailed(result);
                // Unless forced, only go on while the stored time lies within the last hour
                if (!bool && Math.abs(System.currentTimeMillis() - MmkvStore.getInstance().getLong((long) -1, W.Wwv(new byte[]{}, new byte[]{}))) >= 3600000L) {
                    // Example: a stored time 30 minutes old gives a difference of 1,800,000 ms and
                    // the load continues. A missing key reads back as -1, so the difference is
                    // about the current epoch time and the load stops here.
                    return Boolean.FALSE;
                }
                // Entries already in memory skip the file entirely and only trigger notification.
                if (!entries.isEmpty()) {
                    loadAsyncContinuation.label = 1;
                    // If the notification on the main dispatcher suspends, the marker is passed
                    // up, and this method is re-entered later with label 1.
                    if (runSuspend(unaryFunction, loadAsyncContinuation) == suspended) {
                        return suspended;
                    }
                    return Boolean.TRUE;
                }
                // entries is cleared and refilled only after the whole file has parsed; any I/O or
                // parse exception closes the stream and returns FALSE instead.
                FileInputStream is = null;
                try {
                    File cacheFile = getCacheFile();
                    if (cacheFile.exists()) is = new FileInputStream(cacheFile);
                    if (is == null) {
                        return Boolean.FALSE;
                    }
                    ArrayList lc = parseEntries(is);
                    entries.clear();
                    entries.addAll(lc);
                    // The open stream is saved in the continuation so it can still be closed after
                    // resuming at label 2.
                    loadAsyncContinuation.stream = is;
                    loadAsyncContinuation.label = 2;
                    if (runSuspend(unaryFunction, loadAsyncContinuation) == suspended) {
                        return suspended;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (is != null) {
                        try {
                            is.close();
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                    }
                    return Boolean.FALSE;
                } catch (Throwable th) {
                    if (is != null) {
                        try {
                            is.close();
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                    }
                    throw th;
                }
                stream = is;
                break;
            }
            // Resumed after notifying with in-memory entries; throwIfFailed rethrows a failed
            // result.
            case 1: {
                ResultChecks.throwIfFailed(result);
                return Boolean.TRUE;
            }
            // Resumed after notifying with parsed entries. A failed result closes the saved stream
            // and yields FALSE, unless it is not an Exception, in which case it propagates.
            case 2: {
                stream = loadAsyncContinuation.stream;
                try {
                    ResultChecks.throwIfFailed(result);
                } catch (Exception e) {
                    e.printStackTrace();
                    if (stream != null) {
                        try {
                            stream.close();
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                    }
                    return Boolean.FALSE;
                } catch (Throwable th) {
                    if (stream != null) {
                        try {
                            stream.close();
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                    }
                    throw th;
                }
                break;
            }
            // Any other label means the state machine was resumed in a state it never sets.
            default: {
                throw new IllegalStateException(W.Wwv(new byte[]{}, new byte[]{}));
            }
        }
        // Reached from label 0 without suspending, or after resuming at label 2; the stream is
        // closed only now, after the listeners have run.
        if (stream == null) {
            return Boolean.TRUE;
        }
        try {
            stream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Boolean.TRUE;
    }

    /**
     * Replaces the cache file with the whole content of inputStream. An existing file is deleted
     * first; otherwise, missing parent directories are created. A failure in createNewFile reaches
     * the caller as IOException, while exceptions during the copy are printed and swallowed, so
     * the file may hold only the bytes copied before the failure. Both streams are closed on every
     * path, including the caller's inputStream.
     */
    public static void writeToFile(InputStream inputStream) throws IOException {
        FileOutputStream os = null;
        File file = getCacheFile();
        if (file.exists()) file.delete();
        else {
            File parent = file.getParentFile();
            if (parent != null) parent.mkdirs();
        }
        file.createNewFile();
        try {
            os = new FileOutputStream(file);
            byte[] buffer = new byte[1024];
            // Copies in 1024-byte chunks until read reports end of stream with -1; for example, a
            // 2500-byte input is written as 1024, 1024 and 452 bytes.
            while (true) {
                int read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                os.write(buffer, 0, read);
            }
            os.flush();
            if (os != null) {
                try {
                    os.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            try {
                inputStream.close();
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        } catch (Exception e3) {
            e3.printStackTrace();
            if (os != null) {
                try {
                    os.close();
                } catch (Exception e4) {
                    e4.printStackTrace();
                }
            }
            try {
                inputStream.close();
            } catch (Exception e4) {
                e4.printStackTrace();
            }
        } catch (Throwable th) {
            if (os != null) {
                try {
                    os.close();
                } catch (Exception e5) {
                    e5.printStackTrace();
                }
            }
            try {
                inputStream.close();
            } catch (Exception e5) {
                e5.printStackTrace();
            }
            throw th;
        }
    }

    /**
     * Reads the XML cache into CacheEntry objects with a pull parser; event codes 1, 2 and 3 are
     * the parser's END_DOCUMENT, START_TAG and END_TAG. Child tags are recorded only while an
     * entry element is open, so elements outside an entry are skipped. An entry joins the result
     * only when its closing tag is seen. The caller owns fis and closes it.
     */
    public static ArrayList parseEntries(FileInputStream fis) throws IOException, XmlPullParserException {
        XmlPullParser xmlPullParser = Xml.newPullParser();
        xmlPullParser.setFeature(W.Wwv(new byte[]{}, new byte[]{}), false);
        // A null encoding lets the parser work out the input encoding itself.
        xmlPullParser.setInput(fis, null);
        int eventType = xmlPullParser.getEventType();
        ArrayList arrayList = new ArrayList();
        CacheEntry cacheEntry = null;
        while (eventType != 1) {
            String name;
            switch (eventType) {
                case 2:
                    name = xmlPullParser.getName();
                    // Opening a new entry discards any entry that was opened but never closed.
                    if (W.Wwv(new byte[]{}, new byte[]{}).equals(name)) {
                        cacheEntry = new CacheEntry();
                        break;
                    } else if (!(cacheEntry == null || name == null)) {
                        // Tag names are matched by hash first and then confirmed with equals, so a
                        // colliding hash cannot assign a field wrongly; unknown names change
                        // nothing.
                        switch (name.hashCode()) {
                            case -747845488:
                                if (name.equals(W.Wwv(new byte[]{}, new byte[]{}))) {
                                    // nextText consumes the element's text and leaves the parser
                                    // on its end tag, so the outer loop's next() moves past that
                                    // element.
                                    String text = xmlPullParser.nextText();
                                    AppWidgetHelper.checkNotNullValue(text, W.Wwv(new byte[]{}, new byte[]{}));
                                    W.Wwv(new byte[]{}, new byte[]{});
                                    cacheEntry.source = text;
                                    break;
                                }
                                break;
                            case -236564405:
                                if (name.equals(W.Wwv(new byte[]{}, new byte[]{}))) {
                                    String text2 = xmlPullParser.nextText();
                                    AppWidgetHelper.checkNotNullValue(text2, W.Wwv(new byte[]{}, new byte[]{}));
                                    W.Wwv(new byte[]{}, new byte[]{});
                                    cacheEntry.subtitle = text2;
                                    break;
                                }
                                break;
                            case 39666705:
                                if (name.equals(W.Wwv(new byte[]{}, new byte[]{}))) {
                                    // Nested item parsing starts at the item's own start tag and
                                    // walks events up to its end tag, filling url, html and type;
                                    // fields whose tags are absent stay empty strings.
                                    ArrayList items = cacheEntry.items;
                                    eventType = xmlPullParser.getEventType();
                                    CacheItem item = new CacheItem();
                                    item.html = "";
                                    item.url = "";
                                    item.type = "";
                                    itemLoop:
                                    while (eventType != XmlPullParser.END_DOCUMENT) {
                                        name = xmlPullParser.getName();
                                        switch (eventType) {
                                            case XmlPullParser.START_TAG:
                                                if (name == null) {
                                                    break;
                                                }
                                                switch (name.hashCode()) {
                                                    case 1261946945:
                                                        if (!name.equals(W.Wwv(new byte[]{}, new byte[]{}))) {
                                                            break;
                                                        }
                                                        String text11 = xmlPullParser.nextText();
                                                        AppWidgetHelper.checkNotNullValue(text11, W.Wwv(new byte[]{}, new byte[]{}));
                                                        W.Wwv(new byte[]{}, new byte[]{});
                                                        item.url = text11;
                                                        break;
                                                    case 1549056170:
                                                        if (!name.equals(W.Wwv(new byte[]{}, new byte[]{}))) {
                                                            break;
                                                        }
                                                        String text12 = xmlPullParser.nextText();
                                                        AppWidgetHelper.checkNotNullValue(text12, W.Wwv(new byte[]{}, new byte[]{}));
                                                        W.Wwv(new byte[]{}, new byte[]{});
                                                        item.html = text12;
                                                        break;
                                                    case 1829911279:
                                                        if (!name.equals(W.Wwv(new byte[]{}, new byte[]{}))) {
                                                            break;
                                                        }
                                                        String text13 = xmlPullParser.nextText();
                                                        AppWidgetHelper.checkNotNullValue(text13, W.Wwv(new byte[]{}, new byte[]{}));
                                                        W.Wwv(new byte[]{}, new byte[]{});
                                                        item.type = text13;
                                                        break;
                                                    default:
                                                        break;
                                                }
                                                break;
                                            case XmlPullParser.END_TAG:
                                                // Stopping on the item's end tag leaves the parser
                                                // there, so the outer next() continues after the
                                                // item instead of scanning it again.
                                                if (AppWidgetHelper.isEqual(name, W.Wwv(new byte[]{}, new byte[]{}))) {
                                                    break itemLoop;
                                                }
                                                break;
                                            default:
                                                break;
                                        }
                                        eventType = xmlPullParser.next();
                                    }
                                    items.add(item);
                                    break;
                                }
                                break;
                            case 110371416:
                                if (name.equals(W.Wwv(new byte[]{}, new byte[]{}))) {
                                    String text14 = xmlPullParser.nextText();
                                    AppWidgetHelper.checkNotNullValue(text14, W.Wwv(new byte[]{}, new byte[]{}));
                                    W.Wwv(new byte[]{}, new byte[]{});
                                    cacheEntry.caption = text14;
                                    break;
                                }
                                break;
                            case -1724546052:
                                if (name.equals(W.Wwv(new byte[]{}, new byte[]{}))) {
                                    String text15 = xmlPullParser.nextText();
                                    AppWidgetHelper.checkNotNullValue(text15, W.Wwv(new byte[]{}, new byte[]{}));
                                    W.Wwv(new byte[]{}, new byte[]{});
                                    cacheEntry.title = text15;
                                    break;
                                }
                                break;
                            case -1449469178:
                                if (name.equals(W.Wwv(new byte[]{}, new byte[]{}))) {
                                    String text16 = xmlPullParser.nextText();
                                    AppWidgetHelper.checkNotNullValue(text16, W.Wwv(new byte[]{}, new byte[]{}));
                                    W.Wwv(new byte[]{}, new byte[]{});
                                    cacheEntry.fallbackUrl = text16;
                                    break;
                                }
                                break;
                        }
                    }
                    break;
                case 3:
                    // Closing an entry publishes it and resets the current entry, so later child
                    // tags are ignored until another entry opens.
                    if (W.Wwv(new byte[]{}, new byte[]{}).equals(xmlPullParser.getName()) && cacheEntry != null) {
                        arrayList.add(cacheEntry);
                        cacheEntry = null;
                        break;
                    }
            }
            eventType = xmlPullParser.next();
        }
        return arrayList;
    }

    /**
     * Runs a LoadContinuation for the callback on the main dispatcher. It returns the suspension
     * marker, which tells loadAsync to suspend, or EmptyStateHolder.INSTANCE when the run
     * completed without suspending.
     */
    public static Object runSuspend(UnaryFunction callback, Continuation continuation) {
        CoroutineDispatcher scheduler = DispatcherHolder.defaultScheduler;
        CoroutineDispatcher dispatcher = MainDispatcherHolder.dispatcher;
        Object invokeSuspend = CoroutineLauncher.runWithContext(new LoadContinuation(callback, null), continuation, dispatcher);
        return invokeSuspend == CoroutineSingletons.COROUTINE_SUSPENDED ? invokeSuspend : EmptyStateHolder.INSTANCE;
    }

    /**
     * Starts at most one background job while syncing is set; callers that arrive during a sync
     * are only registered, so they are notified together with the other listeners when
     * LoadContinuation next runs.
     */
    public static void launchLoad(UnaryFunction callback) {
        if (syncing) {
            register(callback, false);
        } else {
            // The flag is set before launching, so a later call does not launch a second job while
            // this one is running.
            syncing = true;
            register(callback, false);
            PriApp app = PriApp.instance;
            CoroutineLauncher.launch(AppGlobals.appScope(), new VirusDbDownloader(callback, null));
        }
    }

    /**
     * Builds the cache path under the application context's internal files directory; loadAsync
     * and writeToFile both go through this method, so they always address the same file.
     */
    public static File getCacheFile() {
        PriApp app = PriApp.instance;
        return new File(AppGlobals.context().getFilesDir(), W.Wwv(new byte[]{}, new byte[]{}));
    }
}
