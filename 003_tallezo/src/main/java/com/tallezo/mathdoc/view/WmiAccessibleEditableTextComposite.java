package com.tallezo.mathdoc.view;

import javax.accessibility.AccessibleEditableText;
import javax.swing.text.AttributeSet;

/**
 * Allow specialized classes to insure their children implement the
 * <code>AccessibleEditableText</code> interface.  All editing operations are no-ops.
 */
public class WmiAccessibleEditableTextComposite extends WmiAccessibleTextComposite implements AccessibleEditableText{
    /**
     * Set the text contents of the field --- nop
     *
     * @param s the text contents to set
     */
    public void setTextContents(String s) {
    }

    /**
     * Insert text at the given index --- nop
     *
     * @param i the index at which to insert the text
     * @param s the text to insert
     */
    public void insertTextAtIndex(int i, String s) {
    }

    /**
     * Return the text between two indices --- always null
     *
     * @param startIndex the beginning index
     * @param endIndex the ending index
     * @return null
     */
    public String getTextRange(int startIndex, int endIndex) {
        // This returns null for every range, even a valid one, so callers must treat null as no
        // text rather than an empty string. Every editing method in this class leaves the content
        // untouched, so the composite can expose text but never changes it.
        return null;
    }

    /**
     * Delete the text between two indices --- nop
     *
     * @param startIndex the beginning index
     * @param endIndex the ending index
     */
    public void delete(int startIndex, int endIndex) {
    }

    /**
     * Cut the text between two indices --- nop
     *
     * @param startIndex the beginning index
     * @param endIndex the ending index
     */
    public void cut(int startIndex, int endIndex) {
    }

    /**
     * Paste text at the given index --- nop
     *
     * @param startIndex the index to paste the text
     */
    public void paste(int startIndex) {
    }

    /**
     * Replace the text between two indices with the specified string --- nop
     *
     * @param startIndex the beginning index
     * @param endIndex the ending index
     * @param s the string to replace the text between two indices
     */
    public void replaceText(int startIndex, int endIndex, String s) {
    }

    /**
     * Select the text between two indices --- nop
     * 
     * @param startIndex the beginning index
     * @param endIndex the ending index
     */
    public void selectText(int startIndex, int endIndex) {
    }

    /**
     * Set the attributes for the text between two indices --- nop
     *
     * @param startIndex the beginning index
     * @param endIndex the ending index
     * @param attributeSet the AttributeSet
     * @see javax.swing.text.AttributeSet
     */
    public void setAttributes(int startIndex, int endIndex, AttributeSet attributeSet) {}

}
