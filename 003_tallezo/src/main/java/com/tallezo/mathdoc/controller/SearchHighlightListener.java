/*
 * Mouse listener for a search region inside a document view. Moving over a WmiView source switches
 * the document view to a text cursor and consumes the event. Entering and leaving the region turn
 * on and off the decorators of the metatag-wrapper models the depth-first search finds beneath the
 * source view's model, but only while the document's decorator visibility is 1, under a read lock,
 * followed by a repaint. Dragging, clicking and releasing do nothing.
 */
package com.tallezo.mathdoc.controller;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiMetatagWrapperModel;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.util.WmiSearchVisitor;

import java.awt.Cursor;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

/**
 * <p>
 * Description: Shows a text cursor over a search region and flags the
 * region's matches while the mouse is inside it.
 * </p>
 */
public class SearchHighlightListener extends MouseInputHelper implements MouseListener, MouseMotionListener
{

    public SearchHighlightListener()
    {
    }

    public void mouseDragged(MouseEvent e)
    {
    }

    /**
     * Consumed events are skipped, so an earlier listener can claim the move.
     */
    public void mouseMoved(MouseEvent e)
    {
        if (!e.isConsumed())
        {
            Object source = e.getSource();

            WmiMathDocumentView docView = null;

            if (source instanceof WmiView)
            {
                WmiView view = (WmiView) source;
                docView = view.getDocumentView();
            }

            if (docView != null)
            {
                Cursor textCursor = Cursor.getPredefinedCursor(Cursor.TEXT_CURSOR);

                if (docView != null)
                {
                    // Setting the cursor only when it differs avoids redundant cursor changes on
                    // every move.
                    if (!docView.getCursor().equals(textCursor))
                        docView.setCursor(textCursor);
                }
                
                // Consumed only when a document view was found; moves over other sources pass
                // through.
                e.consume();
            }
        }
    }

    public void mouseClicked(MouseEvent e)
    {
    }

    public void mouseReleased(MouseEvent e)
    {
    }

    public void mouseEntered(MouseEvent e)
    {
        highlightSearchMatches(e, true);
    }

    public void mouseExited(MouseEvent e)
    {
        highlightSearchMatches(e, false);
    }
    
    protected void highlightSearchMatches(MouseEvent e, final boolean highlight)
    {
        boolean enabled = false;
        // Without a document view or model, enabled stays false and nothing changes.
        final WmiMathDocumentView view = WmiViewUtil.getDocumentView(e.getSource());
        WmiMathDocumentModel model = null;
        if (view != null)
        {
            model = (WmiMathDocumentModel)view.getModel();
        }
         
        if (model != null && model.getMetadataManager().getDecoratorVisibility() == 1)
        {
            enabled = true;
        }

        if (enabled)
        {
            // The search starts at the model of the region's own view, not at the document root.
            WmiModel model2 = ((WmiView) e.getSource()).getModel();
            WmiSearchVisitor visitor = new WmiSearchVisitor() {
                private boolean flag;
                
                {
                    // Copies the highlight argument so each visitor fixes the visibility it will
                    // set.
                    this.flag = highlight;
                }

                public int visitMatch(Object matchTarget)
                {
                    WmiMetatagWrapperModel txt = (WmiMetatagWrapperModel) matchTarget;
                    txt.setDecoratorVisible(flag);
                    return 1;
                }
            };
            
            // When readLock returns false, nothing is visited and no repaint happens.
            boolean locked = WmiModelLock.readLock(model2.getDocument(), false);
            
            if (locked)
            {
                try {
                    WmiModelSearcher.visitDepthFirst(model2, WmiModelSearcher.matchModelTag(WmiModelTag.METATAG_WRAPPER), visitor);
                } catch (WmiNoReadAccessException ex) {
                    ExceptionDialog.report(ex);
                } finally {
                    // The lock is released in finally so a failed search still unlocks before the
                    // repaint.
                    WmiModelLock.readUnlock(model2.getDocument());
                }
                view.repaint();
            }
        }
    }
}
