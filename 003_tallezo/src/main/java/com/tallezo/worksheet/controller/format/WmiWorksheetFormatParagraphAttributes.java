/*
 * Applies a set of paragraph attributes chosen in a CharacterStyleDialog. shouldApply opens the
 * dialog, prefilled from the paragraph at the selection start or, without a selection, from the
 * current paragraph, and keeps the result. A null result stops execute. applyAttributes then
 * copies that result into each targeted paragraph's attributes.
 */
package com.tallezo.worksheet.controller.format;

import com.tallezo.mathdoc.exception.InvalidModelInitException;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.model.MathTreeUtils;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.ParagraphAttributes;
import com.tallezo.mathdoc.model.TextContainer;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiViewPath;
import com.tallezo.worksheet.model.TextFieldModel;

public class WmiWorksheetFormatParagraphAttributes extends WmiWorksheetFormatParagraph
{
    /**
     * Result of the last dialog, set by shouldApply and read by applyAttributes for every
     * paragraph of the same command run.
     */
    private ParagraphAttributes paragraphAttributes;

    public WmiWorksheetFormatParagraphAttributes()
    {
        super("Format.Paragraph.Attributes"); //$NON-NLS-1$
    }

    protected void applyAttributes(ParagraphAttributes attr)
    {
        // Without a stored result, paragraphs are left as they were.
        if (paragraphAttributes != null && attr != null)
        {
            attr.copyFrom(paragraphAttributes);
        }
    }

    protected boolean shouldApply(WmiMathDocumentView view) throws NoReadAccessException
    {
        ParagraphAttributes tmpAttributes = null;
        ModelNode selection = null;
        WmiSelection sel = view.getSelection();
        if (sel != null)
        {
            WmiViewPath start = sel.getSelectionStartPath();
            try
            {
                selection = start.createModelPosition(view).getNode();
            }
            catch (InvalidModelInitException imie)
            {
                //just fall through and use default values
            }
        }
        else
        {
            selection = view.getCurrentParagraphModel();
        }
        // A node that is not itself a paragraph is replaced by its nearest ancestor with one of
        // the TextFieldModel.ALLOWED_TYPES tags. If that still is not a TextContainer, the dialog
        // receives null attributes.
        if (!(selection instanceof TextContainer))
        {
            selection = MathTreeUtils.findAncestorWithAnyTag(selection, TextFieldModel.ALLOWED_TYPES);
        }
        if (selection instanceof TextContainer)
        {
            tmpAttributes = (ParagraphAttributes)selection.getAttributes();
        }

        CharacterStyleDialog dialog = new CharacterStyleDialog(tmpAttributes);
        dialog.show();
        paragraphAttributes = dialog.getResult();
        // A null result aborts execute before any paragraph is changed.
        return (paragraphAttributes != null);
    }
}
