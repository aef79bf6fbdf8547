/*
 * Builds a pen document with one canvas whose layer 2 collection holds a single two-point stroke.
 * It selects that stroke's view, runs the delete-selection command against the document view, and
 * expects the collection to be empty. All model changes and the command run under the document's
 * write lock, which is released in finally.
 */
package com.tallezo.pen.controller.edit;

import static org.junit.Assert.assertEquals;

import com.tallezo.mathdoc.components.WmiContextManager;
import com.tallezo.mathdoc.components.WmiContextualMenu;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.pen.controller.PenViewFactory;
import com.tallezo.pen.model.PenCanvasModel;
import com.tallezo.pen.model.PenDocumentModel;
import com.tallezo.pen.model.PenStrokeModel;
import com.tallezo.pen.view.PenDocumentView;
import com.tallezo.pen.view.PenStrokeSelection;

import java.awt.event.ActionEvent;

import org.junit.Test;

/** Deleting the current stroke selection. */
public class PenEditDeleteElementTest
{
	@Test
	public void deleteSelectionRemovesSelectedStroke() throws Exception
	{
		PenDocumentModel doc = new PenDocumentModel();
		PenDocumentView docView = new PenDocumentView(doc, new PenViewFactory(doc));
		// A context manager with no behaviour, giving the view one without any menu
		// (getMenuForModel returns null).
		docView.setContextManager(new WmiContextManager() {
			public void setContextForDocument(WmiView view) { }
			protected WmiContextualMenu getMenuForModel(WmiModel model) { return null; }
		});
		WmiModelLock.writeLock(doc, true);
		try {
			PenCanvasModel canvas = new PenCanvasModel(doc);
			doc.appendChild(canvas);
			canvas.createCompositeLayers();
			// The first child of composite layer 2 is used as the stroke collection, and the
			// stroke is appended there.
			WmiCompositeModel collection = (WmiCompositeModel)canvas.getCompositeLayer(2).getChild(0);
			PenStrokeModel stroke = new PenStrokeModel(doc);
			stroke.addPacket(10, 20);
			stroke.addPacket(30, 20);
			collection.appendChild(stroke);
			// The document is updated after the stroke is appended and before modelToView looks up
			// the stroke's view for the selection.
			doc.update(null);
			PenStrokeSelection selection = new PenStrokeSelection(docView);
			selection.add(WmiViewUtil.modelToView(docView, stroke, 0));
			docView.setSelection(selection);
			// The document view is the event source; the command is given nothing else to find the
			// selection.
			new PenEditDeleteSelection().doCommand(new ActionEvent(docView, 0, "delete"));
			assertEquals(0, collection.getChildCount());
		} finally {
			WmiModelLock.writeUnlock(doc);
		}
	}
}
