package com.tallezo.worksheet.io.text;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.client.prettyprinter.TTYFormatter;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiContainerExportAction;
import com.tallezo.mathdoc.io.WmiExecutionGroupExportAction;
import com.tallezo.mathdoc.io.WmiGenericTextExportAction;
import com.tallezo.mathdoc.io.WmiSkipExportAction;
import com.tallezo.mathdoc.io.text.WmiAbstractTextFormatter;
import com.tallezo.mathdoc.io.text.WmiTextParagraphExportAction;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiLocallyHideableModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.math.WmiMathWrapperModel;
import com.tallezo.mathdoc.model.plot.PlotModelTag;
import com.tallezo.worksheet.connection.Wmi2DTo1DConverter;
import com.tallezo.worksheet.io.standard.WmiMapleTATextExportAction;
import com.tallezo.worksheet.model.WmiSectionModel;
import com.tallezo.worksheet.model.WmiSectionTitleModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;

public abstract class WmiAbstractWorksheetTextFormatter extends WmiAbstractTextFormatter {

    protected WmiAbstractWorksheetTextFormatter() {
        super();
    }

    /**
     * Subclasses override this to turn off centered indentation in the TTY layout.
     */
    protected boolean isPositionInCenter() {
        return true;
    }
    
    /**
     * Returns false only when TTYFormatter throws ArrayIndexOutOfBoundsException. Empty math
     * appends nothing and returns true.
     */
    protected boolean mathToText(WmiMathWrapperModel model, StringBuffer buffer, boolean prettyOnly) throws WmiNoReadAccessException {
        boolean success = true;
        if (model.isEmptyMath()) {
            return success;
        }

        // Math inside an output region skips both 1-D paths below and goes straight to the model's
        // own dag.
        WmiCompositeModel tableRoot = WmiModelSearcher.findFirstAncestor(model, WmiModelSearcher.matchModelTag(WmiWorksheetTag.OUTPUT_REGION));
        boolean usePretty = false;
        if (tableRoot == null) {
            // One-line form when prettyOnly is set or inline output is wanted. A statement
            // terminator is added if missing: "x+1" becomes "x+1;", while "a:=2:" is left as it
            // is.
            if (prettyOnly || shouldUseInline()) {
                String result = convertTo1D(model);
                if (result != null) {
                    if (!result.endsWith(";") && !result.endsWith(":")) {
                        result = result + ";";
                    }
                }

                // A null conversion leaves usePretty false, so the dag fallback below renders the
                // model instead.
                if (result != null) {
                    buffer.append(result);
                    usePretty = true;
                }
            } else {
                Dag source = convertTo1DDag(model);
                if (source != null) {
                    TTYFormatter formatter = new TTYFormatter();
                    formatter.setCenterIndent(isPositionInCenter());

                    // The wrap position serves as both the break width and the display width.
                    formatter.setBreakWidth(getWrapPosition());
                    try {
                        formatter.display(source, new WmiTTYWriter(new WmiTTYStream(buffer)), getWrapPosition());
                        usePretty = true;
                    } catch (ArrayIndexOutOfBoundsException e) {
                        WmiErrorLog.log(e);
                        success = false;
                    }
                }
            }
        }

        // Reached for output-region math, for a null 1-D result or dag, or after a layout failure.
        if (!usePretty) {
            Dag source = model.toDag();
            source = DagUtil.getDisplayDataFromPrintslash(source);
            
            TTYFormatter formatter = new TTYFormatter();
            formatter.setCenterIndent(isPositionInCenter());
            formatter.setBreakWidth(getWrapPosition());
            try {
                formatter.display(source, new WmiTTYWriter(new WmiTTYStream(buffer)), getWrapPosition());
            } catch (ArrayIndexOutOfBoundsException e) {
                WmiErrorLog.log(e);
                success = false;
            }
        }

        return success;
    }

    /**
     * Overridable hook; by default it delegates to Wmi2DTo1DConverter, and its result may be null.
     */
    protected String convertTo1D(WmiMathWrapperModel wrapperModel) throws WmiNoReadAccessException{
        return Wmi2DTo1DConverter.convertTo1D(wrapperModel);
    }

    /**
     * Overridable hook that produces the dag used for 2-D TTY layout.
     */
    protected Dag convertTo1DDag(WmiMathWrapperModel wrapperModel) throws WmiNoReadAccessException {
        return Wmi2DTo1DConverter.convertTo1DForTTY(wrapperModel);
    }

    protected void hashActions() {
        // Super registers its actions first, and the worksheet tags are added after it.
        super.hashActions();

        // One instance of each action is shared by every tag it is registered for.
        WmiContainerExportAction containerAction = new WmiContainerExportAction();
        WmiTextParagraphExportAction textParagraphAction = new WmiTextParagraphExportAction();
        WmiGenericTextExportAction genericTextAction = new WmiGenericTextExportAction();
        WmiTextECExportAction textECAction = new WmiTextECExportAction();

        addAction(WmiWorksheetTag.WORKSHEET, new WmiTextWorksheetExportAction());

        addAction(WmiWorksheetTag.EXECUTION_GROUP, new WmiExecutionGroupExportAction());

        addAction(WmiWorksheetTag.HYPERLINK_WRAPPER, containerAction);
        addAction(WmiWorksheetTag.HYPERLINK_LEAF, genericTextAction);

        addAction(WmiWorksheetTag.INPUT_REGION, containerAction);
        addAction(WmiWorksheetTag.OUTPUT_REGION, containerAction);
        addAction(WmiWorksheetTag.SECTION, containerAction);
        addAction(WmiWorksheetTag.CODE_SECTION, containerAction);
        addAction(WmiWorksheetTag.SECTION_TITLE, containerAction);
        addAction(WmiWorksheetTag.TASK_REGION, containerAction);
        addAction(WmiWorksheetTag.PRESENTATION_BLOCK, containerAction);

        addAction(WmiWorksheetTag.TEXT_FIELD, textParagraphAction);
        final WmiMapleTATextExportAction textExportAction = new WmiMapleTATextExportAction();
        addAction(WmiWorksheetTag.MAPLETA_TEXT, textExportAction);
        WmiTextLabelExportAction textLabelAction = new WmiTextLabelExportAction();
        // Labels get their own action rather than the plain text action.
        addAction(WmiWorksheetTag.LABEL, textLabelAction);

        addAction(WmiWorksheetTag.TABLE, containerAction);
        addAction(WmiWorksheetTag.TABLE_CELL, containerAction);
        addAction(WmiWorksheetTag.TABLE_COLUMN, containerAction);
        addAction(WmiWorksheetTag.TABLE_ROW, containerAction);

        addAction(WmiWorksheetTag.STARTUP_CODE, containerAction);
        addAction(WmiWorksheetTag.CODEEDITOR_EXECGROUP, containerAction);
        // The code editor and embedded code tags share one EC text action.
        addAction(WmiWorksheetTag.EC_CODEEDITOR, textECAction);
        addAction(WmiWorksheetTag.EC_CODE, textECAction);
        
        addAction(WmiWorksheetTag.TASKTAG_ROW_WRAPPER, containerAction);
        addAction(WmiWorksheetTag.TASKTAG_INLINE_WRAPPER, containerAction);
        addAction(WmiWorksheetTag.ANNOTATION_ROW_WRAPPER, containerAction);
        addAction(WmiWorksheetTag.ANNOTATION_INLINE_WRAPPER, containerAction);

        // All of the following should be skipped during export.
        WmiSkipExportAction skipAction = new WmiSkipExportAction();

        // Skipped models produce no text at all.
        addAction(WmiWorksheetTag.HYPERLINK_IMAGE, skipAction);
        addAction(WmiWorksheetTag.IMAGE, skipAction);
        addAction(WmiWorksheetTag.OLE_OBJECT, skipAction);

        addAction(WmiModelTag.PLOT, skipAction);
        addAction(PlotModelTag.PLOT_2D, skipAction);
        addAction(WmiWorksheetTag.SPREADSHEET, skipAction);
    }

    /**
     * A null model gives false.
     */
    protected boolean isModelVisible(WmiModel model) throws WmiNoReadAccessException {
        boolean answer = false;
        
        if (model != null) {
            if (model instanceof WmiLocallyHideableModel) {
                // Hideable models report visibility through isGlobalVisible instead of isVisible.
                answer = ((WmiLocallyHideableModel)model).isGlobalVisible();
            } else {
                answer = model.isVisible();
            }
            
        }
        
        
        // Children of a collapsed section, other than its title, are hidden as well.
        
        if (answer) {
            // model is non-null here, because answer only becomes true in the branch above.
            WmiCompositeModel parent = model.getParent();
            if (parent instanceof WmiSectionModel) {
                // Section titles stay visible when the section is collapsed, so the heading is
                // still exported.
                if (!((WmiSectionModel)parent).isExpanded() && !(model instanceof WmiSectionTitleModel)) {
                    answer = false;
                }
            }
        }
        return answer;
    }
}
