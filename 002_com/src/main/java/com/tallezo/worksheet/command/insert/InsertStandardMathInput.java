/*
 * Makes the standard math insertion produce executable input. The text field gets the "Maple
 * Input" style plus a prompt. The equation gets the "2D Input" style plus executable="true", and
 * the input mode is 2 instead of 1. Because requiresExecutionGroup returns true, the inherited
 * getInsertText wraps the field in Group and Input markup whenever the insertion point has no
 * enclosing group.
 */
package com.tallezo.worksheet.command.insert;

import com.tallezo.worksheet.document.WorksheetDocument;

import javax.swing.text.Element;

public class InsertStandardMathInput extends InsertStandardMath
{
    public static final String COMMAND_NAME = "Insert.Standard Math Input";
    private static final String INSERT_OPERATION = "Insert Standard Math Input";
    private static final String EXECUTABLE = "executable=\"true\"";


    public InsertStandardMathInput()
    {
        super(COMMAND_NAME, null);
    }


    /* (non-Javadoc)
     * @see com.tallezo.worksheet.command.insert.InsertStandardMath#getAfterStyleName()
     */
    public String getAfterStyleName()
    {
        return "Maple Input";
    }


    /* (non-Javadoc)
     * @see com.tallezo.worksheet.command.insert.InsertStandardMath#getStyleName()
     */
    public String getStyleName()
    {
        return "2D Input";
    }

    /**
     * The prompt comes from the insertion point's own document, so that element must belong to a
     * WorksheetDocument. The returned options are placed between "<Text-field " and ">" by
     * getInsertText.
     */
    protected String getTextFieldOptions(Element insertionPoint) {
        WorksheetDocument doc = (WorksheetDocument)insertionPoint.getDocument();
        return "prompt=\"" + InsertGroup.getPrompt(doc) + "\" style=\"" +
            getAfterStyleName() + "\"";
    }


    protected String getEquationOptions() {
        return "style=\"" + getStyleName() + "\" " + EXECUTABLE;
    }


    /* (non-Javadoc)
     * @see com.tallezo.worksheet.command.insert.InsertStandardMath#getMode()
     */
    protected int getMode()
    {
        return 2;
    }


    /**
     * @internal
     *
     * @return The operation name associated with inserting standard math input.
     */
    protected String getInsertOperation()
    {
        return INSERT_OPERATION;
    }


    protected boolean requiresExecutionGroup() {
        return true;
    }

}
