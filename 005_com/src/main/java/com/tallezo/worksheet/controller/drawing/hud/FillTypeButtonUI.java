/*
 * Paints toggle buttons meant to sit side by side as one segmented control. The client property
 * under ROUND_KEY decides which end, if any, gets rounded corners. paint fills a vertical
 * gradient, darker when the button is active, then draws the outline and hands text drawing to the
 * superclass, which calls paintText. Focus painting is turned off.
 */
package com.tallezo.worksheet.controller.drawing.hud;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.geom.RoundRectangle2D;

import javax.swing.AbstractButton;
import javax.swing.ButtonModel;
import javax.swing.JComponent;
import javax.swing.JToggleButton;
import javax.swing.plaf.basic.BasicToggleButtonUI;

public class FillTypeButtonUI extends BasicToggleButtonUI {
	public static final String ROUND_KEY = "roundness";
	public static final String LEFT_SIDE_ROUND_VALUE = "round-left";
	public static final String RIGHT_SIDE_ROUND_VALUE = "round-right";
	public static final String NOT_ROUND_VALUE = "not-round";
	
	
	public void installUI(JComponent c) {
		super.installUI(c);
		c.setOpaque(false);
		c.setFont(c.getFont().deriveFont(10.0f));
		c.setBorder(null);
	}
	

	public void paint(Graphics g, JComponent c) {
		JToggleButton b = (JToggleButton) c;
		ButtonModel model = b.getModel();
		// The button counts as pressed if it is armed, pressed or selected.
		boolean pressed = !(!model.isArmed() &&
				!model.isPressed() &&
				!model.isSelected());
		
		Object roundnessClientProperty = c.getClientProperty(ROUND_KEY);
		
		GradientPaint content;
		RoundRectangle2D roundedShape = null, border = null;
		Graphics2D g2 = (Graphics2D)g;
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		// The values are compared with ==, so the property must hold these exact constant
		// instances.
		if(roundnessClientProperty == LEFT_SIDE_ROUND_VALUE){
			// Making the shape 12 px wider than the button pushes its right corners past the edge,
			// so only the left side shows rounded corners.
			roundedShape = new RoundRectangle2D.Float(0, 0, c.getWidth() + 12, c.getHeight() - 1, 12, 12);
			border = new RoundRectangle2D.Float(1, 1, c.getWidth() + 12, c.getHeight() - 2, 12, 12);

		}else if(roundnessClientProperty == RIGHT_SIDE_ROUND_VALUE){
			// Starting at -13 hides the left corners, so only the right end shows rounded, e.g. a
			// 40 px button's shape spans -13 to 39.
			roundedShape = new RoundRectangle2D.Float(-13, 0, c.getWidth() + 12, c.getHeight() - 1, 12, 12);
			border = new RoundRectangle2D.Float(-13, 1, c.getWidth() + 12, c.getHeight() - 2, 12, 12);
		}
		
		if(pressed){
			content = new GradientPaint(new Point(0, 0), Color.GRAY, new Point(0, c.getHeight()), Color.GRAY.brighter());
		}else{
			content = new GradientPaint(new Point(0, 0), Color.LIGHT_GRAY.brighter(), new Point(0, c.getHeight()), Color.LIGHT_GRAY);
		}
		
		g2.setPaint(content);
		if(border != null){
			g2.fill(border);
		}else{
			// With no roundness set, fill inside a 1 px margin and draw four straight edges.
			g2.fillRect(1, 1, c.getWidth() - 2, c.getHeight() - 2); 
		}
		
		//border
		g2.setColor(Color.GRAY.darker());
		if(roundedShape != null){
			g2.draw(roundedShape);
		}else{
			g2.drawLine(0, 0, 0, c.getHeight());
			g2.drawLine(0, 0, c.getWidth(), 0);
			g2.drawLine(c.getWidth() - 1, 0, c.getWidth() - 1, c.getHeight());
			g2.drawLine(0, c.getHeight() - 1, c.getWidth(), c.getHeight() - 1);
		}
		super.paint(g, c);
	}
	

	protected void paintFocus(Graphics g, AbstractButton b,
			Rectangle viewRect, Rectangle textRect, Rectangle iconRect) {}
	
	
	protected void paintText(Graphics g, AbstractButton b, Rectangle textRect,
			String text) {
		ButtonModel model = b.getModel();
		if(model.isSelected() || model.isPressed()){
			g.setColor(Color.WHITE);
		}else{
			g.setColor(Color.BLACK);
		}
		// Active buttons use white text; the baseline sits 3 px above the bottom of the text
		// rectangle.
		g.drawString(text, textRect.x, textRect.y + textRect.height - 3);
	}
	
	
}
