package com.tallezo.mathdoc.controller.edit;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.math.WmiMathWrapperModel;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.util.WmiSearchVisitor;

import java.awt.event.ActionEvent;

/**
 * Command to clear all of the semantic information associated with an element
 * or the entire document.
 * 
 */

public class WmiDiscardParsedMeaningCommand extends WmiCommand {

    static final long serialVersionUID = 0;
    private static final String RESOURCE_LOCATION = "com.tallezo.mathdoc.controller.edit.resources.Edit";

    /**
     * Create a command to clear all of the parsed meaning from a Math Region.
     */
    public WmiDiscardParsedMeaningCommand() {
        super("edit.discardmeaning");
    }

    /**
     * Test to see if this command can be invoked.  The command is enabled if
     * the cursor is inside a Math Region that is not read-only.
     * 
     * @param view the view to test
     * @return true if the command can be invoked
     */
    public boolean isEnabled(WmiView view) {
        // The command stays disabled unless every step succeeds: a document view exists, the read
        // lock is granted, a Math Region is found, and the position is writable.
        boolean enabled = false;
        WmiMathDocumentView documentView = (view != null) ? view.getDocumentView() : null;
        if (documentView != null) {
            WmiPositionMarker positionMarker = documentView.getPositionMarker();
            // If the read lock is not granted, no search is done and the command reports disabled.
            if (WmiModelLock.readLock(view.getModel(), false)) {
                try {
                    // Evaluation is left to right, so isReadOnly is reached only when a Math
                    // Region was found.
                    enabled = (getMathWrapper(positionMarker) != null) && !positionMarker.isReadOnly();
                } catch (WmiNoReadAccessException nre) {
                    // A read failure is logged and leaves the command disabled.
                    WmiErrorLog.log(nre);
                } finally {
                    WmiModelLock.readUnlock(view.getModel());
                }
            }
        }

        return enabled;
    }

    /**
     * Convenience method to get the first Math Region ancestor for a given position marker.
     * 
     * @param positionMarker The marker whose ancestory is to be examined.
     * @return The first Math Region ancestor if there is one, null otherwise.
     * @throws WmiNoReadAccessException
     */
    private WmiMathWrapperModel getMathWrapper(WmiPositionMarker positionMarker) throws WmiNoReadAccessException {
        // Returns null when the marker, its view or the view's model is missing.
        WmiMathWrapperModel mathWrapper = null;
        if (positionMarker != null) {
            WmiView view = positionMarker.getView();
            if (view != null) {
                WmiModel docModel = view.getModel();
                if (docModel != null) {
                    // The search starts at the model under the marker's view. The first ancestor
                    // tagged MATH is taken as the region.
                    mathWrapper = (WmiMathWrapperModel)WmiModelSearcher.findFirstAncestor(docModel, WmiModelSearcher
                        .matchModelTag(WmiModelTag.MATH));
                }
            }
        }

        return mathWrapper;
    }

    /**
     * Remove the semantics from a Math Region model.
     * 
     * @param mathModel The Math Region to discard the semantics from.  This value
     * may not be null.
     * 
     * @throws WmiNoReadAccessException
     * @throws WmiNoWriteAccessException
     */
    public static void discardSemantics(WmiMathWrapperModel mathModel) throws WmiNoReadAccessException,
            WmiNoWriteAccessException {
        mathModel.discardSemantics();
    }

    /**
     * Remove the semantics from all Math Regions within a given model.
     * 
     * @param model The model from which to remove all of the semantic information.  This value
     * may not be null
     * @throws WmiNoReadAccessException
     * @throws WmiNoWriteAccessException
     */
    public static void discardAllSemantics(WmiModel model) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        // The same MATH tag matcher is passed twice to the depth-first walk, and every match is
        // handed to the visitor.
        WmiModelSearcher.visitDepthFirst(model, WmiModelSearcher.matchModelTag(WmiModelTag.MATH), WmiModelSearcher
            .matchModelTag(WmiModelTag.MATH), new DiscardSemanticsVisitor());
    }

    /**
     * A visitor class whose purpose is to remove the parsed meaning information from
     * Math Regions.
     */
    private static class DiscardSemanticsVisitor implements WmiSearchVisitor {

        /**
         * Returns 1 for Math Region wrappers and 0 for anything else.
         */
        public int visitMatch(Object obj) {
            int descend = 0;
            if (obj instanceof WmiMathWrapperModel) {
                WmiMathWrapperModel model = (WmiMathWrapperModel)obj;
                // Regions that the document reports as not mutable are left as they are.
                WmiMathDocumentModel document = model.getDocument();
                try {
                    if (document.isMutableModel(model)) {
                        WmiDiscardParsedMeaningCommand.discardSemantics(model);
                    }
                } catch (WmiNoReadAccessException nre) {
                    WmiErrorLog.log(nre);
                } catch (WmiNoWriteAccessException nwe) {
                    WmiErrorLog.log(nwe);
                }

                descend = 1;
            }
            return descend;
        }
    }

    /**
     * Remove the parsed meaning data from the enclosing Math Region of the view which triggered
     * this action.
     * 
     * @param e The event which triggered this action.
     * @throws WmiNoReadAccessException
     * @throws WmiNoWriteAccessException
     */
    public void doCommand(ActionEvent e) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        WmiMathDocumentView documentView = getDocumentView(e);
        // isEnabled is checked again here, so a position outside a Math Region or a read-only
        // position does nothing.
        if (documentView != null && isEnabled(documentView)) {
            WmiPositionMarker positionMarker = documentView.getPositionMarker();

            WmiMathWrapperModel mathWrapper = null;

            if ((mathWrapper = getMathWrapper(positionMarker)) != null) {
                // Semantics are discarded before the document update. If the update fails, the
                // discard has already happened, and the failure is only logged.
                discardSemantics(mathWrapper);

                try {
                    mathWrapper.getDocument().update(getResource(5));
                } catch (WmiNoUpdateAccessException e1) {
                    WmiErrorLog.log(e1);
                }
            }
        }
    }

    protected String getResourcePath() {
        return RESOURCE_LOCATION;
    }
}
