/*
 * Turns a graphic object's style into a G2DGraphicsState holding the paints, stroke and alpha
 * composites used to draw it. readAttributesFromModel works out whether the object's shape is
 * closed and passes that, with a bit mask, to readAttributes. readAttributes builds each part the
 * mask asks for through the protected create methods, which subclasses can override. Image fills
 * are decoded through a shared static cache keyed by image bytes. On Mac, image fills are
 * re-anchored to each view's bounds when drawn, and strokes use miter joins.
 */
package com.tallezo.mathdoc.view.graphics2d;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.model.graphics.ArrayView;
import com.tallezo.mathdoc.model.graphics2d.LineEndpoints;
import com.tallezo.mathdoc.model.graphics2d.GraphicStyle;
import com.tallezo.mathdoc.model.graphics2d.PaintValue;
import com.tallezo.mathdoc.model.graphics2d.Positionable;
import com.tallezo.mathdoc.model.graphics2d.PositionedObject;
import com.tallezo.util.RuntimePlatform;

import java.awt.AlphaComposite;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Composite;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.PaintContext;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Stroke;
import java.awt.TexturePaint;
import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.awt.image.ColorModel;
import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

/**
 * This class is responsible for interpreting a graphic object model, and converting
 * it into a {@link G2DGraphicsState} object.  It also caches resources as appropriate.
 *
 */
public class G2DGraphicsStateFactory
{

	/**
	 * Dash arrays follow BasicStroke's convention of alternating opaque and transparent lengths in
	 * user-space units, starting with an opaque segment.
	 */
	protected static final float[] DASH_PATTERN_DASHED = new float[] { 15.0f, 5.0f };
	protected static final float[] DASH_PATTERN_DASH_DOT = new float[] { 10.0f, 5.0f, 1.0f, 5.0f };
	protected static final float[] DASH_PATTERN_DOTTED = new float[] { 1.0f, 5.0f };
	/**
	 * A null dash array gives BasicStroke a solid line.
	 */
	protected static final float[] NO_DASH_PATTERN = null;

	private static G2DGraphicsStateFactory instance = null;
	/**
	 * Maps a G2DImageCache key to a WeakReference to itself, so the value holds no strong
	 * reference to the key and does not keep the entry alive.
	 */
	protected static final WeakHashMap imageCache = new WeakHashMap();

	/**
	 * Use {@link #getInstance()}; the constructor is protected for subclasses.
	 *
	 */
	protected G2DGraphicsStateFactory()
	{
		super();
	}

	/**
	 * Byte arrays with equal content share one cache entry, so each distinct image is decoded
	 * once. The first request stores a weak reference to its own key as the value, and later
	 * requests reuse that entry.
	 */
	public static BufferedImage getBufferedImage(byte[] data)
	{
		// A fresh key is built on every call; because G2DImageCache equality compares byte
		// content, the lookup finds an entry made from a different but equal array.
		G2DImageCache key = new G2DImageCache(data);
		WeakReference ref = (WeakReference)G2DGraphicsStateFactory.imageCache.get(key);
		G2DImageCache value = (ref == null) ? null : (G2DImageCache)ref.get();
		// A null value means there was no entry or its referent was collected, so this request's
		// key becomes the shared entry.
		if (value == null) {
			value = key;
			G2DGraphicsStateFactory.imageCache.put(key, new WeakReference(value));
		}

		return value.getBufferedImage();
	}

	public G2DGraphicsState readAttributesFromModel(Positionable gObj) throws NoReadAccessException
	{
		// A mask of -1 has every bit set, so every paint, stroke and composite is requested.
		return readAttributesFromModel(gObj, -1);
	}

	public G2DGraphicsState readAttributesFromModel(Positionable gObj, int mask) throws NoReadAccessException
	{

		GraphicStyle style = (GraphicStyle)gObj.getAttributes();
		boolean isClosed = false;
		if (gObj instanceof PositionedObject) {
			// Only the copied array view's closed flag is used; it later picks square caps for the
			// stroke.
			ArrayView edit = ((PositionedObject)gObj).copy();

			if (edit != null) {
				isClosed = edit.isClosed();
			}
		}
		return readAttributes(style, mask, isClosed);
	}

	public G2DGraphicsState readAttributes(GraphicStyle style, int mask, boolean isClosed)
	{
		if (style == null) {
			return null;
		}
		Paint fillPaint = null;
		Paint outlinePaint = null;
		Stroke stroke = null;
		Composite fillComposite = null;
		Composite outlineComposite = null;

		// Mask bits: 4 fill paint, 1 outline paint, 2 stroke, 8 fill composite, 0x10 outline
		// composite; a part whose bit is clear stays null.
		if ((mask & 4) != 0) {
			fillPaint = createFillPaint(style);
		}

		if ((mask & 1) != 0) {
			outlinePaint = createOutlinePaint(style);
		}

		if ((mask & 2) != 0) {
			stroke = createStroke(style, isClosed);
		}

		if ((mask & 8) != 0) {
			fillComposite = createFillComposite(style);
		}

		if ((mask & 0x10) != 0) {
			outlineComposite = createOutlineComposite(style);
		}

		G2DGraphicsState state = null;
		// If every requested part came out null, for example an absent fill with alpha 1, no state
		// is made and null is returned.
		if (fillPaint != null || outlinePaint != null || stroke != null || fillComposite != null || outlineComposite != null) {
			// On Mac, image fills get a fresh texture paint for each view
			if (RuntimePlatform.isMac()) {
				PaintValue fillValue = style.getFill();
				// Type 3 is the image fill that createPaint turns into a TexturePaint.
				if (fillValue != null && fillValue.getType() == 3 && fillPaint instanceof TexturePaint) {
					state = new G2DGraphicsState(outlinePaint, stroke, fillPaint, fillComposite, outlineComposite) {

						private BufferedImage image;

						{
							// Runs after the superclass constructor has stored fillPaint, so the
							// image can be read from it.
							image = ((TexturePaint)this.fillPaint).getImage();
						}

						public boolean copyFillStateIntoGraphics(G2DView view, Graphics2D g2d)
						{
							// A new TexturePaint anchored at the view's bounds is set on each
							// call, so the image is stretched over whichever view is being filled.
							g2d.setPaint(new TexturePaint(this.image, view.getBounds()) {

								public PaintContext createContext(ColorModel cm, Rectangle r, Rectangle2D r2d, AffineTransform xform, RenderingHints hints)
								{
									AffineTransform xformCopy;
									if (xform == null) {
										xformCopy = new AffineTransform();
									}
									else {
										xformCopy = (AffineTransform)xform.clone();
									}
									BufferedImage image = getImage();
									double imageX = r2d.getX();
									double imageY = r2d.getY();
									// Scales by anchor size over image size; a 100x50 image
									// anchored to a 200x100 rectangle gives scaleX 2 and scaleY 2.
									double scaleX = r2d.getWidth() / image.getWidth();
									double scaleY = r2d.getHeight() / image.getHeight();
									if (imageX != 0.0 || imageY != 0.0) {
										xformCopy.translate(imageX, imageY);
									}
									if (scaleX != 1.0 || scaleY != 1.0) {
										xformCopy.scale(scaleX, scaleY);
									}
									return super.createContext(cm, r, r2d, xformCopy, hints);
								}
							});
							// Only the fill composite is applied here; returning true tells the
							// caller that fill state was set.
							Composite fillComposite = getFillComposite();
							if (fillComposite != null) {
								g2d.setComposite(fillComposite);
							}
							return true;
						}

					};
				}
			}
			if (state == null) {
				state = new G2DGraphicsState(outlinePaint, stroke, fillPaint, fillComposite, outlineComposite);
			}
		}
		return state;
	}

	protected Composite createFillComposite(GraphicStyle style)
	{
		return createComposite(style.getFill());
	}

	protected Composite createOutlineComposite(GraphicStyle style)
	{
		return createComposite(style.getOutline());
	}

	protected Composite createComposite(PaintValue value)
	{
		AlphaComposite composite = null;
		// Full opacity (alpha 1.0) yields no composite, so the graphics context keeps its current
		// one.
		if (value != null && value.getAlpha() != 1.0f) {
			composite = AlphaComposite.getInstance(AlphaComposite.SRC_ATOP, value.getAlpha());
		}
		return composite;
	}

	protected Paint createFillPaint(GraphicStyle style)
	{
		return createPaint(style.getFill());
	}

	protected Paint createOutlinePaint(GraphicStyle style)
	{
		return createPaint(style.getOutline());
	}

	/**
	 * A null value gives a null paint; a type outside 1 to 4 throws IllegalArgumentException.
	 */
	protected Paint createPaint(PaintValue value)
	{
		Paint paint = null;
		if (value != null) {
			switch (value.getType()) {
			case 1:
				paint = new Color(value.getColor());
				break;

			case 2: {
				int[] colours = value.getGradientColors();
				double angle = value.getGradientAngle();
				if (colours != null && colours.length > 1) {
					// Only the first two gradient colours are used; any further entries are
					// ignored.
					paint = new FixedLinearGradientPaint(angle, new Color(colours[0]), new Color(colours[1]));
				}
				else {
					// fallback when fewer than two gradient colours are given
					paint = Color.yellow;
				}
			}
			break;


			case 3: {

				BufferedImage image = getBufferedImage(value.getImageData());
				// Anchored at the image's own size, so before the createContext override, one
				// image tile covers exactly its pixel size.
				paint = new TexturePaint(image, new Rectangle(0, 0, image.getWidth(), image.getHeight())) {

					// Copies the device transform, then translates to the anchor rectangle's
					// origin and scales by anchor size over image size. This maps the image onto
					// the anchor without changing the caller's transform.
					public PaintContext createContext(ColorModel cm, Rectangle r, Rectangle2D r2d, AffineTransform xform, RenderingHints hints)
					{
						AffineTransform xformCopy;
						if (xform == null) {
							xformCopy = new AffineTransform();
						}
						else {
							xformCopy = (AffineTransform)xform.clone();
						}
						BufferedImage image = getImage();
						double imageX = r2d.getX();
						double imageY = r2d.getY();
						double scaleX = r2d.getWidth() / image.getWidth();
						double scaleY = r2d.getHeight() / image.getHeight();
						if (imageX != 0.0 || imageY != 0.0) {
							xformCopy.translate(imageX, imageY);
						}
						if (scaleX != 1.0 || scaleY != 1.0) {
							xformCopy.scale(scaleX, scaleY);
						}
						return super.createContext(cm, r, r2d, xformCopy, hints);
					}

				};
				break;
			}

			case 4:
				// Type 4 carries a ready-made Paint, which is used as it stands.
				paint = value.getPaint();
				break;
			default:
				throw new IllegalArgumentException("G2DPaintValue illegal type:" + value.getType());

			}
		}
		return paint;
	}


	/**
	 * Uses only the width and height of bounds. The centre is (w/2, h/2), and start and end lie
	 * half the height from it, along the angle and its opposite. For w=100, h=40 and angle 0,
	 * start is (70,20) and end is (30,20). The result is (70, 20, -40, ~0), since width and height
	 * are end minus start and may be negative.
	 */
	public static Rectangle2D getGradientRectangle(Rectangle2D bounds, double angle)
	{
		double bboxW = bounds.getWidth();
		double bboxH = bounds.getHeight();
		double bboxX = bboxW / 2.0;
		double bboxY = bboxH / 2.0;
		double startX = bboxX, startY = bboxY, endX = bboxX, endY = bboxY;

		// Endpoints lie half the height from the centre, along the angle and its opposite.
		double dx = Math.cos(angle);
		double dy = Math.sin(angle);

		startX += dx * bboxY;
		startY += dy * bboxY;

		endX += Math.cos(angle + Math.PI) * bboxY;
		endY += Math.sin(angle + Math.PI) * bboxY;

		return new Rectangle2D.Double(startX, startY, endX - startX, endY - startY);
	}


	protected Stroke createStroke(GraphicStyle style, boolean doJoin)
	{
		// The style's integer attributes select the dash pattern through getDashPattern.
		float[] dashPattern = getDashPattern(style.createAttributes());
		// Closed shapes and styles that are not LineEndpoints get square caps; open LineEndpoints
		// styles get butt caps, so the stroke stops at the endpoints.
		int capAttribute = (doJoin || !(style instanceof LineEndpoints)) ? BasicStroke.CAP_SQUARE : BasicStroke.CAP_BUTT;
		int joinAttribute = RuntimePlatform.isMac() ? BasicStroke.JOIN_MITER : BasicStroke.JOIN_ROUND;
		// Miter limit 10 and dash phase 0, so dashes start at the beginning of the path.
		return new BasicStroke(style.getLineThickness(), capAttribute, joinAttribute, 10.0f, dashPattern, 0.0f);
	}

	public static float[] getDashPattern(int type)
	{
		float[] dashPattern = null;
		switch (type) {
		// Types 2, 3 and 4 select dotted, dashed and dash-dot; any other value gives a solid line.
		case 2:
			dashPattern = DASH_PATTERN_DOTTED;
			break;
		case 3:
			dashPattern = DASH_PATTERN_DASHED;
			break;
		case 4:
			dashPattern = DASH_PATTERN_DASH_DOT;
			break;
		default:
			dashPattern = NO_DASH_PATTERN;
			break;
		}
		return dashPattern;

	}



	/**
	 * Created on the first call and reused afterwards; subclasses cannot replace the stored
	 * instance through this method.
	 */
	public static G2DGraphicsStateFactory getInstance()
	{
		if (instance == null) {
			instance = new G2DGraphicsStateFactory();
		}
		return instance;
	}
}
