/*
 * Toggles task-element highlighting. It flips the decorator visibility of the worksheet's task
 * definition registry between 0 and 2 and then repaints the view. The menu's selected state is
 * read from the active window's worksheet model, not from the event source. Because of that,
 * isSelected and isSelectedFor give the same answer whatever document is passed.
 */
package com.tallezo.worksheet.controller.view;

import com.tallezo.mathdoc.controller.metadata.MetatagRegistry;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.application.WorksheetApplication;
import com.tallezo.worksheet.components.WorksheetWindow;
import com.tallezo.worksheet.help.task.TaskDefinition;
import com.tallezo.worksheet.model.WorksheetModel;

import java.awt.event.ActionEvent;

public class WmiWorksheetTaskHighlight extends WmiWorksheetViewCommand {

    public WmiWorksheetTaskHighlight() {
        super("View.HighlightTaskElements");
    }

    /**
     * Toggle the highlight.
     */
    public void doCommand(ActionEvent e) {
        WmiMathDocumentView documentView = null;
        Object source = e.getSource();
        // The command acts only when the event source is a document view; any other source does
        // nothing.
        if (source instanceof WmiMathDocumentView) {
            documentView = (WmiMathDocumentView) source;
        }

        if (documentView != null) {
            DocumentModel model = (DocumentModel) documentView.getModel();
            // Models that are not worksheets have no task definition, so they are skipped.
            if (model != null && model instanceof WorksheetModel) {
                MetatagRegistry registry = ((WorksheetModel) model).getTaskDefinition();
                if (registry != null) {
                    int visibility;
                    // switch between hidden (0) and fully shown (2)
                    if (registry.getDecoratorVisibility() == 0) {
                        // Any level other than 0 goes to 0. For example, rollover level 1 becomes
                        // 0, not 2.
                        visibility = 2;
                    } else {
                        visibility = 0;
                    }
                    registry.setDecoratorVisibility(visibility);
                    // Repaints so the decorators show the new level at once.
                    documentView.repaint();
                }
            }
        }
    }

    public boolean isAvailable(WmiView context) {
        return context != null;
    }

    public int getType() {
        return 1;
    }

    /**
     * The item counts as selected only at level 2; level 1 reads as not selected.
     */
    public boolean isSelected() {
        return getHighlightState() == 2;
    }

    /**
     * The doc argument is ignored; the state comes from the active window.
     */
    public boolean isSelectedFor(WmiMathDocumentView doc) {
        return getHighlightState() == 2;
    }

    /**
     * Returns 0 when there is no active window, no worksheet model or no task definition.
     */
    protected int getHighlightState() {
        int state = 0;
        WorksheetWindow window = WorksheetApplication.getInstance().getActiveWindow();
        if (window != null) {
            WorksheetModel wm = window.getWorksheetModel();
            TaskDefinition model = wm != null ? wm.getTaskDefinition() : null;
            if(model != null) {
                state = model.getDecoratorVisibility();
            }
        }
        return state;
    }
}
