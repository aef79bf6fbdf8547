/*
 * Moves backward and forward through the help window's page history. Each step casts the stored
 * element identifier to a help key, asks the window to display that page, and scrolls the view
 * back to the recorded position once the page is shown.
 */
package com.tallezo.worksheet.help;

import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.worksheet.components.WmiHistory;
import com.tallezo.worksheet.components.WmiHistoryElement;
import com.tallezo.worksheet.view.WmiWorksheetView;
import com.tallezo.worksheet.workbook.jni.WmiWorkbookCallback;

import java.awt.Point;

import javax.swing.SwingUtilities;

public class WmiHelpHistory extends WmiHistory
{
    private static final String RESOURCES =
        "com.tallezo.worksheet.help.resources.HelpWin";

    /**
     * The resource key holding the maximum number of history entries.
     */
    private static final String HISTORY_SIZE = "HELPWIN_historySize";

    private WmiHelpWindow m_helpWindow;

    public WmiHelpHistory(WmiHelpWindow window)
    {
        m_helpWindow = window;
    }

    public void selectPrevious()
    {
        final WmiHistoryElement previous = this.getPrevious();
        if (previous != null)
        {
            // The cast assumes every element in this history was recorded with a WmiHelpKey
            // identifier. Any other identifier type would throw a ClassCastException.
            final WmiHelpKey key = (WmiHelpKey) previous.getElementIdentifier();

            this.m_helpWindow.displayPageContents(this.m_helpWindow, key,
                new WmiWorkbookCallback<Void>()
            {
                public void onResult(final Void ignored)
                {
                    // The position is read inside the callback, so it is taken after the page has
                    // been displayed.
                    final Point visPos = WmiHelpHistory.this.getVisiblePosition();
                    // Restore the position the page was last viewed at.
                    final WmiWorksheetView wksView =
                        WmiHelpHistory.this.m_helpWindow.getActiveView();
                    // The scroll is posted to the Swing event thread, so it runs after any events
                    // already queued there.
                    SwingUtilities.invokeLater(new Runnable()
                    {
                        public void run()
                        {
                            wksView.setVisibleRegion(visPos.x, visPos.y);
                        }
                    });
                }
            });
        }
    }

    /**
     * This mirrors selectPrevious exactly, stepping forward instead of back.
     */
    public void selectNext()
    {
        WmiHistoryElement next = this.getNext();
        if (next != null)
        {
            final WmiHelpKey key = (WmiHelpKey) next.getElementIdentifier();

            this.m_helpWindow.displayPageContents(this.m_helpWindow, key,
                new WmiWorkbookCallback<Void>()
            {
                public void onResult(final Void ignored)
                {
                    final Point visPos = WmiHelpHistory.this.getVisiblePosition();
                    // Restore the position the page was last viewed at.
                    final WmiWorksheetView wksView =
                        WmiHelpHistory.this.m_helpWindow.getActiveView();
                    SwingUtilities.invokeLater(new Runnable()
                    {
                        public void run()
                        {
                            wksView.setVisibleRegion(visPos.x, visPos.y);
                        }
                    });
                }
            });
        }
    }

    protected int getMaximumSize()
    {
        // A missing key gives a null string, and Integer.parseInt(null) also throws
        // NumberFormatException, so the catch below covers that case too.
        String strHistSize =
            WmiResourcePackage.getResourcePackage(RESOURCES).getStringForKey(
                HISTORY_SIZE);

        int maxHistSize;

        try
        {
            maxHistSize = Integer.parseInt(strHistSize);
        }
        catch (NumberFormatException nme)
        {
            // A non-numeric value such as "abc" falls back to the inherited limit, while "25"
            // gives 25.
            maxHistSize = super.getMaximumSize();
        }

        return maxHistSize;
    }

}
