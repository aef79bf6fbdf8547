/*
 * Stores the grid-line settings for one axis, or for all axes when the axis index is 3: tick
 * layout, major line count, style, thickness, colour, subtick flag and visibility. getUpdateNode
 * picks the node the option applies to, either the axes node or the child axis whose direction
 * matches. update copies each differing field from another grid option and reports whether
 * anything changed. toDag turns the settings into a _GRIDLINES call, but only for an axis node at
 * depth above 9. The setters for colour, style, major lines, thickness and subticks clear
 * implicitDefault, while setAxis, setTicks and setVisible leave it alone.
 */
package com.tallezo.plot.model.axis.option;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.plot.AttributeKeyEnum;
import com.tallezo.plot.model.AxesNode;
import com.tallezo.plot.model.PlotDataNode;
import com.tallezo.plot.model.axis.WmiAxisModel;
import com.tallezo.plot.model.option.ColorOption;
import com.tallezo.plot.model.option.LineStyleOption;
import com.tallezo.plot.model.option.PlotOption;
import com.tallezo.plot.model.option.ThicknessOption;
import com.tallezo.plot.util.AxisTick;
import com.tallezo.plot.util.PlotUtil;
import com.tallezo.plot.util.TickSimple;

import java.awt.Color;
import java.util.Iterator;
import java.util.Vector;

/**
 * Grid line option for a single axis or for all axes.
 */
public class AxisGridLinesOption extends PlotOption {

    /* Major ticks */
    private AxisTick ticks = null;

    /* Number of major lines for this axis */
    private int majorLines = 0;

    /* The line style */
    private int lineStyle = 0;

    /* The line thickness */
    private int thickness = 1;

    /* The line color */
    private Color color = null;

    /* Should minor ticks be drawn? */
    private boolean drawSubticks = false;

    /* Which axis */
    private int axis = -1;

    /**
     * When false, toDag writes LINESTYLE(_TICKS) in place of the stored lineStyle.
     */
    protected boolean visible = true;

    /**
     * Indexed by axis number, so 0 to 2 give the single axes and 3 gives "All"; getAxisAsString
     * reads it for toString.
     */
    public final static String[] axisNames = new String[] { "X", "Y", "Z", "All" };



    /**
     * Default form: a fresh TickSimple, marked as implicit default, covering all axes (index 3).
     */
    public AxisGridLinesOption() {
        this(new TickSimple(), true);
    }

    /**
     * Explicit, non-default option for one axis, with a fresh TickSimple.
     */
    public AxisGridLinesOption(int axis) {
        this(new TickSimple(), false, axis);
    }



    //this constructs a AxisGridLines option default to all axes
    public AxisGridLinesOption(AxisTick ticks, boolean isDefault) {
        // Axis index 3 selects all axes, as in getUpdateNode and axisNames.
        this(ticks, isDefault, 3);
    }



    //this constructs a AxisGridLines option for the specified axis
    public AxisGridLinesOption(AxisTick ticks, boolean isDefault, int axis) {
        super(AttributeKeyEnum.AXIS_GRIDLINES_KEY, isDefault);
        this.ticks = ticks;
        this.axis = axis;
    }



    public int getAxis() {
        return this.axis;
    }



    public boolean isSoftUpdate() {
        return false;
    }



    public Object clone() {
        // The copy then gets its own AxisTick from ticks.clone() instead of this option's
        // reference.
        AxisGridLinesOption grid = (AxisGridLinesOption) super.clone();
        clone(grid);
        return grid;
    }



    /**
     * Protected so that subclasses can reuse it. A null target or null ticks leaves the copy's
     * ticks null.
     */
    protected void clone(AxisGridLinesOption grid) {
        if (grid != null) {
            grid.ticks = (ticks == null) ? null : (AxisTick) ticks.clone();
        }
    }



    public PlotDataNode getUpdateNode(PlotDataNode node) {

        PlotDataNode result = null;

        if (node != null) {
            AxesNode axesNode = node.getAxesNode();
            result = axesNode;

            // For a single axis, scans the axes node's children for the first WmiAxisModel whose
            // direction equals the axis index and stops there. Every child must be a WmiAxisModel
            // for the cast to succeed. If none matches, the axes node stays the result. Example:
            // axis 1 with children of directions 0, 1 and 2 returns the second child.
            if (getAxis() != 3) {
                Iterator it = axesNode.getChildren().iterator();
                boolean wmiAxis = false;
                while (wmiAxis == false && it.hasNext()) {
                    WmiAxisModel wmiAxisModel = (WmiAxisModel) it.next();
                    wmiAxis = wmiAxisModel.getDirection() == getAxis();
                    if (wmiAxis) {
                        result = wmiAxisModel;
                    }
                }
            }
        }

        return result;
    }



    public boolean update(PlotOption opt) {

        boolean changesMade = false;

        // The instanceof test also rejects null, so a null or foreign option returns false with
        // nothing changed.
        if (opt != null && opt instanceof AxisGridLinesOption) {

            AxisGridLinesOption otherGrid = (AxisGridLinesOption) opt;

            /*
             * The tick structure is replaced by the other one whenever the two differ.
             */

            if (otherGrid.thickness != this.thickness) {
                changesMade = true;
                this.thickness = otherGrid.thickness;
            }

            if (otherGrid.lineStyle != this.lineStyle) {
                changesMade = true;
                this.lineStyle = otherGrid.lineStyle;
            }

            if (this.majorLines != otherGrid.majorLines) {
                changesMade = true;
                this.majorLines = otherGrid.majorLines;
            }

            // Colours are compared by reference, so two distinct but equal Color objects still
            // count as a change.
            if (otherGrid.color != this.color) {
                changesMade = true;
                this.color = otherGrid.color;
            }

            // The axis index is merged too, so an update can retarget this option to another axis.
            if (this.axis != otherGrid.axis) {
                changesMade = true;
                this.axis = otherGrid.axis;
            }

            if (this.drawSubticks != otherGrid.drawSubticks) {
                changesMade = true;
                this.drawSubticks = otherGrid.drawSubticks;
            }

            if (this.visible != otherGrid.visible) {
                changesMade = true;
                this.visible = otherGrid.visible;
            }

            // this.ticks must be non-null here. The other option's tick object is adopted by
            // reference, not copied.
            if (this.ticks.equals(otherGrid.ticks) == false) {
                changesMade = true;
                this.ticks = otherGrid.ticks;
            }
        }

        return changesMade;
    }



    public Dag toDag(PlotDataNode node, int depth, int seeAll) {

        Dag result = null;

        // Any other node, or a depth of 9 or less, yields null, so the all-axes level writes no
        // _GRIDLINES here.
        if (depth > 9 && node instanceof WmiAxisModel) {

            Vector children = new Vector();

            Dag seq = null;
            // Without ticks a "DEFAULT" string holds the first slot, so the children keep a fixed
            // order.
            if (ticks != null) {
                boolean is3D = false;
                if (node != null) {
                    is3D = node.is3D();
                }
                children.add(ticks.toDag(is3D));
            } else {
                children.add(DagUtil.makeString("DEFAULT"));
            }

            // Children go in a fixed order: ticks, _MAJORLINES(n), thickness, line style, colour
            // if set, then _SUBTICKS. Example: majorLines 4, visible, no colour and drawSubticks
            // false give _GRIDLINES(ticks, _MAJORLINES(4), thickness, style, _SUBTICKS("false")).
            Dag right = DagUtil.fromInt(majorLines);
            children.add(DagUtil.makeCallWithArgs("_MAJORLINES", new Dag[] { right }));
            children.add(new ThicknessOption(thickness, false).toDag(null, depth, seeAll));

            // hidden grid lines refer to the _TICKS line style
            Dag lineStyleDag;
            if (this.visible) {
                lineStyleDag = new LineStyleOption(lineStyle, false).toDag(null, depth, seeAll);
            } else {
                Dag ticksName = DagUtil.makeString("_TICKS");
                lineStyleDag = DagUtil.makeCallWithArgs("LINESTYLE", new Dag[] { ticksName });
            }
            children.add(lineStyleDag);

            if (this.color != null) {
                children.add(new ColorOption(color, false).toDag(null, depth, seeAll));
            }

            // The flag is written as the string "true" or "false", not as a boolean structure.
            Dag value = DagUtil.makeString(String.valueOf(drawSubticks));

            Dag subticks = DagUtil.makeCallWithArgs("_SUBTICKS", new Dag[] { value });
            children.add(subticks);

            // now convert the list of options into sequence statement
            result = DagUtil.makeCallWithArgs("_GRIDLINES", (Dag[]) children.toArray(new Dag[] { null }));
        }
        return result;
    }



    public boolean getVisible() {
        return this.visible;
    }



    /**
     * Unlike the style setters, this leaves implicitDefault untouched.
     */
    public void setVisible(boolean visible) {
        this.visible = visible;
    }



    public void setTicks(AxisTick ticks) {
        this.ticks = ticks;
    }



    public AxisTick getTicks() {
        return ticks;
    }



    /**
     * Clearing implicitDefault marks the option as set by the user rather than left at its
     * default.
     */
    public void setColor(Color color) {
        this.color = color;
        this.implicitDefault = false;
    }



    public Color getColor() {
        return color;
    }



    public void setLineStyle(int value) {
        this.lineStyle = value;
        this.implicitDefault = false;
    }



    public int getLineStyle() {
        return lineStyle;
    }



    public void setMajorLines(int majorLines) {
        this.majorLines = majorLines;
        this.implicitDefault = false;
    }



    public int getMajorLines() {
        return majorLines;
    }



    public void setThickness(int thickness) {
        this.thickness = thickness;
        this.implicitDefault = false;
    }



    public int getThickness() {
        return thickness;
    }



    public void setDrawSubticks(boolean drawSubticks) {
        this.drawSubticks = drawSubticks;
        this.implicitDefault = false;
    }



    /**
     * No range check is made and implicitDefault is untouched, so any int is accepted here.
     */
    public void setAxis(int axis) {
        this.axis = axis;
    }



    public boolean getDrawSubticks() {
        return this.drawSubticks;
    }



    public String toString() {
        StringBuffer sb = new StringBuffer(PlotUtil.id(this));
        sb.append("[");
        sb.append("axis=").append(getAxisAsString(this.axis));
        sb.append(", color=[").append(this.color).append("]");
        sb.append(", drawTicks=").append(this.drawSubticks);
        sb.append(", isVisible=").append(this.visible);
        sb.append(", lineStyle=").append(this.lineStyle);
        sb.append(", majorLines=").append(this.majorLines);
        sb.append(", thickness=").append(this.thickness);
        sb.append(", ticks=");
        // TickSimple ticks are shown by their tick count, and other tick types by identity.
        if (ticks instanceof TickSimple) {
            sb.append(((TickSimple) ticks).getNoTicks());
        } else {
            sb.append(PlotUtil.id(ticks));
        }
        return sb.toString();
    }



    public static String getAxisAsString(int axisId) {
        String axis = "Unknown";

        // Indices outside 0 to 3 give "Unknown", such as -1 or 4.
        if (axisId > -1 && axisId < axisNames.length) {
            axis = axisNames[axisId];
        }

        return axis;
    }
}
