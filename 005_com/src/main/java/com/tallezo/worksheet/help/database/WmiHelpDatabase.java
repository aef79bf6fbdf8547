/*
 * Talks to a help database by sending command strings to the kernel of the connected worksheet and
 * handing the replies to HelpCallback objects, usually on another thread. Each public method
 * builds its command with WmiHelpDatabaseCommands and passes it to runKernelCommands, together
 * with a KernelCommandCallback adapter. Replies first go through processHelpResult, which unwraps
 * tagged replies ("search", "get", "libname") into search result sets, bare payloads or libname
 * registrations. The adapters then turn the reply into strings, lists, icons, page data or
 * booleans, and turn errors and missing connections into null or false. Calls made on the Swing
 * event thread move to a new worker thread, and one shared instance comes from getInstance.
 */
package com.tallezo.worksheet.help.database;

import com.tallezo.client.KernelAdapter;
import com.tallezo.client.KernelEvent;
import com.tallezo.client.KernelListener;
import com.tallezo.client.KernelProxy;
import com.tallezo.client.MapleNumbers;
import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.client.dag.RtableDag;
import com.tallezo.client.dag.RtableData;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.worksheet.connection.WmiWorksheetKernelAdapter;
import com.tallezo.worksheet.help.WmiHelpLibnameManager;
import com.tallezo.worksheet.help.WmiHelpManager;
import com.tallezo.worksheet.help.WmiHelpPageData;
import com.tallezo.worksheet.model.WmiWorksheetModel;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.ImageIcon;
import javax.swing.SwingUtilities;

/**
 * Implementation of the help database through kernel commands.
 */
public class WmiHelpDatabase implements WmiHelp {

    /**
     * Extension of a help database file.
     */
    private final static String MAPLE_HELP_DATABASE_FILE_EXTENSION = ".help";

    /**
     * Singleton instance
     */
    private static WmiHelpDatabase s_instance;

    /**
     * The only no-op callback here; addDatabaseFile passes it so a libname command runs without
     * anything waiting on or reacting to its outcome.
     */
    private final KernelCommandCallback emptyCallback = new KernelCommandCallback() {

        public void onHelpResult(final Object result) {
            // does nothing - used for fire-and-forget calls
        }

        public void onError(final String e) {
            // does nothing - used for fire-and-forget calls
        }
    };

    /**
     * Lazily creates the single shared instance; synchronized so two threads making the first call
     * at once cannot create two. extractRecord also calls this, so every parsed search record
     * refers to this instance.
     */
    public static synchronized WmiHelpDatabase getInstance() {
        if (s_instance == null) {
            s_instance = new WmiHelpDatabase();
        }

        return s_instance;
    }

    protected WmiHelpDatabase() {
        // only the singleton and the file databases that extend it call the ctor
    }

    /**
     * Extracts the help result from a kernel event. Results encoded as a
     * string starting with "7$" or "7%" are parsed again into a dag.
     * 
     * @param evt
     *            - kernel event holding the result
     * @return Dag with inner help result if found, otherwise original dag
     */
    public static Object processHelpResult(final KernelEvent evt) {
        // A null event or a null dag gives null. Otherwise child 0 of a type 29 or 30 dag acts as
        // a tag and child 1 as its payload, and the tag decides what is returned.
        Dag dag = null;
        if (evt != null) {
            dag = evt.getDag();
            if (dag != null) {
                final int type = dag.getType();
                // Only types 29 and 30 with at least one child are unwrapped; any other dag, or an
                // empty one, goes back to the caller as received.
                if ((type != 29 && type != 30)
                        || dag.getLength() <= 0) {
                    return dag;
                }
                Dag child = dag.getChild(0);
                if (child != null) {
                    String actualResult = child.getData();
                    // A type-7 first child whose text starts with "7$" or "7%" holds a whole reply
                    // in encoded form; it is rebuilt with DagBuilder and the tag is read from the
                    // rebuilt dag's first child. On IOException the error is logged and the
                    // original dag, child and text are kept.
                    if (child.getType() == 7 && actualResult != null
                            && (actualResult.startsWith("7$") || actualResult.startsWith("7%"))) {
                        // the result is an encoded dag - parse it
                        try {
                            dag = DagBuilder.createDag(actualResult);
                            child = dag.getChild(0);
                            actualResult = child.getData();
                        } catch (final IOException e) {
                            WmiErrorLog.log(new WmiHelpDatabaseException(
                                    "Error on process help result: "
                                            + actualResult));
                        }

                    }

                    // ---------------------------------------------------------------------
                    // look for the search and get results
                    // ---------------------------------------------------------------------
                    if (child.getType() != 8 || actualResult == null
                            || actualResult.length() <= 0) {
                        return dag;
                    }

                    if (dag.getLength() <= 1) {
                        return dag;
                    }

                    final Dag payLoad = dag.getChild(1);
                    if (payLoad == null) {
                        return dag;
                    }

                    // A "search" tag with a type-30 payload becomes a WmiHelpSearchResultSet. A
                    // type-20 payload whose first child reads "query" instead starts a new search
                    // in the help manager with the second child's text and yields null. Any other
                    // payload falls through, and the dag is returned.
                    if (actualResult.equals("search")) {
                        if (payLoad != null
                                && payLoad.getType() == 30) {
                            return extractSearchResultsFromDag(payLoad);
                        } else {
                            if (payLoad != null
                                    && payLoad.getType() == 20
                                    && payLoad.getLength() > 1
                                    && "query".equals(payLoad.getChild(0).getData())) {
                                WmiHelpManager.getInstance().performSearch(
                                        payLoad.getChild(1).getData());
                                return null;
                            }
                        }
                    } else if (actualResult.equals("get")) {
                        // The tag is dropped, so callers of "get" commands receive only the
                        // requested value.
                        return payLoad;
                    } else if (actualResult.equals("libname")) {
                        // store the database paths reported for this kernel
                        if (dag.getLength() > 1) {
                            // Every type-7 child from index 1 on is collected in order, and other
                            // types are skipped; the list is recorded for the event's kernel ID
                            // only when the event has one. The dag itself is still returned.
                            final Integer kernelId = evt.getKernelID();
                            final List<String> paths = new ArrayList<String>();
                            for (int i = 1; i < dag.getLength(); i++) {
                                final Dag path = dag.getChild(i);
                                if (path.getType() == 7) {
                                    paths.add(path.getData());
                                }
                            }
                            if (kernelId != null) {
                                WmiHelpLibnameManager.getInstance().setLibname(
                                        kernelId, paths);
                            }
                        }
                    }
                }
            }
        }

        return dag;
    }

    /**
     * Result channel between runKernelCommands and the public methods; each method supplies an
     * instance that turns the converted reply into the type its HelpCallback expects.
     */
    private interface KernelCommandCallback {
        public void onHelpResult(Object result);

        public void onError(final String e);
    }

    /**
     * Kernel work is kept off the Swing event thread: a call made there restarts itself on a new
     * named thread and returns at once, so the caller never receives a result before it returns.
     */
    private static void runKernelCommands(final String expression, final KernelCommandCallback callback) {
        if (SwingUtilities.isEventDispatchThread()) {
            new Thread(new Runnable() {
                public void run() {
                    WmiHelpDatabase.runKernelCommands(expression, callback);
                }
            }, "HelpDatabase runKernelCommand").start();
            return;
        }

        // The target kernel is whichever worksheet model the help manager reports as connected.
        final WmiWorksheetModel model = WmiHelpManager.getInstance().getConnectedModel();
        // Preloading the help browser window is enabled by default
        if (!WmiHelpManager.getInstance().hasHelpWindow() &&
                "true".equals(System.getProperty("preload.help", "true"))) {
            // Make sure that the help browser window is created.
            SwingUtilities.invokeLater(new Runnable() {
                @Override
                public void run() {
                    if (!WmiHelpManager.getInstance().hasHelpWindow()) {
                        WmiHelpManager.getInstance().getHelpWindow(false);
                    }
                }
            });
        }

        // A null expression, no model or a disconnected model gives an immediate null result on
        // the current thread, which every adapter treats as failure.
        if (expression != null && model!=null && model.isConnected()) {
            runKernelCommands(expression, model.getKernelID(), model.getKernelListener(), callback);
        } else {
            callback.onHelpResult(null);
        }
    }

    private static void runKernelCommands(final String expression, final int kernelID, final WmiWorksheetKernelAdapter listener, final KernelCommandCallback callback) {
        // When the listener is null or the kernel connection is not valid, nothing is evaluated
        // and the callback receives a null result.
        if (expression != null && listener != null) {
            final KernelProxy kernel = KernelProxy.getInstance();
            if (kernel.isKernelConnectionValid(kernelID)) {
                // The anonymous adapter receives the reply and converts it with the static
                // processHelpResult. The value goes to onHelpResult, except a String, which is
                // logged with the expression and sent to onError.
                kernel.evaluate(kernelID,
                        new KernelAdapter() {
                            @Override
                            public boolean processHelpResult(final KernelEvent evt) {
                                final Object result = WmiHelpDatabase.processHelpResult(evt);
                                if (result instanceof String) {
                                    WmiErrorLog.log(new WmiHelpDatabaseException("Error on help kernel command: " + expression + System.getProperty("line.separator") + result.toString()));
                                    callback.onError((String) result);
                                } else {
                                    callback.onHelpResult(result);
                                }
                                return true;
                            }

                            @Override
                            public boolean processRealMath(final KernelEvent evt) {
                                // This resolves to the adapter's own processHelpResult override
                                // above, not the static method, so real-math events get the same
                                // conversion and callback handling.
                                return processHelpResult(evt);
                            }

                            @Override
                            public KernelListener getParentListener() {
                                return listener;
                            }
                        }, expression, MapleNumbers.MRF_MapleEvaluateTextToDotm);
            } else {
                callback.onHelpResult(null);
            }
        } else {
            callback.onHelpResult(null);
        }
    }

    /**
     * Creates the database file at the given path if it does not exist yet.
     */
    public void createDatabaseFile(final String path, final HelpCallback<String> callback) {
        // An existing file short-circuits: its path is returned at once without contacting the
        // kernel. Otherwise the create commands run, and the callback gets the string parsed from
        // the first child of a type-29 reply, or null for any other reply, an error or a command
        // that could not be built.
        if (!(new File(path)).exists()) {
            final String expression = WmiHelpDatabaseCommands.createLibraryCommands(path);
            if (expression != null) {
                runKernelCommands(expression, new KernelCommandCallback() {
                    public void onHelpResult(final Object result) {
                        final Dag dag = (Dag) result;
                        if (dag != null && dag.getType() == 29 && 
                                dag.getLength()>0) {
                            callback.onResult(DagUtil.parseString(dag.getChild(0)));
                        } else {
                            callback.onResult(null);
                        }
                    }

                    public void onError(final String e) {
                        callback.onResult(null);
                    }
                });
            } else {
                callback.onResult(null);
            }
        } else {
            callback.onResult(path);
        }
    }

    /**
     * Calls libname for a help database file.
     * @param database path of the database file
     */
    public void addDatabaseFile(final String database, final HelpCallback<Boolean> callback) {
        // A missing file reports false at once. For an existing file the libname command is sent
        // without waiting, the path is saved as a custom database, and true is reported
        // immediately, even when no command could be built.
        if ((new File(database)).exists()) {
            final String expression = WmiHelpDatabaseCommands
                    .addLibraryCommands(database);
            if (expression != null) {
                runKernelCommands(expression, emptyCallback);
            }
            WmiHelpManager.saveCustomDatabase(database);
            callback.onResult(true);
        } else {
            callback.onResult(false);
        }
    }

    /**
     * Builds a sorted set without duplicates from the type-7 children of a type-30 dag and reduces
     * help file paths to their directories; a null or other dag gives an empty set.
     */
    public static Set<String> extractDatabaseDirectories(Dag dag) {
        final TreeSet<String> databases = new TreeSet<String>();
        if (dag != null && dag.getType() == 30) {
            for(int i = 0; i < dag.getLength(); i++) {
                Dag child = dag.getChild(i);
                if (child != null && child.getType() == 7) {
                    String database = child.getData();
                    if (database != null) {
                        // paths of database files are reduced to their directory
                        if (database.endsWith(MAPLE_HELP_DATABASE_FILE_EXTENSION)) {
                            // A path ending in ".help" is reduced to its directory using the
                            // platform separator or a forward slash. For example, "/a/b/x.help" becomes "/a/b" on
                            // Unix. The TreeSet keeps the directories sorted and removes
                            // duplicates.
                            databases.add(database.substring(0, Math.max(database.lastIndexOf(System.getProperty("file.separator")), database.lastIndexOf('/'))));
                        } else {
                            // Entries without the help file extension are kept as they are.
                            databases.add(database);
                        }
                    }
                }
            }
        }
        return databases;
    }
    
    /**
     * Returns names of all writable database files.
     */
    public void getWriteableDatabaseFiles(final HelpCallback<List<String>> callback) {
        // A Dag reply is flattened by extractDatabaseFilepaths; null, non-Dag replies and errors
        // all become null, so a failed query looks the same as a missing connection.
        final String expression = WmiHelpDatabaseCommands.getWritableDatabasesCommands();
        runKernelCommands(expression, new KernelCommandCallback() {
            public void onHelpResult(final Object result) {
                if (result != null && result instanceof Dag) {
                    callback.onResult(extractDatabaseFilepaths((Dag) result));
                } else {
                    callback.onResult(null);
                }
            }

            public void onError(final String e) {
                callback.onResult(null);
            }
        });
    }
    
    /**
     * Returns all database files available to help server.
     */
    public void getDatabaseFiles(final HelpCallback<List<String>> callback) {
        // Same conversion as getWriteableDatabaseFiles; only the command sent differs.
        final String expression = WmiHelpDatabaseCommands.getDatabasesCommands();
        runKernelCommands(expression, new KernelCommandCallback() {
            public void onHelpResult(final Object result) {
                if (result != null && result instanceof Dag) {
                    callback.onResult(extractDatabaseFilepaths((Dag) result));
                } else {
                    callback.onResult(null);
                }
            }

            public void onError(final String e) {
                callback.onResult(null);
            }
        });
        
    }

    /**
     * Works like parseKernelList but drops children whose data is null; a dag that is not type 30
     * gives an empty list rather than null.
     */
    private ArrayList<String> extractDatabaseFilepaths(final Dag dag) {
        final ArrayList<String> databases = new ArrayList<String>();
        if (dag != null && dag.getType() == 30) {
            for (int i = 0; i < dag.getLength(); i++) {
                final Dag child = dag.getChild(i);
                if (child != null && child.getType() == 7) {
                    final String database = child.getData();
                    if (database != null) {
                        databases.add(database);
                    }
                }
            }
        }
        return databases;
    }
    
    /**
     * Runs Taxonomy Product
     * @param product Limit query to sublist with respect to given 'product'
     *                or limit query to the entire list if 'product' is empty or null.
     */
    public void getProductList(final String product, final HelpCallback<List<String>> callback) {
        final String expression = WmiHelpDatabaseCommands.getProductsCommands(product);
        // The product, page type and language lists all use StringListKernelCommandCallback, so
        // each returns the type-7 strings of a type-30 reply in order, or null on failure.
        runKernelCommands(expression, new StringListKernelCommandCallback(callback));
    }
    
    /**
     * Runs Taxonomy Category
     */
    public void getPageTypeList(final HelpCallback<List<String>> callback) {
        final String expression = WmiHelpDatabaseCommands.getCategoriesCommands();
        runKernelCommands(expression, new StringListKernelCommandCallback(callback));
    }
    
    /**
     * Passes the list of the languages currently installed to the callback.
     * 
     * @param callback
     *            Callback the response will be sent to asynchronously
     */
    public void getLanguageList(final HelpCallback<List<String>> callback) {
        final String expression = WmiHelpDatabaseCommands.getLanguagesCommands();
        runKernelCommands(expression, new StringListKernelCommandCallback(callback));
    }
    
    /**
     * Each rtable element is narrowed to a byte, which keeps its low 8 bits, so 200 becomes -56.
     * The bytes go to ImageIcon, which decodes them as an image file. A result that is not an
     * RtableDag gives null.
     */
    private ImageIcon extractTaskIcon(final Object result) {
        if (result instanceof RtableDag) {
            final RtableData table = ((RtableDag) result).getTableData();
            final byte[] imageData = new byte[((RtableDag) result).getElementCount()];
            for (int i = 0; i < ((RtableDag) result).getElementCount(); i++) {
                imageData[i] = (byte) table.getIntegerAt(i);
            }
            return new ImageIcon(imageData);
        }
        return null;
    }
    
    /**
     * Task icons are stored in the database as rtables.  In this
     * instance, we will employ swing to transform this data into
     * an icon.
     */
    public void getTaskIcon(final String name, final HelpCallback<ImageIcon> callback) {
        final String expression = WmiHelpDatabaseCommands.getTaskIcon(name);
        runKernelCommands(expression, new KernelCommandCallback() {
            public void onHelpResult(final Object result) {
                // Only a type-38 reply is passed on as the icon's rtable; extractTaskIcon still
                // checks for RtableDag and returns null otherwise.
                if (result instanceof Dag && ((Dag) result).getType() == 38) {
                    callback.onResult(extractTaskIcon((Dag) result));
                } else {
                    callback.onResult(null);
                }
            }

            public void onError(final String e) {
                callback.onResult(null);
            }
        });
    }
    
    public void filteredTopicQuery(final String name, final String title, final HelpCallback<WmiHelpSearchResultSet> callback) {
        // The query is built only inside the page-type callback, which itself runs inside the
        // product callback, so both filter lists are in hand before the kernel is asked. When the
        // help manager has no instance, nothing runs and the callback is never called.
        if (WmiHelpManager.getInstance() != null) {
            WmiHelpSearchFilters.getSelectedProducts(new HelpCallback<String[]>() {
                public void onResult(final String[] products) {
                                    WmiHelpSearchFilters.getSelectedPageTypes(new HelpCallback<String[]>() {
                                        public void onResult(String[] pageTypes) {
                                            // Language codes come from the current filter
                                            // selection, and a null title is replaced by
                                            // WmiHelpSearchFilters.getFirstLanguage().
                                            final String expression = WmiHelpDatabaseCommands.searchTopicAliasCommands(name,
                                                    null, null, WmiHelpSearchFilters.getSelectedLanguageCodes(),
                                                    products, pageTypes,
                                                    title==null ? WmiHelpSearchFilters.getFirstLanguage() : title);
                                            runKernelCommands(expression, new KernelCommandCallback() {
                                                public void onHelpResult(final Object result) {
                                                    // Only a WmiHelpSearchResultSet counts as a result,
                                                    // and processHelpResult builds one for a "search"
                                                    // reply with a type-30 payload; anything else
                                                    // becomes null.
                                                    if (result instanceof WmiHelpSearchResultSet) {
                                                        callback.onResult((WmiHelpSearchResultSet)result);
                                                    } else {
                                                        callback.onResult(null);
                                                    }
                                                }

                                                public void onError(final String e) {
                                                    callback.onResult(null);
                                                }
                                            });
                                        }
                                    });
                }
            });
        }
    }
    
    /**
     * Get Topic selected
     * @param name The topic to search for in the database
     * @param products The products to limit the query to
     */
    public void topicsQuery(final String name, final String[] products, final boolean exact, final HelpCallback<List<String>> callback) {
        // The reply is read as a type-30 list of type-7 topic strings through parseKernelList; a
        // failed or missing reply gives null rather than an empty list.
        final String expression = WmiHelpDatabaseCommands.getTopicsCommands(products, null, null, name, false);
        runKernelCommands(expression, new KernelCommandCallback() {
            public void onHelpResult(final Object result) {
                if (result != null && result instanceof Dag) {
                    callback.onResult(parseKernelList((Dag) result));
                } else {
                    callback.onResult(null);
                }
            }
            
            public void onError(final String e) {
                callback.onResult(null);
            }
        });
    }
    
    public void topicQuery(final String name, final HelpCallback<WmiHelpSearchResultSet> callback) {
        // The cast selects the Integer limit overload; a bare null would be ambiguous between it
        // and the String categories overload.
        topicQuery(name, (Integer) null, callback);
    }

    /**
     * Looks the topic up and waits for the result; null when the query fails.
     */
    public WmiHelpSearchResultSet topicQuery(final String name) {
        // The callback is created before the function pointer so that the query started in
        // doSomething reports into the same object whose getResult returns the value.
        final BlockingHelpCallback<WmiHelpSearchResultSet> callback = new BlockingHelpCallback<WmiHelpSearchResultSet>();
        return callback.getResult(new BlockingHelpCallback.FunctionPointer() {
            public void doSomething() {
                topicQuery(name, callback);
            }
        });
    }
    
    public void topicQuery(final String name, final Integer limit, final HelpCallback<WmiHelpSearchResultSet> callback) {
        // Each short overload ends up in the five-argument version, with the unspecified filters
        // left null.
        topicQuery(name, limit, null, null, callback);
    }
    
    public void topicQuery(final String name, final String categories, final HelpCallback<WmiHelpSearchResultSet> callback) {
        topicQuery(name, null, categories, null, callback);
    }
    
    public void topicQuery(final String name, final Integer limit, final String categories, final String title, final HelpCallback<WmiHelpSearchResultSet> callback) {
        // Languages always come from the current filter selection, products and page types are not
        // restricted, a null title is replaced by WmiHelpSearchFilters.getFirstLanguage(), and the
        // limit may be null.
        final String expression = WmiHelpDatabaseCommands.searchTopicAliasCommands(name,
                null, categories==null ? null : categories, 
                WmiHelpSearchFilters.getSelectedLanguageCodes(),
                null,
                null, title==null ? WmiHelpSearchFilters.getFirstLanguage() : title, limit);
        runKernelCommands(expression, new KernelCommandCallback() {
            public void onHelpResult(final Object result) {
                // As in filteredTopicQuery, only a search result set passes; errors, a lost
                // connection and other reply shapes all become null.
                if (result != null && result instanceof WmiHelpSearchResultSet) {
                    callback.onResult((WmiHelpSearchResultSet)result);
                } else {
                    callback.onResult(null);
                }
            }
            
            public void onError(final String e) {
                callback.onResult(null);
            }
        });
    }

    public void getTopicByID(final String database, final String topicID, final HelpCallback<WmiHelpPageData> callback) {
        final String expression = WmiHelpDatabaseCommands.getTopicByIDCommands(database, topicID);
        runKernelCommands(expression, new KernelCommandCallback() {
            public void onHelpResult(final Object result) {
                // A type-7 reply with non-empty text is taken as the page title and wrapped in
                // WmiHelpPageData; an empty string, other types or an error give null.
                if (result != null && result instanceof Dag &&
                        ((Dag) result).getType() == 7) {
                    final String title = ((Dag) result).getData();
                    if (title != null && !"".equals(title)) {
                        callback.onResult(new WmiHelpPageData(title));
                    } else {
                        callback.onResult(null);
                    }
                } else {
                    callback.onResult(null);
                }
            }
            
            public void onError(final String e) {
                callback.onResult(null);
            }
        });
    }

    /**
     * Inserts a topic into the given database. If no file path is given,
     * the topic name is used instead.
     */
    public void addTopic(final String name, String filepath, final String title, final String database, final boolean active, final String topicIndex, final boolean isTask, final String recipt, final String maplet, final HelpCallback<Boolean> callback) {
        // A missing or empty file path falls back to the topic name. The path is then split on "/"
        // into segments, so "Plots/Options" becomes ["Plots", "Options"].
        if (filepath == null || filepath.isEmpty()) {
            filepath = name;
        }
        // The topic is stored with the category "Task" when isTask is set, and "Help Page"
        // otherwise.
        final String expression = WmiHelpDatabaseCommands.insertTopicCommands(name, filepath.split("/"),
                topicIndex, null, database, title, isTask ? "Task" : "Help Page", active,
                null, maplet, recipt);
        runKernelCommands(expression, new KernelCommandCallback() {
            public void onHelpResult(final Object result) {
                // Success means the reply was a Dag of any kind; null from a disconnected kernel,
                // or an error, counts as failure.
                callback.onResult(result != null && result instanceof Dag);
            }
            
            public void onError(final String e) {
                callback.onResult(false);
            }
        });
    }
    
    /**
     * Delete a single topic from this database
     */
    public void deleteTopic(final String haystack, final String needlwAlias, final HelpCallback<Boolean> callback) {
        final String expression = WmiHelpDatabaseCommands.deleteTopicCommands(haystack, needlwAlias);
        runKernelCommands(expression, new KernelCommandCallback() {
            public void onHelpResult(final Object result) {
                // Same success rule as addTopic: any Dag reply is true, anything else false.
                callback.onResult(result != null && result instanceof Dag);
            }
            
            public void onError(final String e) {
                callback.onResult(false);
            }
        });
    }
    
    /**
     * @param dag - sequence of strings representing a Maple list
     * @return the strings of the sequence
     */
    public static ArrayList<String> parseKernelList(final Dag dag) {
        // Only type-7 children of a type-30 dag are kept, in order, and a child with null data
        // becomes a null entry. Any other dag gives an empty list, never null.
        final ArrayList<String> list = new ArrayList<String>();
        if (dag != null && dag.getType() == 30) {
            for (int i = 0; i < dag.getLength(); i++) {
                final Dag child = dag.getChild(i);
                if (child != null && child.getType() == 7) {
                    list.add(child.getData());
                }
            }
        }
        return list;
    }
    
    public void getTOCResultSet(final String[] products, final String[] pageTypes, final String[] titles, final HelpCallback<WmiHelpSearchResultSet> callback) {
        // The result set is null when the table-of-contents dag is null or not type 30.
        getTOCDag(products, pageTypes, titles, new HelpCallback<Dag>() {
            public void onResult(Dag result) {
                callback.onResult(extractSearchResultsFromDag(result));
            }
        });
    }
    
    /**
     * Returns the dag value that the Help Browser parses to get the data to render
     * the browser. Nothing is queried when all filters are empty.
     */
    private void getTOCDag(final String[] products, final String[] pageTypes, final String[] titles, final HelpCallback<Dag> callback) {
        // When all three filters are empty, no command runs and the callback is never called, so
        // getTOCResultSet delivers nothing either.
        if (!WmiHelpSearchFilters.filtersEmpty(products, pageTypes, titles)) {
            final String expression = WmiHelpDatabaseCommands.getTOCCommands(null, products, pageTypes, titles);
            runKernelCommands(expression, new KernelCommandCallback() {
                public void onHelpResult(Object result) {
                    if (result != null && result instanceof Dag) {
                        callback.onResult((Dag)result);
                    } else {
                        callback.onResult(null);
                    }
                }
                
                public void onError(final String e) {
                    callback.onResult(null);
                }
            });
        }
    }

    /**
     * Searches for search results in a Dag (sequence).  If the
     * Dag is not a sequence, null is returned.
     * 
     * @param result The Dag result from the server.
     * 
     * @return The search results that were found in the Dag, or null.
     */
    private static WmiHelpSearchResultSet extractSearchResultsFromDag(final Dag result) {
        WmiHelpSearchResultSet results = null;
        // Each child becomes a record through extractRecord; children that give no record are
        // skipped, and a record the set already contains is not added again.
        if (result != null && result.getType() == 30) {
            results = new WmiHelpSearchResultSet();
            for (int i = 0; i < result.getLength(); i++) {
                Dag current = result.getChild(i);
                final WmiHelpDatabaseSearchResult curr = extractRecord(current);
                if (curr != null) {
                    if (!results.contains(curr)) {
                        results.add(curr);
                    }
                    
                    // For a folder record, its type-61 dag is scanned from the last element
                    // backwards, and the first type-30 element found is parsed recursively as the
                    // folder's children. Nested folders therefore give a tree of result sets.
                    if (curr.isFolder() && current != null && current.getType() == 61) {
                        for (int c = current.getLength()-1; c >= 0; c--) {
                            final Dag childDag = current.getChild(c);
                            if (childDag != null && childDag.getType() == 30) {
                                curr.setChildren(extractSearchResultsFromDag(childDag));
                                break;
                            }
                        }
                    }
                }
            }
        }
        return results;
    }

    private static WmiHelpDatabaseSearchResult extractRecord(final Dag result) {
        String entry = null;
        String preview = null;
        String maplet = null;
        String topic = null;
        Integer id = null;
        String hdb = null;
        String language = null;
        String category = null;
        boolean active = false;
        boolean hasChildren = false;
        boolean bestMatch = false;

        // A type-61 record holds key/value pairs: each type-8 key is followed by its value, and i
        // is moved past the value so it is not read as a key. For example, "topic", "plot", "id",
        // 3 gives topic "plot" and id 3; unknown keys have their value skipped too.
        if (result != null && result.getType() == 61) {
            for (int i = 0; i < result.getLength(); i++) {
                final Dag field = result.getChild(i);
                if (field != null) {

                    // fields and their values appear next to each other - parse accordingly
                    if (field.getType() != 29 && field.getType() == 8) {
                        if (result.getLength() > i+1) {
                            final Dag value = result.getChild(i+1);
                            final int val = ++i;
                            
                            if (field.getData().equals("entry")) {
                                entry = (String)getDagFieldValue(result.getChild(val));
                            }
                            
                            else if (field.getData().equals("topic")) {
                                topic = (String)getDagFieldValue(result.getChild(val));
                            } 
                            
                            else if (field.getData().equals("language")) {
                                language = (String)getDagFieldValue(result.getChild(val));
                            } 
                            
                            else if (field.getData().equals("category")) {
                                category = (String)getDagFieldValue(result.getChild(val));
                            } 
                            
                            else if (field.getData().equals("id")) {
                                id = (Integer)getDagFieldValue(result.getChild(val));
                            } 
                            
                            else if (field.getData().equals("hdb")) {
                                hdb = (String)getDagFieldValue(result.getChild(val));
                            } 
                            
                            else if (field.getData().equals("children") && value.getType() == 30) {
                                // The "children" key only sets hasChildren, and only when its
                                // value is type 30; the children themselves are parsed by
                                // extractSearchResultsFromDag.
                                hasChildren = true;
                            }
                            
                            else if (field.getData().equals("preview")) {
                                preview = (String)getDagFieldValue(result.getChild(val));
                            } 
                            
                            else if (field.getData().equals("maplet")) {
                                maplet = (String)getDagFieldValue(result.getChild(val));
                            }
                            
                            else if (field.getData().equals("active")) {
                                // active is set only when the value reads as the string "true",
                                // and bestMatch only when the value is Boolean true.
                                if ("true".equals((String)getDagFieldValue(result.getChild(val)))) {
                                    active = true;
                                }
                            }
                            
                            else if (field.getData().equals("bestmatch")) {
                                if (Boolean.TRUE.equals((Boolean) getDagFieldValue(result.getChild(val)))) {
                                    bestMatch = true;
                                }
                            }
                        }
                    }
                }
            }
        }

        // A record needs an entry or a topic; without both it is null and the caller drops it.
        if (entry != null || topic != null) {
            return WmiHelpDatabaseSearchResult.create(getInstance(), hdb, topic, entry, id, language, category, preview, maplet, active, hasChildren, bestMatch);
        } else {
            return null;
        }
    }

    private static Object getDagFieldValue(final Dag value) {
        // The value type decides the result: types 1 and 2 give an Integer, type 8 a Boolean read
        // from its text, type 4 a Float, and any other type the raw string.
        if (value == null || value.getData() == null) {
            return null;
        } else {
            switch(value.getType()) {
            case 1:
            case 2:
                return Integer.parseInt(value.getData());

                // handle floating point precision
            case 4:
                // Type 4 is read as an integer mantissa and a power of ten, so children 15 and -1
                // give 15 × 10^-1 = 1.5 as a Float. If either part is missing or is not type 1 or
                // 2, the break leads to null.
                if (value.getLength() > 1) {
                    final Dag base = value.getChild(0);
                    final Dag power = value.getChild(1);
                    if (base != null && (base.getType() == 2 || base.getType() == 1) &&
                            power != null && (power.getType() == 2 || power.getType() == 1)) {
                        double val = Integer.parseInt(base.getData()) * 
                            Math.pow(10.0, Integer.parseInt(power.getData()));
                        return new Float(val);
                    }
                }
                break;
            case 8:
                return Boolean.parseBoolean(value.getData());
            default:
                return value.getData();
            }
        }
        return null;
    }
    
    /**
     * Shared adapter for the product, page type and language queries: a Dag reply becomes
     * parseKernelList's strings, and every other outcome becomes null.
     */
    private static class StringListKernelCommandCallback implements KernelCommandCallback {

        private HelpCallback<List<String>> callback;
        
        public StringListKernelCommandCallback(final HelpCallback<List<String>> callback) {
            this.callback = callback;
        }
        
        public void onHelpResult(Object result) {
            if (result != null && result instanceof Dag) {
                callback.onResult(parseKernelList((Dag) result));
            } else {
                callback.onResult(null);
            }
        }

        public void onError(String e) {
            callback.onResult(null);
        }
    }
}
