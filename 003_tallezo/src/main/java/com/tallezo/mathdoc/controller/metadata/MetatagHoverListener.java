/*
 * Shows a metatag info popup after the pointer rests over a metatag wrapper view, and hides it
 * when the pointer leaves or a mouse button is used. mouseEntered builds the popup and calls
 * scheduleShow. scheduleShow pushes showDeadline 750 ms ahead and starts a repeating 50 ms Swing
 * timer. Each mouseMoved pushes the deadline again, so the popup appears only after 750 ms without
 * movement. actionPerformed, driven by the timer, shows the popup once the deadline has passed and
 * then stops the timer. The popup field is shared by all handlers and is set to null whenever it
 * is hidden.
 */
package com.tallezo.mathdoc.controller.metadata;

import com.tallezo.mathdoc.controller.MouseInputHelper;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiMetatag;
import com.tallezo.mathdoc.model.WmiMetatagWrapperModel;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiMetatagWrapperView;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewUtil;

import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;

import javax.swing.Timer;

public class MetatagHoverListener extends MouseInputHelper implements ActionListener
{
    /**
     * Polls the deadline instead of firing once, so a pointer move only has to move showDeadline
     * rather than restart the timer.
     */
    private Timer hoverTimer;
    /**
     * Time in milliseconds from System.currentTimeMillis after which the next timer tick makes the
     * popup visible.
     */
    private long showDeadline;
    /**
     * The popup for the metatag under the pointer, or null when none is pending or shown.
     */
    private WmiMetatagInfoPopup popup = null;

    public MetatagHoverListener()
    {
        // The listener itself receives the ticks through actionPerformed.
        hoverTimer = new Timer(50, this);
        hoverTimer.setRepeats(true);
        hoverTimer.stop();
    }

    /**
     * A popup is prepared only for a metatag wrapper view whose document shows metatag popups. It is
     * placed at the pointer, with the absolute offset corrected by the view's horizontal offset,
     * and stays hidden until the hover delay runs out.
     */
    public void mouseEntered(MouseEvent e)
    {
        final WmiMetatag node = getMetatagNode(e);
        if (node != null)
        {
            WmiMathDocumentView documentView = null;
            final Object source = e.getSource();
            if (source instanceof WmiView)
            {
                documentView = ((WmiView)source).getDocumentView();
            }

            if (documentView != null)
            {
                WmiMetadataManager metadata = documentView.getModel().getDocument().getMetadataManager();
                if (metadata.getPopupVisibility())
                {
                    final Object eventSource = e.getSource();
                    final WmiPositionedView positionedView = (eventSource instanceof WmiPositionedView)
                            ? (WmiPositionedView)eventSource
                            : null;

                    Point absoluteOffset = null;
                    if (positionedView != null)
                    {
                        absoluteOffset = WmiViewUtil.getAbsoluteOffset(positionedView);
                    }

                    if (absoluteOffset != null)
                    {
                        popup = new WmiMetatagInfoPopup(documentView, node);
                        // The y position is not corrected by the horizontal offset. For example,
                        // an absolute offset of (100, 200), an event at (10, 5) and a horizontal
                        // offset of 4 place the popup at (106, 205).
                        popup.setLocation(absoluteOffset.x + e.getX() - positionedView.getHorizontalOffset(),
                                absoluteOffset.y + e.getY());
                        // Starts the 750 ms wait; the popup stays hidden until a timer tick finds
                        // the deadline passed.
                        scheduleShow();
                    }
                }
            }
        }
    }

    public void mouseExited(MouseEvent e)
    {
        if (popup != null)
        {
            // Leaving the view hides the popup with setVisible, while drags, clicks and presses go
            // through dismissPopup, which uses setVisibleImmediately.
            popup.setVisible(false);
            popup = null;
        }
        stopTimer();
    }

    public void mouseDragged(MouseEvent e)
    {
        dismissPopup();
    }

    public void mouseClicked(MouseEvent e)
    {
        dismissPopup();
    }

    public void mouseMoved(MouseEvent e)
    {
        // Runs even when no popup is held; the timer then ticks until the deadline and stops
        // without showing anything.
        scheduleShow();
    }

    public void mousePressed(MouseEvent e)
    {
        dismissPopup();
    }

    public void actionPerformed(ActionEvent e)
    {
        final long stamp = System.currentTimeMillis();
        // The comparison is strictly later than the deadline, so with 50 ms ticks the popup
        // appears between 750 and about 800 ms after the last move.
        if (stamp > showDeadline)
        {
            hoverTimer.stop();
            if (popup != null)
            {
                popup.setVisible(true);
            }
        }
    }

    private void scheduleShow()
    {
        showDeadline = System.currentTimeMillis() + 750;
        // Starting the timer only when it is idle keeps a single timer running; a timer that is
        // already running picks up the new deadline on its next tick.
        if (!hoverTimer.isRunning())
        {
            hoverTimer.start();
        }
    }

    private void dismissPopup()
    {
        stopTimer();
        if (popup != null)
        {
            popup.setVisibleImmediately(false);
            popup = null;
        }
    }

    private void stopTimer()
    {
        hoverTimer.stop();
    }

    /**
     * Returns null unless the source is a metatag wrapper view, its tag's document has a metadata manager,
     * and the read lock is obtained. A WmiNoReadAccessException is reported and also yields null. The
     * lock is released in the finally block whatever happens.
     */
    protected static WmiMetatag getMetatagNode(final MouseEvent e)
    {
        WmiMetatag node = null;
        final Object source = e.getSource();
        final WmiMetatagWrapperView view = (source instanceof WmiMetatagWrapperView)
                ? (WmiMetatagWrapperView)source
                : null;
        if (view != null)
        {
            final WmiMetatagWrapperModel tag = (WmiMetatagWrapperModel)view.getModel();
            if (tag != null)
            {
                final WmiMetadataManager registry = tag.getDocument().getMetadataManager();
                if (registry != null)
                {
                    // The lookup happens only if the read lock is taken; otherwise null is
                    // returned and nothing is reported.
                    if (WmiModelLock.readLock(tag.getDocument(), false))
                    {
                        try
                        {
                            node = registry.findMetatag(tag.getMetatagId());
                        }
                        catch (WmiNoReadAccessException ex)
                        {
                            ExceptionDialog.report(ex);
                        }
                        finally
                        {
                            WmiModelLock.readUnlock(tag.getDocument());
                        }
                    }
                }
            }
        }
        return node;
    }
}
