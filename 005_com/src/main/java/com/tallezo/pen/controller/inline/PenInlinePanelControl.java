package com.tallezo.pen.controller.inline;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Rectangle;

import javax.swing.JComponent;
import javax.swing.JPanel;

/**
 * <p>
 * An implementation of {@link PenInlineComponentControl} that displays a
 * {@link JPanel} containing other controls. Because PenInlineControls are not
 * themselves JPanel or JComponent subtypes, they need to be wrapped before they
 * can be used by other controls. A PenInlinePanelControl simplifies doing this,
 * by providing a generic means for laying out multiple controls at once
 * 
 * </p>
 * 
 */
public class PenInlinePanelControl extends PenInlineComponentControl {

	/** Store the array of controls to be created */
	private PenInlineComponentControl[] controls = null;

	/**
	 * The number of pixels between each gridbag cell when laying out the panel.
	 * This value can be changed via the {@link #setPadding(int)} method.
	 */
	private int padding = 5;

	/**
	 * Create a new instance of {@link PenInlinePanelControl}
	 * 
	 * @param controls
	 *            an array of {@link PenInlineControl PenInlineControls} to
	 *            embed in the panel
	 */
	public PenInlinePanelControl(PenInlineComponentControl[] controls) {
		super();
		this.controls = controls;
	}

	/**
	 * {@inheritDoc}
	 */
	public JComponent createComponent() {
		JPanel panel = new JPanel();
		// The panel is not opaque, so its background is not filled and the canvas shows between
		// the children.
		panel.setOpaque(false);
		panel.setBackground(Color.BLUE);
		panel.setLayout(new GridBagLayout());
		final GridBagConstraints gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = 0;
		gbc.fill = GridBagConstraints.BOTH;
		// ipadx widens each child's cell by padding pixels, and layout adds the same amount for
		// each child so that the two sizes agree.
		gbc.ipadx = padding;

		// Padding is read here when the panel is built. A setPadding call after attach changes
		// only the width sum in layout, not the cells.
		for (int i = 0; i < controls.length; i++) {
			// Each child takes this panel's views before it builds its component. All children go
			// in row 0, one column further right each time.
			controls[i].setParent(this);
			panel.add(controls[i].createComponent(), gbc);
			gbc.gridx++;
		}

		return panel;
	}

	/**
	 * {@inheritDoc}
	 */
	public void layout(Rectangle viewBounds) {
		int totalWidth = 0;
		int maxHeight = 0;
		// For example, children of 40x20 and 60x30 with padding 5 give a panel of 110x30.
		for (int i = 0; i < component.getComponentCount(); i++) {
			Dimension bounds = ((JComponent) component.getComponent(i)).getPreferredSize();
			totalWidth += bounds.width + padding;
			maxHeight = Math.max(maxHeight, bounds.height);
		}

		component.setSize(totalWidth, maxHeight);
		component.invalidate();
		component.validate();
	}

	/**
	 * {@inheritDoc}
	 */
	public void setComponentPositionRelativeToView(int x, int y) {
		super.setComponentPositionRelativeToView(x, y);
	}

	/**
	 * Sets the number of pixels between each gridbag cell when laying out the
	 * panel.
	 * 
	 * @param padding
	 *            the number of pixels between each gridbag cell when laying out
	 *            the panel.
	 */
	public void setPadding(int padding) {
		this.padding = padding;
	}
}
