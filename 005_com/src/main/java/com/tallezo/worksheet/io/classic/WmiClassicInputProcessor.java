package com.tallezo.worksheet.io.classic;

import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.worksheet.io.classic.attributes.WmiAbstractClassicModelAttributeSet;
import com.tallezo.worksheet.io.classic.attributes.WmiCStyleAttributeSet;
import com.tallezo.worksheet.io.classic.attributes.WmiPStyleAttributeSet;

/**
 * This interface specifies the methods necessary to support preprocessing
 * of classic styles before creating the document model.
 *
 */
public interface WmiClassicInputProcessor
{
    /**
     * Stores the specified cstyle attributes in the CStyle table.
     */
    public void addCharacterStyle(WmiCStyleAttributeSet cstyle);


    /**
     * Stores the specified pstyle attributes in the PStyle table.
     */
    public void addParagraphStyle(WmiPStyleAttributeSet pstyle);


    /**
     * Processes styles in the style table and fill in default values
     * where needed.
     */
    public void processStyleTable() throws WmiNoWriteAccessException;

    /**
     * Creates a new execution section, to maintain the paragraph style
     * stack.  This, in conjunction with closeSection(), allows section
     * styles to work correctly.
     */
    public void openSection();


    /**
     * Closes the current execution section, restoring the paragraph
     * style state to what it was at the start.  This, in conjunction with
     * openSection(), allows section styles to work correctly.
     */
    public void closeSection();


    /**
     * Returns true if we are at the top-level section of the worksheet.
     * Otherwise, we are in a nested section.
     */
    public boolean isTopLevelSection();


    /**
     * Marks the specified model as being an output paragraph, created by
     * a previous input paragraph.  This is used when styling section
     * labels, as it may be necessary to style the section title with a
     * custom paragraph style instead of the built-in one.
     */
    public void markOutputParagraph(WmiModel paragraph);


    /**
     * Makes the model corresponding to the active token the
     * model specified.  This happens when creating some nested tokens,
     * that get encapsulated by Classic tokens, in order to target their
     * attributes to the right model.  Examples are groups and dagroups.
     */
    public void updateActiveModel(WmiAbstractClassicModelAttributeSet modelAttrSet) throws WmiNoWriteAccessException;
}
