package com.tallezo.worksheet.controller.table;

import com.tallezo.mathdoc.model.WmiTableRowAttributeSet;

/**
 * A command for setting the alignment of rows to center.
 * 
 */
public class WmiTableRowAlignCenter extends WmiTableRowAlignmentCommand  {

    /**
     * Create a new instance of the command class.  The
     * command String is a required parameter.  It is passed
     * to the super class constructor.
     */
    public WmiTableRowAlignCenter() {
        super("Table.Alignment.Rows.Center");
    }


    /**
     * Return the alignment value for the row when using this command.
     * 
     * @return the vertical alignment value.
     */
    protected String getAlignmentValue() {
        // Index 1 is the center entry; the four row alignment commands rely on the order top,
        // center, bottom, baseline.
        return WmiTableRowAttributeSet.ALIGNMENT_VALUES[1];
    }
}
