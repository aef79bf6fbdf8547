package com.tallezo.worksheet.controller.edit;

import com.tallezo.mathdoc.controller.edit.WmiToggleEditMode;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.ModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoUpdateAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.CompositeModel;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.MathTreeUtils;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.ModelPosition;
import com.tallezo.mathdoc.model.ModelType;
import com.tallezo.mathdoc.model.TextNode;
import com.tallezo.mathdoc.model.math.MathExpression;
import com.tallezo.mathdoc.model.math.MathModel;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.worksheet.controller.PositionMarkerUtils;
import com.tallezo.worksheet.model.ErrorSection;
import com.tallezo.worksheet.model.GroupModel;
import com.tallezo.worksheet.model.SectionGroup;
import com.tallezo.worksheet.model.TextFieldModel;
import com.tallezo.worksheet.model.WmiWorksheetModelType;

import java.awt.event.ActionEvent;

/**
 * <p>
 * Toggles the entry mode of a worksheet document between text and math.
 */
public class WmiWorksheetEditEntryMode extends WmiToggleEditMode
{
    /**
     * Bundle name returned by getResourceName.
     */
    private static final String RESOURCE_NAME = "com.tallezo.worksheet.controller.edit.resources.Edit";


    public WmiWorksheetEditEntryMode()
    {
        super("Edit.EntryMode");
    }


    /**
     * Lets a subclass reuse this behaviour under a different action ID.
     */
    protected WmiWorksheetEditEntryMode(String actionID)
    {
        super(actionID);
    }

    /**
     * Determines whether the caret of the active document view is at a
     * math position.
     *
     * @return true if the caret of the active document view is in math mode.
     */
    public boolean isEnabledForActiveView()
    {
        boolean enable = false; // True if the mode item should be enabled.

        WmiMathDocumentView activeWorksheet = WmiMathDocumentView.getActiveDocumentView();
        if (activeWorksheet != null)
        {
            enable = isAtMathPosition(activeWorksheet);
        }

        return enable;
    }

    /**
     * Helper method that determines whether or not the caret for the specified view
     * is in math mode.  Telling this function a view that is in text mode will return
     * false.
     *
     * @param view The view that is being checked for caret position.
     * @return true if the caret is in math mode, false otherwise.
     */
    public boolean isAtMathPosition(WmiMathDocumentView view)
    {
        boolean toggled = false;

        if (view != null)
        {
            // The check uses the view's document view, not the view passed in. Any null along the
            // way gives false.
            WmiMathDocumentView internalView = view.getDocumentView();
            if (internalView != null)
            {
                WmiPositionMarker marker = internalView.getPositionMarker();
                if (marker != null)
                {
                    ModelPosition position = marker.getModelPosition();
                    if (position != null)
                    {
                        ModelNode parent = position.getNode();
                        // Only the node holding the caret position is tested, not its ancestors.
                        toggled = parent instanceof MathModel;
                    }
                }
            }
        }
        return toggled;
    }

    /**
     * Inserts a group of the other entry mode after the group at the
     * position marker.  If that is not possible, the edit mode is toggled
     * instead.
     *
     * @param e The event that caused this action to fire.
     */
    public void doCommand(ActionEvent e) throws NoReadAccessException, NoWriteAccessException
    {
        // Falls back to the parent toggle whenever no group was inserted, including when there is
        // no position marker.
        WmiMathDocumentView view = findDocumentView(e);
        boolean status = false;
        if (view != null)
        {

            WmiPositionMarker marker = view.getPositionMarker();
            if (marker != null)
            {
                ModelNode node = getModelAtMarker(e);
                status = insertEntryAfterMarker(view, marker, node);
            }
        }
        if (!status)
        {
            super.doCommand(e);
        }
    }

    /**
     * Acts only when the marker lies in an error section. Inserts a group of the opposite kind
     * directly after the error section's group, gives its text field one element and moves the
     * caret there. Returns true only after the edit is applied.
     */
    private boolean insertEntryAfterMarker(WmiMathDocumentView view, WmiPositionMarker marker, ModelNode node)
        throws NoReadAccessException, NoWriteAccessException
    {
        boolean status = false;
        ErrorSection error = PositionMarkerUtils.findErrorSection(marker);
        if (error != null)
        {
            GroupModel group = (GroupModel)MathTreeUtils.findFirstWithAttribute(error, WmiWorksheetModelType.GROUP);
            CompositeModel parent = group.getParent();
            if (parent != null)
            {
                DocumentModel model = group.getDocument();
                GroupModel toggleGroup;
                // Opposite kind of the caret node: a text group after math, a math group
                // otherwise.
                if (node instanceof MathModel)
                {
                    toggleGroup = GroupModel.createTextGroup(model);
                }
                else
                {
                    toggleGroup = GroupModel.createMathGroup(model);
                }
                SectionGroup.applyDefaultAttributes(toggleGroup, true);
                try
                {
                    // indexOf(group) + 1 places the new group right after the existing one. If the
                    // insert fails, the error is reported and the text field lookup still runs.
                    parent.insertAt(toggleGroup, parent.indexOf(group) + 1);
                }
                catch (ModelIndexOutOfBoundsException e2)
                {
                    ExceptionDialog.report(e2);
                }
                // Get the node's text field and add some content
                TextFieldModel targetTextField = (TextFieldModel)MathTreeUtils.findNextWithAttribute(toggleGroup, WmiWorksheetModelType.TEXT_FIELD);
                if (targetTextField != null)
                {
                    // Give the field some content...
                    ModelNode content =
                        (node instanceof MathModel) ? (ModelNode)createTextElement(model) : (ModelNode)MathExpression
                            .createWithStyle(model, targetTextField.getStyle());

                    // The content is an empty text node when the caret was in math, otherwise an
                    // empty math expression using the field's style. The caret is then scheduled
                    // at offset 0 of the node after the text field.
                    targetTextField.insertChild(content);

                    // Schedule the caret to be moved to the text field
                    scheduleCaretUpdate(view, MathTreeUtils.nextSibling(targetTextField), 0);

                    try
                    {
                        model.applyEdit(getEditDescription(5));
                        status = true;
                    }
                    catch (NoUpdateAccessException e1)
                    {
                        ExceptionDialog.report(e1);
                    }
                }
            }
        }
        return status;
    }

    /**
     * Empty text node with the "Text" style. Every empty text node this class inserts comes from
     * here.
     */
    protected TextNode createTextElement(DocumentModel model) throws NoWriteAccessException, NoReadAccessException
    {
        TextNode newNode = new TextNode(model, "");
        newNode.setStyleName("Text");
        return newNode;
     }

    protected String getResourceName()
    {
        return RESOURCE_NAME;
    }

    /**
     * Removes the math block containing the given node and places the caret
     * in adjacent text.
     *
     * @param rparen The node inside the math block.
     * @param document The document being edited.
     * @param view The document view.
     * @return the removed child of an empty math block, or the result of the
     *         parent class for standalone groups.
     */
    protected ModelNode removeMathBlock(ModelNode rparen, DocumentModel document, WmiMathDocumentView view)
        throws NoReadAccessException, NoUpdateAccessException, NoWriteAccessException
    {
        ModelNode before = null;

        GroupModel group = (GroupModel)MathTreeUtils.findFirstWithAttribute(rparen, WmiWorksheetModelType.GROUP);
        // Groups that are missing or standalone use the parent class behaviour unchanged.
        if (group == null || group.isStandalone())
        {
            before = super.removeMathBlock(rparen, document, view);
        }
        else
        {

            MathExpression container;
            ModelNode nextChild = null;
            container = (MathExpression)MathTreeUtils.findFirstWithAttribute(rparen, ModelType.MATH);

            // First see if the container is the text field of an entry box;
            // and if it is see if it's empty, to see if we need to leave it
            // with some content.
            TextFieldModel textField = (TextFieldModel)MathTreeUtils.findFirstWithAttribute(rparen, WmiWorksheetModelType.TEXT_FIELD);
            CompositeModel parent = null;
            int index = 0;

            try
            {
                boolean fixup = false;
                // An empty text field gets one empty text node as its only child, so the caret has
                // somewhere to go. Nothing else is removed, and the method returns null on this
                // path.
                if (textField != null && textField.isEmpty())
                {
                    // We're in an empty text field, so just put in an empty TextNode
                    TextNode textNode = createTextElement(document);
                    ModelNode[] field = { textNode };
                    textField.setChildren(field);
                    // The model has changed.
                    fixup = true;
                    scheduleCaretUpdate(view, textNode, 0);
                }
                else
                {
                    parent = container.getParent();
                    // Get the index of the container in its parent.
                    index = parent.indexOf(container);
                    if (container != null)
                    {
                        // If the container is empty, determine where the caret should go
                        if (container.isEmptyGroup())
                        {
                            ModelNode previousSibling = null;
                            ModelNode nextSibling = null;
                            int childCount = parent.size2();
                            // Find the indexes of the siblings
                            int previousIndex = index - 1;
                            // For example, a container at index 2 of 5 children checks siblings 1
                            // and 3. At index 0 or at the last index no merge is tried, and both
                            // siblings stay null.
                            int nextIndex = index + 1;
                            // This is the container itself, and it becomes the return value.
                            nextChild = parent.getChild(parent.indexOf(container));
                            boolean merged = false;

                            // Siblings exist only if the container is not at either end.
                            if (previousIndex >= 0 && nextIndex < childCount)
                            {
                                previousSibling = parent.getChild(previousIndex);
                                nextSibling = parent.getChild(nextIndex);

                                // Only merge when both siblings are text nodes
                                // and neither of them is a reference node.
                                if ((previousSibling instanceof TextNode) && (nextSibling instanceof TextNode) && !GroupModel.isReference(previousSibling) &&
                                    !GroupModel.isReference(nextSibling))
                                {
                                    merged = mergeMathBlocks(nextChild, container, parent, document, previousSibling,
                                        nextSibling, view);
                                }
                            }

                            // If we don't merge the containers
                            if (!merged)
                            {
                                // Simply remove the EMPTY container from the model,
                                // and position the caret in the adjacent sibling.
                                // It's possible that the caret is being placed in a model location
                                // other than the index of the removed container; entirely possible the
                                // sibling is positioned at (index - 1).
                                parent.removeAt(index);
                                fixup = true;

                                // Prefers the end of the previous text node, then the start of the
                                // next one. Both are set only when the container had siblings on
                                // both sides, so a container at either end always gets a new empty
                                // text node.
                                if ((previousSibling instanceof TextNode) && !GroupModel.isReference(previousSibling))
                                {
                                    scheduleCaretUpdate(view, previousSibling, ((TextNode)previousSibling).getLength());
                                }
                                else if ((nextSibling instanceof TextNode) && !GroupModel.isReference(nextSibling))
                                {
                                    scheduleCaretUpdate(view, nextSibling, 0);
                                }
                                else
                                {
                                    // There IS no adjacent sibling to move the caret to!
                                    // Create an empty text node, insert it into the parent,
                                    // and position the caret there.
                                    final TextNode textNode = createTextElement(document);
                                    // After removeAt(index), inserting at the same index puts the
                                    // new node where the container was.
                                    parent.insertAt(textNode, index);
                                    scheduleCaretUpdate(view, textNode, 0);
                                }
                            }
                        }
                        else
                        {
                            // We are in a non-empty input item.  We want to place the
                            // caret accordingly.
                            int size = parent.size2();
                            ModelPosition marker = view.getPositionMarker().getModelPosition();
                            if (MathTreeUtils.isLeadingPosition(marker))
                            {
                                // The caret is at the leading position.  Use the
                                // previous text node, or insert one before the container.
                                TextNode prevText = null;
                                // Reference nodes are never used as caret targets. Inserting at
                                // index puts the new text node before the container, which moves
                                // to index + 1.
                                if (index > 0)
                                {
                                    ModelNode prevSibling = parent.getChild(index - 1);
                                    if (prevSibling instanceof TextNode && !GroupModel.isReference(prevSibling))
                                    {
                                        prevText = (TextNode)prevSibling;
                                    }
                                }
                                if (prevText == null)
                                {
                                    prevText = createTextElement(document);
                                    parent.insertAt(prevText, index);
                                    fixup = true;
                                }

                                scheduleCaretUpdate(view, prevText, prevText.getLength());
                            }
                            else
                            {
                                // Otherwise use the text node that follows the
                                // container.  If there is no node after it,
                                // create one.

                                int nextIndex = index + 1;
                                if (nextIndex < size)
                                {
                                    // There is at least one node after the container.
                                    ModelNode nextNode = parent.getChild(nextIndex);
                                    // A next node that is not a TextNode leaves the caret position
                                    // unscheduled.
                                    if (nextNode instanceof TextNode)
                                    {
                                        if (GroupModel.isReference(nextNode))
                                        {
                                            // The next node is a reference node, so
                                            // create a new text node.
                                            TextNode newNode = createTextElement(document);
                                            // Inserting at nextIndex puts the new node before the
                                            // reference node, so the getChild below returns the
                                            // new node.
                                            parent.insertAt(newNode, nextIndex);
                                            fixup = true;
                                        }
                                        nextNode = parent.getChild(nextIndex);
                                        scheduleCaretUpdate(view, nextNode, 0);
                                    }
                                }
                                else
                                {
                                    // Append an empty text node to the parent
                                    // and position the caret there.
                                    final TextNode textNode = createTextElement(document);
                                    parent.insertChild(textNode);
                                    fixup = true;
                                    scheduleCaretUpdate(view, textNode, 0);

                                }
                            }
                        }
                    }
                }

                // The edit is applied here only when this method itself changed the model. The
                // merge path leaves fixup false.
                if (fixup)
                {
                    document.applyEdit(getEditDescription(5));
                }
            }
            catch (ModelIndexOutOfBoundsException e)
            {
                ExceptionDialog.report(e);
            }
            // The container is returned only on the empty-container path; every other path returns
            // null.
            before = nextChild;
        }

        return before;
    }

    public int getModeId()
    {
        return 3;
    }
}
