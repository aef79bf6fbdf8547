package com.tallezo.worksheet.command.format;

import com.tallezo.worksheet.document.WorksheetDocument;
import com.tallezo.worksheet.document.WorksheetTag;

import javax.swing.text.AttributeSet;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

/*
 * Converts an element into an text-run.
 */

public abstract class ConvertToText extends ConvertCommand {

    protected ConvertToText(String name){
        super(name, null);
    }

    /**
     * Re-tags the range from startOffset to endOffset as a text run in the named style, then
     * replaces its content with a plain-text rendering of the same range.
     */
    protected void performConversion() {
        int length = this.endOffset - this.startOffset;
        WorksheetDocument doc = (WorksheetDocument)pane.getDocument();
        SimpleAttributeSet vals = new SimpleAttributeSet();
        boolean executable = false;
        String styleName = getStyleName();
        AttributeSet as = doc.getFontStyle(styleName);
        if (as != null) {
            // The attribute set returned is an actual style; we have to copy its contents.  If
            // we just reference it then we modify the style..
            vals.addAttributes(as);
            executable = as.containsAttribute("executable", "true");
        }
        vals.addAttribute("style", styleName);
        // Always written, as "true" only when the style itself carries executable="true",
        // otherwise "false".
        vals.addAttribute("executable", String.valueOf(executable));        
        vals.addAttribute(StyleConstants.NameAttribute, WorksheetTag.TEXT_RUN);
        doc.setCharacterAttributes(this.startOffset, length, vals, true);

        // Read before the removal below, which deletes the very range this text comes from.
        String text = getSelectedAsText(pane, this.startOffset, this.endOffset);

        // Now that the selection has the proper tags, do the actual text replacement.
        try {
            // Inserted with the same attributes, so the new text keeps the text-run tag and
            // style name; the old range is removed only once the insert has succeeded.
            doc.insertString(this.startOffset, text, vals);
            doc.safeRemove(this.startOffset + text.length(), length, false);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }
    
}
