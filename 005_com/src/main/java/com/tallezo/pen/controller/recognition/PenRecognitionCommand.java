/*
 * Shared base for the pen recognition commands: it finds the canvas that recognition acts on,
 * gathers strokes into a stroke collection, runs math recognition on it, and then commits or
 * reverts the document's pending updates. A subclass usually builds a collection with
 * createCollection or takes one from composite layer 2. It passes that collection to
 * recognizeCollection with a two-slot metaInformation array, then hands the same array and the
 * returned candidate to processResults. The command stays disabled while no canvas can be found
 * for the view.
 */
package com.tallezo.pen.controller.recognition;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiCandidateModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.view.WmiAggregateSelection;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewSearcher;
import com.tallezo.pen.controller.PenCommand;
import com.tallezo.pen.model.PenStrokeCollectionModel;
import com.tallezo.pen.view.PenCanvasView;
import com.tallezo.pen.view.PenDocumentView;
import com.tallezo.pen.view.PenHierarchalPositionMarker;
import com.tallezo.pen.view.PenStrokeCollectionView;

import java.awt.Rectangle;
import java.util.Iterator;

public abstract class PenRecognitionCommand extends PenCommand {

    /**
     * Bundle name returned by getResourcePath, shared by every subclass in this package.
     */
    public static final String RESOURCES = "com.tallezo.pen.controller.recognition.resources.Recognition"; //$NON-NLS-1$

    public PenRecognitionCommand(String commandName) {
        super(commandName);
    }

    @Override
    protected String getResourcePath() {
        return RESOURCES;
    }

    @Override
    public boolean isEnabled(WmiView view) {
        boolean enabled = super.isEnabled(view);
        // Adds the canvas requirement to the base checks; subclasses dereference the result of
        // getActiveCanvasView in doCommand without testing it for null.
        enabled = enabled && (getActiveCanvasView(view) != null);
        return enabled;
    }

    /**
     * Returns null when the view's document view is not a PenDocumentView, and that null is what
     * disables the command.
     */
    public static PenCanvasView getActiveCanvasView(WmiView view) {
        PenCanvasView activePenCanvas = null;
        
        if (view.getDocumentView() instanceof PenDocumentView) {
            activePenCanvas = getActiveCanvasView((PenDocumentView)view.getDocumentView());
        }
        
        return activePenCanvas;
    }

    /**
     * Resolves the canvas from the hierarchical position marker: the marked view itself if it is a
     * canvas, otherwise its nearest canvas ancestor. With no marker, it falls back to the first
     * canvas found searching forward from the document view. Either search may yield null.
     */
    public static PenCanvasView getActiveCanvasView(PenDocumentView docView) {
        PenCanvasView activePenCanvas = null;

        PenHierarchalPositionMarker marker = docView.getHierarchalPositionMarker();
        WmiPositionedView activeView = null;

        if (marker != null) {
            activeView = marker.getView();

            if (activeView instanceof PenCanvasView) {
                activePenCanvas = (PenCanvasView) activeView;
            } else {
                activePenCanvas = (PenCanvasView) WmiViewSearcher.findFirstAncestor(activeView, WmiViewSearcher.matchViewClass(PenCanvasView.class));
            }
        } else {
            activePenCanvas = (PenCanvasView) WmiViewSearcher.findFirstDescendantForward(docView, WmiViewSearcher.matchViewClass(PenCanvasView.class));
        }

        return activePenCanvas;
    }

    /**
     * Searches backward, so when layer 2 holds several stroke collections the last one found is
     * returned, or null if there is none.
     */
    public static PenStrokeCollectionView getStrokesForRecognition(PenCanvasView canvasView) {
        PenStrokeCollectionView collectionView = null;

        // layer 2 holds the stroke collections awaiting recognition
        collectionView = (PenStrokeCollectionView) WmiViewSearcher.findFirstDescendantBackward(canvasView.getCompositeLayer(2),
                WmiViewSearcher.matchViewClass(PenStrokeCollectionView.class));

        return collectionView;
    }

    /**
     * Reports the model bounds of the collection chosen by getStrokesForRecognition.
     */
    public static Rectangle getBoundsOfRecognitionStrokes(PenCanvasView canvasView) throws WmiNoReadAccessException {
        PenStrokeCollectionView strokes = getStrokesForRecognition(canvasView);
        PenStrokeCollectionModel strokeModel = (PenStrokeCollectionModel) strokes.getModel();

        return strokeModel.getBounds();
    }

    /**
     * Only a non-null collection with at least one child is recognized; otherwise nothing is
     * marked or appended and null is returned.
     */
    protected static WmiCandidateModel recognizeCollection(PenStrokeCollectionModel pendingStrokeCollection, final WmiModel[] metaInformation) throws WmiNoReadAccessException,
            WmiNoWriteAccessException {
        WmiCandidateModel candidate = null;

        WmiModel[] meta = metaInformation;
        if (pendingStrokeCollection != null && pendingStrokeCollection.hasChildren()) {
            // A missing array is replaced by a local two-slot one so slot 0 can still be read
            // below, but the caller then never sees the meta result.
            if (meta == null) {
                meta = new WmiModel[2];
            }

            PenRecognitionController recognizerController = new PenRecognitionController();
            candidate = recognizerController.recognizeMath(pendingStrokeCollection, meta);
            // Set after recognition whatever the candidate turned out to be, including null.
            pendingStrokeCollection.addAttribute("rec-done", "true");

            // When recognizeMath leaves something in slot 0, it is stored as an extra child of the
            // same stroke collection.
            if (meta[0] != null) {
                pendingStrokeCollection.appendChild(meta[0]);
            }
        }

        return candidate;
    }

    /**
     * Creates a new collection in the selection's document and moves each selected view's model
     * into it in iterator order. A selection that is not an aggregate yields an empty collection.
     * The collection gets no parent here, so the caller must insert it into the model.
     */
    protected static PenStrokeCollectionModel createCollection(WmiSelection selection) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        WmiMathDocumentModel model = (WmiMathDocumentModel) selection.getSourceDocument().getModel();
        PenStrokeCollectionModel pendingStrokeCollection = new PenStrokeCollectionModel(model);

        if (selection instanceof WmiAggregateSelection) {
            WmiAggregateSelection aggSelection = (WmiAggregateSelection) selection;

            for (Iterator nextView = aggSelection.getViewIterator(); nextView.hasNext();) {
                WmiModel strokeModel = ((WmiView) nextView.next()).getModel();

                // move the model from its current parent into the new stroke collection
                boolean removed = false;

                try {
                    // Only a successful detach lets the model be appended below, so a failed
                    // removal is logged and leaves the model in its old parent.
                    strokeModel.getParent().removeChild(strokeModel);
                    removed = true;
                } catch (WmiModelIndexOutOfBoundsException e) {
                    WmiErrorLog.log(e);
                    removed = false;
                }

                if (removed) {
                    pendingStrokeCollection.appendChild(strokeModel);
                }
            }
        }

        return pendingStrokeCollection;
    }

    /**
     * Slot 0 of metaInformation decides the outcome. Non-null commits the document's pending
     * updates under the name "Recognition"; null reverts them through bestCandidate, which is
     * null when there were no strokes to recognize.
     */
    protected static void processResults(WmiCandidateModel bestCandidate, final WmiModel[] metaInformation) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        if (bestCandidate != null) {
            WmiModel model = bestCandidate.getBestCandidate();
            if (model != null) {
            }
        }
        // Slot 0 is indexed directly, so the array must hold at least one element.
        if (metaInformation[0] != null) {
            System.out.println("Recognition result for latest commit:");
            System.out.println(metaInformation[0]);
            try {
                // A refused update is only logged, and the pending updates are left as they were.
                bestCandidate.getDocument().update("Recognition");
            } catch (WmiNoUpdateAccessException e) {
                WmiErrorLog.log(e);
            }
        } else {
            System.out.println("Recognition result was NULL for latest commit.");
            System.out.println("Reverting to state prior to recognition request.");
            // With no candidate, there is no document reference to revert through, so the pending
            // updates are left in place.
            if (bestCandidate != null)
                bestCandidate.getDocument().revertPendingUpdates();
        }
    }

}
