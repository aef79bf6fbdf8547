/*
 * Base for training-menu commands, plus the shared routine that feeds one training canvas's
 * strokes to a training controller. trainModel accepts the stroke collection, the canvas, or
 * another node, and finds the partner element in the tree. Under a write lock it hands the
 * canvas's training data and the strokes to the controller, flags the canvas as trained, and
 * applies the edit to the document.
 */
package com.tallezo.pen.controller.training;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoUpdateAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.AttributeSet3;
import com.tallezo.mathdoc.model.MathTreeUtils;
import com.tallezo.mathdoc.model.ModelLock;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.pen.controller.PenCommand;
import com.tallezo.pen.model.BoundsModel;
import com.tallezo.pen.model.CanvasModel2;
import com.tallezo.pen.model.ElementType;
import com.tallezo.pen.model.RecognitionAttributes;

public abstract class PenTrainingCommand extends PenCommand {

	public PenTrainingCommand(String id) {
		super(id);
	}

	protected String getLabel() {
		return "com.tallezo.pen.controller.training.resources.Training";
	}
	
	/**
	 * No failure is thrown to the caller: access exceptions go to a dialog, a null pointer is
	 * logged, and the write lock is released in finally on every path.
	 */
	public static void trainModel(final ModelNode node, final PenTrainingController controller) {
		
		CanvasModel2 canvas = null;
		BoundsModel strokes = null;

		try {
			if (ModelLock.acquireWrite(node, false)) {
				
				if (node instanceof BoundsModel) {
					strokes = (BoundsModel) node;
					canvas = (CanvasModel2) MathTreeUtils.findFirstWithAttribute(node, ElementType.TRAINING_CANVAS);
				}
				else if (node instanceof CanvasModel2) {
					canvas = (CanvasModel2) node;
					strokes = (BoundsModel) MathTreeUtils.findNextWithAttribute(canvas.getLayer(2), ElementType.STROKE_COLLECTION);
				}
				else {
					strokes = (BoundsModel) MathTreeUtils.findNextWithAttribute(node, ElementType.STROKE_COLLECTION);
					canvas = (CanvasModel2) MathTreeUtils.findFirstWithAttribute(strokes, ElementType.TRAINING_CANVAS);
				}
				
				// An empty stroke collection skips training entirely, so a blank canvas is neither
				// trained nor flagged.
				if (strokes.getChildCount() > 0) {
					if (controller != null) {
						AttributeSet3 attribs = canvas.getAttributes();
						Object trainingData = attribs.getValue(RecognitionAttributes.trainingData);
						Object lastTrainingDone = attribs.getValue("_training-done");
						// Each canvas is trained only once. After success the _training-done
						// attribute is set to TRUE, so a later call, for example from Train All,
						// finds it and does nothing.
						if (trainingData != null && !Boolean.TRUE.equals(lastTrainingDone)) {
							controller.trainCharacter(trainingData, strokes);
							canvas.addAttribute("_training-done", Boolean.TRUE);
							canvas.getOwner().applyEdit("train all");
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
		catch (NoReadAccessException excp) {
			ExceptionDialog.report(excp);
		}
		catch (NoWriteAccessException excp) {
			ExceptionDialog.report(excp);
		}
		catch (NoUpdateAccessException excp) {
			ExceptionDialog.report(excp);
		}
		catch (NullPointerException excp) {
			System.err.println("caught null pointer exception -- continuing");
		}
		finally {
			ModelLock.releaseWrite(node);
		}
	}
}
