package com.tallezo.worksheet.connection;

import com.tallezo.worksheet.model.WorksheetModel;

/**
 * Callbacks for a worksheet being opened, made active, and closed.
 */
public interface WorksheetListener {

    public void onOpen(WorksheetModel model);
    
    public void onActivate(WorksheetModel model);
    
    public void onClose(WorksheetModel model);
}
