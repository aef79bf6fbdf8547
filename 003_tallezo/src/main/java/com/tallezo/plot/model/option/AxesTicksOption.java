/*
 * Holds a tick description for each of the x, y and z axes plus one font, and writes them as an
 * AXESTICKS function Dag for the axes node. computeTicks refreshes any TickSimple axis from a
 * Range; other AxisTick kinds are left as given. toDag asks each AxisTick for its own Dag, passing
 * the plot's 3D flag, and drops z on 2D plots. update never changes this option.
 */
package com.tallezo.plot.model.option;

import com.avs.openviz2.fw.AxisEnum;
import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.plot.AttributeKeyEnum;
import com.tallezo.plot.model.PlotDataNode;
import com.tallezo.plot.util.AxisTick;
import com.tallezo.plot.util.MapleFont;
import com.tallezo.plot.util.Range;
import com.tallezo.plot.util.TickSimple;

import java.awt.Font;
import java.util.Vector;

public class AxesTicksOption extends PlotGlobalOption {

	private MapleFont font;
	private AxisTick xTick;
	private AxisTick yTick;
	private AxisTick zTick;
	
	/**
	 * The no-argument and boolean constructors start every axis with a fresh TickSimple and no
	 * font.
	 */
	public AxesTicksOption() {
		this(new TickSimple(), new TickSimple(), new TickSimple(), null, 
				false);
	}

	public AxesTicksOption(boolean bool) {
		this(new TickSimple(), new TickSimple(), new TickSimple(), null, 
				bool);
	}

	public AxesTicksOption(AxisTick xTk, AxisTick yTk, AxisTick zTk, 
			MapleFont f) {
		this(xTk, yTk, zTk, f, false);
	}

	public AxesTicksOption(AxisTick xTk, AxisTick yTk, AxisTick zTk, MapleFont f, 
			boolean bool) {
		super(AttributeKeyEnum.AXES_TICKS, bool);
		xTick = xTk;
		yTick = yTk;
		zTick = zTk;
		font = f;
	}
	
	@Override
	public Object clone() {
		// Each tick is cloned, and so is the font when present. The three tick fields must be
		// non-null here, or clone throws NullPointerException.
		return new AxesTicksOption((AxisTick) xTick.clone(), (AxisTick) yTick.clone(), 
				(AxisTick) zTick.clone(), font == null ? null : (MapleFont)font.clone(), isImplicitDefault());
	}

	public void computeTicks(Range range) {
		// Only TickSimple ticks are recalculated, each from its own axis's min and max in range;
		// any other AxisTick kind keeps its values.
		if (xTick instanceof TickSimple) {
			((TickSimple)xTick).computeTicks(
					range.getMin(AxisEnum.X), range.getMax(AxisEnum.X));
		}
		if (yTick instanceof TickSimple) {
			((TickSimple)yTick).computeTicks(
					range.getMin(AxisEnum.Y), range.getMax(AxisEnum.Y));
		}
		if (zTick instanceof TickSimple) {
			((TickSimple)zTick).computeTicks(
					range.getMin(AxisEnum.Z), range.getMax(AxisEnum.Z));
		}
	}

    public Font getFont() {
        if (font == null) {
            return null;
        }
		return font.getJavaFont();
	}

	public PlotDataNode getUpdateNode(PlotDataNode root) {
		return root.getAxesNode();
	}

	public AxisTick getXTick() {
		return xTick;
	}

	public AxisTick getYTick() {
		return yTick;
	}

	public AxisTick getZTick() {
		return zTick;
	}

	public Dag toDag(PlotDataNode root, int width, int height) {
		if (isImplicitDefault()) {
			return null;
		}
		Vector dagVec = new Vector();
		dagVec.add(xTick.toDag(root.is3D()));
		dagVec.add(yTick.toDag(root.is3D()));
		if (root.is3D()) {
			dagVec.add(zTick.toDag(root.is3D()));
		}
		// Unlike the labels option, a font argument is always written, with FONT(DEFAULT) standing
		// in when none is set. A 2D result is therefore AXESTICKS(x, y, font).
		if (font != null) {
			dagVec.add(font.toDag());	
		} else {
			dagVec.add(DagUtil.createFunctionDag("FONT", new Dag[] {DagUtil.createNameDag("DEFAULT")}));
		}
		return DagUtil.createFunctionDag("AXESTICKS", (Dag[])dagVec.toArray(new Dag[1]));
	}
	
	public String toString(String indt) {
		return "AXES TICKS: "
				+ " x: " + xTick
				+ " y: " + yTick
				+ " z: " + zTick
				+ " font: " + font;
	}

	public boolean update(PlotOption other) {
		return false;
	}

	/**
	 * this version of getAxisTick takes axis as an int and will return 
	 * the correct AxisTick for that axis.
	 * 
	 * @param axis the int value for the axis to get the AxisTick for
	 * @return the AxisTick for the given axis
	 */
	public AxisTick getAxisTick(int axis) {
		AxisTick tick = null;
		// 0 gives x and 1 gives y. Every other value, including negative ones and 3, falls through
		// to z.
		if (axis == 0) {
			tick = getXTick();
		} else if (axis == 1) {
			tick = getYTick();
		} else {
			tick = getZTick();
		}
		return tick;
	}
}
