package com.tallezo.mathdoc.components;

import com.tallezo.mathdoc.platform.WmiComponentMetrics;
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

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JComponent;

/**
 * Toolbar whose tools scroll sideways. While the tools fit, the last two panel children are hidden
 * arrow buttons; when some are cut off or already scrolled past, the arrows are shown, stacked at
 * the right edge.
 */
public abstract class WmiScrollableToolBar extends WmiToolBar implements ComponentListener {

    // Initial delay before repeated scrolling
    private static final long SCROLL_DELAY_TIME = 1000;
    // Factor applied to the delay after each scroll
    private static final int SCROLL_SPEED = 4;

    private static String SCROLL_RIGHT_RESOURCE = "com/tallezo/mathdoc/components/resources/scroll_right.gif";
    private static String SCROLL_LEFT_RESOURCE = "com/tallezo/mathdoc/components/resources/scroll_left.gif";

    private static String SCROLL_THREAD_NAME = "ToolBar Scroller";

    private static Insets TOOLBAR_INSETS = new Insets(2,4,2,2);
    
    private JButton m_right = null;
    private JButton m_left = null;
    
    private boolean holdScroll = false;
    /**
     * Index of the first tool shown. Tools before it are hidden. The layout raises negative values
     * back to 0.
     */
    protected int shift = 0;

    private ToolbarScrollerThread scrollThread = null;

    private MouseListener mlstright = null;
    private MouseListener mlstleft = null;

    private boolean hasScrollButtons = true;

    protected static String VISIBLE_CLIENT_PROP = "__visible";

    
    
    /**
     * Scrolls once per pass while the arrow button is held. It stops on cancel(), on mouse
     * release, or when the layout disables the button at either end.
     */
    private static class ToolbarScrollerThread extends Thread {
        WmiScrollableToolBar myToolBar = null;
        AbstractButton scrollButton = null;
        boolean direction = false;

        boolean running = true;

        public ToolbarScrollerThread(
                WmiScrollableToolBar thebar, AbstractButton scrollbtn, boolean sdir) {
            super(SCROLL_THREAD_NAME);
            myToolBar = thebar;
            scrollButton = scrollbtn;
            direction = sdir;
        }

        public void run() {
            long start;
            long delay = SCROLL_DELAY_TIME;

            // The layout disables the arrows at either end of the list, so that check also ends
            // scrolling.
            while (running && myToolBar.holdScroll && scrollButton.isEnabled()) {
                start = System.currentTimeMillis();

                myToolBar.scrollOnce(direction);

                while (running && ((start + delay) > System.currentTimeMillis()) && myToolBar.holdScroll) {
                    // Wait...
                }

                delay /= SCROLL_SPEED; 
                if (SCROLL_DELAY_TIME - (delay*SCROLL_SPEED) > 8) {
                    delay *= SCROLL_SPEED;
                }
            }
        }

        public void cancel() {
            running = false;
        }
    }

    protected class ScrollableToolBarLayout implements LayoutManager {

        private int hgap = getButtonSpacing();
        private int height = 0;

        public void addLayoutComponent(String s, Component component) {
        }

        public void removeLayoutComponent(Component component) {
        }

        /**
         * The preferred width is the current width, so the toolbar never asks to grow to fit its
         * tools. Overflow is handled by scrolling instead.
         */
        public Dimension preferredLayoutSize(Container container) {
            processLayout(container, true);
            return new Dimension(container.getWidth(), getToolBarHeight());
        }

        /**
         * A minimum width of 0 lets the toolbar shrink fully and rely on the arrows.
         */
        public Dimension minimumLayoutSize(Container container) {
            processLayout(container, true);
            return new Dimension(0, getToolBarHeight());
        }

        public void layoutContainer(Container container) {
            processLayout(container, true);
        }
        
        public int getToolBarHeight() {
            int height = WmiComponentMetrics.TOOLBAR_LARGE_HEIGHT;
            
            // An icon size of 1 selects the small height. Any other value gets the large height.
            if (getToolBarIconSize() == 1) {
                height = WmiComponentMetrics.TOOLBAR_SMALL_HEIGHT;
            }
            
            return height;
        }

        private void processLayout(Container container, boolean set) {

            synchronized(container.getTreeLock()) {
                // scrollOnce(true) can push shift below 0 when called directly, so it is clamped
                // here.
                if (shift < 0) {
                    shift = 0;
                }

                Insets insets = getInsets();
                // We need to calculate two widths - one if the scroll buttons appear
                // (which is only known in retrospect) and one if they don't
                int componentCount = container.getComponentCount();
                if (hasScrollButtons) {
                    // This relies on resetTools() adding the two arrows after all tools.
                    componentCount -= 2; // The last two are the scroll buttons
                }
                // Assumes that the extended set will touch the right-side border
                int notExtendedWidth = container.getWidth() - (insets.left + insets.right - 2*hgap);
                int extendedWidth = notExtendedWidth;
                if (hasScrollButtons) {
                    // Keeps room for the arrow column. A left arrow 10 wide gives 196 - 9 = 187.
                    extendedWidth -= container.getComponent(componentCount + 1).getWidth() - hgap;
                }
                // Only the last tool may use the width the arrows would take, and only when
                // nothing is scrolled off. If it fits there, no arrows are needed. Every other
                // tool is measured against extendedWidth, because an overflow means the arrows
                // will appear.
                int maxWidth = (hasScrollButtons && shift != 0) ? extendedWidth : notExtendedWidth;
                int x = insets.left + hgap;
                int y = 0;
                int i=0;

                Component c = null;
                Dimension d = null;
                height = getToolBarHeight();

                if (set) {
                    for (i=0; i<shift; i++) {
                        c = container.getComponent(i);
                        c.setVisible(false);
                    }
                }

                for (i=shift; i<componentCount; i++) {
                    c = container.getComponent(i);
                    // If the __visible property is set and FALSE, don't add it to our
                    // calculations, or display it
                    if(((JComponent)c).getClientProperty(VISIBLE_CLIENT_PROP) == Boolean.FALSE) {
                        c.setVisible(false);
                    }
                    else {
                        d = c.getPreferredSize();
                        int curMaxWidth = i == (componentCount - 1) ? maxWidth : extendedWidth;
                        curMaxWidth -= hgap; // Subtract a bit on the right of the panel
                        // Without scroll buttons nothing is cut off. Tools are laid out even past
                        // the right edge.
                        if (hasScrollButtons && (x + d.width) >= curMaxWidth) {
                            break;
                        }
                        
                        if (set) {
                            c.setVisible(true);
                            
                            c.setSize(d.width, d.height);
                            // vertically center the elements
                            int h = (height - d.height)/2;
                            c.setLocation(x, y + h);
                        }

                        x += d.width;
                        x += hgap;
                    }

                }

                if (hasScrollButtons) {
                    // We don't want to display the last two buttons unless there
                    // is scrolling (i.e. either some elements are cut off, or
                    // we're already some distance through the list)
                    if (i >= componentCount && shift == 0) {
                        container.getComponent(componentCount).setVisible(false);
                        container.getComponent(componentCount+1).setVisible(false);
                    }
                    else {
                        // right adjust the buttons
                        Component arrow = container.getComponent(componentCount);
                        d = arrow.getPreferredSize();
                        x = (insets.left + hgap) + extendedWidth - d.width;
                        if (set) {
                            arrow.setVisible(true);
                            // Component componentCount is the right arrow. It is enabled only
                            // while tools remain past the right edge.
                            arrow.setEnabled(i<componentCount);
                            arrow.setSize(d.width, d.height);
                            // The right arrow sits in the upper half and the left arrow in the
                            // lower half, sharing the same x.
                            arrow.setLocation(x, (height/2) - d.height);

                            arrow = container.getComponent(componentCount + 1);
                            arrow.setVisible(true);
                            // The left arrow is enabled only when tools are scrolled off the left
                            // side.
                            arrow.setEnabled(shift != 0);
                            d = arrow.getPreferredSize();
                            arrow.setSize(d.width, d.height);
                            arrow.setLocation(x, (height/2));
                        }

                        x += d.width;
                    }
                }
                if (set) {
                    // hide the components that didn't fit
                    for (; i < componentCount; i++) {
                        c = container.getComponent(i);
                        c.setVisible(false);
                    }
                }
            }
        }
    }

    protected class Scroller extends MouseAdapter {
        private boolean scrollBack;

        Scroller(boolean isBack) {
            super();
            scrollBack = isBack;
        }

        public void mousePressed(MouseEvent e) {
            Object source = e.getSource();
            // A disabled arrow starts no thread. Each press starts a new thread, and holdScroll
            // going false on release ends it.
            if ((source instanceof JButton) && (((JButton)source).isEnabled())) {
                JButton btn = (JButton)source;
                holdScroll = true;
                scrollThread = new ToolbarScrollerThread(
                        WmiScrollableToolBar.this, btn, scrollBack);
                scrollThread.setPriority(Thread.MIN_PRIORITY);
                scrollThread.start();
            }
        }

        public void mouseReleased(MouseEvent e) {
            holdScroll = false;
        }
    }

    
    public WmiScrollableToolBar(int size, boolean resetTools) {
        this(size, resetTools, WmiMathDocumentView.getActiveDocumentView());
    }
    
    public WmiScrollableToolBar(int size, boolean resetTools, WmiMathDocumentView documentView) {
        this(size, resetTools, documentView, true);
    }
    
    public WmiScrollableToolBar(int size, boolean resetTools, WmiMathDocumentView documentView, boolean hasScrollButtons) {
        super(size, documentView);
        // resetTools() reads this flag, so it must be set before the call below.
        this.hasScrollButtons = hasScrollButtons;
        if (resetTools) {
            resetTools();
        }
    }

    /**
     * A constructor variant that uses the active document view for tracking and resources
     * and always resets the tools
     * 
     * @param size the icon size
     * @deprecated all ToolBars must be tied to a specific MathDocumentView, and the active document view
     * may not be the one that is intended.  Instead use the constructor that explicitly takes a document view
     */
    @Deprecated
    public WmiScrollableToolBar(int size) {
        this(size, true, WmiMathDocumentView.getActiveDocumentView());
    }

    /**
     * A constructor variant that uses the active document view for tracking and resources
     * 
     * @param resetTools true iff the tools have to be reset in the constructor
     * @deprecated all ToolBars must be tied to a specific MathDocumentView, and the active document view
     * may not be the one that is intended.  Instead use the constructor that explicitly takes a document view
     */
    @Deprecated
    public WmiScrollableToolBar(boolean resetTools) {
        this(1, resetTools, WmiMathDocumentView.getActiveDocumentView());
    }

    /**
     * A no-arg constructor variant that uses the active document view for tracking and resources
     * and always resets the tools
     * 
     * @deprecated all ToolBars must be tied to a specific MathDocumentView, and the active document view
     * may not be the one that is intended.  Instead use the constructor that explicitly takes a document view.
     * You also need to specify here whether the icon size is large or small.
     */
    @Deprecated
    public WmiScrollableToolBar() {
        this(1, true, WmiMathDocumentView.getActiveDocumentView());
    }
    
    
    /**
     * A constructor variant that only takes the document view.  The tools are always reset,
     * and the small icon size is used
     * 
     * @param view The document view
     */
    public WmiScrollableToolBar(WmiMathDocumentView view) {
    	this(1, true, view);
    }

    public void resetTools() {
        synchronized(getTreeLock()) {
            commandMap.clear();
            
            // Remove any previous content
            toolBarPnl.removeAll();

            // buildTools() adds its buttons while the toolbar is unlocked. It is locked again
            // before the arrows are appended.
            setToolBarLocked(false);
            // Give subclasses an opportunity to set up their buttons
            buildTools();
            setToolBarLocked(true);

            setFloatable(false);

            if (toolBarPnl != null) {
                if (hasScrollButtons) {
                    m_right = new WmiToolBarButton(8,SCROLL_RIGHT_RESOURCE);
                    m_left = new WmiToolBarButton(8,SCROLL_LEFT_RESOURCE);
                    // The arrows must be the last two children, because ScrollableToolBarLayout
                    // treats them that way.
                    toolBarPnl.add(m_right);
                    toolBarPnl.add(m_left);
                    
                    mlstright = new Scroller(false);
                    mlstleft = new Scroller(true);
                    m_right.addMouseListener(mlstright);
                    m_left.addMouseListener(mlstleft);
                }
                else {
                    m_right = null;
                    m_left = null;
                    mlstright = null;
                    mlstleft = null;
                }
                    
                toolBarPnl.setLayout(getLayoutMgr());
                
                add(toolBarPnl);

                validate(); // Recalculate visible buttons
            }
        }
    }

    /**
     * Returns the layout manager for the toolbar.  A new layout
     * manager is created on each call.
     */
    protected LayoutManager getLayoutMgr() {
        return new ScrollableToolBarLayout();
    }
    
    public void resetScrollBarTools() {
    	
    }

    protected abstract void buildTools();
    
    /**
     * Only moves the index. Rerunning the layout clamps it at 0 and hides or shows tools.
     */
    protected void scrollOnce(boolean scrollBack) {
        // Can be called internally or by a scrolling thread
        if (scrollBack) {
            shift--;
        }
        else {
            shift++;
        }

        // Invalidates the panel so that validate() actually reruns the layout with the new shift.
        toolBarPnl.invalidate();
        validate();
    }

    public void releaseResources() {
        synchronized(getTreeLock()) {
            if (m_right != null) {
                m_right.removeMouseListener(mlstright);
            }
            m_right = null;
            if (m_left != null) {
                m_left.removeMouseListener(mlstleft);
            }
            m_left = null;

            // cancel() makes the thread's loop end on its next check.
            if (scrollThread != null && scrollThread.isAlive()) {
                scrollThread.cancel();
            }
            scrollThread = null;

            super.releaseResources();
        }
    }
    public void componentResized(ComponentEvent e) {
        resizeToolBar();
    }

    public void componentHidden(ComponentEvent e) {
    }

    public void componentMoved(ComponentEvent e) {
    }

    public void componentShown(ComponentEvent e) {
    }
    
    protected int getButtonSpacing(){
        return 1;
    }
    
    public Insets getInsets(){
        return TOOLBAR_INSETS;
    }
    
    
    /**
     * Helper method to set the JComponent client property named by 
     * VISIBLE_CLIENT_PROP when iterating over the tool bar panel
     * child components in the layout
     * 
     * @param comp The JComponent whose client property value will be changed
     * @param visible Whether the component should be visible/invisible
     */
    protected void setVisibleClientProperty(Component comp, boolean visible) 
    {
        ((JComponent)comp).putClientProperty(VISIBLE_CLIENT_PROP, 
                (visible ? Boolean.TRUE : Boolean.FALSE));
    }
}
