/*
 * Writes the bound-variable and limit parts of a MathML Content expression for an under/over
 * model. Child 1 is the range and child 2 is the optional upper part. The range's first child
 * picks the layout: if its msemantics attribute is "condition", only a bvar and the condition are
 * written; otherwise bvar, lowlimit and, when an upper part exists, uplimit. No element wraps this
 * output, and each part is written by calling back into the content formatter's processModel.
 */
package com.tallezo.mathdoc.io.mathml.export;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelUtil;
import com.tallezo.mathdoc.model.math.WmiInlineMathModel;
import com.tallezo.mathdoc.model.math.WmiMathAttributeSet;
import com.tallezo.mathdoc.model.math.WmiMathModel;
import com.tallezo.mathdoc.model.math.WmiUnderOverModel;

import java.io.IOException;

/**
 * Exports prefix WmiUnderOverModel models to MathML Content
 */
public class WmiContentMathMLUnderOverExportAction extends WmiMathMLExportAction {
    @Override
    public void openModel(WmiExportFormatter formatter, WmiModel model) throws IOException {
        try {
            WmiUnderOverModel underOverModel = (WmiUnderOverModel) model;
            WmiInlineMathModel rangeModel = (WmiInlineMathModel) underOverModel.getChild(1);
            WmiInlineMathModel upperModel = null;
            // An empty identifier in slot 2 means there is no upper limit, so upperModel stays
            // null and no uplimit is written.
            if (!WmiModelUtil.isEmptyIdentifierModel(underOverModel.getChild(2))) {
                upperModel = (WmiInlineMathModel) underOverModel.getChild(2);
            }

            WmiMathModel expressionModel = (WmiMathModel) rangeModel.getChild(0);
            Object type = ((WmiMathAttributeSet) expressionModel.getAttributesForRead()).getAttribute("Typesetting:-msemantics");
            if ("condition".equals(type)) {
                // skip to the "condition" model
                WmiInlineMathModel conditionModel = (WmiInlineMathModel) ((WmiInlineMathModel) expressionModel).getChild(0);

                // In this branch upperModel is ignored even when one is present.
                formatter.writeBinary("<bvar>");
                ((WmiMathMLContentFormatter) formatter).processModel(conditionModel.getChild(0)); // range variable
                formatter.writeBinary("</bvar>");
                ((WmiMathMLContentFormatter) formatter).processModel(conditionModel.getParent());
            } else {
                formatter.writeBinary("<bvar>");
                ((WmiMathMLContentFormatter) formatter).processModel(rangeModel.getChild(0)); // range variable
                formatter.writeBinary("</bvar>");

                // Child 2 of the range is written as the lower limit; child 1 is never written.
                formatter.writeBinary("<lowlimit>");
                ((WmiMathMLContentFormatter) formatter).processModel(rangeModel.getChild(2));
                formatter.writeBinary("</lowlimit>");

                // the upper limit is only written when present
                if (upperModel != null) {
                    formatter.writeBinary("<uplimit>");
                    ((WmiMathMLContentFormatter) formatter).processModel(upperModel.getChild(0));
                    formatter.writeBinary("</uplimit>");
                }
            }

        } catch (WmiNoReadAccessException e) {
            // A read-access failure is logged, not thrown, so any tags already written stay in the
            // output.
            WmiErrorLog.log(e);
        }
    }

    @Override
    public void closeModel(WmiExportFormatter formatter, WmiModel model) throws WmiNoReadAccessException, IOException {
    }

    /**
     * Returns false because openModel itself processes the children it needs.
     */
    @Override
    public boolean processChildModels() {
        return false;
    }

}
