/*
 * Lets the user edit paragraph attributes in a paragraph style dialog and merges the chosen
 * changes into the target paragraphs. doCommand calls obtainUserPreferences first; it seeds the
 * dialog with the attributes of the paragraph at the selection start or the caret and stores the
 * dialog's result in newAttr. modifyAttributes then adds newAttr to each paragraph the base class
 * formats.
 */
package com.tallezo.worksheet.controller.format;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiLayoutAttributeSet;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelPosition;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiParagraphModel;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.worksheet.model.WmiTextFieldModel;

public class WmiWorksheetFormatParagraphAttributes extends WmiWorksheetFormatParagraph {

    public static final String COMMAND_NAME = "Format.Paragraph.Attributes";

    /**
     * Set on each run by obtainUserPreferences and shared with the later modifyAttributes calls in
     * the same command; when it is null, doCommand stops before formatting.
     */
    private WmiLayoutAttributeSet newAttr;

    public WmiWorksheetFormatParagraphAttributes() {
        super(COMMAND_NAME);
    }

    protected void modifyAttributes(WmiLayoutAttributeSet paragraphAttributes) {
        // Adds the dialog's attributes to the existing set, so attributes the dialog did not
        // change keep their values; with either set null, nothing happens.
        if (newAttr != null && paragraphAttributes != null) {
            paragraphAttributes.addAttributes(newAttr);
        }
    }

    protected boolean obtainUserPreferences(WmiMathDocumentView mathDocumentView) throws WmiNoReadAccessException {

        WmiLayoutAttributeSet paragraphAttr = null;
        WmiModel paragraph = null;
        WmiSelection selection = mathDocumentView.getSelection();

        // With a selection, start from the model at the interval start; if
        // that is not a paragraph (e.g. inside a text field), search its
        // ancestors for one of the paragraph tags.
        if (selection != null) {
            WmiModelPosition start = selection.getIntervalStart();
            // A null interval start leaves the paragraph null.
            if (start != null) {
                paragraph = start.getModel();
            }
        } else {
            paragraph = mathDocumentView.getCurrentParagraphModel();
        }

        // The tags are tried in the order of PARAGRAPH_TAGS, and the first tag that yields an
        // ancestor decides the paragraph.
        if (!(paragraph instanceof WmiParagraphModel)) {
            WmiModel textfield = paragraph;
            for (WmiModelTag tag : WmiTextFieldModel.PARAGRAPH_TAGS) {
                paragraph = WmiModelSearcher.findFirstAncestor(textfield, WmiModelSearcher.matchModelTag(tag));
                if (paragraph != null) {
                    break;
                }
            }
        }

        // If no paragraph was found, paragraphAttr stays null and the dialog is opened with null.
        if (paragraph instanceof WmiParagraphModel) {
            paragraphAttr = (WmiLayoutAttributeSet) paragraph.getAttributesForRead();
        }

        WmiParagraphStyleDialog dialog = new WmiParagraphStyleDialog(paragraphAttr);
        dialog.show();
        this.newAttr = dialog.getLayoutAttributeModifications();

        // Returning false ends doCommand without formatting any paragraph or calling update.
        return this.newAttr != null;
    }
}
