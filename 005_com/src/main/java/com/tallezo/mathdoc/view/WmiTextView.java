package com.tallezo.mathdoc.view;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.font.WmiFontMetrics;
import com.tallezo.mathdoc.font.WmiFontResolver;
import com.tallezo.mathdoc.font.WmiTextLayout;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelObserver;
import com.tallezo.mathdoc.model.WmiModelPosition;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.mathdoc.model.math.WmiAbstractMathTokenModel;
import com.tallezo.mathdoc.model.math.WmiMathFencedModel;
import com.tallezo.mathdoc.model.math.WmiMathModel;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.mathdoc.view.graphics2d.G2DDrawingContainerView;
import com.tallezo.mathdoc.view.math.WmiFencedView;
import com.tallezo.mathdoc.view.math.WmiMathCaret;
import com.tallezo.mathdoc.view.plot.Plot2DAxisView;
import com.tallezo.util.StringTools;
import com.tallezo.util.WmiUnicodeMapper;
import com.tallezo.worksheet.controller.WmiSyntaxErrorPopup;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Stroke;
import java.awt.event.MouseEvent;
import java.awt.geom.Path2D;
import java.util.ArrayList;
import java.util.MissingResourceException;

import javax.accessibility.AccessibleContext;
import javax.swing.SwingUtilities;

public class WmiTextView extends WmiGenericView implements WmiTraversableView, WmiAdjustableTextBounds
{

    /**
     * Characters below this value are plain ASCII.
     */
    private final static int LOW_ASCII_LIMIT = 0x80;

    /**
     * Slant factor used to shift the caret for italic text.
     */
    private static final float ITALIC_ADJUST = 0.194f;

    /**
     * The amount to move underlined text down from the baseline.
     */
    public final static int UNDERLINE_OFFSET = 1;
    
    private static final float[] COMPOSED_DASH = { 3.0f, 4.0f };

    /**
     * Dashed 2 px line, 3 px on and 4 px off, used under composed input method text.
     */
    public final static BasicStroke COMPOSED_STROKE = new BasicStroke(2.0f, BasicStroke.CAP_SQUARE,
            BasicStroke.JOIN_BEVEL, 1.0f,
            COMPOSED_DASH, 0.0f);

    public final static BasicStroke CONVERTED_STROKE = new BasicStroke(3.0f);

    /**
     * The scaled text model is scaled by this factor when it enters
     * a superscript or subscript mode.
     */
    public static final float SUPERSCRIPT_SCALE_FACTOR = 0.8f;

    /**
     * The scaled text model is raised by this amount when it
     * enters a superscript mode.
     */
    public static final float SUPERSCRIPT_RAISE_FACTOR = 0.5f;

    /**
     * The scaled text model is lowered by this amount when it
     * enters a subscript mode.
     */
    public static final float SUBSCRIPT_LOWER_FACTOR = 0.35f;

    /** 
     * Characters that may not begin a line.
     */
    private static final char NO_STARTS[] = {
        '\uFF64', // Halfwidth Ideographic Comma
        '\uFF61', // Halfwidth Ideographic Full Stop
        '\uFF63', // Halfwidth Right Corner Bracket
        '\uFF71', // Halfwidth Katakana Letter A
        '\uFF72', // Halfwidth Katakana Letter I
        '\uFF73', // Halfwidth Katakana Letter U
        '\uFF74', // Halfwidth Katakana Letter E
        '\uFF75', // Halfwidth Katakana Letter O
        '\uFF82', // Halfwidth Katakana Letter Tu
        '\uFF94', // Halfwidth Katakana Letter Ya
        '\uFF95', // Halfwidth Katakana Letter Yu
        '\uFF96', // Halfwidth Katakana Letter Yo
        '\uFF9C', // Halfwidth Katakana Letter Wa
        '\uFF76', // Halfwidth Katakana Letter Ka
        '\uFF79', // Halfwidth Katakana Letter Ke
        '\uFF70', // Halfwidth Katakana-Hiragana Prolonged Sound Mark
        '\uFF9E', // Halfwidth Katakana Voiced Sound Mark
        '\uFF9F', // Halfwidth Katakana Semi-Voiced Sound Mark
        '\uFF1B', // Fullwidth Semicolon
        '\uFF1A', // Fullwidth Colon
        '\uFF0E', // Fullwidth Full Stop
        '\u3001', // Ideographic Comma
        '\u3002', // Ideographic Full Stop
        '\uFF0C', // Fullwidth Comma
        '\uFF1F', // Fullwidth Question Mark
        '\uFF01', // Fullwidth Exclamation Mark
        '\uFF09', // Fullwidth Right Parenthesis
        '\uFF3D', // Fullwidth Right Square Bracket
        '\u300D', // Right Corner Bracket
        '\uFF5D', // Fullwidth Right Curly Bracket
        '\u3042', // Hiragana Letter A
        '\u3044', // Hiragana Letter I
        '\u3046', // Hiragana Letter U
        '\u3048', // Hiragana Letter E
        '\u304A', // Hiragana Letter O
        '\u3064', // Hiragana Letter Tu
        '\u3084', // Hiragana Letter Ya
        '\u3086', // Hiragana Letter Yu
        '\u3088', // Hiragana Letter Yo
        '\u308F', // Hiragana Letter Wa
        ',',
        '.',
        ':',
        ';',
        '?',
        '!',
        ')',
        ']',
        '}'
    };

    /** 
     * Characters that may not end a line.
     */
    private static final char NO_ENDS[] = {
        '\uFF08', // Fullwidth Left Parenthesis
        '\uFF3B', // Fullwidth Left Square Bracket
        '\u300C', // Left Corner Bracket
        '\u3012', // Postal Mark
        '\uFF04', // Fullwidth Dollar Sign
        '\uFF20', // Fullwidth Commercial At
        '\uFFE5', // Fullwidth Yen Sign
        '\uFF03', // Fullwidth Number Sign
        '\u2018', // Left Single Quotation Mark
        '\u201C', // Left Double Quotation Mark
        '\u3014', // Left Tortoise Shell Bracket
        '\u3008', // Left Angle Bracket
        '\u300A', // Left Double Angle Bracket
        '\u300E', // Left White Corner Bracket
        '\u3010', // Left Black Lenticular Bracket
        '\uFFE0', // Fullwidth Cent Sign
        '\uFFE1', // Fullwidth Pound Sign
        '\u00A7', // Section Sign
        '(',
        '[',
        '{',
        '\u00A2', // Cent Sign
        '\\',
        '$',
        '@',
        '#'
    };

    // Lookup tables built from the lists above.
    private static WmiUnicodeMapper noStarts = new WmiUnicodeMapper();
    private static WmiUnicodeMapper noEnds = new WmiUnicodeMapper();
    
	static {
	    // The mappers return null for characters not added here. isValidJapaneseBreakpoint treats
	    // null as "no restriction".
	    int i;

	    for (i = 0; i < NO_STARTS.length; i++) {
            noStarts.put(NO_STARTS[i], Boolean.TRUE);
	    }
        
	    for (i = 0; i < NO_ENDS.length; i++) {
            noEnds.put(NO_ENDS[i], Boolean.TRUE);
	    }
	}

    /**
     * The text layout for this view.
     */
    protected WmiTextLayout layout = null;

    /**
     * The WmiFontAttributeSet that corresponds to this text model
     */
    protected WmiFontAttributeSet attributes = null;
    
    /**
     * Additional amount to adjust the baseline to allow for lowering
     * or raising of view.
     */
    protected int baselineAdjust = 0;

    /**
     * A boolean flag that is set to true when the species of this TextView
     * has an unexpected value. By default, most text views are syntactically
     * correct and the flag will be false. However, when adding certain
     * properties to ranges of text, the text can become invalid with respect
     * to the language of the current Maple session. The isSyntaxError flag
     * will be set in these cases.
     */
    protected boolean isSyntaxError = false;

    protected String syntaxErrorMessage;

    private final static String INSERT_UNDO = "InsertText.undo";
    
    private final static String DELETE_UNDO = "DeleteText.undo";
    
    /**
     * Stays null if the resource package lacks the key, and is then passed to update as is.
     */
    private static String undoInsertText = null;

    private static String undoDeleteText = null;

    // Results of searching for an enclosing plot axis in draw()
    private static final int DEFAULT_CONDITION = 0;
    private static final int AXES_FOUND_CONDITION = 1;
    private static final int LABEL_FOUND_CONDITION = 2;
    
    /**
     * Marker only. It is found with indexOf, which uses Rectangle.equals, so any rectangle at 0,0
     * of size 0 would match. Zero-size pieces are never added, which keeps the two apart.
     */
    private static final Rectangle TEMP_RECT = new Rectangle(0,0,0,0);
    
    static {
        try {
            WmiResourcePackage resourcePackage = WmiResourcePackage.getResourcePackage("com.tallezo.mathdoc.view.resources.View");
            undoInsertText = resourcePackage.getStringForKey(INSERT_UNDO);
            undoDeleteText = resourcePackage.getStringForKey(DELETE_UNDO);
        } catch (MissingResourceException e) {
            WmiErrorLog.log(e);
        }
    }

    // Shared storage for caret bounds computed in setPositionMarker.
    private static int[] caretBounds = new int[4];
    
    /**
     * Constructor for a WmiTextView. The parameters must specify the model that
     * the view represents and the view that contains this view.
     * 
     * @param model
     *            A reference to the TextModel that the view represents.
     * @param documentView
     *            A reference to the DocumentView that contains the view.
     */
    public WmiTextView(WmiModel model, WmiMathDocumentView documentView)
    {
        super(model, documentView);
    }
    
    /**
     * Returns the string description that should go into the undo queue on
     * insertText operations.
     * 
     * @return
     */
    public static String getUndoInsertTextName()
    {
        return undoInsertText;
    }
    
    /**
     * Creates a representation of this element and its child elements that is intended
     * for viewing by a user.
     * 
     * @param depth
     *            The current degree of indentation for the printed representation.
     * 
     * @return The string representation of the element.
     */
    public String debugPrint(int depth) throws WmiNoReadAccessException
    {
        return System.getProperty("line.separator") + createIndent(depth) + "<Text x = " + x + " y = " + y
                + " width = " + width + " height = " + height + ">" + getText() + "</Text>";
    }
    
    /**
     * TextViews are the most repeatable of all views: any operation can be performed
     * on them as many times as necessary.
     */
    public boolean isRepeatable()
    {
        return true;
    }
    
    /**
     * TextViews have an internal structure (they are composed of characters), so the
     * entire view is traversable.
     */
    public int getTraversalType()
    {
        return 1;
    }
    
    /**
     * Performs the specific layout behaviour for this view. Specifically, it calculates the
     * dimensions of the Text View.
     */
    public void layoutView() throws WmiNoReadAccessException
    {
        if (!isLayoutValid()) {
            String text = getText();
            int length = 0;
            WmiModel model = getModel();
            WmiMathDocumentView docView = this.getDocumentView();
            boolean isPrintView = (docView != null)? docView.isPrintView() : false;

            if(model == null)
            {
                WmiErrorLog.log(new Exception("null model: might be pointing to a dead view"));
            }

            this.attributes = (WmiFontAttributeSet)model.getAttributesForRead();
            // getCorrectedZoomFactor overwrites this.attributes with the model's own set, so the
            // special formatting and fence overrides below must be applied after this call or they
            // are lost.
            int zoom = getCorrectedZoomFactor();

            WmiFontAttributeSet specialFormatting = docView.getSpecialFormattingAttributeSet(this.getModel());
            this.attributes = (specialFormatting != null) ? specialFormatting : this.attributes;

            // Check via the view tree whether we're inside interval notation fences
            // (the left fence is \u27E6).
            WmiFencedView fenceView = (WmiFencedView) WmiViewSearcher.findFirstAncestor(this, WmiViewSearcher.matchViewClass(WmiFencedView.class));
            if (fenceView != null){
                String runText = null;
                WmiMathModel leftTab = ((WmiMathFencedModel)fenceView.getModel()).getModelForLeft();
                if (leftTab instanceof WmiTextModel){ // the left fence of the fence
                    runText = ((WmiTextModel)leftTab).getText();
                }
                if ("\u27E6".equals(runText)){
                    // Italics are turned off on the set returned by copyAttributes, not on the set
                    // read from the model.
                    this.attributes = (WmiFontAttributeSet)this.attributes.copyAttributes();
                    this.attributes.setStyle(2, false); // turn italics off
                }
            }

            Font font = WmiFontResolver.getFont(this.attributes, zoom, isPrintView);
            boolean superscript = this.attributes.isSuperscript();
            boolean subscript = this.attributes.isSubscript();
            
            // Glyph count is 0 for models that are not math token models, so those fall through to
            // the plain text layout.
            if (model instanceof WmiAbstractMathTokenModel) {
                length = ((WmiAbstractMathTokenModel)model).getGlyphCount();
            }

            // token models with glyphs are laid out from their glyphs
            if (length > 0) {
                WmiAbstractMathTokenModel tokenModel = (WmiAbstractMathTokenModel)model;
                boolean inMath = WmiModelSearcher.findFirstAncestor(model, WmiModelSearcher.matchModelTag(WmiModelTag.MATH)) != null;

                this.layout = WmiTextLayout.createTextLayout(tokenModel, font, this.getDocumentView(), inMath);
                this.width = this.layout.getWidth();
                this.baseline = this.layout.getBaseline();
                this.height = this.layout.getHeight();
            } else {
                if (text != null && text.length() > 0) {
                    boolean inMath = WmiModelSearcher.findFirstAncestor(model, WmiModelSearcher.matchModelTag(WmiModelTag.MATH)) != null;
                    this.layout = WmiTextLayout.createTextLayout(text, font, this.getDocumentView(), inMath);
                    this.width = this.layout.getWidth();
                    this.baseline = this.layout.getBaseline();
                    this.height = this.layout.getHeight();
                } else {
                    // Empty text: no layout is created and the size comes from the font metrics.
                    this.layout = null;
                    this.width = getEmptyTextWidth();
                    WmiFontMetrics fontMetrics = WmiFontResolver.getFontMetrics(font);
                    // Empty text still gets a baseline and height from the font metrics, so the
                    // caret and line height stay right for an empty view. width comes from
                    // getEmptyTextWidth, which subclasses may override.
                    this.baseline = fontMetrics.getFontProperty(0, isPrintView) +
                        fontMetrics.getFontProperty(3, isPrintView);
                    this.height = this.baseline + fontMetrics.getFontProperty(4, isPrintView);
                }
            }
            
            // Clear out baseline adjustment and adjust height, if needed.
            this.baselineAdjust = 0;
            if (superscript) {
                // Superscript example: height 20 gives an adjustment of -10, so height becomes 30
                // and baseline moves down by 10. The text is still drawn at baseline plus
                // baselineAdjust, its original spot, so it sits 10 px above neighbours aligned on
                // the new baseline.
                this.baselineAdjust -= Math.round(this.height * SUPERSCRIPT_RAISE_FACTOR);
                this.height -= this.baselineAdjust;
                this.baseline -= this.baselineAdjust;
            } else if (subscript) {
                // Subscript example: height 20 gives an adjustment of +7 (round of 7.0), so height
                // becomes 27 and the baseline stays. Text is drawn 7 px lower, and the extra
                // height keeps it inside the view.
                this.baselineAdjust += Math.round(this.height * SUBSCRIPT_LOWER_FACTOR);
                this.height += this.baselineAdjust;
            }
            
            // baseline, height and baselineAdjust must be final before the superclass layout runs.
            super.layoutView();
        }
    }

    /**
     * Adjust the zoom factor to be correct for
     * the superscript and subscript operation.
     *
     * @return the corrected zoom factor.
     * @throws WmiNoReadAccessException when unable to read the model.
     */
    public int getCorrectedZoomFactor() throws WmiNoReadAccessException
    {
        int zoom = this.getZoomFactor();
        this.attributes = (WmiFontAttributeSet)this.getModel().getAttributesForRead();
        boolean superscript = this.attributes.isSuperscript();
        boolean subscript = this.attributes.isSubscript();
        if (superscript || subscript){
            // For example, zoom 100 becomes 80 for superscript or subscript text, and 150 becomes
            // 120.
            zoom = Math.round(zoom*SUPERSCRIPT_SCALE_FACTOR);
        }
        return zoom;
    }

    /**
     * Get the text layout.
     *
     * @return the layout, also see {@link WmiTextLayout}
     */
    public WmiTextLayout getLayout(){
        return this.layout;
    }

    /**
     * @return The foreground color of this view (may be null for some views.)
     */
    public Color getForegroundColor()
    {
        return (this.attributes != null ? new Color(this.attributes.getForeground()) : null);
    }
    
    public void applyKerningAdjustment(boolean pre, boolean post)
    {
        if (this.layout != null && this.enableKernAdjust()) {
            this.layout.applyKerningAdjustment(pre, post);
            // Padding is added back because the layout width covers only the glyphs.
            this.width = this.layout.getWidth() + this.getLeftPadding() + this.getRightPadding();
        }
    }
    
    /**
     * @return The last calculated pre (left side) kerning adjustment.
     */
    public int computePreKernAdjustment()
    {
        return (this.layout != null) ? (int)this.layout.computePreKernAdjustment() : 0;
    }
    
    /**
     * @return The last calculated post (right side) kerning adjustment.
     */
    public int computePostKernAdjustment()
    {
        return (this.layout != null) ? (int)this.layout.computePostKernAdjustment() : 0;
    }
    
    /**
     * @return The distance (in pixels) that this view would like to have vertical space above for proper rendering.
     */
    public int computeSpaceAbove()
    {
        // With no layout (empty text), the whole view height is asked for.
        return (this.layout != null) ? this.layout.computeSpaceAbove() : this.getHeight();
    }
    
    /**
     * @return The distance (in pixels) that this view would like to have vertical space below for proper rendering.
     */
    public int computeSpaceBelow()
    {
        return (this.layout != null) ? this.layout.computeSpaceBelow() : this.getHeight();
    }
    
    /**
     * Sets the layout object and associated values on this text view.
     * 
     * @param layout
     *            The new text layout.
     * @param attributes
     *            The font attributes associated with this layout.
     * @param baselineAdjust
     *            The adjustment to the baseline (to allow for raising/lowering of text)
     */
    protected void setLayout(WmiTextLayout layout, WmiFontAttributeSet attributes, int baselineAdjust)
    {
        // layout must not be null. Its size fields are read straight away.
        this.layout = layout;
        this.width = this.layout.getWidth();
        this.baseline = this.layout.getBaseline();
        this.height = this.layout.getHeight();
        this.attributes = attributes;
        this.baselineAdjust = baselineAdjust;
    }
    
    /**
     * @param info
     *            To persist search results.
     * @param splitWord
     *            When no breakpoint is found, break inside the text at the available width.
     * @param force
     *            When the first breakpoint already exceeds the available width, break there anyway.
     * @return true if found at least one breakpoint
     */
    private boolean extractNextBreakpoint(WmiParagraphView.WmiBreakInfo info, boolean splitWord,
            boolean force) throws WmiNoReadAccessException
    {
        // nextStart is cleared up front and is set again only when a new breakpoint is recorded,
        // so a stale value never carries over to the next call.
        int start = info.nextStart;
        info.nextStart = -1;

        String text = info.activeText;
        // If the breakInfo passed in is associated with a different view then
        // throw away what it knows about the line.
        if ((info.view != this) || (start < 0)) {
            // Break info left over from another view, or with no valid start, is reset, so the
            // scan starts at offset 0 with freshly read text.
            info.view = this;
            text = null;
            start = 0;
        }
        
        if (text == null) {
            try {
                text = this.getText();
            } catch (WmiNoReadAccessException e) {
                WmiErrorLog.log(e);
            }
            
            info.activeText = text;
        }
        
        int view_width = info.width;
        int start_width = 0;
        boolean done = false;
        
        if (text != null && text.length() > 0 && this.layout != null) {
            // First check for line breaks and ending position.
            int index;
            int text_length = text.length();
            
            int countTo = text_length;
            char previous = 0;
            char current = 0;
            
            boolean isJapanese = StringTools.isJapaneseText(text);
            
            // Caret x where this line's part of the text begins. Later widths are measured
            // relative to it.
            start_width = this.layout.getCaretPosition(start, true);
            
            // This can be slow when a large document is a single text view.
            for (index = start; index < countTo; index++) {
                // Remember the previous character so constraints can be checked backwards.
                current = 0;
                try {
                    current = text.charAt(index);
                } catch(Exception e) {
                    WmiErrorLog.log(e);
                }
                
                // The general rule is tried first. Japanese rules can only allow extra breaks,
                // never remove one the general rule allows.
                boolean valid = isValidBreakpoint(previous, current);
                if (!valid && isJapanese) {
                    valid = isValidJapaneseBreakpoint(current, previous);
                }
                
                if (valid) {
                    // Get last and current caret positions, subtract, and check against width.
                    int end_width = this.layout.getCaretPosition(index, true);
                    // Line width if the break fell at index: width already used before this view,
                    // minus the caret x where this line's part of the text starts, plus the caret
                    // x at index. For example, 100 - 40 + 90 = 150.
                    int offset = (view_width - start_width + end_width);
                    if (offset > info.breakWidth) {
                        // done means an earlier breakpoint already fit. Stop and keep it, marking
                        // it forced so the caller does not look further. Without an earlier fit, a
                        // break here is recorded only when force is set, even though it overflows.
                        if (done) {
                            // Found a breakpoint once, so force return.
                            info.forcedBreak = true;
                        } else if (force) {
                            info.update(this, index, index + 1, offset, offset, false);
                            info.forcedBreak = true;
                        }
                        break;
                    }
                    if (current == '\n' || current == '\r') {
                        // Line breaks are always 'forced' breaks when they have no break point.
                        int fwidth = (view_width - start_width + end_width);
                        int newStart = index + 1;
                        // A \r\n or \n\r pair counts as one break. For "ab\r\ncd" at index 2, the
                        // next line starts at 4, not 3.
                        char other = current == '\n' ? '\r' : '\n'; // toggle \n and \r
                        if (index < (text_length - 1) && text.charAt(index+1) == other) {
                            newStart++;
                        }
                        done = true;
                        info.update(this, index, newStart, fwidth, fwidth, false);
                        info.forcedBreak = true;
                        break;
                    }
                    if (!info.explicitBreaksOnly) {
                        // Check for whitespace for our breaks.
                        int breakPoint = index;
                        if (Character.isWhitespace(current)) {
                            // After whitespace the next line starts past the space, so the new
                            // line does not begin with it. index marks where the line ends,
                            // breakPoint where the next one begins.
                            breakPoint++;
                        }
                        end_width = this.layout.getCaretPosition(breakPoint, true);
                        int fwidth = (view_width - start_width + end_width);
                        info.update(this, index, breakPoint, offset, fwidth, false);
                        // The loop keeps going because a later breakpoint may still fit, or an
                        // explicit line break may come first.
                        done = true; // Do not exit loop, as it may find a linebreak.
                    }
                }
                
                previous = current;
            }
            
            if (!info.explicitBreaksOnly && !done && splitWord) {
                // No breakpoints found, so break at the available width.
                int llWidth = (info.breakWidth - (view_width - start_width));
                int layoutIndex = this.getOffset(new Point(llWidth, 0));
                // An index at or before start would make a line without any characters, so no
                // break is made then.
                if (layoutIndex > start) {
                    int end_width = this.layout.getCaretPosition(layoutIndex, true);
                    int fwidth = (view_width - start_width + end_width);
                    // -1 signals that the break lands at the end of the text, so nothing remains
                    // for the next line.
                    int newStart = (layoutIndex != this.getLength()) ? layoutIndex : -1;
                    info.update(this, layoutIndex, newStart, fwidth, fwidth, true);
                    info.forcedBreak = true;
                    done = true;
                }
            }
        }

        // Success if linebreak happens or if caret position is end of text
        return done || (getWidth() - start_width == 0);
    }

    /**
     * @return true when the text between prev and curr character is allowed for linebreaking.
     */
    private boolean isValidBreakpoint(char prev, char curr)
    {
        // A break is allowed before whitespace.
        if (!Character.isWhitespace(curr)) {
            // A break is allowed after a decimal point unless a digit follows.
            if (prev != '.' || Character.isDigit(curr)) {
                // A break is allowed after a dash unless a digit, a decimal point
                // or a '>' follows.
                if (prev != '-' || Character.isDigit(curr)
                        || curr == '.' || curr == '>') {
                    // A break is allowed after a + unless a digit or a decimal point follows.
                    if (prev != '+' || Character.isDigit(curr)
                            || curr == '.') {
                        // A break is allowed after '*', '!' and '?'.
                        if (prev != '*' && prev != '!' && prev != '?') {
                            // A break is allowed after ')' unless a comma follows.
                            if (prev != ')' || curr == ',') {
                                // A break is allowed after ']' unless a comma follows.
                                if (prev != ']' || curr == ',') {
                                    // A break is allowed after an equal sign.
                                    if (prev != '=') {
                                        // A break is allowed after a comma, semicolon or closing brace.
                                        if (prev != ',' && prev != ';' && prev != '}') {
                                            // A break is allowed before opening parentheses, brackets and braces.
                                            if (curr != '(' && curr != '[' && curr != '{') {
                                                // A break is allowed before a dash that follows a digit.
                                                if (curr != '-' || !Character.isDigit(prev)) {
                                                    // Otherwise a break is allowed only after whitespace.
                                                    if (!Character.isWhitespace(prev)) {
                                                        // Reached only when no rule above allows a break and
                                                        // prev is not whitespace. The checks are ordered,
                                                        // and the first matching rule decides. For example,
                                                        // "3-4" gives no break before '4', while "a, b"
                                                        // allows one after ','.
                                                        return false;
                                                    }
                                                } else {
                                                    return true;
                                                }
                                            } else {
                                                return true;
                                            }
                                        } else {
                                            return true;
                                        }
                                    } else {
                                        return true;
                                    }
                                } else {
                                    return true;
                                }
                            } else {
                                return true;
                            }
                        } else {
                            return true;
                        }
                    } else {
                        return true;
                    }
                } else {
                    return true;
                }
            } else {
                return true;
            }
        } else {
            return true;
        }
        return true;
    }

    /**
     * @return true when a line break is allowed between the previous and current character
     */
    private boolean isValidJapaneseBreakpoint(char current, char previous)
    {
        boolean inserted = false;

        // The arguments here are (current, previous), the reverse of isValidBreakpoint. For ASCII
        // after ASCII this always returns false. For ASCII after non-ASCII, the previous
        // character is checked against NO_ENDS and the current one against NO_STARTS.
        if (current < LOW_ASCII_LIMIT) {
            if (previous >= LOW_ASCII_LIMIT) {
                // The current character must be allowed to start a line and
                // the previous character must be allowed to end one.
                if ((noStarts.get(current) == null) &&
                        (noEnds.get(previous) == null)) {
                    inserted = true;
                }
            }
        } else {
            // The current character must be allowed to start a line and
            // the previous character must be allowed to end one.
            if ((noStarts.get(current) == null) &&
                    (noEnds.get(previous) == null)) {
                inserted = true;
            }
        }

        return inserted;
    }
    
    /**
     * Creates a fragment view of this view's model covering count characters
     * starting at offset.
     */
    public WmiView createViewFragment(int offset, int count) throws WmiNoReadAccessException
    {
        return new WmiTextFragmentView(this.getModel(), getDocumentView(), offset, count);
    }
    
    public WmiView createViewFragment(int offset) throws WmiNoReadAccessException
    {
        return this.createViewFragment(offset, this.getTraversableCount());
    }
    
    /**
     * @return The text this view represents, or null if the model is not a text model.
     */
    public String getText() throws WmiNoReadAccessException
    {
        String text = null;
        if (this.getModel() instanceof WmiTextModel) {
            WmiTextModel model = (WmiTextModel)this.getModel();
            text = model.getText();
        }
        
        return text;
    }
    
    /**
     * @return The number of characters in this view, according to the text model.
     */
    public int getLength() throws WmiNoReadAccessException
    {
        // Only valid for text models. getText returns null for other models, but this cast does
        // not allow for them.
        return ((WmiTextModel)this.getModel()).getLength();
    }
    
    public int getOffset(Point point)
    {
        int offset = 0;
        if (this.layout != null) {
            offset = this.layout.getIndex(point);
        }
                
        return offset;        
    }
    
    public int getHorizontalOffset(int index)
    {
        int offset = 0;
        if (this.layout != null) {
            offset = this.layout.getCaretPosition(index, true);
        }
        
        return offset;
    }
    
    /**
     * Mutator for the isSyntaxerror flag. To be used in the case that this TextView's
     * state becomes invalid with respect to the language of a given Maple kernel.
     * 
     * @param isSyntaxError
     *            Value to set isSyntaxError to.
     */
    public void setSyntaxError(boolean isSyntaxError)
    {
        this.isSyntaxError = isSyntaxError;
    }
    
    /**
     * Accessor for the syntaxError flag.
     * 
     * @return The value of the isSyntaxError flag.
     */
    public boolean isSyntaxError()
    {
        return this.isSyntaxError;
    }
    
    public void setSyntaxErrorMessage(String msg)
    {
        this.syntaxErrorMessage = msg;
    }
    
    public void showSyntaxErrorPopup(MouseEvent mouse)
    {
        if (this.isSyntaxError) {
            if (this.syntaxErrorMessage != null) {
                // The popup appears only when the flag is set and a message has been given.
                new WmiSyntaxErrorPopup(mouse, this.syntaxErrorMessage, getDocumentView()).setVisible(true);
            }
        }
    }
    
    /**
     * Determines if the current view is a navigable position in the document.
     * This defaults to true, but certain views, such as OperandViews, will return
     * false. This method may depend on the current caret state. For example, if
     * the caret is immediately preceding a prime mark, that position is a
     * valid navigable position. But if the caret is not immediately preceding a prime
     * mark, then that position is not navigable.
     * 
     * @return True if this view is a navigable position, false otherwise.
     */
    public boolean isNavagableView()
    {
        // Check to see if the document's math containers are editable.
        if (getDocumentView() instanceof WmiMathDocumentView) {
            return getDocumentView().isMathContainerEditable();
        }
        
        return true;
    }
    
    public void setPositionMarker(int traversalOffset)
    {
        WmiModel model = getModel();
        
        if (WmiModelLock.readLock(model, true)) {
            try {
                // An offset of -1 means the traversal offset is unknown; treat it
                // as the end of the view.
                if (traversalOffset == -1) {
                    // -1 maps to the count of characters in the layout, so the caret goes after
                    // the last character, or to 0 when there is no layout.
                    traversalOffset = this.getTraversableCount();
                }
                
                WmiMathDocumentView docView = getDocumentView();
                if (docView != null && isNavagableView()) {
                    WmiCaret caret = docView.getCaret();
                    boolean created = false; 
                    
                    // A math caret cannot be reused for text, so a plain WmiCaret replaces it. It
                    // is registered with the document view only after it has been updated.
                    if (caret == null || caret instanceof WmiMathCaret) {
                        // if there is no caret or if the caret is a math caret, instantiate a new text caret
                        caret = new WmiCaret(docView);
                        created = true;
                    }
                    
                    boolean visible = true;
                                        
                    synchronized(docView.getTreeLock()) {
                        // caretBounds is one static array shared by every text view. It is filled
                        // and read only inside this block, taken after the tree lock, so two views
                        // cannot interleave writes to it.
                        synchronized(caretBounds) {
                            WmiScrollableContainerView containerView = WmiViewUtil.findEnclosingContainer(this);
                            // If we couldn't get a parent container, use the document view.
                            if (containerView == null) {
                                containerView = docView;
                            }
                            // Bounds are relative to the nearest scrollable container, or to the
                            // document view when there is none.
                            this.getCaretBounds(containerView, traversalOffset, caretBounds);
                            caret.updateCaretBounds(containerView, caretBounds[0], caretBounds[1], caretBounds[2], caretBounds[3]);
                            // If the caret's left edge is past the container's width, the caret is
                            // updated but not shown.
                            if (caretBounds[0] > containerView.getWidth()) {
                                visible = false;
                            }
                        }
                    }
                    caret.updateView(this, traversalOffset);
                    if (created) {
                        docView.setPositionMarker(caret);
                    }
                    if (visible) {
                        caret.show();
                    }
                }
            } catch (WmiNoReadAccessException e) {
                WmiErrorLog.log(e);
            } finally {
                WmiModelLock.readUnlock(model);
            }
        }
    }
    
    /**
     * Computes the caret bounds {left, top, right, bottom} at the given offset,
     * relative to the given container view.
     */
    protected int[] getCaretBounds(WmiScrollableContainerView containerView, int offset) throws WmiNoReadAccessException
    {
        return getCaretBounds(containerView, offset, null);
    }
    
    private int[] getCaretBounds(WmiScrollableContainerView containerView, int offset, int[] boundsPrealloc) throws WmiNoReadAccessException
    {
        // boundsPrealloc allows using pre-allocated storage, if needed.
        int[] bounds;
        if (boundsPrealloc != null) {
            bounds = boundsPrealloc; 
        } else {
            bounds = new int[4];
        }

        WmiTextModel modl;
        int len, position = 0;
        modl  = (WmiTextModel) getModel();
        len = modl.getLength();
        Font f = WmiFontResolver.getFont((WmiFontAttributeSet)modl.getAttributesForRead(),getZoomFactor(), getDocumentView().isPrintView());
        // Past the last character, the trailing edge of the last character is used. For len 5 and
        // offset 7, this gives the trailing edge of index 4. With no characters the caret stays at
        // x 0.
        if(len > 0)
            position = getCaretPosition((offset < len) ? offset : len - 1, (offset < len));

        WmiFontMetrics fontMetrics = WmiFontResolver.getFontMetrics(f);
        boolean isPrintView = getDocumentView().isPrintView();

        int lead = fontMetrics.getFontProperty(3, isPrintView);
        int h = lead + fontMetrics.getFontProperty(4, isPrintView);

        // Caret coordinates are returned in the coordinate system of the container view.
        WmiMathDocumentView docView = this.getDocumentView();
        Point offsetPt = WmiViewUtil.getAbsoluteOffset(this);
        // When the container is the document view, the absolute offset is kept unchanged.
        if (containerView != null && containerView != docView) {
            // A component was provided (within which to compute our coordinates), so we'll use its coordinate system
            Point relativeOffsetPt = WmiViewUtil.getAbsoluteOffset(containerView);
            // At this point, offsetPt is an absolute offset, so we'll convert it to a relative offset
            offsetPt.x -= relativeOffsetPt.x;
            offsetPt.y -= relativeOffsetPt.y;
        }
        
        if (docView != null) {
            int left = offsetPt.x + position + getLeftPadding();
            int right = left;
            // The caret top is the ascent line minus the leading, measured from the view's top.
            int top = offsetPt.y - lead + this.baseline;
            int bottom = top + h;

            // The caret is slanted for italic text. For example, baseline 20 shifts the top end
            // right by 3 px (20 × 0.194, truncated).
            if(f.isItalic()) {
                right += (int) (this.getBaseline() * ITALIC_ADJUST);
                bottom -= (int) ((this.getHeight() - this.getBaseline()) * ITALIC_ADJUST);
            }

            // Must adjust the position if it entered a superscript/subscript state.
            if(this.baselineAdjust != 0) {
                // Raised or lowered text moves the caret with it. The caret is then clamped to the
                // view's vertical extent, so it never goes above or below the view.
                bottom += this.baselineAdjust;
                top += this.baselineAdjust;
                if(top < offsetPt.y)
                    top = offsetPt.y;
                if(bottom > offsetPt.y + this.getHeight())
                    bottom = offsetPt.y + this.getHeight();
            }
            
            bounds[0] = left;
            bounds[1] = top;
            bounds[2] = right;
            bounds[3] = bottom;
        } else {
            WmiErrorLog.log(new Exception("unable to find document view"));
        }
        
        return bounds;
    }
    
    protected int getCaretPosition(int offset, boolean isLeading)
    {
        int lineIndex = 0;
        if (this.layout != null) {
            lineIndex = this.layout.getCaretPosition(offset, isLeading);
        }
        
        return lineIndex;
    }
    
    public int[] getCharacterBounds(int offset) throws WmiNoReadAccessException
    {
        WmiScrollableContainerView containerView = WmiViewUtil.findEnclosingContainer(this);
        int[] bounds = new int[4];
        
        int[] thisBounds = getCaretBounds(containerView, offset);
        int[] nextBounds = getCaretBounds(containerView, offset + 1);
        
        bounds[0] = thisBounds[0]; 
        bounds[1] = thisBounds[1]; 
        // Width and height, not right and bottom: the next offset's right and bottom minus this
        // offset's left and top.
        bounds[2] = nextBounds[2] - thisBounds[0];
        bounds[3] = nextBounds[3] - thisBounds[1];
        
        return bounds;
    }
	
	/**
	 * Gets the attributes for this text view.
	 */
	public WmiFontAttributeSet getFontAttributes()
	{
		return this.attributes;
	}

	/**
	 * Update any views, associated with the same text model as this fragment,
	 * that may have been added to any containers.
	 */
	public void updateView()
	{
        WmiMathDocumentView docView = this.getDocumentView();
        WmiModel textModel = this.getModel();
        WmiModelObserver observer = (textModel != null ? textModel.getObserver() : null);
        WmiModelObserver nextObserver;
        while (observer != null) {
            // The next observer is read before release(), so the walk does not rely on the
            // released view's link.
            nextObserver = observer.getNextObserver();
            if (observer != this) {
                if (observer instanceof WmiTextFragmentView) {
                    WmiView fragmentView = (WmiView)observer;
                    // Only fragments shown in the same document view are released. Fragments in
                    // other views of the same model are left alone.
                    if (fragmentView.getDocumentView() == docView) {
                        fragmentView.invalidate(1);
                        // Fragment views are released manually here.
                        fragmentView.release();
                    }
                }
            }
            observer = nextObserver;
        }
        this.invalidate(1);
	}
    
    /**
     * Renders the text view to the graphics device.
     * 
     * @param g
     *            The graphics device on which to render the text view.
     * @param context
     *            The rendering context, which may contain rendering hints
     */
    public void draw(Graphics g, WmiRenderContext context, Rectangle clipRect)
    {
        Color backgroundColor = g.getColor();
        // With no layout, both kerning adjustments are 0.
        int preKernAdjust = (this.layout != null) ? (int)this.layout.computePreKernAdjustment() : 0;
        // The view is widened on both sides: x moves left by the pre adjustment and the width
        // grows by pre plus post. For example, pre 3 and post 2 give x - 3 and width + 5.
        int postKernAdjust = (this.layout != null) ? preKernAdjust + (int)this.layout.computePostKernAdjustment() : 0;
        
        // Zero-length text views have no layout, so nothing is drawn for them.
        if (this.layout != null && this.attributes != null) {
            int horzOffset = context.getHorizontalOffset();
            int vertOffset = context.getVerticalOffset();
            
            int horzShift = 0;
            int vertShift = 0;
            int axisForView = 0;
            // Walk up from this view. Stop at the document view, at a 2D drawing container, or at
            // the first plot axis found.
            WmiView currentView = this;
            WmiMathDocumentView docView = this.getDocumentView();

            // map view's parent up to axis and see if we find a label...
            // if we find the axis AND find a label, shift back.
            while (currentView != null && currentView != docView && axisForView == DEFAULT_CONDITION)  {
                currentView = currentView.getParentView();
                if (currentView instanceof Plot2DAxisView) {
                    axisForView = AXES_FOUND_CONDITION;
                    WmiPositionedView label = ((Plot2DAxisView)currentView).getLabelView();
                    // search for the label from this view up to the axis

                    currentView = this;
                    // This ends because the axis was found as an ancestor of this view.
                    while (!(currentView instanceof Plot2DAxisView)) {
                        if (currentView == label) {
                            axisForView = LABEL_FOUND_CONDITION;
                            break;
                        }
                        currentView = currentView.getParentView();
                    }                            
                    break;
                } else if (currentView instanceof G2DDrawingContainerView) {
                    break;
                }
            }

            // The context shift is applied when no axis is above this view. It is subtracted when
            // this view is inside an axis label. Under an axis outside its label, no shift is
            // used.
            switch (axisForView) {
                case LABEL_FOUND_CONDITION:
                    horzShift -= context.getHorizontalShift();
                    vertShift -= context.getVerticalShift();
                    break;
                case DEFAULT_CONDITION:
                    horzShift += context.getHorizontalShift();
                    vertShift += context.getVerticalShift();
                    break;
                case AXES_FOUND_CONDITION:
                default:
                    break;
            }

            WmiSelection selection = context.getSelection();
            Rectangle[] selectionRects = null;
            WmiHighlightPainter painter = (selection != null) ? selection.getSelectionHighlighter() : null;
            boolean drawSelectedText = true;
            if (painter != null) {
                // The extra 2 px and the shifts are taken back out wherever these rectangles are
                // used for clipping or painting.
                selectionRects = painter.intersect(this.x + horzOffset - preKernAdjust + horzShift + 2, 
                                                   this.y + vertOffset + this.baselineAdjust + vertShift,
                                                   this.width + postKernAdjust, this.height);

                WmiScrollableContainerView containerView = context.getContainer();
                if (containerView != null) {
                    docView = this.getDocumentView();
                    if (docView != null) {
                        if (docView.selectionIncludesContainer(containerView)) {
                            // When the whole container is selected, one rectangle over its visible
                            // area replaces the per-character selection.
                            selectionRects = new Rectangle[1];
                            Rectangle currentBounds = containerView.getVisibleRect();
                            Point offsetPt = WmiViewUtil.getAbsoluteOffset(this);
                            selectionRects[0]  = new Rectangle(offsetPt.x, offsetPt.y, currentBounds.width + 2, currentBounds.height);
                        } else if (!docView.containerIncludesSelection(containerView)) {
                            // If the container does not hold the selection, the text keeps its
                            // normal colour and is not redrawn in the selection colour.
                            drawSelectedText = false;
                        }
                    }
                }
                // NOTE: selectionRects is still allowed to be null at this point
            }
            
            // The background must be painted before the text, or it would cover the glyphs.
            drawBackgroundHighlight(g, context, selectionRects, horzShift, vertShift, currentView);
            // Draw the text on the foreground layer, then redraw the selected parts
            // in the selection text color.
            if (context.isLayerActive(2)) {
                g.setColor(new Color(this.attributes.getForeground()));
                this.drawText(g, context, this.x + horzOffset + this.getLeftPadding(), this.y + vertOffset);
                
                docView = this.getDocumentView();
                if (selectionRects != null && docView != null && drawSelectedText) {
                    g.setColor(docView.getColor(3));
                    for (int i=0; i<selectionRects.length; i++) {
                        Rectangle oldClippingBounds = g.getClipBounds();
                        // The text is drawn a second time in the selection colour, clipped to each
                        // selected rectangle. The clip is restored after each pass, so later
                        // drawing is not limited.
                        g.clipRect(selectionRects[i].x-horzShift-2, selectionRects[i].y-vertShift, selectionRects[i].width, selectionRects[i].height);
                        this.drawText(g, context, this.x + horzOffset + this.getLeftPadding(), 
                                      this.y + vertOffset);
                        g.setClip(oldClippingBounds);
                    }
                }
            }
        }
        // The caller's colour is restored whether or not anything was drawn.
        g.setColor(backgroundColor);
    }
    
    private void drawText(Graphics g, WmiRenderContext context, int xOffset, int yOffset)
    {
        if (this.layout != null) {
            // The layout is drawn at the baseline shifted by baselineAdjust, which raises
            // superscript and lowers subscript.
            this.layout.draw(g, context, xOffset, yOffset + this.baseline + this.baselineAdjust);
        }
        
        this.drawUnderline(g, xOffset, yOffset);
        this.drawSyntaxError(g, xOffset, yOffset);
    }
    
    private void drawUnderline(Graphics g, int xOffset, int yOffset)
    {
        if (((this.attributes.isUnderlined() || this.attributes.isComposed()) | this.attributes
                .isConverted())) {
            
            Graphics2D g2 = (Graphics2D)g;
            Stroke oldStroke = g2.getStroke();
            
            Color oldColor = g2.getColor();
            
            // Composed text gets a dashed dark gray line. Converted text that is selected in the
            // input method gets a thick black line. Other underlines use the current stroke and
            // colour.
            if (!this.attributes.isComposed() && (!this.attributes.isConverted() || this.attributes.isInputMethodSelected())) {
                if (this.attributes.isConverted() && this.attributes.isInputMethodSelected()) {
                    g2.setStroke(CONVERTED_STROKE);
                    g.setColor(Color.BLACK);
                }
            } else {
                g2.setStroke(COMPOSED_STROKE);
                g.setColor(Color.DARK_GRAY);
            }
            
            if (this.attributes.isUnderlined()) {
                // A plain underline spans the full view width. The input method line in the else
                // branch is inset 2 px at each end.
                g
                        .drawLine(xOffset + this.getUnderlineHorizontalOffset(), yOffset + this.baseline
                                                                                          + this.getUnderlineVerticalOffset(), xOffset + this.getUnderlineHorizontalOffset() + this.width
                                                                                                                                       + this.getUnderlineHorizontalEndOffset(), yOffset + this.baseline
                                                                                                                                                                                 + this.getUnderlineVerticalOffset());
            } else {
                // input method underlines are shorter than regular underlines
                g
                        .drawLine(xOffset + this.getUnderlineHorizontalOffset() + 2, yOffset + this.baseline
                                                                                             + this.getUnderlineVerticalOffset(), xOffset + this.getUnderlineHorizontalOffset() + this.width
                                                                                                                                          + this.getUnderlineHorizontalEndOffset() - 2, yOffset + this.baseline
                                                                                                                                                                                                + this.getUnderlineVerticalOffset());
                
            }
            
            // Stroke and colour are restored, so the selection pass and later views are not
            // affected.
            g2.setStroke(oldStroke);
            g2.setColor(oldColor);
        }
    }

    protected void drawSyntaxError(Graphics g, int xOffset, int yOffset)
    {
        if (this.isSyntaxError) {
            int lineStart = xOffset + getUnderlineHorizontalOffset();
            int y = yOffset + this.baseline + getUnderlineVerticalOffset();
            int lineEnd = xOffset + getUnderlineHorizontalOffset() + this.width + getUnderlineHorizontalEndOffset();
            
            // Work on a copy of the graphics, so the red colour and stroke do not leak to the
            // caller. The copy is disposed at the end.
            Graphics2D g2 = (Graphics2D)g.create();

            // Short views still get at least 15 px of wavy line.
            int minimumUnderlineWidth = 15;
            int amplitude = 2;

            // force a minimum width... 
            int endUnderlineX = (lineEnd-lineStart > minimumUnderlineWidth ) ? lineEnd : lineStart + minimumUnderlineWidth; 
            Path2D.Float wavyLine = new Path2D.Float();
            
            wavyLine.moveTo(lineStart, y);
            
            // Generate a wavy line with the given amplitude
            boolean incrementAmp = true;
            
            int currAmp = y;
            // Sawtooth with a 2 px step. For example, a start of 10 gives points (10,y), (12,y+2),
            // (14,y), (16,y+2) and so on, ending before start + 15.
            for (int currX = lineStart + amplitude; currX < endUnderlineX; currX += amplitude) {
                if(incrementAmp) {
                    currAmp += amplitude;
                } else {
                    currAmp = y;
                }
                wavyLine.lineTo(currX, currAmp);
                incrementAmp = !incrementAmp;
            }
            
            // Draw the wavy line underneath the text
            g2.setColor(Color.red);
            g2.setStroke(new BasicStroke());                        
            g2.draw(wavyLine);            
            g2.dispose();
        }
    }
    
    /**
     * Draw the background highlight in any color - the requested color will
     * be drawn under the text in this view.
     */
    private void drawBackgroundHighlight(Graphics g, WmiRenderContext context, Rectangle[] selectionRects, int horzShift, int vertShift, WmiView currentView)
    {
        int horzOffset = context.getHorizontalOffset();
        int vertOffset = context.getVerticalOffset();
        
        int preKernAdjust = (this.layout != null) ? (int)this.layout.computePreKernAdjustment() : 0;
        int postKernAdjust = (this.layout != null) ? preKernAdjust + (int)this.layout.computePostKernAdjustment() : 0;

        // Handle background highlight color.
        if (context.isLayerActive(1) && this.attributes.isOpaque()) {
            // We are on the background layer and the text has an opaque attribute set
            // so add a rectangle which will be highlighted by the background color.
            
            Color backgroundColor = new Color(this.attributes.getBackground());
            // On the background layer the rectangle is handed to the context to paint, using the
            // same kerning-adjusted bounds as the selection.
            context.addRectangleWithColor(new Rectangle(horzOffset + this.x - preKernAdjust, 
                                                        vertOffset + this.y + this.baselineAdjust, 
                                                        this.width + postKernAdjust, 
                                                        this.height), 
                                          backgroundColor);
        } else {
            // if in the G2D drawing container with an opaquely set background and we're drawing on the foreground
            if (context.isLayerActive(2) && (currentView instanceof G2DDrawingContainerView) && this.attributes.isOpaque()) {
                // gather all the rectangles we need around the selected portions
                ArrayList backgroundRectangles = new ArrayList();
                // create the whole rectangle to paint the background over
                Rectangle foregroundRectangle = new Rectangle(horzOffset + this.x - preKernAdjust, 
                                                              vertOffset + this.y + this.baselineAdjust, 
                                                              this.width + postKernAdjust, 
                                                              this.height);
                
                // In a 2D drawing container the background is painted on the foreground layer. The
                // selected parts are left out, so the selection highlight is not painted over.
                if(selectionRects != null) {
                    // if there is selected text...
                    for (int i = 0; i < selectionRects.length; i++) {
                        // and we're not dealing with a null width or height rectangle
                        if(selectionRects[i].width != 0 && selectionRects[i].height != 0) {
                                // subtract the selected area from the whole
                                Rectangle[] pieces = SwingUtilities.computeDifference(foregroundRectangle, new Rectangle(selectionRects[i].x - horzShift - 2, selectionRects[i].y - vertShift, selectionRects[i].width, selectionRects[i].height));

                                // what's left over are the background rectangles that we copy
                                if(pieces.length > 0) {
                                    for (int k = 0; k < pieces.length; k++) {
                                        if(pieces[k] != null && pieces[k].height != 0 && pieces[k].width != 0) {
                                            backgroundRectangles.add(pieces[k]);
                                        }
                                    }
                                    // if this rectangle is entirely within the selected area then it shouldn't fill
                                } else if (pieces.length == 0) { /* an empty rectangle was returned */
                                    if(SwingUtilities.computeIntersection(foregroundRectangle.x, foregroundRectangle.y, foregroundRectangle.width, foregroundRectangle.height, new Rectangle(selectionRects[i].x - horzShift - 2, selectionRects[i].y - vertShift, selectionRects[i].width, selectionRects[i].height)) != new Rectangle(0,0,0,0)) {
                                        backgroundRectangles.clear();
                                        break;
                                    } else {
                                        backgroundRectangles.add(TEMP_RECT);
                                    }
                                }
                            } else {
                                // A zero-size selection rectangle adds the marker rather than
                                // pieces.
                                backgroundRectangles.add(TEMP_RECT);
                            }
                    }
                } else {
                    // we leave it be if there's no selected area to compute differences against
                    backgroundRectangles.add(foregroundRectangle);
                }
                // is there anything to paint with?
                if(backgroundRectangles.size() > 0) {
                    // the temporary rectangle serves as a marker to allow the filling in of background rectangles that
                    // are adjacent to the selectedArea
                    int index;
                    // Markers are removed one at a time. If the list ends up empty, the whole
                    // foreground rectangle is painted.
                    while((index = backgroundRectangles.indexOf(TEMP_RECT)) != -1) {
                        backgroundRectangles.remove(backgroundRectangles.indexOf(TEMP_RECT));
                        if(backgroundRectangles.isEmpty()) {
                            backgroundRectangles.add(foregroundRectangle);
                        }
                    }
                    // paint the background rectangles (for the foregound layer)
                    // with the opaquely set background color
                    g.setColor(new Color(this.attributes.getBackground()));
                    Rectangle currentRectangle;
                    for (int i = 0, size = backgroundRectangles.size(); i < size; i++) {
                        currentRectangle = (Rectangle)backgroundRectangles.get(i);
                        g.fillRect(currentRectangle.x, 
                                   currentRectangle.y, 
                                   currentRectangle.width, 
                                   currentRectangle.height);
                    }
                }
            }
        }
    }
    
    /**
     * Returns the number of pixels the underline for this view is offset
     * from the left edge of this view.
     */
    public int getUnderlineHorizontalOffset()
    {
        return 0;
    }
    
    
    /**
     * Returns the number of pixels that the right edge of the underline for this
     * view is offset from the right side of the view.
     */
    public int getUnderlineHorizontalEndOffset()
    {
        return 0;
    }
    
    /**
     * Returns the number of pixels the underline for this view is offset
     * from this view's baseline.
     */
    public int getUnderlineVerticalOffset()
    {
        // The underline offset scales with zoom. For example, zoom 150 gives round(1.5) = 2 px
        // below the baseline.
        return Math.round(UNDERLINE_OFFSET * this.getZoomFactor() / 100.0f);
    }
    
    // extract the font property of this
    public Font getFont()
    {
        return (this.layout != null) ? this.layout.getFont() : null;
    }
    
    public void setWidth(int width)
    {
        this.width = width;
    }
    
    /**
     * TextViews are traversable as long as they contain some dynamic content.
     * 
     * @return The total number of characters in the view.
     */
    public int getTraversableCount()
    {
        int count = 0;
        if (this.layout != null) {
            // 0 when there is no layout, that is, for empty text or before the first layout.
            count = this.layout.getTextLength();
        }
        
        return count;
    }
    
    /**
     * Utility method to get the adjusted baseline for this view, using the
     * baselineAdjust field.
     * 
     * @return The fixed/adjusted baseline for this text view.
     */
    public int getAdjustedBaseline()
    {
        return this.baseline + this.baselineAdjust;
    }
    
    /**
     * Inserts a character into this view's TextModel. Delegates to the insertString method. Note
     * that this is a convenience method to make inserting a new character through the controller
     * much easier.
     * 
     * @param ch
     *            The character to insert.
     * @param offset
     *            The position in the model at which the character should be inserted.
     */
    public void insertChar(char ch, int offset)
    {
        this.insertString(Character.toString(ch), offset); 
    }

    /**
     * Inserts the specified text into the model represented by this view. It is accessing the model directly,
     * rather than requiring that the document view do it, so it takes a write lock on the model.
     * 
     * @param text
     *            The text to insert.
     * @param offset
     *            The position in the model at which the text should be inserted.
     */
    public void insertString(String text, int offset) 
    {
        WmiTextModel model = (WmiTextModel)this.getModel();
        WmiMathDocumentModel documentModel = model.getDocument();

        // The lock is taken here because the model is edited directly, not through the document
        // view.
        WmiModelLock.writeLock(model, true);
        
        try {
            WmiMathDocumentView view = this.getDocumentView();
            WmiPositionMarker marker = view.getPositionMarker();
            WmiTextModel positionModel = null;
            int positionOffset = 0;
            
            // The caret position is tracked only when the caret is in this model. Otherwise no
            // pending position is set.
            if (marker != null && marker.getView() != null && marker.getView().getModel() == model) {
                positionModel = model;
                positionOffset = marker.getOffset();
                if (positionOffset < 0) {
                    positionOffset = 0;
                } 
                // Turns the view offset into a model offset. This is 0 here, but subclasses may
                // override getStartOffset.
                positionOffset += this.getStartOffset();
            }
            
            WmiFontAttributeSet attr = documentModel.getActiveEditAttributes();
            WmiAttributeSet currentModalAttributes = model.getAttributesForRead();
            // When the active edit attributes differ from the model's, the text goes into a new
            // model with those attributes rather than taking the current ones.
            if (!attr.isCompatibleEditAttributeSet(currentModalAttributes instanceof WmiFontAttributeSet ? (WmiFontAttributeSet)currentModalAttributes : null)) {
                attr = (WmiFontAttributeSet)attr.copyAttributes();
                if (model.getLength() == 0) {
                    // Empty models simply take the new attributes.
                    model.addAttributes(attr);
                } else {
                    // Change where we actually do edits.
                    if (offset > 0 && offset < model.getLength()) {
                        // A split is needed.
                        model.splitModel(offset);
                    }
                    WmiCompositeModel parentModel = model.getParent();
                    int insertIndex;
                    // At offset 0 the new model goes before this one. Otherwise it goes right
                    // after it.
                    if (offset == 0) {
                        insertIndex = parentModel.indexOf(model);
                    } else {
                        insertIndex = parentModel.indexOf(model) + 1;
                    }
                    WmiModel newModel = new WmiTextModel(documentModel, "", attr);
                    parentModel.addChild(newModel, insertIndex);
                    newModel.setParent(parentModel);
                    
                    if (positionModel != null) {
                        // The position moves to the new model.
                        positionModel = (WmiTextModel)newModel;
                        positionOffset = 0;
                    }
                    // Later steps work on the new empty model, so the insert lands at its offset
                    // 0.
                    model = (WmiTextModel)newModel;
                    offset = 0;
                }
            }
            
            // Clamp the offset to the model's text.
            if (offset > model.getLength()) {
                // An offset past the end appends, and a negative offset inserts at the start.
                offset = model.getLength();
            }
            
            if (offset < 0) {
                offset = 0;
            }
            
            model.insertText(text, offset);
            
            if (positionModel != null) {
                // The caret is placed after the inserted text. For example, offset 2 plus "abc"
                // gives 5.
                WmiModelPosition pos = new WmiModelPosition(positionModel, positionOffset + text.length());
                view.setPendingPosition(pos);
            }
            
            // The undo label is null if the resource could not be loaded.
            documentModel.update(undoInsertText);
        } catch (WmiNoReadAccessException e) {
            WmiErrorLog.log(e);
        } catch (WmiNoWriteAccessException e) {
            WmiErrorLog.log(e);
        } catch (WmiModelIndexOutOfBoundsException e) {
            WmiErrorLog.log(e);
        } catch (WmiNoUpdateAccessException e) {
            WmiErrorLog.log(e);
        } finally {
            WmiModelLock.writeUnlock(model);
        }
    }

    
    /**
     * Deletes a range of text from this view's model. Delegates to the
     * WmiTextModel method deleteText.
     * 
     * @param offset
     *            The position in the model to begin deleting.
     * @param length
     *            The number of characters to be deleted.
     */
    public void delete(int offset, int length)
    {
        WmiTextModel model = null;
        try {
            model = (WmiTextModel)this.getModel();
            WmiModelLock.writeLock(model, true);
            WmiMathDocumentModel documentModel = model.getDocument();
            WmiMathDocumentView view = this.getDocumentView();
            model.deleteText(offset, length);
            WmiModelPosition pos = new WmiModelPosition(model, offset);
            // The caret is left where the deleted range began.
            view.setPendingPosition(pos);
            documentModel.update(undoDeleteText);
        } catch (WmiNoWriteAccessException e) {
            WmiErrorLog.log(e);
        } catch (WmiModelIndexOutOfBoundsException e) {
            WmiErrorLog.log(e);
        } catch (WmiNoUpdateAccessException e) {
            WmiErrorLog.log(e);
        } finally {
            WmiModelLock.writeUnlock(model);
        }
    }
    /**
     * @return Offset of start of text within the view.
     */
    public int getStartOffset()
    {
        return 0;
    }
    
    /**
     * @return Offset of end of text within the view.
     */
    public int getEndOffset() throws WmiNoReadAccessException
    {
        return this.getLength(); 
    }
    
    
    /**
     * @return The amount of padding that this view has on the left side.
     */
    public int getLeftPadding() 
    {
        // Textviews do not have padding by default.
        return 0;
    }
    
    
    /**
     * @return The amount of padding that this view has on the right side.
     */
    public int getRightPadding()
    {
        // Textviews do not have padding by default.
        return 0;
    }
    
    /**
     * @return True if pre/post kerning adjust is to be applied, false otherwise.  By default, this returns true.
     */
    public boolean enableKernAdjust()
    {
        return true;
    }    
    
    /**
     * Creates traversable links and adds them to the tabTargets list in the
     * super class. There will never be any links in a text view, so it does
     * nothing.
     */
    public void addTraversableLinks()
    {
        return;
    }
    
    /**
     * Creates a view path to this text view.
     * 
     * @param depth
     *            The depth of the path produced.
     * 
     * return A view path to the position marker in the text view.
     */
    public WmiViewPath createViewPath(int depth)
    {
        WmiViewPath path = new WmiViewPath(this);
        path.push(depth);
        
        return path;
    }
    
    /**
     * Creates the AccessibleContext for a WmiView.  Each
     * new view needs to decide what AccessibleContext it
     * needs based on its purpose.  Subclasses should override
     * this.  
     * 
     * @return The AccessibleContext based on this view
     */
    protected AccessibleContext createAccessibleContext()
    {
        return new WmiAccessibleContext();
    }

    
    /**
	 * Protected method to allow individual implementations of 
	 * WmiTextView to return different widths for the empty text
	 * case.
	 */
	protected int getEmptyTextWidth() throws WmiNoReadAccessException
	{
		return 0;
	}
    
    /**
     * Split the paragraph at the first explicit line-break (which can be a newline, carriage return, or \r\n) we find.
     * Returns 2 if the view was split, 0 otherwise.
     */
    public int doExplicitLinebreak(WmiParagraphView para) throws WmiNoReadAccessException
    {
        boolean broke = false;
        String modelText = this.getText();
        if (modelText != null) {
            // Check for '\n' or '\r' in the model
            int nlIndex = modelText.indexOf('\n');
            int crIndex = modelText.indexOf('\r');
            
            int breakIndex = -1;
            int length = 1;
            // The earlier of '\n' and '\r' wins. An adjacent pair is consumed as one break. For
            // "a\r\nb", the break is at 1 with length 2.
            if (nlIndex >= 0 && crIndex >= 0) {
                breakIndex = nlIndex < crIndex ? nlIndex : crIndex;
                if (Math.abs(crIndex - nlIndex) == 1) {
                    length++;
                }
            } else if (nlIndex >= 0 || crIndex >= 0) {
                breakIndex = nlIndex >= 0 ? nlIndex : crIndex;
            }
            // If we want a break in the model, insert a break at this position.
            if (breakIndex >= 0) {
                // Split the current view in the paragraph list
                para.split(this, breakIndex, length);
                broke = true;
            }
        }
        
        // 2 means the paragraph was split and 0 means it was not.
        return broke ? 2 : 0;
    }
    
    public int doForcedLinebreak(WmiParagraphView para, int currWidth, int maxWidth) throws WmiNoReadAccessException
    {
        boolean broke = false;
        
        int layoutIndex = this.getOffset(new Point(maxWidth - currWidth, 0));
        // A split at 0 would leave an empty first piece, so none is made. Length 0 removes no
        // characters at the split.
        if (layoutIndex > 0) {
            broke = true;
            para.split(this, layoutIndex, 0);
        }
        
        return broke ? 2 : 0;
    }
    
    public int doImplicitLinebreak(WmiParagraphView para, int currWidth, int maxWidth, int forcedWidth) throws WmiNoReadAccessException
    {
        return doImplicitLinebreak(para, currWidth, maxWidth, forcedWidth, false);
    }
    
    
    public int doImplicitLinebreak(WmiParagraphView para, int currWidth, int maxWidth, int forcedWidth, boolean forceSplit) throws WmiNoReadAccessException
    {
        boolean broke = false;
        
        WmiParagraphView.WmiBreakInfo breakInfo = new WmiParagraphView.WmiBreakInfo(false);
        // The available width is what is left on the line after currWidth.
        breakInfo.breakWidth = maxWidth - currWidth;
        // Allow a forced break if no other breakpoint fits.
        extractNextBreakpoint(breakInfo, false, true);
        // A breakpoint at 0 would leave nothing on the current line, so no split is made.
        if (breakInfo.breakPoint > 0) {
            // A break that overflows the available width is taken only when forceSplit is set.
            if (!forceSplit && breakInfo.width > breakInfo.breakWidth) {
                // The text up to the breakpoint is wider than the available width.
            } else {
                int length = 0;
                // Characters between the breakpoint and the next start, such as a space or a \r\n
                // pair, are removed by the split. With nextStart -1 nothing is removed.
                if (breakInfo.nextStart > breakInfo.breakPoint) {
                    length = breakInfo.nextStart - breakInfo.breakPoint;
                }
                para.split(this, breakInfo.breakPoint, length);
                broke = true;
            }
        }
        
        return broke ? 2 : 0;
    }
    
}
