/*
 * Opens the units formatting dialog for one execution group or, when no group is given, for
 * document-level defaults built from an empty attribute set. For a group, it looks for a single
 * output expression to show: the group's first output region is searched recursively, and each
 * math wrapper found is printed as a string from its semantic DAG. Several expressions in one
 * composite, or a selection reaching outside the group, yield a null expression.
 */
package com.tallezo.worksheet.controller.format;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.client.dag.WmiLPrintOptions;
import com.tallezo.mathdoc.controller.format.WmiFormatNumeric;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelMatchCondition;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.math.WmiMathSemantics;
import com.tallezo.mathdoc.model.math.WmiMathWrapperModel;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.worksheet.model.WmiExecutionGroupAttributeSet;
import com.tallezo.worksheet.model.WmiExecutionGroupModel;
import com.tallezo.worksheet.model.WmiLabelModel;
import com.tallezo.worksheet.model.WmiOutputRegionModel;
import com.tallezo.worksheet.model.WmiWorksheetModel;

/**
 * <p>Provides methods to format Units settings for a worksheet.</p>
 * 
 */
public class WmiWorksheetFormatUnits extends WmiWorksheetFormatOutput {
    
    private static final long serialVersionUID = 1L;
    public static final String COMMAND_NAME = "Format.Units";

    public WmiWorksheetFormatUnits() {
        super(COMMAND_NAME);
    }

    /**
     * Searches only when there is no selection or both selection ends lie within this group. It
     * returns the result for the first output region child and ignores later ones, and returns
     * null when there is no output region or the selection leaves the group.
     */
    private String findExpression(WmiExecutionGroupModel group, WmiMathDocumentView view) throws WmiNoReadAccessException {
        String exprString = null;
        
        boolean selectionIsWithinGroup = false;
        if (view.getSelection() != null) {
            WmiModelMatchCondition matchExactGroup = WmiModelSearcher.matchExactModel(group);
            selectionIsWithinGroup = WmiModelSearcher.findFirstAncestor(view.getSelection().getStartModel(), matchExactGroup) != null
            && WmiModelSearcher.findFirstAncestor(view.getSelection().getEndModel(), matchExactGroup) != null;
        }
        if ((view.getSelection() == null || selectionIsWithinGroup)) {
            for (int i = 0; i < group.getChildCount(); i++) {
                WmiModel child = group.getChild(i);
                if (child instanceof WmiOutputRegionModel) {
                    if (exprString != null) {
                        return null;
                    }
                    exprString = findExpression(child, exprString, view);
                    return exprString;
                }
            }
        }
        
        return exprString;
    }
    
    /**
     * Returns the printed text of the single math expression under model, or the incoming
     * exprString when the model is neither a math wrapper nor a reformattable composite.
     */
    private String findExpression(WmiModel model, String exprString, WmiMathDocumentView view) throws WmiNoReadAccessException {
        
        if (model instanceof WmiMathWrapperModel) {
            WmiMathWrapperModel mathWrapper = (WmiMathWrapperModel) model;
            WmiMathSemantics semantics = mathWrapper.getSemantics();
            Dag dag;
            // Semantics attached to the wrapper take precedence; otherwise the label model's
            // semantics DAG is used.
            if (semantics != null) {
                dag = semantics.toDag(mathWrapper);
            } else {
                dag = WmiLabelModel.getSemanticsDag(mathWrapper);
            }
            WmiLPrintOptions options = new WmiLPrintOptions();
            options.setEscapeResult(true);
            options.setInLineIfPossible(true);
            // A printslash DAG is reduced to its semantic part before the display data is printed
            // with escaping and inline output.
            if (DagUtil.isprintSlash(dag)) {
                dag = DagUtil.getSemanticDataFromPrintslash(dag);
            }
            exprString = DagBuilder.lPrint(DagUtil.getDisplayDataFromPrintslash(dag), options);
        } else if (WmiFormatNumeric.isReformattableCompositeModel(model)) {
            WmiCompositeModel composite = (WmiCompositeModel) model;
            // Returns null as soon as a further child is reached after an expression was found.
            // Example: children [text, math] give the math string, since the text child passes
            // null through, while children [math, text] give null.
            for (int j = 0; j < composite.getChildCount(); j++) {
                if (exprString != null) {
                    return null;
                }
                WmiModel child = composite.getChild(j);
                exprString = findExpression(child, exprString, view);
            }
        }
        
        return exprString;
    }
    
    public WmiOutputFormattingPreferencesDialog getUserPreferencesDialog(WmiExecutionGroupModel target, WmiMathDocumentView docView) throws WmiNoReadAccessException {
        // A null target skips the expression search, so the dialog receives a null expression.
        String exprString = target == null ? null : findExpression(target, docView);
        WmiExecutionGroupAttributeSet attrs;
        
        // if target is null, pass in an empty attributeSet so that all exec groups
        // use the document-level default settings unless otherwise specified
        if (target == null) {
            attrs = new WmiExecutionGroupAttributeSet();
        } else {
            attrs = (WmiExecutionGroupAttributeSet) target.getAttributes();
        }
            
        WmiUnitsFormatDialog response = new WmiUnitsFormatDialog(attrs, (WmiWorksheetModel) docView.getModel(), exprString);
        return response;
    }

    protected String getUpdateName() {
        return "Units_Format";
    }
    
    protected String propertyToNotChange() {
        return "outputmask";
    }
}
