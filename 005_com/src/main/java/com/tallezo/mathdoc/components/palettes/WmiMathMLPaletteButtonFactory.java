/*
 * Builds palette buttons. Every createButton overload picks a plain PaletteButton or a
 * TopLevelPaletteButton from the topLevel flag, then gives it content from one of four sources: a
 * character passed to the inherited installFont, a MathML row rendered under the model's write
 * lock, an image resource found by path, or a rendered Swing component. TopLevelPaletteButton
 * paints a small black arrow over the normal button face.
 */
package com.tallezo.mathdoc.components.palettes;

import com.tallezo.mathdoc.components.WmiComponentUtil;
import com.tallezo.mathdoc.components.dockingtools.WmiPaletteButtonFactory;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.font.WmiFontMetrics;
import com.tallezo.mathdoc.model.WmiModelLock;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Polygon;
import java.awt.Rectangle;

import javax.swing.AbstractButton;
import javax.swing.ImageIcon;
import javax.swing.JComponent;

public class WmiMathMLPaletteButtonFactory extends WmiPaletteButtonFactory {

	public WmiMathMLPaletteButtonFactory()
	{
		super(null);
	}

	public AbstractButton createButton(char mathMLChar, boolean topLevel)
	{
        PaletteButton result;
        if (topLevel) {
            result = new TopLevelPaletteButton();
        } else {
            result = new PaletteButton();
        }
        // Font setup is delegated to the inherited installFont; no icon or preferred size is set
        // here.
        installFont(result, mathMLChar);
		return result;      
	}

	public AbstractButton createButton(String uri, boolean topLevel, int width, int height)
	{
		PaletteButton result;
        if (topLevel) {
            result = new TopLevelPaletteButton();
        } else {
            result = new PaletteButton();
        }
        // Only strings beginning with "<mrow" are rendered; any other string yields a button with
        // no icon and default size.
        if (uri.startsWith("<mrow")) {
            try {
                WmiModelLock.writeLock(this.renderView.getModel(), true);
                // One-element array used as an out-parameter: renderMathML stores the rendered
                // baseline in slot 0, which is then copied to the button.
                int[] baseline = new int[1];
                Image img = renderMathML(uri, renderView, baseline, false);
                result.setIcon(new ImageIcon(img));
                result.setBaseline(baseline[0]);

                // Reached only when rendering succeeds; if either access exception is thrown the
                // button keeps its default size and has no icon.
                result.setPreferredSize(new Dimension(width, height));
            } catch (WmiNoReadAccessException e) {
                WmiErrorLog.log(e);
            } catch (WmiNoWriteAccessException e) {
            	WmiErrorLog.log(e);
            } finally {
                // Runs on success and on failure, so the model's write lock is released whatever
                // rendering did.
                WmiModelLock.writeUnlock(this.renderView.getModel());
            }
        }

        
        return result;      
	}

	public AbstractButton createButton(String uri, String type, boolean topLevel, int width, int height)
	{
		PaletteButton result;
		if (topLevel) {
			result = new TopLevelPaletteButton();
		} else {
			result = new PaletteButton();
		}
		// The resource name is the plain concatenation of the two strings, so type must carry any
		// separator, e.g. "icons/sum" + ".gif".
		result.setIcon(WmiComponentUtil.getImageIcon(uri + type));
		// A zero in either dimension leaves the button's default preferred size; e.g. width 24
		// with height 0 sets nothing.
		if (width != 0 && height != 0) {
	       	result.setPreferredSize(new Dimension(width, height));
		}
		
		return result;      
	}
	
	
	public AbstractButton createButton(JComponent componentToRender, boolean topLevel, int width, int height)
	{
		PaletteButton result;
		if (topLevel) {
			result = new TopLevelPaletteButton();
		} else {
			result = new PaletteButton();
		}
		Image image = renderComponent(componentToRender);
		result.setIcon(new ImageIcon(image));
		
		result.setPreferredSize(new Dimension(width, height));
		
		return result; 
	}

	public static class TopLevelPaletteButton extends PaletteButton {
	    
	    public void paint(Graphics g) {
        
	        Graphics2D g2d = (Graphics2D)g;
	        // Current hints are saved before being replaced so the Graphics is handed back with
	        // its own hints at the end.
	        WmiFontMetrics.RenderingHintsContainer rhc = WmiFontMetrics.getRenderingHints(g2d);
	        WmiFontMetrics.setRenderingHints(g2d);
	        
	        // The arrow is drawn after the normal face so it sits on top of the icon.
	        super.paint(g);
	        
	        Rectangle bounds = this.getBounds();
	        
	        Polygon arrow = new Polygon();
	        // Triangle corners are offsets from the bottom-right corner; for a 30x30 button they
	        // are (19,20), (25,20) and (22,25), a downward arrow 6 px wide and 5 px tall.
	        arrow.addPoint(bounds.width - 11, bounds.height - 10);
	        arrow.addPoint(bounds.width - 5, bounds.height - 10);
	        arrow.addPoint(bounds.width - 8, bounds.height - 5);
	        
	        g2d.setColor(Color.black);
	        g2d.fill(arrow);
	        WmiFontMetrics.setRenderingHints(g2d, rhc);
	    }
	    
	}
}
