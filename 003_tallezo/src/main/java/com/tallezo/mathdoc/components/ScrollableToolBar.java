/*
 * Tool bar that shows as many of its components as fit in one row and scrolls the rest into view
 * with a pair of small arrow buttons. initScroller has the subclass fill toolPanel through
 * populateToolBar, locks it, appends the two arrows as the last two components and installs a
 * layout that places items starting at firstVisibleIndex. Pressing an enabled arrow sets scrolling
 * and starts a ScrollRepeater thread. That thread keeps calling scrollBy until the mouse is
 * released or the arrow becomes disabled. scrollBy shifts firstVisibleIndex by one and
 * revalidates, and the layout then enables or disables the arrows.
 */
package com.tallezo.mathdoc.components;

import com.tallezo.mathdoc.view.WmiMathDocumentView;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JButton;
import javax.swing.JComponent;

/**
 * A tool bar that scrolls its components with a pair of arrow buttons
 * when they do not all fit.
 */
public abstract class ScrollableToolBar extends CommandToolBar implements ComponentListener
{
    private static String scrollRightPath = "com/tallezo/mathdoc/components/resources/scroll_right.gif";
    private static String scrollLeftPath = "com/tallezo/mathdoc/components/resources/scroll_left.gif";

    static String scrollerName = "ToolBar Scroller";

    /**
     * Returned by getInsets for every instance; the layout reads its left and right values to
     * place components.
     */
    private static Insets scrollerInsets = new Insets( 2, 4, 2, 2 );

    private JButton rightButton = null;
    private JButton leftButton = null;

    /**
     * Shared with the ScrollRepeater thread. A press on an enabled arrow sets it, any release
     * clears it, and the thread polls it to know when to stop.
     */
    boolean scrolling = false;
    /**
     * Index in toolPanel of the first component the layout shows; earlier components are hidden.
     * The layout clamps negative values to 0.
     */
    protected int firstVisibleIndex = 0;

    private ScrollRepeater scrollThread = null;

    private MouseListener rightListener = null;
    private MouseListener leftListener = null;

    /**
     * Client property key; a component whose value is Boolean.FALSE is hidden by the layout and
     * takes no space.
     */
    protected static String visibleKey = "__visible";


    public ScrollableToolBar(int iconSize, boolean initScroller, WmiMathDocumentView documentView)
    {
        super( iconSize, documentView );

        // Passing false leaves toolPanel empty and off the tool bar until initScroller is called.
        if( initScroller )
        {
            this.initScroller();
        }
    }

    public ScrollableToolBar( int iconSize, boolean initScroller )
    {
        this( iconSize, initScroller, WmiMathDocumentView.getActiveDocumentView() );
    }


    public ScrollableToolBar(boolean initScroller)
    {
        this( 1, initScroller, WmiMathDocumentView.getActiveDocumentView() );
    }

    public ScrollableToolBar()
    {
        this( 1, true, WmiMathDocumentView.getActiveDocumentView() );
    }


    public void initScroller()
    {
        synchronized( this.getTreeLock() )
        {
            buttonMap.clear();
            toolPanel.removeAll();

            // The tool bar is unlocked only while populateToolBar runs, so adds made at any later
            // time are ignored.
            this.setLocked( false );
            this.populateToolBar();
            this.setLocked( true );

            setFloatable( false );

            if( toolPanel != null )
            {
                // The arrows are added after population, so the right arrow is the second-to-last
                // component and the left arrow the last. The layout finds them by that position.
                rightButton = new IconButton( 8, scrollRightPath );
                leftButton = new IconButton( 8, scrollLeftPath );
                toolPanel.add( rightButton );
                toolPanel.add( leftButton );

                rightListener = new MouseAdapter()
                {

                    // false makes scrollBy increase firstVisibleIndex, bringing later components
                    // into view.
                    private boolean forward = false;

                    public void mousePressed( MouseEvent e )
                    {
                        Object src = e.getSource();
                        if( src instanceof JButton )
                        {
                            if( ((JButton)src).isEnabled() )
                            {
                                JButton btn = (JButton)src;

                                // A disabled arrow starts nothing, so pressing it at the end of
                                // the range has no effect.
                                scrolling = true;
                                scrollThread = new ScrollRepeater( ScrollableToolBar.this, btn, forward );

                                scrollThread.setPriority( Thread.MIN_PRIORITY );
                                scrollThread.start();
                            }
                        }
                    }

                    public void mouseReleased( MouseEvent e )
                    {
                        scrolling = false;
                    }

                };

                leftListener = new MouseAdapter()
                {

                    // true makes scrollBy decrease firstVisibleIndex, bringing earlier components
                    // back.
                    private boolean forward = true;

                    public void mousePressed( MouseEvent e )
                    {
                        Object src = e.getSource();
                        if( src instanceof JButton )
                        {
                            if( ((JButton)src).isEnabled() )
                            {
                                JButton btn = (JButton)src;

                                scrolling = true;
                                scrollThread = new ScrollRepeater( ScrollableToolBar.this, btn, forward );

                                scrollThread.setPriority( Thread.MIN_PRIORITY );
                                scrollThread.start();
                            }
                        }
                    }

                    public void mouseReleased( MouseEvent e )
                    {
                        scrolling = false;
                    }

                };



                rightButton.addMouseListener( rightListener );
                leftButton.addMouseListener( leftListener );


                toolPanel.setLayout( new LayoutManager() {
                    // The pixel gap between items is read once from getVisibleCount when the
                    // layout is created; it is 1 unless a subclass overrides that method.
                    private int gap = ScrollableToolBar.this.getVisibleCount();
                    private int rowHeight = 0;


                    public void addLayoutComponent(String arg0, Component arg1)
                    {
                    }


                    public void removeLayoutComponent(Component arg0)
                    {
                    }


                    public Dimension preferredLayoutSize(Container parent)
                    {
                        // Every size query also lays the components out, since layoutComponents is
                        // always called with setLocation true.
                        layoutComponents( parent, true );

                        return new Dimension( parent.getWidth(), this.preferredHeight() );
                    }


                    public Dimension minimumLayoutSize(Container parent)
                    {
                        layoutComponents( parent, true );

                        return new Dimension( 0, this.preferredHeight() );
                    }


                    public void layoutContainer(Container parent)
                    {
                        layoutComponents( parent, true );
                    }

                    
                    public int preferredHeight()
                    {
                        // Row height is 28 pixels for icon size 1 and 44 for any other size.
                        int result = 44;
                        if( getIconSize() == 1 )
                        {
                            result = 28;
                        }

                        return result;
                        
                    }


                    private void layoutComponents( Container parent, boolean setLocation )
                    {
                        synchronized( parent.getTreeLock() )
                        {
                            if( firstVisibleIndex < 0 )
                            {
                                firstVisibleIndex = 0;
                            }

                            Insets insets = ScrollableToolBar.this.getInsets();

                            // Because the arrows are always the last two components, everything
                            // before rightButtonIndex is a tool bar item.
                            int rightButtonIndex = parent.getComponentCount() - 2;
                            // With the default insets 4 and 2, gap 1, a 300-pixel panel and a
                            // 10-pixel-wide left arrow, scrollFirstMaxWidth is 300 - (6 - 2) = 296
                            // and maxWidth is 296 - 10 - 1 = 285.
                            int scrollFirstMaxWidth = parent.getWidth() - ( insets.left + insets.right - 2 * gap );
                            int maxWidth = scrollFirstMaxWidth - parent.getComponent( rightButtonIndex + 1 ).getWidth() - gap;

                            // Once scrolled, even the last item must leave room for the arrows. At
                            // the start, the last item may use the arrows' space, because the
                            // arrows are hidden when everything fits.
                            if( firstVisibleIndex != 0 )
                            {
                                scrollFirstMaxWidth = maxWidth;
                            }

                            int startX = insets.left + gap;
                            int startY = 0;
                            int index = 0;
                            Dimension size = null;

                            rowHeight = this.preferredHeight();

                            if( setLocation )
                            {
                                for( index = 0; index < firstVisibleIndex; index++ )
                                {
                                    Component comp = parent.getComponent( index );
                                    comp.setVisible( false );
                                }
                            }

                            index = firstVisibleIndex;
                            while( index < rightButtonIndex )
                            {
                                Component comp = parent.getComponent( index );
                                // The identity comparison works because setComponentVisibleFlag
                                // stores the Boolean.FALSE constant. Flagged components are
                                // skipped without using any width.
                                if( ((JComponent)comp).getClientProperty( visibleKey ) == Boolean.FALSE )
                                {
                                    comp.setVisible( false );
                                }
                                else
                                {
                                    size = comp.getPreferredSize();

                                    int max = scrollFirstMaxWidth - gap;
                                    if( index != rightButtonIndex - 1 )
                                    {
                                        max = maxWidth - gap;
                                    }

                                    // The test is strictly less than: with max 284, a component
                                    // starting at 264 and 20 wide ends at 284 and does not fit.
                                    // The first component that does not fit ends the row, and it
                                    // and all later items are hidden further down.
                                    if( startX + size.width < max )
                                    {
                                        if( setLocation )
                                        {
                                            comp.setVisible( true );
                                            comp.setSize( size.width, size.height );
                                            // Each item is centred vertically in the row; a
                                            // 20-pixel-high button in a 28-pixel row sits at y 4.
                                            comp.setLocation( startX, ( startY + ( rowHeight - size.height ) / 2  ) );
                                        }

                                        startX += size.width + gap;
                                    }
                                    else
                                    {
                                        break;
                                    }
                                }
                                index++;
                            }

                            // The arrows disappear only when every item fits with nothing scrolled
                            // off.
                            if( index >= rightButtonIndex && firstVisibleIndex == 0 )
                            {
                                parent.getComponent( rightButtonIndex ).setVisible( false );
                                parent.getComponent( rightButtonIndex + 1 ).setVisible( false );
                            }
                            else
                            {
                                Component rightButton = parent.getComponent( rightButtonIndex );
                                size = rightButton.getPreferredSize();
                                // Both arrows share one x position at the right edge of the usable
                                // width. The right arrow sits just above the row's middle and the
                                // left arrow just below it.
                                startX = insets.left + gap + maxWidth - size.width;
                                int startRightY = ( rowHeight / 2 ) - size.height;
                                int startLeftY = ( rowHeight / 2 );

                                if( setLocation )
                                {
                                    rightButton.setVisible( true );
                                    // The right arrow is enabled while items remain unshown, the
                                    // left one while firstVisibleIndex is above 0. A disabled
                                    // arrow also ends a running ScrollRepeater.
                                    rightButton.setEnabled( index < rightButtonIndex );
                                    rightButton.setSize( size.width, size.height );
                                    rightButton.setLocation( startX, startRightY );

                                    Component leftButton = parent.getComponent( rightButtonIndex + 1 );
                                    leftButton.setVisible( true );
                                    leftButton.setEnabled( firstVisibleIndex != 0 );
                                    size = leftButton.getPreferredSize();
                                    leftButton.setSize( size.width, size.height );
                                    leftButton.setLocation( startX, startLeftY );
                                }

                                int endX = startX + size.width;

                            }

                            if( setLocation )
                            {
                                // Continues from where the row stopped, hiding every item that did
                                // not fit.
                                while( index < rightButtonIndex )
                                {
                                    Component comp = parent.getComponent( index );
                                    comp.setVisible( false );
                                    index++;
                                }
                            }
                        }
                    }

                } );

                // toolPanel is placed on the tool bar only here, after its layout is set.
                add( toolPanel );
                this.validate();
            }
        }
    }


    /**
     * Called by initScroller on an emptied, unlocked tool bar; the add methods take effect only
     * while it runs.
     */
    protected abstract void populateToolBar();


    protected void scrollBy( boolean forward )
    {
        if( forward )
        {
            // No bounds check is made here. The layout clamps a negative index to 0 and disables
            // the arrow at either end, which stops the repeater.
            firstVisibleIndex--;
        }
        else
        {
            firstVisibleIndex++;
        }
        toolPanel.invalidate();
        this.validate();
    }



    public void clear()
    {
        synchronized( this.getTreeLock() )
        {
            if( rightButton != null )
            {
                rightButton.removeMouseListener( rightListener );
            }
            rightButton = null;
            if( leftButton != null )
            {
                leftButton.removeMouseListener( leftListener );
            }
            leftButton = null;

            // The repeater is only asked to stop; clear does not wait for it to end.
            if( scrollThread != null && scrollThread.isAlive() )
            {
                scrollThread.requestStop();
            }
            scrollThread = null;

            // super.clear runs last and, under the same tree lock, nulls toolPanel and buttonMap.
            super.clear();
        }
    }

    // ComponentListener methods
    public void componentResized(ComponentEvent e)
    {
        // A resize re-lays the row, which can show or hide items and the arrows.
        refreshLayout();
    }

    public void componentHidden(ComponentEvent e) { }
    public void componentMoved(ComponentEvent e) { }
    public void componentShown(ComponentEvent e) { }

    protected int getVisibleCount()
    {
        return 1;
    }

    public Insets getInsets()
    {
        // The same static Insets object is returned to every caller, so changing it would affect
        // all instances.
        return scrollerInsets;
    }


    /**
     * Components must be JComponents because the flag is a client property; the layout honours it
     * on its next pass.
     */
    protected void setComponentVisibleFlag( Component comp, boolean isVisible )
    {
        ((JComponent)comp).putClientProperty( visibleKey, ( isVisible ? Boolean.TRUE : Boolean.FALSE ) );
    }


}
