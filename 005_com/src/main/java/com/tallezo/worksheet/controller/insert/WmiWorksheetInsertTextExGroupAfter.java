package com.tallezo.worksheet.controller.insert;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.worksheet.model.WmiExecutionGroupModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;

/**
 * Inserts a text execution group after the current input region.
 */
public class WmiWorksheetInsertTextExGroupAfter extends
        WmiWorksheetInsertExGroupAfter
{
    private static final long serialVersionUID = 0L;

    /**
     * Tags of the models a text execution group can be inserted after.
     */
    private static final WmiModelTag[] ELIGIBLE_TAGS = new WmiModelTag[] {WmiWorksheetTag.TASK_REGION,
        WmiWorksheetTag.PRESENTATION_BLOCK, WmiWorksheetTag.EXECUTION_GROUP, WmiWorksheetTag.CODEEDITOR_EXECGROUP,
        WmiWorksheetTag.SECTION_TITLE, WmiWorksheetTag.TEXT_FIELD, WmiWorksheetTag.PARAGRAPH, WmiWorksheetTag.SECTION};

    /**
     * This must stay equal to the literal passed to the superclass in the constructor.
     */
    public static final String COMMAND_NAME_TEXT = "Insert.TextExecutionGroup";
    
    public WmiWorksheetInsertTextExGroupAfter()
    {
        super("Insert.TextExecutionGroup");
    }


    /**
     * Creates an plain text execution group model.
     *
     * @param mathDoc The document.
     * @return The execution group model.
     */
    protected WmiExecutionGroupModel createGroup(WmiMathDocumentModel mathDoc) throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        // Unlike the base class, this produces a plain text execution group.
        return WmiExecutionGroupModel.createPlainTextGroup(mathDoc);
    }


    /**
     * Returns <code>true</code> since we want to replace the placement
     * group with an presentation block. 
     */
    protected boolean replaceGroupWithPresentationBlock()
    {
        // This always returns true, so every insertion by this command replaces the placement
        // group with a presentation block.
        return true;
    }
    

    protected WmiModelTag[] getInsertReferenceTags()
    {
        return ELIGIBLE_TAGS;
    }
}
