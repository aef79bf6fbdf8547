/*
 * Paints a compact check box with a bevelled rounded square and a hand-drawn check mark, replacing
 * the default look. installUI makes the box transparent, sets bold 10-point black text, and gives
 * it a blank icon for every state so the stock icon is never drawn while the icon space stays
 * reserved. paint draws the label at a fixed offset and then calls paintIcon, which draws the box
 * through paintBevelBox and, when selected, the mark through paintCheckMark.
 */
package com.tallezo.worksheet.controller.drawing.hud;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;

import javax.swing.AbstractButton;
import javax.swing.ButtonModel;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.plaf.basic.BasicCheckBoxUI;

public class CheckBoxUI extends BasicCheckBoxUI{

    /**
     * The box is a 14 px square drawn 4 px below the top of the icon area.
     */
    private static final int CHECK_BOX_SIZE = 14;
    private static final int CHECK_BOX_Y_OFFSET = 4;
    
    /**
     * Draws four layers from the outside in: a gradient outer outline, a dark outline inset 1 px,
     * a glow fill inset 2 px, and a light shine line.
     */
    private static void paintBevelBox(Graphics2D g2, Rectangle drawBounds, boolean isPressed){
        Color softShadow = Color.LIGHT_GRAY;
        Color hardShadow = Color.DARK_GRAY.darker();
        Point start, end;
        start = new Point(drawBounds.x, drawBounds.y);
        end = new Point(drawBounds.x, drawBounds.y + drawBounds.height);
        
        //main outline
        g2.setPaint(new GradientPaint(start, Color.LIGHT_GRAY, end, Color.WHITE));
        g2.drawRoundRect(drawBounds.x, drawBounds.y, drawBounds.width - 1, drawBounds.height - 1, 6, 6);
        
        //inside outline
        start.y++;
        end.y--;
        g2.setColor(Color.DARK_GRAY);
        g2.drawRoundRect(drawBounds.x + 1, drawBounds.y + 1, drawBounds.width - 3, drawBounds.height - 3, 6, 6);
        
        //fill (with inside glow)
        start.y++;
        end.y--;
        // For a 14 px box at y, the fill gradient runs from y+2 to y+14-2-4 = y+8 and repeats
        // cyclically beyond that.
        end.y -= 4;
        // A pressed box starts the glow dark and fades to light gray, so it looks pushed in.
        Color glowRing = isPressed ? hardShadow : Color.LIGHT_GRAY.brighter();
        Color fill = Color.LIGHT_GRAY;
        g2.setPaint(new GradientPaint(start, glowRing, end, fill, true));
        g2.fillRoundRect(drawBounds.x + 2, drawBounds.y + 2, drawBounds.width - 5, drawBounds.height - 5, 6, 6);
        
        //bright shine
        g2.setColor(Color.LIGHT_GRAY);
        g2.drawLine(drawBounds.x + 3, drawBounds.y + 2, drawBounds.x + drawBounds.width - 4, drawBounds.y + 2);
        
    }

    /**
     * Draws a short stroke down to (x+6, y+8), then a long stroke from (x+7, y+8) up to
     * (x+width-2, y) for the mark's right arm.
     */
    private static void paintCheckMark(Graphics2D g2, Rectangle drawBounds){
        g2.setStroke(new BasicStroke(2));
        g2.setColor(Color.BLACK);
        g2.drawLine(drawBounds.x + 4, drawBounds.y + 5, drawBounds.x + 6, drawBounds.y + 8);
        g2.drawLine(drawBounds.x + 7, drawBounds.y + 8, drawBounds.x + drawBounds.width - 2, drawBounds.y);
    }
    
            
	public void installUI(JComponent c) {
		super.installUI(c);
	    JCheckBox cb = (JCheckBox)c;
		cb.setOpaque(false);
		cb.setForeground(Color.BLACK); 
	    cb.setFont(cb.getFont().deriveFont(Font.BOLD, 10.0f));
	    // The blank 14x18 ARGB image starts fully transparent, so it reserves space but shows
	    // nothing.
	    BufferedImage dummyIcon = new BufferedImage(CHECK_BOX_SIZE, CHECK_BOX_SIZE + 4, BufferedImage.TYPE_INT_ARGB);
	    ImageIcon icon = new ImageIcon(dummyIcon);
	    cb.setIcon(icon);
	    cb.setSelectedIcon(icon);
	    cb.setPressedIcon(icon);
	}
	
	/**
	 * The label's x is 4 + 0 + 14 = 18. Its baseline is the 22 px icon area height minus the font
	 * descent, so text bottoms line up with the icon area.
	 */
	public synchronized void paint(Graphics g, JComponent c) {
		AbstractButton b = (AbstractButton) c;

		//TODO this calculation of text position can and should be done better.
		String text = b.getText();
		int iconSize = 4;
		Rectangle iconBounds = new Rectangle(0, 0, 14, CHECK_BOX_SIZE + 8);
		g.setColor(b.getForeground());
		g.drawString(text, iconSize + iconBounds.x + iconBounds.width, iconBounds.height - g.getFontMetrics(b.getFont()).getDescent());
		paintIcon(g, b, iconBounds);
	}
	
	protected void paintIcon(Graphics g, AbstractButton b, Rectangle iconRect) {
		Color bg = new Color(0,0,0,0);
		// Only the vertical position is offset; the box's size always comes from CHECK_BOX_SIZE,
		// not from iconRect.
		Rectangle drawBounds = new Rectangle(iconRect.x, CHECK_BOX_Y_OFFSET + iconRect.y, CHECK_BOX_SIZE, CHECK_BOX_SIZE);
		Graphics2D g2 = (Graphics2D)g;
        ButtonModel model = b.getModel();
        
        //prepare the graphics object, fill it with background color, and paint the square.
        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g2.setColor(bg);
        g2.fillRect(0, 0, CHECK_BOX_SIZE, CHECK_BOX_SIZE + 8);
        paintBevelBox(g2, drawBounds, model.isPressed());
        
        //paint the check box glyph if it's supposed to be on.
        if(model.isSelected()){
            paintCheckMark(g2, drawBounds);
        }
    } 
	
}
