/*
 * Inserts a new canvas, built by a subclass, into a document. It goes right after the canvas
 * holding the position marker, or at the parent's default spot when no canvas holds it. doCommand
 * takes the document from the view that fired the event, asks buildModel for the canvas, and hands
 * both to insertModel. insertModel runs the command's insert steps, commits the edit and moves the
 * position marker into the new canvas. Read, update and index failures are shown in an exception
 * dialog, while write access failures propagate to the caller.
 */
package com.tallezo.pen.controller.insert;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.ModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoUpdateAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.CompositeModel;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.pen.model.CanvasModel2;
import com.tallezo.pen.view.PenCanvasView;
import com.tallezo.pen.view.PenDocumentView;

import java.awt.event.ActionEvent;

public abstract class PenInsertCanvas extends PenInsertCommand {

    protected PenInsertCanvas(String name) {
        super(name);
    }
    
    public void doCommand(ActionEvent e) throws NoReadAccessException, NoWriteAccessException {
        // The event source must be a WmiView; the owner of its model is the document the canvas is
        // built for.
        WmiView view = (WmiView)e.getSource();
        DocumentModel doc = view.getModel().getOwner();
        CanvasModel2 model = buildModel(doc);
        insertModel(doc, model, view.getDocumentView(), this);
    }
    
    protected abstract CanvasModel2 buildModel(DocumentModel doc) throws NoReadAccessException, NoWriteAccessException;

    public boolean isEnabled() {
        return true;
    }
    
    public static void insertModel(CompositeModel parent, CanvasModel2 model, WmiMathDocumentView view)
    throws NoWriteAccessException
    {
        // With no command, no insert steps run and the edit is applied with a null text.
        insertModel(parent, model, view, null);
    }
    
    public static void insertModel(CompositeModel parent, CanvasModel2 model, WmiMathDocumentView view, PenInsertCanvas cmd)
    throws NoWriteAccessException
    {
        try {
            DocumentModel doc = model.getOwner();
            
            model.copy();

            if (cmd != null) {
                // Steps change the new model before it joins the tree.
                cmd.applySteps(model);
            }

            // Find the page containing the position marker
            CanvasModel2 target = PenInsertCommand.findTargetModel((PenDocumentView) view);
            
            if (target != null) {
                // Insert after the target page
                CompositeModel group = target.getGroup();
                // Adding one to the target's index places the new canvas directly after it in the
                // same group; a target at index 2 puts the new canvas at index 3.
                group.insertAt(model, group.indexOf(target) + 1);
            } else {
                // No page selected so use the default
                parent.insertChild(model);
            }
            
            String text = null;
            if (cmd != null) {
                // The edit label comes from the command's own text lookup.
                text = cmd.getText(5);
            }
            doc.applyEdit(text);
            
            // Move the position marker into the new canvas
            PenCanvasView canvasView = (PenCanvasView) WmiViewUtil.modelToView(view, model, 0);
            // If no view maps to the new model, the marker and scroll position stay as they were.
            if (canvasView != null) {
                canvasView.setPositionMarker(0);
                view.repaint();
                view.setScrollPositionToView(canvasView);
            }
        } catch (NoReadAccessException e) {
            ExceptionDialog.report(e);
        } catch (NoWriteAccessException e) {
            // Write access failures are rethrown, unlike the other failures, which are only
            // reported.
            throw e;
        } catch (NoUpdateAccessException e) {
            ExceptionDialog.report(e);
        } catch (ModelIndexOutOfBoundsException e) {
            ExceptionDialog.report(e);
        }
    }
}
