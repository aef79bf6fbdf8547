/*
 * Draws a stretchable bracket down one column of a character grid, using the shape's height to
 * choose either a single glyph or a top, extenders and a bottom.
 */
package com.tallezo.client.prettyprinter;

public class CharBracket extends BracketShape {
	
	protected CharBracket(int kind, char singleChar, char bottomChar, char extendChar, char topChar) {
		super(kind);
    	this.singleChar = singleChar;
    	this.bottomChar = bottomChar;
    	this.extendChar = extendChar;
    	this.topChar = topChar;
	}

	protected char singleChar;
	protected char bottomChar;
    protected char extendChar;
    protected char topChar;

    
    @Override
    public void draw(char[][] out, int xoffset, int yoffset){
    	int height = (int)getHeight();
    	
    	// should not even be here
    	if (yoffset > out.length - 1) {
    		System.out.println("drawBracket: out of bounds! " + singleChar);
    		System.out.println("yoffset: " + yoffset + ", height: " + height + ", out.length: " + out.length);
    	} else {
	 	    if (height < 2) {
	 	    	out[yoffset][xoffset] = singleChar;
	 	    } else {
		 	    out[yoffset][xoffset] = topChar;
		 	    for (int i = 1; i < (height-1); i++){
		 	        out[yoffset + i][xoffset] = extendChar;
		 	    }
		 	    out[yoffset + height - 1][xoffset] = bottomChar;
	 	    }
    	}
    }
    
    
}
