package com.tallezo.peninput.recognizer.character;

import com.tallezo.peninput.InkStrokes;
import com.tallezo.peninput.RecognitionResult;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Rectangle;

public class Symbol extends RecognitionResult {
	
	public int ascender = 0;
	public int descender = 0;
	public String value = null;
	private InkStrokes inkStrokes = null;

	private static final Font symbolFont = new Font("Courier", Font.PLAIN, 12);

	public Symbol(String value) {
		this.value = value;
	}


	/**
	 * The copy shares the InkStrokes object with s.
	 */
	public Symbol(Symbol s) {
		this.value = s.value;
		this.ascender = s.ascender;
		this.descender = s.descender;
		this.setCenterline(s.getCenterline());
		this.setStrokes(s.getStrokes());
		this.setConfidence(s.getConfidence());
	}

	public RecognitionResult copy() {
		Symbol s = new Symbol(this);
		return s;
	}

	/**
	 * RecognitionResult override.
	 */
	public float containsCharacter(String str, int x1, int x2) {
		// value must not be null. ProbabilityList multiplies this result by the confidence again,
		// so 0.8 becomes 0.64.
		if (value.equals(str)) return getConfidence();
		return 0;
	}
	
	public void setAscender(int height) { 
		ascender = height;
	}
	
	public void setDescender(int height) { 
		descender = height;
	}
	
	public int getAscender() { 
		return ascender;
	}
	
	public int getDescender() { 
		return descender;
	}

	/**
	 * Computed lazily, with 0 meaning unset, so a baseline at y=0 is recomputed on every call.
	 * SymbolTable.setSymbolData runs before ascender and descender are read. Example: ty=100 and
	 * th=30 with both set give 120.
	 */
	public int getBaseline() {
		if (super.getBaseline() == 0) {
			double ty = this.getBounds().getY();
			double th = this.getBounds().getHeight();
			SymbolTable.setSymbolData(this);
			if ((ascender != 0) && (descender == 0))
				// base of symbol, ignore ascender
				this.setBaseline((int) (ty + th));
			else if ((ascender == 0) && (descender != 0))
				// this symbol's base is at the middle of the box	
				this.setBaseline((int) (ty + th/2.0));
			else if ((ascender != 0) && (descender != 0))
				// this symbol's base is 2/3 from the top of the box	
				this.setBaseline((int) (ty + 2*th/3.0));
			else
				// lower edge of box
				this.setBaseline((int) (ty + th));
		}
		return super.getBaseline();
	}	

	public int getCenterline() {
		// Lazily computed in the same way as the baseline. Example: ty=100 and th=30 give 115 with
		// only an ascender and 110 with both.
		if (super.getCenterline() == 0) {
			double ty = this.getBounds().getY();
			double th = this.getBounds().getHeight();
			SymbolTable.setSymbolData(this);
			if ((ascender != 0) && (descender == 0))
				// this symbol's centerline is in the middle of the box	
				this.setCenterline((int) (ty + th/2.0));
			else if ((ascender == 0) && (descender != 0))
				// this symbol's centerline is at the top edge of the box	
				this.setCenterline((int) ty);
			else if ((ascender != 0) && (descender != 0))
				// this symbol's centerline is 1/3 from the top of the box	
				this.setCenterline((int) (ty + th/3.0));
			else
				// top edge of box
				this.setCenterline((int) ty);
		}
		return super.getCenterline();
	}	

	public InkStrokes getStrokes() {
		return inkStrokes;
	}

	public Rectangle getBounds() {
		// Strokes must be set before bounds, baseline or centerline are requested.
		return getStrokes().getBounds();
	}
	
	public String getValue() { return value; }

	public void setStrokes(InkStrokes is) { inkStrokes = is; }

	public Color getColor() { return Color.magenta; }

	public void paint(Graphics g, int pageHeight, int xR, int yR, double zF, byte showText) {
		super.paint(g, pageHeight, xR, yR, zF, showText);
		// Bit 0 of showText turns on the text label.
		if ((showText & 1) != 0) {
			double a = (this.getX()-pageHeight+xR)*zF;
			double b = (this.getY()-pageHeight+yR)*zF;
			g.setColor(this.getColor());
			g.setFont(this.symbolFont);
			g.drawString(this.getValue(), ((int) a)+2, ((int) b)+5);
		}
	}
}
