package com.tallezo.worksheet.controller.edit;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.InvalidModelInitException;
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
import com.tallezo.mathdoc.model.NodeFlagVisitor;
import com.tallezo.mathdoc.model.NodePath;
import com.tallezo.mathdoc.model.PositionRange;
import com.tallezo.mathdoc.model.TableCell;
import com.tallezo.mathdoc.model.TextNode;
import com.tallezo.mathdoc.view.WmiDefaultPositionUpdateHandler;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiPostDeletePositionUpdateHandler;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewPath;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.worksheet.controller.AnnotationPopup;
import com.tallezo.worksheet.model.GroupModel;
import com.tallezo.worksheet.model.SectionGroup;
import com.tallezo.worksheet.model.TextFieldModel;
import com.tallezo.worksheet.model.TitleModel;
import com.tallezo.worksheet.model.WmiWorksheetModelType;
import com.tallezo.worksheet.view.WmiWorksheetInterval;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.util.HashSet;
import java.util.Stack;

/**
 * Deletes the element at the caret, or the deletable containers that
 * cover the current selection.
 */
public class WmiWorksheetEditDeleteElement extends WmiWorksheetEditCommand
{

    public WmiWorksheetEditDeleteElement()
    {
        super("Edit.DeleteElement");
    }

    /**
     * Descends through the last child at each level until it reaches a leaf, so the caret can go
     * at the end of the content before a deleted item. A text leaf sets nextCharOffset[0] to its
     * length; for example, a node of 7 characters gives 7. Other leaves leave the offset
     * unchanged. A composite with no children is returned itself.
     */
    private ModelNode findLastLeafForDelete(CompositeModel compModel, int[] nextCharOffset) throws NoReadAccessException
    {
        while (compModel.size2() > 0)
        {
            ModelNode child = compModel.getChild(compModel.size2()-1);
            if (child instanceof CompositeModel)
            {
                compModel = (CompositeModel)child;
            }
            else
            {
                if (child instanceof TextNode)
                {
                    nextCharOffset[0] = ((TextNode)child).getLength();
                }
                return child;
            }
        }
        return compModel;
    }

    /**
     * Picks the node the caret should land on once item is removed. The next sibling comes first,
     * then the last leaf of the previous sibling, then a position relative to the parent.
     * nextCharOffset[0] is reset to 0 and only changes when a last text leaf is found.
     */
    private ModelNode findSelectionAfterDelete(ModelNode item, int[] nextCharOffset)
    throws NoReadAccessException
    {
        ModelNode targetNode = null;
        nextCharOffset[0] = 0;
        CompositeModel parentNode = item.getParent();
        if (parentNode != null)
        {
            int modelIndex = parentNode.indexOf(item);
            int modelCount = parentNode.size2();
            boolean isSectionGroup = parentNode instanceof SectionGroup;
            if (item.isBlockNode())
            {
                // A modelIndex of -1, meaning item is not listed in its parent, skips both sibling
                // branches.
                if (modelIndex >= 0 && modelIndex < modelCount - 1)
                {
                    // There's a sibling after our item, so use that.
                    targetNode = parentNode.getChild(modelIndex + 1);
                }
                else if (modelIndex > 0)
                {
                    // There's a sibling before our item, so use that.
                    targetNode = parentNode.getChild(modelIndex - 1);
                    if (targetNode instanceof CompositeModel)
                    {
                        // Get the last leaf from that sibling.
                        targetNode = findLastLeafForDelete((CompositeModel)targetNode, nextCharOffset);
                    }
                }
                else if (isSectionGroup && modelCount == 1)
                {
                    // The item is the only child of the section group, so
                    // look for a position relative to the section group.
                    targetNode = findSelectionAfterDelete(parentNode, nextCharOffset);
                }
            }
            else
            {
                if (modelIndex >= 0 && modelIndex < modelCount-1)
                {
                    // There's a sibling after our item, so use that.
                    targetNode = parentNode.getChild(modelIndex + 1);
                }
                else if (modelCount > 1 && modelIndex == modelCount-1)
                {
                    // We couldn't get the next sibling, so use the previous
                    // one instead.
                    targetNode = parentNode.getChild(modelIndex - 1);
                    if (targetNode instanceof CompositeModel)
                    {
                        targetNode = findLastLeafForDelete((CompositeModel)targetNode, nextCharOffset);
                    }
                }
                else if (parentNode instanceof DocumentModel && modelIndex >= 1 && modelIndex < modelCount)
                {
                    // Use the previous sibling of the deleted item.
                    targetNode = parentNode.getChild(modelIndex - 1);
                }
                else
                {
                    // Look for a position relative to the parent instead.
                    targetNode = findSelectionAfterDelete(parentNode, nextCharOffset);
                }
            }
        }

        // Reached when item has no parent, or when no rule applied at any level on the way up.
        if (targetNode == null)
        {
            // Couldn't find a sibling, so fall back to the document.
            targetNode = item.getDocument();
        }

        return targetNode;
    }

    /**
     * Checks whether or not we should remove the container node along with
     * the item that is being deleted.
     * @param container The container node that is being checked.
     * @param deletableChild The item node that is being deleted.
     * @return true if we should remove the container node, otherwise false.
     */
    private boolean shouldRemoveContainer(CompositeModel container, ModelNode deletableChild)
        throws NoReadAccessException
    {
        // Be default, we don't want to remove the container unless it
        // only has one item in it.
        boolean removeContainer = container.size2() == 1;
        // A container with several children is removed only when it is a non-standalone group
        // whose other children all lack content. The deleted child itself is skipped, so its own
        // content never keeps the container.
        if(!removeContainer)
        {
            if(container instanceof GroupModel && !((GroupModel)container).isStandalone())
            {
                // For a group that is not standalone, remove the container
                // when none of its other children has content.
                int size = container.size2();
                if(size > 1)
                {
                    // There is still more items than the deleted piece.
                    boolean hasOtherInputItems = false;
                    // Loop over all of the items, unless we find another
                    // item with content.
                    for(int index = 0; !hasOtherInputItems && index < size; index++)
                    {
                        ModelNode child = container.getChild(index);
                        // If it's not our deleted item, then check its content.
                        if(child != deletableChild)
                        {
                            hasOtherInputItems = child.hasContent();
                        }
                    }
                    // If no other item has content, then it is safe to
                    // remove the container.
                    removeContainer = !hasOtherInputItems;
                }
            }
        }
        return removeContainer;
    }

    /**
     * Climbs while each parent would be left empty and then removes the highest such node. The
     * climb never passes a DocumentModel or TableCell, so the document and table cells are never
     * removed here.
     */
    protected void deleteModelElement(ModelNode deletableChild) throws NoReadAccessException, NoWriteAccessException
    {
        // Start with the deletable item as the child.
        // At the end of the loop this deletableChild will be set to the container
        // If it gets emptied.
        CompositeModel parentNode = deletableChild.getParent();
        while(parentNode != null && !(parentNode instanceof DocumentModel) && !(parentNode instanceof TableCell) && shouldRemoveContainer(parentNode, deletableChild))
        {
            deletableChild = parentNode;
            parentNode = deletableChild.getParent();
        }

        if (parentNode != null)
        {
            try
            {
                // If the index is out of bounds, the error is reported and the section-group merge
                // below still runs.
                parentNode.remove2(deletableChild);
            }
            catch (ModelIndexOutOfBoundsException e)
            {
                ExceptionDialog.report(e);
            }

            // Let the document handle the section group that contained the
            // removed content.
            if (!(parentNode instanceof SectionGroup))
            {
                // A parent that is not a section group is replaced by the node found for
                // PRESENTATION_BLOCK. Groups are merged only when that node is a SectionGroup.
                parentNode = MathTreeUtils.findFirstWithAttribute(parentNode, WmiWorksheetModelType.PRESENTATION_BLOCK);
            }
            if (parentNode instanceof SectionGroup)
            {
                deletableChild.getDocument().mergeSectionGroups(parentNode);
            }
        }
    }

    /**
     * A text field widens to its title's parent. It also widens to the presentation block of a
     * non-standalone group that has no output or only hidden output. With no text field, the model
     * under the position marker is used. Returns false when nothing was found.
     */
    protected boolean deleteAtCaret(WmiMathDocumentView documentView) throws NoReadAccessException, NoWriteAccessException
    {
        boolean handled = false;
        ModelNode deletableChild = WmiViewUtil.findModelAtSource(documentView, WmiWorksheetModelType.TEXT_FIELD);
        if (deletableChild != null)
        {
            ModelNode testChild = MathTreeUtils.findFirstWithAttribute(deletableChild, WmiWorksheetModelType.TITLE);
            if (testChild != null)
            {
                deletableChild = testChild.getParent();
            }
            else
            {
                testChild = MathTreeUtils.findFirstWithAttribute(deletableChild, WmiWorksheetModelType.GROUP);
                ModelNode output = MathTreeUtils.findFirstWithAttribute(deletableChild, WmiWorksheetModelType.OUTPUT);
                if (testChild instanceof GroupModel && !((GroupModel)testChild).isStandalone())
                {
                    // A group with visible output keeps the text field alone as the target, so the
                    // output is not removed with the field.
                    if (output == null || ((GroupModel)testChild).hasHiddenOutput())
                    {
                        testChild = MathTreeUtils.findFirstWithAttribute(testChild, WmiWorksheetModelType.PRESENTATION_BLOCK);
                        if (testChild != null)
                        {
                            deletableChild = testChild;
                        }
                    }
                }
            }
        }
        else
        {
            // No text field at the source, so use the model at the caret.
            WmiPositionMarker marker = documentView.getPositionMarker();
            if (marker != null)
            {
                WmiView view = marker.getView();
                if (view != null)
                {
                    deletableChild = view.getModel();
                }
            }
        }

        if (deletableChild != null)
        {
            // The position update handler determines the caret position
            // once the model is updated, so it is set before the delete
            // operation is performed.
            documentView.setPendingPositionUpdateHandler(
                new WmiPostDeletePositionUpdateHandler(
                    documentView, new ModelPosition(deletableChild, 0), 1
                    ));
            deleteModelElement(deletableChild);

            handled = true;
        }
        return handled;
    }

    /**
     * Returns true when both ends resolve to the same deletable container or the same table cell.
     * A selection across different containers deletes nothing.
     */
    protected boolean deleteSelection(WmiMathDocumentView documentView, WmiSelection selection)
    throws InvalidModelInitException, NoReadAccessException, NoWriteAccessException
    {
        boolean handled = false;
        final DocumentModel docModel = (DocumentModel)documentView.getModel();
        boolean done = false;
        if(selection instanceof WmiWorksheetInterval &&
           ((WmiWorksheetInterval)selection).isTableSelection())
        {
            // Deleting a table selection is simple.
            WmiWorksheetInterval table = (WmiWorksheetInterval)selection;
            table.deleteSelection();
            done = true;
        }
        if(!done)
        {
            WmiViewPath startPath = selection.getSelectionStartPath();
            WmiViewPath endPath = selection.getSelectionEndPath();
            // Both ends are lifted to the TextFieldModel.ALLOWED_TYPES level before deletable
            // containers are looked up.
            ModelPosition minPos =
                MathTreeUtils.ancestorCursor(startPath.createModelPosition(documentView), TextFieldModel.ALLOWED_TYPES, true);
            ModelPosition maxPos =
                MathTreeUtils.ancestorCursor(endPath.createModelPosition(documentView), TextFieldModel.ALLOWED_TYPES, false);

            ModelNode minPosNode = MathTreeUtils.findAncestorWithAnyTag(minPos.getNode(), deletionTargetTypes);
            // A non-standalone group is replaced by its presentation block, so the whole block
            // becomes the target. The position is rebuilt on it with offset -1.
            if (minPosNode instanceof GroupModel && !((GroupModel)minPosNode).isStandalone())
            {
                minPosNode = MathTreeUtils.findFirstWithAttribute(minPosNode, WmiWorksheetModelType.PRESENTATION_BLOCK);
                minPos = new ModelPosition(minPosNode, -1);
            }
            ModelNode maxPosNode = MathTreeUtils.findAncestorWithAnyTag(maxPos.getNode(), deletionTargetTypes);
            if (maxPosNode instanceof GroupModel && !((GroupModel)maxPosNode).isStandalone())
            {
                maxPosNode = MathTreeUtils.findFirstWithAttribute(maxPosNode, WmiWorksheetModelType.PRESENTATION_BLOCK);
                maxPos = new ModelPosition(maxPosNode, -1);
            }

            // Only a selection whose ends share one node outside any group, title or section can
            // fall back to a table cell.
            if (minPosNode == null && maxPosNode == null &&
                minPos.getNode() == maxPos.getNode())
            {
                ModelNode posNode = minPos.getNode();
                // Neither end is in a deletable container; check for a table cell.
                if (posNode != null && posNode.getTag() == WmiWorksheetModelType.TABLE_CELL)
                {
                    minPosNode = posNode;
                    maxPosNode = minPosNode;
                }
            }

            // Different containers at each end, or none at all, leave handled false, so doCommand
            // beeps.
            if (minPosNode == maxPosNode && minPosNode != null)
            {
                // Both ends of the selection lie in the same deletable container.
                handled = true;

                if (minPosNode instanceof TitleModel)
                {
                    // Remove the parent of this node instead.
                    deleteModelElement(minPosNode.getParent());
                }
                else if (minPosNode.getTag() == WmiWorksheetModelType.TABLE_CELL)
                {
                    // We just want to remove the content, not the actual cell
                    try
                    {
                        ((CompositeModel)minPosNode).removeRange(0, ((CompositeModel) minPosNode).size2());
                    }
                    catch (NoWriteAccessException noWriteAccessException)
                    {
                        ExceptionDialog.report(noWriteAccessException);
                    }
                    catch (ModelIndexOutOfBoundsException mioobe)
                    {
                        ExceptionDialog.report(mioobe);
                    }
                    catch (NoReadAccessException nrae)
                    {
                        ExceptionDialog.report(nrae);
                    }
                }
                else
                {
                    NodePath min = new NodePath(minPos);
                    NodePath max = new NodePath(maxPos);

                    PositionRange range = new PositionRange(min, max);
                    final Stack garbage = new Stack();
                    // Composite nodes flagged isEarliest are pushed in visiting order, but the
                    // document itself never is. Popping therefore removes the last-visited
                    // container first.
                    range.forEachCell(docModel, new NodeFlagVisitor()
                    {
                        public void visit(ModelNode item, boolean isEarliest)
                        {
                            if (isEarliest && item instanceof CompositeModel && !(item instanceof DocumentModel))
                            {
                                garbage.push(item);
                            }
                        }
                    });

                    if (!garbage.isEmpty())
                    {
                        int[] nextCharOffset = { 0 };
                        // The caret target is computed before anything is deleted, because
                        // findSelectionAfterDelete needs the node still attached to find its
                        // siblings.
                        ModelNode skeleton = (ModelNode)garbage.peek();
                        documentView.setPendingPositionUpdateHandler(
                            new WmiDefaultPositionUpdateHandler(
                                documentView,
                                new ModelPosition(findSelectionAfterDelete(skeleton, nextCharOffset), nextCharOffset[0])));
                    }
                    else
                    {
                        // With nothing to remove, the selection is reset on the next update
                        // instead of moving the caret.
                        documentView.resetSelectionOnUpdate();
                    }
                    // When deleting an interval, we keep track of the containers
                    // we actually remove.  If we remove the child before its parent,
                    // we check and see if our parent has also been removed.  If so, we
                    // don't bother removing it.
                    HashSet deletedContainers = new HashSet();
                    while (!garbage.isEmpty())
                    {
                        ModelNode deletePart = (ModelNode)garbage.pop();
                        CompositeModel deletePartParent = deletePart.getParent();
                        // Every popped part is recorded even when skipped, so its descendants
                        // popped later are skipped as well. Only a parent popped earlier is
                        // detected.
                        if (!deletedContainers.contains(deletePartParent))
                        {
                            deleteModelElement(deletePart);
                        }
                        deletedContainers.add(deletePart);
                    }
                }
            }
        }

        return handled;
    }

    /**
     * The edit is applied to the document only when something was deleted; otherwise the system
     * beeps. An exception before applyEdit leaves handled false and also beeps. The annotation
     * popup is hidden in every case.
     */
    public void doCommand(ActionEvent event) throws NoReadAccessException, NoWriteAccessException
    {
        boolean handled = false;
        WmiMathDocumentView documentView = findDocumentView(event);

        if (documentView != null)
        {
            try
            {
                WmiSelection selection = documentView.getSelection();
                if (selection != null)
                {
                    // There is a current selection.  If the selection is
                    // in a set of deletable containers, then delete those
                    // containers.  Otherwise, we do nothing.

                    // If we can find the right kids in the tree, we delete
                    // them and flag that we've handled the action.  If we can't
                    // do that, then we want to fall through and just ignore the
                    // event entirely.
                    handled = deleteSelection(documentView, selection);
                }
                else
                {
                    handled = deleteAtCaret(documentView);
                }

                if(handled)
                {
                    ((DocumentModel)documentView.getModel()).applyEdit(getEditDescription(5));
                }
            }
            catch (InvalidModelInitException e)
            {
                ExceptionDialog.report(e);
            }
            catch (NoUpdateAccessException e)
            {
                ExceptionDialog.report(e);
            }
        }

        if (!handled)
        {
            // If we get here, then we're about to silently ignore the
            // event, so we should at least make a beep.
            Toolkit.getDefaultToolkit().beep();
        }

        AnnotationPopup.hideAnnotation();
    }

    /**
     * Enabled for any non-null view; doCommand decides what, if anything, is deleted.
     */
    public boolean isEnabledForView(WmiView view)
    {
        return (view != null);
    }

    /**
     * Ancestors with these tags count as deletable containers when the ends of a selection are
     * resolved.
     */
    private static final ModelType[] deletionTargetTypes = new ModelType[] {
        WmiWorksheetModelType.GROUP, WmiWorksheetModelType.TITLE,
            WmiWorksheetModelType.SECTION,
            ModelType.TABLE_CELL
    };
}
