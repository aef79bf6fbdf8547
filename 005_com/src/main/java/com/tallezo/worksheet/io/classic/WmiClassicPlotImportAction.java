package com.tallezo.worksheet.io.classic;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.io.WmiImportParser;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.plot.PlotMainModel;
import com.tallezo.worksheet.io.classic.attributes.WmiClassicPlotAttributeSet;

/**
 * This handles the 2D and 3D plots in the Classic Worksheet.
 */
public class WmiClassicPlotImportAction extends WmiClassicBlockImportAction
{

    /**
     * PlotMainModel is the model representing the plot.
     *
     * @see WmiClassicBlockImportAction#createModel(WmiMathDocumentModel)
     */
    protected PlotMainModel createModel(WmiMathDocumentModel document)
    {
        return new PlotMainModel(document);
    }


    /**
     * Copies the plot attributes of the token into the model.
     *
     * @see WmiClassicBlockImportAction#processAttributes(WmiImportParser, WmiNativeBranchToken, WmiModel)
     */
    protected void processAttributes(WmiImportParser parser, WmiNativeBranchToken branch, WmiModel model)
            throws WmiNoWriteAccessException
    {
        WmiClassicPlotAttributeSet attrSet = new WmiClassicPlotAttributeSet();
        try {
            attrSet.addAttributes(branch);
        } catch (WmiClassicFileFormatException e) {
            // A format error becomes a warning and the import goes on; the model is still updated
            // from the attribute set.
            parser.reportObjectWarning(-1, branch.getName(), branch,
                    null, e);
        }
        attrSet.updateModel(model);
    }


    /**
     * @see WmiImportAction#beginAction(WmiImportParser, Object)
     */
    public void beginAction(WmiImportParser parser, Object source)
        throws WmiNoReadAccessException,
        WmiNoWriteAccessException
    {
        // With any parser other than the worksheet parser the plot is always imported.
        if (parser instanceof WmiClassicWorksheetParser) {
            WmiClassicWorksheetParser cwParser = (WmiClassicWorksheetParser) parser;
            // When flushDotM() is true no plot model is created. endAction checks the same
            // condition, so begin and end stay paired.
            if (cwParser.flushDotM()) {
                // If we're supposed to flush .M text then we do not need to process this
                // action so just return.
                return;
            }
        }
        super.beginAction(parser, source);
    }
    
    
    /**
     * @see WmiImportAction#endAction(WmiImportParser, Object)
     */
    public void endAction(WmiImportParser parser, Object source)
        throws WmiNoReadAccessException,
        WmiNoWriteAccessException
    {
        if (parser instanceof WmiClassicWorksheetParser) {
            WmiClassicWorksheetParser cwParser = (WmiClassicWorksheetParser) parser;
            // Must match the check in beginAction so the block action never ends a plot it did not
            // begin.
            if (cwParser.flushDotM()) {
                // If we're supposed to flush .M text then we do not need to process this
                // action so just return.
                return;
            }
        }
        super.endAction(parser, source);
    }

}
