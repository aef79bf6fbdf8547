/*
 * Callbacks fired when a persistable matrix is first loaded and again whenever it changes.
 */
package com.tallezo.pen.controller.training;

import com.tallezo.pen.recognition.database.PersistableMatrix;

public interface ConfusionMatrixListener {
	
	public void onMatrixLoaded(PersistableMatrix matrix);

	public void onMatrixChanged(PersistableMatrix matrix);
}
