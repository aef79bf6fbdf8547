package com.tallezo.mathdoc.view;

import com.tallezo.mathdoc.components.WmiMathMLContextMenuManager;
import com.tallezo.mathdoc.components.WmiMathMLEditorButtonMenuEnabledView;
import com.tallezo.mathdoc.controller.WmiIndexedViewFactory;
import com.tallezo.mathdoc.controller.WmiMathDocumentKeyListener;
import com.tallezo.mathdoc.controller.WmiMathMLEditorMouseListener;
import com.tallezo.mathdoc.controller.WmiReflectingControllerBuilder;
import com.tallezo.mathdoc.controller.WmiViewFactory;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelTag;

import java.awt.event.MouseEvent;

/**
 * MathML document view for editing: maps math model tags to a shared math controller and installs
 * editing key and mouse listeners.
 */
public class WmiMathMLEditorDocumentView extends WmiMathMLDocumentView
    implements WmiMathMLEditorButtonMenuEnabledView
{
    static final long serialVersionUID = 0L;

    /**
     * Constructs a new <code>WmiMathMLEditorDocumentView</code> instance.
     *
     * @param model The model backing this document.
     * @param viewFactory The view factory used to create new views for this document.
     */
    public WmiMathMLEditorDocumentView( WmiMathDocumentModel model, WmiViewFactory viewFactory )
    {
        super( model, viewFactory );
        // The controller mappings are added before the key and mouse listeners are replaced.
        this.addMappings(  );
        this.replaceKeyListener( new WmiMathDocumentKeyListener( this ) );
        this.replaceMouseListener( new WmiMathMLEditorMouseListener( this ) );
    }


    /**
     * Constructs a default <code>WmiMathMLEditorDocumentView</code> instance.
     */
    public WmiMathMLEditorDocumentView(  )
    {
        // The implicit super() uses the parent's default model and view factory; the mappings and
        // listeners are then added exactly as in the other constructor.
        this.addMappings(  );
        this.replaceKeyListener( new WmiMathDocumentKeyListener( this ) );
        this.replaceMouseListener( new WmiMathMLEditorMouseListener( this ) );
    }

    /**
     * We maintain a map of model tokens and concrete controller builders so we
     * get instances specific to our needs.
     */
    private void addMappings(  )
    {
        // The view factory must be a WmiIndexedViewFactory, or this cast throws
        // ClassCastException.
        WmiIndexedViewFactory viewFactory = (WmiIndexedViewFactory)this.getViewFactory(  );
        // One builder, resolved by class name, is shared by every tag mapped below.
        WmiReflectingControllerBuilder mathControllerBuilder = new WmiReflectingControllerBuilder( "com.tallezo.mathdoc.controller.WmiMathController" );

        // Only the tags listed here are mapped; any other tag keeps whatever mapping the factory
        // already had.
        viewFactory.addControllerMapping( WmiModelTag.MATH_ROW, mathControllerBuilder );
        viewFactory.addControllerMapping( WmiModelTag.MATH_FRAC, mathControllerBuilder );
        viewFactory.addControllerMapping( WmiModelTag.MATH_NROOT, mathControllerBuilder );
        viewFactory.addControllerMapping( WmiModelTag.MATH_SQUARE_ROOT, mathControllerBuilder );
        viewFactory.addControllerMapping( WmiModelTag.MATH_SUPERSCRIPT, mathControllerBuilder );
        viewFactory.addControllerMapping( WmiModelTag.MATH_SUBSCRIPT, mathControllerBuilder );
        viewFactory.addControllerMapping( WmiModelTag.MATH_UNDER_OVER, mathControllerBuilder );
        viewFactory.addControllerMapping( WmiModelTag.MATH_OVER, mathControllerBuilder );
        viewFactory.addControllerMapping( WmiModelTag.MATH_UNDER, mathControllerBuilder );
        viewFactory.addControllerMapping( WmiModelTag.MATH_SUB_SUP, mathControllerBuilder );
        viewFactory.addControllerMapping( WmiModelTag.MATH_OPERATOR, mathControllerBuilder );
        viewFactory.addControllerMapping( WmiModelTag.MATH_IDENTIFIER, mathControllerBuilder );
        viewFactory.addControllerMapping( WmiModelTag.MATH_SPACE, mathControllerBuilder );
        viewFactory.addControllerMapping( WmiModelTag.MATH_TEXT, mathControllerBuilder );
        viewFactory.addControllerMapping( WmiModelTag.MATH_TABLE, mathControllerBuilder );
        viewFactory.addControllerMapping( WmiModelTag.MATH_TABLE_ROW, mathControllerBuilder );
        viewFactory.addControllerMapping( WmiModelTag.MATH_TABLE_CELL, mathControllerBuilder );
        viewFactory.addControllerMapping( WmiModelTag.MATH_NUMERIC, mathControllerBuilder );
        viewFactory.addControllerMapping( WmiModelTag.MATH_ACTION, mathControllerBuilder );
        viewFactory.addControllerMapping( WmiModelTag.MATH_GLYPH, mathControllerBuilder );
    }

    /**
     * Adds a character to the identifier map.  Not implemented; logs an error.
     *
     * @param ch Character to add to the identifier map.
     */
    public void registerIdentifierCharacter( Character ch )
    {
        WmiErrorLog.log( new Exception( "not implemented" ) );
    }

    /**
     * Notifies the context menu manager that a context menu should be
     * displayed, if there is a context menu manager.
     *
     * @param view The view that was focused when the menu request was received.
     * @param mouseEvent The mouse event that triggered the popup menu.
     */
    public void notifyPopupRequest( WmiView view, MouseEvent mouseEvent )
    {
        // With no context manager nothing happens, not even the inherited notification.
        if ( this.contextManager != null )
        {
            // The inherited handling runs first, then the context manager is told to show its
            // menu.
            super.notifyPopupRequest( view, mouseEvent );
            this.contextManager.popupRequestNotification( this, mouseEvent );
        }
    }


    /**
     * Hides the context menu, if there is a context menu manager.
     */
    public void popdownMenu(  )
    {
        if ( this.contextManager != null )
        {
            ( (WmiMathMLContextMenuManager)this.contextManager ).popdownMenu(  );
        }
    }

    /**
     * Notifies the document view that it has been clicked.
     */
    public void notifyMouseClick(  )
    {
        // Make this the active document view
        WmiMathDocumentView.setActiveDocumentView( this );
    }
}
