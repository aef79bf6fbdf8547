/*
 * Scroll pane for a worksheet view that picks its viewport type by platform and defers document
 * layout to the Swing event thread. layoutDocumentView queues a task that calls layoutView on the
 * held view, and release drops that view so tasks still queued afterwards do nothing.
 */
package com.tallezo.worksheet.components;

import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.view.WmiWorksheetView;

import javax.swing.JScrollPane;
import javax.swing.JViewport;
import javax.swing.SwingUtilities;

/**
 * Scroll pane holding a worksheet view. It lays out the document view on
 * request and, on Mac with Java 1.4, uses a blitting viewport.
 */
public class WmiWorksheetScrollPane extends JScrollPane implements DocumentLayouter
{
    private static final long serialVersionUID = -7784144219662835809L;
    /**
     * Shared by every instance; it is true only while a queued layoutView call is running.
     */
    public static boolean isWorksheetResizing = false;

    protected WmiWorksheetView docView;

    public WmiWorksheetScrollPane(WmiWorksheetView docView)
    {
        // Both scroll bars are always shown, whatever the size of the view.
        super(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
        this.docView = docView;
    }

    /**
     * On Mac with Java 1.4, create a viewport that scrolls by blitting; otherwise a standard viewport.
     */
    @Override
	protected JViewport createViewport()
    {
        // The blitting viewport is used only when RuntimePlatform reports both checks true;
        // anything else gets a plain JViewport.
        if (RuntimePlatform.isMac() && RuntimePlatform.isJava14())
        {
            return new WmiWorksheetMacViewport();
        }
        else
        {
            return new JViewport();
        }
    }

    public void release()
    {
        this.docView = null;

        JViewport viewport = this.getViewport();
        if (viewport != null)
        {
            // Removes the viewport's child components, detaching the view from this pane.
            viewport.removeAll();
        }
    }

    @Override
	public void layoutDocumentView()
    {
        SwingUtilities.invokeLater(new Runnable()
                                   {
                                       public void run()
                                       {
                                           // docView is read when the task runs, not when it was
                                           // queued, so a release in between skips the layout.
                                           if (WmiWorksheetScrollPane.this.docView != null)
                                           {
                                               WmiWorksheetScrollPane.isWorksheetResizing = true;
                                               WmiWorksheetScrollPane.this.docView.layoutView();
                                               WmiWorksheetScrollPane.isWorksheetResizing = false;
                                           }
                                       }
                                   });
    }

}
