/*
 * Shared open flow for confusion matrix files. It shows a file chooser filtered by the subclass's
 * extension and description, reads the chosen file with the subclass's readMatrix, and installs
 * the result. The active training controller receives the matrix if one exists. Otherwise the
 * global character recognizer takes it, but only when it is trainable; if not, the matrix is
 * dropped.
 */
package com.tallezo.pen.controller.training;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.io.ExtensionFileFilter;
import com.tallezo.pen.exception.PenGeneralException;
import com.tallezo.pen.recognition.Recognizers;
import com.tallezo.pen.recognition.character.CharacterRecognizer;
import com.tallezo.pen.recognition.database.ConfusionMatrix;
import com.tallezo.util.MapleFileChooser;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.io.File;

public abstract class PenTrainingReadConfusionMatrix extends PenTrainingCommand {

	public PenTrainingReadConfusionMatrix(String id) {
		super(id);
	}

	public void execute(ActionEvent evt) throws NoReadAccessException, NoWriteAccessException {
		MapleFileChooser chooser = new MapleFileChooser();
		File file = null;
		String fileExtensions[] = { getFileExtension() };
		
		chooser.addChoosableFileFilter(new ExtensionFileFilter(fileExtensions, getFileDescription()));
		
		// The event source is cast to Component to parent the dialog, so this command must be
		// fired from a component.
		if (chooser.showOpenDialog((Component) evt.getSource()) == MapleFileChooser.APPROVE_OPTION) {
			file = chooser.getSelectedFile();
			
			if (file != null) {
				try {
					ConfusionMatrix matrix = readMatrix(file);
					PenTrainingController controller = PenTrainingControllerManager.getActiveController();
					CharacterRecognizer recognizer = null;
					
					if (controller != null) {
						controller.setMatrix(matrix);
					}
					else {
						recognizer = Recognizers.getCharacterRecognizer();
						if (recognizer.isTrainable()) {
							recognizer.setDatabase(matrix);
						}
					}
				}
				catch (PenGeneralException excp) {
					System.err.println("Initialization exception.");
					ExceptionDialog.report(excp);
				}
			}
		}
	}
	
	protected abstract ConfusionMatrix readMatrix(File file) throws PenGeneralException;
	
	protected abstract String getFileExtension();
	
	protected abstract String getFileDescription();
}
