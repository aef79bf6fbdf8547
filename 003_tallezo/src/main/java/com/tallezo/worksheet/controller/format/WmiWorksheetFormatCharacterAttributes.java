/*
 * Lets the user edit character attributes through a style dialog. collectAttributes seeds the
 * dialog with the attributes of the node at the selection start, or with the document's root
 * element when nothing is selected. It keeps the dialog's result in the style field.
 * applyAttributes later copies that stored style into the given attributes and does nothing while
 * the field is null.
 */
package com.tallezo.worksheet.controller.format;

import com.tallezo.mathdoc.exception.InvalidModelInitException;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.ModelPosition;
import com.tallezo.mathdoc.model.MutableAttributes;
import com.tallezo.mathdoc.model.NamedElement;
import com.tallezo.mathdoc.model.TextStyle;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiViewPath;

public class WmiWorksheetFormatCharacterAttributes extends WmiWorksheetFormatCharacter {

    private TextStyle style;

    public WmiWorksheetFormatCharacterAttributes() {
        super("Format.Character.Attributes");
    }


    protected void applyAttributes(DocumentModel docModel, MutableAttributes oldAttributes) {
        if (style != null) {
            if (oldAttributes != null) {
                oldAttributes.copyFrom(style);
            }
        }
    }


    protected boolean collectAttributes(WmiMathDocumentView documentView) throws NoReadAccessException {

        TextStyle docStyle = null;
        WmiSelection selection = documentView.getSelection();
        if (selection != null) {
            WmiViewPath startPath = selection.getSelectionStartPath();
            try {
                ModelPosition pos = startPath.createModelPosition(documentView);
                ModelNode node = pos.getNode();
                if (node instanceof NamedElement) {
                    // The attributes of a named element are taken as a TextStyle; for any other
                    // node, the dialog opens with no style.
                    docStyle = (TextStyle)node.getAttributes();
                }
            } catch (InvalidModelInitException e) {}
        } else {
            // use document attributes
            docStyle = documentView.getModel().getOwner().getRootElement();
        }

        ParagraphStyleDialog editor = new ParagraphStyleDialog(docStyle);
        editor.show();
        this.style = editor.getStyle();

        // A null style from the dialog makes this return false.
        return (style != null);
    }

}
