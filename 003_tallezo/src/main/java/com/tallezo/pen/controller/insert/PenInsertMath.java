/*
 * Inserts a math expression into the canvas that holds the position marker, wrapped in a floating
 * container on that canvas's first layer. The overloads narrow step by step: the default
 * expression, a given Dag placed at 75, 50, the Dag simplified and rendered into a MathExpression,
 * and finally the rendered tree wrapped in an auto-sized container. doCommand commits the change
 * as one edit and reports update access failures in a dialog.
 */
package com.tallezo.pen.controller.insert;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoUpdateAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.CompositeModel;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.math.MathContext;
import com.tallezo.mathdoc.model.math.MathDagSource;
import com.tallezo.mathdoc.model.math.MathExpression;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.pen.model.CanvasModel2;
import com.tallezo.pen.model.FloatingContainer;
import com.tallezo.pen.model.StyledModel;
import com.tallezo.pen.view.PenDocumentView;

import java.awt.event.ActionEvent;

/**
 * Insert an empty 2D Math container
 */
public class PenInsertMath extends PenInsertCommand {

    /**
     * The default expression is created once and shared by every call that passes no Dag.
     */
    private static final Dag defaultDag =
        Dag.create(8, null, "%?", false);

    public PenInsertMath() {
        super("Insert.Math");
    }

    public void doCommand(ActionEvent e) throws NoReadAccessException, NoWriteAccessException {
        try {
            final WmiMathDocumentView docView = WmiMathDocumentView.getActiveDocumentView();
            final DocumentModel document = (DocumentModel) docView.getModel();
            final CanvasModel2 target = PenInsertCommand.findTargetModel((PenDocumentView) docView);
            // With no canvas holding the marker, nothing is inserted and no edit is applied.
            if (target == null) return;
            insertMath(target);
            document.applyEdit("insert 2D math");
        } catch (NoUpdateAccessException exception) {
            ExceptionDialog.report(exception);
        }
    }

    protected int getAvailabilityFlags() {
        return 1;
    }

    public static FloatingContainer insertMath(CanvasModel2 targetModel)
    throws NoReadAccessException, NoWriteAccessException 
    {
        return insertMath(targetModel, defaultDag);
    }

    public static FloatingContainer insertMath(CanvasModel2 targetModel, Dag dag)
    throws NoReadAccessException, NoWriteAccessException 
    {
        // Without a position, the expression goes at x 75, y 50 on the canvas.
        return insertMath(targetModel, dag, 75, 50);
    }

    public static FloatingContainer insertMath(CanvasModel2 targetModel, Dag dag, int x, int y)
    throws NoReadAccessException, NoWriteAccessException 
    {
        Dag simpDag = DagBuilder.simplifyDag(dag);
        final DocumentModel doc = targetModel.getOwner();
        final MathExpression eqnTree = new MathExpression(doc);
        // The simplified Dag, not the one passed in, is rendered, using a MathContext built with
        // null.
        eqnTree.renderDagWith(simpDag, new MathContext(null));

        return insertMath(targetModel, eqnTree, x, y);
    }

    public static FloatingContainer insertMath(CanvasModel2 targetModel, MathDagSource tree, int x, int y)
    throws NoReadAccessException, NoWriteAccessException 
    {
        // The container always goes into layer 0 of the target canvas.
        final CompositeModel group = targetModel.getLayer(0);
        // No size is passed, so both size flags are FALSE and both sizes are zero in the spatial
        // state.
        final FloatingContainer fc = PenInsertCommand.createContainer((StyledModel) targetModel.getOwner(), tree, x, y);
        group.insertChild(fc);
        return fc;
    }

}
