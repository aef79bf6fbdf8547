/*
 * Sends recognition requests for a stroke collection with no strokes to MatrixSource and to
 * PenCharacterTrainingController, under the document's write lock. The test passes as long as
 * neither call throws.
 */
package com.tallezo.pen.recognition.character.training;

import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.pen.model.PenDocumentModel;
import com.tallezo.pen.model.PenStrokeCollectionModel;

import org.junit.Test;

/** Asking the training window to recognize what was drawn. */
public class MatrixSourceTest
{
	@Test
	public void recognizingAnEmptyTrainingCanvasDoesNothing() throws Exception
	{
		PenDocumentModel doc = new PenDocumentModel();
		PenStrokeCollectionModel strokes = new PenStrokeCollectionModel(doc);
		WmiModelLock.writeLock(doc, true);
		try {
			new MatrixSource().sendRecognitionRequest(strokes);
			new PenCharacterTrainingController().sendRecognitionRequest(strokes);
		} finally {
			WmiModelLock.writeUnlock(doc);
		}
	}
}
