package com.tallezo.mathdoc.controller;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.MathTreeUtils;
import com.tallezo.mathdoc.model.ModelLock;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.ModelType;
import com.tallezo.mathdoc.model.TagElement;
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
                    if (!docView.getCursor().equals(textCursor))
                        docView.setCursor(textCursor);
                }
                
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
        final WmiMathDocumentView view = WmiViewUtil.getDocumentView(e.getSource());
        DocumentModel model = null;
        if (view != null)
        {
            model = (DocumentModel)view.getModel();
        }
         
        if (model != null && model.getDocumentSettings().getMode() == 1)
        {
            enabled = true;
        }

        if (enabled)
        {
            ModelNode model2 = ((WmiView) e.getSource()).getModel();
            WmiSearchVisitor visitor = new WmiSearchVisitor() {
                private boolean flag;
                
                {
                    this.flag = highlight;
                }

                public int visitMatch(Object matchTarget)
                {
                    TagElement txt = (TagElement) matchTarget;
                    txt.setFlagged(flag);
                    return 1;
                }
            };
            
            boolean locked = ModelLock.acquireRead(model2.getDocument(), false);
            
            if (locked)
            {
                try {
                    MathTreeUtils.searchByTag(model2, visitor, ModelType.METADATA);
                } catch (NoReadAccessException ex) {
                    ExceptionDialog.report(ex);
                } finally {
                    ModelLock.releaseRead(model2.getDocument());
                }
                view.repaint();
            }
        }
    }
}
