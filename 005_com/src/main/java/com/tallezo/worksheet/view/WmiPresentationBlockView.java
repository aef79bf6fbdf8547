package com.tallezo.worksheet.view;

import com.tallezo.mathdoc.controller.WmiViewFactory;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiMetatagWrapperModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelPosition;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiModelUtil;
import com.tallezo.mathdoc.model.WmiParagraphModel;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiDefaultPositionUpdateHandler;
import com.tallezo.mathdoc.view.WmiLayoutDecorator;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiParagraphView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiRowView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.worksheet.controller.edit.WmiWorksheetEditAutoexecute;
import com.tallezo.worksheet.model.WmiExecutionGroupModel;
import com.tallezo.worksheet.model.WmiInputRegionModel;
import com.tallezo.worksheet.model.WmiOutputRegionModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class WmiPresentationBlockView extends WmiRowView
{
    private boolean hasAutoexecutableChildren = false;
    
    public WmiPresentationBlockView(WmiModel model, WmiMathDocumentView view)
    {
        super(model, view);
    }
    
    //
    // If the position marker is inside a model that is no longer visible, move it
    // to the nearest visible input or output region and schedule the position update.
    //
    public static void setPendingPositionUpdate(WmiMathDocumentView view) throws WmiNoReadAccessException
    {
        // Stays null when view is null, so the handler at the end is only installed for a non-null
        // view.
        WmiModelPosition position = null;
        if (view != null) {
            WmiModel markerModel = null;
            WmiPositionMarker positionMarker = view.getPositionMarker();
            if (positionMarker != null) {
                position = positionMarker.getModelPosition();
                WmiView markerView = positionMarker.getView();
                if (markerView != null) {
                    markerModel = markerView.getModel();
                }
            }
            // Only a marker whose model has become hidden is moved; a visible marker keeps its
            // position.
            if (markerModel != null && !markerModel.isVisible()) {
                WmiCompositeModel outputRegion = WmiModelSearcher.findFirstAncestor(markerModel,
                        WmiModelSearcher.matchModelTag(WmiWorksheetTag.OUTPUT_REGION));
                // Inside an output region, the target is the end of the closest input region
                // before it under the same parent.
                if (outputRegion != null) {
                    WmiCompositeModel inputRegion = (WmiCompositeModel)WmiModelSearcher.findNextDescendantBackwards(
                            outputRegion.getParent(), outputRegion,
                            WmiModelSearcher.matchModelTag(WmiWorksheetTag.INPUT_REGION));
                    if (inputRegion != null) {
                        position = WmiModelUtil.mapEndOfCompositeModel(inputRegion).getModelPosition(inputRegion.getDocument());
                    }
                }
                else {
                    position = WmiViewUtil.findVisibleMarkerPosition(view);
                }
                // Fallback for when no target was found or the target is itself hidden. If the
                // marker sits inside an input region, move to the start of the next output region
                // after it.
                if (position == null || !position.getModel().isVisible()) {
                    WmiCompositeModel inputRegion = WmiModelSearcher.findFirstAncestor(markerModel,
                            WmiModelSearcher.matchModelTag(WmiWorksheetTag.INPUT_REGION));
                    if (inputRegion != null) {
                        WmiCompositeModel nextOutputRegion = (WmiCompositeModel)WmiModelSearcher.findNextDescendantForwards(
                                inputRegion.getParent(), inputRegion,
                                WmiModelSearcher.matchModelTag(WmiWorksheetTag.OUTPUT_REGION));
                        if (nextOutputRegion != null) {
                            position = WmiModelUtil.mapBeginningOfCompositeModel(nextOutputRegion)
                                    .getModelPosition(nextOutputRegion.getDocument());
                        }
                    }
                }
            }
        }
        if (position != null) {
            view.setPendingPositionUpdateHandler(new WmiDefaultPositionUpdateHandler(view, position));
        }
    }
    
    /**
     * Whenever this is called the view hierarchy below this view is marked as invalid. 
     * <p>
     * The actual update to the view hierarchy is deferred until layout time,
     * when the child list is rebuilt.
     */
    public void updateView()
    {
        // Only marks the layout invalid; layoutView sees this and calls deferredUpdateView to
        // rebuild the children.
        invalidate(1);
    }
    
    //
    // Rebuilds the child list from the visible models below the underlying model,
    // re-using existing views where possible.
    //
    public void deferredUpdateView() throws WmiNoReadAccessException
    {
        // Flattened leaf views of the current hierarchy, in depth-first order. Wrappers are
        // flattened away, so their leaves can be matched to models again.
        WmiView[] existingViews = extractViews();
        WmiModel[] models = extractModels();
        
        int modelCount = models.length;

        WmiView[] newViews = new WmiView[modelCount];
        int existingViewCount = existingViews != null ? existingViews.length : 0;
        
        // now we have models for every child that could possibly need a view, but
        // some of the models are invisible. Our next step is to extract the views from
        //
        //  presentationBlockView: 
        //    exeGroupView[04000000]
        //      paragraphView[04000001]
        //      exeGroupView[04000003]
        //        collapsedGroupView[04000005]
        //        inputRegionView[04000025]
        //        outputRegionView[04000026]
        //        textFieldView[04000029]
        //      exeGroupView[04000002]
        //        textFieldView[04000004]  
        //        collapsedGroupView[04000007]   
        //      exeGroupView[04000006]    
        //        collapsedGroupView[04000008]
        //
        //  into the list of present paragraph views:
        //
        //    exeGroupView[04000003]
        //      collapsedGroupView[04000005]
        //      textFieldView[04000029]
        //    exeGroupView[04000002]
        //      textFieldView[04000004]  
        //      collapsedGroupView[04000007]   
        //    exeGroupView[04000006]    
        //      collapsedGroupView[04000008]
        //
        // where some of the elements in the list will be new, and some of them 
        // will be re-used from the existing presentation block view.
        
        // Scan the array of children and set any pointer that occupies an index
        // in the current view hierarchy. This will keep these views stable
        // during layout since we need to be careful about any views being
        // changed before layoutView() can be called on them.
        int numberOfMatchedViews = 0;
        // order is a permutation of indexes into existingViews. Its first numberOfMatchedViews
        // entries are views already claimed, so each existing view is reused at most once.
        // Example: with three views where model 0 matches view 2, order becomes [2, 1, 0].
        int[] order = new int[existingViewCount];
        WmiViewFactory viewFactory = getViewFactory();
        for (int i = 0; i < existingViewCount; i++) {
            order[i] = i;
        }
        for (int i = 0; i < modelCount; i++) {
            WmiModel model = models[i];
            if (model != null) {
                for (int j = numberOfMatchedViews; j < existingViewCount; j++) {
                    int index = order[j];
                    WmiView view = existingViews[index];
                    // A view is reused only for the identical model object, and only if
                    // hasUniqueViewObserver accepts that model.
                    if (view != null && view.getModel() == model && hasUniqueViewObserver(model, getDocumentView())) {
                        newViews[i] = view;
                        if (j != numberOfMatchedViews) {
                            // move view to the top of the list of matched views
                            order[j] = order[numberOfMatchedViews];
                            order[numberOfMatchedViews] = index;
                        }
                        numberOfMatchedViews++;
                        break;
                    }
                }
                // Models flattened out of a paragraph are added without a visibility check, so
                // hidden ones can reach this point. They get no view, and any reused view for them
                // is released.
                if (model.isVisible()) {
                    if (newViews[i] == null && viewFactory != null) {
                        newViews[i] = viewFactory.createView(model, this);
                    }
                }
                else if (newViews[i] != null) {
                    // release the view if it's no longer visible
                    newViews[i].release();
                    newViews[i] = null;
                }
            }
        }
        
        // now release any views that have existing view pointers, but
        // they were not moved to the initial set of the views at the 
        // top of the list of old views
        for (int i = numberOfMatchedViews; i < existingViewCount; i++) {
            WmiView view = existingViews[order[i]];
            if (view != null) {
                view.release();
            }
        }
        
        // Seeded with the current children at the same indexes. createParagraph compares the old
        // view in each slot with the new one, so it can keep an unchanged paragraph.
        WmiView[] fullViewList = new WmiView[modelCount];
        
        if (modelCount < length) {
            // keep the top elements in the children list
            if (modelCount > 0) {
                System.arraycopy(children, 0, fullViewList, 0, modelCount);
            }
        }
        else if (length > 0) {
            System.arraycopy(children, 0, fullViewList, 0, length);
        }
        
        int childrenCount = 0;
        // createParagraph returns the index after the views it used, so i advances by the
        // paragraph's span each time.
        for (int i = 0; i < modelCount;) {
            if (newViews[i] == null) {
                // no view was found from the list of models, so we've indexed
                // through all of the valid models
                break;
            }
            i = createParagraph(newViews, fullViewList, i, childrenCount++);
        }
        boolean labelHasBeenSet = true;
        boolean hasAutoexecutebles = false;
        WmiModel datumModel = null;
        // Walks from the last child down to index 1. The first collapsed view with 2D output keeps
        // its label and fixes datumModel. After that, only collapsed views of that same group are
        // visited, and their labels are suppressed.
        for (int i = childrenCount - 1; i > 0; i--) {
            WmiView currentView = fullViewList[i];
            // Once datumModel is set, collapsed views of other groups are skipped, including their
            // autoexecute check.
            if (currentView instanceof WmiCollapsedGroupView && (datumModel == null || datumModel == currentView.getModel())) {
                WmiCollapsedGroupView collapsedGroupView = (WmiCollapsedGroupView)currentView;
                if (!labelHasBeenSet) {
                    // Once the label has been set, keep every other label in the presentation region suppressed
                    collapsedGroupView.suppressLabel();
                }
                else {
                    if (collapsedGroupView.has2DOutput()) {
                        datumModel = collapsedGroupView.getModel();
                        labelHasBeenSet = false;
                    }
                    else {
                        // A collapsed view that has 1D output does not place the label
                        collapsedGroupView.suppressLabel();
                    }
                }
                if (collapsedGroupView.isAutoexecute()) {
                    hasAutoexecutebles = true;
                }
            }
        }
        
        // layoutView removes and re-adds this block's markers right after this call.
        if (hasAutoexecutebles) {
            // Add an autoexecute marker to the presentation block.
            WmiMathDocumentView documentView = getDocumentView();
            WmiLayoutDecorator layoutDecorator = documentView.getLayoutDecorator();
            if (layoutDecorator instanceof WmiMarkerLayoutDecorator) {
                WmiMarkerLayoutDecorator markerDecorator = (WmiMarkerLayoutDecorator)layoutDecorator;
                markerDecorator.removeMarkers(this);
                //invisible marker for autoexecution
                markerDecorator.addMarker(this, 2);
            }
        }

        // Now set the full view list to exclude the trailing nulls
        children = new WmiView[childrenCount];
        System.arraycopy(fullViewList, 0, children, 0, childrenCount);
        length = childrenCount;

        // Recomputed after children are final. layoutView reads it to decide whether to add marker
        // 2.
        hasAutoexecutableChildren = false;
        for (int i = 0; i < children.length; i++) {
            if (children[i] instanceof WmiCollapsedGroupView) {
                if (((WmiCollapsedGroupView)children[i]).isAutoexecute()) {
                    hasAutoexecutableChildren = true;
                    break;
                }
            }
            else if (children[i] instanceof WmiPresentationBlockParagraphView) {
                if (((WmiPresentationBlockParagraphView)children[i]).hasAutoexecuteMarker()) {
                    hasAutoexecutableChildren = true;
                    break;
                }
            }
        }
    }
    
    // Search forward starting at 'modelIndex', until you find all of the visible views for this paragraph.
    // The search terminates at the next execution group or text field view.
    // If there is no valid paragraph even on the first iteration (i.e. the first element is
    // a group or text field) then that single view is used directly.
    // Returns the index of the first view after this paragraph.
    private int createParagraph(WmiView[] views, WmiView[] paragraphViews, int modelIndex, int paragraphIndex) throws WmiNoReadAccessException
    {
        boolean viewAlreadyExists = false;
        // A span of 0 means the view at modelIndex is an execution group or a text field, which
        // stands alone. Example: views [p, p, group] from index 0 give 2; a group at modelIndex
        // gives 0.
        int order = computeParagraphSpan(views, modelIndex);
        if (order == 0) {
            order = 1;
            viewAlreadyExists = true;
        }
        
        int endIndex = modelIndex + order;
        // A single group or text field view is placed directly in the slot, with no paragraph
        // wrapper.
        if (order == 1 && viewAlreadyExists) {
            WmiView view = views[modelIndex];
            if (view instanceof WmiPresentationTextFieldView) {
                boolean needsClosure = false;
                // The parent is read before wrapping because the WmiCollapsedGroupView constructor
                // re-parents the view.
                WmiCompositeView parentView = view.getParentView();
                if (parentView instanceof WmiCollapsedGroupView) {
                    needsClosure = true;
                }
                WmiModel model = view.getModel();
                if (model != null) {
                    WmiCompositeModel outputRegionModel = WmiModelSearcher.findFirstAncestor(model, 
                            WmiModelSearcher.matchModelTag(WmiWorksheetTag.OUTPUT_REGION));
                    if (outputRegionModel != null) {
                        WmiExecutionGroupModel  executionGroupModel = (WmiExecutionGroupModel)WmiModelSearcher.findFirstAncestor(model, 
                                WmiModelSearcher.matchModelTag(WmiWorksheetTag.EXECUTION_GROUP));
                        if (executionGroupModel != null && executionGroupModel.showLabel()) {
                            // Text fields in the output region need to show the label markers,
                            // so wrap them in a collapsed view
                            view = new WmiCollapsedGroupView(executionGroupModel, getDocumentView(), (WmiPositionedView)view);
                            // The old collapsed parent is released without its children, because
                            // the text field is reused inside the new wrapper.
                            if (needsClosure) {
                                ((WmiCollapsedGroupView)parentView).release(false);
                            }
                        }
                    }
                }
            }
            paragraphViews[paragraphIndex] = view; 
        }
        else {
            boolean createInlineView = true;
            boolean releaseChildren = true;

            // An existing paragraph in this slot is kept only if it holds exactly these views in
            // this order.
            if (paragraphViews[paragraphIndex] instanceof WmiParagraphView) {
                // check the descendents of the existing paragraph. If they are the same, we can avoid creating a new view
                createInlineView = false;
                // When the paragraph is replaced, releaseChildren stays false, because its
                // children may be among the views about to be reused.
                releaseChildren = false;
                WmiParagraphView existingParagraph = (WmiParagraphView)paragraphViews[paragraphIndex];
                if (existingParagraph.getChildCount() == order) {
                    for (int j = 0; j < order; j++) {
                        if (existingParagraph.getChild(j) != views[modelIndex + j]) {
                            createInlineView = true;
                            break;
                        }
                    }
                }
                else {
                    // the view hierarchies don't match, so we create a new inline view
                    createInlineView = true;
                }
            }
            
            if (createInlineView) {
                WmiView existingView = paragraphViews[paragraphIndex];
                if (existingView instanceof WmiParagraphView) {
                    ((WmiParagraphView)existingView).release(releaseChildren);
                }
                else if (existingView instanceof WmiCollapsedGroupView) {
                    ((WmiCollapsedGroupView)existingView).releaseExcluding(views);
                }
                else if (!(existingView instanceof WmiExecutionGroupView) && existingView != null) {
                    // We don't need to actually release execution group views,
                    // those view will re-gain their parent when the paragraph
                    // is constructed.
                    existingView.release();
                }
                WmiView[] newChildren = new WmiView[order];
                for (int i = 0; i < order; i++) {
                    newChildren[i] = views[modelIndex + i];
                }
                // Not null: the caller stops at the first null view, so views[modelIndex] is set.
                // The paragraph view takes the parent of the first child's model, or this block's
                // model when that is null.
                WmiModel paragraphModel = newChildren[0].getModel();
                WmiModel parent = paragraphModel != null ? paragraphModel.getParent() : getModel();
                paragraphViews[paragraphIndex] = new WmiPresentationBlockParagraphView(parent, getDocumentView(), newChildren);
            }
        }
        // Every slot produced here is re-parented to this block, including views reused from
        // elsewhere.
        paragraphViews[paragraphIndex].setParentView(this);
        return endIndex;
    }
    
    private int computeParagraphSpan(WmiView[] views, int startIndex)
    {
        int i = startIndex;
        int elementCount = views.length;
        for (; i < elementCount; i++) {
            // search for the end of the paragraph
            WmiView view = views[i];
            WmiModel model = view != null ?  view.getModel() : null;
            WmiModelTag modelTag = model != null ? model.getTag() : null;
            // A view with a null model has no tag, so it extends the paragraph instead of ending
            // it.
            if (modelTag == WmiWorksheetTag.EXECUTION_GROUP || modelTag == WmiWorksheetTag.TEXT_FIELD) {
                i--;
                break;
            }
        }
        // Running off the end includes everything to the last element. Example: length 5, start 3
        // gives span 2.
        if (i == elementCount) {
            // we walked off the end of the loop, decrement the index back to
            // the last valid index
            i--;
        }
        return i - startIndex + 1;
    }

    
    //
    // flattens a view hierarchy where the tensored results have been added to the hierarchy behind each 
    // execution group view. This will extract all non-hierarchy views and store them into the view list.
    //
    private WmiView[] extractViews()
    {
        ArrayList viewList = new ArrayList();
        extractViews(this, viewList);
        return (WmiView[])viewList.toArray(new WmiView[viewList.size()]);
    }
    
    private static void extractViews(WmiCompositeView view, ArrayList viewList)
    {
        int count = view.getChildCount();
        for (int i = 0; i < count; i++) {
            WmiView child = view.getChild(i);
            // Paragraph and collapsed wrappers built by this class are opened recursively.
            // Everything else, including execution group views, is taken as a leaf.
            if (child instanceof WmiPresentationBlockParagraphView || child instanceof WmiCollapsedGroupView) {
                extractViews((WmiCompositeView)child, viewList);
            }
            else if (child instanceof WmiParagraphView.WmiParagraphInlineView) {
                WmiParagraphView.extractViews((WmiCompositeView)child, viewList);
            }
            else {
                viewList.add(child);
            }
        }
    }
    
    
    //
    // flatten the model hierarchy into the list of models that may need views
    //
    private WmiModel[] extractModels() throws WmiNoReadAccessException
    {
        ArrayList modelList = new ArrayList();
        // The block's model must be composite; the cast throws otherwise.
        extractModels((WmiCompositeModel)getModel(), modelList);
        return (WmiModel[])modelList.toArray(new WmiModel[modelList.size()]);
    }

    //
    // flatten the visible children of the model, expanding collapsed execution groups
    // and metatag wrappers
    //
    private void extractModels(WmiCompositeModel model, ArrayList modelList) throws WmiNoReadAccessException
    {
        int count = model.getChildCount();
        for (int i = 0; i < count; i++) {
            WmiModel child = model.getChild(i);
            if (child.isVisible()) {
                 // An expanded execution group is kept as one model, with its own view; a
                 // collapsed group is opened up.
                 if (child instanceof WmiExecutionGroupModel) {
                    extractModelsFromGroup((WmiExecutionGroupModel)child, modelList);
                }
                else if (child instanceof WmiMetatagWrapperModel) {
                    // Metatag wrappers add nothing of their own; their children are flattened in
                    // place.
                    extractModels((WmiCompositeModel)child, modelList);
                }
                else { 
                    modelList.add(child);
                }
            }
        }
    }
    
    private void extractModelsFromGroup(WmiExecutionGroupModel executionGroupModel, List modelList) throws WmiNoReadAccessException
    {
        // Input and output regions check their own visibility inside extractModelsFromComposite.
        // Other children are added only if visible.
        if (executionGroupModel.isExpanded()) {
            modelList.add(executionGroupModel);
        }
        else {            
            int childCount = executionGroupModel.getChildCount();
            for (int i = 0; i < childCount; i++) {
                WmiModel child = executionGroupModel.getChild(i);
                if (child instanceof WmiParagraphModel) {
                    extractModelsFromParagraph((WmiParagraphModel)child, modelList);
                }
                else if (child instanceof WmiInputRegionModel) {
                    extractModelsFromComposite((WmiCompositeModel)child, modelList);
                }
                else if (child instanceof WmiOutputRegionModel) {
                    extractModelsFromComposite((WmiCompositeModel)child, modelList);
                }
                else if (child.isVisible()) {
                    modelList.add(child);
                }
            }
        }
    }
    
    private void extractModelsFromComposite(WmiCompositeModel compositeModel, List modelList) throws WmiNoReadAccessException
    {
        if (compositeModel.isVisible()) {
            int xcount = compositeModel.getChildCount();
            for (int x = 0; x < xcount; x++) {
                WmiModel xchild = compositeModel.getChild(x);
                if (xchild.isVisible()) {
                    if (xchild instanceof WmiParagraphModel) {
                        extractModelsFromParagraph((WmiParagraphModel)xchild, modelList);
                    }
                    else {    
                        modelList.add(xchild);
                    }
                }
            }
        }
    }
    
    private void extractModelsFromParagraph(WmiParagraphModel paragraphModel, List modelList) throws WmiNoReadAccessException
    {
        if (paragraphModel.isVisible()) {
            boolean preserveState = true;
            WmiCompositeModel compositeAncestor = paragraphModel.getParent();
            // Only a paragraph that is the first child of its parent can be flattened; any later
            // paragraph is always kept whole.
            if (compositeAncestor != null && compositeAncestor.getChildCount() > 0 && compositeAncestor.getChild(0) == paragraphModel) {
                WmiExecutionGroupModel ancestorGroup = 
                    (WmiExecutionGroupModel)WmiModelSearcher.findFirstAncestor(paragraphModel, 
                        WmiModelSearcher.matchModelTag(WmiWorksheetTag.EXECUTION_GROUP));
                if (ancestorGroup != null) {
                    // False, so flattened, when the group shows presentation output inline, or
                    // when the paragraph is its parent's only child and presentation output is not
                    // shown and visible.
                    preserveState = 
                        !ancestorGroup.showsPresentationOutputInline() && 
                        ((ancestorGroup.showsPresentationOutput() && 
                            ancestorGroup.isPresentationOutputVisible()) ||
                            compositeAncestor.getChildCount() != 1);
                }
            }
            
            // If we're not preserving state, add only the children
            if (!preserveState) {
                // add only the children because the children will be nested
                // in paragraphs
                int xcount = paragraphModel.getChildCount();
                // Children are added without a visibility check; deferredUpdateView filters them
                // out.
                for (int x = 0; x < xcount; x++) {
                    modelList.add(paragraphModel.getChild(x));
                }
            }
            else {
                modelList.add(paragraphModel);
            }
        }
    }
    
    
    public void layoutView() throws WmiNoReadAccessException 
    {
        if (!isLayoutValid()) {
            deferredUpdateView();
            WmiMathDocumentView documentView = getDocumentView();
            WmiLayoutDecorator layoutDecorator = documentView.getLayoutDecorator();
            if (layoutDecorator instanceof WmiMarkerLayoutDecorator) {
                WmiMarkerLayoutDecorator markerDecorator = (WmiMarkerLayoutDecorator)layoutDecorator;
                // Markers are cleared first, so that repeated layouts do not stack duplicates.
                markerDecorator.removeMarkers(this);
                markerDecorator.addMarker(this, 1);
                if (hasAutoexecutableChildren) {
                    markerDecorator.addMarker(this, 2);
                }
                if (hasHiddenInput()) {
                    markerDecorator.addMarker(this, 64);
                }
            }
            // Taken after the rebuild, so it reads the new first child.
            baseline = computeBaseline();
            super.layoutView();            
        }
    }
    
    protected boolean hasHiddenInput() throws WmiNoReadAccessException 
    {
        Iterator iter = WmiModelSearcher.collectDescendants(
            getModel(), WmiModelSearcher.matchModelTag(WmiWorksheetTag.EXECUTION_GROUP)).iterator();
        while (iter.hasNext()) {
            WmiExecutionGroupModel groupModel = (WmiExecutionGroupModel)iter.next();
            // Hidden input counts only while the group is collapsed; an expanded group is not
            // reported.
            if (groupModel.isHiddenInput() && !groupModel.isExpanded()) {
                return true;
            }
        }
        return false;
    }

    /**
     * This method computes the baseline for a presentation block, 
     * which is the baseline of the first rendered child. This will not
     * compute the baseline for the containing model, so the offset will
     * be incorrect if there is padding between the presentation block
     * and the first rendered descendant. 
     */
    private int computeBaseline() {
        int baseline = 0;
        if (this.getChildCount() > 0) {
            WmiView child = this.getChild(0);
            if (child instanceof WmiPositionedView) {
                baseline = ((WmiPositionedView)child).getBaseline() + 
                    ((WmiPositionedView)child).getVerticalOffset();
            }
        }
        return baseline;
    }
    
    public void release() {
        WmiMathDocumentView documentView = getDocumentView();
        // A null document view is tolerated, so release works on a detached view.
        WmiLayoutDecorator layoutDecorator = documentView != null ? documentView.getLayoutDecorator() : null;
        if (layoutDecorator instanceof WmiMarkerLayoutDecorator) {
            WmiMarkerLayoutDecorator markerDecorator = (WmiMarkerLayoutDecorator)layoutDecorator;
            markerDecorator.removeMarkers(this);
        }
        super.release();
    }
    
    
    protected static class WmiCollapsedGroupView extends WmiExecutionGroupView
    {
        /**
         * Kept apart from children[0]: suppressLabel clears only this field, so the child stays in
         * the hierarchy while findLabeledView returns null.
         */
        private WmiPositionedView child = null;
        
        public WmiCollapsedGroupView(WmiModel model, WmiMathDocumentView view, WmiPositionedView child)
        {
            super(model, view);
            length = 1;
            children = new WmiView[length];
            children[0] = child;
            this.child = child;
            // Re-parents the wrapped view, taking it away from its previous parent.
            child.setParentView(this);
        }

        public void registerObserver()
        {
            // Only exists within the presentation block view, and will get it's observer registered above this in
            // the hierarchy
        }
        
        protected boolean showRange() throws WmiNoReadAccessException
        {
            return false;
        }
        
        protected WmiPositionedView findLabeledView(WmiExecutionGroupModel groupModel) throws WmiNoReadAccessException
        {
            // The collapsed view has already filtered the tensored output,
            // so return the child that it already contains.
            return child;
        }
        
        private boolean has2DOutput() throws WmiNoReadAccessException 
        {
            boolean has2DOutput = false;
            WmiModel model = this.getModel();
            if (model instanceof WmiExecutionGroupModel) {
                has2DOutput = ((WmiExecutionGroupModel)model).has2DOutput();
            }
            return has2DOutput;
        }

        private void suppressLabel()
        {
            this.child = null;
        }
        
        private void releaseExcluding(WmiView[] views)
        {
            if (views != null) {
                for (int i = 0; i < views.length; i++) {
                    int index = indexOf(views[i]);
                    if (index >= 0) {
                        // Clears shared slots so release() does not reach views that live on
                        // elsewhere.
                        replaceChild(null, index);
                    }
                }
            }
            release();
        }
        
        public boolean isAutoexecute() throws WmiNoReadAccessException 
        {
            boolean isAutoexecute = false;
            WmiModel model = this.getModel();
            if (model instanceof WmiExecutionGroupModel) {
                isAutoexecute = ((WmiExecutionGroupModel)model).isAutoexecute();
            }
            return isAutoexecute;
        }
    }
    
    protected static class WmiPresentationBlockParagraphView extends WmiPresentationTextFieldView
    {
        public WmiPresentationBlockParagraphView(WmiModel model, WmiMathDocumentView view, WmiView[] views)
        {
            super(model, view);
            // Uses the caller's array directly and compacts it in place.
            children = views;
            length = children.length;
            
            // ignore voids
            int firstElement = 0;
            for (int i = 0; i < length; i++) {
                if (children[i] != null) {
                    firstElement = i;
                    break;
                }
            }
            // Only leading nulls are removed; nulls inside the run stay. Example: [null, a, b]
            // becomes [a, b, null] with length 2. An all-null array keeps its full length.
            if (firstElement != 0) {
                // extract the values at the specific indices
                this.length = this.length - firstElement;
                
                // Move down any child that we've encountered
                System.arraycopy(children, firstElement, children, 0, this.length);
                // Fill in the empty values at the tail of the array with 'null', so they can be re-allocated
                Arrays.fill(children, this.length, children.length, null);
            }
            
            // set all of the child parents to point to this view, they may have a different parent, and we're
            // trying to maintain a very small heirarchy within the presentation presentation block views
            for (int i = 0; i < this.length; i++) {
                if (children[i] != null) {
                    children[i].setParentView(this);
                }
            }
        }
        
        public void registerObserver()
        {
            // Only exists within the presentation block view, and will get it's observer registered above this in
            // the hierarchy
        }
        
        protected boolean requiresUpdateOnLayout()
        {
            // Children are supplied by the enclosing block at construction, so this view asks for
            // no update at layout.
            return false;
        }
        
        public boolean hasAutoexecuteMarker() throws WmiNoReadAccessException
        {
            boolean result = false;
            WmiModel model = getModel();
            // Checks the model itself if it is an execution group, otherwise the nearest ancestor
            // matching VALID_TAGS. Only an execution group that is autoexecute counts.
            WmiCompositeModel parent = model instanceof WmiExecutionGroupModel ?
                                          (WmiExecutionGroupModel)model : null;
            if (parent == null) {
                parent = WmiModelSearcher.findFirstAncestor(model, 
                        WmiModelSearcher.matchAnyModelTag(WmiWorksheetEditAutoexecute.VALID_TAGS));
            }
            if (parent instanceof WmiExecutionGroupModel) {
                WmiExecutionGroupModel group = (WmiExecutionGroupModel)parent;
                if (group.isAutoexecute()) {
                    result = true;
                }
            }
            return result;
        }
    }
}
