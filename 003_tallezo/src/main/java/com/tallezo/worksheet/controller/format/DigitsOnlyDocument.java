/*
 * Swing document for numeric fields: drops any insertion containing a non-digit, and any insertion
 * once the stored content is longer than five.
 */
package com.tallezo.worksheet.controller.format;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

class DigitsOnlyDocument extends PlainDocument
{

    public void insertString(int offset, String str, AttributeSet a)
            throws BadLocationException
    {
        // One non-digit rejects the whole string, so a paste of "12a" inserts nothing.
        boolean stringOK = true;
        for (int i = 0; i < str.length(); i++) {
            if (!Character.isDigit(str.charAt(i))) {
                stringOK = false;
            }
        }

        // only digits are accepted, and only while the content is short
        if (getContent().length() <= 5 && stringOK) {
            super.insertString(offset, str, a);
        }
    }
}
