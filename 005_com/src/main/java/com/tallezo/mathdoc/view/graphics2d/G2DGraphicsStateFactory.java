/*
 * Turns rendering attributes read from G2D models into Java 2D paints, strokes and composites, and
 * bundles them into a G2DGraphicsState. readAttributesFromModel reads the attribute set and the
 * data array's closed flag, then readAttributes builds only the parts selected by a bit mask and
 * returns null when none of them yields a value. Paints come from createPaint, which can build a
 * gradient or an image texture; texture images pass through a shared weak cache, so byte-identical
 * image data decodes to one BufferedImage. Strokes get line style dash patterns that grow with
 * line thickness.
 */
package com.tallezo.mathdoc.view.graphics2d;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.graphics.GfxArray;
import com.tallezo.mathdoc.model.graphics2d.G2DAttributeSet;
import com.tallezo.mathdoc.model.graphics2d.G2DDataModel;
import com.tallezo.mathdoc.model.graphics2d.G2DLineAttributeSet;
import com.tallezo.mathdoc.model.graphics2d.G2DModel;
import com.tallezo.mathdoc.model.graphics2d.G2DPaintValue;
import com.tallezo.util.RuntimePlatform;

import java.awt.AlphaComposite;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Composite;
import java.awt.GradientPaint;
import java.awt.Paint;
import java.awt.PaintContext;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.TexturePaint;
import java.awt.Transparency;
import java.awt.geom.AffineTransform;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.awt.image.ColorModel;
import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

/**
 * This is a singleton class that creates Java 2D data model
 * objects from the G2D and Gfx data models that describe how
 * objects should be rendered onscreen. Image data is cached
 * so that equal images share one decoded image.
 * 
 */
public class G2DGraphicsStateFactory
{
    /**
     * Bit flags for readAttributes, combined with OR; for example OUTLINE_PAINT_ATTRIBUTE |
     * OUTLINE_STROKE_ATTRIBUTE = 3 builds only the outline paint and stroke.
     */
    public static final int OUTLINE_PAINT_ATTRIBUTE = 1;
    public static final int OUTLINE_STROKE_ATTRIBUTE = 1 << 1;
    public static final int FILL_PAINT_ATTRIBUTE = 1 << 2;
    public static final int FILL_COMPOSITE_ATTRIBUTE = 1 << 3;
    public static final int OUTLINE_COMPOSITE_ATTRIBUTE = 1 << 4;
    
    /**
     * Minus one has every bit set, so each of the five flag tests passes.
     */
    public static final int ALL_ATTRIBUTES = -1;
    
    /**
     * Alternating pen-down and pen-up lengths in pixels for thin lines; getDashPattern scales
     * copies of them for lines thicker than two.
     */
    protected static final float[] DASHED_PATTERN = new float[] {15, 5};
    protected static final float[] DASH_DOT_PATTERN = new float[] {10, 5 , 2, 5};
    protected static final float[] DOT_PATTERN = new float[] {2, 5};
    /**
     * A null dash array makes BasicStroke draw a solid line.
     */
    protected static final float[] SOLID_PATTERN = null;
    protected static final float[] SPACEDOT_PATTERN = new float[] {2, 15};
    protected static final float[] LONGDASH_PATTERN = new float[] {25, 5};
    protected static final float[] SPACEDASH_PATTERN = new float[] {15, 15};
    
    protected static final float PATTERN_SCALE = .75f;

    
    private static G2DGraphicsStateFactory instance = null;

    /**
     * Keys compare by image byte content (G2DImageCache overrides equals and hashCode), and each
     * value weakly points back at its key, so the value does not keep the key alive and an entry
     * can drop once no paint holds its image.
     */
    protected static final WeakHashMap<G2DImageCache, WeakReference<G2DImageCache>> imageDataMap = new WeakHashMap<G2DImageCache, WeakReference<G2DImageCache>>();
    
    protected G2DGraphicsStateFactory()
    {
    }
    
    public static BufferedImage getBufferedImage(byte[] imageData)
    {
        // A new wrapper is only a lookup probe here; it becomes the cached entry only if no live
        // equal entry exists.
        G2DImageCache dataCache = new G2DImageCache(imageData);
        WeakReference<G2DImageCache> ref = imageDataMap.get(dataCache);
        // The weak value may already be cleared even though the key is still present, which is
        // treated the same as a miss.
        G2DImageCache dataCache2 = (ref == null) ? null : ref.get();
        
        if (dataCache2 == null) {
            imageDataMap.put(dataCache, new WeakReference<G2DImageCache>(dataCache));
        } else {
            // Reusing the existing wrapper returns its already decoded image instead of decoding
            // the bytes again.
            dataCache = dataCache2;
        }
        return dataCache.getBufferedImage();
    }
    
    /**
     * This method reads the rendering attributes from the model as seen
     * by the WmiModelLock reading thread and builds up an object that
     * describes all of the rendering attributes.
     * 
     * @param g2dModel The model to build an 'equivalent' java 2D object from
     * @return A new java2D object that has the same look as the model.
     * @throws WmiNoReadAccessException If the model could not be locked for reading.
     */
    public G2DGraphicsState readAttributesFromModel(G2DModel g2dModel)
        throws WmiNoReadAccessException
    {
        // Builds every attribute kind.
        return this.readAttributesFromModel(g2dModel, ALL_ATTRIBUTES);
    }

    public G2DGraphicsState readAttributesFromModel(
        G2DModel g2dModel,
        int attributeFlags)
        throws WmiNoReadAccessException
    {
        // The model's attributes must be a G2DAttributeSet, otherwise the cast throws
        // ClassCastException.
        G2DAttributeSet attributes = (G2DAttributeSet)g2dModel.getAttributesForRead();
        // Data models report whether their data array is closed.
        boolean closed = false;
        // Other model types, or a data model with no data array, count as open; the flag only
        // affects the stroke's end caps.
        if (g2dModel instanceof G2DDataModel) {
            GfxArray dataArray = ((G2DDataModel)g2dModel).getDataArrayForRead();
            if (dataArray != null) {
                closed = dataArray.isClosed();
            }
        }
        return this.readAttributes(attributes, attributeFlags, closed);
    }

    public G2DGraphicsState readAttributes(G2DAttributeSet attributes,
        int attributeFlags, boolean closed)
    {
        if (attributes == null) {
            return null;
        }

        // Any of these may be null; no state is built if all of them are.
        Paint fillPaint = (attributeFlags & FILL_PAINT_ATTRIBUTE) != 0 ? createFillPaint(attributes) : null;
        // A cleared flag leaves its part null, and the matching copy or save method in
        // G2DGraphicsState then leaves that Graphics2D setting untouched.
        Paint outlinePaint = (attributeFlags & OUTLINE_PAINT_ATTRIBUTE) != 0 ? createOutlinePaint(attributes) : null;
        Stroke outlineStroke = (attributeFlags & OUTLINE_STROKE_ATTRIBUTE) != 0 ? createStroke(attributes, closed) : null;

        Composite fillComposite = (attributeFlags & FILL_COMPOSITE_ATTRIBUTE) != 0 ? createFillComposite(attributes) : null;
        Composite outlineComposite = (attributeFlags & OUTLINE_COMPOSITE_ATTRIBUTE) != 0 ? createOutlineComposite(attributes) : null;

        G2DGraphicsState graphicsState = null;

        // Returns null instead of an empty state when nothing was built, so callers must handle a
        // null result.
        if (fillPaint != null || outlinePaint != null || outlineStroke != null || 
            fillComposite != null || outlineComposite != null) {

            graphicsState = new G2DGraphicsState(outlinePaint, outlineStroke, 
                fillPaint, fillComposite, outlineComposite);
        }

        return graphicsState;
    }

    protected Composite createFillComposite(G2DAttributeSet attrs)
    {
        G2DPaintValue fill = attrs.getFill();
        return createComposite(fill);
    }

    protected Composite createOutlineComposite(G2DAttributeSet attrs)
    {
        G2DPaintValue outline = attrs.getOutline();
        return createComposite(outline);
    }

    protected Composite createComposite(G2DPaintValue attr)
    {
        Composite composite = null;

        // Full opacity, or no paint value, yields no composite; any other opacity becomes a
        // SRC_ATOP alpha composite, for example 0.5 gives half-transparent drawing over existing
        // pixels. AlphaComposite.getInstance rejects alpha values outside 0 to 1.
        if (attr != null && attr.getOpacity() != 1.0f) {
            composite = AlphaComposite.getInstance(AlphaComposite.SRC_ATOP, attr.getOpacity());
        }
        return composite;
    }

    protected Paint createFillPaint(G2DAttributeSet attrs)
    {
        G2DPaintValue fill = attrs.getFill();
        return createPaint(fill);
    }

    protected Paint createOutlinePaint(G2DAttributeSet attrs)
    {
        G2DPaintValue outline = attrs.getOutline();
        return createPaint(outline);
    }

    public Paint createPaint(G2DPaintValue paintValue)
    {
        // Null when no paint value is given.
        Paint paint = null;

        if (paintValue != null) {
            switch (paintValue.getType()) {
                // These types carry a ready-made Paint that is returned as is.
                case 1:
                case 4:
                   paint = paintValue.getPaint();
                   break;

                case 2:
                    int[] gradientColors = paintValue.getGradientColors();
                    double gradientAngle = paintValue.getGradientAngle();
                    // Only the first two colors are used; with fewer than two the gradient falls
                    // back to plain yellow.
                    if (gradientColors != null && gradientColors.length > 1) {
                        paint = new FixedLinearGradientPaint(gradientAngle,
                            new Color(gradientColors[0]),
                            new Color(gradientColors[1]));
                    } else {
                        paint = Color.yellow;
                    }
                    break;
                    
                    case 3:

                    // Cache images so that sharing actually happens
                    BufferedImage bufImg = G2DGraphicsStateFactory.getBufferedImage(paintValue.getImageData());
                    // One texture tile covers the whole image; its placement and size are set
                    // later by FixedTexturePaint.updateScale.
                    paint = new FixedTexturePaint(bufImg, new Rectangle(0, 0, 
                        bufImg.getWidth(), bufImg.getHeight()));
                    break;

                default:
                    // Any unknown paint type stops attribute reading with an exception instead of
                    // drawing with no paint.
                    throw new IllegalArgumentException("G2DPaintValue illegal type:" + paintValue.getType());
            }
        }

        return paint;
    }
    
    /**
     * Gradient paint whose direction comes from an angle and whose end points are recomputed from
     * each shape's user bounds on every context request, so the same paint fits shapes of any
     * size.
     */
    private static class FixedLinearGradientPaint  implements Paint
    {
        private double angle;
        private Color color1;
        private Color color2;
        
        public FixedLinearGradientPaint(double angle, Color color1, Color color2)
        {
            this.angle = angle;
            this.color1 = color1;
            this.color2 = color2;
        }
        
        public PaintContext createContext(ColorModel model,
            Rectangle deviceBounds, Rectangle2D userBounds,
            AffineTransform xform, RenderingHints hints)
        {
            Rectangle2D bounds = userBounds;
            // The gradient rectangle is relative to the bounds' top left corner; the translate
            // below moves it onto the shape.
            Rectangle2D gradientRect = getGradientRectangle(bounds, this.angle);
            // The min and max corners keep the direction because the rectangle may have negative
            // width or height, so color1 sits at the angle's side and color2 at the opposite side.
            Point2D.Double p1 = new Point2D.Double(gradientRect.getMinX(), gradientRect.getMinY());
            Point2D.Double p2 = new Point2D.Double(gradientRect.getMaxX(), gradientRect.getMaxY());
            GradientPaint linearGradPaint = new GradientPaint(p1, this.color1, p2, this.color2);
            
            AffineTransform gradientXform = null; 
            
            if (xform == null) {
                gradientXform = new AffineTransform();
            } else {
                // Cloned so translating does not change the transform passed in by the renderer.
                gradientXform = (AffineTransform)xform.clone();
            }
            gradientXform.translate(bounds.getMinX(), bounds.getMinY());
            
            return linearGradPaint.createContext(model, deviceBounds, userBounds, gradientXform, hints);
        }

        public int getTransparency()
        {
            // Alphas lie in 0 to 255, so their bitwise AND is 255 only when both are 255; for
            // example 255 & 128 = 128 gives TRANSLUCENT.
            return (color1.getAlpha() & color2.getAlpha()) == 255 ? Transparency.OPAQUE : Transparency.TRANSLUCENT;
        }

    }

    /**
     * Angle is in radians. Both points sit at a distance of half the height from the bounds'
     * center, along the angle and opposite it. For bounds 100 by 40 at angle 0, the center is (50,
     * 20), the radius 20, the points (70, 20) and (30, 20), and the rectangle (70, 20, -40, about
     * 0).
     */
    public static Rectangle2D getGradientRectangle(Rectangle2D bounds,double angle)
    {
        double dx1 = bounds.getWidth()/2;
        double dy1 = bounds.getHeight()/2;
        double dx2 = Math.cos(angle)*dy1+dx1;
        double dy2 = Math.sin(angle)*dy1+dy1;
        double dx3 = Math.cos(angle+Math.PI)*dy1+dx1;
        double dy3 = Math.sin(angle+Math.PI)*dy1+dy1;
 
        return new Rectangle2D.Double(dx2, dy2, dx3-dx2, dy3-dy2); 
    }
    
    /**
     * Texture whose tile is stretched to cover a shape's bounds; the offset and scale are applied
     * to the render transform in createContext, starting at identity until updateScale is called.
     */
    public static class FixedTexturePaint extends TexturePaint
    {
        private BufferedImage _bufImg;
        private double _tx, _ty;
        private double _sx, _sy;

        public FixedTexturePaint(java.awt.image.BufferedImage txtr, Rectangle anchor)
        {
            super(txtr, new Rectangle(0, 0, txtr.getWidth(), txtr.getHeight()) );

            _bufImg = txtr;

            _tx = _ty = 0.0;
            _sx = _sy = 1.0;
        }

        public PaintContext createContext(ColorModel cm, Rectangle deviceBounds,
            Rectangle2D userBounds, AffineTransform xform, RenderingHints hints)
        {
            AffineTransform newXform;

            if (xform == null) {
                newXform = new AffineTransform();
            } else {
                newXform = (AffineTransform)xform.clone();
            }

            // Translating then scaling maps the image's pixel space onto the target rectangle in
            // user space.
            newXform.translate(_tx, _ty);
            newXform.scale(_sx, _sy);

            return super.createContext(cm, deviceBounds, userBounds, newXform, hints);
        }

        /**
         * For a 50 by 25 image and shape bounds (10, 20, 100, 100) this sets offset (10, 20) and
         * scale (2, 4), so one tile fills the shape. A null shape keeps the previous values.
         */
        public void updateScale(Shape s)
        {
            if (s != null) {
                Rectangle2D r = s.getBounds2D();
                _tx = r.getMinX();
                _ty = r.getMinY();
                _sx = r.getWidth()/_bufImg.getWidth();
                _sy = r.getHeight()/_bufImg.getHeight();
            }
        }

        /** @inheritDoc */
        public Rectangle2D getAnchorRect() {
            // The rectangle one scaled tile covers; with the example above it is (10, 20, 100,
            // 100).
            return new Rectangle2D.Double(_tx, _ty, _sx * _bufImg.getWidth(), _sy * _bufImg.getHeight());
        }
    }

    /**
     * This method constructs a BasicStroke object that reflects
     * the rendering attributes of the attributes passed in
     * 
     * @param attrs The attributes that we want a BasicStroke for
     * @param isClosed Whether the drawn shape is closed
     * @return A BasicStroke that matches the attributes as closely as possible
     * @see java.awt.BasicStroke
     */
    public Stroke createStroke(G2DAttributeSet attrs, boolean isClosed)
    {
        float lineThickness = attrs.getLineThickness();
        int lineEndCapStyle = BasicStroke.CAP_SQUARE;
        int lineJoinStyle = BasicStroke.JOIN_ROUND;
        float miterLimit = 10;
        float dash_phase = 0;

        float dashPattern[] = getDashPattern(attrs.getLineStyle(), lineThickness);

        // Butt caps end open lines exactly at their end points, while the default square caps
        // extend each end by half the line width.
        if (!isClosed && attrs instanceof G2DLineAttributeSet) {
            lineEndCapStyle = BasicStroke.CAP_BUTT;
        }
        
        // The miter limit of 10 only has an effect when miter joins are chosen here.
        if(RuntimePlatform.isMac())
             lineJoinStyle = BasicStroke.JOIN_MITER;

        BasicStroke stroke = new BasicStroke(lineThickness, lineEndCapStyle, lineJoinStyle, miterLimit, dashPattern, dash_phase);
        return stroke;
    }

    /**
     * Returns a dash pattern for a WMI line style code that is
     * scaled for the thickness of the line passed in. The dash
     * pattern is only scaled for thicknesses greater than two.
     * 
     * @param lineStyle One of the line style codes
     * @param lineThickness The thickness of the line, in pixels
     * @return An array of pen-down and pen-up dimensions in scaled pixels.
     */
    public static float[] getDashPattern(int lineStyle, float lineThickness)
    {
        float[] basePattern = null;
        // Codes map to patterns as 2 dot, 3 dashed, 4 dash-dot, 5 long dash, 6 space dash, 7 space
        // dot; every other code draws solid.
        switch (lineStyle) {
            case 3:
                basePattern = DASHED_PATTERN;
                break;
            case 4:
                basePattern = DASH_DOT_PATTERN;
                break;
            case 2:
                basePattern = DOT_PATTERN;
                break;
            case 5:
                basePattern = LONGDASH_PATTERN;
                break;
            case 6:
                basePattern = SPACEDASH_PATTERN;
                break;
            case 7:
                basePattern = SPACEDOT_PATTERN;
                break;
            default:
                basePattern = SOLID_PATTERN;
        }

        if (basePattern != null) {
            // Lines of thickness two or less get the shared constant array itself, so callers must
            // not change the returned array.
            if (lineThickness > 2) {
                // Copied before scaling so the shared constants keep their base values.
                basePattern = basePattern.clone();
                for (int i = 0; i < basePattern.length; i++) {
                    // Each length is multiplied by (thickness - 1) * 0.75; for thickness 5 the
                    // factor is 3, turning dashed {15, 5} into {45, 15}.
                    basePattern[i] *= (lineThickness - 1) * PATTERN_SCALE;
                }
            }
        }

        return basePattern;
    }

    public static G2DGraphicsStateFactory getInstance()
    {
        // Created lazily on the first call and reused afterwards.
        if (instance == null) {
            instance = new G2DGraphicsStateFactory();
        }

        return instance;
    }
}
