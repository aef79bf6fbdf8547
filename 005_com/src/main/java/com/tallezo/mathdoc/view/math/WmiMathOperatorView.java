package com.tallezo.mathdoc.view.math;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.font.WmiFontMetrics;
import com.tallezo.mathdoc.font.WmiFontResolver;
import com.tallezo.mathdoc.font.WmiTextLayout;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelUtil;
import com.tallezo.mathdoc.model.math.WmiDimensionUnit;
import com.tallezo.mathdoc.model.math.WmiMathOperatorModel;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiInlineView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiParagraphView;
import com.tallezo.mathdoc.view.WmiRenderContext;
import com.tallezo.mathdoc.view.WmiScrollableContainerView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.mathdoc.view.math.renderers.WmiAngleBracketRenderer;
import com.tallezo.mathdoc.view.math.renderers.WmiBaselineProvider;
import com.tallezo.mathdoc.view.math.renderers.WmiBraceRenderer;
import com.tallezo.mathdoc.view.math.renderers.WmiHorizontalStretchyAccentRenderer;
import com.tallezo.mathdoc.view.math.renderers.WmiHorizontalStretchyArrowRenderer;
import com.tallezo.mathdoc.view.math.renderers.WmiHorizontalStretchyBraceRenderer;
import com.tallezo.mathdoc.view.math.renderers.WmiIntegralRenderer;
import com.tallezo.mathdoc.view.math.renderers.WmiLimitRenderer;
import com.tallezo.mathdoc.view.math.renderers.WmiOperatorRenderer;
import com.tallezo.mathdoc.view.math.renderers.WmiParenRenderer;
import com.tallezo.mathdoc.view.math.renderers.WmiSquareBracketRenderer;
import com.tallezo.mathdoc.view.math.renderers.WmiUnaryMinusRenderer;
import com.tallezo.mathdoc.view.math.renderers.WmiVerticalOffsetProvider;
import com.tallezo.util.RuntimePlatform;

import java.awt.Font;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Operator view that draws through a renderer looked up by its text when one is mapped and accepts
 * the view, and draws as plain math text otherwise.
 */
public class WmiMathOperatorView extends WmiMathTextView {
    /**
     * A mapping between specific operator views and their renderer
     */
    private static HashMap<String, WmiOperatorRenderer> specialRendererMap = null;

    /**
     * Renderers created while Esstix is enabled; used off the Mac when Esstix is active
     */
    private static HashMap<String, WmiOperatorRenderer> specialRendererMapEsstix = null;

    /**
     * Named math spaces map to em lengths in steps of one eighteenth, from 1/18 to 7/18 em. This
     * map is static and shared by every view.
     */
    private static HashMap<String, WmiDimensionUnit> operatorSpaceDimensions = new HashMap<String, WmiDimensionUnit>();

    /**
     * Set of stretchy operators, mainly those that draw something larger and not a pure glyph
     */
    private static HashSet<String> stretchyOperatorSet = null;

    /** The height required to properly display the content of the view.  This may differ from height, which
     * is always the minimum height require to render the view */
    private int stretchHeight = 0;
    private int stretchWidth = 0;

    /**
     * The renderer assigned to this view. If a renderer is assigned, special rendering will take place,
     * otherwise we'll defer to the super class (mathTextView) for rendering
     */
    WmiOperatorRenderer renderer = null;

    /** extra white space added to the left and right of the operator */
    private int leftPadding = 0;
    private int rightPadding = 0;

    private int underlineHorizontalOffs = 0;
    private int underlineEndHorizontalOffs;

    /* definitions for some extended math characters */
    private static final String ALT_ABS_BAR = "\u2223";
    private static final String LEFT_BRACKETING_BAR = "\u23A2"; //left square bracket extension
    private static final String RIGHT_BRACKETING_BAR = "\u23A5"; //right square bracket extension
    private static final String DOUBLE_VERTICAL_BAR = "\u2225";
    private static final String DOUBLE_VERTICAL_BAR_ALT = "\u2016";
    private static final String LEFT_CEIL = "\u2308";
    private static final String RIGHT_CEIL = "\u2309";
    private static final String LEFT_FLOOR = "\u230A";
    private static final String RIGHT_FLOOR = "\u230B";
    private static final String LEFT_WHITE_SQUARE = "\u27E6";
    private static final String RIGHT_WHITE_SQUARE = "\u27E7";
    private static final String LEFT_ANGLE_BRACKET = "\u2329";
    private static final String RIGHT_ANGLE_BRACKET = "\u232A";
    private static final String LEFT_DOUBLE_ANGLE_BRACKET = "\u300A";
    private static final String RIGHT_DOUBLE_ANGLE_BRACKET = "\u300B";
    private static final String CONTOUR_INTEGRAL = "\u222E";
    private static final String DOUBLE_CONTOUR_INTEGRAL = "\u222F";
    private static final String TRIPLE_CONTOUR_INTEGRAL = "\u2230";
    private static final String CW_CONTOUR_INTEGRAL = "\u2232";
    private static final String CCW_CONTOUR_INTEGRAL = "\u2233";
    private static final String CIRCULATION_FUNCTION = "\u2A10";
    private static final String CW_INTEGRAL = "\u2231";
    private static final String FINITE_PART_INTEGRAL = "\u2A0D";
    private static final String QUATGERNION_INTEGRAL = "\u2A16";
    private static final String DOUBLE_INTEGRAL = "\u222C";
    private static final String TRIPLE_INTEGRAL = "\u222D";
    private static final String UMINUS = "\u2212";    // minus sign

    private static final float FRACTION_PREPAD_ADJUST = 2.0f;

    static {
        // populate a map of special operator renderers
        specialRendererMap = new HashMap<String, WmiOperatorRenderer>();
        specialRendererMap.put("(", new WmiParenRenderer.WmiLeftParenRenderer());
        specialRendererMap.put(")", new WmiParenRenderer.WmiRightParenRenderer());

        specialRendererMap.put("{", new WmiBraceRenderer.WmiLeftBraceRenderer());
        specialRendererMap.put("}", new WmiBraceRenderer.WmiRightBraceRenderer());
        specialRendererMap.put(UMINUS, new WmiUnaryMinusRenderer());

        specialRendererMap.put("\u222B", new WmiIntegralRenderer());

        specialRendererMap.put(CONTOUR_INTEGRAL, new WmiIntegralRenderer.WmiContourIntegralRenderer());
        specialRendererMap.put(DOUBLE_CONTOUR_INTEGRAL, new WmiIntegralRenderer.WmiDoubleContourIntegralRenderer());
        specialRendererMap.put(TRIPLE_CONTOUR_INTEGRAL, new WmiIntegralRenderer.WmiTripleContourIntegralRenderer());
        specialRendererMap.put(CW_CONTOUR_INTEGRAL, new WmiIntegralRenderer.WmiCWContourIntegralRenderer());
        specialRendererMap.put(CCW_CONTOUR_INTEGRAL, new WmiIntegralRenderer.WmiCCWContourIntegralRenderer());

        specialRendererMap.put(CIRCULATION_FUNCTION, new WmiIntegralRenderer.WmiCirculationFunctionRenderer());
        specialRendererMap.put(CW_INTEGRAL, new WmiIntegralRenderer.WmiCWIntegrationRenderer());
        specialRendererMap.put(FINITE_PART_INTEGRAL, new WmiIntegralRenderer.WmiFinitePartIntegrationRenderer());
        specialRendererMap.put(QUATGERNION_INTEGRAL, new WmiIntegralRenderer.WmiQuaternionIntegrationRenderer());
        specialRendererMap.put(DOUBLE_INTEGRAL, new WmiIntegralRenderer.WmiDoubleIntegralRenderer());
        specialRendererMap.put(TRIPLE_INTEGRAL, new WmiIntegralRenderer.WmiTripleIntegralRenderer());

        specialRendererMap.put(String.valueOf('\u00AF'), new WmiHorizontalStretchyAccentRenderer(String.valueOf('\u00AF')));
        specialRendererMap.put(String.valueOf('^'), new WmiHorizontalStretchyAccentRenderer(String.valueOf('^')));
        specialRendererMap.put(String.valueOf('~'), new WmiHorizontalStretchyAccentRenderer(String.valueOf('~')));

        // Directional Arrows
        specialRendererMap.put(String.valueOf('\u2190'), new WmiHorizontalStretchyArrowRenderer('\u2190')); // left arrow
        specialRendererMap.put(String.valueOf('\u2192'), new WmiHorizontalStretchyArrowRenderer('\u2192')); // right arrow
        specialRendererMap.put(String.valueOf('\u2194'), new WmiHorizontalStretchyArrowRenderer('\u2194')); // left-right arrow
        specialRendererMap.put(String.valueOf('\u21C0'), new WmiHorizontalStretchyArrowRenderer('\u21C0')); // right harpoon with barb up
        specialRendererMap.put(String.valueOf('\u21C1'), new WmiHorizontalStretchyArrowRenderer('\u21C1')); // right harpoon with barb down
        specialRendererMap.put(String.valueOf('\u21BC'), new WmiHorizontalStretchyArrowRenderer('\u21BC')); // left harpoon with barb up
        specialRendererMap.put(String.valueOf('\u21BD'), new WmiHorizontalStretchyArrowRenderer('\u21BD')); // left harpoon with barb down
        specialRendererMap.put(String.valueOf('\u0305'), new WmiHorizontalStretchyArrowRenderer('\u0305')); // put an overbar over it!
        specialRendererMap.put(String.valueOf('\u21CC'), new WmiHorizontalStretchyArrowRenderer('\u21CC')); // right harpoon over left harpoon
        specialRendererMap.put(String.valueOf('\u21CB'), new WmiHorizontalStretchyArrowRenderer('\u21CB')); // left harpoon over right harpoon
        specialRendererMap.put(String.valueOf('\u21D0'), new WmiHorizontalStretchyArrowRenderer('\u21D0')); // Left Double Arrow
        specialRendererMap.put(String.valueOf('\u21D2'), new WmiHorizontalStretchyArrowRenderer('\u21D2')); // Right Double Arrow
        specialRendererMap.put(String.valueOf('\u21DA'), new WmiHorizontalStretchyArrowRenderer('\u21DA')); // Left Triple Arrow
        specialRendererMap.put(String.valueOf('\u21DB'), new WmiHorizontalStretchyArrowRenderer('\u21DB')); // Right Triple Arrow
        specialRendererMap.put(String.valueOf('\u219A'), new WmiHorizontalStretchyArrowRenderer('\u219A')); // Left Strike Arrow
        specialRendererMap.put(String.valueOf('\u219B'), new WmiHorizontalStretchyArrowRenderer('\u219B')); // Right Strike Arrow
        specialRendererMap.put(String.valueOf('\u21C7'), new WmiHorizontalStretchyArrowRenderer('\u21C7')); // Left Paired Arrows
        specialRendererMap.put(String.valueOf('\u21C9'), new WmiHorizontalStretchyArrowRenderer('\u21C9')); // Right Paired Arrows
        specialRendererMap.put(String.valueOf('\u21C6'), new WmiHorizontalStretchyArrowRenderer('\u21C6')); // Left Arrow over Right Arrow
        specialRendererMap.put(String.valueOf('\u21C4'), new WmiHorizontalStretchyArrowRenderer('\u21C4')); // Right Arrow over Left Arrow
        specialRendererMap.put(String.valueOf('\u21D4'), new WmiHorizontalStretchyArrowRenderer('\u21D4')); // Left-Right Double Arrow
        specialRendererMap.put(String.valueOf('\u21CF'), new WmiHorizontalStretchyArrowRenderer('\u21CF')); // Right Double Strike Arrow
        specialRendererMap.put(String.valueOf('\u21CD'), new WmiHorizontalStretchyArrowRenderer('\u21CD')); // Left Double Strike Arrow
        specialRendererMap.put(String.valueOf('\u21CE'), new WmiHorizontalStretchyArrowRenderer('\u21CE')); // Left-Right Double Arrow w/ Strike
        specialRendererMap.put(String.valueOf('\u21A6'), new WmiHorizontalStretchyArrowRenderer('\u21A6')); // Right Arrow from bar
        specialRendererMap.put(String.valueOf('\u2905'), new WmiHorizontalStretchyArrowRenderer('\u2905')); // Right two-headed Arrow from bar
        specialRendererMap.put(String.valueOf('\u219E'), new WmiHorizontalStretchyArrowRenderer('\u219E')); // Left Arrow with two heads
        specialRendererMap.put(String.valueOf('\u21A0'), new WmiHorizontalStretchyArrowRenderer('\u21A0')); // Right Arrow with two heads
        specialRendererMap.put(String.valueOf('\u21A2'), new WmiHorizontalStretchyArrowRenderer('\u21A2')); // Left Arrow with tail
        specialRendererMap.put(String.valueOf('\u21A3'), new WmiHorizontalStretchyArrowRenderer('\u21A3')); // Right Arrow with tail

        specialRendererMap.put(String.valueOf('\u22C0'), new WmiHorizontalStretchyAccentRenderer('\u22C0')); // N-ary and
        specialRendererMap.put(String.valueOf('\u2227'), new WmiHorizontalStretchyAccentRenderer('\u2227')); // Binary and
        specialRendererMap.put(String.valueOf('\u02C6'), new WmiHorizontalStretchyAccentRenderer('\u02C6')); // Hat

        specialRendererMap.put(String.valueOf('\uFE37'), new WmiHorizontalStretchyBraceRenderer(String.valueOf('\uFE37'))); // overbrace
        specialRendererMap.put(String.valueOf('\uFE38'), new WmiHorizontalStretchyBraceRenderer(String.valueOf('\uFE38'))); // underbrace

        specialRendererMap.put("lim", new WmiLimitRenderer());

        //opening/closing keys that use the same fence form (vertical bar).
        WmiSquareBracketRenderer.WmiSingleVerticalBarRenderer renderer = new WmiSquareBracketRenderer.WmiSingleVerticalBarRenderer();
        specialRendererMap.put("|", renderer);    
        specialRendererMap.put(ALT_ABS_BAR, renderer);        
        specialRendererMap.put(LEFT_BRACKETING_BAR, renderer);    
        specialRendererMap.put(RIGHT_BRACKETING_BAR, renderer);    
        specialRendererMap.put(DOUBLE_VERTICAL_BAR, new WmiSquareBracketRenderer.WmiDoubleVerticalBarRenderer());
        specialRendererMap.put(DOUBLE_VERTICAL_BAR_ALT, new WmiSquareBracketRenderer.WmiDoubleVerticalBarRenderer());
        specialRendererMap.put(LEFT_CEIL, new WmiSquareBracketRenderer.WmiLeftCeilingRenderer());
        specialRendererMap.put(RIGHT_CEIL, new WmiSquareBracketRenderer.WmiRightCeilingRenderer());
        specialRendererMap.put(LEFT_FLOOR, new WmiSquareBracketRenderer.WmiLeftFloorRenderer());
        specialRendererMap.put(RIGHT_FLOOR, new WmiSquareBracketRenderer.WmiRightFloorRenderer());
        specialRendererMap.put(LEFT_WHITE_SQUARE, new WmiSquareBracketRenderer.WmiDoubleLeftBracketRenderer());
        specialRendererMap.put(RIGHT_WHITE_SQUARE, new WmiSquareBracketRenderer.WmiDoubleRightBracketRenderer());
        specialRendererMap.put("[", new WmiSquareBracketRenderer.WmiLeftSquareBracketRenderer());
        specialRendererMap.put("]", new WmiSquareBracketRenderer.WmiRightSquareBracketRenderer());
        
        specialRendererMap.put(LEFT_ANGLE_BRACKET, new WmiAngleBracketRenderer(LEFT_ANGLE_BRACKET.charAt(0)));
        specialRendererMap.put(RIGHT_ANGLE_BRACKET, new WmiAngleBracketRenderer(RIGHT_ANGLE_BRACKET.charAt(0)));
        specialRendererMap.put(LEFT_DOUBLE_ANGLE_BRACKET, new WmiAngleBracketRenderer(LEFT_DOUBLE_ANGLE_BRACKET.charAt(0)));
        specialRendererMap.put(RIGHT_DOUBLE_ANGLE_BRACKET, new WmiAngleBracketRenderer(RIGHT_DOUBLE_ANGLE_BRACKET.charAt(0)));

        // The Esstix flag is switched on only while these two renderers are built and is always
        // false once this block ends. With Esstix active, getRenderer finds only the overbar and
        // "lim", so every other operator falls back to plain text drawing.
        if (!RuntimePlatform.isMac()) {
            //off the Mac, build a second set of renderers created while Esstix is enabled
            WmiOperatorRenderer operatorRenderer;                                       
            RuntimePlatform.setEsstix(true);
            specialRendererMapEsstix = new HashMap<String, WmiOperatorRenderer>();
           
            operatorRenderer = new WmiHorizontalStretchyAccentRenderer(String.valueOf('\u00AF'));
            specialRendererMapEsstix.put(String.valueOf('\u00AF'), operatorRenderer);      
            operatorRenderer = new WmiLimitRenderer();
            specialRendererMapEsstix.put("lim", operatorRenderer);
            RuntimePlatform.setEsstix(false);                        
        }

        // Membership decides whether resetStretchy recreates the renderer and whether isLargeOp is
        // suppressed. The bracketing bars and the alternate double bar have renderers but are
        // absent here, so neither rule applies to them.
        stretchyOperatorSet = new HashSet<String>();
        stretchyOperatorSet.add("(");
        stretchyOperatorSet.add(")");
        stretchyOperatorSet.add("{");
        stretchyOperatorSet.add("}");
        stretchyOperatorSet.add("[");
        stretchyOperatorSet.add("]");
        stretchyOperatorSet.add("|");
        stretchyOperatorSet.add(ALT_ABS_BAR);
        stretchyOperatorSet.add(DOUBLE_VERTICAL_BAR);
        stretchyOperatorSet.add("\u222B");
        stretchyOperatorSet.add(CONTOUR_INTEGRAL);
        stretchyOperatorSet.add(DOUBLE_CONTOUR_INTEGRAL); 
        stretchyOperatorSet.add(TRIPLE_CONTOUR_INTEGRAL);
        stretchyOperatorSet.add(CW_CONTOUR_INTEGRAL); 
        stretchyOperatorSet.add(CCW_CONTOUR_INTEGRAL);
        stretchyOperatorSet.add(CIRCULATION_FUNCTION); 
        stretchyOperatorSet.add(CW_INTEGRAL);
        stretchyOperatorSet.add(FINITE_PART_INTEGRAL); 
        stretchyOperatorSet.add(QUATGERNION_INTEGRAL);
        stretchyOperatorSet.add(DOUBLE_INTEGRAL);
        stretchyOperatorSet.add(TRIPLE_INTEGRAL);           
        stretchyOperatorSet.add(LEFT_CEIL);
        stretchyOperatorSet.add(RIGHT_CEIL);
        stretchyOperatorSet.add(LEFT_FLOOR);
        stretchyOperatorSet.add(RIGHT_FLOOR);
        stretchyOperatorSet.add(LEFT_WHITE_SQUARE);
        stretchyOperatorSet.add(RIGHT_WHITE_SQUARE); 
        stretchyOperatorSet.add(LEFT_ANGLE_BRACKET);
        stretchyOperatorSet.add(RIGHT_ANGLE_BRACKET); 
        stretchyOperatorSet.add(LEFT_DOUBLE_ANGLE_BRACKET);
        stretchyOperatorSet.add(RIGHT_DOUBLE_ANGLE_BRACKET);

        operatorSpaceDimensions.put("veryverythinmathspace", WmiDimensionUnit.createDimension("0.0555556em", null));
        operatorSpaceDimensions.put("verythinmathspace", WmiDimensionUnit.createDimension("0.111111em", null));
        operatorSpaceDimensions.put("thinmathspace", WmiDimensionUnit.createDimension("0.166667em", null));
        operatorSpaceDimensions.put("mediummathspace", WmiDimensionUnit.createDimension("0.222222em", null));
        operatorSpaceDimensions.put("thickmathspace", WmiDimensionUnit.createDimension("0.277778em", null));
        operatorSpaceDimensions.put("verythickmathspace", WmiDimensionUnit.createDimension("0.333333em", null));
        operatorSpaceDimensions.put("veryverythickmathspace", WmiDimensionUnit.createDimension("0.388889em", null));
    }

    public static final WmiBaselineProvider LARGE_OP_BASELINE_PROVIDER = new WmiLargeOpBaselineProvider();
    private static class WmiLargeOpBaselineProvider implements WmiBaselineProvider {

        @Override
        public int calculateBaseline(WmiMathOperatorView view) {
            // The baseline is moved up by a tenth of the height, which may be the stretch height.
            // With an original baseline of 40 and a height of 50 this gives 35. It calls
            // getOriginalBaseline, not getBaseline, because getBaseline would call this provider
            // again and recurse.
            return (int)(view.getOriginalBaseline() - (view.getHeight() * 0.1f));
        }
        
    }
    
    private WmiBaselineProvider baselineSource = null;
    private WmiVerticalOffsetProvider voffsSource = null;

    /**
     * Creates a new instance of WmiMathOperatorView
     *
     * @param model Identifies the model to associate with this view
     */
    public WmiMathOperatorView(WmiModel model, WmiMathDocumentView documentView) {
        super(model, documentView);
        // by default, there is no offset of the underline
        this.underlineHorizontalOffs = 0;
    }

    /**
     * Order matters here: the renderer is looked up and laid out before addPadding, because
     * addPadding only checks neighbouring views when no renderer is left, and padding is added to
     * the width after super.layoutView and the renderer have set it. The fraction adjustment comes
     * last because addPadding rewrites leftPadding.
     */
    public void layoutView() throws WmiNoReadAccessException {

        if (!isLayoutValid()) {
            if (this.isLargeOp()) {
                baselineSource = LARGE_OP_BASELINE_PROVIDER;
            }
            super.layoutView();

            String operatorString = this.getText();
            boolean hackUminus = false;
            
            this.initializeRenderer();
            if (this.renderer != null) {
                // If the renderer declines this view it is dropped, so drawing, caret placement
                // and hit testing fall back to the text behaviour.
                if (this.renderer.applyRenderer(this, 0)) {
                    this.renderer.layoutView(this, 0);
                } else {
                    this.renderer = null;
                }
            }
            
            // a minus sign labelled as unary minus gets no padding
            if(operatorString.equals(UMINUS) && "&uminus0;".equals(((WmiMathOperatorModel)this.getModel()).getSemanticLabel())) {
                hackUminus = true;
            }
            if (hackUminus == false) {
                this.addPadding();
            }
            
            if (operatorString.equals("&minus;") && (this.getNextView(2) instanceof WmiFractionView)) {
                // Adds FRACTION_PREPAD_ADJUST percent of the zoom factor, so a zoom factor of 100
                // adds 2 and 150 adds 3. This only widens leftPadding; the width was already set
                // by addPadding.
                leftPadding += Math.round(FRACTION_PREPAD_ADJUST * 0.01f * this.getZoomFactor());
            }
        }
    }

    /**
     * Resets the renderer of a stretchy operator so that it is recreated on the next layout
     */
    public void resetStretchy() throws WmiNoReadAccessException {
        String text = this.getText();
        if (stretchyOperatorSet.contains(text)) {
            this.resetRenderer();
        }
    }
    
    /**
     * Sets the local renderer variable to null and lays the view out again
     */
    public void resetRenderer() throws WmiNoReadAccessException {
        // Only views holding a renderer are reset. markInvalid is needed because layoutView does
        // nothing while the layout is valid, and the relayout fetches the renderer from the map
        // again.
        if (this.renderer != null) {
            this.renderer = null;
            this.markInvalid(1);
            this.layoutView();
        }
    }  

    /**
     * Forces this view to participate in the layout algorithm with its stretchy renderer, if it has one.
     *
     * @param top The position passed on to the renderer
     * @return True of stretchy rendering was applied, false otherwise
     */
    public boolean layoutStretchView(int top) throws WmiNoReadAccessException {
        // A renderer that is not stretchy stays assigned, but this returns false. One that
        // declines the view is cleared.
        boolean layoutStretchView = false;
        this.initializeRenderer();
        if (this.renderer != null) {
            if (this.renderer.isStretchy()) {
                if (this.renderer.applyRenderer(this, top)) {
                    layoutStretchView = true;
                    this.renderer.layoutView(this, top);
                } else {
                    this.renderer = null;
                }
            }
        }
        return layoutStretchView;
    }

    protected void initializeRenderer() throws WmiNoReadAccessException {
        this.renderer = getRenderer(this.getText());
    }

    /**
     * Returns the renderer associated with the specified operator string (parenthesis, integral sign, etc)
     * @param operator String representing the operator to retrieve a renderer for
     * @return WmiOperatorRenderer
     */
    public static WmiOperatorRenderer getRenderer(String operator) {
        WmiOperatorRenderer rendererObj = null;
        // On the Mac the Esstix map is never built and never read. The lookup is by exact operator
        // text, and an unmapped operator gives null.
        if(!RuntimePlatform.isMac()) {
            if(RuntimePlatform.isEsstix()) {
                rendererObj = specialRendererMapEsstix.get(operator);
            } else {
                rendererObj = specialRendererMap.get(operator);
            }
        } else {
            rendererObj = specialRendererMap.get(operator);
        }
        return rendererObj;
    }

    public int getCorrectedZoomFactor() throws WmiNoReadAccessException {
        int corrFactor = super.getCorrectedZoomFactor();
        if (this.isLargeOp()) {
            // Large operators use double the corrected zoom, so 100 becomes 200. Stretchy
            // operators are never large, since isLargeOp excludes them.
            corrFactor = Math.round(corrFactor * 2.0f);
        }
        return corrFactor;
    }

    protected boolean isLargeOp() throws WmiNoReadAccessException {
        WmiAttributeSet attribs = this.getModel().getAttributesForRead();
        boolean largeOp = false;
        if (attribs instanceof WmiMathOperatorModel.WmiMathOperatorAttributeSet) {
            largeOp = ((WmiMathOperatorModel.WmiMathOperatorAttributeSet) attribs).isLargeOp() && !stretchyOperatorSet.contains(this.getText());
        }
        return largeOp;
    }

    public boolean isStretchyOp() throws WmiNoReadAccessException {
        return stretchyOperatorSet.contains(this.getText());
    }

    public boolean enableKernAdjust() {
        // Because this always returns false, both computeKernAdjustment methods always return 0.
        // The force methods still consult the renderer.
        return false;
    }

    /**
     * Determines how to draw the underline.
     *
     * @return the horizontal offset from the starting point to use when drawing the underline
     */
    public int getUnderlineHorizontalOffset() {
        return this.underlineHorizontalOffs;
    }
    
    public int getUnderlineHorizontalEndOffset() {
        return this.underlineEndHorizontalOffs;
    }
    
    public void setStretchHeight(int extended) throws WmiNoReadAccessException {
        // The first non-zero height wins, and later calls are ignored until invalidate clears it.
        // The width setter, by contrast, always overwrites.
        if (this.stretchHeight == 0) {
            this.stretchHeight = extended;
        }
    }

    public int getStretchHeight() {
        return this.stretchHeight;
    }

    public void setStretchWidth(int extended) throws WmiNoReadAccessException {
        this.stretchWidth = extended;
    }

    public int getStretchWidth() {
        return this.stretchWidth;
    }

    public int getHeight() {
        int result;
        // A stretch size only ever enlarges the view. A value at or below the laid-out size leaves
        // the normal size in use.
        if (this.stretchHeight > 0 && this.stretchHeight > height) {
            result = this.stretchHeight;
        } else {
            result = super.getHeight();
        }
        return result;
    }

    public int getWidth() {
        int result;
        if (this.stretchWidth > 0 && this.stretchWidth > width) {
            result = this.stretchWidth;
        } else {
            result = super.getWidth();
        }
        return result;
    }

    /**
     * Returns the amount of left padding applied to this operator view, if any
     */
    public int getLeftPadding() {
        return leftPadding;
    }

    /**
     * Returns the amount of right padding applied to this operator view, if any
     */
    public int getRightPadding() {
        return rightPadding;
    }

    public void invalidate(int invalidateAncestors) {
        super.invalidate(invalidateAncestors);
        // Clearing the stretch sizes lets the next layout pass set them again.
        this.stretchHeight = 0;
        this.stretchWidth = 0;
    }

    public void setBaselineProvider(WmiBaselineProvider baselineSource) {
        this.baselineSource = baselineSource;
    }

    public int getBaseline() {
        int baseline;
        if (this.baselineSource != null) {
            baseline = this.baselineSource.calculateBaseline(this);
        } else {
            baseline = super.getBaseline();
        }
        return baseline;
    }
    
    public void setVerticalOffsetProvider(WmiVerticalOffsetProvider voffsSource) {
        this.voffsSource = voffsSource;
    }

    public int getVerticalOffset() {
        int voffs;
        if (this.voffsSource != null) {
            voffs = this.voffsSource.calculateVerticalOffset(this);
        } else {
            voffs = super.getVerticalOffset();
        }
        return voffs;
    }
    
    /**
     * This bypasses the vertical-offset provider, so providers can read the unadjusted value
     * without recursing.
     */
    public int getOriginalVerticalOffset() {
        return super.getVerticalOffset();
    }

    protected int getOriginalBaseline() {
        return super.getBaseline();
    }

    /**
     * Draws the view.
     *
     * @param g   Represents the drawing context for this view
     * @param rc  Represents the rendering context associated with this view
     * @param rcClip the actual clipping area that we are rendering into
     */
    public void draw(Graphics g, WmiRenderContext rc, Rectangle rcClip) {
        
        // Layout-only renderers size the view but are drawn through the text path. The
        // syntax-error mark starts after the left padding.
        if( (this.renderer != null) && !this.renderer.isLayoutOnly()) {
            this.renderer.draw(g, rc, rcClip, this);
            drawSyntaxError(g, this.x + rc.getHorizontalOffset() + getLeftPadding(), rc.getVerticalOffset());
        } else {
            super.draw(g, rc, rcClip);
        }

    }
    
    /**
     * Draw out this view's standard text...not the box or renderer
     */
    public void drawText(Graphics g, WmiRenderContext rc, Rectangle rcClip) {        
        super.draw(g, rc, rcClip);
    }

    /**
     * Returns true if there is a renderer associated with this operator view
     */
    public boolean hasRenderer() {
        return this.getRenderer() != null;
    }

    /**
     * Returns the renderer associated with this view (if any)
     */
    public WmiOperatorRenderer getRenderer() {
        return this.renderer;
    }

    /**
     * Retrieves the horizontal offset within this view planar coordinates.
     *
     * @param offset Specifies the element offset whose position is to be retrieved
     * @return Specifies the horizontal position, in planar coordinates, associated with the specified element offset
     */
    public int getHorizontalOffset(int offset) {
        return this.getCaretPosition(offset, true);
    }

    /**
     * Returns the caret position for a given offset
     */
    protected int getCaretPosition(int offset, boolean isLeading) {
        int caretPos = 0;
        if(this.renderer != null) {
            // use the full width of the entire operator to help in selecting a point on the entire view
            caretPos = offset == 0 && isLeading ? 0 : this.getWidth();
        } else {
            caretPos = super.getCaretPosition(offset, isLeading);
        }
        return caretPos;
    }

    /**
     * Returns the cursor bounds, in absolute coordinates
     *
     * @param offset Represents the current offset
     * @return an array where the first two entries represent the x and y positions of the cursor, and the second two
     *         represent the right and bottom edges
     */
    public int[] getCaretBounds(int offset) throws WmiNoReadAccessException {
        int[] caretBounds = null;

        // Caret bounds span the laid-out width and height fields, not the stretch size. They are
        // taken relative to an enclosing scroll container other than the document view.
        if ( this.renderer != null) {
            if(!this.renderer.isLayoutOnly()) {
                Point loc;
                WmiScrollableContainerView scrollContainer = WmiViewUtil.findEnclosingContainer(this);

                caretBounds = new int[4];

                WmiMathDocumentView documentView = this.getDocumentView();
                loc = WmiViewUtil.getAbsoluteOffset(this);
                if ((scrollContainer != null) && (scrollContainer != documentView)) {
                    Point offsetPos = WmiViewUtil.getAbsoluteOffset(scrollContainer);
                    loc.x -= offsetPos.x;
                    loc.y -= offsetPos.y;
                }

                caretBounds[0] = loc.x;
                caretBounds[1] = loc.y;
                caretBounds[2] = caretBounds[0] + this.width;
                caretBounds[3] = caretBounds[1] + this.height;
            }
        }

        if (caretBounds == null) {
            caretBounds = super.getCaretBounds(offset);
        }
        return caretBounds;
    }

    /**
     * Retrieves the offset necessary to project the given point
     *
     * @param pos Specifies the planar position to be projected
     * @return returns the offset necessary to project the given point; with a renderer, 1 for the right half
     *         of the view and 0 otherwise
     */
    public int getOffset(Point pos) {
        int offset = 0;
        if (this.renderer != null) {
            // The view is split into halves: with a width of 20, x from 0 to 9 maps to 0 and x of
            // 10 or more maps to 1.
            offset = pos.x >= (this.getWidth()/2) ? 1 : 0;
        } else {
            offset = super.getOffset(pos);
        }
        return offset;
    }

    /**
     * Adds padding to the operator view if necessary.
     *
     */
    private void addPadding() throws WmiNoReadAccessException {
        
        
        // A read failure is logged and treated as not over/under, so padding is still computed.
        try {
            if(isOverUnderElement()) {
                // no padding when we are over/under element
                return;
            }
        } catch(WmiNoReadAccessException wnrae) {
            // skip and act like we aren't in the overunder case
            WmiErrorLog.log(wnrae);
        }
        
        boolean leftPad = true;
        boolean rightPad = true;
        // Neighbour checks run only for text-drawn operators. An operator that kept its renderer
        // may be padded on both sides whatever is next to it.
        if (this.renderer == null) {

            // no padding next to other operators or non-empty spaces
            WmiView prevView = null;
            WmiView nextView = null;

            WmiCompositeView mfView = this.getParentView();
            // A parent that is not an inline view gets no padding on either side. A first or last
            // child has a null neighbour on that side, which leaves padding allowed there.
            if (mfView instanceof WmiInlineView) {
                int index = mfView.indexOf(this);
                if (index > 0) {
                    prevView = mfView.getChild(index - 1);
                }
                if (index < (mfView.getChildCount() - 1)) {
                    nextView = mfView.getChild(index + 1);
                }
            } else {
                leftPad = false;
                rightPad = false;
            }

            if (prevView instanceof WmiMathOperatorView) {
                leftPad = false;
            }
            if (prevView instanceof WmiMathSpaceView) {
                if (((WmiMathSpaceView) prevView).getWidth() > 0) {
                    leftPad = false;
                }
            }

            if (nextView instanceof WmiMathOperatorView) {
                rightPad = false;
            }
            if (nextView instanceof WmiMathSpaceView) {
                WmiMathSpaceView nextSpaceView = (WmiMathSpaceView) nextView;
                // A space view's width is only meaningful after layout, so the next space is laid
                // out here if needed. The previous space's width is read as it stands.
                if (!nextSpaceView.isLayoutValid()) {
                    nextSpaceView.layoutView();
                }
                if (nextSpaceView.getWidth() > 0) {
                    rightPad = false;
                }
            }
        }

        //check left/right and large operator attributes for string-specific padding values
        float lspace = 0.0f;
        float rspace = 0.0f;

        boolean largeOperator = false; 

        WmiFontAttributeSet fontAttr = this.getFontAttributes();

        if (fontAttr instanceof WmiMathOperatorModel.WmiMathOperatorAttributeSet) {
            WmiMathOperatorModel.WmiMathOperatorAttributeSet opAttr = (WmiMathOperatorModel.WmiMathOperatorAttributeSet)fontAttr;
                    
            lspace = opAttr.getLSpace();
            rspace = opAttr.getRSpace();

            // operator style 16384 marks a large operator
            largeOperator = opAttr.hasOperatorStyle(16384);            
        }

        //compute factor for font's quad...
        int quad = 1;
        boolean isPrintView = false;
        WmiMathDocumentView mathView = this.getDocumentView();
        if (mathView != null) {
            isPrintView = mathView.isPrintView();
        }

        WmiTextLayout layout = this.getLayout();
        Font theFont = null;
        if( layout != null) {            
            theFont = layout.getFont();
        }
        WmiFontMetrics metrics = null;
        if( theFont != null) {
            metrics = WmiFontResolver.getFontMetrics(theFont);
            if( metrics != null && largeOperator == false ) {
                //get quad value of the font.
                quad = metrics.getFontProperty(3, isPrintView);
            }
        }

        //offset by the specified left/right space values, scaled by the current metrics quad...
        if ((lspace > 0) && leftPad) {
            // The padding widens the view, and the underline starts that far left of the origin so
            // it also runs under the padding.
            this.leftPadding = Math.round(lspace * quad);
            this.width += this.leftPadding;

            // also needed to draw to the left of the operator's origin
            this.underlineHorizontalOffs = -this.leftPadding;
        } else {
            // This reset stops a later layout from keeping padding computed for an earlier set of
            // neighbours.
            this.leftPadding = 0;
        }
        if ((rspace > 0) && rightPad) {
            this.rightPadding = Math.round(rspace * quad);
            this.width += this.rightPadding;
        } else {
            this.rightPadding = 0;
        }
    }
    
    /**
     * True when this view, or its wrapping two-child inline view whose first child is an empty
     * identifier, sits in a slot other than the first of an over, under or under-over view.
     */
    private boolean isOverUnderElement() throws WmiNoReadAccessException {
     // determine if this is in the form of an over/under and do not apply padding if it is.            
        WmiCompositeView parentView = this.getParentView();
        WmiView context = this;        

        if(parentView instanceof WmiMathInlineView) {
            WmiMathInlineView mathInlineParent = (WmiMathInlineView)parentView;            
            if(mathInlineParent.getChildCount() == 2 && WmiModelUtil.isEmptyIdentifierModel(mathInlineParent.getChild(0).getModel())) {
                context = parentView;
                parentView = parentView.getParentView();
            }
        }

        if(parentView instanceof WmiOverView) {
            return((WmiOverView)parentView).getChild(1) == context;
        } else if(parentView instanceof WmiUnderView) {
            return ((WmiUnderView)parentView).getChild(1) == context;
        } else if(parentView instanceof WmiUnderOverView) {
            return ((WmiUnderOverView)parentView).getChild(2) == context || ((WmiUnderOverView)parentView).getChild(1) == context;
        }
        return false;
    }

    public static WmiDimensionUnit getNamedDimension(String namedMathSpace) {
        return operatorSpaceDimensions.get(namedMathSpace);
    }

    /**
     * This replaces a shared entry, so the new value applies to every operator laid out
     * afterwards.
     */
    public static void updateOperatorSpaceDimension(String namedSpaceDimension, String newValue) {
        operatorSpaceDimensions.put(namedSpaceDimension, WmiDimensionUnit.createDimension(newValue, null));
    }

    /**
     * computes post kern adjustment for an operator
     *
     *
     * @return int - amount of postamble adjustment
     */
    public int computePostKernAdjustment() {
        int postKernAdjust = 0;
        if (this.enableKernAdjust()) {
            postKernAdjust = this.hasRenderer() ? this.renderer.computePostKernAdjustment(this) : super.computePostKernAdjustment();
        }
        return postKernAdjust;
    }

    /**
     * computes pre kern adjustment for an operator
     *
     *
     * @return int - amount of preamble adjustment
     */
    public int computePreKernAdjustment() {
        int preKernAdjust = 0;
        if (this.enableKernAdjust()) {
            preKernAdjust = this.hasRenderer() ? this.renderer.computePreKernAdjustment(this) : super.computePreKernAdjustment();
        }
        return preKernAdjust;
    }

    public boolean forcePostKernAdjustment() {
        return this.hasRenderer() ? this.renderer.forcePostKernAdjustment(this) : false;
    }

    public boolean forcePreKernAdjustment() {
        return this.hasRenderer() ? this.renderer.forcePreKernAdjustment(this) : false;
    }

    public int computeSpaceAbove(){
        int spaceAbove = this.hasRenderer() ? this.renderer.computeSpaceAbove(this) : super.computeSpaceAbove();
        return spaceAbove;
    }

    public int computeSpaceBelow(){
        int spaceBelow = this.hasRenderer() ? this.renderer.computeSpaceBelow(this) : super.computeSpaceBelow();
        return spaceBelow;
    }
    
    public int doImplicitLinebreak(WmiParagraphView paragraphView, int offset, int xmax, int breakMode) throws WmiNoReadAccessException {
        int linebreaksHandled = 0;
        int splitIndex = this.getSplitIndex(offset, xmax, breakMode);
        
        // A split at index 0 happens only when the view is not already at the start of a line,
        // which avoids producing an empty line. The last argument is 1 only when the text is
        // exactly one space.
        if(splitIndex > 0 || (splitIndex == 0 && !paragraphView.isStartOfLine(this))) {
            WmiCompositeView parentView = this.getParentView();
            String myText = this.getText();
            paragraphView.split(parentView, splitIndex, myText != null && myText.equals(" ") ? 1 : 0);
            // The value 2 reports that a break was made.
            linebreaksHandled = 2; 
        }
        return linebreaksHandled;
    }
    
    public int doExplicitLinebreak(WmiParagraphView paragraphView)  throws WmiNoReadAccessException {
        return 0;
    }
    
    public int doForcedLinebreak(WmiParagraphView paragraphView, int offset, int xmax) throws WmiNoReadAccessException {
        return 0;
    }
    
    public boolean hasGoodBreakpoint(int offset, int xmax, int breakMode) throws WmiNoReadAccessException {
        // Any non-negative split index counts as a good breakpoint.
        return this.getSplitIndex(offset, xmax, breakMode) >= 0;
    }
    
    /**
     * Returns this view's index in its parent as the break point, or -1 for no break. Separators
     * are ; : , ! and the colon-equals sign. A separator that fits breaks after itself, so one at
     * index 3 gives 4. A separator reaching xmax breaks before itself (3) only in break mode 2,
     * and gives -1 in any other mode.
     */
    private int getSplitIndex(int offset, int xmax, int breakMode) throws WmiNoReadAccessException {
        boolean retVal = false;
        int splitIndex = 0;
        String myText = this.getText();
        char firstChar = 0;
        if (myText != null) {
            if (myText.length() > 0) {
                firstChar = myText.charAt(0);
            }
            boolean separator = firstChar == ';' || firstChar == ':' || firstChar == ',' || firstChar == '!' || " \u2254 ".trim().equals(myText.trim());
            if (separator && (offset + this.getWidth() >= xmax) ) {
                if(breakMode == 2) {
                    splitIndex = this.getParentView().indexOf(this);
                    retVal = splitIndex >= 0;
                }
            } else if ((myText.length() != 0 || breakMode >= 2) && (firstChar != ' ' || breakMode >= 1)) {
                splitIndex = this.getParentView().indexOf(this);
                retVal = splitIndex >= 0;
                if(separator) {
                    splitIndex++;
                }
            }
        }

        return retVal ? splitIndex : -1;
    }
}
