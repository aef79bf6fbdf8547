package com.tallezo.worksheet.application;

/**
 * Allow objects to be notified when a {@code TargetRecord} is recorded.
 *
 */
public interface RecordListener {

    /**
     * An item has been recorded.
     * @param target the record object that was recorded.
     */
    public void onRecord(TargetRecord target);
}
