package com.tallezo.mathdoc.components.dockingtools;

import com.tallezo.mathdoc.components.WmiDisclosureTriangle;
import com.tallezo.mathdoc.font.WmiFontMetrics;
import com.tallezo.mathdoc.font.WmiFontResolver;
import com.tallezo.util.RuntimeLocale;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.model.WmiWorksheetPropertiesManager;

import java.awt.AlphaComposite;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Composite;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import javax.swing.BorderFactory;
import javax.swing.ButtonModel;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JViewport;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.event.MouseInputAdapter;
import javax.swing.plaf.PanelUI;
import javax.swing.plaf.basic.BasicLabelUI;

/**
 * The base class for a palette. This contains the palette title in a header and
 * a collapsible content area.
 *
 */
public class WmiPalette extends JPanel implements WmiDockable
{
    private static final long serialVersionUID = 6897287483734903695L;
    public final static float FONT_SIZE = WmiFontResolver.getScaledFontSize(20.0f);

    /**
     * Bounded property change fired whenever the palette expansion changes.
     */
    public static final String PALETTE_EXPANSION_PROPERTY = "palette-expansion-property";
    
    protected JLabel label = null;
    private WmiDisclosureTriangle triangle = null;
    private JComponent content;
    private boolean wasExpanded = true; 

    private Dimension animatedResizeDim = null;
    private Image contentGhostImage = null;
    private int contentX = 0;
    private int contentY = 0;
    private String resourceName = null;
    private javax.swing.Timer swingTimer = null;
    private boolean tint = false;
    private Insets contentInsets = null;
    
    /**
     * This is an changing value from 1 to 0 which determine the opacity of
     * the flash highlight.
     */
    private float flashOpacity = 0.0f;
    
    /**
     * Minimum height of the palette content when it is resized.
     */
    private int minimumPaletteHeight = 50;
    
    /**
     * Height of the palette group when it is initially created.
     */
    private int initialPaletteHeight = 150;    
    
    /**
     * If this palette group can be resized vertically, this is true.
     * By default, palettes cannot be resized vertically. 
     */
    private boolean heightAdjustable = false;
    
    /**
     * Listener that handles vertical resizing when the palette is height adjustable.
     */
    protected PaletteResizeMouseInputAdapter verticalResizeListener;
    
    /**
     * Max height of image returned by createImage().
     */
    private static final int PALETTE_IMAGE_MAX_HEIGHT = 600;

    private static final int TOP_BOTTOM = WmiFontResolver.getScaledFontSize(5.0f);
    private static final int LEFT_RIGHT = WmiFontResolver.getScaledFontSize(4.0f);

    private static final int LEFT_RIGHT_BORDER = 0;

    private static final Insets DEFAULT_INSETS = new Insets(TOP_BOTTOM, LEFT_RIGHT,
            TOP_BOTTOM, LEFT_RIGHT);

    /**
     * Creates a new palette with the specified title
     *
     */
    public WmiPalette(String resourceName, String title)
    {
        this.resourceName = resourceName;
        // Must run before setTitle: label is null until createUpperPanel builds it, and setTitle
        // does nothing without a label.
        configurePanel();
        this.setTitle(title);

        this.setOpaque(false);
        
        // Heights below the current minimum are raised to it. The result is applied, then
        // persisted per resource name so setHeightAdjustableContentSize can restore it.
        verticalResizeListener = new PaletteResizeMouseInputAdapter(new PaletteResizeMouseInputAdapter.HeightChangeListener() {
            @Override
            public void onHeightChanged(final WmiPalette palette, int height) {
                // always refer to getMinimumPaletteHeight - this value can vary.
                if (height < getMinimumPaletteHeight()) {
                    height = getMinimumPaletteHeight();
                }
                palette.setContentSize(new Dimension(palette.getWidth(), height));
                WmiWorksheet.getInstance().getActiveWorksheet().getDockPanel().validate();
                WmiWorksheetPropertiesManager.getInstance().getProperties().setProperty("Palettes", "palette.height." + palette.getResourceName(), String.valueOf(height),
                        true);
            }
        });
    }
    
    public void configurePanel()
    {
        this.setUI(createUI());
        
        setLayout(new PaletteLayoutManager());
        add(createUpperPanel(), BorderLayout.NORTH);            
        
        // Any palette that wants to be draggable must hook up this listener to their
        // label so that it initiates a drag.
        if (isDraggable()) {
            // Runs after add(createUpperPanel()), because this.label is only set there.
            WmiPaletteDnDManager.installDragListener(this.label, this);    
        }
    }

    /**
     * Returns true if this palette is draggable.
     */
    protected boolean isDraggable()
    {
        return true;
    }

    protected PanelUI createUI()
    {
        return new PaletteGroupPanelUI();
    }

    protected boolean isHeightAdjustable()
    {
        return this.heightAdjustable;
    }

    public void setHeightAdjustable(boolean heightAdjustable)
    {
        // Listeners are only added or removed on an actual change of state, so repeated calls
        // never register them twice.
        if (!isHeightAdjustable() && heightAdjustable) {
            this.addMouseMotionListener(verticalResizeListener);
            this.addMouseListener(verticalResizeListener);
        }
        else if (isHeightAdjustable() && !heightAdjustable) {
            this.removeMouseMotionListener(verticalResizeListener);
            this.removeMouseListener(verticalResizeListener);
        }
        
        this.heightAdjustable = heightAdjustable;
    }
    
    
 


    /* (non-Javadoc)
     * @see javax.swing.JComponent#setUI(javax.swing.plaf.PanelUI)
     */
    public void setUI(PanelUI ui)
    {
        // On Windows only PaletteGroupPanelUI is installed, whatever UI is passed.
        if (!RuntimePlatform.isWindows()) {
            super.setUI(ui);    
        }
        else {
            if (ui instanceof PaletteGroupPanelUI) {
                super.setUI(ui);    
            }
            else {
                super.setUI(new PaletteGroupPanelUI());
            }            
        }
    }

    /* (non-Javadoc)
     * @see javax.swing.JComponent#updateUI()
     */
    public void updateUI()
    {
        if (!RuntimePlatform.isWindows()) {
            super.updateUI();
        } else {
            // On Windows the look-and-feel UI is never reinstalled, so the custom header painting
            // survives look-and-feel updates.
            if (!(this.getUI() instanceof PaletteGroupPanelUI)) {
                super.setUI(new PaletteGroupPanelUI());
            }
        }
    }

    /**
     * Creates the disclosure triangle used to expand and collapse the palette.
     */
    protected WmiDisclosureTriangle createDisclosureTriangle()
    {
        return new WmiDisclosureTriangle(true);
    }

    /**
     * Creates the palette header containing the disclosure triangle and the title label.
     */
    protected JPanel createUpperPanel()
    {
        JPanel upperPanel = new JPanel(new GridBagLayout());
        upperPanel.setOpaque(false);
        
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        gbc.ipadx = 2;
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.WEST;
        
        this.triangle = createDisclosureTriangle();
        this.triangle.addActionListener(new DisclosureTriangleListener());
        upperPanel.add(this.triangle, gbc);
        
        gbc.gridx++;
        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        
        this.label = new JLabel();
        this.label.setFont(getFont());
        this.label.setForeground(Color.BLACK);
        this.label.addMouseListener(new PaletteMouseListener());
        
        // Use the application's text rendering hints for CJK titles.
        if ((RuntimePlatform.isWindows() || RuntimePlatform.isUnix())
                && (RuntimeLocale.isJapanese() || RuntimeLocale.isSimplifiedChinese() || RuntimeLocale.isKorean())) {
            this.label.setUI(new PaletteLabelUI());
        }
        upperPanel.add(this.label, gbc);
        
        return upperPanel;
    }

    private static class PaletteLabelUI extends BasicLabelUI
    {
        protected void paintDisabledText(JLabel l, Graphics g, String s, int textX, int textY)
        {
            Graphics2D g2 = (Graphics2D)g;
            WmiFontMetrics.RenderingHintsContainer rHintsContainer = WmiFontMetrics.getRenderingHints(g2);
            // The caller's hints are saved first and restored after painting, so the change does
            // not leak into other painting on the same Graphics.
            WmiFontMetrics.setRenderingHints(g2);
            super.paintDisabledText(l, g, s, textX, textY);
            WmiFontMetrics.setRenderingHints(g2, rHintsContainer);
        }

        protected void paintEnabledText(JLabel l, Graphics g, String s, int textX, int textY)
        {
            Graphics2D g2 = (Graphics2D)g;
            WmiFontMetrics.RenderingHintsContainer rHintsContainer = WmiFontMetrics.getRenderingHints(g2);
            WmiFontMetrics.setRenderingHints(g2);
            super.paintEnabledText(l, g, s, textX, textY);
            WmiFontMetrics.setRenderingHints(g2, rHintsContainer);
        }
    }

    private class PaletteLayoutManager extends BorderLayout
    {
        private static final long serialVersionUID = 4808696212773952654L;
        
        private Component header;
        private Component content;
        
        public void addLayoutComponent(Component component, Object constraints)
        {
            super.addLayoutComponent(component, constraints);
            // Keeps its own references to the header and content, since layoutContainer places
            // them directly.
            if (BorderLayout.NORTH.equals(constraints)) {
                header = component;
            }
            else if (BorderLayout.CENTER.equals(constraints)) {
                content =  component;
            }
        }

        public Dimension minimumLayoutSize(Container parent)
        {
            // contentInsets.bottom is added under the content. BorderLayout knows nothing of these
            // insets.
            Dimension minimumSize = super.minimumLayoutSize(parent);
            if (contentInsets != null) {
                minimumSize.height += contentInsets.bottom;
            }
            return minimumSize;
        }

        public Dimension preferredLayoutSize(Container parent)
        {
            Dimension preferredSize = super.preferredLayoutSize(parent);
            if (contentInsets != null) {
                preferredSize.height += contentInsets.bottom;
            }
            return preferredSize;
        }

        /* (non-javadoc)
         * @see java.awt.LayoutManager2#layoutContainer(java.awt.Container)
         */
        public void layoutContainer(Container parent)
        {
            synchronized(parent.getTreeLock() ) {
                
                // This layout manager not only lays out the component
                // when the palette is initialized, it also verifies
                // that the layout is correct whenever the palette 
                // is redrawn for any reason.
                
                // Note that in the below code we do the following:
                // * set the width of the component to that of the parent,
                //   less the insets.
                // * reset the height to what it was before.
                
                Insets insets = (contentInsets != null) ? contentInsets : parent.getInsets(); 
                int top = 0;
                // The horizontal extent comes from contentInsets when set, otherwise from the
                // container insets. The header, though, is always placed at DEFAULT_INSETS.
                int left = insets.left;
                int right = parent.getWidth() - insets.right;
                
                top += DEFAULT_INSETS.top;
                
                Component header = null;
                if ((header = this.header) != null) {
                    header.setSize((right - left), header.getHeight());
                    Dimension headerSize = header.getPreferredSize();
                    header.setBounds(DEFAULT_INSETS.left, DEFAULT_INSETS.top, (right - DEFAULT_INSETS.left), headerSize.height);
                    top += (headerSize.height + getVgap());
                }
                
                Component content = null;
                if ((content = this.content) != null) {
                    content.setSize((right - left), content.getHeight());
                    Dimension contentSize = content.getPreferredSize();
                    // Content starts below the header and the vertical gap, pushed down by
                    // contentInsets.top when set. Its height is its preferred height.
                    int contentTopOffset = (contentInsets != null) ? contentInsets.top : 0;
                    content.setBounds(left, top + contentTopOffset, (right - left), contentSize.height);
                }
                
                Dimension size = WmiPalette.this.getSize();
                // When the expanded palette's height no longer equals header plus content, the
                // parent is re-laid out so it can resize this palette.
                if (content != null && wasExpanded && size.height != (header.getHeight() + content.getHeight())) {
                    invalidateParent();
                }
            }
        }
    
    };
    
    /**
     * Returns the palette title
     *
     */
    public String getTitle()
    {
        if (this.label != null)
        {
            return this.label.getText();
        }
        return "";
    }
    
    /**
     * Returns the resource name of the palette
     */
    public String getResourceName()
    {
        return this.resourceName;
    }
    
    /**
     * Returns the resource alias of the palette, which is its resource name.
     */
    public String getResourceAlias()
    {
        return this.resourceName;
    }
    
    /**
     * Sets the palette title
     *
     */
    public void setTitle(String title)
    {
        if (this.label != null)
        {
            this.label.setText(title);
        }
    }

    
    /**
     * Set the color for the title text
     *
     */
    public void setTitleColor(Color color)
    {
        if (this.label != null)
        {
            this.label.setForeground(color);
        }
    }


    /**
     * Gets the color of the title text
     *
     */
    public Color getTitleColor()
    {
        if (this.label != null)
        {
            return this.label.getForeground();
        }
        return null;
    }

    
    /**
     * Sets the color of the disclosure triangle
     *
     */
    public void setDisclosureTriangleColor(Color color)
    {
        if (this.triangle != null)
        {
            this.triangle.setForeground(color);
        }
    }
    
    /**
     * Sets whether or not the palette will be tinted at the
     * next paint.
     */
    public void setTinted(boolean tinted) {
        this.tint = tinted;
    }
    
    /**
     * Returns true if the palette is currently marked to be tinted
     * at the next paint.
     */
    public boolean isTinted() {
        return this.tint;
    }

    /**
     * Sets whether the palette is expanded
     *
     * @param expanded
     */
    public void setExpanded(boolean expanded)
    {
        this.setExpanded(expanded, false);
    }
    
    /**
     * Sets the initial height of the expanded palette.
     */
    protected void setInitialPaletteHeight(int initialPaletteHeight) {
        this.initialPaletteHeight = initialPaletteHeight;
    }

    /**
     * Sets the height of the minimal size of an expanded palette.
     */
    protected void setMinimumPaletteHeight(int minimumPaletteHeight) {
        this.minimumPaletteHeight = minimumPaletteHeight;
    }
    
    /**
     * Gets the initial height of the expanded palette.
     */
    protected int getInitialPaletteHeight() {
        return this.initialPaletteHeight;
    }
    
    /**
     * Gets the height of the minimal size of an expanded palette.
     */
    protected int getMinimumPaletteHeight() {
        return this.minimumPaletteHeight;
    }

    public void setHeightAdjustableContentSize() {
        if (this.isExpanded() && this.isHeightAdjustable()) {            
            // Height source order: the stored value (-1 when absent), then the current content
            // height, then initialPaletteHeight, then raised to minimumPaletteHeight. A content
            // height of 0 is not negative, so it is kept and then raised to the minimum.
            int height = WmiWorksheetPropertiesManager.getInstance().getProperties().getPropertyAsInt("Palettes",
                    "palette.height." + getResourceName(), true, -1);
            if (height < 0 && content != null) {
                height = content.getSize().height;
            }
            if (height < 0) {
                height = initialPaletteHeight;
            }
            if (height < minimumPaletteHeight) {
                height = minimumPaletteHeight;
            }
            this.setContentSize(new Dimension(this.getWidth(), height));                    
        }        
    }
    
    /**
     * Sets whether the palette is expanded
     *
     * @param expanded
     * @param animate show animation if <code>true</code>
     */
    public void setExpanded(boolean expanded, boolean animate)
    {
        // Restores the stored or default content height first, so the height added on expand below
        // is the adjustable height.
        setHeightAdjustableContentSize();
        
        if (this.triangle != null)
        {
            // The triangle is updated even when content is null or the state is unchanged.
            // isExpanded() reads the triangle, while wasExpanded separately tracks what was last
            // laid out.
            this.triangle.setSelected(expanded);
            // @todo: change accessibility to reflect disclosure triangle status
        }

        if (this.content == null || expanded == this.wasExpanded)
        {
            return;
        }
        
        boolean oldValue = this.wasExpanded;
        this.wasExpanded = expanded;
        
        Dimension currentSize = this.getSize();
        Dimension contentSize = this.content.getSize();
        
        Dimension newSize = new Dimension(currentSize);

        if (expanded)
        {
            // The triangle is already selected at this point, so setContent sees isExpanded() as
            // true and re-adds the content in the CENTER slot.
            this.setContent(this.content); 
            newSize.height += contentSize.height;
        }
        else
        {
            // The content is removed below, so it would vanish at once. Its last rendering is
            // captured here, together with its position, so paint() can draw it while the palette
            // shrinks.
            if (animate && contentSize.width > 0 && contentSize.height > 0) {
                // Keep an image of the content so that it can be painted
                // while the palette collapses.
                contentGhostImage = new BufferedImage(contentSize.width, contentSize.height, BufferedImage.TYPE_INT_ARGB);
                Graphics2D g = (Graphics2D)contentGhostImage.getGraphics();
                WmiFontMetrics.setRenderingHints(g);
                this.content.paint(g);
                g.dispose();                

                contentX = this.content.getX();
                contentY = this.content.getY();                
            }

            this.remove(this.content);
            newSize.height -= contentSize.height;
        }
        
        if (animate) {
            this.animateResize(currentSize, newSize);    
        }        
        else {
            this.setSize(newSize);
            revalidate();
        }
        
        // Fired only when the laid-out state actually changes, with the previous wasExpanded as
        // the old value.
        this.firePropertyChange(PALETTE_EXPANSION_PROPERTY, oldValue, expanded);
    }

    /**
     * Invalidate the palette component such that the next repaint will
     * reflect any changes
     */
    public void invalidate()
    {
        super.invalidate();
        // Also invalidates the content, which may not be attached while collapsed. Skipped when it
        // is already invalid.
        if (this.content != null && this.content.isValid())
        {
            this.content.invalidate();
        }
    }

    /**
     * Returns whether the palette is expanded
     *
     */
    public boolean isExpanded()
    {
        return this.triangle != null ? this.triangle.isSelected() : false;
    }


    /**
     * Enables or disables the user's ability to expand or collapse the palette
     * via the disclosure triangle.
     *
     * @param enabled true enables expand collapse, and false disables it.
     */
    public void setExpandEnabled(boolean enabled)
    {
        if (this.triangle != null)
        {
            this.triangle.setEnabled(enabled);
            // @todo: change accessibility to reflect disclosure triangle status
        }
    }

    /**
     * Returns whether the palette can currently be expanded or collapsed.
     *
     * @return whether the palette can be expanded or collapsed.
     */
    public boolean isExpandEnabled()
    {
        if (this.triangle != null)
        {
            return this.triangle.isEnabled();
        }
        return false;
    }
    
    /**
     * Sets the content component of the palette. This is the collapsible area of the
     * palette.
     *
     * @param component
     */
    protected void setContent(JComponent component)
    {
        // The component must not be null. It is made non-opaque so the palette's gradient shows
        // through, and it is only attached while the palette is expanded.
        synchronized (this.getTreeLock() )
        {
            if (this.content != null)
            {
                this.remove(this.content);
            }
            
            this.content = component;
            this.content.setOpaque(false);
            
            if (this.isExpanded())
            {
                this.add(this.content, BorderLayout.CENTER);
            }
            
            this.content.revalidate();
        }
    }
    
    protected void setOpacity(JComponent component) {
        for (int i = 0; i < component.getComponentCount(); i++) {
            Component comp = component.getComponent(i);
            // Panels are cleared and recursed into. Other JComponents are only cleared themselves.
            if (comp instanceof JPanel) {
                ((JPanel)comp).setOpaque(false);
                setOpacity((JPanel)comp);
            }
            else if (comp instanceof JComponent) {
                ((JComponent)comp).setOpaque(false);
            }            
            
        }
    }

    /**
     * Gets the content component of the palette, i.e. the component in the collapsible
     * area of the palette.
     */
    protected JComponent getContent()
    {
        return this.content;
    }

    /**
     * Paint the palette to the graphics context
     *
     * @param g
     */
    public void paint(Graphics g)
    {
        // The clip is narrowed to the palette's bounds for the ghost image and children. The
        // original clip is restored before the flash overlay is drawn.
        Shape oldClip = g.getClip();
        Dimension size = this.getSize();

        Rectangle clipRect = new Rectangle(0, 0, size.width, size.height);
        if (oldClip != null) {
            Rectangle oldClipRect = oldClip.getBounds();
            SwingUtilities.computeIntersection(oldClipRect.x, oldClipRect.y, oldClipRect.width, oldClipRect.height, clipRect);
        }
        
        super.paintComponent(g);
        
        // Paint the image that represents the content material when hidden.
        g.setClip(clipRect);
        if (this.contentGhostImage != null) {
            g.drawImage(this.contentGhostImage, this.contentX, this.contentY, null);
        }
        
        super.paintChildren(g);

        if (oldClip != null) {
            g.setClip(oldClip);
        }
        
        // The flash overlay is drawn last, over the children, with alpha equal to flashOpacity.
        if (flashOpacity > 0.0f) {
            Graphics2D g2 = (Graphics2D)g;
            Composite composite = g2.getComposite();
            Composite stencil = AlphaComposite.getInstance(AlphaComposite.SRC_OVER, this.flashOpacity);
            g2.setComposite(stencil);
            g2.setColor(Color.WHITE);
            g2.fillRoundRect(0, 0, this.getWidth()-1, this.getHeight()-1, 8, 8);
            g2.setComposite(composite);
            g2.setColor(Color.GRAY);
            g2.drawRoundRect(0, 0, this.getWidth()-1, this.getHeight()-1, 8, 8);
        }
    }

    /**
     * Flash the palette in an attempt to get the user's attention
     */
    public void flash()
    {
        (new Flasher()).flash();
    }
    
    /**
     * Each flash() call creates its own 30 ms timer. Overlapping flashes all write the same
     * flashOpacity.
     */
    private class Flasher implements ActionListener {

        private javax.swing.Timer swingTimer;
        private long start = -1;
        
        public Flasher() {
            this.swingTimer = new javax.swing.Timer(30, this);
        }
        
        public void flash() {
            this.swingTimer.start();
        }

        public void actionPerformed(ActionEvent e)
        {
            // The fade is timed from the first tick, not from construction.
            if (start == -1) {
                start = System.currentTimeMillis();
            }
            
            long delta = System.currentTimeMillis() - start;
            
            if (delta >= 500) {  // 500ms to fade
                this.swingTimer.stop();
                flashOpacity = 0;
            }
            else {
                // Opacity falls linearly from 1 to 0 over 500 ms. For example, 125 ms in gives
                // 0.75.
                flashOpacity = 1.0f * (500 - delta) / 500;
            }
            
            WmiPalette.this.repaint();            
        }
        
    }

    /**
     * Gets the parent window of this component
     *
     */
    protected Window getParentWindow()
    {
        return (Window) SwingUtilities.getAncestorOfClass(Window.class, this);
    }


    private class PaletteMouseListener extends MouseAdapter
    {

        /**
         * Toggles the palette's expanded state when the title is clicked on
         *
         * @param e
         */
        public void mouseClicked(MouseEvent e)
        {
            // Clicks are ignored while animatedResizeDim is set, so an expand or collapse cannot
            // start in the middle of a running animation.
            if (animatedResizeDim == null && e.getButton() == MouseEvent.BUTTON1)
            {
                WmiPalette.this.setExpanded(!WmiPalette.this.isExpanded(), true);
            }
        }

    }

    private class DisclosureTriangleListener implements ActionListener
    {
        /**
         * Sets the expanded state according to the current selection state of
         * the triangle component
         *
         * @param e
         */
        public void actionPerformed(ActionEvent e)
        {
            if (animatedResizeDim == null)
            {
                ButtonModel triangleModel = WmiPalette.this.triangle.getModel();
                WmiPalette.this.setExpanded(triangleModel.isSelected(), true);
            }
        }
    }
    
    public void dragAndDropStarted() {
    }
    
    public void dragAndDropEnded(boolean wasDropped) {
        // After a drop, the parent and viewport are re-laid out. Otherwise the drag is cancelled.
        if (wasDropped) {
            // In some cases, a repaint is not initiated when this
            // palette's dragged icon is changed to a bar - revalidate
            // the parent after that is done.
            this.invalidateParent();
            invalidateScrollPane();
        }    
        else {
            WmiPaletteDnDManager.cancelPaletteDrag();
        }        
    }
    
    public Image createImage() {
        int width = this.getWidth();
        int height = Math.min(this.getHeight(), PALETTE_IMAGE_MAX_HEIGHT);
        if (width <= 0) {
            width = 250;
        }
        if (height <= 0) {
            height = 14;
        }
        
        Image thumbnail = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g2 = (Graphics2D)thumbnail.getGraphics();
        // Setting animatedResizeDim for the duration of paint makes getWidth/getHeight report the
        // thumbnail size. Painting is then bounded to the image: height is capped at 600, and a
        // zero size falls back to 250 by 14.
        animatedResizeDim = new Dimension(width, height);        
        this.paint(g2);
        animatedResizeDim = null;
        g2.dispose();
        
        return thumbnail;
    }
    
    protected int getContentWidth() {
        int width = 0;
        Container parent = this.getParent();
        
        if (parent != null) {
            // LEFT_RIGHT_BORDER is 0, so the width equals the parent's width. It is 0 when there
            // is no parent.
            width = parent.getWidth() - (2 * LEFT_RIGHT_BORDER);
        }
        
        return width;
    }

    private class PaletteGroupResizer implements ActionListener {
        private static final int ANIMATION_TIME = 100;
        private static final int FRAME_DELAY = 10;
        private static final int MIN_STEP_SIZE = 10;
        
        private long startTime = 0;
        private Dimension startSize;
        private Dimension targetSize = null;
        private float steps;
        private int currentFrame;
        private WmiPaletteStackPanel panel;
        
        public PaletteGroupResizer(Dimension startSize, Dimension targetSize) {
            this.startTime = System.currentTimeMillis();
            this.targetSize = targetSize;
            this.startSize = new Dimension(startSize);
            // This is integer division done before widening to float, so steps is 10 (100 / 10).
            // The timer stops after at most that many frames, even if the target has not been
            // reached.
            this.steps = ANIMATION_TIME / FRAME_DELAY;
            
            Container parent = WmiPalette.this.getParent();
            this.panel = (parent instanceof WmiPaletteStackPanel) ? (WmiPaletteStackPanel)parent : null;
            if (this.panel != null ) {
                this.panel.setChildResizing(true);
            }
            this.currentFrame = 0;
        }
        
        public void actionPerformed(ActionEvent e) {
            boolean killTimer = currentFrame >= steps;
            
            if (!killTimer) {
                long time = System.currentTimeMillis();
                // Elapsed time counted in frame periods, not ticks. A late or coalesced tick still
                // moves the height as far as the wall clock says. For example, 55 ms after start
                // gives 5.
                long currentTime = (time - this.startTime) / FRAME_DELAY;
                float targetW = this.targetSize.width - this.startSize.width;
                float targetH = this.targetSize.height - this.startSize.height;
                float stepSizeW = targetW / this.steps;
                float stepSizeH = targetH / this.steps;
                stepSizeW = checkStepSize(stepSizeW);
                stepSizeH = checkStepSize(stepSizeH);
                resize(stepSizeW, stepSizeH, currentTime, this.startSize);
                // The animation also ends as soon as both animated dimensions match the target.
                killTimer = ((animatedResizeDim.width == targetSize.width) && (animatedResizeDim.height == targetSize.height));
            }
            
            // Clearing animatedResizeDim hands sizing back to the real bounds and re-enables the
            // title and triangle toggles. Clearing the ghost image stops its painting.
            if (killTimer) {
                animatedResizeDim = null;
                contentGhostImage = null;
                if (this.panel != null) {
                    this.panel.setChildResizing(false);
                }
                scrollToVisible();
                swingTimer.stop();
                swingTimer = null;
            }
            else {
                this.currentFrame++;
            }
        }
        
        private float checkStepSize(float sizeDiff) {
            float result;
                    
            // Keep the step size from getting too small, so that
            // a large resize does not take too long to animate.
            if (sizeDiff > 0.0) {
                result = Math.max(MIN_STEP_SIZE, sizeDiff);
            }
            else {
                result = Math.min(-MIN_STEP_SIZE, sizeDiff);
            }  
            
            return result;
        }
        
        /*
         * Steps the animated height towards the target height.
         */
        private void resize(final float xStepSize, final float yStepSize, 
                long currentTime, Dimension startSize) {
            
            // Height is start plus step times elapsed frames, clamped to the target. Collapsing by
            // 200 px gives a step of -20, so after 5 periods the height is start - 100.
            animatedResizeDim.height = startSize.height + (int)(yStepSize * currentTime);

            if (yStepSize > 0) {
                animatedResizeDim.height = Math.min(animatedResizeDim.height, targetSize.height);
            }
            else {
                animatedResizeDim.height = Math.max(animatedResizeDim.height, targetSize.height);
            }

            WmiPalette.this.invalidate();
            WmiPalette.this.invalidateParent();
        }

    }

    
    /*
     * Starts animating the resize of the component from one size to another.
     */
    protected void animateResize(Dimension startSize, Dimension endSize)
    {
        // A new animation only starts when none is running or being painted. getSize() here
        // returns a fresh copy of the real size, which the resizer then changes in place.
        if (animatedResizeDim == null) {
            animatedResizeDim = this.getSize();
            swingTimer = new javax.swing.Timer(PaletteGroupResizer.FRAME_DELAY, new PaletteGroupResizer(startSize, endSize));
            swingTimer.setCoalesce(true);
            swingTimer.setRepeats(true);
            swingTimer.start();
        }
    }

    /**
     * Gets this components maximum size
     *
     */
    public synchronized Dimension getMaximumSize()
    {
        // Minimum and maximum both equal the preferred size, so layouts that honour them cannot
        // stretch or squeeze the palette.
        return this.getPreferredSize();
    }

    /**
     * Gets this components minimum size
     *
     */
    public synchronized Dimension getMinimumSize()
    {
        return this.getPreferredSize();
    }
    
    /**
     * Gets this components preferred size
     */
    public synchronized Dimension getPreferredSize()
    {
        // While an animation or createImage() is running, this returns the animatedResizeDim
        // object itself, not a copy. The width assignment below therefore also writes the
        // parent-derived width into the animated size. In all cases the width comes from the
        // parent, never from the children.
        Dimension dim = (animatedResizeDim != null) ? animatedResizeDim : super.getPreferredSize();
        dim.width = this.getContentWidth();
        return dim;
    }
    
    public void setContentSize(Dimension size) {
        Component content = this.getContent();
        // Setting the preferred size too makes the layout keep this height. The content must not
        // be null. Validating the grandparent as well lets the enclosing stack or scroll area pick
        // up the new height.
        content.setSize(size);
        content.setPreferredSize(size);
        Container parent = this.getParent();
        if (parent != null) {
            parent.validate();
            Container grandParent = parent.getParent();
            if (grandParent != null) {
                grandParent.validate();
            }
        }
    }
    
    /**
     * Gets this component's size
     */
    public synchronized Dimension getSize()
    {
        // While animatedResizeDim is set, getSize, getWidth and getHeight report the animated size
        // instead of the real bounds. Layout, painting and the resize listener all see the
        // in-between size during a resize animation and while createImage() paints.
        return (animatedResizeDim != null) ? animatedResizeDim : super.getSize();
    }
    
    
    /**
     * Gets this component's width
     */
    public synchronized int getWidth()
    {
        return (animatedResizeDim != null) ? animatedResizeDim.width : super.getWidth();
    }
    
    /**
     * Gets this component's height
     */
    public synchronized int getHeight() {
        return (animatedResizeDim != null) ? animatedResizeDim.height : super.getHeight();
    }
    
    /**
     * Invalidates the component's content to ensure that it is laid out properly.
     */
    public void invalidateContent()
    {
        // Requires non-null content. The palette is resized to its preferred size so that a
        // content change takes effect without a full layout pass.
        this.content.revalidate();
        this.setSize(this.getPreferredSize());
        this.invalidateParent();
    }
    
    /*
     * Invalidate the parent so that it can correctly repaint any components underneath it.
     */
    protected void invalidateParent()
    {
        Container parent = this.getParent();
        if (parent != null) {
            parent.invalidate();
            parent.doLayout();
            parent.repaint();
        }
    }
    
    /**
     * creates a revalidate() cycle on the component ancestor of this.
     */
    protected void invalidateScrollPane() {
        JViewport viewport = (JViewport)SwingUtilities.getAncestorOfClass(JViewport.class, this);
        if (viewport != null) {
            viewport.invalidate();
            viewport.doLayout();
            viewport.repaint();
        }        
    }
    
    
    /**
     * Sets the insets to use when laying out the content component of the palette.
     * 
     * @param insets The insets, or null if default insets are to be used.
     */
    protected void setContentInsets(Insets insets)
    {
        this.contentInsets = insets;
    }

    /**
     * Scrolls to make the palette's bounds visible to the user. 
     * 
     * This can cause a lot of layout updating, so only perform this if 
     * the user initiated the change, i.e., not on the initial layout.
     *
     */
    public void scrollToVisible()
    {
        this.invalidateParent();
        JViewport viewport = (JViewport) SwingUtilities.getAncestorOfClass(JViewport.class, WmiPalette.this);
        if (viewport != null)
        {
            int bottomY = getY() + getHeight();
            
            Rectangle rect = viewport.getViewRect();
            int bottomOfViewport = rect.y + rect.height;
            // Scrolls down just enough to show the bottom edge, otherwise up to the top edge. With
            // the palette at y=400, height 200 and a view of y=0, height 500, delta is 100 and the
            // view moves to y=100.
            int delta = bottomY - bottomOfViewport;            
            if (delta > 0)
            {
                viewport.setViewPosition(new Point(0, rect.y + delta));
            } else if (this.getY() < rect.y)
            {
                viewport.setViewPosition(new Point(0, this.getY()));
            }
        }
        invalidateScrollPane();
        invalidate();
        validate();
    }

    public void dock(final WmiDockingHost dockingHost, final int x) throws WmiDockException
    {
        dockingHost.dock(this, x);
    }

    public void dock(WmiDockingHost dockingHost) throws WmiDockException
    {
        this.dock(dockingHost, 3);
    }

    /**
     * Palettes cannot be stacked.
     */
    public boolean canStack()
    {
        return false;
    }

    /**
     * A palette does not contain other dockable items.
     */
    public boolean contains(WmiDockable dockable)
    {
        return false;
    }

    public void undock(final WmiDockingHost dockingHost)
    {
    }

    public Component getDockableComponent()
    {
        return this;
    }

    /**
     * The look and feel used for the palette group header, i.e. the part that
     * denotes the palette title.
     */
    public static class PaletteGroupPanelUI extends PanelUI
    {
        protected static final int ROUNDNESS = 8;
        private float height;

        public PaletteGroupPanelUI()
        {
            this(FONT_SIZE);
        }

        /**
         * The height specified here is the height of the palette group minus
         * its border.
         *
         * @param height
         */
        public PaletteGroupPanelUI(float height)
        {
            this.height = height;
        }

        public void installUI(JComponent jc)
        {
            super.installUI(jc);
            
            // The font used will be based on what the OS is - on all OS's except windows,
            // we will make the font smaller.
            if (!RuntimePlatform.isWindows()) {
                Font font = jc.getFont();
                if (font != null) {
                    // Outside Windows the header font is made smaller.
                    jc.setFont(WmiFontResolver.getSmallerFont(font));
                }
            }
            
            // Opaque with a 5 px top and bottom border, as set here, is overridden by the
            // constructor's setOpaque(false).
            jc.setOpaque(true);            
            jc.setBorder(BorderFactory.createEmptyBorder(5, 0, 5, 0));
        }

        public void paint(Graphics g, JComponent c)
        {
            // The content background is also painted while a resize timer exists. A collapsing
            // palette therefore keeps its content shading until the animation ends.
            this.paint(g, c.getSize(), c.getForeground(), ((WmiPalette)c).isExpanded() || ((WmiPalette)c).swingTimer != null , ((WmiPalette)c).isTinted());        
        }
        
        public void paint(Graphics g, Dimension size, Color background, boolean isExpanded) {
            this.paint(g, size, background, isExpanded, false);        
        }
        
        public void paint(Graphics g, Dimension size, Color background, boolean isExpanded, boolean tint)
        {
            // Gradient: top-bottom
            Color edgeTop = new Color(161, 161, 161);
            Color edgeBottom = new Color(106, 106, 106);
            Color topTintedGradient = new Color(247, 247, 247);
            Color bottomTintedGradient = new Color(247, 247, 247);
            Color untintedGradient = Color.WHITE;
            Color gradientBottom = Color.white;
            
            Graphics2D g2 = (Graphics2D)g;
            WmiFontMetrics.RenderingHintsContainer rHintsContainer = WmiFontMetrics.getRenderingHints(g2);
            WmiFontMetrics.setRenderingHints(g2);
            
            
            GradientPaint gp = new GradientPaint(0, 0, untintedGradient, 0, size.height, gradientBottom);
            g2.setPaint(gp);
            g2.fillRect(0, 0, size.width -1, size.height-1);
            gp = new GradientPaint(0, 0, topTintedGradient, 0, height, bottomTintedGradient);
            g2.setPaint(gp);
            g2.fillRect(1, 1, size.width -2, size.height-1-1);
            
            if (isExpanded) {
                paintContent(g2, size);
                g2.setColor(edgeBottom);
                g2.drawLine(1, (int)height - (0), size.width - (0), (int)height - (0));
                g2.setColor(edgeTop);
                g2.drawLine(1, (int)height + (1) - (0), size.width - (0), (int)height + (1) - (0));
            }
            
            gp = new GradientPaint(0, 0, edgeTop, 0, size.height, edgeBottom);
            g2.setPaint(gp);
            
            g2.drawRect(0, 0, size.width - (1), size.height - (1));
            
            WmiFontMetrics.setRenderingHints(g2, rHintsContainer);
        }
        
        protected void paintContent(Graphics2D g2, Dimension size) {
            // Gradient: top-bottom(bottom of palette)
            Color topGradient = new Color(245, 245, 245);
            Color bottomGradient = new Color(230, 230, 230);
            GradientPaint gp;

            Shape oldClip = g2.getClip();
            
            // The clip is intersected only when the existing clip is a Rectangle. Other clip
            // shapes are replaced for the duration of the fill and then restored.
            Rectangle clipRect = new Rectangle(0, (int)height, size.width - (1), size.height - (int)WmiPalette.FONT_SIZE);
            if (oldClip instanceof Rectangle) {
                clipRect = clipRect.intersection((Rectangle)oldClip);
            }
            
            g2.setClip(clipRect);
            gp = new GradientPaint(0, 0, topGradient, 0, size.height-3, bottomGradient);
            g2.setPaint(gp);
            g2.fillRect(0, 0, size.width, size.height);
            
            g2.setClip(oldClip);
        }
    }
    
    /**
     * Mouse listener that lets the user resize the palette vertically by dragging its bottom edge.
     */
    public static class PaletteResizeMouseInputAdapter extends MouseInputAdapter {
        private static final int MOUSE_VERTICAL_ALLOWANCE = 15;
        private static final Cursor DEFAULT_CURSOR = Cursor.getDefaultCursor();
        private static final Cursor RESIZE_CURSOR = new Cursor(Cursor.S_RESIZE_CURSOR);

        /**
         * These flags are static, so all palettes using this adapter share a single resize state.
         * Only one vertical resize can be tracked at a time.
         */
        private static boolean _isResizeCursorVisible = false;
        private static boolean _isResizing = false;
        private static int _verticalOffset = 0;
        
        
        public interface HeightChangeListener {
            public void onHeightChanged(WmiPalette palette, int height);
        }
        private final HeightChangeListener heightChangeListener;
        
        public PaletteResizeMouseInputAdapter(HeightChangeListener heightChangeListener) {
            this.heightChangeListener = heightChangeListener;
        }
        
        public void mouseMoved(MouseEvent e) {
            WmiPalette palette = (WmiPalette)e.getSource();
                        
            // The resize zone is the band within 15 px above or below the bottom edge, and only
            // while expanded.
            if (palette.isExpanded() && Math.abs(e.getY() - palette.getHeight()) <= MOUSE_VERTICAL_ALLOWANCE) {
                palette.setCursor(RESIZE_CURSOR);
                _isResizeCursorVisible = true;
            }
            else {
                // While a drag is in progress, the resize cursor is kept even when the pointer
                // leaves the edge zone.
                if (!_isResizing) {
                    palette.setCursor(DEFAULT_CURSOR);
                    _isResizeCursorVisible = false;
                }
            }        
        }
        
        public void mouseDragged(MouseEvent e) {
            WmiPalette palette = (WmiPalette)e.getSource();
            
            if (_isResizeCursorVisible) {
                _isResizing = true;
                
                // New content height is the current content height plus the cursor's distance past
                // the bottom edge, plus the press offset. With content 250, palette 300 and offset
                // 10, dragging to y=310 gives 250 + 10 + 10 = 270, that is 20 px for a 20 px move.
                int height = palette.getContent().getHeight() + e.getY() - palette.getHeight();
                height += _verticalOffset;      
                heightChangeListener.onHeightChanged(palette, height);

            }
            
        }
        
        
        public void mouseExited(MouseEvent e) {
            // Even though we have a listener waiting for the release of the
            // mouse, do NOT revert the cursor if the button is pressed.
            // The user is free to drag outside of our bounds.
            
            
            if ((e.getModifiersEx() & MouseEvent.BUTTON1_DOWN_MASK) == 0) {   
                ((WmiPalette)e.getSource()).setCursor(DEFAULT_CURSOR);
                _isResizeCursorVisible = false;
            }
        }
        
        @Override
        public void mouseReleased(MouseEvent e) {
            // This is registered, such that if a user presses the button outside the bounds of the component,
            // moves in the bounds, then possibly out again and presses up - the cursor still reverts.
            ((WmiPalette)e.getSource()).setCursor(DEFAULT_CURSOR);
            _isResizeCursorVisible = false;
            _isResizing = false;
        }
        
        
        public void mousePressed(MouseEvent e) {
            int y = e.getY();
            WmiPalette palette = (WmiPalette)e.getSource();
            int paletteHeight = palette.getHeight();

            if (palette.isExpanded() && Math.abs(paletteHeight - y) <= MOUSE_VERTICAL_ALLOWANCE) {
                // Remembers how far above the bottom edge the press landed, so the drag does not
                // snap the edge to the cursor. For example, pressing at y=290 on a 300 px palette
                // stores 10.
                _verticalOffset = paletteHeight - y;
            }            
        }
    }
}
