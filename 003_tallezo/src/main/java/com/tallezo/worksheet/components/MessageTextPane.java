/*
 * Read-only, transparent, non-focusable text pane that shows the startup dialog's tip. refreshText
 * asks the owner for the tip text for the given seen flag and replaces the entire document with
 * it, using the Dialog font at the dialog's font size.
 */
package com.tallezo.worksheet.components;

import javax.swing.BorderFactory;
import javax.swing.JTextPane;
import javax.swing.text.Document;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

public class MessageTextPane extends JTextPane {
    private final WmiStartupDialog owner;

    protected MessageTextPane(WmiStartupDialog owner) {
        super();
        this.owner = owner;
        setBorder(BorderFactory.createEmptyBorder());

        setEditable(false);

        // The initial fill treats the notice as already seen.
        this.refreshText(true);
    }

    public void refreshText(boolean noticeHasBeenSeen) {
        String text = owner.getTip(noticeHasBeenSeen);

        SimpleAttributeSet attributes = new SimpleAttributeSet();
        StyleConstants.setFontFamily(attributes, "Dialog");
        StyleConstants.setFontSize(attributes, WmiStartupDialog.getFontSize());

        // replace the whole document text.
        try {
            Document startupNoticeDoc = this.getDocument();
            startupNoticeDoc.remove(0, startupNoticeDoc.getLength());
            startupNoticeDoc.insertString(0,
                    text,
                    attributes);
        } catch (Throwable t) {
            // Any failure is only printed, and the pane keeps whatever text it had left.
            t.printStackTrace();
        }
    }

	public boolean isOpaque() {
		// Returning false lets the parent's background show through the text.
		return false;
	}

    public boolean isFocusTraversable() {
        return false;
    }
}
