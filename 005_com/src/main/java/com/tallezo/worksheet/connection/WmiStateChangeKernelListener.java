/*
 * Callback contract passing the sending worksheet model for kernel evaluation start, completion
 * and disconnect.
 */
package com.tallezo.worksheet.connection;

import com.tallezo.worksheet.model.WmiWorksheetModel;

public interface WmiStateChangeKernelListener {

    public void kernelEvaluationStart(WmiWorksheetModel sender);
    public void kernelEvaluationDone(WmiWorksheetModel sender);
    /**
     * Receives the same sender argument as the two evaluation callbacks.
     */
    public void kernelStateDisconnect(WmiWorksheetModel sender);

}
