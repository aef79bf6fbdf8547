package com.tallezo.worksheet.command.file;

import com.tallezo.client.KernelConnection;
import com.tallezo.client.KernelProxy;
import com.tallezo.client.KernelStartupCurrentDir;
import com.tallezo.util.MapleFileChooser;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.util.StringTools;
import com.tallezo.worksheet.MapleApp;
import com.tallezo.worksheet.WorksheetProperties;
import com.tallezo.worksheet.WorksheetUtil;
import com.tallezo.worksheet.WorksheetWindow;
import com.tallezo.worksheet.command.ContextToolBarManager;
import com.tallezo.worksheet.command.EquationToolBar;
import com.tallezo.worksheet.command.format.TextFormatBar;
import com.tallezo.worksheet.dialog.WorksheetDialog;
import com.tallezo.worksheet.document.ExecutionGroup;
import com.tallezo.worksheet.document.WorksheetDocument;
import com.tallezo.worksheet.document.WorksheetPane;
import com.tallezo.worksheet.document.WorksheetReader;
import com.tallezo.worksheet.document.WorksheetTag;
import com.tallezo.worksheet.document.WorksheetTask;
import com.tallezo.worksheet.document.WorksheetVersionValidator;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.io.File;
import java.io.FileInputStream;
import java.util.HashSet;
import java.util.ResourceBundle;

import javax.swing.JOptionPane;
import javax.swing.JToolBar;
import javax.swing.filechooser.FileFilter;
import javax.swing.text.Element;

/**
 * <p/>
 * 
 * The LoadWorksheet command displays a file chooser dialog that allows the
 * user to specify a valid Tallezo Worksheet file to load into the
 * application and display.
 * </p>
 */

public class LoadWorksheet extends FileCommand implements Runnable {

    /**
     * Delay before the status bar is refreshed
     */
    private static final int STATUS_REFRESH_DELAY = 2*1000;

    /**
     * hard-coded relative path to this Command's resource file
     */
    protected static final String RESOURCES = "com.tallezo.worksheet.command.file.resources.File";

    /**
     * Flag to indicate whether there is a file open dialog open
     */
    private static boolean hasOpenDialog = false;

    /**
     * Default constructor: uses a hard-coded value for a unique command
     * name identifier and a second hard-coded resource key for accessing a
     * title and tooltip for the command.
     *
     * @see FileCommand
     */
    public LoadWorksheet() {
        super("File.Open", "open");
    }

    /**
     * Runs on the thread started by doCommand, so the blocking chooser does not hold up the
     * caller. The busy state is cleared only after the dialog has closed.
     */
    public void run() {
        // The FileLoader constructor is blocking,
        // until the user makes a selection.
        FileLoader load = new FileLoader();

        setDoCommandBusy(false);
    }
    
    /**
     * Returning false keeps the command busy after doCommand returns. run clears the busy state
     * itself once the blocking dialog has closed.
     */
    public boolean autoResetBusy() {
        return false;
    }

    /**
     * Starts the command to load the worksheet file
     *
     * @see FileCommand#doCommand
     */
    public void doCommand(ActionEvent e) {
        // only one file open dialog allowed open at once
        if (!hasOpenDialog) {
            // The flag is set here, before the thread starts, so a second request that arrives
            // while the dialog is still coming up beeps instead of opening another one. It is
            // static, so it covers every instance. FileLoader clears it once the dialog closes.
            hasOpenDialog = true;
            Thread t = new Thread(this);
            t.start();

        } else {
            // play the error sound
            Toolkit.getDefaultToolkit().beep();
        }
    }

    /**
     * Determines if the LoadWorksheet command has a modal dialog associated
     * with it.
     * 
     * @return
     *     <code>true</code>, as the LoadWorksheet command has a modal dialog; 
     *     used to display the file chooser
     *
     * @see FileCommand#hasDialog
     */
    public boolean hasDialog() {
        return true;
    }

    /**
     * Overrides the super class implementation
     *
     * @see Command#isEnabled
     */
    public boolean isEnabled() {
        return !hasOpenDialog;
    }


    /**
     * Makes a call to load the worksheet file.
     *
     * @param file the name of the worksheet file to load
     */
    public static void load(String file) {
        load(file, false);
    }

    /**
     * Makes a call to load the worksheet file, possibly
     *   synchronously
     *
     * @param   file   the name of the worksheet file to load
     * @param   sync   if <code>true</code>, load the file synchronously
     */
    public static void load(String file, boolean sync) {
        // Existence is checked on the calling thread. A missing file shows the error dialog and
        // nothing is loaded.
        if (LoaderThread.isFileValid(file)) {
            // real work done in separate thread unless sync is set
            LoaderThread loader = new LoaderThread(file, sync, false);
        }
    }

    /**
     * Makes a call to load the contents of a string into a new
     * worksheet.  To ensure the new worksheet is correctly created
     * and loaded, this call loads synchronously by default.
     * @param fileContents the contents of a file formatted as a worksheet.
     */

    public static void loadFromString(String fileContents) {

        // loaded synchronously
        LoaderThread loader = new LoaderThread(fileContents, true, true);

    }

    /**
     * Opens a file, importing Mathematica notebooks and .mla archives.
     *
     * @param file the name of the file to open
     */
    public static void processFile(String file) {
        // The suffix tests have no dot, so any name ending in these letters is routed here, e.g.
        // "x.nb" and also "foo_nb".
        if (file.endsWith("nb")) {
            importMma(file);
        } else if (file.endsWith("mla")) {
            importMla(file);
        } else {
            load(file);
        }
    }


    /**
     * Needs an active worksheet, whose kernel evaluates the translation and whose listener
     * receives the result. Backslashes become forward slashes so the path can sit inside the
     * quoted string of the command.
     */
    private static void importMma(String file) {
        WorksheetWindow window = MapleApp.getInstance().getActiveWorksheet();
        WorksheetDocument doc = window.getDocument();
        KernelProxy.getInstance().evaluate(doc.getKernelID(), doc.getKernelListener(),
            new StringBuffer().append("MmaTranslator:-FromMmaNotebook(\"").append(file.replace('\\', '/').replace("\"", "\\\"")).append("\", display);").toString());
    }


    /**
     * A first byte of 2 makes a new worksheet that runs a march command on the archive. Any other
     * first byte loads the file as a worksheet. Every Throwable, including one from a missing
     * file, is swallowed without a message.
     */
    private static void importMla(String file) {
        try {
            FileInputStream is = new FileInputStream(file);
            int firstByte = is.read();
            if (firstByte == 2) {
                WorksheetWindow window = NewWorksheet.createNewWorksheet();
                WorksheetDocument document = window.getDocument();
                // The command is typed into the first paragraph with that paragraph's attributes,
                // and then its group is executed. If either element is missing, the new worksheet
                // is left empty.
                Element groupElement = document.findElement(WorksheetTag.GROUP, 0, null);
                Element paragraphElement = document.findElement(0, null);
                if (groupElement != null && paragraphElement != null) {
                    // Backslashes are escaped so the path survives inside the quoted string.
                    document.insertString(0, new StringBuffer().append("march('open',\"").append(file.replace("\\", "\\\\").replace("\"", "\\\"")).append("\");").toString(), paragraphElement.getAttributes());
                    ExecutionGroup.execute(groupElement);
                }
            } else {
                // real work done in separate thread
                LoaderThread loader = new LoaderThread(file, false, false);
            }
        } catch (Throwable t) {
            // problem with dialog
        }
    }


    /**
     * This class displays a custom file chooser for choosing files to load.
     */
    private static class FileLoader extends MapleFileChooser {

        /**
         * Index into getChoosableFileFilters on non-Mac platforms. Which filter it picks depends
         * on the order the filters are added in the constructor, so reordering those calls changes
         * the default.
         */
        private static final int DEFAULT_FILTER = 1;

        /**
         * File extensions (without the '.') for the file filters that will be
         * shown in the open dialog.  Each string is followed by the name to
         * give its description (without the category label on it).
         */
        private static final String[] FILTERS = {
            "mw",
            "Maple_Worksheet",
            "mws",
            "Maple_Classic_Wks",
            "xml",
            "Maple_Wks_as_XML",
            "maplet",
            "Maplet",
            "mpl",
            "Maple_Input",
            "txt",
            "Text",
            "nb",
            "Mma_Notebook"
        };

        private static final String[] ALL_FILTER = {
            "mws",
            "mw",
            "ms"
        };

        /**
         * Creates the file chooser for loading worksheet files
         */
        private FileLoader() {
            super();

            String filterTitle;
            WorksheetTask task = new WorksheetTask();
            ResourceBundle bundle = StringTools.getResourceBundle(RESOURCES);

            filterTitle = StringTools.mapString("All_worksheets", bundle);

            // Started before the chooser is shown and ended only after it closes.
            task.startTask("Browser_Task");

            // Build the file filters
            // Set up the ALL file filter
            addChoosableFileFilter(new WorksheetFileFilter(ALL_FILTER, filterTitle));
            // Set up individual file filters, if we're not on a mac. On a mac, we want
            // to have a single, combined list of all file types. Setting the file
            // filter to an instance of MapleFileFilter that has just the file extensions
            // as arguments is actually what we want
            if (RuntimePlatform.isMac()) {
                // FILTERS holds pairs of an extension followed by a description key, so its length
                // must stay even. Only the extensions are kept here: 14 entries give 7 extensions,
                // mw through nb, in one combined filter.
                String[] filterArgs = new String[FILTERS.length / 2];
                for (int i=0; i<filterArgs.length; i++) {
                    filterArgs[i] = FILTERS[i * 2];
                }

                setFileFilter(new WorksheetFileFilter(filterArgs, filterTitle));

            } else {
                String filterArgs[] = StringTools.mapStringArray(FILTERS, bundle);
                // Steps by two so that each extension at an even index meets its description at
                // the next index.
                for (int i=0; i<filterArgs.length; i+=2) {
                    WorksheetFileFilter filter = new WorksheetFileFilter(filterArgs[i], filterArgs[i + 1]);
                    addChoosableFileFilter(filter);
                }

                setFileFilter(getChoosableFileFilters()[FileLoader.DEFAULT_FILTER]);
            }

            // Set the current directory
            try {
                // The last folder is read from the Open property of the Files group, which is
                // selected before the read. Any failure leaves the chooser in its default folder.
                WorksheetProperties props = MapleApp.getInstance().getProperties();
                if (props != null) {
                    props.setGroup("Files");
                    String lastDir = props.getProperty("Open", true);
                    if ((lastDir != null) && (lastDir.length() > 0)) {
                        setCurrentDirectory(new File(lastDir));
                        rescanCurrentDirectory();
                    }
                }
            } catch (Exception e) {
                //Couldn't restore the directory, so don't set it;
            }

            // Show the file chooser and attempt to load the selected worksheet file
            showOpenDialog(MapleApp.getFrameWindow());

            task.endTask();

            // Cleared only after showOpenDialog returns. This re-enables the command and lets
            // doCommand open a new dialog.
            hasOpenDialog = false;
        }

        /**
         * Returns true, without doing anything, if the file is not valid
         *
         * @see MapleFileChooser#processApprovedFile
         */
        public boolean processApprovedFile(File file) {

            // special handling for Maple incompatible files
            String fileName = file.getAbsolutePath();
            // A file is handled as a Mathematica notebook when its name ends in nb, or when the
            // notebook filter is selected, whatever the name.
            boolean doUnique = false;
            FileFilter currentFilter = getFileFilter();
            // This instance is built only for its description, because filters are matched by
            // description rather than by identity.
            FileFilter mathematicaFilter = new WorksheetFileFilter("nb",
                StringTools.mapString("Mma_Notebook", StringTools.getResourceBundle(RESOURCES)));
            if (fileName.endsWith("nb") || currentFilter.getDescription().equals(mathematicaFilter.getDescription()))
            {
                // create new worksheets for mathematica files
                doUnique = true;

            }
            boolean doImport = (fileName.endsWith("mla"));

            // Both branches return false for a missing file and otherwise save the chosen folder
            // as the next starting folder. Every other outcome returns true, including a load that
            // fails later.
            if (!doUnique && !doImport) {
                // check for valid file
                if (!file.exists()) {
                    return false;
                }

                // remember which directory this file came from
                try {
                    File curDir = getCurrentDirectory();
                    if (curDir != null) {
                        String lastDir = curDir.getAbsolutePath();
                        if (lastDir != null) {
                            WorksheetProperties props = MapleApp.getInstance().getProperties();
                            if (props != null) {
                                props.setGroup("Files");
                                props.setProperty("Open", lastDir);
                            }
                        }
                    }
                } catch (Exception e) {
                    //Couldn't save the directory for reuse
                }

                try {
                    // Loading runs on its own thread, so the dialog can close at once. Any error
                    // while starting it is swallowed.
                    LoaderThread loader = new LoaderThread(file.getAbsolutePath(), false, false);
                } catch (Throwable t) {
                    // problem with dialog
                }
            } else {
                // check for valid file
                if (!file.exists()) {
                    return false;
                }

                // remember which directory this file came from
                try {
                    File curDir = getCurrentDirectory();
                    if (curDir != null) {
                        String lastDir = curDir.getAbsolutePath();
                        if (lastDir != null) {
                            WorksheetProperties props = MapleApp.getInstance().getProperties();
                            if (props != null) {
                                props.setGroup("Files");
                                props.setProperty("Open", lastDir);
                            }
                        }
                    }
                } catch (Exception e) {
                    //Couldn't save the directory for reuse
                }

                if (doUnique) {
                    importMma(fileName);
                } else if (doImport) {
                    importMla(fileName);
                }
            }

            return true;
        }
    }



    /**
     * This class encapsulates the process of loading worksheets.
     * Each instance is able to load one worksheet file.
     * Worksheet files are loaded on individual threads so that
     * the progress of loading can be monitored by the user.
     *
     * Although instances of this class are technically thread-safe,
     * their thread safety is really not required, since each instance's
     * run method will be called once (upon construction) from its own
     * thread.
     */
    private static class LoaderThread implements Runnable {
        /**
         * static table containing names of files being loaded; used to insure
         * that files are not loaded simultaneously, or loaded when they're in
         * the process of loading (and likely corrupt)
         */
        private static HashSet inProcess = new HashSet();

        /**
         * name of file to load
         */
        private String filename;

        /**
         * An actual String of a worksheet to load.
         */
        private String contents;

        /**
         * Constructor for LoaderThread
         *
         * @param   s          the name of the worksheet file, or the worksheet contents
         * @param   sync       if <code>true</code>, load on the calling thread
         * @param   isString   if <code>true</code>, <code>s</code> holds the worksheet contents
         */
        private LoaderThread(String s, boolean sync, boolean isString) {

            // Exactly one of contents and filename is set. run and postLoad treat a null filename
            // as a load from a string.
            if (isString)
                this.contents = s;
            else
                this.filename = s;

            // With sync, the whole load, dialogs included, runs inside this constructor on the
            // caller's thread. Otherwise the constructor returns at once.
            if (sync)
                run();
            else {
                // Load asynchronously
                Thread t = new Thread(this);
                t.start();
            }
        }

        /**
         * Utility method for verifying file validity
         *
         * @return
         *     <code>true</code> if the file is valid, <code>false</code> otherwise
         */
        protected static boolean isFileValid(String filename) {
            boolean result = true;

            // Check the file exists
            File file = new File(filename);

            if (!file.exists()) {
                result = false;

                WorksheetDialog.showMessage("Error",
                    "File_Not_Found",
                    file.getName(),
                    JOptionPane.ERROR_MESSAGE,
                    -1,
                    StringTools.getResourceBundle(RESOURCES));
            }

            return result;
        }

        /**
         * Returns false when the file no longer exists or the window has no worksheet pane. run
         * then closes the window.
         */
        protected boolean loadFile(WorksheetWindow window, WorksheetVersionValidator validator) {
            boolean result = false;

            // Load the file
            File file = new File(filename);

            if (file.exists()) {
                WorksheetPane worksheet = window.getWorksheet();

                if (worksheet != null) {
                    WorksheetDocument doc = (WorksheetDocument) worksheet.getDocument();
                    WorksheetReader reader = new WorksheetReader(doc);

                    reader.setValidator(validator);

                    result = reader.readFile(file, filename);
                }
            }

            return result;
        }


        /**
         * Same contract as loadFile, but the worksheet is read from contents instead of a file.
         */
        protected boolean loadFromString(WorksheetWindow window, WorksheetVersionValidator validator) {

            boolean result = false;
            WorksheetPane worksheet = window.getWorksheet();

            if (worksheet != null) {

                WorksheetReader reader =
                    new WorksheetReader((WorksheetDocument) worksheet.getDocument());
                reader.setValidator(validator);
                result = reader.readFromString(contents);
            }
            return result;

        }

        /**
         * Perform actions required after a successful load.
         *
         * @param   window    the worksheet window
         * @param   validator the version validator used to load this file
         */
        protected void postLoad(WorksheetWindow window, WorksheetVersionValidator validator) {

            // A load error takes precedence over an unsupported feature. Either one gives a single
            // warning, and the worksheet stays open.
            String problem = null;
            if (validator.hadLoadError()) {
                problem = "Load_Problem";
            } else if (validator.hadLoadUnsupported()) {
                problem = "Unsupported_Feature";
            }

            if (problem != null) {
                ResourceBundle bundle = StringTools.getResourceBundle(RESOURCES);
                WorksheetDialog.showMessage("File_Open",
                    problem,
                    null,
                    JOptionPane.WARNING_MESSAGE,
                    -1,
                    bundle);
            }

            String filetitle = null;
            String startDir = null;

            if (filename != null) {
                // Only loads from a file enter the recent-files list.
                FileSaveAs.updateMRU(filename);

                filetitle = new File(filename).getName();
            }

            WorksheetPane worksheet = window.getWorksheet();
            WorksheetDocument doc = window.getDocument();

            // Edits made while reading are dropped from undo and the worksheet is marked saved, so
            // a freshly loaded worksheet counts as unmodified.
            worksheet.getUndoManager().discardAllEdits();

            worksheet.markSaved();

            if (filename != null) {
                doc.setFilename(filename);
                // The folder is the full name minus the file name, with the trailing separator
                // kept: "/docs/a.mw" with title "a.mw" gives "/docs/". For a load from a string it
                // stays null.
                startDir = filename.substring(0, filename.length() - filetitle.length());


                String newTabName = WorksheetUtil.getWindowTitleFromFilename(filetitle, startDir);
                String temp = "";
                // On the Mac the window is named by the full path and titled by the file name.
                // Elsewhere the tab name comes from the file name and folder, and "Maple 9.5 - "
                // is prefixed only without a multi-document interface.
                if (RuntimePlatform.isMac()) {
                    temp = filetitle;
                    window.setName(filename);
                    MapleApp.getInstance().renameWorksheet(window, filename, temp);
                }
                else {
                    temp = window.getDocument().getFullTitle(newTabName);
                    if (!MapleApp.getInstance().hasMultiDocumentInterface()) {
                        temp = "Maple 9.5 - " + temp;
                    }
                    MapleApp.getInstance().renameWorksheet(window, newTabName, temp);

                }
            }

            // In kernel mode 2 the kernel's start folder is set to the worksheet's folder. The
            // current-folder call runs even when there is no connection.
            if (MapleApp.getInstance().getKernelMode() == 2) {

                KernelConnection connection = doc.getConnection();

                if (connection != null) {
                    connection.setStartDir(startDir);

                }

                KernelStartupCurrentDir.invokeCurDir(connection, doc.getKernelListener());
            }

            // Forces the text format bar first so that the cast on the next line holds.
            window.setContextBar("Textformat Tools");
            ((TextFormatBar) worksheet.getContextBar()).resetTools();

            ContextToolBarManager manager = worksheet.getContextToolBarManager();

            int loc = 0;

            // The caret moves to the start of the document and the context is recomputed there.
            // Whichever bar results is then synced with the worksheet.
            worksheet.getCaret().setDot(loc);
            manager.changeContext(worksheet, loc, 0, null, null, true);

            JToolBar bar = window.getContextBar();

            if (bar instanceof TextFormatBar) {
                ((TextFormatBar) bar).syncWithWorksheet(worksheet);
            }
            else if (bar instanceof EquationToolBar) {
                ((EquationToolBar) bar).syncWithWorksheet(worksheet);
            }
        }

        /**
         * Loads the specified worksheet file into the application.
         *
         * @see Thread#run
         */
        public void run() {

            // check/mutate file-in-process mappings
            if (filename != null) {
                // A file that is still loading or already open only brings its window forward.
                // Names are compared as given, so two spellings of one path count as different
                // files.
                if (inProcess.contains(filename) || MapleApp.getInstance().isFileOpen(filename)) {
                    MapleApp.getInstance().activateWindow(filename);

                    return;
                }
            }

            WorksheetVersionValidator wvv;
            if (filename != null) {
                wvv = new WorksheetVersionValidator(filename);
            } else {
                wvv = new WorksheetVersionValidator(contents, true);
            }
            // A false result abandons the load before the name is marked as in process and before
            // any window is created.
            if (!wvv.getLoadOptions()) {
                return;
            }

            if (filename != null) {
                // The name stays marked until the end of run, whether the load succeeds or fails.
                inProcess.add(filename);
            }

            // load into a new worksheet window
            WorksheetWindow window = NewWorksheet.createNewWorksheet(null);
            if (window != null) {
                WorksheetTask task = new WorksheetTask(window);

                task.startTask("Load_File_Task");

                try {
                    boolean loaded;

                    if (filename != null) {   // load from a file
                        loaded = loadFile(window, wvv);
                    }
                    else {     // load from a string
                        loaded = loadFromString(window, wvv);
                    }

                    if (loaded) {
                        postLoad(window, wvv);
                    } else {
                        // A failed read closes the window made for it, so no empty worksheet is
                        // left behind.
                        window.closeWorksheet();
                    }
                } catch (Throwable t) {
                    // errors during loading are ignored
                }
                // Reached even when loading threw, since the catch swallows every Throwable.
                task.endTask();
                window.validate();
            }

            // thread over
            if (filename != null) {
                inProcess.remove(filename);
            }
        }
    }
}
