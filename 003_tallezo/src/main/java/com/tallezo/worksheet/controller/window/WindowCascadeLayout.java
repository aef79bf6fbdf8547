package com.tallezo.worksheet.controller.window;

import com.tallezo.worksheet.application.WmiWindowLayoutStrategy;
import com.tallezo.worksheet.components.WmiWorksheetWindow;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.util.Collection;
import java.util.Iterator;

/**
 * Tile all the windows into a cascading layout.
 */
public class WindowCascadeLayout extends WmiWindowLayoutStrategy
{

    /**
     * Cascades the windows, starting a new cascade whenever a window
     * would not fit on the screen.
     * 
     * @see com.tallezo.worksheet.application.WmiWindowLayoutStrategy#layoutWindows()
     */
    public void layoutWindows()
    {
        Collection windows = wMgr.getOpenWindowList( 2 );

        /* start at the origin given by the layout metrics */
        int x = geometry.getSdiWindowOriginX();
        int y = geometry.getSdiWindowOriginY();
        int cascadeCount = 0;
        // A single window, or none, is left where it is.
        if (windows.size() > 1)
        {
            Dimension minSize = geometry.getMinimumWindowDimensions();
            Rectangle rect = new Rectangle();

            for (Iterator frames = windows.iterator(); frames.hasNext();)
            {
                WmiWorksheetWindow frame = (WmiWorksheetWindow) frames.next();

                this.getBoundingRectangle( frame, rect );

                // default height is 70% of the screen height, with a 4:3 width
                int defaultHeight = (int) (rect.getHeight() * 0.7F);
                int defaultWidth = (int) (defaultHeight * 1.3333334F);
                // select maximum of default size and minimum size
                int height = (defaultHeight >= minSize.height ? defaultHeight : minSize.height);
                int width = (defaultWidth >= minSize.width ? defaultWidth : minSize.width);

                Rectangle dotted = new Rectangle(x, y, width, height);

                if (rect.contains( dotted ))
                {
                    /* dotted rectangle will fit */
                }
                else
                {
                    // The window would extend past the screen. The next cascade starts half a step
                    // further along per cascade, wrapping to the start position once past the
                    // screen width or height.
                    cascadeCount += 1;
                    x = geometry.getSdiWindowOriginX() + cascadeCount * (geometry.getSdiWindowOffsetX() / 2);
                    if (x >= rect.width)
                    {
                        x = geometry.getSdiWindowOriginX();
                    }
                    y = geometry.getSdiWindowOriginY() + cascadeCount * (geometry.getSdiWindowOffsetY() / 2);
                    if (y >= rect.height)
                    {
                        y = geometry.getSdiWindowOriginY();
                    }
                    dotted.setLocation( x, y );
                }
                frame.getFrameWindow().setBounds( dotted );
                // Each following window moves one full step right and down.
                x += geometry.getSdiWindowOffsetX();
                y += geometry.getSdiWindowOffsetY();
            }
        }
    }
}
