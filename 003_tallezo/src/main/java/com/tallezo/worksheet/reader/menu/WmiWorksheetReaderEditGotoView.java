/*
 * A menu command that scrolls a worksheet view so that a given view is in sight. Its command key
 * and menu label both come from the view name.
 */
package com.tallezo.worksheet.reader.menu;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.event.ActionEvent;

import javax.swing.JMenuItem;

public class WmiWorksheetReaderEditGotoView extends WmiWorksheetReaderWindowCommand {

    private WmiView view;
    private WmiWorksheetView worksheetView;
    private String viewName;

    public WmiWorksheetReaderEditGotoView(WmiView view, WmiWorksheetView worksheetView, String viewName) {
        // For example, viewName "Intro" gives the command key "ReaderEdit.GoToIntro".
        super("ReaderEdit.GoTo" + viewName);
        this.view = view;
        this.worksheetView = worksheetView;
        this.viewName = viewName;
    }

    public void performAction(ActionEvent e) throws NoReadAccessException, NoWriteAccessException {
        // Views that are not WmiPositionedView are ignored, and nothing scrolls.
        if (view instanceof WmiPositionedView) {
            worksheetView.setScrollPositionToView((WmiPositionedView) view);
        }
    }

    public JMenuItem createMenuItem() {
        JMenuItem item = createItem(viewName);
        // The command itself handles the item's action.
        item.addActionListener(this);
        return item;
    }


}
