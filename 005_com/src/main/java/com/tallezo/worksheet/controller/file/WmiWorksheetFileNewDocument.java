/*
 * Creates a new document window. Each newDocument overload fills in defaults and passes through to
 * the six-argument form. That form marks a fresh attribute set as presentation and asks the
 * inherited newWindow for a window. When a window comes back, it queues a keyboard popup check on
 * the Swing event thread, so the check runs after the current event has been handled.
 */
package com.tallezo.worksheet.controller.file;

import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.components.WmiWorksheetWindow;
import com.tallezo.worksheet.model.WmiWorksheetAttributeSet;
import com.tallezo.worksheet.workbook.explorer.WmiExplorerNode;

import java.awt.event.ActionEvent;

import javax.swing.SwingUtilities;

public class WmiWorksheetFileNewDocument extends WmiWorksheetFileNew {
	private static final long serialVersionUID = 0L;

    public static final String COMMAND_NAME = "File.New.Document";
    
	public WmiWorksheetFileNewDocument() {
		super(COMMAND_NAME);
	}

    /**
     * Create new document in either a new or an existing window.
     */
    public static WmiWorksheetWindow newDocument(final boolean reuseEmpty, final boolean showWindow)
    {
        // Both extra flags default to false, so no actions run and newWindow is told not to show
        // the keyboard popup.
        return newDocument(reuseEmpty,showWindow,false,false);
    }
   
    public static WmiWorksheetWindow newDocument(final boolean reuseEmpty, final boolean showWindow,
                                                 final boolean doActions, final boolean canShowKeyboardPopup)
    {
        // No explorer node and a docId of 0; the command paths that pass docId use -1 instead.
        return newDocument(reuseEmpty, showWindow, doActions, canShowKeyboardPopup, null, 0);
    }
    
	/**
     * Create new document in either a new or an existing window.
     * The document is created in presentation mode.
     */
    public static WmiWorksheetWindow newDocument(final boolean reuseEmpty, final boolean showWindow,
                                                 final boolean doActions, final boolean canShowKeyboardPopup,
                                                 WmiExplorerNode docNode, long docId)
    {
    	WmiWorksheetAttributeSet attrs = new WmiWorksheetAttributeSet();
    	attrs.addAttribute("presentation", "true");
    	// The fifth and sixth flags are fixed at false and true; in the worksheet overloads those
    	// positions carry windowOption and canWarn.
    	final WmiWorksheetWindow win = newWindow(reuseEmpty, showWindow, attrs, 
    			doActions, false, true, canShowKeyboardPopup, docNode, docId);
    	if(win != null){
    	    // The popup check is queued whatever canShowKeyboardPopup was, since that flag only
    	    // reaches newWindow; a null window skips it.
    	    SwingUtilities.invokeLater(new Runnable() {
    	        public void run() {
    	            WmiWorksheet.progress("newDocument: show keyboard popup window");  //$NON-NLS-1$
    	            showKeyboardPopupIfNecessary(win); 
    	        }
    	    });
    	}
        return win;        
    }

	public void doCommand(ActionEvent e)  {
		// The menu command always opens a visible window rather than reusing an empty one.
		newDocument(false, true, false, true);
	}
}
