package com.tallezo.worksheet.controller.file;

import com.tallezo.worksheet.components.WmiWorksheetWindow;
import com.tallezo.worksheet.model.WmiWorksheetAttributeSet;
import com.tallezo.worksheet.workbook.explorer.WmiExplorerNode;

import java.awt.event.ActionEvent;

public class WmiWorksheetFileNewWorksheet extends WmiWorksheetFileNew {
	private static final long serialVersionUID = 0L;

    public static final String COMMAND_NAME = "File.New.Wks";

	public WmiWorksheetFileNewWorksheet() {
		super(COMMAND_NAME);
	}

    
	/**
     * Create new worksheet in either a new or an existing window.
     *
     * @see #newWorksheet(boolean, boolean, boolean)
     */
    public static WmiWorksheetWindow newWorksheet(final boolean reuseIfEmpty, 
            final boolean createNewGroup) 
    {
        // An empty attribute set, so no "presentation" attribute, unlike newDocument.
        return newWindow(reuseIfEmpty, createNewGroup, new WmiWorksheetAttributeSet());
    }

    /**
     * Create new worksheet in either a new or an existing window.
     * The doActions flag is passed on to the new window.
     */
    public static WmiWorksheetWindow newWorksheet(final boolean reuseIfEmpty, 
            final boolean createNewGroup, final boolean doActions) 
    {
        // Same as the two-argument form, but the caller decides whether actions run.
        return newWindow(reuseIfEmpty, createNewGroup, new WmiWorksheetAttributeSet(), doActions);
    }

    public static WmiWorksheetWindow newWorksheet(final boolean reuseIfEmpty, 
          final boolean createNewGroup, final boolean doActions, final boolean canWarn, 
          final boolean canShowKeyboardPopup) 
    {
        // Defaults to no explorer node and a document id of 0.
        return newWorksheet(reuseIfEmpty, createNewGroup, doActions, canWarn, canShowKeyboardPopup, null, 0);
    }

    
    /**
     * Create new worksheet in either a new or an existing window.
     *
     * @param reuseIfEmpty Specifies whether to reuse a current empty worksheet (if one exists)
     * @param createNewGroup Specifies whether to create a new group or reuse existing (if one exists)
     * @param doActions Whether the actions should be executed for the new worksheet
     * 
     * @see #newWindow(boolean, boolean, WmiWorksheetAttributeSet, boolean, boolean, boolean, boolean, WmiExplorerNode, long)
     */
    public static WmiWorksheetWindow newWorksheet(final boolean reuseIfEmpty, 
            final boolean createNewGroup, final boolean doActions, 
            final boolean canWarn, final boolean canShowKeyboardPopup, 
            WmiExplorerNode docNode, long docId)
    {
        // windowOption is always false here; use the overload below to set it.
        return newWindow(reuseIfEmpty, createNewGroup, 
                new WmiWorksheetAttributeSet(), doActions, false, canWarn, canShowKeyboardPopup,
                docNode, docId);
    }    

    /**
     * Same argument order as newWindow: windowOption comes before canWarn, so the two booleans
     * must not be swapped.
     */
    public static WmiWorksheetWindow newWorksheet(final boolean reuseIfEmpty, 
            final boolean createNewGroup, final boolean doActions, final boolean windowOption,
            final boolean canWarn, final boolean canShowKeyboardPopup, 
            WmiExplorerNode docNode, long docId)
    {
        return newWindow(reuseIfEmpty, createNewGroup, 
                new WmiWorksheetAttributeSet(), doActions, windowOption, canWarn, canShowKeyboardPopup,
                docNode, docId);
    }
        
	public void doCommand(ActionEvent e)  {
		// No reuse, new group, no actions, and both warnings and the keyboard popup allowed.
		newWorksheet(false, true, false, true, true);
	}
}
