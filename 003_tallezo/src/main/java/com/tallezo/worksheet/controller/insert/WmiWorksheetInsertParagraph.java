package com.tallezo.worksheet.controller.insert;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.ModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoUpdateAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.ElementContainer;
import com.tallezo.mathdoc.model.MathTreeUtils;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.ModelPosition;
import com.tallezo.mathdoc.model.ModelTag;
import com.tallezo.mathdoc.view.WmiDefaultPositionUpdateHandler;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.model.ExecutionGroup;
import com.tallezo.worksheet.model.ModelType;
import com.tallezo.worksheet.model.SectionGroup;
import com.tallezo.worksheet.model.TextFieldModel;
import com.tallezo.worksheet.model.WorksheetModel;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.event.ActionEvent;

/**
 * Base command for inserting a new paragraph at the cursor location
 *
 */
public abstract class WmiWorksheetInsertParagraph extends WmiWorksheetInsertCommand {
    
    /**
     * Allowed container types when the paragraph goes after the marker, i.e. inside a presentation
     * block. The before and after commands return these for getAllowedTypes(true).
     */
    protected static final ModelTag[] SELECTION_TYPES = {
        ModelType.PRESENTATION_BLOCK,
        ModelType.TITLE
    };
    
    /**
     * Constructs a new WmiWorksheetInsertParagraph command.
     */
    protected WmiWorksheetInsertParagraph(String name) {
        super(name);
    }

    /**
     * Inserts a new paragraph at the cursor.  If the paragraph belongs
     * after the marker (see isAfterMarker), a new section group is
     * inserted, otherwise a new text field.
     *
     * @param view the worksheet view
     * @throws NoReadAccessException  if the model is not readable
     * @throws NoWriteAccessException if the model is not writable
     * @throws ModelIndexOutOfBoundsException
     */
    protected void insertParagraph(WmiWorksheetView view) throws NoReadAccessException, NoWriteAccessException, ModelIndexOutOfBoundsException {
        WorksheetModel model = (WorksheetModel) view.getModel();
        ElementContainer paragraph;
        ElementContainer container;
        ModelTag[] allowedTypes;
        
        // isAfter chooses both the node created and the allowed types passed to
        // insertModelAtMarker, so the two always agree.
        boolean isAfter = isAfterMarker(view);
        
        if (isAfter) {
            // After the marker a section group is created; before it, a plain text field.
            paragraph = SectionGroup.create(model, true);
            container = paragraph;
        } else {
            paragraph = TextFieldModel.createText(model);
            container = paragraph;
        }
        
        allowedTypes = getAllowedTypes(isAfter);
        // The position handler is registered and the edit applied only when insertion succeeded.
        // On false nothing is registered and no edit label is applied.
        if (insertModelAtMarker(view, container,  getPlacement(), allowedTypes)) {
            // Register a position update handler so that the position
            // marker is moved to the inserted paragraph.
            try {
                // Offset 0 places the caret at the start of the new paragraph.
                ModelPosition position = new ModelPosition(paragraph, 0);
                WmiDefaultPositionUpdateHandler updateHandler =
                    new WmiDefaultPositionUpdateHandler(view, position);
                // The handler is set before applyEdit; keep this order so it is pending when the
                // edit is applied.
                view.setPendingPositionUpdateHandler(updateHandler);
                model.applyEdit(this.getEditLabel(5));
            } catch (NoUpdateAccessException nwae) {
                ExceptionDialog.report(nwae);
            }
        }
    }
    
    /**
     * Subclasses return 0 to insert before the marker and 1 to insert after it.
     */
    protected abstract int getPlacement();
    /**
     * isAfter is the result of isAfterMarker for the current caret.
     */
    protected abstract ModelTag[] getAllowedTypes(boolean isAfter);

    /**
     * Determines whether the paragraph is inserted after the current
     * cursor position, which is the case inside a presentation block.
     */
    protected boolean isAfterMarker(WmiWorksheetView view) throws NoReadAccessException {
        boolean afterMarker = false;
        WorksheetModel model = (view != null) ? (WorksheetModel)view.getModel() : null;

        if (model != null) {
            WmiPositionMarker insertionCursor = view.getPositionMarker();

            if (insertionCursor != null) {
                WmiView insertionCursorView = insertionCursor.getView();
                ModelNode node = insertionCursorView != null ? insertionCursorView.getModel() :
                        null;
                
                if (node != null) {
                    // Find the enclosing presentation block and execution group.
                    // If both are found, insert after the cursor only when the
                    // execution group is not editable; otherwise insert after
                    // the cursor when inside a presentation block.
                    
                    SectionGroup nearestSectionGroup =
                        (SectionGroup)MathTreeUtils.findAncestorWithTag(node, ModelType.PRESENTATION_BLOCK);
                    ExecutionGroup nearestExecutionGroup = 
                        (ExecutionGroup)MathTreeUtils.findAncestorWithTag(node, ModelType.GROUP);

                    if (nearestSectionGroup != null && nearestExecutionGroup != null) {
                        afterMarker= !nearestExecutionGroup.isEditable();
                    } else {
                        afterMarker = nearestSectionGroup != null;
                    }
                }
            }
        }

        return afterMarker;
    }

    
    /**
     * Called when this command is invoked.
     *
     * @param e the triggering event
     * @throws NoReadAccessException  if the model is not readable
     * @throws NoWriteAccessException if the model is not writable
     */
    public void actionPerformed(ActionEvent e) throws NoReadAccessException, NoWriteAccessException {
        WmiMathDocumentView view = getView(e);
        
        if (view != null) {
            try {
                // The cast requires a worksheet view; any other non-null view type throws
                // ClassCastException.
                this.insertParagraph((WmiWorksheetView)view);
            } catch (ModelIndexOutOfBoundsException eee) {
                ExceptionDialog.report(eee);
            }
        }
    }

}
