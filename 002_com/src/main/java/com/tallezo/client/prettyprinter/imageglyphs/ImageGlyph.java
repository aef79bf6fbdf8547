package com.tallezo.client.prettyprinter.imageglyphs;

import com.tallezo.client.dag.DagRenderComponentContext;
import com.tallezo.client.dag.DagRenderContext;
import com.tallezo.client.prettyprinter.J2DFormatter;
import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.NotationLayoutBox;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.util.HashMap;

import javax.swing.text.JTextComponent;

import welmefen.fonts.CharRender;
import welmefen.fonts.ExtendedChar;
import welmefen.fonts.FontBroker;

/**
 * Handles the rendering of images that represent certain
 * glyphs in Maple.
 *
 */

public abstract class ImageGlyph {
    
    // the following sizes are used to scale the image glyphs.  They
    // control how large the glyph will be at 100% and 'best' resolution,
    // as well as what the smallest and largest sizes can be without
    // breaking the style.
    private static final int BIG_SUM_SIZE = 26;
    /**
     * Sums and products share this size pair. In setFont they pick 24 or 26, never a size in
     * between, before DPI and zoom are applied.
     */
    private static final int SMALL_SUM_SIZE = 24;
    private static final int SMALL_INTEGRAL = 28;
    private static final int BIG_INTEGRAL = 72;
	private static final int SMALL_GREEK = 12;
	private static final int LARGE_GREEK = 14;

    // the requested character insertion are handled by inserting
    // the image for the correct glyph. The character used in the
    // float is obviously irrelevant here, but its still nice to
    // know what glyph is being grabbed.
    private static final char INTEGRAL_CODE  = '\u222b';

    // This table stores information on each image.
    // The first field is the notation code. This is used to
    // determine what glyph is rendering.
    // The second field indicates the style of that glyph.
    // The third and fourth fields indicate the minimum and
    // maximum sizes of the image at standard resolution.
    // The fifth field is the layout code. This code is
    // added here, so that the renderer can map the layout
    // code to the image glyph, without any kind of instance
    // creation during the rendering process.
    // The sixth field controls how much to raise the image
    // during rendering.
    private static final int GLYPH_CREATE_DATA[] =
    {
        ( int ) INTEGRAL_CODE,   5,
          SMALL_INTEGRAL, BIG_INTEGRAL,
          97,               3,
        8721,   5,    SMALL_SUM_SIZE, BIG_SUM_SIZE,
          89, 2,
        8719,   5,    SMALL_SUM_SIZE, BIG_SUM_SIZE,
          90, 2,
945, 1, SMALL_GREEK, LARGE_GREEK, 122, 1,
946, 1, SMALL_GREEK, LARGE_GREEK, 123, 1,
947, 1, SMALL_GREEK, LARGE_GREEK, 124, 1,
948, 1, SMALL_GREEK, LARGE_GREEK, 125, 1,
949, 1, SMALL_GREEK, LARGE_GREEK, 126, 1,
950, 1, SMALL_GREEK, LARGE_GREEK, 127, 1,
951, 1, SMALL_GREEK, LARGE_GREEK, 128, 1,
952, 1, SMALL_GREEK, LARGE_GREEK, 129, 1,
953, 1, SMALL_GREEK, LARGE_GREEK, 130, 1,
954, 1, SMALL_GREEK, LARGE_GREEK, 131, 1,
955, 1, SMALL_GREEK, LARGE_GREEK, 132, 1,
956, 1, SMALL_GREEK, LARGE_GREEK, 133, 1,
957, 1, SMALL_GREEK, LARGE_GREEK, 134, 1,
958, 1, SMALL_GREEK, LARGE_GREEK, 135, 1,
959, 1, SMALL_GREEK, LARGE_GREEK, 136, 1,
960, 1, SMALL_GREEK, LARGE_GREEK, 137, 1,
961, 1, SMALL_GREEK, LARGE_GREEK, 138, 1,
963, 1, SMALL_GREEK, LARGE_GREEK, 139, 1,
964, 1, SMALL_GREEK, LARGE_GREEK, 140, 1,
965, 1, SMALL_GREEK, LARGE_GREEK, 141, 1,
966, 1, SMALL_GREEK, LARGE_GREEK, 142, 1,
967, 1, SMALL_GREEK, LARGE_GREEK, 143, 1,
968, 1, SMALL_GREEK, LARGE_GREEK, 144, 1,
969, 1, SMALL_GREEK, LARGE_GREEK, 145, 1,
913, 2, SMALL_GREEK, LARGE_GREEK, 146, 1,
914, 2, SMALL_GREEK, LARGE_GREEK, 147, 1,
915, 2, SMALL_GREEK, LARGE_GREEK, 148, 1,
916, 2, SMALL_GREEK, LARGE_GREEK, 149, 1,
917, 2, SMALL_GREEK, LARGE_GREEK, 150, 1,
918, 2, SMALL_GREEK, LARGE_GREEK, 151, 1,
919, 2, SMALL_GREEK, LARGE_GREEK, 152, 1,
920, 2, SMALL_GREEK, LARGE_GREEK, 153, 1,
921, 2, SMALL_GREEK, LARGE_GREEK, 154, 1,
922, 2, SMALL_GREEK, LARGE_GREEK, 155, 1,
923, 2, SMALL_GREEK, LARGE_GREEK, 156, 1,
924, 2, SMALL_GREEK, LARGE_GREEK, 157, 1,
925, 2, SMALL_GREEK, LARGE_GREEK, 158, 1,
926, 2, SMALL_GREEK, LARGE_GREEK, 159, 1,
927, 2, SMALL_GREEK, LARGE_GREEK, 160, 1,
928, 2, SMALL_GREEK, LARGE_GREEK, 161, 1,
929, 2, SMALL_GREEK, LARGE_GREEK, 162, 1,
931, 2, SMALL_GREEK, LARGE_GREEK, 163, 1,
932, 2, SMALL_GREEK, LARGE_GREEK, 164, 1,
933, 2, SMALL_GREEK, LARGE_GREEK, 165, 1,
934, 2, SMALL_GREEK, LARGE_GREEK, 166, 1,
935, 2, SMALL_GREEK, LARGE_GREEK, 167, 1,
936, 2, SMALL_GREEK, LARGE_GREEK, 168, 1,
937, 2, SMALL_GREEK, LARGE_GREEK, 169, 1,
8734, 5,    SMALL_GREEK, LARGE_GREEK, 170, 3,
    8501, 8,    SMALL_GREEK, LARGE_GREEK, 171, 1,
    8465, 8,    SMALL_GREEK, LARGE_GREEK, 172, 1,
    8476, 8,    SMALL_GREEK, LARGE_GREEK, 173, 1,
    
    };
    // the pool of created imagecharacter objects.
    private static HashMap charPool         = new HashMap();
    // mappings of layout codes to the image character objects.
    private static HashMap typePool         = new HashMap();
    // mappings of the layout code to the up-shift factor.
	private static HashMap upwardAdjustment = new HashMap();
	private static final Font SMALL_SYM_FONT = new Font( "Cmex10", Font.PLAIN, 36 ); 
	
    static
    {
        // Runs before any glyph is built, because setFont later registers instances with
        // FontBroker.
        FontBroker.initialize( true );
        // Each table row is six ints. The stride must match the row width, and the table length
        // must stay a multiple of six or the last row reads past the end.
        for ( int i = 0; i < GLYPH_CREATE_DATA.length; i += 6 )
        {
            int glyphIndex     = GLYPH_CREATE_DATA[ i ];
            int glyphStyle     = GLYPH_CREATE_DATA[ i + 1 ];
            int minFontSize    = GLYPH_CREATE_DATA[ i + 2 ];
            int maxFontSize    = GLYPH_CREATE_DATA[ i + 3 ];
            int layoutCode     = GLYPH_CREATE_DATA[ i + 4 ];
            int upwardShift    = GLYPH_CREATE_DATA[ i + 5 ];
            // charPool is keyed by glyph code, while typePool and upwardAdjustment are keyed by
            // layout code. A duplicate code replaces the earlier row's entry.
            Integer key        = new Integer( glyphIndex );
            ImageCharacter ext = new ImageCharacter(
                glyphIndex,
                glyphStyle,
                minFontSize,
                maxFontSize );
            charPool.put( key, ext );
            // The same ImageCharacter instance sits in both maps, so font state set through one
            // lookup is seen through the other.
            key = new Integer( layoutCode );
            typePool.put( key, ext );
            upwardAdjustment.put( key, new Integer( upwardShift ) );
        }
    }

    /**
     * This draw function handles the duty of rendering the integral sign
     * for the formatter. Instances call this method to make this work,
     * so its critical that the formatter and seeding context exist.
     *
     * @param g is a Java2D graphics object needed to render the character
     * @param formatter is the requesting formatter
     * @param source is the layout box that maps to this glyph. needed to get the correct sized character instance.
     * @param xIndex is the lower left pixel along the x-axis where rendering begins
     * @param yIndex is the lower left pixel along the y-axis where rendering begins
     */
    public static void draw(
        Graphics2D g, J2DFormatter formatter,
        LayoutBox source, int xIndex, int yIndex )
    {
        boolean status = false;
        DagRenderContext context = formatter.getContext();
        if ( context != null )
        {
            // This is null when the box is not a NotationLayoutBox or its type has no table row.
            // In that case nothing is drawn.
            ImageCharacter chr
                = ( ImageCharacter ) getChar( source );
            Component comp = context instanceof DagRenderComponentContext
                             ? ((DagRenderComponentContext) context).getSourceComponent() : null;
            if ( chr != null && comp != null )
            {
                // select the correctly sized font for this glyph.
                chr.setFont( formatter, source );
                Image drawGlyph = chr.getCharImage();
                if ( drawGlyph != null )
                {
                    // the image exists. Acquire it.
                    Color fg = g.getColor();
                    // The background defaults to the component's. When the pen colour equals the
                    // selected-text colour, the glyph lies in a selection, so the selection colour
                    // is used instead.
                    Color bg = comp.getBackground();
                    if ( comp instanceof JTextComponent )
                    {
                        JTextComponent jComp = ( JTextComponent ) comp;  
                        if ( fg.equals( jComp.getSelectedTextColor() ) == true )
                        {
                            bg = jComp.getSelectionColor();
                        }
                    }
					
					// The image is fetched again for the chosen colours. The earlier getCharImage
					// call only checked that an image exists.
					drawGlyph = CharRender.getImageCharImage(chr, fg, bg, comp);

                    // getChar succeeded, so getCode is non-null and has an upwardAdjustment entry,
                    // since both maps share the same keys. The unboxing cannot see null here.
                    int zoomOffset
                        = ( ( Integer ) upwardAdjustment.get(
                            getCode( source ) ) ).intValue();
                    // The shift scales with zoom and is truncated. For example, a shift of 3 at
                    // zoom 1.5 gives 4.
                    zoomOffset = ( int ) ( zoomOffset * formatter.getZoomFactor() );
                    // drawImage takes the top-left corner, so the glyph's ascent plus descent and
                    // the shift are subtracted from the box height. For example, height 40, ascent
                    // 30, descent 6 and shift 3 draw at yIndex + 1.
                    g.drawImage( drawGlyph, xIndex,
                        yIndex
                        + ( ( int ) source.getHeight()
                        - chr.getAscent() - chr.getDescent() - zoomOffset ), null );
                    status = true;
                }
            }
        }
    }

    /**
     * This method translates a layout box into a corresponding
     * glyph code.
     *
     * @param box holds the instructions that mapped to this glyph
     * @return Integer is a reference wrapper for the glyph code
     * translated from the layout box code or null if the box is
     * not a notation box.
     */
    protected static Integer getCode( LayoutBox box )
    {
        Integer glyphCode = null;
        if ( box instanceof NotationLayoutBox )
        {
            NotationLayoutBox intBox = ( NotationLayoutBox ) box;
            // A fresh Integer each call still works as a map key, because Integer compares by
            // value.
            int intCode = intBox.getType();
            glyphCode = new Integer( intCode );
        }
        return glyphCode;
    }

    /**
     * This method translates a layout box into a corresponding
     * glyph object.
     *
     * @param box holds the instructions that mapped to this glyph
     * @return the image character mapped to this box within the
     * typePool hash map or null if no character mapping occurs.
     */
    protected static ExtendedChar getChar( LayoutBox box )
    {
        ExtendedChar extCharacter = null;
        if ( box instanceof NotationLayoutBox )
        {
            NotationLayoutBox intBox = ( NotationLayoutBox ) box;
            int intCode = intBox.getType();
            Integer glyphCode = new Integer( intCode );
            // Lookup is by layout code, so it goes through typePool rather than charPool.
            extCharacter = ( ExtendedChar ) typePool.get( glyphCode );
        }
        return extCharacter;
    }

    /**
     * This computes the bounding rectangle of the glyph found in
     * the subbox of the argument.
     *
     * @param box the box that represents the notation and baseline
     * of the glyph expected
     * @return Rectangle is the bounding rectangle of the glyph or
     * null if no glyph exists in the subbox.
     */
    public static Rectangle getBounds(
        J2DFormatter formatter, LayoutBox box, double baseline )
    {
        Rectangle glyphRect = null;
        ImageCharacter ext = ( ImageCharacter ) getChar( box );
        if ( ext != null )
        {
            // The baseline is passed as the user ratio. Only the integral uses it directly; other
            // glyphs fall back to it only when the box height is not positive.
            ext.setFont( formatter, box, baseline );
            // The reported height is the font size, not the measured ascent plus descent.
            int glyphHeight = ext.getFontSize();
            int glyphWidth  = ext.getWidth();
            glyphRect = new Rectangle( glyphWidth, glyphHeight );
        }
        return glyphRect;
    }

    /**
     * This method answers the question as to whether this handler
     * is equipped to handle this glyph
     *
     * @param box holds the information about the glyph expected.
     * @return TRUE if this glyph is in this handler's table, FALSE otherwise.
     */
    public static boolean canRender( LayoutBox box )
    {
        // True exactly when draw and getBounds will find a table entry for this box.
        boolean status = ( getChar( box ) == null ) ? false : true;
        return status;
    }

    /**
     * This class is responsible for resolving the font properties
     * for a character that should be rendered as an image. It uses
     * the NotationLayoutBox objects required to make this decision.
     */
    protected static class ImageCharacter extends ExtendedChar
    {

        /**
         * Indexed by getBlock(). A null family name makes java.awt.Font use its default font.
         */
        private static final String FONT_FAMILY[] =
        {
            null,
            "Cmmi10",
            "Standard Symbols L",
            null,
            null,
            "Cmex10",
            null, null, "Cmsy10" };
        private static final double FONT_SCALE_RATIO = 1.0;

        // font metrics are sized for a 81 DPI screen. This needs to be
        // tweaked if the fonts are updated.
        private static final double FONT_BASE_DPI = 81;
        /**
         * For example, a 96 DPI screen gives 96 / 81, about 1.185, and an 81 DPI screen gives 1.0.
         */
        public static double dpiAdjustment
            = ( ( double ) ( Toolkit.getDefaultToolkit().getScreenResolution() ) )
              / FONT_BASE_DPI;
        // The following bounds are imposed on all image glyphs to reign in the sizes.
        // This lets users dip down to really small fonts, in nested formulas and 
        // excessively large font sizes. The specified lower bound, though, should be
        // small enough so that devices with tiny pixel sizes don't render the image
        // as completely blank.
        private static final int MIN_FONT_SIZE     = 5;
        private static final int MAX_FONT_SIZE     = 200;
        /**
         * This cache is static and shared by all instances, indexed as [family][size].
         */
        private static Font[][] fonts;
        private int smallFont;
        private int largeFont;
        private int activeFontSize;

        /**
         * Our constructor needs alot. It needs a character
         * and various style. Everything is passed by int.
         *
         * @param character is the normal text character
         * @param style is the character's intended style
         * @param smallFont is the smallest font size drawn
         * @param largeFont is the largest font size drawn
         *
         */
        protected ImageCharacter( int character, int style,
                                 int smallFont, int largeFont )
        {
            // this parent class handles all the character 
            // rendering details. This class only adds the
            // details needed to handle resizing.
            super( ( char ) character, style );
            // create our local resolution fields.
            this.smallFont = smallFont;
            // For the integral, these two values are clamping bounds. For other glyphs they are
            // the only two base sizes chosen between.
            this.largeFont = largeFont;
            // default to the big one.
            activeFontSize = this.largeFont;
            // store a table of fonts that are already resolved.
            fonts = new Font[ FONT_FAMILY.length ][];
        }

        /**
         * This gets an appropriate sized font with which to paint
         * the image.
         *
         * @param formatter holds the controlling zoom factor and other details
         * @param box is the layout box that holds the details for rendering, like scale
         *
         */
        protected void setFont( J2DFormatter formatter, LayoutBox box )
        {
            // the user has not specified the font rend ratio.
            setFont( formatter, box, -1f );
        }

        /**
         * This gets an appropriate sized font with which to paint
         * the image.
         *
         * @param formatter holds the controlling zoom factor and other details
         * @param box is the layout box that holds the details for rendering, like scale
         *
         */
        protected void setFont( J2DFormatter formatter, LayoutBox box,
                               double userRatio )
        {
            // try to compare appropriate ratios for setup purposes.
            double ratio = ( box.getHeight() > 0 ) ? box.getHeight() : userRatio;
            // The box height wins. userRatio matters here only when the height is zero or
            // negative.
            double zoomFactor = formatter.getZoomFactor();
            int fontSize = MIN_FONT_SIZE; // if we ARE here, then we should render
            // no matter what the ratio says.
            if ( getChar() == INTEGRAL_CODE )
            {
                // the integral sign is a special case, for now. it just
                // scales according to the user-defined ratio.
                if ( userRatio > 0.0 )
                {
                    // if the user passed their own ratio value, then it
                    // is adjusted for the screen DPI. Otherwise the box
                    // height is scaled instead.
                    fontSize = ( int ) ( dpiAdjustment * FONT_SCALE_RATIO
                        * userRatio + 0.5 );
                }
                else
                {
                    // Truncated without rounding, unlike the user-ratio branch. For example,
                    // height 50 at 96 DPI gives 59. The zoom factor is not applied on the integral
                    // path.
                    fontSize = ( int ) ( ( dpiAdjustment * box.getHeight() ) );
                }
                // Clamps the integral to its table bounds, 28 to 72, after the DPI adjustment.
                if ( fontSize < smallFont )
                {
                    fontSize = smallFont;
                }
                else if ( fontSize > largeFont )
                {
                    fontSize = largeFont;
                }
            }
            else
            {
                // This can compute the glyph's rend ratio with the formatter's
                // scaling factor. This is for the largest extent size possible
                // with this zoom factor. This value is subject to change,
                // because the glyph's aspect ratio hasn't been factored in at this
                // time.
                int maxRendSize = ( ratio > smallFont ) ? largeFont : smallFont;
                // This adjusts for the resolution of this device.
                fontSize = ( int ) ( dpiAdjustment * maxRendSize
                    * zoomFactor + 0.5 );
                // check for violations on our imposed limits.
                if ( fontSize > MAX_FONT_SIZE )
                {
                    // For example, largeFont 14 at 96 DPI and zoom 2.0 gives (int)(1.185 * 14 * 2
                    // + 0.5) = 33. The clamp keeps fontSize a valid index into the 0..200 cache
                    // below.
                    fontSize = MAX_FONT_SIZE;
                }
                else if ( fontSize < MIN_FONT_SIZE )
                {
                    fontSize = MIN_FONT_SIZE;
                }
            }
            // fontClass indexes both fonts and FONT_FAMILY, so it must stay below
            // FONT_FAMILY.length.
            int fontClass = getBlock();
            if ( fonts[ fontClass ] == null )
            {
                // The inner array is created lazily per family and sized so index MAX_FONT_SIZE is
                // valid.
                fonts[ fontClass ] = new Font[ MAX_FONT_SIZE + 1 ];
            }
            // Each family and size Font is created once and reused, which makes the identity
            // comparison below meaningful.
            if ( fonts[ fontClass ][ fontSize ] == null )
            {
                fonts[ fontClass ][ fontSize ]
                    = new Font( FONT_FAMILY[ fontClass ],
                                Font.PLAIN, fontSize );
            }
            // Registration is needed when no image exists yet or when the font changes.
            boolean registerNeeded
                    = ( getCharImage() == null ) ? true : false;
            DagRenderContext context = formatter.getContext();
            Component comp = ( context instanceof DagRenderComponentContext )
                             ? ((DagRenderComponentContext) context).getSourceComponent() : null;
            // Without a source component, font switching and registration are skipped.
            // activeFontSize is still updated, so getBounds reports the computed size.
            if (comp != null)
            {
				if (getFont() != fonts[fontClass][fontSize])
				{
					setFont(fonts[fontClass][fontSize], comp);
					registerNeeded = true;
				}

				if (registerNeeded == true)
                {
                    // register this instance with the font hash
                    FontBroker.register( this, comp );
                }
            }

            activeFontSize = fontSize;
        }

        protected int getFontSize()
        {
            return activeFontSize;
        }

    }  // end static nested subclass inside ImageGlyph

}
