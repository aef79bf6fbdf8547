/*
 * Draws a small toggle button as a shaded triangle that points right when closed, points down when
 * selected (open) and takes a slanted in-between shape while pressed. One shared UI delegate does
 * all the painting, and updateUI and setUI both insist on it, so a look-and-feel change cannot
 * swap in another button UI. The delegate fixes the size at DIM and draws the triangle in a
 * 12-unit box scaled by the font scale.
 */
package com.tallezo.mathdoc.components;

import com.tallezo.mathdoc.font.WmiFontMetrics;
import com.tallezo.mathdoc.font.WmiFontResolver;
import com.tallezo.util.graphics2d.RadialGradientPaint;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;

import javax.swing.JComponent;
import javax.swing.JToggleButton;
import javax.swing.plaf.ButtonUI;
import javax.swing.plaf.basic.BasicToggleButtonUI;

public class WmiDisclosureTriangle extends JToggleButton {
	private static final long serialVersionUID = 0L;

	/**
	 * Square whose side equals the label font size, so the button matches label text height.
	 */
	private final static Dimension DIM = new Dimension(WmiFontResolver.LABEL_FONT_SIZE, WmiFontResolver.LABEL_FONT_SIZE);
	
	public WmiDisclosureTriangle(boolean selected){
		super();
		this.setSelected(selected);
		this.updateUI();
		this.setForeground(Color.DARK_GRAY);
	}

	public void updateUI(){
		if(!(this.getUI() instanceof DisclosureTriangleUI)){
			super.setUI(DisclosureTriangleUI.getInstance());
		}
	}
	
	/**
	 * Any other delegate passed in is replaced by the shared triangle delegate.
	 */
	public void setUI(ButtonUI ui){
		if(ui instanceof DisclosureTriangleUI){
			super.setUI(ui);
		}else{
			super.setUI(DisclosureTriangleUI.getInstance());
		}
	}
	
	private static class DisclosureTriangleUI extends BasicToggleButtonUI{
		
		/**
		 * Created on the first getInstance call and then shared by every triangle.
		 */
		private static DisclosureTriangleUI instance = null;
		
		private static final int[] CLOSED_X_POINTS = {2, 10, 2};
		private static final int[] CLOSED_Y_POINTS = {1, 6, 11};
		private static final int[] OPEN_X_POINTS = {0, 5, 10};
		private static final int[] OPEN_Y_POINTS = {3, 12, 3};
		private static final int[] ARMED_X_POINTS = {0, 8, 9};
		private static final int[] ARMED_Y_POINTS = {6, 1, 11};
		
		public void installUI(JComponent c){
			super.installUI(c);
			// Non-opaque with no border, and equal minimum, maximum and preferred sizes, so
			// layouts cannot stretch or shrink it.
			c.setOpaque(false);
			c.setMinimumSize(DIM);
			c.setMaximumSize(DIM);
			c.setPreferredSize(DIM);
			c.setBorder(null);
		}
		
		public void paint(Graphics g, JComponent c){
			WmiDisclosureTriangle tri = (WmiDisclosureTriangle) c;
			JToggleButton.ToggleButtonModel model = (JToggleButton.ToggleButtonModel) tri.getModel();
			
			// Works on a copy so the scale and paint set below do not leak into the caller's
			// graphics; the copy is disposed at the end.
			Graphics2D g2d = (Graphics2D) g.create();
			WmiFontMetrics.setRenderingHints(g2d);
			
			int[] xPoints;
			int[] yPoints;
			// Armed is tested first, so a pressed button shows the slanted shape whether it is
			// open or closed.
			if(model.isArmed()){
				xPoints = ARMED_X_POINTS;
				yPoints = ARMED_Y_POINTS;
			}else if(model.isSelected()){
				xPoints = OPEN_X_POINTS;
				yPoints = OPEN_Y_POINTS;
			}else{
				xPoints = CLOSED_X_POINTS;
				yPoints = CLOSED_Y_POINTS;
			}
			
			/* Make a unique gradient for the shape & ensure its light source is oriented to the
			 * upper left. */
			Color light = tri.getForeground().brighter();
			Color dark = tri.getForeground().darker();
			RadialGradientPaint gradient = new RadialGradientPaint(new Rectangle(-2, -1, 12, 12), light, dark);
			
			double scale = WmiFontResolver.FONT_SCALE;
			// Scaling comes before the paint is set, so the gradient rectangle and the points
			// share the same unscaled units; with a scale of 2 the 12-unit triangle covers about
			// 24 pixels.
			g2d.scale(scale, scale);
			
			g2d.setPaint(gradient);
			g2d.fillPolygon(xPoints, yPoints, 3);
			g2d.setColor(Color.DARK_GRAY);
			g2d.drawPolygon(xPoints, yPoints, 3);
			g2d.dispose();
		}
		
		static public DisclosureTriangleUI getInstance(){
			if(instance == null){
				instance = new DisclosureTriangleUI();
			}
			return instance;
		}
	}
}
