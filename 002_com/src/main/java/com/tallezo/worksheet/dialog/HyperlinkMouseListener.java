/*
 * Opens hyperlinks shown in a dialog label with the system's default browser when the mouse is
 * released over linked text. On release it asks the label for the link under the pointer, marks
 * the label busy with a wait cursor, starts a three-second Timer whose BusyResetListener clears
 * the flag, then launches the browser. The other mouse callbacks do nothing.
 */
package com.tallezo.worksheet.dialog;

import com.tallezo.worksheet.command.file.UrlBrowser;
import com.tallezo.worksheet.dialog.WorksheetDialog.DialogHyperlinkLabel;

import java.awt.Cursor;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.Timer;

class HyperlinkMouseListener implements MouseListener
{

    /**
     * Package-visible so BusyResetListener can reach the label's busy flag.
     */
    final DialogHyperlinkLabel label;

    HyperlinkMouseListener(DialogHyperlinkLabel label)
    {
        this.label = label;
    }

    public void mouseClicked(MouseEvent e)
    {
    }

    public void mouseReleased(MouseEvent e)
    {
        Point p = e.getPoint();
        // A null result means no link lies under the pointer, and the release is ignored.
        String hypertext = label.getHyperlinkText(p);
        if(hypertext != null)
        {
            // Constructs a new Timer that fires after 3000ms and calls
            // <CODE>BusyResetListener.actionPerformed()</CODE>, which changes the
            // <CODE>busy</CODE> attribute back to false.

            label.busy = true;
            label.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            BusyResetListener listener = new BusyResetListener(this);
            Timer animationTimer = new Timer(3000, listener);
            animationTimer.start();

            UrlBrowser hyperlinker = new UrlBrowser();
            hyperlinker.launchDefaultBrowser(hypertext);
        }
    }

    public void mousePressed(MouseEvent e)
    {

    }

    public void mouseEntered(MouseEvent e)
    {

    }

    public void mouseExited(MouseEvent e)
    {

    }
}
