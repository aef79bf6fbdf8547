/*
 * Holds a plot font as a family, AWT style bits and a point size, either parsed from a FONT
 * structure or built for DEFAULT. It converts that font to an AWT Font and back to a FONT
 * structure. The Java font is built lazily and kept. toDag returns the dag given at construction,
 * or builds one and caches it. DEFAULT_FONT_FAMILY is declared before DEFAULT, so it is already
 * set when DEFAULT is created.
 */
package com.tallezo.plot.util;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.util.MapleFontLoader;
import com.tallezo.util.RuntimeLocale;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.util.StringTools;

import java.awt.Font;
import java.util.Vector;

/**
 * Class for Maple plot font
 */

public class MapleFont implements Cloneable {
	private Dag cachedDag = null;
	private String family = null;
	private int style = Font.PLAIN;

	private String mapleStyle = null;
	private int size = 0;

	private Font jFont = null;

	/**
	 * Japanese locales get the Japanese content font; all others get HELVETICA.
	 */
	public final static String DEFAULT_FONT_FAMILY = RuntimeLocale.isJapanese()?
		StringTools.JAPANESE_CONTENT_FONT_NAME:"HELVETICA";
	
	public final static int DEFAULTSTYLE = Font.PLAIN;
	public final static int DEFAULTSIZE = 10;
	public final static MapleFont DEFAULT = new MapleFont(DEFAULT_FONT_FAMILY,
			DEFAULTSTYLE, DEFAULTSIZE);

	public MapleFont(Dag dag) {
		this.cachedDag = dag;
		parseFont(dag);
	}

	private MapleFont(String family, int style, int size) {
		this(family, style, size, null);
	}

	private MapleFont(String family, int style, int size, Dag cachedDag) {
		this.family = family;
		this.style = style;
		this.size = size;
		this.cachedDag = cachedDag;
	}

	/**
	 * The clone shares family, style, size and cached dag, but not the style text or the built
	 * Java font, which it rebuilds on first use.
	 */
	public Object clone() {
		return new MapleFont(family, style, size, cachedDag);
	}

	public Font getJavaFont() {
		if (jFont == null) {
			jFont = mapFont();
		}
		return jFont;
	}

	private Font mapFont() {
		String jfamily = family;
		// On Irix or DEC platforms the parsed family is replaced by the default family; elsewhere
		// the font loader maps the name.
		if (RuntimePlatform.isIrix() || RuntimePlatform.isDec()) {
			jfamily = DEFAULT_FONT_FAMILY;
		} else {
			jfamily = MapleFontLoader.mapFontFamilyName(family);
		}
		return new Font(jfamily, style, size);
	}

	private void parseFont(Dag dag) {
		if (DagUtil.isFunctionNamed(dag, "FONT")) {
			try {
				Dag arg = dag.getChild(1);
				int index = 0;

				// A DEFAULT first argument copies DEFAULT's fields, including its cached dag in
				// place of the one stored by the constructor.
				if (DagUtil.isNameNamed(arg.getChild(index), "DEFAULT")) {
					set(DEFAULT);
					return;
				}
				family = (arg.getChild(index++)).getData();
				style = DEFAULTSTYLE;
				size = DEFAULTSIZE;

				if (index == arg.getLength())
					return;

				if (DagUtil.isName(arg.getChild(index))) {
					mapleStyle = (arg.getChild(index)).getData();
					// Matching is by substring on the lower-cased name, so BOLDOBLIQUE sets both
					// BOLD and ITALIC.
					if (mapleStyle.toLowerCase().indexOf("bold") != -1) {
						style |= Font.BOLD;
					}
					if (mapleStyle.toLowerCase().indexOf("italic") != -1
							|| mapleStyle.toLowerCase().indexOf("oblique") != -1) {
						style |= Font.ITALIC;
					}
					index++;
				}

				// Any arguments after the size are not read.
				if (index != arg.getLength()) {
					size = DagUtil.parseInt(arg.getChild(index));
					// PlotStructureError is an Error, not an Exception, so this message passes the
					// catch below unchanged. A failure of any other kind is reported as invalid
					// FONT option.
					if (size == 0) {
						throw new PlotStructureError(
								"FONT size has to be a positive integer");
					}
				}
				return;
			} catch (Exception ex) {
				throw new PlotStructureError("invalid FONT option");
			}
		} else {
			throw new PlotStructureError("invalid FONT option");
		}
	}

	private void set(MapleFont v) {
		cachedDag = v.cachedDag;
		family = v.family;
		jFont = v.jFont;
		size = v.size;
		style = v.style;
	}

	public Dag toDag() {
		if (cachedDag != null)
			return cachedDag;

		// Builds FONT(family, [style,] size), with the family reverse-mapped by the font loader
		// and all names upper-cased. For example, size 12 with no style text gives two arguments:
		// the family name and 12.
		Vector expressions = new Vector();
		expressions.add(DagUtil.createNameDag(MapleFontLoader
				.reverseMapFontName(family).toUpperCase()));

		if (mapleStyle != null) {
			expressions.add(DagUtil.createNameDag(mapleStyle.toUpperCase()));
		}
		expressions.add(DagUtil.createIntDag(size));
		cachedDag = DagUtil.createFunctionDag("FONT",
				(Dag[]) expressions.toArray(new Dag[1]));
		return cachedDag;
	}

	public String toString() {
		return family + " " + style + " " + size;
	}
}
