package com.tallezo.worksheet.components;

import com.tallezo.mathdoc.components.WmiScrollableToolBar;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;

/**
 * Base for toolbars tied to an editing context. Subclasses name their choice through
 * getAssociatedChoice, and the painting style follows JACK_CONTEXT_TOOLBAR_UI.
 */
public abstract class WmiContextToolBar extends WmiScrollableToolBar {

    private static final long serialVersionUID = 1L;
    /**
     * Controls if the context toolbar will be drawn with the Jack ui style
     */
    public static final boolean JACK_CONTEXT_TOOLBAR_UI;
    static {
        // True only when the jack.ui system property equals "true", ignoring case. It is read once
        // at class load, so later changes to the property have no effect.
        JACK_CONTEXT_TOOLBAR_UI = Boolean.getBoolean("jack.ui");
    }


    @Deprecated
    protected WmiContextToolBar() {
        super();
    }


    /**
     * Use full constructor
     */
    @Deprecated
    protected WmiContextToolBar(int size, boolean addBorder) {
        // Binds to whichever document view is active at construction time.
        this(size, addBorder, WmiMathDocumentView.getActiveDocumentView());
    }


    protected WmiContextToolBar(int size, boolean addBorder, WmiMathDocumentView documentView) {
        super(size, addBorder, documentView);
    }


    protected WmiContextToolBar(int size, boolean addBorder, WmiMathDocumentView documentView,
    // parameter used to differentiate constructor
        boolean ignoredBooleanParam) {
        super(size, addBorder, documentView, ignoredBooleanParam);
    }


    /**
     * Returns the equivalent ToolBarChoice enumeration that this context toolbar
     * applies to.
     */
    public abstract WmiCompositeToolBar.ToolBarChoice getAssociatedChoice();


    /**
     * Sync the context toolbar to a document view, if we are provided a view
     * composite. Else, update the buttons which will disable them on a null
     * view.
     * 
     * @param view
     */
    public void resyncToView(WmiView view) {
        updateButtonTools(view != null ? view.getDocumentView() : null);
    }


    /**
     * Called when entering the toolbar's context; resyncs the toolbar to the
     * given view.
     */
    public void enterContext(WmiView view) {
        resyncToView(view);
    }


    /**
     * Hook for subclasses upon exiting the toolbar's context.
     */
    public void exitContext() {}


    @Override
    public void setBorderPainted(boolean b) {
        super.setBorderPainted(b);
        // The Jack gradient fills every pixel, so the bar can report itself opaque. Opacity is not
        // reset when the border is turned off again.
        if (b && JACK_CONTEXT_TOOLBAR_UI) {
            setOpaque(true);
        }
    }

    @Override
    public int getPreferredButtonIconSize() {
        return -1;
    }

    /*
     * (non-Javadoc)
     * 
     * @see javax.swing.JComponent#paint(java.awt.Graphics)
     */
    @Override
    public void paint(Graphics graphics) {
        // Drawn after super.paint so the border lines sit on top of the child buttons.
        super.paint(graphics);

        if(isBorderPainted()) {
            if(JACK_CONTEXT_TOOLBAR_UI) {
                graphics.setColor(new Color(0xb4, 0xb4, 0xb4));
                graphics.drawLine(0, 0, getWidth(), 0);
            }
            else {
                graphics.setColor(Color.GRAY);
                // Width minus one keeps the right edge inside the bar. The bottom edge at y =
                // getHeight() falls outside it, so only the left, top and right lines show.
                graphics.drawRect(0, 0, getWidth() - 1, getHeight());
            }
        }
    }


    /*
     * (non-Javadoc)
     * 
     * @see javax.swing.JComponent#paintComponent(java.awt.Graphics)
     */
    @Override
    protected void paintComponent(Graphics g) {

        if(JACK_CONTEXT_TOOLBAR_UI) {
            // The upper band is half the height less 4, so a 40-pixel bar gets a 16-pixel upper
            // band and a 24-pixel lower one. Below 8 pixels the upper band is empty and the lower
            // gradient fills the whole bar.
            int barHeight = getHeight() / 2 - 4;
            // two vertical gradients: one for the upper bar, one for the lower bar
            Color topLeft = new Color(0xdf, 0xe3, 0xea);
            Color bottomLeft = new Color(0xb9, 0xc3, 0xd1);
            Color topRight = new Color(0x9d, 0xa9, 0xbb);
            Color bottomRight = new Color(0xc1, 0xca, 0xd6);
            Graphics2D g2 = (Graphics2D) g;
            GradientPaint topGradient = new GradientPaint(0, 0, topLeft, 0, barHeight, bottomLeft);
            g2.setPaint(topGradient);
            g2.fillRect(0, 0, getWidth(), barHeight);
            GradientPaint bottomGradient = new GradientPaint(0, barHeight, topRight, 0, getHeight(), bottomRight);
            g2.setPaint(bottomGradient);
            g2.fillRect(0, barHeight, getWidth(), getHeight() - barHeight);
        }
        else {
            // The Jack branch skips default painting because its gradient already covers the whole
            // area.
            super.paintComponent(g);
        }
    }

}
