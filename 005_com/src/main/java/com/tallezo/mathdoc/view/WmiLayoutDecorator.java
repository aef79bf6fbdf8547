package com.tallezo.mathdoc.view;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;

import javax.swing.JComponent;
import javax.swing.JViewport;

/**
 * Base class for components that decorate a document layout.
 */
public abstract class WmiLayoutDecorator extends JComponent
{

	protected WmiLayoutDecorator( )
	{

    }

	/**
	 * Provides the bounding box of the current visible region of the viewport.
	 * Note that not all documents are in viewports, so this may return null.
	 * @return a rectangle that represents the current visible region of the
	 *		viewport in document view coordinates.
	 */
	public Rectangle getVisibleRegion()
	{
		Rectangle region = null;

		// Only a JViewport parent gives a region; any other parent, or no parent at all, leaves
		// the result null.
		Container p = this.getParent();

		if ( p instanceof JViewport )
		{
			region = ( ( JViewport )p ).getViewRect();
		}

		return region;
	}


	/**
	 * This method is used to allow the layout to change the height of this
	 * view.
	 */
	public void setHeight( int height )
	{
		// getWidth() always returns leftIndent(), so this also resets the component width to the
		// indent.
		this.setSize( this.getWidth(), height );
	}

   /**
     * @return The preferred size (really the minimum size
     *  if not in a scroll pane).
     */
    public Dimension getPreferredSize()
    {
        // The preferred size is the current size, and its width is always leftIndent() because of
        // the getWidth() override.
        return new Dimension( this.getWidth(), this.getHeight() );
    }

	/**
	 * The width of the decorator is its left indent.
	 */
	public int getWidth()
	{
		return this.leftIndent();
	}

	public abstract int leftIndent();

	public abstract void layoutView();

	public abstract void draw( Graphics graphics, WmiRenderContext context,
				Rectangle damaged );

	public abstract void release();
}
