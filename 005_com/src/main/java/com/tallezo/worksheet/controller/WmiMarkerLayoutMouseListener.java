package com.tallezo.worksheet.controller;

import com.tallezo.mathdoc.controller.WmiMouseInputAdapter;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewSearch;
import com.tallezo.mathdoc.view.WmiViewSearcher;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.application.WmiWorksheetManager;
import com.tallezo.worksheet.components.WmiMarkerMenuManager;
import com.tallezo.worksheet.components.WmiWorksheetWindow;
import com.tallezo.worksheet.controller.edit.WmiWorksheetEditAutoexecute;
import com.tallezo.worksheet.model.WmiAnnotationInlineModel;
import com.tallezo.worksheet.model.WmiTextFieldModel;
import com.tallezo.worksheet.model.WmiWorksheetTag;
import com.tallezo.worksheet.view.WmiExecutionGroupView;
import com.tallezo.worksheet.view.WmiMarkerLayoutDecorator;
import com.tallezo.worksheet.view.WmiPresentationTextFieldView;
import com.tallezo.worksheet.view.embeddedcomponents.WmiECCodeView;

import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.Timer;

/**
 * MouseInputListener for the marker layout popup support
 *
 */
public class WmiMarkerLayoutMouseListener extends WmiMouseInputAdapter {

    /**
     * Pixels between the pointer and the top of the popup.
     */
    private static final int VERTICAL_MOUSE_OFFSET = 10;

    private static final String AUTOEXECUTE = "Autoexecute";
    private static final String NUMERIC = "Numeric";
    private static final String UNITS = "Units";
    private static final String BOOKMARK = "Bookmark";
    private static final String DOC_BLOCK = "Doc_Block";

    private static final String ANNOTATION = "Annotation";
    
    /**
     * Hover delay in milliseconds before the popup is built.
     */
    private static final int  TIMER_DELAY = 100;

    private static WmiResourcePackage resourcePackage =
            WmiResourcePackage.getResourcePackage( "com.tallezo.worksheet.components.resources.Marker" );

	private MarkerInfoPopup linkPopup = null;
    private WmiMarkerMenuManager context = new WmiMarkerMenuManager();
    private WmiMarkerLayoutDecorator decorator = null;
    
    /**
     * Set to fire once in the constructor, so the popup is built a single time after the pointer
     * rests for TIMER_DELAY ms.
     */
    private Timer timer = new Timer( TIMER_DELAY, new WmiPopupEvent() );
    private MouseEvent lastMotion = null;

    public WmiMarkerLayoutMouseListener( WmiMarkerLayoutDecorator decorator ) {
        super();
        
        this.decorator= decorator;
        timer.setRepeats( false );
    }
	
	
    /**
     * This does not store the popup in the field; callers assign the result. Returns null when no
     * text applies, when the read lock is not taken, or when the view has no window. Any previous
     * popup is discarded in those cases.
     */
    private synchronized MarkerInfoPopup createPopupFromEvent( MouseEvent e ) {
        MarkerInfoPopup linkPopup = null;
        StringBuffer info = new StringBuffer();

        WmiMathDocumentView view = decorator.getDocumentView();
        WmiModel model = view.getModel();
        // If the lock is not obtained, info stays empty and the existing popup is removed below.
        if ( WmiModelLock.readLock( model, false ) ) {
            try {
                // Get the text appropriate for the marker views we're hovering over
                this.getTextForViews( e, info );
            } catch ( WmiNoReadAccessException ex ) {
            } finally {
                WmiModelLock.readUnlock( model );
            }
        }

        // Build the content for this marker popup.
        if ( info.length() > 0 ) {
            WmiWorksheetManager worksheetManager = WmiWorksheet.getInstance().getWorksheetManager();
            WmiWorksheetWindow worksheetWindow = null;
            if ( worksheetManager != null ) {
                worksheetWindow = worksheetManager.getWindowForView( view );
            }
            // Without a window for this view the popup has nowhere to appear.
            if ( worksheetWindow == null || view == null ) {
                this.killPopup();
                return linkPopup;
            }
            // The <br> separators added by getTextForViews rely on this wrapper. The wrapped
            // string is also what the reuse check below compares.
            String infoString = "<html>" + info.toString() + "</html>";
            // Repeated timer ticks over the same markers return the open popup rather than
            // rebuilding it.
            if ( this.linkPopup != null && infoString.equals( this.linkPopup.getText() ) ) {
                // Don't create a duplicate popup.
                linkPopup = this.linkPopup;
            } else {
                this.killPopup();
                linkPopup = new MarkerInfoPopup( view, infoString );
                // Example: a pointer at (40, 25) places the popup at (40, 35).
                linkPopup.setLocation( e.getX(), e.getY() + VERTICAL_MOUSE_OFFSET );
            }
        } else {
            this.killPopup();
        }
        return linkPopup;
    }


    /**
     * Get the text that is appropriate for the list of views under the mouse.
     * Because multiple markers may be drawn in different ways for the same point
     * (such as formatting and bookmarks), we do the same thing.  Because presentation
     * parents are not the same, we pass a list of all the views under the current mouse
     * position.  We then have a branch for each possible type of marker
     * that can/should be displayed.
     *
     * @param e - the mouse event
     * @param displayString - String buffer for returning the display string
     */
    private void getTextForViews( MouseEvent e, StringBuffer displayString ) throws WmiNoReadAccessException {
        // Sections are appended in a fixed order: doc block, autoexecute, numeric, units,
        // bookmarks, annotations. Each is separated by <br>. The first four appear at most once.
        // Bookmarks appear once per distinct document name, and annotations once per distinct
        // tag_id.
        boolean textFound = false;
        ArrayList underViews = new ArrayList();
        this.findViews( e, underViews );
        
        // Doc blocks
        for ( int i = 0; !textFound && (i < underViews.size()); i++ ) {
            WmiCompositeView docBlock = WmiViewSearcher.findFirstAncestor(
                    (WmiView)underViews.get( i ), 
                    WmiViewSearcher.matchModelTag( 
                            WmiWorksheetTag.PRESENTATION_BLOCK ) );
            
            if ( docBlock !=  null ) {
                textFound = true;
                // No separator is needed here because the caller passes an empty buffer and this
                // is the first section.
                displayString.append( resourcePackage.getStringForKey( DOC_BLOCK ) );
            }
        }

        // Autoexecute markers
        textFound = false;
        for(int i = 0; !textFound && (i < underViews.size()); i++) {
            WmiView view = (WmiView)underViews.get(i);
            WmiCompositeView parent = WmiViewSearcher.findFirstAncestor( view,
                    WmiViewSearcher.matchAnyModelTag( WmiWorksheetEditAutoexecute.VALID_TAGS ) );
            
            // The matched ancestor may carry a valid tag without being an execution group. Only
            // execution groups are checked for the autoexecute flag.
            WmiExecutionGroupView groupView = (parent instanceof WmiExecutionGroupView) ? 
                    (WmiExecutionGroupView)parent : null;
                    
            textFound = groupView != null && groupView.isAutoexecute();
            
            // A text field can carry its own autoexecute marker when its group does not.
            if ( !textFound ) {

                // check for autoexecute text fields
                WmiPresentationTextFieldView textFieldView =
                    (WmiPresentationTextFieldView)WmiViewSearcher.findFirstAncestor(view,
                        WmiViewSearcher.matchViewClass(WmiPresentationTextFieldView.class));
                
                textFound = textFieldView != null && textFieldView.hasAutoexecuteMarker();
            }

            if ( textFound ) {
                if ( displayString.length() > 0 )
                    displayString.append( "<br>" );

                displayString.append(resourcePackage.getStringForKey(AUTOEXECUTE));
            }

        }

        // Now look for other formatting
        lookForFormatting( underViews, displayString, "outputmask", NUMERIC );
        lookForFormatting( underViews, displayString, "displayunit", UNITS );
        
        // find any bookmarks
        HashSet documentsFound = new HashSet();
        for(int i = 0; i < underViews.size(); i++) {
            WmiTextFieldModel textField = (WmiTextFieldModel)WmiModelSearcher.findFirstAncestor( 
                    ((WmiView)underViews.get(i)).getModel(),
                    WmiModelSearcher.matchModelTag( WmiWorksheetTag.TEXT_FIELD ) );
            
            if ( textField != null ) {
                String document = textField.getBookmark();
                if ( document != null && !documentsFound.contains( document )) {
                    // No duplicates
                    if ( displayString.length() > 0 )
                        displayString.append( "<br>" );
                    displayString.append( resourcePackage.getStringForKey(BOOKMARK) + document );
                    documentsFound.add( document );
                }
            }
        }

        // find any annotations
        HashSet annotationsFound = new HashSet();
        for(int i = 0; i < underViews.size(); i++) {
            WmiAnnotationInlineModel annotationModel = (WmiAnnotationInlineModel)WmiModelSearcher.findFirstAncestor(
                    ((WmiView)underViews.get(i)).getModel(),
                    WmiModelSearcher.matchModelTag(WmiWorksheetTag.ANNOTATION_INLINE_WRAPPER));
            
            if ( annotationModel != null ) {
                // make sure we haven't seen this annotation yet
                Object tid = annotationModel.getAttributesForRead().getAttribute("tag_id");
                if (!annotationsFound.contains(tid)) {
                    annotationsFound.add(tid);
                    if ( displayString.length() > 0 ) {
                        displayString.append( "<br>" );
                    }
                    displayString.append(resourcePackage.getStringForKey(ANNOTATION) + annotationModel.getText());

                }
            }
        }

    }
    
    /**
     * Looks for and adds formatting text that matches to the match value.
     * @param underViews
     * @param info
     * @param match (the formatting attr to be matched)
     * @param labelKey
     */
    private void lookForFormatting( List underViews, StringBuffer info, String match, String labelKey ) {
        // Appends labelKey's string once, as soon as any view's enclosing execution group has
        // formatting attribute match. Nothing is appended when no group has it.
        boolean textFound = false;
        
        for( int i=0; !textFound && (i < underViews.size()); i++ ) {
            WmiExecutionGroupView parent = (WmiExecutionGroupView)WmiViewSearcher.findFirstAncestor(
                    (WmiView)underViews.get( i ),
                    WmiViewSearcher.matchModelTag( WmiWorksheetTag.EXECUTION_GROUP ) );
            
            textFound = parent != null && parent.hasFormatting( match );
            
            if ( textFound ) {
                if ( info.length() > 0 )
                    info.append( "<br>" );
                info.append( resourcePackage.getStringForKey(labelKey) );           
            }
        }
        
    }

    /**
     * Hide and discard the active popup, if any.
     */
    private synchronized void killPopup() {
        if (this.linkPopup != null) {
            this.linkPopup.setVisible( false );
            this.linkPopup = null;
        }
    }


    /**
     * Find all of the views that are located under the current mouse point.
     *
     * @param e             (MouseEvent)
     * @param matchingViews (List) - to be filled
     */
    private void findViews( MouseEvent e, List matchingViews ) {
        final WmiMathDocumentView view = decorator.getDocumentView();
        
        // Only the vertical coordinate is passed, so the list holds views at this height rather
        // than at the exact point.
        WmiViewUtil.findChildViews( view, e.getY(), matchingViews );

        // See if we have any view under the mouse that's within the EC code block and add those views
        final WmiViewSearch ecView = 
            WmiViewSearcher.searchDepthFirstBackward(view, 
                                                         WmiViewSearcher.matchViewClass(WmiECCodeView.class));

        WmiViewUtil.findChildViews(ecView, e.getY(), matchingViews);
    }


    /**
     * Now build up the context, and call the popup request dispatcher.
     * @param e (MouseEvent)
     */
    protected void findViewsAndDispatch( MouseEvent e ) {
        ArrayList matchingViews = new ArrayList();
        findViews( e, matchingViews );
        context.popupRequestNotification( decorator.getDocumentView(), matchingViews, e );
    }


    /* (non-Javadoc)
     * @see javax.swing.event.MouseInputListener#mouseClicked(java.awt.event.MouseEvent)
     */
    public void mouseClicked( MouseEvent e ) {
		// Any click dismisses the hover popup.
		killPopup();
	}

    /* (non-Javadoc)
     * @see javax.swing.event.MouseInputListener#mouseEntered(java.awt.event.MouseEvent)
     */
    public void mouseEntered( MouseEvent e ) {
		// When the text is unchanged, createPopupFromEvent hands back the open popup, so showing
		// it again is harmless.
		linkPopup = this.createPopupFromEvent( e );
        if (linkPopup != null)
		    linkPopup.setVisible( true );
	}

    /* (non-Javadoc)
     * @see javax.swing.event.MouseInputListener#mouseExited(java.awt.event.MouseEvent)
     */
    public void mouseExited( MouseEvent e ) {
        // Stop the timer first so a pending tick cannot reopen the popup after the pointer has
        // left.
        timer.stop();
		killPopup();
	}

    /* (non-Javadoc)
     * @see javax.swing.event.MouseInputListener#mousePressed(java.awt.event.MouseEvent)
     */
    public void mousePressed( MouseEvent e ) {
        try {
            // Both press and release test for the popup trigger, because platforms differ in which
            // event carries it. Failures are logged rather than thrown out of the event handler.
            if( !e.isConsumed() && isPopupTrigger( e ) ) {
                findViewsAndDispatch( e );
            }
        } catch ( Exception ex ) {
            WmiErrorLog.log( ex );
            
        }
    }

    /* (non-Javadoc)
     * @see javax.swing.event.MouseInputListener#mouseReleased(java.awt.event.MouseEvent)
     */
    public void mouseReleased( MouseEvent e ) {
        try {
            if( !e.isConsumed() && isPopupTrigger( e ) ) {
                findViewsAndDispatch( e );
            }
        } catch ( Exception ex ) {
            WmiErrorLog.log( ex );
            
        }
    }
    
    /**
     * Remember the latest mouse motion and restart the popup timer.
     */
    public void mouseMoved( MouseEvent e ) {
        lastMotion = e;
        // Each move resets the delay, so the popup appears only after the pointer has rested for
        // TIMER_DELAY ms.
        timer.restart();
    }
	
    /**
     * Internal class to listen for the timer.  We want this code to be called
     * when the user stops moving the mouse.  A delay causes the user to have to
     * intentionally hover over the marker instead of just moving over it.
     */
    private class WmiPopupEvent implements ActionListener {

        /* (non-Javadoc)
         * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
         */
        public void actionPerformed( ActionEvent e ) {
            // Null until the first mouseMoved. A tick before then does nothing.
            if ( lastMotion != null ) {
                linkPopup = createPopupFromEvent( lastMotion );
                if (linkPopup != null)
                    linkPopup.setVisible( true );        
            }
        }
        
    }

    protected static class MarkerInfoPopup extends WmiAbstractInfoPopup {

        private static final long serialVersionUID = 1L;
        private String text;
        
        protected MarkerInfoPopup( Container c, String newText ) {
            super( c );

            JComponent realComponent = this.createContents( newText );
            // Kept so createPopupFromEvent can tell whether an identical popup is already open.
            this.text = newText;
            realComponent.doLayout();
            this.add( realComponent );
            // Sized to the contents' preferred size after layout.
            this.setSize( realComponent.getPreferredSize() );
        }
        
        protected String getText() {
            return this.text;
        }
        
    }

}
