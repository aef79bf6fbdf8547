package com.tallezo.worksheet.databaseworksheet;

import com.tallezo.client.KernelConnection;
import com.tallezo.client.KernelConnectionListener;
import com.tallezo.client.KernelProxy;
import com.tallezo.mathdoc.application.SystemExitManager;
import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.edit.WmiDiscardParsedMeaningCommand;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.exception.WmiParseException;
import com.tallezo.mathdoc.io.WmiImportParser;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelPosition;
import com.tallezo.mathdoc.model.WmiModelUtil;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.util.WmiConsoleLog;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.application.WmiWorksheetManager;
import com.tallezo.worksheet.application.WmiWorksheetProperties;
import com.tallezo.worksheet.application.WmiWorksheetWindowManager;
import com.tallezo.worksheet.application.WorksheetApplication;
import com.tallezo.worksheet.components.WmiHistoryElement;
import com.tallezo.worksheet.components.WmiWorksheetWindow;
import com.tallezo.worksheet.controller.WmiHyperlinkController;
import com.tallezo.worksheet.controller.file.WmiWorksheetFileLoader;
import com.tallezo.worksheet.controller.file.WmiWorksheetFileNewWorksheet;
import com.tallezo.worksheet.controller.file.WmiWorksheetFileOpen;
import com.tallezo.worksheet.controller.tools.WmiWorksheetToolsFixLabels;
import com.tallezo.worksheet.controller.view.WmiWorksheetViewAssignment;
import com.tallezo.worksheet.help.WmiHelpConstants;
import com.tallezo.worksheet.help.WmiHelpFrameWindow;
import com.tallezo.worksheet.help.WmiHelpKey;
import com.tallezo.worksheet.help.WmiHelpLauncher;
import com.tallezo.worksheet.help.WmiHelpManager;
import com.tallezo.worksheet.help.WmiHelpMessagePage;
import com.tallezo.worksheet.help.WmiHelpPageData;
import com.tallezo.worksheet.help.WmiHelpPopupManager;
import com.tallezo.worksheet.help.WmiHelpWindow;
import com.tallezo.worksheet.help.WmiHelpWorksheetView;
import com.tallezo.worksheet.help.database.HelpCallback;
import com.tallezo.worksheet.help.database.WmiHelpDatabase;
import com.tallezo.worksheet.help.database.WmiHelpSearchResult;
import com.tallezo.worksheet.help.database.WmiHelpSearchResultSet;
import com.tallezo.worksheet.help.dialog.WmiHelpDialog;
import com.tallezo.worksheet.help.menu.WmiWorksheetHelpHistoryMenu;
import com.tallezo.worksheet.help.task.WmiTaskModelVisitor;
import com.tallezo.worksheet.io.WmiWorksheetInterface;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.model.WmiWorksheetModelUtil;
import com.tallezo.worksheet.view.WmiBookmarkManager;
import com.tallezo.worksheet.view.WmiSectionView;
import com.tallezo.worksheet.view.WmiWorksheetView;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookCallback;

import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.util.Locale;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

/**
 * Finds help topics and parses their contents into worksheet views. It routes each topic either to
 * a help window or, as an active help page, to a worksheet window. Subclasses provide help-window
 * lookup, the single-window policy and zoom.
 */
public abstract class WmiDatabaseWorksheetManager
{
    protected WmiHelpLauncher helpLauncher = null;

    // the collapseLevel argument can be set to one of the following
    // constants to determine which sections of the new help page
    // are expanded.  COLLAPSE_ALL collapses every section.
    public static final int COLLAPSE_ALL = 0;
    /**
     * The expand values are bit flags; NO_COLLAPSE is 1|2|4 = 7.
     */
    public static final int EXPAND_EXAMPLES = 1;
    public static final int EXPAND_SEEALSO = 2;
    public static final int EXPAND_DESCRIPTION = 4;
    public static final int NO_COLLAPSE = 7;

    public static final String NO_MATCH_TITLE_KEY = "NOMATCH_Title";
    public static final String MULTIPLE_MATCH_TITLE_KEY = "MULTIMATCH_Title";
    public static final String MULTIPLE_MATCH_MESSAGE_KEY = "MULTIMATCH_Message";

    private final static boolean PRINT_SEARCH_RESULTS = false;

    private boolean activePagesEnabled = true;

    public boolean isActivePagesEnabled()
    {
        return activePagesEnabled;
    }

    public void setActivePagesEnabled(boolean activePagesEnabled)
    {
        this.activePagesEnabled = activePagesEnabled;
    }

    /**
     * This is static so the queued Linux runnable can reach the frame. It is shared by every
     * manager instance.
     */
    private static JFrame helpFrameWindow = null;

    /**
     * One of these two strategies is chosen on each call, based on isActivePagesEnabled.
     */
    protected ActiveHelpPageStrategy enabledActiveHelpPageStrategy = new EnabledActiveHelpPageStrategy();
    protected ActiveHelpPageStrategy dissabledActiveHelpPageStrategy = new DissabledActiveHelpPageStrategy();

    public void setHelpWindowBuilder(WmiHelpLauncher helpLauncher)
    {
        this.helpLauncher = helpLauncher;
    }

    /**
     * Contents arrive through a callback, then load with layout on and a completion callback that
     * does nothing.
     */
    public void loadContentsIntoView(final WmiHelpKey key, final WmiWorksheetView view)
    {
        final WmiDatabaseWorksheetManager _this = this;
        key.getContents(new HelpCallback<WmiHelpPageData>() {
            @Override
            public void onResult(WmiHelpPageData contents) {
                _this.loadContentsIntoView(contents, key.getLanguage(), view );
            }});
    }

    /**
     * Same as the method above, but layout is optional. The active-page strategy passes false and
     * lays out later with DeferedLayout.
     */
    protected void loadContentsIntoView(final WmiHelpKey key, final WmiWorksheetView view, final boolean doLayout)
    {
        final WmiDatabaseWorksheetManager _this = this;
        key.getContents(new HelpCallback<WmiHelpPageData>() {
            @Override
            public void onResult(WmiHelpPageData contents) {
                _this.loadContentsIntoView( contents, key.getLanguage(), view, doLayout, new WmiWorkbookCallback<Void>() {
                    @Override
                    public void onResult(Void result) {
                        // Do nothing
                    }
                });
            }});
    }

    public void loadContentsIntoView(WmiHelpPageData contents, Locale language, WmiWorksheetView view)
    {
        loadContentsIntoView( contents, language, view, true, new WmiWorkbookCallback<Void>() {
            @Override
            public void onResult(Void result) {
                // Do nothing
            }
        });
    }

    /**
     * Null contents do nothing: nothing is parsed, no language is set and the callback is never
     * called. When there is no parser, the error is logged and the callback is never called, but
     * the language is still set. The language is set while the worker parse may still be running.
     */
    public void loadContentsIntoView(WmiHelpPageData contents, Locale language, WmiWorksheetView view, boolean layoutView, WmiWorkbookCallback<Void> callback)
    {
        if (null != contents) {

            // HelpPageData contents can be either a string or stream of a Maple Worksheet.
            WmiImportParser parser = WmiWorksheetInterface.getParser(contents.getContentsAsReader());

            if (parser==null) {
                WmiErrorLog.log(new Exception("NULL parser for contents: " + contents + ""));
            } else {
                loadContentsIntoView(parser, contents, view, layoutView, callback );
            }
            ((WmiWorksheetModel)view.getModel()).setLanguage(language);
        }
    }

    /**
     * The view is marked as loading before the worker starts, so a caller polling
     * isLoadingFromFile sees true at once. Parsing runs on a new thread because parse asserts it
     * is off the event thread.
     */
    protected void loadContentsIntoView(final WmiImportParser parser, final WmiHelpPageData contents, final WmiWorksheetView view, final boolean doLayout, final WmiWorkbookCallback<Void> callback)
    {
        view.setLoadingFromFile(true);
        final Runnable runnable = new Runnable() {
            public void run() {
                parse(parser, contents, view, doLayout, callback);
            }
        };
        final Thread worker = new Thread(runnable);
        worker.start();
    }

    /**
     * Must run off the event thread. Style definitions are loaded before any content, and all
     * existing children are removed so the page replaces, rather than adds to, what was there.
     * Content is parsed at insertion point 0.
     */
    protected void parse(WmiImportParser parser, WmiHelpPageData contents, final WmiWorksheetView view, final boolean doLayout, final WmiWorkbookCallback<Void> callback) {
        assert SwingUtilities.isEventDispatchThread() == false;
        WmiWorksheetModel model = (WmiWorksheetModel)view.getModel();
        if (WmiModelLock.writeLock(model, true)) {
            try {
                view.setLoadingFromFile(true);

                // load style definitions first
                WmiWorksheetFileOpen.loadStyleDefinitions(parser, model);

                // we will remove all existing content and replace it with the contents parsed from the stream
                model.removeChildren(0, model.getChildCount());

                // read data from the stream if there is one, otherwise from the reader
                final InputStream stream = contents.getContentsAsStream();
                if (stream!=null) {
                    try {
                        // reset returns the stream to its mark, so contents that were already read
                        // once are parsed from the start of the marked data. If reset fails, the
                        // error is logged and the parse is still attempted.
                        stream.reset();
                    } catch (IOException e) {
                        WmiErrorLog.log(e);
                    }
                    if (!parser.parse(stream, model, 0 /* region insertion point */)) {
                        WmiErrorLog.log(new Exception("WmiHelpWorksheetPane.displayHelpContents - help parse failed!"));
                    }
                } else {
                    if (!parser.parse(contents.getContentsAsReader(), model, 0 /* region insertion point */)) {
                        WmiErrorLog.log(new Exception("WmiHelpWorksheetPane.displayHelpContents - help parse failed!"));
                    }
                }
            } catch (WmiModelException e) {
                WmiErrorLog.log(e);
            } catch (WmiParseException e) {
                WmiErrorLog.log(e);
            } finally {
                // Unlocking and clearing the loading flag in finally lets threads that poll
                // isLoadingFromFile stop even after a parse exception.
                WmiModelLock.writeUnlock(model);
                view.markInvalid(1);
                view.setLoadingFromFile(false);
            }
        } else {
            view.setLoadingFromFile(false);
        }
        // updateAfterParse is queued on the event thread whether or not the write lock was
        // obtained.
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
                updateAfterParse(view, doLayout, callback);
            }
        });
    }

    /**
     * Runs on the event thread. The completion callback is called only if the write lock is
     * obtained. Help views become read-only with their variables replaced; other views get label
     * repair and semantics discarded.
     */
    protected void updateAfterParse( WmiWorksheetView view, boolean doLayout, WmiWorkbookCallback<Void> callback ) {
        WmiWorksheetModel model = (WmiWorksheetModel)view.getModel();
        if (WmiModelLock.writeLock(model, true)) {
            try {
                model.armLabelResequencer();
                model.armNumberedListResequencer();
                boolean isHelpView = view instanceof WmiHelpWorksheetView;
                if (isHelpView) {
                    model.setReadOnly(true);
                    // Because we are in the help system, we need to replace the
                    // variables with generated tags to avoid inadvertently
                    // resolving hyperlinks.
                    WmiTaskModelVisitor.replaceVariables(model, null);
                } else {
                    // first off, let's fix broken label references
                    WmiWorksheetToolsFixLabels.fixBrokenLabelReferences(model, false);
                    WmiDiscardParsedMeaningCommand.discardAllSemantics(model);
                }
                try {
                    WmiModelUtil.removeHiddenModelsFromDocBlocks(model);
                    model.getDocument().update(null);
                    if (!isHelpView) {
                        model.rebuildTaskRegionCache();  // this has to be done after the document fully loaded
                    }
                } catch (WmiNoUpdateAccessException e) {
                    WmiErrorLog.log(e);
                }
                // This runs after the document update, so the edits made while loading do not
                // leave the page marked changed.
                model.documentSaved();
                // Ensure that caret is at the beginning of the model
                view.updatePosition(new WmiModelPosition(model, 0), 1);
            } catch (WmiModelException e) {
                WmiErrorLog.log(e);
            } finally {
                WmiModelLock.writeUnlock(model);
            }

            // Visible region reset and layout happen after the lock is released.
            view.setVisibleRegion(0, 0);  // reset the visible region
            if (doLayout) {
                view.layoutView();
            }
            callback.onResult(null);
        }
    }

    /**
     * The topic is looked up in the language of the view's worksheet model, or null if there is
     * none. The result is always handled on the event thread.
     */
    public void processHelpPage(WmiHelpWindow helpWindow, String topicName, boolean isHyperlink, int collapseLevel, boolean isCommand, WmiWorksheetView wksView, int taboeOrWindow, HelpCallback<WmiWorksheetView>callback)
    {
        String language = null;
        if(wksView != null && wksView.getModel() != null && wksView.getModel() instanceof WmiWorksheetModel) {
            language = ((WmiWorksheetModel)wksView.getModel()).getLanguage();
        }
        WmiHelpManager.getInstance().getSearchResults(topicName, language, new HelpCallback<WmiHelpSearchResultSet>(){

            @Override
            public void onResult(final WmiHelpSearchResultSet result) {
                Runnable runnableResult = ()->processHelpPage(helpWindow, topicName, isHyperlink, result, collapseLevel, isCommand, wksView, taboeOrWindow, callback);
                if (SwingUtilities.isEventDispatchThread()) {
                    runnableResult.run();
                } else {
                    SwingUtilities.invokeLater(runnableResult);
                }
            }

        });
    }
    
    /**
     * There are three outcomes. With no best match, a not-found page is shown in the help window.
     * An active help page goes to processActiveHelpPage. Otherwise the help window displays the
     * page asynchronously, and the finish step runs from its callback.
     */
    private void processHelpPage(WmiHelpWindow helpWindow, String topicName, boolean isHyperlink, final WmiHelpSearchResultSet searchResult, int collapseLevel, boolean isCommand, WmiWorksheetView view, int taboeOrWindow, HelpCallback<WmiWorksheetView>callback)
    {
        WmiWorksheetView displayedView = null;
        WmiHelpSearchResult best = null;
        if (searchResult != null) best = searchResult.getBestMatch();

        if (best == null) {
            if (helpWindow == null) {
                // A window may be created only when 100 is requested.
                helpWindow = getHelpWindow(taboeOrWindow == 100);
                helpWindow.getFrameWindow().setVisible(false);
            }

            // A null topic shows no message page, but the navigator is still updated.
            if (topicName!=null) {
                String title = WmiHelpDialog.getResourceBundle().getStringForKey(NO_MATCH_TITLE_KEY);

                helpWindow.showHelpPage(null, new WmiHelpMessagePage(title, "", null));
            }
            helpWindow.updateNavigator(searchResult, topicName);

            displayedView = helpWindow.getActiveView();
            helpWindow.getFrameWindow().setVisible(true);
            helpWindow.focusOnSearch();
        } else if ( isActiveHelpPage(best)) {
            displayedView = processActiveHelpPage(best, view, taboeOrWindow, isHyperlink);
        } else {
            if (helpWindow == null) {
                helpWindow = getHelpWindow(taboeOrWindow == 100);
            }
            if (helpWindow != null) {
                final WmiHelpWindow finalHelpWindow = helpWindow;
                final WmiHelpSearchResult finalResult = best;

                finalHelpWindow.displayHelpPage(null, 
                                                finalResult, 
                                                new WmiWorkbookCallback<Void>() {
                                                    public void onResult(Void result) {
                                                        WmiWorksheetView activeView = finalHelpWindow.getActiveView();
                                                        // Only typed searches sync the navigator and topic
                                                        // tree; hyperlinks and commands leave them as they
                                                        // are.
                                                        if (!isHyperlink && !isCommand) {
                                                            finalHelpWindow.updateNavigator(searchResult, topicName);
                                                            
                                                            finalHelpWindow.expandSelectedTopic(finalResult.getTopicID(), finalResult.getDatabaseFilePath());
                                                        } 
                                                        finishProcessHelpPage(finalHelpWindow, activeView, collapseLevel, callback);
                                                    }
                                                });
                // This returns here so the finish step runs once, from the display callback.
                return;
            } else if (helpLauncher != null) {
                helpLauncher.launchHelp(topicName);
            }
        }
        // If no window was found and a launcher was used, both window and view are null here and
        // the callback receives null.
        finishProcessHelpPage(helpWindow, displayedView, collapseLevel, callback);
    }

    /**
     * Brings the window forward only for pages that are not active help pages. Exceptions from
     * collapsing are caught and logged, so the callback is always reached, possibly with a null
     * view.
     */
    private void finishProcessHelpPage(WmiHelpWindow helpWindow, WmiWorksheetView displayedView, int collapseLevel, HelpCallback<WmiWorksheetView> callback)
    {
        if ( helpWindow != null && displayedView != null && !displayedView.isActiveHelpPage()) {
            if (RuntimePlatform.isLinux()) {
                // we have to work around a java swing issue on Linux:
                // The frame window should be brought to screen and pop on the top of all
                // application windows.  It is expected to be done by calling JFrame.setVisible(true)
                // twice with JFrame.setVisible(false) in between.  The nested runnable is used to call
                // setVisible(false)/setVisible(true) from the AWT-EventQueue using the only static member
                // variable helpFrameWindow.

                helpFrameWindow = helpWindow.getFrameWindow();
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        helpFrameWindow.setVisible(false);
                        helpFrameWindow.setVisible(true);
                    }
                });
            }
            helpWindow.getFrameWindow().setVisible(true);
            setSingleWindow(helpWindow);
        }

        try{

            // NO_COLLAPSE skips both passes. COLLAPSE_ALL (0) collapses everything and skips
            // expansion, because 0 & 7 is 0.
            if (displayedView != null && collapseLevel != NO_COLLAPSE) {
                WmiWorksheetModel topicModel = (WmiWorksheetModel) displayedView.getModel();

                // Since expanding sections is not considered a user-visible edit,
                // we should turn off model-driven dirtying while we expand sections,
                // and then restore it after we're done.
                if (WmiModelLock.writeLock(topicModel, false)) {
                    try {
                        WmiSectionView.setExpandedAll(displayedView, false);
                        topicModel.setDocumentChanged();
                    } finally {
                        WmiModelLock.writeUnlock(topicModel);
                    }
                }

                if ((collapseLevel & NO_COLLAPSE) > 0) {
                    if (WmiModelLock.writeLock(topicModel, true)) {
                        try {
                            String[] sectionsToExpand = null;
                            // Only the single flags 1, 2 and 4 select a list of titles. A
                            // combination such as 3 passes the test above, expands nothing and
                            // logs the warning.
                            if (collapseLevel == EXPAND_EXAMPLES) {
                                sectionsToExpand = WmiHelpConstants.EXAMPLE_SECTION_TITLES;
                            } else if (collapseLevel == EXPAND_SEEALSO) {
                                sectionsToExpand = WmiHelpConstants.SEEALSO_SECTION_TITLES;
                            } else if (collapseLevel == EXPAND_DESCRIPTION) {
                                sectionsToExpand = WmiHelpConstants.DESCRIPTION_SECTION_TITLES;
                            }

                            if (sectionsToExpand != null) {
                                WmiSectionView.expandSections(displayedView, sectionsToExpand);
                            } else {
                                WmiConsoleLog.warning("No section expanded because section titles not found.");
                            }
                            // If the document does not change, its boolean "documentChanged" and "structureChanged" properties are set back
                            // to their unchanged state when the 2nd edit is undone, and the save icon turns grey. That's why we need the following
                            // workaround.
                            topicModel.setDocumentChanged();
                        } finally {
                            WmiModelLock.writeUnlock(topicModel);
                        }
                    }
                }
            }
        } catch (Exception e) {
            WmiErrorLog.log(e);
        }

        // Refresh the menus of the help window.
        if (helpWindow != null && helpWindow instanceof WmiHelpFrameWindow) {
            ((WmiHelpFrameWindow)helpWindow).reloadMenu();
        }

        callback.onResult(displayedView);
    }

    /**
     * Synchronous form for windows that carry their own help database: the topic is looked up in
     * the given database, and the view that shows it is returned at once while its contents load.
     * A null topic opens the window without a page. The search is the topic search whatever
     * searchType is.
     */
    public WmiWorksheetView processHelpPage(WmiHelpWindow helpWindow, String topicName, boolean isHyperlink, int searchType, boolean exactMatch,
            WmiWorksheetView wksView, boolean processSingleWindow, WmiHelpDatabase database)
    {
        WmiHelpSearchResultSet searchResult = null;
        if (topicName != null) {
            searchResult = database.topicQuery(topicName);
        }
        return processHelpPage(helpWindow, topicName, isHyperlink, searchResult, searchType, exactMatch, wksView, processSingleWindow, database);
    }

    /**
     * The same three outcomes as the form with a callback: a not-found page, an active help page,
     * or the best match shown in the help window. Without a window, the one for the database is
     * taken. The page is shown without its sections collapsed.
     */
    protected WmiWorksheetView processHelpPage(WmiHelpWindow helpWindow, String topicName, boolean isHyperlink, final WmiHelpSearchResultSet searchResult,
            int searchType, boolean exactMatch, WmiWorksheetView view, boolean processSingleWindow, WmiHelpDatabase database)
    {
        WmiWorksheetView displayedView = null;
        WmiHelpSearchResult best = null;
        if (searchResult != null) best = searchResult.getBestMatch();

        if (best == null) {
            if (helpWindow == null) {
                // A new window unless the page goes to the single help window.
                helpWindow = getHelpWindow(!processSingleWindow, database);
            }

            // A null topic shows no message page, but the navigator is still updated.
            if (topicName!=null) {
                String title = WmiHelpDialog.getResourceBundle().getStringForKey(NO_MATCH_TITLE_KEY);

                helpWindow.showHelpPage(null, new WmiHelpMessagePage(title, "", null));
            }
            helpWindow.updateNavigator(searchResult, topicName);

            displayedView = helpWindow.getActiveView();
            helpWindow.getFrameWindow().setVisible(true);
            helpWindow.focusOnSearch();
        } else if ( isActiveHelpPage(best)) {
            displayedView = processActiveHelpPage(best, view);
        } else {
            if (helpWindow == null) {
                helpWindow = getHelpWindow(!processSingleWindow, database);
            }
            if (helpWindow != null) {
                helpWindow.displayHelpPage(null, best);
                // Only typed searches sync the navigator and topic tree.
                if (!isHyperlink && !exactMatch) {
                    helpWindow.updateNavigator(searchResult, topicName);
                    helpWindow.expandSelectedTopic(best.getTopicID(), best.getDatabaseFilePath());
                }
                displayedView = helpWindow.getActiveView();
            } else if (helpLauncher != null) {
                helpLauncher.launchHelp(topicName);
            }
        }
        finishProcessHelpPage(helpWindow, displayedView, NO_COLLAPSE, new HelpCallback<WmiWorksheetView>() {
            @Override
            public void onResult(WmiWorksheetView result) {
                // The view is returned directly.
            }
        });
        return displayedView;
    }

    /**
     * Always returns the help manager singleton, whichever window is active.
     */
    public static WmiDatabaseWorksheetManager getManagerForActiveWindow()
    {
        return WmiHelpManager.getInstance();
    }


    /**
     * Returns 102 (tab) unless the option is exactly "false", which gives 100 (window). Null
     * properties also give 102.
     */
    private int getTabOrWindow()
    {
        int tabOrWindow = 102;
        WmiWorksheetProperties prop = WmiWorksheet.getInstance().getProperties();
        if (prop != null && "false".equals(prop.getProperty("Options", "MDIOnOpenAndNew", false))) {
            tabOrWindow = 100;
        }
        return tabOrWindow;
    }
    // isActiveHelpPage should be called before calling this method.
    public WmiWorksheetView processActiveHelpPage(WmiHelpKey key, WmiWorksheetView view, int tabOrWindow, boolean isHyperlink){
        // A database worksheet view turns 101 or -1 into the stored preference, so later checks
        // see -1 only for other views. A hyperlink turns -1 into the hyperlink open location. -2
        // returns the given view without loading anything.
        WmiWorksheetView result = view;
        if(isActivePagesEnabled()) {
            if(view instanceof WmiDatabaseWorksheetView && (tabOrWindow == 101 || tabOrWindow == -1)) {
                    tabOrWindow = getTabOrWindow();
            }
            if(tabOrWindow == -1 && isHyperlink) {
                tabOrWindow = WmiHyperlinkController.getHyperlinkOpenLocation();
            }

            if (tabOrWindow == -2) {
                result = view;
            }else {
                result = enabledActiveHelpPageStrategy.processActiveHelpPage(key, view, tabOrWindow);        
            }
        }else {
            result = dissabledActiveHelpPageStrategy.processActiveHelpPage(key, view, tabOrWindow);    
        }
        return result;
    }
    /**
     * Uses -1 as the window option and treats the request as not coming from a hyperlink.
     */
    public WmiWorksheetView processActiveHelpPage(WmiHelpKey key, WmiWorksheetView view)
    {
        return processActiveHelpPage(key, view, -1, false);
    }

    protected abstract WmiHelpWindow getHelpWindow(boolean canCreateWindow);

    /**
     * The help window for pages of the given database. The shared help has one database, so by
     * default the database does not choose the window.
     */
    protected WmiHelpWindow getHelpWindow(boolean canCreateWindow, WmiHelpDatabase database)
    {
        return getHelpWindow(canCreateWindow);
    }

    /**
     * Looks the topic up in the help database and hands the results to the callback.
     */
    public abstract void topicQuery(String topicName, HelpCallback<WmiHelpSearchResultSet> callback);

    /**
     * To be used by search results views.
     * Closes all existing help window instances (except helpWindow), so there will only be only one.
     *
     * @param helpWindow  windows to be kept
     */
    public abstract void setSingleWindow(WmiHelpWindow helpWindow);

    public abstract int getZoom();

    public abstract void setZoom(int value);

    /**
     * Accepts "topic", "topic#bookmark", "#bookmark", "Dictionary:topic" and "Help:topic". The
     * split happens at the first '#', before the prefix is stripped. For example, "Help:plot#ex"
     * gives topic "plot" and bookmark "ex".
     */
    public void displayHyperlink(String hyperlink, final WmiWorksheetView wksView, final InputEvent event, int tabOrWindow
                                 , final HelpCallback<WmiWorksheetView> callback) {
        boolean isDictionaryTopic = false;
        String helpTopic = hyperlink;
        String bookmark = null;
        String language = null;
        
        //we need to check if there is a bookmark in the topic
        int bookmarkIndex = hyperlink.indexOf("#");
        if(bookmarkIndex != -1) {
                bookmark = hyperlink.substring(bookmarkIndex+1,hyperlink.length());
                helpTopic = hyperlink.substring(0, bookmarkIndex);
        }

        if (helpTopic.startsWith("Dictionary:")) {
            // This is what the help contents displays for dictionary reference topics
            // e.g. "Dictionary:assume"
            final String prefix = "Dictionary:";
            helpTopic = helpTopic.substring(prefix.length());
            isDictionaryTopic = true;
        } else if (helpTopic.startsWith("Help:")) {
            final String prefix = "Help:";
            helpTopic = helpTopic.substring(prefix.length());
        }

        // Reuse the help window of the current view, unless a new window is requested
        // or the view belongs to the task browser.
        WmiHelpWindow helpWin = null;

        // If the displayedView has a model (i.e. the hyperlink being clicked on is a selectable portion of a worksheet model)
        // then we will try to use the locale of this model in the search for the topic to lookup
        if((wksView!=null) && (wksView.getModel() != null) && (wksView.getModel() instanceof WmiWorksheetModel)){
            language = ((WmiWorksheetModel)wksView.getModel()).getLanguage();
        }

        // Reuses the view's help window unless 100 is requested or that window is the task
        // browser.
        if (wksView instanceof WmiHelpWorksheetView && tabOrWindow != 100) {
            helpWin = ((WmiHelpWorksheetView)wksView).getHelpWindow();
            if(helpWin != null && helpWin.isTaskBrowser()) {
                helpWin = null;
            }
        }

        final String finalBookmark = bookmark;
        // need to create final reference to this to be used inside the onResult() of the callback for the getSearchResults both below and in the called processHelpPage()
        final HelpCallback<WmiWorksheetView> bookmarkScrollingCallback = new HelpCallback<WmiWorksheetView>() {
            @Override
            public void onResult(WmiWorksheetView helpPageView) {
                if(helpPageView == null) {
                    callback.onResult(null);
                } else {
                    // make sure we have loaded the topic before we define the layout
                    if (((WmiWorksheetModel)helpPageView.getModel()).isParsing()) {
                        // we have to do this on a background thread as
                        // locking an already locked model on the event queue can cause
                        // issues with layout ( it results in the pre layout section
                        // for the view never getting executed which results in a NPE
                        // later on
                        new Thread("wait until parsing finished") {
                            @Override
                            public void run()
                            {
                                // Polls every 100 ms. An interrupt is logged and polling
                                // continues; afterwards onResult runs again on this thread and
                                // takes the non-parsing branch.
                                while (((WmiWorksheetModel)helpPageView.getModel()).isParsing()) {
                                    try {
                                        Thread.sleep(100);
                                    } catch (InterruptedException e) {
                                        WmiErrorLog.log(e);
                                    }
                                }
                                onResult(helpPageView);
                            }
                        }.start();
                    } else {
                        // An empty bookmark, as in "topic#", is ignored.
                        if (finalBookmark!=null && finalBookmark.length()>0) {
                            if(WmiModelLock.writeLock(helpPageView.getModel(), true)) {
                                try{
                                    //check for bookmark index
                                    WmiBookmarkManager.goToBookmark(helpPageView,finalBookmark);
                                }catch(WmiNoReadAccessException e) {
                                    WmiErrorLog.log(e);
                                }catch(WmiNoWriteAccessException e) {
                                    WmiErrorLog.log(e);
                                }finally {
                                    WmiModelLock.writeUnlock(helpPageView.getModel());			
                                }
                            }
                        }
                        callback.onResult(helpPageView);
                    }
                }
            } };
        if (isDictionaryTopic) {
            final WmiHelpWindow finalHelpWin = helpWin;
            final String finalHelpTopic = helpTopic;
            final int finalTabOrWindow = tabOrWindow;
            WmiHelpManager.getInstance().getSearchResults(helpTopic, language, new HelpCallback<WmiHelpSearchResultSet>(){

                @Override
                public void onResult(final WmiHelpSearchResultSet searchResult) {
                    new Thread(new Runnable() {
                        public void run() { 
                            // In case of a mouse involved event that triggered the help link
                            if ((event instanceof MouseEvent) && (searchResult == null
                               || WmiHelpPopupManager.getInstance().showHelpPage(searchResult.getBestMatch(), event))) {
                                return;
                            } else {
                                processHelpPage(finalHelpWin, finalHelpTopic, true, searchResult, NO_COLLAPSE, false,
                                                wksView, finalTabOrWindow, bookmarkScrollingCallback);
                            }
                        }},
                        "WmiDatabaseWorksheetManager - Show help page").start();
                }
            });
        } else { // if not a dictionary topic we need to add stuff to the history and such

            // A link of only "#bookmark" leaves the topic empty, so the page just scrolls. A
            // history entry is added only when the window is a WmiWorksheetWindow, using the
            // current top-left corner.
            if("".equals(helpTopic)){
                //same page with another anchor, just move the anchor and do nothing else
                final WmiWorksheetView finalView = wksView;
                if(helpWin!=null && (helpWin instanceof WmiWorksheetWindow)) {      
                    Rectangle rect = finalView.getVisibleRegion();

                    // We need to add an entry to the history menu so that this same help topic is represented multiple times.  The user can select the same hyperlink and
                    // view the same topic multiple times in sequence, and the history menu should reflect this.
                     WmiHistoryElement element = new WmiHistoryElement(rect.x, rect.y, helpWin.getCurrentPage());
                     ((WmiWorksheetWindow)helpWin).addHistoryEntry(element);
                }

                bookmarkScrollingCallback.onResult(finalView);
            }else if(wksView!=null && wksView.isActiveHelpPage() && isActivePagesEnabled() && tabOrWindow != 101 )	{
                displayHyperlinkFromActivePage(wksView, tabOrWindow, helpWin, helpTopic, bookmarkScrollingCallback);
            }else{
                // Not a dictionary topic and not an active help page: show the new page in the help window.
                processHelpPage(helpWin, helpTopic, true, NO_COLLAPSE, false, wksView, tabOrWindow, bookmarkScrollingCallback);
            }
        }
    }

    /**
     * If the best match is an active page, 100 creates a new window, 102 creates a new tab, and
     * any other value keeps wksView. If creation fails, the callback receives null.
     */
    protected void displayHyperlinkFromActivePage(final WmiWorksheetView wksView, final int tabOrWindow, final WmiHelpWindow helpWin, final String helpPageName, final HelpCallback<WmiWorksheetView>callback)
    {
        String language = null;
        if((wksView!=null) && (wksView.getModel() != null) && (wksView.getModel() instanceof WmiWorksheetModel)) {
            language = ((WmiWorksheetModel)wksView.getModel()).getLanguage();
        }

        WmiHelpManager.getInstance().getSearchResults(helpPageName, language, new HelpCallback<WmiHelpSearchResultSet>(){
            @Override
            public void onResult(final WmiHelpSearchResultSet searchResult) {
                WmiWorksheetView displayedView = wksView;

                // an active help page may need a new window or tab
                if(searchResult != null && isActiveHelpPage(searchResult.getBestMatch())){
                    WmiWorksheetWindowManager manager = (WmiWorksheetWindowManager)WmiWorksheet.getInstance().getWorksheetManager();
                    if (manager != null) {
                        if(tabOrWindow == 100) {
                            //create another window
                            WmiWorksheetWindow worksheetWindow = manager.createWorksheet(true, true, true);
                            if(worksheetWindow == null) {
                                callback.onResult( null );
                                return;
                            }
                            displayedView = worksheetWindow.getWorksheetView();
                        } else if(tabOrWindow == 102) {
                            //create another tab
                            WmiWorksheetWindow worksheetWindow = manager.createWorksheet(true, false, true);
                            if(worksheetWindow == null) {
                                callback.onResult( null );
                                return;
                            }
                            displayedView = worksheetWindow.getWorksheetView();
                        }
                        wksView.setActiveHelpPageKey(searchResult.getBestMatch());
                    }
                }
                processHelpPage(helpWin, helpPageName, true, searchResult, NO_COLLAPSE, false, displayedView, tabOrWindow, callback);
            }
        });
    }

    /**
     * Returns false when active pages are disabled or the result is null.
     */
    public boolean isActiveHelpPage(WmiHelpSearchResult result){
        boolean isActivePage = false;
        if(isActivePagesEnabled() && result != null){
            isActivePage = result.isActiveHelpPage();
        }

        return isActivePage;
    }

    /*
     * Lays out the view on the event queue, since the JFrame needed for layout to complete
     * is not complete during a request to open a new help page.
     */
    protected static class DeferedLayout implements Runnable {
        private WmiWorksheetView worksheetView;

        public DeferedLayout(WmiWorksheetView worksheetView) {
            super();

            this.worksheetView = worksheetView;
        }

        @Override
        public void run() {
            // Layout runs before the visible region is reset and the view is repainted.
            worksheetView.layoutView();
            worksheetView.setVisibleRegion(0, 0);
            worksheetView.forceRepaint();
            worksheetView.repaint();

        }

    }

    protected interface ActiveHelpPageStrategy{
        public WmiWorksheetView processActiveHelpPage(WmiHelpKey key, WmiWorksheetView view, int windowOption);       
    }

    /**
     * Shows the key in the help window that holds the view, falling back to the active worksheet,
     * and records it in history. windowOption is not used.
     */
    private class DissabledActiveHelpPageStrategy implements ActiveHelpPageStrategy{
        @Override
        public WmiWorksheetView processActiveHelpPage(WmiHelpKey key,
                WmiWorksheetView view, int windowOption) {
            WmiHelpWindow win = (WmiHelpWindow) WmiWorksheet.getInstance().getWorksheetManager().getWindowForView(view);
            if(win == null){
                win = (WmiHelpWindow)WmiWorksheet.getInstance().getActiveWorksheet();
            }
            win.displayHelpPage(null, key);
            WmiWorksheetHelpHistoryMenu.helpPageOpened(key);
            return win.getActiveView();

        }
    }

    /**
     * If a view named after the topic already exists, it is activated and returned without
     * reloading. Otherwise 101 with an old view replaces that view in place and reuses its kernel;
     * anything else opens a new worksheet.
     */
    private class EnabledActiveHelpPageStrategy implements ActiveHelpPageStrategy{
        public WmiWorksheetView processActiveHelpPage(WmiHelpKey key, WmiWorksheetView oldView, int windowOption){
            String helpName = key.getTopicName();
            WmiWorksheetManager manager = WmiWorksheet.getInstance().getWorksheetManager();
            WmiWorksheetView result = manager.makeNamedViewActive(helpName);
            if(result == null){
                WmiWorksheetHelpHistoryMenu.helpPageOpened(key);
                WmiWorksheetWindow worksheet;
                if(oldView != null && windowOption == 101) {
                    //replace the old view in its window
                    worksheet = manager.getWindowForView(oldView);
                    result = new WmiWorksheetView();
                    WmiWorksheetModel model = (WmiWorksheetModel)result.getModel();
                    WmiWorksheetModel oldModel = (WmiWorksheetModel)oldView.getModel();
                    //We will reuse the Kernel from the old model
                    int kernelID = oldModel.getKernelID();

                    //Kernel is only put back in the pool if the old model is its only listener
                    KernelConnection connection = KernelProxy.getInstance().getKernelConnection(kernelID);
                    boolean usePooledKernel = true;
                    if (connection != null){
                       KernelConnectionListener[] listeners = connection.getListeners();
                       // Listeners are checked in order, and the loop stops at the first one that
                       // is not the old model. With listeners [oldModel] the kernel goes back to
                       // the pool; with [oldModel, another] it is kept as a shared connection. A
                       // null connection or an empty listener array also counts as pooled.
                       for (int i = 0; i < listeners.length && usePooledKernel; i++){
                           usePooledKernel = listeners[i] == oldModel;
                       }
                    }

                    // removeView must run on the event thread. invokeAndWait blocks until the old
                    // view is gone, so the kernel id below is handed back only after its last
                    // pooled user has been removed.
                    if (SwingUtilities.isEventDispatchThread()) {
                        worksheet.removeView(oldView, true);
                    } else {
                        try {
                            SwingUtilities.invokeAndWait(new Runnable() {
                                @Override
                                public void run() {
                                    worksheet.removeView(oldView, true);
                                }});
                        } catch (InterruptedException | InvocationTargetException e) {
                        }
                    }

                    // Order matters here: the id is returned to the pool first, then assigned to
                    // the new model, and only then is createKernelIfNeeded called. A pooled kernel
                    // is waited for; a shared kernel is already live, so the model is just marked
                    // connected.
                    if (usePooledKernel){
                        KernelProxy.getInstance().addKernelId(kernelID);
                    }

                    model.setKernelID(kernelID);
                    WmiWorksheet.createKernelIfNeeded(model);

                    if (usePooledKernel) {
                        WmiWorksheetFileLoader.waitForKernel(((WmiWorksheetModel)result.getModel()).getKernelID());
                    } else {
                        model.markConnected();
                    }

                    worksheet.setActiveView(result, false);
                }else{
                    // MDIOnOpenAndNew is saved, forced by windowOption (102 sets true, 100 sets
                    // false, any other value leaves it), then restored after newWorksheet. The
                    // restore runs even when newWorksheet returns null.
                    boolean value = false;
                    WmiWorksheetProperties prop = WmiWorksheet.getInstance().getProperties();
                    if(prop != null){
                        value = prop.getPropertyAsBoolean("Options", "MDIOnOpenAndNew", false, false);
                        if(windowOption == 102){
                            prop.setProperty("Options", "MDIOnOpenAndNew", String.valueOf(true), false);
                        }else if(windowOption == 100){
                            prop.setProperty("Options", "MDIOnOpenAndNew", String.valueOf(false), false);

                        }
                    }
                    worksheet = WmiWorksheetFileNewWorksheet.newWorksheet(true, false);
                    result = (worksheet != null) ? worksheet.getWorksheetView() : null;
                    if(prop != null){
                        prop.setProperty("Options", "MDIOnOpenAndNew", String.valueOf(value), false);
                    }
                }
                SystemExitManager.getInstance().registerApplication(WorksheetApplication.getInstance());
                if(result != null){
                    // Layout is off here; DeferedLayout does it on the event thread once the frame
                    // exists.
                    loadContentsIntoView(key, result, false);
                    // wait for the load to complete before changing the displayed name of the view
                    while( !SwingUtilities.isEventDispatchThread() && result.isLoadingFromFile() ) {
                        try{
                            Thread.sleep(100);
                        } catch (InterruptedException e) {
                            WmiErrorLog.log(e);
                        }
                    }
                    result.setViewName(helpName);
                    worksheet.notifyViewNameChange(result);
                    result.setActiveHelpPageKey(key.isActiveHelpPage() ? key : null);
                    result.requestFocus();
                    final JFrame worksheetWindow = worksheet.getFrameWindow();
                    // On Linux the frame is hidden and shown again to raise it, as in
                    // finishProcessHelpPage.
                    if (SwingUtilities.isEventDispatchThread()) {
                        if (RuntimePlatform.isLinux()) {
                            worksheetWindow.setVisible(false);
                        }
                        worksheetWindow.setVisible(true);
                    } else {
                        SwingUtilities.invokeLater( new Runnable() {
                            @Override
                            public void run() {
                                // refer to similar code for WmiHelpFrameWindow for comments
                                if ( RuntimePlatform.isLinux() ) {
                                    worksheetWindow.setVisible( false );
                                }
                                worksheetWindow.setVisible( true );
                            }
                        });
                    }
                    boolean isAssignment = false;
                    int questionCount = 0;
                    // Assignment detection runs under a read lock and only once loading has
                    // finished. A missing "assignment" attribute surfaces as a
                    // NullPointerException and is treated as a non-assignment. View.Assignment
                    // opens only for an assignment with more than zero questions.
                    if (WmiModelLock.readLock(result.getModel(), true)) {
                        try {
                            try {
                                if (!result.isLoadingFromFile()) {
                                    isAssignment = ((WmiWorksheetModel)result.getModel()).getAttributes().getAttribute("assignment").equals("true") ? true : false ;
                                    questionCount = WmiWorksheetModelUtil.getMapleTAQuestionCount((WmiWorksheetModel)result.getModel());
                                }
                            } catch (NullPointerException e) {
                                // may not have an assignment attribute
                                isAssignment = false;
                                questionCount = 0;
                            }
                            if (isAssignment && questionCount > 0) {
                                WmiCommand assignmentCommand = WmiCommand.getCommandInstance("View.Assignment");
                                ((WmiWorksheetViewAssignment)assignmentCommand).setLoadingWorksheet(true);
                                if (assignmentCommand !=null) {
                                    assignmentCommand.actionPerformed(new ActionEvent(result, 0, assignmentCommand.getName()));
                                }
                            }
                        } catch (WmiNoReadAccessException e) {
                            WmiErrorLog.log(e);
                        } finally {
                            WmiModelLock.readUnlock(result.getModel());
                        }
                    }
                    //get current model and make sure to mark it saved so dialog is not shown.
                    WmiWorksheetModel currentModel = (WmiWorksheetModel)result.getModel();
                    if(currentModel != null) {
                        currentModel.documentSaved();
                    }
                    currentModel.setParsing(true);

                    SwingUtilities.invokeLater(new DeferedLayout(result));

                    if (!isAssignment){
                        final WmiCommand cmd = WmiCommand.getCommandInstance("Edit.Execute.RepeatAutoexecute");
                        final WmiWorksheetModel model = currentModel;
                        final WmiWorksheetView finalWorksheetView = result;
                        // Autoexecute is skipped for assignments. The starter is queued after
                        // DeferedLayout, so the thread starts only after layout has run. It then
                        // polls every 100 ms until loading and parsing have both finished.
                        final Thread autoexecThread = new Thread ("Active help page autoexecute thread") {
                                    @Override
                                    public void run() {
                                        while (finalWorksheetView.isLoadingFromFile() || model.isParsing())
                                        {
                                            try {
                                                Thread.sleep(100);
                                            } catch (InterruptedException e) {
                                                WmiErrorLog.log(e);
                                            }
                                        }
                                        cmd.actionPerformed(new ActionEvent(finalWorksheetView, 0, "Edit.Execute.RepeatAutoexecute"));
                                    }
                                };
                       SwingUtilities.invokeLater(new Runnable(){
                           public void run(){
                               autoexecThread.start();
                           }
                       });
                    }
                }
            }
            return result;
        }
    }
}
