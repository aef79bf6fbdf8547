/*
 * A JPanel that draws no background: both constructors make it non-opaque, and paint draws only
 * its children, skipping component and border painting.
 */
package com.tallezo.mathdoc.components;

import java.awt.Graphics;
import java.awt.LayoutManager;

import javax.swing.JPanel;

public class TransparentPanel extends JPanel
{
	public TransparentPanel()
	{
		super();
		setOpaque(false);
	}
	
	public TransparentPanel(LayoutManager manager)
	{
		super(manager);
		setOpaque(false);
	}

    protected void paintComponent(Graphics g)
    {
        // Nothing to paint, because we are not opaque
    }
    
    public void paint(Graphics g)
    {
        this.paintChildren(g);
    }
}
