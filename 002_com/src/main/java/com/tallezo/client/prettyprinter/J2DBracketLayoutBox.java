package com.tallezo.client.prettyprinter;

import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;

public class J2DBracketLayoutBox extends BracketLayoutBox {


	private static final char LEFT_PAREN = '(';
	private static final char RIGHT_PAREN = ')';
	private static final char LEFT_BRACKET = '[';
	private static final char RIGHT_BRACKET = ']';
	private static final char LEFT_BRACE = '{';
	private static final char RIGHT_BRACE = '}';
	private static final char ABSOLUTE_BAR = '|';	

	private static final char LOW_LEFT_PAREN = 232;
	private static final char UPPER_LEFT_PAREN = 230;
	private static final char LEFT_PAREN_FILL = 0xe7;
	private static final char LOW_LEFT_BRACKET = 0xeb;
	private static final char UPPER_LEFT_BRACKET = 233;
	private static final char LEFT_BRACKET_FILL = 0xea;

	private static final char LOW_RIGHT_PAREN = 0xf8;
	private static final char UPPER_RIGHT_PAREN = 0xf6;
	private static final char RIGHT_PAREN_FILL = 0xf7;
	private static final char LOW_RIGHT_BRACKET = 0xfb;
	private static final char UPPER_RIGHT_BRACKET = 0xf9;
	private static final char RIGHT_BRACKET_FILL = 0xfa;

	private static final char INTEGRAL_SMALL  = 0xf2;
	private static final char INTEGRAL_TOP    = 0xf3;
	private static final char INTEGRAL_BOTTOM = 0xf5;
	private static final char INTEGRAL_FILL   = 0xf4;

	private static final char LOW_LEFT_BRACE = 0xee;
	private static final char UPPER_LEFT_BRACE = 0xec;
	private static final char LEFT_BRACE_FILL = 0xef;
	private static final char LEFT_BRACE_MIDDLE = 0xed;


	private static final char LOW_RIGHT_BRACE = 0xfe;
	private static final char UPPER_RIGHT_BRACE = 0xfc;
	/**
	 * Both braces use the same fill glyph.
	 */
	private static final char RIGHT_BRACE_FILL = 0xef;
	private static final char RIGHT_BRACE_MIDDLE = 0xfd;

	// A fixed height for integrals, in character_height units
	private static final int FIXED_INTEGRAL_HEIGHT = 5; 

	private static final int MIN_INTEGRAL_HEIGHT = 3;
	private static final int MAX_INTEGRAL_HEIGHT = 15;

	/*
	 *  The padding added around the bracket
	 */
	private static final int BRACKET_PADDING = 5;

	private J2DFormatter formatter;
	private J2DBracket bracket = null;
	private LayoutBox endPoint;

	public J2DBracketLayoutBox(J2DFormatter formatter, int bracketType) {
		super(bracketType);
		this.formatter = formatter;

		// Build a bracket that looks appropriate for the type of bracket this is
		switch(bracketType) {
			case 91:    bracket = new LeftParen(formatter); break;
			case 92:    bracket = new RightParen(formatter); break;
			case 93:    bracket = new LeftBrace(formatter); break;
			case 94:    bracket = new RightBrace(formatter); break;
			case 95:    bracket = new LeftBracket(formatter); break;
			case 96:    bracket = new RightBracket(formatter); break;

			case 97:    bracket = new IntegralBracket(formatter); break;

			// Both type codes build the same left bar.
			case 103:
			case 106:
				bracket = new LeftAbsolute(formatter); break;
			case 104:   bracket = new RightAbsolute(formatter); break;
		}
	}

	public void setPairEndPointBox(LayoutBox endPoint) {
		this.endPoint = endPoint;
	}

	public LayoutBox getPairEndPointBox() {
		return this.endPoint;
	}

	public void drawBracket(J2DFormatter formatter, int x, int y) {
		if (bracket != null) bracket.drawBracket(formatter, x, y);
	}

	public void setSize(double width, double height) {
		if (bracket != null) {
			// Clears the cached sizes first; otherwise computeHeight and computeWidth would not
			// run again for the new height.
			bracket.initialize();
			bracket.setPreferredSize((int)height);
			// Have to set the scale of the width and height of the bracket
			// by the ratio by which the bracket was actually set to be
			width = bracket.getWidth();
			height = bracket.getHeight();
			setBaseline(bracket.getBaseline());
		}

		// Add padding before passing the size on
		super.setSize(width+BRACKET_PADDING,height+BRACKET_PADDING);
	}

	protected static String makeString(int character) {
        return new Character((char)character).toString();
	}
	
	public void initialize() {
		if (bracket != null) {
			bracket.initialize();
			super.setSize(bracket.getWidth(), bracket.getHeight());
		}
	}

	public void invalidateAll() {
		this.initialize();
	}

	/**
	 * Only valid for a bracket type handled by the constructor, since bracket is read without a
	 * null check.
	 */
	public int getChars() {
		return bracket.getnChars();
	}

	///////////////////////////////////////////
	//           Generic Brackets            //
	///////////////////////////////////////////

	/**
	 * Bracket is an abstract class to encapsulate the commonalities between
	 * different bracket types. Once the size is set, the height and width
	 * do not have to be recalculated, as they stay fixed from that point
	 * on. Sizes are cached as members here. The only thing that can change
	 * the size of the brackets is to change the font for the entire document
	 * in which they appear.
	 * As long as the brackets are different in each subclass, we do not have
	 * to make them static, which allows for updating font sizes on the fly.
	 * (e.g. no global brackets for a document can exist)
	 */
	protected abstract static class J2DBracket {

		/*
		 * Must set up the heights of these right away, because they must be
		 * known for the rules which hold the pieces of bracket together
		 */
		protected J2DFormatter bracketFormatter;
		protected int preferredHeight;
		protected double height;
		protected double width;
		protected FontManager.FontMetrics plainMetrics, symbolMetrics;
		protected int nChars;
		protected double singleCharacterHeight;
		protected double descentAdjustment;

		/**
		 * initialize reads the formatter's graphics context, so the formatter field must be
		 * assigned before it is called.
		 */
		protected J2DBracket(J2DFormatter formatter) {
			this.bracketFormatter = formatter;

			// The formatter must be set before a bracket is created
			initialize();
		}

		protected abstract char getSingle();
		protected abstract char getTop();
		protected abstract char getFill();
		protected abstract char getBottom();
		protected char getMiddle() { return this.getFill(); }
		/**
		 * The vertical centre is the alignment line; integrals override this to sit lower.
		 */
		public double getBaseline() { return height*0.5; }

		protected Font getPlainFont() {
			return bracketFormatter.getFont(4);
		}

		protected Font getSymbolFont() {
			return bracketFormatter.getFont(3);
		}

		/*
		 * If the font size has changed, and new bracket pieces
		 * must be made to scale, call this method to reset all the
		 * cached heights/widths. Scale will be reevaluated the first
		 * time the height/width are needed again
		 */
		public void initialize() {
			AffineTransform transform = bracketFormatter.getGraphicsContext().getFontRenderContext().getTransform();
			Font plain = getPlainFont();
			Font symbolic = getSymbolFont();

			// Reinitialize all the sizes and metrics to unknown.
			// If a specific size is required, then setPreferredSize
			// must be called
			width = -1.0;
			height = -1.0;
			plainMetrics = FontManager.getFontMetrics(transform, plain);
			symbolMetrics = FontManager.getFontMetrics(transform, symbolic);
		}

		public void setPreferredSize(int height) {
			this.preferredHeight = height;
			computeHeight();
			computeWidth();
		}

		/*
		 * The list has elements for the width, ascent and descent - this array
		 * should have length three.
		 */
		private void getDimension(char character, Font font, double[] dimension) {
			// Fonts are compared by reference, so symbol metrics are used only when the same Font
			// object comes back from getSymbolFont.
			FontManager.FontMetrics metrics = (font == this.getSymbolFont()) ? symbolMetrics : plainMetrics;
			dimension[0] = metrics.getAdvance(character);
			dimension[1] = metrics.getAscent(character);
			dimension[2] = metrics.getDescent(character);
		}

		public int getnChars() { return nChars; }

		public double getHeight() {
			// A negative height means not yet computed. Before setPreferredSize is called,
			// preferredHeight is 0, so the lazy computation gives the single-glyph size.
			if (this.height < 0)
				computeHeight();
			return height;
		}

		public double getWidth() {
			if (this.width < 0)
				computeWidth();
			return width;
		}

		protected char getReferenceChar() { return getFill(); }

		/*
		 *  The fill character is used to figure out how high the closing
		 *  part of the bracket is
		 */
		public double computeHeight() {
			double[] dimension = new double[3];

			if (getFixedHeightInChars() > 0) {
				getDimension(getReferenceChar(), getSymbolFont(), dimension);
				// padding
				singleCharacterHeight = height = dimension[1]-2;
				nChars = getFixedHeightInChars();
				height *= nChars;
			} else {
				getDimension(getSingle(), getPlainFont(), dimension);
				singleCharacterHeight = height = dimension[1];

				// Check whether the height of the text is less that the height
				// we want for the bracket
				if (1.5*height < preferredHeight) {
					getDimension(getReferenceChar(), getSymbolFont(), dimension);
					singleCharacterHeight = height = dimension[1]-2;

					// Rounds to the nearer whole piece count. With a piece height of 10: preferred
					// 57 gives 5 (off by 7) or 6 (off by 3), so 6 pieces and height 60; preferred
					// 53 keeps 5 pieces, height 53 and descentAdjustment 1.5.
					nChars = (int)(preferredHeight/height);

					double diff = Math.abs(preferredHeight-nChars*height);
					double diffPlus = Math.abs(preferredHeight-(nChars+1)*height);
					if (diffPlus<diff) {
						nChars++;
						height *= nChars;
					} else {
						height = preferredHeight;
						descentAdjustment = 0.5*diff;
					}
				} else {
					nChars = 1;
					descentAdjustment = dimension[2];
					// Absolute value bars are centred vertically
					if (this.isAbsoluteValue())
						descentAdjustment = (preferredHeight-dimension[1])/2;
				}
			}
			return height;
		}

		/*
		 * Bracket does not change width to shorten, so it takes the max width
		 * from the ones needed - can end up with sloppy widths
		 */
		public double computeWidth() {
			double[] dimension = new double[3];
			getDimension(getSingle(), getPlainFont(), dimension);
			width = dimension[0];

			getDimension(getBottom(), getSymbolFont(), dimension);
			if (width < dimension[0])
				width = dimension[0];

			return width;
		}

		public int getFixedHeightInChars() {
			return -1;
		}

		public void drawBracket(J2DFormatter formatter, int x, int y) {
			Graphics2D g = formatter.getGraphicsContext();
			Font font = formatter.getGraphicsContext().getFont();

			int topOffset = 2;
			// Shift the left absolute bar right by its width
			if (isAbsoluteValue()) {
				// Left absolute bar
				if (this instanceof LeftAbsolute)
					x += getWidth();
				// Right absolute bar
				else x += 0;
			}

			if (nChars != 1) {
				g.setFont(this.getSymbolFont());
			// Draw the top part of the bracket
				int yAdjust = (int)(y+((int)singleCharacterHeight+topOffset+descentAdjustment));

				String topChar = String.valueOf(this.getTop());

				g.drawString(topChar, x, yAdjust);

				// Move down by y_step_size

				yAdjust += (int)singleCharacterHeight;

				String character = String.valueOf(this.getFill());

				// Draws nChars-2 fill pieces between top and bottom; with 2 pieces only the top
				// and bottom appear.
				for (int i = 1; i < nChars-1; i++) {
					g.drawString(character, x, yAdjust);
					yAdjust += (int)singleCharacterHeight;
				}

				// Draw the bottom part of the bracket
				g.drawString(String.valueOf(this.getBottom()), x, yAdjust);
			} else {
				// A single character, shifted so that its descent sits
				// below the baseline
				if (isAbsoluteValue())
					g.setFont(this.getSymbolFont());
				else
					g.setFont(this.getPlainFont());
				// The single glyph's baseline is raised by the descent so its tail stays inside
				// the box.
				int plainPadding = (int)(singleCharacterHeight - descentAdjustment);
				String character = String.valueOf(this.getSingle());
				g.drawString(character, x,  (y+plainPadding));
			}
			// Restores the caller's font, since the shared graphics context was switched to a
			// bracket font.
			g.setFont(font);
		}

		public boolean isAbsoluteValue() {
			return (this instanceof LeftAbsolute) || (this instanceof RightAbsolute);
		}
	}

	protected abstract static class J2DBrace extends J2DBracket {
		protected J2DBrace(J2DFormatter formatter) {
			super(formatter);
		}

		public double computeHeight() {
			super.computeHeight();

			// Make sure there are always an odd number of characters
			// in the "handed" brackets
			if ((nChars & 1) == 0) {
				nChars++;
				height = singleCharacterHeight*nChars;
			}
			return height;
		}

        public void drawBracket(J2DFormatter formatter, int x, int y) {
            Graphics2D g = formatter.getGraphicsContext();
            Font font = formatter.getGraphicsContext().getFont();

			// Big brace
			if (nChars != 1) {
				g.setFont(this.getSymbolFont());
				// Fill pieces above the middle glyph; nChars is odd, so both sides get the same
				// count. For 5 pieces: top, 1 fill, middle, 1 fill, bottom.
				int fillAboveMiddle = (nChars-3)/2;

				// Draw the top part first
				int yAdjust = y+(int)(singleCharacterHeight);
				String topChar = String.valueOf(this.getTop());
				g.drawString(topChar, x, yAdjust);

				yAdjust += (int)singleCharacterHeight;

                String fillChar = String.valueOf(this.getFill());

				for (int i=0; i<fillAboveMiddle; i++) {
					g.drawString(fillChar, x, yAdjust);
					yAdjust += (int)singleCharacterHeight;
				}

				// Fill in the middle
				char middle = this.getMiddle();
				g.drawString(String.valueOf(middle), x, yAdjust);

				yAdjust += (int)singleCharacterHeight;

				// Starts past the top and middle pieces so the fill count below matches
				// fillAboveMiddle.
				for (int i=fillAboveMiddle + 2; i<nChars-1; i++) {
					g.drawString(fillChar, x, yAdjust);
					yAdjust += (int)singleCharacterHeight;
				}

				// Draw the bottom
				g.drawString(String.valueOf(this.getBottom()), x, yAdjust);
			} else
				super.drawBracket(formatter, x, y);

            g.setFont(font);
        }
	}

	protected static class LeftParen extends J2DBracket {
		protected LeftParen(J2DFormatter formatter) {
			super(formatter);
		}
		protected char getSingle()  { return LEFT_PAREN; }
		protected char getBottom()  { return LOW_LEFT_PAREN; }
		protected char getFill()    { return LEFT_PAREN_FILL; }
		protected char getTop()     { return UPPER_LEFT_PAREN; }
	}

	protected static class RightParen extends J2DBracket {
		protected RightParen(J2DFormatter formatter) {
			super(formatter);
		}
		protected char getSingle()  { return RIGHT_PAREN; }
		protected char getBottom()  { return LOW_RIGHT_PAREN; }
		protected char getFill()    { return RIGHT_PAREN_FILL; }
		protected char getTop()     { return UPPER_RIGHT_PAREN; }
	}

	protected static class LeftBracket extends J2DBracket {
		protected LeftBracket(J2DFormatter formatter) {
			super(formatter);
		}
		protected char getSingle()  { return LEFT_BRACKET; }
		protected char getBottom()  { return LOW_LEFT_BRACKET; }
		protected char getFill()    { return LEFT_BRACKET_FILL; }
		protected char getTop()     { return UPPER_LEFT_BRACKET; }
	}

	protected static class RightBracket extends J2DBracket {
		protected RightBracket(J2DFormatter formatter) {
			super(formatter);
		}
		protected char getSingle()  { return RIGHT_BRACKET; }
		protected char getBottom()  { return LOW_RIGHT_BRACKET; }
		protected char getFill()    { return RIGHT_BRACKET_FILL; }
		protected char getTop()     { return UPPER_RIGHT_BRACKET; }
	}

	protected static class LeftAbsolute extends J2DBracket {
		protected LeftAbsolute(J2DFormatter formatter) {
			super(formatter);
		}
		protected char getSingle()  { return ABSOLUTE_BAR; }
		/**
		 * An absolute bar has no end pieces, so a tall bar is a straight stack of the fill glyph.
		 */
		protected char getBottom()  { return LEFT_BRACKET_FILL; }
		protected char getFill()    { return LEFT_BRACKET_FILL; }
		protected char getTop()     { return LEFT_BRACKET_FILL; }
	}

	protected static class RightAbsolute extends J2DBracket {
		protected RightAbsolute(J2DFormatter formatter) {
			super(formatter);
		}
		protected char getSingle()  { return ABSOLUTE_BAR; }
		protected char getBottom()  { return RIGHT_BRACKET_FILL; }
		protected char getFill()    { return RIGHT_BRACKET_FILL; }
		protected char getTop()     { return RIGHT_BRACKET_FILL; }
	}

	protected static class LeftBrace extends J2DBrace {
		protected LeftBrace(J2DFormatter formatter) {
			super(formatter);
		}
		protected char getSingle()  { return LEFT_BRACE; }
		protected char getBottom()  { return LOW_LEFT_BRACE; }
		protected char getFill()    { return LEFT_BRACE_FILL; }
		protected char getMiddle()  { return LEFT_BRACE_MIDDLE; }
		protected char getTop()     { return UPPER_LEFT_BRACE; }
	}

	protected static class RightBrace extends J2DBrace {
		protected RightBrace(J2DFormatter formatter) {
			super(formatter);
		}
		protected char getSingle()  { return RIGHT_BRACE; }
		protected char getBottom()  { return LOW_RIGHT_BRACE; }
		protected char getFill()    { return RIGHT_BRACE_FILL; }
		protected char getMiddle()  { return RIGHT_BRACE_MIDDLE; }
		protected char getTop()     { return UPPER_RIGHT_BRACE; }
	}

	static protected class IntegralBracket extends J2DBracket {
		protected IntegralBracket(J2DFormatter formatter) {
			super(formatter);
		}
		public double computeHeight() {
			super.computeHeight();

			// Adds two so an integral is always at least top, fill and bottom. Base 1 gives 3;
			// base 4 gives 6 then 7; base 20 gives 23, clamped to 15. Since nChars is never 1
			// here, the stacked drawing path is always taken.
			nChars += 2;

			// Make sure there is always an odd number of characters
			if ((nChars & 1) == 0)
				nChars++;

			// Keep the height within the allowed range
			if (nChars < MIN_INTEGRAL_HEIGHT)
				nChars = MIN_INTEGRAL_HEIGHT;
			else if (nChars > MAX_INTEGRAL_HEIGHT)
				nChars = MAX_INTEGRAL_HEIGHT;

			height = singleCharacterHeight*nChars;
			return height;
		}

		/**
		 * Integrals are measured by their bottom piece rather than the fill piece.
		 */
		protected char getReferenceChar() { return getBottom(); }

		public double getBaseline() { return 0.6*height; }

		protected char getSingle()  { return INTEGRAL_SMALL; }
		protected char getBottom()  { return INTEGRAL_BOTTOM; }
		protected char getFill()    { return INTEGRAL_FILL; }
		protected char getTop()     { return INTEGRAL_TOP; }
	}
}
