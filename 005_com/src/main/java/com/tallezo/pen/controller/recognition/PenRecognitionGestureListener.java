/*
 * Watches each finished pen stroke and, when the gesture recognizer reads it as an equals sign
 * within its parent stroke collection, shows the recognize button on that canvas.
 */
package com.tallezo.pen.controller.recognition;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.pen.controller.PenStrokeAdapter;
import com.tallezo.pen.model.PenStrokeCollectionModel;
import com.tallezo.pen.model.PenStrokeModel;
import com.tallezo.pen.recognition.character.PenGestureRecognizer;
import com.tallezo.pen.view.PenCanvasView;

import java.awt.Point;

public class PenRecognitionGestureListener extends PenStrokeAdapter {

    private PenGestureRecognizer recognizer = new PenGestureRecognizer();

    @Override
    public void strokeEnd(WmiView view, PenStrokeModel model, Point mousePosition) {
        // The cast assumes this listener is only attached to canvas views.
        PenCanvasView canvasView = (PenCanvasView) view;

        PenStrokeCollectionModel strokeCollection = null;
        try {
            // The read lock spans both the parent lookup and the gesture check, and it is released
            // in finally even when read access fails.
            WmiModelLock.readLock(model, true);
            strokeCollection = (PenStrokeCollectionModel) model.getParent();

            // A stroke with no parent collection is ignored, since the recognizer needs the
            // collection as context.
            if (strokeCollection != null) {
                String gesture = this.recognizer.recognizeGesture(model, strokeCollection);
                if (gesture != null && gesture.equals("=")) {
                    System.out.println("EQUALS!");
                    PenRecognitionMath.showRecognizeButton(canvasView);
                }
            }
        } catch (WmiNoReadAccessException e) {
            e.printStackTrace();
        } finally {
            WmiModelLock.readUnlock(model);
        }
    }

}
