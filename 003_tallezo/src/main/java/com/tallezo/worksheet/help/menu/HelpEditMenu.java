package com.tallezo.worksheet.help.menu;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.ResourceMenu;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.worksheet.help.HelpHost;
import com.tallezo.worksheet.help.event.HelpPageEvent;
import com.tallezo.worksheet.help.event.HelpPageListener;
import com.tallezo.worksheet.model.WmiSectionModel;
import com.tallezo.worksheet.model.WmiTextFieldModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;
import com.tallezo.worksheet.view.WmiBookmarkManager;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import javax.swing.JMenu;

/**
 * The Edit menu in the Help Worksheet Browser. Its Go To submenu is
 * rebuilt from the sections and bookmarks of each opened page.
 */
public class HelpEditMenu extends ResourceMenu implements HelpPageListener {
    /**
     * Shared by all instances; the submenu and host belong to each instance.
     */
    private static boolean resourcesLoaded = false;
    private JMenu gotoMenu;
    private HelpHost helpWorksheet;

    /**
     * Creates a new <code>HelpEditMenu</code>
     * 
     * @param helpWorksheet the help worksheet the menu will be attached to
     */
    public HelpEditMenu(HelpHost helpWorksheet) {
        super("HelpEdit", WmiWorksheetHelpWindowCommand.getResourcePathName());
        // The host receives this menu before gotoMenu and helpWorksheet are assigned, and
        // initialize dereferences both.
        helpWorksheet.handleEvent(this);
        if (!HelpEditMenu.resourcesLoaded) {
            WmiCommand.registerCommands(this.getResourceBundle());
            HelpEditMenu.resourcesLoaded = true;
        }
        this.helpWorksheet = helpWorksheet;
        this.populate();
        // Built after populate, so the Go To submenu is appended after the resource items.
        this.gotoMenu = this.createSubmenu("HelpEdit.GoTo");
        this.add(gotoMenu);
    }

    /**
     * Rebuilds Go To from scratch on each opened page: sections first, in document order, then
     * bookmarks. If the lock is not obtained, the submenu stays empty and its enabled state is
     * unchanged.
     */
    protected void initialize() {

        gotoMenu.removeAll();

        WmiWorksheetView worksheetView = helpWorksheet.getWorksheetView();
        WmiModel tree = worksheetView.getModel();
        //Titles of all destinations. A bookmark whose name is already taken gets " bookmark" appended.
        Set<String> destinations = new HashSet<String>();

        if (WmiModelLock.readLock(tree, false)) {
            try {
                WmiView section = WmiViewUtil.findFirstDescendantOfTag(worksheetView, WmiWorksheetTag.SECTION);

                WmiModel node = section != null ? section.getModel() : null;

                // Stops at the first section whose model is not an WmiSectionModel, even if more
                // follow.
                while (node instanceof WmiSectionModel) {
                    StringBuffer buf = new StringBuffer();
                    ((WmiSectionModel) node).getTitleTextContents(buf);
                    String sectTitle = buf.toString();
                    destinations.add(sectTitle);

                    // Duplicate section titles each get their own entry. The set only affects how
                    // bookmarks are named.
                    WmiWorksheetHelpEditGotoView viewCmd = new WmiWorksheetHelpEditGotoView(section, worksheetView, sectTitle);
                    viewCmd.createMenuItem(this.gotoMenu);
                    section = WmiViewUtil.findNextDescendantOfTag(worksheetView, section, WmiWorksheetTag.SECTION);
                    node = section != null ? section.getModel() : null;
                }

                HashMap<String, WmiTextFieldModel> bookmarks = new HashMap<String, WmiTextFieldModel>();
                WmiBookmarkManager.parseBookmarks(tree, bookmarks);

                // HashMap order, so the order of bookmark entries is not defined.
                for (Object label : bookmarks.keySet()) {
                    Object val = bookmarks.get(label);
                    // Skips values that are not model nodes and nodes inside a section title, which the
                    // section entries already cover.
                    if (val instanceof WmiModel && WmiModelSearcher.findFirstAncestor((WmiModel) val, WmiModelSearcher.matchModelTag(WmiWorksheetTag.SECTION_TITLE)) == null) {
                        WmiView bmView = WmiViewUtil.modelToView(worksheetView, (WmiModel) val, 0);
                        String title = label.toString();
                        // For example, a bookmark "Examples" that clashes with a section
                        // "Examples" becomes "Examples bookmark".
                        if (destinations.contains(title)) {
                            title = title + " bookmark";
                        }
                        destinations.add(title);
                        WmiWorksheetHelpEditGotoView viewCmd = new WmiWorksheetHelpEditGotoView(bmView, worksheetView, title);
                        viewCmd.createMenuItem(this.gotoMenu);
                    }
                }

                //Only enable the Go To menu if there's something to choose in it
                gotoMenu.setEnabled(!destinations.isEmpty());
            } catch (WmiNoReadAccessException e1) {
                ExceptionDialog.report(e1);
            } finally {
                WmiModelLock.readUnlock(tree);
            }
        }
    }

    @Override
    public void pageOpened(HelpPageEvent event) {
        // Every page opening rebuilds the submenu. pageClosed leaves it as it is.
        initialize();
    }

    @Override
    public void pageClosed(HelpPageEvent event) {
    }
}
