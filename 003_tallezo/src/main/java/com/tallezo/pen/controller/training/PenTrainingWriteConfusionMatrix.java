/*
 * Shared save flow for confusion matrix files. The matrix comes from the active training
 * controller or, when none is active, from the global character recognizer if it is trainable. A
 * validating save dialog then opens. Its acceptFile hook adds the subclass's extension, checks
 * that the file is writable and calls the subclass's saveMatrix.
 */
package com.tallezo.pen.controller.training;

import com.tallezo.mathdoc.dialog.ValidatingFileChooser;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.pen.recognition.Recognizers;
import com.tallezo.pen.recognition.character.CharacterRecognizer;
import com.tallezo.pen.recognition.database.ConfusionMatrix;
import com.tallezo.pen.recognition.database.PersistableMatrix;
import com.tallezo.pen.view.PenDocumentView;

import java.awt.event.ActionEvent;
import java.io.File;

public abstract class PenTrainingWriteConfusionMatrix extends PenTrainingCommand {
	
	public PenTrainingWriteConfusionMatrix(String id) {
		super(id);
	}
	
	public void execute(ActionEvent evt) throws NoReadAccessException, NoWriteAccessException {
		final ConfusionMatrix activeMatrix;
		PenTrainingController controller = PenTrainingControllerManager.getActiveController();
		
		if (controller != null) {
			PersistableMatrix pm = controller.getMatrix();
			
			// If the controller's matrix is not a ConfusionMatrix, the command stops here, before
			// any dialog is shown.
			if (pm instanceof ConfusionMatrix) {
				activeMatrix = (ConfusionMatrix) pm;
			}
			else {
				System.out.println("no active matrix");
				return;
			}
		}
		else {
			CharacterRecognizer recognizer = Recognizers.getCharacterRecognizer();
			
			if (recognizer.isTrainable()) {
				PersistableMatrix pm = recognizer.getDatabase();
				if (pm instanceof ConfusionMatrix) {
					activeMatrix = (ConfusionMatrix) pm;
				}
				else {
					activeMatrix = null;
				}
			}
			else {
				activeMatrix = null;
			}
		}
		
		Object source = evt.getSource();
		
		// The dialog opens only when the event came from a pen document view, which also becomes
		// its parent.
		if (source instanceof PenDocumentView) {
			PenDocumentView view = (PenDocumentView ) source;
			
			ValidatingFileChooser chooser = new ValidatingFileChooser("Save Pen Confusion Matrix")
			{
				// Holds the matrix chosen above so that acceptFile can pass it to saveMatrix.
				ConfusionMatrix matrix = null;
				
				{
					matrix = activeMatrix;
				}
		
				protected boolean acceptFile(File file)
				{
					file = ensureExtension(file, PenTrainingWriteConfusionMatrix.this.getFileExtension());
					if (checkWritable(file, true, true))
					{
						String filename = file.getAbsolutePath();
						try
						{
							if (PenTrainingWriteConfusionMatrix.this.saveMatrix(filename, matrix)) {
								return true;
							}
							else {
								return false;
							}
						}
						catch (Exception ex)
						{
							ExceptionDialog.report(ex);
							return true;
						}
					}
					else {
						return false;
					}
				}
			};
			chooser.showSaveDialog(view);
		}
	}
	
	protected abstract String getFileExtension();
	
	protected abstract boolean saveMatrix(String filename, ConfusionMatrix matrix);
}
