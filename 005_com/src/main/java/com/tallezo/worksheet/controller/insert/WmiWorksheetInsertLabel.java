/*
 * Inserts one label model per chosen execution group or table into a worksheet text field, at the
 * caret or in place of a selection, in either a text run or a math region. doCommand finds the
 * caret's view, model and document and shows the dialog. It then reads the dialog's groupsToLabel
 * vector, and for each entry builds a label with createModel and places it with
 * processLabelInsertion. processLabelInsertion wraps the edit in an undoable block and routes to
 * the math or text path depending on whether the caret has a math ancestor. It can also add a
 * comma and then moves the caret past what was inserted. The dialog turns comma-separated labels,
 * ranges or a chosen table caption into targets, keeping only groups with 2-D output and a
 * displayed label. isEnabled(WmiView) accepts a caret inside a text field, or a selection whose
 * ends share one text field and either one math region or none.
 */
package com.tallezo.worksheet.controller.insert;

import com.tallezo.mathdoc.controller.insert.MathInsertUtil;
import com.tallezo.mathdoc.controller.insert.WmiInsertGenericMathCommand;
import com.tallezo.mathdoc.dialog.WmiDialogLabel;
import com.tallezo.mathdoc.dialog.WmiDialogTextField;
import com.tallezo.mathdoc.dialog.WmiMessageDialog;
import com.tallezo.mathdoc.dialog.WmiSpringUtilities;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAbstractArrayCompositeModel;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.WmiGenericAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelPosition;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiModelUtil;
import com.tallezo.mathdoc.model.WmiNumberedAbstractArrayCompositeModel;
import com.tallezo.mathdoc.model.WmiTableModel;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.mathdoc.model.math.WmiInlineMathModel;
import com.tallezo.mathdoc.model.math.WmiMathContext;
import com.tallezo.mathdoc.model.math.WmiMathFencedModel;
import com.tallezo.mathdoc.model.math.WmiMathModel;
import com.tallezo.mathdoc.model.math.WmiMathModelUtil;
import com.tallezo.mathdoc.model.math.WmiMathOperatorModel;
import com.tallezo.mathdoc.model.math.WmiMathSpaceModel;
import com.tallezo.mathdoc.model.math.WmiMathWrapperModel;
import com.tallezo.mathdoc.view.WmiDefaultPositionUpdateHandler;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.util.WmiSearchVisitor;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.controller.tools.WmiWorksheetToolsFixLabels;
import com.tallezo.worksheet.dialog.WmiWorksheetDialog;
import com.tallezo.worksheet.model.WmiExecutionGroupModel;
import com.tallezo.worksheet.model.WmiLabelModel;
import com.tallezo.worksheet.model.WmiTextFieldModel;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.GridLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.SpringLayout;

/**
 * Create an Execution Group Label
 * 
 */
public class WmiWorksheetInsertLabel extends WmiWorksheetInsertText {

    private static final long serialVersionUID = 0L;

    /**
     * Passed to the superclass constructor to identify this command.
     */
    private static final String COMMAND_NAME = "Insert.Label";

    /**
     * Shared instance built when the class loads, so callers can reuse one inserter instead of
     * constructing their own.
     */
    public static final WmiWorksheetInsertLabel DEFAULT_LABEL_INSERTER = new WmiWorksheetInsertLabel();

    public WmiWorksheetInsertLabel() {
        super(COMMAND_NAME);
    }

    /**
     * Labels are inserted with the "Text" style.
     */
    protected String styleName() {
        return "Text";
    }

    /**
     * This command inserts no prompt.
     */
    protected boolean usesPrompt() {
        return false;
    }

    /**
     * Puts child into a math parent in one of three ways. If the parent needs an mrow, the caret's
     * model and child are grouped. If the parent is a fenced model holding only an empty
     * identifier, that placeholder is replaced. Otherwise child is added at offset. Only the last
     * two branches use offset.
     */
    private void addMathChild( WmiCompositeModel parent,
                               WmiModel child,
                               WmiPositionMarker marker,
                               int offset,
                               WmiMathDocumentModel document )
            throws WmiModelIndexOutOfBoundsException, WmiNoReadAccessException, WmiNoWriteAccessException {

        // The caret's model and the new child become the two children of a fresh inline math row,
        // which takes the caret model's old slot in parent. The label therefore always lands after
        // the caret's model here, whatever offset says.
        if( WmiMathModelUtil.requiresMRow( parent ) ) {
            WmiInlineMathModel container = new WmiInlineMathModel( document );

            WmiModel contents = marker.getView().getModel();
            // The index is read before contents is appended to the container, while contents is
            // still a child of parent.
            int contentsIndex = parent.indexOf( contents );
            container.appendChild( contents );
            container.appendChild( child );
            parent.replaceChild( container, contentsIndex );
        }
        else if( parent instanceof WmiMathFencedModel ) {
            // if we insert into an otherwise empty fenced environment,
            // we should insert a row
            if( parent.getChildCount() == 1 && WmiModelUtil.isEmptyIdentifierModel( parent.getChild( 0 ) ) ) {
                // For example, a fence holding just an empty identifier becomes a fence holding a
                // row with only the label, so the empty placeholder is dropped rather than kept
                // beside it.
                WmiInlineMathModel container = new WmiInlineMathModel( document );
                container.appendChild( child );
                parent.replaceChild( container, 0 );
            }
            else {
                parent.addChild( child, offset );
            }
        }
        else {
            parent.addChild( child, offset );
        }
    }

    /**
     * Only a leading "(" is checked. For example, "3" becomes "(3)", "(3)" is returned as is, "(3"
     * is also returned as is, and "" becomes "()".
     */
    private String addBracketsIfNeeded( String label ) {
        String newLabel = label;

        if( newLabel.startsWith( "(" ) == false ) {
            newLabel = "(" + newLabel + ")";
        }
        return newLabel;
    }

    /**
     * Returns null when executionGroup is null, and doCommand then skips that target. Otherwise it
     * creates a label for the group and, when the caret position has a model, gives the label a
     * new attribute set: the target model's attributes are added first and the label's own
     * attributes second.
     */
    private WmiLabelModel createModel( WmiModelPosition modelPosition, WmiAbstractArrayCompositeModel executionGroup )
            throws WmiNoReadAccessException, WmiNoWriteAccessException {

        WmiLabelModel labelModel = null;

        if( executionGroup != null ) {
            WmiModel targetModel = modelPosition.getModel();

            labelModel = WmiLabelModel.createLabel( executionGroup );

            // Generate the format attributes for the Label.
            if( targetModel != null ) {
                WmiGenericAttributeSet attributeSet = new WmiGenericAttributeSet();
                attributeSet.addAttributes( targetModel.getAttributesForRead() );
                attributeSet.addAttributes( labelModel.getAttributesForRead() );
                labelModel.setAttributes( attributeSet );
            }
        }
        return labelModel;
    }

    /**
     * Acts only when the command is enabled. It reads the caret from the document view, shows the
     * label dialog, and inserts a label for each target the dialog collected, logging a failed
     * insertion and moving on to the next target.
     */
    public void doCommand( ActionEvent e )
            throws WmiNoReadAccessException, WmiNoWriteAccessException {

        // The no-argument isEnabled comes from the superclass.
        if( isEnabled() == true ) {
            WmiPositionMarker marker = null;
            WmiSelection selection = null;
            WmiView view = null;
            WmiModel model = null;
            WmiWorksheetView worksheetView = null;
            WmiWorksheetModel document = null;

            // Each step of the view, marker, view and model chain is null-checked. A null anywhere
            // leaves model and document null, and they are still passed to the ancestor search and
            // the dialog below.
            worksheetView = (WmiWorksheetView)getDocumentView( e );

            if( worksheetView != null ) {
                marker = worksheetView.getPositionMarker();
                selection = worksheetView.getSelection();

                if( marker != null ) {
                    view = marker.getView();

                    if( view != null ) {
                        model = view.getModel();
                        document = (WmiWorksheetModel)model.getDocument();
                    }
                }
            }

            // The execution group enclosing the caret's model, found by tag, is handed to the
            // dialog.
            WmiExecutionGroupModel group = (WmiExecutionGroupModel)WmiModelSearcher.findFirstAncestor( model, WmiModelSearcher
                    .matchModelTag( WmiWorksheetTag.EXECUTION_GROUP ) );
            WmiCreateLabelDialog dialog = new WmiCreateLabelDialog( document, group, model );

            // Once setVisible returns, groupsToLabel holds whatever okAction added. Cancelling
            // adds nothing, so the loop below then does nothing.
            dialog.setVisible( true );

            int size = dialog.groupsToLabel.size();
            for( WmiAbstractArrayCompositeModel targetExecutionGroup : dialog.groupsToLabel ) {
                // Every target except the last gets a trailing comma. For example, with targets A,
                // B and C, commas follow A and B, and C ends the list.
                boolean addComma = size > 1 && !targetExecutionGroup.equals( dialog.groupsToLabel.get( size - 1 ) );

                // The marker is read again on each pass because processLabelInsertion moves it
                // past the label, or past its comma, so the next label is placed after the
                // previous one.
                marker = worksheetView.getPositionMarker();
                WmiLabelModel labelModel = createModel( marker.getModelPosition(), targetExecutionGroup );

                if( labelModel != null ) {
                    try {
                        // The same selection captured before the loop is passed on every pass,
                        // even though processLabelInsertion clears the view's selection.
                        processLabelInsertion( labelModel, marker, selection, document, worksheetView, addComma );
                    }
                    catch( WmiNoUpdateAccessException e1 ) {
                        // Both failures are logged per target, so one failed insertion does not
                        // stop the remaining targets.
                        WmiErrorLog.log( e1 );
                    }
                    catch( WmiModelIndexOutOfBoundsException e2 ) {
                        WmiErrorLog.log( e2 );
                    }
                }
            }
        }
    }

    /**
     * Brackets the user's text, maps that displayed label to an internal reference, and looks the
     * reference up in the document. For example, "2" becomes "(2)", and a group whose displayed
     * label is "(2)" is returned. The result may be null or a table rather than a group.
     */
    private WmiAbstractArrayCompositeModel getExecutionGroup( String labelText, WmiWorksheetModel doc )
            throws WmiNoReadAccessException {

        return doc.getLabeledModel( getLabelReference( doc, addBracketsIfNeeded( labelText ) ) );
    }

    /**
     * Returns the first reference whose target shows exactly labelText. Execution groups are
     * compared on their trimmed displayed label and numbered composites, such as tables, on their
     * trimmed displayed caption. If nothing matches, labelText comes back unchanged, so a raw
     * internal reference also works. Only the stored side is trimmed; callers trim their own
     * input.
     */
    private String getLabelReference( WmiWorksheetModel doc, String labelText )
            throws WmiNoReadAccessException {

        String label = labelText;

        // The iterator is untyped, and each element is cast to String.
        Iterator labels = doc.getExecutionGroupLabelReferences();
        while( labels.hasNext() ) {
            String target = (String)labels.next();
            WmiAbstractArrayCompositeModel targetModel = doc.getLabeledModel( target );
            if( targetModel instanceof WmiExecutionGroupModel ) {
                if( labelText.equals( ( (WmiExecutionGroupModel)targetModel ).getDisplayedLabel().trim() ) ) {

                    label = target;
                    break;
                }
            }
            else if( targetModel instanceof WmiNumberedAbstractArrayCompositeModel ) {
                if( labelText.equals( ( (WmiNumberedAbstractArrayCompositeModel)targetModel ).getDisplayedCaption().trim() ) ) {

                    label = target;
                    break;
                }
            }
        }

        return label;
    }

    /**
     * Inserts the label at the caret inside math. If the caret model must be split at the offset,
     * the label goes at the index of the model the split returns. If no split happens, the index
     * is the caret model's own slot, moved one place on when the caret is at the model's end and
     * then clamped to the parent's child range. Returns false only when labelModel is null.
     */
    private boolean insertInMathPosition( WmiLabelModel labelModel,
                                          WmiPositionMarker marker,
                                          WmiMathDocumentModel document )
            throws WmiNoReadAccessException, WmiModelIndexOutOfBoundsException, WmiNoWriteAccessException {

        boolean inserted = false;
        WmiModel targetModel = null;
        WmiCompositeModel parent = null;
        int offset;
        int index;

        targetModel = marker.getModelPosition().getModel();
        offset = marker.getOffset();

        if( labelModel != null ) {
            // This is the caret model's index in its original parent, taken before any split.
            index = targetModel.getParent().indexOf( targetModel );
            // split the text model if necessary and reset the child index once
            // split has been completed
            WmiModel splitModel = WmiInsertGenericMathCommand.splitModelIfRequired( targetModel, offset );
            // The parent is re-read from the split result, since insertion happens wherever that
            // model lives.
            parent = splitModel.getParent();
            if( splitModel != targetModel ) {
                index = parent.indexOf( splitModel );
            }
            else {
                // Determine whether we are at the end of the model. If we are,
                // the index needs to be incremented so that we append the label
                // rather than inserting before the current model.
                int modelLength = 0;

                if( targetModel instanceof WmiTextModel ) {
                    modelLength = ( (WmiTextModel)targetModel ).getLength();
                }
                else if( targetModel instanceof WmiCompositeModel ) {
                    // Models that are neither text nor composite keep a length of 0. An offset of
                    // 0 then counts as the end, so the label goes after such a model.
                    modelLength = ( (WmiCompositeModel)targetModel ).getChildCount();
                }

                if( offset == modelLength ) {
                    index++;
                }

                // Clamp the index to the valid range of the parent's children.
                if( index < 0 ) {
                    // Clamping keeps the index within 0 to the parent's child count, the range
                    // addChild accepts as an append position at most.
                    index = 0;
                }
                else if( index > parent.getChildCount() ) {
                    index = parent.getChildCount();
                }
            }

            // This call may ignore index when the parent needs an mrow; see addMathChild.
            addMathChild( parent, labelModel, marker, index, document );

            inserted = true;
        }

        return inserted;
    }

    /**
     * Deletes the selected math through MathInsertUtil, then puts the label in place of the model
     * at the returned start position, using replaceChild rather than an insert. Returns false when
     * there is no selection, no start position, no parent, or the model is not found in its
     * parent.
     */
    private boolean insertInMathSelection( WmiLabelModel labelModel,
                                           WmiSelection selection,
                                           WmiMathDocumentModel document )
            throws WmiNoReadAccessException, WmiModelIndexOutOfBoundsException, WmiNoWriteAccessException {

        WmiModel model = null;
        WmiModelPosition startPos = null;
        WmiCompositeModel parent = null;
        int index;
        boolean inserted = false;

        if( selection != null ) {
            startPos = MathInsertUtil.deleteMathSelection( selection.getSourceDocument() );
            model = ( startPos != null ) ? startPos.getModel() : null;
            parent = ( model != null ) ? model.getParent() : null;

            if( parent != null ) {

                index = parent.indexOf( model );

                if( index >= 0 ) {
                    // The model at the start position is replaced by the label, not kept beside
                    // it.
                    parent.replaceChild( labelModel, index );

                    inserted = true;
                }

            }

        }

        return inserted;
    }

    /**
     * Handles only a text model at the position and returns false for anything else. At offset 0
     * the label goes before the text model. At a larger offset the model is split there, and the
     * label goes at index+1, which relies on the leading part staying in textModel. For example,
     * "hello" at offset 2 gives "he", the label, then the rest.
     */
    private boolean insertInTextPosition( WmiLabelModel labelModel,
                                          WmiModelPosition modelPosition,
                                          WmiMathDocumentModel document )
            throws WmiNoReadAccessException, WmiModelIndexOutOfBoundsException, WmiNoWriteAccessException {

        boolean inserted = false;
        WmiTextModel textModel = null;
        WmiModel model = null;
        WmiCompositeModel parent = null;
        int index;
        int modelOffset;

        model = modelPosition.getModel();
        modelOffset = modelPosition.getOffset();

        if( model instanceof WmiTextModel ) {

            textModel = (WmiTextModel)model;

            if( modelOffset > 0 ) {
                textModel.splitModel( modelOffset );
            }

            parent = textModel.getParent();
            // A text model with no parent yields -1, and nothing is inserted.
            index = parent != null ? parent.indexOf( textModel ) : -1;

            if( index > -1 ) {
                parent.addChild( labelModel, ( modelOffset > 0 ) ? index + 1 : index );
                inserted = true;
            }
        }

        return inserted;
    }

    /**
     * Insert a label into a Text Selection.
     * 
     * @param labelModel
     * @param selection
     * @param document
     * @param view
     * @throws WmiNoReadAccessException
     * @throws WmiModelIndexOutOfBoundsException
     * @throws WmiNoWriteAccessException
     */
    private boolean insertInTextSelection( WmiLabelModel labelModel,
                                           WmiSelection selection,
                                           WmiMathDocumentModel document,
                                           WmiMathDocumentView view )
            throws WmiNoReadAccessException, WmiModelIndexOutOfBoundsException, WmiNoWriteAccessException {

        // Handles only a selection whose start and end lie in the same text model. It deletes end
        // minus start characters from the start offset, clears the view's selection, and inserts
        // the label at the start position. For example, offsets 3 to 7 delete four characters. A
        // selection spanning several models returns false with nothing deleted.
        boolean inserted = false;
        WmiModelPosition startPosition;
        WmiModelPosition endPosition;

        if( selection != null ) {
            startPosition = selection.getIntervalStart();
            endPosition = selection.getIntervalEnd();

            if( ( startPosition.getModel() == endPosition.getModel() ) && ( startPosition.getModel() instanceof WmiTextModel ) ) {

                ( (WmiTextModel)startPosition.getModel() ).deleteText( startPosition.getOffset(), endPosition.getOffset() - startPosition.getOffset() );

                // The selection is cleared after the deletion and before the insertion.
                view.setSelection( null );

                inserted = insertInTextPosition( labelModel, startPosition, document );
            }
        }

        return inserted;
    }

    /**
     * Check selection and marker to see if a Label can be inserted.
     * Criteria for enabling = marker must be in a text text/math region of a Text
     * Field.
     * 
     * 
     */
    public boolean isEnabled( WmiView view ) {

        // Returns false unless the view belongs to a worksheet view whose caret has a model in a
        // document, the model can be read-locked, and the marker is not read-only.
        boolean isEnabled = false;
        WmiPositionMarker marker = null;
        WmiSelection selection = null;
        WmiModel startModel = null;
        WmiModel endModel = null;
        WmiModel model = null;
        WmiTextFieldModel startRegion = null;
        WmiTextFieldModel endRegion = null;
        WmiMathWrapperModel startMathModel = null;
        WmiMathWrapperModel endMathModel = null;
        boolean locked = false;

        if( ( view != null ) && ( view.getDocumentView() instanceof WmiWorksheetView ) ) {

            WmiWorksheetView worksheetView = (WmiWorksheetView)view.getDocumentView();
            selection = worksheetView.getSelection();
            WmiView posMarkerView;
            marker = worksheetView.getPositionMarker();
            WmiMathDocumentModel document = null;

            if( marker != null ) {
                posMarkerView = marker.getView();
                if( posMarkerView != null ) {
                    model = posMarkerView.getModel();
                    if( model != null ) {
                        document = model.getDocument();
                        // If the read lock cannot be taken, nothing is checked and the command
                        // reports disabled.
                        locked = WmiModelLock.readLock( model, false );
                        if( locked ) {
                            try {
                                if( document != null && !marker.isReadOnly() ) {
                                    if( selection != null ) {
                                        startModel = selection.getStartModel();
                                        endModel = selection.getEndModel();

                                        if( ( startModel != null ) && ( endModel != null ) ) {
                                            // find parent text fields
                                            startRegion = (WmiTextFieldModel)WmiModelSearcher.findFirstAncestor( startModel, WmiModelSearcher
                                                    .matchModelTag( WmiWorksheetTag.TEXT_FIELD ) );
                                            endRegion = (WmiTextFieldModel)WmiModelSearcher.findFirstAncestor( endModel, WmiModelSearcher
                                                    .matchModelTag( WmiWorksheetTag.TEXT_FIELD ) );

                                            // Both ends must sit under the same non-null text
                                            // field, found by tag.
                                            if( startRegion == endRegion && startRegion != null ) {
                                                startMathModel = (WmiMathWrapperModel)WmiModelSearcher.findFirstAncestor( startModel, WmiModelSearcher
                                                        .matchModelTag( WmiModelTag.MATH ) );
                                                endMathModel = (WmiMathWrapperModel)WmiModelSearcher.findFirstAncestor( endModel, WmiModelSearcher
                                                        .matchModelTag( WmiModelTag.MATH ) );

                                                // Either both ends are outside math, or both share
                                                // the same math wrapper. If only one end is inside
                                                // math the two results differ, so the command stays
                                                // disabled.
                                                if( startMathModel == null && endMathModel == null ) {
                                                    isEnabled = true;
                                                }
                                                else if( startMathModel == endMathModel ) {
                                                    isEnabled = true;
                                                }
                                            } // if( start and end regions same )
                                        } // if start and end models non-null
                                    } // if selection not null
                                    else {
                                        // With no selection, any caret position below a text field
                                        // enables the command.
                                        if( model != null ) {
                                            // If there isn't a selection, simply check to see
                                            // that there is a text field as an ancestor of the
                                            // current model.
                                            WmiTextFieldModel textField = (WmiTextFieldModel)WmiModelSearcher.findFirstAncestor( model, WmiModelSearcher
                                                    .matchModelTag( WmiWorksheetTag.TEXT_FIELD ) );
                                            if( textField != null ) {
                                                isEnabled = true;
                                            }
                                        }
                                    }
                                }
                            }
                            catch( WmiNoReadAccessException e ) {
                                // A read failure is logged and leaves the command disabled.
                                WmiErrorLog.log( e );
                            }
                            finally {
                                if( locked ) {
                                    // The unlock happens in finally so that the read lock taken
                                    // above is always released once it was acquired.
                                    WmiModelLock.readUnlock( model );
                                }
                            }
                        }
                    }
                }
            }
        }

        return isEnabled;
    }

    /**
     * Return <code>true</code> if the content at a specified marker position
     * is located within a math model.
     * 
     * @param marker
     * @return
     * @throws WmiNoReadAccessException
     */
    private boolean isInMath( WmiPositionMarker marker )
            throws WmiNoReadAccessException {

        boolean inMath = false;
        WmiModel model = null;
        // A marker without a model position counts as not in math, so callers use the text path
        // for it.
        WmiModelPosition modelPos = marker.getModelPosition();

        if( modelPos != null ) {

            model = WmiModelSearcher.findFirstAncestor( modelPos.getModel(), WmiModelSearcher.matchModelTag( WmiModelTag.MATH ) );

            if( model != null ) {
                inMath = true;
            }
        }

        return inMath;
    }

    public boolean processLabelInsertion( WmiLabelModel labelModel,
                                          WmiPositionMarker marker,
                                          WmiSelection selection,
                                          WmiMathDocumentModel document,
                                          WmiMathDocumentView view )
            throws WmiNoUpdateAccessException, WmiModelIndexOutOfBoundsException, WmiNoReadAccessException,
            WmiNoWriteAccessException {

        // Same as the six-argument form with no trailing comma.
        return processLabelInsertion( labelModel, marker, selection, document, view, false );
    }

    public boolean processLabelInsertion( WmiLabelModel labelModel,
                                          WmiPositionMarker marker,
                                          WmiSelection selection,
                                          WmiMathDocumentModel document,
                                          WmiMathDocumentView view,
                                          boolean addComma )
            throws WmiNoUpdateAccessException, WmiModelIndexOutOfBoundsException, WmiNoReadAccessException,
            WmiNoWriteAccessException {

        // Returns whether the label was placed. The placement, the optional comma, the pending
        // caret update and the document update all happen inside one undoable edit.
        boolean labelAdded = false;
        boolean inMath = false;
        WmiModel targetModel = null;

        // Indicate the start of the undo block
        document.startUndoableEdit( getResource( 5 ) );
        // The undoable edit opened just above is closed in finally, so it ends even when an
        // insertion step throws.
        try {
            // Determine whether the marker is in text or math, then process accordingly
            inMath = isInMath( marker );

            if( inMath ) {
                // Math and text insertion each try the selection first and fall back to the caret.
                labelAdded = processMathLabelInsertion( labelModel, marker, selection, document, view );
            }
            else {
                labelAdded = processTextLabelInsertion( labelModel, marker, selection, document, view );
            }

            // Clear out the selection so that we are not tempted to reuse it.
            view.setSelection( null );

            // targetModel starts as the label and becomes the comma when one is added, so the
            // pending caret position lands after whichever was inserted last.
            targetModel = labelModel;
            if( labelAdded && addComma ) {
                // A comma is added only after a successful insertion, since insertComma needs the
                // label to have a parent.
                targetModel = insertComma( labelModel, inMath, document );
            }

            // Set the position marker to be just after the inserted model
            view.setPendingPositionUpdateHandler( new WmiDefaultPositionUpdateHandler( view, new WmiModelPosition( targetModel, 1 ) ) );

            // Update the document and indicate the end of the undo block
            document.update( getResource( 5 ) );
        }
        finally {
            // Closes the undoable edit whether or not the steps above succeeded.
            document.endUndoableEdit();
        }

        // Semantics are refreshed after the undoable edit has been closed.
        WmiInsertGenericMathCommand.refreshSemantics( labelModel );

        WmiPositionMarker localMarker = view.getPositionMarker();
        // labelAdded must be checked here, because an uninserted label has no parent to search
        // from.
        if( ( localMarker != null ) && labelAdded == true ) {
            WmiCompositeModel targetParent = targetModel.getParent();
            // Searches forward within targetParent for the next text model after the label or
            // comma. Math space models are skipped by the loop below, so the caret lands on real
            // following content at offset 0. If nothing follows, the pending position set above
            // stays.
            WmiModel targetLocation = WmiModelSearcher.findNextDescendantForwards( targetParent, targetModel,
                    WmiModelSearcher.matchModelClass( WmiTextModel.class ) );

            while( ( targetLocation != null ) && ( targetLocation instanceof WmiMathSpaceModel ) ) {
                targetLocation = WmiModelSearcher.findNextDescendantForwards( targetParent, targetLocation,
                        WmiModelSearcher.matchModelClass( WmiTextModel.class ) );
            }
            if( targetLocation != null ) {
                localMarker.updateMarkerPosition( targetLocation, 0 );
            }
        }

        return labelAdded;
    }

    /**
     * Insert a comma and return it.
     */
    protected WmiTextModel insertComma( WmiLabelModel labelModel, boolean inMath, WmiMathDocumentModel document )
            throws WmiNoWriteAccessException, WmiNoReadAccessException {

        WmiTextModel commaModel;

        // Generate the correct type of model depending on whether we are within
        // a math context or not.
        if( inMath == true ) {
            commaModel = new WmiMathOperatorModel( document, ",", ",", new WmiMathContext( new WmiFontAttributeSet() ) );
        }
        else {
            commaModel = new WmiTextModel( document, "," );
            commaModel.updateFontStyle( document.getActiveEditAttributes().getFontStyleName() );
        }

        // The comma is added to the label's parent directly after the label.
        WmiCompositeModel labelParent = labelModel.getParent();
        try {
            // If the index after the label is out of range, the exception is logged and the comma
            // is appended at the end of the parent instead.
            labelParent.addChild( commaModel, labelParent.indexOf( labelModel ) + 1 );
        }
        catch( WmiModelIndexOutOfBoundsException e ) {
            WmiErrorLog.log( e );
            labelParent.appendChild( commaModel );
        }
        return commaModel;
    }

    /**
     * Insert a label into a Math Region of a Text Field.
     * 
     * @param labelModel
     * @param marker
     * @param selection
     * @param document
     * @param view
     * @throws WmiModelIndexOutOfBoundsException
     * @throws WmiNoReadAccessException
     * @throws WmiNoWriteAccessException
     */
    private boolean processMathLabelInsertion( WmiLabelModel labelModel,
                                               WmiPositionMarker marker,
                                               WmiSelection selection,
                                               WmiMathDocumentModel document,
                                               WmiMathDocumentView view )
            throws WmiModelIndexOutOfBoundsException, WmiNoReadAccessException, WmiNoWriteAccessException {

        // A selection takes precedence over the caret position.
        boolean inserted = false;
        if( selection != null ) {
            inserted = insertInMathSelection( labelModel, selection, document );
        }
        else {
            inserted = insertInMathPosition( labelModel, marker, document );
        }
        return inserted;
    }

    /**
     * Insert a label into a Text Region of a Text Field.
     * 
     * @param labelModel
     * @param marker
     * @param selection
     * @param document
     * @param view
     * @throws WmiModelIndexOutOfBoundsException
     * @throws WmiNoReadAccessException
     * @throws WmiNoWriteAccessException
     */
    private boolean processTextLabelInsertion( WmiLabelModel labelModel,
                                               WmiPositionMarker marker,
                                               WmiSelection selection,
                                               WmiMathDocumentModel document,
                                               WmiMathDocumentView view )
            throws WmiModelIndexOutOfBoundsException, WmiNoReadAccessException, WmiNoWriteAccessException {

        // A selection takes precedence. With no selection and no caret model position, nothing is
        // inserted and false is returned.
        boolean inserted = false;

        if( selection != null ) {
            inserted = insertInTextSelection( labelModel, selection, document, view );
        }
        else if( marker.getModelPosition() != null ) {
            inserted = insertInTextPosition( labelModel, marker.getModelPosition(), document );
        }
        return inserted;
    }

    /**
     * Gives the label reference dialog access to the label lookup.
     */
    static String findExistingLabelFor( WmiWorksheetInsertLabel command, WmiWorksheetModel doc, String labelText )
            throws WmiNoReadAccessException {
        // When no displayed label or caption matches, labelText comes back unchanged.
        return command.getLabelReference( doc, labelText );
    }

    /**
     * Gives the label reference dialog the label check: as for the groups collected here, only a
     * group with 2-D output and a displayed label can be referenced. A read failure counts as unusable.
     */
    static boolean canUseLabel( WmiWorksheetInsertLabel command, WmiExecutionGroupModel foundLabel ) {
        boolean labelOK = false;
        try {
            // Short-circuit evaluation means isLabelDisplayed is not read when the group has no
            // 2-D output.
            labelOK = foundLabel.has2DOutput() && foundLabel.isLabelDisplayed();
        }
        catch( WmiNoReadAccessException e ) {
            WmiErrorLog.log( e );
        }
        return labelOK;
    }

    /**
     * Pairs an internal label reference with its caption. toString returns the caption, so a combo
     * box shows captions, while okAction reads getInternalLabel to get the reference.
     */
    protected static class LabelHolder {

        String labelRef;
        String caption;

        public LabelHolder( String labelRef, String caption ) {
            this.labelRef = labelRef;
            this.caption = caption;
        }

        public String toString() {
            return caption;
        }

        public String getInternalLabel() {
            return labelRef;
        }
    }

    /**
     * Processor for collecting all table captions within a worksheet model
     */
    protected static class WmiTableCaptionCollector implements WmiSearchVisitor {

        // A reference to the complete list of caption labels
        Vector<LabelHolder> allTableCaptions;

        /**
         * @param allTableCaptions List of table captions
         */
        public WmiTableCaptionCollector( Vector<LabelHolder> allTableCaptions ) {
            // The vector is the caller's own, and matches are added to it in place.
            this.allTableCaptions = allTableCaptions;
        }

        /**
         * Always returns 0. Tables whose caption is null, blank after trimming, or unreadable are
         * skipped. If the caption reads but getLabelKey then throws, the holder is still added
         * with a null reference.
         */
        public int visitMatch( Object obj ) {
            int result = 0;
            String tableCaption = null;
            String labelStr = null;

            if( obj instanceof WmiTableModel ) {
                try {
                    tableCaption = ( (WmiTableModel)obj ).getDisplayedCaption();
                    labelStr = ( (WmiTableModel)obj ).getLabelKey();
                }
                catch( WmiNoReadAccessException e ) {
                    // The caption will throw an exception if we do not have read access to the
                    // table model. In that case, we can simply ignore it.
                }
                // For example, a caption of "  " trims to empty and is left out of the list.
                if( tableCaption != null && tableCaption.trim().length() > 0 ) {
                    this.allTableCaptions.add( new LabelHolder( labelStr, tableCaption ) );
                }
            }
            return result;
        }
    }

    /**
     * An inner class, so it can reach the outer command's getExecutionGroup, getLabelReference and
     * getResourcePath. okAction fills groupsToLabel, and doCommand reads it after the dialog is
     * shown.
     */
    protected class WmiCreateLabelDialog extends WmiWorksheetDialog {

        // serialVersionUID number
        static final long serialVersionUID = 0;

        /**
         * The content pane is laid out as a grid of two rows and one column, the fields panel
         * above the buttons, using the margins and padding below.
         */
        private static final int DIALOG_COLUMNS = 1;
        private static final int DIALOG_ROWS = 2;
        private static final int FIELD_PANEL_ROWS = 2;
        private static final int FIELD_WIDTH = 20;

        private static final int LEFT_MARGIN = 5;
        private static final int TOP_MARGIN = 5;

        private static final int X_PADDING = 5;
        private static final int Y_PADDING = 5;

        // for parsing ranges of Execution Groups to label
        // two different range indicators...
        private static final String DOT_RANGE = "..";
        /**
         * Either token marks a range, for example "1..3" or "1-3"; see isRange and
         * getRangeDelimiter.
         */
        private static final String DASH_RANGE = "-";

        /**
         * Index 0 is the expression option and index 1 the table option. Both comboAction and
         * okAction branch on the selected index, so the order must stay.
         */
        private final String[] COMBO_TYPE = { "Type_Expression", "Type_Table" };
        /**
         * With only the expression option, index 1 can never be selected in math.
         */
        private final String[] COMBO_TYPE_MATH = { "Type_Expression" };

        private WmiDialogTextField textLabelField;
        private WmiDialogLabel textlabelLabel;
        private WmiDialogLabel labelType;
        private JComboBox<String> labelTypeCombo;
        private JComboBox<WmiWorksheetInsertLabel.LabelHolder> tableCaptionCombo;
        private WmiWorksheetModel currentDoc;
        /**
         * Targets collected by okAction. Ranges or repeated labels can add the same group more
         * than once.
         */
        private Vector<WmiAbstractArrayCompositeModel> groupsToLabel = new Vector<WmiAbstractArrayCompositeModel>();
        private WmiModel source;
        /**
         * Whichever component currently fills slot 1 of comboSubPanel, either the text field or
         * the table caption combo; comboAction swaps it.
         */
        private JComponent captionSelector;
        private JPanel comboSubPanel;

        /**
         * Creates a Create Label dialog.
         */
        protected WmiCreateLabelDialog( WmiWorksheetModel doc, WmiExecutionGroupModel executionGroup, WmiModel source ) {
            // Both doc and source are assigned before initializeComponents, which reads them to
            // choose the combo options and collect table captions.
            currentDoc = doc; // this is necessary to be able to get at the tables
            this.source = source;

            setTitle( "Create_Label" );

            initializeComponents();

            layoutDialog();

            textLabelField.requestFocusInWindow();
            textLabelField.setToolTipText( this.mapResourceKey( "Label_Range_Tooltip" ) );
        }

        /**
         * The fields panel and the default button panel are stacked in a spring grid, and OK is
         * made the default button.
         */
        protected void addComponents() {
            Container contentPane = getContentPane();

            JPanel fieldPanel = createFieldsPanel();

            JPanel buttonPanel = createDefaultButtonsPanel();
            contentPane.setLayout( new SpringLayout() );
            contentPane.add( fieldPanel );
            contentPane.add( buttonPanel );
            WmiSpringUtilities.makeCompactGrid( contentPane, DIALOG_ROWS, DIALOG_COLUMNS, LEFT_MARGIN, TOP_MARGIN, X_PADDING,
                    Y_PADDING );

            selectDefaultButton( okButton );
        }

        protected void cancelAction() {
            // Cancel adds nothing to groupsToLabel.
            super.cancelAction();
        }

        /**
         * Builds a left column with the two labels and a centre column with the type combo above
         * the text field. captionSelector starts as the text field to match what is placed in slot
         * 1.
         */
        private JPanel createFieldsPanel() {

            captionSelector = textLabelField;

            JPanel totalPanel = new JPanel();
            comboSubPanel = new JPanel();

            totalPanel.setLayout( new GridLayout( FIELD_PANEL_ROWS, 1, X_PADDING, Y_PADDING ) );
            comboSubPanel.setLayout( new GridLayout( FIELD_PANEL_ROWS, 1, X_PADDING, Y_PADDING ) );

            totalPanel.add( labelType );
            totalPanel.add( textlabelLabel );
            comboSubPanel.add( labelTypeCombo );
            comboSubPanel.add( textLabelField );

            JPanel rowPanel = new JPanel();
            rowPanel.setLayout( new BorderLayout( X_PADDING, Y_PADDING ) );
            rowPanel.add( totalPanel, BorderLayout.WEST );
            rowPanel.add( comboSubPanel, BorderLayout.CENTER );
            return rowPanel;
        }

        protected String getResourcePath() {
            // Dialog resources resolve against the outer command's resource path.
            return WmiWorksheetInsertLabel.this.getResourcePath();
        }

        /**
         * The components must exist before createFieldsPanel adds them to panels.
         */
        private void initializeComponents() {
            textlabelLabel = createLabel( "Text_Label" );
            labelType = createLabel( "Type_Of_Label" );
            textLabelField = new WmiDialogTextField( FIELD_WIDTH );
            textLabelField.setText( "" );

            // the available label types depend on the source model
            if( source instanceof WmiMathModel ) {
                // limit to just expressions for math model
                labelTypeCombo = createComboBox( COMBO_TYPE_MATH );
            }
            else {
                // there are two options...
                labelTypeCombo = createComboBox( COMBO_TYPE );
            }

            labelTypeCombo.addActionListener( new ActionListener() {

                public void actionPerformed( ActionEvent e ) {
                    comboAction();
                }
            } );

            // create a vector of the Table captions to populate the table combo box
            WmiWorksheetInsertLabel.LabelHolder captions[] = getAllTableCaptions();
            tableCaptionCombo = new JComboBox<LabelHolder>( captions );

            createCancelButton();
            createOKButton();
        }

        /**
         * Removes the current selector from slot 1, inserts the one matching the chosen type
         * there, and revalidates so the panel lays out again.
         */
        protected void comboAction() {
            if( labelTypeCombo.getSelectedIndex() == 0 ) {
                comboSubPanel.remove( captionSelector );
                comboSubPanel.add( textLabelField, 1 );
                captionSelector = textLabelField;
            }
            else if( labelTypeCombo.getSelectedIndex() == 1 ) {
                comboSubPanel.remove( captionSelector );
                comboSubPanel.add( tableCaptionCombo, 1 );
                captionSelector = tableCaptionCombo;
            }
            comboSubPanel.validate();
        }

        /**
         * Get an array of all table captions
         */
        protected WmiWorksheetInsertLabel.LabelHolder[] getAllTableCaptions() {
            // Returns an empty array for a math source, or when the document read lock cannot be
            // taken.
            Vector<LabelHolder> tier1Captions = new Vector<LabelHolder>();

            if( !( source instanceof WmiMathModel ) ) {
                // search for the caption labels only when this is not a math model
                if( WmiModelLock.readLock( currentDoc, true ) ) {
                    try {
                        WmiTableCaptionCollector vk = new WmiTableCaptionCollector( tier1Captions );
                        // search the current document model for all model captions
                        // collecting them into an internal list
                        WmiModelSearcher.visitDepthFirst( currentDoc, vk );
                    }
                    catch( WmiNoReadAccessException e ) {
                        // The caption will throw an exception if we do not have read access
                        // to the table model. In that case, we can simply ignore it.
                    }
                    finally {
                        // Releases the lock taken by the successful readLock above, whatever the
                        // search did.
                        WmiModelLock.readUnlock( currentDoc );
                    }
                }
            }

            // convert vector to an array of label holders
            WmiWorksheetInsertLabel.LabelHolder[] allTableCaptionArray = new WmiWorksheetInsertLabel.LabelHolder[tier1Captions.size()];
            // The array is sized exactly to the vector, so toArray fills it in place.
            tier1Captions.toArray( allTableCaptionArray );

            return allTableCaptionArray;
        }

        /**
         * Splits the input on commas and resolves each trimmed part as a single label or a range.
         * For example, "1, 3..5" gives "1" and "3..5". A read failure stops the remaining parts
         * but keeps groups already found. An empty result shows the error dialog, and okAction
         * disposes this dialog afterwards in either case.
         */
        protected void processExpressionLabels( String labelText ) {

            try {
                String labelArray[] = labelText.split( "," );

                for( String label : labelArray ) {
                    findGroupsToLabel( label.trim() );
                }
            }
            catch( WmiNoReadAccessException e ) {
                // If we no read access, then no other locations should have it either.
                // Therefore, we can simply ignore this exception (which will result in
                // an error being displayed later on.
            }

            // if groupsToLabel is now empty, then show an error dialog
            if( groupsToLabel.isEmpty() ) {
                showErrorDialog();
            }
        }

        /**
         * Any ".." or "-" anywhere counts, so a label such as "a-b" is treated as a range.
         */
        private boolean isRange( String labelText ) {
            boolean isRange = true;

            if( ( labelText.indexOf( DOT_RANGE ) == -1 ) && ( labelText.indexOf( DASH_RANGE ) == -1 ) ) {
                isRange = false;
            }

            return isRange;
        }

        /**
         * A dash wins whenever one is present. For example, "1..2-3" is split on "-".
         */
        private String getRangeDelimiter( String labelText ) {
            String delim = DOT_RANGE;

            if( labelText.indexOf( DASH_RANGE ) != -1 ) {
                delim = DASH_RANGE;
            }

            return delim;
        }

        private void findGroupsToLabel( String labelText )
                throws WmiNoReadAccessException {
            if( isRange( labelText ) == true ) {
                findGroupsInRange( labelText );
            }
            else {
                // A single label that resolves to no usable group adds nothing; see addGroup.
                addGroup( getExecutionGroup( labelText, currentDoc ) );
            }
        }

        /**
         * Splits at the first delimiter, resolves both ends, then walks execution groups forward
         * in document order from start, including both ends. For example, "2-4" covers groups 2, 3
         * and 4, subject to addGroup's filter. If the end comes before the start, the walk runs to
         * the last group in the document.
         */
        private void findGroupsInRange( String labelText )
                throws WmiNoReadAccessException {

            String delimiter = getRangeDelimiter( labelText );

            int index = labelText.indexOf( delimiter );

            if( ( index != -1 ) && ( index < labelText.length() ) ) {
                String startText = labelText.substring( 0, index );
                String endText = labelText.substring( index + delimiter.length() );

                WmiAbstractArrayCompositeModel endGroup = getExecutionGroup( endText, currentDoc );
                WmiAbstractArrayCompositeModel startGroup = getExecutionGroup( startText, currentDoc );

                if( ( startGroup != null ) && ( endGroup != null ) ) {
                    WmiModel model = startGroup;

                    while( model != null ) {
                        // Only the starting model can be something other than an execution group;
                        // addGroup ignores anything that is not one.
                        addGroup( (WmiAbstractArrayCompositeModel)model );

                        if( model == endGroup ) {
                            // Stopping after adding endGroup makes the range inclusive.
                            break;
                        }
                        model = WmiModelSearcher.findNextDescendantForwards( currentDoc, model, WmiModelSearcher
                                .matchModelTag( WmiWorksheetTag.EXECUTION_GROUP ) );
                    }
                }
            }
        }

        private void addGroup( WmiAbstractArrayCompositeModel group )
                throws WmiNoReadAccessException {

            // A null or non-group model is ignored. A group is kept only when it has 2-D output
            // and shows its label.
            if( group instanceof WmiExecutionGroupModel ) {
                WmiExecutionGroupModel realGroup = (WmiExecutionGroupModel)group;

                if( realGroup.has2DOutput() == true && realGroup.isLabelDisplayed() == true ) {
                    groupsToLabel.add( realGroup );
                }
            }
        }

        /**
         * Handle OK events
         */
        protected void okAction() {
            // retrieve the internal reference from the text field
            String labelText = textLabelField.getText();

            if( labelTypeCombo.getSelectedIndex() == 0 ) {
                processExpressionLabels( labelText );
                // The dialog closes after expression parsing whether or not any group was found.
                dispose();
            }
            else {
                // retrieve the internal reference from the combo box
                if( tableCaptionCombo.getSelectedItem() != null ) {
                    Object tmp = tableCaptionCombo.getSelectedItem();
                    if( tmp instanceof WmiWorksheetInsertLabel.LabelHolder ) {
                        labelText = ( (WmiWorksheetInsertLabel.LabelHolder)tmp ).getInternalLabel();
                    }
                }

                boolean errorShown = false;
                // find the first table that has this reference
                // and append it to groupsToLabel
                try {
                    // When no displayed caption equals the text, getLabelReference returns it
                    // unchanged, so the internal label from the combo is used directly as the
                    // reference.
                    WmiAbstractArrayCompositeModel tableModel = currentDoc.getLabeledModel( getLabelReference( currentDoc, labelText ) );
                    if( tableModel == null ) {
                        // try and fix the table references
                        int count = 0;
                        try {
                            count = WmiWorksheetToolsFixLabels.fixBrokenLabelReferences( currentDoc );
                        }
                        catch( WmiNoReadAccessException e ) {
                            WmiErrorLog.log( e );
                        }
                        catch( WmiNoWriteAccessException e ) {
                            WmiErrorLog.log( e );
                        }
                        if( count > 0 ) {
                            tableModel = currentDoc.getLabeledModel( getLabelReference( currentDoc, labelText ) );
                        }
                    }
                    if( tableModel instanceof WmiNumberedAbstractArrayCompositeModel ) {
                        // Only a numbered composite model, such as a table, is accepted. Otherwise
                        // the dialog stays open so another choice can be made.
                        groupsToLabel.add( tableModel );
                        dispose();
                    }
                    else {
                        errorShown = true;
                    }
                }
                catch( WmiNoReadAccessException e ) {
                    WmiErrorLog.log( e );
                }
                // An empty groupsToLabel also covers a read failure during the lookup, which is
                // logged without setting errorShown.
                if( errorShown || groupsToLabel.isEmpty() ) {
                    showErrorDialog();
                }
            }
        }

        /**
         * Display an error dialog.
         */
        protected void showErrorDialog() {

            // The title and message are resource keys resolved against this command's resource
            // path. The error beeps before the message dialog is shown.
            WmiMessageDialog dialog = new WmiMessageDialog( getResourcePath(), WmiWorksheet.getWindowFrame() );
            dialog.setMessageType( 105 );
            dialog.setTitle( "Label_Error" );
            dialog.setMessage( "Invalid_Label_Reference" );
            Toolkit.getDefaultToolkit().beep();
            dialog.show();
        }
    }
}
