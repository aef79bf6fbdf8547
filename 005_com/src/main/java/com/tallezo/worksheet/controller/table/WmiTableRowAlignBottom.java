package com.tallezo.worksheet.controller.table;

import com.tallezo.mathdoc.model.WmiTableRowAttributeSet;

/**
 * A command for setting the alignment of rows to bottom.
 * 
 */
public class WmiTableRowAlignBottom extends WmiTableRowAlignmentCommand {

    /**
     * Create a new instance of the command class.  The
     * command String is a required parameter.  It is passed
     * to the super class constructor.
     */
    public WmiTableRowAlignBottom() {
        super("Table.Alignment.Rows.Bottom");
    }


    /**
     * Return the alignment value for the row when using this command.
     * 
     * @return the vertical alignment value.
     */
    protected String getAlignmentValue() {
        // Index 2 is the bottom entry; the four row alignment commands rely on the order top,
        // center, bottom, baseline.
        return WmiTableRowAttributeSet.ALIGNMENT_VALUES[2];
    }
}
