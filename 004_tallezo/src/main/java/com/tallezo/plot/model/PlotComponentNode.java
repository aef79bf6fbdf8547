/*
 * Holds one plot component. addPlot turns the CURVES, GRID, ISOSURFACE, MESH, POINTS, POLYGONS and
 * TEXT functions of an expression sequence into child nodes. Outside deserialization it also gives
 * a 2D component a palette color and widens the axes range, ticks and canvas view to take in the
 * new data. toDag turns the children back into dags with this node's options appended to each, and
 * toPlotDag wraps that result in the root's plot function.
 */
package com.tallezo.plot.model;

import com.tallezo.client.dag.BranchDag;
import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.plot.AttributeKeyEnum;
import com.tallezo.plot.ColorMapEnum;
import com.tallezo.plot.model.option.AxesRangeOption;
import com.tallezo.plot.model.option.AxesTicksOption;
import com.tallezo.plot.model.option.CanvasRangeOption;
import com.tallezo.plot.model.option.ColorMapOption;
import com.tallezo.plot.model.option.ColorOption;
import com.tallezo.plot.model.option.DeletedOption;
import com.tallezo.plot.util.PlotAPIError;
import com.tallezo.plot.util.PlotStructureError;
import com.tallezo.plot.util.Range;

import java.util.ListIterator;
import java.util.Vector;

public class PlotComponentNode extends CompositeNode {

    /**
     * Shared by all instances: each constructor call reads it and then increments it, so the first
     * component gets ID 1, the second ID 2, and so on.
     */
    private static int newSerialNumber = 1;

    private final int serialNumber;

    private String equation = null; // can be a maple expression or null


    public PlotComponentNode(Dag dag, PlotDataNode parent) {
        this.setParent(parent);
        this.serialNumber = newSerialNumber++;
    }

    public int getID() {
        return this.serialNumber;
    }

    public PlotComponentNode getPlotComponentNode() {
        return this;
    }

    public void addPlot(Dag dag, int dim, String equation) {
        this.addPlot(dag, dim, equation, false);
    }

    public void addPlot(Dag dag, int dim, String equation,
                        boolean deserialization) {
        int i;

        // This is stored before the checks below, so it keeps the new value even when one of them
        // throws.
        this.equation = equation;

        if (!DagUtil.isExpSeq(dag)) {
            throw new PlotStructureError("invalid plot structure");
        }

        // Only a 2D/3D clash is rejected; a dim other than 2 or 3 passes both checks.
        if (this.is2D() && dim == 3) {
            throw new PlotAPIError("cannot add a 3D plot to a 2D plot");
        }

        if (this.is3D() && dim == 2) {
            throw new PlotAPIError("cannot add a 2D plot to a 3D plot");
        }


        // Find the data by looking at the function children of the root
        // expression sequence.
        for (i = 0; i < dag.getLength(); i++) {
            // Children whose function name matches none of these are skipped. Each constructor
            // gets this node as parent and false as its third argument, and the new object is not
            // kept here; PointsNode, for one, adds itself to its parent.
            if (DagUtil.isFunctionNamed(dag.getChild(i), "CURVES")) {
                new MultiCurveNode(dag.getChild(i), this, false);
            } else if (DagUtil.isFunctionNamed(dag.getChild(i), "GRID")) {
                new GridNode(dag.getChild(i), this, false);
            } else if (DagUtil.isFunctionNamed(dag.getChild(i), "ISOSURFACE")) {
                new IsosurfaceNode(dag.getChild(i), this, false);
            } else if (DagUtil.isFunctionNamed(dag.getChild(i), "MESH")) {
                new MeshNode(dag.getChild(i), this, false);
            } else if (DagUtil.isFunctionNamed(dag.getChild(i), "POINTS")) {
                new PointsNode(dag.getChild(i), this, false);
            } else if (DagUtil.isFunctionNamed(dag.getChild(i), "POLYGONS")) {
                new MultiPolygonNode(dag.getChild(i), this, false);
            } else if (DagUtil.isFunctionNamed(dag.getChild(i), "TEXT")) {
                new TextNode(dag.getChild(i), this, false);
            }
        }

        if (!deserialization) {
            // Each 2D component takes the next color from the root's palette, which removes that
            // color from it; once the palette is used up the color is black.
            if (this.is2D()) {
                this.setAttribute(AttributeKeyEnum.COLOR,
                        new ColorOption(this.getRootNode().getNextColor()));
                // ISSUE: hard coded default
                this.setAttribute(AttributeKeyEnum.COLOR_MAP, new
                        ColorMapOption(ColorMapEnum.SOLID));
            }

            // The axes range should either be set or updated to include the
            // new plot's range
            boolean changed = false;
            AxesNode axes = this.getAxesNode();
            AxesRangeOption aro = (AxesRangeOption)
                    axes.getAttribute(AttributeKeyEnum.AXES_RANGE);
            Range range = aro.getRange();
            // A partial axes range is first filled in from the parent's whole data range; the flag
            // passed is true for 3D plots.
            if (range != null && range.isPartial(!this.is2D())) {
                aro.updateRange(this.getParent().getDataRange(), !this.is2D());
                changed = true;
            }

            if (!aro.containsRange(this.getDataRange())) {
                aro.getRange().union(this.getDataRange());
                changed = true;
            }
            if (changed) {
                // recompute the axes ticks
                AxesTicksOption ato = (AxesTicksOption)
                        axes.getAttribute(AttributeKeyEnum.AXES_TICKS);
                // Ticks are recomputed before observers are notified, so they see ticks that match
                // the new range.
                ato.computeTicks(aro.getRange());

                axes.setChanged();
                axes.notifyObservers(aro);

                // The canvas view gets a clone, so it does not share the Range object held by the
                // axes option.
                this.getRootNode().setAttribute(AttributeKeyEnum.CANVAS_VIEW,
                        new CanvasRangeOption((Range) aro.getRange().clone()));
            }

            // This drops the DATA_RANGE attributes held on the frame and root nodes, so that a
            // range stored before this plot's data was added is not kept.
            this.getFrameNode().removeAttribute(AttributeKeyEnum.DATA_RANGE);
            this.getRootNode().removeAttribute(AttributeKeyEnum.DATA_RANGE);
        }
    }

    /**
     * @return the equation.
     */
    public String getEquation() {
        return equation;
    }

    /**
     * Create the dag corresponding to this PlotComponentNode. If the
     * PlotComponent has been deleted, null is returned and the caller
     * should ignore the Dag and not add it as a child of its parent.
     * The options of this node are appended to the arguments of each
     * child's dag.
     *
     * @return the resulting Dag
     */
    public Dag toDag(int format, int idempotent, int freshenRanges) {
        // Don't create dag if PlotComponent is deleted.
        DeletedOption deleted = (DeletedOption) this.getAttribute(
                AttributeKeyEnum.DELETED);
        if (deleted != null && deleted.get()) {
            return null;
        }

        Dag dag = Dag.createDag(29, null, null, false);
        Dag childDag;
        Vector children = new Vector();
        // Built once, so the same option Dag objects are appended to every child.
        Vector options = this.optionsToDag(format, idempotent);
        Dag newChildChildren[];
        Dag optionsArray[];
        Dag combinedChildren[];
        ListIterator li = null;
        PlotDataNode child = null;

        li = getChildren().listIterator();

        while (li.hasNext()) {
            child = (PlotDataNode) li.next();
            childDag = child.toDag(format, idempotent, freshenRanges);
            if (childDag != null) {
                // This guard is needed because toArray(new Dag[1]) on an empty Vector returns the
                // one-slot array holding a null.
                if (!options.isEmpty()) {
                    // Child 1 of a child dag is its argument list, and the options go after its
                    // existing arguments: arguments [data, COLOR] with options [THICKNESS] give
                    // [data, COLOR, THICKNESS].
                    newChildChildren = ((BranchDag) (Object) childDag.getChild(1)).getChildrenAsArray();
                    optionsArray = (Dag[]) options.toArray(new Dag[1]);
                    combinedChildren = new Dag[newChildChildren.length +
                            optionsArray.length];
                    System.arraycopy(newChildChildren, 0, combinedChildren, 0,
                            newChildChildren.length);
                    System.arraycopy(optionsArray, 0, combinedChildren,
                            newChildChildren.length,
                            optionsArray.length);
                    childDag.getChild(1).setChildren(combinedChildren);
                }

                children.add(childDag);
            }
        }

        // The same guard applies here: when every child dag was null, setChildren is not called
        // and the dag stays childless.
        if (!children.isEmpty()) {
            dag.setChildren((Dag[]) children.toArray(new Dag[1]));
        }
        return dag;
    }

    /**
     * Wraps the children of this component's dag in a function dag named
     * after the root node's plot function.
     */
    public Dag toPlotDag(int format, int freshenRanges) {
        Dag dag = this.toDag(format, freshenRanges, -1);
        if (dag == null) {
            return null;
        }
        return DagUtil.createFunctionDag(
                this.getRootNode().toDagFunctionName(),
                dag.getChildrenAsArray());
    }

    protected String toDagFunctionName() {
        return null;
    }

    public String toString(String indent) {
        String s = "";

        s += "PLOT COMPONENT NODE:";
        int length = s.length();
        // With an empty indent the bound is 80 - 20 - 0 - 11 = 49, so 48 asterisks follow the
        // 20-character title.
        for (int i = 1; i < 80 - length - indent.length() - 11; i++) {
            s += "*";
        }

        s += "\n" + indent + "-id: " + this.getID() +
                " next id:" + newSerialNumber;
        s += "\n" + indent + "-equation: " + this.equation;
        s += "\n" + this.optionsToString(indent);

        s += "\n" + this.childrenToString(indent);

        return s;
    }
}
