/*
 * Renders laid-out math expressions with Java 2D. The two-argument format turns a Dag into a
 * LayoutBox tree through the inherited layout and then line-breaks it to a width. display walks
 * that tree and draws text boxes, custom-drawn notation glyphs and children at accumulated
 * absolute origins. Fonts and metrics come from a J2DFontContext kept in step with the zoom
 * factor, and the resizeNotationBox overloads size notation boxes from those metrics, from a
 * stretch height or from content size. A set of selected boxes drives highlight rectangles and the
 * selection foreground colour, and static toggles add debug overlays.
 */
package com.tallezo.client.prettyprinter;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.prettyprinter.imageglyphs.ImageGlyph;
import com.tallezo.client.prettyprinter.strokeglyphs.StrokeGlyph;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.font.TextLayout;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.util.HashSet;
import java.util.Iterator;

import javax.swing.text.AttributeSet;

public class J2DFormatter extends AbstractFormatter {

	/**
	 * Subtracted from a notation type in drawNotationBox to get the StrokeGlyph index, so type 93
	 * maps to index 2.
	 */
	public static final int STROKE_GLYPH_NOTATION_TYPE_OFFSET = 91;

	public static final double PARENTHESIS_HEIGHT_WIDTH_RATIO = 4.65;

	public static final double PARENTHESIS_MINIMUM_WIDTH = 4;
	public static final double PARENTHESIS_MAXIMUM_WIDTH = 12;

	private AttributeSet outputStyle;
	private boolean autoLineBreak = true;
    
    public static final double BRACKET_MIN_HEIGHT = 10.0D;
    /**
     * Each row holds two (dx, dy) offsets from the arrow tip to the far end of each arrowhead
     * stroke. Rows follow the order drawArrowHead maps directions, NORTH at 0 through NORTHWEST at
     * 7.
     */
    private static final int[][] TAILS = { { 3, 3, -3, 3 }, { -2, -2, -1, 3 }, { -3, -3, -3, 3 }, { 3, -3, 2, 2 }, { 3, -3, -3, -3 }, { -2, -3, 3, 2 }, { 3, -3, 3, 3 }, { 2, 3, 3, -2 } };
    public static final int SOLIDUS_HEIGHT = 5;
    public static final double ROOT_WIDTH_FACTOR = 1.15D;
    public static final double ROOT_MINIMUM_WIDTH_FACTOR = 11.0D;
    public static final int ROOT_HEIGHT_PADDING = 3;
    public static final double SQUARE_BRACKET_WIDTH_MAX = 10.0D;
    public static final int ROW_SEPARATOR = 10;
    public static final int COLUMN_SEPARATOR = 20;
    public static final String BIG_PRODUCT = "P";
    public static final String BIG_SUM = "S";
    /**
     * The debug switches are static, so toggling one affects every formatter instance;
     * drawDebugDisplays reads them for each box it draws.
     */
    protected static boolean debugBoundingBoxDisplay = false;
    protected static boolean debugAnchorArrowDisplay = false;
    protected static boolean debugOriginDimensionDisplay = false;
    protected static boolean debugBaselineDisplay = false;
    private static BasicStroke parenStroke = new BasicStroke(1.0F, 1, 1);

    /**
     * Shared by all instances. display adds general antialiasing to this map and installs it on
     * the context for the duration of one draw.
     */
    protected static RenderingHints hints = new RenderingHints(RenderingHints.KEY_TEXT_ANTIALIASING,
            RenderingHints.VALUE_TEXT_ANTIALIAS_ON);

    protected AffineTransform affineTransform = null;

    /**
     * Source of fonts and metrics. format may replace it when the context changes, and the getFont
     * methods return null while it is null.
     */
    J2DFontContext fontContext;

    protected Graphics2D context;
    /**
     * Overwritten by display with the root box height and by drawNotationBox with each notation
     * box height, which StrokeGlyph then receives as the glyph height.
     */
    protected int height;
    /**
     * Line-break width used by the two-argument format; display resets it to the clip width of the
     * graphics context.
     */
    protected double currentMaxWidth = 600.0D;
    protected double zoomFactor = 1.0D;
    /**
     * Boxes currently selected, matched by the boxes' own equality. A selected box turns its whole
     * subtree into selection colours when drawn.
     */
    private HashSet selection = new HashSet();;
    protected Color selectionForeground = Color.white;
    private Color selectionBackground = Color.black;
    private String currentFontStyle = "2D Output";

    /**
     * Takes the font context named by the style.groupname property and leaves the graphics context
     * unset until setGraphicsContext is called.
     */
    J2DFormatter() {
    	this.fontContext = J2DFontContext.getContext(getProperty("style.groupname"));
    }

    /**
     * Binds a graphics context at once and uses the font context registered under the empty name.
     */
    public J2DFormatter(Graphics2D graphics) {
    	this.context = graphics;
    	this.fontContext = J2DFontContext.getContext("");
    }

    public void setBreakWidth(double breakWidth) {
        this.currentMaxWidth = breakWidth;
    }

    public double getBreakWidth() {
        return this.currentMaxWidth;
    }

    public static void toggleBoundingBoxDisplay() {
        debugBoundingBoxDisplay = !debugBoundingBoxDisplay;
    }

    public static void toggleAnchorArrowDisplay() {
        debugAnchorArrowDisplay = !debugAnchorArrowDisplay;
    }

    public static void toggleBaselineDebugDisplay() {
        debugBaselineDisplay = !debugBaselineDisplay;
    }

    /**
     * Clears the tracked height before a new layout. A null style keeps the previous font style,
     * so getFont keeps resolving against it.
     */
    void resetState(String fontStyle) {
        this.height = 0;
        if(fontStyle != null) {
        	this.currentFontStyle = fontStyle;
        }
    }

    public static void toggleOriginDimensionDisplay() {
        debugOriginDimensionDisplay = !debugOriginDimensionDisplay;
    }

    /**
     * Rebuilds fonts at the current zoom; does nothing before a font context exists.
     */
    public void resetFontContext() {
    	if (this.fontContext != null) {
    		fontContext.reset(this.zoomFactor);
    	}

    }

    public void setAutoLineBreak(boolean set) {
    	this.autoLineBreak = set;
    }

    /**
     * Pushes the zoom into the font context at once so later metrics scale; format applies it
     * again before laying out.
     */
    public void setZoomFactor(double factor) {
    	this.zoomFactor = factor;
    	if (this.fontContext != null) {
    		this.fontContext.setZoomFactor(factor);
    	}
    }

    public double getZoomFactor() {
    	return this.zoomFactor;
    }


    /**
     *
     * Lays out the Dag and then breaks the resulting box into lines
     * no wider than the given break width.
     *
     */
    public LayoutBox format(Dag dag, String fontSettings, double breakWidth) {
    	// Order matters: state is reset and the font context refreshed and zoomed before the
    	// inherited layout measures any text, so measurements match the current style and zoom.
    	this.resetState(fontSettings);

        // When updateContext reports a change, a new font context is fetched for the new context
        // name and reset to the current zoom; otherwise the existing one is reused.
        boolean contextChanged = this.updateContext();
		if (contextChanged) {
    			this.fontContext = J2DFontContext.getContext(this.getContext());
			this.fontContext.reset(this.zoomFactor);
		}
		this.currentMaxWidth = breakWidth;
        if(this.fontContext != null) {
        	this.fontContext.setZoomFactor(this.zoomFactor);
        }
    	// Layout runs first; the finished box is then broken into lines no wider than breakWidth,
    	// with this formatter supplying the metrics.
    	LayoutBox layoutBox = super.format(dag, fontSettings, breakWidth);
    	layoutBox.linebreak(this, breakWidth);
    	return layoutBox;
    }

    /**
     *
     * Lays out the Dag using the current break width.
     *
     */
    public LayoutBox format(Dag dag, String fontSettings) {
    	return this.format(dag, fontSettings, this.currentMaxWidth);
    }

    /**
     * Both extents are truncated toward zero, so a 120.7 by 30.2 box yields 120 by 30.
     */
    public Dimension getSize(LayoutBox lb) {
    	int
	    	sizeY = (int) lb.getHeight(),
	    	sizeX = (int) lb.getWidth();
    	return new Dimension(sizeX, sizeY);
    }

    public String display(LayoutBox dag) {
        // Requires a clip on the context, because the clip width becomes the break width.
        this.currentMaxWidth = this.context.getClip().getBounds().getWidth();

        // The caller's hints are saved so they can be restored after drawing; the static hints map
        // keeps ANTIALIAS_ON for later calls too.
        RenderingHints currentHints = this.context.getRenderingHints();
        hints.put(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        this.context.setRenderingHints(hints);

        String ret = null;

        this.height = (int) dag.getHeight();

        // The root is drawn with its own origin added to (0, 0).
        display(dag, 0, 0);

        this.context.setRenderingHints(currentHints);

        return ret;
    }

    public void display(LayoutBox dag, int xCoordinate, int yCoordinate) {
    	display(dag, xCoordinate, yCoordinate, false);
    }

    /**
     * Turns a box's origin, which is relative to its parent, into absolute coordinates. A parent
     * at (10, 20) with child origin (5, 3) draws the child at (15, 23).
     */
    public void display(LayoutBox dag, int xCoordinate, int yCoordinate, boolean parentSelected) {
    	LayoutPoint boxOrigin = dag.getOrigin();

        int newX = (int) (xCoordinate + boxOrigin.getX());
        int newY = (int) (yCoordinate + boxOrigin.getY());

        displayNoAdjust(dag, newX, newY, parentSelected);
    }

    public void displayNoAdjust(LayoutBox lb, int gX, int gY, boolean parentSelected) {
    	// Selection is inherited downward: once an ancestor is selected the lookup is skipped and
    	// every descendant is drawn as selected.
    	if(parentSelected == false) {
    		parentSelected = this.selection.contains(lb);
    	}
    	// Overlays are drawn before the content, so the content lands on top of them.
    	this.drawDebugDisplays(lb, gX, gY);

    	// Custom-drawn notation boxes are drawn whole and their children are not visited. Other
    	// boxes with children recurse, and among leaves only text boxes draw anything.
    	if(lb instanceof NotationLayoutBox && ((NotationLayoutBox)lb).isCustomDrawn() == true) {
            this.drawNotationBox(((NotationLayoutBox)lb), gX, gY, parentSelected);
    	} else if(lb.hasChildren() == true) {
            Iterator it = lb.getChildren();
            while(it.hasNext() == true) {
                display(
                	(LayoutBox)it.next(),
                	gX,
                	gY,
                	parentSelected);
            }
    	} else {
        	if(lb instanceof J2DTextLayoutBox) {
        		this.drawTextBox((J2DTextLayoutBox) lb, gX, gY, parentSelected);
        	}
    	}
	}

    /**
     * Fills one rectangle behind selected content. If the parent is selected it covers this whole
     * box; otherwise it is the union of the bounds of every selected descendant found by
     * getHighlights.
     */
    public void drawHighlights(LayoutBox box, int boxOriginalX, int boxOriginalY, boolean parentSelected) {
        LayoutPoint boxOrigin = box.getOrigin();

        // bounds holds minX, maxX, minY and maxY in that order.
        int[] bounds = new int[4];
        if (parentSelected == true) {
        	bounds[0] = boxOriginalX + (int) boxOrigin.getX();
        	bounds[1] = bounds[0] + (int) box.getWidth();
        	bounds[2] = boxOriginalY + (int) boxOrigin.getY();
        	bounds[3] = bounds[2] + (int) box.getHeight();
        } else {
        	// Starting from inverted extremes means the union stays inverted when no selected box
        	// is found, and the check below then skips filling.
        	bounds[0] = bounds[2] = Integer.MAX_VALUE;
        	bounds[1] = bounds[3] = Integer.MIN_VALUE;
		if (this.selection.size() != 0) {
			getHighlights(box, boxOriginalX, boxOriginalY, bounds);
		}
        }

        // Empty or zero-size unions are skipped. The fill adds one pixel to each span, so a union
        // from x 10 to 30 fills 21 pixels.
        if ((bounds[1] > bounds[0]) && (bounds[3] > bounds[2])) {
			Color originalColor = this.context.getColor();
			this.context.setColor(this.selectionBackground);

			this.context.fillRect(
				bounds[0],
				bounds[2],
				bounds[1] - bounds[0] + 1,
				bounds[3] - bounds[2] + 1);
			this.context.setColor(originalColor);
		}
    }

    /**
     * Grows bounds to cover each selected box under dag. A selected box is taken whole without
     * searching its children, and each unselected box passes its absolute position down as its
     * children's base.
     */
    protected void getHighlights(LayoutBox dag, int boxOriginalX, int boxOriginalY, int[] bounds) {
        LayoutPoint boxOrigin = dag.getOrigin();

        int x = (int)(boxOriginalX + boxOrigin.getX());
        int y = (int)(boxOriginalY + boxOrigin.getY());

	if (this.selection.contains(dag) == true) {
	    	if (x < bounds[0]) {
	    		bounds[0] = x;
	    	}
	    	if ((x + (int) dag.getWidth()) > bounds[1]) {
	    		bounds[1] = x + (int) dag.getWidth();
	    	}
	    	if (y < bounds[2]) {
	    		bounds[2] = y;
	    	}
	    	if ((y + (int) dag.getHeight()) > bounds[3]) {
	    		bounds[3] = y + (int) dag.getHeight();
	    	}
	} else if(dag.hasChildren() == true) {
	    	Iterator it = dag.getChildren();
	    	while(it.hasNext() == true) {
	    		getHighlights((LayoutBox)it.next(), x, y, bounds);
	    	}
    	}
    }

    /**
     * Draws one text box's string on its baseline, then restores the font, colour and clip, and
     * the transform if drawing moved its translation.
     */
    public void drawTextBox(J2DTextLayoutBox lb, int originX, int originY, boolean parentSelected) {
        Font oldFont = this.context.getFont();
        Color oldColor = this.context.getColor();
        Shape oldClippingShape = this.context.getClip();

        AffineTransform oldTransform = this.context.getTransform();
        double transX = oldTransform.getTranslateX();
        double transY = oldTransform.getTranslateY();

        this.context.setFont(lb.getFont());
        // The baseline is measured from the box top. A box 20 high with a descent adjustment of 4
        // has baseline 16, and the string is drawn one pixel above that, at originY + 15.
        double baseline = lb.getHeight() - lb.getDescentAdjustment();
        // Without selection the text keeps whatever colour the context already has.
        if(parentSelected == true) {
        	this.context.setColor(this.selectionForeground);
        }
        this.context.drawString(lb.getData(), originX, (float)baseline + originY - 1);

	//restore the affine transform if drawing changed its translation
        AffineTransform newTransform = this.context.getTransform();
	// Only the translation is compared, and the old transform is put back only when it moved.
	if ((transX != newTransform.getTranslateX()) || (transY != newTransform.getTranslateY())) {
		this.context.setTransform(oldTransform);
	}

        this.context.setFont(oldFont);
        this.context.setColor(oldColor);
        this.context.setClip(oldClippingShape);
    }



    /**
     * Tests whether the given font can render the given set of characters.
     *
     * @param fontType  the font type
     * @param text      the text to check for
     * @return true if the given font in the current context can render the given set of characters or false if it cannot.
     */
	public boolean canRender(int fontType, String text) {
		// canDisplayUpTo returns -1 only when every character can be shown. A missing font counts
		// as unable to render, and the non-superscript font is always the one tested.
		boolean canRender = false;
		Font font = this.getFont(fontType, false);
		if(font != null) {
			canRender = font.canDisplayUpTo(text) == -1;
		}
		return canRender;
	}

    public void setGraphicsContext(Graphics2D graphics) {
        this.context = graphics;
    }

    public Graphics2D getGraphicsContext() {
        return this.context;
    }

    /**
     * Ignored; fonts always come from the font context.
     */
    public void setFont(Font font) {
    }

    public Font getFont() {
        return this.fontContext != null ? fontContext.getDefault() : null;
    }

    /**
     * Picks the superscript variant whenever the inherited layout state reports being inside a
     * superscript.
     */
    public Font getFont(int type) {
    	return this.getFont(type, this.isInSuperscript());
    }

    public Font getFont(int type, boolean superscript) {
    	return this.fontContext != null ? this.fontContext.getFont(this.currentFontStyle, type, superscript) : null;
    }

    public void drawNotationBox(NotationLayoutBox lb, int x, int y, boolean mathSelect) {
        Graphics2D g2 = getGraphicsContext();
        Color oldColor = g2.getColor();
        Shape oldClippingShape = g2.getClip();

        // Stored in the field because StrokeGlyph receives it from there as the glyph height.
        this.height = (int) lb.getHeight();
        int width = (int) lb.getWidth();
        if(mathSelect == true) {
        	g2.setColor(this.selectionForeground);
        }

        // Bracket boxes exist only while the installed symbol font is in use (see
        // createNotationBox), and they draw themselves. Other boxes use an image glyph when the
        // symbol font is not in use and ImageGlyph can render them; otherwise they use a stroke
        // glyph.
        if(lb instanceof J2DBracketLayoutBox) {
        	((J2DBracketLayoutBox)lb).drawBracket(this, x, y);
        } else {
        	if(!NotationLayoutBox.useInstalledSymbolFont() && ImageGlyph.canRender(lb)) {
        		ImageGlyph.draw(g2, this, lb, x, y);
        	} else {
		        // The glyph index is the notation type minus the offset, so type 95 gives index 4.
		        StrokeGlyph.draw(
		        	g2,
		        	this,
		        	lb.getType() - STROKE_GLYPH_NOTATION_TYPE_OFFSET,
		        	x,
		        	y,
		        	width,
		        	this.height);
        	}
        }
        g2.setColor(oldColor);
        g2.setClip(oldClippingShape);
    }


    public Font getBigSymbolFont() {
        return this.fontContext != null ? this.fontContext.getBigSymbolFont(this.currentFontStyle) : null;
    }

    /**
     * Sizes notation boxes from the current font metrics alone. Unlisted types, and types 89 and
     * 90 while the installed symbol font is used, keep their size.
     */
    public void resizeNotationBox(NotationLayoutBox lb) {
        double w;
        double h;
        int notationType = lb.getType();

        boolean resized = true;
        w = h = 1.0;
        // Height of font type 5, truncated to whole pixels.
        int adjustedNotationFontHeight = (int) getFontHeight(5);
        switch(notationType) {
            case 89:
            case 90:
        		if(!NotationLayoutBox.useInstalledSymbolFont()) {
		            // Scales the image glyph's bounds: bounds 10 wide and 20 high give a box 13
		            // wide and 30 high.
		            Rectangle bounds = ImageGlyph.getBounds(this, lb, 0.0D);
		            h = 1.5 * bounds.height;
		            w = 1.3 * bounds.width;
        		} else {
        			resized = false;
        		}
            break;

            case 93:
            case 94:
            case 95:
            case 96:
                // A font height of 18 gives a box 9 wide and 18 high.
                h = adjustedNotationFontHeight;
                w = h / 2.0;
            break;

            case 107:
                // Type 107 collapses to nothing; createNotationBox uses it for empty text.
                w = h = 0.0D;
            break;
            case 110:
                // Integer halving, so a height of 15 gives 7, not 7.5; the box is square, and its
                // baseline is set to its full height.
                h = adjustedNotationFontHeight / 2;
                w = h;
                lb.setBaseline(h);
            break;
            default:
                resized = false;
        }
        if(resized == true) {
            lb.setSize(w, h);
        }
    }




    // used to resize stretchy brackets
    public void resizeNotationBox(NotationLayoutBox lb,  double walkingHeight) {
        double w;
        double h;
        int notationType = lb.getType();

        boolean resized = true;
        w = h = 1.0;
        switch(notationType) {
            case 91:
            case 92:
            case 93:
            case 94:
            case 103:
            case 104:
            case 106:
                h = walkingHeight;
                if(NotationLayoutBox.useInstalledSymbolFont()) {
                	w = lb.getWidth();
                } else {
                	// A quarter of the height, so a box 40 high is 10 wide.
                	w = 0.25 * h;
                }
            break;

	    case 95:
	    case 96:
                h = walkingHeight;
                if(NotationLayoutBox.useInstalledSymbolFont()) {
                    w = lb.getWidth(); // keep size of symbol font
                }
                else {
                    // About a sixth of the height, so a box 60 high is 10.02 wide.
                    w = 0.167 * h;
		}
			break;

	    case 97:
                if (NotationLayoutBox.useInstalledSymbolFont()) {
                    h = walkingHeight;
                    w = lb.getWidth(); // keep size of symbol font
                }
		else {
		    // With image glyphs the glyph's own bounds at that height decide the size, falling
		    // back to half-height width when there are none. Only this path moves the baseline to
		    // the bottom.
		    Rectangle bounds = ImageGlyph.getBounds(this, lb, walkingHeight);
	            if(bounds != null) {
		        h = bounds.height;
		        w = bounds.width;
		    }
                    else {
                        h = walkingHeight;
                        w = (h / 2.0);
                    }
                    lb.setBaseline(h);
		}
	    break;

		case 105:
            // Type 105 stretches only its width; the height stays 1.
            w = walkingHeight;
		break;

		case 108:
            // A box 30 high is 10 wide, with its baseline at 15.
            h = walkingHeight;
	        w = (h / 3.0);
	        lb.setBaseline(h / 2.0);
		break;

            default:
                resized = false;
        }
        if(resized == true) {
            lb.setSize(w, h);
        }
    }

    /**
     * resize the notation box by given width and height
     */
    public void resizeNotationBox(NotationLayoutBox lb,  double width, double height) {
        double w;
        double h;
        int notationType = lb.getType();

        boolean resized = true;
        w = h = 1.0;
        // Uses the adjusted height (ascent minus leading plus one), unlike the single-argument
        // overload, which uses the full line height.
        int adjustedNotationFontHeight = (int) getAdjustedFontHeight(5);
        switch(notationType) {
           	case 98:
            	// Spans the larger of the two sizes and is half the adjusted height tall, using
            	// integer halving.
            	w = width > height ? width : height;
                h = adjustedNotationFontHeight / 2;
                lb.setBaseline(h);
            break;
            case 99:
                // Pads the content: content 40 by 20 gives a box 51 by 23, with the baseline at
                // its bottom.
                w = width + ROOT_MINIMUM_WIDTH_FACTOR;
                h = height + ROOT_HEIGHT_PADDING;
                lb.setBaseline(h);
            break;
            case 108:
            	// Like the stretch overload for type 108, but the height is the larger of width
            	// and height.
            	h = width > height ? width : height;
            	w = h / 3.0;
            	lb.setBaseline(h / 2.0);
            break;
            default:
                resized = false;
        }
        if(resized == true) {
            lb.setSize(w, h);
        }
    }

	/**
	 * Measures the height a Dag needs at a given width by formatting it against a throwaway image
	 * one pixel high. breakWidth must truncate to at least 1, because BufferedImage rejects a zero
	 * or negative width.
	 */
	public static double calculateHeight(Dag dag, double breakWidth, String style) {
		double height = 0.0;
		Graphics2D g2 = (Graphics2D) new BufferedImage((int) breakWidth, 1, BufferedImage.TYPE_INT_RGB).getGraphics();
		J2DFormatter formatter = new J2DFormatter(g2);

		formatter.setBreakWidth(breakWidth);
		height = formatter.format(dag, style).getDisplayLayoutBox().getHeight();
		return height;
	}

	/**
	 * The cast keeps only the low 16 bits, so codes above 0xFFFF wrap.
	 */
	protected static String makeString(int code) {
	    return (new Character((char)code)).toString();
	}

    public boolean useSymbolFont() {
        return true;
    }

    public boolean useRootSymbol() {
        return true;
    }

    public boolean useInLine(Dag dag) {
        return false;
    }

    /**
     * The row gap equals the height of font type 5, so it scales with zoom.
     */
    public int getRowSeparator() {
        return (int) getFontHeight(5);
    }

    public int getColumnSeparator() {
        // Two and a half "M" advances, so an advance of 8 gives 20.
        return (int) (getFontWidth(5) * 2.5);
    }
    /*
     * (non-Javadoc)
     * @see com.tallezo.client.prettyprinter.AbstractFormatter#createNotationBox(int)
     *
     * Returns a J2DBracketLayoutBox for bracket types when the installed symbol font
     * is used, otherwise a plain NotationLayoutBox.
     */
	public NotationLayoutBox createNotationBox(int type) {
		NotationLayoutBox nlb = null;
		if(NotationLayoutBox.useInstalledSymbolFont() && NotationLayoutBox.isBracketNotationType(type)) {
			nlb = new J2DBracketLayoutBox(this, type);
		}
		if(nlb == null) {
			nlb = new NotationLayoutBox(type);
		}
		return nlb;
	}

    /*
     * (non-Javadoc)
     * @see com.tallezo.client.prettyprinter.AbstractFormatter#createNotationBox(int, String, int)
     *
     */
    public NotationLayoutBox createNotationBox(int nType, String nText, int nFlags) {
        NotationLayoutBox nlb = null;
        // Null or empty text yields a type 107 box, which resizeNotationBox sizes to 0 by 0.
        if(nText != null && nText.length() != 0) {
            nlb = new J2DTextLayoutBox(this, nType, nText, nFlags);
        }
        else {
            nlb = new NotationLayoutBox(107);
        }
        return nlb;
    }

    public double getFontWidth(int type) {
        double width = 0.0D;
        if(this.getGraphicsContext() != null) {
            // The width is the advance of "M" in the current font; it is 0 while no graphics
            // context is set.
            TextLayout nextLayout = new TextLayout("M", getFont(type), this.getGraphicsContext().getFontRenderContext());
            width = nextLayout.getAdvance();
        }
        return width;
    }

    public double getFontHeight(int type) {
        double height = 0.0D;
        if(this.getGraphicsContext() != null) {
            // "Mj" contains both a capital's ascent and a descender, so ascent plus descent spans
            // a full line.
            TextLayout nextLayout = new TextLayout("Mj", getFont(type), this.getGraphicsContext().getFontRenderContext());
            height = nextLayout.getAscent() + nextLayout.getDescent();
        }
        return height;
    }

    public double getAdjustedFontHeight(int type) {
        double height = 0.0D;
        if(this.getGraphicsContext() != null) {
            TextLayout nextLayout = new TextLayout("Mj", getFont(type), this.getGraphicsContext().getFontRenderContext());
            // Drops the leading from the ascent and adds a pixel; the result is also 0 without a
            // graphics context.
            height = nextLayout.getAscent() - nextLayout.getLeading() + 1.0F;
        }
        return height;
    }

    public AttributeSet getStyle() {
        return outputStyle;
    }

    public void resetSelection() {
        this.selection.clear();
    }

    public void addSelection(LayoutBox elem) {
        this.selection.add(elem);
    }

    public boolean removeSelection(LayoutBox box) {
    	// Returns whether the box was in the selection.
    	return this.selection.remove(box);
    }

    public boolean isSelected(LayoutBox elem) {
        return this.selection.contains(elem);
    }

    public void setSelectionColors(Color fg, Color bg) {
		this.selectionForeground = fg;
		this.selectionBackground = bg;
	}

    /**
     * Draws each enabled overlay at the box's absolute position, restoring any colour or font it
     * changes.
     */
    protected void drawDebugDisplays(LayoutBox lb, int gX, int gY) {
		// for debugging- draw the bounding boxes
		if (debugBoundingBoxDisplay == true){
			Color oldColor = this.context.getColor();
			this.context.setColor(Color.lightGray);
			// One is subtracted so the outline stays inside the box's width and height.
			this.context.drawRect(gX,gY,(int)lb.getWidth()-1,(int)lb.getHeight()-1);
			this.context.setColor(oldColor);
		}

		if (debugBaselineDisplay == true) {
			Color oldColor = context.getColor();
			context.setColor(Color.green.brighter());
			context.drawLine(gX, gY + (int)lb.getBaseline(), gX + (int)lb.getWidth()-1, gY + (int)lb.getBaseline());
			context.setColor(oldColor);
		}

		// for debugging- draw anchor vectors
		if (debugAnchorArrowDisplay == true) {
			Color oldColor = context.getColor();
			context.setColor(new Color(0,0,230) );
			// For each anchor, a line runs from the centre of the first sibling to the centre of
			// the second, with an arrowhead at the second pointing by the first vector.
			Iterator anchors = lb.getAnchors();
			if (anchors != null) {
				while(anchors.hasNext() == true) {
					LayoutAnchor current = (LayoutAnchor) anchors.next();
					LayoutVector v1 = current.getFirstVector();
					current.getSecondVector();
					// Sibling indexes are looked up among lb's children, and their origins are
					// relative to gX and gY.
					LayoutBox first = lb.getChild(current.getFirstSibling());
					LayoutBox second = lb.getChild(current.getSecondSibling());
					int[] pt1 = new int[] { gX+ (int) (first.getOrigin().getX() + (first.getWidth()/2.0D)),
							  				gY+ (int) (first.getOrigin().getY() + (first.getHeight()/2.0D)) };
					int[] pt2 = new int[] { gX+ (int) (second.getOrigin().getX() + (second.getWidth()/2.0D)),
							  				gY+ (int) (second.getOrigin().getY() + (second.getHeight()/2.0D)) };
					context.drawLine(pt1[0], pt1[1], pt2[0], pt2[1]);
					drawArrowHead(pt2, v1);
				}
			}
			context.setColor(oldColor);
		}

		// draw the origin coordinates
		if (debugOriginDimensionDisplay == true) {
			Color oldColor = context.getColor();
			context.setColor(Color.lightGray);
			Font oldFont = context.getFont();
			context.setFont(new Font("Serif", 0x0, 8));

			// Labels show the absolute origin near the top-left, the width at the right edge and
			// the height near the bottom.
			context.drawString("("+gX+","+gY+")", gX, gY+10);
			context.drawString(""+lb.getWidth(), gX + (int)lb.getWidth() - 10, gY+(int)lb.getHeight()/2);
			context.drawString(""+lb.getHeight(), gX + (int)lb.getWidth()/2, gY+(int)lb.getHeight() - 10);
			context.setColor(oldColor);
			context.setFont(oldFont);
		}
	}

    protected void drawArrowHead(int[] pt2, LayoutVector vec) {

    	int x = pt2[0];
    	int y = pt2[1];

    	int tail1x = pt2[0];
    	int tail1y = pt2[1];
    	int tail2x = pt2[0];
    	int tail2y = pt2[1];

		// Any direction not matched below, including null, falls back to row 0.
		int index = 0;
		if(vec == LayoutVector.NORTH) {
			index = 0;
		} else if(vec == LayoutVector.NORTHEAST) {
			index = 1;
		} else if(vec == LayoutVector.EAST) {
			index = 2;
		} else if(vec == LayoutVector.SOUTHEAST) {
			index = 3;
		} else if(vec == LayoutVector.SOUTH) {
			index = 4;
		} else if(vec == LayoutVector.SOUTHWEST) {
			index = 5;
		} else if(vec == LayoutVector.WEST) {
			index = 6;
		} else if(vec == LayoutVector.NORTHWEST) {
			index = 7;
		}

		// A tip at (50, 50) pointing EAST uses row 2, giving strokes to (47, 47) and (47, 53).
		tail1x = x + TAILS[index][0];
		tail1y = y + TAILS[index][1];

		tail2x = tail2x + TAILS[index][2];
		tail2y = tail2y + TAILS[index][3];


		this.context.drawLine(pt2[0], pt2[1], tail1x, tail1y);
		this.context.drawLine(pt2[0], pt2[1], tail2x, tail2y);
	}


    /**
     * Moves a point 2 pixels inside the box edge named by vec. Diagonals set both coordinates, the
     * other directions set only the axis they name, and an unmatched vec leaves the point
     * unchanged.
     */
    protected void adjustAnchorArrow(int[] array, LayoutVector vec, LayoutBox lb, int gX, int gY) {
    	if(vec == LayoutVector.NORTH) {
			array[1] = gY +2;
		} else if(vec == LayoutVector.NORTHEAST) {
			array[0] = gX + (int)lb.getWidth() - 2;
			array[1] = gY + 2;
		} else if(vec == LayoutVector.EAST) {
			array[0] = gX + (int)lb.getWidth() - 2;
		} else if(vec == LayoutVector.SOUTHEAST) {
			array[0] = gX + (int)lb.getWidth()-2;
			array[1] = gY + (int)lb.getHeight()-2;
		} else if(vec == LayoutVector.SOUTH) {
			array[1] = gY + (int)lb.getHeight()-2;
		} else if(vec == LayoutVector.SOUTHWEST) {
			array[0] = gX + 2;
			array[1] = gY + (int)lb.getHeight()-2;
		} else if(vec == LayoutVector.WEST) {
			array[0] = gX+2;
		} else if(vec == LayoutVector.NORTHWEST) {
			array[0] = gX+2;
			array[1] = gY + 2;
		}
    }
	/**
	 * Fills the rectangle with the selection background, then leaves the foreground colour and a
	 * clip to that rectangle set on g, so the caller can draw inside it and must restore both
	 * afterwards.
	 */
	public void highlightBox(Graphics2D g, int x, int y, int w, int h) {
		g.setColor(selectionBackground);
		g.fillRect(x, y, w, h);
		g.setColor(selectionForeground);
		g.setClip(x, y, w, h);
	}

}
