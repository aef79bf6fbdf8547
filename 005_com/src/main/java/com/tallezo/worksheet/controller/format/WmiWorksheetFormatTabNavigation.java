/*
 * Toggles the worksheet property Tab Navigation and keeps WmiDefaultKeyListener's tab-as-character
 * setting in step with it, showing the menu item selected when tabs are typed as characters; the
 * command is enabled only outside math.
 */
package com.tallezo.worksheet.controller.format;

import com.tallezo.mathdoc.controller.WmiDefaultKeyListener;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.application.WmiWorksheet;

import java.awt.event.ActionEvent;

public class WmiWorksheetFormatTabNavigation extends WmiWorksheetFormatCommand {
    public static final String COMMAND_NAME = "Format.TabNavigation";

    public WmiWorksheetFormatTabNavigation() {
        super(COMMAND_NAME);
    }

    public int getType() {
        return 1;
    }

    /**
     * Writes the negation of the stored property: isSelected returns its inverse, so a stored true
     * is written as false and a stored false as true, which flips it on each call.
     */
    public void doCommand(ActionEvent e)
    {
        boolean selected = this.isSelected();
        WmiWorksheet.getInstance().getProperties().setProperty("Worksheets",
                                            "Tab Navigation",
                                            new Boolean(selected).toString(),
                                            true);
    }

    /**
     * Enabled only when the caret's model can be read-locked and has no MATH-tagged ancestor; a
     * null view, marker, view node or model, or a failed lock, leaves it false. The read lock is
     * released in finally, including after a read-access exception.
     */
    public boolean isEnabled(WmiView view)
    {
    	boolean isEnabled = false;
        if (view != null) {
            WmiModel model = null;
            WmiPositionMarker pos = view.getDocumentView().getPositionMarker();
            if (pos != null) {
                WmiView node = pos.getView();
                if (node != null)
                    model = node.getModel();
            }
            
            if ((model != null) && WmiModelLock.readLock(model, true)) {
            	try {
            		isEnabled = WmiModelSearcher.findFirstAncestor(model, WmiModelSearcher.matchModelTag(WmiModelTag.MATH)) == null;
            	} catch (WmiNoReadAccessException e) {
            		return isEnabled;
            	} finally {
            		WmiModelLock.readUnlock(model);
            	}
            }
        }
        
        return isEnabled;
    }

    /**
     * Determines whether this menu item should appear selected
     */
    public boolean isSelected()
    {
        boolean treatTabAsNavigation = 
                WmiWorksheet.getInstance().getProperties().getPropertyAsBoolean("Worksheets",
                                                            "Tab Navigation",
                                                            true,
                                                            true);
        
        // Reading the state also pushes it into WmiDefaultKeyListener, so each query keeps key
        // handling in step with the property.
        WmiDefaultKeyListener.treatTabsAsChars(!treatTabAsNavigation);
        // Selected means tabs are typed as characters, the opposite of the stored Tab Navigation
        // value.
        return !treatTabAsNavigation;
    }
}
