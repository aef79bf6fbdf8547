package com.tallezo.worksheet.model;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiModel;

/**
 * This interface is implemented by models that can be marked for autoexecution.
 */

public interface WmiAutoexecutableModel extends WmiModel {


    /**
     * Reading the flag needs read access to the model.
     */
    public boolean isAutoexecute()
        throws WmiNoReadAccessException;
        
    /**
     * Needs write access, and may also check read access.
     */
    public void setAutoexecute(boolean autoexecute)
        throws WmiNoReadAccessException, WmiNoWriteAccessException;
}
