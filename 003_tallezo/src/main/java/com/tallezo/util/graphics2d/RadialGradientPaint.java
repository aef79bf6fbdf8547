package com.tallezo.util.graphics2d;

import java.awt.Color;
import java.awt.Paint;
import java.awt.PaintContext;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Transparency;
import java.awt.geom.AffineTransform;
import java.awt.geom.NoninvertibleTransformException;
import java.awt.geom.Rectangle2D;
import java.awt.image.ColorModel;

/**
 * A paint that blends from the start color at the center of an ellipse to the end color at its
 * outline; outside the ellipse's bounds it gives the end color. The ellipse is the one inscribed
 * in the given bounds, in user space.
 */
public class RadialGradientPaint implements Paint {

    private final Rectangle2D.Float bounds;
    private final Color start;
    private final Color end;

    public RadialGradientPaint(Rectangle2D bounds, Color start, Color end) {
        this.bounds = new Rectangle2D.Float((float) bounds.getX(), (float) bounds.getY(),
                (float) bounds.getWidth(), (float) bounds.getHeight());
        this.start = start;
        this.end = end;
    }

    public PaintContext createContext(ColorModel cm, Rectangle deviceBounds, Rectangle2D userBounds,
            AffineTransform xform, RenderingHints hints) {
        try {
            return new RadialGradientPaintContext(bounds, start, end, xform);
        } catch (NoninvertibleTransformException e) {
            // a degenerate transform draws nothing of the gradient: fill with the end color
            return end.createContext(cm, deviceBounds, userBounds, xform, hints);
        }
    }

    public int getTransparency() {
        return ((start.getAlpha() & end.getAlpha()) == 0xff) ? Transparency.OPAQUE : Transparency.TRANSLUCENT;
    }
}
