/*
 * Maps a symbol choice and a 2D or 3D flag to the output field of a glyph built once when the
 * class loads.
 */
package com.tallezo.plot.view.symbol;

import com.avs.openviz2.fw.base.IFieldSource;
import com.avs.openviz2.geometry.CrossGlyph;
import com.tallezo.plot.SymbolEnum;

public class SymbolFactory {

	private static Box2D box2d;
	private static Box3D box3d;
	private static Circle2D circle2d;
	private static Circle3D circle3d;
	private static Diamond2D diamond2d;
	private static Diamond3D diamond3d;
	private static CrossGlyph cross;

	static {
		box2d = new Box2D();
		box3d = new Box3D();
		circle2d = new Circle2D();
		circle3d = new Circle3D();
		diamond2d = new Diamond2D();
		diamond3d = new Diamond3D();
		cross = new CrossGlyph();
	}

	/**
	 * CROSS ignores is3D, while POINT, any unlisted value and a null se all return null, so
	 * callers must handle a null source; for example, DIAMOND with is3D false yields the 2D
	 * diamond's field.
	 */
	public static IFieldSource getSymbol(SymbolEnum se, boolean is3D) {
		if (se == SymbolEnum.CROSS) {
			return cross.getOutputField();
		} else if (se == SymbolEnum.POINT) {
			return null;
		} else if (se == SymbolEnum.BOX) {
			return is3D ? box3d.getOutputField() : box2d.getOutputField();
		} else if (se == SymbolEnum.CIRCLE) {
			return is3D ? circle3d.getOutputField() : circle2d.getOutputField();
		} else if (se == SymbolEnum.DIAMOND) {
			return is3D ? diamond3d.getOutputField() : diamond2d.getOutputField();
		} else {
			return null;
		}
	}
}
