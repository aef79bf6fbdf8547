package com.tallezo.worksheet.components;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.LayoutManager;
import java.awt.Rectangle;

/**
 *  Lays out the header, separator and body children of the
 *  MenuButtonBar by setting their bounds directly.
 *
 */
class ComponentLayout implements LayoutManager
{
	/**
	 * The owning MenuButtonBar instance.
	 */
    private final MenuButtonBar owner;

	/**
	 * Constructor
	 * @param owner The owning MenuButtonBar instance.
	 */
    private ComponentLayout(MenuButtonBar owner) {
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
        int headerHeight = MenuButtonBar.getHeaderPanel(this.owner).getComponentCount() > 0 ? 19 : 0;
        // The header is 19 pixels tall only when it has children. Otherwise it takes no space.
        MenuButtonBar.getHeaderPanel(this.owner).setBounds(0, 0, parentBounds.width, headerHeight);

        // The separator only takes space when the settings make it visible
        int separatorHeight = 0;
        if (MenuButtonBar.getMenuModel(this.owner).getSettings().isVisible()) {
            separatorHeight = MenuButtonBar.getSeparatorPanel(this.owner).getPreferredSize().height;
        }

        // The separator sits directly below the header. It has zero height when the settings hide
        // it.
        MenuButtonBar.getSeparatorPanel(this.owner).setBounds(0, headerHeight, parentBounds.width, separatorHeight);

        // And finally, the body
        MenuButtonBar.getBodyPanel(this.owner).setBounds(0, headerHeight + separatorHeight, parentBounds.width, parentBounds.height - headerHeight - separatorHeight);

        // Keep the active worksheet scroll pane laid out
        Component wsError = this.owner.getActiveComponent();
        // Every layout pass schedules a layout of the active worksheet scroll pane.
        if (wsError instanceof WorksheetScrollPane) {
            ((WorksheetScrollPane) wsError).scheduleLayout();
        }

        // Runs after all child bounds are set, so the pending update sees the new sizes.
        if (MenuButtonBar.isLayoutPending(this.owner)) {
            MenuButtonBar.updateLayout(this.owner);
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
