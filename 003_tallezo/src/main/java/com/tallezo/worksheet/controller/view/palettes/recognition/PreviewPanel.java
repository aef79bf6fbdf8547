package com.tallezo.worksheet.controller.view.palettes.recognition;

import com.tallezo.mathdoc.platform.PlatformButtonUIFactory;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.worksheet.help.WmiHelpManager;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Composite;
import java.awt.Dimension;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * The "Technology Preview" panel shown on the handwriting palettes
 */
class PreviewPanel extends JPanel {
	/**
	 * Starts at 0, so the panel paints fully transparent until setAlpha is called with a positive
	 * value. It must stay within 0 to 1, since AlphaComposite rejects values outside that range.
	 */
	private float alpha;

	/**
	 * Reference to the palette that holds this panel
	 */
	private final WmiHandwritingPalette palette;
	
	
	/**
	 * Creates a new preview panel for the given palette
	 * 
	 * @param palette The palette that is holding this panel
	 */
	public PreviewPanel(WmiHandwritingPalette palette) {
		super();
		
		this.palette = palette;
		
		// Create the components
		WmiResourcePackage strings = this.palette.getConfiguration();
		JLabel label = new JLabel(strings.getStringForKey("TechPreview.label"));
		
		// Set the size of the panel
		this.setPreferredSize(new Dimension(100,30));
		
		// Add the label and button to the panel
		JButton button = new JButton(strings.getStringForKey("MoreInfo.label"));
		
		this.add(label);
		this.add(button);
		
		// Listen for clicks of the "More Info" button so that we can
		// open the help topic
		button.setUI(PlatformButtonUIFactory.create());
		button.setFont(button.getFont().deriveFont(10f));
		button.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent arg0) {
				WmiHelpManager.getInstance().displayHelpPage("worksheet/expressions/handwritingpalette");
			}
		});

		
		// Set the layout to be the given preview layout
		this.setLayout(new TechPreviewLayout(this, button, label));
	}

	
	/**
	 * The alpha with which to render the component
	 */
	public void setAlpha(float alpha) {
		this.alpha = alpha;
	}
	
	
	/**
	 * Paints a gradient background with a lighter top half
	 */
	protected void paintComponent(Graphics g) {
		Graphics2D g2 = (Graphics2D)g;
		
		// Any changes to alpha or other graphics properties should be 
		// avoided or restored
		Shape clip = g2.getClip();
		
		// Intersects the existing clip with the panel bounds. The saved clip is put back at the
		// end.
		g2.clipRect(0, 0, this.getWidth(), this.getHeight());
		
		Composite originalComposite;
		
		// Below 1 the panel is painted translucently over whatever is beneath it. At 1 the current
		// composite is used unchanged.
		if (alpha < 1f) {
			originalComposite = AlphaComposite.getInstance(
					AlphaComposite.SRC_OVER, alpha);
			
			g2.setComposite(originalComposite);
		}
		else {
			originalComposite = g2.getComposite();
		}
		
		// Render the panel
		
		g2.setRenderingHint(
				RenderingHints.KEY_ANTIALIASING, 
				RenderingHints.VALUE_ANTIALIAS_ON);
		
		g2.setPaint(new GradientPaint(0, 0, Color.LIGHT_GRAY, 0, getHeight(), 
				new Color(240, 240, 240)));
		
		g2.fillRect(0, 0, getWidth(), getHeight());
		
		// Add a slight white tint over the top half
		g2.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, alpha*.5f));
		
		g2.setColor(Color.WHITE);
		g2.fillRect(0, 0, getWidth(), getHeight()/2);
		
		g2.setComposite(originalComposite);
		g2.setClip(clip);
	}
}
