package com.tallezo.worksheet.controller.view.palettes.recognition;

import com.tallezo.mathdoc.components.EmptyLayoutManager;

import java.awt.Container;
import java.awt.Dimension;

import javax.swing.JButton;
import javax.swing.JLabel;

/**
 * Lays out the components in the preview window area on one of the handwriting
 * palettes
 */
class TechPreviewLayout extends EmptyLayoutManager {
	/** Reference to the outer preview panel */
	private final PreviewPanel panel;
	
	/** The reference to the "More Info" button */
	private final JButton button;
	
	/** The label that contains "Technology Preview" */
	private final JLabel label;
	
	
	/**
	 * Creates a new layout for the given preview panel, using the given
	 * button and label
	 * 
	 * @param panel Reference to the outer preview panel
	 * @param button Sets the reference to the "More Info" button
	 * @param label Sets the label that contains "Technology Preview"
	 */
	TechPreviewLayout(PreviewPanel panel, JButton button, JLabel label) {
		super();
		
		this.panel = panel;
		this.button = button;
		this.label = label;
	}
	
	
	/**
	 * Lays out the preview panel
	 * 
	 * @param parent The panel to lay out the children for
	 */
	public void layoutContainer(Container parent) {
		Dimension buttonSize = button.getPreferredSize();
		Dimension panelSize = parent.getSize();
		
		// Left x of the button, 4px in from the right edge. For a 300x30 panel with an 80x20
		// button, the button goes at x 216, y 5.
		int buttonRight = panelSize.width - buttonSize.width - 4;
		int buttonTop = (panelSize.height - buttonSize.height)/2;
		
		// Place the button on the right side, roughly in the middle
		// of the panel
		button.setBounds(buttonRight, buttonTop, buttonSize.width, 
				buttonSize.height);
		
		Dimension labelSize = label.getPreferredSize();
		
		int labelTop = (panelSize.height - labelSize.height)/2;
		// The label starts at x 8 and is capped at panel width minus button width minus 16. In the
		// same example it is at most 204 wide and ends by x 212, 4px before the button at 216.
		int labelWidth = Math.min(labelSize.width, 
				panelSize.width - buttonSize.width - 16);
		
		// Place the label on the left side, roughly in the middle
		// of the panel, but do not allow the label to overlap with the
		// button. Ensure there is at least 4px of space between them
		label.setBounds(8, labelTop, labelWidth, labelSize.height);
	}
}
