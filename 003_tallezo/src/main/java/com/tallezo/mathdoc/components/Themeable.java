/*
 * Contract for components that take a color and support update, reset and release.
 */
package com.tallezo.mathdoc.components;

import java.awt.Color;

public interface Themeable {
    
	public void setColor(Color color);
    
    public void update();
    
    public void reset();
    
    public void release();
}
