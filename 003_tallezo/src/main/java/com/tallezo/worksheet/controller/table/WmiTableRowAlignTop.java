package com.tallezo.worksheet.controller.table;

import com.tallezo.mathdoc.model.AlignmentAttributes;

/**
 * The implementation of the align top table command, which is a specialcase of format command.
 */
public class WmiTableRowAlignTop extends WmiTableRowAlignmentCommand {

	public WmiTableRowAlignTop() {
		super("Table.Alignment.Rows.Top");
	}

	protected String getAlignment() {
		// Index 0 of ALIGNMENTS is the value used for top alignment.
		return AlignmentAttributes.ALIGNMENTS[0];
	}

}
