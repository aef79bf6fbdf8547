package com.tallezo.mathdoc.controller.edit;

import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.ActionMap;
import javax.swing.InputMap;
import javax.swing.KeyStroke;
import javax.swing.event.UndoableEditEvent;
import javax.swing.event.UndoableEditListener;
import javax.swing.text.Document;
import javax.swing.text.JTextComponent;
import javax.swing.undo.CannotRedoException;
import javax.swing.undo.CannotUndoException;
import javax.swing.undo.UndoManager;

/**
 * Attaches undo/redo listeners to a JTextComponent.
 */
public class WmiJTextUndoListener implements UndoableEditListener {
    protected static final String UNDO = "Undo";
    protected static final String REDO = "Redo";

    /**
     * One undo history per listener, which means one history per attached document.
     */
    UndoManager undoManager = new UndoManager();

    /**
     * This class should not be used directly, but as a helper for
     * the static method attachUndoRedoListener. It is private
     * to reinforce that.
     * @param sourceTextComponent the text component you want undo/redo to work with.
     */
    private WmiJTextUndoListener(JTextComponent sourceTextComponent) {

        // The component's default input map is used, so the keys act only while this component has
        // focus.
        InputMap inputMap = sourceTextComponent.getInputMap();
        ActionMap actionMap = sourceTextComponent.getActionMap();

        // Binds Ctrl+Z and Ctrl+Y. If a component is attached again, the newer actions replace
        // these entries in the maps, but the older listener still records edits.
        inputMap.put(KeyStroke.getKeyStroke(KeyEvent.VK_Z, InputEvent.CTRL_DOWN_MASK), UNDO);
        actionMap.put(UNDO, new AbstractAction() {
            public void actionPerformed(ActionEvent e) {
                undoAction();
            }
        });
        inputMap.put(KeyStroke.getKeyStroke(KeyEvent.VK_Y, InputEvent.CTRL_DOWN_MASK), REDO);
        actionMap.put(REDO, new AbstractAction() {
            public void actionPerformed(ActionEvent e) {
                redoAction();
            }
        });
    }

    /**
     * You should use this method whenever you have an editable JTextComponent and
     * you want undo/redo support.
     * @param sourceTextComponent
     */
    public static void attachUndoRedoListener(JTextComponent sourceTextComponent) {
        // A null component or a null document leaves the component without undo support. Only the
        // document present now is observed; a document set later is not.
        if (sourceTextComponent != null) {
            Document doc = sourceTextComponent.getDocument();
            if (doc != null) {
                doc.addUndoableEditListener(new WmiJTextUndoListener(sourceTextComponent));
            }
        }
    }
    /**
     * When there is nothing to undo, the exception is swallowed and the keystroke has no effect.
     */
    protected void undoAction() {
        try {
            undoManager.undo();
        } catch (CannotUndoException exc) {
        }

    }

    /**
     * When there is nothing to redo, the exception is swallowed and the keystroke has no effect.
     */
    protected void redoAction() {
        try {
            undoManager.redo();
        } catch (CannotRedoException exc) {
        }
    }

    /**
     * This is used to support undo/redo.
     * It's called when undoable edits occur.
     * @param evt
     */
    public void undoableEditHappened(UndoableEditEvent evt) {
        // Every edit the document reports is recorded, so the undo history follows the document's
        // own edit order.
        undoManager.addEdit(evt.getEdit());
    }

}
