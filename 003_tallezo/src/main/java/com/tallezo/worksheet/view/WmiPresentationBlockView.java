package com.tallezo.worksheet.view;

import com.tallezo.mathdoc.controller.WmiEditController;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.model.CompositeModel;
import com.tallezo.mathdoc.model.MathTreeUtils;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.ModelPosition;
import com.tallezo.mathdoc.model.ModelTag;
import com.tallezo.mathdoc.model.TagElement;
import com.tallezo.mathdoc.model.TextContainer;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiDefaultPositionUpdateHandler;
import com.tallezo.mathdoc.view.WmiLayoutDecorator;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiParagraphView;
import com.tallezo.mathdoc.view.WmiParagraphView$WmiParagraphInlineView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiRowView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.worksheet.model.ContentGroup;
import com.tallezo.worksheet.model.ExecutionGroupModel;
import com.tallezo.worksheet.model.ModelType;
import com.tallezo.worksheet.model.RangeGroup;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Row view of a presentation block. Its children are <em>paragraph</em> views, which each
 * contain one or more <em>content</em> views, or single views (such as collapsed group views)
 * that stand on their own.
 *
 * The paragraphs are built from a flat list of content models extracted from the block's
 * model. Each run of content views up to the next group or text field forms one paragraph.
 */
public class WmiPresentationBlockView
    extends WmiRowView
{
    public WmiPresentationBlockView(ModelNode model, WmiMathDocumentView view)
    {
        super(model, view);
    }

    /**
     * Registers a pending position update on the document view so that the marker
     * position is restored when the layout is re-done.
     */
    public static void setPendingPositionUpdate( WmiMathDocumentView view )
        throws NoReadAccessException
    {
        // The marker's own position is kept unless its model turns out to be hidden below.
        ModelPosition updater = null;
        if ( view != null ) {
            ModelNode node = null;
            WmiPositionMarker marker = view.getPositionMarker();
            if ( marker != null ) {
                updater = marker.getModelPosition();
                WmiView markerView = marker.getView();
                if (markerView != null) {
                    node = markerView.getModel();
                }
            }

            // A search starts only when the marker's model is hidden. A marker with no view leaves
            // node null, and its position is used as it is.
            if (node != null && !node.isVisible()) {
                // First try: the end of the input preceding the output that holds the marker,
                // otherwise a marker position that is visible.
                CompositeModel outputGroup = MathTreeUtils.findAncestorWithTag(node, ModelType.OUTPUT);
                if (outputGroup != null) {
                    // The cast assumes the INPUT found before the output is a CompositeModel.
                    CompositeModel inputGroup = (CompositeModel)
                    MathTreeUtils.findPreviousWithTagWithin(outputGroup.getParent(), outputGroup,
                                                            ModelType.INPUT);
                    if (inputGroup != null) {
                        updater = MathTreeUtils.rightmostPath(inputGroup).toPosition(inputGroup.getDocument());
                    }
                } else {
                    updater = WmiViewUtil.findVisibleMarkerPosition(view);
                }
                
                // This also runs when the first search returned a position whose node is still
                // hidden. In that case it may replace it with the start of the next output.
                if (updater == null || !updater.getNode().isVisible()) {
                    // Fall back to the start of the output following the input
                    CompositeModel inputGroup = MathTreeUtils.findAncestorWithTag(node, ModelType.INPUT);
                    if (inputGroup != null) {
                        CompositeModel nextOutputGroup = (CompositeModel) MathTreeUtils.findNextWithTagWithin(inputGroup.getParent(),
                                                                                                              inputGroup,
                                                                                                              ModelType.OUTPUT);
                        if (nextOutputGroup != null) {
                            updater = MathTreeUtils.leftmostPath(nextOutputGroup).toPosition(nextOutputGroup.getDocument());
                        }
                    }
                }
            }
        }

        // With a null view, or no marker, or no position found, updater stays null and no handler
        // is set.
        if (updater != null) {
            view.setPendingPositionUpdateHandler(new WmiDefaultPositionUpdateHandler(view, updater));
        }
    }


    public void updateView()
    {
        // The rebuild is deferred. layoutView calls deferredUpdateView whenever the layout is not
        // valid.
        invalidate(1);
    }

    /**
     * Rebuilds the children of this view: the content views are matched against the
     * extracted content models, reused where possible, and grouped into paragraphs.
     */
    public void deferredUpdateView()
        throws NoReadAccessException
    {
        WmiView[] oldChildren = extractViews();
        ModelNode[] newChildren = extractModels();

        // Try to reuse existing views, using an index table into the old children
        int lengthNewChildren = newChildren.length;
        // This is parallel to newChildren. An entry stays null for a null or hidden model, or when
        // there is no view factory.
        WmiView[] matchingOldViews = new WmiView[lengthNewChildren];

        int numOldChildren = (oldChildren != null) ? oldChildren.length : 0;
        // This is a permutation of old indices. Slots [0, m) hold old views already matched and
        // slots [m, n) the unmatched ones. For example, with old [A,B,C] and new [C,A], C is found
        // at k=2, giving [2,1,0] and m=1. A is found at k=2, giving [2,0,1] and m=2. Slot 2 then
        // points at B, which is released.
        int[] indexesOldChildrenRefByNew = new int[numOldChildren];
        // m = number of old children already matched
        int m = 0;
        int k;
        WmiMathDocumentView dview = getDocumentView();
        WmiEditController controller = getViewFactory();

        // Set initial indices
        for (int i = 0; i < numOldChildren; i++) {
            indexesOldChildrenRefByNew[i] = i;
        }

        for (int i = 0; i < lengthNewChildren; i++) {
            ModelNode newModel = newChildren[i];
            if (newModel != null) {
                // The search starts at m so each old view is matched to at most one new model.
                for (k = m; k < numOldChildren; k++) {
                    int j = indexesOldChildrenRefByNew[k];
                    WmiView oldChild = oldChildren[j];
                    // the model must match and be observed by this view only
                    if (oldChild != null &&
                        oldChild.getModel() == newModel && hasUniqueViewObserver(newModel, dview)) {
                        matchingOldViews[i] = oldChild;
                        // Swapping the found slot into position m keeps the table a permutation
                        // and moves the matched index out of the search range.
                        indexesOldChildrenRefByNew[k] = indexesOldChildrenRefByNew[m];
                        indexesOldChildrenRefByNew[m] = j;
                        m++;
                        break;
                    }
                }
                if (newModel.isVisible()) {
                    if (matchingOldViews[i] == null) {
                        if (controller == null) {
                            matchingOldViews[i] = null;
                        } else {
                            matchingOldViews[i] = controller.createView(newModel, this);
                        }
                    }
                } else {
                    // models that are not visible get no view
                    if (matchingOldViews[i] != null) {
                        // A reused view of a hidden model is released here, since it gets no slot.
                        matchingOldViews[i].release();
                    }
                    matchingOldViews[i] = null;
                }
            }
        }

        // Only the old views left in slots m and above were never matched, so only they are
        // released.
        for (k = m; k < numOldChildren; k++) {
            WmiView oldChild = oldChildren[indexesOldChildrenRefByNew[k]];
            if (oldChild != null) {
                oldChild.release();
            }
        }

        // Both branches copy min(lengthNewChildren, childCount) current children. createParagraph
        // can then compare slot k2 with the child that held it before.
        WmiView[] newCombinedView = new WmiView[lengthNewChildren];
        // Start from the current children so that createParagraph can reuse them
        if (lengthNewChildren < childCount) {
            if (lengthNewChildren > 0) {
                System.arraycopy(children, 0, newCombinedView, 0, lengthNewChildren);
            }
        } else {
            if (childCount > 0) {
                System.arraycopy(children, 0, newCombinedView, 0, childCount);
            }
        }

        int index = 0;
        int k2 = 0;
        // Creates the paragraph views (and single views such as collapsed groups);
        // index is the start of the next paragraph
        while (index < lengthNewChildren && matchingOldViews[index] != null) {
            // Each call consumes span views and fills slot k2, so k2 never exceeds
            // lengthNewChildren.
            index = createParagraph(matchingOldViews, newCombinedView, index, k2);
            k2++;
        }

        // Going backwards (the first child is skipped), only the last collapsed group
        // with 2D output keeps its label
        int iMinSessLabels = 1;
        // Walking from the last child down to index 1, the first collapsed group with output keeps
        // its label. Every earlier one, and every one without output, is suppressed.
        for (int k3 = k2 - 1; k3 > 0; k3--) {
            WmiView newChild = newCombinedView[k3];
            if (newChild instanceof WmiPresentationBlockView$WmiCollapsedGroupView) {
                WmiPresentationBlockView$WmiCollapsedGroupView cgw = (WmiPresentationBlockView$WmiCollapsedGroupView) newChild;
                if (iMinSessLabels == 0) {
                    cgw.suppressLabel();
                } else if (!cgw.has2DOutput()) {
                    cgw.suppressLabel();
                } else {
                    iMinSessLabels = 0;
                }
            }
        }
        // The array is trimmed to the k2 slots actually filled.
        children = new WmiView[k2];
        System.arraycopy(newCombinedView, 0, children, 0, k2);
        this.childCount = k2;
    }

    /**
     * Builds the child view at position k2 from the views starting at beg: either a single
     * view or a paragraph view holding a run of views. Sets its parent.
     * @return index 1 beyond the end of the paragraph
     */
    private int createParagraph(WmiView[] newChildren, WmiView[] revisedChildren, int beg, int k2)
        throws NoReadAccessException
    {
        boolean paragraph = true;
        // Span 0 means the view at beg is a group or text field. It is placed alone as one slot.
        int span = computeParagraphSpan(newChildren, beg);
        if (span == 0) {
            // a group or text field stands on its own
            paragraph = false;
            span = 1;
        }
        int end = beg + span; // stop index (1 after)
        if (span == 1 && !paragraph) {
            WmiView currentRoot = newChildren[beg];
            // A text field in the output of a collapsed group is shown inside a collapsed group view
            if (currentRoot instanceof WmiPresentationTextFieldView) {
                boolean irregularParent = false;
                WmiCompositeView parent = currentRoot.getParentView();
                // A text field wrapped in an earlier pass still has that wrapper as its parent.
                if (parent instanceof WmiPresentationBlockView$WmiCollapsedGroupView) {
                    irregularParent = true;
                }
                ModelNode currentModelRoot = currentRoot.getModel();
                if (currentModelRoot != null) {
                    CompositeModel isOutput = MathTreeUtils.findAncestorWithTag(currentModelRoot, ModelType.OUTPUT);
                    if (isOutput != null) {
                        // This cast assumes the GROUP ancestor is an ExecutionGroupModel.
                        ExecutionGroupModel parentInput = (ExecutionGroupModel) MathTreeUtils.findAncestorWithTag(currentModelRoot, ModelType.GROUP);
                        if (parentInput != null && parentInput.isOutputCollapsed()) {
                            WmiPresentationBlockView$WmiCollapsedGroupView cgw = new WmiPresentationBlockView$WmiCollapsedGroupView(parentInput, getDocumentView(),
                                                                          (WmiPositionedView)currentRoot);
                            currentRoot = cgw;
                            if (irregularParent) {
                                // release the previous collapsed parent
                                WmiPresentationBlockView$WmiCollapsedGroupView currentParent = (WmiPresentationBlockView$WmiCollapsedGroupView) parent;
                                // The new wrapper has already made itself the text field's parent,
                                // so the old wrapper can be dropped.
                                currentParent.release(false);
                            }
                        }
                    }
                }
            }
            revisedChildren[k2] = currentRoot;
        } else {
            boolean useOldView = false;
            boolean freeParagraphs = true;
            WmiParagraphView paragraphView = null;
            // An old paragraph is reused only if it holds the same views, in the same order and
            // the same number.
            if (revisedChildren[k2] instanceof WmiParagraphView) {
                // The old paragraph view can be reused if it holds exactly the same children
                useOldView = true;
                freeParagraphs = false;
                paragraphView = (WmiParagraphView) revisedChildren[k2];
                int currentNumChildren = paragraphView.getChildCount();
                if (currentNumChildren != span) {
                    // Discard the view
                    useOldView = false;
                } else {
                    // Compare span number of children
                    for (int k = 0; k < span; k++) {
                        if (paragraphView.getChild(k) != newChildren[beg+k]) {
                            useOldView = false;
                            break;
                        }
                    }
                }
            }
            if (!useOldView) {  // build the view anew
                // Whatever held slot k2 before is released. A collapsed group first detaches any
                // view that is still in newChildren, and execution group views are left alone,
                // because they may be placed again.
                WmiView currentChild = revisedChildren[k2];
                if (currentChild instanceof WmiParagraphView) {
                    paragraphView = (WmiParagraphView) currentChild;
                    paragraphView.release(freeParagraphs);
                }
                else if (currentChild instanceof WmiPresentationBlockView$WmiCollapsedGroupView) {
                    WmiPresentationBlockView$WmiCollapsedGroupView cgw = (WmiPresentationBlockView$WmiCollapsedGroupView) currentChild;
                    cgw.releaseExcluding(newChildren);
                }
                else if (! (currentChild instanceof WmiExecutionGroupView) && currentChild != null) {
                    currentChild.release();
                }
                final WmiView[] newParagraphChildren = new WmiView[span];
                for (int k = 0; k < span; k++) {
                    newParagraphChildren[k] = newChildren[beg+k];
                }
                // the paragraph's model is the parent of the first child's model
                ModelNode newModelParent;
                // newChildren[beg] is never null here, since the caller stops at the first null
                // entry.
                ModelNode firstModelNode = newParagraphChildren[0].getModel();
                if (firstModelNode != null) {
                    newModelParent = firstModelNode.getParent();
                } else {
                    newModelParent = getModel(); // this view's model
                }
                // The anonymous paragraph view takes the run of views directly as its children.
                revisedChildren[k2] = new WmiPresentationBlockView$WmiPresentationBlockParagraphView(newModelParent, getDocumentView()) {
                    {
                        // The initializer runs after the super constructor and overwrites whatever
                        // children it set up.
                        this.children = newParagraphChildren;
                        this.childCount = newParagraphChildren.length;
                        int firstNonNull = 0;
                        for (int i=0;i<childCount;i++) {
                            if (children[i] != null) {
                                firstNonNull = i;
                                break;
                            }
                        }
                        if (firstNonNull != 0) {
                            // drop the leading null entries
                            childCount -= firstNonNull;
                            System.arraycopy(children, firstNonNull, children, 0, childCount);
                            // The entries are shifted left and the tail is cleared. For example,
                            // [null,null,a,b] becomes [a,b,null,null] with childCount 2. Nulls
                            // after the first view are kept and skipped below.
                            Arrays.fill(children, childCount, this.children.length, null);
                        }
                        for (int i=0;i<childCount;i++) {
                            if (children[i] != null) {
                                // set the parent view!
                                children[i].setParentView(this);
                            }
                        }
                    }

                    public void registerObserver()
                    {
                        // Model changes do not reach this paragraph directly. The enclosing block
                        // rebuilds it.
                        return; // no document observers
                    }

                    protected boolean requiresUpdateOnLayout()
                    {
                        return false;
                    }
                };
            }
        }
        // and the parent view must be set
        revisedChildren[k2].setParentView(this);
        return end;
    }

    /**
     * Compute the span of the paragraph starting at index beg: the number of views up to
     * the next group or text field view.
     * @return the number of views in the paragraph; 0 if the view at beg is a group or
     * text field
     */
    private int computeParagraphSpan(WmiView[] newChildren, int beg)
        throws NoReadAccessException
    {
        // Example: for views [t,t,G,t], beg 0 gives span 2, beg 2 gives 0 and beg 3 gives 1. A
        // null view has no tag, so it never ends a run.
        int end = beg;
        int totNumViews = newChildren.length;
        while (end < totNumViews) {
            WmiView currentChild = newChildren[end];
            ModelNode currentModel = (currentChild!=null) ? currentChild.getModel() : null;
            ModelTag currentModelType = (currentModel!=null) ? currentModel.getTag() : null;
            if (currentModelType == ModelType.GROUP ||
                currentModelType == ModelType.TEXT_FIELD) {
                --end; // the paragraph ends before this view
                break;
            }
            end++;
        }
        // Running off the end leaves end one past the last view. Stepping back makes the span
        // include it.
        if (end == totNumViews) {
            end--; // put back in last view
        }
        int span = (end-beg+1);
        return span;
    }

    /**
     * Get all the content views below this view, looking through paragraph, collapsed
     * group and inline views.
     */
    private WmiView[] extractViews() {
        // Paragraph, collapsed-group and inline wrappers are looked through, so the old content
        // views line up one-to-one with the flat model list.
        ArrayList array = new ArrayList();
        extractViews(this, array);
        WmiView[] views = new WmiView[array.size()];
        array.toArray(views);

        return views;
    }

    private static void extractViews(WmiCompositeView view, ArrayList array) {
        int numChildren = view.getChildCount();
        for (int i = 0; i < numChildren; i++) {
            WmiView child = view.getChild(i);
            if ((child instanceof WmiPresentationBlockView$WmiPresentationBlockParagraphView) || (child instanceof WmiPresentationBlockView$WmiCollapsedGroupView)) {
                extractViews((WmiCompositeView)child, array);
            } else if (child instanceof WmiParagraphView$WmiParagraphInlineView) {
                WmiParagraphView.extractViews((WmiCompositeView)child, array);
            } else {
                array.add(child);
            }
        }
    }

    /**
     * Extract the content models of this block as a flat list; a view is created for
     * each one.
     */
    private ModelNode[] extractModels()
        throws NoReadAccessException
    {
        ArrayList array = new ArrayList();
        // This cast requires the block's model to be a CompositeModel.
        extractModels((CompositeModel)getModel(), array);
        ModelNode[] models = new ModelNode[array.size()];
        array.toArray(models);

        return models;
    }

    private void extractModels(CompositeModel parent, ArrayList array)
        throws NoReadAccessException
    {
        int numNodes = parent.getChildCount();
        for (int i = 0; i < numNodes; i++) {
            ModelNode child = parent.getChild(i);
            // Hidden children and everything below them are skipped.
            if (child.isVisible()) {
                if (child instanceof ExecutionGroupModel) {
                    extractModelsFromGroup((ExecutionGroupModel) child, array);
                } else if (child instanceof TagElement) {
                    // A TagElement is treated as a CompositeModel and flattened into the same
                    // list.
                    extractModels((CompositeModel)child, array);
                } else {
                    array.add(child);
                }
            }
        }
    }

    private void extractModelsFromGroup(ExecutionGroupModel group, ArrayList array)
        throws NoReadAccessException
    {
        // A collapsed group becomes one entry and so one standalone view.
        if (group.isCollapsed()) {
            // the group is kept as a whole
            array.add(group);
        } else {
            int numChildren = group.getChildCount();
            for (int i = 0; i < numChildren; i++) {
                ModelNode child = group.getChild(i);
                if (child instanceof TextContainer) {
                    extractModelsFromParagraph((TextContainer) child, array);
                } else if (child instanceof ContentGroup) {
                    extractModelsFromComposite((CompositeModel)child, array);
                } else if (child instanceof RangeGroup) {
                    extractModelsFromComposite((CompositeModel)child, array);
                } else if (child.isVisible()) {
                    array.add(child);
                }
            }
        }
    }

    private void extractModelsFromComposite(CompositeModel composite,
                                            ArrayList array)
        throws NoReadAccessException
    {
        if (composite.isVisible()) {
            int numChildren = composite.getChildCount();
            for (int j = 0; j < numChildren; j++) {
                ModelNode child = composite.getChild(j);
                if (child.isVisible()) {
                    if (child instanceof TextContainer) {
                        extractModelsFromParagraph((TextContainer) child, array);
                    } else {
                        array.add(child);
                    }
                }
            }
        }
    }

    private void extractModelsFromParagraph(TextContainer paragraph, ArrayList array)
        throws NoReadAccessException
    {
        if (paragraph.isVisible()) {
            boolean isSeparateTextField = false;
            CompositeModel parent = paragraph.getParent();
            // only the first paragraph of its parent can be split into its children
            if (parent != null && parent.getChildCount()>0 && parent.getChild(0) == paragraph) {
                ExecutionGroupModel parentGroup =
                        (ExecutionGroupModel)MathTreeUtils.findAncestorWithTag(paragraph, ModelType.GROUP);
                if (parentGroup != null) {
                    if (parentGroup.flattensParagraphs()) {
                        isSeparateTextField = true;
                    } else if (!parentGroup.keepsParagraphs() && parent.getChildCount() == 1) {
                        // the paragraph is the sole child
                        isSeparateTextField = true;
                    }
                }
            }
            if (isSeparateTextField) {
                // The children of a split paragraph are added without a visibility check.
                int paraLength = paragraph.getChildCount();
                for (int j = 0; j < paraLength; j++) {
                    array.add(paragraph.getChild(j));
                }
            } else {
                array.add(paragraph);
            }
        }
    }
    
    public void layoutView() throws NoReadAccessException
    {
        // Nothing to do while the layout is valid
        if (isLayoutValid()) return;

        // The children are rebuilt before the baseline and the superclass layout, so both use the
        // new children.
        deferredUpdateView();

        // Mark this block for the marker layout decorator
        WmiMathDocumentView documentView = getDocumentView();
        WmiLayoutDecorator decorator = documentView.getLayoutDecorator();
        if (decorator instanceof WmiMarkerLayoutDecorator) {
            WmiMarkerLayoutDecorator markerDecorator = (WmiMarkerLayoutDecorator) decorator;
            // Old markers are removed first so that repeated layouts do not pile up markers for
            // this block.
            markerDecorator.removeMarkers(this);
            markerDecorator.addMarker(this, 1);
        }

        baseline = computeBaseline();
        super.layoutView();
    }

    /**
     * Baseline of the first child, including its vertical offset.
     */
    private int computeBaseline() {
        int myBaseline = 0;

        // The baseline is 0 when there are no children or when the first child is not positioned.
        if (getChildCount() > 0) {
            WmiView child = getChild(0);
            if (child instanceof WmiPositionedView) {
                myBaseline = ((WmiPositionedView) child).getBaseline() + ((WmiPositionedView) child).getVerticalOffset();
            }
        }

        return myBaseline;
    }

    public void release() {
        // clean up the layout decorator
        WmiMathDocumentView view = getDocumentView();
        WmiLayoutDecorator decorator = (view != null) ? view.getLayoutDecorator() : null;
        // The markers added in layoutView are removed here. With no document view there is nothing
        // to clean up.
        if ( decorator instanceof WmiMarkerLayoutDecorator ) {
            WmiMarkerLayoutDecorator markerDecorator = (WmiMarkerLayoutDecorator) decorator;
            markerDecorator.removeMarkers(this);
        }
        super.release();
    }

}
