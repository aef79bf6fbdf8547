/*
 * Serves as the single entry point through which the worksheet application queries, edits and
 * shows help, and forwards almost every request to one shared help database object that answers
 * through callbacks. Searches, topic additions and TOC requests first pass through getLibraries,
 * which loads the default library list once before the real query runs. Search results are then
 * handed to the Swing event thread and displayed in a help window. The inner HelpWindowMonitor
 * keeps at most one help window and one task browser, and lets a thread block until a help
 * window's worksheet model is connected. notifyConnectedModel wakes those waiters and also marks
 * help as initialized. The rest manages zoom for open help views, the comma-separated list of
 * custom help databases kept in the properties, and the installation path.
 */
package com.tallezo.worksheet.help;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiFormatException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.util.Slashifier;
import com.tallezo.util.WmiConsoleLog;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.application.WmiWorksheetManager;
import com.tallezo.worksheet.application.WmiWorksheetProperties;
import com.tallezo.worksheet.components.WmiWorksheetWindow;
import com.tallezo.worksheet.controller.help.WmiWorksheetHelpQueryCommand;
import com.tallezo.worksheet.controller.view.palettes.WmiTaskPalette;
import com.tallezo.worksheet.databaseworksheet.WmiDatabaseWorksheetManager;
import com.tallezo.worksheet.dialog.WmiWorksheetMessageDialog;
import com.tallezo.worksheet.help.database.HelpCallback;
import com.tallezo.worksheet.help.database.WmiHelp;
import com.tallezo.worksheet.help.database.WmiHelpDatabase;
import com.tallezo.worksheet.help.database.WmiHelpSearchFilters;
import com.tallezo.worksheet.help.database.WmiHelpSearchResult;
import com.tallezo.worksheet.help.database.WmiHelpSearchResultSet;
import com.tallezo.worksheet.help.dialog.WmiHelpBrowseTaskDialog;
import com.tallezo.worksheet.io.standard.WmiWorksheetFormatter;
import com.tallezo.worksheet.model.WmiWorksheetModel;

import java.io.File;
import java.io.IOException;
import java.io.StringWriter;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

public class WmiHelpManager extends WmiDatabaseWorksheetManager {

    /**
     * Created lazily by getInstance under the class lock, so all callers share one manager and one
     * window monitor.
     */
    private static WmiHelpManager instance;
    /**
     * Shared database backend used by every query. The public query methods that test it for null
     * simply return without ever calling their callback when it is null.
     */
    private static WmiHelp help = WmiHelpDatabase.getInstance();
    /**
     * Owns the help window and task browser slots, along with the lock that threads wait on for a
     * connected model.
     */
    private HelpWindowMonitor singleHelpWindowMonitor = new HelpWindowMonitor();
    /**
     * Starts at Integer.MIN_VALUE and changes only through setZoom, which also pushes the new
     * value to the open help views.
     */
    private int zoom = Integer.MIN_VALUE;
    /**
     * Cached by getInstallationPath after the first successful lookup. It stays null when the
     * lookup fails, so a later call searches again.
     */
    private static String installationPath = null;
    public static final boolean VERBOSE_HELP_DEBUG = false;

    /**
     * Topic of the most recent search that SearchChecker judged explicit. A later non-explicit
     * search for the same topic is dropped, and performSearchExplicitIfBestMatchNotActive clears
     * this field first.
     */
    private String lastExplicitSearch;

    /**
     * Set once, in notifyConnectedModel, and never reset in this class.
     */
    private final WmiHelpInitializationMonitor initializationMonitor = new WmiHelpInitializationMonitor();

    private WmiHelpManager() {
    }

    /**
     * Synchronized so that two threads calling at the same time cannot each create their own
     * manager.
     */
    public synchronized static WmiHelpManager getInstance() {
        if (instance == null) {
            instance = new WmiHelpManager();
        }
        return instance;
    }

    /**
     * Tries three sources in order: the first help window's model if it is connected, then the
     * active worksheet's model if it is connected. Otherwise it blocks inside the monitor until a
     * help window model connects, which can mean waiting for a window to be created.
     */
    public WmiWorksheetModel getConnectedModel() {
        if (singleHelpWindowMonitor.hasHelpWindow() && modelExistsAndIsConnected(singleHelpWindowMonitor.getFirstHelpModel())) {
            return singleHelpWindowMonitor.getFirstHelpModel();
        }
        else if (WmiWorksheet.getInstance().getActiveWorksheet() != null && modelExistsAndIsConnected(WmiWorksheet.getInstance().getActiveWorksheet().getWorksheetModel())) {
            return WmiWorksheet.getInstance().getActiveWorksheet().getWorksheetModel();
        }
        else {
            return singleHelpWindowMonitor.getConnectedModel();
        }
    }

    public void reloadHelpWindows() {
        singleHelpWindowMonitor.reloadHelpWindows();
    }

    private static boolean modelExistsAndIsConnected(WmiWorksheetModel model) {
        return model != null && model.isConnected();
    }

    /**
     * Unfiltered search with no topic ID. The language is passed to the private overload that
     * loads libraries first.
     */
    public void getSearchResults(String searchTopic, String firstLanguage, HelpCallback<WmiHelpSearchResultSet> callback) {
        getSearchResults(searchTopic, null, firstLanguage, callback);
    }

    /**
     * Same as the language variant, but it fixes a topic ID and leaves the language null.
     */
    public void getSearchResults(String searchTopic, Integer topicID, HelpCallback<WmiHelpSearchResultSet> callback) {
        getSearchResults(searchTopic, topicID, null, callback);
    }

    /**
     * Goes straight to the database and does not load the default libraries first, unlike the
     * search methods.
     */
    public void topicQuery(String topicName, HelpCallback<WmiHelpSearchResultSet> callback) {
        if (help != null) {
            help.topicQuery(topicName, callback);
        }
    }

    /**
     * Limits the lookup to the one database file given.
     */
    public void topicQuery(String topicName, String databaseFilePath, HelpCallback<WmiHelpSearchResultSet> callback) {
        if (help != null) {
            help.topicQuery(topicName, databaseFilePath, callback);
        }
    }

    /**
     * Runs the query across several database files and reports the matching names as a list of
     * strings.
     */
    public void topicsQuery(String topicName, String[] databaseFilePaths, boolean includeCodes, HelpCallback<List<String>> callback) {
        if (help != null) {
            help.topicsQuery(topicName, databaseFilePaths, includeCodes, callback);
        }
    }

    /**
     * The next five methods are plain pass-throughs to the database. Each of them is skipped, with
     * no callback, when the database object is null.
     */
    public void getTaskIcon(String topicName, HelpCallback<ImageIcon> callback) {
        if (help != null) {
            help.getTaskIcon(topicName, callback);
        }
    }

    public void getLanguageList(HelpCallback<List<String>> callback) {
        if (help != null) {
            help.getLanguageList(callback);
        }
    }

    public void getProductList(String language, HelpCallback<List<String>> callback) {
        if (help != null) {
            help.getProductList(language, callback);
        }
    }

    public void getPageTypeList(HelpCallback<List<String>> callback) {
        if (help != null) {
            help.getPageTypeList(callback);
        }
    }

    public void getWriteableDatabaseFiles(HelpCallback<List<String>> callback) {
        if (help != null) {
            help.getWriteableDatabaseFiles(callback);
        }
    }

    /**
     * Waits for the default library list, then runs an unfiltered topic query; the third query
     * argument is always null here.
     */
    private void getSearchResults(String searchTopic, Integer topicId, String firstLanguage, HelpCallback<WmiHelpSearchResultSet> callback) {
        getLibraries(libs -> {
            if (help != null) {
                help.topicQuery(searchTopic, topicId, null, firstLanguage, callback);
            }
        });
    }

    /**
     * Two nested asynchronous lookups fetch the selected products and then the selected page
     * types, and the filtered query runs only after both have arrived.
     */
    @SuppressWarnings("SameParameterValue")
    private void getFilteredSearchResults(String searchTopic, String firstLanguage, HelpCallback<WmiHelpSearchResultSet> callback) {
        getLibraries(libs -> WmiHelpSearchFilters.getSelectedProducts(new HelpCallback<String[]>() {
            @Override
            public void onResult(String[] products) {
                WmiHelpSearchFilters.getSelectedPageTypes(new HelpCallback<String[]>() {
                    @Override
                    public void onResult(String[] pageTypes) {
                        // Any empty input reports null instead of querying. For example, topic
                        // "plot" with no page type selected gives callback.onResult(null), which
                        // displaySearchResults treats as having no best match.
                        if (searchTopic == null || "".equals(searchTopic) || WmiHelpSearchFilters.getSelectedLanguageCodes() == null || WmiHelpSearchFilters.getSelectedLanguageCodes().length == 0 || products == null || products.length == 0 || pageTypes == null || pageTypes.length == 0) {
                            callback.onResult(null);
                        }
                        else if (help != null) {
                            help.filteredTopicQuery(searchTopic, firstLanguage, callback);
                        }
                    }
                });
            }
        }));
    }

    /**
     * Picks how to show a result set. An explicit search whose best match is an active help page
     * goes to processActiveHelpPage. Otherwise the panel's window, or the shared help window,
     * either shows the best page (TOC mode), shows the full result list, or just processes the
     * results.
     */
    private void displaySearchResults(WmiHelpSearchResultSet result, String searchTopic, boolean showTOC, boolean mustShowFullResults, WmiHelpNavigatorPanel panel) {
        WmiHelpSearchResult bestMatch = null;
        if (result != null) {
            bestMatch = result.getBestMatch();
        }

        WmiHelpWindow window = null;
        if(panel != null) {
            window = panel.getParentWindow();
        }
        
        // All three conditions are needed. A null result, a null best match, a non-active page or
        // a non-explicit search each fall through to the window branch below.
        if (bestMatch != null && bestMatch.isActiveHelpPage() && mustShowFullResults) {
            if (window != null) {
                window.processResults(result, searchTopic);
            }
            // This path is taken even when the panel is null and no window exists, so the active
            // page is still processed without a help window.
            getInstance().processActiveHelpPage(bestMatch, null);
        }
        else {
        	// With no panel, the shared help window is reused, and it is created only if none
        	// exists yet.
        	if(window == null) {
        		window = getHelpWindow(false);
        	}
        	if (window != null) {
    			if (showTOC) {
    				// In TOC mode the best match is displayed directly. It may be null when the
    				// search found nothing.
    				window.displayHelpPage(null, bestMatch);
    			}
    			else {
    				if (mustShowFullResults) {
    					// The navigator is filled before the results view is shown, so that view
    					// reads the new result set.
    					window.updateNavigator(result, searchTopic);
    					window.displaySearchResults();
    				}
    				else {
    					window.processResults(result, searchTopic);
    				}
    			}
    			
    			// Only frame windows have a menu to refresh; other window kinds skip this step.
    			if (window instanceof WmiHelpFrameWindow) {
    				((WmiHelpFrameWindow)window).reloadMenu();
    			}
    			window.getFrameWindow().setVisible(true);
        	}
            
        }
    }

    /**
     * Explicit search without TOC mode, without a follow-up task, and without a language
     * preference.
     */
    public void performSearch(String searchTopic) {
        performSearch(searchTopic, false, true, null, null, null);
    }

    /**
     * Clearing the last explicit topic keeps the first gate open even when the same topic was
     * searched explicitly before. The gate runs while bestMatch is still null, so isExplicitSearch
     * returns false and the topic is compared with null. After the results arrive, a non-active
     * best match makes the search explicit and shows the full results. An active best match makes
     * it non-explicit and only processes the results.
     */
    public void performSearchExplicitIfBestMatchNotActive(String searchTopic) {
        lastExplicitSearch = null;
        performSearch(searchTopic, new SearchChecker() {
            @Override
            public boolean isExplicitSearch() {
                // Explicit only when a best match exists and it is not an active help page. A null
                // best match counts as non-explicit.
                return bestMatch != null && !bestMatch.isActiveHelpPage() ? true : false;
            }
        }, false, null, null, null);
    }

    /**
     * Wraps mustShowFullResults in a checker whose explicitness is fixed and never depends on the
     * best match.
     */
    public void performSearch(String searchTopic, boolean showTOC, boolean mustShowFullResults, Runnable runAfterSearchComplete, String firstLanguage, WmiHelpNavigatorPanel panel) {
    	performSearch(searchTopic, new SearchChecker() {
            @Override
            public boolean isExplicitSearch() {
                return mustShowFullResults;
            }
        }, showTOC, runAfterSearchComplete, firstLanguage, panel);
    }

    /**
     * Loads the libraries, then the selected page types, gates the search, runs the filtered
     * query, and finally displays the results on the event thread. The gate is checked twice: once
     * before querying and once after the best match is known, because isExplicitSearch may depend
     * on it.
     */
    private void performSearch(final String searchTopic, final SearchChecker searchChecker, final boolean showTOC, final Runnable runAfterSearchComplete, final String firstLanguage, final WmiHelpNavigatorPanel panel) {
        getLibraries(libs -> WmiHelpSearchFilters.getSelectedPageTypes(new HelpCallback<String[]>() {
            @Override
            public void onResult(String[] data) {
                // With no page type selected, "Help Page" is passed to doNotExcludeItem under
                // HelpPageTypesExcluded. getFilteredSearchResults fetches the page types again, so
                // it sees whatever that call changes.
                if (data.length == 0) {
                    WmiWorksheetHelpQueryCommand.doNotExcludeItem("HelpPageTypesExcluded", "Help Page");
                }
                if (!searchChecker.shouldCompleteSearch(searchTopic)) {
                    return;
                }
                getInstance().getFilteredSearchResults(searchTopic, firstLanguage, new HelpCallback<WmiHelpSearchResultSet>() {
                    @Override
                    public void onResult(final WmiHelpSearchResultSet result) {
                        if (result != null) {
                            // Stored before the event-thread step so that the second gate and
                            // isExplicitSearch can see the best match.
                            searchChecker.setBestMatch(result.getBestMatch());
                        }

                        // The display code touches Swing windows, so it is queued onto the event
                        // dispatch thread.
                        SwingUtilities.invokeLater(new Runnable() {
                            @Override
                            public void run() {
                                // The gate runs again here, so an explicit search also records
                                // lastExplicitSearch at this point.
                                if (searchTopic != null && !searchTopic.isEmpty() && searchChecker.shouldCompleteSearch(searchTopic)) {
                                    displaySearchResults(result, searchTopic, showTOC, searchChecker.isExplicitSearch(), panel);
                                }

                                // Runs even when the display step was skipped, so callers always
                                // get their follow-up once the query has answered.
                                if (runAfterSearchComplete != null) {
                                    runAfterSearchComplete.run();
                                }
                            }
                        });
                    }
                });
            }
        }));
    }

    public void displayHelpPage(String topic) {
        displayHelpPage(topic, null);
    }

    /**
     * A page display is an explicit search in TOC mode, so the best match is opened directly in
     * the help window.
     */
    @SuppressWarnings("SameParameterValue")
    public void displayHelpPage(String topic, String firstLanguage) {
        performSearch(topic, true, true, null, firstLanguage, null);
    }

    /**
     * If the help window is already showing the requested topic from the same database file, its
     * own contents are reused. Every other case queries the database by ID. Example: ID string
     * "42" while page 42 from the same path is showing gives the cached page; "43" queries.
     */
    public void getPageContent(String topicIdString, String databaseFilePath, HelpCallback<WmiHelpPageData> callback) {
        getLibraries(libs -> {
            WmiHelpKey activeHelpPage = getHelpWindow(false).getCurrentPage();
            if (activeHelpPage == null) {
                help.getTopicByID(topicIdString, databaseFilePath, callback);
            }
            else {
                // topicIdString must parse as an int here; Integer.parseInt throws
                // NumberFormatException otherwise. This check is only reached when a page is
                // showing.
                if (activeHelpPage.getTopicID() == Integer.parseInt(topicIdString) && databaseFilePath.equals(activeHelpPage.getDatabaseFilePath())) {
                    activeHelpPage.getContents(new HelpCallback<WmiHelpPageData>() {
                        @Override
                        public void onResult(WmiHelpPageData data) {
                            callback.onResult(data);
                        }
                    });
                }
                else {
                    help.getTopicByID(topicIdString, databaseFilePath, callback);
                }
            }
        });
    }

    @Override
    public WmiHelpWindow getHelpWindow(boolean forceNew) {
        // Passing true creates a fresh window even when one exists, and the new one replaces the
        // old one in the monitor's single slot.
        return singleHelpWindowMonitor.getHelpWindow(forceNew);
    }

    public boolean hasHelpWindow() {
        return singleHelpWindowMonitor.hasHelpWindow();
    }

    /**
     * Waiters in the window monitor are woken first, and then anyone waiting for help
     * initialization.
     */
    public void notifyConnectedModel() {
        singleHelpWindowMonitor.notifyConnectedModel();
        // Help queries run through a connected model, so help is ready once one is connected
        synchronized (initializationMonitor) {
            // The flag is set while holding the monitor's lock, just before notifyAll, so a thread
            // that checks isHelpInitialized and then waits on the same lock cannot miss the
            // wake-up.
            initializationMonitor.initialized = true;
            initializationMonitor.notifyAll();
        }
    }

    /**
     * The object to wait on until help is ready; it is notified when help becomes ready.
     */
    public WmiHelpInitializationMonitor getInitializationMonitor() {
        return initializationMonitor;
    }

    public boolean isHelpInitialized() {
        return initializationMonitor.isHelpInitialized();
    }

    /**
     * Tells whether help can answer queries yet; threads wait on it until it can.
     */
    public static class WmiHelpInitializationMonitor {
        /**
         * Volatile so that isHelpInitialized sees the change on any thread without taking the
         * lock.
         */
        private volatile boolean initialized = false;

        public boolean isHelpInitialized() {
            return initialized;
        }
    }

    public WmiHelpBrowseTaskDialog getTaskBrowser(boolean checkForCachedTasks, boolean canEdit) {
        // checkForCachedTasks set to true always builds a new task browser, even when one exists.
        return singleHelpWindowMonitor.getTaskBrowser(checkForCachedTasks, canEdit);
    }

    public void windowClosing(WmiHelpWindow window) {
        // Both slots are cleared for this window, and a replacement help window may be opened.
        singleHelpWindowMonitor.closeHelpWindow(window);
    }

    public void addTopic(String name, String extraName, String aliases, String libname, boolean active, WmiWorksheetModel document, boolean isTask, String product, String language, HelpCallback<Boolean> callback) {
        // Defaults replaceExisting to false, so a topic whose name already exists is refused with
        // a message.
        addTopic(name, extraName, aliases, libname, active, document, isTask, product, language, false, callback);
    }

    public void addTopic(String name, String extraName, String aliases, String libname, boolean active, String documentXML, boolean isTask, String product, String language, HelpCallback<Boolean> callback) {
        addTopic(name, extraName, aliases, libname, active, documentXML, isTask, product, language, false, callback);
    }

    /**
     * Serializes the worksheet model to an XML string, then hands it to the XML overload. A
     * non-zero formatter return is treated as failure: the user gets an error dialog and the
     * callback gets false.
     */
    public void addTopic(final String name, final String extraName, final String aliases, final String libname, final boolean active, final WmiWorksheetModel document, final boolean isTask, final String product, final String language, final boolean replaceExisting, final HelpCallback<Boolean> callback) {
        getLibraries(libs -> {
            StringWriter writer = null;
            WmiExportFormatter formatter = new WmiWorksheetFormatter();
            try {
                writer = new StringWriter();
                if (formatter.format(writer, document) == 0) {
                    addTopic(name, extraName, aliases, libname, active, writer.toString(), isTask, product, language, replaceExisting, callback);
                }
                else {
                    notifyUser("ERRSAVE_Title", "ERRSAVE_Formatting_Message", 102);
                    callback.onResult(false);
                }
            }
            catch (WmiNoReadAccessException e) {
                WmiErrorLog.log(e);
                callback.onResult(false);
            }
            catch (WmiFormatException e) {
                WmiErrorLog.log(e);
                callback.onResult(false);
            }

        });
    }

    @SuppressWarnings("SameParameterValue")
    public void addTopic(final String name, final String extraName, final String aliases, final String libname, final boolean active, final String documentXML, final boolean isTask, final String product, final String language, boolean replaceExisting, final HelpCallback<Boolean> callback) {
        // see if the topic exists
        getLibraries(libs -> addDatabase(libname, true, new HelpCallback<String>() {
            @Override
            public void onResult(String newLibrary) {
                if (newLibrary == null) {
                    callback.onResult(false);
                }
                else {
                    help.topicQuery(name, newLibrary, new HelpCallback<WmiHelpSearchResultSet>() {
                        @Override
                        public void onResult(WmiHelpSearchResultSet result) {
                            if (result != null) {
                                WmiHelpSearchResult bestMatch = result.getBestMatch();
                                // See if we got a match
                                if (bestMatch != null) {
                                    String matchName = bestMatch.getTopicName();
                                    // Names are compared both as stored and with commas turned
                                    // into slashes. For example, an existing "plot,options"
                                    // matches a new name "plot/options".
                                    String altMatchName = matchName.replace(',', '/');
                                    if (matchName.equals(name) || altMatchName.equals(name)) {
                                        if (!replaceExisting) {
                                            // Task topics and ordinary topics get different
                                            // "already exists" messages.
                                            if (isTask) {
                                                notifyUser("ERRSAVE_Title", "ERRSAVE_Existing_Topic_Task", 102);
                                            }
                                            else {
                                                notifyUser("ERRSAVE_Title", "ERRSAVE_Existing_Topic", 102);
                                            }
                                            callback.onResult(false);
                                            return;
                                        }
                                        else {
                                            // Since we're overwriting an existing topic, delete the old one.
                                            help.deleteTopic(bestMatch.getTopicName(), newLibrary, new HelpCallback<Boolean>() {
                                                @Override
                                                public void onResult(Boolean deleted) {
                                                    // The add runs once the delete reports back; the
                                                    // deleted flag is not checked.
                                                    help.addTopic(name, extraName, aliases, newLibrary, active, documentXML, isTask, product, language, callback);
                                                }
                                            });
                                            return;
                                        }
                                    }
                                }
                            }
                            // Reached when there is no result, no best match, or the best match's
                            // name differs from the new one.
                            help.addTopic(name, extraName, aliases, newLibrary, active, documentXML, isTask, product, language, callback);
                        }
                    });
                }
            }
        }));
    }

    @SuppressWarnings("SameParameterValue")
    public void removeTopic(String topicName, String libname, HelpCallback<Boolean> callback) {
        help.deleteTopic(topicName, libname, callback);
    }

    /**
     * Calls back with the registered database path, or with null. A missing file is either created
     * after the user confirms or refused at once when no prompt is allowed. An existing file is
     * only registered.
     */
    public void addDatabase(final String filePath, boolean promptForCreation, final HelpCallback<String> callback) {
        File dbFile = new File(filePath);
        if (!dbFile.exists()) {
            if (promptForCreation) {
                WmiWorksheetMessageDialog dialog = new WmiWorksheetMessageDialog("com.tallezo.worksheet.help.dialog.resources.HelpDialog");
                dialog.setTitle("DBCREATE_Title");
                dialog.setMessage("DBCREATE_Message", Slashifier.slashify(filePath));
                dialog.setMessageType(104);
                dialog.setOptionType(2);
                int result = dialog.showDialog();
                // A dialog result of 3 is treated as refusal, and the callback gets null without
                // creating anything.
                if (result == 3) {
                    callback.onResult(null);
                    return;
                }
                help.createDatabaseFile(filePath, new HelpCallback<String>() {
                    @Override
                    public void onResult(final String databaseFilePath) {
                        // A null path from createDatabaseFile means creation failed; an error
                        // dialog naming the file is shown before reporting null.
                        if (databaseFilePath != null) {
                            help.addDatabaseFile(databaseFilePath, new HelpCallback<Boolean>() {
                                @Override
                                public void onResult(Boolean result) {
                                    // The path is only reported once registration succeeds; a
                                    // false registration result reports null even though the file
                                    // was created.
                                    if (result) {
                                        callback.onResult(databaseFilePath);
                                    }
                                    else {
                                        callback.onResult(null);
                                    }
                                }
                            });
                        }
                        else {
                            WmiWorksheetMessageDialog dialog = new WmiWorksheetMessageDialog("com.tallezo.worksheet.help.dialog.resources.HelpDialog");
                            dialog.setTitle("DBCREATE_Title");
                            dialog.setMessage("DBCREATE_Error", Slashifier.slashify(filePath));
                            dialog.setMessageType(102);
                            dialog.setOptionType(0);
                            dialog.showDialog();
                            callback.onResult(null);
                        }
                    }
                });
            }
            else {
                callback.onResult(null);
            }
        }
        else {
            help.addDatabaseFile(filePath, new HelpCallback<Boolean>() {
                @Override
                public void onResult(Boolean result) {
                    if (result) {
                        callback.onResult(filePath);
                    }
                    else {
                        callback.onResult(null);
                    }
                }
            });
        }
    }


    /**
     * Creates the file only when it does not already exist. The result is ignored and the new file
     * is not registered as a search database.
     */
    public void createDatabase(String library) {
        File dbFile = new File(library);
        if (!dbFile.exists()) {
            help.createDatabaseFile(library, new HelpCallback<String>() {
                @Override
                public void onResult(String data) {
                }
            });
        }
    }

    /**
     * Title and message are resource keys for the HelpDialog resource named in the constructor,
     * and messageType selects the dialog style.
     */
    private void notifyUser(String title, String message, int messageType) {
        WmiWorksheetMessageDialog dialog = new WmiWorksheetMessageDialog("com.tallezo.worksheet.help.dialog.resources.HelpDialog");
        dialog.setMessage(message);
        dialog.setTitle(title);
        dialog.setMessageType(messageType);
        dialog.show();
    }

    @Override
    public int getZoom() {
        return zoom;
    }

    @Override
    public void setZoom(int zoom) {
        this.zoom = zoom;

        WmiWorksheetManager manager = WmiWorksheet.getInstance().getWorksheetManager();
        if (manager != null) {
            for (WmiWorksheetWindow window : manager.getOpenWindowList(3)) {
                if (window != null && window.getWorksheetView() instanceof WmiHelpWorksheetView) {
                    // Every view of such a window is cast to WmiHelpWorksheetView, so a window
                    // that passes the check must hold only help views.
                    Iterator iterator = window.getViewIterator();
                    while (iterator.hasNext()) {
                        WmiHelpWorksheetView view = (WmiHelpWorksheetView) iterator.next();
                        WmiModel model = view.getModel();
                        if (WmiModelLock.readLock(model, true)) {
                            try {
                                // The write lock is released only if it was acquired; the read
                                // unlock below likewise runs only when the read lock succeeded.
                                if (WmiModelLock.writeLock(model, true)) {
                                    try {
                                        view.setZoomFactorFromHelpManager(zoom);
                                    }
                                    catch (WmiNoWriteAccessException nwae) {
                                        WmiConsoleLog.error("Could not get write access while updating the zoom");
                                    }
                                    finally {
                                        WmiModelLock.writeUnlock(model);
                                    }
                                }
                            }
                            catch (WmiNoReadAccessException nrae) {
                                WmiConsoleLog.error("Could not get read access while updating the zoom");
                            }
                            finally {
                                WmiModelLock.readUnlock(model);
                            }
                        }
                    }
                }
            }

        }
    }

    // enforce singleton window
    @Override
    public void setSingleWindow(WmiHelpWindow testWindow) {
        // The tested window goes into the monitor like any other, replacing whichever window held
        // its slot.
        singleHelpWindowMonitor.addHelpWindow(testWindow);
    }


    @SuppressWarnings("unused") // Public API
    public void getTOCResultSet(String[] tocIds, String[] parentIds, String[] hideIds, HelpCallback<WmiHelpSearchResultSet> callback) {
        getLibraries(libs -> help.getTOCResultSet(tocIds, parentIds, hideIds, callback));
    }

    /**
     * Returns the comma-separated HelpLibrariesCustom property, and first adds the task database
     * path if it is absent. The recursive call reads the property again after the save. Returns
     * null when there are no properties.
     */
    public static String getCustomSavedDatabases() {
        String customLibs = null;
        WmiWorksheetProperties props = WmiWorksheet.getInstance().getProperties();
        if (props != null) {
            customLibs = props.getProperty("Help", "HelpLibrariesCustom", true);
            // Ensure the default task database is listed
            if (customLibs == null || !customLibs.contains(WmiTaskPalette.TASK_DATABASE_PATH)) {
                saveCustomDatabase(WmiTaskPalette.TASK_DATABASE_PATH);
                return getCustomSavedDatabases();
            }
        }
        return customLibs;
    }

    /**
     * Appends one path to the comma-separated list unless it is already present, followed by a
     * comma or at the end. Returns the result of setProperty, or false when the path is already
     * listed or no properties exist. Example: "" plus "a.hdb" gives ",a.hdb", which is trimmed to
     * "a.hdb"; adding "b.hdb" then gives "a.hdb,b.hdb".
     */
    public static boolean saveCustomDatabase(String file) {
        boolean result = false;
        WmiWorksheetProperties props = WmiWorksheet.getInstance().getProperties();
        if (props != null) {
            String filePath = props.getProperty("Help", "HelpLibrariesCustom", true);
            if (filePath == null) {
                filePath = "";
            }
            if (!filePath.contains(file + ",") && !filePath.endsWith(file)) {
                String newFile = filePath + "," + file;

                // Remove leading comma when no libraries were saved yet
                if (newFile.startsWith(",")) {
                    newFile = newFile.substring(1);
                }
                result = props.setProperty("Help", "HelpLibrariesCustom", newFile, true);
            }
        }
        return result;
    }

    /**
     * Starts at the directory named by the bin path system property and walks up through its
     * parents until one contains a "lib" entry. That directory is canonicalized, its backslashes
     * are turned into slashes, and the platform file separator is appended. Example: a property of
     * /opt/x/bin with /opt/x/lib present yields "/opt/x/".
     */
    public static String getInstallationPath() {
        if (installationPath == null) {
            String maplePath = System.getProperty("maple.bin.path");
            File mapleFile = new File(maplePath);
            File libFile = new File(mapleFile, "lib");
            while (!libFile.exists()) {
                mapleFile = mapleFile.getParentFile();
                // Reaching the file-system root without finding "lib" leaves the path null, so the
                // next call tries again.
                if (mapleFile == null) {
                    break;
                }
                libFile = new File(mapleFile, "lib");
            }
            if (mapleFile != null) {
                try {
                    mapleFile = mapleFile.getCanonicalFile();
                    installationPath = mapleFile.getAbsolutePath().replaceAll("\\\\", "/").replace('\\', '/') + System.getProperty("file.separator");
                }
                catch (IOException e) {
                    WmiErrorLog.log(e);
                }
            }
        }
        return installationPath;
    }

    /**
     * Shows the given text in the shared help window through a stand-alone key. The key reports ID
     * 0 and name "unknown", has no database path, and is not an active, dictionary, task or manual
     * page. Its language is the default locale.
     */
    public void loadTextContentsIntoHelpWindow(final String textToLoad)
    {
        WmiHelpWindow helpWindow = getHelpWindow(false);
		if (helpWindow != null && helpWindow instanceof WmiHelpFrameWindow ) {
			((WmiHelpFrameWindow)helpWindow).reloadMenu();
		}
        helpWindow.displayHelpPage(null, new WmiHelpKey() {
            // The page data is built once, when the key is created, and every getContents call
            // hands back that same object.
            private WmiHelpPageData contents = new WmiHelpPageData(textToLoad);
            
            @Override
            public int getTopicID() {
                return 0;
            }

            @Override
            public String getTopicName() {
                return "unknown";
            }

            @Override
            public String getDatabaseFilePath() {
                return null;
            }

            @Override
            public boolean isActiveHelpPage() {
                return false;
            }
            
        	@Override
        	public boolean isMathDictionaryEntry() {
        		return false;
        	}
            
        	@Override
        	public boolean isTaskEntry() {
        		return false;
        	}

        	@Override
        	public boolean isManualEntry() {
        		return false;
        	}

            @Override
            public boolean equalsKey(WmiHelpKey other) {
                // Always false, so this key never matches another key, including a second key
                // built from identical text.
                return false;
            }

            @Override
            public void getContents(HelpCallback<WmiHelpPageData> callback) {
                // Answers synchronously on the caller's thread, with no database lookup.
                callback.onResult(contents);
            }

            @Override
            public Locale getLanguage() {
                return Locale.getDefault();
            }
        });
    }

    /**
     * Fetches the database file list once to seed the library name manager, then runs the callback
     * with null. Once default libraries exist, the callback runs at once on the current thread.
     */
    private void getLibraries(final HelpCallback<Void> callback) {
        WmiHelpLibnameManager libnameManager = WmiHelpLibnameManager.getInstance();
        if (!libnameManager.hasDefaultLibraries()) {
            help.getDatabaseFiles(new HelpCallback<List<String>>() {
                @Override
                public void onResult(List<String> data) {
                    libnameManager.setDefaultLibraries(data);
                    callback.onResult(null);
                }
            });
        }
        else {
            callback.onResult(null);
        }
    }

    /**
     * Each vector holds at most one window, because adding to a non-empty vector overwrites slot
     * 0. connectedModelLock is separate from this object's own monitor, so threads waiting for a
     * model do not block the window methods.
     */
    private class HelpWindowMonitor {

        private final Object connectedModelLock = new Object();
        private final Vector<WmiHelpWindow> helpWindows = new Vector<WmiHelpWindow>();
        private final Vector<WmiHelpWindow> taskBrowsers = new Vector<WmiHelpWindow>();

        public HelpWindowMonitor() {
        }

        private boolean hasHelpWindow() {
            return !helpWindows.isEmpty();
        }

        /**
         * After a window is added, waiters are notified in case its model is already connected.
         */
        private synchronized void addHelpWindow(WmiHelpWindow window) {
            if (window != null) {
                if(window.isTaskBrowser()) {
                    addHelpWindow(window, taskBrowsers);
                } else {
                    addHelpWindow(window, helpWindows);
                }
                
                notifyConnectedModel();
            }
        }

        /**
         * An empty vector gets the window appended; otherwise the window replaces the one in slot
         * 0, so the size never goes above one.
         */
        private void addHelpWindow(WmiHelpWindow window, Vector<WmiHelpWindow> vector) {
            if (vector.isEmpty()) {
                if (!vector.contains(window)) {
                    vector.add(window);
                }
            }
            else {
                vector.set(0, window);
            }
        }

        private synchronized WmiHelpWindow getHelpWindow(boolean createIfMissing) {
            // A new window is created when none exists or when the caller forces one. If the
            // worksheet manager or the created window is null, the method returns null.
            if (helpWindows.isEmpty() || createIfMissing) {
                WmiWorksheetManager manager = WmiWorksheet.getInstance().getWorksheetManager();
                if (manager != null) {
                    WmiHelpFrameWindow helpWindow = manager.createHelpWorksheet();
                    if (helpWindow != null) {
                        addHelpWindow(helpWindow);
                        return helpWindow;
                    }
                }
            }
            else {
                WmiHelpWindow helpWindow = helpWindows.firstElement();
                
                // Raise the window so that it will still be visible when performing a search
                int state = helpWindow.getFrameWindow().getExtendedState();
                // Only the iconified bit is cleared, and the state is set only if it actually
                // changed. Example: ICONIFIED combined with MAXIMIZED_BOTH becomes MAXIMIZED_BOTH,
                // so the window comes back maximized.
                state&= ~JFrame.ICONIFIED;
                if (state != helpWindow.getFrameWindow().getExtendedState()) {
                	helpWindow.getFrameWindow().setExtendedState(state);
                }
                
                return helpWindow;
            }
            return null;
        }

        private synchronized WmiHelpBrowseTaskDialog getTaskBrowser(boolean checkForCachedTasks, boolean canEdit) {
            // checkForCachedTasks forces a new task browser dialog, which replaces the stored one.
            if (taskBrowsers.isEmpty() || checkForCachedTasks) {
                WmiWorksheetManager manager = WmiWorksheet.getInstance().getWorksheetManager();
                if (manager != null) {
                    WmiHelpBrowseTaskDialog taskBrowser = manager.createHelpBrowseTaskDialog("BROWSETASK_Save_Label", canEdit);
                    if (taskBrowser != null) {
                        addHelpWindow(taskBrowser);
                        return taskBrowser;
                    }
                }
            }
            else {
                WmiHelpBrowseTaskDialog taskBrowser = (WmiHelpBrowseTaskDialog) taskBrowsers.firstElement();
                // Raise the window so that it will still be visible when performing a search
                int state = taskBrowser.getFrameWindow().getExtendedState();
                // Unlike the help window, the state is always written back, even when it was not
                // iconified.
                taskBrowser.getFrameWindow().setExtendedState(state & ~JFrame.ICONIFIED);

                return taskBrowser;
            }
            return null;
        }

        private synchronized void closeHelpWindow(WmiHelpWindow window) {
            helpWindows.remove(window);
            taskBrowsers.remove(window);
            // No replacement window is opened during shutdown, or when every open window is a help
            // frame.
            if (WmiWorksheet.isShuttingDown() || isStandaloneHelp()) {
                return;
            }
            // get a new window if necessary
            getHelpWindow();
        }

        /**
         * Wakes waiters only when the first help window's model exists and is connected; each
         * waiter then checks again for itself.
         */
        private void notifyConnectedModel() {
            synchronized (connectedModelLock) {
                WmiWorksheetModel windowModel = getWindowModel();
                if (windowModel != null && windowModel.isConnected()) {
                    connectedModelLock.notifyAll();
                }
            }
        }

        private WmiWorksheetModel getFirstHelpModel() {
            // Returns null when there is no window or no active view. The model is cast to a
            // worksheet model.
            if(helpWindows != null && helpWindows.size() >= 1) {
                WmiHelpWindow firstWindow = helpWindows.firstElement();
                if(firstWindow != null && firstWindow.getActiveView() != null)  {
                    return (WmiWorksheetModel) firstWindow.getActiveView().getModel();
                }
            }
            return null;
        }
        
        private WmiWorksheetModel getWindowModel() {
            if (!helpWindows.isEmpty()) {
                return getFirstHelpModel();
            }
            return null;
        }

        private WmiWorksheetModel getConnectedModel() {
            // Holding connectedModelLock while waiting is fine, because wait releases it and lets
            // notifyConnectedModel enter. The window is created on a separate thread, which locks
            // this monitor object and not connectedModelLock.
            synchronized (connectedModelLock) {
                WmiWorksheetModel model = getWindowModel();
                if (model == null) {
                    Thread runner = new Thread(new Runnable() {
                                                   @Override
                                                   public void run() {
                                                       getHelpWindow(false);
                                                   }
                                               },
                            "load help window");
                    runner.start();
                }
                // Loops until a connected model appears. An interrupt does not end the wait; the
                // loop checks the model again and keeps waiting.
                while (model == null || !model.isConnected()) {
                    try {
                        connectedModelLock.wait();
                    }
                    catch (InterruptedException e) {
                    }
                    model = getWindowModel();
                }
                return model;
            }
        }

        private void getHelpWindow() {
            // On the event thread the window is created on a new background thread; on any other
            // thread it is created in place, inside closeHelpWindow's lock.
            if (SwingUtilities.isEventDispatchThread()) {
                Thread runner = new Thread(new Runnable() {
                                               @Override
                                               public void run() {
                                                   getHelpWindow(false);
                                               }
                                           },
                        "load help window");
                runner.start();
            }
            else {
                getHelpWindow(false);
            }
        }

        private synchronized void reloadHelpWindows() {
            // Reloads every stored help window and task browser; each vector holds at most one.
            for (WmiHelpWindow window : helpWindows) {
                window.reload();
            }
            for(WmiHelpWindow taskBrowser : taskBrowsers) {
                taskBrowser.reload();
            }
        }
    }

    /**
     * Decides whether a search is explicit and whether it should run. bestMatch is filled in by
     * performSearch once results arrive, so isExplicitSearch may change between the two gate
     * checks.
     */
    private abstract class SearchChecker {
        protected WmiHelpKey bestMatch;
        protected boolean shouldCompleteSearch = true;

        public abstract boolean isExplicitSearch();

        public boolean shouldCompleteSearch(String searchTopic) {

            // An explicit search always runs and records its topic. Example: explicit "int" sets
            // the last topic to "int"; a later non-explicit "int" returns false, while a
            // non-explicit "diff" returns true.
            if (isExplicitSearch()) {
                lastExplicitSearch = searchTopic;
            }
            else {
                // skip non-explicit searches that repeat the last explicit one
                if (searchTopic == null || searchTopic.equals(lastExplicitSearch)) {
                    return false;
                }
            }
            return true;
        }

        public void setBestMatch(WmiHelpKey bestMatch) {
            this.bestMatch = bestMatch;
        }
    }

    /**
     * Return true iff every open worksheet window is a help frame window.
     * @return true if application is standalone help
     */
    public static boolean isStandaloneHelp() {
    	// Stays true when there is no application instance, no worksheet manager, or no open
    	// window at all.
    	boolean isStandalone = true; // Assume true for now

    	WmiWorksheet maple = WmiWorksheet.getInstance();
    	if (maple != null) {
			WmiWorksheetManager manager = maple.getWorksheetManager();
			if (manager != null) {
		    	// The loop does not stop early; any single window that is not a help frame makes
		    	// the result false.
		    	for (WmiWorksheetWindow window : manager.getOpenWindowList()) {
		    		if (!(window instanceof WmiHelpFrameWindow)) {
		    			isStandalone = false;
		    		}
		    	}
			}
		}
    	return isStandalone;
	}

}
