/*
 * Writes a MathML mtext element whose start tag carries the text model's attributes and whose body
 * is the model's token contents. Unlike the other math actions it does not cast blindly: a model
 * of another type still gets an empty "<mtext>" start tag, so closeModel's end tag always has a
 * partner.
 */
package com.tallezo.mathdoc.io.mathml.export;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.math.WmiMathAttributeSet;
import com.tallezo.mathdoc.model.math.WmiMathTextModel;

import java.io.IOException;

/**
 * @see com.tallezo.mathdoc.model.math.WmiMathTextModel
 */
public class WmiMathMLTextExportAction extends WmiMathMLExportAction {

    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.io.WmiExportAction#openModel(com.tallezo.mathdoc.io.WmiExportFormatter, com.tallezo.mathdoc.model.WmiModel)
     */
    public void openModel(WmiExportFormatter formatter, WmiModel model) throws IOException {
        WmiMathTextModel mathtext = null;
        WmiFontAttributeSet attributes = null;

        // For a non-text model, mathtext and attributes stay null, so only the bare tag name is
        // written.
        if (model instanceof WmiMathTextModel){
            mathtext = (WmiMathTextModel)model;
            // The model's attributes are copied into a fresh WmiFontAttributeSet so they can be
            // exported through the shared MATHML_ATTR_KEYS list.
            attributes = new WmiFontAttributeSet();
        }
        // Starts empty so that the finally block always has a string to append, even when nothing
        // was read.
        String tokenContents  = "";
        try
        {
            formatter.writeBinary( "<mtext");
            if (mathtext != null)
            {
                tokenContents = mathtext.getTokenContents();
                if (attributes != null) {
                    attributes.addAttributes(mathtext.getAttributes());
                    formatter.writeText(this.exportAttributes(WmiMathAttributeSet.MATHML_ATTR_KEYS, attributes));
                }
            }
        } catch (WmiNoReadAccessException e) {
            WmiErrorLog.log(e);
        } finally{
            // Runs after a logged read failure too, closing the start tag and appending whatever
            // contents were read. For a non-text model this writes ">" alone.
            formatter.writeBinary(">" + tokenContents);
        }
    }

    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.io.WmiExportAction#closeModel(com.tallezo.mathdoc.io.WmiExportFormatter, com.tallezo.mathdoc.model.WmiModel)
     */
    public void closeModel(WmiExportFormatter formatter, WmiModel model) throws IOException {
        // Closes the element after the contents written in openModel.
        formatter.writeBinary("</mtext>");
    }

}
