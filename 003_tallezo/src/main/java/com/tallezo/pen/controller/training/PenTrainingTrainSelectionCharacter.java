/*
 * Registers the Training.TrainSelectionCharacter menu command, taking its label resource from
 * PenTrainingCommand like the other training commands.
 */
package com.tallezo.pen.controller.training;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;

import java.awt.event.ActionEvent;

public class PenTrainingTrainSelectionCharacter extends PenTrainingCommand {

	public PenTrainingTrainSelectionCharacter() {
		super("Training.TrainSelectionCharacter");
	}
	
	public void execute(ActionEvent event) throws NoReadAccessException, NoWriteAccessException {
	}
}
