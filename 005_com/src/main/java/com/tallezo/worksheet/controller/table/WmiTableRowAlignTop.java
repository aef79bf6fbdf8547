package com.tallezo.worksheet.controller.table;

import com.tallezo.mathdoc.model.WmiTableRowAttributeSet;

/**
 * A command for setting the alignment of rows to top.
 * 
 */
public class WmiTableRowAlignTop extends WmiTableRowAlignmentCommand {

    /**
     * Create a new instance of the command class.  The
     * command String is a required parameter.  It is passed
     * to the super class constructor.
     */
    public WmiTableRowAlignTop() {
        super("Table.Alignment.Rows.Top");
    }


    /**
     * Return the alignment value for the row when using this command.
     * 
     * @return the vertical alignment value.
     */
    protected String getAlignmentValue() {
        // Index 0 is the top entry; the four row alignment commands rely on the order top, center,
        // bottom, baseline.
        return WmiTableRowAttributeSet.ALIGNMENT_VALUES[0];
    }
}
