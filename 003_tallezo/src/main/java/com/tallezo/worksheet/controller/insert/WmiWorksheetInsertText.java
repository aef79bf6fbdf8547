package com.tallezo.worksheet.controller.insert;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.ModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoUpdateAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.CompositeModel;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.MathTreeUtils;
import com.tallezo.mathdoc.model.ModelLock;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.ModelPosition;
import com.tallezo.mathdoc.model.ModelTag;
import com.tallezo.mathdoc.model.NamedElement;
import com.tallezo.mathdoc.model.TextStyle;
import com.tallezo.mathdoc.model.TextNode;
import com.tallezo.mathdoc.model.math.MathExpression;
import com.tallezo.mathdoc.view.WmiCaret;
import com.tallezo.mathdoc.view.WmiDefaultPositionUpdateHandler;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.mathdoc.view.math.WmiMathCaret;
import com.tallezo.worksheet.controller.MarkerUtils;
import com.tallezo.worksheet.model.ContentGroup;
import com.tallezo.worksheet.model.ErrorSection;
import com.tallezo.worksheet.model.ExecutionGroup;
import com.tallezo.worksheet.model.LinkModel;
import com.tallezo.worksheet.model.ModelType;
import com.tallezo.worksheet.model.SectionGroup;
import com.tallezo.worksheet.model.TextFieldModel;
import com.tallezo.worksheet.model.WorksheetModel;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;

/**
 * Base for commands that insert a styled text block; subclasses supply the style name and whether
 * the text field is wrapped in an execution group.
 */
public abstract class WmiWorksheetInsertText extends WmiWorksheetInsertCommand {

	/**
	 * Creates the command with the given resource path.
	 */
	protected WmiWorksheetInsertText(String resourcePath) {
		super(resourcePath);
	}
	
	
	/**
	 * After inserting a text field in a place where a link is currently selected,
	 * move the caret to the next item.
	 *
	 * @param view the worksheet currently being edited
	 * @param link the link that is currently selected
	 * @throws NoReadAccessException
	 */
	private void moveToNextItem(WmiWorksheetView view, LinkModel link) throws NoReadAccessException {
		
		CompositeModel parent = link.getGroup();
		int linkIndex = parent.indexOf(link);
		// The caret moves only when a sibling follows the link; otherwise it stays where it is.
		if ((linkIndex+1) < parent.size2()) {
			ModelNode next = parent.getChild(linkIndex+1);
			ModelPosition updatedPosition = 
				new ModelPosition(next, 0);
			view.updatePosition(updatedPosition, 0);
		}
	}
	
	
	/**
	 * 
	 * If this marker points to a group that has an error section attached to it, create a new group
	 * after this group, and put the pending position update handler in the text field of the new group.
	 * 
	 * @param view
	 * @param marker
	 * @throws NoWriteAccessException
	 * @throws NoReadAccessException
	 */
	private boolean insertTextAfterGroup(WmiWorksheetView view, WmiPositionMarker marker) 
	throws NoReadAccessException, NoWriteAccessException {
		
		boolean wasPendingPositionSet = false;
		// Acts only when the marker lies in an error section; otherwise it returns false and the
		// caller beeps.
		ErrorSection section = MarkerUtils.findErrorSection(marker);
		if (section != null) {
			ExecutionGroup group = (ExecutionGroup)MathTreeUtils.findAncestorWithTag(section, ModelType.GROUP);
			CompositeModel parent = group.getGroup();
			if (parent != null) {
				// Put a new execution group after that one.
				ExecutionGroup newGroup = ExecutionGroup.createFrom(group.getOwner());
				SectionGroup.applyDefaultAttributes(newGroup, true);
				try {
					// Adding 1 places the new group directly after the group that owns the error
					// section.
					parent.insertAt(newGroup, parent.indexOf(group) + 1);
				} catch (ModelIndexOutOfBoundsException ex) {
					ExceptionDialog.report(ex);
				}
				
				// The caret goes to the new group's first text field through a pending position,
				// which the view applies later.
				TextFieldModel tfModel = (TextFieldModel)MathTreeUtils.findNextWithTag(newGroup, ModelType.TEXT_FIELD);
				if (tfModel != null) {
					
					TextNode node = createTextNode(tfModel);
					tfModel.insertChild(node);
					finishTextBlock(tfModel);
					setPendingPosition(view, node, 0);
					wasPendingPositionSet = true;
				}	
			}
		}
		return wasPendingPositionSet;
	}
	
	
	/**
	 * Performs some model setup/cleanup once a text block has been inserted on a text node.
	 * 
	 * @param tf
	 * @throws NoReadAccessException
	 * @throws NoWriteAccessException
	 */
	private void finishTextBlock(TextFieldModel tf) 
	throws NoReadAccessException, NoWriteAccessException {
		
		// Apply the style name to the named children and to the text field itself.
		int childCount = tf.size2();
		// Only direct children are renamed; deeper descendants keep their names.
		for (int i = 0; i < childCount; i++) {
			ModelNode child = tf.getChild(i);
			if (child instanceof NamedElement) {
				((NamedElement)child).setName(getStyleName());
			}
		}
		
		tf.setName(getStyleName());
		// Wrapped fields get the default prompt, and unwrapped fields have it cleared.
		if (this.isGroupWrapped()) {
			tf.setDefaultPrompt();		
		} else {
			tf.clearPrompt();
		}
	}
	
	
	/**
	 * Wraps the specified textfield in a Group/ContentGroup structure (Execution automatically).
	 * If the text field cannot be wrapped, a beep is played.
	 *
	 * @param tf the text field model to wrap
	 * @throws NoReadAccessException
	 * @throws NoWriteAccessException
	 */
	protected void wrapInExecutionGroup(TextFieldModel tf)
	    throws NoReadAccessException, NoWriteAccessException {
		
		boolean wrapped = false;
		
		ModelNode group = MathTreeUtils.findAncestorWithTag(tf, ModelType.GROUP);
		// A field already inside a group is left alone, without a beep.
		if (group == null) {
	
			WorksheetModel worksheet = (WorksheetModel)tf.getOwner();
			CompositeModel parent = tf.getGroup();
			int insertionPoint = parent.indexOf(tf);
			// A negative index means the field was not found in its parent, so nothing is removed
			// and the beep sounds.
			if (insertionPoint >= 0) {
				// Remove the text field.
				try {
					// The field is detached first so it can be nested under the new content group,
					// and the new group then takes its old index.
					parent.removeAt(insertionPoint);
					
					// Create the new structure.
					ExecutionGroup eg = new ExecutionGroup(worksheet);
					ContentGroup cg = new ContentGroup(worksheet);
					eg.insertChild(cg);
					cg.insertChild(tf);
					parent.insertAt(eg, insertionPoint);
					wrapped = true;
					
				} catch (ModelIndexOutOfBoundsException ex) {
					ExceptionDialog.report(ex);
				};
			}
	
			// flags that nothing has been inserted, so we have to beep.
			if (!wrapped) {
				Toolkit.getDefaultToolkit().beep();
			}
		}
	}
	
	
	/**
	 * Handles inserting text at any marker (but only markers pointing "at" something that can be a TextFieldModel
	 *
	 * @param view
	 * @throws NoWriteAccessException
	 * @throws NoReadAccessException
	 */
	protected void insertTextAtMarker(WmiWorksheetView view) 
	throws NoReadAccessException, NoWriteAccessException {
		 
		WmiPositionMarker marker = view.getPositionMarker();
		if (marker != null) {
			WmiView markedView = marker.getView();
			if (markedView != null) {
				
				ModelNode markedNode = markedView.getModel();
				if (!(markedNode instanceof TextFieldModel)) {
					// A marker inside a text field's content resolves to the enclosing text field.
					markedNode = MathTreeUtils.findAncestorWithTag(markedNode, ModelType.TEXT_FIELD);
				}
				
				//
				// Modifying empty text fields, or wrapping the empty text field in an execution
				// group and modifying it.
				//
				if (markedNode instanceof TextFieldModel) {
					TextFieldModel textField = (TextFieldModel)markedNode;
					// Only empty text fields are restyled or wrapped; fields with content are left
					// unchanged.
					if (textField.isEmpty()) {
						finishTextBlock(textField);
						if (this.isGroupWrapped()) {
							wrapInExecutionGroup(textField);
						}	
					}	
				}
			}
		}
	}
	

	/**
	 * Inserts a TextField at the caret or a text node in a textbox at the caret.
	 */
	public void actionPerformed(ActionEvent e) throws NoReadAccessException, NoWriteAccessException {
		
		boolean updated = false;
		
		WmiWorksheetView view = (WmiWorksheetView)this.getView(e);
		if (view != null && this.isApplicableTo(view)) {

			WmiPositionMarker marker = view.getPositionMarker();
			if (marker.isReadOnly()) {
				// A read-only marker reaches here only inside an error section (see
				// isApplicableTo), and the text then goes into a new group after it.
				updated = insertTextAfterGroup(view, marker);
			} else {
				// An editable marker always counts as updated, so the edit is applied and
				// listeners are notified even when no caret insertion happened.
				updated = true;
				if (marker instanceof WmiMathCaret) {
					try {
						insertTextAtCaret((WmiMathCaret)marker, view);
					} catch (ModelIndexOutOfBoundsException ex) {
						ExceptionDialog.report(ex);
					}
				}
				
				LinkModel link = (LinkModel)WmiViewUtil.findModelAtSource(view, ModelType.HYPERLINK);
				if (link != null) {
					moveToNextItem(view, link);
				}
				
				insertTextAtMarker(view);
			}
			
			if (updated) {
				DocumentModel document = (DocumentModel)view.getModel();
				
				try {
					document.applyEdit(getEditName(5));
				} catch (NoUpdateAccessException ex) {
					ExceptionDialog.report(ex);
				}
				
				document.getRootElement().notifyListeners(this.getStyleName(), document);
			}
		}

		if (!updated) {
			Toolkit.getDefaultToolkit().beep();
		}
	}
	
	
	public boolean isApplicableTo(WmiView view) {
		boolean applicable = false;
		
		if (!hasMarkerInSubcontainer(view)) {
			WmiMathDocumentView documentView = (view != null ? view.getDocumentView() : null);
			if (documentView != null && documentView.getSelection() == null) {
				WmiPositionMarker marker = documentView.getPositionMarker();
				if (marker != null) {
					// If the read lock cannot be acquired, the command is reported as not
					// applicable.
					if (ModelLock.acquireRead(documentView.getModel(), false)) {
						try {
							// Applicable at an editable marker, or at a read-only one that lies
							// inside an error section.
							applicable = (!marker.isReadOnly() || MarkerUtils.findErrorSection(marker) != null);
						} catch (NoReadAccessException ignore) {
						} finally {
							ModelLock.releaseRead(documentView.getModel());
						}
					}
				}
			}
		}
		
		return applicable;
	}
	
	
	/**
	 * Performs the insert text with a {@code TextNode} correctly at the caret.
	 *
	 * @param caret the caret to insert at
	 * @param view the worksheet view whose pending position should be updated
	 * @throws ModelIndexOutOfBoundsException 
	 * @throws NoWriteAccessException
	 * @throws NoReadAccessException
	 */
	private void insertTextAtCaret(WmiCaret caret, WmiWorksheetView view)
	       throws ModelIndexOutOfBoundsException, NoReadAccessException, NoWriteAccessException {
		
		// these will be set at the location that the model should be inserted
		// these are caculated from the caret location, and must be done before
		// we start insertion and removal operations, or the caret may be stale
		// by the time we get to use it.
		ModelPosition position = caret.getModelPosition();
		
		boolean format = false;
		
		MathExpression mathModel = (MathExpression)MathTreeUtils.findAncestorWithTag(position.getNode(), ModelTag.MATH);

		CompositeModel parent = mathModel.getGroup();
		int mathIndex = parent.indexOf(mathModel);
		
		// default to the math model, but may be changed below if there is an
		// empty math model inserted
		int insertionIndex = mathIndex;
		
		// An empty math model is removed and the caret is set on the sibling that preceded it, at
		// that sibling's end.
		if (mathModel.isEmptyGroup()) {
			// this is the default insertion index if we removed the empty math model
			// and there is nothing after the math model
			insertionIndex--;
			
			
			parent.removeAt(mathIndex);
			
			format = true;
		} else {

			format = MathTreeUtils.isLeadingPosition(position);
			// A leading caret targets the sibling before the math model, with the caret at its
			// end; otherwise it targets the sibling after, with the caret at its start. Math at
			// index 2 gives 1 or 3.
			insertionIndex = mathIndex + (format ? -1 : 1);
		}

		if (insertionIndex < parent.size2()) {
			ModelNode temp = parent.getChild(insertionIndex);

			if (temp instanceof TextNode) {

				// An empty text node takes on the command's style before it receives the caret.
				if (((TextNode)temp).getLength() == 0) {
					TextStyle style = (TextStyle)temp.getAttributesCopy();

					style.applyStyle(this.getStyleName(), temp.getOwner());

					temp.copyFrom(style);
				}

				int offset = format ? ((TextNode)temp).getLength() : 0;
				setPendingPosition(view, temp, offset);
			} else {
				// insertion index can be -1 if the math model was the first one
				// and we need to insert the text node in position zero
				
				TextNode entry = createTextNode(parent);

				parent.insertAt(entry, Math.max(format ? insertionIndex + 1 : insertionIndex, 0));
				setPendingPosition(view, entry, 0);
			}
		} else {
			// Past the end of the parent, a new empty text node is appended.
			TextNode entry = createTextNode(parent);

			parent.insertChild(entry);
			setPendingPosition(view, entry, 0);
		}
	}


	/**
	 * Create a new {@code TextNode} to insert into the model tree.
	 *
	 * @param parent to create the text node from (used to copy its attributes)
	 * @return the new text node
	 * @throws NoReadAccessException
	 */
	private TextNode createTextNode(CompositeModel parent) throws NoReadAccessException {

		TextStyle style = new TextStyle();
		// The new node starts empty and carries a copy of its parent's attributes as its style.
		style.copyFrom(parent.getAttributesCopy());

		TextNode entry = new TextNode(parent.getOwner(), "", style);

		return entry;
	}


	/**
	 * Set the pending position on the WmiWorksheetView.  This specialized handler updates the
	 * position of the caret.
	 *
	 * @param view
	 * @param node
	 * @param offset
	 */
	private void setPendingPosition(WmiMathDocumentView view, ModelNode node, int offset) {
		ModelPosition pendingPosition = new ModelPosition(node, offset);
		// The caret is not moved here; the view applies this handler's position later.
		view.setPendingPositionUpdateHandler(new WmiDefaultPositionUpdateHandler(view, pendingPosition));
	}


	// Methods that need to be defined by subclasses to handle the specifics.
	protected abstract String getStyleName();


	/**
	 * Whether the inserted text field is to be wrapped in an execution group.
	 * @return true if the text field is wrapped in an execution group
	 */
	protected abstract boolean isGroupWrapped();

}
