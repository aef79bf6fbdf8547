package com.tallezo.worksheet.components.editor;

import com.tallezo.worksheet.components.WmiAutoCompletePopup;

import java.awt.event.KeyEvent;

/**
 * This is a code editor area that adds ESC and auto-complete key handling on top of
 * CodeSyntaxTextArea.
 */
public class WmiCodeSyntaxTextArea extends CodeSyntaxTextArea {
    private static final long serialVersionUID = 1L;

    public WmiCodeSyntaxTextArea(String language) {
        super(language);
    }

    /**
	 * Overrides key event processing so that a typed ESC key is ignored, and
	 * so that Tab or Enter inserts the pending auto-completion while the
	 * auto-complete popup is showing.
	 * 
	 * @param e - the key event to process
	 */
    @Override
    protected void processKeyEvent(KeyEvent e) {
        // If we are a key type ESC, skip the processing
        if ((e.getID() == KeyEvent.KEY_TYPED) && (e.getKeyChar() == 27)) {
            // do nothing when esc is pressed
        } else if ((e.getID() == KeyEvent.KEY_PRESSED) && ((e.getKeyChar() == '\t') || (e.getKeyChar() == '\n')) && (WmiAutoCompletePopup.getAutoCompletePopup() != null)) {
            // The unmatched rest of the completion is inserted at the caret. Consuming the event
            // keeps the Tab or newline itself out of the text.
            WmiAutoCompletePopup.AutoCompletion autoCompletion = WmiAutoCompletePopup.getAutoComplete();
            insert(autoCompletion.getUnmatched(), getCaretPosition());
            e.consume();
        } else {
            // go for default processing
            super.processKeyEvent(e);
        }
        return;
    }
}
