/*
 * Inserts a floating container of text onto the first layer of the canvas that holds the position
 * marker. doCommand picks one of the sample texts at random, calls insertText with the default
 * placement, and commits the change as one edit. insertText can also be called directly with a
 * layer, a text, and an explicit position and size.
 */
package com.tallezo.pen.controller.insert;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoUpdateAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.CompositeModel;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.TextNode;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.pen.model.CanvasModel2;
import com.tallezo.pen.model.FloatingContainer;
import com.tallezo.pen.model.StyledModel;
import com.tallezo.pen.view.PenDocumentView;

import java.awt.event.ActionEvent;
import java.util.Random;

/**
 * Insert a floating container holding a randomly chosen sample text.
 */
public class PenInsertText extends PenInsertCommand {
	
    /**
     * One Random is shared by all instances of the command.
     */
    private final static Random random = new Random();
    private final static String[] SAMPLE_TEXTS = {
        "This is a text block.",
        "Sample text.",
        "This is a floating container with some text.",
    };
    
    public PenInsertText() {
        super("Insert.Text");
    }

    public void doCommand(ActionEvent e) throws NoReadAccessException, NoWriteAccessException {
        try {
            final WmiMathDocumentView docView = WmiMathDocumentView.getActiveDocumentView();
            final DocumentModel doc = (DocumentModel) docView.getModel();
            final CanvasModel2 target = PenInsertCommand.findTargetModel((PenDocumentView) docView);
            // The text goes into layer 0 of the target canvas.
            final CompositeModel graphicsModel = target.getLayer(0);
            // nextInt with the array length returns 0, 1 or 2, so each of the three samples can be
            // picked.
            final int idx = random.nextInt(SAMPLE_TEXTS.length);
            PenInsertText.insertText(graphicsModel, SAMPLE_TEXTS[idx]);
            doc.applyEdit("insert text");
        } catch (NoUpdateAccessException exception) {
            // Update access failures are shown in a dialog instead of propagating.
            ExceptionDialog.report(exception);
        }
    }

    protected int getAvailabilityFlags() {
        return 1;
    }

    public static ModelNode insertText(CompositeModel graphicsModel, String text)
            throws NoWriteAccessException {
        // Default placement is x 75, y 50, width 300 and height 150, so the container gets both
        // size flags set to TRUE.
        return insertText(graphicsModel, text, 75, 50, 300, 150);
    }
    
    public static ModelNode insertText(CompositeModel graphicsModel, String text,
            int xPos, int yPos, int xWidth, int yWidth) 
    throws NoWriteAccessException {
        // The layer's owner serves as the style model for both the text node and its container.
        StyledModel doc = (StyledModel) graphicsModel.getOwner();
        FloatingContainer fc = PenInsertCommand.createContainer(doc,
                new TextNode(doc, text), xPos, yPos, xWidth, yWidth);
        graphicsModel.insertChild(fc);
        return fc;
    }

}
