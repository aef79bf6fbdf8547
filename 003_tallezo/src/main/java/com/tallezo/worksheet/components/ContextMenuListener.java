package com.tallezo.worksheet.components;

import com.tallezo.mathdoc.view.WmiView;

public interface ContextMenuListener {
    /**
     * type is a context code from ContextMenuManager.getContextType.
     */
    public void onViewChanged( int type, WmiView view );
}
