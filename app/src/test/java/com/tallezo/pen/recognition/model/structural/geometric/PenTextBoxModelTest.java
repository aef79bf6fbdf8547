/*
 * Builds a text box holding "x" and adds it to a candidate box under a write lock. Once the lock
 * is released, it calls toString on both. It then checks that printing has left no read lock held
 * on either model.
 */
package com.tallezo.pen.recognition.model.structural.geometric;

import static org.junit.Assert.assertFalse;

import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.pen.model.PenDocumentModel;
import com.tallezo.pen.model.PenStrokeModel;

import java.awt.Rectangle;

import org.junit.Test;

/** Recognized characters printed for the training report and the log. */
public class PenTextBoxModelTest
{
	@Test
	public void printingRecognizedCharactersLeavesTheDocumentUnlocked() throws Exception
	{
		PenDocumentModel doc = new PenDocumentModel();
		Rectangle box = new Rectangle(0, 0, 20, 20);
		PenTextBoxModel text = new PenTextBoxModel(doc, "x", box, 20, -1);
		PenTextCandidateBoxModel candidates = new PenTextCandidateBoxModel(doc, new PenStrokeModel[0]);
		WmiModelLock.writeLock(doc, true);
		try {
			candidates.addChild(text, 1.0f);
		} finally {
			WmiModelLock.writeUnlock(doc);
		}

		text.toString();
		assertFalse("text box kept its read lock", WmiModelLock.hasLock(text, WmiModelLock.READ_LOCK));
		candidates.toString();
		assertFalse("candidate box kept its read lock", WmiModelLock.hasLock(candidates, WmiModelLock.READ_LOCK));
	}
}
