package com.tallezo.worksheet.controller.window;

import com.tallezo.worksheet.application.AbstractViewLayout;
import com.tallezo.worksheet.components.WorksheetWindow;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.util.Collection;
import java.util.Iterator;

/**
 * Tile all the windows into a cascading layout.
 */
public class WindowCascadeLayout extends AbstractViewLayout
{

    /**
     * Cascades the windows, starting a new cascade whenever a window
     * would not fit on the screen.
     * 
     * @see com.tallezo.worksheet.application.AbstractViewLayout#configure()
     */
    public void configure()
    {
        Collection windows = worksheetManager.collectWindows( 2 );

        /* start at the origin given by the layout metrics */
        int x = layoutMetrics.getStartX();
        int y = layoutMetrics.getStartY();
        int cascadeCount = 0;
        // A single window, or none, is left where it is.
        if (windows.size() > 1)
        {
            Dimension minSize = layoutMetrics.getMinimumSize();
            Rectangle rect = new Rectangle();

            for (Iterator frames = windows.iterator(); frames.hasNext();)
            {
                WorksheetWindow frame = (WorksheetWindow) frames.next();

                this.fillScreenBounds( frame, rect );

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
                    x = layoutMetrics.getStartX() + cascadeCount * (layoutMetrics.getStepX() / 2);
                    if (x >= rect.width)
                    {
                        x = layoutMetrics.getStartX();
                    }
                    y = layoutMetrics.getStartY() + cascadeCount * (layoutMetrics.getStepY() / 2);
                    if (y >= rect.height)
                    {
                        y = layoutMetrics.getStartY();
                    }
                }
                frame.getFrame().setBounds( dotted );
                // Each following window moves one full step right and down.
                x += layoutMetrics.getStepX();
                y += layoutMetrics.getStepY();
            }
        }
    }
}
