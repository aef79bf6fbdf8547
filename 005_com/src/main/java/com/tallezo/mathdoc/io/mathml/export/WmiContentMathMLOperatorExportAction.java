package com.tallezo.mathdoc.io.mathml.export;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.io.mathml.WmiMathMLImportParser;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.math.WmiMathAttributeSet;
import com.tallezo.mathdoc.model.math.WmiMathOperatorModel;

import java.io.IOException;

/**
 * Writes a standalone operator as an empty element. Operators whose parent's msemantics gives them
 * a structural role write nothing.
 */
public class WmiContentMathMLOperatorExportAction extends WmiMathMLExportAction
{
    public WmiContentMathMLOperatorExportAction(){}

    public void openModel(WmiExportFormatter formatter, WmiModel model) throws IOException
    {
        try {
            // The operator's position in its parent decides whether the parent's semantics already
            // covers it.
            WmiCompositeModel parent = model.getParent();
            int childIdx = parent.indexOf(model);

            String type = null;
            
            if(parent.getAttributes() instanceof WmiMathAttributeSet) {
                WmiMathAttributeSet parentAttrSet = (WmiMathAttributeSet)parent.getAttributesForRead();
                type = (String)parentAttrSet.getAttribute("Typesetting:-msemantics");
            }
            
            boolean isProcessed = false;
            // These roles are suppressed: every child of a function parent, child 0 of a prefix
            // parent, odd children of an infix parent, and child 1 of a postfix parent. In a+b-c
            // under infix, the operators sit at indexes 1 and 3.
            if(type == "function" ||
               (type == "prefix"  && childIdx == 0) ||
               (type == "infix"   && childIdx % 2 == 1) ||
               (type == "postfix" && childIdx == 1)
              ) {
                isProcessed = true;
            }
            
            // Don't process operators that are used in specific roles
            // such as a prefix operator
            if(isProcessed) {
                return;
            }

            else {
                WmiMathOperatorModel operator = (WmiMathOperatorModel)model;
                // The semantic label is mapped through the constant list. A label with no entry
                // becomes the element name as it stands.
                String opName = operator.getSemanticLabel();
                String mathmlTag =
                    WmiMathMLImportParser.getOperatorName(WmiMathMLImportParser.constantList, opName);
                if(mathmlTag == null) {
                    // We didn't find the operator, export the original semantic label
                    formatter.writeBinary("<" + opName + "/>");
                }
                else {
                    formatter.writeBinary("<" + mathmlTag + "/>");
                }
            }
        }
        catch(WmiNoReadAccessException e) {
            WmiErrorLog.log(e);
        }
    }

    public void closeModel(WmiExportFormatter formatter, WmiModel model) throws IOException
    {
    }
}
