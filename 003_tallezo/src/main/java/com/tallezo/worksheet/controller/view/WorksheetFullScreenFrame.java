/*
 * Shows a worksheet as a slideshow window, one top-level section at a time. open() closes any
 * frame already showing and builds a new undecorated one. The constructor sizes the frame to the
 * worksheet view's screen, copies the view factory, counts the document's top-level sections and
 * shows the section that holds the worksheet caret. A key listener turns copy and zoom commands
 * into their actions and navigation commands into section moves, and each move rebuilds the slide
 * view through showSection. close() moves the worksheet caret to the last shown section, disposes
 * the frame and releases slide-view observers of the document.
 */
package com.tallezo.worksheet.controller.view;

import com.tallezo.mathdoc.components.IconResources;
import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.controller.WmiViewFactory;
import com.tallezo.mathdoc.controller.edit.WmiMathDocumentEditCopy;
import com.tallezo.mathdoc.controller.navigation.WmiMoveLeft;
import com.tallezo.mathdoc.controller.navigation.WmiMoveLineEnd;
import com.tallezo.mathdoc.controller.navigation.WmiMoveLineStart;
import com.tallezo.mathdoc.controller.navigation.WmiMovePageDown;
import com.tallezo.mathdoc.controller.navigation.WmiMovePageUp;
import com.tallezo.mathdoc.controller.navigation.WmiMoveRight;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelObserver;
import com.tallezo.mathdoc.model.WmiModelPosition;
import com.tallezo.mathdoc.view.WmiCaret;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.model.WmiSectionModel;
import com.tallezo.worksheet.view.WmiSlideView;
import com.tallezo.worksheet.view.WmiWorksheetSlideView;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GraphicsConfiguration;
import java.awt.GraphicsDevice;
import java.awt.HeadlessException;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import javax.swing.JFrame;
import javax.swing.JPanel;

/**
 * This class is used to display a presentation based on a Worksheet document. It is a slideshow
 * window, so the slide views it shows hand it out through getWindow like the built one.
 */
public class WorksheetFullScreenFrame extends WmiSlideshowWindow
{
    /**
     * When true, setVisible and close hand the frame to the screen's GraphicsDevice as its
     * full-screen window, and the constructor skips the Mac title-bar offset.
     */
    private static boolean fullScreen = false;
    /**
     * Pixels taken off the top of the frame on Mac when not in full-screen mode, so the frame
     * starts below that band of the screen.
     */
    private static int titleBarHeight = 22;
    /**
     * The frame kept by open(): open closes it before building a new one, and close sets it back
     * to null.
     */
    private static WorksheetFullScreenFrame currentFrame = null;

    /**
     * Starts as a copy of the worksheet view's factory, and showSection swaps in a fresh copy for
     * every slide view after the first.
     */
    private WmiViewFactory viewFactory;
    private WmiMathDocumentModel document;
    private WmiWorksheetView worksheetView;
    private JPanel contentPanel;
    private WmiWorksheetSlideView slideView;
    /**
     * Number of direct section children of the document. It is set only in the constructor, so it
     * is not recounted if the document changes, and it bounds nextSection and lastSection.
     */
    private int sectionCount = 0;
    private KeyListener keyListener;
    /**
     * Bounds of the screen the worksheet view was on at construction; in full-screen mode
     * setVisible restores these bounds in full, with no title-bar offset.
     */
    private Rectangle screenBounds;

    /**
     * setUndecorated is called before setVisible because Swing refuses to change decoration once a
     * frame is displayable.
     */
    public static WorksheetFullScreenFrame open( WmiWorksheetView worksheetView )
    {
        if (currentFrame != null)
        {
            currentFrame.close();
        }
        currentFrame = new WorksheetFullScreenFrame( worksheetView );
        currentFrame.setUndecorated(true);
        currentFrame.setResizable(false);
        currentFrame.setVisible(true);
        return currentFrame;
    }

    /**
     * Instantiates a presentation for the given worksheet view.
     *
     * @param worksheetView
     * @throws HeadlessException
     */

    private WorksheetFullScreenFrame( final WmiWorksheetView worksheetView )
        throws HeadlessException
    {
        super();
        this.setIconImage( IconResources.loadImage( "/com/tallezo/worksheet/resources/AppSmall.gif" ) );

        final Container contentPane = this.getContentPane();
        contentPane.setLayout( new BorderLayout() );
        // Reading the bounds from the worksheet view's graphics configuration opens the
        // presentation on the same monitor as the worksheet.
        this.screenBounds = worksheetView.getGraphicsConfiguration().getBounds();

        // Example: a 1440x900 Mac screen at (0,0) with fullScreen false gives a 1440x878 frame
        // placed at (0,22).
        int topOffset = 0;
        if ( RuntimePlatform.isMac() && !fullScreen )
        {
            topOffset = titleBarHeight;
        }

        final Dimension screenSize = this.screenBounds.getSize();
        final Point screenOrigin = this.screenBounds.getLocation();
        screenSize.setSize( screenSize.getWidth(), screenSize.getHeight() - topOffset );
        screenOrigin.setLocation( screenOrigin.getX(), screenOrigin.getY() + topOffset );

        this.setSize( screenSize );
        this.setLocation( screenOrigin );

        this.worksheetView = worksheetView;

        // showSection makes this factory's root view the slide view, so a copy keeps the worksheet
        // view's factory untouched.
        this.viewFactory = worksheetView.getViewFactory().copyFactory();

        this.document = worksheetView.getModel().getDocument();
        this.sectionCount = countSections( this.document );

        this.contentPanel = new JPanel();

        // This is 0 when the caret is not inside a top-level section, and showSection raises 0 to
        // 1, so the show then starts at the first section.
        int sectionNumber = getCurrentSectionIndex();

        this.showSection( sectionNumber );
        contentPane.add( this.contentPanel, BorderLayout.CENTER );

        // Only activation and deactivation act: together they swap which of the two views is
        // visible and which one is the active document view.
        this.addWindowListener( new WindowListener()
        {
            public void windowOpened(WindowEvent e)
            {
            }

            public void windowClosing(WindowEvent e)
            {
            }

            public void windowClosed(WindowEvent e)
            {
            }

            public void windowIconified(WindowEvent e)
            {
            }

            public void windowDeiconified(WindowEvent e)
            {
            }

            public void windowActivated(WindowEvent e)
            {
                // Setting NORMAL restores the frame if it was iconified. Making the slide view the
                // active document view directs document commands to it rather than to the hidden
                // worksheet.
                WorksheetFullScreenFrame.this.setVisible( true );
                if ( WorksheetFullScreenFrame.this.worksheetView != null )
                {
                    WorksheetFullScreenFrame.this.worksheetView.setVisible( false );
                }
                WorksheetFullScreenFrame.this.setState( JFrame.NORMAL );
                WmiMathDocumentView.setActiveDocumentView( WorksheetFullScreenFrame.this.slideView );
            }

            public void windowDeactivated(WindowEvent e)
            {
                // Without a worksheet view, deactivation leaves the active document view as it is.
                if ( WorksheetFullScreenFrame.this.worksheetView != null )
                {
                    WorksheetFullScreenFrame.this.worksheetView.setVisible( true );
                    WmiMathDocumentView.setActiveDocumentView( WorksheetFullScreenFrame.this.worksheetView );
                }
            }
        } );

        KeyListener keyListener;
        this.keyListener = keyListener = new KeyListener()
        {

            public void keyTyped( KeyEvent e )
            {
            }

            public void keyPressed( KeyEvent e )
            {
                // An event another listener already consumed is skipped, so its action does not
                // run twice.
                if (e.isConsumed())
                {
                    return;
                }
                WmiCommandProxy commandProxy = WmiCommand.getCommandProxy( e );
                WmiCommand command = null;
                // With no proxy for the key, command stays null and fails every instanceof test,
                // so only the Escape and Enter key-code checks can still match.
                if ( commandProxy != null )
                {
                    command = commandProxy.getInstance();
                }
                // Copy and zoom run the command itself with a new ActionEvent built from the key
                // event. Every handled branch consumes the event so other listeners ignore it.
                if ( command instanceof WmiMathDocumentEditCopy )
                {
                    command.actionPerformed( new ActionEvent( e.getSource(),
                                                              e.getModifiers(),
                                                              command.toString() ) );
                    e.consume();
                }
                else if ( command instanceof WmiWorksheetZoomCommand )
                {
                    command.actionPerformed( new ActionEvent( e.getSource(),
                                                              e.getModifiers(),
                                                              command.toString() ) );
                    e.consume();
                }
                else if ( command instanceof WmiMoveRight )
                {
                    WorksheetFullScreenFrame.this.nextSection();
                    e.consume();
                }
                else if ( command instanceof WmiMoveLeft )
                {
                    WorksheetFullScreenFrame.this.previousSection();
                    e.consume();
                }
                else if ( command instanceof WmiMovePageDown )
                {
                    WorksheetFullScreenFrame.this.nextSection();
                    e.consume();
                }
                else if ( command instanceof WmiMovePageUp )
                {
                    WorksheetFullScreenFrame.this.previousSection();
                    e.consume();
                }
                else if ( command instanceof WmiMoveLineStart )
                {
                    WorksheetFullScreenFrame.this.firstSection();
                    e.consume();
                }
                else if ( command instanceof WmiMoveLineEnd )
                {
                    WorksheetFullScreenFrame.this.lastSection();
                    e.consume();
                }
                else if ( e.getKeyCode() == 27 ) // Escape
                {
                    WorksheetFullScreenFrame.this.close();
                    e.consume();
                }
                else if ( e.getKeyCode() == 10 ) // Enter
                {
                    WorksheetFullScreenFrame.this.nextSection();
                    e.consume();
                }

            }

            public void keyReleased( KeyEvent e )
            {
            }
        };
        // The same listener is registered on the frame and on the slide view built by the
        // constructor; close removes it from whichever slide view is current.
        this.addKeyListener( keyListener );
        this.slideView.addKeyListener( keyListener );
    }

    public KeyListener getKeyListener()
    {
        return this.keyListener;
    }

    /**
     * Stops at section 1: from section 2 it shows section 1, and from section 1 it does nothing.
     * requestFocus keeps key events reaching this frame.
     */
    public void previousSection()
    {
        int sectionIdx = this.slideView.getCurrentSection();
        if ( sectionIdx > 1 )
        {
            this.showSection( sectionIdx - 1 );
            this.requestFocus();
        }
    }

    /**
     * Does nothing when there are no sections or when the last one is showing: with sectionCount
     * 5, section 4 moves to 5 and section 5 stays.
     */
    public void nextSection()
    {
        int sectionIdx = this.slideView.getCurrentSection();
        if ( ( this.sectionCount > 0 ) && ( sectionIdx < this.sectionCount ) )
        {
            this.showSection( sectionIdx + 1 );
            this.requestFocus();
        }

    }

    public void firstSection()
    {
        // Runs even when sectionCount is 0, so an empty document still gets a slide view for
        // section 1.
        this.showSection( 1 );
        this.requestFocus();
    }

    public void lastSection()
    {
        if ( this.sectionCount > 0 )
        {
            this.showSection( this.sectionCount );
            this.requestFocus();
        }
    }

    public WmiWorksheetView getWorksheetView()
    {
        return this.worksheetView;
    }

    /**
     * Both methods delegate: getSourceView to getWorksheetView and closeSlideWindow to close.
     */
    public WmiWorksheetView getSourceView()
    {
        return this.getWorksheetView();
    }

    public void closeSlideWindow()
    {
        this.close();
    }

    /**
     * The caret is moved before the frame is disposed, so the worksheet reopens at the last
     * section shown. The worksheet view then becomes active again, and the slide views observing
     * the document are released.
     */
    public void close()
    {
        if (this.slideView != null)
        {
            this.slideView.removeKeyListener( this.keyListener );
            this.moveCaretToSection( this.slideView.getCurrentSection() );
        }
        this.slideView.removeLayoutListener( this.document );
        // Leaving full-screen mode goes through the worksheet view's current device; if there is
        // no configuration or device, that step is skipped.
        if ( fullScreen )
        {
            GraphicsDevice device = null;
            if ( this.worksheetView != null )
            {
                GraphicsConfiguration configuration = this.worksheetView.getGraphicsConfiguration();
                if ( configuration != null )
                {
                    device = configuration.getDevice();
                }
            }
            if ( device != null )
            {
                device.setFullScreenWindow( null );
            }
        }
        this.dispose();
        WmiMathDocumentView.setActiveDocumentView( this.worksheetView );
        // Release the slide views that still observe the document
        for ( WmiModelObserver observer = this.document.getObserver(); observer != null; observer = observer.getNextObserver() )
        {
            if (observer instanceof WmiWorksheetSlideView || observer instanceof WmiSlideView)
            {
                observer.releaseObserver();
            }
        }
        // Clearing the field stops the next open() from closing this frame a second time.
        WorksheetFullScreenFrame.currentFrame = null;
    }

    /**
     * Each call builds a new slide view. The previous one is removed and released, and the
     * factory is replaced by a copy before the new view becomes its root view. Indexes below 1
     * become 1; the upper bound is left to callers.
     */
    protected void showSection( int idx )
    {
        if ( this.slideView != null )
        {
            this.contentPanel.remove( this.slideView );
            this.viewFactory = viewFactory.copyFactory();

            this.slideView.release();
        }
        this.slideView = new WmiWorksheetSlideView( this.document, this.viewFactory );
        // The slide view takes the worksheet's file path, and setWindow ties the view to this
        // frame so it can reach the presentation window.
        this.slideView.setViewFilePath( this.worksheetView.getViewFilePath() );

        WmiMathDocumentView.setActiveDocumentView( this.slideView );
        this.slideView.setWindow( this );
        if ( idx < 1 )
        {
            idx = 1;
        }
        this.slideView.setCurrentSection( idx );
        this.viewFactory.setRootView( this.slideView );
        // The view is only updated when the read lock is acquired. A WmiNoReadAccessException leaves
        // the view unupdated, but layout and display still go ahead.
        if ( WmiModelLock.readLock( this.slideView.getModel(), false ) )
        {
            try
            {
                this.slideView.updateView();
            }
            catch ( WmiNoReadAccessException ex )
            {
            }
            finally
            {
                WmiModelLock.readUnlock( this.slideView.getModel() );
            }
        }
        // Layout runs even when the update above was skipped. Adding the view and repainting the
        // panel puts the new slide in place of the removed one.
        this.slideView.layoutView();
        this.contentPanel.add( this.slideView );
        this.contentPanel.repaint();
    }

    /**
     * Returns the 1-based position of the top-level section holding the caret, counted among
     * section children of the document only. Returns 0 when there is no caret or node,
     * the lock is unavailable, or the caret is outside every top-level section.
     */
    private int getCurrentSectionIndex()
    {
        WmiCaret caret = this.worksheetView.getCaret();
        if ( caret == null )
        {
            return 0;
        }
        WmiModelPosition caretPosition = caret.getModelPosition();
        if ( caretPosition == null )
        {
            return 0;
        }
        WmiModel caretNode = caretPosition.getModel();
        if ( caretNode == null )
        {
            return 0;
        }

        // If the read lock is not obtained, the method returns 0 without reading the tree.
        if ( !WmiModelLock.readLock( this.document, false ) )
        {
            return 0;
        }

        int idx = 0;
        try
        {
            // Walks from the caret node up through its parents. Only a section whose parent is the
            // document, a direct child of the document, is counted.
            while ( caretNode != null )
            {
                // Example: with document children [paragraph, section A, paragraph, section B] and
                // the caret inside B, the count reaches 2 at B, so idx is 2. The walk still goes
                // on up to the root after a match.
                if ( ( caretNode instanceof WmiSectionModel ) &&
                     ( caretNode.getParent() == caretNode.getDocument() ) )
                {
                    int count = 0;
                    for ( int i = 0; i < this.document.getChildCount(); i++ )
                    {
                        WmiModel child = this.document.getChild( i );
                        if ( child instanceof WmiSectionModel )
                        {
                            count++;
                        }
                        if ( child == caretNode )
                        {
                            idx = count;
                            break;
                        }
                    }
                }
                caretNode = caretNode.getParent();
            }
        }
        catch ( WmiNoReadAccessException ex )
        {
            ex.printStackTrace();
        }
        // Unlocking after the catch releases the lock both when the walk ends normally and when it
        // throws WmiNoReadAccessException.
        WmiModelLock.readUnlock( this.document );
        return idx;
    }

    /**
     * Walks the document's direct children, counting sections until the count reaches idx, then
     * puts the caret at offset 0 of that section's deepest first descendant and scrolls it into
     * view. The read lock is held until the caret is placed.
     */
    private void moveCaretToSection( int idx )
    {
        WmiCaret caret = this.worksheetView.getCaret();
        if ( caret == null )
        {
            return;
        }

        if ( !WmiModelLock.readLock( this.document, false ) )
        {
            return;
        }

        int count = 0;
        WmiModel sectionNode = null;

        try
        {
            // If idx is larger than the number of sections, the loop runs to the end and
            // sectionNode is left as the last child. Example: with children [section, section,
            // paragraph] and idx 5 it ends on the paragraph, and the caret does not move.
            for ( int i = 0; i < this.document.getChildCount(); i++ )
            {
                sectionNode = this.document.getChild( i );

                if ( ( sectionNode == null ) || !( sectionNode instanceof WmiSectionModel ) )
                {
                    continue;
                }

                count++;
                if ( count == idx )
                {
                    break;
                }
            }
        }
        catch ( WmiNoReadAccessException ex )
        {
            ex.printStackTrace();
        }
        // Checked again because the loop can end on a child that is not a section.
        if ( ( sectionNode != null ) && ( sectionNode instanceof WmiSectionModel ) )
        {
            WmiModel childNode = sectionNode;
            try
            {
                WmiSectionModel sectionContainer = (WmiSectionModel) sectionNode;
                if ( sectionContainer.getChildCount() > 0 )
                {
                    childNode = sectionContainer.getChild( 0 );
                }
                // Descends through first children until it reaches a node that is not composite or
                // has no children. A section with no children keeps the section itself as the
                // target.
                while ( ( childNode instanceof WmiCompositeModel ) && ( ( (WmiCompositeModel) childNode ).getChildCount() > 0 ) )
                {
                    childNode = ( (WmiCompositeModel) childNode ).getChild( 0 );
                }

                caret.updateMarkerPosition( childNode, 0 );

                // The caret is fetched again from the worksheet view before scrolling, and
                // scrolling is skipped if the view has none.
                caret = this.worksheetView.getCaret();
                if ( caret != null )
                {
                    caret.scrollVisible();
                }
            }
            catch ( WmiNoReadAccessException ex1 )
            {
                ExceptionDialog.report( ex1 );
            }
        }
        WmiModelLock.readUnlock( this.document );
    }

    /**
     * Counts only direct WmiSectionModel children. Returns 0 if the read lock is not acquired or
     * reading fails.
     */
    private int countSections( WmiMathDocumentModel document )
    {
        int count = 0;
        WmiModel child;
        if ( WmiModelLock.readLock( document, false ) )
        {
            try
            {
                for ( int i = 0; i < document.getChildCount(); i++ )
                {
                    child = document.getChild( i );
                    if ( ( child != null ) && ( child instanceof WmiSectionModel ) )
                    {
                        count++;
                    }
                }
            }
            catch ( WmiNoReadAccessException ignored )
            {
            }
            finally
            {
                WmiModelLock.readUnlock( document );
            }
        }
        return count;
    }

    /**
     * With fullScreen set and a device found, showing makes this frame the device's full-screen
     * window and resets it to the full screen bounds, while hiding leaves full-screen mode.
     * windowActivated calls this on every activation. Otherwise only the superclass's visibility
     * change runs.
     */
    @Override
    public void setVisible( boolean b )
    {
        if ( fullScreen )
        {
            GraphicsDevice device = null;
            if ( this.worksheetView != null )
            {
                GraphicsConfiguration configuration = this.worksheetView.getGraphicsConfiguration();
                if ( configuration != null )
                {
                    device = configuration.getDevice();
                }
            }
            if ( device != null )
            {
                if ( b )
                {
                    device.setFullScreenWindow( this );
                    this.setSize( this.screenBounds.getSize() );
                    this.setLocation( this.screenBounds.getLocation() );
                }
                else
                {
                    device.setFullScreenWindow( null );
                }
            }
        }
        super.setVisible( b );
    }

}
