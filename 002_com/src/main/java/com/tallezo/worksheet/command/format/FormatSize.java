/*
 * Supplies a font-size combo box of fixed sizes and applies the picked size to the active document
 * as a font-size attribute. update moves the box to match a given size string while
 * ignoreSelectionChange is raised, so that selection change is not treated as a user pick.
 */
package com.tallezo.worksheet.command.format;

import com.tallezo.worksheet.command.MapleCommand;
import com.tallezo.worksheet.document.WorksheetDocument;

import javax.swing.JComboBox;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

/**
 * The size of the currently selected text.
 */
public class FormatSize extends FormatComboBox {
    /**
     * The sizes must stay in ascending order, because update selects the first entry that is not
     * smaller than the requested size.
     */
    private final String[] sizes = { "8", "10", "12", "14", "16", "18", "24", "36", "48" };

    private int fontSize;

    /**
     * Constructor
     */
    public FormatSize() {
        super("Format.Size", null);
    }

    /**
     * Looks up the registered Format.Size command and returns null if none is found.
     */
    public static JComboBox createComboBox() {
        FormatSize command = (FormatSize) MapleCommand.getCommand("Format.Size");
        return (command != null) ? command.createComboBox(command.sizes) : null;
    }

    /**
     * Example: "11" selects "12" at index 2, while any size above 48 leaves the selection
     * unchanged. A non-numeric size throws NumberFormatException.
     */
    public void update(JComboBox cb, String size) {
        this.ignoreSelectionChange = true;
        if (cb != null) {
            int isize = Integer.valueOf(size).intValue();
            int count = cb.getItemCount();
            for (int i = 0; i < count; i++) {
                int nextsize = Integer.valueOf(cb.getItemAt(i).toString()).intValue();
                if (isize <= nextsize) {
                    cb.setSelectedIndex(i);
                    break;
                }
            }
        }
        this.ignoreSelectionChange = false;
    }

    /**
     * Parses the value, keeps it in fontSize, and applies it to the active document.
     */
    protected void apply(String value) {
        this.fontSize = Integer.valueOf(value).intValue();
        SimpleAttributeSet attrs = new SimpleAttributeSet();
        StyleConstants.setFontSize(attrs, this.fontSize);
        setCurrentFontAttributes(attrs, WorksheetDocument.getActiveDocument());
    }
}
