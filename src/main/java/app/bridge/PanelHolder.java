/*
 * Holds four untyped references whose meaning depends on which constructor filled them: empty
 * lookup containers, a database with its statement wrappers, or an emoji metadata table with a
 * char table and trie. commitWithTimeout takes firstRef as the database and fourthRef as the
 * statement holder, binds one long and executes the statement inside a transaction. deleteByPageId
 * sends its id down that same path. The metadata constructor walks the table's entry vector once,
 * storing each codepoint and inserting each entry into the trie.
 */
package app.bridge;

import app.bridge.SharedStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

import android.graphics.Typeface;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.emoji2.text.EmojiTrieNode;
import androidx.emoji2.text.EmojiMetadataItem;

import com.ralletia.browser.web.db.WebDatabase;

import java.nio.ByteBuffer;

import app.storage.SqliteDatabase;

public final class PanelHolder implements viewbinding.ViewBinding {
    public final Object firstRef;
    public final Object secondRef;
    public final Object thirdRef;
    public final Object fourthRef;
    /** The database of the page DAO (firstRef), as EntryClearer reads it. */
    public Object primary;

    public PanelHolder(Object firstRef, Object secondRef, Object thirdRef, Object fourthRef) {
        this.firstRef = firstRef;
        this.secondRef = secondRef;
        this.thirdRef = thirdRef;
        this.fourthRef = fourthRef;
    }

    // Binds the value to the shared statement and runs it inside a transaction.
    public void commitWithTimeout(long timeout) {
        SqliteDatabase sqliteDatabase = (SqliteDatabase) firstRef;
        // Runs before the statement is acquired, so if this check throws there is nothing to
        // release.
        sqliteDatabase.assertNotSuspendingTransaction();
        SharedStatement fileSettings = (FileSettings) fourthRef;
        // Acquired here and released in the outer finally, so the statement goes back to its
        // holder even when the transaction or execute throws.
        SupportSQLiteStatement session = fileSettings.acquire();
        // SQLite placeholders are one-based, so index 1 is the statement's first and only bound
        // value.
        session.bindLong(1, timeout);
        try {
            sqliteDatabase.beginTransaction();
            try {
                session.execute();
                sqliteDatabase.setTransactionSuccessful();
            } finally {
                // Without setTransactionSuccessful having run, ending the transaction here rolls
                // the write back.
                sqliteDatabase.endTransaction();
            }
        } finally {
            fileSettings.release(session);
        }
    }

    /** The DAO role's delete of a page's rows by its id, as RemovePageAction calls it. */
    public void deleteByPageId(long pageId) {
        // The page id becomes the single bound argument, so deletion and the timeout commit run
        // the same statement.
        commitWithTimeout(pageId);
    }

    @Override
    public View getRoot() {
        return (FrameLayout) firstRef;
    }

    public PanelHolder() {
        firstRef = new support.LookupTable();
        secondRef = new SparseArray<>();
        thirdRef = new support.LookupList();
        fourthRef = new support.LookupTable();
    }

    public PanelHolder(WebDatabase database) {
        firstRef = database;
        // primary points at the same database as firstRef.
        primary = database;
        secondRef = new WebDatabaseAdapter(database, 5);
        thirdRef = new WebDatabaseStatement(database, 3);
        fourthRef = new FileSettings(database, 3);
    }

    // Collects the codepoint of every metadata entry into a char table and indexes each entry.
    public PanelHolder(Typeface typeface, metadata.MetadataTable reader) {
        fourthRef = typeface;
        firstRef = reader;
        thirdRef = new EmojiTrieNode(1024);
        // offsetOf returns 0 when the field is absent, giving a count of 0 and an empty char
        // table.
        int offset = reader.offsetOf(6);
        int count;
        if (offset != 0) {
            int start = offset + reader.position;
            // The int at start is a relative offset to the vector; for example, start 40 holding
            // 12 puts the vector at 52, whose first int is its length.
            int vector = ((ByteBuffer) reader.buffer).getInt(start) + start;
            count = ((ByteBuffer) reader.buffer).getInt(vector);
        } else {
            count = 0;
        }
        // Two chars per entry, so a supplementary codepoint fits as a surrogate pair; with 3
        // entries entry 2 starts at index 4.
        secondRef = new char[count * 2];
        int listOffset = reader.offsetOf(6);
        int entryCount;
        if (listOffset != 0) {
            int listStart = listOffset + reader.position;
            int listVector = ((ByteBuffer) reader.buffer).getInt(listStart) + listStart;
            entryCount = ((ByteBuffer) reader.buffer).getInt(listVector);
        } else {
            entryCount = 0;
        }
        for (int index = 0; index < entryCount; index++) {
            EmojiMetadataItem metadataItem = new EmojiMetadataItem(this, index);
            metadata.MetadataEntry metadata = metadataItem.nVMMmwMm();
            int metaOffset = metadata.offsetOf(4);
            // A missing codepoint field yields 0.
            int codepoint = metaOffset != 0 ? ((ByteBuffer) metadata.buffer).getInt(metaOffset + metadata.position) : 0;
            int charIndex = index * 2;
            Character.toChars(codepoint, (char[]) secondRef, charIndex);
            com.facebook.appevents.ArgumentChecks.V("invalid metadata codepoint length", metadataItem.vwnvN() > 0);
            // The check above guarantees vwnvN() is at least 1, so lastIndex is never negative.
            int lastIndex = metadataItem.vwnvN() - 1;
            ((EmojiTrieNode) thirdRef).VvVvVw(metadataItem, 0, lastIndex);
        }
    }
}
