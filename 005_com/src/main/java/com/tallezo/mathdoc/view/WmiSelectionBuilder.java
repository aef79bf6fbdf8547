package com.tallezo.mathdoc.view;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelPosition;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.math.WmiInlineMathModel;
import com.tallezo.util.WmiConsoleLog;
import com.tallezo.worksheet.model.WmiWorksheetTag;

import java.util.Set;

/**
 * Creates various selections
 *
 */
public class WmiSelectionBuilder {

    private WmiMathDocumentView docView;

    public WmiSelectionBuilder(WmiMathDocumentView docView) {
        setDocument(docView);
    }

    public void setDocument(WmiMathDocumentView view) {
        this.docView = view;
    }

    public WmiMathDocumentView getDocumentView() {
        return this.docView;
    }

    /**
     * Updates the selection of the document for a view that received the focus.
     *
     * @param focusedView the WmiView which became the focus
     * @param clickOffset the offset index relative to the focused view
     */
    public void updateSelection(final WmiView focusedView,
            int clickOffset) throws WmiNoReadAccessException {

        WmiView theFocusedView = focusedView;

        final WmiMathDocumentView theDocView = theFocusedView.getDocumentView();

        if (theDocView != null) {
            // Text views report clicks relative to their own start. A view starting at 12 clicked
            // at 3 gives model offset 15.
            int viewOffset = clickOffset;
            // translate clickOffset of a text view to an offset within its model.
            if (theFocusedView instanceof WmiTextView) {
                final WmiTextView textView = (WmiTextView) theFocusedView;
                viewOffset = textView.getStartOffset() + clickOffset;
            } else {
                // Other views expect only 0 or -1. Any other value is logged but still used.
                if (clickOffset != 0 && clickOffset != -1) {
                    WmiConsoleLog.error("unexpected offset");
                }
            }

            final WmiModel focusedModel = theFocusedView.getModel();

            WmiSelection selection = theDocView.getSelection();
            if (selection == null) {
                // making an anchor purely from the caret
                final WmiPositionMarker marker = theDocView.getPositionMarker();
                if (marker != null) {
                    final WmiModelPosition caretPos = marker.getModelPosition();
                    if (caretPos != null) {
                        // No selection is made when the caret and the click lie under different
                        // focus boundaries.
                        if (!checkCrossingTraversalBoundary(theFocusedView)) {
                            // use the caret pos to create the selection
                            WmiModel anchorModel = caretPos.getModel();
                            if (anchorModel != null) {
                                int anchorOffset = caretPos.getOffset();
                                // move up while the anchor model is detached from its parent
                                {
                                    // Climbs the marker view's parents, taking each one's model,
                                    // until the anchor model has a parent.
                                    WmiView parentView = marker.getView().getParentView();
                                    while (anchorModel != null
                                            && anchorModel.getParent() == null) {
                                        anchorModel = parentView.getModel();
                                        parentView = parentView.getParentView();
                                    }
                                }

                                // functions in outputs are anchored at their parent
                                if (isAFunctionInOutput(anchorModel)) {
                                    // The anchor moves to offset 0 of the enclosing function.
                                    anchorModel = anchorModel.getParent();
                                    anchorOffset = 0;
                                }

                                selection = createSelection(anchorModel, anchorOffset, focusedModel, viewOffset);
                                // Also set on the focused view's document, which may differ from
                                // the builder's own.
                                theDocView.setSelection(selection);
                            }
                        }
                    }
                }
            } else {
                // updating existing anchor from the mouse
                final WmiPositionMarker marker = theDocView.getPositionMarker();
                // An existing selection keeps its anchor; only its end moves to the click.
                if (marker != null && marker.getModelPosition() != null) {
                    if (!checkCrossingTraversalBoundary(theFocusedView)) {
                        final WmiModelPosition endPos = new WmiModelPosition(focusedModel, viewOffset);
                        selection.updateSelection(endPos);
                    }
                }
            }

            // Dirty regions are repainted whether the selection is new or updated.
            if (selection != null) {
                selection.repaintDirtyRegions();
            }
        }
    }

    /**
     * Returns true if the model of the view is a function inside math output.
     */
    public static boolean isAFunctionInOutput(final WmiView view) throws WmiNoReadAccessException {
        boolean isAFunctionInOutput = false;
        if (view != null) {
            final WmiModel model = view.getModel();
            isAFunctionInOutput = isAFunctionInOutput(model);
        }
        return isAFunctionInOutput;
    }

    /**
     * Returns true if the parent of the model is an inline math function inside math output.
     */
    public static boolean isAFunctionInOutput(final WmiModel model) throws WmiNoReadAccessException {
        boolean isAFunctionInOutput = false;
        if (model != null) {
            final WmiCompositeModel parent = model.getParent();
            // True only when the parent is inline math inside an output region and is a function.
            if (parent instanceof WmiInlineMathModel && isMathOutput(parent)) {
                final WmiInlineMathModel mathModel = (WmiInlineMathModel) parent;
                isAFunctionInOutput = mathModel.isAFunction();
            }
        }

        return isAFunctionInOutput;
    }


    /**
     * Returns true if the model lies within an output region.
     */
    public static boolean isMathOutput(WmiModel model) {
        boolean isMathOutput = false;

        // If the lock is not granted, the search is skipped and false is returned. The unlock runs
        // only after the lock succeeded.
        if (WmiModelLock.readLock(model,false)) {
            try {
                WmiCompositeModel outputGroup = WmiModelSearcher.findFirstAncestor(model,
                        WmiModelSearcher.matchModelTag(WmiWorksheetTag.OUTPUT_REGION));
                isMathOutput = outputGroup != null;
            } catch (WmiNoReadAccessException ex) {
                // A read failure is logged and treated as not being output.
                WmiErrorLog.log(ex);
            } finally {
                WmiModelLock.readUnlock(model);
            }
        }

        return isMathOutput;
    }


    /**
     * try and tell the difference between within-focus traversal and across-focus traversal.
     * Returns true if we have crossed a boundary.
     */
    private boolean checkCrossingTraversalBoundary(final WmiView focusedView) {
        final WmiMathDocumentView theDocView = focusedView.getDocumentView();

        boolean crossingBoundary = false;
        if (theDocView != null) {
            final WmiPositionMarker marker = theDocView.getPositionMarker();
            if (marker != null) {

                final WmiView currentBoundary = findFocusBoundary(marker.getView());
                final WmiView newBoundary = findFocusBoundary(focusedView);

                // Boundaries are compared by identity. Two nulls count as the same, so there is no
                // crossing.
                if (currentBoundary != newBoundary) {
                    crossingBoundary = true;
                }
            }
        }

        return crossingBoundary;
    }
    
    private WmiView findFocusBoundary(final WmiView view) {
        WmiTraversableView boundary = null;
        WmiView currentBoundary = view;
        // Stops at the document view. Returns the nearest ancestor with traversal type 16, or
        // null.
        while (currentBoundary != null && !(currentBoundary instanceof WmiMathDocumentView)) {
            if (WmiViewUtil.isTraversableView(currentBoundary)) {
                final WmiTraversableView traversableView = (WmiTraversableView) currentBoundary;
                if (traversableView.getTraversalType() == 16) {
                    boundary = traversableView;
                    break;
                }
            }
            currentBoundary = currentBoundary.getParentView();
        }
        return boundary;
    }

    /**
     * Creates an aggregate selection from a set of models
     * @param models the models that should be wrapped by the aggregate selection
     * @return a WmiAggregateSelection representing the set of models
     */
    public WmiSelection createAggregateSelection(final Set<? extends WmiModel> models) {
        WmiAggregateSelection selection = new WmiAggregateSelection(docView);

        // Add a selection for each model
        populateAggregateSelection(models, selection);

        return selection;
    }

    /**
     * Populates an aggregate selection from a set of models
     * @param models the models that should be wrapped by the aggregate selection
     */

    protected void populateAggregateSelection(final Set<? extends WmiModel> models, WmiAggregateSelection selection) {
        if (models != null) {
            try {
                // All models are mapped under one read lock on the document model.
                WmiModelLock.readLock(docView.getModel(), true);

                // Add a selection for each model
                for (WmiModel model : models) {
                    // Each model is added as its view at offset 0.
                    selection.add(WmiViewUtil.modelToView(docView, model, 0));
                }
            } catch (WmiNoReadAccessException ex) {
                WmiErrorLog.log(ex);
            } finally {
                WmiModelLock.readUnlock(docView.getModel());
            }
        }
    }

    /**
     * Creates a selection from two models
     * @param anchorModel the anchor model of the selection
     * @param anchorOffset the anchor offset of the selection
     * @param focusModel the focus model of the selection
     * @param focusOffset the focus offset of the selection
     * @return the WmiSelection
     */
    public WmiSelection createSelection(WmiModel anchorModel, int anchorOffset, WmiModel focusModel, int focusOffset) throws WmiNoReadAccessException {
        // The selection is installed on the document and repainted before it is returned.
        WmiModelIntervalSelection selection = new WmiModelIntervalSelection(docView);
        selection.updateModelSelection(new WmiModelPosition(anchorModel, anchorOffset), new WmiModelPosition(focusModel, focusOffset));
        docView.setSelection(selection);
        selection.repaintDirtyRegions();
        return selection;
    }

    /**
     * Creates a selection starting before the model and ending after the model
     * @return the WmiSelection
     */
    public WmiSelection selectModel(WmiModel model) throws WmiNoReadAccessException
    {
        // Offset 0 to -1 spans the whole model, with -1 standing for its end.
        WmiSelection selection = createSelection(model, 0, model, -1);
        return selection;
    }


}
