/*
 * Defines the menu command that turns the stroke collection on the active pen canvas into a text
 * box on that canvas. actionPerformed finds the active document view, then its canvas view, then
 * its stroke collection view, and hands that view's model to the shared character recognizer.
 * insertRecognizedText then places the first recognized text box on layer 0 of the page, deletes
 * the source strokes and commits the change as one edit. The command is offered only when the
 * recognizer was obtained without error.
 */
package com.tallezo.pen.controller.recognition;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.ModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoUpdateAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.AttributeSet3;
import com.tallezo.mathdoc.model.ChildContainer;
import com.tallezo.mathdoc.model.CompositeModel;
import com.tallezo.mathdoc.model.MathTreeUtils;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.pen.controller.insert.PenInsertText;
import com.tallezo.pen.model.BoundsModel;
import com.tallezo.pen.model.CanvasModel2;
import com.tallezo.pen.model.ElementType;
import com.tallezo.pen.model.StyledModel;
import com.tallezo.pen.recognition.Recognizers;
import com.tallezo.pen.recognition.character.CharacterRecognizer;
import com.tallezo.pen.recognition.model.structural.geometric.TextBox;
import com.tallezo.pen.view.PenCanvasView;
import com.tallezo.pen.view.PenDocumentView;
import com.tallezo.pen.view.PenStrokeCollectionView;

import java.awt.event.ActionEvent;

public class PenRecognitionText extends PenRecognitionCommand {

    /**
     * Static, so every instance shares one recognizer; each constructor call replaces it with a
     * fresh fallback recognizer.
     */
    private static CharacterRecognizer recognizer = null;
    private static boolean initialized = false;

    public PenRecognitionText() {
        super("Recognition.Text");
        // If obtaining the fallback recognizer throws, initialized is set false, so canExecute
        // turns the command off for every instance.
        try {
            recognizer = Recognizers.getFallbackRecognizer();
            initialized = true;
        } catch (Exception e) {
            initialized = false;
        }
    }

    public void actionPerformed(ActionEvent event) throws NoReadAccessException, NoWriteAccessException {
        PenDocumentView view = PenDocumentView.getActivePenDocumentView();
        PenCanvasView canvasView = findCanvasView(view);
        // If no canvas view or no stroke view is found, the action does nothing.
        if (canvasView != null) {

            PenStrokeCollectionView strokeView = findStrokeCollectionView(canvasView);
            if (strokeView != null) {
                BoundsModel strokes = (BoundsModel) strokeView.getModel();
                // The recognizer's result container is passed as mergedStrokes, and the stroke
                // model itself is passed as the group to remove.
                ChildContainer recognizedText = getRecognizer().recognize(strokes);
                insertRecognizedText(recognizedText, strokes);
            }
        }
    }

    public boolean canExecute(WmiView view) {
        return initialized && super.canExecute(view);
    }

    protected CharacterRecognizer getRecognizer() {
        return recognizer;
    }

    /**
     * Expects mergedStrokes to be a ChildContainer that creates TextBox children, and group to
     * carry an owner that is a StyledModel.
     */
    protected void insertRecognizedText(ModelNode mergedStrokes, ModelNode group) throws NoReadAccessException, NoWriteAccessException {
        ChildContainer text = (ChildContainer) mergedStrokes;
        // get the page element in order to insert the text
        CanvasModel2 canvasModel = (CanvasModel2) MathTreeUtils.findFirstWithAttribute(group, ElementType.PAGE);
        // If no element with the PAGE attribute is found from group, no text is inserted and the
        // strokes are kept.
        if (canvasModel != null) {
            TextBox textBox = (TextBox) text.createChild();
            CompositeModel layer = canvasModel.getLayer(0);
            AttributeSet3 styleSet = group.getAttributes();
            Integer x = (Integer) styleSet.getValue("x");
            Integer y = (Integer) styleSet.getValue("y");
            // Missing "x" or "y" attributes fall back to 75 and 50, so a group with only x=120
            // gives a box at (120, 50); the size is always 300 by 150.
            PenInsertText.insertText(layer, textBox.getText(), (x != null) ? x.intValue() : 75, (y != null) ? y.intValue() : 50, 300, 150);
            // remove the strokes after inserting the text.
            try {
                // The text is inserted before this point, so if the removal or commit fails, the
                // error is shown in a dialog and the inserted text stays.
                group.getGroup().removeChild(group);
                // commit the removal of the strokes.
                ((StyledModel) group.getOwner()).applyEdit("Recognize Text");
            } catch (NoUpdateAccessException e) {
                ExceptionDialog.report(e);
            } catch (ModelIndexOutOfBoundsException e) {
                ExceptionDialog.report(e);
            }
        }
    }

}
