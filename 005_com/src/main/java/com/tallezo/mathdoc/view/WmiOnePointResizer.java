package com.tallezo.mathdoc.view;

import java.awt.Rectangle;

/**
 * WmiOnePointResizer
 * This class is a usable resizer which will change the height and width of it's target
 * from the bottom right corner.
 */
public class WmiOnePointResizer extends WmiResizeDecorator
{

	public static final int BORDER_THICKNESS = 2;
	public static final int HOTSPOT_THICKNESS = 40;


	/**
     * The constructor for the WmiOnePointResizer.
     * @param view - The document view.
     */
    public WmiOnePointResizer (WmiMathDocumentView view)
	{
		super(view);
	}


	/**
     * Determine which (if any) hotspot has been selected.
     * For this class only the bottom right corner, HOTSPOT_THICKNESS pixels in
     * each direction, is considered a valid hotspot.
	 *
     * @param x The x position in the decorated view's coordinate system
     * @param y The y position in the decorated view's coordinate system
	 * @param size - A reference to the size of the target object..
     * @return A value corresponding to the hotspot in which the point lies.
     */
	@Override
	protected int selectedHotspot(int x, int y, Rectangle size)
	{
	    // 0 means the point is not on any hotspot.
	    int hotspot = 0;

	    int width = size.width;
	    int height = size.height;

		// The hotspot lies strictly inside the bounds, within HOTSPOT_THICKNESS of the
		// bottom-right corner. For a 200x100 target that is x 161..199 and y 61..99.
		if (x > 0 && y > 0 && x < width && y < height && y > (height-HOTSPOT_THICKNESS) && x > (width-HOTSPOT_THICKNESS))
		{
			// south-east resize hotspot
			hotspot = 8;
		}
	    return hotspot;
	}
}
