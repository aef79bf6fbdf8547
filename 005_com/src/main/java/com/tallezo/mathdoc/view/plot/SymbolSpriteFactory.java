package com.tallezo.mathdoc.view.plot;

import com.tallezo.mathdoc.model.graphics.GfxAttributeKeys;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiRenderContext;

import java.awt.AlphaComposite;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Composite;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.geom.Ellipse2D;
import java.awt.geom.GeneralPath;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;

/**
 * Builds the sprite for each plot SymbolType. Any type not listed in createSprite falls back to an
 * unfilled diamond.
 */
class SymbolSpriteFactory {
    private static final Stroke STROKE = new BasicStroke();

    private static final int ASTERISK_SPINE_COUNT = 5;

    /**
     * Unit-circle tables for the asterisk spines, one entry every 2*pi/5 (72 degrees).
     */
    private static final double[] SINES = new double[ASTERISK_SPINE_COUNT];

    private static final double[] COSINES = new double[ASTERISK_SPINE_COUNT];
    static {
        for (int i = 0; i < ASTERISK_SPINE_COUNT; i++) {
            // Entry 0 has sin 0 and cos 1, so with the y-down flip in createShape the first spine
            // points straight up.
            SINES[i] = Math.sin(((2 * i * Math.PI) / ASTERISK_SPINE_COUNT));
            COSINES[i] = Math.cos(((2 * i * Math.PI) / ASTERISK_SPINE_COUNT));
        }
    }

    private static final int POINT_SIZE = 2;

    //
    // Base class for plot symbols, optionally cached in an image.
    //
    abstract static class AbstractPlotSymbolSprite implements PlotSymbolSprite {
        // The buffer of pixels at which the shape is drawn to. This is
        // only set if actual clipping is needed.
        protected BufferedImage image;

        // The side length of the shape to draw. This correspondes to the
        // length of a side of the images used for clipping.
        protected int size;

        // The color of the shape.
        protected Color color;

        // Padding to give each image, to prevent clipping.
        private final static int PAD = 3;

        protected AbstractPlotSymbolSprite(WmiMathDocumentView view,
                int size, Color color, boolean assureOddSize) {
            if (assureOddSize) {
                // Rounds the size down to even and adds one, so the centre falls on a pixel. For
                // example, 6 and 7 both give 7, and 0 gives 1, which is raised to PAD (3).
                this.size = Math.max(PAD, 2 * (size / 2) + 1);
            }
            else {
                this.size = size;
            }
            this.color = color;
        }

        protected AbstractPlotSymbolSprite(WmiMathDocumentView view,
                int size, Color color) {
            this(view, size, color, true);
        }

        abstract public void drawSymbol(Graphics2D d);

        public void draw(float x, float y, Graphics2D d,
                WmiRenderContext context) {
            // Half the side length, so (x, y) becomes the centre of the symbol. Size 7 gives 3.5.
            double translateX = size / 2.0;
            double translateY = size / 2.0;

            // Move the origin to the top-left corner of the symbol.
            d.translate(x-translateX, y-translateY);

            if (context.cloneGCForClip()) {
                // The graphics context gets clipped anyway, so we can
                // draw directly to it.
                drawSymbol(d);
            }
            else {
                // The graphics context doesn't clip, which means we could
                // get silly artifacts where we draw otherwise. So, we must
                // clip out with pixel flushes.
                if (image == null) {
                    // We haven't yet rendered this symbol in an image, so
                    // that needs to be done now.
                    createImage();
                    // The image is built once and reused by later draws until createImage runs
                    // again.
                    drawSpriteToImage();
                }

                if (image != null) {
                    // The image carries PAD pixels of margin on every side. Stepping back by PAD
                    // makes the symbol land at the translated origin. The translation is undone
                    // straight after.
                    d.translate(-PAD, -PAD);
                    d.drawImage(image, 0, 0, null);
                    d.translate(PAD, PAD);
                }

            }

            // Un-translate back to the orignal origin before leaving.
            d.translate(-(x-translateX), -(y-translateY));
        }

        protected void drawSpriteToImage() {
            // First, make sure we clear the image contents.
            Graphics2D g = image.createGraphics();
            Composite oldComposite = g.getComposite();
            // CLEAR with alpha 0 makes every pixel fully transparent, so a redrawn image keeps
            // nothing from an earlier symbol.
            g.setComposite(AlphaComposite.getInstance(
                    AlphaComposite.CLEAR, 0.0f));
            g.setRenderingHint(RenderingHints.KEY_ALPHA_INTERPOLATION,
                    RenderingHints.VALUE_ALPHA_INTERPOLATION_QUALITY);
            g.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                    RenderingHints.VALUE_ANTIALIAS_ON);
            // Covers the padding as well as the symbol area.
            g.fillRect(0, 0, size + 2 * PAD, size + 2 * PAD);
            g.setComposite(oldComposite);

            // Now, begin drawing the shape.
            g.setStroke(STROKE);
            g.setPaint(color);
            // Shapes are built from (0,0). Offsetting into the padding keeps strokes along the top
            // and left edges from being cut off.
            g.translate(PAD, PAD);
            drawSymbol(g);
            g.dispose();
        }

        protected void createImage() {
            // Dispose of any previous data and regenerate.
            if (image != null) {
                image.flush();
                image = null;
            }
            // ARGB keeps the margin transparent when the image is drawn. Size 7 gives a 13x13
            // image.
            image = new BufferedImage(size + 2 * PAD, size + 2
                    * PAD, BufferedImage.TYPE_INT_ARGB);
        }

        /**
         * Releases the cached image's pixel data when the sprite is collected.
         */
        protected void finalize() throws Throwable {
            super.finalize();
            if (image != null) {
                image.flush();
                image = null;
            }
        }
    }

    //
    // This class provides a template for the creation of filled objects.
    //
    abstract static class AbstractSymbolShapedSprite extends
            AbstractPlotSymbolSprite {
        // To reduce memory consumption, we only create shape, and don't
        // reapeat the same shape for different regions.
        protected Shape shape = null;

        // if fill is set, the shape is filled as well.
        protected boolean fill;

        protected AbstractSymbolShapedSprite(WmiMathDocumentView view,
                int size, Color color, boolean fill, boolean assureOddSize) {
            super(view, size, color, assureOddSize);
            this.fill = fill;
        }

        protected AbstractSymbolShapedSprite(WmiMathDocumentView view,
                int size, Color color, boolean fill) {
            this(view, size, color, fill, true);
        }

        /**
         * The shape is built on first use and then reused. The outline is drawn even when the
         * shape is also filled.
         */
        public void drawSymbol(Graphics2D d) {
            if (shape == null) {
                shape = createShape();
            }
            d.draw(shape);
            if (fill) {
                d.fill(shape);
            }
        }

        abstract protected Shape createShape();
    }

    private static class AsteriskSymbolSprite extends
            AbstractSymbolShapedSprite {
        protected AsteriskSymbolSprite(WmiMathDocumentView v, int size, Color c) {
            super(v, size, c, false);
        }

        protected Shape createShape() {
            GeneralPath path = new GeneralPath();

            // Spines run from the centre out to radius mid. With size 7, mid is 3.5 and the first
            // spine ends at (3.5, 0).
            float mid = size / 2.0f;
            for (int i = 0; i < ASTERISK_SPINE_COUNT; i++) {
                path.moveTo(mid, mid);
                path.lineTo((float) (mid + mid * SINES[i]),
                        (float) (mid - mid * COSINES[i]));
            }
            return path;
        }
    }

    private static class BoxSymbolSprite extends AbstractSymbolShapedSprite {
        protected BoxSymbolSprite(WmiMathDocumentView v, int size, Color c,
                boolean solid) {
            super(v, size, c, solid, true);
        }

        protected Shape createShape() {
            // Width and height of size - 1 keep the outline's right and bottom edges inside the
            // size x size square. Size 7 spans 0 to 6.
            return new Rectangle2D.Double(0, 0, size - 1, size - 1);
        }
    }

    private static class CircleSprite extends AbstractSymbolShapedSprite {
        protected CircleSprite(WmiMathDocumentView v, int size, Color c,
                boolean solid) {
            super(v, size, c, solid, true);
        }

        protected Shape createShape() {
            return new Ellipse2D.Double(0, 0, size - 1, size - 1);
        }
    }

    private static class CrossSymbolSprite extends AbstractSymbolShapedSprite {
        protected CrossSymbolSprite(WmiMathDocumentView v, int size, Color c) {
            super(v, size, c, false);
        }

        protected Shape createShape() {
            GeneralPath path = new GeneralPath();
            float mid = size / 2.0f;
            path.moveTo(0, mid);
            path.lineTo(size - 1, mid);
            path.moveTo(mid, 0);
            path.lineTo(mid, size - 1);
            return path;
        }
    }

    private static class DiagonalCrossSymbolSprite extends
            AbstractSymbolShapedSprite {
        protected DiagonalCrossSymbolSprite(WmiMathDocumentView v, int size,
                Color c) {
            super(v, size, c, false);
        }

        protected Shape createShape() {
            GeneralPath path = new GeneralPath();
            path.moveTo(0f, 0f);
            path.lineTo(size - 1f, size - 1f);
            path.moveTo(size - 1f, 0f);
            path.lineTo(0, size - 1f);
            return path;
        }
    }

    private static class PointSymbolSprite extends AbstractPlotSymbolSprite {
        protected PointSymbolSprite(WmiMathDocumentView v, Color c) {
            // Ignores any requested size and skips odd rounding, so a point is always POINT_SIZE
            // wide.
            super(v, POINT_SIZE, c, false);
        }

        public void drawSymbol(Graphics2D d) {
            // The 2x2 fill matches POINT_SIZE.
            d.fillRect(0,0,2,2);
        }
    }

    private static class DiamondSprite extends AbstractSymbolShapedSprite {
        protected DiamondSprite(WmiMathDocumentView v, int size, Color c,
                boolean solid) {
            super(v, size, c, solid);
        }

        protected Shape createShape() {
            GeneralPath path = new GeneralPath();

            // Use an even side length for the diamond.
            float r = size % 2 == 0 ? size : size - 1;
            // Half of the even width. Size 7 gives r = 3, with corners at (0,3), (3,0), (6,3) and
            // (3,6).
            r = r / 2.0f;
            path.moveTo(0, r);
            path.lineTo(r, 0);
            path.lineTo(r * 2, r);
            path.lineTo(r, r * 2);
            path.closePath();
            return path;
        }
    }

    /**
     * Builds a new sprite on every call; nothing is shared between calls.
     */
    public static PlotSymbolSprite createSprite(WmiMathDocumentView view,
            GfxAttributeKeys.SymbolType symbol, int size, Color c) {
        AbstractPlotSymbolSprite sprite = null;
        switch (symbol) {
        case CIRCLE:
            sprite = new CircleSprite(view, size, c, false);
            break;
        case SOLIDCIRCLE:
            sprite = new CircleSprite(view, size, c, true);
            break;
        case SOLIDDIAMOND:
            sprite = new DiamondSprite(view, size, c, true);
            break;
        case POINT:
            sprite = new PointSymbolSprite(view, c);
            break;
        case CROSS:
            sprite = new CrossSymbolSprite(view, size, c);
            break;
        case BOX:
            sprite = new BoxSymbolSprite(view, size, c, false);
            break;
        case SOLIDBOX:
            sprite = new BoxSymbolSprite(view, size, c, true);
            break;
        case DIAGONALCROSS:
            sprite = new DiagonalCrossSymbolSprite(view, size, c);
            break;
        case ASTERISK:
            sprite = new AsteriskSymbolSprite(view, size, c);
            break;
        default:
            // Unknown symbol types, including any enum value not listed above, get an outline
            // diamond.
            sprite = new DiamondSprite(view, size, c, false);
        }
        return sprite;
    }
}
