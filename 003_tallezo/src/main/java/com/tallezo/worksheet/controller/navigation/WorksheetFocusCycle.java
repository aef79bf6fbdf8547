package com.tallezo.worksheet.controller.navigation;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.navigation.WmiSearchAndSelect;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.AttributeSet3;
import com.tallezo.mathdoc.model.CompositeModel;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.ModelPosition;
import com.tallezo.mathdoc.model.ModelType;
import com.tallezo.mathdoc.model.TextNode;
import com.tallezo.mathdoc.model.TextStyle;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiTextView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewPath;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.worksheet.model.ModelUtils;
import com.tallezo.worksheet.model.WorksheetModelType;
import com.tallezo.worksheet.model.embeddedcomponents.EmbeddedComponent;

import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.util.HashSet;

/**
 * Moves focus forward through the model tree in document order. It stops at the first "%?" text
 * placeholder, placeholder container or editable focusable model. Subclasses change the order
 * through getDirection, nextModel, nextSibling and isBeyond.
 */
public class WorksheetFocusCycle extends WmiCommand
{
    /**
     * Model types that may take the position marker when nothing inside them is a placeholder. The
     * static block copies them into focusTypeSet once, at class load.
     */
    public static final ModelType[] focusTypes =
        new ModelType[]{
            WorksheetModelType.EC_BUTTON,
            WorksheetModelType.EC_CHECK_BOX,
            WorksheetModelType.EC_COMBO_BOX,
            WorksheetModelType.EC_COMPONENT,
            WorksheetModelType.EC_LABEL,
            WorksheetModelType.EC_LIST,
            WorksheetModelType.EC_PLOT,
            WorksheetModelType.EC_SLIDER,
            WorksheetModelType.EC_TEXT_AREA,
            WorksheetModelType.EC_TEXT_FIELD,
            WorksheetModelType.EC_TOGGLE_BUTTON,
            WorksheetModelType.TABLE_CELL};
            
    /**
     * Instead of scanning through focusTypes linearly to see if
     * something can get the focus just look for it in a set.
     */
    public static HashSet focusTypeSet = new HashSet();
    
    static {
        for (int i = 0; i < focusTypes.length; i++) {
            focusTypeSet.add(focusTypes[i]);
        }
    }
    
    /**
     * Default constructor.
     */
    public WorksheetFocusCycle()
    {
        super("focus.cycle.forward");
    }

    /**
     * Constructor that allows the command ID to be set, so that
     * the focus cycle command can be extended.
     */
    public WorksheetFocusCycle(String id)
    {
        super(id);
    }

    public boolean acceptsView(WmiView view)
    {
        return true;
    }

    /**
     * Gets the name of the resource bundle containing the labels for this command.
     */
    protected String getBundleName()
    {
        return "com.tallezo.worksheet.controller.navigation.resources.WorksheetNavigation"; //$NON-NLS-1$
    }
    
    /**
     * Changes the focus from the visual element that currently has focus
     * to the next visual element in the document that can potentially get focus. 
     */
    public void execute(ActionEvent e) throws NoReadAccessException, NoWriteAccessException
    {
        WmiView view = getView(e);
        if (view != null) {
            WmiMathDocumentView docView = view.getDocumentView();
            if (docView != null) {
                WmiPositionMarker marker = docView.getPositionMarker();
                WmiSelection selection = docView.getSelection();
                
                int offset = 0;
                WmiPositionedView targetView = null;
                if (selection != null) {
                    WmiViewPath path;
                    
                    // Forward starts from the selection's end and reverse from its start, so the
                    // selected range itself is passed over.
                    if (getDirection() > 0) {
                        path = selection.getSelectionEndPath();
                    }
                    else {
                        path = selection.getSelectionStartPath();
                    }
                    
                    if (path != null) {
                        // extractView hands back the offset within the view through this
                        // one-element array.
                        int offs[] = new int[1];
                        targetView = (WmiPositionedView)path.extractView(docView, offs);
                        offset = offs[0];
                    }
                }
                else if (marker != null) {
                    targetView = marker.getView();
                    offset = marker.getOffset();
                }
    
                if (targetView != null) {
                    // kick off the cycle from the given view
                    cycleFromView(targetView, offset);
                }
            }
        }
    }
    
    public void cycleFromView(WmiPositionedView targetView, int offset) throws NoReadAccessException
    {
        // Text view offsets are relative to the view, so the start offset is added to get an
        // offset into the text model. For example, a view starting at 10 with offset 3 searches
        // from model offset 13.
        if (targetView instanceof WmiTextView) {    
            offset += ((WmiTextView)targetView).getStartOffset();
        }
        
        // If we are going backwards and the target offset is at the start
        // of the view, the model we start from is remembered so that it
        // may itself receive the focus.
        ModelNode successorModel = null;
        if (getDirection() < 0 && offset == 0) {
            successorModel = targetView.getModel();
        }
        
        ModelNode startModel = targetView.getModel();
        boolean startPastContainer = false;
        if (startModel instanceof CompositeModel && offset != 0 && getDirection() > 0) {
            // Going forward, start from the container's next sibling so its children are passed
            // over. Reverse never descends, and its nextSibling is null for a first child.
            startModel = nextSibling(startModel);
            offset = 0;
            startPastContainer = true;
        }
        
        // Perform the cycle from the position specified.
        WmiMathDocumentView docView = targetView.getDocumentView();
        WmiModel model = null;
        model = null;
        ModelNode current = startModel;

        // Shared with focusInModel: holds the model the cycle started from,
        // or the first editable node of a group when cycling forward.
        ModelNode[] outputModels = new ModelNode[1];
        outputModels[0] = successorModel;
        
        // First, we give the model that called us a chance to take the focus.
        boolean foundFocus = startPastContainer ? focusModel(docView, current, outputModels)
            : focusInModel(docView, current, offset, false, outputModels);
        // Stops at the first model that takes focus, or returns with nothing changed when the tree
        // runs out. There is no wrap to the start of the document.
        while(!foundFocus) {
        
            // Try to find the next focusable model after the current
            // one. 
            current = nextModel(current);
            
            // If we cannot find anything, then we give
            // up and stop looping.
            if (current == null) {
                break;
            }
            
            // We have a next possible model. It may be
            // focusable. If it is, we'll get innocuously out of the loop,
            // otherwise, we loop and find the next one.
            foundFocus = focusModel(docView, current, outputModels);
        }
    }
    
    /**
     * Returns true once a selection or position marker has been placed. With eachNode false, only
     * text after the offset is scanned for "%?". With eachNode true, whole placeholders and
     * focusable types also qualify. outputModels[0] may be overwritten for groups.
     */
    public boolean focusInModel(WmiMathDocumentView docView, ModelNode model, int offset, boolean eachNode, ModelNode[] outputModels) throws NoReadAccessException
    {
        // Try to place focus in the model passed to us.
        // This sets the selection if possible.
        boolean foundFocus = false;
        if (model instanceof TextNode ){
            foundFocus = focusTextPlaceholder(docView, (TextNode)model, offset, eachNode);
        }
        else if (model instanceof CompositeModel) {
            // Containers behave a little different to text.
            foundFocus = focusContainer(docView, (CompositeModel)model, eachNode);
        }
        
        // If we were unable to set the selection, then we need to do more
        // work and find if we are at least a focus type for which we should
        // set the position marker.
        if (!foundFocus && eachNode) {
            boolean allowOtherFocusables = false;
            // When moving forward, a group records its first editable node. When the loop later
            // reaches that node, the model == outputModels[0] test lets it take the marker. In
            // reverse, the group itself may take focus if that node is beyond the start.
            if (model.getType() == WorksheetModelType.GROUP) {
               ModelPosition position = ModelUtils.getFirstPosition(model);
               if (position != null) {
                   ModelNode node = position.getNode();
                   if (node != null && node.isEditable()) {
                       if (getDirection() > 0) {
                           outputModels[0] = node;
                       }
                       else {
                           // Since we are going in reverse, we want to make sure
                           // that places the focus before the current one.
                           allowOtherFocusables = isBeyond(node, outputModels[0]);
                       }
                   }
               }
            }
            
            if (!allowOtherFocusables) {
                // Are we the start of the cycle?
                allowOtherFocusables = (model == outputModels[0]);
            }

            if (!allowOtherFocusables) {
                // Are we even on the list of focusable types?
                allowOtherFocusables = (focusTypeSet.contains(model.getType()));
                if (allowOtherFocusables) {
                    // We know how to focus things like this. But first check to make
                    // sure that they aren't locked first before activating them.
                    allowOtherFocusables = model.isEditable();

                    // Is this model the place where the search started from?
                    if (allowOtherFocusables) {
                        // In the forward cycle isBeyond is always true.
                        allowOtherFocusables = isBeyond(model, outputModels[0]);
                    }
                }
            }
            
            if (allowOtherFocusables) {
                // Before we set the position, we have to clear
                // the selection here.
                clearSelection(docView);
                // If no positioned view exists for the component, focus is not taken and the loop
                // moves on.
                if (model instanceof EmbeddedComponent) {
                    // For embedded components place the marker on the component's view.
                    WmiView targetView = WmiViewUtil.modelToView(docView, model, 0);
                    if (targetView instanceof WmiPositionedView) {
                        WmiPositionedView posView = (WmiPositionedView) targetView;
                        posView.setPositionMarker(0);
                        WmiPositionMarker mark = docView.getPositionMarker();
                        if (mark != null){
                            mark.scrollVisible();
                        }
                        foundFocus = true;
                    }
                }
                else {
                    // Place the focus on this model and we're all done.
                    WmiPositionMarker currentMarker = docView.getPositionMarker();
                    // If updatePosition leaves no marker, the previous marker is put back and the
                    // loop continues with the next model.
                    docView.updatePosition(
                        new ModelPosition(model, 0),
                        1);
                    // The possibility exists that updatePosition does *not* set a
                    // position marker.
                    if (docView.getPositionMarker() == null) {
                        docView.setPositionMarker(currentMarker);
                    }
                    else {
                        foundFocus = true;
                    }
                }
            }
        }
        
        return foundFocus;
    }
    
    /**
     * Get the direction of the cycle. Forward is positive, reverse is negative. 
     */
    protected int getDirection()
    {
        // Forward is 1; callers only test the sign.
        return 1;
    }
    
    /**
     * The forward cycle never rejects a candidate.
     */
    protected boolean isBeyond(ModelNode nextModel, ModelNode outputModel) throws NoReadAccessException
    {
        return true;
    }
    
    /**
     * Attempt to place focus on the model that the command has decided should
     * be given special consideration. 
     */
    protected boolean focusModel(WmiMathDocumentView docView, ModelNode model, ModelNode[] outputModels) throws NoReadAccessException
    {
        // Try to focus on this model, if we are allowed to do so.
        boolean foundFocus = false;
        // Offset 0, so a text node is scanned for "%?" from its start.
        if (model != null) {
            foundFocus = focusInModel(docView, model, 0, true, outputModels);
        }
        
        return foundFocus;
    }
    
    /**
     * A text placeholder has a special meaning. If a placeholder is left
     * unchanged, then cursor movement should 'focus' on the
     * placeholder token and select it.
     */
    protected boolean focusTextPlaceholder(WmiMathDocumentView docView, TextNode model, int currentOffset, boolean eachNode) throws NoReadAccessException
    {
        // If this text model is a placeholder and we
        // can place focus on it, do so.
        boolean foundFocus = false;
        if (eachNode) {
            AttributeSet3 atts = model.getAttributes();
            // Empty text is skipped so that a zero-length range is never selected as a
            // placeholder.
            if (atts instanceof TextStyle && model.getLength() > 0) {
                // 2048 is the placeholder flag
                foundFocus = ((TextStyle)atts).hasFlag(2048);
                if (foundFocus) {
                    foundFocus = selectRange(docView, model, 0, model.getLength());
                }
            }
        }
        
        // If at this stage we still do not have focus and this text
        // is not a placeholder, we will scan through the text
        // for text placeholders. If we find one, then focus on it.
        if (!foundFocus) {
            String text = model.getText();
            // In the starting model (eachNode false), a "%?" beginning exactly at the offset is
            // skipped. For example, in "a%?b%?" at offset 1 the search starts at 2 and selects
            // 4..6.
            int offset = text.indexOf("%?", eachNode ? currentOffset : (currentOffset + 1)); //$NON-NLS-1$
            if (offset >= 0) {
                foundFocus = selectRange(docView, model, offset, offset + 2);
            }
        }
        
        return foundFocus;
    }
    
    /**
     * A container with a placeholder attribute is a target for
     * a possible focus placement. If the arguments passed in
     * satisfy the placeholder, then set the selection on the
     * container as though the user had initiated a selection. 
     */
    protected boolean focusContainer(WmiMathDocumentView docView, CompositeModel model, boolean eachNode) throws NoReadAccessException
    {
        boolean foundFocus = false;
        // Only per-node visits can select a whole container; the starting container never is.
        if (eachNode) {
            AttributeSet3 atts = model.getAttributes();
            if (atts instanceof TextStyle) {
                // 2048 is the placeholder flag
                foundFocus = ((TextStyle)atts).hasFlag(2048);
                if (foundFocus) {
                    // Select the whole container.
                    WmiSearchAndSelect.selectWholeContainer(docView, model);
                }
            }
        }
        
        return foundFocus;
    }
    
    /**
     * Get the next model in the tree. This is a special
     * version of get next since it follows different
     * rules to the norm in trying to move around the
     * model tree. 
     */ 
    public ModelNode nextModel(ModelNode model) throws NoReadAccessException
    {
        // Pre-order step: a composite's first child, otherwise the next sibling of the model or
        // its nearest ancestor. Returns null after the last model in the document.
        ModelNode resultModel = null;
    
        if (model instanceof CompositeModel) {
            // If the current model that we have is a
            // composite model, check to see if it has
            // any children. If it does, that is the
            // next model. Otherwise the algorithm falls through
            // and starts looking for siblings.
            CompositeModel composite = (CompositeModel)model;
            if (composite.childCount() > 0) {
                resultModel = composite.getChild(0);
            }
            else {
                resultModel = nextSibling(model);
            }
        }
        else {
            resultModel = nextSibling(model);
        }
            
        return resultModel;
    }
    
    /**
     * Get the next sibling (or parents next sibling etc..)
     * of the current model node. 
     */
    public ModelNode nextSibling(ModelNode model) throws NoReadAccessException
    {
        // The next model will
        // be (in order):
        // The next sibling.
        // If no sibling, then
        // up to the next sibling of the parent.
        ModelNode resultModel = null;
        CompositeModel parent = (model != null) ? model.getParent() : null;
        if (parent != null) {
            int curPos = parent.indexOfChild(model);
            // A negative index is handled the same as being the last child: the search climbs to
            // the parent.
            if (curPos >= 0 && curPos < (parent.childCount() - 1)){
                resultModel = parent.getChild(curPos + 1);
            }
            else {
                // Recursion depth is bounded by the nesting depth of the model.
                resultModel = nextSibling(parent);
            }
        }
        return resultModel;
    }
    
    
    /**
     * Select a range of characters in a model. 
     */
    public boolean selectRange(WmiMathDocumentView docView, ModelNode target, int from, int to) throws NoReadAccessException
    {
        // Cleared first so that the old highlight is repainted before the new range is set.
        clearSelection(docView);
    
        boolean status = false;
        
        // Have to move the view's position marker  briefly. Save it off.
        WmiPositionMarker savedMarker = docView.getPositionMarker();
        ModelPosition selectionStartPos = new ModelPosition(target, from);
        // We now update the view to place the "end" of the selection
        // area at the end of the placeholder.
        docView.updatePosition(new ModelPosition(target, to), 0);
        WmiPositionMarker endMarker = docView.getPositionMarker();
        WmiPositionedView viewToUpdate = null;
        int updateOffset = 0;
        if (endMarker != null) {
            viewToUpdate = endMarker.getView();
            updateOffset = endMarker.getOffset();
            status = true;
        }
        else {
            // Otherwise, we have to put the marker back to where it started.
            docView.setPositionMarker(savedMarker);
        }
        
        // Now, place the start position, and we should be
        // set to make the selection now.
        docView.updatePosition(selectionStartPos, 1);
        
        if (viewToUpdate != null) {
            // Have the view factory update the view found at the end position.
            docView.getViewFactory().updateView(viewToUpdate, updateOffset);
        }
        
        docView.repaint();
        
        return status;
    }
    
    /**
     * Clear the selection. 
     */
    protected void clearSelection(WmiMathDocumentView docView)
    {
        // Bounds are read before the selection is dropped. After that the highlighter is gone and
        // the old highlight would stay painted.
        WmiSelection selection = docView.getSelection();
        if (selection != null) {
            // Save the bounds on the current selection, so that
            // the old highlighted region is repainted.
            Rectangle toInv = null;
            if (selection.getSelectionHighlighter() != null) {
                toInv = selection.getSelectionHighlighter().getBounds();
            }
            // Destroy the selection.
            docView.setSelection(null);
            if (toInv != null) {
                docView.repaint(toInv);
            }
        }
    }
}
