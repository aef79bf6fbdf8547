/*
 * Adds a floating math container to composite layer 0 of the current page. doCommand finds that
 * page from the active document view's position marker. It builds the container and then calls
 * update once with an undo label, logging any update failure. The static insertMathContainer
 * overloads run from defaults toward the model form: the default expression, then the default
 * position, then the Dag normalized into a WmiMathWrapperModel, and last an auto-sized floating
 * container appended to the layer.
 */
package com.tallezo.pen.controller.insert;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.math.WmiMathContext;
import com.tallezo.mathdoc.model.math.WmiMathModel;
import com.tallezo.mathdoc.model.math.WmiMathWrapperModel;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.pen.model.PenCanvasModel;
import com.tallezo.pen.model.PenDocumentModel;
import com.tallezo.pen.model.PenFloatingContainerModel;
import com.tallezo.pen.view.PenDocumentView;

import java.awt.event.ActionEvent;

public class PenInsertMath extends PenInsertCommand {

	private static final long serialVersionUID = 0L;
	
	/**
	 * Name given to the default expression built below; that Dag is created once and shared by
	 * every call that passes no Dag.
	 */
	private static final String PLACEHOLDER_NAME = "%?"; //$NON-NLS-1$
	private static final Dag DEFAULT_DAG = Dag.createDag(8, null, PLACEHOLDER_NAME, false);
	
	/**
	 * Top-left corner used when no position is given, so repeated default inserts land at the same
	 * spot.
	 */
	private static final int DEFAULT_X = 75;
	private static final int DEFAULT_Y = 50;

    public PenInsertMath() {
        super("Insert.Math");
    }

    /**
     * Invoke the command; that is, exercise the action that the
     * command represents.
     *
     * @param e the action event whose target is the component through
     * which the command was invoked 
     */
    public void doCommand(ActionEvent e) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        try {
            WmiMathDocumentView docView = WmiMathDocumentView.getActiveDocumentView();
            WmiMathDocumentModel doc = (WmiMathDocumentModel)docView.getModel();
            PenCanvasModel page = PenInsertCommand.getCurrentPage((PenDocumentView) docView);
            // Without a page at or above the marker there is nowhere to put the container, so the
            // command returns without an update.
            if (page == null) return;
            insertMathContainer(page);
            // The container is already appended at this point; update records the change under
            // this undo label.
            doc.update("insert 2D math");
        } catch (WmiNoUpdateAccessException ex) {
            WmiErrorLog.log(ex);
        }
    }
    
    protected int getEnabledFlags(){
        return 1;
    }
    
    public static PenFloatingContainerModel insertMathContainer(PenCanvasModel page) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        return insertMathContainer(page, DEFAULT_DAG);
    }
    
    public static PenFloatingContainerModel insertMathContainer(PenCanvasModel page, Dag dag) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        return insertMathContainer(page, dag, DEFAULT_X, DEFAULT_Y);
    }
    
    public static PenFloatingContainerModel insertMathContainer(PenCanvasModel page, Dag dag, int x, int y) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        // The wrapper builds its math children from the normalized Dag, not the one passed in.
        Dag normalDag = DagBuilder.normalize(dag);
        WmiMathDocumentModel doc = page.getDocument();
        WmiMathWrapperModel wrapper = new WmiMathWrapperModel(doc);
        wrapper.createMathChildren(normalDag, new WmiMathContext(null));

        return insertMathContainer(page, wrapper, x, y);
    }
    
    public static PenFloatingContainerModel insertMathContainer(PenCanvasModel canvas, WmiMathModel mc, int x, int y) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        // Containers always go to layer 0; auto size leaves the stored width and height at 0 with
        // both fixed-size flags false.
        WmiCompositeModel layer = canvas.getCompositeLayer(0);
        PenFloatingContainerModel container = PenInsertCommand.createFloatingContainerAutoSize((PenDocumentModel)canvas.getDocument(), mc, x, y);
        // Appending alone does not update the document, so callers must call update afterwards, as
        // doCommand does.
        layer.appendChild(container);
        return container;
    }
}
