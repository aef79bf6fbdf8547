/*
 * Exports a numeric token as a content MathML cn element, writing the opening tag and the token
 * text in openModel and the closing tag in closeModel. The type attribute comes from the semantics
 * attribute or from the digits, and a read-access failure is logged instead of thrown.
 */
package com.tallezo.mathdoc.io.mathml.export;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelUtil;
import com.tallezo.mathdoc.model.math.WmiMathAttributeSet;
import com.tallezo.mathdoc.model.math.WmiNumericModel;

import java.io.IOException;

public class WmiContentMathMLNumericExportAction extends WmiMathMLExportAction
{
    public WmiContentMathMLNumericExportAction(){}

    public void openModel(WmiExportFormatter formatter, WmiModel model) throws IOException
    {
        try {
            WmiNumericModel numericModel = (WmiNumericModel)model;

            formatter.writeBinary("<cn");

            // Get the contents of the token (the actual number)
            String contentString = numericModel.getTokenContents();

            WmiMathAttributeSet attrSet = (WmiMathAttributeSet)numericModel.getAttributesForRead();
            String type;
            // A missing semantics attribute becomes "", so the equals check below cannot fail on
            // null.
            type = ((attrSet.getAttribute("Typesetting:-msemantics")) != null ?
                                    (String)attrSet.getAttribute("Typesetting:-msemantics"): "");

            // The type is picked in order: the "constant" semantic wins, then any "." in the text
            // gives 'real', then a successful Integer.parseInt gives 'integer'. For example "3.5"
            // gives real and "42" gives integer, while "1e5" or "99999999999" (too large for an
            // int) get no type attribute.
            if(type.equals("constant")) {
                formatter.writeBinary(" type='constant'");
            }
            else if( contentString.indexOf(".") > -1 ) {
                formatter.writeBinary(" type='real'");
            }
            else {
                try {
                    Integer.parseInt(contentString);
                    formatter.writeBinary(" type='integer'");
                }
                catch(NumberFormatException nfe) {
                    // It wasn't an integer, skip over it
                }
            }
            
            formatter.writeBinary("> ");
            writeContents(formatter, contentString);
        }
        catch(WmiNoReadAccessException e) {
            WmiErrorLog.log(e);
        }
    }

    public void closeModel(WmiExportFormatter formatter, WmiModel model) throws IOException
    {
        try {
            // The closing tag is written with a leading space unless the model counts as an empty
            // identifier.
            if(!WmiModelUtil.isEmptyIdentifierModel(model)) {
                formatter.writeBinary(" </cn>");
            }
        }
        catch(WmiNoReadAccessException e) {
            WmiErrorLog.log(e);
        }
    }
}
