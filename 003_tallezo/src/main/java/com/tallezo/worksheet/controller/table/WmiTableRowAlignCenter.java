package com.tallezo.worksheet.controller.table;

import com.tallezo.mathdoc.model.AlignmentAttributes;

/**
 * The implementation of the align center table command, which is a specialcase of format command.
 */
public class WmiTableRowAlignCenter extends WmiTableRowAlignmentCommand {

	public WmiTableRowAlignCenter() {
		super("Table.Alignment.Rows.Center");
	}

	protected String getAlignment() {
		// Index 1 of ALIGNMENTS is the value used for center alignment.
		return AlignmentAttributes.ALIGNMENTS[1];
	}

}
