package com.tallezo.mathdoc.view;

import com.tallezo.mathdoc.font.FontRun;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;

/**
 * This class is used to draw the marker at the end of a line.
 */
public class WmiLineEndMarkerView extends WmiGenericView {
        
    private FontRun run;
    private Color color;
    
    
     public Dimension getSize(){
        Dimension retval = super.getSize();
        return retval;
     }
    
    /**
     * We override this because this view should not be traversable or have a visible selection
     */
    public void addTraversableLinks() { 

    }

    /**
     * The run is drawn on the baseline in the marker colour. The previous colour is restored so
     * later drawing is not affected.
     */
    public void draw(Graphics g, WmiRenderPath renderPath, Rectangle damage) {

        // We need to call super.draw to support drawing 
        // of the component's background, if any. 
        super.draw(g, renderPath, damage);

        // The view offsets are relative to the render path, so both are added.
        int x = renderPath.getHorizontalOffset() + horizontalOffset;
        int y = renderPath.getVerticalOffset() + verticalOffset;

        Color oldColour = g.getColor();
        g.setColor(color);

        if (run != null) {
            run.draw(g, x, (y + baseline));
        }

        g.setColor(oldColour);
    }

    /**
     * With no run the marker has zero width and takes no space on the line.
     */
    public int getWidth() {
        int width = 0;

        if (run == null) {
            width = 0;
        }
        else {
            width = run.getAdvance();
        }
        
        return width;
    }

    public boolean isNavagableView(){
        return false;
    }
}
