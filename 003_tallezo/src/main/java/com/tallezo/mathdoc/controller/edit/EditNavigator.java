/*
 * Static helpers that check whether the caret or selection sits in editable math, and that carry
 * out a one-step delete or step-over at the caret in a math document view before an edit string is
 * applied. insertTextAtMarker turns the position marker into a model position and adjusts it
 * around fences, phantoms and selection-text models with normalizePosition and stepPosition. It
 * then hands the position to navigateToPosition, which dispatches by node kind to deleteCharacter,
 * moveToAdjacentText or moveCursorAcross. Those helpers change the model tree and record where the
 * caret should land through setPendingPosition; moveWithinStructure handles table cells. Model
 * changes run under a write lock that is released in finally blocks, and write-access,
 * update-access and index failures are caught and reported through ExceptionDialog instead of
 * being thrown on.
 */
package com.tallezo.mathdoc.controller.edit;

import com.tallezo.mathdoc.controller.insert.InsertionHelper;
import com.tallezo.mathdoc.controller.insert.WmiInsertGenericMathCommand;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.H;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.ModelPosition;
import com.tallezo.mathdoc.model.ModelType;
import com.tallezo.mathdoc.model.MathTreeUtils;
import com.tallezo.mathdoc.model.PendingUpdates;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.WrapperNode;
import com.tallezo.mathdoc.model.math.CursorUtil;
import com.tallezo.mathdoc.model.math.ElisionGroup;
import com.tallezo.mathdoc.model.math.ExpressionGroup;
import com.tallezo.mathdoc.model.math.FencedModel;
import com.tallezo.mathdoc.model.math.IdentifierEntity;
import com.tallezo.mathdoc.model.math.MathContainer;
import com.tallezo.mathdoc.model.math.MathElement;
import com.tallezo.mathdoc.model.math.MathIdentifier;
import com.tallezo.mathdoc.model.math.MathSpacer;
import com.tallezo.mathdoc.model.math.SelectionTextModel;
import com.tallezo.mathdoc.model.math.StyledOperator;
import com.tallezo.mathdoc.model.math.WmiMathPhantomModel;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiTextView;
import com.tallezo.mathdoc.view.WmiView;

import java.util.ArrayList;
import java.util.HashSet;

public class EditNavigator {
    /**
     * Model types whose first child collectSiblings lifts out when such a node is taken out of its
     * group; only square roots and general roots are registered, in the static block below.
     */
    private static HashSet groupTypes = new HashSet();
    // Lazily resolved class object of the text model, looked up by name
    static Class hClassCache;

    static {
        EditNavigator.groupTypes.add(ModelType.MSQRT);
        EditNavigator.groupTypes.add(ModelType.MROOT);
    }

    /**
     * Private constructor: the class only holds static helpers and is never instantiated.
     */
    private EditNavigator() {
    }

    /**
     * Returns true only when a selection exists, its model interval resolves, and both ends share
     * the same nearest MATH ancestor; a selection that spans two math regions or lies outside math
     * gives false.
     */
    public static boolean isSingleListSelection(WmiMathDocumentView wmiMathDocumentView) throws WmiNoReadAccessException {
        boolean result = false;
        final WmiSelection selection = wmiMathDocumentView.getSelection();
        WmiCompositeModel compositeModel = null;
        if (selection != null) {
            final WmiModel[] nodes = new WmiModel[2];
            if (selection.getModelInterval(nodes, new int[2])) {
                compositeModel = (WmiCompositeModel)MathTreeUtils.findAncestorWithTag(nodes[0], ModelType.MATH);
                // The non-null check is needed because two ends outside any math would otherwise
                // compare equal as null.
                if (compositeModel == MathTreeUtils.findAncestorWithTag(nodes[1], ModelType.MATH) && compositeModel != null) {
                    result = true;
                }
            }
        }
        return result;
    }

    /**
     * Replaces the current selection or insertion point with an edit string under the document
     * write lock. A selection inside a single text node is deleted first. Otherwise, when both
     * ends lie in the same table cell or neither is in one, the node at the insertion point is
     * swapped for an empty text node styled from the root attribute set, and the pending position
     * is put at its start before applyEdit runs. Returns whether the edit was applied; reported
     * failures give false.
     */
    public static boolean applyTextEdit(final WmiMathDocumentView wmiMathDocumentView, final String s) throws WmiNoReadAccessException {
        boolean result = false;
        final WmiMathDocumentModel documentModel = (WmiMathDocumentModel)wmiMathDocumentView.getModel();
        try {
            // The lock is taken inside try, so the finally block releases it even when a write,
            // index or update failure is reported.
            WmiModelLock.writeLock(documentModel, true);
            final WmiSelection selection = wmiMathDocumentView.getSelection();
            final WmiModel[] nodes = new WmiModel[2];
            final int[] offsets = new int[2];
            selection.getModelInterval(nodes, offsets);
            boolean editable = true;
            if (nodes[0] != null && nodes[1] != null) {
                // Both ends must be editable; when either end is null the check is skipped and
                // editing stays allowed.
                editable = (documentModel.canEditElement(nodes[0]) && documentModel.canEditElement(nodes[1]));
            }
            // A collapsed selection inside one text node (equal offsets) matches here but does
            // nothing, so the method returns false without reaching the branch below.
            if (editable && nodes[0] == nodes[1] && nodes[0] instanceof H) {
                if (offsets[1] > offsets[0]) {
                    final H textNode = (H)nodes[0];
                    // Example: offsets 2 and 5 delete three characters starting at 2, and the
                    // caret is parked at offset 2 before the edit is applied.
                    textNode.deleteText(offsets[0], offsets[1] - offsets[0]);
                    wmiMathDocumentView.setPendingPosition(CursorUtil.positionAt(textNode, offsets[0]));
                    documentModel.applyEdit(s);
                    result = true;
                }
            }
            else if (editable && !spansDifferentGroups(nodes)) {
                final ModelPosition insertionPoint = InsertionHelper.getInsertionPoint(wmiMathDocumentView);
                if (insertionPoint != null) {
                    final WmiModel node = insertionPoint.getNode();
                    final WmiCompositeModel group = node.getGroup();
                    int index = -1;
                    if (group != null) {
                        index = group.indexOf(node);
                    }
                    // If the node has no group, no placeholder is inserted and the edit is still
                    // applied at the existing insertion point.
                    if (index >= 0) {
                        WmiFontAttributeSet textStyle = documentModel.getRootElement();
                        // A null root attribute set passes through as a null style for the new
                        // text node.
                        if (textStyle != null) {
                            textStyle = (WmiFontAttributeSet)textStyle.copy();
                        }
                        final H emptyText = new H(documentModel, "", textStyle);
                        // setAt replaces the child at index, so the node at the insertion point
                        // leaves the group in favour of the empty text node.
                        group.setAt(emptyText, index);
                        wmiMathDocumentView.setPendingPosition(CursorUtil.positionAt(emptyText, 0));
                    }
                    documentModel.applyEdit(s);
                    result = true;
                }
            }
        }
        catch (WmiNoWriteAccessException ex) {
            ExceptionDialog.report(ex);
        }
        catch (WmiModelIndexOutOfBoundsException ex) {
            ExceptionDialog.report(ex);
        }
        catch (WmiNoUpdateAccessException ex) {
            ExceptionDialog.report(ex);
        }
        finally {
            WmiModelLock.writeUnlock(documentModel);
        }
        return result;
    }

    /**
     * True only when there is no selection, the position marker's view maps to an editable model
     * inside a MATH region, and that region holds some content, because isEditableModel returns
     * true for a region without content.
     */
    public static boolean isAtEditablePosition(final WmiMathDocumentView wmiMathDocumentView) throws WmiNoReadAccessException {
        boolean result = false;
        final WmiSelection selection = wmiMathDocumentView.getSelection();
        final WmiPositionMarker positionMarker = wmiMathDocumentView.getPositionMarker();
        final WmiView view = (positionMarker != null) ? positionMarker.getView() : null;
        WmiModel model = null;
        if (view != null) {
            model = view.getModel();
        }
        if (model != null && selection == null && model.getOwner().canEditElement(model)) {
            final WmiCompositeModel compositeModel = (WmiCompositeModel)MathTreeUtils.findAncestorWithTag(model, ModelType.MATH);
            result = (compositeModel != null);
            if (result) {
                result = !isEditableModel(model);
            }
        }
        return result;
    }

    /**
     * Returns true when the node's MATH region (the node itself if it is MATH, otherwise its
     * nearest MATH ancestor) has no non-empty content, and also when there is no MATH ancestor at
     * all; a null node gives false.
     */
    public static boolean isEditableModel(final WmiModel node) throws WmiNoReadAccessException {
        boolean empty = false;
        if (node != null) {
            WmiCompositeModel mathModel = null;
            if (node.getType() == ModelType.MATH) {
                mathModel = (WmiCompositeModel)node;
            }
            else {
                mathModel = (WmiCompositeModel)MathTreeUtils.findAncestorWithTag(node, ModelType.MATH);
            }
            if (mathModel != null) {
                empty = !containsNonEmptyContent(mathModel);
            }
            else {
                empty = true;
            }
        }
        return empty;
    }

    /**
     * Depth-first scan that stops at the first sign of content: an MROW is searched recursively, a
     * text node counts only if it has characters, and any other child, a null one included, counts
     * as content. Example: MATH holding [MROW[empty text], text "x"] gets false from the MROW,
     * then true at "x".
     */
    private static boolean containsNonEmptyContent(final WmiCompositeModel compositeModel) throws WmiNoReadAccessException {
        boolean result = false;
        // A null model is treated as having no children, so it yields false.
        final int count = (compositeModel != null) ? compositeModel.size2() : 0;
        for (int i = 0; i < count; ++i) {
            final WmiModel child = compositeModel.getChild(i);
            if (child != null && child.getType() == ModelType.MROW) {
                // The recursive result overwrites result directly; that holds because any earlier
                // true has already ended the loop.
                result = containsNonEmptyContent((WmiCompositeModel)child);
            }
            else if (child instanceof H) {
                if (((H)child).length() > 0) {
                    result = true;
                }
            }
            else {
                result = true;
            }
            if (result) {
                break;
            }
        }
        return result;
    }

    /**
     * Resolves the position marker to a model position, shifts it one step in the given direction
     * when needed, and passes it to navigateToPosition with boundary crossing allowed. Only if
     * that reports success is the edit string applied under the write lock. Nothing happens while
     * a selection exists or the marker has no model, and the return value is the navigation
     * result.
     */
    public static boolean insertTextAtMarker(final WmiMathDocumentView wmiMathDocumentView, final String s, final int direction) throws WmiNoReadAccessException {
        boolean navigateToPosition = false;
        final WmiPositionMarker positionMarker = wmiMathDocumentView.getPositionMarker();
        final WmiView view = (positionMarker != null) ? positionMarker.getView() : null;
        WmiModel model = null;
        if (view != null) {
            model = view.getModel();
        }
        final WmiSelection selection = wmiMathDocumentView.getSelection();
        if (model != null && selection == null) {
            int offset = positionMarker.getOffset();
            // A text view's marker offset is relative to the view, so the view's start offset is
            // added to reach the model offset; a negative marker offset is kept as it is.
            if (view instanceof WmiTextView && offset >= 0) {
                offset += ((WmiTextView)view).getStartOffset();
            }
            ModelPosition move = new ModelPosition(model, offset);
            final int step = (direction > 0) ? 1 : -1;
            // Forward always takes one step first; backward steps only when the marker's model is
            // not navigable, otherwise the marker position is used unchanged. A null step result
            // ends the method with false.
            if (step == 1 || !CursorUtil.isNavigable(model)) {
                move = InsertionHelper.moveCursor(move, step);
            }
            if (move != null) {
                // Any position inside a phantom is redirected to the phantom's own start, so
                // navigateToPosition handles the phantom as one unit.
                final WmiCompositeModel compositeModel = (WmiCompositeModel)MathTreeUtils.findAncestorWithTag(move.getNode(), ModelType.MPHANTOM);
                if (compositeModel != null) {
                    move = new ModelPosition(compositeModel, 0);
                }
                // The position is first adjusted at fence edges by normalizePosition, then at
                // selection-text edges by stepPosition, and only the final position is navigated.
                navigateToPosition = navigateToPosition(wmiMathDocumentView, stepPosition(normalizePosition(move, direction), direction), true, direction);
                if (navigateToPosition) {
                    final WmiMathDocumentModel documentModel = (WmiMathDocumentModel)wmiMathDocumentView.getModel();
                    // navigateToPosition has already released its own lock by this point, so the
                    // document is locked again for applyEdit.
                    WmiModelLock.writeLock(documentModel, true);
                    try {
                        documentModel.applyEdit(s);
                    }
                    catch (WmiNoUpdateAccessException ex) {
                        ExceptionDialog.report(ex);
                    }
                    finally {
                        WmiModelLock.writeUnlock(documentModel);
                    }
                }
            }
        }
        return navigateToPosition;
    }

    /**
     * True when the two ends of a selection sit under different nearest MTD ancestors; two ends
     * with no MTD ancestor compare equal as null and give false.
     */
    private static boolean spansDifferentGroups(final WmiModel[] nodes) throws WmiNoReadAccessException {
        final WmiCompositeModel compositeModel = null;
        return MathTreeUtils.findAncestorWithTag(nodes[0], ModelType.MTD) != MathTreeUtils.findAncestorWithTag(nodes[1], ModelType.MTD);
    }

    /**
     * Dispatches on the kind of node at the position and performs the matching one-step change,
     * returning whether anything happened. Phantoms, spacers and non-math nodes go to
     * moveCursorAcross as a unit; text loses one character; an operator at offset 0 goes to
     * moveToAdjacentText; rows, elision groups and other composites are descended until text or a
     * fence edge is reached. crossBoundary permits one hop to a neighbouring position; the calls
     * from deleteCharacter pass false so no further hop follows.
     */
    private static boolean navigateToPosition(final WmiMathDocumentView wmiMathDocumentView, final ModelPosition modelPosition, boolean crossBoundary, final int direction) throws WmiNoReadAccessException {
        boolean result = false;
        WmiModel node = modelPosition.getNode();
        int offset = modelPosition.getOffset();
        WmiMathDocumentModel owner = null;
        if (node != null) {
            owner = node.getOwner();
        }
        ModelPosition position = modelPosition;
        WmiCompositeModel parent = null;
        // Without a node or owner there is nothing to lock, so the method returns false before
        // taking the lock.
        if (owner == null) {
            return result;
        }
        try {
            WmiModelLock.writeLock(owner, true);
            if (node instanceof WmiMathPhantomModel) {
                result = moveCursorAcross(wmiMathDocumentView, node, direction);
            }
            else if (node instanceof MathSpacer) {
                result = moveCursorAcross(wmiMathDocumentView, node, direction);
            }
            else if (!(node instanceof MathElement)) {
                result = moveCursorAcross(wmiMathDocumentView, node, direction);
            }
            else if (node instanceof H) {
                result = deleteCharacter(wmiMathDocumentView, (H)node, offset, crossBoundary, direction);
            }
            else if (node instanceof StyledOperator && offset == 0) {
                result = moveToAdjacentText(wmiMathDocumentView, node, direction);
            }
            else {
                if (node.getType() == ModelType.MROW) {
                    final ExpressionGroup expressionGroup = (ExpressionGroup)node;
                    final int size = expressionGroup.size2();
                    // A row counts as empty when it has no children or a single zero-length text
                    // node; such a row is moved across as a whole.
                    boolean empty = false;
                    if (size == 0) {
                        empty = true;
                    }
                    else if (size == 1) {
                        final WmiModel child = expressionGroup.getChild(0);
                        if (child instanceof H && ((H)child).length() == 0) {
                            empty = true;
                        }
                    }
                    if (empty) {
                        result = moveCursorAcross(wmiMathDocumentView, expressionGroup, direction);
                    }
                    else {
                        // Offset 0 enters at the first child's start and -1 at the last child's
                        // end; any other offset disables crossing, so nothing is done and false is
                        // returned.
                        if (offset == 0) {
                            position = new ModelPosition(expressionGroup.getChild(0), 0);
                        }
                        else if (offset == -1) {
                            position = new ModelPosition(expressionGroup.getChild(expressionGroup.size2() - 1), -1);
                        }
                        else {
                            crossBoundary = false;
                        }
                        if (crossBoundary) {
                            position = normalizePosition(position, direction);
                            position = stepPosition(position, direction);
                            result = navigateToPosition(wmiMathDocumentView, position, true, direction);
                        }
                    }
                    // The early return still runs the finally block, so the owner lock is
                    // released.
                    return result;
                }
                if (node instanceof ElisionGroup) {
                    final ElisionGroup elisionGroup = (ElisionGroup)node;
                    int firstAfterDivider = 0;
                    int lastBeforeDivider = 0;
                    boolean beforeDivider = true;
                    final int size = elisionGroup.size2();
                    // Scans from child 1 and skips gaps: lastBeforeDivider keeps the last non-gap
                    // index before the divider, firstAfterDivider the first non-gap index after
                    // it. Example: [A, B, Divider, Gap, C] gives 1 and 4. Either stays 0 when no
                    // such child exists, which targets child 0.
                    for (int i = 1; i < size; ++i) {
                        final WmiModel child = elisionGroup.getChild(i);
                        if (!(child instanceof ElisionGroup.Gap)) {
                            if (child instanceof ElisionGroup.Divider) {
                                beforeDivider = false;
                            }
                            else {
                                if (!beforeDivider) {
                                    firstAfterDivider = i;
                                    break;
                                }
                                lastBeforeDivider = i;
                            }
                        }
                    }
                    WmiModel target;
                    // Offset 0 enters past the divider; any other offset, such as -1, targets the
                    // last child before it, and the same offset is kept for the recursive call.
                    if (offset == 0) {
                        target = elisionGroup.getChild(firstAfterDivider);
                    }
                    else {
                        target = elisionGroup.getChild(lastBeforeDivider);
                    }
                    return navigateToPosition(wmiMathDocumentView, new ModelPosition(target, offset), true, direction);
                }
                WmiModel visited = null;
                // Descends through composites toward the boundary child on the side given by
                // offset. visited holds the node from the previous pass, so a fence step that
                // lands back on the same node is detected instead of looping forever.
                while (node instanceof WmiCompositeModel) {
                    if (node == visited) {
                        // No progress inside the structure; step out past the enclosing fence
                        parent = node.getGroup();
                        if (!(parent instanceof FencedModel)) {
                            break;
                        }
                        // A fence with at most one child whose content is a row is left alone,
                        // ending the descent with false.
                        if (parent.size2() <= 1 && node instanceof ExpressionGroup) {
                            break;
                        }
                        ((FencedModel)parent).positionAt(4);
                        // The cursor moves one step from the last computed position, and
                        // navigation recurses from there with the caller's crossBoundary setting.
                        position = InsertionHelper.moveCursor(position, (direction < 0) ? -1 : 1);
                        result = navigateToPosition(wmiMathDocumentView, position, crossBoundary, direction);
                        break;
                    }
                    else {
                        visited = node;
                        final WmiCompositeModel composite = (WmiCompositeModel)node;
                        if (composite instanceof WmiMathPhantomModel) {
                            result = moveCursorAcross(wmiMathDocumentView, composite, direction);
                            break;
                        }
                        if (composite instanceof FencedModel) {
                            // A fence is entered through normalizePosition and stepPosition
                            // instead of by child index; if they leave the node unchanged, the
                            // next pass finds it already visited.
                            position = stepPosition(normalizePosition(new ModelPosition(composite, offset), direction), direction);
                            node = position.getNode();
                        }
                        else {
                            final int count = composite.size2();
                            // Offset 0 descends to the first child; any other offset descends to
                            // the last child and becomes -1, so deeper levels keep aiming at the
                            // end. An empty composite yields null and ends the loop with false.
                            if (offset == 0) {
                                node = ((count > 0) ? composite.getChild(0) : null);
                            }
                            else {
                                node = ((count > 0) ? composite.getChild(count - 1) : null);
                                offset = -1;
                            }
                        }
                    }
                }
                // Only a text node reached by descent is edited: forward removes its first
                // character, backward its last, with crossing allowed.
                if (node instanceof H) {
                    final H textNode = (H)node;
                    result = deleteCharacter(wmiMathDocumentView, textNode, (direction > 0) ? 0 : textNode.length(), true, direction);
                }
            }
        }
        catch (WmiNoWriteAccessException ex) {
            ExceptionDialog.report(ex);
        }
        catch (WmiModelIndexOutOfBoundsException ex) {
            ExceptionDialog.report(ex);
        }
        finally {
            WmiModelLock.writeUnlock(owner);
        }
        return result;
    }

    /**
     * Takes a node out of its group in the given direction and picks the caret target. Table cells
     * go to moveWithinStructure. Otherwise a square root or root with children has its first child
     * kept in the group; a group with a view then wraps the node in a WrapperNode and is updated,
     * while a viewless group simply loses the node. If all other children are phantoms, the same
     * step is repeated one level up on the group. Apart from table cells, a null group or a MATH
     * group gives false.
     */
    private static boolean moveCursorAcross(final WmiMathDocumentView wmiMathDocumentView, final WmiModel modelNode, final int direction) throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException {
        boolean navigable = false;
        WmiCompositeModel group = modelNode.getGroup();
        WmiCompositeModel outerGroup = null;
        if (group != null) {
            // groupIndex is captured before any change, so it still addresses the group's slot in
            // the outer group after updates.
            outerGroup = group.getGroup();
        }
        int index = -1;
        if (group != null) {
            index = group.indexOf(modelNode);
        }
        int groupIndex = -1;
        if (outerGroup != null) {
            groupIndex = outerGroup.indexOf(group);
        }
        WmiModel target = null;
        // Backward moves aim at the end (-1) of the target, forward moves at its start (0).
        int targetOffset = (direction < 0) ? -1 : 0;
        boolean handled = false;
        if (group instanceof MathContainer.MathCell) {
            handled = true;
            navigable = moveWithinStructure(wmiMathDocumentView, (MathContainer.MathCell)group, direction);
        }
        if (group != null && group.getType() != ModelType.MATH) {
            if (!handled) {
                // Non-null only for a square root or root with children: its first child, which
                // stays in the group.
                WmiModel[] siblings = collectSiblings(group, index);
                if (group.getView() != null) {
                    if (siblings != null) {
                        // With a view the kept child goes after the node and siblings is cleared,
                        // so the phantom check below always runs in this case.
                        group.insertAllAt(siblings, index + 1);
                        siblings = null;
                    }
                    group.setAt(new WrapperNode(modelNode), index);
                }
                // Climbing upward is only considered when nothing was kept; a node that is its
                // group's only child also qualifies, since the loop finds no other child. Example:
                // a node alone in an MROW makes that MROW the next node to move across.
                boolean onlyPhantomSiblings = siblings == null;
                if (onlyPhantomSiblings) {
                    for (int i = 0; i < group.size2(); ++i) {
                        if (i != index && group.getChild(i).getType() != ModelType.MPHANTOM) {
                            onlyPhantomSiblings = false;
                            break;
                        }
                    }
                }
                if (onlyPhantomSiblings) {
                    navigable = moveCursorAcross(wmiMathDocumentView, group, direction);
                    target = null;
                }
                else if (group.getView() == null) {
                    // Size is taken after removal. Backward targets the previous child's end; at
                    // index 0 it clamps to index 0, offset 0. Example: removing index 2 of 3
                    // backward targets child 1 at its end.
                    group.removeAt(index);
                    if (siblings != null) {
                        group.insertAllAt(siblings, index);
                    }
                    final int size = group.size2();
                    if (targetOffset < 0 && --index < 0) {
                        index = 0;
                        targetOffset = 0;
                    }
                    if (size > index) {
                        target = group.getChild(index);
                    }
                    else if (size > 0) {
                        target = group.getChild(group.size2() - 1);
                    }
                    navigable = true;
                }
                else {
                    // With a view the group itself is refreshed through a pending update, and the
                    // target becomes the group's own slot in the outer group.
                    final PendingUpdates pendingUpdates = new PendingUpdates();
                    pendingUpdates.schedule(group);
                    pendingUpdates.flush();
                    if (outerGroup != null) {
                        target = outerGroup.getChild(groupIndex);
                        if (direction > 0) {
                            final ModelType type = group.getType();
                            // Moving forward out of a non-first child of a fraction, superscript,
                            // subscript or sub-superscript aims at the end of that slot instead of
                            // its start.
                            if (index != 0 && (type == ModelType.MFRAC || type == ModelType.MSUP || type == ModelType.MSUB || type == ModelType.MSUBSUP)) {
                                targetOffset = -1;
                            }
                        }
                    }
                    navigable = true;
                }
            }
            if (target != null) {
                // Backward onto an H uses its length as the offset. Forward moves land at the
                // target offset, which is 0 unless the end was chosen above.
                if (direction < 0) {
                    if (target instanceof H) {
                        targetOffset = ((H)target).length();
                    }
                    wmiMathDocumentView.setPendingPosition(new ModelPosition(target, targetOffset));
                }
                else {
                    wmiMathDocumentView.setPendingPosition(new ModelPosition(target, targetOffset));
                }
            }
        }
        return navigable;
    }

    /**
     * Finds a nearby text node before the operator is moved across, since moveCursorAcross can
     * remove the operator from its group. A previous sibling is used at its end: directly if it is
     * text, otherwise the next text node found from it. Failing that, the next text node from the
     * operator is used; its offset is 0 only when there was no previous sibling, and -1 otherwise.
     * That text position then replaces the pending position set by moveCursorAcross. The operator
     * must have a group, since a null group throws on indexOf.
     */
    private static boolean moveToAdjacentText(final WmiMathDocumentView wmiMathDocumentView, final WmiModel modelNode, final int direction) throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException {
        final WmiCompositeModel group = modelNode.getGroup();
        final int index = group.indexOf(modelNode);
        H textNode = null;
        int offset = 0;
        if (index > 0) {
            final WmiModel child = group.getChild(index - 1);
            if (child instanceof H) {
                textNode = (H)child;
                offset = -1;
            }
            else if (child != null) {
                // The class object of the text model is resolved once and cached in hClassCache;
                // later calls reuse it.
                textNode = (H)MathTreeUtils.findNextOfClass(child, (EditNavigator.hClassCache == null) ? (EditNavigator.hClassCache = loadClass("com.tallezo.mathdoc.model.H")) : EditNavigator.hClassCache);
                offset = -1;
            }
        }
        if (textNode == null) {
            textNode = (H)MathTreeUtils.findNextOfClass(modelNode, (EditNavigator.hClassCache == null) ? (EditNavigator.hClassCache = loadClass("com.tallezo.mathdoc.model.H")) : EditNavigator.hClassCache);
        }
        final boolean moveCursorAcross = moveCursorAcross(wmiMathDocumentView, modelNode, direction);
        if (moveCursorAcross && textNode != null) {
            wmiMathDocumentView.setPendingPosition(CursorUtil.positionAt(textNode, offset));
        }
        return moveCursorAcross;
    }

    /**
     * Deletes from a table cell according to the cell's flags and picks the next caret target. A
     * column is removed from every row only when the row has more than one cell and the cell is
     * not the first; the row is removed when flagged. If the table ends up empty, the table itself
     * is moved across and that result returned; otherwise the result is true. Backward tries cell
     * cellIndex-1, then row rowIndex-1 at its end, then row 0; forward tries cell cellIndex+1,
     * then row rowIndex+1, then the last row's end.
     */
    private static boolean moveWithinStructure(final WmiMathDocumentView wmiMathDocumentView, final MathContainer.MathCell mathCell, final int direction) throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException {
        boolean success = true;
        final boolean shouldRemoveFromRow = mathCell.shouldRemoveFromRow();
        final boolean shouldRemoveColumn = mathCell.shouldRemoveColumn();
        final MathContainer mathContainer = (MathContainer)MathTreeUtils.findAncestorWithTag(mathCell, ModelType.MTABLE);
        final MathContainer.MathRowGroup mathRowGroup = (MathContainer.MathRowGroup)mathCell.getGroup();
        final int cellIndex = mathRowGroup.indexOf(mathCell);
        final int rowIndex = mathContainer.indexOf(mathRowGroup);
        if (shouldRemoveColumn && mathRowGroup.size2() > 1 && cellIndex > 0) {
            // Each child of the table is cast to a row group, and the child at cellIndex is
            // removed from every one of them.
            for (int i = 0; i < mathContainer.size2(); ++i) {
                ((MathContainer.MathRowGroup)mathContainer.getChild(i)).removeAt(cellIndex);
            }
        }
        if (shouldRemoveFromRow) {
            mathContainer.removeAt(rowIndex);
        }
        WmiModel selectionTarget = null;
        int targetOffset = 0;
        // An empty table has no target inside it, so the whole table is moved across in the same
        // direction.
        if (mathContainer.size2() == 0) {
            success = moveCursorAcross(wmiMathDocumentView, mathContainer, direction);
        }
        else if (direction < 0) {
            if (shouldRemoveFromRow) {
                if (rowIndex > 0) {
                    selectionTarget = mathContainer.getChild(rowIndex - 1);
                    targetOffset = -1;
                }
                else {
                    selectionTarget = mathContainer.getChild(0);
                }
            }
            else if (cellIndex > 0) {
                selectionTarget = mathRowGroup.getChild(cellIndex - 1);
                targetOffset = -1;
            }
            else if (rowIndex > 0) {
                selectionTarget = mathContainer.getChild(rowIndex - 1);
                targetOffset = -1;
            }
            else {
                selectionTarget = mathContainer.getChild(0);
            }
        }
        else {
            // lastRow is computed after any removal, so it matches the current row count.
            final int lastRow = mathContainer.size2() - 1;
            if (shouldRemoveFromRow) {
                if (rowIndex < lastRow) {
                    selectionTarget = mathContainer.getChild(rowIndex + 1);
                }
                else {
                    selectionTarget = mathContainer.getChild(lastRow);
                    targetOffset = -1;
                }
            }
            else if (cellIndex < mathRowGroup.size2() - 1) {
                selectionTarget = mathRowGroup.getChild(cellIndex + 1);
            }
            else if (rowIndex < lastRow) {
                selectionTarget = mathContainer.getChild(rowIndex + 1);
            }
            else {
                selectionTarget = mathContainer.getChild(lastRow);
                targetOffset = -1;
            }
        }
        if (selectionTarget != null) {
            wmiMathDocumentView.setPendingPosition(new ModelPosition(selectionTarget, targetOffset));
        }
        return success;
    }

    /**
     * Deletes one character beside the given offset, or hops one position across a boundary when
     * crossBoundary allows. A negative offset means the end of the text. Example: "ab" at offset 2
     * or -1 backward deletes "b" and puts the caret at 1; forward at offset 0 deletes "a" and
     * keeps the caret at 0. A hop navigates the neighbouring position with crossBoundary false, so
     * at most one hop happens. If nothing changed and the text is empty, the empty node itself is
     * moved across.
     */
    private static boolean deleteCharacter(final WmiMathDocumentView wmiMathDocumentView, final H textNode, int text, final boolean crossBoundary, final int direction) throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException {
        final WmiMathDocumentModel owner = textNode.getOwner();
        boolean removeSpace = false;
        // A lone space between an identifier entity and a following identifier is flagged, so
        // setCaretPosition removes the space node after the deletion.
        if (textNode.getText().equals(" ")) {
            final WmiModel previousLeafSibling = MathTreeUtils.findPreviousLeafSibling(owner, textNode);
            final WmiModel nextLeafSibling = MathTreeUtils.findNextLeafSibling(owner, textNode);
            if (previousLeafSibling instanceof IdentifierEntity && nextLeafSibling instanceof MathIdentifier) {
                removeSpace = true;
            }
        }
        boolean result = false;
        final int length = textNode.length();
        if (text < 0) {
            text = length;
        }
        if (direction < 0) {
            if (text > 0) {
                --text;
                textNode.deleteText(text, 1);
                setCaretPosition(textNode, text, removeSpace, wmiMathDocumentView);
                result = true;
            }
            else if (crossBoundary) {
                WmiCompositeModel compositeModel = textNode.getGroup();
                // Climbs past single-child ancestors; the backward hop is only taken when the
                // first ancestor with several children is an MROW.
                while (compositeModel != null && compositeModel.size2() == 1) {
                    compositeModel = compositeModel.getGroup();
                }
                if (compositeModel != null && compositeModel.getType() == ModelType.MROW) {
                    // A null step result leaves result false, and the empty-text check below may
                    // still apply.
                    final ModelPosition previous = InsertionHelper.moveCursor(new ModelPosition(textNode, text), -1);
                    if (previous != null) {
                        result = navigateToPosition(wmiMathDocumentView, previous, false, direction);
                    }
                }
            }
        }
        else if (text < length) {
            textNode.deleteText(text, 1);
            setCaretPosition(textNode, text, removeSpace, wmiMathDocumentView);
            result = true;
        }
        else if (crossBoundary) {
            final ModelPosition next = InsertionHelper.moveCursor(new ModelPosition(textNode, text), 1);
            if (next != null) {
                result = navigateToPosition(wmiMathDocumentView, next, false, direction);
            }
        }
        if (!result && length == 0) {
            result = moveCursorAcross(wmiMathDocumentView, textNode, direction);
        }
        return result;
    }

    /**
     * Moves a position onto a fence's own edge positions, given by FencedModel.positionAt with
     * index 0, 1, 2 or 3, when it sits at a fence edge in the given direction; any other position
     * is returned unchanged. A fence node uses 3 backward from a non-zero offset and 0 forward
     * from offset 0. A node inside a fence uses 1 backward from offset 0 and 2 forward from its
     * end, but only when it is the first, or the last, child at every level up to the fence.
     */
    private static ModelPosition normalizePosition(ModelPosition modelPosition, final int direction) throws WmiNoReadAccessException {
        final WmiModel node = modelPosition.getNode();
        final int offset = modelPosition.getOffset();
        if (node instanceof FencedModel) {
            try {
                // The lock is taken on the node passed in, not on its document, and is released in
                // finally.
                WmiModelLock.writeLock(node, true);
                if (offset != 0 && direction < 0) {
                    modelPosition = ((FencedModel)node).positionAt(3);
                }
                else if (offset == 0 && direction > 0) {
                    modelPosition = ((FencedModel)node).positionAt(0);
                }
            }
            catch (WmiNoWriteAccessException ex) {
                ExceptionDialog.report(ex);
            }
            finally {
                WmiModelLock.writeUnlock(node);
            }
        }
        else {
            final WmiCompositeModel fenced = (WmiCompositeModel)MathTreeUtils.findAncestorWithTag(node, ModelType.MFENCED);
            if (fenced != null) {
                try {
                    WmiModelLock.writeLock(node, true);
                    if (offset == 0 && direction < 0) {
                        // Only when the node is the first descendant all the way up to the fence
                        WmiModel current;
                        for (current = node; current != fenced && current != null; current = current.getGroup()) {
                            if (current.getGroup().getChild(0) != current) {
                                current = null;
                                break;
                            }
                        }
                        if (current != null) {
                            modelPosition = ((FencedModel)fenced).positionAt(1);
                        }
                    }
                    else {
                        boolean atEnd = false;
                        if (!(node instanceof H)) {
                            atEnd = (offset == -1);
                        }
                        else {
                            final int length = ((H)node).length();
                            // For text, both -1 and the text length count as the end; other nodes
                            // use only -1.
                            atEnd = ((offset == -1 || offset == length) ? true : false);
                        }
                        if (atEnd && direction > 0) {
                            // Only when the node is the last descendant all the way up to the fence
                            WmiModel current;
                            for (current = node; current != fenced && current != null; current = current.getGroup()) {
                                final WmiCompositeModel group = current.getGroup();
                                if (group.getChild(group.size2() - 1) != current) {
                                    current = null;
                                    break;
                                }
                            }
                            if (current != null) {
                                modelPosition = ((FencedModel)fenced).positionAt(2);
                            }
                        }
                    }
                }
                catch (WmiNoWriteAccessException ex) {
                    ExceptionDialog.report(ex);
                }
                finally {
                    WmiModelLock.writeUnlock(node);
                }
            }
        }
        return modelPosition;
    }

    /**
     * Replaces a position on a selection-text model with the model's own positionAt result at edge
     * offsets: forward at 0 or size-1, backward at 1, -1 or size. Example: with size 3, forward at
     * 2 or backward at 3 is replaced, forward at 1 is not. Positions on any other node are
     * returned unchanged.
     */
    private static ModelPosition stepPosition(ModelPosition modelPosition, final int direction) throws WmiNoReadAccessException {
        final WmiModel node = modelPosition.getNode();
        final int offset = modelPosition.getOffset();
        if (node instanceof SelectionTextModel) {
            final int size = ((SelectionTextModel)node).size();
            if ((direction == 1 && offset == 0) || (direction == -1 && offset == 1) || (direction == 1 && offset == size - 1) || (direction == -1 && offset == -1) || (direction == -1 && offset == size)) {
                try {
                    WmiModelLock.writeLock(node, true);
                    modelPosition = ((SelectionTextModel)node).positionAt(offset);
                }
                catch (WmiNoWriteAccessException ex) {
                    ExceptionDialog.report(ex);
                }
                finally {
                    WmiModelLock.writeUnlock(node);
                }
            }
        }
        return modelPosition;
    }

    /**
     * Records the caret after a deletion, normally at the given offset in the text node. For a
     * flagged space, the caret goes to the end of the previous leaf, which is looked up before the
     * space node is removed from its group; the group is then normalized.
     */
    private static void setCaretPosition(final H textNode, final int offset, final boolean removeSpace, final WmiMathDocumentView wmiMathDocumentView) throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException {
        ModelPosition modelPosition = null;
        final WmiMathDocumentModel owner = textNode.getOwner();
        if (!removeSpace) {
            modelPosition = CursorUtil.positionAt(textNode, offset);
        }
        else {
            final WmiModel previousLeafSibling = MathTreeUtils.findPreviousLeafSibling(owner, textNode);
            modelPosition = new ModelPosition(previousLeafSibling, -1);
            final WmiCompositeModel group = textNode.getGroup();
            group.removeAt(group.indexOf(textNode));
            WmiInsertGenericMathCommand.normalizeGroup(group);
        }
        wmiMathDocumentView.setPendingPosition(modelPosition);
    }

    /**
     * Returns the first child of the node at index in the given composite when that node is a
     * square root or root with a non-null first child, otherwise null. count is cut to 1 for both
     * registered types, so at most one child is returned. Read failures are reported and give
     * null.
     */
    private static WmiModel[] collectSiblings(final WmiModel modelNode, final int index) throws WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException {
        WmiModel[] toArray = null;
        try {
            WmiModel child = null;
            if (modelNode instanceof WmiCompositeModel) {
                child = ((WmiCompositeModel)modelNode).getChild(index);
            }
            if (child instanceof WmiCompositeModel) {
                final ModelType type = child.getType();
                if (EditNavigator.groupTypes.contains(type)) {
                    final WmiCompositeModel compositeModel = (WmiCompositeModel)child;
                    int count = compositeModel.size2();
                    if (count > 0) {
                        if (type == ModelType.MSQRT || type == ModelType.MROOT) {
                            count = 1;
                        }
                        final ArrayList list = new ArrayList();
                        for (int i = 0; i < count; ++i) {
                            final WmiModel grandChild = compositeModel.getChild(i);
                            if (grandChild != null) {
                                list.add(grandChild);
                            }
                        }
                        final int size = list.size();
                        if (size > 0) {
                            toArray = new WmiModel[size];
                            list.toArray(toArray);
                        }
                    }
                }
            }
        }
        catch (WmiNoReadAccessException ex) {
            ExceptionDialog.report(ex);
        }
        return toArray;
    }

    /**
     * Resolves a class by name; a missing class is rethrown as NoClassDefFoundError with the
     * original exception as its cause.
     */
    static Class loadClass(final String name) {
        try {
            return Class.forName(name);
        }
        catch (ClassNotFoundException ex) {
            throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(ex);
        }
    }
}
