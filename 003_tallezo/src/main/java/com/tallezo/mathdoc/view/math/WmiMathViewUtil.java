package com.tallezo.mathdoc.view.math;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.controller.insert.WmiInsertMathMLCommand;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.font.FontManager;
import com.tallezo.mathdoc.model.AttributeSet3;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.TextStyle;
import com.tallezo.mathdoc.model.math.DagMathBuilder;
import com.tallezo.mathdoc.model.math.MathContext;
import com.tallezo.mathdoc.model.math.MathModel;
import com.tallezo.mathdoc.model.math.NumericUnit;
import com.tallezo.mathdoc.view.WmiInlineView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiRenderPath;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewPosition;
import com.tallezo.mathdoc.view.WmiViewUtil;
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

/**
 * Static helpers for math kerning, unit-to-pixel conversion, and rendering math or entity names
 * into images.
 */
public class WmiMathViewUtil
{
    private final static Font defaultFont = new Font("Times New Roman", Font.PLAIN, 20); //$NON-NLS-1$
    private static FontRenderContext fontRenderContext = new FontRenderContext(new AffineTransform(), false, false);

    /**
     * This is a utility method for getting the font size at a number of reference points within the view.
     *  
     * @param view
     * @param offsetFromOrigin
     * @return
     * @throws NoReadAccessException
     */
    private static int fontSizeAtWrapperLimit(WmiInlineView view, Point offsetFromOrigin) throws NoReadAccessException{
        // 0 when no view lies at the point, or its model is not a MathModel with a TextStyle. Such
        // points never raise the maximum.
        int result = 0;
        WmiViewPosition wPos = WmiViewUtil.findNearestView(view, offsetFromOrigin);
        if (wPos != null){
            ModelNode modelNode = wPos.getView().getModel();
            if (modelNode instanceof MathModel){
                AttributeSet3 atts = modelNode.getAttributes();
                if (atts instanceof TextStyle ){
                    result = ((TextStyle)atts).getFontSize();
                }
            }
        }
        return result;
    }


    /**
     * Expressions in math are kerned based on the *font size* of the their parent expression. 
     * 
     * The font size is sampled at the corners of the view.
     *
     * @param inlineView
     * @return proposed kerning offset in points
     */
    public static int getMathKerningSize(WmiInlineView inlineView) throws NoReadAccessException {
     
        int ptSize = 0;
        
        int maxPtSize = 0;
        
        maxPtSize = Math.max(maxPtSize, ptSize);
        // Samples the four corners of the view and keeps the largest font size.
        ptSize = fontSizeAtWrapperLimit(inlineView, new Point(0,0));
        maxPtSize = Math.max(maxPtSize, ptSize);
        ptSize = fontSizeAtWrapperLimit(inlineView, new Point(0, inlineView.getHeight()));
        maxPtSize = Math.max(maxPtSize, ptSize);
        ptSize = fontSizeAtWrapperLimit(inlineView, new Point(inlineView.getWidth(), inlineView.getHeight()));
        maxPtSize = Math.max(maxPtSize, ptSize);
        ptSize = fontSizeAtWrapperLimit(inlineView, new Point(inlineView.getWidth(), 0));
        maxPtSize = Math.max(maxPtSize, ptSize);

        // 37% kerning
        return (int)(maxPtSize * .37);
    }

    /**
     * Get the number of pixels for the given point, pica, centimeter, or inch measure.
     * If the dimension value is a percentage, the context of the measurement will be used.
     *
     * @param value
     * @param context
     * @return the number of pixels
     */
    public static int getPixelValueForDimension(NumericUnit value, TextStyle context, boolean antialias) {
        // All units map at 72 per inch. Examples: 2pc gives 24, 1in gives 72, 2cm gives
        // round(56.69) = 57, 5mm gives round(14.17) = 14. The px and pt values are truncated
        // rather than rounded.
        int result = 0;
        final float coefficient = value.getValue();
        final String unit = value.getUnit();
        final NumericUnit contextUnit = value.getContextUnit();
        if ("px".equals(unit) || "pt".equals(unit)) {   //$NON-NLS-1$ //$NON-NLS-2$
            result = (int)coefficient;
        } else if ("pc".equals(unit)) { //$NON-NLS-1$
            result = Math.round(coefficient * 12f);
        } else if ("in".equals(unit)) { //$NON-NLS-1$
            result = Math.round(coefficient * 72f);
        } else if ("cm".equals(unit)) { //$NON-NLS-1$
            result = Math.round(coefficient * (72f/ 2.54f));
        } else if ("mm".equals(unit)) { //$NON-NLS-1$
            result = Math.round(coefficient * (72f/ 2.54f) / 10f);
        } else if ("%".equals(unit)) { //$NON-NLS-1$
            // Percent of the context unit, resolved recursively. Example: 50% of 20pt gives 10. No
            // context unit gives 0.
            result = Math.round((contextUnit == null ? 0 : getPixelValueForDimension(contextUnit, context, antialias)) * coefficient / 100f);
        } else if ("em".equals(unit)) {
            // em and ex are measured on the context font at zoom 100, so they ignore the view's
            // zoom.
            float heightOfM = FontManager.getGlyphInfo(FontManager.getCachedFont(context, 100, antialias)).getMetric(3, antialias);
            result = Math.round(heightOfM * coefficient);
        } else if ("ex".equals(unit)) {
            float heightOfx = FontManager.getGlyphInfo(FontManager.getCachedFont(context, 100, antialias)).getMetric(1, antialias);
            result = Math.round(heightOfx * coefficient);
        } else {
            // Named dimensions are resolved recursively to the unit they map to.
            NumericUnit namedDimension = WmiMathOperatorView.getNamedDimension(unit);
            if (namedDimension != null){
                // Named dimensions from the operator dictionary map to other units
                return getPixelValueForDimension(WmiMathOperatorView.getNamedDimension(unit), context, antialias);
            }else{
                // No unit specified or unrecognized unit
                result = Math.round((contextUnit == null ? 0 : getPixelValueForDimension(contextUnit, context, antialias)) * coefficient);
            }
        }
        return result;
    }


    /**
     * Renders a name strings image using a font
     *
     * @param name -- name of the MathML entity
     * @param border -- border on the returned image in pixels
     * @param textStyle - text style of font
     * @return a buffered image
     * @throws NoWriteAccessException
     */
    public static Image renderMathMLEntity(String name, int border,
            TextStyle textStyle, boolean isPrinterOutput) throws NoReadAccessException,
            NoWriteAccessException
    {
        String outputChar = name;
        Font font = defaultFont;

        // Ensure the content is in the right font
        char mathEntityCharacter = WmiMathEntityNameMapper.charForEntityName(name);
        // '\0' means the name maps to no character. The mapped character is drawn only for printer
        // output; otherwise the name text itself is drawn in the default font.
        if (mathEntityCharacter != '\0' && isPrinterOutput) {
            outputChar = Character.toString(mathEntityCharacter);
            font = FontManager.deriveFallbackFont(outputChar, defaultFont);
            outputChar = FontManager.substituteString(outputChar, font, 1);
        }

        BufferedImage symbol = null;
        // With no font, null is returned instead of an image.
        if (font != null) {
            font = font.deriveFont((float) textStyle.getFontSize());

            // Calculate the length using the math font
            FontRenderContext renderContext = new FontRenderContext(new AffineTransform(), false, false);
            Rectangle2D bounds = font.getStringBounds(outputChar, renderContext);
            LineMetrics metrics = font.getLineMetrics(outputChar, renderContext);

            int leftSide = 0;
            int rightSide = (int)bounds.getWidth();
            int top = 0;
            int bottom = (int)bounds.getHeight();
            // Drawing at height minus descent puts the descent inside the image. Example: height
            // 24, descent 5, border 2 gives y = 21.
            int baseline = (int)metrics.getDescent();
            // The border is added on both sides of each dimension.
            symbol = new BufferedImage((rightSide - leftSide) + (2 * border),
                    (bottom - top) + (2 * border),
                    BufferedImage.TYPE_INT_ARGB);

            // Render the label
            Graphics gc = symbol.createGraphics();
            gc.setColor(new Color(textStyle.getForegroundColor()));
            gc.setFont(font);
            gc.drawString(outputChar, -leftSide + border, bottom - top - baseline + border);
            gc.dispose();
        }
        return symbol;
    }


    public static Image renderMathML(String name, WmiMathDocumentView view, int border, boolean filterVerticalExcess) throws NoReadAccessException,
                            NoWriteAccessException{
        // No baseline output is requested.
        return renderMathML(name, view, border, null, filterVerticalExcess, null);
    }

    public static Image renderMathML(String name, WmiMathDocumentView view, int border, boolean filterVerticalExcess, TextStyle textStyle) throws NoReadAccessException, NoWriteAccessException{
        return renderMathML(name, view, border, null, filterVerticalExcess, textStyle);
    }
    
    public static Image renderTypeMK(Dag dag, WmiMathDocumentView view, int border, boolean filterVerticalExcess, TextStyle textStyle) throws NoReadAccessException, NoWriteAccessException
    {
        return renderTypeMK(dag, view, border, null, filterVerticalExcess, textStyle);
    }

    /**
     * Imports the MathML and returns an image of it. The baseline returned in withBaseline
     * is the precise value for the drawn layout of the image, before any filtering takes place.
     *
     * @param name -- the MathML to render
     * @param view
     * @param border -- border on the returned image in pixels
     * @param withBaseline -- an option 1 element array to hold the baseline
     * @param filterVerticalExcess - remove whitespace above and below the glyphs
     * @return
     * @throws NoWriteAccessException
     */
    public static Image renderMathML(String name, WmiMathDocumentView view, int border, int[] withBaseline, boolean filterVerticalExcess,
                                        TextStyle textStyle) throws NoReadAccessException,
            NoWriteAccessException
    {
        // A null textStyle imports with a null context.
        MathModel mn = WmiInsertMathMLCommand.importMathML(name, (DocumentModel)view.getModel(), textStyle == null ? null : new MathContext(textStyle));
        return renderMathModel(view, mn, border, withBaseline, filterVerticalExcess);
    }
    
    public static Image renderTypeMK(Dag dag, WmiMathDocumentView view, int border, int[] withBaseline, boolean filterVerticalExcess, TextStyle textStyle) throws NoReadAccessException, NoWriteAccessException
    {
        MathModel mathModel = DagMathBuilder.renderInternal((DocumentModel)view.getModel(), dag, new MathContext(textStyle));
        return renderMathModel(view, mathModel, border, withBaseline, filterVerticalExcess);
    }
    
    /**
     * Renders a math model and returns an image of it. The baseline returned in withBaseline
     * is the precise value for the drawn layout of the image, before any filtering takes place.
     *
     * @param view
     * @param mathModel -- the math model that we want to render
     * @param border -- border on the returned image in pixels
     * @param withBaseline -- an option 1 element array to hold the baseline
     * @param filterVerticalExcess - remove whitespace above and below the glyphs
     * @return
     * @throws NoReadAccessException
     */
    public static Image renderMathModel(WmiMathDocumentView view, MathModel mathModel, int border, int[] withBaseline, boolean filterVerticalExcess) throws NoReadAccessException
    {
        WmiView wmiView = view.getViewFactory().createView(mathModel, view);
        
        BufferedImage result = null;
        // Only positioned views can be laid out and drawn; any other view yields null.
        if (wmiView instanceof WmiPositionedView){
            WmiPositionedView specializedView = (WmiPositionedView)wmiView;
            specializedView.layoutView();
            int height = 0;
            int width = 0;
            int yOffset = 0;
            
            width = specializedView.getWidth() + 2 * border;
            height = specializedView.getHeight() + 2 * border;
            int baseline = specializedView.getBaseline();
            if (withBaseline != null) {
                // Baseline plus border, recorded before any filtering changes the height.
                withBaseline[0] = baseline + border;
            }
            if(filterVerticalExcess) {
                // Height becomes twice the larger of the baseline and the remaining height, so the
                // baseline sits at the centre. Example: height 30, baseline 10 gives height 40 and
                // yOffset 10.
                int maxDescent = baseline;
                int maxAscent = height - baseline;
                int largestMetric = Math.max(maxDescent, maxAscent);
                height = largestMetric * 2;
                yOffset = largestMetric - baseline;
            } else {
                yOffset = border;   //border value
            }
            // BufferedImage rejects zero or negative sizes, so each dimension is at least 1.
            if (height <= 0) {
                height = 1;
            }
            if (width <= 0) {
                width = 1;
            }
            // Render the label
            result = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
            Graphics2D gc = result.createGraphics();
            Rectangle clipExtent = new Rectangle(0, 0, width, height);
            WmiRenderPath renderPath = new WmiRenderPath(view);
            // The view is drawn shifted by the border horizontally and by yOffset vertically.
            renderPath.push(border, yOffset);
            specializedView.draw(gc, renderPath, clipExtent);
            gc.dispose();
        }
        return result;
    }
    
}
