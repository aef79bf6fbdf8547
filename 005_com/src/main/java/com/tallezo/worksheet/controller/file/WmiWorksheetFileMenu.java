/*
 * Builds the File menu, links ten numbered "Open Recent" commands to a shared list of recent
 * files, and gives the new-document keyboard shortcut to either the new-worksheet item or the
 * new-document item. The first menu built, by either constructor, registers the commands and
 * creates the recent-file commands, guarded by a static flag. Each menu adds an updater that,
 * whenever the menu is selected, copies the current list into the commands by slot. In player mode
 * the updater also inserts the file names as plain items above the last MRU_END items, and removes
 * them when the menu closes. Each menu also listens for worksheet property changes so it can move
 * the shortcut.
 */
package com.tallezo.worksheet.controller.file;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.controller.WmiMenu;
import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.application.WmiWorksheetChangeEvent;
import com.tallezo.worksheet.application.WmiWorksheetChangeListener;
import com.tallezo.worksheet.application.WmiWorksheetProperties;
import com.tallezo.worksheet.controller.view.WmiWorksheetViewHomeCommand;
import com.tallezo.worksheet.help.WmiHelpManager;
import com.tallezo.worksheet.model.WmiWorksheetPropertiesManager;
import com.tallezo.worksheet.player.WmiPlayerFileOpen;

import java.awt.event.ActionEvent;
import java.io.File;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

/**
 * @class WmiWorksheetFileMenu The File menu, with the most recently used files and the
 * accelerator key handling for the new document commands.
 */
public class WmiWorksheetFileMenu
	extends WmiMenu
	implements WmiWorksheetChangeListener {

    private static final long serialVersionUID = 0L;

    /**
     * Starts high so the first insertion in addRecentFilesToMenu lowers it to the real insertion
     * point. While it is above the item count, removeRecentFilesFromMenu removes nothing. It is
     * never raised again, so it keeps the lowest position ever used.
     */
    private int MRU_START = 999;
    /**
     * Number of trailing items that stay below the player's recent files: none on Mac, two
     * elsewhere. For example, with 9 items on another platform the first file goes in at index 7.
     */
    private int MRU_END = RuntimePlatform.isMac() ? 0 : 2;

    /**
     * Each recent-file command is named this prefix plus ".FileMRU" plus its slot, for example
     * "File.Open_Recent.FileMRU3".
     */
    private static final String OPEN_RECENT_COMMAND = "File.Open_Recent";
    private static final String CLEAR_MRU_COMMAND = "File.Open_Recent.ClearMRU";
    
    /**
     * The resource value under this key is parsed with KeyStroke.getKeyStroke, which returns null
     * for text it can't parse.
     */
    private static final String ACCELERATOR_KEY = "File.NewDocumentAccelKey";

    /**
     * Static and shared by both constructors, so registration and creation of the recent-file
     * commands happen only for the first menu built.
     */
    private static boolean commandsInitialized = false;
    /**
     * One list shared by every menu instance and by the static invalidateMRU and updateMru. The
     * player constructor replaces it each time it runs.
     */
    private static WmiFileMruList mru = new WmiFileMruList("Files", "FileMRU", 10);
    /**
	 * The command that creates the metatag document.
	 */
	private static WmiWorksheetFileDocMetatag mtDocCmd = null;
	

    /**
     * Registered as a listener on this menu by both constructors; its run method is also called
     * after the recent list is cleared.
     */
    private WmiFileMenuMRUUpdater mruUpdater = new WmiFileMenuMRUUpdater();

    /**
     * These two items stay null when their commands are not found, and updateAcceleratorKey then
     * does nothing.
     */
    private JMenuItem newDocumentItem = null;
    private JMenuItem newWorksheetItem = null;
    private KeyStroke newItemKeystroke = null;
    /**
     * Set only by the player constructor. It controls whether recent files are inserted into this
     * menu and which loader opens a file.
     */
    private boolean isPlayer = false;

    /**
     * Uses the registered "File" menu builder when there is one; otherwise it initializes from the
     * resource bundle and passes a null builder to buildMenu.
     */
    public WmiWorksheetFileMenu() {
        super();
        this.addMenuListener(this.mruUpdater);
        WmiMenuBuilder bld = this.getMenuBuilder("File");

        if (bld == null) {
            this.initialize("File", "com.tallezo.worksheet.controller.file.resources.File");
        }

        // The ten commands are not kept here. The updater later finds each one by name through
        // getCommand.
        if (!commandsInitialized) {
            if (bld != null) {
                bld.loadCommands();
            } else {
                WmiCommand.registerCommands(this.getMenuResourceBundle());
            }

            // Slots run from 1 to 10, giving the names FileMRU1 through FileMRU10.
            for (int i = 0; i < 10; i++) {
                new WmiWorksheetFileOpenRecent(i + 1);
            }

            commandsInitialized = true;
        }

        // Registered so that worksheetPropertyChange can move the shortcut when the default
        // document type changes.
        WmiWorksheet.getInstance().addWorksheetListener(this);

        this.buildMenu(bld);

        // Look up the accelerator for the new document commands
        WmiResourcePackage pkg = WmiResourcePackage.getResourcePackage("com.tallezo.worksheet.controller.file.resources.File");
        String keyStr = pkg.getStringForKey(ACCELERATOR_KEY);

        if (keyStr != null) {
            this.newItemKeystroke = KeyStroke.getKeyStroke(keyStr);
        }

        // Find the items for the new document and new worksheet commands
        WmiCommand worksheetCmd = WmiCommand.getCommandProxy("File.New.Wks");

        if (worksheetCmd != null) {
            this.newWorksheetItem = worksheetCmd.createMenuItem();
        }

        WmiCommand documentCmd = WmiCommand.getCommandProxy("File.New.Document");

        if (documentCmd != null) {
            this.newDocumentItem = documentCmd.createMenuItem();
        }

        // Must come after both items are created, because the method returns early while either
        // one is null.
        this.updateAcceleratorKey();

        // Add the new menu items
        JMenu newMenu = (JMenu) this.getItem(0);

        if (newMenu != null) {
            if (this.newWorksheetItem != null) {
                newMenu.insert(this.newWorksheetItem, 0);
            }
            if (this.newDocumentItem != null) {
                // When both items exist, the worksheet item ends up at index 0 and the document
                // item at index 1.
                newMenu.insert(this.newDocumentItem, this.newWorksheetItem != null ? 1 : 0);
            }
        }

        // Setup the metatag command insertion
         if(mtDocCmd !=null) {
        	// Going by the shown steps: with n items, the command item goes to index n-1. The
        	// separator then goes to index n, so the order is command item, separator, and then
        	// the item that was last before.
        	insert(mtDocCmd.createMenuItem(), this.getItemCount()-1);
            insertSeparator(this.getItemCount()-1);
        }       
        
    }

    /**
     * Player variant: it builds from the given key and bundle with no builder and creates no New
     * items. Both shortcut items stay null, so updateAcceleratorKey returns without changing
     * anything.
     */
    public WmiWorksheetFileMenu(boolean isPlayer, String menuKey, String menuResourceBundle) {
        super();
        this.isPlayer = isPlayer;
        // Replacing the static list changes the list used by every menu and by the static MRU
        // methods, not just by this one.
        mru = new WmiFileMruList("Player", "PlayerMRU", 10);
        this.addMenuListener(this.mruUpdater);
        this.initialize(menuKey, menuResourceBundle);

        if (!commandsInitialized) {
            WmiCommand.registerCommands(this.getMenuResourceBundle());
            for (int i = 0; i < 10; i++) {
                new WmiWorksheetFileOpenRecent(i + 1);
            }
            commandsInitialized = true;
        }

        WmiWorksheet.getInstance().addWorksheetListener(this);

        this.buildMenu(null);

        // Look up the accelerator for the new document commands
        WmiResourcePackage pkg = WmiResourcePackage.getResourcePackage("com.tallezo.worksheet.controller.file.resources.File");
        String keyStr = pkg.getStringForKey(ACCELERATOR_KEY);

        if (keyStr != null) {
            this.newItemKeystroke = KeyStroke.getKeyStroke(keyStr);
        }

        this.updateAcceleratorKey();
    }

    /**
     * Only events with ID 8 are handled. The shortcut update is posted with invokeLater, so it
     * runs on the Swing event thread.
     */
    public void worksheetPropertyChange(WmiWorksheetChangeEvent event) {
        switch (event.getID()) {
            case 8:
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        updateAcceleratorKey();
                    }
                });

                break;

            default:
                break;
        }
    }

    public static void invalidateMRU() {
        mru.invalidate();
    }

    /**
     * Records a file in the shared list unless it is null or is the home worksheet. The home
     * worksheet is matched by its configured name, the installation path plus that name, and the
     * default home page file in both plain and installation-path forms.
     */
    public static void updateMru(final String file) {
        String startup = WmiWorksheetPropertiesManager.getInstance().getProperties().getProperty("Options", "Home Worksheet", false);

        if (file == null) {
            return;
        }

        // If the "Home Worksheet" property is unset, startup is null. The first test is then
        // false, and the default home page tests still apply.
        if (file.equals(startup)
             || file.equals(WmiHelpManager.getInstallationPath() + startup)
             || file.equals(WmiWorksheetViewHomeCommand.DEFAULT_HOME_PAGE_FILE)
             || file.equals(WmiHelpManager.getInstallationPath() + WmiWorksheetViewHomeCommand.DEFAULT_HOME_PAGE_FILE)) {
            return;
        }

        mru.updateMRU(file);
    }

    /**
     * Determines which of the two possible document commands will have the
     * accelerator key.
     */
    public void updateAcceleratorKey() {
        // A nonzero "Default Document Type" (0 when unset) gives the shortcut to the worksheet
        // item. Otherwise the document item gets it. For example, a value of 1 puts the keystroke
        // on New Worksheet and clears it from New Document.
        int docType = 0;
        WmiWorksheetProperties props = WmiWorksheet.getInstance().getProperties();

        if (props != null) {
            if (props.getPropertyAsInt("Options", "Default Document Type", false, 0) != 0) {
                docType = 1;
            }
        }

        // Both items are needed; if either is missing, neither one is changed.
        if (this.newWorksheetItem == null || this.newDocumentItem == null) {
            return;
        }

        // Exactly one of the two items holds the keystroke, so the shortcut always has a single
        // target.
        if (docType != 0) {
            this.newWorksheetItem.setAccelerator(this.newItemKeystroke);
            this.newDocumentItem.setAccelerator(null);
        } else {
            this.newWorksheetItem.setAccelerator(null);
            this.newDocumentItem.setAccelerator(this.newItemKeystroke);
        }

    }
    // Adds a recent file item to the Player menu, above its trailing items
    protected void addRecentFilesToMenu(File recentFile, WmiCommand command, int iPos) {
        // Only the player adds items, and only for slots that have a file. Each item goes in just
        // above the last MRU_END items. For example, with 9 items on another platform, the first
        // file goes in at 7 and the next at 10-2=8, so files keep their list order.
        if( this.isPlayer && recentFile != null ){
        	JMenuItem menuItem = command.createMenuItem();
       	menuItem.setText(recentFile.getName());
        	int pos =  this.getItemCount() - this.MRU_END;
        	if( pos < this.MRU_START ) this.MRU_START = pos;
        	this.add(menuItem, pos );
        }
    }

    // Removes the recent file items previously added to the Player menu
    protected void removeRecentFilesFromMenu() {
        if( this.isPlayer ) {
        	// Removes items starting at MRU_START until only MRU_END items follow it. For example,
        	// with 12 items, MRU_START 7 and MRU_END 2, three items are removed.
        	while (this.MRU_START < this.getItemCount() - this.MRU_END) {
                this.remove(this.MRU_START);
            }
        }
    }

    /**
     * Attached to the menu that holds one recent-file item. On each selection it first handles a
     * cleared list, then updates that item's visibility, text and mnemonic from its command's
     * file.
     */
    private class WmiOpenRecentListener implements MenuListener {
        private JMenuItem item = null;
        private WmiWorksheetFileOpenRecent cmd = null;
        private WmiFileMruList.WmiClearMruList clearCommand = null;

        private WmiOpenRecentListener(JMenuItem item, WmiWorksheetFileOpenRecent command) {
            this.item = item;
            this.cmd = command;
        }

        public void menuSelected(MenuEvent e) {
            this.checkCleared();
            File file = this.cmd.getFile();

            // Slots with no file are hidden rather than removed.
            this.item.setVisible(file != null);

            if (this.item.isVisible()) {
                String prefix = "";

                if (!RuntimePlatform.isMac()) {
                    // On other platforms the slot number is shown before the name, for example
                    // slot 3 with "a.mw" shows "3 a.mw".
                    prefix = this.cmd.getPos() + " ";
                }

                this.item.setText(prefix + file.getName());

                if (!RuntimePlatform.isMac()) {

                    int mnemonic = this.cmd.getPos();

                    // Slots 1 to 9 use their digit as the mnemonic and slot 10 uses '0'.
                    // Character.forDigit(3, 10) gives '3'.
                    if (mnemonic < 10) {
                        this.item.setMnemonic(Character.forDigit(mnemonic, 10));
                    } else if (mnemonic == 10) {
                        this.item.setMnemonic('0');
                    }
                }

            }
        }

        public void menuDeselected(MenuEvent e) {}

        public void menuCanceled(MenuEvent e) {}

        /**
         * Finds the clear-list command once through its proxy and keeps looking on later calls
         * while it is missing. After a clear, it reruns the updater to refill every slot, then
         * confirms to the command that the menu is in sync.
         */
        private void checkCleared() {
            if (this.clearCommand == null) {
                WmiCommandProxy proxy = WmiCommand.getCommandProxy(WmiWorksheetFileMenu.CLEAR_MRU_COMMAND, null);
                this.clearCommand = (WmiFileMruList.WmiClearMruList) ((proxy != null) ? proxy.getInstance() : null);
            }

            if (this.clearCommand != null && this.clearCommand.wasCleared()) {
                // refreshing the list will set the number in sync
                WmiWorksheetFileMenu.this.mruUpdater.run();
                this.clearCommand.notifyInSyncWithCleared();
            }
        }
    }

    /**
     * One command per slot, holding the file the updater last gave it. It is an inner instance, so
     * doCommand reads isPlayer from the menu that created it, which is the first menu built.
     */
    private class WmiWorksheetFileOpenRecent extends WmiWorksheetFileCommand {
        private static final long serialVersionUID = 0L;

        private File file = null;
        private int iPos = 0;
        private JMenu menu = null;

        private WmiWorksheetFileOpenRecent(int pos) {
            super(WmiWorksheetFileMenu.OPEN_RECENT_COMMAND + ".FileMRU" + pos);

            addQueueableCommand("File.Load");

            this.iPos = pos;
        }

        public File getFile() {
            return this.file;
        }

        public int getPos() {
            return this.iPos;
        }

        public void doCommand(ActionEvent e) {
            if (WmiWorksheetFileMenu.this.isPlayer)
                WmiPlayerFileOpen.loadPlayerFile(this.file);
            else
                WmiWorksheetFileOpen.loadFile(this.file);
        }

        /**
         * Always enabled; empty slots are hidden instead by WmiOpenRecentListener.
         */
        public boolean isEnabled(WmiView view) {
            return true;
        }

        public void setFile(File file) {
            if (this.menu != null && !this.menu.isVisible()) {
                this.menu.setVisible(file != null);
            }

            this.file = file;
        }

        /**
         * Calls menuSelected once right away, so the item is correct before the menu first opens.
         * menuSelected does not read the event, so passing null works.
         */
        public void addMenuListeners(JMenu menu, JMenuItem item) {
            WmiOpenRecentListener listener = new WmiOpenRecentListener(item, this);

            listener.menuSelected(null);
            menu.addMenuListener(listener);
        }
    }

    /**
     * menuSelected refreshes every slot and menuDeselected removes the player's inserted items.
     * This means each time the player menu opens, its recent items are inserted fresh.
     */
    private class WmiFileMenuMRUUpdater implements Runnable, MenuListener {

        public void menuCanceled(MenuEvent e) {
        }

        public void menuDeselected(MenuEvent e) {
            WmiWorksheetFileMenu.this.removeRecentFilesFromMenu();
        }

        public void menuSelected(MenuEvent e) {
            this.run();
        }

        public void run() {
            // Locks on whichever list object is current at the time; the player constructor can
            // replace it.
            synchronized (WmiWorksheetFileMenu.mru) {
                String[] mruList = mru.getMruList();
                for (int i = 0; i < 10; i++) {
                    // Slots past the end of the list get null, which hides them. A list of 4
                    // leaves slots 5 to 10 empty.
                    File file = (i >= mruList.length ? null : new File(mruList[i]));

                    // get the open recent command
                    WmiWorksheetFileOpenRecent cmd = (WmiWorksheetFileOpenRecent) WmiWorksheetFileMenu.this.getCommand(OPEN_RECENT_COMMAND, "FileMRU" + (i + 1));

                    cmd.setFile(file);
                    // For a menu that is not in player mode this call does nothing, so only the
                    // command's file changes.
                    addRecentFilesToMenu(file, cmd, i + 1);
                }
            }
        }

    }

}
