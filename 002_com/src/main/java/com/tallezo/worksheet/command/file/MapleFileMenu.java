/*
 * Builds the File menu from a platform-specific label list, loads the matching command classes,
 * and keeps ten recent-file items in step with the "FileMRU1" to "FileMRU10" properties of the
 * "Files" group. The constructor builds the menu, registers for worksheet change events, and wires
 * each recent-file item to read its number back from its own label and pass the stored path to
 * LoadWorksheet.processFile. worksheetPropertyChange and, on the Mac, a menu-selection listener
 * both call updateMruList, which rewrites the labels that the click handler parses.
 */
package com.tallezo.worksheet.command.file;

import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.MapleApp;
import com.tallezo.worksheet.WorksheetChangeEvent;
import com.tallezo.worksheet.WorksheetChangeListener;
import com.tallezo.worksheet.WorksheetProperties;
import com.tallezo.worksheet.command.MapleCommand;
import com.tallezo.worksheet.command.MapleMenu;
import com.tallezo.worksheet.document.WorksheetTask;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JMenuItem;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

/**
 * <p/>
 * 
 * This class provides the functionality for the Maple File menu that is used
 * across all platforms.
 * </p>
 */
public class MapleFileMenu
    extends MapleMenu
    implements WorksheetChangeListener {

    /**
     * Command class names loaded on every platform; loadCommands prefixes each with this package
     * name.
     */
    private static final String[] BASE_COMMANDS =
        {"NewWorksheet", "LoadWorksheet", "OpenUrl", "SaveWorksheet", "FileSaveAs", "FileSend", "CloseWorksheet", "PrintWorksheet", "PrintWorksheetPreview",

         "ExitMaple"};

    /**
     * Added to the base commands only on Windows.
     */
    private static final String[] WIN_COMMANDS =
        {"FileExportAs", "PrintSetup"};

    /**
     * The File menu labels for loading and saving worksheets
     */
    private static final String[] FILE_MENU_ITEMS_WIN =
        {
         "File.New",
         "File.Open",
         "File.Open URL",
         "File.Save",
         "File.Save As",
         "File.Export As",
         "File.Send",
         "File.Close",
         "-",
         "File.Print",
         "File.Print Preview",
         "File.Print Setup",
         "-",
         "File.Recent Documents.MRU1",
         "File.Recent Documents.MRU2",
         "File.Recent Documents.MRU3",
         "File.Recent Documents.MRU4",
         "File.Recent Documents.MRU5",
         "File.Recent Documents.MRU6",
         "File.Recent Documents.MRU7",
         "File.Recent Documents.MRU8",
         "File.Recent Documents.MRU9",
         "File.Recent Documents.MRU10",
         "-",
         "File.Exit",};


    /**
     * The unix-only File menu commands.
     */
    private static final String[] UNIX_COMMANDS =
        {"FileExportAs"};

    /**
     * The unix File menu labels for loading and saving worksheets
     */
    private static final String[] FILE_MENU_ITEMS_UNIX =
        {
         "File.New",
         "File.Open",
         "File.Open URL",
         "File.Save", 
         "File.Save As", 
         "File.Export As", 
         "File.Send",
         "File.Close",
         "-",
         "File.Print",
         "File.Print Preview",
         "-",
         "File.Recent Documents.MRU1",
         "File.Recent Documents.MRU2",
         "File.Recent Documents.MRU3",
         "File.Recent Documents.MRU4",
         "File.Recent Documents.MRU5",
         "File.Recent Documents.MRU6",
         "File.Recent Documents.MRU7",
         "File.Recent Documents.MRU8",
         "File.Recent Documents.MRU9",
         "File.Recent Documents.MRU10",
         "-",
         "File.Exit",
         };

    /**
     * Mac-only commands; a name containing '$' refers to a nested class of the named command.
     */
    private static final String[] MAC_COMMANDS =               
        {"PrintSetup", "FileSaveAs$FileSaveAsMaple9", "FileSaveAs$FileSaveAsMaple8",
         "FileExportAs$FileExportAsHTML", "FileExportAs$FileExportAsLatex",
         "FileExportAs$FileExportAsMaplet", 
         "FileExportAs$FileExportAsMapleInput", 
         "FileExportAs$FileExportAsPlainText", "FileExportAs$FileExportAsMapleText",

         "FileMruList$ClearMruList"};

    /**
     * On the Mac, the recent files sit under "Open Recent" starting at index 3, which
     * MRU_ITEM_POSITION_MAC relies on.
     */
    private static final String[] FILE_MENU_ITEMS_MAC =
        {"File.New",
         "File.Open",
         "File.Open URL",
         "File.Open Recent.MRU1",
         "File.Open Recent.MRU2",
         "File.Open Recent.MRU3",
         "File.Open Recent.MRU4",
         "File.Open Recent.MRU5",
         "File.Open Recent.MRU6",
         "File.Open Recent.MRU7",
         "File.Open Recent.MRU8",
         "File.Open Recent.MRU9",
         "File.Open Recent.MRU10",
         "File.Open Recent.-",
         "File.Open Recent.Clear Menu",
         "File.Close",
         "-",
         "File.Save",
         "File.Save As Maple 9",
         "File.Save As Maple 8",
         "File.Export As.HTML",
         "File.Export As.LaTeX",
         "File.Export As.Maple Input",
         "File.Export As.Maplet",
         "File.Export As.Maple Text",
         "File.Export As.Plain Text",
         "File.Send",
         "-",
         "File.Print Setup",
         "File.Print Preview",
         "File.Print"
        };

    /**
     * Labels for the ten recent-file items, in the same order as the FileMRU1 to FileMRU10
     * properties, so index i maps to FileMRUi+1.
     */
    private static final String[] mruItemsNonMac = {
        "File.Recent Documents.MRU1", "File.Recent Documents.MRU2",
        "File.Recent Documents.MRU3", "File.Recent Documents.MRU4",
        "File.Recent Documents.MRU5", "File.Recent Documents.MRU6",
        "File.Recent Documents.MRU7", "File.Recent Documents.MRU8",
        "File.Recent Documents.MRU9", "File.Recent Documents.MRU10"
    };

    private static final String[] mruItemsMac = {
        "File.Open Recent.MRU1", "File.Open Recent.MRU2",
        "File.Open Recent.MRU3", "File.Open Recent.MRU4",
        "File.Open Recent.MRU5", "File.Open Recent.MRU6",
        "File.Open Recent.MRU7", "File.Open Recent.MRU8",
        "File.Open Recent.MRU9", "File.Open Recent.MRU10"
    };


    /**
     * the name of the resource file associated with this class
     */
    private static final String RESOURCES = "com.tallezo.worksheet.command.file.resources.File";

    /**
     * Each value is the index of the first recent-file entry in that platform's structure array,
     * counting each "-" separator as one slot. For example, in FILE_MENU_ITEMS_WIN the first
     * "Recent Documents" entry is at index 13. Editing a structure array means updating the
     * matching constant.
     */
    private static final int MRU_ITEM_POSITION_MAC = 3;
    private static final int MRU_ITEM_POSITION_WIN = 13;
    private static final int MRU_ITEM_POSITION_UNIX = 12;

    /**
     * Constructor
     */
    public MapleFileMenu() {
        super("File", RESOURCES);

        // Windows and Unix share the "Recent Documents" labels; only the Mac branch swaps them.
        String[] mruItems = MapleFileMenu.mruItemsNonMac;

        if (RuntimePlatform.isWindows()) {
            buildMenu(FILE_MENU_ITEMS_WIN);
        }
        else if (RuntimePlatform.isMac()) {
            buildMenu(FILE_MENU_ITEMS_MAC);
            mruItems = mruItemsMac;
        }
        else if (RuntimePlatform.isUnix()) {
            buildMenu(FILE_MENU_ITEMS_UNIX);
        }


        // Registration is required for worksheetPropertyChange to receive events and refresh the
        // menu.
        MapleApp.getInstance().addWorksheetListener(this);

        // The bound of 10 matches the length of both label arrays and the ten FileMRU properties.
        for (int i = 0; i < 10; i++) {
            JMenuItem menuItem = getMenuItem(mruItems[i]);

            // Items start out enabled but hidden; updateMruList shows only the ones that have a
            // stored path.
            enableMenuItem(mruItems[i], true);
            menuItem.setVisible(false);
            menuItem.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    Object source = e.getSource();

                    if (source instanceof JMenuItem) {
                        WorksheetTask task = new WorksheetTask();

                        task.startTask("Load_File_Task");

                        String txt = ((JMenuItem) source).getText();

                        // Relies on the "n name" label format written by updateMruList. For
                        // example, "3 report.mw" gives pos 1 and fileNo 3, so FileMRU3 is read. A
                        // label without a leading number and space would make parseInt or
                        // substring throw.
                        int pos = txt.indexOf(' ');
                        int fileNo = Integer.parseInt(txt.substring(0, pos));
                        WorksheetProperties props = MapleApp.getInstance().getProperties();
                        // The group has to be selected before getProperty, because property
                        // lookups are scoped to the current group.
                        props.setGroup("Files");
                        // processFile routes "nb" and "mla" paths to their importers and loads
                        // anything else as a worksheet.
                        LoadWorksheet.processFile(props.getProperty("FileMRU" + fileNo, false));

                        task.endTask(2000);
                    }
                }
            });
        } 

        // Only the Mac fills the list immediately and re-checks it each time the menu opens. On
        // other platforms the list is refreshed by worksheet change events.
        if (RuntimePlatform.isMac()) {
            addMenuListener(new MruUpdateListener());
            updateMruList();
        }
    }

    /**
     * Build the menu from the given structure
     *
     * @see MapleMenu#buildMenu
     */
    public void buildMenu(String[] structure) {
    
        buildMenu(structure, RESOURCES);

    }
    
    /**
     * Load the commands used by this compound command
     */
    public static void loadCommands() {
        loadCommands(BASE_COMMANDS);
        
        if (RuntimePlatform.isWindows()) {
            loadCommands(WIN_COMMANDS);
        }
        else if (RuntimePlatform.isMac()) {
            loadCommands(MAC_COMMANDS);
        }
        else if (RuntimePlatform.isUnix()) {
            loadCommands(UNIX_COMMANDS);
        }


    }

    public static void loadCommands(String[] commands) {

        // The prefix ends with a dot, so a name such as "NewWorksheet" resolves to a class in this
        // package.
        MapleMenu.loadCommands("com.tallezo.worksheet.command.file.",  commands);
        
    }

    /**
     * Invoked to notify the listener that a worksheet property has changed.
     */
    public void worksheetPropertyChange(WorksheetChangeEvent event) {

        // Items whose enabled state follows whether any worksheet is counted as open.
        String fileMenuIDs[] = {
            "File.Save",
            "File.Save As",
            "File.Close",
            "File.Print"
        };
        int id = event.getID();
        switch (id) {
            // Event IDs 1 and 2 both fall into the same handling; every other ID is ignored.
            case 1:
            case 2:
                // True when getWorksheetCount(true) is non-zero, so these items are disabled once
                // the count reaches zero.
                boolean status = MapleApp.getInstance().getWorksheetCount(true) != 0;

                for (int i=0; i<fileMenuIDs.length; i++) {
                    // Only labels with a registered command are toggled, so a platform lacking one
                    // of these commands is skipped.
                    if (null != MapleCommand.getCommand(fileMenuIDs[i])) {
                        enableMenuItem(fileMenuIDs[i], status);
                    }
                }
                // The list is refreshed as well, because the same events can coincide with a
                // change to the stored paths.
                updateMruList();
            default:
                break;
        }
    }

    protected void updateMruList() {

        // These names are indexed in parallel with mruItems, so name i belongs to item i.
        final String[] mruPropertyNames = {
            "FileMRU1", "FileMRU2", "FileMRU3", "FileMRU4", "FileMRU5",
            "FileMRU6", "FileMRU7", "FileMRU8","FileMRU9", "FileMRU10"
        };

        String[] mruItems;

        if (RuntimePlatform.isMac()) {
            mruItems = mruItemsMac;
        }
        else {
            mruItems = mruItemsNonMac;
        }


        // Stays false unless at least one stored path is found; it then decides whether the parent
        // entry is shown.
        boolean showMenuParent = false;

        WorksheetProperties props = MapleApp.getInstance().getProperties();
        props.setGroup("Files");

        for (int i = 0; i < 10; i++) {

            JMenuItem menuItem = getMenuItem(mruItems[i]);
            String filename = props.getProperty(mruPropertyNames[i], true);

            // An item is shown only when it exists and its stored path is non-null and non-empty.
            if ((filename != null) && (menuItem != null) && (filename.length() > 0)) {
                File theFile = new File(filename);

                // The label is the 1-based number plus the file's last name component. For
                // example, i=0 with path "/docs/notes.mw" gives "1 notes.mw", which the click
                // handler parses back to 1.
                menuItem.setText((i + 1) + " " + theFile.getName());
                // Mnemonics are set only for 1 to 9, because the number 10 has no single digit
                // character.
                if ( i < 9 ) {
                    menuItem.setMnemonic(Character.forDigit((i+1), 10));
                }

                menuItem.setVisible(true);
                menuItem.setEnabled(true);
                showMenuParent = true;
            } else if (menuItem != null) {
                if (RuntimePlatform.isMac()) {
                    // On the Mac, an unused item's text is reset to its bare number before it is
                    // hidden.
                    menuItem.setText(Integer.toString(i+1));
                    menuItem.setVisible(false);
                } else {
                    menuItem.setVisible(false);
                }
            }
        }

        JMenuItem parentMenuItem = null;

        // The parent is looked up by its fixed position in the menu, not by its label.
        if (RuntimePlatform.isMac()) {
            parentMenuItem = getItem(MRU_ITEM_POSITION_MAC);
        } else {
            if (RuntimePlatform.isWindows()) {
                parentMenuItem = getItem(MRU_ITEM_POSITION_WIN);
            } else if (RuntimePlatform.isUnix()) {
                parentMenuItem = getItem(MRU_ITEM_POSITION_UNIX);               
            }
        }

        // Hides the whole recent-files entry when no item had a path. This assumes one of the
        // platform branches matched, so that parentMenuItem was assigned.
        parentMenuItem.setVisible(showMenuParent);
    }


    /**
     * Rebuilds the Mac recent-file list when the menu opens, if the clear command reports that the
     * list was cleared.
     */
    protected class MruUpdateListener implements MenuListener {

        /**
         * Fetched on first use, because the command may not be registered yet when the listener is
         * built.
         */
        FileMruList.ClearMruList command = null;


        public void menuCanceled(MenuEvent e) {
        }


        /**
         * Rebuilds the recent-file items if the list was cleared.
         */
        private void update() {
            if (command == null) {
                command = (FileMruList.ClearMruList)MapleCommand.getCommand("File.Open Recent.Clear Menu");
            }
            // Acknowledging the clear after rebuilding keeps later menu openings from rebuilding
            // again until the next clear.
            if (command.wasCleared()) {
                updateMruList();
                command.notifyInSyncWithCleared();
            }
        }


        public void menuDeselected(MenuEvent e) {
        }


        public void menuSelected(MenuEvent e) {
            update();
        }
    }
}
