package com.tallezo.worksheet.dialog;

import com.tallezo.mathdoc.controller.MathInputMethodHandler;
import com.tallezo.mathdoc.controller.ViewEventUtil;
import com.tallezo.mathdoc.controller.WmiViewFactory;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.util.RuntimePlatform;

/**
 * A very simple document view for editing content that supports readline
 * dialogs.
 */

public class ReadlineDocumentView extends WmiMathDocumentView {

    private final ReadlineDialog owner;

    public ReadlineDocumentView(ReadlineDialog owner) {
        this(owner, null, null);
    }

    /**
     * owner is assigned before createListeners runs, because the key controller is given it.
     */
    public ReadlineDocumentView(ReadlineDialog owner, WmiMathDocumentModel model,
            WmiViewFactory viewFactory) {
        super(model, viewFactory);
        this.owner = owner;
        createListeners();
    }

    /**
     * Input method handling is created here only on Windows and Mac.
     */
    public void createListeners() {
        // Create the event handlers that we need for the document view.
        ViewEventUtil viewEventHandler = new ViewEventUtil(this);
        addMouseListener(viewEventHandler);
        addMouseMotionListener(viewEventHandler);

        // The view itself receives focus events.
        addFocusListener(this);

        // Key controller
        ReadlineKeyController keyController = new ReadlineKeyController(owner, this);
        addKeyListener(keyController);

        // Handler for the Input Method framework.
        MathInputMethodHandler inputMethodHandler = null;
        if ((RuntimePlatform.isWindows()) || (RuntimePlatform.isMac())) {
            inputMethodHandler = new MathInputMethodHandler(this);
        }

        addInputMethodListener(inputMethodHandler);
    }
}
