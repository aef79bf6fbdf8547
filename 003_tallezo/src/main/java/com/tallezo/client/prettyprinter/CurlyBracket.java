/*
 * Draws a curly brace down a character grid in two columns, the stroke column and the column of
 * the middle point, which are swapped for the closing brace.
 */
package com.tallezo.client.prettyprinter;

public class CurlyBracket extends CharBracket {
	private char centerChar;

	protected CurlyBracket(int kind, char singleChar, char bottomChar, char extendChar, char centerChar, char topChar) {
		super(kind, singleChar, bottomChar, extendChar, topChar);
		this.centerChar = centerChar;
	}

	@Override
	public void draw(char[][] out, int xoffset, int yoffset) {
		int height = (int) getHeight();
		int div = 0; // column offset of the middle character
		int top = 1;
		if (singleChar == '}') {
			div = 1;
			top = 0;
		}

		if (height == 1) {
			out[yoffset][xoffset] = singleChar;
		} else if (height < 4) {
			out[yoffset][xoffset + top] = topChar;
			out[yoffset + 1][xoffset + div] = singleChar;
			out[yoffset + height - 1][xoffset + top] = bottomChar;
		} else {
			out[yoffset][xoffset + top] = topChar;
			for (int i = 1; i < (height - 1); i++) {
				out[yoffset + i][xoffset + top] = extendChar;
			}
			out[yoffset + height / 2][xoffset + div] = centerChar;
			out[yoffset + height/2][xoffset + top] = ' ';
			out[yoffset + height - 1][xoffset + top] = bottomChar;
		}
	}

}
