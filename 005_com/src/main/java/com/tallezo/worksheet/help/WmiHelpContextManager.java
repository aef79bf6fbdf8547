package com.tallezo.worksheet.help;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiTaskMonitor;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.math.WmiMathModel;
import com.tallezo.worksheet.components.WmiWorksheetContextManager;

import java.awt.Component;
import java.awt.event.ActionListener;

import javax.swing.AbstractButton;
import javax.swing.JMenu;

public class WmiHelpContextManager extends WmiWorksheetContextManager {

    /**
     * Matches the two items addCommonMenuElements can add: copy and copy examples.
     */
    private static final int MAX_COMMON_ITEMS = 2;

    /**
     * The number of items the last call to addCommonMenuElements added.
     */
    private int commonItemCount = 0;

    /**
     * Adds the copy item and, if enabled, the copy examples item at the head
     * of the context menu.
     * 
     * @param menu
     *            The JMenu to which the items are added.
     * @param addCommandSeperator
     *            not used here.
     */
    protected void addCommonMenuElements(JMenu menu,
            boolean addCommandSeperator) {
        WmiCommand copyCommand = WmiCommand
                .getCommandProxy("MathDoc.Edit.Copy");
        WmiCommand copyExamplesCommand = WmiCommand
                .getCommandProxy("HelpEdit.CopyExamples");
        commonItemCount = 0;
        if (menu != null) {// shouldn't ever happen but just in case
            int insertPosition = 0;

            if (copyExamplesCommand != null
                    && copyExamplesCommand.isEnabled()) {
            	// Both items are inserted at position 0, so copy, added second, ends up above copy
            	// examples.
            	copyExamplesCommand.createMenuItem(menu, insertPosition);
            	commonItemCount++;
            }

            if (copyCommand != null) {
            	copyCommand.createMenuItem(menu, insertPosition);
            	commonItemCount++;
            }

        }
    }

    /**
     * Removes the common items from the head of the context menu. At most
     * MAX_COMMON_ITEMS items are removed.
     * 
     * @param menu
     *            The JMenu from which the items are removed. Generally, the
     *            Context Menu itself.
     */
    protected void removeCommonMenuElements(JMenu menu) {
        int itemCount = menu.getItemCount();
        // Removes from the top only as many items as were added; for example, a menu of one item
        // loses at most that one.
        int numberOfElementsToRemove = (itemCount < commonItemCount ? itemCount : commonItemCount);
        commonItemCount = 0;
        for (int i = 0; i < numberOfElementsToRemove; i++) {
        	menu.remove(0);
        }
    }

    /**
     * The help viewer never updates the operations menu.
     * 
     * @param node
     * @param doc
     * @return always false
     */
    protected boolean updateOperationsMenu(WmiMathModel node, WmiModel doc) {
        return false;
    }

    protected boolean isValidMenuItem(Component c) {
        boolean excludeMenuItem = false;
        if (c instanceof AbstractButton) {
            ActionListener[] listeners = ((AbstractButton) c)
                    .getActionListeners();
            // Stops at the first listener that excludes the item.
            for (int i = 0; i < listeners.length && !excludeMenuItem; i++) {
                // for all command-invoking actions
                // we must exclude commands needing a
                // lock of type 2 or 3
                if (listeners[i] instanceof WmiCommand) {
                    WmiCommand command = (WmiCommand) listeners[i];
                    // Commands requiring lock type 2 or 3 are hidden unless WmiTaskMonitor marks
                    // them safe read-only. Other lock types pass.
                    switch (command.lockTypeRequired()) {
                    case 2:
                    case 3:
                        // exclude if it is not a safe read-only command
                        if (!WmiTaskMonitor.isSafeReadOnlyCommand(command)) {
                            excludeMenuItem = true;
                        }
                        break;
                    }
                }
            }
        }
        // The superclass check runs only when no listener excluded the item.
        return !excludeMenuItem && super.isValidMenuItem(c);
    }
}
