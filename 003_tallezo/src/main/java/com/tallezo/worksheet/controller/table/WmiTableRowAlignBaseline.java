package com.tallezo.worksheet.controller.table;

import com.tallezo.mathdoc.model.AlignmentAttributes;

/**
 * The implementation of the align baseline table command, which is a specialcase of format command.
 */
public class WmiTableRowAlignBaseline extends WmiTableRowAlignmentCommand {

	public WmiTableRowAlignBaseline() {
		super("Table.Alignment.Rows.Baseline");
	}

	protected String getAlignment() {
		// Index 3 of ALIGNMENTS is the value used for baseline alignment.
		return AlignmentAttributes.ALIGNMENTS[3];
	}

}
