/*
 * Saves the confusion matrix used by pen recognition to a file the user chooses, and leaves the
 * file extension and the writing format to subclasses. doCommand takes the matrix from the active
 * training controller's recognition data when a controller exists, and stops if that data is not a
 * confusion matrix. Without a controller it uses the database of the trainable math recognizer
 * instead. A save chooser then appends the subclass extension, checks that the file can be written
 * and calls writeToFile.
 */
package com.tallezo.pen.controller.training;

import com.tallezo.mathdoc.dialog.WmiFileWriteChooser;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.pen.recognition.PenRecognizerFactory;
import com.tallezo.pen.recognition.character.PenCharacterRecognizer;
import com.tallezo.pen.recognition.database.PenConfusionMatrix;
import com.tallezo.pen.recognition.database.PenRecognitionData;
import com.tallezo.pen.view.PenDocumentView;

import java.awt.event.ActionEvent;
import java.io.File;

public abstract class PenTrainingWriteConfusionMatrix
	extends PenTrainingCommand
{
	public PenTrainingWriteConfusionMatrix(String commandName)
	{
		super(commandName);
	}
	
	
	protected abstract String getExtension();
	
	
	/**
	 * The chooser's processApprovedFile returns this result unchanged.
	 */
	protected abstract boolean writeToFile(String absolutePath, PenConfusionMatrix matrix);
	
	
	public void doCommand(ActionEvent e)
		throws WmiNoReadAccessException, WmiNoWriteAccessException
	{
		PenConfusionMatrix confusionMatrixToWrite = null;
		// in this case, we prefer the controller to the trainable character recognizer
		PenTrainingController controller = PenTrainingControllerManager.getActiveController();
		
		if (controller != null){
			PenRecognitionData data = controller.getRecognitionData();
			
			if (data instanceof PenConfusionMatrix){
				confusionMatrixToWrite = (PenConfusionMatrix)data;
			}
			else{
				// confusion matrix is not currently in use
				System.out.println("no active matrix");
				return;
			}
		}
		else{
			// fall back to the database of the trainable character recognizer
			PenCharacterRecognizer recognizer = PenRecognizerFactory.getMathCharacterRecognizer();
			
			// If the recognizer is not trainable, or its database is not a confusion matrix, the
			// matrix handed to the chooser stays null.
			if (recognizer.isTrainable()){
				PenRecognitionData data = recognizer.getDatabase();
				
				if (data instanceof PenConfusionMatrix){
					confusionMatrixToWrite = (PenConfusionMatrix)data;
				}
			}
		}
		
		
		Object source = e.getSource();
		
		// The save dialog appears only when the event came from a pen document view, which also
		// serves as the dialog's parent; from any other source nothing happens.
		if (source instanceof PenDocumentView){
			PenDocumentView view = (PenDocumentView)source;
			PenTrainingSaveConfusionMatrixChooser chooser = new PenTrainingSaveConfusionMatrixChooser(confusionMatrixToWrite);
			chooser.showSaveDialog(view);
		}
	}
	
	
	private class PenTrainingSaveConfusionMatrixChooser
		extends WmiFileWriteChooser
	{
		private static final long serialVersionUID = 0L;
		PenConfusionMatrix matrix = null;
		
		public PenTrainingSaveConfusionMatrixChooser(PenConfusionMatrix matrix)
		{
			super("Save Pen Confusion Matrix");
			this.matrix = matrix;
		}
		
		
		protected boolean processApprovedFile(File file) 
		{
			file = appendExtension(file, PenTrainingWriteConfusionMatrix.this.getExtension());
			
			if (canWrite(file, true, true)){
				// write the file
				String absolutePath = file.getAbsolutePath();
				try {
					if (PenTrainingWriteConfusionMatrix.this.writeToFile(absolutePath, this.matrix)){
						return true;
					}
					else{
						return false;
					}
				} catch (Exception e) {
					WmiErrorLog.log(e);
					return true;
				}
			}
			else{
				return false;
			}
		}
	}
}
