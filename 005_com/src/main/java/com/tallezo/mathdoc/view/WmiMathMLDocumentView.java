package com.tallezo.mathdoc.view;

import com.tallezo.mathdoc.controller.WmiClipboardManager;
import com.tallezo.mathdoc.controller.WmiMathMLClipboardManager;
import com.tallezo.mathdoc.controller.WmiMathMLKeyListener;
import com.tallezo.mathdoc.controller.WmiViewFactory;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiMathMLDocumentModel;

import java.awt.Component;
import java.awt.Rectangle;
import java.awt.event.FocusEvent;

import javax.swing.JViewport;

/**
 * Document view for MathML that also works outside a scroll pane; its break width is explicit or
 * derived from the parent component.
 */
public class WmiMathMLDocumentView extends WmiInteractiveDocumentView
{
    static final long serialVersionUID = 0L;

    /**
     * Whether the explicitly set break width is used instead of one derived
     * from the parent component.
     */
    private boolean useBreakWidth = false;

    /**
     * Constructs a new <code>WmiMathMLDocumentView</code> with the specified model and view factory.
     *
     * @param model The model backing this document.
     * @param viewFactory The view factory used to create new views for this document.
     */
    public WmiMathMLDocumentView( WmiMathDocumentModel model, WmiViewFactory viewFactory )
    {
        super( model, viewFactory, null, true );
        this.replaceKeyListener( new WmiMathMLKeyListener( this ) );
    }


    /**
     * Constructs a <code>WmiMathMLDocumentView</code> with default values.
     */
    public WmiMathMLDocumentView( )
    {
        // Uses a fresh MathML document model and no view factory.
        this( new WmiMathMLDocumentModel(  ), null );
    }


    /**
     * The <code>MathML</code> document viewer does not necessarily live in a
     * scroll pane, so we have to do some detection to determine the context
     * in which we are actually running.
     *
     * @return a rectangle that represents the current visible region of the
     *		viewport in document view coordinates.
     */
    public Rectangle getVisibleRegion(  )
    {
        Rectangle region = null;
        Component parent = this.getParent(  );

        if ( parent instanceof JViewport )
        {
            region = ( (JViewport)parent ).getViewRect(  );
        }
        else if ( parent != null )
        {
            // Outside a viewport the parent's whole bounds serve as the visible region; with no
            // parent the result is null.
            region = parent.getBounds(  );
        }

        return region;
    }


    /**
     * Order of precedence: an explicit break width, then the viewport view width minus 10, then
     * the parent width, otherwise 0. Any result of 0 or less becomes 400. For example, a viewport
     * 510 wide gives 500, and one 8 wide gives 400.
     */
    protected void calculatePendingBreakWidth()
    {
        Component parent = this.getParent(  );

        if ( this.useBreakWidth )
        {
            this.pendingBreakWidth = this.breakWidth;
        }
        else if ( parent instanceof JViewport )
        {
            this.pendingBreakWidth = ( (JViewport)parent ).getViewRect(  ).width - 10;
        }
        else if ( parent != null )
        {
            this.pendingBreakWidth = parent.getWidth(  );
        }
        else
        {
            this.pendingBreakWidth = 0;
        }

        if ( this.pendingBreakWidth <= 0 )
        {
            this.pendingBreakWidth = 400;
        }
    }

    /**
     * Sets the break width that this document should use to lay itself out at.
     *
     * @param breakWidth Positive width value.
     */
    public void setBreakWidth( int breakWidth )
    {
        // Once set, the explicit width always wins over the parent-derived one; nothing shown here
        // clears the flag.
        this.useBreakWidth = true;
        this.breakWidth = breakWidth;
    }


    /**
     * Returns the clipboard manager associated with this document.
     *
     * @return an instance of <code>WmiClipboardManager</code>.
     */
    public WmiClipboardManager getClipboardManager(  )
    {
        // The clipboard manager is created lazily on first request and then reused.
        if ( this.clipboardManager == null )
        {
            this.clipboardManager = new WmiMathMLClipboardManager( this );
        }

        return this.clipboardManager;
    }

    /**
     * Handles a focus lost event.
     *
     * @param focusEvent the focus event
     */
    public void focusLost( FocusEvent focusEvent )
    {
        // The selection is cleared before the inherited focus handling runs.
        this.setSelection( null );
        super.focusLost( focusEvent );
    }
}
