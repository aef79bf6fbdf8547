/*
 * Exports an embedded code editor. The element always gets the code-editor tag, and its attributes
 * come from the shared component export except the contents key. The model's code is written as
 * element text after the element is opened.
 */
package com.tallezo.worksheet.io.standard;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECCodeModel;

import java.io.IOException;

public class WmiEmbeddedCodeExportAction extends WmiEmbeddedComponentExportAction
{

    /**
     * Set in openModel only when the model is a code model, so the text step after super.openModel
     * can read its code.
     */
    private WmiECCodeModel codeModel = null;

    public void openModel(WmiExportFormatter formatter, WmiModel model) throws WmiNoReadAccessException, IOException
    {
        if (model instanceof WmiECCodeModel)
            this.codeModel = (WmiECCodeModel) model;

        // super.openModel writes the element and its attributes first, and the code text must
        // follow it.
        super.openModel(formatter, model);

        if (this.codeModel != null)
        {
            String code = this.codeModel.getCode();
            
            if (code != null)
                formatter.writeText(code);
        }
    }

    protected String getTagText(WmiModel m) throws WmiNoReadAccessException
    {
        return WmiWorksheetTag.EC_CODEEDITOR.toString();
    }

    protected Object getAttribute(WmiAttributeSet attributes, Object key)
    {
        // The code is written as element text, not as an attribute
        if ("contents".equals(key.toString()))
        {
            return null;
        }
        return super.getAttribute(attributes, key);
    }
}
