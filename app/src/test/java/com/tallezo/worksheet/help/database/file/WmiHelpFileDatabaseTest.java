/*
 * Assembles a help database file in a temporary folder from 512-byte pages. These are a header
 * page listing each table's root page, an all-zero page shared by the empty tables, and one leaf
 * page each for topic names, words, topic entries and reversed names. The tests then query
 * WmiHelpFileDatabase on this file: exact, case-changed, plural and reversed topic names, keywords
 * with stop words, a symbol, listing, and closing the store when the path is cleared.
 */
package com.tallezo.worksheet.help.database.file;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.tallezo.worksheet.help.database.WmiHelpSearchResult;
import com.tallezo.worksheet.help.database.WmiHelpSearchResultSet;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Topic and keyword search in a help database file, as the help system queries its stores. */
public class WmiHelpFileDatabaseTest {
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    /**
     * Page size, also written into the header at offset 0.
     */
    private static final int PAGE = 512;

    /** One leaf page of sorted entries: key length, key, data length, data; a zero length ends it. */
    private static byte[] page(Object... keysAndData) {
        // The unused tail stays zero, so a zero length follows the last entry. For example,
        // page("plot", words(2, 9, 3, 4)) uses 4 + 4 + 4 + 11 = 23 bytes.
        byte[] page = new byte[PAGE];
        int at = 0;
        for (Object part : keysAndData) {
            // Strings become one byte per character in ISO-8859-1; any other argument must be a
            // byte array or the cast throws.
            byte[] bytes = part instanceof String ? ((String) part).getBytes(StandardCharsets.ISO_8859_1) : (byte[]) part;
            // A 4-byte length at the current offset, then the bytes, after which the offset moves
            // past both.
            WmiHelpFileUtil.encodeUint4(page, bytes.length, at);
            System.arraycopy(bytes, 0, page, at + 4, bytes.length);
            at += 4 + bytes.length;
        }
        return page;
    }

    /** 16-bit values, or a topic id followed by a zero-terminated text. */
    private static byte[] u2(int... values) {
        byte[] b = new byte[2 * values.length];
        for (int i = 0; i < values.length; i++) {
            // Each value takes two bytes at offset 2 * i.
            WmiHelpFileUtil.encodeUint2(b, values[i], 2 * i);
        }
        return b;
    }

    private static byte[] entry(int id, String text) {
        // Passing through an ISO-8859-1 string keeps every id byte unchanged. entry(1,
        // "integration") is 2 + 11 + 1 = 14 bytes.
        return (new String(u2(id), StandardCharsets.ISO_8859_1) + text + "\0").getBytes(StandardCharsets.ISO_8859_1);
    }

    /** Word data: a 3-byte head, then (topic id, weight) pairs. */
    private static byte[] words(int... idWeight) {
        // words(1, 5) gives three zero head bytes and then 4 pair bytes, 7 bytes in all.
        byte[] pairs = u2(idWeight);
        byte[] b = new byte[3 + pairs.length];
        System.arraycopy(pairs, 0, b, 3, pairs.length);
        return b;
    }

    /** Topics: 1 "int", 2 "plot", 3 "plot,options"; each table is a single leaf (height 0). */
    private File database(String name) throws Exception {
        // The array index is the page number. The numbers in the comments are table numbers,
        // mapped to pages by rootOfTable below.
        byte[][] pages = {
            null, // header
            new byte[PAGE], // the empty tables
            page(u2(1), "int\0", u2(2), "plot\0", u2(3), "plot,options\0"), // 2: topic names by id
            page("integral", words(1, 5), "plot", words(2, 9, 3, 4)), // 5: words
            page("int", entry(1, "integration"), "plot", entry(2, "create a plot"), "plot,options", entry(3, "plot options")), // 6
            page("options,plot", entry(3, "plot options")), // 7: reversed topics
        };
        // Twelve tables: table 2 is rooted at page 2, table 5 at page 3, table 6 at page 4, table
        // 7 at page 5, and all others at empty page 1.
        int[] rootOfTable = {1, 1, 2, 1, 1, 3, 4, 5, 1, 1, 1, 1};
        pages[0] = new byte[PAGE];
        // Header: page size at offset 0, table count at 12, and table t's root at 16 + 8t.
        WmiHelpFileUtil.encodeUint2(pages[0], PAGE, 0);
        WmiHelpFileUtil.encodeUint4(pages[0], rootOfTable.length, 12);
        for (int t = 0; t < rootOfTable.length; t++) {
            WmiHelpFileUtil.encodeUint4(pages[0], rootOfTable[t], 16 + 8 * t);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Pages are written back to back, so page n starts at n × 512 and the file is 6 × 512 =
        // 3072 bytes.
        for (byte[] p : pages) {
            out.write(p);
        }
        File file = new File(dir.getRoot(), name);
        Files.write(file.toPath(), out.toByteArray());
        return file;
    }

    private static List<String> names(Iterable<WmiHelpSearchResult> results) {
        List<String> names = new ArrayList<String>();
        for (WmiHelpSearchResult r : results) {
            names.add(((WmiHelpFileSearchResult) r).getResultName() + "=" + ((WmiHelpFileSearchResult) r).getTopicName());
        }
        return names;
    }

    @Test
    public void topicsAndKeywordsAreFoundInTheStore() throws Exception {
        WmiHelpFileDatabase db = new WmiHelpFileDatabase();
        String path = database("help.hdb").getPath();
        // Adding a path returns true the first time and false for the same path again.
        assertTrue(db.addDatabaseStore(path));
        assertFalse("a store is added once", db.addDatabaseStore(path));

        WmiHelpSearchResultSet plot = db.topicQuery("plot");
        // Each result is printed as result name=topic name; "plot" yields both plot topics.
        assertEquals(List.of("plot=plot", "plot,options=plot,options"), names(plot));
        WmiHelpFileSearchResult best = (WmiHelpFileSearchResult) plot.getBestMatch();
        // The description comes from topic 2's entry in table 6.
        assertEquals("create a plot", best.getDescription());
        assertTrue(best.isHelpPageEntry());

        WmiHelpSearchResultSet words = db.keywordQuery(new String[] {"Integrals", "the"});
        // "Integrals" reaches the word "integral", whose data lists topic 1 with weight 5. The
        // result keeps the query word as its name and "int" as its topic.
        assertEquals("stop words are skipped, the plural folded", List.of("Integrals=int"), names(words));
        // The frequency is the weight stored with topic 1, 5.
        assertEquals(5, ((WmiHelpFileWordSearchResult) words.iterator().next()).getFrequency());
    }

    @Test
    public void searchTriesTheOtherCaseThePluralAndReversedNames() throws Exception {
        WmiHelpFileDatabase db = new WmiHelpFileDatabase();
        db.addDatabaseStore(database("help.hdb").getPath());
        // "Int" finds no topic as given and is found in lower case.
        assertEquals(List.of("int=int"), names(db.topicQuery("Int")));
        WmiHelpSearchResultSet plots = db.topicQuery("plots");
        assertEquals(List.of("plot=plot", "plot,options=plot,options"), names(plots));
        // The plural finds both plot topics, but none is named "plots", so there is no best match.
        assertNull("no page is named like the plural", plots.getBestMatch());

        // "options" is found through the reversed-name key "options,plot", whose entry id 3 gives
        // the topic name.
        WmiHelpFileSearchResult reversed = (WmiHelpFileSearchResult) db.topicQuery("options").iterator().next();
        assertEquals("options,plot", reversed.getResultName());
        assertEquals("plot,options", reversed.getTopicName());
        assertFalse(reversed.isAlias());
        // An empty query finds nothing.
        assertTrue(db.topicQuery("").isEmpty());
        // The three topics of the topic-name table.
        assertEquals(3, db.listTopics().size());

        // once the path is cleared the store is closed and nothing is found
        WmiHelpFileDatabaseFile store = (WmiHelpFileDatabaseFile) db.getDatabaseStores().get(0);
        db.clearDatabasePath();
        // Clearing the database path closes the store that was open.
        assertTrue(store.isClosed());
        assertTrue(db.topicQuery("plot").isEmpty());
        // addDatabaseStore returns true for a missing file even though it adds no store.
        assertTrue("a missing file adds nothing", db.addDatabaseStore(new File(dir.getRoot(), "none.hdb").getPath()) && db.getDatabaseStores().isEmpty());
    }

    @Test
    public void aSymbolIsSearchedUnderItsTopicName() throws Exception {
        WmiHelpFileDatabase db = new WmiHelpFileDatabase();
        db.addDatabaseStore(database("help.hdb").getPath());
        assertEquals("\"[\" is searched as \"set\", which no topic matches", List.of(), names(db.topicQuery("[")));
    }
}
