package com.tallezo.worksheet.io.classic;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.io.WmiImportParser;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.worksheet.model.WmiRTableModel;

/**
 * Imports an rtable so that it can hold onto all of it's
 * mathematical data. This grabs a token from the parse
 * tree and records it in a model.
 *
 * @deprecated This class needs err... updating.
 */
@Deprecated
public class WmiClassicRTableImportAction extends WmiClassicBlockImportAction
{

    /**
     * The index of the child token holding the RTable data.
     */
    public static final int RTABLE_DATA_IDX = 0;
    

    /**
     * @see WmiClassicBlockImportAction#createModel(WmiMathDocumentModel)
     */
    protected WmiModel createModel(WmiMathDocumentModel document)
    {
        WmiRTableModel rtableModel = new WmiRTableModel(document);
        return rtableModel;
    }


    /**
     * @see WmiClassicBlockImportAction#processAttributes(WmiImportParser, WmiNativeBranchToken, WmiModel)
     */
    protected void processAttributes(WmiImportParser parser, WmiNativeBranchToken token, WmiModel model)
        throws WmiNoReadAccessException,
        WmiNoWriteAccessException
    {
        // With a null model nothing is recorded.
        if (model == null) {
            return;
        }

        // The first child token holds the RTable data. It is trimmed and stored under "data", the
        // attribute the RTable export reads; without that child no data attribute is set.
        String rtableData = token.getChildAsString(RTABLE_DATA_IDX);
        if (rtableData != null) {
            model.addAttribute("data", rtableData.trim());
        }
    }

    
    /**
     * @see WmiClassicBlockImportAction#beginAction(WmiImportParser, Object)
     */
    public void beginAction(WmiImportParser parser, Object source)
        throws WmiNoReadAccessException,
        WmiNoWriteAccessException
    {
        if (parser instanceof WmiClassicWorksheetParser) {
            // When flushDotM() is true the whole block is skipped and no RTable model is created.
            if (((WmiClassicWorksheetParser) parser).flushDotM()) {
                // Don't import the block since the .M command is being ignored
                return;
            }
        }
        super.beginAction(parser, source);
    }
    

    /**
     * @see WmiClassicBlockImportAction#endAction(WmiImportParser, Object)
     */
    public void endAction(WmiImportParser parser, Object source)
        throws WmiNoReadAccessException,
        WmiNoWriteAccessException
    {
        if (parser instanceof WmiClassicWorksheetParser) {
            // Must match the check in beginAction so begin and end stay paired for the block
            // action.
            if (((WmiClassicWorksheetParser) parser).flushDotM()) {
                // Don't import the block since the .M command is being ignored
                return;
            }
        }
        super.endAction(parser, source);
    }


}
