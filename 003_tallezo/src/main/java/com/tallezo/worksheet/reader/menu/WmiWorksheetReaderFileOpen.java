package com.tallezo.worksheet.reader.menu;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.dialog.MessageDialog;
import com.tallezo.mathdoc.dialog.ResourceFileChooser;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.io.ExtensionFileFilter;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.application.PreferenceStore;
import com.tallezo.worksheet.application.WorksheetApplication;
import com.tallezo.worksheet.components.WorksheetWindow;
import com.tallezo.worksheet.controller.file.WmiWorksheetFileLoader;
import com.tallezo.worksheet.databaseworksheet.DatabaseHelpFrame;
import com.tallezo.worksheet.help.database.HelpDatabase;
import com.tallezo.worksheet.help.database.HelpDatabaseException;
import com.tallezo.worksheet.help.database.file.HelpDatabaseFile;
import com.tallezo.worksheet.model.WorksheetModel;
import com.tallezo.worksheet.reader.database.ReaderHelpDatabase;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.Container;
import java.awt.event.ActionEvent;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * An <code>Open</code> command.  This prompts the user for the name of a file to
 * open and opens it.
 */
public class WmiWorksheetReaderFileOpen
        extends WmiWorksheetReaderCommand {

    /**
     * Placeholder for an empty book. Equality is identity and the hash is constant, so it matches
     * only itself in lists. Every file query reports false, and every create call throws.
     */
    protected static final File noFile = new File("nonsense") {
        /**
         * A dummy File object meant for opening empty books. No path is
         * opened for this "file" in a call to openFile.
         *
         */
        public boolean equals(Object obj) {
            return this == obj;
        }

        // Equal only to itself; ordered before any other file.
        public int compareTo(File that) {
            return equals(that) ? 0 : -1;
        }

        public int hashCode() {
            return 0;
        }

        public boolean exists() {
            return false;
        }

        public boolean canRead() {
            return false;
        }

        public boolean canWrite() {
            return false;
        }

        public boolean createNewFile() throws IOException {
            throw new IOException();
        }

        public boolean mkdir() {
            throw new UnsupportedOperationException();
        }

        public boolean mkdirs() {
            throw new UnsupportedOperationException();
        }
    };

    /**
     * Immutable one-element list; callers must not add to it or remove from it.
     */
    public static final List noFileList = Collections.singletonList(noFile);
    /**
     * Last window created by openDatabaseInNewWindow. setWorksheetDirectory reads it and then
     * resets it to null.
     */
    private static DatabaseHelpFrame databaseWorksheet = null;

    /**
     * Opens the mbook files of the list with the registered <code>Open</code> command;
     * for every other file a message is shown.
     *
     * @param files the files to open
     * @param view the view from which the files are opened
     */
    public static void openFiles(List files, WmiView view) throws HelpDatabaseException {
        // Prefers the command registered under ReaderFile.Open and creates one only when none is
        // registered.
        WmiWorksheetReaderFileOpen openCommand = (WmiWorksheetReaderFileOpen) WmiCommand.getCommand("ReaderFile.Open");
        if (openCommand == null) {
            openCommand = new WmiWorksheetReaderFileOpen();
        }
        List mbookFiles = new ArrayList();
        for (Iterator fileIterator = files.iterator(); fileIterator.hasNext();) {
            Object next = fileIterator.next();
            // Entries that are not File objects are skipped silently. Each File whose name does
            // not end in mbook shows its own message.
            if (next instanceof File) {
                File file = (File) next;
                if (file.getName().endsWith("mbook")) {
                    mbookFiles.add(file);
                    continue;
                }
                showNotMbookDialog(view);
            }
        }
        if (mbookFiles.isEmpty()) {
            return;
        }
        // One book opens directly; with several, the user is asked how to open them.
        if (mbookFiles.size() == 1) {
            openCommand.openFile((File) mbookFiles.get(0), view);
        } else {
            openCommand.openFilesWithMode(mbookFiles, view);
        }
    }

    public WmiWorksheetReaderFileOpen() {
        super("ReaderFile.Open");
    }

    protected WmiWorksheetReaderFileOpen(String key) {
        super(key);
    }

    /**
     * Determines if the <code>Open</code> command can be enabled.
     *
     * @param view the <code>View</code> that can use this command
     * @return <code>true<code> if the command can be enabled, <code>false</code> if
     * not
     */
    public boolean isEnabled(WmiView view) {
        return true;
    }

    /**
     * Opens a file
     *
     * @param e the <code>ActionEvent</code> that caused this method to be called
     */
    public void performAction(ActionEvent e) throws NoReadAccessException, NoWriteAccessException {

        // A null event is rejected. A source that is not a WmiView is treated as having no view.
        if (e == null) {
            throw new IllegalArgumentException();
        }

        Object component = e.getSource();
        WmiView view = (component instanceof WmiView ? (WmiView) component : null);

        List filesToOpen = getFilesToOpen(view);
        if (!filesToOpen.isEmpty()) {
            if (filesToOpen.size() == 1) {
                File fileToOpen = (File) filesToOpen.get(0);
                try {
                    openFile(fileToOpen, view);
                } catch (HelpDatabaseException hde) {
                    ExceptionDialog.report(hde);
                }
            } else {
                try {
                    openFilesWithMode(filesToOpen, view);
                } catch (HelpDatabaseException hde) {
                    ExceptionDialog.report(hde);
                }
            }
            // The first file sets the current directory even when opening failed, because the
            // errors above are reported and not rethrown.
            if (view != null) {
                WmiWorksheetFileLoader.setCurrentDir((DocumentModel) view.getModel(),
                        (File) filesToOpen.get(0));
            }
        }
    }

    /**
     * Gets the Database worksheet for the given view.
     *
     * @param view The view for which to get the Database worksheet.
     * @return The Database worksheet object for the given view. Null if no
     * worksheet is found matching the view.
     */
    protected final DatabaseHelpFrame getDatabaseWorksheet(WmiView view) {
        if (view == null) {
            return null;
        }
        // The document view must be a WmiWorksheetView and its window a DatabaseHelpFrame, or the
        // casts fail.
        return (DatabaseHelpFrame) WorksheetApplication.getInstance().getWindowManager().findWindow((WmiWorksheetView) view.getDocumentView());
    }

    /**
     * Each entry of listKeywords is taken as a HelpDatabaseFile and becomes a File named by its
     * title. The shared immutable empty list is returned when no frame is found.
     */
    protected final List getOpenFiles(WmiView view) {
        DatabaseHelpFrame maple = getDatabaseWorksheet(view);
        if (maple == null) {
            return Collections.EMPTY_LIST;
        }

        List keywords = maple.getDatabase().listKeywords();
        List openFiles = new ArrayList(keywords.size());
        for (Iterator iter = keywords.iterator(); iter.hasNext();) {
            HelpDatabaseFile databaseFile = (HelpDatabaseFile) iter.next();
            openFiles.add(new File(databaseFile.getTitle()));
        }
        return openFiles;
    }

    /**
     * Shows the chooser for mbook files and returns the files it accepted. Returns an empty list
     * when no parent container is found or nothing is accepted.
     */
    protected List getFilesToOpen(WmiView view) {
        Container parent = null;

        if (view != null) {
            parent = (WmiWorksheetView) view.getDocumentView();
        }

        // Without a view, fall back to the active container.

        if (parent == null) {
            parent = WorksheetApplication.getActiveContainer();
        }

        // No container found: nothing to open.
        if (parent == null) {
            return Collections.EMPTY_LIST;
        }

        final Container finalParent = parent;
        // The initializer block below configures the chooser and shows it, so the chained
        // getSelectedFiles call reads what acceptFile collected.
        List filelist = new ResourceFileChooser("Open_Title") {

            private static final String[] extensions = {"mbook"};
            // Instance fields declared before the initializer block are set first, so this list
            // exists before the dialog is shown.
            private ArrayList selectedFiles = new ArrayList();

            {
                // Only mbook files are listed: the all-files filter is turned off, and several
                // files can be selected.
                this.setAcceptAllFileFilterUsed(false);
                this.setMultiSelectionEnabled(true);

                ExtensionFileFilter filter = new ExtensionFileFilter(extensions, "Maple Reader Files");
                addChoosableFileFilter(filter);
                setFileFilter(filter);

                // Ask the PreferenceStore for the value of the File-Open
                // key.  If it is set, use it as the directory for the file
                // chooser...

                final PreferenceStore prefs = WorksheetApplication.getInstance().getPreferences();
                if (prefs != null) {
                    // Starts in the directory stored under Files/Open, but only when that
                    // preference is non-empty.
                    String currentPref = prefs.getPreference("Files", "Open", true);
                    if (currentPref != null && currentPref.length() > 0) {
                        final File currentDir = new File(currentPref);
                        this.setCurrentDirectory(currentDir);
                        this.rescanCurrentDirectory();
                    }
                }

                showOpenDialog(finalParent);
            }

            public List getSelectedFiles() {
                return selectedFiles;
            }

            /**
             * Gather selected File objects as we go so we can return them at the end
             *
             * @param f The file to be accepted.
             * @return <code>true</code> if the file exists, <code>false</code> otherwise
             */
            public boolean acceptFile(File f) {
                // A null or missing file throws away every file collected so far.
                if (f != null && f.exists()) {
                    final File currentDir = getCurrentDirectory();
                    if (currentDir != null) {
                        final String dirPath = currentDir.getAbsolutePath();
                        if (dirPath != null) {
                            // Store the current location of the directory in the preferences.

                            final PreferenceStore prefs = WorksheetApplication.getInstance().getPreferences();
                            if (prefs != null) {
                                // Remembers the chooser's directory for the next open.
                                prefs.setPreference("Files", "Open", dirPath, true);
                            }
                        }
                    }
                    if (f != null) {
                        selectedFiles.add(f);
                    }
                    return true;
                } else {
                    selectedFiles.clear();
                    return false;
                }
            }

            public String getBundleName() {
                return "com.tallezo.worksheet.reader.menu.resources.ReaderWindowMenus";
            }
        }.getSelectedFiles();

        return filelist;
    }

    /**
     * Presents options about how to open the files in the list
     *
     * @param view - the view from which the files to open are chosen
     * @return The options about how to open. Specifically:
     *         0: open only the first file.
     *         1: open the files in one window
     *         2: open each file in its own window
     *         -1 reflects the dialog being cancelled.
     */
    protected int getOpenMode(WmiView view) {
        if (view == null) {
            // No window to use from here
            return(2);
        }

        WmiWorksheetReaderFileOpenOptionDialog dlg = new WmiWorksheetReaderFileOpenOptionDialog(this, getDatabaseWorksheet(view));
        dlg.setVisible(true);

        // Stays -1 unless the dialog was closed with OK.
        return dlg.getSelectedOption();
    }


    /**
     * The openMode list holds the files. Mode 0 opens the first file only, 1 opens all in this
     * window, and 2 opens the first here and each other file in a new window. Any other value
     * opens nothing.
     */
    protected void openFilesWithMode(List openMode, WmiView view)
            throws HelpDatabaseException {
        if (openMode == null) {
            return;
        }

        int dialogValue = getOpenMode(view);

        if (dialogValue == 0) {
            openFile((File) openMode.get(0), view);
        } else if (dialogValue == 1) {
            openFilesInSingleWindow(openMode, view);
        } else if (dialogValue == 2) {
            // Removes the first file from the caller's list, so the list must be modifiable and is
            // changed for the caller.
            File mainFile = (File) openMode.remove(0);

            if (mainFile == null) {
                return;
            }

            openFile(mainFile, view);
            openRemainingFiles(openMode, view);
        }

        // if neither of these - cancelled
    }

    protected void openFile(File file, WmiView view) throws HelpDatabaseException {
        if (file == null) {
            return;
        }

        if (file.getName().endsWith("mbook")) {
            HelpDatabase database = new ReaderHelpDatabase();
            // For the placeholder, open is skipped and the database stays empty.
            if (file != noFile) {
                database.open(file.getAbsolutePath());
            }
            openDatabase(database, view);
        } else {
            // show message
            showNotMbookDialog(view);
        }
    }

    /**
     * Opens one book in its own window; noFile gives an empty book. Open errors are printed, not
     * shown to the user.
     */
    protected void openFileInNewWindow(File file) {

        HelpDatabase database = null;
        try {
            database = new ReaderHelpDatabase();
            if (file != noFile) {
                if (file != null) {
                    database.open(file.getAbsolutePath());
                }
            }
            openDatabaseInNewWindow(database);
            // Must follow openDatabaseInNewWindow, which sets the databaseWorksheet read there.
            setWorksheetDirectory(file);
        } catch (HelpDatabaseException e) {
            e.printStackTrace();
        }
    }


    /**
     * All books load into one database. A file that fails to open is printed and skipped, and the
     * rest still load.
     */
    protected void openFilesInSingleWindow(List openMode, WmiView view) {
        if (openMode == null) {
            return;
        }

        HelpDatabase database = new ReaderHelpDatabase();

        for (int i = 0; i < openMode.size(); i++) {
            File file = (File) openMode.get(i);

            if (file != null) {
                if (file.getName().endsWith("mbook")) {
                    try {
                        if (file != noFile) {
                            database.open(file.getAbsolutePath());
                        }
                    } catch (HelpDatabaseException e) {
                        e.printStackTrace();
                    }
                } else {
                    // show message
                    showNotMbookDialog(view);
                }
            }
        }

        openDatabase(database, view);
    }

    /**
     * The view must not be null. The dialog is owned by the view's window when one is found and
     * has no owner otherwise.
     */
    private static void showNotMbookDialog(WmiView view) {
        // show message
        WorksheetWindow worksheetFrame = WorksheetApplication.getInstance().getWindowManager().findWindow(view.getDocumentView());
        MessageDialog dlg;
        if (worksheetFrame != null) {
            dlg = new MessageDialog("com.tallezo.worksheet.reader.menu.resources.ReaderWindowMenus", worksheetFrame.getFrame());
        } else {
            dlg = new MessageDialog("com.tallezo.worksheet.reader.menu.resources.ReaderWindowMenus");
        }
        dlg.setMessageType(64);
        dlg.setTitle("NotMbookTitle");
        dlg.setMessageKey("NotMbook");
        dlg.setVisible(true);

    }

    protected void openRemainingFiles(List openMode, WmiView view) {
        if (openMode == null) {
            return;
        }

        // Null entries are skipped.
        for (Iterator fileIterator = openMode.iterator(); fileIterator.hasNext();) {
            File file = (File) fileIterator.next();
            if (file == null) {
                continue;
            }
            openFileInNewWindow(file);
        }
    }

    protected void openDatabase(HelpDatabase database, WmiView view) {
        openDatabaseInView(database, view);
    }


    /**
     * This is the common implementation for all book opening.
     */
    protected final void openDatabaseInView(HelpDatabase database, WmiView view) {
        // Without a view, the book opens in a new window. Otherwise it replaces the database of
        // the view's frame, which must exist.
        if (view == null) {
            openDatabaseInNewWindow(database);
        } else {
            DatabaseHelpFrame maple = getDatabaseWorksheet(view);
            maple.setDatabase(database);
        }
    }

    protected final void openDatabaseInNewWindow(HelpDatabase database) {
        // Kept in the static field so setWorksheetDirectory can find the window just created.
        databaseWorksheet = WorksheetApplication.getInstance().getWindowManager().createDatabaseWindow(database);
        databaseWorksheet.setVisible(true);
    }

    /**
     * Windows only. Sets the directory to the file's folder with forward slashes and a trailing
     * slash: C:\books\a.mbook gives C:/books/. A path without a backslash gives an empty string.
     */
    private void setWorksheetDirectory(File file) {
        if (RuntimePlatform.isWindows()) {
            String absolutePath = file.getAbsolutePath();
            int lastBackSlash = absolutePath.lastIndexOf('\\');
            absolutePath = absolutePath.substring(0, lastBackSlash + 1);
            // replace all backslashes with slashes
            absolutePath = absolutePath.replace('\\', '/');
            if (databaseWorksheet != null) {
                WorksheetModel model = databaseWorksheet.getWorksheetModel();
                if (model != null) {
                    model.setDirectory(absolutePath);
                }
                // Cleared so a later call falls back to the current window.
                databaseWorksheet = null;
            } else if (WorksheetApplication.getInstance() != null) {
                WorksheetWindow window = WorksheetApplication.getInstance().getCurrentWindow();
                if (window != null) {
                    WorksheetModel model = window.getWorksheetModel();
                    if (model != null) {
                        model.setDirectory(absolutePath);
                    }
                }
            }
        }
    }
}
