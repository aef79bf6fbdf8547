/*
 * Holds one margin marker's vertical geometry (top, height, baseline) and a bit set of markers,
 * and paints it in the left margin in one of two phases. Phase 0 only fills a white background
 * when bit 0x20 is set. Any other phase draws the block top and bottom icons for bit 1, then one
 * icon or shape for the remaining bits, with a shared icon for any other combination. Icons are
 * loaded lazily into static fields that all instances share, and a failed load is reported and
 * leaves that icon null.
 */
package com.tallezo.worksheet.view;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.util.ResourceLoader;

import java.awt.Color;
import java.awt.Graphics2D;

import javax.swing.ImageIcon;

class WmiMarkerLayoutDecorator$ViewDecoration
{
    /**
     * Static icon caches that stay null until the matching getter first loads them.
     */
    private static ImageIcon blockBottomIcon = null,
    	blockTopIcon = null;
    private static ImageIcon autoexecuteIcon = null,
        numericIcon = null;
    private static ImageIcon multipleMarkersIcon = null;
    
	/**
	 * Absolute y in pixels, filled in by the decorator's layout pass; zero until then.
	 */
	int top;
	int height;
	int baseline;
	/**
	 * Bit set that selects what to draw: 1 block icons, 2 autoexecute icon, 4 square, 8 circle, 16
	 * numeric icon, 0x20 white fill in phase 0.
	 */
	int markers;
	
	/**
	 * Geometry starts at zero and is filled in when the decorator lays out its views.
	 */
	WmiMarkerLayoutDecorator$ViewDecoration(int markers)
	{
		this(0, 0, 0, markers);
	}
	
	WmiMarkerLayoutDecorator$ViewDecoration(int top, int height, int baseline, int markers)
	{
		this.top = top;
		this.height = height;
		this.baseline = baseline;
		this.markers = markers;
	}
	
	/**
	 * Callers run phase 0 for every decoration before phase 1, so backgrounds end up beneath the
	 * icons.
	 */
	void draw(Graphics2D g, int phase)
	{
		int y = this.top;
		
		int markers = this.markers;

		ImageIcon markerIcon = null;
        if (phase == 0) {
            /**
             * PHASE 0
             */
            if ((markers & 0x20) != 0) {
	            // Draw a blocking background for a replacement block
    	        int insetSize = 2;
    	        // The fill is 20 - 2*2 = 16 px wide at x = 2, and it is inset 2 px at top and
    	        // bottom; a height of 30 gives a 16x26 rectangle from top+2, and a height of 4 or
    	        // less draws nothing.
    	        int fillWidth = 20;
    	        int rectWidth = fillWidth - (2 * insetSize);
	            int x = insetSize;
	            y += insetSize;
	            int rectHeight = height - (2 * insetSize);
	            // check that there is actually area to fill
	            if (rectHeight > 0 && rectWidth > 0) {
	                Color originalColour = g.getColor();
	                g.setColor(Color.WHITE);
	                g.fillRect(x, y, rectWidth, rectHeight);
	                g.setColor(originalColour);
	            }
            }
        } else{
            /**
             *  PHASE 1
             */
            // Suppress attempt replace markers in this phase.
            markers &= ~0x20;
    
            // This reads the field rather than the local copy, which gives the same result because
            // only bit 0x20 was cleared locally.
            if ((this.markers & 1) != 0)
            {
                // Presentation block: draw the top and bottom block icons
            	markerIcon = getBlockTopIcon();
                // Translate to the top to draw the top icon, then down by height minus the bottom
                // icon's height so the bottom icon ends flush with the decoration; for example,
                // top 100, height 40 and icon height 8 give bottomOffset 32.
                g.translate(0,y);
                g.drawImage(markerIcon.getImage(), null, null);
                markerIcon = getBlockBottomIcon();
                int markerHeight = markerIcon.getIconHeight();
                int bottomOffset = height-markerHeight;
                g.translate(0,bottomOffset);
                g.drawImage(markerIcon.getImage(), null, null);
                // Undo both translations in one step (-(32+100) in the example) so later drawing
                // uses the original origin.
                g.translate(0,-(bottomOffset+this.top));
                
                markerIcon = null;
                // Clearing bit 1 lets the switch see only the other markers: 1|2 becomes 2 and
                // gets the autoexecute icon, while 1 alone becomes 0 and draws nothing more.
                markers &= ~1;
            }
            int positionOffset = 0;
            // Matches exact values, so a combination such as 2|16 = 18 falls to the
            // multiple-markers icon.
            switch (markers)
            {
                case 0:
                    break;
                case 2:
                    markerIcon = getAutoexecuteIcon();
                    break;
                case 4:
                case 8:
                    drawShapeMarker(g, markers);
                    break;
                case 16:
                    markerIcon = getNumericIcon();
                    break;
                default:
                    markerIcon = getMultipleMarkersIcon();
                    break;
            }
            if (markerIcon != null) {
                // Draw the icon indicating the type of marker to be displayed.
                int iconWidth = markerIcon.getIconWidth();
                // Places the icon's bottom edge on the baseline: top 100, baseline 15 and icon
                // height 12 give y = 103.
                if (baseline > 0) {
                    // Offset the marker icon to match the baseline.
                    y += baseline - markerIcon.getIconHeight();
                }
                // Centres the icon in the 20 px margin: an icon 12 px wide gets offset (20-12)/2 =
                // 4.
                if (iconWidth < 20) {
                    // Center the icon within the left margin.
                    positionOffset = (20 - iconWidth) / 2;
                }
                g.translate(positionOffset,y);
    	        g.drawImage(markerIcon.getImage(), null, null);
                // Restores the translation so the next decoration starts from the same origin.
                g.translate(-positionOffset,-y);
            }
        }
	}
	
    /**
     * The 10 px shape at x = 5 is centred in the 20 px margin; it is filled yellow first and then
     * outlined in black.
     */
    private void drawShapeMarker(Graphics2D g, int markers) {
        int offset = 5;
        int diameter = 10;

        /**
         * Draws a square (4) or circle (8) marker on the left margin of the document.
         */
        Color originalColour = g.getColor();
        g.setColor(Color.YELLOW);
        // With a baseline above 10 the shape's bottom sits on the baseline; otherwise it hangs 2
        // px below the top.
        int y = (baseline > diameter ? this.top + baseline - diameter : this.top + 2);
        if (markers == 4) {
            g.fillRect(offset, y, diameter, diameter);
        } else if (markers == 8) {
            g.fillOval(offset, y, diameter, diameter);
        }

        g.setColor(Color.BLACK);
        if (markers == 4) {
            g.drawRect(offset, y, diameter, diameter);
        } else if (markers == 8) {
            g.drawOval(offset, y, diameter, diameter);
        }
        g.setColor(originalColour);
    }

	/**
	 * Loads the icon on first use; if loading throws, the error is reported, null is returned, and
	 * the next call tries again because the field is still null.
	 */
	private static ImageIcon getAutoexecuteIcon()
	{
		if (autoexecuteIcon == null)
		{
			try
			{
				autoexecuteIcon = new ImageIcon(ResourceLoader.loadImage("com/tallezo/worksheet/resources/autoexemarker.gif"));
			}
			catch (Exception e)
			{
				ExceptionDialog.report(e);
			}
		}
		return autoexecuteIcon;
	}
	
    /**
     * Loads the icon lazily in the same way as the autoexecute icon.
     */
    private static ImageIcon getNumericIcon()
    {
        if (numericIcon == null)
        {
            try
            {
                numericIcon = new ImageIcon(ResourceLoader.loadImage("com/tallezo/worksheet/resources/numericmarker.gif"));
            }
            catch (Exception e)
            {
                ExceptionDialog.report(e);
            }
        }
        return numericIcon;
    }
    
    /**
     * Loads the icon lazily in the same way as the autoexecute icon.
     */
    private static ImageIcon getMultipleMarkersIcon()
    {
    	if (multipleMarkersIcon == null)
    	{
    		try
    		{
    			multipleMarkersIcon = new ImageIcon(ResourceLoader.loadImage("com/tallezo/worksheet/resources/multiplemarker.gif"));
    		}
    		catch (Exception e)
    		{
    			ExceptionDialog.report(e);
    		}
    	}
    	return multipleMarkersIcon;
    }
    
    /**
     * Loads the icon lazily in the same way as the autoexecute icon.
     */
    private static ImageIcon getBlockTopIcon()
    {
    	if (blockTopIcon == null)
    	{
    		try
    		{
    			blockTopIcon = new ImageIcon(ResourceLoader.loadImage(
						"com/tallezo/worksheet/resources/presentblock_top.gif"));
    		}
    		catch (Exception e)
    		{
    			ExceptionDialog.report(e);
    		}
    	}
    	return blockTopIcon;
    }
    
    /**
     * Loads the icon lazily in the same way as the autoexecute icon.
     */
    private static ImageIcon getBlockBottomIcon()
    {
    	if (blockBottomIcon == null)
    	{
    		try
    		{
    			blockBottomIcon = new ImageIcon(ResourceLoader.loadImage(
						"com/tallezo/worksheet/resources/presentblock_bottom.gif"));
    		}
    		catch (Exception e)
    		{
    			ExceptionDialog.report(e);
    		}
    	}
    	return blockBottomIcon;
    }
}
