/*
 * Callbacks for a worksheet's open, activation and close, each passed the worksheet model
 * concerned.
 */
package com.tallezo.worksheet.connection;

import com.tallezo.worksheet.model.WmiWorksheetModel;

public interface WorksheetListener {

    public void onOpen(WmiWorksheetModel model);
    
    public void onActivate(WmiWorksheetModel model);
    
    public void onClose(WmiWorksheetModel model);
}
