package com.tallezo.worksheet.reader.menu;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.dialog.WmiFileChooser;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.io.WmiFileFilter;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.application.WmiWorksheetProperties;
import com.tallezo.worksheet.databaseworksheet.WmiDatabaseWorksheetFrameWindow;
import com.tallezo.worksheet.dialog.WmiWorksheetMessageDialog;
import com.tallezo.worksheet.help.database.WmiHelpDatabase;
import com.tallezo.worksheet.help.database.WmiHelpDatabaseException;
import com.tallezo.worksheet.help.database.file.WmiAbstractFileDatabase;
import com.tallezo.worksheet.help.database.file.WmiHelpFileDatabaseFile;
import com.tallezo.worksheet.reader.database.WmiReaderFileDatabase;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.io.File;
import java.io.IOException;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * Open Maple Reader File.
 */
public class WmiWorksheetReaderFileOpen extends WmiWorksheetReaderCommand {

    /** Java serialVersionUID. */
    private static final long serialVersionUID = 4953944715376060646L;

    /**
     * Sentinel meaning "open an empty Reader database". openFile, openFileNewWindow and
     * openFilesOneWindow compare against it by identity and skip adding it as a store, so the
     * window opens with no stores.
     */
    protected static final File DEFAULT_EMPTY_DATABASE_FILE = ImmutableNonsenseFile.INSTANCE;

    /**
     * A one-element list holding only the sentinel. Because its size is one, staticOpenFileList
     * sends it to openFile rather than openFileList, whose MANY_WINDOWS branch removes from the
     * list it is given; this list is immutable.
     */
    public static final List DEFAULT_EMPTY_DATABASE_FILE_LIST = Collections.singletonList(DEFAULT_EMPTY_DATABASE_FILE);

    /** registered command name */
    private static final String COMMAND_NAME = "ReaderFile.Open"; //$NON-NLS-1$

    /**
     * Function which allows many different entities to open .hdb.mbook files
     * without needing an instance of the command object.
     *
     * @param files
     *            List the files to load.
     * @param view
     *            WmiView the (possibly null) view from which we are opening the
     *            files.
     */
    public static void staticOpenFileList(List files, WmiView view) {

        // Reuses whatever command is registered under this name, or builds a fresh one when none
        // is registered. The cast throws ClassCastException if a command of another type holds the
        // name.
        WmiWorksheetReaderFileOpen fileOpen = (WmiWorksheetReaderFileOpen) WmiCommand.getCommandInstance(COMMAND_NAME);
        if (fileOpen == null) {
            fileOpen = new WmiWorksheetReaderFileOpen();
        }

        // Only File entries are copied into a new list and anything else is dropped. The caller's
        // list is left untouched, which matters because openFileList removes from the list it
        // receives.
        List actualFiles = new ArrayList();
        Iterator fileIter = files.iterator();
        while (fileIter.hasNext()) {
            Object nextObject = fileIter.next();
            if (nextObject instanceof File) {
                File nextFile = (File) nextObject;
                if (nextFile.getName().endsWith("hdb")) {
                }
                actualFiles.add(nextFile);

            }
        }

        // Nothing to open when no File entries remained.
        if (actualFiles.isEmpty()) {
            return;
        }
        // A single file opens directly, without asking how to open multiple files.
        if (actualFiles.size() == 1) {
            fileOpen.openFile((File) actualFiles.get(0), view);
        } else {
            fileOpen.openFileList(actualFiles, view);
        }
    }

    /**
     * Constructor
     */
    public WmiWorksheetReaderFileOpen() {
        super(COMMAND_NAME);
    }

    /**
     * Deriving classes can register their own names.
     */
    protected WmiWorksheetReaderFileOpen(String commandName) {
        super(commandName);
    }

    /**
     * Command can be executed at any time.
     * 
     * @param view
     *            WmiView
     * @return <code>true</code>.
     */
    public boolean isEnabled(WmiView view) {
        return true;
    }

    /**
     * Brings up a selection dialog prompting the user for a Maple book
     * document.
     * 
     * @param event
     */
    public void doCommand(ActionEvent event) throws WmiNoReadAccessException, WmiNoWriteAccessException {

        // The event source picks the target view, so an event is required.
        if (event == null) {
            throw new IllegalArgumentException();
        }

        Object eventSource = event.getSource();
        // A source that is not a WmiView gives a null view. That later means "open in a new
        // window" and skips the multiple-open dialog.
        WmiView view = (eventSource instanceof WmiView) ? (WmiView) eventSource : null;

        // An empty list means the user canceled, picked a missing file, or no parent window was
        // found.
        List files = this.selectFiles(view);
        if (files.isEmpty()) {

            // The user canceled.
            return;
        }

        // Same one-versus-many split as staticOpenFileList.
        if (files.size() == 1) {
            this.openFile((File) files.get(0), view);
        } else {
            this.openFileList(files, view);
        }
    }

    /**
     * If the given <code>view</code> is in a Reader window, return that
     * window.
     * 
     * @param view
     * @return
     */
    final protected WmiDatabaseWorksheetFrameWindow getCurrentDBWindow(WmiView view) {

        if (view == null) {
            return null;
        }

        // The cast assumes the view's window is a Reader window. A view in another kind of window
        // raises ClassCastException here.
        return (WmiDatabaseWorksheetFrameWindow) WmiWorksheet.getInstance().getWorksheetManager()
                .getWindowForView((WmiWorksheetView) view.getDocumentView());
    }

    /**
     * Returns the database files currently held by the given <code>view</code>'s
     * <code>WmiHelpDatabase</code>, or an empty list if the <code>view</code>
     * is <code>null</code> or is not a Reader doucment.
     * 
     * @param view
     * @return
     */
    final protected List getCurrentDBFiles(WmiView view) {

        WmiDatabaseWorksheetFrameWindow dbWindow = this.getCurrentDBWindow(view);
        if (dbWindow == null) {
            // Shared immutable empty list; callers must not add to it.
            return Collections.EMPTY_LIST;
        }

        // A Reader window holds a file database.
        List dbStores = ((WmiAbstractFileDatabase) dbWindow.getHelpDatabase()).getDatabaseStores();
        List files = new ArrayList(dbStores.size());
        for (Iterator iter = dbStores.iterator(); iter.hasNext();) {
            // Each store becomes a File built from the store's name, in store order.
            files.add(new File(((WmiHelpFileDatabaseFile) iter.next()).getName()));
        }

        return files;
    }

    /**
     * Shows a {@link WmiReaderFileChooser} and returns the files the user
     * selected.
     * 
     * @param view
     * @return
     */
    protected List selectFiles(WmiView view) {

        // the calling window.
        // view may be null if the command is not invoked from within
        // a window.
        Container parent = (view != null) ? (WmiWorksheetView) view.getDocumentView() : null;
        // Without a view the chooser is parented on the application frame.
        if (parent == null) {
            parent = WmiWorksheet.getWindowFrame();
        }
        // With no parent at all, the empty result looks to callers exactly like a cancel.
        if (parent == null) {

            // not much we can do...
            return Collections.EMPTY_LIST;
        }

        // open the file chooser dialog.
        WmiReaderFileChooser chooser = new WmiReaderFileChooser(parent);

        // The constructor has already shown the dialog, so the list holds the final selection.
        return chooser.getLoadableFiles();
    }

    /**
     * Returns how to open the given <code>view</code>.
     * 
     * @param view
     * @return one of the static constants defined in
     *         {@link WmiReaderOpenMultipleDialog}.
     */
    protected int getMultipleOpenHow(WmiView view) {

        // With no view there is no window to parent the dialog, so every file gets its own window
        // without asking.
        if (view == null) {

            /*
             * no window to check, just open the file in a new one..
             */
            return WmiReaderOpenMultipleDialog.MANY_WINDOWS;
        }

        WmiDatabaseWorksheetFrameWindow dbWindow = this.getCurrentDBWindow(view);
        WmiReaderOpenMultipleDialog dialog = new WmiReaderOpenMultipleDialog(dbWindow);
        // The dialog is modal, so this blocks until it closes. The result starts as CANCEL, so
        // closing without OK counts as a cancel.
        dialog.setVisible(true);
        return dialog.getResult();
    }

    /**
     * Opens the given <code>files</code> in the <code>view</code>'s window
     * according to the result of showing a
     * {@link WmiReaderOpenMultipleDialog} with the given <code>view</code>'s
     * window as the parent.
     * 
     * @param view
     * @param files
     */
    protected void openFileList(List files, WmiView view) {

        if (files == null) {
            return;
        }

        int how = this.getMultipleOpenHow(view);
        if (how == WmiReaderOpenMultipleDialog.CANCEL) {

            // the user canceled.
            return;

        } else if (how == WmiReaderOpenMultipleDialog.ONE_FILE) {

            /*
             * Open the first thing in the group.
             */
            this.openFile((File) files.get(0), view);
        } else if (how == WmiReaderOpenMultipleDialog.ONE_WINDOW) {

            /*
             * Open all files in one window.
             */
            this.openFilesOneWindow(files, view);

        } else if (how == WmiReaderOpenMultipleDialog.MANY_WINDOWS) {

            /*
             * Open each file in its own window.
             */
            File first = (File) files.remove(0);
            if (first == null) {

                // shouldn't happen
                return;
            }

            // remove(0) changed the caller's list, so that list must be mutable and non-empty. The
            // first file goes to the view's window, or a new one if the view is null; each
            // remaining file gets its own new window.
            this.openFile(first, view);
            this.openFilesNewWindows(files, view);
        }
    }

    /**
     * Opens the the given <code>file</code>.
     * 
     * @param file
     */
    protected void openFile(File file, WmiView view) {

        if (file == null) {

            // shouldn't happen
            return;
        }

        try {

            // put the file in a database and show it.
            WmiReaderFileDatabase db = new WmiReaderFileDatabase();

            // Identity check against the sentinel: it yields a database with no stores. Any other
            // File, even one with the same path, is added by absolute path.
            if (file != DEFAULT_EMPTY_DATABASE_FILE) {
                db.addDatabaseStore(file.getAbsolutePath());
            }

            // Goes through openDatabase so subclasses can choose where the database appears.
            this.openDatabase(db, view);

        } catch (WmiHelpDatabaseException e) {
            // If adding the store fails, the error is only printed and nothing is opened.
            e.printStackTrace();
        }
    }

    /**
     * Opens the the given <code>file</code> in a new window.
     * 
     * @param file
     */
    protected void openFileNewWindow(File file) {

        try {

            // put the file in a database and show it.
            WmiReaderFileDatabase db = new WmiReaderFileDatabase();

            // A null file is tolerated here and also gives an empty database.
            if (file != DEFAULT_EMPTY_DATABASE_FILE && file != null) {
                db.addDatabaseStore(file.getAbsolutePath());
            }

            // Always a new window; openDatabase overrides are not consulted.
            this.openDatabaseInNewWindow(db);

        } catch (WmiHelpDatabaseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the given <code>files</code> in one window.
     * 
     * @param files
     * @param view
     */
    protected void openFilesOneWindow(List files, WmiView view) {

        if (files == null) {
            return;
        }

        WmiReaderFileDatabase db = new WmiReaderFileDatabase();

        // All files share one database. Null entries are skipped, and a file that fails is only
        // printed while the rest are still added.
        for (int i = 0; i < files.size(); i++) {

            File file = (File) files.get(i);
            if (file == null) {
                continue;
            }

            try {

                if (file != DEFAULT_EMPTY_DATABASE_FILE) {
                    db.addDatabaseStore(file.getAbsolutePath());
                }

            } catch (WmiHelpDatabaseException e) {
                e.printStackTrace();
            }
        }

        // Opened even when every store failed, which shows an empty database.
        this.openDatabase(db, view);
    }

    /**
     * Opens each item in <code>files</code> in its own window, using the
     * given <code>view</code>, if possible.
     * 
     * @param files
     * @param view
     */
    protected void openFilesNewWindows(List files, WmiView view) {

        if (files == null) {
            return;
        }

        for (Iterator iter = files.iterator(); iter.hasNext();) {

            File file = (File) iter.next();
            if (file == null) {

                // shouldn't happen
                continue;
            }

            // The view is not used; each file gets a new window.
            this.openFileNewWindow(file);
        }
    }

    /**
     * Opens the given <code>db</code>. This implementation calls
     * {@link #openDatabaseInSourceWindow(WmiHelpDatabase, WmiView)}, this
     * method allows subclasses to easily override this behavior.
     * 
     * @param db
     * @param view
     *            the view which initiated the open.
     */
    protected void openDatabase(WmiHelpDatabase db, WmiView view) {

        // Subclasses override this to change the target window.
        this.openDatabaseInSourceWindow(db, view);
    }

    /**
     * Opens the file(s) in the Reader window of the given <code>view</code>.
     * If <code>view</code> is <code>null</code>, a new Reader window is used.
     * 
     * @param db
     * @param view
     */
    final protected void openDatabaseInSourceWindow(WmiHelpDatabase db, WmiView view) {

        if (view == null) {

            // No source view, so a new Reader window is used.
            this.openDatabaseInNewWindow(db);

        } else {
            // Replaces the database shown in the view's own Reader window. The view must belong to
            // one.
            this.getCurrentDBWindow(view).setHelpDatabase(db);
        }
    }

    /**
     * Opens the given <code>db</code> in a new Reader window.
     * 
     * @param db
     *            the database to open.
     */
    final protected void openDatabaseInNewWindow(WmiHelpDatabase db) {

        // Creates the Reader window for the database and shows it at once.
        WmiWorksheet.getInstance().getWorksheetManager().createReaderWorksheet(db).setVisible(true);
    }

    /**
     * Immutable file object implementation to refer to the file that is not a
     * file.
     */
    private static final class ImmutableNonsenseFile extends File {

        /** For java.io.Serializable */
        private static final long serialVersionUID = -2114248528405793644L;

        /**
         * The only instance. readResolve maps deserialized copies back to it, so identity checks
         * keep working.
         */
        public static final ImmutableNonsenseFile INSTANCE = new ImmutableNonsenseFile();

        /**
         * Constructor.
         */
        private ImmutableNonsenseFile() {
            // This path is never used to locate a file; the sentinel is recognised by identity,
            // not by name.
            super("nonsense"); //$NON-NLS-1$
        }

        /**
         * Identity equality, so a real File with the same path never equals the sentinel.
         */
        public boolean equals(Object obj) {
            return (this == obj);
        }

        /**
         * Returns 0 only for itself and -1 for any other file, so the sentinel sorts before
         * everything else.
         */
        public int compareTo(File pathname) {
            return this.equals(pathname) ? 0 : -1;
        }

        /**
         * A constant hash is consistent with identity equality.
         */
        public int hashCode() {
            return 0;
        }

        /**
         * Reports that nothing exists on disk, so existence checks such as processApprovedFile
         * reject it.
         */
        public boolean exists() {
            return false;
        }

        public boolean canRead() {
            return false;
        }

        public boolean canWrite() {
            return false;
        }

        /**
         * Creation attempts fail instead of creating a file with this relative name in the working
         * directory.
         */
        public boolean createNewFile() throws IOException {
            throw new IOException();
        }

        public boolean mkdir() {
            throw new UnsupportedOperationException();
        }

        public boolean mkdirs() {
            throw new UnsupportedOperationException();
        }

        /**
         * Resolves the proper <code>File</code> instance upon Java
         * de-serialization.
         * 
         * @return the proper <code>File</code> instance upon Java
         *         de-serialization.
         * @throws ObjectStreamException
         */
        private Object readResolve() throws ObjectStreamException {
            // Keeps the singleton unique across serialization.
            return INSTANCE;
        }
    }

    /**
     * Asks the user how to open multiple files. The user may choose to open one
     * file, one window, or many windows.
     */
    public class WmiReaderOpenMultipleDialog extends WmiWorksheetMessageDialog {

        private static final long serialVersionUID = -3106192902932070350L;

        /**
         * Values returned by getResult. CANCEL is also the initial result.
         */
        public static final int CANCEL = -1;

        public static final int ONE_FILE = 0;

        public static final int ONE_WINDOW = 1;

        public static final int MANY_WINDOWS = 2;

        private int result = CANCEL;

        private JRadioButton oneFile;

        private JRadioButton oneWindow;

        private JRadioButton manyWindows;

        public WmiReaderOpenMultipleDialog(JFrame parent) {

            // Same bundle path as getResourcePath.
            super("com.tallezo.worksheet.reader.menu.resources.ReaderWindowMenus", parent);

            this.setModal(true);
            this.setMessageType(104);
            this.setOptionType(1);
            this.setTitle("Open_How_Title"); //$NON-NLS-1$
        }

        /**
         * Creates the message part of this dialog.
         * 
         * @see com.tallezo.worksheet.dialog.WmiWorksheetMessageDialog#createMessage()
         * @return the message part of this dialog.
         */
        protected JComponent createMessage() {

            JComponent messagePanel = null;

            // All three buttons are created here and joined into one group below.
            this.oneFile = this.createRadioButton("Open_How_One_File"); //$NON-NLS-1$ 
            this.oneWindow = this.createRadioButton("Open_How_One_Window"); //$NON-NLS-1$
            this.manyWindows = this.createRadioButton("Open_How_Many_Windows"); //$NON-NLS-1$

            messagePanel = new JPanel();
            messagePanel.removeAll();
            messagePanel.setLayout(new GridBagLayout());
            GridBagConstraints gridBagConstraints;

            // the message
            gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.gridy = 0;
            gridBagConstraints.gridx = 0;
            gridBagConstraints.anchor = GridBagConstraints.WEST;
            messagePanel.add(this.createLabel("Open_How_Message"), gridBagConstraints); //$NON-NLS-1$

            // the query
            gridBagConstraints = (GridBagConstraints) gridBagConstraints.clone();
            ++gridBagConstraints.gridy;
            messagePanel.add(this.createLabel("Open_How_Query"), gridBagConstraints); //$NON-NLS-1$

            // radio buttons
            gridBagConstraints = (GridBagConstraints) gridBagConstraints.clone();
            ++gridBagConstraints.gridy;
            // The extra 15-pixel top gap sets the radio buttons apart from the query text.
            gridBagConstraints.insets.top += 15;
            messagePanel.add(this.oneWindow, gridBagConstraints);

            gridBagConstraints = (GridBagConstraints) gridBagConstraints.clone();
            ++gridBagConstraints.gridy;
            // The gap is taken back off so it applies to the first button only.
            gridBagConstraints.insets.top -= 15;
            messagePanel.add(this.manyWindows, gridBagConstraints);

            gridBagConstraints = (GridBagConstraints) gridBagConstraints.clone();
            ++gridBagConstraints.gridy;
            gridBagConstraints.anchor = GridBagConstraints.EAST;
            messagePanel.add(this.oneFile, gridBagConstraints);

            // keep the button group and group the buttons.
            ButtonGroup bg = new ButtonGroup();
            bg.add(this.oneFile);
            bg.add(this.oneWindow);
            bg.add(this.manyWindows);

            // One window is preselected, so pressing OK without changing anything yields
            // ONE_WINDOW.
            bg.setSelected(this.oneWindow.getModel(), true);
            return messagePanel;
        }

        /**
         * After this dialog is disposed, after both OK and Cancel, this method
         * may be called to determine what button was pressed.
         * 
         * @return one of the static constants of this dialog, either
         *         {@link WmiReaderOpenMultipleDialog#CANCEL},
         *         {@link WmiReaderOpenMultipleDialog#ONE_FILE},
         *         {@link WmiReaderOpenMultipleDialog#ONE_WINDOW} or
         *         {@link WmiReaderOpenMultipleDialog#MANY_WINDOWS}.
         */
        public int getResult() {
            return this.result;
        }

        protected void okAction() {

            // If no button is selected, result keeps its current value.
            if (this.oneFile.isSelected()) {
                this.result = ONE_FILE;
            } else if (this.oneWindow.isSelected()) {
                this.result = ONE_WINDOW;
            } else if (this.manyWindows.isSelected()) {
                this.result = MANY_WINDOWS;
            }

            // result is set before the superclass handles OK, so getResult is already correct when
            // the dialog closes.
            super.okAction();
        }

        protected void cancelAction() {

            // Cancel always overrides any earlier choice.
            this.result = CANCEL;

            super.cancelAction();
        }

        protected String getResourcePath() {
            return "com.tallezo.worksheet.reader.menu.resources.ReaderWindowMenus"; //$NON-NLS-1$
        }
    }

    /**
     * This class allows the user to select Maple Book source files.
     */
    protected static class WmiReaderFileChooser extends WmiFileChooser {

        private static final long serialVersionUID = -1391859181560835143L;

        /** key to the title of the dialog */
        private static final String TITLE_KEY = "Open_Title"; //$NON-NLS-1$

        /** Filter description string for all Maple Book Files */
        private static final String DESCRIPTION_ALL = "Maple Reader Files"; //$NON-NLS-1$

        /**
         * Only files with this extension pass the default filter.
         */
        private static final String[] ALL_FILTER = new String[] { "mbook" }; //$NON-NLS-1$

        private ArrayList loadableFiles;

        /**
         * Constructor.
         */
        protected WmiReaderFileChooser(Component parent) {
            super(TITLE_KEY);

            // Created before the dialog is shown at the end of this constructor.
            this.loadableFiles = new ArrayList();

            // Several selected files lead to openFileList and its how-to-open dialog.
            this.setMultiSelectionEnabled(true);

            WmiFileFilter allFilter = new WmiFileFilter(ALL_FILTER, DESCRIPTION_ALL);
            this.addChoosableFileFilter(allFilter);
            this.setFileFilter(allFilter);

            String lastDir = null;
            WmiWorksheetProperties properties = WmiWorksheet.getInstance().getProperties();
            if (properties != null) {

                // Reads the same "Files"/"Open" property that processApprovedFile writes, so the
                // chooser reopens in the last used directory.
                lastDir = properties.getProperty("Files", "Open", //$NON-NLS-1$ //$NON-NLS-2$
                        true);

                if (lastDir != null && lastDir.length() > 0) {

                    this.setCurrentDirectory(new File(lastDir));
                    this.rescanCurrentDirectory();

                    /*
                     * DO NOT select the last directory here.
                     */
                }
            }

            // Shown from the constructor, so constructing a chooser blocks while the dialog is
            // open. The return value is ignored; the selection is read from loadableFiles.
            this.showOpenDialog(parent);
        }

        /**
         * Returns the list of loadable files the user has chosen.
         * <p>
         * Returns an empty list if no selection was made.
         */
        public List getLoadableFiles() {
            return this.loadableFiles;
        }

        /**
         * Attempts to process the given <code>file</code> as an file that the
         * user has approved this <code>JFileChooser</code>. This
         * implementation first checks that the given <code>file</code> exists.
         * If it does, the implementation adds the file to the loadable
         * files list, and remembers the used directory in the properties.
         * 
         * @param file
         *            a file the user has approved.
         * @return <code>true</code> if the given <code>file</code> was valid.
         */
        public boolean processApprovedFile(File file) {

            // A missing or null file discards every file gathered so far. One bad pick therefore
            // gives an empty list, which doCommand treats as a cancel.
            if (file == null || !file.exists()) {
                this.loadableFiles.clear();
                return false;
            }

            // Remembers the current directory for the next chooser.
            File lastDir = this.getCurrentDirectory();
            if (lastDir != null) {
                String lastDirPath = lastDir.getAbsolutePath();
                if (lastDirPath != null) {
                    WmiWorksheetProperties prop = WmiWorksheet.getInstance().getProperties();
                    if (prop != null) {
                        prop.setProperty("Files", "Open", //$NON-NLS-1$ //$NON-NLS-2$
                                lastDirPath, true);
                    }
                }
            }

            if (file != null) {
                this.loadableFiles.add(file);
            }

            return true;
        }

        /**
         * Returns the resource path for this <code>WmiResourceBasedObject</code>.
         */
        public String getResourcePath() {
            return "com.tallezo.worksheet.reader.menu.resources.ReaderWindowMenus"; //$NON-NLS-1$
        }
    }
}
