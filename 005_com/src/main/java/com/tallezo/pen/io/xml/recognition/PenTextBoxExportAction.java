/*
 * Exports a recognised text box as one element whose content is the box's text. The box is never
 * split into child elements, and the start and end tags are not placed on separate formatted
 * lines.
 */
package com.tallezo.pen.io.xml.recognition;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.pen.recognition.model.structural.geometric.PenTextBoxModel;

import java.io.IOException;

public class PenTextBoxExportAction extends PenStructuralBoxXMLExportAction
{

    /**
     * Makes the inherited openModel end the start tag with a bare ">" and the inherited closeModel
     * write a full end tag, even though the box has no children.
     */
    protected boolean shouldFormatContents()
    {
        return false;
    }
    
    public void openModel(WmiExportFormatter style, WmiModel model) throws WmiNoReadAccessException, IOException
    {
        super.openModel(style, model);
        if (model instanceof PenTextBoxModel)
        {
            style.writeText(((PenTextBoxModel) model).getContents());
        }
    }
    
    /**
     * Forces the inherited open and close logic down the no-children path, so any sub-models are
     * never exported.
     */
    protected boolean hasChildren(WmiModel model) throws WmiNoReadAccessException
    {
        return false;
    }
    
}
