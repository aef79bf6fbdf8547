package com.tallezo.worksheet.document.print;

import com.tallezo.util.RuntimePlatform;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.font.FontRenderContext;
import java.awt.font.GlyphVector;
import java.awt.font.TextAttribute;
import java.awt.font.TextLayout;
import java.awt.geom.Point2D;
import java.text.AttributedString;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * 
 * The PrintableText class prints a run of text, expanding tabs into fixed offsets.
 * On the Mac the text is drawn with text layouts, elsewhere with glyph vectors.
 *
 */
public class PrintableText implements PrintableObject {
	
	
	/** the factor applied to the font size to estimate the height of a line of text. This value
	 * may need to be adjusted for specific fonts in order for the baseline to look correct.
	 */
	private static final double FONT_HEIGHT_ADJUST = 1.25;
	
	/** the text that is to be contained in the string */
	private String content = null;
	/** the font of the string */
	private Font font = null;
	/** the foreground colour of the text */
	private Color foreColour = null;
	/** the background colour of the text (if any). Set to null to prevent drawing a background. */
	private Color backColour = null;
	/** determines whether the text is underlined */
	private boolean underlined = false;
	/** determines whether the text is a form of script and it should be moved appropriately */
	private boolean superscript = false;
	/**
	 * Lowers the text by a quarter of its height; if superscript is also set, superscript wins.
	 */
	private boolean subscript = false;
	/** the pixel width of the layout tab if required */
	private int tabWidth = 0;
	/** the height above the base line of the text */
	private double baseline = 0.0;
	/** the runs of text between tabs, computed by createLayout */
	private ArrayList textLayouts = new ArrayList();

	public PrintableText(String text, Font font, boolean underline, Color foreColour) {
		this(text, font, underline, false, false, foreColour, null, 0);
	}
	
	public PrintableText(String text, Font font, boolean underline, boolean superscript, boolean subscript, Color foreColour, Color backColour, int tabWidth) {
		this.content = text;
		this.font = font;
		this.foreColour = foreColour;

		this.superscript = superscript;
		this.subscript = subscript;

		this.underlined = underline;
		this.backColour = backColour;
		this.tabWidth = tabWidth;
		// The initial baseline equals the estimated height, so the text sits on the bottom of its
		// line box; e.g. a 12 pt font gives 15.
		baseline = approximateStringHeight(font, superscript, subscript);
	}

	/**
	 * @param font the font of the text
	 * @return an estimate of the height required by a text layout for the specified font
	 */
	public static double approximateStringHeight(Font font, boolean superscript, boolean subscript) {
		// E.g. 10 pt gives 12.5, or 18.75 with either script flag set.
		double height = font.getSize2D() * FONT_HEIGHT_ADJUST;
		if(superscript || subscript) {
			/* this increase makes sure that sub and super scripting is handled correctly */
			height *= 1.5;
		}
		
		return height;
	}

	/**
	 * @param text the text that is used within the font
	 * @param font the font for which the string's width is to be approximated
	 * @return an estimate of the width required by a text layout for the specified font
	 */
	public static double approximateStringWidth(Graphics2D g, String text, Font font) {
		
		FontRenderContext context = g.getFontRenderContext();
		
		GlyphVector gv = font.createGlyphVector(context, text);
		// The pen position after the last glyph is the string's advance; tab characters are
		// measured by the font here, not as tabWidth gaps.
		Point2D size = gv.getGlyphPosition(text.length());
		
		return size.getX();
	}
	
	
	/**
	 * Splits content at tabs into runs, each with the gap to leave before it, and returns y
	 * shifted for scripts. Consecutive tabs add up: "a\t\tb" gives runs "a" (gap 0) and "b" (gap 2
	 * x tabWidth).
	 */
	protected double createLayout(Graphics2D g, double y){

		// Rebuilt on every print, so runs from an earlier call must not survive.
		textLayouts.clear();
		int last = -1;
		int next = -1;
		int adj = 0;
		
		try {
			do{
				last = next+1;
				next = content.indexOf('\t', last);
				if(next != -1){
					
					String seg = content.substring(last, next);
					if(seg.equals("")){
						adj = adj + tabWidth;
					}
					else{
						// Mac runs hold finished layouts, others only indices; print tests the
						// platform again and casts to match.
						if(RuntimePlatform.isMac()){
							TextLayout layout = makeTextLayout(g, last, next);
							textLayouts.add(new OffsetLine(layout, adj));
						}
						else{
							textLayouts.add(new OffsetRun(last, next, adj));
						}
						adj = tabWidth;
					}
				}
			} while((next != -1) || (last == -1));
			
			/* add the line at the end of the string */
			if(RuntimePlatform.isMac()){
				textLayouts.add(new OffsetLine(makeTextLayout(g, last, content.length()), adj));
			}
			else{
				textLayouts.add(new OffsetRun(last, content.length(), adj));
			}
			
			
			float fy = (float)y;
			if(superscript){
				// E.g. a height of 18.75 moves superscript up and subscript down by about 4.69.
				fy = (float)(fy - getHeight()*0.25);
			}
			else if(subscript){
				fy = (float)(fy + getHeight()*0.25); 
			}
			y = fy;

		}catch(Exception ex){
		}
		// Any exception, such as an empty range on the Mac where no layout can be made, keeps the
		// runs added so far and returns y without the script shift.
		return y;
	}



	/** 
	 * @param c the character to search for at the end of the string
	 * @return whether the string contained in this instance's object ends with the specified character
	 */
	public boolean endsInChar(char c) {
		StringBuffer text = new StringBuffer();
		text.append(c);/* caution: chars will automatically be cast to ints if they are 
						* passed directly to the string buffer 
						*/
		return content.endsWith(text.toString());
	}

	/* (non-Javadoc)
	 * @see com.tallezo.worksheet.document.print.PrintableObject#getBaseline()
	 */
	public double getBaseline(){
		return baseline;
	}
	
	/* (non-Javadoc)
	 * @see com.tallezo.worksheet.document.print.PrintableObject#getHeight()
	 */
	public double getHeight(){
		return approximateStringHeight(font, superscript, subscript);
	}

	/* (non-Javadoc)
	 * @see com.tallezo.worksheet.document.print.PrintableObject#getWidth(java.awt.Graphics2D)
	 */
	public double getWidth(Graphics2D g){
		return approximateStringWidth(g, content, font);
	}

	/* (non-Javadoc)
	 * @see com.tallezo.worksheet.document.print.PrintableObject#print(java.awt.Graphics2D, double, double, double)
	 */
	public void print(Graphics2D g, double x, double y, double width) {
		
		try{
			y = createLayout(g, y);
			int scrDrop1 = 2;
			int scrDrop2 = 1;
			// Background and underline sit 1 unit lower for superscript, 2 otherwise.
			int scrDrop = superscript ? scrDrop2 : scrDrop1;

			/* make sure the string has the correct dimensions for rendering the layout */
			double bwidth  = getWidth(g);
			/* make sure the baseline of the text is correct this is done by aligning the baseline of the line of text to reserved space */
			double dbaseline =  baseline + y;

			if(backColour != null) {
				g.setColor(backColour);
				g.fillRect((int)x, (int)(y + scrDrop), (int)(bwidth), (int)(getHeight()));
			}
			
			g.setColor(foreColour);


			Iterator iter = textLayouts.iterator();
			// ltab is the pen position: each run adds its gap, then its own advance, so tabs give
			// fixed gaps rather than tab stops.
			double ltab = x;
			
			while(iter.hasNext()){
				if(RuntimePlatform.isMac()){
					OffsetLine line = (OffsetLine)iter.next();
					ltab += line.getTabOffset();
					line.getTextLayout().draw(g,(float)(ltab),(float)dbaseline);
					ltab += line.getTextLayout().getBounds().getWidth();
				}
				else {
					/* elsewhere the runs are drawn as glyph vectors */
					OffsetRun run = (OffsetRun)iter.next();
					ltab += run.getTabOffset();
					String seg = content.substring(run.getStart(), run.getFinish());
					GlyphVector layout = makeGlyphVector(g, seg);

					g.drawGlyphVector(layout, (float)(ltab),(float)dbaseline);
					Point2D dim = layout.getGlyphPosition(seg.length());
					ltab += dim.getX();
				}
			}

			
			/* 
			 * if the text was marked as being underlined then addd a line the full
			 * width of the string.
			 */
			if(underlined) {
				int y1 = (int)(dbaseline + scrDrop);
				g.drawLine((int)x, y1, (int)(x + bwidth), y1);
			}
		}catch(NullPointerException npx){
			/* a failed paint is ignored */
		}
		
		
	}

	public void setBaseline(double baseline) {
		this.baseline = baseline;
	}
	
	/**
	 * @return a text layout of the content between start and end in the font and background colour of this text
	 * @see java.awt.font.TextLayout#TextLayout(AttributedCharacterIterator, FontRenderContext)
	 */
	private TextLayout makeTextLayout(Graphics2D g, int start, int end) {
		AttributedString astr = new AttributedString(content.substring(start, end));
	
		// Adding an attribute to empty text throws IllegalArgumentException, which createLayout
		// catches.
		astr.addAttribute(TextAttribute.FONT, font);
		if(backColour != null) {
			astr.addAttribute(TextAttribute.BACKGROUND, backColour);
		}
		TextLayout compgen = new TextLayout(astr.getIterator(), g.getFontRenderContext());
		return compgen;
	}

	/**
	 * @param string the text to lay out
	 * @return a glyph vector of the string in the font of this text
	 */
	private GlyphVector makeGlyphVector(Graphics2D g, String string) {
		FontRenderContext frc = g.getFontRenderContext();
		GlyphVector nv = font.createGlyphVector(frc,string );
		
		return nv;
	}
	
	/**
	 * returns the string stored in this instance
	 */
	public String toString(){
		return content;
	}

	/**
	 * A prebuilt layout for one run and the gap drawn before it.
	 */
	private static class OffsetLine {
		
		private TextLayout textLayout;
		private float tabWidth;
		
		public OffsetLine(TextLayout textLayout, float tabWidth){
			this.textLayout = textLayout;
			this.tabWidth = tabWidth;
		}
		
		public TextLayout getTextLayout() {
			return textLayout;
		}
		
		public float getTabOffset() {
			return tabWidth;
		}
	}

	/**
	 * A run of content from start (inclusive) to finish (exclusive) and the gap drawn before it.
	 */
	private static class OffsetRun {
		
		private int start;
		private int finish;
		private float tabWidth;
		
		public OffsetRun(int start, int end, float tabWidth){
			this.start = start;
			this.finish = end;
			this.tabWidth = tabWidth;
		}
		
		public int getFinish() {
			return finish;
		}
		public int getStart(){
			return start;
		}
		
		public float getTabOffset() {
			return tabWidth;
		}
	}
}
