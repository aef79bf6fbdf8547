package com.tallezo.worksheet.document.keyboard;

import com.tallezo.worksheet.command.MapleCommand;
import com.tallezo.worksheet.document.ElementUtil;
import com.tallezo.worksheet.document.MergeUpdate;
import com.tallezo.worksheet.document.WorksheetDocument;
import com.tallezo.worksheet.document.WorksheetPane;
import com.tallezo.worksheet.document.WorksheetTag;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.text.Element;
import javax.swing.text.Position;

/**
 * Handler for implementing all possible worksheet deletion operations.
 */
abstract class AbstractDeletionHandler extends KeyHandler
{
    /** The worksheet elements matching each type of deletion boundary, from strongest to least strong matching. */
    private static final WorksheetTag[] BLOCK_SEARCH_TAGS_1 = {WorksheetTag.SECTION, WorksheetTag.GROUP, WorksheetTag.TEXT_FIELD};
    private static final WorksheetTag[] BLOCK_SEARCH_TAGS_2 = {WorksheetTag.GROUP, WorksheetTag.SECTION_TITLE, WorksheetTag.TEXT_FIELD};
    private static final WorksheetTag[] BLOCK_SEARCH_TAGS_3 = {WorksheetTag.INPUT, WorksheetTag.OUTPUT, WorksheetTag.TEXT_FIELD};
    private static final WorksheetTag[] BLOCK_SEARCH_TAGS_4 = {WorksheetTag.TEXT_FIELD};
    /**
     * deleteCharacter tries these sets in array order and stops at the first element the subclass
     * reports as a boundary. TEXT_FIELD is in every set, so the last pass looks for text fields
     * only.
     */
    private static final WorksheetTag[][] BLOCK_SEARCH_TAGS = {BLOCK_SEARCH_TAGS_1, BLOCK_SEARCH_TAGS_2, BLOCK_SEARCH_TAGS_3, BLOCK_SEARCH_TAGS_4};

    /** The element tags that create opaque regions within the worksheet. */
    private final static WorksheetTag[] COMPONENT_SEARCH_TAGS = {WorksheetTag.PLOT, WorksheetTag.INK, WorksheetTag.IMAGE, WorksheetTag.PLOT};

    private static final String DELETE_EDIT_NAME = "Delete";

    /**
     * Entry point for the delete key handler.  Determines whether a cursor is sitting
     * in an opaque element such as a plot, image or ink.  If so, the operation
     * flows to the method for handling element deletion only.  Otherwise,
     * character deletion is performed.
     */
    @Override
	protected boolean processKey(WorksheetPane component, KeyEvent e)
    {
        boolean eventHandled = false;
        // Only events with the subclass's event ID delete anything. Other events of the same key
        // are just consumed when there is no selection.
        int typedEventID = this.getKeyEventID();

        // Only handle the key when the control, alt and meta keys are not pressed.
        if (component != null && !e.isControlDown() && !e.isAltDown() && !e.isMetaDown()) {
            // Equal selection start and end means a bare caret with no selection.
            if (component.getSelectionStart() == component.getSelectionEnd()) {
                // Without a selection, either the component at the caret or a
                // single character is deleted.
                if (e.getID() == typedEventID) {
                    // The component test uses the subclass bias, so the two deletion directions
                    // can find different elements at the same caret.
                    if (this.isComponent(component)) {
                        eventHandled = this.deleteComponent(component, e);
                    }
                    else {
                        eventHandled = this.deleteCharacter(component, e);
                    }
                } else {
                    // Other events of this key are consumed so that no other handler processes them.
                    e.consume();
                    eventHandled = true;
                }
            } else {
                // May be null. It is used only in cut mode and is skipped when absent.
                MapleCommand copyCommand =
                        MapleCommand.getCommand("Edit.Copy");
                // This name labels the compound edit that is opened only when a page break is
                // involved.
                String editName = this.isCut(e) ? "Cut" : "Delete";
                WorksheetDocument doc = (WorksheetDocument)component.getDocument();
                if (doc != null) {
                    if (e.getID() == typedEventID) {
                        int selectionStart = component.getSelectionStart();
                        int selectionEnd = component.getSelectionEnd();

                        // If there is a page break in selected region, deletion behaviour
                        // must conform to that of page break deletion
                        Element pageBreak = doc.findElement(WorksheetTag.PAGEBREAK, selectionEnd, Position.Bias.Forward);

                        try {
                            if (pageBreak != null) {
                                // The startEdit here is paired with the endEdit below, so the
                                // range removal and the page break deletion undo as one step.
                                component.startEdit(editName);
                            }
                            // Copy the selected range before deleting it if in Cut mode
                            if(this.isCut(e) && copyCommand != null){
                                // Copying has to come before the removal, because it acts on the
                                // current selection.
                                copyCommand.doCommand(new ActionEvent(component, 0, null));
                            }

                            // Remove range
                            doc.safeRemove(selectionStart, selectionEnd - selectionStart, false);                            
                            
                            if (pageBreak != null) {
                                // Delete page break as part of the range's removal to allow
                                // undo operation to restore both at the same time.
                                this.deleteElement(component, pageBreak, selectionStart + this.getCaretIncrement(false));
                                // The caret ends at the selection start whatever deleteElement
                                // chose.
                                component.updateCaretPosition(selectionStart);
                                component.endEdit(editName);
                            } else {
                                // Move the insertion point into the selection range.
                                component.updateCaretPosition(selectionStart + this.getCaretIncrement(true));
                            }
                            
                            // An empty document gets a fresh Maple input, so the worksheet always
                            // keeps somewhere to type.
                            if (doc.getLength() == 0) {
                                // If the document was completely deleted, insert a new Maple Input
                                MapleCommand command = MapleCommand.getCommand("Insert.Maple Input");
                                command.doCommand(null);
                            }
                            
                        } catch (Exception ex) {
                            // Any failure in this sequence is reported only by a beep. The event
                            // is still consumed below.
                            Toolkit.getDefaultToolkit().beep();                     
                        }

                    }
                }
                // Consume the event so that it doesn't get processed by multiple handlers.
                e.consume();
                // With a selection, the key is always reported handled, even when the document is
                // null or the event ID differs.
                eventHandled = true;
            }
        }
        return eventHandled;
    }

    /**
     * Tests whether any component is rendered at the cursor position.
     */
    protected boolean isComponent(WorksheetPane component)
    {
    	// The search uses the caret and the subclass bias, so delete and backspace can see
    	// different components.
    	int position = component.getCaretPosition();
        WorksheetDocument doc = (WorksheetDocument) component.getDocument();
        Element compElement = doc.findElement(COMPONENT_SEARCH_TAGS, position, this.getBias());
        return compElement != null;
    }

    /**
     * Null is never deletable. Sections, section titles and groups never are. Every other element
     * is, including one whose tag is null.
     */
    protected boolean isDeletableElement(Element element)
    {
        boolean isDeletable = false;
        if (element != null) {
            WorksheetTag tag = WorksheetTag.getTag(element);
            isDeletable = true;
            if (tag == WorksheetTag.SECTION || tag == WorksheetTag.SECTION_TITLE || tag == WorksheetTag.GROUP) {
                isDeletable = false;
            }
        }
        return isDeletable;
    }

    /**
     * Deletes an opaque element, like a plot, image or ink.
     */
    protected boolean deleteComponent(WorksheetPane component, KeyEvent e) {
    	boolean deleted = false;

    	// Find the component at the caret.
    	WorksheetDocument doc = (WorksheetDocument)component.getDocument();
		int caretPos = component.getCaretPosition();
		Element elem = doc.findElement(COMPONENT_SEARCH_TAGS, caretPos, this.getBias());

        if (elem != null) {
            Element parentElem = elem.getParentElement();
		    int elementExtra = 0;
           
            // The tag may be null, so check it before comparing.
            if( WorksheetTag.getTag(elem) != null && WorksheetTag.getTag(elem).equals( WorksheetTag.PLOT ) ) {
                elementExtra = 1;
            }

            // Operate on the element
            int elementStart = elem.getStartOffset();
            // Example: a plot at offsets 10 to 11 gives an end of 12, so its parent must span
            // exactly 10 to 12.
            int elementEnd = elem.getEndOffset() + elementExtra;

			// If the parent spans exactly the element
            if (parentElem != null &&
            		parentElem.getStartOffset() == elementStart &&
            		parentElem.getEndOffset() == elementEnd) {

            	// Delete the element.
            	MapleCommand.getCommand("Edit.Delete Element").doCommand(null);

                // If deleting before the cursor, put the cursor back where it started
                if (this.getCaretIncrement(false) < 0) {
                    // Example: deleting backward over an element that starts at 10 leaves the
                    // caret at 9.
                    component.setCaretPosition(elementStart - 1);
                }
                e.consume();
                deleted = true;
            } else {
            	// Delete a character instead
            	deleted = deleteCharacter(component, e);
            }
	    } 
	    // False when no component is found. The event is then left unconsumed.
	    return deleted;
    }
    
    /**
     * Deletes a character from the document.
     */
    protected boolean deleteCharacter( WorksheetPane component, KeyEvent e )
    {
        // beep starts equal to updatable. Later branches override it, and a beep sounds only when
        // the key counts as deleted.
        boolean updatable = this.canUpdate( e );
        Element elem = null;
        WorksheetTag tag = null;
        boolean deleted = false;
        boolean beep = updatable;
        int pos = component.getCaretPosition();
        WorksheetDocument doc = (WorksheetDocument) component.getDocument();
        
        // Prime the pump by looking for an element at the insertion point
        int j = 0;

        // Equations are checked first, then page breaks, then the block tag sets.
        elem = doc.findElement( WorksheetTag.EQUATION, pos, this.getBias() );
        
        if ( elem != null )
        {
            // An equation at the caret is removed as a whole.
            doc.removeElement(elem, "Delete Standard Math");
            // The caret goes to the start offset the removed element reports.
            component.updateCaretPosition( elem.getStartOffset() );
            deleted = true;
            beep = false;
        }
        else {
            elem = doc.findElement( WorksheetTag.PAGEBREAK, pos, this.getBias() );
            if (elem == null) { // It's not a break.
                // Walk down list of elements until you find a match
                for (j = 0; j < BLOCK_SEARCH_TAGS.length; j++) {
                    // If no set yields a boundary, elem keeps the last search result. That may be
                    // a non-boundary element, which the boundary test further down rejects.
                    elem = doc.findElement(BLOCK_SEARCH_TAGS[j], pos, this.getBias());
                    if (elem != null && this.isBoundary(elem, pos)) {
                        // Confirm with the subclass that an immediate boundary really has been encountered.
                        break;
                    }
                }
            } else {
                // If a page break was found, delete it, count the operation as handled, and skip
                // the rest of the boundary handling logic.
                deleted = true;
                this.deleteElement(component, elem, pos + this.getCaretIncrement( false ));
                // Clearing updatable and setting deleted makes every later branch skip this key.
                updatable = false;
                beep = false;
            }
        }
        
        if ((elem != null) && !deleted) {
            tag = WorksheetTag.getTag( elem );
            Element groupOwner = ElementUtil.selectParent( elem, WorksheetTag.GROUP );
            Element output = ElementUtil.selectParent( elem, WorksheetTag.OUTPUT );

            // Special handling for elements inside an execution group.
            if ((groupOwner != null)) {
                // A group spanning at most two offsets is treated as nearly empty. Example: start
                // 20, end 22.
                if ((groupOwner.getEndOffset() - groupOwner.getStartOffset() <= 2)) {
                    // This applies only outside an input. Deleting outward from the group's edge
                    // beeps, and any other direction replaces the group.
                    if (ElementUtil.selectParent(elem, WorksheetTag.INPUT) == null) {
                        if (pos == groupOwner.getStartOffset()) {
                            if (this.getCaretIncrement(false) < 0) {
                                beep = true;
                                deleted = true;
                            }
                        } else {
                            if (this.getCaretIncrement(false) >= 0) {
                                beep = true;
                                deleted = true;
                            }
                        }
                        if (!deleted) {
                            
                            // The group is replaced by a fresh one rather than left empty.
                            this.resetGroup(component, groupOwner);
                            deleted = true;
                            beep = false;
                        }
                    }
                }
                else {
                    if (output != null && groupOwner != null)
                    {
                        // Backspace at the group start, or delete at the group end, is refused
                        // with a beep.
                        if (((pos == groupOwner.getStartOffset()) && (this.getCaretIncrement(false) < 0)) ||
                                ((pos == groupOwner.getEndOffset()) && (this.getCaretIncrement(false) >= 0))) {
                            // Deleting across the group boundary is not allowed.
                            beep = true;
                            deleted = true;
                        } else if (groupOwner.getElementCount() == 1) {
                            // Ok, if the user deletes the last element, we should put a new group back in.
                            this.resetGroup(component, groupOwner);
                            deleted = true;
                            beep = false;
                        }
                        else {
                            // If the output has a single child, the whole output element is
                            // deleted instead of that child.
                            if (output.getElementCount() == 1)
                                elem = output;

                            // Check the backspace boundary.
                            int start = elem.getStartOffset();
                            if (this.getCaretIncrement(false) < 0) {
                                // Backward deletion puts the caret one offset before the deleted
                                // element.
                                start--;
                            }
                            MapleCommand.getCommand("Edit.Delete Element").doCommand(null);
                            component.updateCaretPosition(start);
                            deleted = true;
                            beep = false;
                        }
                    }
                }
            }
        }
        
        // Equations are excluded here because they are handled, or not, by the search above.
        if (( elem != null) && !deleted && ( tag != WorksheetTag.EQUATION ) )
        {
            if ( isBoundary( elem,  pos ) )
            {
                deleted = true;
                // Section titles, sections and execution groups are not deleted from a boundary.
                if (( WorksheetTag.getTag(elem) != WorksheetTag.SECTION_TITLE ) &&
                        ( WorksheetTag.getTag(elem) != WorksheetTag.SECTION ) &&
                        // Execution group is a panel.
                        ( WorksheetTag.getTag(elem) != WorksheetTag.GROUP )) {

                    // Nothing is changed unless the subclass accepts the position and canUpdate
                    // allowed editing.
                    if(isPositionInBounds( doc, pos ) && updatable)
                    {
                        // deleteElement handles page breaks and single-offset elements. When it
                        // declines, the element is merged with its neighbour instead.
                        if (!deleteElement( component, elem, pos + this.getCaretIncrement(false)))
                        {
                            boolean neighborIsInput;
                            Element neighbor = getNeighbor(doc, elem);

                            // Remember whether elem is an input before the merge changes it.
                            neighborIsInput = (WorksheetTag.getTag(elem) == WorksheetTag.INPUT);

                            if (mergeElements( component, elem, neighbor )) {
                                if(neighborIsInput) {
                                    // After merging inputs, process the key again to delete the character.
                                    processKey(component, e);
                                }
                                // If neither deletion nor merging happened, beep keeps its
                                // starting value, so a blocked boundary beeps when editing was
                                // allowed.
                                beep = false;
                            }
                        }
                        else
                        {                    
                            beep = false;
                        }
                    }
                }
            }
        }

        if ( deleted )
        {
            // Events are consumed only when the deletion counts as handled. Otherwise false lets
            // other handlers see the key.
            e.consume();
            if ( beep )
            {
                Toolkit.getDefaultToolkit().beep();
            }
        }
        return deleted;
    }

    abstract Position.Bias getBias(); 
    protected abstract boolean isBoundary(Element element, int position);
    /**
     * A negative getCaretIncrement(false) marks deletion before the caret. Several branches use it
     * to put the caret one offset before the deleted element.
     */
    protected abstract int getCaretIncrement(boolean increaseSelectionLength);
    protected abstract Element getNeighbor(WorksheetDocument doc, Element elem);
    abstract boolean canUpdate(KeyEvent e);
    abstract boolean isPositionInBounds(WorksheetDocument doc, int pos);
    abstract int getKeyEventID();
    abstract boolean isCut(KeyEvent e);
    
    /**
     * Deletes an element from the document.
     */
    protected boolean deleteElement( WorksheetPane component, Element elem, int pos )
    {
        boolean deleted = false;
        WorksheetDocument doc = (WorksheetDocument) component.getDocument();
        // Only page breaks and elements of length one inside the document are deleted.
        if ( !(( WorksheetTag.getTag( elem ) == WorksheetTag.PAGEBREAK ) ||
              (( elem.getEndOffset() - elem.getStartOffset() == 1 ) &&
               ( elem.getEndOffset() <= doc.getLength() )))) {
                   // Nothing to do here.  Just return false to indicate no deletion was performed.
               }
        else
        {
            if ( this.getCaretIncrement( false ) < 0 )
            {
                // If deleting before the cursor, put the cursor back where it started
                pos = elem.getStartOffset() - 1;
            }
            MapleCommand.getCommand("Edit.Delete Element").doCommand(null);
            component.updateCaretPosition(pos);
            deleted = true;
        }
        
        // False tells deleteCharacter to try merging instead.
        return deleted;
    }

    /**
     * Merges an element with its neighbour when both have the same tag and the same parent.
     */
    protected boolean mergeElements( WorksheetPane component, Element elem, Element neighbor )
    {
        boolean merged = false;

        // both elements must exist
        if (( elem != null ) && ( neighbor != null ))
        {
            merged = false;
            // Execution groups are not merged.
            if ( WorksheetTag.getTag( elem ) != WorksheetTag.GROUP )
            {
                WorksheetTag tag = WorksheetTag.getTag( elem );
                // if the neighbor is of the same type as the element
                if (tag == WorksheetTag.getTag(neighbor))
                {
                    Element tline = elem.getParentElement();
                    // if the other line has the same ancestor
                    if (neighbor.getParentElement() == tline)
                    {
                        // The indices locate both elements in their shared parent.
                        int index1 = tline.getElementIndex( elem.getStartOffset() );
                        int index2 = tline.getElementIndex( neighbor.getStartOffset() );
                        // The indices are ordered so that MergeUpdate always receives the lower
                        // index first.
                        if ( index2 < index1 )
                        {
                            int i;
                            i = index1;
                            index1 = index2;
                            index2 = i;
                        }

                        MergeUpdate u = new MergeUpdate( tline, index1, index2, null );
                        ((WorksheetDocument) component.getDocument()).editUpdate( u );
                        merged = true;
                    }
                }
            }
        }
        // True as soon as the merge update has been issued to the document.
        return merged;
    }


    /**
     * Replaces the execution group by a newly inserted one, as a single edit.
     * @param component
     * @param groupOwner
     */
    protected void resetGroup( WorksheetPane component, Element groupOwner) {
        Element parent = groupOwner.getParentElement();
        // The index is taken before the insertion. Inserting a group before the cursor shifts the
        // original group to index + 1.
        int index = ElementUtil.getIndex(parent, groupOwner);
        // startEdit and endEdit enclose both the insertion and the removal, so undo restores the
        // original group in one step.
        component.startEdit("Delete");
        MapleCommand command =
                MapleCommand.getCommand("Insert.Execution Group.Before Cursor");
        if(command != null){
            command.doCommand(new ActionEvent(this, 0,
                                              null));
        }
        // remove the original group, which now follows the inserted one
        WorksheetDocument doc = (WorksheetDocument) component.getDocument();
        // A negative index skips the removal, but the edit is still ended.
        if (index >= 0) {
            Element childElem = parent.getElement(index+1);
            doc.removeElement(childElem, "Delete", true);
        }
        component.endEdit("Delete");
    }

}
