/*
 * Trains every training canvas in a document. It finds the document root, visits each element
 * tagged as a training canvas, and runs trainModel on it with the active controller. trainModel
 * skips canvases already flagged as trained, so running this twice trains each canvas only once.
 */
package com.tallezo.pen.controller.training;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.MathTreeUtils;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.pen.model.ElementType;
import com.tallezo.util.WmiSearchVisitor;

import java.awt.event.ActionEvent;

public class PenTrainingTrainAll extends PenTrainingCommand {

	public PenTrainingTrainAll() {
		super("Training.TrainAll");
	}

	public void execute(ActionEvent event) throws NoReadAccessException, NoWriteAccessException {
		ModelNode node = getModel(event);
		DocumentModel root = null;
		
		if (node != null) {
			root = node.getOwner();
		}
		else {
			// With no model in the event, the root model of the active document view is used
			// instead.
			root = (DocumentModel) WmiMathDocumentView.getActiveDocumentView().getModel();
		}
			
		MathTreeUtils.searchByTag(root, new WmiSearchVisitor() {

			public int visitMatch(Object node) {

				
				if (node instanceof ModelNode) {
					PenTrainingCommand.trainModel((ModelNode) node, PenTrainingControllerManager.getActiveController());
				}
				
				return 0;
			}
		}, ElementType.TRAINING_CANVAS);
	}
}
