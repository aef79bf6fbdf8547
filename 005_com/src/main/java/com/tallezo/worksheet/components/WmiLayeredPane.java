package com.tallezo.worksheet.components;

import com.tallezo.mathdoc.components.WmiComponentUtil;
import com.tallezo.mathdoc.font.WmiFontResolver;
import com.tallezo.mathdoc.view.WmiMiniWorksheetView;
import com.tallezo.worksheet.components.dockingtools.WmiWorksheetDockPanel;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ComponentEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JLayeredPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JViewport;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.CompoundBorder;
import javax.swing.border.MatteBorder;

/**
 * Hosts the document scroll pane on DEFAULT_LAYER and a side plot scroll pane on PALETTE_LAYER
 * that is placed flush against the right edge of the document.
 */
public class WmiLayeredPane extends JLayeredPane implements DocumentLayouter
{
    protected final static int MIN_SIDE_WIDTH = 0;
    protected final static int ANIMATE_DELAY = 16;
    protected static final Icon CLOSE = WmiComponentUtil.getImageIconFromSVG("com/tallezo/worksheet/components/resources/XCloseButtonBlue", WmiFontResolver.LABEL_FONT_SIZE);
    protected static final Icon SHADOW = WmiComponentUtil.getImageIconFromSVG("com/tallezo/worksheet/components/resources/shadow16x16_30", WmiFontResolver.LABEL_FONT_SIZE);
    // width of the side plot layer, not counting the shadow border
    public final static int BREAK_WIDTH = 250;
    /**
     * Full width of the open plot layer, including the left matte border that is as wide as the
     * SHADOW icon.
     */
    public final static int MAX_SIDE_WIDTH = BREAK_WIDTH + SHADOW.getIconWidth();
    JScrollPane plotLayer;
    WmiWorksheetScrollPane docLayer;
            
    AnimateTimer animateTimer;
    boolean isLoading = false;
    String focusCode = null;
    // set while the user keeps the context panel open: leaving a plot region does not close it
    boolean pinned = false;


    public WmiLayeredPane(Rectangle rect, WmiWorksheetScrollPane docLayer)
    {
        this.docLayer = docLayer;
        this.createContents(rect);
    }
    
    protected void createContents(Rectangle rect)
    {
        docLayer.setSize((int)rect.getWidth(), (int)rect.getHeight());
        docLayer.setLocation(0,0);
        
        plotLayer = new AnimatedScrollPane();
        plotLayer.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        // Starts hidden with zero width, so nothing covers the document until showPlotLayer widens
        // it.
        plotLayer.setSize(new Dimension(0, (int) rect.getHeight()));
        plotLayer.setVisible(false);
        MatteBorder shadowBorder = BorderFactory.createMatteBorder(0, SHADOW.getIconWidth(), 0, 0, SHADOW);
        // Gray line on the top, right and bottom, with the tiled shadow on the left edge inside
        // it.
        CompoundBorder theBorder = BorderFactory.createCompoundBorder(BorderFactory.createMatteBorder(1, 0, 1, 1, Color.GRAY), shadowBorder);

        plotLayer.setBorder(theBorder);
        plotLayer.setOpaque(false);

        
        addCloseButtonToOverlay();
        this.animateTimer = this.createAnimationTimer();
        
        add(plotLayer, PALETTE_LAYER); // keep the plot layer above the document layer
        add(docLayer, DEFAULT_LAYER);
    }
    
    protected void addCloseButtonToOverlay()
    {                
        final JButton closeButton = new JButton(CLOSE); // low profile button
        closeButton.setMargin(new Insets(0, 10, 0, 10));
        closeButton.setContentAreaFilled(false);
        closeButton.setBackground(WmiMiniWorksheetView.BACKGROUND);
        closeButton.setForeground(Color.darkGray);
        
        // Closing also clears focusCode, through hidePlotLayer.
        closeButton.addActionListener(e->closeContextPanel());
        closeButton.addMouseListener( new MouseAdapter(){
            public void mouseEntered(MouseEvent e){
                closeButton.setContentAreaFilled(true);
            }
            public void mouseExited(MouseEvent e){
                closeButton.setContentAreaFilled(false);
            }
        });
        
        JPanel columnHeader = new JPanel();
        columnHeader.setBackground(WmiMiniWorksheetView.BACKGROUND);
        // Trailing alignment with zero gaps keeps the close button at the right end of the column
        // header.
        columnHeader.setLayout(new FlowLayout(FlowLayout.TRAILING, 0, 0) );
        columnHeader.add(closeButton);
        plotLayer.setColumnHeaderView(columnHeader);
    }
    
    /*
     * Handle the animation side of things. 
     */
    protected AnimateTimer createAnimationTimer(){ return new AnimateTimer(ANIMATE_DELAY, plotLayer ,MAX_SIDE_WIDTH ); }
    
    /**
     * Open/push open the plot layer to the standard width.
     */
    public void showPlotLayer() {
        // Must run on the event dispatch thread; this is only checked when assertions are enabled.
        assert SwingUtilities.isEventDispatchThread();
        // Does nothing while already visible, so repeated calls do not restart the opening
        // animation.
        if (plotLayer != null && !plotLayer.isVisible()) {
            plotLayer.setVisible(true);
            this.repositionPlotLayer(MAX_SIDE_WIDTH, docLayer.getWidth(), true);
            this.moveToFront(plotLayer);
        }
    }
    
    public void hidePlotLayer() {
        if ( plotLayer != null && plotLayer.isVisible() && !pinned) 
        {
            // close the plot layer
            focusCode = null;                    
            // Snaps to zero width without animating, then hides the layer.
            this.repositionPlotLayer(MIN_SIDE_WIDTH, docLayer.getWidth(), false);
            plotLayer.setVisible(false);
            
            // bring the doc layer to the top
            this.moveToFront(docLayer);
        }
    }
    
    public JScrollPane getPlotLayer(){ return plotLayer; }

    /**
     * The side panel showing the context of the selection, such as a plot explorer.
     */
    public JScrollPane getContextPanel(){ return plotLayer; }

    /**
     * Opens the context panel and keeps it open until it is closed by the user.
     */
    public void openAndPinContextPanel() {
        pinned = true;
        showPlotLayer();
    }

    /**
     * Closes the context panel, pinned or not.
     */
    public void closeContextPanel() {
        pinned = false;
        hidePlotLayer();
    }
    
    public WmiWorksheetScrollPane getDocLayer(){ return docLayer; }
    
    public String getFocusCode(){return focusCode; }
    public void   setFocusCode(String fc){focusCode = fc; }
    
    public void setLoading(){ isLoading = true; }
    
    public boolean isLoading(){ return isLoading; }
    
    public void layoutDocumentView() 
    {
        if (docLayer != null) 
        {
            // lay out the document, then reposition the layered pane so the plot layer follows
            docLayer.layoutDocumentView();
            // The event's source is this pane, so reposition finds the dock panel by walking up
            // from here.
            this.reposition(new ComponentEvent(this, 0));
        }
    }
    
    public void reposition(ComponentEvent e) 
    {
        // find the doc panel, if possible
        WmiWorksheetDockPanel dockPanel = this.getDockPanelFromSource(e.getSource());
        
        if (dockPanel != null ) 
        {
            Dimension leftDimension = dockPanel.getLeftDimension();
            // A null left dimension counts as zero width.
            int w = (leftDimension == null ? 0 : (int) leftDimension.getWidth());
            int adjustedDocWidth = dockPanel.getWidth() - w;
            // Read before setSize below, because the resize resets the plot width; a hidden layer
            // is restored at zero width.
            int sidePaneSize = plotLayer.isVisible() ? plotLayer.getWidth() : 0;
            Container parent = this.getParent();
            // Uses the parent's height when attached; otherwise keeps the current height.
            int adjustedDocHeight = parent == null ? this.getHeight(): parent.getHeight() ;
            this.setSize(adjustedDocWidth, adjustedDocHeight);
            this.setLocation(0, 0);
            // a resize will reset the plot panel size to zero.
            this.repositionPlotLayer(sidePaneSize, adjustedDocWidth, false);

            // must be called after the other stuff (at least the setLocation(), otherwise it
            // isn't repainted after a layout.
            docLayer.setSize(adjustedDocWidth, adjustedDocHeight);
            docLayer.setLocation(0, 0);
        }
       
    }
    
    protected void repositionPlotLayer(final int plotWidth, final int docWidth, boolean animate) 
    {
        if ( plotLayer == null) return;
        
        // While an animation is running, the call is re-posted to the event queue and retried
        // until the timer stops. Each retry uses the same widths.
        if( animateTimer != null && animateTimer.isRunning())
            SwingUtilities.invokeLater(()-> repositionPlotLayer(plotWidth, docWidth, animate) );
        else
        {
            Dimension d = new Dimension( plotWidth, this.getHeight());            
            JViewport vp = plotLayer.getViewport();
            vp.setBackground(WmiMiniWorksheetView.BACKGROUND);
            
            //Cause any re-layout to occur before we animate.
            if(vp.getComponentCount() > 0 && vp.getHeight() > 0)
            {
                Component plotView = vp.getComponent(0);
                if( plotView instanceof WmiMiniWorksheetView)
                {
                   ((WmiMiniWorksheetView) plotView).layoutView();
                }
            }
            
            plotLayer.setSize(d);
            // Left edge of the plot layer. For example, docWidth 1000 and plotWidth 266 give x =
            // 734.
            Point p = new Point(docWidth - plotWidth, 0);

            // When animating, the location is not set here; the timer is started instead.
            if (animate && animateTimer != null)
                this.animateOpening( docWidth, plotWidth);
            else
                plotLayer.setLocation( p );
        }
    }
    
    /**
     * Trigger OpenAnimate in the animate timer.
     * 
     * @param dockWidth
     * @param paneWidth 
     */
    protected void animateOpening(int dockWidth, int paneWidth )
    {
        assert(animateTimer != null);
        // Passes a start point at x = dockWidth and a target x of dockWidth - paneWidth.
        animateTimer.openingAnimation( new Point( dockWidth, 0), dockWidth - paneWidth);
    }
    
    
    /**
     * A frame window is asked for its dock panel directly. Any other Container has its parent
     * chain searched. Returns null for a non-Container or when no ancestor is a dock panel.
     */
    protected WmiWorksheetDockPanel getDockPanelFromSource(Object comp) 
    {
        WmiWorksheetDockPanel docPanel = null;
        
        if (!(comp instanceof WmiWorksheetFrameWindow)) {
            Container currentParent = (comp instanceof Container ? (Container)comp : null);
            // Ends when getParent returns null at the top of the hierarchy.
            while (currentParent instanceof Container) {
                if (currentParent instanceof WmiWorksheetDockPanel) {
                    docPanel = (WmiWorksheetDockPanel)currentParent;
                    break;
                } else {
                    currentParent = currentParent.getParent();
                }
            }
        } else { // The source was the main window
            docPanel = ((WmiWorksheetFrameWindow)comp).getDockPanel();
        }

        return docPanel;
    }
    
    /**
     * A scrollpane that will open the layered pane on SetViewport. 
     * Useful in scenarios where the JViewport is not set until all content
     * has been loaded and rendered
     */
    protected class AnimatedScrollPane extends JScrollPane
    {
        /**
         * Opens the plot layer as soon as its content is set, so it has to be called on the event
         * dispatch thread like showPlotLayer.
         */
        public void setViewportView(Component c)
        {
            super.setViewportView(c);
            WmiLayeredPane.this.showPlotLayer();
            // Cleared only after the layer has been shown.
            WmiLayeredPane.this.isLoading = false;
        }
    }  
}
