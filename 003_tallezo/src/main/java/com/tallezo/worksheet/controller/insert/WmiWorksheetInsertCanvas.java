/*
 * Inserts a drawing canvas as a new paragraph after the current position. perform acts only on
 * worksheet views and shows index and update-access failures in an exception dialog. insertCanvas
 * builds a paragraph GroupModel holding a centred TextFieldModel, which holds the canvas graphic.
 * It inserts the paragraph through insertModelAtMarker and then, only if that succeeded,
 * normalizes section placement, applies the edit, scrolls to the paragraph and places the position
 * marker at the canvas.
 */
package com.tallezo.worksheet.controller.insert;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.ModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoUpdateAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.ModelType;
import com.tallezo.mathdoc.model.graphics2d.Graphic;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiResizableContainerView;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.worksheet.model.GroupModel;
import com.tallezo.worksheet.model.TextFieldModel;
import com.tallezo.worksheet.model.WorksheetModel;
import com.tallezo.worksheet.model.WorksheetModelTypes;
import com.tallezo.worksheet.model.drawing.RectangleGraphic;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.Color;
import java.awt.event.ActionEvent;

public class WmiWorksheetInsertCanvas extends WmiWorksheetInsertCommand {
    /**
     * Tags that can serve as the insertion point when searching up from the marker's model; the
     * nearest ancestor with any of them is chosen.
     */
    protected final static ModelType[] requiredTypes = new ModelType[] {
            WorksheetModelTypes.GROUP, WorksheetModelTypes.TITLE, WorksheetModelTypes.TEXT_FIELD,
            WorksheetModelTypes.CONTAINER, WorksheetModelTypes.PRESENTATION_BLOCK,
            WorksheetModelTypes.SECTION
    };

    public WmiWorksheetInsertCanvas() {
        super("Insert.Canvas");
    }


    public void perform(ActionEvent e) throws NoReadAccessException, NoWriteAccessException {
        WmiMathDocumentView view = getDocumentView(e);
        if (view instanceof WmiWorksheetView) {
            WmiWorksheetView wsView = (WmiWorksheetView) view.getDocumentView();
            try {
                insertCanvas(wsView);
            } catch (ModelIndexOutOfBoundsException ex) {
                ExceptionDialog.report(ex);
            } catch (NoUpdateAccessException ex) {
                ExceptionDialog.report(ex);
            }
        }
    }

    protected Graphic createCanvasGraphic(WorksheetModel model) throws NoWriteAccessException {
        Graphic rect = new RectangleGraphic(model);
        rect.setAttribute("canvas-background-color", Color.WHITE);
        rect.setAttribute("canvas-grid-color", Color.LIGHT_GRAY);
        // With 30-unit spacing on the 600 by 360 canvas set below, the grid has 20 columns and 12
        // rows.
        rect.setAttribute("canvas-grid-h-space", new Integer(30));
        rect.setAttribute("canvas-grid-v-space", new Integer(30));
        rect.setAttribute("canvas-show-h-grid", Boolean.TRUE);
        rect.setAttribute("canvas-show-v-grid", Boolean.TRUE);
        rect.setAttribute("width", new Integer(600));
        rect.setAttribute("height", new Integer(360));
        return rect;
    }

    protected void insertCanvas(WmiWorksheetView view)
            throws NoReadAccessException, NoWriteAccessException, NoUpdateAccessException, ModelIndexOutOfBoundsException {
        WorksheetModel wsModel = (WorksheetModel) view.getModel();
        // The whole tree is assembled before insertion, so only the finished paragraph is added to
        // the document.
        GroupModel paragraph = new GroupModel(wsModel);
        TextFieldModel textField = new TextFieldModel(wsModel);
        textField.setAttribute("alignment", "centred");
        paragraph.appendChild(textField);
        Graphic canvasGraphic = createCanvasGraphic(wsModel);
        textField.appendChild(canvasGraphic);
        // Offset 1 inserts after the resolved target. When this returns false, nothing was
        // inserted and the steps below, including applyEdit, are skipped.
        if (insertModelAtMarker(view, paragraph, 1, requiredTypes)) {
            normalizeEntityPlacement(paragraph);
            wsModel.applyEdit(createEditName(5));
            scrollToModel(view, paragraph);
            // The view found for the canvas graphic is cast to WmiResizableContainerView, and its
            // position marker is set to offset 0.
            WmiResizableContainerView graphicView = (WmiResizableContainerView) WmiViewUtil.modelToView(view, canvasGraphic, 0);
            graphicView.setPositionMarker(0);

        }
    }
}
