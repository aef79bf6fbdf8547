/*
 * Stores two pencil styles under style type 3, then loads them through loadStyles. It removes the
 * first, saves the rest with saveStyles, and expects one fewer on reload.
 */
package com.tallezo.pen.dialog;

import static org.junit.Assert.assertEquals;

import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.pen.model.PenDocumentModel;
import com.tallezo.pen.model.PenStrokeStyleAttributeSet;

import java.util.List;

import org.junit.Test;

/** Writing the edited pencil styles back to the document. */
public class StrokeStyleDialogTest
{
	@Test
	public void deletedStyleIsGoneAfterSave() throws Exception
	{
		PenDocumentModel doc = new PenDocumentModel();
		WmiModelLock.writeLock(doc, true);
		try {
			doc.setStyle(3, new PenStrokeStyleAttributeSet("Pencil 1"));
			doc.setStyle(3, new PenStrokeStyleAttributeSet("Pencil 2"));
			// The starting count is measured rather than fixed at two, so the test relies only on
			// the save dropping the removed entry.
			List styles = StrokeStyleDialog.loadStyles(doc, 3);
			int before = styles.size();
			styles.remove(0);
			StrokeStyleDialog.saveStyles(doc, 3, styles.iterator());
			assertEquals(before - 1, StrokeStyleDialog.loadStyles(doc, 3).size());
		} finally {
			WmiModelLock.writeUnlock(doc);
		}
	}
}
