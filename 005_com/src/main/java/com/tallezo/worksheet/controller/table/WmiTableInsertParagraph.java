/*
 * Inserts an empty text field directly before or after the table that holds the current view or
 * the caret, with the side chosen by getInsertOffset in subclasses. doCommand finds the table
 * model and adds a WmiTextFieldModel to the table's parent at the table's index plus that offset.
 * It then queues a position update that places the caret at the start of the new field and updates
 * the document. Any path that does not reach a successful update makes the system beep instead.
 */
package com.tallezo.worksheet.controller.table;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelPosition;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiTableModel;
import com.tallezo.mathdoc.view.WmiDefaultPositionUpdateHandler;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.model.WmiTextFieldModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;

public abstract class WmiTableInsertParagraph
    extends WmiWorksheetTableCommand
{

    public WmiTableInsertParagraph(String name){
        super(name);
    }

    @Override
    public void doCommand(ActionEvent ae) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        WmiTableModel table = null;
        boolean success = false;

        WmiView docv = null;
        Object source = ae.getSource();
        // Only a view as the event source can be handled; any other source leaves docv null and
        // ends in a beep.
        if (source instanceof WmiView){
            docv = (WmiView) source;
        }
        if (docv != null){
            WmiWorksheetView view = (WmiWorksheetView) docv.getDocumentView();
            WmiPositionMarker marker = view.getPositionMarker();
            WmiSelection selection = view.getSelection();
            WmiModel model = docv.getModel();
            // When there is a caret and no selection, the table is found from the caret's view
            // rather than from the source view.
            if (marker != null && selection == null){
                model = marker.getView().getModel();
            }
            if (model instanceof WmiTableModel){
                table = (WmiTableModel)model;
            } else if (model != null){
                // Otherwise the nearest ancestor tagged TABLE is used; if none is found, table
                // stays null and the command beeps.
                table = (WmiTableModel)WmiModelSearcher.findFirstAncestor(model,
                        WmiModelSearcher.matchModelTag(WmiWorksheetTag.TABLE));
            }
            WmiCompositeModel parent = null;
            if (table != null){
                parent = table.getParent();
            }
            if (parent != null){
                int index = parent.indexOf(table);

                if (index >= 0){
                    try {

                        WmiTextFieldModel paraModel = new WmiTextFieldModel(parent.getDocument());
                        // An offset of 0 puts the paragraph at the table's own index, pushing the
                        // table after it; an offset of 1 places it just after the table.
                        parent.addChild(paraModel, index + this.getInsertOffset());
                        WmiMathDocumentModel dm = table.getDocument();
                        // The handler is queued before update is called, so the caret moves into
                        // the new paragraph when the update is applied.
                        view.setPendingPositionUpdateHandler(new WmiDefaultPositionUpdateHandler(view, new WmiModelPosition(paraModel, 0)));
                        dm.update(getResource(5));
                        success = true;
                    } catch (WmiNoUpdateAccessException e) {
                        WmiErrorLog.log(e);
                    } catch (WmiModelIndexOutOfBoundsException e) {
                        WmiErrorLog.log(e);
                    }
                }
            }
        }
        if (!success) {
            Toolkit.getDefaultToolkit().beep();
        }
    }

    @Override
    public boolean isEnabled(WmiView source){
        // Enabled whenever there is a source view; whether a table is found is only checked in
        // doCommand, which beeps on failure.
        return (source != null);
    }

    /**
     * Added to the table's index within its parent to give the paragraph's position: 0 for above,
     * 1 for below.
     */
    abstract int getInsertOffset();
}
