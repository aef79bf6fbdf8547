package com.tallezo.pen.controller;

import com.tallezo.mathdoc.controller.WmiClipboardManager;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.exception.WmiParseException;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.pen.controller.edit.PenTransfer;
import com.tallezo.pen.io.xml.PenXMLImportParser;
import com.tallezo.pen.model.PenCanvasModel;
import com.tallezo.pen.model.PenDocumentModel;
import com.tallezo.pen.model.PenStrokeModel;
import com.tallezo.pen.view.PenCanvasView;
import com.tallezo.pen.view.PenStrokeSelection;

import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;
import java.io.StringReader;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * Implementation of the clipboard manager that adds the ability to handle
 * the pen stroke clipboard format. 
 * 
 *
 */
public class PenClipboardManager extends WmiClipboardManager {
	
	/**
	 * Constructor
	 * 
	 * @param docView
	 */
	public PenClipboardManager(WmiMathDocumentView docView) {
		super(docView);
	}
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see com.tallezo.mathdoc.controller.WmiClipboardManager#createTransferable(com.tallezo.mathdoc.view.WmiSelection,
	 * com.tallezo.mathdoc.view.WmiPositionMarker)
	 */
	protected Transferable createTransferable(WmiSelection selection, WmiPositionMarker marker) {
		
		// The base formats are tried first. The stroke transferable is built only when they yield
		// nothing and the selection is a stroke selection.
		Transferable transferable = super.createTransferable(selection, marker, false);
		
		// check for simple stroke transferable
		if (transferable == null && selection instanceof PenStrokeSelection) {
			transferable = PenTransfer.createStrokeTransferable((PenStrokeSelection) selection);
		} 
		
		return transferable;
	}
	
	/**
	 * Adds functionality to paste ink elements via System Clipboard
	 */
	public boolean paste(Transferable clipboard) {
		
		// Stroke pasting is only attempted when the base paste reports failure.
		boolean success = super.paste(clipboard);
		
		if (!success) {
			success = pasteStrokes(clipboard, this.docView);
		}
		
		return success;
	}

	
	/**
	 * Paste the strokes from clipboard into the (active) canvasView specified
	 * by the DocumentView.
	 * 
	 * <pre>
	 *   &lt;canvas&gt;
	 *    &lt;group style=&quot;background&quot;&gt;
	 *     &lt;g&gt;
	 *      &lt;stroke/&gt;
	 *     &lt;/g&gt;
	 *    &lt;/group&gt;
	 *    &lt;group style=&quot;ink&quot;&gt;
	 *     &lt;g&gt;
	 *      &lt;stroke/&gt;
	 *     &lt;/g&gt;
	 *    &lt;/group&gt;
	 *   &lt;/canvas&gt;
	 *   </pre>
	 * 
	 * @param clipboard
	 *            the pen import clipboard to paste
	 * @param docView
	 *            the document view of the canvas to paste into.
	 * @return true if the strokes were pasted, false otherwise

	 */
	
	public static boolean pasteStrokes(Transferable clipboard, WmiMathDocumentView docView) {

		boolean success = false;

		
		WmiPositionMarker marker = docView.getPositionMarker();

		// A null marker leaves canvasView null, which fails the canvas test below, so nothing is
		// pasted.
		WmiView canvasView = (marker != null) ? marker.getView() : null;

		// IF the target is a canvas and the clipboard matches the pen type THEN
		if (canvasView instanceof PenCanvasView && clipboard.isDataFlavorSupported(PenTransfer.PEN_STROKE_FLAVOR)) {

			String content = null;
			try {
				// If reading the data throws, content stays null and is still handed to the reader
				// below.
				content = (String) clipboard.getTransferData(PenTransfer.PEN_STROKE_FLAVOR);
			} catch (UnsupportedFlavorException e) {
				WmiErrorLog.log(e); // should never happen, we already ensured support
			} catch (IOException e) {
				e.printStackTrace();
			}

			//We use a temporary PenDocument to move strokes into the canvas at the relative positions. 
			PenXMLImportParser parser = new PenXMLImportParser();
			// The clipboard XML is parsed into a separate document so each stroke can be copied
			// into the target document through copyStroke.
			PenDocumentModel tempDoc = new PenDocumentModel();
			StringReader sr = new StringReader(content);		
			
			try {
				// Lock order is the temporary document first, then the target document. The
				// finally block releases them in reverse order.
				WmiModelLock.writeLock(tempDoc, true);
				parser.parse(sr, tempDoc, 0);
				
				WmiModelLock.writeLock(docView.getModel(), true);
				
				PenCanvasModel activeCanvas = (PenCanvasModel) canvasView.getModel();
				// Index 2 is used as the ink layer and 1 as the background layer, on both
				// canvases, matching the layout shown in the method comment.
				WmiCompositeModel activeInkLayer = activeCanvas.getCompositeLayer(2);
				WmiCompositeModel activeBackgroundLayer = activeCanvas.getCompositeLayer(1);
				PenCanvasModel sourceCanvas = findCanvasModel(tempDoc);
				if (sourceCanvas == null) {
					return false;
				}
				WmiCompositeModel sourceInkLayer = sourceCanvas.getCompositeLayer(2);
				WmiCompositeModel souceBackgroundLayer = sourceCanvas.getCompositeLayer(1);
				
				
				
				// after recursively finding the content, copy it into the active background and ink layers.
				
				Set pastedItems = new HashSet();
				
				copyCompositeLayer(sourceInkLayer, activeInkLayer, pastedItems);
				copyCompositeLayer(souceBackgroundLayer, activeBackgroundLayer, pastedItems);
				
			
				// One update covers both layers, so the paste is published as a single "Paste
				// Strokes" change.
				activeCanvas.getDocument().update("Paste Strokes");
				
				WmiSelection strokeSelection = createSelection(docView, pastedItems);
				docView.setSelection(strokeSelection);
				
				success = true;
				
			} catch (WmiNoReadAccessException e) {
				e.printStackTrace();
			} catch (WmiNoWriteAccessException e) {
				e.printStackTrace();
			} catch (WmiModelIndexOutOfBoundsException e) {
				e.printStackTrace();
			} catch (WmiParseException e) {
				e.printStackTrace();
			} catch (WmiNoUpdateAccessException e) {
				e.printStackTrace();
			} finally {
				WmiModelLock.writeUnlock(docView.getModel());
				WmiModelLock.writeUnlock(tempDoc);
			}
		}

		return success;
	}	
	
	private static void copyCompositeLayer(WmiCompositeModel source, WmiCompositeModel target, Set pastedItems) throws WmiNoReadAccessException, WmiNoWriteAccessException {
	

		
		// Only the first child group of each layer is read and written. Every child of the source
		// group is cast to PenStrokeModel; an empty group copies nothing.
		WmiCompositeModel sourceGroup = (WmiCompositeModel) source.getChild(0);
		WmiCompositeModel targetGroup = (WmiCompositeModel) target.getChild(0);
		WmiMathDocumentModel documentModel = targetGroup.getDocument();
		
		for (int i=0; i < sourceGroup.getChildCount(); i++ ) {
			PenStrokeModel stroke = (PenStrokeModel) sourceGroup.getChild(i);
			PenStrokeModel copy = stroke.copyStroke(documentModel);
			targetGroup.appendChild(copy);
			pastedItems.add(copy);
		}		
	}

	/**
	 * Descends through first children only. It returns null when a non-composite first child is
	 * reached before any PenCanvasModel.
	 */
	private static PenCanvasModel findCanvasModel(WmiCompositeModel canvasModel) throws WmiNoReadAccessException {
		
		PenCanvasModel model = null;
		
		if (canvasModel instanceof PenCanvasModel) {
			model = (PenCanvasModel) canvasModel;
		} else {
			
			WmiModel child = canvasModel.getChild(0);
			
			if (child instanceof WmiCompositeModel) {
				
				model = findCanvasModel((WmiCompositeModel) child);
				
			}
			
		}
		
		return model;
	}
	
	private static WmiSelection createSelection(WmiMathDocumentView docView, Set models) throws WmiNoReadAccessException {
		
		PenStrokeSelection selection = new PenStrokeSelection(docView);
		
		// The set gives no defined order, so views are added to the selection in arbitrary order.
		for (Iterator iterator = models.iterator(); iterator.hasNext();) {
			WmiModel model = (WmiModel) iterator.next();
			
			WmiView view = WmiViewUtil.modelToView(docView, model, 0);
			selection.add(view);
		}
		
		return selection;
		
	}
	

}
