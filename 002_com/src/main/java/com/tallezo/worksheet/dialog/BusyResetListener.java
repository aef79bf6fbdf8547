/*
 * Timer callback that clears the busy flag on the hyperlink label held by the given mouse
 * listener, ending its busy period.
 */
package com.tallezo.worksheet.dialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class BusyResetListener implements ActionListener
{
    private final HyperlinkMouseListener mouseListener;

    BusyResetListener(HyperlinkMouseListener mouseListener)
    {
        this.mouseListener = mouseListener;
    }

    public void actionPerformed(ActionEvent e)
    {
        this.mouseListener.label.busy = false;
    }
}
