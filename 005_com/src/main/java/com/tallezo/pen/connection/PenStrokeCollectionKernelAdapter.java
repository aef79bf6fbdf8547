/*
 * Handles kernel output for one stroke collection view. Char, text, warning and error events are
 * printed to standard output. A math result is printed in its linear form and then inserted as a
 * math container on the page that encloses the collection, placed just below the view. Every
 * handler returns true.
 */
package com.tallezo.pen.connection;

import com.tallezo.client.KernelAdapter;
import com.tallezo.client.KernelEvent;
import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.pen.controller.insert.PenInsertMath;
import com.tallezo.pen.model.PenCanvasModel;
import com.tallezo.pen.model.PenModelTag;
import com.tallezo.pen.model.PenStrokeCollectionModel;
import com.tallezo.pen.view.PenStrokeCollectionView;

public class PenStrokeCollectionKernelAdapter extends KernelAdapter {
	private PenStrokeCollectionView collectionView = null;

	/**
	 * Constructor
	 * @param collectionView the view the kernel was associated with.
	 */
	public PenStrokeCollectionKernelAdapter(PenStrokeCollectionView collectionView) {
		super();
		this.collectionView = collectionView;
	}

	public boolean processChar(KernelEvent event) {
        System.out.print(event.getText());
        return true;
	}

	public boolean processRealMath(KernelEvent event) {
		Dag dag = event.getDag();
		String lOutput = DagBuilder.lPrint(dag);
		System.out.println(lOutput);
		
		PenStrokeCollectionModel model = (PenStrokeCollectionModel)this.collectionView.getModel();
        
        try {
        	// Writes happen under the model's write lock, which the finally block always releases.
        	WmiModelLock.writeLock(model, true);
            // Walks up from the collection to its nearest page ancestor; if there is none, nothing
            // is inserted but the document update still runs.
            PenCanvasModel page = (PenCanvasModel)WmiModelSearcher.findFirstAncestor(
            			model, WmiModelSearcher.matchModelTag(PenModelTag.PAGE));
        	int xPos = this.collectionView.getHorizontalOffset();
        	// place the math just below the stroke collection view
        	int yPos = this.collectionView.getVerticalOffset() + this.collectionView.getHeight();

            if (page != null) {
            	PenInsertMath.insertMathContainer(page, dag, xPos, yPos);
            }
            model.getDocument().update("evaluate math");
        } catch (WmiNoReadAccessException exc) {
 			// Access failures are logged and not rethrown, so the method still returns true.
 			WmiErrorLog.log(exc);
		} catch (WmiNoWriteAccessException exc) {
			WmiErrorLog.log(exc);
		} catch (WmiNoUpdateAccessException exc) {
			WmiErrorLog.log(exc);
		} finally {
        	WmiModelLock.writeUnlock(model);
        }
        
		return true;
	}

	public boolean processText(KernelEvent event) {
        System.out.println(event.getText());
        return true;
	}

	public boolean processWarning(KernelEvent event) {
        System.out.println(event.getText());
		return true;
	}
	
	public boolean processError(KernelEvent event) {
        System.out.println(event.getText());
        return true;
	}
}
