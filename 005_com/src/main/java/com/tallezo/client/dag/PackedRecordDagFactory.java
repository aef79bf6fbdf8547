/*
 * Reuses record handling but marks the record as packed, with type 63, the print form
 * "Record[packed]" and two entries.
 */
package com.tallezo.client.dag;

/**
 * Record factory for packed Records.
 */
public class PackedRecordDagFactory extends RecordDagFactory {


	protected boolean isPackedRecord() {
		return true;
	}

	protected int getDagType() {
		return 63;
	}

	protected String getLPrintForm() {
		return "Record[packed]";
	}
	
	protected int getEntryCount() {
		return 2;
	}


}
