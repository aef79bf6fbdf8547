/*
 * Opens a kernel connection against the mserver under ../stubs/bin. Through it the test sends
 * command strings from WmiHelpDatabaseCommands and HelpCommandBuilder that create a help database,
 * insert two topics, search, and fetch a topic by id. Each reply is passed through
 * WmiHelpDatabase.processHelpResult and queued, and the test takes replies from the queue in
 * request order. Processes the connection starts are found by comparing descendant pids before and
 * after it is made, and they are destroyed afterwards while the bin-path property is restored.
 */
package com.tallezo.worksheet.help.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.tallezo.client.KernelAdapter;
import com.tallezo.client.KernelEvent;
import com.tallezo.client.KernelProxy;
import com.tallezo.client.dag.Dag;
import com.tallezo.mapletbuilder.client.KernelConnectionClient;
import com.tallezo.worksheet.help.HelpCommandBuilder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The help database through the engine stand-in of the checkout (../stubs/bin/mserver): the
 * client's own help-database commands create a database and insert topics, and the replies are
 * read as WmiHelpDatabase reads them.
 */
public class WmiHelpDatabaseKernelTest {
    /**
     * System property naming the directory the engine is started from.
     */
    private static final String BIN_PATH = "maple.bin.path";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Captured when the test instance is built, before the test changes it; null means it was
     * unset.
     */
    private final String savedBinPath = System.getProperty(BIN_PATH);
    /**
     * Empty until a test records its processes, so cleanup destroys nothing if the test fails
     * before connecting.
     */
    private List<ProcessHandle> engines = List.of();

    /** Keeps what WmiHelpDatabase makes of each help reply or result. */
    private static class HelpReplies extends KernelAdapter {
        /**
         * Replies arrive on another thread; next() blocks the test until one comes.
         */
        final BlockingQueue<Object> replies = new LinkedBlockingQueue<Object>();

        @Override
        public boolean processHelpResult(KernelEvent e) {
            // A null result is queued as the string "null" because LinkedBlockingQueue rejects
            // null elements.
            Object reply = WmiHelpDatabase.processHelpResult(e);
            replies.add(reply == null ? "null" : reply);
            return true;
        }

        @Override
        public boolean processRealMath(KernelEvent e) {
            // Real-math results are handled the same way, so either kind of reply reaches the
            // queue.
            return processHelpResult(e);
        }

        Object next() throws InterruptedException {
            // Waits up to 20 s; poll returns null on timeout, which fails the assertion.
            Object reply = replies.poll(20, TimeUnit.SECONDS);
            assertNotNull("no answer from the engine", reply);
            return reply;
        }
    }

    @After
    public void endEngineAndRestore() {
        for (ProcessHandle p : engines) {
            p.destroy();
        }
        // Puts the property back exactly as it was, clearing it if it had been unset.
        if (savedBinPath == null) {
            System.clearProperty(BIN_PATH);
        } else {
            System.setProperty(BIN_PATH, savedBinPath);
        }
    }

    private static List<String> topicNames(Object reply) {
        List<String> names = new ArrayList<String>();
        // The reply must be a search result set; any other object throws ClassCastException here.
        for (WmiHelpSearchResult r : (WmiHelpSearchResultSet) reply) {
            names.add(r.getTopicName());
        }
        return names;
    }

    @Test(timeout = 90000)
    public void createsInsertsAndFindsTopics() throws Exception {
        System.setProperty(BIN_PATH, new File("../stubs/bin").getCanonicalPath());
        // Pids of child processes that existed before the connection.
        Set<Long> before = ProcessHandle.current().descendants().map(ProcessHandle::pid).collect(Collectors.toSet());
        KernelConnectionClient client = new KernelConnectionClient();
        // Descendants not seen before are the processes started by creating the client.
        engines = ProcessHandle.current().descendants().filter(p -> !before.contains(p.pid())).collect(Collectors.toList());
        HelpReplies listener = new HelpReplies();
        String db = new File(folder.getRoot(), "topics.help").getPath();

        client.evaluate(listener, WmiHelpDatabaseCommands.createLibraryCommands(db));
        // The create reply's first child holds the database path.
        assertEquals(db, ((Dag) listener.next()).getChild(0).getData());
        assertTrue(new File(db).isFile());

        client.evaluate(listener, WmiHelpDatabaseCommands.insertTopicCommands("alpha", new String[] {"alpha"},
            "<Worksheet>first</Worksheet>", null, db, null, "Help Page", false, null, "en", "Demo"));
        // The insert reply is taken and ignored so that later next() calls pair with their own
        // requests.
        listener.next();
        // the older interface of the help-database generators
        for (StringBuffer command : HelpCommandBuilder.buildInsertCommandWithText("alphabet", "", "index", "",
            db, false, "<Worksheet>second</Worksheet>")) {
            client.evaluate(listener, command.toString());
        }

        // Filters on locale, library names and topic type, with "en" as the preferred locale.
        String search = WmiHelpDatabaseCommands.searchTopicAliasCommands("alpha", null, db, new String[] {"en"},
            new String[] {"Demo", "Maple"}, new String[] {"Help Page"}, "en");
        client.evaluate(listener, search);
        WmiHelpSearchResultSet found = (WmiHelpSearchResultSet) listener.next();
        assertEquals(List.of("alpha", "alphabet"), topicNames(found));
        // The exact name "alpha" ranks above "alphabet".
        assertEquals("alpha", found.getBestMatch().getTopicName());

        WmiHelpSearchResult best = found.getBestMatch();
        // Fetches the page by its id, as a string, from the file the result came from.
        client.evaluate(listener, WmiHelpDatabaseCommands.getTopicByIDCommands(
            Integer.toString(best.getTopicID()), best.getDatabaseFilePath()));
        assertEquals("<Worksheet>first</Worksheet>", ((Dag) listener.next()).getData());

        client.evaluate(listener, WmiHelpDatabaseCommands.searchTopicAliasCommands("gamma", null, db,
            new String[] {"en"}, null, null, "en"));
        // No topic matches "gamma", so the set is empty.
        assertTrue(((WmiHelpSearchResultSet) listener.next()).isEmpty());

        // Shuts down the connection by its kernel id.
        KernelProxy.getInstance().shutdownConnection(client.getKernelID());
    }
}
