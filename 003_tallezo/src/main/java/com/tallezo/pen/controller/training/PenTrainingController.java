/*
 * Contract for the active training back end. It covers training a character from a stroke
 * collection, processing and accepting strokes, and reading or replacing the persistable matrix.
 */
package com.tallezo.pen.controller.training;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.pen.model.BoundsModel;
import com.tallezo.pen.recognition.database.PersistableMatrix;

public interface PenTrainingController {
	
	public void trainCharacter(Object character, BoundsModel collection) throws NoReadAccessException;

	public void processStroke(BoundsModel collection) throws NoReadAccessException;
	
	public boolean isCharacterAccepted(BoundsModel character) throws NoReadAccessException;
	
	public PersistableMatrix getMatrix();
	
	public void setMatrix(PersistableMatrix matrix);
}
