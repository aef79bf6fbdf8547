package com.tallezo.worksheet.controller.table;

import com.tallezo.mathdoc.model.WmiTableRowAttributeSet;

/**
 * A command for setting the alignment of rows to baseline.
 * 
 */
public class WmiTableRowAlignBaseline extends WmiTableRowAlignmentCommand {

    /**
     * Create a new instance of the command class.  The
     * command String is a required parameter.  It is passed
     * to the super class constructor.
     */
    public WmiTableRowAlignBaseline() {
        super("Table.Alignment.Rows.Baseline");
    }


    /**
     * Return the alignment value for the row when using this command.
     * 
     * @return the vertical alignment value.
     */
    protected String getAlignmentValue() {
        // Index 3 is the baseline entry; the four row alignment commands rely on the order top,
        // center, bottom, baseline.
        return WmiTableRowAttributeSet.ALIGNMENT_VALUES[3];
    }

}
