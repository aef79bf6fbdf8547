/*
 * Switches worksheet input to plain text. It gives ChangeInputMode mode 16, a fixed empty
 * text-field markup and the "Text" style name. After the mode change it resets the editor's input
 * attributes so newly typed characters take the document's Text font style.
 */
package com.tallezo.worksheet.command.insert;

import com.tallezo.worksheet.document.WorksheetDocument;
import com.tallezo.worksheet.document.WorksheetTag;

import javax.swing.text.AttributeSet;
import javax.swing.text.Element;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledEditorKit;

/**
 * 
 *
 * <p>Title: InsertText</p>
 * This class extends the input mode command to switch the input to text.
 */
public class InsertText extends ChangeInputMode
{
	protected static final String INSERT_TEXT = "<Text-field layout=\"Normal\" style=\"Text\"/>";
	private static final String INSERT_OPERATION = "Insert Text";
    protected static final String STYLE_NAME = "Text";

	public InsertText()
    {
        super("Insert.Text", "input");
    }


    /**
     * @internal
     * 
     * @return Input mode for the block insertions.
     */
    protected int getMode()
    {
        return 16;
    }


    /**
     * @internal
     * 
     * @return the string to insert
     */
	protected String getInsertText(Element elem)
	{
        return INSERT_TEXT;
    }


    /**
     * @internal
     */
    protected String getInsertOperation()
    {
        return INSERT_OPERATION;
    }
    
    
    protected String getStyleName()
    {
        return STYLE_NAME;
    }
    

	/**
	 * Reads the document through pane, so it relies on pane being set when the mode change runs. A
	 * missing Text font style still leaves the TEXT_RUN name attribute.
	 */
	protected void postChangeMode()
	{
		SimpleAttributeSet attr = new SimpleAttributeSet();
		AttributeSet temp = ((WorksheetDocument)pane.getDocument()).getFontStyle(STYLE_NAME);
		if( temp != null)
		{
			attr.addAttributes(temp);
		}
		attr.addAttribute( StyleConstants.NameAttribute, WorksheetTag.TEXT_RUN);
		MutableAttributeSet inattr = ((StyledEditorKit)pane.getEditorKit()).getInputAttributes();
		// The input attributes are cleared in place before the new set is added, so no formatting
		// left from earlier typing carries over.
		inattr.removeAttributes( inattr);
		inattr.addAttributes (attr);
	}

}
