/*
 * Inline button on a training canvas. The first click sends the canvas strokes for training
 * through trainModel, and every later click asks the active training controller to recognize them.
 * After the first click the label changes from Train to Recognize, and a new training canvas may
 * be inserted. Without an active controller or a canvas model, the button only prints a hint to
 * standard error.
 */
package com.tallezo.pen.controller.training;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.pen.controller.inline.PenInlineButtonControl;
import com.tallezo.pen.model.PenCanvasModel;
import com.tallezo.pen.model.PenModelTag;
import com.tallezo.pen.model.PenStrokeCollectionModel;

import java.awt.Rectangle;
import java.awt.event.ActionEvent;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.SwingUtilities;

public class PenTrainingButtonControl extends PenInlineButtonControl {

    /**
     * False until the first click runs trainModel, and set afterwards whether or not trainModel
     * actually sent anything. Later clicks send recognition requests instead.
     */
    private boolean trainingDone = false;

    protected String getButtonName() {
        return "Train";
    }

    public JComponent createComponent() {
        JComponent button = super.createComponent();
        // Fixed 100 by 40 size, which layout reads back to position the button.
        button.setSize(100, 40);
        return button;
    }

    public void actionPerformed(ActionEvent e) {
        WmiModel model = getView().getModel();
        PenTrainingController controller = PenTrainingControllerManager.getActiveController();
        if (controller != null && (model instanceof PenCanvasModel)) {
            try {
                // The write lock covers both training and the recognition request, and the finally
                // block releases it even when a read access error is logged.
                WmiModelLock.writeLock(model, true);
                PenStrokeCollectionModel strokeCollection = getStrokeCollection((PenCanvasModel) model);

                if (!this.trainingDone) {
                    PenTrainingCommand.trainModel(model, controller);
                    this.trainingDone = true;

                    final boolean insert = controller.shouldInsertNewInkRegion(strokeCollection);
                    // The label change and the optional Insert.TrainingCanvas command are queued
                    // with invokeLater and run in a later event-thread task. The insert flag is
                    // captured in a final local first because the task reads it then.
                    SwingUtilities.invokeLater(new Runnable() {
                        public void run() {
                            if (insert) {
                                WmiCommand.invokeCommand("Insert.TrainingCanvas");
                            }
                            ((AbstractButton) component).setText("Recognize");
                        }
                    });

                }
                else {
                    controller.sendRecognitionRequest(strokeCollection);
                }
            }
            catch (WmiNoReadAccessException e1) {
                WmiErrorLog.log(e1);
            }
            finally {
                WmiModelLock.writeUnlock(model);
            }
        }
        else {
            System.err.println("no active training controller");
            System.err.println("see com.tallezo.pen.controller.training.PenTrainingControllerManager#setActiveController()");
            System.err.println();
        }
    }

    private PenStrokeCollectionModel getStrokeCollection(PenCanvasModel canvas) throws WmiNoReadAccessException {
        return (PenStrokeCollectionModel) WmiModelSearcher.findFirstDescendantForward(canvas.getCompositeLayer(2),
            WmiModelSearcher.matchModelTag(PenModelTag.STROKE_COLLECTION));
    }

    public void layout(Rectangle viewBounds) {
        int w = this.component.getWidth();
        int h = this.component.getHeight();

        // Places the button 10 pixels from the right edge and 25 from the bottom edge of the view.
        // For a 300 by 200 view and the 100 by 40 size, x = 190 and y = 135.
        int x = viewBounds.width - w - 10;
        int y = viewBounds.height - h - 25;

        this.setComponentPositionRelativeToView(x, y);
    }
}
