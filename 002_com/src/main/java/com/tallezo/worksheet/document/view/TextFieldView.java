package com.tallezo.worksheet.document.view;

import com.tallezo.worksheet.document.WorksheetDocument;
import com.tallezo.worksheet.document.WorksheetPane;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.font.FontRenderContext;
import java.awt.font.TextLayout;
import java.awt.geom.AffineTransform;

import javax.swing.text.AttributeSet;
import javax.swing.text.Document;
import javax.swing.text.Element;
import javax.swing.text.GlyphView;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledDocument;
import javax.swing.text.View;

/**
 * TextFieldView supports the display of bulleted TextFields, using the 'bullet' attribute,
 * and labeled input lines, using the 'prompt' attribute
 */
public class TextFieldView extends VerticalLayoutView {
	public static final String DEFAULT_PROMPT = "> ";

	public static final String BULLET_DOT = "" + (char) 0x2022 + " ";
	public static final String BULLET_DASH = "" + (char) 0x2013 + " ";
	public static final String BULLET_INDENT = "  ";

	private StringBuffer prefixText = new StringBuffer();
	/**
	 * Left inset currently applied for the label. Insets change only when a newly measured width
	 * differs from this value.
	 */
	private int labelWidth = 0;
	private Color promptColor;
	
	public TextFieldView(Element attrs) {
		super(attrs);
	}
	
	/**
	 * Check for a bullet attribute in the specified AttributeSet.
	 * 
	 * If one is found, the bullet string is appended to the specified string buffer.
	 *  
	 * @param attrs the attributes to check for bullets
	 * @param text the string buffer to append bullet text to.
	 * @return true if a bullet string was added; otherwise false.
	 */
	public static boolean getBulletText(AttributeSet attrs, StringBuffer text) {
		// Only "dot", "dash" and "indent" are recognized. Any other value, or none, leaves text
		// unchanged and returns false.
		Object obj;
		boolean rv = false;
		
		obj = attrs.getAttribute("bullet");
		if (obj != null) {
			if (obj.equals("dot")) {
				rv = true;
				text.append(BULLET_DOT);
			} else if (obj.equals("dash")) {
				rv = true;
				text.append(BULLET_DASH);
			} else if (obj.equals("indent")) {
				rv = true;
				text.append(BULLET_INDENT);
			}
		}			
		return rv;
	}

	public void paint(Graphics g, Shape a) {
		// retrieve the bullet attribute on the view's underlying Element
		// and paint the appropriate bullet text
		
		WorksheetPane wPane = ((WorksheetDocument)getDocument()).getWorksheetPane();
		Object obj;
		AttributeSet attrs;
		boolean hasBullet;
		String prompt;

		// Rebuilt on every paint so the prefix from the previous paint is not appended again.
		prefixText = new StringBuffer();
		
		float labelSpacing = 0;
		attrs = getElement().getAttributes();
		// SpaceAbove is also added to the top inset by getTopInset, so the label baseline is moved
		// down by the same amount as the first line. The value is assumed to be a Float.
		obj = attrs.getAttribute(StyleConstants.SpaceAbove);
		if (obj != null) {
			labelSpacing = ((Float)obj).floatValue();
		}
		
		// The bullet goes before the prompt, so a dash bullet with prompt "> " draws the dash
		// followed by "> ".
		hasBullet = getBulletText(attrs, prefixText);
		
		prompt = null;
		obj = attrs.getAttribute("prompt");
		if (obj != null) {
			prompt = obj.toString();
			prefixText.append(prompt);
		}
		
		if (prefixText.length() > 0) {
			Rectangle r;
			Graphics2D g2d;
			Font font;
			FontRenderContext frc;
			if (a instanceof Rectangle) {
				r = (Rectangle)a;
			} else {
				r = a.getBounds();
			}
			// TextLayout is generally assumed to be hidpi safe. Most coordinates
			// expected here are pushed thru this class which extends
			// VerticalLayout view which is already hidpi safe, so this does
			// not need to be converted.
			g2d = (Graphics2D)g;			
			font = getFont();
			frc = g2d.getFontRenderContext();

			int indent = approximateIndent(font, frc, prompt, hasBullet);
			// Insets are changed only when the width differs. Otherwise every paint would call
			// revalidate and repaint again and never settle. This paint still uses the old layout;
			// the queued repaint draws the new one.
			if (indent != labelWidth) {
				labelWidth = indent;
				setInsets((short)0, (short)labelWidth, (short)0, (short)0);
				preferenceChanged(this, true, true);
				wPane.revalidate();
				wPane.repaint();
			}
			
			int height;
			float x, y;
			// The baseline sits at the label height below the top, plus the spacing. For example,
			// minY 10, label height 12 and spacing 4 give y = 26.
			height = setLabelHeight();
			x = (float)r.getMinX();
			y = ((float)height + (float)r.getMinY()) + labelSpacing;

			// promptColor is assigned inside getFont, so getFont must run before this line.
			g2d.setColor(promptColor);
		
			AffineTransform mark = g2d.getTransform();
			double markX = mark.getTranslateX();
			double markY = mark.getTranslateY();
			
			// The real bullet text is drawn here, although the width was measured with the dash
			// bullet.
			TextLayout layout = new TextLayout(prefixText.toString(), font, frc);
			layout.draw(g2d, x, y);

			AffineTransform current = g2d.getTransform();
			if (markX  != current.getTranslateX() || markY != current.getTranslateY()) {
				// restore the transform if drawing moved the translation
				g2d.setTransform(mark);
			}

		} else if (labelWidth != 0) {
			setInsets((short)0, (short)0, (short)0, (short)0);
			labelWidth = 0;
			preferenceChanged(this, true, true);
			wPane.revalidate();
			wPane.repaint();
		}
				
		super.paint(g, a);
	}

	/**
	 * A missing foreground, or one that is the background object itself, becomes black so the text
	 * stays visible.
	 */
	public Color getForeground() {
		Document doc;
		doc = getDocument();
		AttributeSet attrs = getAttributes();
		Color fore = ((StyledDocument)doc).getForeground(attrs);
		Color back = ((StyledDocument)doc).getBackground(attrs);
		if (fore == null || fore == back) {
			// don't default to the background, use black foreground instead
			fore = Color.black;
		}			
		return  fore;
	}

	/**
	 * Returns the distance from the top of the view to the baseline of the text in the label
	 * 
	 * @return the label height
	 */
	protected int setLabelHeight() {
		View firstChild;

		// Requires at least one child view.
		firstChild = getView(0);
		return ViewManager.getLabelHeight(firstChild);
	}

	private int getAscent(GlyphView first) {
		GlyphView.GlyphPainter painter;
		float a;
		
		painter = first.getGlyphPainter();
		a = painter.getAscent(first);
		// Truncates toward zero: 11.8 becomes 11.
		return (int)a;
	}

	/**
	 * Use a rough estimate of how wide the prefix label is on the screen
	 * 
	 * @param prompt
	 * @return a rough estimate of the number of pixels needed to display the prompt label
	 */
	private int approximateIndent(Font font, FontRenderContext frc, String prompt, boolean hasBullet) {
		StringBuffer prompt2 = new StringBuffer();
		
		int rv = 0;
		if (hasBullet) {
			prompt2.append(BULLET_DASH);
		}
		
		if (prompt != null) {
			prompt2.append(prompt);
		}
		

		TextLayout layout = new TextLayout(prompt2.toString(), font, frc);		

		try {
			// Rounds to the nearest pixel: an advance of 23.6 gives 24. If measuring throws, the
			// width stays 0.
			rv = (int)(layout.getAdvance() + 0.5f);
		} catch (Throwable t) {
		}

		return rv;
	}
	
	/**
	 * Side effect: sets promptColor, which paint uses for the label. A font style named by "style"
	 * replaces the element's attributes entirely.
	 */
	public Font getFont() {
		Font font;
		int depth = 0;
		WorksheetDocument doc = (WorksheetDocument)getDocument();
		WorksheetPane wPane = doc.getWorksheetPane();
		depth = wPane.getRenderZoomFactor();
		
		AttributeSet attrs = getAttributes();
		String styleName = (String)attrs.getAttribute("style");
		if (styleName != null) {			
			AttributeSet fontStyle = doc.getFontStyle(styleName);
			if (fontStyle != null) {
				attrs = fontStyle;
			}
		}

		// The zoom factor is a percentage: zoom 150 with size 12 gives 18.
		int size = (int) (0.01 * depth * StyleConstants.getFontSize(attrs));
		promptColor = StyleConstants.getForeground(attrs);
		
		// True when this view or any VerticalLayoutView above it filled the selection on its last
		// paint.
		boolean highlight = isViewHighlighted(this);
		if (depth != 100 || highlight) {
			MutableAttributeSet mattrs = new SimpleAttributeSet(attrs);
			StyleConstants.setFontSize(mattrs, size);
			if (highlight) {
				promptColor = wPane.getSelectedTextColor();
				StyleConstants.setForeground(mattrs, promptColor);
			}
			attrs = mattrs;
		}		
		font = doc.getFont(attrs);

		return font;
	}

	protected short getBottomInset() {
		// SpaceBelow is a float. The compound += truncates it, so 3 + 2.7 gives 5.
		short bottom = super.getBottomInset();
		
		AttributeSet attrs = getAttributes();

		if (attrs != null) {
			bottom += StyleConstants.getSpaceBelow(attrs);
		}
		return bottom;
	}

	protected short getTopInset() {
		// Same truncation as the bottom inset: SpaceAbove 2.7 adds 2.
		short top = super.getTopInset();

		AttributeSet attrs = getAttributes();
		if (attrs != null) {
			top += StyleConstants.getSpaceAbove(attrs);
		}
		return top;		
	}
}
