package com.tallezo.worksheet.components;

import com.tallezo.mathdoc.components.hud.WmiHUDPanelCloseButton;
import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.mathdoc.view.WmiCaret;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionUpdateHandler;
import com.tallezo.util.RuntimeLocale;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.util.WmiConsoleLog;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.application.WmiWorksheetProperties;
import com.tallezo.worksheet.controller.WmiQuickHelpController;
import com.tallezo.worksheet.help.WmiHelpManager;
import com.tallezo.worksheet.help.database.HelpCallback;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.AlphaComposite;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Composite;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.awt.geom.Rectangle2D;

import javax.swing.ButtonModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.SwingUtilities;

/**
 * The widget in charge of displaying the list of help topics and keyboard shortcuts available at a given point.
 */
public class WmiQuickHelpPopup
//
{

    /**
     * The fully displayed state is shown when the user invoke by pressing the help shortcut
     */
    public static final int FULL_LISTING_STATE = 1;

    /**
     * The full listing state used for a new document
     */
    public static final int FULL_LISTING_NEW_DOC_STATE = 10;

    /**
     * The transition state is shown as the popup is on the way to collapsing
     */
    public static final int TRANSITION_STATE = 2;

    /**
     * The collapsed listing is minimized in order to be unobtrusive.
     */
    public static final int COLLAPSED_LISTING_STATE = 3;


    /**
     * Highlight color when popup item is hovered over
     */
    final Color HIGHLIGHT = new Color( 247, 247, 247 );


    /**
     * The popup that details the key shortcuts available at a given point
     */
    protected PopupComponent popup;

    /**
     * The view that this widget is in charge of displaying the popup in
     */
    protected WmiMathDocumentView docView;

    /**
     * Flag that checks to see if the popup has been shown
     */
    private boolean visible = false;

    /**
     * Flag used to make sure an newly activated popup is only set visible the first time. After
     * that initialVisible returns false.
     */
    private boolean initialVisible = true;

    /**
     * A listener that is in charge of tracking size and position changes and modifies the popup accordingly
     */
    private PopupMovementListener posListener;
    
    
    /**
     * Constructor.
     *
     * @param docView - The view that should be ued to to display the popup.
     */
    public WmiQuickHelpPopup( WmiMathDocumentView docView )
    //
    {
        this.docView = docView;
        posListener = new PopupMovementListener();
    }


    /**
     * Controls whether the popup is visible.
     *
     * @param show - true to show the popup, false to hide it
     */
    public void setVisible( final boolean show )
    //
    {
        // The body touches Swing components, so it must run on the event dispatch thread. It runs
        // at once when already there and is queued otherwise.
        Runnable runnable = new Runnable()
        {
            public void run()
            //
            {
                // Only a change of state acts, so repeated show or hide calls are no-ops and
                // listeners are never added twice.
                if ( show != visible )
                {
                    if ( show )
                    {
                        createPopupIfNecessary();
                        // Set before updatePosition, which does nothing while visible is false.
                        visible = true;
                        // Index 0 is the top of the Swing z-order, so the popup paints over the
                        // document content.
                        docView.add( popup, 0 );
                        docView.addComponentListener( posListener );
                        docView.addPositionUpdateHandler( posListener );
                        updatePosition();
                        docView.repaint();
                    }
                    else if ( popup != null && visible )
                    {
                        docView.remove( popup );
                        docView.removePositionUpdateHandler( posListener );
                        docView.removeComponentListener( posListener );
                        popup.resetHighlight();
                        docView.repaint();
                        visible = false;
                        // Once the popup has been hidden, initialVisible stays false for the life
                        // of this object.
                        initialVisible = false;
                    }
                }
            }
        };

        // When queued, a hide issued right after a show from another thread still runs in order,
        // because invokeLater keeps submission order.
        if ( SwingUtilities.isEventDispatchThread() )
        {
            runnable.run();
        }
        else
        {
            SwingUtilities.invokeLater( runnable );
        }

    }


    /**
     * Places the popup on the side of the visible region away from the caret
     */
    private void updatePosition()
    //
    {
        if ( docView != null && popup != null && visible )
        {
            WmiCaret caret = docView.getCaret();
            if ( caret == null )
            {
                return;
            }
            
            Rectangle visRect = docView.getVisibleRegion();
            final int SPACING = 100;
            int maxX = visRect.x + SPACING;
            int maxY = visRect.y + SPACING;
            Rectangle caretRect = caret.getBounds();
            // This is the caret's bottom edge lifted by SPACING. For example, a caret at y=400
            // with height 20 gives 320, so the popup tends to sit above the caret.
            int minX = caretRect.y + caretRect.height - SPACING;
            
            int newX;
            // A caret in the left half puts the popup against the right edge, and a caret in the
            // right half puts it 10 pixels from the left. For example, with visRect x=0, width 800
            // and popup width 300, a caret at x=100 gives newX=490.
            if ( caretRect.x < visRect.width / 2 )
            {
                newX = ( visRect.x + visRect.width - popup.getWidth() - 10 );
            }
            else
            {
                newX = 10;
            }

            // Takes the higher of the caret-derived spot and the bottom of the visible region less
            // 10. For example, visRect y=0, height 600 and popup height 230 give 360, and min(320,
            // 360) = 320.
            int newY = Math.min( minX, ( visRect.y + visRect.height - popup.getHeight() - 10 ) );
            // Never closer than 10 pixels to the top of the view.
            newY = Math.max(newY, 10);
            
            //if the popup is off screen move it to the top of the visible region
            Rectangle newRect = new Rectangle(newX, newY, popup.getWidth(), popup.getHeight() );
            // A popup that does not fit entirely inside the visible region falls back to 10 pixels
            // below its top, whatever the caret position.
            if (!visRect.contains( newRect ) )
            {
                newY = visRect.y + 10;
            }

            // The location change happens under the AWT tree lock so it does not interleave with
            // layout or painting of the component hierarchy.
            synchronized(popup.getTreeLock())
            {
                popup.setLocation( newX, newY );
            }
        }
    }


    /**
     * This sets the alpha value (or transparency) of the popup.
     *
     * @param alpha - the alpha value (1.0 is fully visible)
     */
    public void setAlpha( float alpha )
    //
    {
        // Creating the popup here lets the alpha be set before it is ever shown, and the value
        // then survives later shows.
        createPopupIfNecessary();
        popup.alpha = alpha;
    }


    /**
     * Repaints the popup if it exists.
     */
    public void repaint()
    //
    {
        if ( popup != null )
        {
            popup.repaint();
        }
    }


    /**
     * Lazily instantiates the popup if necessary.
     */
    protected void createPopupIfNecessary()
    //
    {
        if ( popup == null )
        {
            popup = new PopupComponent();
            // The listeners are attached only when the popup is created, and it is created at most
            // once, so they are never duplicated.
            popup.addMouseListener( new PopupMouseListener() );
            popup.addMouseMotionListener( new PopupMouseMotionListener() );
        }
    }


    /**
     * Specifies the state to display. The supported states are: FULL_LISTING_STATE, FULL_LISTING_NEW_DOC_STATE,
     * TRANSITION_STATE, COLLAPSED_LISTING_STATE
     *
     * @param displayState - The state to show the popup in.
     * @param fadeProgression - is meaningful only if TRANSITION_STATE is chosen. It allows the drawing of the popup to
     *            be part way through the transition effect.
     */
    public void setDisplayState( int displayState, float fadeProgression )
    //
    {
        createPopupIfNecessary();
        popup.setDisplayState( displayState, fadeProgression );
    }


    /**
     * @return true if the popup is currently shown
     */
    public boolean isVisible()
    //
    {
        return visible;
    }
    
    /**
     * True until the first time the popup is hidden.
     */
    public boolean isInitialVisible()
    {
    	return initialVisible;
    }


    /**
     * Add this mouse listener to component so that the parent component gets repainted on mouse events.
     * Not added on Mac.
     *
     * @param component
     */
    private void addRepaintListener( JComponent component )
    //
    {
        // On Mac these children get no extra repaint listener, so hover and press changes rely on
        // their own repainting.
        if ( !RuntimePlatform.isMac() )
        {
            component.addMouseListener( new MouseAdapter()
            {
                public void mouseEntered( MouseEvent e )
                //
                {
                    popup.repaint();
                }


                public void mouseExited( MouseEvent e )
                //
                {
                    popup.repaint();
                }


                public void mousePressed( MouseEvent e )
                //
                {
                    popup.repaint();
                }


                public void mouseReleased( MouseEvent e )
                //
                {
                    popup.repaint();
                }
            } );
        }
    }


    private class PopupMovementListener
        extends ComponentAdapter
        implements WmiPositionUpdateHandler
    //
    {

        public void updatePosition() throws WmiNoReadAccessException
        //
        {
            // Both position updates and view resizes re-run the same placement.
            WmiQuickHelpPopup.this.updatePosition();
        }


        public void componentResized( ComponentEvent arg0 )
        //
        {
            WmiQuickHelpPopup.this.updatePosition();
        }
    }

    private class PopupShowCheckBox
        extends JCheckBox
    //
    {

        public PopupShowCheckBox( WmiResourcePackage resourcePackage )
        //
        {
            String text = resourcePackage.getStringForKey( "KeyShortcut.show.msg" );
            setText( text );
            Font font = getFont();
            // The size comes from the text's string bounds in the view's font metrics, plus
            // padding for the hand-drawn check mark.
            Rectangle2D rect = docView.getFontMetrics( font ).getStringBounds( text, docView.getGraphics() );
            int paddingX = 15;
            int paddingY = 0;
            // Windows with a Japanese locale gets extra room, 35 by 4 pixels in total.
            if (RuntimePlatform.isWindows() && RuntimeLocale.isJapanese()) {
            	paddingX += 20;
            	paddingY += 4;
            }
            			
            setSize( (int)rect.getWidth() + paddingX, (int)rect.getHeight() + paddingY );
            setRolloverEnabled( true );
            addActionListener( new ActionListener()
            {
                public void actionPerformed( ActionEvent e )
                //
                {
                    WmiWorksheetProperties props = WmiWorksheet.getInstance().getProperties();
                    // The same "Tips"/"KeyTips" value is written twice, once with each value of
                    // the final flag.
                    props.setProperty( 
                        "Tips", 
                        "KeyTips", 
                        Boolean.toString( isSelected() ), true);
                    props.setProperty( 
                            "Tips", 
                            "KeyTips", 
                            Boolean.toString( isSelected() ), false);
                    popup.repaint();
                }
            } );
            addRepaintListener( this );
            // The initial state comes from the stored property, and it defaults to true when the
            // property is absent.
            setSelected( WmiWorksheet.getInstance().getProperties()
                .getPropertyAsBoolean( "Tips", 
                    "KeyTips" , true, true ) );
        }


        /**
         * This replaces the look-and-feel painting entirely. It draws an 8-pixel square at (3,1),
         * a two-line tick when selected, and the label at x=15 with its baseline 4 pixels above
         * the bottom.
         */
        public void paint( Graphics g )
        //
        {
            Graphics2D g2d = (Graphics2D)g;

            ButtonModel m = getModel();
            boolean paintHighlight = m.isRollover();
            paintHighlight = paintHighlight || m.isPressed();

            if ( RuntimePlatform.isMac() )
            {
                // On Mac the stroke is always set, 2 when rolled over or pressed and 1.5
                // otherwise. Elsewhere the default stroke is kept unless highlighted.
                g2d.setStroke( new BasicStroke( paintHighlight ? 2 : 1.5f ) );
            }
            else if ( paintHighlight )
            {
                g2d.setStroke( new BasicStroke( 2 ) );
            }

            int checkBoxSize = 8;
            g2d.drawRect( 3, 1, checkBoxSize, checkBoxSize );

            if ( m.isSelected() )
            {
                g2d.drawLine( 4, 2, 7, 7 );
                g2d.drawLine( 7, 7, 12, 0 );
            }

            int checkBoxOffset = 15;
            g2d.drawString( getText(), checkBoxOffset, getHeight() - 4 );

        }

    }

    public class PopupMouseMotionListener
        extends MouseMotionAdapter
    //
    {

        public void mouseMoved( MouseEvent arg0 )
        //
        {
            popup.highlight( arg0 );
        }

    }

    /**
     * Mouse listener that handles clicks and highlighting on the PopupComponent
     */
    public class PopupMouseListener
        extends MouseAdapter
    //
    {

        public void mouseReleased( MouseEvent arg0 )
        //
        {
            popup.invokeCommand( arg0 );
            // Consumed so the release that invokes a command or help topic does not travel on to
            // other listeners.
            arg0.consume();
        }


        public void mouseExited( MouseEvent arg0 )
        //
        {
            // The highlight is recomputed from the exit point. A point that maps to no row clears
            // the current highlight.
            popup.highlight( arg0 );
        }


        public void mouseEntered( MouseEvent arg0 )
        //
        {
            popup.repaint();
        }
    }

    /**
     * The actual popup that is displayed
     */
    protected class PopupComponent
        extends JComponent
    //
    {

        private static final long serialVersionUID = 1L;

        private static final String COMMAND_KEY_SYMBOL = "\u2318";
        private static final String SHIFT_KEY_SYMBOL = "\u21e7";

        private static final String RESOURCES = "com.tallezo.worksheet.components.resources.Components";

        /**
         * A border between the contents of the popup and the edges of the popup
         */
        public static final int BORDER = 10;

        /**
         * Standardized factor for the the distance between aligned names and keys
         */
        private static final int TAB = 30;

        /**
         * The title to place at the top of the popup
         */
        private String title;


        /**
         * The help topic for each entry, or "-" if the entry is not a help topic
         */
        private String[] helpTopics;


        /**
         * The command for each entry, or "-" if the entry is not a command
         */
        private String[] commands;

        /**
         * Names to display in the popup, either help topics or workshet commands
         */
        private String[] names;

        /**
         * The keys used to activate the topics listed in the names array
         */
        private String[] keys;

        /**
         * Messages such a title or descriptives images can be drawn on the popup
         */
        private String[] messages;

        /**
         * The alpha value of the component (1.0 is fully visible)
         */
        private float alpha = 1.0f;

        /**
         * During layout this variable tracks the maximum width of the names
         */
        private int maxWidth = -1;

        /**
         * The display state of the popup (see constants at the top of the class)
         */
        private int displayState = FULL_LISTING_STATE;

        /**
         * The collapsed height is the height of the popup when it is collapsed to just about a single line
         */
        private int collapsedHeight = -1;

        /**
         * How far along the transition effect the popup actually is
         */
        private float fadeProgression = 1.0f;

        /**
         * The vertical position where the containers are first drawn
         */
        private int startY = -1;

        /**
         * The vertical distance between individual containers
         */
        private int deltaY = -1;

        /**
         * this stores the item that needs to be highlighted
         */
        private int highlight = 0;

        /**
         * The cross used to close the Popup
         */
        private JButton closeButton;

        /**
         * The check box used to disable the popup from being shown
         */
        private JCheckBox box;


        /**
         * Constructor. Lays out the popup using the font of the parent document view.
         */
        public PopupComponent()
        //
        {
            Font messageFont = docView.getFont();
            FontMetrics metrics = docView.getFontMetrics( messageFont );
            // Each row is 1.2 times the font height. For example, a 15-pixel font gives 18-pixel
            // rows.
            final int magicConst = (int)( metrics.getHeight() * 1.2 );
            int maxKeyWidth = -1;

            WmiResourcePackage resourcePackage = getResourcePackage();

            title = resourcePackage.getStringForKey( "KeyShortcut.title" );
            // The topics, commands, names and keys lists are parallel comma-separated lists
            // indexed by topic. Any list shorter than the topics list raises the caught exception
            // for the missing entries, which leaves nulls that the painting skips.
            String[] topics = resourcePackage.getStringForKey( "KeyShortcut.topics" ).split( "," );
            commands = resourcePackage.getStringForKey( "KeyShortcut.commands" ).split( "," );
            String[] names = resourcePackage.getStringForKey( "KeyShortcut.names" ).split( "," );
            String[] keys = resourcePackage.getStringForKey( 
                "KeyShortcut.keys" + (RuntimePlatform.isMac() ? ".mac" : "" ) ).split( "," );

            helpTopics = new String[topics.length];
            this.names = new String[topics.length];
            this.keys = new String[topics.length];

            for ( int i = 0; i < topics.length; i++ )
            {
                try
                {
                    helpTopics[i] = topics[i];
                    this.names[i] = names[i];
                    // "-" marks a row with no shortcut. Its key is blank, and its name width
                    // counts toward the key column rather than the name column.
                    if ( !keys[i].equals( "-" ) )
                    {
                        this.keys[i] = keys[i];
                        if ( RuntimePlatform.isMac() )
                        {
                            // replaceAll takes a regex, so the plus is escaped to match "Cmd+"
                            // literally before it becomes the command symbol.
                            this.keys[i] = this.keys[i].replaceAll( "Cmd\\+", COMMAND_KEY_SYMBOL );
                            this.keys[i] = this.keys[i].replaceAll( "Shift\\+", SHIFT_KEY_SYMBOL );
                        }
                        maxWidth = Math.max( maxWidth, metrics.stringWidth( this.names[i] ) );
                        maxKeyWidth = Math.max( maxKeyWidth, metrics.stringWidth( this.keys[i] ) );
                    }
                    else
                    {
                        this.keys[i] = "";
                        maxKeyWidth = Math.max( maxKeyWidth, metrics.stringWidth( this.names[i] ) );
                    }
                }
                catch ( ArrayIndexOutOfBoundsException e )
                {
                    WmiConsoleLog.error( "Missing a resource file entry." );

                }
            }

            messageFont = docView.getFont();
            metrics = docView.getFontMetrics( messageFont );
            this.messages = new String[2];
            messages[0] = resourcePackage.getStringForKey( "KeyShortcut.right.click.msg" );

            if ( RuntimePlatform.isMac() )
            {
                messages[1] = resourcePackage.getStringForKey( "KeyShortcut.hold.key.msg.mac" );
                messages[1] = messages[1].replaceAll( "Cmd\\+", COMMAND_KEY_SYMBOL );
                messages[1] = messages[1].replaceAll( "Shift\\+", SHIFT_KEY_SYMBOL );
            }
            else
            {
                messages[1] = resourcePackage.getStringForKey( "KeyShortcut.hold.key.msg" );
            }

            // When either message line is wider than the two columns, the surplus goes to the name
            // column so the key column shifts right. For example, msgWidth 400 against width 350
            // adds 50 to maxWidth.
            int msgWidth = Math.max( metrics.stringWidth( messages[0] ), metrics.stringWidth( messages[1] ) ) + ( 2 * BORDER );
            int width = maxWidth + TAB + ( 2 * BORDER ) + maxKeyWidth;
            if ( msgWidth > width )
            {
                maxWidth += msgWidth - width;
                width = msgWidth;
            }
            
            //height is created
            final int height = ( ( ( this.names.length + 2 ) * magicConst ) + ( messages.length * metrics.getHeight() ) + ( 2 * BORDER ) );

            // One row plus both borders. For example, 18 + 20 = 38.
            collapsedHeight = magicConst + ( 2 * BORDER );

            closeButton = new WmiHUDPanelCloseButton( Color.BLACK );
            add( closeButton );
            closeButton.addActionListener( new ActionListener()
            {
                public void actionPerformed( ActionEvent e )
                //
                {
                    WmiQuickHelpController.getInstance().hidePopup( docView );
                    docView.requestFocusInWindow();
                }
            } );
            addRepaintListener( closeButton );

            // On Mac the close button sits at the top left, and elsewhere at the top right.
            if (RuntimePlatform.isMac())
            {
                closeButton.setLocation( BORDER/2, BORDER/2 );
            }
            else
            {
                closeButton.setLocation( width - closeButton.getWidth() - ( BORDER / 2 ), ( BORDER / 2 ) );
            }

            box = new PopupShowCheckBox( resourcePackage );
            add( box );
            // The check box sits just below the content height, and the final size grows by its
            // height plus 2 to contain it.
            box.setLocation( BORDER, height - BORDER + 2 );

            int extraHeight = 2;
            int newHeight = height + ( box.getHeight() + extraHeight );

            // highlight() uses startY and deltaY to map a mouse y to a row index, so they must
            // match the row height used here.
            startY = magicConst + ( 2 * BORDER );
            deltaY = magicConst;
            setSize( width, newHeight );

            setCursor( Cursor.getDefaultCursor() );
            validate();
        }


        /**
         * The help content is loaded just in time, this allows for the language to revalidated
         *
         * @return the resource package holding the popup's strings
         */
        protected WmiResourcePackage getResourcePackage()
        //
        {
            // The package is looked up on each call rather than held in a field.
            return WmiResourcePackage.getResourcePackage( RESOURCES );
        }


        public void paint( Graphics g )
        //
        {
            Graphics2D g2d = (Graphics2D)g;

            switch ( displayState )
            {
                case FULL_LISTING_STATE:
                case FULL_LISTING_NEW_DOC_STATE:
                    drawFullListing( g2d );
                    break;
                case TRANSITION_STATE:
                    drawTransition( g2d );
                    break;
                case COLLAPSED_LISTING_STATE:
                    drawCollapsedListing( g2d );
                    break;
            }

        }


        /**
         * Drawn the bounds fo the popup
         *
         * @param g2d
         * @param bounds
         */
        private void drawBounds( Graphics2D g2d, Rectangle bounds )
        //
        {
            // The fill is at 80% of the current alpha so the document shows through, while the
            // outline uses the full alpha.
            g2d.setComposite( AlphaComposite.getInstance( AlphaComposite.SRC_OVER, 0.8f * alpha ) );
            g2d.setColor( Color.WHITE );
            g2d.fillRect( 0, 0, bounds.width - 1, bounds.height - 1 );

            g2d.setColor( Color.BLACK );
            g2d.setComposite( AlphaComposite.getInstance( AlphaComposite.SRC_OVER, alpha ) );
            g2d.drawRect( 0, 0, bounds.width - 1, bounds.height - 1 );
        }


        /**
         * Draw the full listing of keyboards shortcuts
         *
         * @param g2d
         */
        private void drawFullListing( Graphics2D g2d )
        //
        {
            Composite oldComposite = g2d.getComposite();

            int y = BORDER + g2d.getFontMetrics().getHeight() - 2;

            drawBounds( g2d, getBounds() );

            FontMetrics metrics = g2d.getFontMetrics();
            g2d.drawString( title, ( getWidth() - metrics.stringWidth( title ) ) / 2, y );
            g2d.drawLine( 0, y + 8, getWidth(), y + 8 );

            metrics = g2d.getFontMetrics();
            int magicConst = (int)( metrics.getHeight() * 1.2f );
            y = BORDER + metrics.getHeight() - 2;

            y += 8;

            for ( int i = 0; i < names.length; i++ )
            {
                y += magicConst;
                if ( highlight == i )
                {
                	g2d.setColor( HIGHLIGHT );
                	// DST_IN with 0.9 makes the row behind the hovered entry partly transparent
                	// rather than painting it over.
                	g2d.setComposite( AlphaComposite.getInstance( AlphaComposite.DST_IN, 0.9f ) );
                    g2d.fillRect( 0, y - magicConst + 4, getWidth(), magicConst );
                    g2d.setComposite( oldComposite );
                    g2d.setColor( Color.BLACK );
                }
                else
                {
                    g2d.setColor( Color.BLACK );
                }

                // Rows whose resource entries were missing are left blank but still take up their
                // row height.
                if ( names[i] != null && keys[i] != null )
                {
                    g2d.drawString( names[i], BORDER, y );
                    g2d.drawString( keys[i], BORDER + TAB + maxWidth, y );
                }
            }

            g2d.drawLine( 0, y + 8, getWidth(), y + 8 );

            metrics = g2d.getFontMetrics();
            magicConst = (int)( metrics.getHeight() * 1.2f );

            y += 8;

            for ( int i = 0; i < messages.length; i++ )
            {
                y += magicConst;
                g2d.drawString( messages[i], BORDER, y );
            }

            // Children are painted only in the full listing, so the close button and check box are
            // hidden in the transition and collapsed states.
            paintChildren( g2d );
        }


        /**
         * Draw a transition from the full to the collapsed listing
         *
         * @param g2d
         */
        private void drawTransition( Graphics2D g2d )
        //
        {
            Rectangle bounds = getBounds();
            int maxHeight = bounds.height;
            int newHeight = bounds.height - collapsedHeight;
            // The height is interpolated between collapsed and full and capped at full. For
            // example, full 230, collapsed 38 and progression 0.5 give 38 + 96 = 134.
            bounds.height = collapsedHeight + (int)( newHeight * fadeProgression );
            bounds.height = Math.min( bounds.height, maxHeight );
            drawBounds( g2d, bounds );
        }


        /**
         * Draws the single line version of the popup
         *
         * @param g2d
         */
        private void drawCollapsedListing( Graphics2D g2d )
        //
        {
            Rectangle bounds = getBounds();
            bounds.height = collapsedHeight;
            drawBounds( g2d, bounds );

            FontMetrics metrics = g2d.getFontMetrics();
            // Only the hold-key message is shown, centred in the collapsed strip.
            int x = ( bounds.width - metrics.stringWidth( messages[1] ) ) / 2;
            int y = ( bounds.height + metrics.getHeight() ) / 2;
            g2d.drawString( messages[1], x, y - 4 );
        }


        /**
         * Reset the configuration of several variables so that the popup will next be displayed in a reset. This method
         * is called when the popup is hidden.
         */
        public void resetHighlight()
        //
        {
            // Highlighting row 0 means the first entry is highlighted the next time the popup is
            // shown.
            highlight = 0;
        }


        /**
         * Called when switching between the listing type If the new type is FULL_LISTING, then the fadeProgression is
         * still calculated and used so that the popup can be drawn in the middle of the transition.
         *
         * @param type
         * @param fadeProgression
         */
        public void setDisplayState( int type, float fadeProgression )
        //
        {
            this.displayState = type;
            this.fadeProgression = fadeProgression;
            repaint();
        }


        /**
         * Determines whether to remove or add the highlight border to a specific help item.
         *
         * @param arg0 - The MouseEvent that provides information on the (x,y) position of the mouse.
         */
        public void highlight( MouseEvent arg0 )
        //
        {
            boolean highlighting = false;
            int newHighlight = -1;

            if ( arg0.getX() >= 0 && arg0.getX() <= getWidth() )
            {
                // The y offset is converted to a fractional row index. For example, startY 38,
                // deltaY 18 and y=80 give 2.33, which is row 2.
                float yLocation = ( arg0.getY() - startY );
                yLocation /= deltaY;

                // A position above the first row or past the last clears the highlight.
                if ( yLocation >= 0 && yLocation < helpTopics.length )
                {
                    newHighlight = (int)yLocation;
                    highlighting = true;
                }
            }

            // Repainting and the cursor change happen only when the highlighted row changes.
            if ( newHighlight != highlight )
            {
                highlight = newHighlight;
                repaint();
                if ( highlighting )
                {
                    setCursor( Cursor.getPredefinedCursor( Cursor.HAND_CURSOR ) );
                }
                else
                {
                    setCursor( Cursor.getDefaultCursor() );
                }
            }
        }


        /**
         * When clicked, this helper method attempts to either display or invoke the correct element. For example, when
         * a help topic is chosen, the help topic is displayed. If a command is chosen, it is invoked
         *
         * @param arg0 - The MouseEvent that provides information on the (x,y) position of the mouse.
         */
        public boolean invokeCommand( MouseEvent arg0 )
        //
        {

            boolean invoked = false;

            // Clicks act only in the full listing states, and they act on the highlighted row
            // rather than recomputing it from the click point.
            if ( ( displayState == FULL_LISTING_STATE || displayState == FULL_LISTING_NEW_DOC_STATE ) && highlight != -1 )
            {
                // A help topic takes precedence over a command, and a row with "-" in both does
                // nothing.
                if ( !helpTopics[highlight].equals( "-" ) )
                {
                    WmiHelpManager.getInstance().displayHyperlink( "Help:" + helpTopics[highlight], null, arg0,
                        101, new HelpCallback<WmiWorksheetView>() {
                          public void onResult( WmiWorksheetView result )
                          {

                          }
                        });
                    invoked = true;
                }
                else if ( !commands[highlight].equals( "-" ) )
                {
                    // The command is run by its name string from the resource list.
                    WmiCommand.invokeCommand( commands[highlight] );
                    invoked = true;
                }
            }
            return invoked;
        }
    }
}
