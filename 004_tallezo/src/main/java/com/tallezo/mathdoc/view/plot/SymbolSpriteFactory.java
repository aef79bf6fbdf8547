package com.tallezo.mathdoc.view.plot;

import com.tallezo.mathdoc.view.WmiMathDocumentView;

import java.awt.AlphaComposite;
import java.awt.BasicStroke;
import java.awt.Composite;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.util.WeakHashMap;

/**
 * Creates plot symbol sprites and caches them by symbol type, size and paint.
 */
public class SymbolSpriteFactory {
    // one cache per symbol type
    private static WeakHashMap[] spriteHashMap = new WeakHashMap[11];
    private static final Stroke STROKE = new BasicStroke();
    private static final int ASTERISK_SPINE_COUNT = 5;
    private static final int POINT_SIZE = 2;
    
    /**
     * Spine i points i * 72 degrees clockwise from straight up, with 5 spines; spine 0 goes
     * straight up because y is computed as k - k*cos.
     */
    private final static double []SINES = new double[ASTERISK_SPINE_COUNT];
    private final static double []COSINES = new double[ASTERISK_SPINE_COUNT];
    
    static {
    	for(int i = 0; i < ASTERISK_SPINE_COUNT; i ++){
    		SINES[i]   = Math.sin(i * 2 * Math.PI / ASTERISK_SPINE_COUNT);
    		COSINES[i] = Math.cos(i * 2 * Math.PI / ASTERISK_SPINE_COUNT);
    	}
    }
    
    /**
     * Valid symbols are 0 to 10, one cache slot each; any other value throws. The per-type map is
     * created on first request.
     */
    private static WeakHashMap getMapForType(int symbol){
        WeakHashMap m = null;
        if(symbol < 0 || symbol > spriteHashMap.length-1)
            throw new IllegalArgumentException("invalid symbol " + symbol);
            
        m = spriteHashMap[symbol];
        if(m == null){
            m = new WeakHashMap();
            spriteHashMap[symbol] = m;
        }
        return m;
    }
    
    /**
     * Returns a symbol sprite shape with the appropriate size and color
     * The sprite may be bitmapped or vectored, and its implementation fg, bg
     * colors have been subject to change, so it is important that other colorings
     * be done as a last step. Additionally, if no shape is drawn, e.g. not filled,
     * then the bounding box is not drawn. Finally, point sprites are always width 
     * and height of 2.
     */
    public static PlotSymbolSprite getSprite(WmiMathDocumentView doc, int symbol, int size, Paint paint){
        // Size is normalised before the cache lookup so one key always matches the size actually
        // drawn.
        WeakHashMap m = getMapForType(symbol);
        
        // point sprites always have a fixed size
        if(symbol == 5)
        	size = POINT_SIZE;
        else if (symbol == 3 ||
        		 symbol == 4 || symbol == 8){
        	// For example, 6 becomes 7 and 7 stays 7. Cross and diamond symbols (3, 4, 8) then
        	// have a centre pixel at size/2 with equal arms on each side.
        	size = 2 * (size/2) + 1; // guarantee an odd number
        	// Sizes 0 to 2 all become 3.
        	size = Math.max(POINT_SIZE + 1, size);
        }
        
        // The cache has two levels, symbol to size to paint, so paints are matched by equals and
        // hashCode. WeakHashMap entries may vanish once a key is no longer strongly reachable. A
        // missing sprite is simply created again below.
        Integer skey = new Integer(size);     
        WeakHashMap s = (WeakHashMap)m.get(skey);
        if(s == null){
            s = new WeakHashMap();
            m.put(skey, s);
        }
        PlotSymbolSprite sprite = (PlotSymbolSprite) s.get(paint);
        if (sprite == null) {
            sprite = createSprite(doc, symbol, size, paint);
            s.put(paint, sprite);
        }

        return sprite;
    }
    
    /**
     * 7 and 2 give a filled or outlined circle. 8 gives a filled diamond, and 6 and 1 a filled or
     * outlined box. 3 gives a cross, 9 a diagonal cross, 5 a point and 10 an asterisk. Every other
     * value, such as 0 or 4, gives an outlined diamond.
     */
    private static PlotSymbolSprite createSprite(WmiMathDocumentView doc, int symbol, int size, Paint paint) {
        PlotSymbolSprite returnValue = null;
        switch(symbol) {
	        case 7:
	            returnValue = new CircleSprite(doc, size, paint, true);
	            break;
	        case 2:
	            returnValue = new CircleSprite(doc, size, paint, false);
	            break;
	        case 8:
	            returnValue = new DiamondSprite(doc, size, paint, true);
	            break;
	        case 6:
	            returnValue = new BoxSymbolSprite(doc, size, paint, true);
	            break;
	        case 1:
	            returnValue = new BoxSymbolSprite(doc, size, paint, false);
	            break;
	        case 3:        	
	            returnValue = new CrossSymbolSprite(doc, size, paint);
	            break;	
	        case 9:
	            returnValue = new DiagonalCrossSymbolSprite(doc, size, paint);
	            break;
	        case 5:
	            returnValue = new PointSymbolSprite(doc, paint);
	            break;	            
	        case 10:
	            returnValue = new AsteriskSymbolSprite(doc, size, paint);
	            break;	            
	        default:	            
	            returnValue = new DiamondSprite(doc, size, paint, false);
	            break;
        } 
        return returnValue;
    }
    
    static abstract class AbstractPlotSymbolSprite implements PlotSymbolSprite {
    	protected WmiMathDocumentView doc;
	    /** The image. */
	    protected BufferedImage image;
	
	    /** The width and height of the symbol. */
	    protected int size;
	
	    /** The paint used to draw the symbol. */
	    protected Paint paint;

	    /**
	     * Default constructor.
	     */
	    protected AbstractPlotSymbolSprite(WmiMathDocumentView doc, int size, Paint paint) {
	        this.size = size;
	        this.paint = paint;
	        this.doc = doc;
	    }
	    
	    /**
	     * Draw this sprite symbol with its top left corner at the origin of the graphics device
	     */
	    public abstract void drawSymbol(Graphics2D g2);
	
	    /**
	     * Draws the symbol that this sprite represents. It will be centered over
	     * the point x, y. The appropriate paint and stroke will have already 
	     * been set;
	     */
	    public void draw(int x, int y, Graphics2D g2, boolean strictRendering) {
	    	// The strict path draws a bitmap, built once and reused, with the sprite's own paint
	    	// baked in. The other path draws vectors with whatever paint g2 currently holds.
	    	if(strictRendering){
		        if (this.image == null) {
		            createImage();
		            drawSpriteToImage();
		        }
		        if (this.image != null) {
		            g2.drawImage(this.image, x-this.size/2, y-this.size/2, null);
		        }
	    	}
	    	else {
		        // The vector origin sits one pixel closer to x, y than the bitmap origin. For size
		        // 7 the bitmap starts at x-3 and the vector at x-2.
		        int offset = this.size/2-1;
		        g2.translate(x-offset, y-offset);
		        drawSymbol(g2);		        
		        // Undoes the translation so the caller's transform is unchanged afterwards.
		        g2.translate(-x+offset, -y+offset);
	    	}
	    }
	
	    /**
	     * Draws the symbol into the buffered image.
	     */
	    protected void drawSpriteToImage() {
	        Graphics2D g2 = this.image.createGraphics();
	    
	        // clear the image
	        Composite savedComposite = g2.getComposite();
	        // CLEAR replaces pixels with full transparency regardless of paint. The saved
	        // composite is restored before drawing so the symbol itself blends normally.
	        g2.setComposite(
	                AlphaComposite.getInstance(AlphaComposite.CLEAR, 0.0f)
	        );
	        g2.setRenderingHint(RenderingHints.KEY_ALPHA_INTERPOLATION, 
	                RenderingHints.VALUE_ALPHA_INTERPOLATION_QUALITY);        
	        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
	                RenderingHints.VALUE_ANTIALIAS_ON);
	        g2.fillRect(0, 0, this.size, this.size);
	        g2.setComposite(savedComposite);
	        
	        // now draw the sprite
	        g2.setStroke(STROKE);
	        g2.setPaint(this.paint);
	        drawSymbol(g2);
	        g2.dispose();
	    }
	    
	    /**
	     * flush and forget previous image if needed, since different
	     * properties will need to be drawn
	     */
	    protected void createImage(){
	    	if(this.image != null){
	    		image.flush();      
	    		image = null;
	    	}
	    	// One pixel larger than size because some symbols draw up to coordinate size itself,
	    	// such as the diagonal cross and the diamond at even sizes.
	    	this.image = new BufferedImage(this.size+1, this.size+1, 
	                BufferedImage.TYPE_INT_ARGB);	    	
	    }
	    
	    /**
	     * Releases the image's resources when a sprite dropped from the cache is collected.
	     */
	    protected void finalize() throws Throwable
	    {
	    	super.finalize();
	    	
	    	if(this.image != null){
	    		image.flush();      
	    		image = null;
	    	}
	    }
    }
    
    static abstract class AbstractSymbolShapedSprite extends AbstractPlotSymbolSprite {
	    protected boolean fill;
	    
	    protected AbstractSymbolShapedSprite(WmiMathDocumentView doc, int size, Paint paint, boolean fill) {
	    	super(doc, size, paint);
	        this.fill = fill;
	    }
	    
	    /**
	     * Filled symbols use fill; outlined ones stroke the same shape.
	     */
	    public void drawSymbol(Graphics2D g2){
	        Shape shape = createShape();
	        if(this.fill){
	            g2.fill(shape);
	        }
	        else {
	            g2.draw(shape);
	        }
	    }
    
	    protected abstract Shape createShape();
    }
	
    /**
     * A sprite depicting a diamond shaped symbol.
     */
    static class DiamondSprite extends AbstractPlotSymbolSprite {

        /** A flag indicating whether the symbol should be filled. */
        private boolean fill;

        /**
         * Default constructor.
         * 
         * @param size  the size.
         * @param fill  a flag indicating whether or not the symbol is filled.
         */
        protected DiamondSprite(WmiMathDocumentView doc, int size, Paint paint, boolean fill) {
        	super(doc, size, paint);
            this.fill = fill;
        }

        /**
         * Draws the diamond shape on the graphics device.
         * 
         * @param g2  the graphics device.
         */
        public void drawSymbol(Graphics2D g2) {
        	// For size 7, k = 3 and diam = 6, so the corners are (0,3), (3,0), (6,3) and (3,6).
        	// For an even size, diam equals size.
        	int k = this.size / 2;
	        int diam = 2 * k;

	        int [] xPoints = new int[]{0, k, diam, k};
	        int [] yPoints = new int[]{k, 0, k, diam};
	        if (this.fill) {
	            g2.fillPolygon(xPoints, yPoints, xPoints.length);
	        }
	        else {
	            g2.drawPolygon(xPoints, yPoints, xPoints.length);
	        }
        }
    }
    
    /**
     * A sprite depicting a circle shaped symbol.
     */
    static class CircleSprite extends AbstractSymbolShapedSprite {
        
		protected CircleSprite(WmiMathDocumentView doc, int size, Paint paint, boolean fill) {
			super(doc, size, paint, fill);
		}
		   
		/**
		 * Creates and returns the circle shape.
		 * 
		 * @return The shape.
		 */
		protected Shape createShape() {
		    // Using size-1 keeps the stroked outline within the first size pixels.
		    Ellipse2D shape = new Ellipse2D.Double(0.0, 0.0, this.size-1, this.size-1);
		    return shape;
		}
    }
    
    /**
     * A sprite depicting a single point symbol.
     */
    private static class PointSymbolSprite extends AbstractPlotSymbolSprite {
        
		protected PointSymbolSprite(WmiMathDocumentView doc, Paint paint) {
			super(doc, POINT_SIZE, paint);
		}
		
		/**
		 * Draws the symbol on a graphics device.
		 * 
		 * @param g2 the graphics device.
		 */
		public void drawSymbol(Graphics2D g2) {
            // Always a 2x2 block, since the constructor fixes size to POINT_SIZE.
            g2.fillRect(0, 0, this.size, this.size);		
		}
    }
    
    /**
     * A sprite depicting a cross shaped symbol.
     */
    private static class CrossSymbolSprite extends AbstractPlotSymbolSprite {

		protected CrossSymbolSprite(WmiMathDocumentView doc, int size, Paint paint) {
			super(doc, size, paint);
		}
		
		/**
		 * Draws the symbol on a graphics device.
		 * 
		 * @param g2 the graphics device.
		 */
		public void drawSymbol(Graphics2D g2) {
            // Both arms run from 0 to size-1 through size/2. For size 7 that is 3 pixels on each
            // side of the centre.
            g2.drawLine(0, this.size/2, this.size-1, this.size/2);
            g2.drawLine(this.size/2, 0, this.size/2, this.size-1);
		}
    }
    
    /**
     * A sprite depicting a box (square, rectangle) shaped symbol.
     */
    private static class BoxSymbolSprite extends AbstractSymbolShapedSprite {

    	protected BoxSymbolSprite(WmiMathDocumentView doc, int size, Paint paint, boolean fill) {
    		super(doc, size, paint, fill);
    	}
		
		/**
		 * Creates and returns the box shape.
		 * 
		 * @return The shape.
		 */
		protected Shape createShape() {
		    Rectangle2D shape = new Rectangle2D.Double(0.0, 0.0, this.size-1, this.size-1);
		    return shape;
		}
    }
    
    /**
     * A sprite depicting a cross shaped symbol rotated 45 degree.
     */
    private static class DiagonalCrossSymbolSprite extends AbstractPlotSymbolSprite {

		protected DiagonalCrossSymbolSprite(WmiMathDocumentView doc, int size, Paint paint) {
			super(doc, size, paint);
		}
		
		/**
		 * Draws the symbol on a graphics device.
		 * 
		 * @param g2 the graphics device.
		 */
		public void drawSymbol(Graphics2D g2) {
            // These lines reach coordinate size, one past the other symbols, and still fit the
            // size+1 image.
            g2.drawLine(0, 0, this.size, this.size);
            g2.drawLine(this.size, 0, 0, this.size);
		}
    }
    
    /**
     * A sprite depicting an asterisk shaped symbol.
     */
    private static class AsteriskSymbolSprite extends AbstractPlotSymbolSprite {

		protected AsteriskSymbolSprite(WmiMathDocumentView doc, int size, Paint paint) {
			super(doc, size, paint);
		}
		
		/**
		 * Draws the symbol on a graphics device.
		 * 
		 * @param g2 the graphics device.
		 */
		public void drawSymbol(Graphics2D g2) {
			int k = this.size / 2;
			for(int i = 0; i < ASTERISK_SPINE_COUNT; i ++){
				// Endpoints are rounded to whole pixels. For size 7, k = 3, so spine 0 ends at (3,
				// 0).
				g2.drawLine(k, k, (int)(k + Math.round(k * SINES[i])), (int) (k - Math.round(k*COSINES[i])));
			}
		}
    }
}
