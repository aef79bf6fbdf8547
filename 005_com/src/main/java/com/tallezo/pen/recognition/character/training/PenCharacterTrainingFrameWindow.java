package com.tallezo.pen.recognition.character.training;

import com.tallezo.pen.component.PenFrameWindow;
import com.tallezo.pen.component.PenMenuBar;
import com.tallezo.pen.controller.training.PenTrainingControllerManager;
import com.tallezo.pen.view.PenDocumentView;

import java.awt.Component;

import javax.swing.JMenuBar;

/**
 * The character training application frame window is used when an
 * active training system is in place.
 */
public class PenCharacterTrainingFrameWindow extends PenFrameWindow {

    /**
     *
     * Constructs a new frame window tied to a specific PenDocumentView instance.
     *
     */
    public PenCharacterTrainingFrameWindow(PenDocumentView view) {
        super(view);
    }

    /**
     * Creates a new character recognition training menu bar.
     */
    protected JMenuBar createMenuBar() {
        return new PenMenuBar();
    }

    /**
     * Overrides the default behaviour to introduce the token trainer
     * at the bottom of the screen.
     */
    protected Component createBottom() {
        PenCharacterTrainingViewFactory viewFactory;
        PenCharacterTrainingController controller;

        // The active controller must be a PenCharacterTrainingController, or this cast throws.
        controller = (PenCharacterTrainingController) PenTrainingControllerManager.getActiveController();
        viewFactory = new PenCharacterTrainingViewFactory(controller);

        // The bottom area shows the token result panel built for that controller.
        return viewFactory.buildTokenResultPanel();
    }

}
