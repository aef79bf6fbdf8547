package com.tallezo.mathdoc.components;

import java.awt.Graphics;
import java.awt.LayoutManager;

import javax.swing.JPanel;

/**
 * A {@link JPanel} that does not do any background painting.  This results in
 * the background being painted by the next opaque component in the hierarchy down.
 */
public class WmiTransparentPanel extends JPanel
{

    private static final long serialVersionUID = 0L;

    
    /**
     * Creates a new {@link WmiTransparentPanel} with the default
     * {@link LayoutManager}.
     */
    public WmiTransparentPanel()
    {
        super();
        // Non-opaque makes Swing repaint the components behind this one first.
        setOpaque( false );
    }

    
    /**
     * Creates a new {@link WmiTransparentPanel} with the specified
     * {@link LayoutManager}.
     * 
     * @param layout The {@link LayoutManager} to use.
     */
    public WmiTransparentPanel(LayoutManager layout)
    {
        super( layout );
        setOpaque( false );
    }


    /*
     * (non-Javadoc)
     * @see javax.swing.JComponent#paintComponent(java.awt.Graphics)
     */
    protected void paintComponent(Graphics g)
    {
        // Nothing to do...
    }


    /*
     * (non-Javadoc)
     * @see java.awt.Container#paint(java.awt.Graphics)
     */
    public void paint(Graphics g)
    {
        // Only children are drawn, so the panel's own border never appears.
        paintChildren( g );
    }

}
