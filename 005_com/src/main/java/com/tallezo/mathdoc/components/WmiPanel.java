/*
 * Gives a JPanel that can stand wherever a WmiComponent is expected; each constructor only passes
 * its arguments to the matching JPanel constructor.
 */
package com.tallezo.mathdoc.components;

import java.awt.LayoutManager;

import javax.swing.JPanel;

/**
 * Represents a javax.swing.JPanel.
 */
public class WmiPanel extends JPanel implements WmiComponent
{		
	private static final long serialVersionUID = 1L;

	public WmiPanel(){
		super();
	}
    
    /**
     * isDoubleBuffered picks whether Swing paints through an offscreen buffer.
     */
    public WmiPanel(boolean isDoubleBuffered){
		super(isDoubleBuffered);
	}
    
    public WmiPanel(LayoutManager layout, boolean isDoubleBuffered){
		super(layout, isDoubleBuffered);
	}
    
    public WmiPanel(LayoutManager layout){
		super(layout);
	}
	
	/**
	 * Dispose this component
	 */
	public void dispose()
	{
		
	}

	
}
