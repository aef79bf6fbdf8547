package com.tallezo.mathdoc.io.mathml.export;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.math.WmiMathSpaceModel;

import java.io.IOException;

/**
 * The MspaceExporter class exports math spacers to the format specified by the
 * MathML standard.
 */

public class MspaceExporter extends WmiMathMLExportAction
{
    /**
     * An mspace element holds only attributes, so it is written as one self-closing element.
     */
    public void openModel(WmiExportFormatter writer, WmiModel node) throws IOException
    {
        WmiMathSpaceModel spacer = (WmiMathSpaceModel)node;
        writer.writeBinary("<mspace");
        try {
            // The attributes must be written before "/>" so they stay inside the empty element.
            writer.writeText(this.exportAttributes(WmiMathSpaceModel.WmiMathSpaceAttributeSet.ATTRIBUTES,(WmiMathSpaceModel.WmiMathSpaceAttributeSet)spacer.getAttributes()));
            writer.writeBinary("/>");// mspace can only contain attributes -> no closing tag
        } catch (WmiNoReadAccessException re) {
            ExceptionDialog.report(re);
        }
        
    }
    
    /**
     * This stays empty because openModel already closed the element with "/>". Writing a tag here
     * would leave an unmatched "</mspace>".
     */
    public void closeModel(WmiExportFormatter writer, WmiModel node) throws IOException {
        // mspace can only contain attributes.  We skip end tag if called.
    }

}
