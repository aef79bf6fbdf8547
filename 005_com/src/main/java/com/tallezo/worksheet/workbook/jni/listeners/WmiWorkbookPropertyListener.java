/*
 * Makes explorerChanged a no-op, so subclasses implement only the two property-change callbacks.
 */
package com.tallezo.worksheet.workbook.jni.listeners;

import com.tallezo.worksheet.workbook.jni.WmiExplorerChangedCallback;

public abstract class WmiWorkbookPropertyListener implements WmiWorkbookListener {
    @Override
    public void explorerChanged(WmiExplorerChangedCallback<Long> callback) {
        // do nothing
    }
}
