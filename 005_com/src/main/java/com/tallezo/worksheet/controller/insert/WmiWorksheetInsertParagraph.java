package com.tallezo.worksheet.controller.insert;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAbstractArrayCompositeModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelPosition;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.view.WmiDefaultPositionUpdateHandler;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.model.WmiExecutionGroupModel;
import com.tallezo.worksheet.model.WmiPresentationBlockModel;
import com.tallezo.worksheet.model.WmiTextFieldModel;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.event.ActionEvent;

/**
 * Inserts a paragraph at the current position marker
 *
 */
public abstract class WmiWorksheetInsertParagraph extends WmiWorksheetInsertCommand
{

    /**
     * Reference tags for subclasses when the new paragraph is a presentation block; a section
     * title qualifies as well as an existing presentation block.
     */
    protected static final WmiModelTag[] PRESENTATION_TAG = new WmiModelTag[]{WmiWorksheetTag.PRESENTATION_BLOCK, WmiWorksheetTag.SECTION_TITLE};

    /**
     * Creates a new instance of WmiWorksheetInsertParagraph
     */
    protected WmiWorksheetInsertParagraph(String commandName) {
        super(commandName);
    }

    /**
     * Builds a presentation block or a plain text paragraph and inserts it at getInsertLocation,
     * relative to an ancestor matching the reference tags. On success, the marker moves to offset
     * 0 of the new paragraph.
     */
    protected void insertParagraph(WmiWorksheetView view) throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException
    {
        WmiWorksheetModel model = (WmiWorksheetModel) view.getModel();

        WmiAbstractArrayCompositeModel paragraph;
        // Computed once, so the paragraph type and the reference tags always agree.
        boolean usePresentationBlock = usePresentationBlock(view);

        if (usePresentationBlock) {
            paragraph = WmiPresentationBlockModel.createNewBlock(model, true);
        }
        else {
            paragraph = WmiTextFieldModel.createPlainTextParagraph(model);
        }
        WmiModelTag[] textField = getInsertReferenceTags(usePresentationBlock);
        boolean didInsert = performInsert(view, paragraph, getInsertLocation(), textField);

        if (didInsert) {
            try {
                // move the position marker into the newly inserted model so that
                // it accepts keyboard input
                WmiModelPosition modelPosition = new WmiModelPosition(paragraph, 0);
                WmiDefaultPositionUpdateHandler handler = new WmiDefaultPositionUpdateHandler(view, modelPosition);
                // Registered before the update, so the marker move is pending when the update is
                // processed.
                view.setPendingPositionUpdateHandler(handler);

                model.update(getResource(5));
            }
            catch (WmiNoUpdateAccessException ex) {
                // An update failure is only logged; the paragraph stays inserted.
                WmiErrorLog.log(ex);
            }
        }
    }

    /**
     * This routine determines whether or not to use a presentation block.  It does this based on
     * where the position marker exists in the document.  If it exists in a presentation block that is
     * not inside an expanded execution group, then one should be used.  if not, a TextField should be
     * created instead.
     *
     * @param view  the worksheet view
     * @return true if a presentation block should be used to hold this new text.
     * @throws WmiNoReadAccessException  thrown if there is a problem reading the document model
     */
    protected boolean usePresentationBlock(WmiWorksheetView view) throws WmiNoReadAccessException
    {
        // Outcomes: presentation block in a collapsed group gives true, in an expanded group
        // false, outside any group true. No presentation ancestor, or a null view, model or
        // marker, gives false.
        boolean result = false;
        WmiWorksheetModel model = view != null ? (WmiWorksheetModel) view.getModel() : null;
        if (model != null) {
            WmiPositionMarker position = view.getPositionMarker();
            WmiView tempView = position != null ? position.getView() : null;
            WmiModel tempModel = tempView != null ? tempView.getModel() : null;
            if (tempModel != null) {
                WmiPresentationBlockModel presentation = (WmiPresentationBlockModel) WmiModelSearcher.findFirstAncestor(tempModel,
                        WmiModelSearcher.matchModelTag(WmiWorksheetTag.PRESENTATION_BLOCK));
                WmiExecutionGroupModel group = (WmiExecutionGroupModel) WmiModelSearcher.findFirstAncestor(tempModel,
                        WmiModelSearcher.matchModelTag(WmiWorksheetTag.EXECUTION_GROUP));
                if (presentation != null && group != null) {
                    result = !group.isExpanded();
                }
                else {
                    result = presentation != null;
                }
            }
        }
        return result;
    }

    /**
     * Subclasses return 0 to insert before the reference model and 1 to insert after it.
     */
    protected abstract int getInsertLocation();

    /**
     * The flag lets subclasses pick reference tags matching the kind of paragraph being inserted.
     */
    protected abstract WmiModelTag[] getInsertReferenceTags(boolean usePresentationBlock);

    /**
     * Performs this insert command on the worksheet
     *
     * @param e the action event that triggered this command
     */
    public void doCommand(ActionEvent e) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        WmiMathDocumentView documentView = getDocumentView(e);
        if (documentView != null) {
            try {
                // The document view must be a WmiWorksheetView. Index errors are logged, while
                // read and write access errors propagate.
                insertParagraph((WmiWorksheetView) documentView);
            } catch (WmiModelIndexOutOfBoundsException ex) {
                WmiErrorLog.log(ex);
            }
        }
    }

}
