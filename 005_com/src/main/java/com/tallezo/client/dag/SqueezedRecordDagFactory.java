/*
 * Overrides RecordDagFactory's hooks for squeezed records: type 64, printed as Record[squeezed],
 * with an entry count of 2.
 */
package com.tallezo.client.dag;

public class SqueezedRecordDagFactory extends RecordDagFactory {

    protected boolean isSqueezedRecord() {
        return true;
    }

    protected int getDagType() {
        return 64;
    }

    protected String getLPrintForm() {
        return "Record[squeezed]";
    }

    protected int getEntryCount() {
        return 2;
    }
}
