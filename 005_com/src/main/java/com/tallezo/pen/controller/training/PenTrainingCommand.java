/*
 * Base for Training commands, sharing one resource path and providing trainModel. trainModel
 * locates a stroke collection and its training canvas from any starting model and sends the canvas
 * training data with those strokes to a controller. It then marks the canvas so the data is sent
 * only once. Locking, lookups and the send all happen inside trainModel, so callers supply only
 * the starting model and the controller.
 */
package com.tallezo.pen.controller.training;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.pen.controller.PenCommand;
import com.tallezo.pen.model.PenAttributeConstants;
import com.tallezo.pen.model.PenCanvasModel;
import com.tallezo.pen.model.PenModelTag;
import com.tallezo.pen.model.PenStrokeCollectionModel;

public abstract class PenTrainingCommand extends PenCommand {

    public static final String RESOURCES = "com.tallezo.pen.controller.training.resources.Training";

    public PenTrainingCommand(String key) {
        super(key);
    }

    protected String getResourcePath() {
        return RESOURCES;
    }

    public static void trainModel(WmiModel doc, PenTrainingController controller) {

        PenStrokeCollectionModel strokeCollection = null;
        PenCanvasModel canvas = null;

        try {
            // Requests the write lock with false as the second argument and skips all work if it
            // reports failure. The finally block still calls writeUnlock either way.
            boolean validLock = WmiModelLock.writeLock(doc, false);

            if (validLock) {
                // There are three starting points. From a stroke collection, the code searches
                // upward for the training canvas. From a canvas, it takes the first stroke
                // collection under composite layer 2. From anything else, it searches down for a
                // stroke collection and then up from it for the canvas.
                if (doc instanceof PenStrokeCollectionModel) {
                    strokeCollection = (PenStrokeCollectionModel) doc;
                    canvas = (PenCanvasModel) WmiModelSearcher.findFirstAncestor(doc, WmiModelSearcher
                        .matchModelTag(PenModelTag.TRAINING_CANVAS));
                }
                else if (doc instanceof PenCanvasModel) {
                    canvas = (PenCanvasModel) doc;
                    strokeCollection = (PenStrokeCollectionModel) WmiModelSearcher.findFirstDescendantForward(
                        canvas.getCompositeLayer(2), WmiModelSearcher.matchModelTag(PenModelTag.STROKE_COLLECTION));
                }
                else {
                    strokeCollection = (PenStrokeCollectionModel) WmiModelSearcher.findFirstDescendantForward(doc,
                        WmiModelSearcher.matchModelTag(PenModelTag.STROKE_COLLECTION));
                    canvas = (PenCanvasModel) WmiModelSearcher.findFirstAncestor(strokeCollection, WmiModelSearcher
                        .matchModelTag(PenModelTag.TRAINING_CANVAS));
                }
                // Empty stroke collections are skipped. If a lookup found nothing, the null
                // reference fails here or below and lands in the NullPointerException handler.
                if (strokeCollection.getChildCount() > 0) {

                    if (controller != null) {
                        WmiAttributeSet atts = canvas.getAttributesForRead();
                        Object trainingData = atts.getAttribute(PenAttributeConstants.TRAINING_DATA);
                        // The _training-done attribute limits training to once per canvas: a
                        // second call on the same canvas finds TRUE and sends nothing.
                        Object done = atts.getAttribute("_training-done");
                        if (trainingData != null && !Boolean.TRUE.equals(done)) {
                            controller.sendTrainingData(trainingData, strokeCollection);
                            canvas.addAttribute("_training-done", Boolean.TRUE);
                            canvas.getDocument().update("train all");
                        }
                    }
                    else {
                        System.err.println("no active training controller");
                        System.err.println("see com.tallezo.pen.controller.training.PenTrainingControllerManager#setActiveController()");
                        System.err.println();
                    }
                }
            }
        }
        catch (WmiNoReadAccessException e) {
            WmiErrorLog.log(e);
        }
        catch (WmiNoWriteAccessException e) {
            WmiErrorLog.log(e);
        }
        catch (WmiNoUpdateAccessException e) {
            WmiErrorLog.log(e);
        }
        catch (NullPointerException e) {
            // A missing canvas or stroke collection ends up here and is only printed, not
            // rethrown.
            System.err.println("caught null pointer exception -- continuing");
        }
        finally {
            WmiModelLock.writeUnlock(doc);
        }
    }

}
