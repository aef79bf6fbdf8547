package com.tallezo.worksheet.controller.insert;

import com.tallezo.mathdoc.controller.insert.InsertionHelper;
import com.tallezo.mathdoc.controller.insert.WmiInsertGenericMathCommand;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.InvalidModelInitException;
import com.tallezo.mathdoc.exception.ModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoUpdateAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.AttributeMap;
import com.tallezo.mathdoc.model.CompositeModel;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.MathTreeUtils;
import com.tallezo.mathdoc.model.ModelLock;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.ModelPosition;
import com.tallezo.mathdoc.model.ModelType;
import com.tallezo.mathdoc.model.TextNode;
import com.tallezo.mathdoc.model.math.ExpressionGroup;
import com.tallezo.mathdoc.model.math.FencedModel;
import com.tallezo.mathdoc.model.math.MathExpression;
import com.tallezo.mathdoc.model.math.MathNodeUtil;
import com.tallezo.mathdoc.model.math.MathSpacer;
import com.tallezo.mathdoc.view.WmiDefaultPositionUpdateHandler;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.model.GroupModel;
import com.tallezo.worksheet.model.LabelElement;
import com.tallezo.worksheet.model.TextFieldModel;
import com.tallezo.worksheet.model.WorksheetModel;
import com.tallezo.worksheet.model.WorksheetModelType;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.event.ActionEvent;
import java.util.Iterator;

/**
 * <p>
 * Overrides <code>WmiWorksheetInsertText</code> to insert label references
 * into a Maple worksheet.
 * </p>
 */
public class WmiWorksheetInsertLabel extends WmiWorksheetInsertText {
	
	/**
	 * Shared instance of the command; the constructor stays public, so other instances can also be
	 * made.
	 */
	public final static WmiWorksheetInsertLabel instance = new WmiWorksheetInsertLabel();

    /**
     * The command name passed to the superclass.
     */
    public WmiWorksheetInsertLabel() {
    	super("Insert.Label");
    }
    
    /**
     * Inserts the item into owner. Inside a math row the node under the marker
     * and the item are wrapped together in a new ExpressionGroup; an empty fence
     * gets a new ExpressionGroup holding the item.
     * 
     * @param owner
     *            the composite model that receives the item.
     * @param insertItem
     *            the model that need to be inserted into the document.
     * @param marker
     *            the position marker where the caret was placed.
     * @param pos
     *            the position in owner where the insert item should be
     *            inserted.
     * @param targetModel
     *            the model that we are inserting the item into.
     * @throws ModelIndexOutOfBoundsException
     * @throws NoReadAccessException
     * @throws NoWriteAccessException
     */
    private void insertModel(CompositeModel owner, ModelNode insertItem, WmiPositionMarker marker, int pos, DocumentModel targetModel) throws ModelIndexOutOfBoundsException, NoReadAccessException, NoWriteAccessException {
        // Check to see if we are placing our insertModel inside
        // of a math row
        if (MathNodeUtil.isRowContainer(owner)) {
            // We replace the main expression and the new text content with
            // a new ExpressionGroup.
            ExpressionGroup group = new ExpressionGroup(targetModel);
            // The node under the caret is the expression that gets grouped with the item. Its
            // index is read before it is moved into the group, so that the group takes over its
            // original slot in owner.
            ModelNode model = marker.getView().getModel();
            int index = owner.indexOf(model);
            group.insertChild(model);
            group.insertChild(insertItem);
            owner.setAt(group, index);
        } else if (owner instanceof FencedModel) {
            // A fence whose only child is an empty placeholder has the placeholder replaced by a
            // group holding the item, so the placeholder is not kept beside the label.
            if (owner.getChildCount() == 1 && MathTreeUtils.isEmptyPlaceholder(owner.getChild(0))) {
                ExpressionGroup group = new ExpressionGroup(targetModel);
                group.insertChild(insertItem);
                owner.setAt(group, 0);
            } else {
                // If the content of the fence is not empty, we simply insert
                // the item at the marked position.
                owner.insertAt(insertItem, pos);
            }
        } else {
            // Outside math rows and fences the item goes in at pos unchanged; insertAtMarker has
            // already clamped pos to owner's child range.
            owner.insertAt(insertItem, pos);
        }
    }

    /**
     * Creates a label element for the given label and gives it the attributes of
     * the node at the given position, overlaid with its own attributes.
     * 
     * @param templateStyle the position whose node supplies the template attributes
     * @param insertLabel the label that the new element refers to.
     * @return the new label element, or null if no label was given.
     * @throws NoReadAccessException
     * @throws NoWriteAccessException
     */
    private LabelElement createLabelModel(ModelPosition templateStyle, GroupModel insertLabel) throws NoReadAccessException, NoWriteAccessException {

    	// Stays null when no label was found, and the caller then inserts nothing.
    	LabelElement label = null;
    	
    	if (insertLabel != null) {
	        ModelNode templateNode = templateStyle.getNode();
	        label = LabelElement.create(insertLabel);
	
	        if (templateNode != null) {
	            // The template node's attributes are copied first and the label's own are copied
	            // over them, so on a shared key the label's value wins. With no template node the
	            // label keeps only its own attributes.
	            AttributeMap tempAttributes = new AttributeMap();
	            tempAttributes.copyFrom(templateNode.getAttributes());
	            tempAttributes.copyFrom(label.getAttributes());
	
	            label.setAttributes(tempAttributes);
	        }
    	}
    	
    	return label;
    	
    }


    /**
     * Shows the label dialog and inserts a reference to the chosen label at the
     * caret or over the selection.
     * 
     * @param e the triggering event
     */
    public void actionPerformed(ActionEvent e) throws NoReadAccessException, NoWriteAccessException {

        // A disabled command does nothing, not even show the dialog.
        if (isEnabled()) {
            WmiView resultView = null;
            WmiSelection sel = null;
            WmiPositionMarker marker = null;

            WmiWorksheetView view = (WmiWorksheetView)getTargetView(e);
            WorksheetModel worksheetModel = null;
        	ModelNode positionNode = null;

            if (view != null) {
            	marker = view.getPositionMarker();
            	sel = view.getSelection();

            	if (marker != null) {
            		
            		// The enclosing group of the caret is passed to the dialog so it can reject
            		// references to labels that are not earlier in the document.
            		resultView = marker.getView();
            		if (resultView != null) {
                		positionNode = resultView.getModel();
            			worksheetModel = (WorksheetModel) positionNode.getOwner();
            		}
            	}
            }

    		WmiWorksheetInsertLabelDialog labelDialog = new WmiWorksheetInsertLabelDialog(this, worksheetModel,
    			(GroupModel)MathTreeUtils.findAncestorWithTag(positionNode, WorksheetModelType.GROUP));

    		labelDialog.show();

    		// getLabelText is only set when okAction accepts a label. A cancelled dialog may still
    		// hold a rejected found label, so this check has to come before getFoundLabel.
    		if (labelDialog.getLabelText() != null) {

    			LabelElement inserted = createLabelModel(marker.getModelPosition(), WmiWorksheetInsertLabelDialog.getFoundLabel(labelDialog));

    			if (inserted != null) {

    				try {
    					// Update and index failures are reported to the user here and are not
    					// passed on to the caller.
    					insertLabel(inserted, marker, sel, worksheetModel, view);
    				} catch (NoUpdateAccessException ex) {
    					ExceptionDialog.report(ex);
    				} catch (ModelIndexOutOfBoundsException ex) {
    					ExceptionDialog.report(ex);
    				}

    			}
    		}

        }

    }
    
    /**
     * Returns the id of the first label whose trimmed text equals labelText exactly. If nothing
     * matches, labelText itself is returned, so the caller's id lookup then receives that text as
     * an id.
     */
    private String findExistingLabel(WorksheetModel theModel, String labelText) throws NoReadAccessException {
		Iterator labels = theModel.getLabelIds();
    	GroupModel label;
		String currentID = null;
		String foundID = labelText;
		
		while (labels.hasNext()) {
			currentID = (String) labels.next();
			// Ids with no group are skipped.
			label = theModel.getGroupForLabel(currentID);
			
			if (label != null) {
			    if (labelText.equals(label.getLabelText().trim())) {
			    	foundID = currentID;
			    	break;
			    }
			}
			
		}
		
		return foundID;
    }

    /**
     * A read failure is reported and the label is treated as invalid.
     */
    private boolean checkLabel(GroupModel foundLabel) {
    	
    	boolean labelOK = false;
    	
    	try {
    		labelOK = foundLabel.isLabelValid();
    	} catch (NoReadAccessException ex) {
    		ExceptionDialog.report(ex);
    	}

    	return labelOK;

    }


    /**
     * Inserts the label at a positionMarker.
     * 
     * @param insertItem
     *            the label element to insert into the document.
     * @param marker
     *            the WmiPositionMarker instance that specifies the position
     *            where the label will be inserted.
     * @param sourceDocument the document that is the source of the insert request.
     * @return true upon successful insertion, false otherwise.
     */
    private boolean insertAtMarker(LabelElement insertItem, WmiPositionMarker marker, DocumentModel sourceDocument) throws NoReadAccessException, ModelIndexOutOfBoundsException, NoWriteAccessException {

    	boolean successful = false;
    	ModelNode model = marker.getModelPosition().getNode();
    	int pos = marker.getOffset();
		int insertPosition;
		CompositeModel owner;
		
        if (insertItem != null) {
            // By default the insert index is the caret node's own index in its parent, which
            // places the item before that node.
            insertPosition = model.getParent().indexOf(model);
            ModelNode insertNode = WmiInsertGenericMathCommand.findInsertionNode(model, pos);
            owner = insertNode.getParent();

            // When the math insertion lookup picks another node, the item goes at that node's
            // index in its parent.
            if (insertNode != model) {
                insertPosition = owner.indexOf(insertNode);
            } else {
                int contentLength = 0;
                if (model instanceof TextNode) {
                	contentLength = ((TextNode)model).getLength();
                } else if (model instanceof CompositeModel) {
                	contentLength = ((CompositeModel) model).getChildCount();
                }
                // A caret at the end of the node's content places the item after the node. Content
                // is text length for text and child count for composites. Example: offset 3 in a
                // 3-character text node at index 2 gives index 3.
                if (pos == contentLength) {
                    insertPosition++;
                }
                // The index is clamped to the range 0 to owner's child count, so insertAt always
                // receives a valid slot.
                if (insertPosition < 0) {
                    insertPosition = 0;
                }
                if (insertPosition > owner.getChildCount()) {
                    insertPosition = owner.getChildCount();
                }
            }

            insertModel(owner, insertItem, marker, insertPosition, sourceDocument);
            successful = true;
        }
        
        return successful;
    }


    /**
     * Replaces the model at the selection root with the label.
     * 
     * @param insertItem
     *            the label element to insert into the document.
     * @param select
     *            the WmiSelection object that specifies the part of the
     *            document that currently sits in the selection.
     * @param sourceDocument the document that is the source of the insert request.
     * @return true upon successful insertion, false otherwise.
     */
    private boolean insertAtSelection(LabelElement insertItem, WmiSelection select, DocumentModel sourceDocument) throws NoReadAccessException, ModelIndexOutOfBoundsException, NoWriteAccessException {
    	
    	boolean successful = false;
		int modelIndex;
		
        if (select != null) {
            // The node at the root of the selection is replaced in its parent by the label, so the
            // label takes its slot. If that node has no parent or is not found in it, nothing is
            // inserted and false is returned.
            ModelPosition rootPosition = InsertionHelper.insertAtSelection(select.getSourceDocument());
            ModelNode model = rootPosition != null ? rootPosition.getNode() : null;
            CompositeModel owner = model != null ? model.getParent() : null;
    
            if (owner != null) {
                modelIndex = owner.indexOf(model);
                if (modelIndex >= 0) {
                    owner.setAt(insertItem, modelIndex);
                    successful = true;
                }
            }
        }
        
        return successful;
    }

    /**
     * Inserts the label into a text node at a valid position.
     * 
     * @param insertItem
     *            the label element to insert.
     * 
     * @param position
     *            the position in the document where the label should
     *            be inserted.
     * @param sourceDocument the document that is the source of the insert request.
     * @return true if the insertion was successful, false if the insert
     *         couldn't proceed.
     */
    private boolean insertAtPosition(LabelElement insertItem, ModelPosition position, DocumentModel sourceDocument) throws NoReadAccessException, ModelIndexOutOfBoundsException, NoWriteAccessException {
    	
    	boolean successful = false;
    	int modelIndex;
    	
        ModelNode modelPos = position.getNode();
        int offset = position.getOffset();
        
        if (modelPos instanceof TextNode) {
            TextNode node = (TextNode)modelPos;
            // At offset 0 no split is made and the label goes before the node. Otherwise the text
            // is split and the label goes at index + 1, right after the split point.
            if (offset > 0) { // Split the text so the label goes after the offset.
                node.splitAt(offset);
            }
            CompositeModel owner = node.getParent();
            // A text node with no parent cannot take a sibling, so the method reports failure.
            modelIndex = owner != null ? owner.indexOf(node) : -1;
            if (modelIndex > -1) {
                owner.insertAt(insertItem, offset > 0 ? modelIndex+1 : modelIndex);
                successful = true;
            }
        }
        
        return successful;
    }

    /**
     * Replaces a block of text with the label. Only done when the selection
     * starts and ends in the same text node.
     * 
     * @param insertItem
     *            the label element to insert into the document.
     * @param select
     *            the WmiSelection which covers the range that is being
     *            replaced.
     * @param sourceDocument the document that is the source of the insert request.
     * @param view
     *            the WmiMathDocument view containing the selection.
     * @return true on successful insertion, false otherwise.
     */
    private boolean replaceSelectionRange(LabelElement insertItem, WmiSelection select, DocumentModel sourceDocument, WmiMathDocumentView view) throws NoReadAccessException, ModelIndexOutOfBoundsException, NoWriteAccessException {
    	
    	boolean successful = false;
    	
        if (select != null) {
            try {
                ModelPosition startPos = select.getSelectionStartPath().createModelPosition(view);
                ModelPosition endPos = select.getSelectionEndPath().createModelPosition(view);
    
                // Only a range that starts and ends in the same text node is replaced. Otherwise
                // nothing changes and false is returned.
                if (startPos.getNode() == endPos.getNode() && startPos.getNode() instanceof TextNode) {
                    ((TextNode)startPos.getNode()).removeText(startPos.getOffset(), endPos.getOffset()-startPos.getOffset());
                    // The selection is cleared before inserting because it refers to text that has
                    // just been removed.
                    view.setSelection(null); // Clear the selection, because we don't want a hold over selection from this process.
                    successful = insertAtPosition(insertItem, startPos, sourceDocument);
                }
            } catch (InvalidModelInitException ex) {
                // The selection no longer maps to the model, so nothing is inserted.
            }
        }
        
        return successful;
    }

    /**
     * Returns <B>true</B> If all conditions for using this action are
     * satisfied.
     */
    public boolean isApplicableTo(WmiView targetView) {

        DocumentModel sourceModel = null;
        WmiSelection select = null;
        WmiPositionMarker marker = null;
    	ModelNode model = null;
        WmiWorksheetView view = null;

        boolean applicable = false;

        if (targetView != null) {
            view = (WmiWorksheetView)targetView.getDocumentView();
            select = view.getSelection();
            marker = view.getPositionMarker();
            if (marker != null) {
            	WmiView resultView = marker.getView();
            	if (resultView != null) {
            		model = resultView.getModel();
            		sourceModel = model.getOwner();
            	}
                // If the read lock can't be taken, the action reports not applicable; it does not
                // wait for the lock.
                boolean acquired = ModelLock.acquireRead(model, false);
                if (acquired) {
                    try {
	                    // A read-only caret or a caret with no owning document never allows the
	                    // action.
	                    if (sourceModel != null && !marker.isReadOnly()) {
	                        if (select != null) {
	                            ModelNode[] nodes = new ModelNode[2];
	                            int[] offsets = new int[2];
	                            select.getModelInterval(nodes, offsets);
	                            TextFieldModel start, end;
	                            if (nodes[0] != null && nodes[1] != null) {
	                                // With a selection, both ends must lie in the same text field.
	                                // Both must also be outside math, or both inside the same math
	                                // expression.
	                                start = (TextFieldModel)MathTreeUtils.findAncestorWithTag(nodes[0], WorksheetModelType.TEXT_FIELD);
	                                end = (TextFieldModel)MathTreeUtils.findAncestorWithTag(nodes[1], WorksheetModelType.TEXT_FIELD);
	
	                                if (start != null && start == end) { // Only allow us to do insertions inside the same textbox.
	                                    MathExpression startExp = (MathExpression)MathTreeUtils.findAncestorWithTag(nodes[0], ModelType.MATH);
	                                    MathExpression endExp = (MathExpression)MathTreeUtils.findAncestorWithTag(nodes[1], ModelType.MATH);
	
	                                    if (startExp == null && endExp == null) {
	                                        applicable = true;
	                                    } else if (startExp == endExp) { // Allow insertion if they're trying to replace a block of text inside a single math expression.
	                                        applicable = true;
	                                    }
	                                }
	                            }
	                        } else {
	                            // Without a selection, the caret only needs to be somewhere inside
	                            // a text field.
	                            if (model != null && MathTreeUtils.findAncestorWithTag(model, WorksheetModelType.TEXT_FIELD) != null) {
	                                applicable = true;
	                            }
	                        }
	                    }
                    } catch (NoReadAccessException ex) {
                    	// A read failure is reported and leaves the action not applicable.
                    	ExceptionDialog.report(ex);
	                } finally {
	                    if (acquired) {
	                        ModelLock.releaseRead(model);
	                    }
	                }
                }
            }
        }

        return applicable;

    }
    
    /**
     * True when the caret sits inside math. insertLabel then uses the selection-or-marker path;
     * outside math it uses the text path.
     */
    private boolean isLabelPosition(WmiPositionMarker marker) throws NoReadAccessException {
    	
    	boolean result = false;
    	ModelPosition position = marker.getModelPosition();
    	
    	if (position != null && MathTreeUtils.findAncestorWithTag(position.getNode(), ModelType.MATH) != null) {
    		result = true;
    	}
    	
    	return result;
    	
    }

    /**
     * This is the utility function for inserting label elements into the
     * document. It opens an undoable edit, inserts the label at the selection
     * or marker, and then moves the caret after the new label.
     * 
     * @param label
     *            The LabelElement that you wish to insert into the worksheet model.
     * @param marker
     *            The WmiPositionMarker object that represents the location in
     *            the document where the item may be inserted.
     * @param sel
     *            a WmiSelection Instance that contains a text selection,
     *            contained within a single textelement.
     * @param targetModel
     *            The DocumentModel that you where you wish to insert the data into
     * @param view
     *            the document view.
     * @return true on successful insertion, false otherwise.
     * @throws NoUpdateAccessException
     * @throws ModelIndexOutOfBoundsException
     * @throws NoReadAccessException
     * @throws NoWriteAccessException
     */
    public boolean insertLabel(LabelElement label, WmiPositionMarker marker, WmiSelection sel, DocumentModel targetModel, WmiMathDocumentView view) throws NoUpdateAccessException, ModelIndexOutOfBoundsException, NoReadAccessException, NoWriteAccessException {

    	boolean inserted = false;

    	// Everything from here to endUndo forms one undoable edit.
    	targetModel.beginUndo(getUndoName(5));
    	try {

        // Outside math, the label is placed into text by splitting it or by replacing the selected
        // text. Inside math, it replaces the selection root or goes in at the marker.
        if (!isLabelPosition(marker)) {
        	inserted = insertAtPositionOrSelection(label, marker, sel, targetModel, view);
        } else {
        	inserted = insertAtSelectionOrMarker(label, marker, sel, targetModel, view);
        }

        view.setSelection(null);
        // The caret update handler is set before the edit is applied and points to the start of
        // the label. It is set even when the insertion failed.
        view.setPendingPositionUpdateHandler(new WmiDefaultPositionUpdateHandler(view, new ModelPosition(label, 0)));

        targetModel.applyEdit(getUndoName(5));
    	} finally {
        targetModel.endUndo();
    	}

        // Insertion is finished only after the undo block is closed.
        WmiInsertGenericMathCommand.finishInsertion(label);

        // Move the caret to the next text node after the label, skipping math spacers.
        WmiPositionMarker mathMarker = view.getPositionMarker();
        // The caret is only moved after a successful insertion. The search stays within the
        // label's parent, and the caret is left where it is if no text node follows the label.
        if (mathMarker != null && inserted) {
            ModelNode prsNode;
            CompositeModel owner = label.getParent();
            prsNode = MathTreeUtils.findNextOfClassWithin(owner , label, TextNode.class);
            while (prsNode != null && prsNode instanceof MathSpacer) {
                prsNode = MathTreeUtils.findNextOfClassWithin(owner , prsNode, TextNode.class);
            }
            if (prsNode != null) {
                mathMarker.updateMarkerPosition(prsNode, 0);
            }
        }
        return inserted;
    }

    private boolean insertAtSelectionOrMarker(LabelElement label, WmiPositionMarker marker, WmiSelection sel, DocumentModel targetModel, WmiMathDocumentView view) throws NoUpdateAccessException, ModelIndexOutOfBoundsException, NoReadAccessException, NoWriteAccessException {

    	boolean inserted = false;

        // With a selection active, its root node is replaced by the label. Otherwise the marker
        // position is used.
        if (sel != null) {
        	// The selection is active, so we're going to start there.

        	inserted = insertAtSelection(label, sel, targetModel);

        } else {

        	// There is no selection, so we use the Marker position anyway.

            inserted = insertAtMarker(label, marker, targetModel);

        }

        return inserted;

    }


    private boolean insertAtPositionOrSelection(LabelElement label, WmiPositionMarker marker, WmiSelection sel, DocumentModel targetModel, WmiMathDocumentView view) throws NoUpdateAccessException, ModelIndexOutOfBoundsException, NoReadAccessException, NoWriteAccessException {

    	boolean inserted = false;

        // With a selection active, its text range is replaced by the label. Otherwise the marker
        // position is used.
        if (sel != null) {

        	// There is a selection, which means we're going to have to replace the complete range with
        	// the label item.

        	inserted = replaceSelectionRange(label, sel, targetModel, view);

        } else {
            // With no model position at the marker, nothing is inserted and false is returned.
            ModelPosition modelPosition = marker.getModelPosition();

        	// The selection is not active, so we need to use the Marker to insert it.

            if (modelPosition != null) {

            	// Execute the insert here, but only if it's valid.

                inserted = insertAtPosition(label, marker.getModelPosition(), targetModel);

            }
        }

        return inserted;

    }

    /**
     * Override the getStyleName function; labels are inserted with the "Text" style.
     */
    protected String getStyleName() {
        return "Text";
    }

    /**
     * Override the isGroupWrappedFunction and return false, as we don't want to
     * wrap new insertion with a group style.
     */
    protected boolean isGroupWrapped() {
        return false;
    }

    // Gives the label dialog access to the label lookup.
    static String findExistingLabelFor(WmiWorksheetInsertLabel command, WorksheetModel theModel, String labelText) throws NoReadAccessException {
        // Gives the label dialog access to the label lookup.
        return command.findExistingLabel(theModel, labelText);
    }

    // Gives the label dialog access to the label check.
    static boolean canUseLabel(WmiWorksheetInsertLabel command, GroupModel foundLabel) {
        // Gives the label dialog access to the label check.
        return command.checkLabel(foundLabel);
    }

}
