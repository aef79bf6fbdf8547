package com.tallezo.mathdoc.view;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.ModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoUpdateAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.font.FontManager;
import com.tallezo.mathdoc.font.FontMetricsCache;
import com.tallezo.mathdoc.font.FontRun;
import com.tallezo.mathdoc.model.AttributeSet;
import com.tallezo.mathdoc.model.CompositeModel;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.MathTreeUtils;
import com.tallezo.mathdoc.model.ModelLock;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.ModelPosition;
import com.tallezo.mathdoc.model.ModelType;
import com.tallezo.mathdoc.model.Observer2;
import com.tallezo.mathdoc.model.TextNode;
import com.tallezo.mathdoc.model.TextStyle;
import com.tallezo.mathdoc.model.math.AnnotatedElement;
import com.tallezo.mathdoc.util.LocalizedStrings;
import com.tallezo.mathdoc.view.math.WmiMathCaret;
import com.tallezo.util.StringTools;
import com.tallezo.util.WmiUnicodeMapper;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Stroke;
import java.util.MissingResourceException;

import javax.accessibility.AccessibleContext;

/**
 * View of one model node laid out as a single FontRun. It sizes itself with sub/superscript
 * shifts, supplies break points to paragraph layout, edits its TextNode, and draws text,
 * underlines and the selection overlay.
 */
public class WmiTextView extends WmiGenericView implements WmiTraversableView, WmiAdjustableTextBounds {
    /**
     * Dash pattern of 3 units on and 4 off, used by DASHED_STROKE.
     */
    private static final float[] DASH_PATTERN = { 3.0f, 4.0f };
    public static final BasicStroke DASHED_STROKE;
    public static final BasicStroke SOLID_STROKE;

    /**
     * Chars that cannot occur at the start (or end) of a Japanese line.
     */
    private static final char[] NO_BREAK_BEFORE_CHARS;
    private static final char[] NO_BREAK_AFTER_CHARS;
    /**
     * Used as sets: each listed character maps to Boolean.TRUE, and get returns null for any
     * character not listed.
     */
    private static WmiUnicodeMapper NO_BREAK_BEFORE_MAPPER;
    private static WmiUnicodeMapper NO_BREAK_AFTER_MAPPER;

    /**
     * These stay null if the resource bundle is missing, because the failure is only reported.
     */
    private static String undoInsertTextName;
    private static String undoDeleteTextName;

    /**
     * Null for empty text; methods that read it fall back to 0 or to the view height.
     */
    protected FontRun layout = null;
    protected TextStyle fontAttributes = null;
    /**
     * Negative for superscript, positive for subscript, 0 otherwise; added to the baseline when
     * glyphs are drawn.
     */
    protected int verticalAdjustment = 0;

    /*
     * Static block to initialize any static data
     */
    static {
        DASHED_STROKE = new BasicStroke(
            2.0f,
            BasicStroke.CAP_SQUARE,
            BasicStroke.JOIN_BEVEL,
            1.0f,
            DASH_PATTERN,
            0.0f
        );
        // The solid marker stroke is 3 px, thicker than the 2 px dashed stroke.
        SOLID_STROKE = new BasicStroke(3.0f);

        NO_BREAK_BEFORE_CHARS = new char[] { 
            '\uff64', '\uff61', '\uff63', '\uff71', '\uff72', '\uff73', '\uff74', '\uff75',
            '\uff82', '\uff94', '\uff95', '\uff96', '\uff9c', '\uff76', '\uff79', '\uff70', '\uff9e', '\uff9f',
            '\uff1b', '\uff1a', '\uff0e', '\u3001', '\u3002', '\uff0c', '\uff1f', '\uff01', '\uff09', '\uff3d', '\u300d', '\uff5d',
            /* Hiragana */
            '\u3042', '\u3044', '\u3046', '\u3048', '\u304a', '\u3064', '\u3084', '\u3086', '\u3088', '\u308f',
            /* Some punctuation that should not start a line */
            ',', '.', ':', ';', '?', '!', ')', ']', '}'
        };

        NO_BREAK_AFTER_CHARS = new char[] { 
            '\uff08', '\uff3b', '\u300c', '\u3012', '\uff04', '\uff20', '\uffe5', '\uff03',
            '\u2018', '\u201c', '\u3014', '\u3008', '\u300a', '\u300e', '\u3010', '\uffe0', '\uffe1',
            '\u00a7',
            /* Some punctuation that should not end a line */
            '(', '[', '{', '\u00a2', '\\', '$', '@', '#'
        };      

        NO_BREAK_BEFORE_MAPPER = new WmiUnicodeMapper();
        for (int i = 0; i < NO_BREAK_BEFORE_CHARS.length; i++) {
            NO_BREAK_BEFORE_MAPPER.put(NO_BREAK_BEFORE_CHARS[i], Boolean.TRUE);
        }

        NO_BREAK_AFTER_MAPPER = new WmiUnicodeMapper();
        for (int i = 0; i < NO_BREAK_AFTER_CHARS.length; i++) {
            NO_BREAK_AFTER_MAPPER.put(NO_BREAK_AFTER_CHARS[i], Boolean.TRUE);
        }

        try {
            LocalizedStrings view = LocalizedStrings.create("com.tallezo.mathdoc.view.resources.View");
            WmiTextView.undoInsertTextName = view.getString("InsertText.undo");
            WmiTextView.undoDeleteTextName = view.getString("DeleteText.undo");
        }
        catch (MissingResourceException e) {
            ExceptionDialog.report(e);
        }
    }

    /**
     * Creates a new WmiTextView that is a view of the given model.
     *
     * @param textNode the model that this is a view of.
     */
    public WmiTextView(ModelNode textNode, WmiMathDocumentView view) {
        super(textNode, view);
    }

    /**
     * Gets the undo name for the 'insert text' undo 'command'
     */
    public static String getUndoInsertTextName() {
        return WmiTextView.undoInsertTextName;
    }

    /**
     * Prints information about this view node for debugging.  This can be used to dump
     * entire subtrees of the View tree for debugging purposes.
     *
     * @param indent the depth of the subtree.
     * 
     * @throws NoReadAccessException if the model cannot be read.
     */
    public String debugPrint(int indent) throws NoReadAccessException {
        return new StringBuffer().append(System.getProperty("line.separator")).append(createIndent(indent)).
                append("<Text x = ").append(horizontalOffset).append(" y = ").append(verticalOffset).
                append(" width = ").append(width).append(" height = ").append(height).
                append(">").append(getText()).append("</Text>").toString();
    }

    /**
     * This method returns a boolean indicating whether the view is repeatable.
     * @return <code>false</code> for text views.
     */
    public boolean isRepeatable() {
        return false;
    }
    
    /**
     * This method returns a traversal constant from the WmiTraversableView
     * interface that indicates what type of traversal bindings this view
     * class uses.
     * @return the int value that indicates which set of key bindings is used
     */
    public int getTraversalType() {
        return 1;
    }

    /**
     * Forces this view to compute its layout and sizing information.
     *
     * @throws NoReadAccessException if the model cannot be read.
     */
    public void layoutView() throws NoReadAccessException {
        if (!isLayoutValid()) {
            String text = getText();
            int kind = 0;
            ModelNode model = getModel();
            final WmiMathDocumentView documentView = getDocumentView();
            boolean isPrintView = (documentView != null) ? documentView.isPrintView() : false;
        
            if( model == null ){
                ExceptionDialog.report(new Exception("null model: might be pointing to a dead view"));
            }
        
            // Cached for draw and getForegroundColor.
            this.fontAttributes = (TextStyle) model.getAttributes();
            int zoomFactor = getCorrectedZoomFactor();
        
            Font f = FontManager.getCachedFont(fontAttributes, zoomFactor, isPrintView);
        
            boolean isSuperscript = fontAttributes.isSuperscript();
            boolean isSubscript = fontAttributes.isSubscript();
            
            if (model instanceof AnnotatedElement) {
                kind = ((AnnotatedElement) model).getEntityKind();
            }
            // An entity kind above 0 is laid out from the entity, not from the text, even when
            // text is present.
            if (kind > 0) {
                AnnotatedElement entity = (AnnotatedElement) model;
                
                // Whether an MFENCED ancestor exists is passed on to the FontRun.
                boolean mfenced = MathTreeUtils.findAncestorWithTag( model, ModelType.MFENCED) != null;
                this.layout = FontRun.createFromEntity( entity, f, getDocumentView(),mfenced);
                this.width = this.layout.getAdvance();
                this.baseline = this.layout.getAscent();
                this.height = this.layout.getHeight();
            }
            else if (text != null && text.length() > 0) {
                boolean mfenced = MathTreeUtils.findAncestorWithTag( model, ModelType.MFENCED) != null;
                this.layout = FontRun.create(text, f, getDocumentView(),mfenced);
                this.width = this.layout.getAdvance();
                this.baseline = this.layout.getAscent();
                this.height = this.layout.getHeight();
            }
            else {
                // Empty text has no layout. Its width comes from getEmptyTextWidth, and its height
                // still comes from the font metrics so a caret fits.
                this.layout = null;
                this.width = getEmptyTextWidth();
                FontMetricsCache m = FontManager.getGlyphInfo(f);
                this.baseline = m.getMetric(0, isPrintView) + m.getMetric(3, isPrintView);
                this.height = this.baseline + m.getMetric(4, isPrintView);
            }
            // The adjustment is reset on every layout so repeated layouts do not accumulate
            // shifts.
            this.verticalAdjustment = 0;
            // Superscript: the adjustment is -round(0.5 * height), and both height and baseline
            // grow by that amount. For example, height 20 and baseline 16 become adjustment -10,
            // height 30 and baseline 26. The glyphs are still drawn at baseline + adjustment = 16,
            // that is 10 px above the baseline used to align the view.
            if (isSuperscript) {
                this.verticalAdjustment -= Math.round(0.5f * this.height);
                this.height -= this.verticalAdjustment; 
                this.baseline += -this.verticalAdjustment;
            }
            else if (isSubscript) {
                // Subscript: the adjustment is round(0.35 * height) and the baseline is unchanged.
                // For example, height 20 becomes adjustment 7 and height 27, and the glyphs are
                // drawn 7 px below the baseline.
                this.verticalAdjustment += Math.round(0.35f * this.height);
                this.height += this.verticalAdjustment; 
            }
            // The base layout runs last, after width, height and baseline are final.
            super.layoutView();
        }
    }

    /**
     * Retrieves the zoom factor for this line, taking into account if the character it
     * represents is a superscript or subscript.
     * 
     * @throws NoReadAccessException if we cannot read the model.
     * 
     * @return the zoom factor that should actually be used to calculate
     *         the size of the text in question.
     */
    public int getCorrectedZoomFactor() throws NoReadAccessException {
        int retval = getZoomFactor();
        // This also overwrites the cached fontAttributes from the model.
        this.fontAttributes = (TextStyle)getModel().getAttributes();
        boolean isSuperscript = this.fontAttributes.isSuperscript();
        boolean isSubscript = this.fontAttributes.isSubscript();
        if (isSuperscript || isSubscript) {
            // Sub- and superscripts use 80% of the zoom; for example, 100 becomes 80 and 150
            // becomes 120.
            retval = Math.round(0.8f * retval);
        }
        return retval;
    }
    
    /**
     * Retrieves the layout for this view.
     *
     * @return the layout for this view.
     */
    public FontRun getLayout() {
        return this.layout;
    }

    /**        
     * Gets the foreground color for the text.
     */
    public Color getForegroundColor() {
        // Null before the first layout; a new Color is built on every call.
        return ((this.fontAttributes != null) ? new Color(this.fontAttributes.getForeground()) : null);
    }

    /**
     * Applies kerning adjustments to the left and right bearings of our text.
     *
     * @param applyPreAdjust if <code>true</code>, apply the left kerning adjustment.
     * @param applyPostAdjust if <code>true</code>, apply the right kerning adjustment.
     */
    public void applyKerningAdjustment(boolean applyPreAdjust, boolean applyPostAdjust) {
        if (this.layout != null && enableKernAdjust()) {
            this.layout.setBearings(applyPreAdjust, applyPostAdjust);
            // Width includes both paddings, which are 0 in this class.
            this.width = this.layout.getAdvance() + getLeftPadding() + getRightPadding();
        }
    }

    /**
     * Computes the left-side side bearing for this text view.
     *
     * @return an integer with the left-side side bearing for this text view.
     */
    public int computePreKernAdjustment() {
        return (this.layout != null) ? (int) this.layout.computeLeftBearing() : 0;
    }

    /**
     * Computes the right side bearing for this text view.
     *
     * @return an integer with the right side bearing for this view.
     */
    public int computePostKernAdjustment() {
        return (this.layout != null) ? (int) this.layout.computeRightBearing() : 0;
    }

    /**
     * Computes the vertical space required above the baseline the text.
     * 
     * @return an integer with the vertical space required above the baseline the text.
     */
    public int computeSpaceAbove() {
        // With no layout the full height is reported both above and below.
        return (this.layout != null) ? this.layout.measureAscent() : getHeight();
    }

    /**
     * Computes the vertical space required below the baseline the text.
     * 
     * @return an integer with the vertical space required below the baseline the text.
     */
    public int computeSpaceBelow() {
        return (this.layout != null) ? this.layout.measureDescent() : getHeight();
    }

    /**
     * Assigns a layout to the <code>View</code>.  This also causes the <code>View</code>'s
     * internal size information to be updated.
     *
     * @param aLayout the layout representing this view.
     *
     * @see #getLayout
     */
    protected void setLayout(FontRun aLayout, TextStyle fontAttributes, int verticalAdjustment) {
        // Requires a non-null layout. The sizes are taken straight from it, and the caller's
        // verticalAdjustment is stored without changing height or baseline.
        this.layout = aLayout;
        this.width = this.layout.getAdvance();
        this.baseline = this.layout.getAscent();
        this.height = this.layout.getHeight();
        this.fontAttributes = fontAttributes;
        this.verticalAdjustment = verticalAdjustment;
    }

    /**
     * This method scans the view from the offset in the supplied BreakInfo to the
     * first break character. Upon return, the supplied breakinfo will describe the
     * next break.
     *
     * @param info the breakinfo for this text view
     * @param forceBreak if <code>true</code> and no break character fits, break at the limit
     */
    public boolean extractNextBreakpoint(WmiParagraphView.WmiBreakInfo info, boolean forceBreak) throws NoReadAccessException {
        int count;

        // nextOffset is consumed here and reset to -1; only info.update sets it again.
        int offset = info.nextOffset;
        info.nextOffset = -1;
        String s = info.text;
        // A break info left from another view, or a negative offset, restarts the scan at 0 and
        // forces the text to be read again.
        if (info.view != this || offset < 0) {
            info.view = this;
            s = null;
            offset = 0;
        }
        if (s == null) {
            try {
                s = getText();
            } catch (NoReadAccessException exp) {
                ExceptionDialog.report(exp);
            }
            info.text = s;
        }
        // Line widths are measured as lastBreakX - currentBreakX + offsetAt(i). For example,
        // lastBreakX 40, a scan starting at an offset whose x is 30, and a character at x 90 give
        // 40 - 30 + 90 = 100, which is compared with info.limit.
        int lastBreakX = info.breakX;
        int currentBreakX = 0, test;
        boolean foundOne = false;

        if (s != null && s.length() > 0 && this.layout != null) {
            count = s.length();
            char ch = '\0';
            char prevCh = '\0';
            int offsetX = 0;
            boolean isJPText = StringTools.containsJapanese(s);
            currentBreakX = this.layout.getOffsetAt(offset, true);

            int i;
            for (i = offset; i < count; i++) {
                boolean foundText = false;

                ch = '\0';
                try {
                    ch = s.charAt(i);
                } catch (Exception exc) {
                    ExceptionDialog.report(exc);
                }
                // Break candidates are before or after whitespace; after '.' unless a digit
                // follows, which keeps 3.14 whole; after '-' unless a digit, '.' or '>' follows,
                // which keeps -5 and -> whole; after '+' unless a digit or '.' follows; after * !
                // ? ) ] = , ; }; before ( [ {; and before a '-' that follows a digit.
                if (Character.isWhitespace(ch) || (prevCh == '.' && !Character.isDigit(ch)) ||
                        (prevCh == '-' && !(Character.isDigit(ch) || ch == '.' || ch == '>')) ||
                        (prevCh == '+' && !(Character.isDigit(ch) || ch == '.')) ||
                        prevCh == '*' || prevCh == '!' ||
                        prevCh == '?' || prevCh == ')' ||
                        prevCh == ']' || prevCh == '=' ||
                        prevCh == ',' || prevCh == ';' ||
                        prevCh == '}' ||
                        ch == '(' || ch == '[' ||
                        ch == '{' || (ch == '-' && Character.isDigit(prevCh)) ||
                        Character.isWhitespace(prevCh)) {
                    foundText = true;
                } else if (isJPText) {
                    foundText = isValidJapaneseBreakpoint(ch, prevCh);
                }
                if (foundText) {
                    test = ((lastBreakX - currentBreakX) + this.layout.getOffsetAt(i, true));
                    // The first candidate past the limit ends the scan. lineEnded is set only if
                    // an earlier candidate fit; otherwise the caller is left to force a break.
                    if (test > info.limit) {
                        if (foundOne) {
                            info.lineEnded = true;
                        }
                        break;
                    }

                    // A newline always ends the line, and the next line starts after it. A CR-LF
                    // or LF-CR pair is consumed as one break, so the next offset moves past both.
                    if (ch == '\n' || ch == '\r') {
                        int nextOffs = i + 1;
                        int old = (ch == '\n') ? '\r' : '\n';
                        if (i < count - 1 && s.charAt(i + 1) == old) {
                            // CR-LF or LF-CR
                            nextOffs++;
                        }
                        info.update(this, i, nextOffs, test, test, true, false);
                        foundOne = true;
                        break;
                    } else if (!info.skipBreaks) {
                        offsetX = 0;
                        // At whitespace, breakX is measured before the space and the next line
                        // starts after it, so the space belongs to neither line.
                        if (Character.isWhitespace(ch)) {
                            offsetX++;
                        }
                        info.update(this, i, i + offsetX,
                                test,
                                (lastBreakX - currentBreakX) + this.layout.getOffsetAt(i + offsetX, true),
                                false, false);
                        // Scanning continues after a fitting candidate, so the last candidate that
                        // fits is the one kept.
                        foundOne = true;
                    }
                }
                prevCh = ch;
            }
            // Forced break: no candidate fit, so the cut goes at the character under the remaining
            // width, converted into this view's coordinates. A cut at or before the scan start
            // would make no progress and is not recorded. nextOffset is -1 when the cut reaches
            // the end of the view.
            if (!info.skipBreaks && !foundOne && forceBreak) {
                offsetX = info.limit - (lastBreakX - currentBreakX);
                Point mousePoint = new Point(offsetX, 0);
                int cutOffset = this.getOffset(mousePoint);

                if (cutOffset > offset) {
                    int cutWidth = (lastBreakX - currentBreakX) + this.layout.getOffsetAt(cutOffset, true);
                    info.update(this, cutOffset, ((cutOffset != this.getLength())? cutOffset : -1), cutWidth, cutWidth, true, true);
                    foundOne = true;
                }
            }
        }
        // Also true when the scan starts at the view's right edge, where nothing is left to place.
        // With no layout currentBreakX stays 0, so a zero-width empty view counts as done.
        return foundOne | (getWidth() - currentBreakX == 0);
    }

    /**
     * Determine if this is a valid break point for Japanese text.
     */
    private boolean isValidJapaneseBreakpoint(char ch, char prevCh) {
        // An ASCII character may start a new line only after a non-ASCII character that is not in
        // the no-break-after list. A non-ASCII character may start one unless it is in the
        // no-break-before list or the previous character is in the no-break-after list.
        boolean isValidBreak = false;
        if (ch < 128) {
            // Create break before this char if the previous char is a Japanese character
            if (prevCh >= 128) {
                if (NO_BREAK_AFTER_MAPPER.get(prevCh) == null) {
                    isValidBreak = true;
                }
            }
        } else {
            if ((NO_BREAK_BEFORE_MAPPER.get(ch) == null) &&
                (NO_BREAK_AFTER_MAPPER.get(prevCh) == null)) {
				isValidBreak = true;
			}
        }
        return isValidBreak;
    }

    /**
     * Create a fragment of this view starting at the given offset and running to the end of this view.
     * 
     * @param offset The offset (within this view), to place the fragment copy's start location
     * @return A new view fragment based on this view.
     */
    public WmiView createViewFragment(int offset) throws NoReadAccessException {
       // The fragment runs to the traversable count, which is 0 without a layout.
       return createViewFragment(offset, this.getTraversableCount());
    }
    
    /**
     * Create a fragment of this view covering the given offsets.
     */
    public WmiView createViewFragment(int begin, int end) throws NoReadAccessException {
        return new WmiTextFragmentView(getModel(), getDocumentView(), begin, end);
    }

    /**
     * Gets the text of the model of this view.
     *
     * @return the text in this view, or <code>null</code> if the model is not a text node.
     * 
     * @throws NoReadAccessException if the model cannot be read by the current thread.
     */
    public String getText() throws NoReadAccessException {
        String retval = null;
        if (getModel() instanceof TextNode) {
            retval = ((TextNode)getModel()).getText();
        }
        return retval;
    }
    
    /**
     * Gets the length of the text we encapsulate.
     * @throws NoReadAccessException if the get attempt failed
     */
    public int getLength() throws NoReadAccessException {
        // Requires a TextNode model; any other model fails the cast.
        return ((TextNode)getModel()).getLength();
    }

    /**
     * Determines the offset into this view, relative to the upper left corner of this view, typically
     * as specified by a mouse gesture.
     * 
     * @param point a location relative to the upper left corner of the view.
     * 
     * @return the offset into the text strings representing the location of the given point.
     */
    public int getOffset(Point point) {
        int retval = 0;
        if (this.layout != null) {
            // Without a layout every point maps to offset 0.
            retval = this.layout.indexAt(point);
        }
        return retval;
    }

    /**
     * Determine the horizontal offset of a character specified by the supplied index
     * relative to the left edge of this view
     *
     * @param index the offset of the desired character
     *
     * @return  the offset of the position along the horizontal axis
     */
    public int getHorizontalOffset(int index) {
        int retval = 0;
        if (this.layout != null) {
            retval = this.layout.getOffsetAt(index, true);
        }
        return retval;
    }

    /**
     * Place a position marker at the given offset into this text view.
     * A value of -1 places the marker after the final character.
     *
     * @param position The character position.
     * 
     * @see #getCaretPosition
     */
    public void setPositionMarker(int position) {
        
        final ModelNode node = getModel();
        // If the read lock is not acquired, nothing is done. The finally block releases only a
        // lock that was taken.
        if (ModelLock.acquireRead(node, true)) {
            try {
                // -1 maps to the traversable count, placing the marker after the last character.
                if (position == -1) {
                    position = this.getTraversableCount();
                }
                WmiMathDocumentView documentView = getDocumentView();
                if (documentView != null) {
                    WmiCaret caret = documentView.getCaret();
                    boolean newCaret = false;
                    // A missing or math caret is replaced by a plain caret. The new caret is
                    // installed on the document only after its bounds and view are set.
                    if (caret == null || caret instanceof WmiMathCaret) {
                        caret = new WmiCaret(documentView);
                        newCaret = true;
                    }
                    // The tree lock is always taken before the buffer's lock. The buffer is static
                    // and shared by every text view, so it must be filled and read while its
                    // monitor is held.
                    synchronized (documentView.getTreeLock()) {
                        synchronized (caretBoundsBuffer) {
                            WmiScrollableContainerView container = WmiViewUtil.findEnclosingContainer(this);
                            this.getCaretBounds(container, position, caretBoundsBuffer);
                            caret.updateCaretBounds(container, caretBoundsBuffer[0], caretBoundsBuffer[1],
                                                    caretBoundsBuffer[2], caretBoundsBuffer[3]);
                        }
                    }
                    caret.updateView(this, position);
                    if (newCaret) {
                        documentView.setPositionMarker(caret);
                    }
                    caret.show();
                } else {
                    ExceptionDialog.report(new Exception("unable to find document view"));
                }
            } catch (NoReadAccessException nrae) {
                ExceptionDialog.report(nrae);
            } finally {
                ModelLock.releaseRead(node);
            }
        }
    }

    /**
     * A scratch buffer for calculating caret bounds: used for all text fields.
     *
     *      0   -   left bound of the caret
     *      1   -   top of the caret
     *      2   -   right bound of the caret
     *      3   -   bottom of the caret
     */
    private static int[] caretBoundsBuffer = new int[4];

    /**
     * This is an accessor method to determine the caret's size and placement for this
     * view at the given position.
     * 
     * @param position the offset into the text to place the caret. This is the location where
     *                 new text would be inserted.
     * 
     * @return an array containing the bounds of the caret, in the form left, top, right, bottom.
     */
    protected int[] getCaretBounds(WmiScrollableContainerView container, final int position) throws NoReadAccessException {
        return this.getCaretBounds(container, position, null);
    }

    /**
     * This is an accessor method to determine the caret's size and placement for this
     * view at the given position.
     *
     * @param position the offset into the text to place the caret. This is the location where
     *                 new text would be inserted.
     * @param caretBounds an array to fill, or <code>null</code> to allocate a new one
     *
     * @return an array containing the bounds of the caret, in the form left, top, right, bottom.
     */
    private int[] getCaretBounds(WmiScrollableContainerView container, final int position, final int[] caretBounds) throws NoReadAccessException {
        // The caller's array is filled in place when given; otherwise a new one is returned.
        int[] retval = (caretBounds != null)? caretBounds : new int[4];
        int length = this.getLength();
        Font font = FontManager.getCachedFont(
            (TextStyle)((TextNode)getModel()).getAttributes(),
            getZoomFactor(),
            getDocumentView().isPrintView());

        // Inside the text the caret sits at the leading edge of the character at position. At or
        // past the end it sits at the trailing edge of the last character; for example, length 5
        // and position 5 use the trailing edge of character 4. With empty text it stays at 0.
        int caretos = 0;
        if (length > 0) {
            // ----- position >= length -> position caret at end of text string
            caretos = this.getCaretPosition((position < length)? position : length - 1, position < length);
        }
        FontMetricsCache m = FontManager.getGlyphInfo(font);
        boolean isPrintView = getDocumentView().isPrintView();
        int caretTop = m.getMetric(3, isPrintView);
        int caretHeight = caretTop + m.getMetric(4, isPrintView);
        
        WmiMathDocumentView docView = getDocumentView();
        Point offset = WmiViewUtil.getAbsoluteOffset(this);
        
        // Offsets are made relative to the enclosing container unless that container is the
        // document view itself.
        if ((container != null) && (container != docView)) {
            Point containerOffset = WmiViewUtil.getAbsoluteOffset(container);
            offset.x -= containerOffset.x;
            offset.y -= containerOffset.y;
        }

        if (docView != null) {
            // ----- In terms of document's coordinate system:
            
            int x1 = offset.x + caretos + this.getLeftPadding();
            int x2 = x1;
            int y1 = offset.y + baseline - caretTop;
            int y2 = y1 + caretHeight;
            
            // Italic caret is slanted. For example, baseline 20 moves the right bound by (int)3.88
            // = 3.
            if (font.isItalic()) {
                x2 += ((int)(0.194F * getBaseline()));
                y2 -= ((int)(0.194F * (getHeight() - getBaseline())));
            }
            
            // For sub- and superscripts the caret is shifted with the glyphs and then clamped to
            // the view's vertical extent.
            if (this.verticalAdjustment != 0) {
                y2 += this.verticalAdjustment;
                y1 += this.verticalAdjustment;
                
                // ----- Clip the caret to the view boundaries.
                
                if (y1 < offset.y) {
                    y1 = offset.y;
                }
                if (y2 > offset.y + this.getHeight()) {
                    y2 = offset.y + this.getHeight();
                }
            }
            
            retval[0] = x1;
            retval[1] = y1;
            retval[2] = x2;
            retval[3] = y2;
        }
        else {
            ExceptionDialog.report(new Exception("unable to find document view"));
        }
        return retval;
    }

    /**
     * Determine the horizontal offset of the leading or trailing edge of the specified
     * character relative to the left edge of the text view
     *
     * @param position the offset of the desired character
     *
     * @see #getOffset
     * @see #getHorizontalOffset
     */
    protected int getCaretPosition(int position, boolean isLeading) {
        return (this.layout != null) ? this.layout.getOffsetAt(position, isLeading) : 0;
    }

    /**
     * Gets the caret bounds for a specific character. Note that this method refers to the 
     * character explicitly, unlike the caret bounds calls which take into account the placement
     * of caret markers.
     * 
     *  @return The caret bounds returned as an 4-element integer array in the form <x,y,width,height>.
     */
    public int[] getCharacterBounds(int position) throws NoReadAccessException {

        WmiScrollableContainerView container = WmiViewUtil.findEnclosingContainer(this);
        int[] retval = new int[4];
        // Character bounds span from this position's left/top to the next position's right/bottom,
        // given as width and height. For the last character the next position falls at the end,
        // which uses its trailing edge.
        int[] currentBounds = this.getCaretBounds(container, position);
        int[] nextBounds = this.getCaretBounds(container, position + 1);
        retval[0] = currentBounds[0];
        retval[1] = currentBounds[1];
        retval[2] = nextBounds[2] - currentBounds[0];
        retval[3] = nextBounds[3] - currentBounds[1];
        return retval;
    }
    
    /**
     * Gets the attribute structure with the font attributes set.
     * @return the attribute structure set used to layout the text.
     */
    public TextStyle getFontAttributes() {
        return this.fontAttributes;
    }

    
    /**
     * Gets a boolean flag indicating whether kerning adjustments are
     * permitted for this view.
     * @return <code>true</code> if kerning adjustments are enabled.
     */
    public boolean enableKernAdjust(){
        return true;
    }

    /**
     * Updates other views which reference the same model element.
     */
    public void updateView() {
        // Other fragment views of the same model in the same document are invalidated and
        // released, then this view is invalidated. The next observer is fetched before the release
        // so the walk does not rely on a released observer's link.
        WmiMathDocumentView documentView = getDocumentView();
        ModelNode model = getModel();
        Observer2 observer = model != null ? model.getObservers() : null;
        while (observer != null) {
            Observer2 next = observer.getNextObserver();
            if (observer != this && observer instanceof WmiTextFragmentView) {
                WmiView sibling = (WmiView)observer;
                WmiMathDocumentView siblingDocument = sibling.getDocumentView();
                if (siblingDocument == documentView) {
                    sibling.invalidate(1);
                    sibling.release();
                }
            }
            observer = next;
        }
        invalidate(1);
    }
        
    /**
     * Adds hyperlinks to this view into the hyperlink manager
     * as necessary. By default, this will perform no action.
     */
    public void addTraversableLinks(){
        
    }

    /**
     * Gets the number of traversable positions in this view.
     */
    public int getTraversableCount() {
        int retval = 0;
        if (this.layout != null) {
            retval = this.layout.getTotalLength();
        }
        return retval;
    }

    /**
     * Get the baseline for the text view; this allows for rescaling of the
     * baseline because of subscripts and superscripts
     *
     * @return the baseline for the layout box of the text view
     */
    public int getAdjustedBaseline() {
        // Gives the glyph baseline; for example, superscript baseline 26 with adjustment -10 gives
        // 16.
        return this.baseline + this.verticalAdjustment;
    }

    /**
     * Inserts the given character into the model this View is associated with.
     *
     * @param theChar the character to insert.
     * @param position the position at which to insert the character.
     */
    public void insertChar(char theChar, int position) {
        insertString(Character.toString(theChar), position);
    }
    

    /**
     * Inserts the given string into the model this View is associated with.
     *
     * @param str the string to insert.
     * @param position the position at which to insert the string.
     */
    public void insertString(String str, int position) {
        TextNode theModel = (TextNode)getModel();
        DocumentModel owner = theModel.getOwner();
        ModelLock.acquireWrite(theModel, true);
        try {
            WmiMathDocumentView view = getDocumentView();
            WmiPositionMarker marker = view.getPositionMarker();
            TextNode pendingNode = null;
            int pendingPosition = 0;
            // The caret is tracked only when it is in this view. A negative marker offset is
            // clamped to 0 and then shifted by the view's start offset into model terms.
            if( marker != null && marker.getView() == this) {
                pendingNode = (TextNode)getModel();
                pendingPosition = marker.getOffset();
                if( pendingPosition < 0 ){
                  pendingPosition = 0;
                }
                pendingPosition += getStartOffset();
            }

            TextStyle fontAttributes = owner.getRootElement();
            AttributeSet model1 = theModel.getAttributes();
            // When the TextStyle returned by owner.getRootElement() differs from this node's
            // style, the text cannot simply be appended here. An empty node is restyled in place;
            // otherwise a new empty node with a copy of that style receives the text at position
            // 0.
            if ( !fontAttributes.isEquivalent((model1 instanceof TextStyle)? (TextStyle)model1 : null )) {
                /*
                 * Time to split the model. First, let's figure out where it must
                 * be split. This depends on position.
                 */
                fontAttributes = ( TextStyle ) fontAttributes.copyAttributes();
                if ( theModel.getLength() == 0 )
                    theModel.setAttributes( fontAttributes );
                else {
					// Split the text
					if ( position > 0 && position < theModel.getLength())
                        theModel.split( position );

                    // Where are we?
                    CompositeModel parent = theModel.getGroup();
                    int myindex = parent.indexOf( theModel );
                    // The new node goes at this node's index when inserting at the start, and at
                    // the index after it otherwise.
                    int index = ( position == 0 ) ? myindex : myindex + 1;

                    // Insert a new node next to this one
                    theModel = new TextNode( owner, "", fontAttributes );
                    parent.addChild( theModel, index );
					theModel.setGroup( parent );
                    // The pending caret follows the text into the new node.
                    if (null  != pendingNode) {
                        pendingNode = theModel;
                        pendingPosition = 0;
                    }
					position = 0;
                }
            }
            // Clamps the position into 0..length.
            if ( position > theModel.getLength() )
                position = theModel.getLength();
            if ( position < 0 )
                position = 0;

            theModel.insertText( str, position);
            if (null != pendingNode) {
                // The pending caret goes just after the inserted text.
                view.setPendingPosition(new ModelPosition(pendingNode, pendingPosition + str.length()));
            }

            // Commits the edit under the localized undo name.
            owner.applyEdit( undoInsertTextName );
        } catch (NoReadAccessException exp1) {
            ExceptionDialog.report(exp1);
        } catch (NoWriteAccessException exp2) {
            ExceptionDialog.report(exp2);
        } catch (ModelIndexOutOfBoundsException exp3) {
            ExceptionDialog.report(exp3);
        } catch (NoUpdateAccessException exp4) {
            ExceptionDialog.report(exp4);
        } finally {
            ModelLock.releaseWrite(theModel);
        }
    }

    /**
     * Deletes text from the edit area.
     *
     * @param offset the offset of the first character to delete.
     * @param length the number of characters to delete.
     */
    public void delete(int offset, int length) {
        TextNode theNode = null;
        try {
            theNode = (TextNode) this.getModel();
            ModelLock.acquireWrite( theNode, true );
            DocumentModel owner = theNode.getOwner();
            WmiMathDocumentView view = getDocumentView();

            theNode.deleteText(offset, length );
            // After a delete the pending caret goes to the start of the removed range.
            view.setPendingPosition(new ModelPosition( theNode, offset ));
            owner.applyEdit( undoDeleteTextName );
        } catch (NoWriteAccessException exp1) {
            ExceptionDialog.report(exp1);
        } catch (ModelIndexOutOfBoundsException exp3) {
            ExceptionDialog.report(exp3);
        } catch (NoUpdateAccessException exp4) {
            ExceptionDialog.report(exp4);
        } finally {
            ModelLock.releaseWrite( theNode );
        }
    }

    /**
     * The offset into the model this View represents. For Text views, this will
     * always be the start of the associated TextNode.
     *
     * @return the start point in the model for this view.
     */
    public int getStartOffset() {
        return 0;
    }

    /**
     * Determines the end offset into the TextNode this View represents.
     *
     * @return the end point in the model for this view.
     * 
     * @throws NoReadAccessException if the model is not readable.
     */

    public int getEndOffset() throws NoReadAccessException {
        return getLength();
    }

    /**
     * Retrieves the spacing between the left bounding edge of the text's bounding box, and the actual start
     * of the text when it is rendered.
     *
     * @return An <code>int</code> defining the spacing between the left bounding edge of the text's bounding box
     * and the start of the text.
     */
    public int getLeftPadding() {
        return 0;
    }

    /**
     * Retrieves the spacing between the right bounding edge of the text's bounding box and the end of the text
     * as it is rendered.
     *
     * @return A <code>int</code> defining the spacing between the end of the text, and the right-hand edge of the
     * text's bounding box.
     *
     * @see #getLeftPadding
     */
    public int getRightPadding() {
        return 0;
    }

    /**
     * Gets the x-coordinate of the underline for this view
     * @return x-coordinate of underline for this view
     * 
     */
    public int getUnderlineHorizontalOffset() {
        return 0;
    }

    /**
     * Gets end x-coordinate of underline for this view, meaningful when view may not fill entire region.
     * @return end x-coordinate of underline for this view
     * 
     */
    public int getUnderlineHorizontalEndOffset() {
        return 0;
    }
 
    /** 
     * Gets the y-coordinate of the underline for this view.
     * @return y-coordinate of the underline for this view
     * 
     */
    public int getUnderlineVerticalOffset() {
        // Scales with zoom: round(zoom / 100), so 100 gives 1 and 250 gives 3.
        return Math.round(1 * getZoomFactor()/100f);
    }
    
    /**
     * Returns the font used to draw this view.
     *
     * @return the font used to draw this view, or <code>null</code> if there is no layout.
     */
    public Font getFont() {
        return (this.layout != null) ? this.layout.getFont2() : null;
    }
    /**
     * Sets the view's width.
     *
     * @param width an <code>int</code> representing the view's new width.
     */
    public void setWidth(int width) {
        this.width = width;
    }

    /**
     * Creates a view path to the given offset in this view.
     */
    public WmiViewPath createViewPath(int offset) {
        WmiViewPath path = new WmiViewPath(this);
        path.push(offset);
        return path;
    }


    /**
     * Draw the text view into the Graphics context.
     *
     * @param g    the graphics context of the view.
     */
    public void draw(Graphics g, WmiRenderPath renderPath, Rectangle documentScrollRegion) {
        // The graphics font and colour are saved and restored so the caller's state is unchanged.
        Font originalFont = g.getFont();
        Color originalColor = g.getColor();
        // Nothing is drawn without a layout or attributes.
        if ( this.layout != null && this.fontAttributes != null) {
            int absoluteHorizontalOffset = renderPath.getHorizontalOffset();
            int absoluteVerticalOffset = renderPath.getVerticalOffset();
            final WmiSelection selection = renderPath.getSelection();
            WmiHighlightPainter painter = (selection != null) ? selection.getSelectionHighlighter() : null;
            
            Rectangle selectedRegions[] = null;
            if (painter != null) {
                // The selection test area is widened by the glyph bearings so overhanging glyph
                // parts count as selected: x moves left by the left bearing, and the width grows
                // by both bearings.
                short preBearing = 0;
                short postBearing = 0;
                if (this.layout != null) {
                    preBearing = this.layout.computeLeftBearing();
                    postBearing = this.layout.computeRightBearing();
                }
                int newX = preBearing;
                int newWidth = postBearing + newX;
                selectedRegions = painter.intersect( 
                        this.horizontalOffset + absoluteHorizontalOffset - newX + renderPath.getHorizontalShift(), 
                        this.verticalOffset + absoluteVerticalOffset + this.verticalAdjustment + renderPath.getVerticalShift(),
                        this.width + newWidth, 
                        this.height);
            }
            
            // Paint order is text background, then selection background, then normal text, then
            // selected text redrawn on top. The selection background is painted only when the text
            // has its own background.
            if (this.fontAttributes.hasBackground()) {
                // ----- Background text
                g.setColor(new Color(this.fontAttributes.getBackground()));
                g.fillRect(absoluteHorizontalOffset + this.horizontalOffset, 
                        absoluteVerticalOffset + this.verticalOffset + this.verticalAdjustment, this.width, this.height);
                
                if (selectedRegions != null) {
                    // selection background colour
                    g.setColor(this.getDocumentView().getColor(4));
                    for (int i = 0; i < selectedRegions.length; i++) {
                        // The shift is subtracted because intersect was given shifted coordinates.
                        g.fillRect(selectedRegions[i].x-renderPath.getHorizontalShift(), 
                                   selectedRegions[i].y-renderPath.getVerticalShift(), 
                                   selectedRegions[i].width, 
                                   selectedRegions[i].height);
                    }
                }
            }

            g.setColor(new Color(this.fontAttributes.getForeground()));

            drawText(g, renderPath, this.horizontalOffset + absoluteHorizontalOffset + this.getLeftPadding(), this.verticalOffset + absoluteVerticalOffset);
            
            WmiMathDocumentView docView = getDocumentView();
            if (selectedRegions != null && docView != null) {
                // selected text colour
                g.setColor(docView.getColor(3));
                for (int i = 0; i < selectedRegions.length; i++) {
                    // The clip is restored after each region so regions do not narrow one another.
                    final Rectangle originalClipBounds = g.getClipBounds();
                    g.clipRect(selectedRegions[i].x-renderPath.getHorizontalShift(), 
                               selectedRegions[i].y-renderPath.getVerticalShift(), 
                               selectedRegions[i].width, 
                               selectedRegions[i].height);
                    drawText(g, renderPath, this.horizontalOffset + absoluteHorizontalOffset + this.getLeftPadding(), this.verticalOffset + absoluteVerticalOffset);
                    g.setClip(originalClipBounds);
                }
            }
        }
        g.setFont(originalFont);
        g.setColor(originalColor);
    }
    
    /**
     * Draw the glyphs for the bounding box of this view at the specified x & y locations
     * 
     * @param g the graphics context
     * @param x horizontal offset
     * @param y vertical offset
     */
    private void drawText(Graphics g, WmiRenderPath renderPath, int x, int y) {
        if (this.layout != null) {
            if (renderPath.drawStringsWithGlyphVectors()) {
                // Glyph baseline = view baseline + verticalAdjustment, matching
                // getAdjustedBaseline.
                this.layout.draw(g, x, y + this.baseline + this.verticalAdjustment);
            } else {
                this.layout.drawText(g, x, y + this.baseline + this.verticalAdjustment);
            }
        }
        // draw underline or marker line.
        if (this.fontAttributes.isUnderline() || this.fontAttributes.isDashedUnderline() |
            this.fontAttributes.hasUnderlineMarker()) {
            Graphics2D g2 = (Graphics2D) g;
            Stroke s = g2.getStroke();
            Color c = g2.getColor();

            // A dashed underline or a non-solid marker uses the 2 px dashed stroke in dark gray. A
            // solid marker uses the 3 px stroke in black. A plain underline keeps the current
            // stroke and text colour.
            if (this.fontAttributes.isDashedUnderline() || (this.fontAttributes.hasUnderlineMarker() &&
                                      !this.fontAttributes.isSolidUnderlineMarker())) {
                g2.setStroke(DASHED_STROKE);
                g.setColor(Color.DARK_GRAY);
            } else if (this.fontAttributes.hasUnderlineMarker() &&
                       this.fontAttributes.isSolidUnderlineMarker()) {
                g2.setStroke(SOLID_STROKE);
                g.setColor(Color.BLACK);
            }

            // We use underlineXxxOffset functions instead of directly drawing
            // at the bottom edge of the view.
            
            // Lines other than a plain underline are inset by a small padding.
            if (this.fontAttributes.isUnderline()) {
                g.drawLine(x + this.getUnderlineHorizontalOffset(),
                           y + this.baseline + this.getUnderlineVerticalOffset(), 
                           x +  this.getUnderlineHorizontalOffset() + this.width + this.getUnderlineHorizontalEndOffset(),
                           y + this.baseline + this.getUnderlineVerticalOffset());
            } else {
                // Inset by 2 px at each end; for example, width 50 draws from x + 2 to x + 48.
                g.drawLine(x +  this.getUnderlineHorizontalOffset() + 2, 
                           y + this.baseline + this.getUnderlineVerticalOffset(), 
                           x +  this.getUnderlineHorizontalOffset() + this.width + this.getUnderlineHorizontalEndOffset() - 2,
                           y + this.baseline + this.getUnderlineVerticalOffset());
            }
            // Restores the stroke and colour changed for the line.
            g2.setStroke(s);
            g2.setColor(c);
        }
    }
    
    protected AccessibleContext createAccessibleContext() {
        // Accessibility support uses the generic view context.
        return new WmiAccessibleContext();
    }

    /**
     * Fetch the width that an empty TextView should be. 
     * WmiTextView always returns zero; subclasses which might want to have non-zero empty widths can do so by overriding this.
     * @return the width of an empty text view
     * @throws NoReadAccessException
     */
    protected int getEmptyTextWidth() throws NoReadAccessException{
        return 0;
    }

    /**
     * Force an explicit linebreak: this type of view will look for a linebreak character 
     * in the text and will split the text at it.
     * @param view
     * @return 2 if a linebreak was inserted, otherwise 0
     * @throws NoReadAccessException
     */
    public int doExplicitLinebreak(WmiParagraphView view) throws NoReadAccessException {
        boolean isSplit = false;
        String text = getText();
        if (text != null) {
            // Only the first newline is handled. Adjacent CR and LF are removed together; for
            // example, "ab\r\ncd" splits at 2, removing 2 characters.
            int lineindex = text.indexOf('\n');
            int crindex = text.indexOf('\r');
            int index = -1;
            int removeCount = 1;
            if (lineindex >= 0 && crindex >= 0) {
                index = (lineindex < crindex)? lineindex : crindex;
                if (Math.abs(crindex - lineindex) == 1) {
                    // ----- CR-LF or LF-CR
                    removeCount++;
                }
            } else if (lineindex >= 0 || crindex >= 0) {
                index = (lineindex >= 0)? lineindex : crindex;
            }
            if (index >= 0) {
                view.split(this, index, removeCount);
                isSplit = true;
            }
        }

        return (isSplit) ? 2 : 0;
    }

    /**
     * Force a forced linebreak: this type of view should do a simple character-based split at the specified point.
     * @param view The view to split
     * @param xParagraphOffset Position in the parent view of the left edge of this view.
     * @param x Pixel position of the break.
     * @return 2 if a linebreak was inserted, otherwise 0
     * @throws NoReadAccessException
     */
    public int doForcedLinebreak(WmiParagraphView view, int xParagraphOffset, int x) throws NoReadAccessException {
        boolean isSplit = false;
        int offset = this.getOffset(new Point(x - xParagraphOffset, 0));
        // An offset of 0 would leave an empty first part, so no split is done.
        if( offset > 0 ){
            isSplit = true;
            view.split(this, offset, 0);
        }

        return (isSplit) ? 2 : 0;
    }

    /**
     * Force an implicit linebreak: A linebreak has to be inserted, but the end of this view is not acceptably close
     * If necessary, implementations of this method should split the view.
     * @param view The view to split
     * @param xParagraphOffset Position in the parent view of the left edge of this view.
     * @param x Pixel position of the break.
     * @param paragraphWidth
     * @return 2 if a linebreak was inserted, otherwise 0
     * @throws NoReadAccessException
     */
    public int doImplicitLinebreak(WmiParagraphView view, int xParagraphOffset, int x, int paragraphWidth) throws NoReadAccessException {
        boolean isSplit = false;
        
        // This is a throwaway break info. breakX starts at 0, so widths are measured from this
        // view's left edge, and nextOffset starts at -1.
        final WmiParagraphView.WmiBreakInfo info = new WmiParagraphView.WmiBreakInfo() {
            {
                this.text = null;
                // ----- Initialize with junk for now
                update(null, 0, -1, 0, 0, false, false);
                this.limit = 0;
                this.skipBreaks = false;
            }
                
            public void update(WmiPositionedView view, int offset, int nextOffset, int breakX, int nextX, boolean lineEnded, boolean isExactFinalBreak) {
                this.view = view;
                this.breakOffset = offset;
                this.nextOffset = nextOffset;
                this.breakX = breakX;
                this.nextX = nextX;
                this.lineEnded = lineEnded;
                this.exact = isExactFinalBreak;
            }
        };
        // The limit is the break x made relative to this view.
        info.limit = x - xParagraphOffset;
        // forceBreak is false, so only real break characters are accepted.
        this.extractNextBreakpoint(info, false);
        // A break offset of 0 means no usable break.
        if (info.breakOffset > 0) {
            int removeCount = 0;
            // The removed characters are the whitespace or newline pair between the break and the
            // next line's start; for example, a space gives 1 and CR-LF gives 2.
            if (info.nextOffset > info.breakOffset) {                 // breakFound?
                removeCount = info.nextOffset - info.breakOffset;
            }
            view.split(this, info.breakOffset, removeCount);
            isSplit = true;
        }

        return (isSplit) ? 2 : 0;
    }
}
