/*
 * Draws one bracket glyph into a character grid. The constructor maps a kind code to a CharBracket
 * or CurlyBracket that holds its glyphs, and draw and setSize forward to that shape. An unknown
 * kind leaves no shape, so the box draws nothing and ignores resizing.
 */
package com.tallezo.client.prettyprinter;

public class BracketDrawer extends MarkedBox {
	private CharBracket bracket = null;
    
	public BracketDrawer(int kind) {
		super(kind);
		switch (kind) {
		case 91:
			bracket = new CharBracket(91, '(', '\\', '|', '/') {};
			break;
		case 92:
			bracket = new CharBracket(92, ')', '/', '|', '\\') {};
			break;
		case 93:
			bracket = new CurlyBracket(93, '{', '\\', '|', '<', '/') {};
			break;
		case 94:
			bracket = new CurlyBracket(94, '}', '/', '|', '>', '\\') {};
			break;
		case 95:
			bracket = new CharBracket(95, '[', '[', '[', '[') {};
			break;
		case 96:
			bracket = new CharBracket(96, ']', ']', ']', ']') {};
			break;
		case 97:
			// Diagonal glyph: the extender goes one column right of the offset, the top one column
			// further right, and the bottom at the offset. Height 3 at offset 0 fills columns 2,
			// 1, 0 from top down.
			bracket = new CharBracket(97, 'S', '/', '|', '/') {
				public void draw(char[][] out, int xoffset, int yoffset){
					int height = (int)getHeight();
					xoffset++;

					if (height < 2) {
						out[yoffset][xoffset] = singleChar;
					} else {
						out[yoffset][xoffset+1] = topChar;
						for (int i = 1; i < (height - 1); i++) {
							out[yoffset + i][xoffset] = extendChar;
						}
						out[yoffset + height - 1][xoffset - 1] = bottomChar;
					}
				}
				
			};
			break;
		// Kind 106 builds the same shape as 103, tagged with kind 103.
		case 106:
		case 103:
			bracket = new CharBracket(103, '|', '|', '|', '|') {};
			break;
		case 104:
			bracket = new CharBracket(104, '|', '|', '|', '|') {};
			break;
		default:
			break;
		}		
	}
	
	/**
	 * The hieroglyph will draw themselves directly in
	 * the output.
	 */
	public void draw(char[][] out, int xoffset, int yoffset){
		if (bracket != null) {
			bracket.draw(out, xoffset, yoffset);
		}
	}
	
	// override set size
	public void setSize(double wi, double hi) {
		if (bracket != null) {
			super.setSize(wi, hi);
			bracket.setSize(wi, hi);
		}
	}
}
