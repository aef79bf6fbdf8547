package com.tallezo.worksheet.components;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.LayoutManager;
import java.awt.Rectangle;

/**
 *  Lays out the header, separator and body children of the
 *  WmiTabDropDownPanel by setting their bounds directly.
 *
 */
class ComponentLayout implements LayoutManager
{
	/**
	 * The owning WmiTabDropDownPanel instance.
	 */
    private final WmiTabDropDownPanel owner;

	/**
	 * Constructor
	 * @param owner The owning WmiTabDropDownPanel instance.
	 */
    private ComponentLayout(WmiTabDropDownPanel owner) {
    	this.owner = owner;
    }

	/**
	 * Do nothing.
	 * @see java.awt.LayoutManager#addLayoutComponent(java.lang.String,
	 *      java.awt.Component)
	 */
	public void addLayoutComponent(String name, Component comp)
	{
	}

	/**
	 * For each of the three main children, set the bounds.
	 * 
	 * @see java.awt.LayoutManager#layoutContainer(java.awt.Container)
	 */
	public void layoutContainer(Container parent)
	{
        // The parent's bounds
        Rectangle parentBounds = parent.getBounds();

        // Start with the header
        int headerHeight = WmiTabDropDownPanel.getHeaderPanel(this.owner).getComponentCount() > 0 ? 19 : 0;
        // The header is 19 pixels tall only when it has children. Otherwise it takes no space.
        WmiTabDropDownPanel.getHeaderPanel(this.owner).setBounds(0, 0, parentBounds.width, headerHeight);

        // The separator only takes space while the context toolbar is visible
        int separatorHeight = 0;
        if (this.owner.isContextToolbarVisible()) {
            separatorHeight = WmiTabDropDownPanel.getSeparatorPanel(this.owner).getPreferredSize().height;
        }

        // The separator sits directly below the header. It has zero height while the context
        // toolbar is hidden.
        WmiTabDropDownPanel.getSeparatorPanel(this.owner).setBounds(0, headerHeight, parentBounds.width, separatorHeight);

        // And finally, the body
        WmiTabDropDownPanel.getBodyPanel(this.owner).setBounds(0, headerHeight + separatorHeight, parentBounds.width, parentBounds.height - headerHeight - separatorHeight);

        // Keep the active worksheet scroll pane laid out
        Component wsError = this.owner.getActiveDisplay();
        // Every layout pass lays out the active worksheet scroll pane.
        if (wsError instanceof DocumentLayouter) {
            ((DocumentLayouter) wsError).layoutDocumentView();
        }

        // Runs after all child bounds are set, so the control check sees the new sizes.
        if (WmiTabDropDownPanel.isEventsEnabled(this.owner)) {
            WmiTabDropDownPanel.checkControls(this.owner);
        }
	}

	/**
	 * Return a zero size, since this is what absolute positioning makes sense.
	 * @see java.awt.LayoutManager#minimumLayoutSize(java.awt.Container)
	 */
	public Dimension minimumLayoutSize(Container parent)
	{
		// Children are positioned absolutely, so no minimum is imposed.
		return new Dimension(0, 0);
	}

	/**
	 * The preferred size is the container's current size.
	 * 
	 * @see java.awt.LayoutManager#preferredLayoutSize(java.awt.Container)
	 */
	public Dimension preferredLayoutSize(Container parent)
	{
		// Returning the current size means this layout never asks the parent for more or less
		// space.
		return parent.getSize();
	}

	/**
	 * Do nothing.
	 * @see java.awt.LayoutManager#removeLayoutComponent(java.awt.Component)
	 */
	public void removeLayoutComponent(Component comp)
	{
	}
	
}
