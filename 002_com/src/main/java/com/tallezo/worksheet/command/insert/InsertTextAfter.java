package com.tallezo.worksheet.command.insert;

import com.tallezo.worksheet.document.WorksheetDocument;
import com.tallezo.worksheet.document.WorksheetPane;
import com.tallezo.worksheet.document.WorksheetTag;

import javax.swing.text.AttributeSet;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledEditorKit;

/**
 * 
 * <p>Title: InsertTextAfter</p>
 * This class extends the InsertBlock class to handle insertion of a text group
 * after the current cursor position -- well actually after the active group.
 */
public class InsertTextAfter extends InsertBlock
{
    /**
     * Always a new Group, so the text lands after the active group and never inside it.
     */
    private static final String INSERT_STRING =
        "<Group><Input><Text-field layout=\"Normal\" style=\"Text\"/></Input></Group>";
    
    /**
     * The same tags InsertSmartplot uses when it inserts between groups.
     */
    private static final WorksheetTag[] SEARCH_TAGS = new WorksheetTag[] {
        WorksheetTag.GROUP,
        WorksheetTag.SECTION_TITLE,
        WorksheetTag.TEXT_FIELD
    };


    /**
     * @internal
     *
     */
    public InsertTextAfter()
    {
        super("Insert.Text.After", "input");
    }


    /**
     * @internal
     *
     * @return the string used to insert a new text group
     *
     * @see com.tallezo.worksheet.command.insert.InsertBlock#getInsertString()
     */
    public String getInsertString()
    {
        return INSERT_STRING;
    }


    /**
     * @internal
     * 
     * @see com.tallezo.worksheet.command.insert.InsertBlock#getInsertType()
     */
    protected int getInsertType()
    {
        return 1;
    }


    /**
     * @internal
     * 
     * @return array of tags used to search for an element to insert the block again
     *
     * @see com.tallezo.worksheet.command.insert.InsertBlock#getSearchTags()
     */
    protected WorksheetTag[] getSearchTags()
    {
        return SEARCH_TAGS;
    }


    /**
     * @internal
     *
     * Sets the editor's input attributes to the normal text style.
     */
    protected void updateEditorKit()
    {
        WorksheetDocument doc = getDocument();

        // With no document the input attributes are left as they are.
        if (doc == null) {
            return;
        }

        WorksheetPane worksheetPane = doc.getWorksheetPane();

        // Force the editor to start off at the normal text input style
        SimpleAttributeSet attr = new SimpleAttributeSet();
        AttributeSet temp = doc.getFontStyle("Text");
        // If the document has no "Text" style, only the text-run name is applied.
        if (temp != null) {
            attr.addAttributes(temp);
        }
        attr.addAttribute(StyleConstants.NameAttribute, WorksheetTag.TEXT_RUN);

        MutableAttributeSet inattr = ((StyledEditorKit)worksheetPane.getEditorKit()).getInputAttributes();
        // Removes all current input attributes before adding the Text style, so styles from the
        // previous position do not mix in.
        inattr.removeAttributes(inattr);
        inattr.addAttributes(attr);

    }
}
