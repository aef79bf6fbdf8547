/*
 * Creates a new section and places it after the cursor. createSection builds an AssessmentSection
 * holding a section group on presentation worksheets or an execution group otherwise.
 * insertSection then places it among the allowed types with placement 1, refreshes it, applies the
 * edit, scrolls to it and moves the cursor to a text node. The protected constructor,
 * getAllowedTypes and createSection let subclasses supply their own command name, targets and
 * section content.
 */
package com.tallezo.worksheet.controller.insert;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.ModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoUpdateAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.AttributeSet3;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.MathTreeUtils;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.ModelTag;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.worksheet.model.AssessmentSection;
import com.tallezo.worksheet.model.ExecutionGroup;
import com.tallezo.worksheet.model.ModelType;
import com.tallezo.worksheet.model.SectionGroup;
import com.tallezo.worksheet.model.WorksheetModel;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.event.ActionEvent;

/**
 * Inserts a new section after the cursor location
 *
 */
public class WmiWorksheetInsertSection extends WmiWorksheetInsertCommand {
    
    /**
     * Cursor element types at which the section may be placed; returned by getAllowedTypes.
     */
    protected static final ModelTag[] ALLOWED_TYPES = {
        ModelType.PRESENTATION_BLOCK,
        ModelType.SECTION,
        ModelType.GROUP,
        ModelType.TEXT_FIELD,
        ModelType.PARAGRAPH
    };
    
    /**
     * Constructs a new WmiWorksheetInsertSection command.
     */
    protected WmiWorksheetInsertSection(String name) {
        super(name);
    }

    /**
     * Constructs a new WmiWorksheetInsertSection command.
     */
    public WmiWorksheetInsertSection() {
        this("Insert.Section");
    }
    
    protected ModelTag[] getAllowedTypes() {
        return ALLOWED_TYPES;
    }
    
    protected AssessmentSection createSection(WorksheetModel model) throws NoReadAccessException, NoWriteAccessException {
        AssessmentSection ts = AssessmentSection.create((DocumentModel) model);
        boolean presentation = false;
        AttributeSet3 attributeSet = model.getAttributes();
        
        if (attributeSet != null) {
            // Only the string "true" turns on presentation content. A missing attribute set, a
            // missing value, or any other value, including a non-string one, keeps the
            // execution-group content.
            presentation = "true".equals(attributeSet.getValue("presentation"));
        }
        
        // a presentation worksheet gets a section group, otherwise an execution group
        if (presentation) {
            ts.insertChild(SectionGroup.create(model, true));
        } else {
            ts.insertChild(ExecutionGroup.create(model));
        }

        return ts;
    }
    
    protected void insertSection(WmiWorksheetView view) throws NoReadAccessException, NoWriteAccessException, ModelIndexOutOfBoundsException {
        WorksheetModel model = (WorksheetModel)view.getModel();
        AssessmentSection ts = createSection(model);
        
        // Nothing below runs if placement fails; the unplaced section is simply dropped.
        if (insertModelAtMarker(view, ts, 1, getAllowedTypes())) {
            ts.refresh();
            // An edit failure is reported, but the scroll and the cursor move still run.
            try {
                model.applyEdit(this.getEditLabel(5));
            } catch (NoUpdateAccessException ex) {
                ExceptionDialog.report(ex);
            }
            this.scrollToModel(view,  ts);
            // Moves the cursor to offset 0 of the first TEXT node found from the new section. If
            // none is found, or the view has no position marker, the cursor is left where
            // insertion put it.
            ModelNode textNode = MathTreeUtils.findNextWithTag(ts, ModelType.TEXT);
            if (textNode != null) {
                WmiPositionMarker positionMarker = view.getPositionMarker();
                if (positionMarker != null) {
                    positionMarker.updateMarkerPosition(textNode, 0);
                }
            }
        }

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
        
        // Views that are not worksheet views, and a null view, are ignored without a beep.
        if (view instanceof WmiWorksheetView) {
            try {
                this.insertSection((WmiWorksheetView)view);
            } catch (ModelIndexOutOfBoundsException eee) {
                // Index errors from placement are reported in a dialog, while read and write
                // access errors propagate to the caller.
                ExceptionDialog.report(eee);
            }
        }
    }
}
