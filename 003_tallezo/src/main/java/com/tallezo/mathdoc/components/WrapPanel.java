package com.tallezo.mathdoc.components;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Insets;
import java.awt.LayoutManager;

/**
 * A panel that wraps its contents much like JTextArea does with JLabels within a single line
 */
public class WrapPanel extends TransparentPanel {

	/**
	 * Cell size used by the uniform layout when there is no preferred cell size and no child
	 * components.
	 */
	private static Dimension defaultCellSize = new Dimension(5, 5);

	private boolean uniformSize;

    private Dimension preferredCellSize;

    /**
	 * WrapPanel constructor, centered alignment
	 * 
	 * @param vgap
	 *            vertical gap between adjacent cells
	 * @param hgap
	 *            horizontal gap between adjacent cells
	 * @param uniformSize
	 *            if true all cells have the size of the first cell
	 */
	public WrapPanel(int vgap, int hgap, final boolean uniformSize) 
	{
		this( vgap, hgap, uniformSize, FlowLayout.CENTER );
	}
	
    /**
	 * WrapPanel constructor, with specified alignment
	 * 
	 * @param vgap
	 *            vertical gap between adjacent cells
	 * @param hgap
	 *            horizontal gap between adjacent cells
	 * @param uniformSize
	 *            if true all cells have the size of the first cell
     * @param alignment
     *            alignment hint
	 */
	public WrapPanel(int vgap, int hgap, final boolean uniformSize, final int alignment) 
		{
		// Flow layout that packs visible children into rows, then centres each child vertically on
		// the row's largest half height.
		setLayout(new FlowLayout(alignment, hgap, vgap){

			/**
			 * Positions the elements in the specified row according to the
			 * alignment, if there is any slack, after aligning them vertically.
			 * 
			 * @param target
			 *            the container whose components are moved
			 * @param x
			 *            the x coordinate
			 * @param y
			 *            the y coordinate
			 * @param slack
			 *            the unused width of the row
			 * @param maxHeight
			 *            the height of the row
			 * @param start
			 *            the beginning of the row
			 * @param end
			 *            the ending of the row
			 * @param ltr
			 *            true for left-to-right orientation
			 */
			protected void layoutRow(Container target, int x, int y, int slack,
					int maxHeight, int start, int end, boolean ltr) {
				synchronized (target.getTreeLock()) {
					// Spreads the row's unused width according to the alignment. LEADING adds
					// nothing. For right-to-left rows, positions are mirrored below.
					switch (getAlignment()) {
					case LEFT:
						x += ltr ? 0 : slack;
						break;
					case CENTER:
						x += slack /2;
						break;
					case RIGHT:
						x += (ltr ? slack : 0);
						break;
					case LEADING:
						break;
					case TRAILING:
						x += slack;
						break;
					}
					// Sets each component's y first. The loop below changes only x and keeps that
					// y.
					alignRowVertically(target, start, end, y, true);
					for (int i = start ; i < end ; i++) {
						Component m = target.getComponent(i);
						if (m.isVisible()) {
							// Reads back the y just set by alignRowVertically.
							int cy = m.getY(); // sorry for the hack
							if (ltr) {
								m.setLocation(x, cy);
							} else {
								// Right-to-left: x is measured from the container's right edge.
								m.setLocation(target.getWidth() - x - m.getWidth(), cy);
							}
							// Invisible components take up no width.
							x += m.getWidth() + getHgap();
						}
					}
				}
			}

			/**
			 * Lays out the container, wrapping its visible components into rows.
			 * 
			 * @param target
			 *            the container to lay out
			 */
			public void layoutContainer(Container target) {
				synchronized (target.getTreeLock()) {
					Insets insets = target.getInsets();
					int hgap = getHgap();
					int vgap = getVgap();
					// Usable width excludes the insets and one hgap on each side, matching rows
					// that start at insets.left + hgap.
					int maxwidth = target.getWidth() - (insets.left+insets.right) - 2*hgap ;
					int nmembers = target.getComponentCount();
					int x = 0, y = insets.top + vgap;
					int rowh = 0, start = 0;

					boolean ltr = target.getComponentOrientation().isLeftToRight();

					for (int i = 0; i < nmembers; i++) {
						Component m = target.getComponent(i);
						if (m.isVisible()) {
							Dimension d = m.getPreferredSize();
							// Sizes each component before placement, because alignRowVertically
							// reads current heights, not preferred ones.
							m.setSize(d.width, d.height);

							// x == 0 means the row is empty. The first component always goes in,
							// even if it is wider than maxwidth, so an oversized component gets
							// its own row instead of leaving an empty one.
							if ((x == 0) || ((x + d.width) <= maxwidth)) {
								if (x > 0) {
									x += hgap;
								}
								x += d.width;
								rowh = Math.max(rowh, d.height);
							} else {
								// Closes the finished row. Slack is the width the row did not use.
								layoutRow(target, insets.left + hgap, y, maxwidth - x, rowh,
								          start, i, ltr);
								x = d.width;
								y += vgap + rowh;
								rowh = d.height;
								start = i;
							}
						}
					}
					// The last row is always laid out, even when it is only partly filled.
					layoutRow(target, insets.left + hgap, y, maxwidth - x, rowh, start,
					          nmembers, ltr);
				}
			}

		});
		this.uniformSize = uniformSize;
		setOpaque(false);
	}

	/**
	 * Overriden to provide the minimum size of this component.
	 * 
	 * @return the minimum size of this component
	 * 
	 * @see javax.swing.JComponent#getMinimumSize()
	 */
	public Dimension getMinimumSize()
	{
		// Minimum equals preferred, so the panel is never squeezed below its wrapped height.
		return getPreferredSize();
	}

	/**
	 * Overriden to compute the preferred size of this component
	 * 
	 * @return the preferred size of this component
	 * 
	 * @see javax.swing.JComponent#getPreferredSize()
	 */
	public Dimension getPreferredSize()
	{
		Dimension dim;

		synchronized (getTreeLock())
		{
			int hgap=0;
			int vgap = 0;

			LayoutManager layoutManager = getLayout();
			// Gaps are read only from a FlowLayout. Any other layout manager gives zero gaps.
			if ( layoutManager instanceof FlowLayout) {
				hgap = ((FlowLayout) layoutManager).getHgap();
				vgap = ((FlowLayout) layoutManager).getVgap();
			}

			if (uniformSize)
			{
				dim = computeUniformSize(hgap, vgap);
			}
			else
			{
				dim = computeWrappedSize(hgap, vgap);
			}
		}
		return dim;
	}

	protected Dimension getDefaultCellSize() {
		return WrapPanel.defaultCellSize;
	}
	
	/**
	 * 0 when there is no parent. Callers use this width as the wrapping limit.
	 */
	protected int getParentWidth(){
		Component parent = getParent();
		return parent != null ? parent.getWidth() : 0;
	}
	
	protected Dimension computeUniformSize(int hgap, int vgap) {
		return computeUniformSizeForCount(hgap, vgap, getComponentCount());
	}
	
	/**
	 * Cell size comes from preferredCellSize, then from the first child's preferred size, then
	 * from the default. Example: parent width 200, cell width 40, hgap 10 gives 4 columns; 9
	 * components need 3 rows, so height is 3 * (cellHeight + vgap).
	 */
	protected Dimension computeUniformSizeForCount(int hgap, int vgap, int componentCount) {
        Dimension cellSize;
        if (preferredCellSize != null) {
            cellSize = preferredCellSize;
        } else if (getComponentCount() > 0){
            cellSize = getComponent(0).getPreferredSize();
        }else{
            cellSize = getDefaultCellSize();
        }
		int cellWidth = cellSize.width;
        int cellHeight = cellSize.height;

        // Keeps the column division below away from a zero or negative cell width.
        if (cellWidth < 1) {
			cellWidth = 32;
		}

		int parentWidth = getParentWidth();
		// A panel with no parent, or one not yet sized, is measured against 32 pixels.
		if(parentWidth < 1){
			parentWidth = 32;
		}
			
		int columnCount = Math.max(parentWidth/(cellWidth + hgap), 1);
		int rowCount = componentCount / columnCount;
		if(componentCount % columnCount != 0){
			rowCount++;
		}

		// Always at least one row, so an empty panel still has height.
		rowCount = Math.max(rowCount, 1);

		return new Dimension(parentWidth, rowCount * (cellHeight + vgap));
	}

	/**
	 * Row breaks use preferred widths, but row heights come from alignRowVertically, which reads
	 * the components' current heights. The result therefore depends on the most recent setSize.
	 */
	protected Dimension computeWrappedSize(int hgap, int vgap) {
		int targetSizeWidth = getParentWidth();
		int targetSizeHeight = 0;
		int rowWidth = 0;
		int start = 0;

		for (int i = 0; i < getComponentCount(); i++) {

			Component component = getComponent(i);
			if (!component.isVisible()) {
				continue;
			}
			Dimension compSize = component.getPreferredSize();

			int componentWidth = compSize.width;
			int componentHeight = compSize.height + vgap;

			if (rowWidth + componentWidth <= targetSizeWidth) {
				if (rowWidth > 0) {
					rowWidth += hgap;
				}
				rowWidth += componentWidth;
			} else {
				int currentRowHeight = alignRowVertically(this, start, i, targetSizeHeight, false);
				currentRowHeight += vgap;
				start = i;
				targetSizeHeight += currentRowHeight;
				// A component at least as wide as the parent gets its own row. Unless it is the
				// last component, its preferred height plus vgap is added directly.
				if (componentWidth < targetSizeWidth) {
					rowWidth = componentWidth;
				} else {
					rowWidth = 0;
					if (start < (getComponentCount() - 1)) {
						targetSizeHeight += componentHeight;
						start++;
					}
				}
			}
		}
		int lastRowHeight = alignRowVertically(this, start, getComponentCount(), targetSizeHeight, false);
		// Adds the final row plus a trailing vgap.
		targetSizeHeight += (lastRowHeight + vgap);

		return new Dimension(targetSizeWidth, targetSizeHeight);
	}


	/**
	 * Uses the current height, so the value reflects the last layout pass.
	 */
	protected int getHalfHeight(Component c) {
		return c.getHeight()/2;
	}

	/**
	 * Align vertically the halfHeight of
	 * each component of a block of "brothers" in the same row
	 * 
	 * @param panel -
	 *            the parent of the components
	 * @param start -
	 *            starting index
	 * @param end -
	 *            ending index
	 * @param y -
	 *            initial altitude
	 * @param doLayout -
	 *            if true set the location of the comp
	 * @return the max attained altitude minus the initial altitude
	 */
	protected int alignRowVertically(final Container panel, int start, int end, int y, boolean doLayout) {

		// Example: heights 10 and 30 give halves 5 and 15. The first component is shifted down 10,
		// and the row height is max(10+10, 0+30) = 30. With doLayout false, nothing moves; the row
		// is only measured.
		int maxHalfHeight = 0;
		int rowheight = 0;

		for(int j2 = start; j2 < end; j2++){

			Component comp2 = panel.getComponent(j2);

			maxHalfHeight = Math.max(getHalfHeight(comp2), maxHalfHeight);

		}

		for(int j3 = start; j3 < end; j3++){

			Component comp3 = panel.getComponent(j3);

			int delta = maxHalfHeight - getHalfHeight(comp3);

			rowheight = Math.max(delta + comp3.getHeight(), rowheight);

			if (doLayout) {
				comp3.setLocation(comp3.getX(), y + delta);
			}
		}

		return rowheight;
	}

	/**
	 * Only the flag changes. The caller must revalidate to see the new layout.
	 */
	public void setUniformSize(boolean uniformSize) {
		this.uniformSize = uniformSize;
	}
}
