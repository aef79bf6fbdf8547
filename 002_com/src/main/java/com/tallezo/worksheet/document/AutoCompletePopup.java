package com.tallezo.worksheet.document;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;

/**
 * Popup that shows a completion as the text already typed (matched) plus the suggested rest
 * (unmatched); typing moves characters from the rest to the typed part.
 */
public class AutoCompletePopup extends ToolTipPopup {

    private StringBuffer matched;
    private StringBuffer unmatched;

    /**
     * Constructor
     *
     * @param base the text already typed
     * @param app the text offered as completion
     */
    public AutoCompletePopup(String base, String app) {
        super( base + app, WorksheetPane.getActiveWorksheet());
        matched = new StringBuffer(base);
        unmatched = new StringBuffer(app);
    }

    /**
     * Update the autocompletion popup.  Usually called from a keyboard handler
     * as the user types characters.
     *
     * @param str - the string to filter unmatched by.
     * @return boolean true if the popup remains visible false otherwise.
     */
    public boolean update(String str) {
        boolean val = false;
        // The popup is always dismissed first and only reopened while the typed text is a prefix
        // of the rest. With rest "ort", typing "or" leaves "t" and reopens; typing "t" then
        // empties it and returns false.
        this.die();
        // There is still unmatched stuff to display and also
        // characters in the buffer, filter...
        if (!str.equals("") && unmatched.toString().startsWith(str)) {
            unmatched.delete(0, str.length());
            matched.append(str);

            if (unmatched.length() != 0) {
                this.createPopupAtCaretPosition();
                val = true;
            }
        }
        return val;
    }

    /**
     * Insert the remainder of an auto completion into the current worksheet.
     */
    public void insertAutoCompletion() {
        WorksheetPane pane = WorksheetPane.getActiveWorksheet();
        WorksheetDocument doc = (WorksheetDocument) pane.getDocument();
        int pos = pane.getCaretPosition();
        AttributeSet tbAtts = doc.findElement(pos, null).getAttributes();

        try {
            // Only the unmatched rest is inserted, and the caret ends after it. A bad position is
            // ignored, but the popup is still dismissed.
            int fixPos = pos + unmatched.length();
            doc.insertString(pos, unmatched.toString(), tbAtts);
            pane.setCaretPosition(fixPos);
            pane.requestFocus();
            pane.repaint();
        } catch (BadLocationException ble) {
        }
        this.die();
    }


}
