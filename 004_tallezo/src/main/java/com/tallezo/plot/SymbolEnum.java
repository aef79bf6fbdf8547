/*
 * Defines a fixed set of plot symbol kinds as a type-safe enumeration. Each kind is a shared
 * constant, and the private constructor means no other instances can exist, so identity comparison
 * is enough. Two DEFAULT factories pick a kind, and toString returns the stored label.
 */
package com.tallezo.plot;

public class SymbolEnum {
	/**
	 * This is the label that toString returns. For the last seven constants it starts with an
	 * underscore and differs from the field name, for example SOLID_BOX holds "_SOLIDBOX".
	 */
	private String name;

	public static final SymbolEnum BOX = new SymbolEnum("BOX");

	public static final SymbolEnum CIRCLE = new SymbolEnum("CIRCLE");

	public static final SymbolEnum CROSS = new SymbolEnum("CROSS");

	public static final SymbolEnum DIAMOND = new SymbolEnum("DIAMOND");

	public static final SymbolEnum POINT = new SymbolEnum("POINT");

	public static final SymbolEnum DIAGONAL_CROSS = new SymbolEnum(
			"_DIAGONALCROSS");

	public static final SymbolEnum SOLID_BOX = new SymbolEnum("_SOLIDBOX");

	public static final SymbolEnum SOLID_CIRCLE = new SymbolEnum("_SOLIDCIRCLE");

	public static final SymbolEnum SOLID_DIAMOND = new SymbolEnum(
			"_SOLIDDIAMOND");

	public static final SymbolEnum ASTERISK = new SymbolEnum("_ASTERISK");

	public static final SymbolEnum SOLID_SPHERE = new SymbolEnum("_SOLIDSPHERE");

	public static final SymbolEnum SPHERE = new SymbolEnum("_SPHERE");

	/**
	 * Objects of SymbolEnum are not instantiable by the user.
	 * 
	 */
	private SymbolEnum(String name) {
		this.name = name;
	}

	/**
	 * Returns the same constant as DEFAULT(true).
	 */
	public static final SymbolEnum DEFAULT() {
		return SymbolEnum.DIAMOND;
	}

	/**
	 * Returns the default symbol type
	 * 
	 * @param generatesSymbols
	 *            true   = a symbol default (correpsonds to the diamond)
	 *            false = a point
	 */
	public static final SymbolEnum DEFAULT(boolean generatesSymbols) {

		// true gives DIAMOND and false gives POINT, with no other outcome.
		if (generatesSymbols) {
			return SymbolEnum.DIAMOND;
		}

		return SymbolEnum.POINT;
	}

	/**
	 * Returns the label given at construction, not the field name.
	 */
	public String toString() {
		return this.name;
	}
}
