package com.tallezo.worksheet.components;

import com.tallezo.mathdoc.view.WmiView;

/**
 * Interface for Worksheet listeners to context changes
 *
 */
public interface WmiWorksheetContextListener {
    /**
     * Called with the new context and the view it applies to.
     */
    public void notifyContextChange( WmiWorksheetContextManager.Context context, WmiView view );
}
