/*
 * Commands that recognize the currently selected strokes as one group. The selected stroke models
 * are moved into a new collection appended to the canvas's composite layer 2, recognized,
 * optionally tagged with a hint attribute, and then committed or reverted. The nested classes
 * differ only in command name and hint.
 */
package com.tallezo.pen.controller.recognition;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiCandidateModel;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.pen.model.PenCanvasModel;
import com.tallezo.pen.model.PenStrokeCollectionModel;
import com.tallezo.pen.view.PenCanvasView;

import java.awt.event.ActionEvent;

public abstract class PenRecognitionGroupSelection extends PenRecognitionCommand {

    /**
     * Stored as the candidate's "rec-hint" attribute; null means no hint is added.
     */
    private String att = null;

    /**
     * Being private, this constructor can only be called by the nested classes declared here.
     */
    private PenRecognitionGroupSelection(String name, String att) {
        super(name);
        this.att = att;
    }

    @Override
    public void doCommand(ActionEvent actionEvent) throws WmiNoReadAccessException,WmiNoWriteAccessException {
        PenCanvasView canvasView = getActiveCanvasView(getView(actionEvent));

        PenCanvasModel canvasModel = (PenCanvasModel) canvasView.getModel();

        final WmiModel[] metaInformation = new WmiModel[2];
        
        PenStrokeCollectionModel strokeCollection = createCollection(canvasView.getDocumentView().getSelection());
        WmiCompositeModel recognitionLayer = canvasModel.getCompositeLayer(2);
        // Appending gives the new collection a parent in layer 2 before recognition runs.
        recognitionLayer.appendChild(strokeCollection);

        WmiCandidateModel best = recognizeCollection(strokeCollection, metaInformation);
        // Skipped when recognition returned no candidate, for example when the selection was not
        // an aggregate, so the collection stayed empty and recognizeCollection returned null.
        if (this.att != null && best != null) best.addAttribute("rec-hint", this.att);
        processResults(best,metaInformation);
    }

    public static class SubscriptGroup extends PenRecognitionGroupSelection {
        private static final long serialVersionUID = 0L;

        public SubscriptGroup() {
            super("Recognition.Group.Sub", "rec-hint-sub");
        }
    }

    public static class SuperscriptGroup extends PenRecognitionGroupSelection {
        private static final long serialVersionUID = 0L;

        public SuperscriptGroup() {
            super("Recognition.Group.Super", "rec-hint-sub");
        }
    }

    public static class ExpressionGroup extends PenRecognitionGroupSelection {
        private static final long serialVersionUID = 0L;

        public ExpressionGroup() {
            // Expression groups pass a null hint, so their candidate receives no "rec-hint"
            // attribute.
            super("Recognition.Group.Expression", null);
        }
    }

}
