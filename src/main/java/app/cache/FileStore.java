/*
 * Stores events as UTF-8 files in per-session directories and lists sessions and report files.
 * persistEvent serializes an event, writes it under a name built with an incrementing counter,
 * then trims the session directory to the configured maximum event count. listSessions returns
 * session directory names in descending order. listAllFiles returns priority and native reports
 * sorted together by descending name, followed by ordinary reports sorted the same way.
 */
package app.cache;

import Mmw.vMMWvv_2;

import NMNmnVnwnVVvNwN.MwwNnm_2;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.NavigableSet;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicInteger;

import wwNNv.W;

public final class FileStore {
    public static final Charset utf8Charset = Charset.forName("UTF-8");
    /**
     * The number of leading name characters that SortComparator mode 1 compares, so any file
     * sorted in that mode needs a name at least this long.
     */
    public static final int nameLength = 15;
    public static final mnwnVnMmM.nVMMmwMm_2 serializer = new mnwnVnMmM.nVMMmwMm_2();
    /**
     * Mode 0 orders files by name in descending order.
     */
    public static final SortComparator reverseNameComparator = new SortComparator(0);
    public static final SessionFileFilter nonNullFilter = new SessionFileFilter(0);
    public final ActivityRef dirs;
    public final AtomicInteger eventCounter;
    public final vMMWvv_2 config;
    public final W logger;

    public FileStore(ActivityRef activityRef, vMMWvv_2 settingsProvider, W w) {
        this.eventCounter = new AtomicInteger(0);
        this.dirs = activityRef;
        this.config = settingsProvider;
        this.logger = w;
    }

    /**
     * Reads in 8192-byte chunks until read stops returning bytes, then decodes everything at once,
     * so a multi-byte character split across two chunks stays intact.
     */
    public static String readFile(File file) throws IOException {
        byte[] byArray = new byte[8192];
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try (FileInputStream fileInputStream = new FileInputStream(file)) {
            int n;
            while ((n = fileInputStream.read(byArray)) > 0) {
                byteArrayOutputStream.write(byArray, 0, n);
            }
            return new String(byteArrayOutputStream.toByteArray(), utf8Charset);
        }
    }

    /**
     * The results of delete are ignored, so a file that cannot be removed is silently left in
     * place.
     */
    public static void deleteAll(List list) {
        Iterator iterator = list.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                return;
            }
            File file = (File)iterator.next();
            file.delete();
        }
    }

    /**
     * Overwrites any existing file; try-with-resources closes the writer even when write throws.
     */
    public static void writeFile(File file, String string2) throws IOException {
        try (OutputStreamWriter outputStreamWriter = new OutputStreamWriter(new FileOutputStream(file), utf8Charset)) {
            outputStreamWriter.write(string2);
        }
    }

    public final void persistEvent(MwwNnm_2 event, String sessionId, boolean withSuffix) {
        ActivityRef activityRef = this.dirs;
        int maxEvents = this.config.n().VvVvVw.V;
        serializer.getClass();
        String json = mnwnVnMmM.nVMMmwMm_2.VvVvVw.W(event);
        int n = this.eventCounter.getAndIncrement();
        String fileName = com.mbridge.msdk.video.bt.a.TextJoiner.W("event",
                String.format(Locale.US, "", Integer.valueOf(n)), withSuffix ? "_" : "");
        try {
            writeFile(activityRef.getSessionFile(sessionId, fileName), json);
        }
        catch (IOException iOException) {
            Log.w("FirebaseCrashlytics", "Could not persist event for session " + sessionId, iOException);
        }
        SessionFileFilter filter = new SessionFileFilter(1);
        File sessionDir = new File((File)activityRef.sessionsDir, sessionId);
        // Creates the session directory if it is absent, so that it can be listed.
        sessionDir.mkdirs();
        List list = ActivityRef.safeArrayToList(sessionDir.listFiles(filter));
        // Mode 1 sorts by the first nameLength characters of each name, ascending.
        Collections.sort(list, new SortComparator(1));
        // Remove event files beyond the configured maximum for this session
        int size = list.size();
        for (File file : (List<File>)list) {
            // Deletes from the front of the sorted list, so the names with the lowest prefixes go
            // first. For example, with maxEvents 8 and 10 files, the first two are removed.
            if (size <= maxEvents) break;
            ActivityRef.recursiveDelete(file);
            size--;
        }
    }

    public final NavigableSet listSessions() {
        // A TreeSet drops duplicate names, and descendingSet puts the lexically greatest session
        // name first.
        return new TreeSet<>(ActivityRef.safeArrayToList(((File)this.dirs.sessionsDir).list())).descendingSet();
    }

    public final ArrayList listAllFiles() {
        ArrayList arrayList = new ArrayList();
        ActivityRef activityRef = this.dirs;
        arrayList.addAll(ActivityRef.safeArrayToList(((File)activityRef.priorityReportsDir).listFiles()));
        arrayList.addAll(ActivityRef.safeArrayToList(((File)activityRef.nativeReportsDir).listFiles()));
        SortComparator comparator = reverseNameComparator;
        // Priority and native reports are sorted as one group before ordinary reports are
        // appended, so every priority or native report comes before every ordinary one.
        Collections.sort(arrayList, comparator);
        List list = ActivityRef.safeArrayToList(((File)activityRef.reportsDir).listFiles());
        Collections.sort(list, comparator);
        arrayList.addAll(list);
        return arrayList;
    }
}
