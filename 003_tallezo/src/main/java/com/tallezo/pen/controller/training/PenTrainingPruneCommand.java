/*
 * Removes every top-level child of the active document whose training character is absent from the
 * active controller's character table. It then applies the removals as one Prune edit, or beeps if
 * nothing was removed. shouldKeep logs each keep-or-delete decision to standard output.
 */
package com.tallezo.pen.controller.training;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.ModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoUpdateAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.AttributeSet3;
import com.tallezo.mathdoc.model.CompositeModel;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.pen.recognition.character.CharacterTable;
import com.tallezo.pen.recognition.character.training.MatrixSource;
import com.tallezo.util.WmiMathEntityNameMapper;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;

public class PenTrainingPruneCommand extends PenTrainingCommand {

	public PenTrainingPruneCommand() {
		super("Training.Prune");
	}
	
	public void execute(ActionEvent event) throws NoReadAccessException, NoWriteAccessException {
		WmiMathDocumentView view = getDocumentView(event);
		
		if (view != null) {
			// The active controller must also implement MatrixSource, since it is cast to reach
			// the character table.
			MatrixSource mtxSource = (MatrixSource) PenTrainingControllerManager.getActiveController();
			CharacterTable table = mtxSource.getCharacterTable();
			CompositeModel root = (CompositeModel) view.getModel();
			ModelNode child = null;
			boolean changed = false;
			
			try {
				// The index advances only when a child is kept, because removeChild shifts later
				// children down. With children [a, b, c], removing b at index 1 moves c to index
				// 1, and c is checked next.
				for (int i=0; i < root.getChildCount(); ) {
					child = root.getChild(i);
					if (!shouldKeep(child, table)) {
						root.removeChild(i);
						changed = true;
					}
					else {
						++i;
					}
					
				}
			}
			catch (ModelIndexOutOfBoundsException excp) {
				ExceptionDialog.report(excp);
			}
			
			if (changed) {
				try {
					root.applyEdit("Prune");
				} 
				catch (NoUpdateAccessException excp) {
					ExceptionDialog.report(excp);
				}
			}
			else {
				Toolkit.getDefaultToolkit().beep();
			}
		}
	}

	/**
	 * Each child must carry a non-empty training string, because its first character is read. If
	 * that character has an entity name, the name replaces the whole string before the table
	 * lookup; otherwise the full string is looked up.
	 */
	private boolean shouldKeep(ModelNode node, CharacterTable charTable) throws NoReadAccessException {
		AttributeSet3 attribs = node.getAttributes();
		String trainingData = (String) attribs.getValue(com.tallezo.pen.model.RecognitionAttributes.trainingData);
		int index = -1;
		
		String entityName = WmiMathEntityNameMapper.entityNameForChar(trainingData.charAt(0));
		
		if (entityName != null) {
			trainingData = entityName;
		}
				
		if ((index = charTable.indexOf(trainingData)) >= 0) {
			System.out.println("     Keeping: ch=" + trainingData + " en=" + entityName);
		}
		else {
			System.out.println("*** Deleting: ch=" + trainingData + " en=" + entityName);
		}
		
		return (index >= 0);
	}
}
