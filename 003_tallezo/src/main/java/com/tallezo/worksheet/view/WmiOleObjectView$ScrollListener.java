/*
 * Listener on both document scroll bars: on each scroll it tries to make the OLE view live, then
 * turns the handle static if the object region is not wholly inside the viewport.
 */
package com.tallezo.worksheet.view;

import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;

class WmiOleObjectView$ScrollListener implements AdjustmentListener {
    private final WmiOleObjectView view;

    WmiOleObjectView$ScrollListener(WmiOleObjectView view) {
        this.view = view;
    }

    public void adjustmentValueChanged(AdjustmentEvent event) {
        if (this.view.handle != null) {
            if (!this.view.live) {
                this.view.makeLive();
            }

            if (!this.view.isFullyVisible()) {
                this.view.handle.makeStatic();
            }
        }

    }
}
