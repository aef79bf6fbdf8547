/*
 * Trains every training canvas in a document. doCommand takes the document from the event's model
 * or, failing that, from the active document view, then walks it depth first and hands each model
 * tagged as a training canvas to trainModel with the active training controller.
 */
package com.tallezo.pen.controller.training;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.pen.model.PenModelTag;
import com.tallezo.util.WmiSearchVisitor;

import java.awt.event.ActionEvent;

public class PenTrainingTrainAll
	extends PenTrainingCommand
{
    private static final long serialVersionUID = 0L;

	public PenTrainingTrainAll()
	{
		super("Training.TrainAll");
	}

	
	public void doCommand(ActionEvent e)
		throws WmiNoReadAccessException, WmiNoWriteAccessException
	{
		// When the event carries no model, the active document view's model is used instead and
		// cast to a math document model.
		WmiModel sourceModel = getModel(e);
		WmiMathDocumentModel document = null;
		
		if (sourceModel != null){
			document = sourceModel.getDocument();
		}
		else{
			document = (WmiMathDocumentModel)WmiMathDocumentView.getActiveDocumentView().getModel();
		}
		
		WmiModelSearcher.visitDepthFirst(document,
										 WmiModelSearcher.matchModelTag(PenModelTag.TRAINING_CANVAS),
										 new TrainingVisitor());
	}
	
	
	private static class TrainingVisitor
		implements WmiSearchVisitor
	{
		public int visitMatch(Object obj)
		{
			if (obj instanceof WmiModel){
				// Matches that are not models are ignored, and the active controller is looked up
				// again for each match.
				PenTrainingCommand.trainModel((WmiModel)obj, PenTrainingControllerManager.getActiveController());
			}
			
			return 0;
		}
	}
	
}
