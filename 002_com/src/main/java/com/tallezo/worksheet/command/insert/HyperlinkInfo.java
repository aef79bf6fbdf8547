/*
 * Holds one hyperlink run of a worksheet document, found from an offset, and edits it by removing
 * its text or changing its link target. The offset, length, text and target are captured once in
 * the constructor and are not refreshed when the document changes later. The static
 * insertHyperlink builds a new styled link run at the current selection of the document's pane.
 */
package com.tallezo.worksheet.command.insert;

import com.tallezo.util.StringTools;
import com.tallezo.worksheet.dialog.WorksheetDialog;
import com.tallezo.worksheet.document.WorksheetDocument;
import com.tallezo.worksheet.document.WorksheetPane;
import com.tallezo.worksheet.document.WorksheetTag;

import javax.swing.text.AttributeSet;
import javax.swing.text.Element;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

public class HyperlinkInfo {
    private String name;
    private String target;
    private WorksheetDocument source;
    private int offset;
    private int length;

    public HyperlinkInfo (WorksheetDocument document, int start) {

        source = document;
        // getCharacterElement gives the whole leaf run containing start, so offset and length
        // cover the entire run. For example, start 7 inside a run 5..12 gives offset 5 and length
        // 7.
        Element cur = document.getCharacterElement(start);

        offset = cur.getStartOffset();
        length = cur.getEndOffset() - cur.getStartOffset();

        AttributeSet attr = cur.getAttributes();
        // Null when the run carries no linktarget attribute.
        target = (String) attr.getAttribute("linktarget");
        try {
            // If reading fails, the exception is dropped and name stays null.
            name = document.getText(cur.getStartOffset(), length);
        } catch (Exception e) {
        }
    }

    public String getName() {
        return name;
    }

    public String getTarget() {
        return target;
    }

    public WorksheetDocument getSource() {
        return source;
    }

    public int getOffset() {
        return offset;
    }

    public int getLength() {
        return length;
    }

    public void removeHyperlink() {

        WorksheetDocument document = getSource();
        if (document != null) {

            try {
                WorksheetPane pane = document.getWorksheetPane();

                // First, delete the hyperlink
                document.remove(getOffset(), getLength());

                // In order to make the caret attributes go back to what they 
                // were before the hyperlinked text, we need to move the 
                // caret to a different spot:
                pane.setCaretPosition(getOffset());

            } catch (Exception e) {
            }
        }
    }

    public void updateTarget(String newTarget) {

        WorksheetDocument document = getSource();
        if (document != null) {
            try {
                MutableAttributeSet attrs = new SimpleAttributeSet();
                attrs.addAttribute("linktarget", newTarget);
                // The final false merges the new target into the run's attributes, so the
                // hyperlink style and flag stay in place.
                document.setCharacterAttributes(getOffset(), getLength(), attrs, false);                
            } catch (Exception e) {
            }
        }
    }

    /**
     * Replaces the pane's selection with hyperlinkText, then adds a space unless one already
     * follows. For example, with a selection 5..9, four characters are removed, the link goes in
     * at 5, and a space, if needed, goes in at 5 plus the text length.
     */
    public static void insertHyperlink(WorksheetDocument document, String hyperlinkText, String target) {
        try {
            WorksheetPane pane = document.getWorksheetPane();
            int insertPos = pane.getSelectionStart();
            document.remove(insertPos, pane.getSelectionEnd() - insertPos);                

            boolean isAddSpace = true;
            try {
                // Checked after the removal, so it looks at the character that followed the old
                // selection.
                if (insertPos < document.getLength() && document.getText(insertPos, 1).equals(" ")) {
                    isAddSpace = false;
                }
            } catch (Exception e) {
            }

            // Taken before the link is inserted, so the added space gets the attributes of the run
            // at the insert point rather than the link's.
            AttributeSet prevAttrs = document.getCharacterElement(insertPos).getAttributes();

            // insert the text with the appropriate styling
            String styleName = null;
            // Targets starting with the Dictionary: prefix get their own style; all others use
            // Hyperlink.
            if (target.startsWith("Dictionary:")) {
                styleName = "Dictionary Hyperlink";
            } else {
                styleName = "Hyperlink";
            }
            AttributeSet as = document.getFontStyle(styleName);
            if (as != null) {
                MutableAttributeSet attrs = new SimpleAttributeSet(as);
                attrs.addAttribute("style", styleName);
                attrs.addAttribute(StyleConstants.NameAttribute, WorksheetTag.TEXT_RUN);
                attrs.addAttribute("linktarget", target);
                attrs.addAttribute("hyperlink", "true");

                document.insertString(insertPos, hyperlinkText, attrs);
                if (isAddSpace) {
                    document.insertString(insertPos + hyperlinkText.length(), " ", prevAttrs);
                }
            } else {
                // Without the style nothing is inserted, though the selected text has already been
                // removed.
                WorksheetDialog.showError("Hyperlink_Properties", "Hyperlink_Style_Error",
                        StringTools.getResourceBundle("com.tallezo.worksheet.command.insert.resources.Insert"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
