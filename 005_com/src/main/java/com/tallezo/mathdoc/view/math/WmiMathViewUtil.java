/*
 * Turns math content into pixel sizes and raster images. MathML strings and TypeMK Dags become
 * math models, the document's view factory builds a view for the model, and the view is laid out
 * and drawn into a padded ARGB BufferedImage. Single named entities skip the model and are drawn
 * straight from an AWT font. Dimension units are converted to pixels by recursing through default
 * and named dimensions, and a kerning size is estimated from the font sizes found at a wrapper's
 * corners. The only static state is a constant fallback font.
 */
package com.tallezo.mathdoc.view.math;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.controller.insert.WmiInsertMathMLCommand;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.font.WmiFontMetrics;
import com.tallezo.mathdoc.font.WmiFontResolver;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.math.WmiDimensionUnit;
import com.tallezo.mathdoc.model.math.WmiMathContext;
import com.tallezo.mathdoc.model.math.WmiMathFactory;
import com.tallezo.mathdoc.model.math.WmiMathModel;
import com.tallezo.mathdoc.view.WmiArrayCompositeView;
import com.tallezo.mathdoc.view.WmiInlineView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiRenderContext;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewPosition;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.util.StringTools;
import com.tallezo.util.WmiMathEntityNameMapper;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.font.FontRenderContext;
import java.awt.font.LineMetrics;
import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;

public class WmiMathViewUtil {
    public static final float DEFAULT_FONT_SIZE = 20;

    /**
     * Fallback font for choosing a font that can show an entity's character; its size comes from
     * DEFAULT_FONT_SIZE, so it is 20.
     */
    private static final Font DEFAULT_RESOLVE_FONT = new Font("Times New Roman", Font.PLAIN, (int)DEFAULT_FONT_SIZE);

    /**
     * Finds the view nearest the given point and returns the font size of its model. It returns 0
     * when no view is found, when the model is not a WmiMathModel, or when its attributes are not
     * font attributes.
     */
    private static int fontSizeAtWrapperLimit(WmiInlineView view, Point viewPosition) throws WmiNoReadAccessException {
        int fontSize = 0;
        WmiViewPosition archPosition = WmiViewUtil.findNearestView(view, viewPosition);

        if (archPosition != null){
            WmiView innermostView = archPosition.getView();

            WmiModel archModel = innermostView.getModel();

            if (archModel instanceof WmiMathModel){
                WmiAttributeSet modelAttributes = archModel.getAttributes();
                if(modelAttributes instanceof WmiFontAttributeSet){
                    WmiFontAttributeSet fontAttributes = (WmiFontAttributeSet) modelAttributes;
                    fontSize = fontAttributes.getSize();
                }
            }
        }

        return fontSize;
    }

    /**
     * Samples the four corners (0,0), (0,h), (w,h) and (w,0), keeps the largest font size, and
     * scales it by 0.37 with truncation. For example, a largest size of 20 gives 7.4, which
     * becomes 7. The result is 0 when no corner lies in math with font attributes.
     */
    public static int getMathKerningSize(WmiInlineView wrapper) throws WmiNoReadAccessException{
        int maxTitusSize = 0;
        maxTitusSize = Math.max(maxTitusSize, fontSizeAtWrapperLimit(wrapper, new Point(0, 0)));
        maxTitusSize = Math.max(maxTitusSize, fontSizeAtWrapperLimit(wrapper, new Point(0, wrapper.getHeight())));
        maxTitusSize = Math.max(maxTitusSize, fontSizeAtWrapperLimit(wrapper, new Point(wrapper.getWidth(), wrapper.getHeight())));
        maxTitusSize = Math.max(maxTitusSize, fontSizeAtWrapperLimit(wrapper, new Point(wrapper.getWidth(), 0)));

        return (int)(maxTitusSize*0.37);

    }

    /**
     * Return the size of the dimension in pixels. This is useful for
     * handling dimensions in attributes.
     */
    public static int getPixelValueForDimension(WmiDimensionUnit dimension, WmiFontAttributeSet fonts, boolean antialias) {
        int result = 0;
        float unitsValue = dimension.getUnitsValue();
        String unit = dimension.getUnit();
        WmiDimensionUnit defaultDimension = dimension.getDefaultUnit();

        // The factors assume 72 pixels per inch, so a point counts as one pixel. Both px and pt
        // are truncated rather than rounded: 2.7pt gives 2.
        if ("px".equals(unit) || "pt".equals(unit)) {
            result = (int)unitsValue;
        } else if ("pc".equals(unit)) {
            result = Math.round(12 * unitsValue);
        } else if ("in".equals(unit)) {
            result = Math.round(72 * unitsValue);
        } else if("cm".equals(unit)){
            // 72/2.54 pixels per centimetre: 2cm rounds 56.69 to 57.
            result = Math.round((28.346457f * unitsValue));
        // if based on units of measurement:
        } else if("mm".equals(unit)){
            // A millimetre is a tenth of the centimetre factor: 5mm gives 14.17, which rounds to
            // 14.
            result = Math.round((28.346457f * unitsValue / 10));
        } else if ("%".equals(unit)) {
            // if a percentage of a measured length
            int pixelValue = (defaultDimension == null) ? 0 : getPixelValueForDimension(defaultDimension, fonts, antialias);
            result = Math.round(pixelValue * unitsValue/100);
        } else if ("em".equals(unit)) {
            // The font is resolved from the given attributes with argument 100, and font property
            // 3 of its metrics is multiplied by the unit count.
            Font font = WmiFontResolver.getFont(fonts, 100, antialias);
            WmiFontMetrics metrics = WmiFontResolver.getFontMetrics(font);
            int emWidth = metrics.getFontProperty(3, antialias);
            result = Math.round(unitsValue*emWidth);
        } else if ("ex".equals(unit)) {
            // Same route as em but uses font property 1 of the metrics.
            Font font = WmiFontResolver.getFont(fonts, 100, antialias);
            WmiFontMetrics metrics = WmiFontResolver.getFontMetrics(font);
            int exHeight = metrics.getFontProperty(1, antialias);
            result = Math.round(unitsValue*exHeight);
        } else if (WmiMathOperatorView.getNamedDimension(unit)!=null) {
            //if a named dimension:
            return getPixelValueForDimension(WmiMathOperatorView.getNamedDimension(unit), fonts, antialias);
        } else {
            // if based on unknown units, default to a multiple of a measured length
            int pixelValue = (defaultDimension == null) ? 0 : getPixelValueForDimension(defaultDimension, fonts, antialias);
            result = Math.round(pixelValue * unitsValue);
        }

        return result;
    }

    /**
     * Renders a MathML entity into an image
     * @param mathML the entity name
     * @param padding space added around the rendered text
     * @param fonts supplies the size and colour of the text
     * @param antialias whether the entity is resolved to its unicode character
     * @return the image, or null if no font is found
     */
    public static Image renderMathMLEntity(String mathML, int padding, WmiFontAttributeSet fonts, boolean antialias) {

        String codePoint = mathML;
        Font f = DEFAULT_RESOLVE_FONT;
        boolean cjkChar = false;
        // A zero character means the entity name has no mapping. In that case, or when antialias
        // is false, the entity name itself is drawn in the fallback font.
        char character = WmiMathEntityNameMapper.getUnicodeCharacter(mathML);
        if (character != 0x0000 && antialias) {
            if(StringTools.isCJKCharacter(character))
            {
                cjkChar = true;
            }
            String s = Character.toString(character);
            // The resolver may return null here, which makes the method return a null image.
            f = WmiFontResolver.getFontForCharacter(s, DEFAULT_RESOLVE_FONT);
            codePoint = WmiFontResolver.mapCharactersForFont(s, f, 1);
        }

        BufferedImage image = null;
        if (f != null) {
            if(cjkChar)
            {
                // For CJK text the family is swapped for a locale font when one is found, keeping
                // the style and size.
                String cjkLocaleFont = WmiFontResolver.getCJKFontForText(codePoint);
                if(cjkLocaleFont != null)
                {
                    f = new Font(cjkLocaleFont, f.getStyle(), f.getSize());
                }
            }
            // The size from the attributes replaces whatever size the chosen font had.
            f = f.deriveFont((float)fonts.getSize());
            // Measurement uses an identity transform with antialiasing and fractional metrics off.
            FontRenderContext frc = new FontRenderContext(new AffineTransform(), false, false);
            Rectangle2D bounds = f.getStringBounds(codePoint, frc);
            LineMetrics metrics = f.getLineMetrics(codePoint, frc);
            int width = (int)bounds.getWidth();
            int height = (int)bounds.getHeight();
            int descent = (int)metrics.getDescent();
            // Bounds are truncated to whole pixels and the image gets padding on every side.
            image = new BufferedImage(width + 2*padding, height + 2*padding, BufferedImage.TYPE_INT_ARGB);
            Graphics g = image.createGraphics();
            g.setColor(new Color(fonts.getForeground()));
            g.setFont(f);
            // The baseline is placed so the descent ends at the bottom of the text area. For
            // example, height 24, descent 5 and padding 2 put the baseline at y=21.
            g.drawString(codePoint, padding, height - descent + padding);
            g.dispose();
        }

        return image;
    }

    public static Image renderMathML(String mathML, WmiMathDocumentView mathDoc, int padding, boolean antialias) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        // Passes no baseline array and no font attributes; the boolean goes through as the
        // fitHeight argument.
        return renderMathML(mathML, mathDoc, padding, null, antialias, null);
    }

    public static Image renderMathML(String mathML, WmiMathDocumentView mathDoc, int padding, boolean fitHeight, WmiFontAttributeSet fonts) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        return renderMathML(mathML, mathDoc, padding, null, fitHeight, fonts);
    }

    public static Image renderTypeMK(Dag typemk, WmiMathDocumentView mathDoc, int padding, boolean fitHeight, WmiFontAttributeSet fonts) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        return renderTypeMK(typemk, mathDoc, padding, null, fitHeight, fonts);
    }
    /**
     * Renders a mathML string into an image
     * @param mathML
     * @param mathDoc
     * @param padding
     * @param mathlines optional parameter that receives the baseline position in the image
     * @param fitHeight vertically centers
     * @param fonts optional font attributes
     * @return
     * @throws WmiNoWriteAccessException
     * @throws WmiNoReadAccessException
     */
    public static Image renderMathML(String mathML, WmiMathDocumentView mathDoc, int padding, int[]mathlines, boolean fitHeight, WmiFontAttributeSet fonts ) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        WmiMathDocumentModel mathDocModel = (WmiMathDocumentModel)mathDoc.getModel();
        // Without font attributes the context is null, which the converter accepts.
        WmiMathContext attrs = fonts != null ? new WmiMathContext(fonts) : null;
        // convert mathML: attrs might be null
        WmiModel mathModel = WmiInsertMathMLCommand.convertMathMLToModel(mathML, mathDocModel, attrs);
        return renderMathModel(mathDoc, mathModel, padding, mathlines, fitHeight);
    }

    /**
     * Renders a Maple TypeMK expression into an image
     * @param typemk
     * @param mathDoc
     * @param padding
     * @param mathlines optional parameter that receives the baseline position in the image
     * @param fitHeight vertically centers
     * @param fonts
     * @return
     * @throws WmiNoWriteAccessException
     * @throws WmiNoReadAccessException
     */
    public static Image renderTypeMK(Dag typemk, WmiMathDocumentView mathDoc, int padding, int[]mathlines, boolean fitHeight, WmiFontAttributeSet fonts ) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        WmiMathDocumentModel mathDocModel = (WmiMathDocumentModel)mathDoc.getModel();
        // Unlike the MathML path, a context is built even when fonts is null.
        WmiModel mathModel = WmiMathFactory.createMath(mathDocModel, typemk, new WmiMathContext(fonts));
        return renderMathModel(mathDoc, mathModel, padding, mathlines, fitHeight);
    }

    public static Image renderMathModel(WmiMathDocumentView mathDoc, WmiModel mathModel, int padding,  int[]mathlines, boolean fitHeight) throws WmiNoReadAccessException {
        Image result = null;
        // Views that are not WmiPositionedView produce no image, so the result is null.
        WmiView view = mathDoc.getViewFactory().createView(mathModel, mathDoc);
        if(view instanceof WmiPositionedView){
            result = WmiMathViewUtil.renderView(mathDoc, (WmiPositionedView)view, padding, mathlines, fitHeight);
        }
        return result;
    }

    public static BufferedImage renderView(WmiMathDocumentView mathDoc, WmiPositionedView view, int padding, int[] mathlines, boolean fitHeight) throws WmiNoReadAccessException {
        // Uses the padding for the vertical offset rather than the view's descent.
        return WmiMathViewUtil.renderView(mathDoc, view, false, padding, mathlines, fitHeight);
    }

    public static BufferedImage renderView(WmiMathDocumentView mathDoc, WmiPositionedView view, boolean useDescent, int padding, int[] mathlines, boolean fitHeight) throws WmiNoReadAccessException {
        BufferedImage result = null;

        // Do the layout
        if(view != null){
            // Layout must run first, because width, height and baseline are read from the laid-out
            // view.
            view.layoutView();
            int calculatedWidth = view.getWidth() + 2*padding;
            int calculatedHeight = view.getHeight() + 2*padding;
            int mathMLPadding = padding;
            int baseLine = view.getBaseline();
            if(mathlines!= null)
            {
                // The caller's array must have at least one element; it gets the layout baseline
                // plus the padding.
                mathlines[0] = baseLine + padding;
            }
            int realHeight = calculatedHeight;

            if (fitHeight){
               // Centres the baseline vertically. With height 30 and padding 5, calculatedHeight
               // is 40. A baseline of 25 gives max 25, offset 0 and an image 50 high. A baseline
               // of 10 gives max 30, offset 20 and an image 60 high. Either way the baseline lands
               // at mid-height.
               int maxMathLine = Math.max(baseLine, calculatedHeight-baseLine);
               mathMLPadding = maxMathLine - baseLine;
               realHeight = maxMathLine * 2;
            } else if(useDescent) {
                // Shifts the drawing up by the descent of the innermost first child; horizontal
                // padding stays the same.
                mathMLPadding = -getInitialDescent(view);
            }

            // BufferedImage needs positive sizes, so an empty view still gets a 1-pixel image.
            if(realHeight <=0){
                realHeight = 1;
            }
            if(calculatedWidth <= 0){
                calculatedWidth = 1;
            }

            // Make the image
            result = new BufferedImage(calculatedWidth, realHeight, BufferedImage.TYPE_INT_ARGB);
            Graphics2D g = result.createGraphics();
            // The graphics' current hints are saved so they can be restored after drawing with the
            // shared hint settings.
            WmiFontMetrics.RenderingHintsContainer r = WmiFontMetrics.getRenderingHints(g);
            WmiFontMetrics.setRenderingHints(g);

            // Do the render
            Rectangle rect = new Rectangle(0, 0, calculatedWidth, realHeight);
            WmiRenderContext rc = new WmiRenderContext(mathDoc);
            // Pushes the drawing origin offset: padding horizontally and the chosen vertical
            // offset.
            rc.push(padding, mathMLPadding);
            view.draw(g, rc, rect);

            // Clean up
            WmiFontMetrics.setRenderingHints(g, r);
            g.dispose();
        }
        return result;
    }

    /**
     * Walks down first children while the view is a WmiArrayCompositeView whose first child is
     * positioned, and returns the descent (height minus baseline) of the last view reached. For
     * example, an array with height 40 and baseline 30 gives 10, but if its first child has height
     * 20 and baseline 15, the result is 5.
     */
    protected static int getInitialDescent(WmiPositionedView view){
        int result = view.getHeight() - view.getBaseline();
        WmiPositionedView descendant = view;
        while(descendant instanceof WmiArrayCompositeView && ((WmiArrayCompositeView)descendant).getChild(0) instanceof WmiPositionedView){
            descendant = (WmiPositionedView)((WmiArrayCompositeView)descendant).getChild(0);
            result = descendant.getHeight() - descendant.getBaseline();
        }
        return result;
    }
}
