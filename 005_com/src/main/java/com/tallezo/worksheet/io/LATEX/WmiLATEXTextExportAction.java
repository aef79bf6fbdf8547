package com.tallezo.worksheet.io.LATEX;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.io.WmiGenericTextExportAction;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.WmiModel;

import java.io.IOException;

/**
 * This class handles the formatting of text regions
 * in a LATEX document. In this export action font styles
 * like italic bold and underline are processed.
 * 
 *
 */
public class WmiLATEXTextExportAction extends WmiGenericTextExportAction
{
    /**
     * Inserts the LATEX underline, bold and italic style tags depending on the 
     * font attributes of the text control.
     *
     * @param formatter  The formatter used for the current export task.
     * @param model  The model being exported.
     * @throws WmiNoReadAccessException 
     * @throws IOException 
     */
    public void openModel(WmiExportFormatter formatter, WmiModel model) throws WmiNoReadAccessException, IOException
    {
        // No style commands are written in input regions. closeModel tests the same flag, so the
        // braces balance only if the flag is unchanged between the two calls.
        if (!((WmiLATEXFormatter)formatter).inInput()) {
            // The model's attributes must be a WmiFontAttributeSet.
            WmiFontAttributeSet fattr = (WmiFontAttributeSet)model.getAttributesForRead();
            
            // Styles nest in the order underline, bold, italic, so bold italic text gives
            // \textbf{\textit{...}}.
            if (fattr.isUnderlined()) {
                formatter.writeBinary("\\underline{");
            }
            if (fattr.isBold()) {
                formatter.writeBinary("\\textbf{");
            }
            if (fattr.isItalic()) {
                formatter.writeBinary("\\textit{");
            }
        }
        // The styles open before the superclass writes the text, so the text falls inside the
        // braces.
        super.openModel(formatter, model);
    }

    /**
     * Closes the model. Inserts the closing counterpart for the styles
     * that were inserted in the open model function
     *
     * @param formatter  The formatter used for the current export task.
     * @param model  The model being exported.
     * @throws WmiNoReadAccessException 
     * @throws IOException 
     */
    public void closeModel(WmiExportFormatter formatter, WmiModel model) throws WmiNoReadAccessException, IOException
    {
        if (!((WmiLATEXFormatter)formatter).inInput()) {
        WmiFontAttributeSet fattr =
            (WmiFontAttributeSet)model.getAttributesForRead();
        
        // Each set style closes one brace. All braces are the same, so only the count must match
        // openModel, not the order.
        if (fattr.isUnderlined()) {
        	formatter.writeBinary("}");
        }
        if (fattr.isBold()) {
        	formatter.writeBinary("}");
        }
        if (fattr.isItalic()) {
        	formatter.writeBinary("}");
        }

        }
        // The braces are closed before the superclass close runs.
        super.closeModel(formatter, model);
    }

}
