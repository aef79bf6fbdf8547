/*
 * Holds the axis titles, one shared font and a direction for each axis, and turns them into an
 * AXESLABELS function Dag for the axes node. Every constructor funnels into the eight-argument
 * one, which also packs labels and directions into three-slot arrays indexed 0 for x, 1 for y and
 * 2 for z, so getLabel and getDirection can look them up by axis number. toDag reads root.is3D(),
 * so a 2D plot emits no z entries, and update never changes this option.
 */
package com.tallezo.plot.model.option;

import com.avs.openviz2.fw.AxisEnum;
import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.plot.AttributeKeyEnum;
import com.tallezo.plot.AxesLabelsDirEnum;
import com.tallezo.plot.model.PlotDataNode;
import com.tallezo.plot.util.MapleFont;
import com.tallezo.plot.view.axis.AxisUtil;

import java.awt.Font;
import java.util.Vector;

public class AxesLabelsOption extends PlotGlobalOption {

    private String xLabel, yLabel, zLabel;
    private MapleFont font; // The font used for all labels.
    private AxesLabelsDirEnum xDirection, yDirection, zDirection;
	private String[] labels;
	/**
	 * Built once in the constructor from the same values as the x, y and z fields. No method
	 * reassigns those fields, so the arrays stay in step with the getters.
	 */
	private AxesLabelsDirEnum[] directions;

	public AxesLabelsOption() {
		this(false);
	}
	
	public AxesLabelsOption(boolean bool) {
		this("", "", "", null, AxesLabelsDirEnum.DEFAULT(), 
				AxesLabelsDirEnum.DEFAULT(), AxesLabelsDirEnum.DEFAULT(), bool);
	}
	
	public AxesLabelsOption(String xValue, String yValue, String zValue, MapleFont f, 
			AxesLabelsDirEnum xDir, AxesLabelsDirEnum yDir, AxesLabelsDirEnum zDir) {
		this(xValue, yValue, zValue, f, xDir, yDir, zDir, false);
	}

	public AxesLabelsOption(String xValue, String yValue, String zValue, 
			MapleFont f, AxesLabelsDirEnum xDir, AxesLabelsDirEnum yDir, 
			AxesLabelsDirEnum zDir, boolean bool) {
		super(AttributeKeyEnum.AXES_LABELS, bool);
		xLabel = xValue;
		yLabel = yValue;
		zLabel = zValue;
		font = f;
		xDirection = xDir;
		yDirection = yDir;
		zDirection = zDir;
		
		labels = new String[] {xLabel, yLabel, zLabel};
		directions = new AxesLabelsDirEnum[] {xDirection, yDirection, zDirection};
	}

	@Override
	public Object clone() {
		// The font is cloned when present. Labels and directions are passed through as they are,
		// and isImplicitDefault() is carried into the copy.
		return new AxesLabelsOption(xLabel, yLabel, zLabel, font == null ? null : (MapleFont)font.clone(), 
				xDirection, yDirection, zDirection, isImplicitDefault());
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

	public AxesLabelsDirEnum getXDirection() {
		return xDirection;
	}

	public String getXLabel() {
		return xLabel;
	}

	public AxesLabelsDirEnum getYDirection() {
		return yDirection;
	}

	public String getYLabel() {
		return yLabel;
	}

	public AxesLabelsDirEnum getZDirection() {
		return zDirection;
	}

	public String getZLabel() {
		return zLabel;
	}

	public Dag toDag(PlotDataNode root, int width, int height) {
		// An implicit default option writes nothing, so callers must handle a null Dag.
		if (isImplicitDefault()) {
			return null;
		}
		Vector dagVec = new Vector();
		dagVec.add(DagUtil.createStringDag(xLabel));
		dagVec.add(DagUtil.createStringDag(yLabel));
		if (root.is3D()) {
			dagVec.add(DagUtil.createStringDag(zLabel));
		}
		// Font and direction arguments are appended only when something differs from the defaults.
		// Directions are compared by reference with AxesLabelsDirEnum.DEFAULT(), and z counts only
		// on a 3D plot. For example, a 2D plot with no font and a non-default x direction yields
		// AXESLABELS(x, y, FONT(DEFAULT), xDir, yDir).
		if (font == null && xDirection == AxesLabelsDirEnum.DEFAULT() && yDirection == AxesLabelsDirEnum.DEFAULT() &&
                (!root.is3D() || zDirection == AxesLabelsDirEnum.DEFAULT())) {
			// Don't need to do anything.
		} else {
			if (font != null) {
				dagVec.add(font.toDag());
			} else {
				// Without an explicit font, a FONT(DEFAULT) entry fills the font slot so the
				// direction arguments still follow it in the same place.
				dagVec.add(DagUtil.createFunctionDag("FONT", new Dag[] {DagUtil.createNameDag("DEFAULT")}));
			}
			dagVec.add(DagUtil.createNameDag(xDirection.toString()));
			dagVec.add(DagUtil.createNameDag(yDirection.toString()));
			if (root.is3D()) {
				dagVec.add(DagUtil.createNameDag(zDirection.toString()));
			}
		}
		return DagUtil.createFunctionDag("AXESLABELS", (Dag[])dagVec.toArray(new Dag[1]));
	}
	
	public String toString(String indt) {
		return "AXES LABELS  x: " 
			+ xLabel + " " + xDirection
			+ " y: " + yLabel + " " + yDirection
			+ " z: " + zLabel + " " + zDirection
			+ " Font: " + font;
	}

	public boolean update(PlotOption other) {
		// Always reports no change and leaves this option as it is.
		return false;
	}

	public String getLabel(AxisEnum axis) {
		return getLabel(AxisUtil.getAxisAsInt(axis));
	}

	public String getLabel(int axis) {
		// axis must be 0, 1 or 2; any other index throws ArrayIndexOutOfBoundsException.
		return labels[axis];
	}

	public AxesLabelsDirEnum getDirection(AxisEnum axis) {
		return getDirection(AxisUtil.getAxisAsInt(axis));
	}

	public AxesLabelsDirEnum getDirection(int axis) {
		return directions[axis];
	}
}
