package com.tallezo.mathdoc.controller.edit;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.insert.WmiInsert2DMathCommand;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.ModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoUpdateAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.AttributeSet3;
import com.tallezo.mathdoc.model.CompositeModel;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.MathTreeUtils;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.ModelPosition;
import com.tallezo.mathdoc.model.ModelType;
import com.tallezo.mathdoc.model.TextNode;
import com.tallezo.mathdoc.model.TextStyle;
import com.tallezo.mathdoc.model.math.MathExpression;
import com.tallezo.mathdoc.model.math.MathNode;
import com.tallezo.mathdoc.view.WmiDefaultPositionUpdateHandler;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiScrollableContainerView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewUtil;

import java.awt.event.ActionEvent;

/**
 * Toggles between text and math input at the position marker.
 *
 */
public class WmiToggleEditMode extends WmiCommand
{

    public WmiToggleEditMode()
    {
        this("edit.mode.toggle");
    }
    
    /**
     * Constructs a new instance with a provided command name
     */
    public WmiToggleEditMode(String commandName)
    {
        super(commandName);
    }

    /**
     * Returns the command's resource bundle.
     * 
     * @return The command's resource bundle.
     */
    protected String getResourceBundleName()
    {
        return "com.tallezo.mathdoc.controller.edit.resources.Edit";
    }
    
    /**
     * Determines if this command should be enabled. (see Command.isEnabled)
     * 
     * @param view The WmiView instance to be checked for the command's "enabled" status.
     * 
     * @return The command's "enabled" status.
     */
    public boolean isEnabled(WmiView view)
    {
        // Enabled only when the marker is in a math or text node, not inside an enclosing
        // container other than the document view, and nothing is selected.
        boolean result = false;
        ModelNode node = null;
        WmiMathDocumentView docView = null;
        
        if (view != null)
        {
            WmiPositionMarker marker = (docView = view.getDocumentView()).getPositionMarker();
        
            boolean containerInPlayMode = false;
            if (marker != null)
            {
                WmiView markerView = marker.getView();
                if (markerView != null)
                {
                    WmiScrollableContainerView container = WmiViewUtil.findEnclosingContainer(markerView);
                    if (container != null && !container.isDocumentView()) 
                    {
                        // The model is never read in this case, so node stays null and the command
                        // is disabled.
                        containerInPlayMode = true;
                    }
                    else
                    {
                        node = markerView.getModel();
                    }
                }
            }
            result = !containerInPlayMode && (node instanceof MathNode || node instanceof TextNode) && docView.getSelection() == null;
        }            

        return result;
    }
    
    /**
     * Checks whether the command should be enabled and then removes the math at the marker
     * or inserts math where indicated.
     * 
     * @param event The action event that was sent.
     * 
     * @throws NoWriteAccessException
     * @throws NoReadAccessException
     */
    public void doCommand(ActionEvent event) throws NoReadAccessException, NoWriteAccessException{

        ModelNode markerModel = null;
        DocumentModel docModel = null;
        boolean testSuccess = false;

        WmiMathDocumentView docView = getDocumentView(event);
        markerModel = getModelAtMarker(event);
        
        if(markerModel != null)
        {
            docModel = markerModel.getOwner();
            WmiPositionMarker positionMarker = docView.getPositionMarker();
            if (positionMarker != null)
            {
                // The enabling rule is checked against the marker's own view, and a read-only
                // marker refuses the toggle.
                testSuccess = isEnabled(positionMarker.getView()) && (!positionMarker.isReadOnly()) && markerModel != null;
            }
            else
            {
                testSuccess = false;
            }
        }    
        if(testSuccess)
        {
            try 
            {
                // Math at the marker is removed or left; any other node gets new math inserted.
                if(markerModel instanceof MathNode)
                {
                    removeMathBlock(markerModel, docModel, docView);
                }
                else
                {
                    insertMathAtPosition(markerModel, docModel, docView);
                }
            } 
            catch (ModelIndexOutOfBoundsException e) 
            {
                // Index and update failures are reported here; read and write failures propagate
                // to the caller.
                ExceptionDialog.report(e); 
            }
            catch (NoUpdateAccessException e)
            {
                ExceptionDialog.report(e);
            }
        }
    }

    /**
     * Returns the model at the position marker of the containing document view.
     * 
     * @param event The action event that was sent.
     * @return the model at the marker, or null.
     */
    protected ModelNode getModelAtMarker(ActionEvent event)
    {
        // Null when there is no document view, no marker or no marker view.
        ModelNode markerModel = null;
        WmiMathDocumentView docView = getDocumentView(event);
        if(docView != null)
        {
            WmiPositionMarker docMarker = docView.getPositionMarker();
            if(docMarker != null)
            {
                WmiView view = docMarker.getView();
                if(view != null)
                {
                    markerModel = view.getModel();
                }
            }
        }
        return markerModel;
    }    
    
    
    /**
     * Inserts a math expression at the position marker in a DocumentModel. The marker is moved
     * into the inserted math.
     * 
     * @param markerModel The node at the marker.
     * @param docModel The DocumentModel to insert into.
     * 
     * @return the first node of the inserted math container.
     */
    protected ModelNode insertMathAtPosition(ModelNode markerModel, DocumentModel docModel, WmiMathDocumentView docView) throws ModelIndexOutOfBoundsException, NoReadAccessException, NoUpdateAccessException, NoWriteAccessException{

        WmiPositionMarker docMarker = docView.getPositionMarker();
        // Math is created at the marker's offset within the node at the marker.
        MathExpression math = WmiInsert2DMathCommand.createInsertion(markerModel, docMarker.getModelPosition().getOffset(), docModel);
        ModelNode result = null;
        // result stays null when the math is empty or its first child is not composite; the marker
        // then does not move.
        if(math != null && math.size2() > 0)
        {
            MathNode child = (MathNode)math.getChild(0);
            
            if(child != null && child instanceof CompositeModel)
            {
                result = ((CompositeModel)child).getChild(0);
            }
        }        
        // The edit is applied even when no caret target was found.
        docModel.applyEdit(getResourceString(5));
        showMarkerAt(result, docMarker);                    

        return result;
    }    
    
    /**
     * Removes the empty MathExpression around the marker model, or moves the caret out of it.
     * The CaretPosition is updated.
     * 
     * @param markerModel The node at the marker.
     * @param docModel The DocumentModel to remove from.
     * 
     * @return the removed math node, or null.
     */
    protected ModelNode removeMathBlock(ModelNode markerModel, DocumentModel docModel, WmiMathDocumentView docView) throws NoReadAccessException, NoUpdateAccessException, NoWriteAccessException{
        
        // Returns the removed math expression; null when it was merged away, was not empty, or no
        // math encloses the marker.
        ModelNode result = null;
        
        // get the MathExpression            
        MathExpression insertedMath = (MathExpression)MathTreeUtils.findAncestorWithTag(markerModel, ModelType.MATH);    
        try
        {
            // Only an empty math group is removed; non-empty math just has the caret moved out of
            // it.
            if(insertedMath != null && insertedMath.isEmptyGroup())
            {

                WmiPositionMarker docMarker = docView.getPositionMarker();
                TextNode textNode = null;
                boolean merged = false;
                
                // get the group of the MathExpression to be removed
                CompositeModel mathGeneralGroup = insertedMath.getGroup();

                // get the context around the inserted math
                int generalGroupIndex = mathGeneralGroup.indexOf(insertedMath);
                int generalGroupSize = mathGeneralGroup.size2();
                // Neighbour indices: math at 2 in a group of 5 gives 1 and 3. Math at either end
                // gets no merge attempt.
                int mathStart = generalGroupIndex - 1;
                int mathEnd = generalGroupIndex + 1;

                // single inserted math in between other nodes
                if(mathStart >= 0 && mathEnd < generalGroupSize)
                {
                    ModelNode startNode = mathGeneralGroup.getChild(mathStart);
                    ModelNode endNode = mathGeneralGroup.getChild(mathEnd);

                    // if there are two adjacent text nodes attempt to merge them.
                    if(startNode instanceof TextNode && endNode instanceof TextNode)
                    {
                        // result is still null here and is not changed by the merge, so a merged
                        // removal returns null.
                        merged = mergeMathBlocks(result, insertedMath, mathGeneralGroup, docModel, startNode, endNode, docView);
                    }
                }
                // only hit in the case where the TextNodes could not be merged
                if(!merged)
                {
                    // indexOf followed by getChild yields insertedMath itself.
                    result = mathGeneralGroup.getChild(mathGeneralGroup.indexOf(insertedMath));
                    int caretPosition = 0;
                    // The math is the only child, so an empty text node is appended and the caret
                    // scheduled into it.
                    if(mathGeneralGroup.size2() < 2)
                    {
                        // the math is the only child, so add a text node
                        createMathAtEnd(mathGeneralGroup, docView, true);
                    }
                    else
                    { 
                        // the math is the last child, so take the previous text node
                        if(generalGroupIndex == generalGroupSize - 1)
                        {
                            // The math is last: the preceding text node keeps the caret at its own
                            // caret position, otherwise an empty text node is appended and the
                            // caret goes to offset 0.
                            ModelNode node = mathGeneralGroup.getChild(generalGroupIndex - 1);
                            if(!(node instanceof TextNode))
                            {
                                textNode = createMathAtEnd(mathGeneralGroup, docView, false);
                                caretPosition = 0;
                            }
                            else
                            {
                                textNode = (TextNode)node;
                                caretPosition = textNode.getCaretPosition();
                                updateMarkerAt(textNode, docMarker, caretPosition);
                            }
                        }
                        else
                        {
                            // somewhere in the middle, add another empty node to attach to
                            createMathAt(mathGeneralGroup, generalGroupIndex, docView, true);
                            // The new node is inserted at the math's index, pushing the math one
                            // place right; createMathAt already scheduled the caret.
                            textNode = null;
                        }
                    }
                    if(textNode != null)
                    {
                        scheduleCaretUpdate(docView, textNode, caretPosition);
                    }
                    
                    // Removal is by reference, so index shifts from nodes inserted above do not
                    // matter.
                    mathGeneralGroup.remove2(insertedMath);
                    docModel.applyEdit(getResourceString(5));
                }    
            }
            else if(insertedMath != null && placeCaretAround(insertedMath, docView))
            {
                // The edit is applied only when placeCaretAround reports a change.
                docModel.applyEdit(getResourceString(5));
            }
        }
        catch (ModelIndexOutOfBoundsException e)
        {
            ExceptionDialog.report(e); 
        }
        
        return result;
    }    
    
    /**
     * Merges the text nodes on either side of the removed math when their attributes are equal.
     * Example: "ab", math, "cd" become one node "abcd". Returns false and changes nothing
     * otherwise.
     */
    protected boolean mergeMathBlocks(ModelNode result, MathExpression insertedMath,
              CompositeModel mathGeneralGroup, DocumentModel docModel, ModelNode startNode, ModelNode endNode, WmiMathDocumentView docView) throws ModelIndexOutOfBoundsException, NoReadAccessException, NoUpdateAccessException, NoWriteAccessException{
        // if they both contain the same style, combine them.
        boolean merged = false;
        WmiPositionMarker docMarker = docView.getPositionMarker();
        AttributeSet3 styleAttrs = startNode.getAttributesCopy();
        
        if (styleAttrs.equals(endNode.getAttributesCopy()))
        {
            // The merged node takes the start node's style; the attributes must be a TextStyle.
            TextNode textNode = new TextNode(docModel, ((TextNode) startNode).getText(), (TextStyle) styleAttrs);
            textNode.appendText(((TextNode)endNode).getText());
            
            int mathIndex = mathGeneralGroup.indexOf(insertedMath);
            
            int caretInStartNode = ((TextNode)startNode).getCaretPosition();
            
            // replace the text nodes and the math between them with the new node
            mathGeneralGroup.replaceRange(new ModelNode[]{textNode}, mathIndex - 1, 3);
            docModel.applyEdit(getResourceString(5));
            // The caret keeps the caret position it had in the start node, which now leads the
            // merged text.
            updateMarkerAt(textNode, docMarker, caretInStartNode);                     
            
            // we have successfully merged this textNode with the others.
            merged = true;
        }
        return merged;
    }
    
    /**
     * Moves the caret just before or after currentNode, adding an empty text node when none is
     * there. Returns true when a caret update was scheduled or a node inserted, false for null or
     * orphan nodes and when the marker moved into an existing following text node.
     */
    protected boolean placeCaretAround(ModelNode currentNode, WmiMathDocumentView docView) throws NoReadAccessException, NoWriteAccessException, ModelIndexOutOfBoundsException
    {
        boolean result = false;
        if(currentNode == null)
        {
            return result;
        }
        // nothing else to do if the node is an orphan
        CompositeModel group = currentNode.getGroup();
        if(group == null)
        {
            return result;
        }
        
        int currentNodeIndex = group.indexOf(currentNode);
        int nextIndex;
        TextNode nextNode;
        
        int groupSize = group.size2();
        WmiPositionMarker caret = docView.getPositionMarker();
        // at the leading position place the cursor before the math
        if(MathTreeUtils.isLeadingPosition(caret.getModelPosition()))
        {
            // use the preceding text node, or add one if there is none
            nextNode = null;
            if(currentNodeIndex > 0)
            {
                ModelNode previousNode = group.getChild(currentNodeIndex - 1);
                if(previousNode instanceof TextNode)
                {
                    nextNode = (TextNode)previousNode;
                }
            }
            if(nextNode == null)
            {
                // Inserted at the math's index, so the new node comes before the math.
                nextNode = createMathAt(group, currentNodeIndex, docView, false);
            }
            
            int caretPosition = nextNode.getCaretPosition();
            scheduleCaretUpdate(docView, nextNode, caretPosition);
            result = true;
        }
        else
        {
            //Otherwise place cursor after the math
            nextIndex = currentNodeIndex + 1;
            if(nextIndex < groupSize)
            { 
                ModelNode nextModel = group.getChild(nextIndex);
                // move to the beginning of the next text Node, or add a new text node to do this
                if(nextModel instanceof TextNode)
                {
                    // The marker moves immediately with no pending update, and result stays false.
                    showMarkerAt(nextModel, caret);                    
                }
                else
                {
                    // The new text node goes between the math and the following non-text node.
                    nextNode = createMathAt(group, nextIndex, docView, true);
                    result = true;
                }
            }
            else
            {
                // The math is last in its group, so the text node is appended.
                nextNode = createMathAtEnd(group, docView, true);
                result = true;
            }   
        }
        return result;
    }
    

    /**
     * Updates the position of the WmiPositionMarker to the start of the indicated Node and shows the marker.
     * 
     * @param node the node to put the marker in
     * @param marker the marker to update
     * 
     * @throws NoReadAccessException
     */
    protected static void showMarkerAt(ModelNode node, WmiPositionMarker marker)
        throws NoReadAccessException
    {
        updateMarkerAt(node, marker, 0);
    }    
    
    /**
     * Updates the position of the WmiPositionMarker to the indicated offset in the indicated Node and shows the marker.
     * 
     * @param node the node to put the marker in
     * @param marker the marker to update
     * @param offset the offset to use
     * 
     * @throws NoReadAccessException
     */
    protected static void updateMarkerAt(ModelNode node, WmiPositionMarker marker, int offset)
        throws NoReadAccessException
    {
        // The marker moves only when view and node are non-null; the document view's own marker is
        // then shown.
        WmiView view = marker.getView();
        if (view != null && marker != null && node != null)
        {
            marker.updateMarkerPosition(node, offset);

            WmiMathDocumentView docView = view.getDocumentView();
            if (docView != null)
            {
                WmiPositionMarker docMarker = docView.getPositionMarker();
                if (docMarker != null)
                {
                    docMarker.show();
                }
            }
            
        }
    }    
    
    /**
     * Inserts a new empty text node at the end of the provided composite and optionally
     * schedules the caret update.
     * @param group The group of models to add to
     * @throws NoReadAccessException
     * @throws NoWriteAccessException
     * @throws ModelIndexOutOfBoundsException
     */
    protected TextNode createMathAtEnd(CompositeModel group, WmiMathDocumentView docView, boolean updateCaret) throws NoReadAccessException, NoWriteAccessException, ModelIndexOutOfBoundsException 
    {
        // A negative index makes createMathAt append.
        return createMathAt(group, -1, docView, updateCaret);
    }
    
    /**
     * Inserts a new empty text node at the given index in the provided composite, or at its end
     * if the index is negative.
     * @param group The group of models to add to
     * @param updateCaret Indicate if the caret position should be updated once the model is inserted
     * @throws NoWriteAccessException 
     * @throws ModelIndexOutOfBoundsException 
     */
    protected TextNode createMathAt(CompositeModel group, int index, WmiMathDocumentView docView, boolean updateCaret) throws NoReadAccessException, NoWriteAccessException, ModelIndexOutOfBoundsException
    {
        TextNode initialChildNode = createEmptyMath(group);
        // Any negative index appends at the end.
        if(index < 0)
        {
            group.insertChild(initialChildNode);
        }
        else
        {
            group.insertAt(initialChildNode, index); 
        }

        if(updateCaret)
        {
            scheduleCaretUpdate(docView, initialChildNode, 0);
        }
        return initialChildNode;
    }
    
    /**
     * Creates an empty text node that uses the composite model's owner and attributes.
     * @param group used to derive the owner and style
     * @return An empty {@link TextNode}
     */
    protected TextNode createEmptyMath(CompositeModel group) throws NoReadAccessException
    {
        // The empty text node copies the group's attributes and owner, so it matches the
        // surrounding style.
        TextStyle initialChildStyleDetails = new TextStyle();
        initialChildStyleDetails.copyFrom(group.getAttributesCopy());
        TextNode initialChildNodeParent = new TextNode(group.getOwner(), "", initialChildStyleDetails);
        return initialChildNodeParent;
    }    
    
    /**
     * Sets a pending position update at the given position.
     * @param docView The view to use
     * @param model The model that will hold the caret
     * @param offset The offset within the model to set the caret at
     */
    protected void scheduleCaretUpdate(WmiMathDocumentView docView, ModelNode model, int offset)
    {
        // Only schedules the move; the caret is not moved here.
        ModelPosition goalPosition = new ModelPosition(model, offset);
        docView.setPendingPositionUpdateHandler(new WmiDefaultPositionUpdateHandler(docView, goalPosition));
    }   
  
}
