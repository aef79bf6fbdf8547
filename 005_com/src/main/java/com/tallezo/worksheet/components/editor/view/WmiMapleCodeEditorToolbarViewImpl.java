/*
 * Builds a Swing menu bar with File, Edit and View menus for the code editor and keeps each menu
 * item in a field, wrapped as a WmiJMenuItem. A controller attaches behaviour through the getters,
 * which expose only listener registration, and drives enabled and selected state through the
 * setters. Every item field is assigned only inside createToolbar (partly through createFileMenu),
 * so createToolbar must run first: before it, the getters return null and the setters throw
 * NullPointerException. Items come either from existing worksheet commands, whose own listener is
 * stripped, or from resource keys looked up first in the Edit package and then in the Evaluate
 * package. resetZoomSelection makes the seven zoom items act as a one-of-many group.
 */
package com.tallezo.worksheet.components.editor.view;

import com.tallezo.mathdoc.components.WmiComponentUtil;
import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.controller.WmiMenu;
import com.tallezo.mathdoc.controller.edit.WmiMathDocumentEditPaste;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.util.StringTools;
import com.tallezo.worksheet.controller.edit.WmiWorksheetEditCopy;
import com.tallezo.worksheet.controller.edit.WmiWorksheetEditCut;
import com.tallezo.worksheet.controller.edit.WmiWorksheetEditRedo;
import com.tallezo.worksheet.controller.edit.WmiWorksheetEditUndo;
import com.tallezo.worksheet.controller.view.WmiWorksheetZoomCommand;

import java.awt.event.ActionListener;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * Builds the code editor's menu bar and exposes its menu items.
 *
 */
public class WmiMapleCodeEditorToolbarViewImpl implements WmiMapleCodeEditorToolbarView {

    /**
     * Wraps a JMenuItem so that callers can add action listeners to it.
     */
    public static class WmiJMenuItem implements HasActionListeners {
        /**
         * The Swing item this wrapper forwards to; it is set once by the constructor and can be
         * null when item creation failed.
         */
        private JMenuItem item;

        public WmiJMenuItem(JMenuItem item) {
            this.item = item;
        }

        public void addActionListener(ActionListener actionListener) {
            // Registers the listener directly on the Swing item, so it fires on that item's own
            // action events; the wrapper keeps no list of its own.
            this.item.addActionListener(actionListener);
        }

        /*
         * Returns the wrapped menu item.
         */
        public JMenuItem getMenuItem() {
            // Used inside this view to place the item in a menu and to change its enabled or
            // selected state, which the HasActionListeners interface deliberately does not offer
            // to callers.
            return item;
        }
    }

    /**
     * An item to which action listeners can be added.
     */
    public interface HasActionListeners {
        /**
         * The only operation a caller gets from the getters, so controllers can react to clicks
         * but must change check marks and enabled state through the view's setters.
         */
        public void addActionListener(ActionListener actionListener);
    }

    /*
     * File Menu
     */
    private WmiJMenuItem saveItem;
    private WmiJMenuItem importItem;
    private WmiJMenuItem exportItem;
    private WmiJMenuItem exitItem;

    /*
     * Edit Menu
     */
    private WmiJMenuItem undoItem;
    private WmiJMenuItem redoItem;
    private WmiJMenuItem cutItem;
    private WmiJMenuItem copyItem;
    private WmiJMenuItem pasteItem;
    private WmiJMenuItem findItem;  
    private WmiJMenuItem executeItem;
    private WmiJMenuItem checkSyntaxItem;
    private WmiJMenuItem syntaxCheckLevel1Item;
    private WmiJMenuItem syntaxCheckLevel2Item;
    private WmiJMenuItem syntaxCheckLevel3Item;
    private WmiJMenuItem autoSyntaxCheck;

    /*
     * View Menu
     */
    private WmiJMenuItem zoom75Item;
    private WmiJMenuItem zoom100Item;
    private WmiJMenuItem zoom125Item;
    private WmiJMenuItem zoom150Item;
    private WmiJMenuItem zoom200Item;
    private WmiJMenuItem zoom300Item;
    private WmiJMenuItem zoom400Item;
    /**
     * Holds the seven zoom wrappers in ascending order from 75 to 400; resetZoomSelection walks
     * it, so it stays null until createToolbar has run.
     */
    private WmiJMenuItem[] allZoomItems;
    
    private WmiJMenuItem lineMenuItem;
    private WmiJMenuItem bracketMatchingMenuItem;
    private WmiJMenuItem lineWrappingMenuItem;
    private WmiJMenuItem clearConsoleMenuItem;
    private WmiJMenuItem clearConsoleOnExecute;

    /**
     * Shared by every instance and loaded lazily on the first getResource call, so each package is
     * fetched at most once per class rather than once per menu item.
     */
    private static WmiResourcePackage editResources = null;
    private static WmiResourcePackage evaluateResources = null;

    /**
     * @see com.tallezo.worksheet.components.editor.view.WmiMapleCodeEditorToolbarView#getSaveItem
     */
    public HasActionListeners getSaveItem() {
        return saveItem;
    }

    /**
     * @see com.tallezo.worksheet.components.editor.view.WmiMapleCodeEditorToolbarView#getImportItem
     */
    public HasActionListeners getImportItem() {
        return importItem;
    }

    /**
     * @see com.tallezo.worksheet.components.editor.view.WmiMapleCodeEditorToolbarView#getExportItem
     */
    public HasActionListeners getExportItem() {
        return exportItem;
    }

    /**
     * @see com.tallezo.worksheet.components.editor.view.WmiMapleCodeEditorToolbarView#getExitItem
     */
    public HasActionListeners getExitItem() {
        return exitItem;
    }

    /**
     * @see com.tallezo.worksheet.components.editor.view.WmiMapleCodeEditorToolbarView#getUndoItem
     */
    public HasActionListeners getUndoItem() {
        return undoItem;
    }
    
    /**
     * @see com.tallezo.worksheet.components.editor.view.WmiMapleCodeEditorToolbarView#setUndoEnabled
     */
    @Override
    public void setUndoEnabled(boolean enabled) {
        // Reaches through the wrapper to the Swing item; this throws NullPointerException if
        // createToolbar has not run or if the undo item could not be built.
        undoItem.getMenuItem().setEnabled(enabled);
    }

    /**
     * @see com.tallezo.worksheet.components.editor.view.WmiMapleCodeEditorToolbarView#getRedoItem
     */
    public HasActionListeners getRedoItem() {
        return redoItem;
    }
    
    /**
     * @see com.tallezo.worksheet.components.editor.view.WmiMapleCodeEditorToolbarView#setRedoEnabled
     */
    @Override
    public void setRedoEnabled(boolean enabled) {
        redoItem.getMenuItem().setEnabled(enabled);
    }

    /**
     * @see com.tallezo.worksheet.components.editor.view.WmiMapleCodeEditorToolbarView#getCutItem
     */
    public HasActionListeners getCutItem() {
        return cutItem;
    }
    
    /**
     * @see com.tallezo.worksheet.components.editor.view.WmiMapleCodeEditorToolbarView#setCutEnabled
     */
    @Override
    public void setCutEnabled(boolean enabled) {
        cutItem.getMenuItem().setEnabled(enabled);
    }

    /**
     * @see com.tallezo.worksheet.components.editor.view.WmiMapleCodeEditorToolbarView#getCopyItem
     */
    public HasActionListeners getCopyItem() {
        return copyItem;
    }
    
    /**
     * @see com.tallezo.worksheet.components.editor.view.WmiMapleCodeEditorToolbarView#setCopyEnabled
     */
    @Override
    public void setCopyEnabled(boolean enabled) {
        copyItem.getMenuItem().setEnabled(enabled);
    }

    /**
     * @see com.tallezo.worksheet.components.editor.view.WmiMapleCodeEditorToolbarView#getPasteItem
     */
    public HasActionListeners getPasteItem() {
        return pasteItem;
    }

    /**
     * @see com.tallezo.worksheet.components.editor.view.WmiMapleCodeEditorToolbarView#getFindItem
     */
    public HasActionListeners getFindItem() {
        return findItem;
    }

    /**
     * @see com.tallezo.worksheet.components.editor.view.WmiMapleCodeEditorToolbarView#getExecuteItem
     */
    public HasActionListeners getExecuteItem() {
        return executeItem;
    }

    /**
     * @see com.tallezo.worksheet.components.editor.view.WmiMapleCodeEditorToolbarView#getCheckSyntaxItem
     */
    public HasActionListeners getCheckSyntaxItem() {
        return checkSyntaxItem;
    }

    /**
     * @see com.tallezo.worksheet.components.editor.view.WmiMapleCodeEditorToolbarView#getAutoSyntaxCheck
     */
    public HasActionListeners getAutoSyntaxCheck() {
        return autoSyntaxCheck;
    }

    /**
     * @see com.tallezo.worksheet.components.editor.view.WmiMapleCodeEditorToolbarView#setAutoSyntaxCheckSelected
     */
    public void setAutoSyntaxCheckSelected(boolean selected) {
        // Changing the selection programmatically updates the check mark and fires item events,
        // but it does not fire the action listeners added through getAutoSyntaxCheck, so this
        // cannot cause a listener to run again.
        this.autoSyntaxCheck.getMenuItem().setSelected(selected);
    }

    /**
     * @see com.tallezo.worksheet.components.editor.view.WmiMapleCodeEditorToolbarView#isAutoSyntaxCheckSelected
     */
    public boolean isAutoSyntaxCheckSelected() {
        // Swing toggles a check box item's state before it fires action listeners, so a listener
        // added through getAutoSyntaxCheck that calls this reads the state the click just
        // produced.
        return autoSyntaxCheck.getMenuItem().isSelected();
    }

    /**
     * @see com.tallezo.worksheet.components.editor.view.WmiMapleCodeEditorToolbarView#getSyntaxCheckLevel1Item
     */
    public HasActionListeners getSyntaxCheckLevel1Item() {
        return syntaxCheckLevel1Item;
    }

    /**
     * @see com.tallezo.worksheet.components.editor.view.WmiMapleCodeEditorToolbarView#setSyntaxCheckLevel1Selected
     */
    public void setSyntaxCheckLevel1Selected(boolean selected) {
        // The three level items are independent check boxes with no button group, so only one of
        // them stays checked only if callers clear the other two themselves.
        this.syntaxCheckLevel1Item.getMenuItem().setSelected(selected);
    }

    /**
     * @see com.tallezo.worksheet.components.editor.view.WmiMapleCodeEditorToolbarView#getSyntaxCheckLevel2Item
     */
    public HasActionListeners getSyntaxCheckLevel2Item() {
        return syntaxCheckLevel2Item;
    }

    /**
     * @see com.tallezo.worksheet.components.editor.view.WmiMapleCodeEditorToolbarView#setSyntaxCheckLevel2Selected
     */
    public void setSyntaxCheckLevel2Selected(boolean selected) {
        this.syntaxCheckLevel2Item.getMenuItem().setSelected(selected);
    }

    /**
     * @see com.tallezo.worksheet.components.editor.view.WmiMapleCodeEditorToolbarView#getSyntaxCheckLevel3Item
     */
    public HasActionListeners getSyntaxCheckLevel3Item() {
        return syntaxCheckLevel3Item;
    }

    /**
     * @see com.tallezo.worksheet.components.editor.view.WmiMapleCodeEditorToolbarView#setSyntaxCheckLevel3Selected
     */
    public void setSyntaxCheckLevel3Selected(boolean selected) {
        this.syntaxCheckLevel3Item.getMenuItem().setSelected(selected);
    }

    /**
     * @see com.tallezo.worksheet.components.editor.view.WmiMapleCodeEditorToolbarView#getZoom75Item
     */
    public HasActionListeners getZoom75Item() {
        return zoom75Item;
    }

    /**
     * @see com.tallezo.worksheet.components.editor.view.WmiMapleCodeEditorToolbarView#getZoom100Item
     */
    public HasActionListeners getZoom100Item() {
        return zoom100Item;
    }

    /**
     * @see com.tallezo.worksheet.components.editor.view.WmiMapleCodeEditorToolbarView#getZoom125Item
     */
    public HasActionListeners getZoom125Item() {
        return zoom125Item;
    }

    /**
     * @see com.tallezo.worksheet.components.editor.view.WmiMapleCodeEditorToolbarView#getZoom150Item
     */
    public HasActionListeners getZoom150Item() {
        return zoom150Item;
    }

    /**
     * @see com.tallezo.worksheet.components.editor.view.WmiMapleCodeEditorToolbarView#getZoom200Item
     */
    public HasActionListeners getZoom200Item() {
        return zoom200Item;
    }

    /**
     * @see com.tallezo.worksheet.components.editor.view.WmiMapleCodeEditorToolbarView#getZoom300Item
     */
    public HasActionListeners getZoom300Item() {
        return zoom300Item;
    }

    /**
     * @see com.tallezo.worksheet.components.editor.view.WmiMapleCodeEditorToolbarView#getZoom400Item
     */
    public HasActionListeners getZoom400Item() {
        return zoom400Item;
    }

    /**
     * @see com.tallezo.worksheet.components.editor.view.WmiMapleCodeEditorToolbarView#getLineNumbersItem
     */
    public HasActionListeners getLineNumbersItem() {
        // Backs the line-numbers toggle; the field name differs from the getter name but refers to
        // the same check box item.
        return lineMenuItem;
    }

    /**
     * @see com.tallezo.worksheet.components.editor.view.WmiMapleCodeEditorToolbarView#setLineNumbersSelected
     */
    public void setLineNumbersSelected(boolean selected) {
        this.lineMenuItem.getMenuItem().setSelected(selected);
    }

    /**
     * @see com.tallezo.worksheet.components.editor.view.WmiMapleCodeEditorToolbarView#getBracketMatchingItem
     */
    public HasActionListeners getBracketMatchingItem() {
        return bracketMatchingMenuItem;
    }

    /**
     * @see com.tallezo.worksheet.components.editor.view.WmiMapleCodeEditorToolbarView#setBracketMatchingSelected
     */
    public void setBracketMatchingSelected(boolean selected) {
        this.bracketMatchingMenuItem.getMenuItem().setSelected(selected);
    }

    /**
     * @see com.tallezo.worksheet.components.editor.view.WmiMapleCodeEditorToolbarView#getLineWrappingItem
     */
    public HasActionListeners getLineWrappingItem() {
        return lineWrappingMenuItem;
    }

    /**
     * @see com.tallezo.worksheet.components.editor.view.WmiMapleCodeEditorToolbarView#setLineWrappingSelected
     */
    public void setLineWrappingSelected(boolean selected) {
        this.lineWrappingMenuItem.getMenuItem().setSelected(selected);
    }

    /** 
     * @see com.tallezo.worksheet.components.editor.view.WmiMapleCodeEditorToolbarView#getClearConsoleItem
     */
    public HasActionListeners getClearConsoleItem() {
        return clearConsoleMenuItem;
    }
    
    /**
     * @see com.tallezo.worksheet.components.editor.view.WmiMapleCodeEditorToolbarView#getClearConsoleOnExecute
     */
    public HasActionListeners getClearConsoleOnExecute()
    {
        // The clear-on-execute option is a check box, unlike the plain clear-console action
        // returned by getClearConsoleItem.
        return clearConsoleOnExecute;
    }

    /**
     * @see com.tallezo.worksheet.components.editor.view.WmiMapleCodeEditorToolbarView#setClearConsoleOnExecuteSelected
     */
    public void setClearConsoleOnExecuteSelected(boolean selected) {
        this.clearConsoleOnExecute.getMenuItem().setSelected(selected);
    }

    /**
     * @see com.tallezo.worksheet.components.editor.view.WmiMapleCodeEditorToolbarView#isClearConsoleOnExecuteSelected
     */
    public boolean isClearConsoleOnExecuteSelected() {
        // Like the other check box getters, this reflects user clicks as well as
        // setClearConsoleOnExecuteSelected calls, since both act on the same button model.
        return this.clearConsoleOnExecute.getMenuItem().isSelected();
    }

    /**
     * @see com.tallezo.worksheet.components.editor.view.WmiMapleCodeEditorToolbarView#createToolbar
     */
    public JMenuBar createToolbar() {
        // Each call builds a new bar and overwrites every item field, so listeners must be added
        // through the getters after this call, and items from an earlier bar stop being reachable
        // through the getters.
        JMenuBar menuBar = new JMenuBar();

        /////////////////
        //   File Menu //
        /////////////////
        WmiMenu fileMenu = new WmiMenu("File", "com.tallezo.worksheet.controller.file.resources.File"); //$NON-NLS-1$ //$NON-NLS-2$
        // Fills the File menu and assigns saveItem, importItem, exportItem and exitItem as a side
        // effect.
        createFileMenu(fileMenu);

        /////////////////
        //   Edit Menu //
        /////////////////
        WmiMenu editMenu = new WmiMenu("Edit", "com.tallezo.worksheet.controller.edit.resources.Edit"); //$NON-NLS-1$ //$NON-NLS-2$

        // Undo
        undoItem = new WmiJMenuItem(createMenuItem(new WmiWorksheetEditUndo(), true));
        // Passing true strips the undo command's own listener from the item, so choosing Undo does
        // nothing until a controller adds a listener through getUndoItem.
        if (undoItem != null) {
            editMenu.add(undoItem.getMenuItem());
        }
        // Redo
        redoItem = new WmiJMenuItem(createMenuItem(new WmiWorksheetEditRedo(), true));
        if (redoItem != null) {
            editMenu.add(redoItem.getMenuItem());
        }

        // Separators split the Edit menu into undo and redo, clipboard actions, find and execute,
        // and syntax checking.
        editMenu.addSeparator();

        // Cut, copy and paste
        cutItem = new WmiJMenuItem(createMenuItem(new WmiWorksheetEditCut(), true));
        if (cutItem != null) {
            // Cut, copy and paste reuse worksheet command items for their labels and shortcuts,
            // but like undo and redo they lose the command's own listener because of the true
            // argument.
            editMenu.add(cutItem.getMenuItem());
        }
        copyItem = new WmiJMenuItem(createMenuItem(new WmiWorksheetEditCopy(), true));
        if (copyItem != null) {
            editMenu.add(copyItem.getMenuItem());
        }
        pasteItem = new WmiJMenuItem(createMenuItem(new WmiMathDocumentEditPaste(), true));
        if (pasteItem != null) {
            editMenu.add(pasteItem.getMenuItem());
        }

        editMenu.addSeparator();
        // Find and execute
        findItem = new WmiJMenuItem(createMenuItem("Edit.FindText", true));
        // Find is built from the command name through a proxy lookup; if no proxy is registered
        // under that name, the wrapper holds a null item.
        if (findItem != null) {
            editMenu.add(findItem.getMenuItem());
        }
        // This item and each later item built from only a resource key come from the resource
        // packages alone, so no command listener was ever attached and only listeners added
        // through the getters run.
        executeItem = new WmiJMenuItem(createMenuItem("CodeEditor.ExecuteCode"));
        if (executeItem != null) {
            editMenu.add(executeItem.getMenuItem());
        }

        editMenu.addSeparator();
        // Syntax Check related menus
        checkSyntaxItem = new WmiJMenuItem(createMenuItem("CodeEditor.CheckSyntax"));
        if (checkSyntaxItem != null) {
            editMenu.add(checkSyntaxItem.getMenuItem());
        }
        // A check box item, so its checked state can be read back with isAutoSyntaxCheckSelected
        // and set with setAutoSyntaxCheckSelected.
        autoSyntaxCheck = new WmiJMenuItem(createCheckBoxMenuItem("CodeEditor.AutoCheckSyntax"));
        if (autoSyntaxCheck != null) {
            editMenu.add(autoSyntaxCheck.getMenuItem());
        }

        WmiMenu checkSyntaxLevelMenu = new WmiMenu("CodeEditor.SyntaxCheckLevel", "com.tallezo.worksheet.controller.edit.resources.Edit"); //$NON-NLS-1$ //$NON-NLS-2$
        // Check syntax level 1
        syntaxCheckLevel1Item = new WmiJMenuItem(createCheckBoxMenuItem("CodeEditor.SyntaxCheckLevel1"));
        // Check syntax level 2
        syntaxCheckLevel2Item = new WmiJMenuItem(createCheckBoxMenuItem("CodeEditor.SyntaxCheckLevel2"));
        // Check syntax level 3
        syntaxCheckLevel3Item = new WmiJMenuItem(createCheckBoxMenuItem("CodeEditor.SyntaxCheckLevel3"));

        // The three level items go into the submenu in order 1, 2, 3, and the submenu becomes the
        // last entry of the Edit menu.
        checkSyntaxLevelMenu.add(syntaxCheckLevel1Item.getMenuItem());
        checkSyntaxLevelMenu.add(syntaxCheckLevel2Item.getMenuItem());
        checkSyntaxLevelMenu.add(syntaxCheckLevel3Item.getMenuItem());
        editMenu.add(checkSyntaxLevelMenu);

        /////////////////
        //   View Menu //
        /////////////////
        WmiMenu viewMenu = new WmiMenu("View", "com.tallezo.worksheet.controller.view.resources.View");

        // Zoom
        zoom75Item = new WmiJMenuItem(createMenuItem(new WmiWorksheetZoomCommand.WmiZoom75(), true));
        // Each zoom item comes from its own zoom command with that command's listener removed, so
        // a controller must both handle the click and call resetZoomSelection to move the
        // selection.
        zoom100Item = new WmiJMenuItem(createMenuItem(new WmiWorksheetZoomCommand.WmiZoom100(), true));
        zoom125Item = new WmiJMenuItem(createMenuItem(new WmiWorksheetZoomCommand.WmiZoom125(), true));
        zoom150Item = new WmiJMenuItem(createMenuItem(new WmiWorksheetZoomCommand.WmiZoom150(), true));
        zoom200Item = new WmiJMenuItem(createMenuItem(new WmiWorksheetZoomCommand.WmiZoom200(), true));
        zoom300Item = new WmiJMenuItem(createMenuItem(new WmiWorksheetZoomCommand.WmiZoom300(), true));
        zoom400Item = new WmiJMenuItem(createMenuItem(new WmiWorksheetZoomCommand.WmiZoom400(), true));
        
        // Put all the zoom items into an array, so that we can easily change which is selected 
        allZoomItems = new WmiJMenuItem[]{
            zoom75Item,
            zoom100Item,
            zoom125Item,
            zoom150Item,
            zoom200Item,
            zoom300Item,
            zoom400Item,
        };

        // The zoom items are added in the same ascending order as allZoomItems, so the menu lists
        // 75 through 400 from top to bottom.
        if (zoom75Item != null) {
            viewMenu.add(zoom75Item.getMenuItem());
        }
        if (zoom100Item != null) {
            viewMenu.add(zoom100Item.getMenuItem());
        }
        if (zoom125Item != null) {
            viewMenu.add(zoom125Item.getMenuItem());
        }
        if (zoom150Item != null) {
            viewMenu.add(zoom150Item.getMenuItem());
        }
        if (zoom200Item != null) {
            viewMenu.add(zoom200Item.getMenuItem());
        }
        if (zoom300Item != null) {
            viewMenu.add(zoom300Item.getMenuItem());
        }
        if (zoom400Item != null) {
            viewMenu.add(zoom400Item.getMenuItem());
        }

        viewMenu.addSeparator();

        // Line Numbers
        lineMenuItem = new WmiJMenuItem(createCheckBoxMenuItem("CodeEditor.ToggleLineNumbers"));
        // Line numbers, bracket matching and line wrapping are check boxes whose state callers set
        // through the matching setters.
        if (lineMenuItem != null) {
            viewMenu.add(lineMenuItem.getMenuItem());
        }
        
        // Bracket Matching
        bracketMatchingMenuItem = new WmiJMenuItem(createCheckBoxMenuItem("CodeEditor.BracketMatching"));
        if (bracketMatchingMenuItem != null) {
            viewMenu.add(bracketMatchingMenuItem.getMenuItem());
        }

        // Line Wrapping
        lineWrappingMenuItem = new WmiJMenuItem(createCheckBoxMenuItem("CodeEditor.LineWrapping"));
        if (lineWrappingMenuItem != null) {
            viewMenu.add(lineWrappingMenuItem.getMenuItem());
        }

        viewMenu.addSeparator();

        // Clear Console
        clearConsoleMenuItem = new WmiJMenuItem(createMenuItem("CodeEditor.ClearConsole"));
        // Clear Console is a plain one-shot action, while the item that follows it is a persistent
        // check box option.
        if (clearConsoleMenuItem != null) {
            viewMenu.add(clearConsoleMenuItem.getMenuItem());
        }
        // Clear Console on Execute
        clearConsoleOnExecute = new WmiJMenuItem(createCheckBoxMenuItem("CodeEditor.ClearConsoleOnExecute"));
        if (clearConsoleOnExecute != null) {
            viewMenu.add(clearConsoleOnExecute.getMenuItem());
        }

        // The order of these adds fixes the left-to-right order of the menus: File, Edit, View.
        menuBar.add(fileMenu);
        menuBar.add(editMenu);
        menuBar.add(viewMenu);

        return menuBar;
    }

    /**
     * This just populates the file menu for the Code Editor.
     *
     * @param fileMenu The WmiMenu for the file menu.
     */
    private void createFileMenu(WmiMenu fileMenu) {
        // Save
        saveItem = new WmiJMenuItem(createMenuItem("CodeEditor.SaveCode"));
        // All four File items are built from resource keys only, so their labels and accelerators
        // depend on those keys being present in the Edit or Evaluate package.
        if (saveItem != null) {
            fileMenu.add(saveItem.getMenuItem());
        }

        fileMenu.addSeparator();

        // Import
        importItem = new WmiJMenuItem(createMenuItem("CodeEditor.ImportCode"));
        if (importItem != null) {
            fileMenu.add(importItem.getMenuItem());
        }

        // Export
        exportItem = new WmiJMenuItem(createMenuItem("CodeEditor.ExportCode"));
        if (exportItem != null) {
            fileMenu.add(exportItem.getMenuItem());
        }

        fileMenu.addSeparator();

        // Exit
        exitItem = new WmiJMenuItem(createMenuItem("CodeEditor.CloseEditor"));
        if (exitItem != null) {
            fileMenu.add(exitItem.getMenuItem());
        }
    }

    /**
     * Returns a JCheckBoxMenuItem created from a resource key in the Edit or
     * Evaluate resource package.
     *
     * @param resourceId The resource ID for the  menu item.
     *
     * @return A valid JCheckBoxMenuItem on success or a null reference on failure.
     */
    private JCheckBoxMenuItem createCheckBoxMenuItem(String resourceId) {
        // Stays null when resourceId is null or empty, and in that case the method returns null
        // without touching the resource packages.
        JCheckBoxMenuItem item = null;

        if (resourceId != null && resourceId.length() > 0) {
            String mnemonic = null;

            // The text is null when the key exists in neither package; the item is then created
            // with a null label and no mnemonic.
            String itemText = getResource(resourceId);
            // The accelerator key is the item key with ".accel" and the platform suffix appended,
            // so "CodeEditor.AutoCheckSyntax" is looked up as "CodeEditor.AutoCheckSyntax.accel"
            // followed by that suffix.
            String accelType = ".accel" + WmiResourcePackage.getPlatformSuffix();
            String accel = getResource(resourceId + accelType);

            // KeyStroke.getKeyStroke returns null for a null or badly formatted string, and
            // setAccelerator(null) then leaves the item without a shortcut instead of failing.
            KeyStroke keyStroke = KeyStroke.getKeyStroke(accel);
            if (itemText != null) {
                // The mnemonic is read from the raw text before removeTilde changes it, so
                // getMnemonic sees the marked string while the item displays the stripped one.
                mnemonic = WmiComponentUtil.getMnemonic(itemText);
                itemText = StringTools.removeTilde(itemText);
            }

            item = new JCheckBoxMenuItem(itemText);
            item.setAccelerator(keyStroke);
            
            // Mnemonics are only set on non-Mac platforms
            if (!RuntimePlatform.isMac() && mnemonic != null &&
                mnemonic.length() == 1)
            {
                // Only a one-character mnemonic is applied; setMnemonic(char) maps a lowercase
                // letter to its key code, so "x" becomes the X key.
                item.setMnemonic(mnemonic.charAt(0));
            }
        }
        return item;
    }

    /**
     * Returns a Maple JMenuItem created from a command.
     *
     * @param command A valid WmiCommand containing information about the the
     *                menu item.
     *
     * @return A valid Maple JMenuItem on success or a null reference on failure.
     */
    private JMenuItem createMenuItem(WmiCommand command, boolean removeCommand) {
        // Returns null when command is null or when the command builds no item; callers wrap
        // whatever comes back without checking it.
        JMenuItem menuItem = null;

        if (command != null) {
            // When removeCommand is true, the command is removed as a listener so that only
            // listeners added later run; Swing ignores removing a listener that was never added.
            menuItem = command.createMenuItem();

            if ((menuItem != null) && removeCommand) {
                // detach the command itself from the menu item's action listeners
                menuItem.removeActionListener(command);
            }
        }
        return menuItem;
    }

    /**
     * Returns a Maple JMenuItem created from a command name.
     *
     * @param commandName A valid command name for a WmiCommand.
     *
     * @return A valid Maple JMenuItem on success or a null reference on failure.
     */
    private JMenuItem createMenuItem(String commandName, boolean removeCommand) {
        JMenuItem menuItem = null;
        // The name is resolved to a proxy first; an unknown name gives a null proxy and a null
        // item, and the proxy's instance is passed on to the command overload, which also handles
        // a null command.
        WmiCommandProxy commandProxy = WmiCommand.getCommandProxy(commandName);
        if (commandProxy != null) {
            WmiCommand command = commandProxy.getInstance();
            menuItem = createMenuItem(command, removeCommand);
        }
        return menuItem;
    }

    /**
     * Returns a Maple JMenuItem created from a resource key in the Edit or
     * Evaluate resource package.
     *
     * @param resourceId The resource ID for the  menu item.
     *
     * @return A valid Maple JMenuItem on success or a null reference on failure.
     */
    private JMenuItem createMenuItem(String resourceId) {
        // Follows createCheckBoxMenuItem step for step and differs only in building a plain
        // JMenuItem, so any change to key lookup, accelerator or mnemonic handling belongs in both
        // methods.
        JMenuItem item = null;
        if (resourceId != null && resourceId.length() > 0) {
            String mnemonic = null;
            // The accelerator is looked up under the key plus ".accel" plus the platform suffix,
            // so each platform can map the same item to a different shortcut.
            String itemText = getResource(resourceId);
            String accelType = ".accel" + WmiResourcePackage.getPlatformSuffix();
            String accel = getResource(resourceId + accelType);

            KeyStroke keyStroke = KeyStroke.getKeyStroke(accel);
            if (itemText != null) {
                mnemonic = WmiComponentUtil.getMnemonic(itemText);
                itemText = StringTools.removeTilde(itemText);
            }

            item = new JMenuItem(itemText);
            item.setAccelerator(keyStroke);

            // Mnemonics are only set on non-Mac platforms
            if (!RuntimePlatform.isMac() && mnemonic != null &&
                mnemonic.length() == 1)
            {
                item.setMnemonic(mnemonic.charAt(0));
            }
        }
        return item;
    }

    /**
     * Gets a resource from the Edit resource package, falling back to the
     * Evaluate resource package.
     *
     * @param key Identifies the value.
     *
     * @return A valid string containing the requested resource on success or a null
     *         reference on failure.
     */
    private String getResource(String key) {
        // Get a reference to the Edit resource package
        if (editResources == null) {
            // The first call loads the package and later calls reuse the static field, across
            // every instance of this class.
            editResources = WmiResourcePackage.getResourcePackage("com.tallezo.worksheet.controller.edit.resources.Edit"); //$NON-NLS-1$
        }

        // Get a reference to the Evaluate resource package
        // this is because the menu item labels are also searched in this resource
        if (evaluateResources == null) {
            evaluateResources = WmiResourcePackage.getResourcePackage("com.tallezo.worksheet.controller.evaluate.resources.Evaluate"); //$NON-NLS-1$
        }

        // Edit is searched before Evaluate, so a key defined in both packages resolves to the Edit
        // value; a key defined in neither yields null.
        String resourceValue = editResources.getStringForKey(key);
        if (resourceValue == null) {
            resourceValue = evaluateResources.getStringForKey(key);
        }
        return resourceValue;
    }

    /**
     * @see com.tallezo.worksheet.components.editor.view.WmiMapleCodeEditorToolbarView#resetZoomSelection
     */
    @Override
    public void resetZoomSelection(HasActionListeners zoomItem)
    {
        // Compares by reference, so the argument must be a wrapper returned by one of the zoom
        // getters; passing getZoom150Item() checks 150 and clears the other six, while null or any
        // other object clears all seven. This needs createToolbar to have run, since allZoomItems
        // is null before then.
        for (WmiJMenuItem item : allZoomItems) {
            if (item == zoomItem) {
                // The item is selected only when it is not already selected, so a repeated call
                // for the current zoom leaves its state unchanged and fires no extra item event.
                if (!item.getMenuItem().isSelected()) {
                    item.getMenuItem().setSelected(true);
                }
            }
            else {
                // Every other zoom item is cleared on each call, so at most one zoom item stays
                // selected afterwards.
                item.getMenuItem().setSelected(false);
            }
        }
    }
    
}
