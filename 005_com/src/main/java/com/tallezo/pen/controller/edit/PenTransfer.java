package com.tallezo.pen.controller.edit;

import com.tallezo.mathdoc.controller.edit.WmiTransfer;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiFormatException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.pen.controller.PenViewFactory;
import com.tallezo.pen.io.xml.PenXMLExportFormatter;
import com.tallezo.pen.model.PenCanvasModel;
import com.tallezo.pen.model.PenDocumentModel;
import com.tallezo.pen.model.PenModelTag;
import com.tallezo.pen.model.PenStrokeCollectionModel;
import com.tallezo.pen.model.PenStrokeModel;
import com.tallezo.pen.view.PenDocumentView;
import com.tallezo.pen.view.PenStrokeSelection;
import com.tallezo.pen.view.PenStrokeView;

import java.awt.Rectangle;
import java.awt.datatransfer.DataFlavor;
import java.io.StringWriter;
import java.util.Iterator;

/**
 * Manages copying stroke information to the clipboard or any other 
 * transfer operations that need to happen between Pen and the operating
 * system.
 * 
 */
public class PenTransfer extends WmiTransfer {

	
	/**
	 * The data flavor for strokes.
	 */
	public static final DataFlavor PEN_STROKE_FLAVOR = 
		new DataFlavor("application/x-java-maple-mw;class=java.lang.String", "Maple Pen");

	
	/**
	 * Creates a transferable object that represents a set of strokes. The strokes are 
	 * encoded as an xml string.
	 * @param selection The selection of strokes to create a transferable object from.
	 * @return A transfer object with the strokes contained in the given selection.
	 */
	public static PenTransfer createStrokeTransferable(PenStrokeSelection selection) {
		// Filled in by assembleTransferView with the combined bounds of the copied strokes.
		Rectangle bounds = new Rectangle();
		// A temporary model to dump all the strokes into, then when we are done
		// we can use/translate that model into the xml string. This should
		// help with translations of the strokes.
		PenDocumentView docView = assembleTransferView(selection, bounds);
		// This is the temporary document built just for this transfer, not the user's document.
		WmiMathDocumentModel docModel = (WmiMathDocumentModel)docView.getModel();

		
		// Created before locking, so a transfer object is returned even when formatting fails; it
		// then carries no stroke flavor.
		PenTransfer trans = new PenTransfer();
		
		// The finally block unlocks on every path, including the logged exceptions, so the
		// temporary model is not left read-locked.
		try {
			// Get a read lock on the temporary model
			WmiModelLock.readLock(docModel, true);
			
			// Format the model into a xml string. The PenXMLExportFormatter should only
			// deal with the model
			StringWriter writer = new StringWriter();
			// The formatter writes the whole temporary document, so only the copied strokes end up
			// in the XML.
			PenXMLExportFormatter formatter = new PenXMLExportFormatter();
			formatter.format(writer, docModel);
			String penData = writer.toString();
			
			// Add the xml string to the transfer. This will eventually get placed on the
			// clipboard or if we start doing drag and drop, perform some other action with it.	
			trans.addDataFlavor(PenTransfer.PEN_STROKE_FLAVOR, penData);
			
		} catch (WmiNoReadAccessException e) {
			// Errors are logged and not rethrown; the caller still receives a transfer, just
			// without stroke data.
			WmiErrorLog.log(e);		
		} catch (WmiFormatException e) {		
			WmiErrorLog.log(e);		
		} finally {
			WmiModelLock.readUnlock(docModel);
		}
		
		// Never null, even when formatting failed.
		return trans;
	}

	/**
	 * Dumps all the stroke models given from the stroke views in another stroke collection model. This model is then 
	 * wrapped in another document view. The whole document view is then returned so we can get read locks on
	 * the entire model.
	 * 
	 * This model must always be locked in this method, otherwise the model might change while we are
	 * copying pieces from it.
	 * 
	 * @param strokes A collection of stroke views that contain the information that needs to go into the transferable view.
	 * 				  These strokes can be any type of pen stroke including erasers.
	 * @param bounds The bounds of the transferable view is stored in here which happens to be the bounds of the set of 
	 * 				 strokes given.
	 * @return The final view that contains all of the copied stroke models.
	 */
	private static PenDocumentView assembleTransferView(PenStrokeSelection strokes, 
															 Rectangle bounds) {
		// A fresh document owns the copies, so the source document is never modified by a copy.
		PenDocumentModel docModel = new PenDocumentModel();
		
		// The factory is bound to the temporary model so the view tree built here mirrors it.
		PenViewFactory viewFactory = new PenViewFactory(docModel);
		PenDocumentView docView = new PenDocumentView(docModel, viewFactory);
		
		try {
			// The write lock covers the whole assembly, including the bounds read below, and is
			// released in the finally block.
			WmiModelLock.writeLock(docModel, true);
			// Create the canvas model necessary for all strokes.
			PenCanvasModel canvasModel = new PenCanvasModel(docModel);

			
			// Add the canvas to the model.
			docModel.appendChild(canvasModel);

			// Create all layers possible for the canvas.
			canvasModel.createCompositeLayers();
			
			// Now, I need to separate the transferable strokes into 2 
			// layers. I need to do this because highlights must not
			// be above the main content.
			WmiCompositeModel penStrokeLayer = canvasModel.getCompositeLayer(1);
			// These indices must match layers made by createCompositeLayers; layer 1 is drawn
			// under layer 2 per the note above.
			WmiCompositeModel hilightStrokeLayer = canvasModel.getCompositeLayer(2);
			// Only the first stroke collection found under each layer receives strokes.
			PenStrokeCollectionModel penStrokeCollection = 
				(PenStrokeCollectionModel)WmiModelSearcher.findFirstDescendantForward(penStrokeLayer, 
										WmiModelSearcher.matchModelTag(PenModelTag.STROKE_COLLECTION));
			PenStrokeCollectionModel hilightStrokeCollection = 
				(PenStrokeCollectionModel)WmiModelSearcher.findFirstDescendantForward(hilightStrokeLayer, 
										WmiModelSearcher.matchModelTag(PenModelTag.STROKE_COLLECTION));

					
			// Copy out all the stroke models from the views.
			Iterator strokeItr = strokes.getViewIterator();
			while (strokeItr.hasNext()) {		
				PenStrokeView strokeView = (PenStrokeView)strokeItr.next();
				PenStrokeModel model = (PenStrokeModel)strokeView.getModel();
				// The copy belongs to the temporary document; the model behind the selected view
				// stays where it is.
				PenStrokeModel strokeModel = model.copyStroke(docModel);
				
				// A stroke without a pen-opacity attribute is treated like a fully opaque one.
				Number opacity = (Number)strokeModel.getAttributesForRead().getAttribute("pen-opacity");
				PenStrokeCollectionModel auxCollection = null;
				// Routing rule: opacity 0.5 goes to the layer 1 collection; 1.0, above 1.0 or
				// missing goes to the layer 2 collection.
				if (opacity != null && opacity.floatValue() < 1.0f) {
					auxCollection = penStrokeCollection;
				} else {
					auxCollection = hilightStrokeCollection;
				}
				
				// Add the new stroke to the proper collection
				auxCollection.appendChild(strokeModel);
				
			}

			// Done once, after every stroke is appended and before the collection bounds are read.
			docModel.update(null);
			
			Rectangle penCollectionBounds = penStrokeCollection.getBounds();
			Rectangle hilightCollectionBounds = hilightStrokeCollection.getBounds();
			
			// We must set the bounds of the stroke collection
			if (penCollectionBounds != null && hilightCollectionBounds != null) {
				bounds.setBounds(penCollectionBounds.union(hilightCollectionBounds));
			} else if (penCollectionBounds != null) {
				bounds.setBounds(penCollectionBounds);				
			} else if (hilightCollectionBounds != null) {
				bounds.setBounds(hilightCollectionBounds);
			}
			
		} catch (WmiNoReadAccessException e) {
			// Failures are logged only; the view is still returned, possibly holding just some of
			// the strokes.
			WmiErrorLog.log(e);		
		} catch (WmiNoWriteAccessException e) {
			WmiErrorLog.log(e);		
		} catch (WmiNoUpdateAccessException e) {
			WmiErrorLog.log(e);
		} finally {
			WmiModelLock.writeUnlock(docModel);
		}

		
		// The view is returned rather than the model so callers can lock the whole temporary
		// document through it.
		return docView;
	}
	
	
}
