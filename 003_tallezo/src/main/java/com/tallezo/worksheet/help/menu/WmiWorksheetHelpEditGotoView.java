package com.tallezo.worksheet.help.menu;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.event.ActionEvent;

import javax.swing.JMenuItem;

/**
 * Goto command for the help worksheet. This just takes a target
 * view and label (target view can be null, in which case nothing 
 * happens), and when executed scrolls the view to that spot.
 */
public class WmiWorksheetHelpEditGotoView extends WmiWorksheetHelpWindowCommand {

    /**
     * Only a WmiPositionedView can be scrolled to. Any other value, null included, makes the
     * command a no-op.
     */
    private WmiView target;
    private WmiWorksheetView worksheetView;
    private String label;

    /**
     * Creates a new <code>WmiWorksheetHelpEditGotoView</code>
     * 
     * @param target the target view
     * @param worksheetView the worksheet view containing the target view
     * @param label the label to be displayed in the menu
     */
    public WmiWorksheetHelpEditGotoView(WmiView target, WmiWorksheetView worksheetView, String label) {
        // The label is part of the key, so each destination gets its own command key. For example,
        // "Examples" gives "HelpEdit.GoToExamples".
        super("HelpEdit.GoTo" + label);
        this.target = target;
        this.worksheetView = worksheetView;
        this.label = label;
    }

    /**
     * Invoked when an action is performed.
     *
     * @param e the event to be processed
     * @throws NoWriteAccessException thows if the scrollPosition can't be changed
     * @throws NoReadAccessException throws if the scrollPosition can't be read
     */
    public void performAction(ActionEvent e) throws NoReadAccessException, NoWriteAccessException {
        if (target instanceof WmiPositionedView) {
            worksheetView.setScrollPositionToView((WmiPositionedView) target);
        }
    }

    /**
     * Creates the menu item, giving it the required label.
     * 
     * @return JMenuItem The new menu item.
     */
    public JMenuItem getMenuItem() {
        // Every call creates a new item and adds this command as its listener.
        JMenuItem menuItem = createMenuItem(label);
        menuItem.addActionListener(this);
        return menuItem;
    }
}
