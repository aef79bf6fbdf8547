package com.tallezo.worksheet.controller.table;

import com.tallezo.mathdoc.model.AlignmentAttributes;

/**
 * The implementation of the align bottom table command, which is a specialcase of format command.
 */
public class WmiTableRowAlignBottom extends WmiTableRowAlignmentCommand {

	public WmiTableRowAlignBottom() {
		super("Table.Alignment.Rows.Bottom");
	}

	protected String getAlignment() {
		// Index 2 of ALIGNMENTS is the value used for bottom alignment.
		return AlignmentAttributes.ALIGNMENTS[2];
	}

}
