/*
 * Exports a recognised character box as a single element with no nested child elements. Its text
 * is the contents of each text box under the box's first child, joined with ", ", and its
 * attributes gain a stroke count when that first child is a text candidate box. For example, two
 * candidates "a" and "b" are written as "a, b".
 */
package com.tallezo.pen.io.xml.recognition;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.pen.model.PenAttributeConstants;
import com.tallezo.pen.recognition.model.structural.geometric.PenStructuralBoxModel;
import com.tallezo.pen.recognition.model.structural.geometric.PenTextBoxModel;
import com.tallezo.pen.recognition.model.structural.geometric.PenTextCandidateBoxModel;

import java.io.IOException;

public class PenCharacterBoxExportAction extends PenStructuralBoxXMLExportAction
{

    /**
     * Returning false makes the inherited hasChildren report no children, so the export writes no
     * nested boxes. Only the candidate text written in openModel appears inside the element.
     */
    public boolean processChildModels()
    {
        return false;
    }

    /**
     * With no formatting, the inherited openModel always closes the start tag with ">" and adds no
     * newline. The inherited closeModel then always writes a full end tag, so the joined text sits
     * directly between the tags.
     */
    protected boolean shouldFormatContents()
    {
        return false;
    }

    public void openModel(WmiExportFormatter style, WmiModel model) throws WmiNoReadAccessException, IOException
    {
        super.openModel(style, model);
        
        // Assumes the model is composite, has at least one child, and that this child is composite
        // with only PenTextBoxModel children. Otherwise the casts or getChild(0) fail.
        WmiCompositeModel charBox = (WmiCompositeModel) ((WmiCompositeModel) model).getChild(0);
        for (int i = 0; i < charBox.getChildCount(); i++)
        {
            style.writeText(((PenTextBoxModel) charBox.getChild(i)).getContents());
            // The separator is written only between entries, so a single candidate gives just its
            // text and an empty candidate list gives empty element content.
            if (i < charBox.getChildCount() - 1)
            {
                style.writeBinary(", ");
            }
        }
    }

    protected void processStructuralAttributes(WmiExportFormatter style, WmiModel model) throws WmiNoReadAccessException, IOException
    {
        super.processStructuralAttributes(style, model);
        
        // Unlike openModel, this checks the types before casting, so a box without a candidate
        // child simply gets no strokes attribute.
        if (model instanceof PenStructuralBoxModel)
        {
            WmiModel textBox = ((PenStructuralBoxModel) model).getChild(0);
            if (textBox instanceof PenTextCandidateBoxModel)
            {
                style.writeAttribute(PenAttributeConstants.STRUCTURAL_BOX_CHAR_STROKE_COUNT, new Integer(((PenTextCandidateBoxModel) textBox).getStrokeCount()));
            }
        }
    }

}
