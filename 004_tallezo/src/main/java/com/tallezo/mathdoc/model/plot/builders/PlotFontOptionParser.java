/*
 * Parses a font option into the current attribute set. The first argument is the family, which
 * goes through a lazily built name table; the remaining arguments may be a style (text) or a size
 * (positive integer). Each value applied clears its attribute's inherited flag. Empty family
 * names, non-positive sizes and unknown arguments become context warnings, and a structure too
 * short to index is caught and reported as one warning.
 */
package com.tallezo.mathdoc.model.plot.builders;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.font.WmiFontResolver;
import com.tallezo.mathdoc.model.graphics.GfxAttributeKeys;
import com.tallezo.mathdoc.model.plot.AbstractPlotModel;
import com.tallezo.mathdoc.model.plot.PlotAttributeSet;
import com.tallezo.mathdoc.model.plot.PlotException;

import java.util.HashMap;

public class PlotFontOptionParser implements PlotOptionParser {
	/**
	 * Filled on the first call to mapFontFamilyName rather than at class load.
	 */
	private static HashMap nameMap = null; // maps Maple font family names to Java font family names

	private static final String HELVETICA = "HELVETICA";
	private static final String SYMBOL = "SYMBOL";
	private static final String TIMES = "TIMES";
	
	private static void initializeNameMap() {
		nameMap = new HashMap();
		nameMap.put(HELVETICA, "Helvetica");
		nameMap.put(SYMBOL, "MaplePi");
		// The default serif family is resolved once, on the first lookup.
		nameMap.put(TIMES, WmiFontResolver.getDefaultSerifFontFamily());
	}
	
	/**
	 * Names missing from the table pass through unchanged, so "COURIER" maps to "COURIER".
	 */
	private static String mapFontFamilyName(String mapleName) {
		if (nameMap == null) {
			initializeNameMap();
		}
		String javaName = (String) nameMap.get(mapleName);
		if (javaName == null) {
			javaName = mapleName;
		}
		return javaName;
	}
	
	/**
	 * Writes into the context's current attributes, which during createPlotModel is the inherited
	 * copy pushed for that plot.
	 */
	public void parseOption(Dag option, AbstractPlotModel plot, PlotContext context) throws PlotException, WmiNoWriteAccessException {
		parseFontDag(option, context.getCurrentAttributes(), context);
	}


	/**
	 * font.getChild(1) is the argument sequence. Later arguments override earlier ones of the same
	 * kind, so two sizes such as 10 and 14 leave 14.
	 */
	public static void parseFontDag(Dag font, PlotAttributeSet attrs, PlotContext context) {
		try {
			String fontName = font.getChild(1).getChild(0).getData();
			if (fontName != null && fontName.length() > 0) {
				attrs.setFontfamily( mapFontFamilyName(fontName));
				attrs.setInherited(GfxAttributeKeys.FONTFAMILY_KEY, false);				
			} else {
				context.addWarning("Font family " + fontName + " does not correspond with a valid symbol. Ignoring.");
			}
			
			Dag dag = null;
			// A sequence of length 1 holds only the family, so style and size stay inherited.
			if (font.getChild(1).getLength() > 1) {
				for (int i = 1; i < font.getChild(1).getLength(); i++) {
					// parsing needed to allow typographic terms.
					dag = font.getChild(1).getChild(i);
					if (DagUtil.isText(dag)) {
						attrs.setFontstyle(dag.getData());
						attrs.setInherited(GfxAttributeKeys.FONTSTYLE_KEY, false);				
					} else if (DagUtil.isInt(dag)) {
						// check positivity. If non-positive, warning
						int size = DagUtil.parseInt(dag);
						if (size <= 0) {
							context.addWarning("FONT size must be a positive integer.");
						} else {
							attrs.setFontsize(size);
							attrs.setInherited(GfxAttributeKeys.FONTSIZE_KEY, false);
						}
					} else {
						context.addWarning("Invalid object " + DagBuilder.lPrint(dag) + " in FONT. Ignoring.");
					}
				}
			}
		} catch (ArrayIndexOutOfBoundsException aioobe) { // originated from a structure exception		
			context.addWarning("Invalid DAG option structure detected. Ignoring.");
		}
	}
	
	
	/**
	 * Always false, so this parser is not treated as a global option.
	 */
	public boolean isGlobal() {
		return false;
	}	
}
