package com.tallezo.worksheet.help;

import com.tallezo.mathdoc.controller.CommandDispatcher;
import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.math.WmiMathModel;

import java.awt.Component;
import java.awt.event.ActionListener;

import javax.swing.AbstractButton;
import javax.swing.JMenu;

import com.tallezo.worksheet.components.WmiWorksheetContextManager;

/**
 * A context menu for the Help worksheet classes
 */
public class HelpEditMenu extends WmiWorksheetContextManager
{
    private int addedCommonItems = 0;

    /**
     * Both items are inserted at index 0, so Copy ends up above Copy Examples. Copy Examples is
     * added only if it is enabled when the menu is built. A null menu gets nothing.
     */
    protected void addCommonMenuElements(JMenu menu, boolean isContextMenu)
    {
        WmiCommand copyCommand = WmiCommand.getCommandProxy("MathDoc.Edit.Copy");
        WmiCommand copyExamplesCommand = WmiCommand.getCommandProxy("HelpEdit.CopyExamples");

        addedCommonItems = 0;
        if (menu != null) {
            if (copyExamplesCommand != null) {
                if (copyExamplesCommand.isEnabled()) {
                    copyExamplesCommand.createMenuItem(menu, 0);
                    addedCommonItems++;
                }
            }
            if (copyCommand != null) {
                copyCommand.createMenuItem(menu, 0);
                addedCommonItems++;
            }
        }
    }
    
    protected void removeCommonMenuElements(JMenu menu)
    {
        int items = menu.getItemCount();
        // The cap is the number of items addCommonMenuElements inserted at the top of the menu.
        items = items < addedCommonItems ? items : addedCommonItems; // remove only the inserted items
        for (int i = 0; i < items; i++) {
            menu.remove(0); // always removes the current first item
        }
    }

    protected boolean updateOperationsMenu(WmiMathModel contextNode, WmiModel contextModelNode)
    {
        // Always reports that nothing changed for this menu.
        return false;
    }

    protected boolean isValidMenuItem(Component component)
    {
        boolean jobInProgress = false;
        if (component instanceof AbstractButton) {
            ActionListener[] listeners = ((AbstractButton)component).getActionListeners();
            // The scan stops at the first type 1 or type 2 command for which
            // CommandDispatcher.isCommandName returns false.
            for (int i = 0; i < listeners.length && !jobInProgress; i++) {
                if (listeners[i] instanceof WmiCommand) {
                    WmiCommand command = (WmiCommand)listeners[i];
                    int type = command.getType();
                    if (type == 1 || type == 2) {
                        jobInProgress = !CommandDispatcher.isCommandName(command);
                    }
                }
            }
        }
        // The item is disabled if such a command was found or the superclass disables this item.
        return !jobInProgress && super.isValidMenuItem(component);
    }

}
