/*
 * Adds hand-labelled examples of a character to the shared math character recognizer. One entry
 * point recognizes the strokes first and passes the candidates on. Another shows a popup of those
 * candidates at the given point and adds the user's pick as a classification when the selection
 * changes. The third adds a known label directly, with no popup and no lock. The command's
 * doCommand does nothing, so training goes through these static methods.
 */
package com.tallezo.pen.controller.training;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.pen.controller.recognition.inline.PenCharacterSelectionPopup;
import com.tallezo.pen.model.PenStrokeModel;
import com.tallezo.pen.recognition.PenRecognizerFactory;
import com.tallezo.pen.recognition.character.PenCharacterRecognizer;
import com.tallezo.pen.recognition.model.structural.geometric.PenTextCandidateBoxModel;

import java.awt.event.ActionEvent;

import javax.swing.JComponent;
import javax.swing.JPopupMenu;

public class PenTrainingTrainSelectionCharacter
	extends PenTrainingCommand
{
	private static final long serialVersionUID = 0L;

	public PenTrainingTrainSelectionCharacter()
	{
		super("Training.TrainSelectionCharacter");
	}
	
	
	public void doCommand(final ActionEvent e)
		throws WmiNoReadAccessException, WmiNoWriteAccessException
	{
		return;
	}
	
	
	public static void trainCharacter(final PenStrokeModel[] selectionModels, JComponent source, int xPos, int yPos)
		throws WmiNoReadAccessException, WmiNoWriteAccessException
	{
		PenCharacterRecognizer characterRecognizer = PenRecognizerFactory.getMathCharacterRecognizer();
		// Recognition spans the whole array, from index 0 to its length, so all selected strokes
		// are recognized together as one candidate box.
		PenTextCandidateBoxModel candidates = characterRecognizer.recognize(selectionModels, 0, selectionModels.length);
		trainCharacter(selectionModels, candidates, source, xPos, yPos);
	}
	
	
	public static void trainCharacter(final PenStrokeModel[] selectionModels, 
									  PenTextCandidateBoxModel candidateBoxModel,
									  JComponent source,
									  int xPos,
									  int yPos)
		throws WmiNoReadAccessException
	{
		// Showing the popup trains nothing by itself; the recognizer changes only when the
		// listener below receives the user's choice.
		JPopupMenu candidatePopup = PenCharacterSelectionPopup.createCharacterPopup(selectionModels, 
																									candidateBoxModel, 
																									new PenCharacterSelectionPopup.SelectionListener()
		{
			public void selectionChanged(PenTextCandidateBoxModel textCandidates, // the text candidates
										 PenStrokeModel[] strokeModels, // the underlying strokes
										 String classification) // the classification to train
			{
				PenCharacterRecognizer characterRecognizer = PenRecognizerFactory.getMathCharacterRecognizer();
				try {
					// The first stroke stays read-locked while the classification is added, and
					// the finally block releases it whether or not adding succeeds.
					WmiModelLock.readLock(strokeModels[0], true);
					if (strokeModels != null){
						characterRecognizer.addClassification(strokeModels, classification);
						System.out.println("Adding classification: " + classification);
					}
				} catch (WmiNoReadAccessException e1) {
					WmiErrorLog.log(e1);
				} finally {
					WmiModelLock.readUnlock(strokeModels[0]);	
				}
			}
		});
		
		candidatePopup.show(source, xPos, yPos);
	}
	
	
	public static void trainCharacter(final PenStrokeModel[] strokeModels, String classification)
		throws WmiNoReadAccessException
	{
		PenCharacterRecognizer characterRecognizer = PenRecognizerFactory.getMathCharacterRecognizer();
		// Unlike the popup path, this method takes no read lock on the strokes itself.
		characterRecognizer.addClassification(strokeModels, classification);
	}
}
