/*
 * Creates floating text containers and appends them to a composite, usually layer 0 of the current
 * page. doCommand resolves that page from the active view's marker and returns without one. It
 * inserts one of the sample strings, picked at random, then updates the document once and logs
 * update failures. The static insertTextContainer overloads fill in defaults for the text (empty)
 * and the geometry (75, 50, 300 by 150). All of them end in the six-argument form, which builds a
 * fixed-size container around a new WmiTextModel.
 */
package com.tallezo.pen.controller.insert;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.pen.model.PenCanvasModel;
import com.tallezo.pen.model.PenDocumentModel;
import com.tallezo.pen.model.PenFloatingContainerModel;
import com.tallezo.pen.view.PenDocumentView;

import java.awt.event.ActionEvent;
import java.util.Random;

public class PenInsertText extends PenInsertCommand {

    private static final long serialVersionUID = 0L;

    public final static int DEFAULT_X = 75;

    public final static int DEFAULT_Y = 50;

    public final static int DEFAULT_WIDTH = 300;

    public final static int DEFAULT_HEIGHT = 150;

    /**
     * Shared by all instances and used only to pick an entry of QUOTES.
     */
    private static final Random random = new Random();

    private static final String QUOTES[] = {
            "This is a text block.",
            "Sample text.",
            "This is a floating container with some text."
    };


    public PenInsertText() {

        super("Insert.Text");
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
            if (page == null) return;
            WmiCompositeModel compositeModel = page.getCompositeLayer(0);
            // nextInt(QUOTES.length) yields 0 to 2, so any of the three strings can be chosen.
            insertTextContainer(compositeModel, QUOTES[random.nextInt(QUOTES.length)]);
            doc.update("insert text");
        } catch (WmiNoUpdateAccessException ex) {
            WmiErrorLog.log(ex);
        }
    }

    protected int getEnabledFlags(){
        return 1;
    }
            
    public static WmiModel insertTextContainer(WmiCompositeModel container) throws WmiNoWriteAccessException {
        // An empty string still produces a WmiTextModel child, so the container is never empty.
        return insertTextContainer(container, "");
    }
    
    public static WmiModel insertTextContainer(WmiCompositeModel container, String txt) throws WmiNoWriteAccessException {
        return insertTextContainer(container, txt, DEFAULT_X, DEFAULT_Y, DEFAULT_WIDTH, DEFAULT_HEIGHT);
    }

    public static WmiModel insertTextContainer(WmiCompositeModel container, int x, int y, int width, int height) throws WmiNoWriteAccessException {
        return insertTextContainer(container, "", x, y, width, height);
    }

    public static WmiModel insertTextContainer(WmiCompositeModel container, String txt, int x, int y, int width, int height) throws WmiNoWriteAccessException {
        // The composite must belong to a PenDocumentModel, or this cast fails.
        PenDocumentModel doc = (PenDocumentModel)container.getDocument();
        // Int width and height select the fixed-size form: at the defaults the data array holds
        // {75, 300} and {50, 150}, and both size flags are true.
        PenFloatingContainerModel model = PenInsertCommand.createFloatingContainer(doc, new WmiTextModel(doc, txt), x, y, width, height);
        // Added after the composite's existing children; the caller must still update the
        // document.
        container.appendChild(model);
        return model;
    }
    
}
