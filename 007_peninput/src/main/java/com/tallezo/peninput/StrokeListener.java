package com.tallezo.peninput;

import java.awt.Graphics;

/*
*  Stroke listeners listen for strokes that are being drawn
*  on some input. This could be a moving pen or a moving mouse;
*  listeners don't have to know.
*/

public interface StrokeListener {
	/**
	 * All methods return void, so a listener cannot refuse or change what is dispatched.
	 */
	public void stroke(Stroke s);
	public void drawStroke(int x, int y, int w, int h);
	public void paint(Graphics g);
	public void eraseStroke(Stroke s);
	public void clear();
}
