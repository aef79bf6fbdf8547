package com.tallezo.worksheet.dialog;

import com.tallezo.mathdoc.controller.WmiMathDocumentKeyListener;
import com.tallezo.mathdoc.view.WmiMathDocumentView;

import java.awt.event.KeyEvent;

/**
 * Turns plain Enter into the dialog's OK action. Shift+Enter and all other keys keep the default
 * editing behaviour.
 */
public class ReadlineKeyController extends WmiMathDocumentKeyListener {

    private final ReadlineDialog owner;

    public ReadlineKeyController(ReadlineDialog owner, WmiMathDocumentView documentView) {
        super(documentView);
        this.owner = owner;
    }

    /**
     * The <code>keyPressed</code> method is a callback defined by the
     * <code>KeyListener</code> interface. Whenever a key is pressed this
     * method will be called with a <code>KeyEvent</code> object describing
     * which key was pressed and what flags were in effect when the event
     * occurred.
     * 
     * @param e
     *            A <code>KeyEvent</code> object which describes which key was
     *            involved with this input event. As well, the
     *            <code>KeyEvent</code> object returned contains flags which
     *            indicate which key combinations were involved with this input
     *            event.
     */
    public void keyPressed(KeyEvent e) {
        // We'll send Enter directly to the ok-button.
        if (e.getKeyCode() == KeyEvent.VK_ENTER && !e.isShiftDown()) {
            // Goes straight to okAction, so the typed text is captured and the result code set
            // exactly as with the OK button.
            owner.okAction();
        } else {
            // Shift+Enter reaches the default handler, so it edits instead of confirming.
            super.keyPressed(e);
        }
    }

    /**
     * The <code>keyReleased</code> method is a callback defined by the
     * <code>KeyListener</code> interface. Whenever a key is released this
     * method will be called with a <code>KeyEvent</code> object describing
     * which key was released and what flags were in effect when the event
     * occurred.
     * 
     * @param e
     *            A <code>KeyEvent</code> object which describes which key was
     *            involved with this input event. As well, the
     *            <code>KeyEvent</code> object returned contains flags which
     *            indicate which key combinations were involved with this input
     *            event.
     */
    public void keyReleased(KeyEvent e) {
        // Plain Enter is handled on key press, so its release is swallowed.
        if (e.getKeyCode() != KeyEvent.VK_ENTER || e.isShiftDown()) {
            super.keyReleased(e);
        }
    }

}
