package com.tallezo.help;

import com.tallezo.client.KernelEvent;
import com.tallezo.client.KernelProxy;
import com.tallezo.client.dag.Dag;
import com.tallezo.util.StringTools;
import com.tallezo.worksheet.dialog.WorksheetDialog;
import com.tallezo.worksheet.document.WorksheetDocument;

import java.awt.event.MouseEvent;
import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * has access to and control over everything that manages the help system.
 * 
 */

public class HelpManager
{
    /**
     * Index-search messages that start with this prefix are shown as information with the prefix
     * removed. Any other message is shown as an error.
     */
    public static final String MESSAGE_PREFIX = "_Message: ";

    /**
     * Notified once the background initialization has set initialized. Waiters should recheck
     * isInitialized() after waking.
     */
    public final static Object INIT_MONITOR = new Object();

    private static String category = "help.HelpManager";

    private static HelpManager instance = null;

    private static boolean initialized = false;

    private static boolean failed_reload = false;

    private static MapleHelpWin mapleHelp = null;

    private static MapleHelpPopupManager popupManager = null;

    // error messages when path and help window are not initialized/loaded.
    private static final String FAILED_RELOAD = "During reload of help system - failed to load any help files.";;

    private static final String FAILED_LOAD = "During load of help system - failed to load any help files.";;

    private static String licenseNotice = "";

    private static int licenseSerial = 999999;

    private static String contextString = "";

    /**
     * Navigators.
     */
    protected static MapleHelpTOCNavigator tocNavigator = new MapleHelpTOCNavigator();

    protected static MapleHelpIndexNavigator indexNavigator = new MapleHelpIndexNavigator();

    protected static MapleHelpKeywordNavigator keywordNavigator = new MapleHelpKeywordNavigator();

    protected static MapleDictionaryTOCNavigator dictionaryNavigator = new MapleDictionaryTOCNavigator();

    protected static MapleHelpHistoryNavigator historyNavigator = new MapleHelpHistoryNavigator();

    private static boolean init = false;

    /**
     * The constructor stores itself in instance, so getInstance returns that field rather than the
     * result of new.
     */
    private HelpManager()
    {
        instance = this;
    }

    /**
     * gets an instance of the HelpManager.
     */
    public static HelpManager getInstance()
    {
        if (instance == null)
        {
            new HelpManager();
        }

        return instance;
    }

    /**
     * initializes the navigators and shows help.
     */
    public static void initializeHelp()
    {
        // The first call builds the help window on a minimum-priority background thread and
        // returns at once. Until that thread finishes, the entry points below take their
        // not-initialized branch. Later calls only reload.
        if (!initialized)
        {
            Runnable r = new Runnable()
            {
                public void run()
                {
                    // Initialize the singleton HelpWin.
                    mapleHelp = MapleHelpWin.getInstance();
                    popupManager = MapleHelpPopupManager.getInstance();
                    // The dictionary navigator is offered only when mathDictionaryID is
                    // non-negative.
                    if (MapleHelpWin.mathDictionaryID > -1)
                    {
                        MapleHelpNavigator[] navigators = new MapleHelpNavigator[]
                        {
                                tocNavigator, indexNavigator, keywordNavigator, dictionaryNavigator,
                                historyNavigator };
                        mapleHelp.setNavigators(navigators);
                    }
                    else
                    {
                        MapleHelpNavigator[] navigators = new MapleHelpNavigator[]
                        {
                                tocNavigator, indexNavigator, keywordNavigator, historyNavigator };
                        mapleHelp.setNavigators(navigators);
                    }
                    mapleHelp.init();
                    // Set before notifyAll so that any thread woken on INIT_MONITOR already sees
                    // initialized as true.
                    initialized = true;
                    synchronized (INIT_MONITOR)
                    {
                        INIT_MONITOR.notifyAll();
                    }
                }
            };
            Thread t = new Thread(r);
            t.setPriority(Thread.MIN_PRIORITY);
            t.setName("Help initialization");
            t.start();
        }
        else
        {
            reloadHelp();
        }
    }

    /**
     * returns the value of initialized.
     */
    public static boolean isInitialized()
    {
        return initialized;
    }

    /**
     * makes sure everything is reloaded.
     */
    public static void reloadHelp()
    {
        // Requires mapleHelp to be assigned, either by the initialization thread or by
        // processPath.
        mapleHelp.reload();
    }

    /**
     * Get the current database path of the help system.
     * 
     */
    public static String getPath()
    {
        return mapleHelp.getPath();
    }

    /*
     * Examples of valid commands: > ?setpath ["blah", "bleh"] > ?display [topic="foo", section="bar"] > ?display
     * [topic="foo"]*
     */
    public static String process(KernelEvent evt)
    {

        // Returns null for a null event, a non-command node, or a notice command. Only a type 29
        // node whose first child is type 8 is dispatched by name.
        String result = null;
        Dag dagCommand = null;
        if (evt != null)
        {
            dagCommand = evt.getDag();
        }

        // If we have a Dag, and it is a command node
        if (dagCommand != null && dagCommand.getType() == 29)
        {
            // Grab the first child, which names the command
            Dag cmdDag = dagCommand.getChild(0);

            if (cmdDag != null && cmdDag.getType() == 8)
            {
                result = process(cmdDag.getData(), dagCommand);
            }
            else
            {
                // We have a 'notice' command.
                processLicense(dagCommand);
            }
        }

        return result;
    }

    /**
     * Perform the requested action within the Help system.
     */
    private static String process(String cmd, Dag dafarg)
    {
        // Unknown command names return null. "display" needs the help window to be initialized
        // first.
        String result = null;

        if (cmd.equals("setpath"))
        {
            result = processPath(dafarg);
        }
        else if (cmd.equals("display"))
        {
            if (MapleHelpWin.isInitialized())
            {
                result = processDisplay(dafarg);
            }
            else
            {
                result = "Help_Not_Initialized";
            }
        }

        return result;
    }

    /**
     * Processes the ?setpath command. The database path gets set to new paths. If the resulting path is the same as
     * the current one, does nothing more.
     */
    private static String processPath(Dag dafarg)
    {
        // The old path is read before clearing, so it can be compared with the rebuilt path
        // afterwards.
        String result = null;

        boolean valid_path = false;

        mapleHelp = MapleHelpWin.getInstance();
        String currentPath = mapleHelp.getPath();

        mapleHelp.clearDatabasePath();

        // First let's clean up the path
        int numPaths = dafarg.getLength();
        ArrayList pathList = new ArrayList();

        // Child 0 is the command name, so paths start at index 1. Nodes that are not type 7 are
        // skipped.
        for (int index = 1; index < numPaths; index++)
        {
            Dag pathNode = dafarg.getChild(index);

            // We can not continue if the Dag node is corrupt
            if (pathNode == null || pathNode.getType() != 7)
            {
                continue;
            }

            String path = pathNode.getData();

            // Record only the valid unique path
            if (!pathList.contains(path))
            {
                // A duplicate is skipped before setDatabasePath, so each distinct path is added
                // only once.
                pathList.add(path);
            }
            else
            {
                // Duplicated path is not allowed
                continue;
            }

            String possibleError = mapleHelp.setDatabasePath(path);
            // One path that sets without error is enough to count the new path as valid.
            if ((valid_path == false) && (possibleError == null))
            {
                valid_path = true;
            }
        }

        // When the rebuilt path equals the old one, nothing is reloaded and failed_reload keeps
        // its previous value.
        if (currentPath == null || !currentPath.equals(mapleHelp.getPath()))
        {
            if (valid_path == false)
            {
                // While this stays true, every display entry point shows the reload error. Only a
                // later setpath with a valid path clears it.
                failed_reload = true;
                if (initialized)
                {
                    // Keep displaying the old pages when reload fails.
                    reloadHelp();
                }
                else
                {
                    // Nothing loaded yet, report the failure.
                    result = FAILED_LOAD;
                }
            }
            else
            {
                failed_reload = false;
            }
            // After a failed first load, FAILED_LOAD is returned and initialization is skipped.
            if (result == null)
            {
                initializeHelp();
            }
        }

        return result;
    }

    /**
     * Displays the requested help page. If only one parameter is specified, display the specified topic. If we have
     * only a topic, find and display the topic. If two parameters, these are label and topic.
     */
    private static String processDisplay(Dag dafarg)
    {
        // number of parameters for display.
        int numDisplayArgs = dafarg.getLength();
        String topic = null;
        String label = null;
        String result = null;
        // Only type 20 children with a left side of "topic" or "section" count. The code reads
        // both children without a null check, so each type 20 node must have them. A later repeat
        // overrides an earlier one.
        for (int index = 1; index < numDisplayArgs; index++)
        {
            Dag arg = dafarg.getChild(index);

            // We have a set element, get rhs and check against lhs
            // if type 20 then we have something to process
            if (arg != null && arg.getType() == 20)
            {
                String lhs = arg.getChild(0).getData();
                String rhs = arg.getChild(1).getData();
                if (lhs == null || !lhs.trim().equals("topic"))
                {
                    if ((lhs != null) && (lhs.trim().equals("section")))
                    {
                        // we have a section page
                        label = (rhs != null) ? rhs.trim() : null;
                    }
                }
                else
                {
                    // we have a topic page.
                    topic = (rhs != null) ? rhs.trim() : null;
                }
            }

        }
        // More than one parameter triggers a reload before the page is shown.
        if (numDisplayArgs > 2)
        {
            reloadHelp();
        }

        // A "usage" section shows the page collapsed and "examples" shows only its examples. Any
        // other section shows the page expanded. With no topic, or with neither a section nor a
        // topic, the "help" page is shown.
        if (label != null && !label.equals("") && topic != null)
        {
            if (label.equals("usage"))
            {
                result = HelpManager.doubleqmarkHelpQuery(topic);
            }
            else if (label.equals("examples"))
            {
                result = HelpManager.tripleqmarkHelpQuery(topic);
            }
            else
            {
                result = HelpManager.qmarkHelpQuery(topic);
            }
        }
        else if (topic == null || topic.equals(""))
        {
            result = HelpManager.display("help");
        }
        else
        {
            result = HelpManager.qmarkHelpQuery(topic);
        }

        return result;
    }

    /**
     * Stores license information from type 20 children named "notice" and "serial". Unlike the
     * other handlers, this loop starts at child 0.
     */
    private static void processLicense(Dag licCom)
    {
        int noticeInfo = licCom.getLength();
        String infoType = null;
        String tempStorage = null;
        String notice = null;
        String serial = null;

        for (int i = 0; i < noticeInfo; i++)
        {
            Dag component = licCom.getChild(i);

            // We have a set element, get rhs and check against lhs
            if (component == null || component.getType() != 20)
            {
                continue;
            }

            // Grab LHS and RHS, which is the license information
            // buried in nodes. Use empty string as a fall-back.
            Dag infoTypeDag = component.getChild(0);
            infoType = ((infoTypeDag != null) ? infoTypeDag.getData() : "");

            Dag tempDag = component.getChild(1);
            tempStorage = ((tempDag != null) ? tempDag.getData() : "");

            if (infoType.equals("notice"))
            {
                notice = tempStorage;
            }
            else if (infoType.equals("serial"))
            {
                serial = tempStorage;
            }
        }

        // The stored values change only when a notice is present. The serial is then reset to 0
        // and replaced only if it parses. For example, notice "x" with serial "12a" leaves the
        // serial at 0.
        if (notice != null)
        {
            licenseNotice = notice;
            licenseSerial = 0;

            if (serial != null)
            {
                try
                {
                    licenseSerial = Integer.parseInt(serial);
                }
                catch (Exception e)
                {
                }
            }
        }
    }

    /**
     * Calls the public one-String method named by arg[0] with arg[1], so arg must hold at least
     * two entries. The target is static, so the instance passed to invoke is ignored. A missing
     * method or a failed call returns quietly.
     */
    public static void main(String[] arg)
    {
        KernelEvent cmd = null;
        process(cmd);
        Class[] param = new Class[1];
        param[0] = String.class;
        Method method = null;

        try
        {
            method = HelpManager.class.getMethod(arg[0], param);
        }
        catch (NoSuchMethodException e)
        {
            return;
        }
        Object[] par = new Object[1];
        par[0] = arg[1];
        try
        {
            method.invoke(HelpManager.getInstance(), par);
        }
        catch (Exception e)
        {
            return;
        }
    }

    private static void showFailedReloadError()
    {
        WorksheetDialog.showError("Help_Load_Error", // NG
            "Failed_Reload", // NG
            null, MapleHelpWin.getResourceBundle(), MapleHelpWin.getInstance());
    }

    private static void showFailedLoadError()
    {
        WorksheetDialog.showError("Help_Load_Error", // NG
            "Failed_Load", // NG
            null, MapleHelpWin.getResourceBundle(), MapleHelpWin.getInstance());
    }

    /*
     * Public entry points into the help system.
     */

    public static String display(String topic)
    {
        return display(topic, false);
    }

    /**
     * The failed-reload check comes before the not-initialized check, so its error wins. A null
     * result from showHelpPage means the page was shown.
     */
    public static String display(String topic, boolean showDictionaryTOC)
    {
        String result;

        if (failed_reload)
        {
            showFailedReloadError();
            return FAILED_RELOAD;
        }

        if (!initialized)
        {
            showFailedLoadError();
            return FAILED_LOAD;
        }

        result = mapleHelp.showHelpPage(topic, HelpDatabase.getMainLibDatabaseID());

        if (result == null)
        {
            if (showDictionaryTOC && MapleHelpWin.mathDictionaryID > -1)
            {
                mapleHelp.setCurrentNavigator(dictionaryNavigator);
            }
            else
            {
                mapleHelp.setCurrentNavigator(tocNavigator);
            }
        }
        else if (result.startsWith("Multiple matches"))
        {
            // null when there is no message to show.
            String message = indexNavigator.doSearch(topic);
            result = message;

            if (message == null)
            {
                mapleHelp.setCurrentNavigator(tocNavigator);
            }
            else
            {
                // now show help window and put up message.
                // we must show the default doc before we
                // bring up the correct navigator tab.
                mapleHelp.showDefaultPage();
                mapleHelp.bringUp();
                mapleHelp.setCurrentNavigator(indexNavigator);

                if (message.startsWith(MESSAGE_PREFIX))
                {
                    WorksheetDialog.showInformation(MapleHelpWin.getResourceBundle().getString("Help_Message"),
                        message.substring(MESSAGE_PREFIX.length()), null, MapleHelpWin.getResourceBundle(),
                        MapleHelpWin.getInstance());
                }
                else
                {
                    WorksheetDialog.showError("Help_Error", // NG
                        message, MapleHelpWin.getResourceBundle(), MapleHelpWin.getInstance());
                }
            }
        }
        else
        {
            WorksheetDialog.showError("Help_Error", // NG
                result, null, MapleHelpWin.getResourceBundle(), MapleHelpWin.getInstance());
        }

        return result;
    }

    public static String dictionaryDisplay(String topic, MouseEvent evt)
    {
        String result;

        if (failed_reload)
        {
            showFailedReloadError();
            return FAILED_RELOAD;
        }

        if (!initialized)
        {
            showFailedLoadError();
            return FAILED_LOAD;
        }

        String normalized = HelpUtil.normalize(topic);
        // The popup gets the normalized topic. A non-null result is an error text, shown and
        // returned.
        result = popupManager.showHelpPage(normalized, evt);

        if (result != null)
        {
            WorksheetDialog.showError("Help_Error", // NG
                result, null, MapleHelpWin.getResourceBundle(), MapleHelpWin.getInstance());
        }

        return result;
    }

    /**
     * Pops a message if no parent is available. Does a top level TOC query.
     */
    public static void showParent()
    {
        if (failed_reload)
        {
            showFailedReloadError();
            return;
        }

        if (!initialized)
        {
            showFailedLoadError();
            return;
        }

        // A non-null result means the current page has no parent.
        if (mapleHelp.showParent() == null)
        {
            mapleHelp.setCurrentNavigator(tocNavigator);
        }
        else
        {
            WorksheetDialog.showError("Help_Error", // NG
                "Parent_Not_Found",
                mapleHelp.getCurrentPageName(), MapleHelpWin.getResourceBundle(), MapleHelpWin.getInstance());
        }
    }

    public static void showIntroduction()
    {
        display("introduction"); // NG
    }

    public static void showQuickTour()
    {
        display("quicknewuser,topic01"); // NG
    }

    public static void showNewUsersTour()
    {
        display("newuser,newuser");
    }

    public static void showWhatsNew()
    {
        display("updates,v9_5");
    }

    public static void showUsingHelp()
    {
        display("worksheet,reference,HelpGuide");
    }

    public static void showGlossary()
    {
        display("worksheet,reference,glossary"); // NG
    }

    public static void showBasicHowTo()
    {
        display("examples,BasicHowTo");
    }

    public static void showExamplesIndex()
    {
        display("examples,index");
    }

    /**
     * Invokes context-sensitive Help on a search string.
     *
     * @see com.tallezo.help.HelpManager#helpQuery(String)
     */
    public static String helpOnContext(String context)
    {
        return helpQuery(context);
    }

    public static void setContextString(String context)
    {
        contextString = context;
    }

    public static boolean isContextEnabled()
    {
        // A null context or one that is only whitespace counts as disabled.
        return contextString != null && !contextString.trim().equals("");
    }

    public static boolean isActiveHelp(String topic)
    {
        if (failed_reload)
        {
            showFailedReloadError();
            return false;
        }

        if (!initialized)
        {
            showFailedLoadError();
            return false;
        }

        String normalized = HelpUtil.normalize(topic);
        return mapleHelp.isActiveHelp(normalized);
    }

    public static String getActiveHelpPageContents()
    {
        if (failed_reload)
        {
            showFailedReloadError();
            return null;
        }

        if (!initialized)
        {
            showFailedLoadError();
            return null;
        }

        return mapleHelp.getActiveHelpPageContents();
    }

    /**
     * Tries to display a help page for the specified topic. If no page is found, searches the topic index and shows
     * the index navigator with its results.
     * 
     * @param query String containing a search term.
     * @return An error message if the display operation could not find an exact match.
     */
    public static String helpQuery(String query)
    {
        // In the failed states this returns null after showing the dialog, the same value as a
        // success. Callers cannot tell the two apart from the return value.
        String rc = null;
        String message = null;

        if (failed_reload)
        {
            showFailedReloadError();
            return null;
        }

        if (!initialized)
        {
            showFailedLoadError();
            return null;
        }

        // One- and two-character queries are passed through convertHelp before they are
        // normalized.
        if (query.length() == 1 || query.length() == 2)
        {
            query = HelpUtil.convertHelp(query);
        }

        String normalized = HelpUtil.normalize(query);
        rc = mapleHelp.showHelpPage(normalized);

        if (rc == null)
        {
            mapleHelp.setCurrentNavigator(tocNavigator);
        }
        else
        {
            message = indexNavigator.doSearch(normalized);
            if (message != null)
            {
                // now show help window and put up message.
                // we must show the default doc before we
                // bring up the correct navigator tab.
                mapleHelp.showDefaultPage();
                mapleHelp.bringUp();
                mapleHelp.setCurrentNavigator(indexNavigator);
                rc = message;
            }
            else
            {
                mapleHelp.setCurrentNavigator(tocNavigator);
                rc = null;
            }
        }

        return rc;
    }

    /**
     * Tries to display a help page for the specified topic and expands the help page. If no page is found, searches
     * the topic index and shows the index navigator with its results.
     * 
     * @param query String containing a search term.
     * @return An error message if the display operation could not find an exact match.
     */
    public static String qmarkHelpQuery(String query)
    {
        String errorMessage = HelpManager.helpQuery(query);
        // Sections are expanded whenever helpQuery returns null, including after an index search
        // that produced no message.
        if (errorMessage == null)
        {
            mapleHelp.expandAllSections();
        }

        return errorMessage;
    }

    /**
     * Tries to display a help page for the specified topic and collapses the help page. If no page is found, searches
     * the topic index and shows the index navigator with its results.
     * 
     * @param query String containing a search term.
     * @return An error message if the display operation could not find an exact match.
     */
    public static String doubleqmarkHelpQuery(String query)
    {
        String errorMessage = HelpManager.helpQuery(query);
        if (errorMessage == null)
        {
            mapleHelp.collapseAllSections();
        }

        return errorMessage;
    }

    /**
     * Tries to display a help page for the specified topic with only its examples expanded. If no page is found,
     * searches the topic index and shows the index navigator with its results.
     * 
     * @param query String containing a search term.
     * @return An error message if the display operation could not find an exact match.
     */
    public static String tripleqmarkHelpQuery(String query)
    {
        String errorMessage = HelpManager.helpQuery(query);
        if (errorMessage == null)
        {
            // The page is collapsed before the examples are expanded. In the reverse order the
            // collapse would close the examples again.
            mapleHelp.collapseAllSections();
            mapleHelp.expandExamples();
        }

        return errorMessage;
    }

    public static void topicSearch()
    {
        if (failed_reload)
        {
            showFailedReloadError();
            return;
        }

        if (!initialized)
        {
            showFailedLoadError();
            return;
        }

        // show this before the tabs are selected - otherwise
        // you get an empty sized pane.
        mapleHelp.showDefaultPage();
        mapleHelp.bringUp();
        mapleHelp.setCurrentNavigator(indexNavigator);
        indexNavigator.highlightSearchField("Type name of topic here"); // NG
    }

    public static void topicSearch(String s)
    {
        if (failed_reload)
        {
            showFailedReloadError();
            return;
        }

        if (!initialized)
        {
            showFailedLoadError();
            return;
        }

        // show this before the tabs are selected - otherwise
        // you get an empty sized pane.
        mapleHelp.showDefaultPage();
        mapleHelp.bringUp();
        mapleHelp.setCurrentNavigator(indexNavigator);
        indexNavigator.searchFieldChanged(s);
    }

    public static void mathDictTOC()
    {
        if (failed_reload)
        {
            showFailedReloadError();
            return;
        }

        if (!initialized)
        {
            showFailedLoadError();
            return;
        }

        // show this before the tabs are selected - otherwise
        // you get an empty sized pane.
        mapleHelp.showHelpPage("Definition", MapleHelpWin.mathDictionaryID);
        mapleHelp.bringUp();
        mapleHelp.setCurrentNavigator(dictionaryNavigator);
        indexNavigator.highlightSearchField("Type name of topic here"); // NG
    }

    public static void fullTextSearch()
    {
        if (failed_reload)
        {
            showFailedReloadError();
            return;
        }

        if (!initialized)
        {
            showFailedLoadError();
            return;
        }

        mapleHelp.showDefaultPage();
        mapleHelp.bringUp();
        mapleHelp.setCurrentNavigator(keywordNavigator);
        String defaultText = StringTools.mapString("Type_Search_Words_Here", // NG
            MapleHelpWin.getResourceBundle());
        keywordNavigator.highlightSearchField(defaultText);
    }

    public static void fullTextSearch(String s)
    {
        if (failed_reload)
        {
            showFailedReloadError();
            return;
        }

        if (!initialized)
        {
            showFailedLoadError();
            return;
        }

        mapleHelp.bringUp();
        mapleHelp.setCurrentNavigator(keywordNavigator);
        keywordNavigator.searchFieldChanged(s);
    }

    /**
     * Add a new topic to the database.
     */
    public static boolean addTopic(String topic, String title, String section, String body, String library,
            boolean reversemapping, String password)
    {
        // A null password shows a message and returns false.
        if (password != null)
        {
            // Build the commands that add the topic:
            String command[] = HelpUtil.prepareHelp(topic, title, section, body, library, reversemapping, password,
                true);

            // When prepareHelp returns null, nothing is evaluated, yet true is still returned.
            if (command != null)
            {
                WorksheetDocument doc = WorksheetDocument.getActiveDocument();
                for (int k = 0; k < command.length; k++)
                {
                    // Null or empty commands are skipped.
                    if (command[k] != null && !command[k].equals(""))
                    {
                        // Process the command
                        KernelProxy.getInstance().evaluate(doc.getKernelID(), doc.getKernelListener(), command[k]);
                    }
                }

                // This is a case-insensitive substring test. For example, a path containing
                // "C:\Lib\help" already counts as holding library "lib", so it is not added again.
                if (mapleHelp.getPath().toLowerCase().indexOf(library.toLowerCase()) == -1)
                {
                    mapleHelp.setDatabasePath(library);
                }

                HelpManager.reloadHelp();

                return true;
            }

            return true;
        }
        else
        {
            WorksheetDialog.showMessage("Help_Database_Creation", "Problem_Saving", // NG
                null, 0, 0, MapleHelpWin.getResourceBundle(), MapleHelpWin.getInstance());
        }

        return false;
    }

    /**
     * Removes a topic from the database.
     */
    public static void removeTopic(String topic, String library)
    {
        // Backslashes in the library are doubled for the quoted string; for example, C:\lib
        // becomes C:\\lib.
        String command = "INTERFACE_HELP(" + "delete,topic=\"" + topic + "\"" + ",library=\""
                + HelpUtil.replace(library, "\\", "\\\\") + "\" );";

        WorksheetDocument doc = WorksheetDocument.getActiveDocument();
        KernelProxy.getInstance().evaluate(doc.getKernelID(), doc.getKernelListener(), command);

        HelpManager.reloadHelp();
    }

    public static boolean copyExamples()
    {
        if (failed_reload)
        {
            showFailedReloadError();
            return false;
        }

        if (!initialized)
        {
            showFailedLoadError();
            return false;
        }

        return mapleHelp.copyExamples();
    }

    public static boolean hasExamples()
    {
        // This runs without the failed or initialized checks, so mapleHelp must already be
        // assigned.
        return mapleHelp.hasExamples();
    }

    public static void showTableOfContents()
    {
        if (failed_reload)
        {
            showFailedReloadError();
            return;
        }

        if (!initialized)
        {
            showFailedLoadError();
            return;
        }

        // show this before the tabs are selected - otherwise
        // you get an empty sized pane.
        mapleHelp.showDefaultPage();
        mapleHelp.bringUp();

        mapleHelp.setCurrentNavigator(tocNavigator);
    }

    public static void showHistoryDialog()
    {
        if (failed_reload)
        {
            showFailedReloadError();
            return;
        }

        if (!initialized)
        {
            showFailedLoadError();
            return;
        }

        mapleHelp.showDefaultPage();
        mapleHelp.bringUp();
        mapleHelp.setCurrentNavigator(historyNavigator);
    }

    public static String getLicenseNotice()
    {
        return licenseNotice;
    }

    public static int getLicenseSerial()
    {
        return licenseSerial;
    }
}
