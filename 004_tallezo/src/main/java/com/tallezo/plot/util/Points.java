/*
 * Holds vertex coordinates in one flat double array with three slots per point, filled either from
 * a numeric rtable or from a list of coordinate lists, and 2d points get 0.0 in the z slot. The
 * rtable path of the constructor hands the filling to the static fillPoints, which uses the same
 * layout. getRange scans that array once and caches the bounding box, and isEmptyPlot, size and
 * toString read the same array. toDag builds a dag from the array only when no dag is already
 * held.
 */
package com.tallezo.plot.util;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.client.dag.RtableDag;
import com.tallezo.client.dag.RtableData;
import com.tallezo.client.dag.RtableDoubleData;

/**
 * a set of 2d or 3d vertex points, stored as a flat array of x, y, z triples
 */


public class Points {

    /**
     * Point i occupies indices 3*i to 3*i+2, which is why size() divides the length by three.
     */
    private double[] points;
    /**
     * Either 2 or 3; decides whether z is read from input and whether getRange, isEmptyPlot and
     * toString look at the z slot.
     */
    private int dimension;
    /**
     * Bounding box built by the first getRange call and reused afterwards.
     */
    private Range range = null;
    /**
     * The dag the points came from, or the one toDag built; toDag makes a new one only while this
     * is null.
     */
    private Dag cachedDag;

    /**
     * construct the points from a POINTS dag
     *
     * @param cachedDag an RtableDag of points or a list of 2- or 3d coordinate lists
     * @param include3d true iff the points are 3d
     * @throws PlotStructureError if the input isn't real 2- or 3d coordinates
     */
    public Points(Dag cachedDag, boolean include3d) {
        this.cachedDag = cachedDag;
        dimension = include3d ? 3 : 2;

        if (cachedDag instanceof RtableDag) {
            // the RtableDag points data is expected to be a double[]
            RtableDag rtableDag = (RtableDag) cachedDag;
            RtableDoubleData rtableData = (RtableDoubleData) rtableDag.getTableData();
            double[] saveData = rtableData.getDoubleData();
            // One triple per input point, for example 10 doubles in a 2d table give 5 points and
            // 15 slots.
            this.points = new double[3 * (saveData.length / this.dimension)];
            // Passing true for equalityArg means fillPoints adds no padding points after the
            // table's rows.
            fillPoints(this.points, 0, (RtableDag) cachedDag, true, include3d);
        } else {
            int length = cachedDag.getLength();
            this.points = new double[3 * length];
            int pointsCount = 0;
            for (int i = 0; i < length; i++) {
                Dag dag = cachedDag.getChild(i);
                // Children that are not lists are skipped rather than rejected, so there can be
                // fewer points than children.
                if (!DagUtil.isList(dag)) {
                    continue;
                }
                if (dag.getLength() != this.dimension) {
                    throw new PlotStructureError("invalid dimensions in POINTS");
                }
                for (int j = 0; j < this.dimension; j++) {
                    this.points[pointsCount++] = DagUtil.parseDouble(dag.getChild(j));
                }
                // 2d points still take three slots, with z set to 0.0, so this path gives the same
                // layout as the rtable path.
                if (this.dimension == 2) {
                    this.points[pointsCount++] = 0.0;
                }
            }
            // resize the array to suit the data we read in
            if (pointsCount < 3 * length) {
                double[] resized = new double[pointsCount];
                System.arraycopy(this.points, 0, resized, 0, pointsCount);
                this.points = resized;
            }
        }
    }

    /**
     * Returns the internal array itself, so writes through it change the stored points but not a
     * range that getRange has already cached.
     */
    public double[] getFlatArray() {
        return this.points;
    }

    /*
     * compute the bounding box and cache it
     */
    public Range getRange() {
        // The box is computed once; later changes to the points are not reflected.
        if (this.range == null) {
            // unused
            double rangeMinX = 0;
            // init endpoints to unset values
            double minX = Double.NaN;
            double minY = Double.NaN;
            double minZ = Double.NaN;
            double maxX = Double.NaN;
            double maxY = Double.NaN;
            double maxZ = Double.NaN;
            for (int i = 0; i < this.points.length / 3; i++) {
                double x = this.points[3 * i + 0];
                double y = this.points[3 * i + 1];
                // Only finite coordinates count, and each axis is judged on its own, so a point
                // with an infinite y still contributes its x. An axis with no finite value keeps
                // NaN at both ends.
                if (!Double.isNaN(x) && !Double.isInfinite(x)) {
                    if (Double.isNaN(minX) || Double.isInfinite(minX) || (x < minX))
                        minX = x;
                }
                if (!Double.isNaN(x) && !Double.isInfinite(x)) {
                    if (Double.isNaN(maxX) || Double.isInfinite(maxX) || (x > maxX))
                        maxX = x;
                }
                if (!Double.isNaN(y) && !Double.isInfinite(y)) {
                    if (Double.isNaN(minY) || Double.isInfinite(minY) || (y < minY))
                        minY = y;
                }
                if (!Double.isNaN(y) && !Double.isInfinite(y)) {
                    if (Double.isNaN(maxY) || Double.isInfinite(maxY) || (y > maxY))
                        maxY = y;
                }
                if (this.dimension == 3) {
                    double z = this.points[3 * i + 2];
                    if (!Double.isNaN(z) && !Double.isInfinite(z)) {
                        if (Double.isNaN(minZ) || Double.isInfinite(minZ) || (z < minZ))
                            minZ = z;
                    }
                    if (!Double.isNaN(z) && !Double.isInfinite(z)) {
                        if (Double.isNaN(maxZ) || Double.isInfinite(maxZ) || (z > maxZ))
                            maxZ = z;
                    }
                }
            }
            // In 2d the z slots are not scanned, and the z extent is pinned to 0.
            if (this.dimension == 2)
                maxZ = minZ = 0;
            this.range = new Range(new Point(minX, minY, minZ), new Point(maxX, maxY, maxZ));
        }
        return this.range;
    }


    public boolean isEmptyPlot() {
        // Returns false at the first point whose used coordinates are all finite, and returns true
        // when there are no points.
        for (int i = 0; i < this.points.length / 3; i++) {
            double x = this.points[3 * i + 0];
            double y = this.points[3 * i + 1];
            if (dimension == 2) {
                if (!(Double.isInfinite(x) || Double.isNaN(x))
                        && !(Double.isInfinite(y) || Double.isNaN(y)))
                    return false;
            } else {
                double z = this.points[3 * i + 2];
                if (!(Double.isInfinite(x) || Double.isNaN(x))
                        && !(Double.isInfinite(y) || Double.isNaN(y))
                        && !(Double.isInfinite(z) || Double.isNaN(z)))
                    return false;
            }
        }
        return true;
    }

    public int size() {
        return this.points.length / 3;
    }

    public Dag toDag(boolean is3d) {
        if (this.cachedDag == null) {

            // A dag passed to the constructor is returned unchanged, and this branch runs only
            // when none is held.
            this.cachedDag = Dag.createDag(30, null, null, false);
            Dag[] vertexes = new Dag[this.points.length / 3];
            // One Point is reused for every vertex, so each vertex dag is made from its current
            // values before the next iteration overwrites them. In 2d setZ is never called.
            Point vertex = new Point(0, 0);
            for (int i = 0; i < (this.points.length / 3); i++) {

                vertex.setX(points[3 * i + 0]);
                vertex.setY(points[3 * i + 1]);
                if (this.dimension == 3)
                    vertex.setZ(points[3 * i + 2]);
                vertexes[i] = vertex.toDag(this.dimension == 3);
            }
            // With no points the new dag is left without children.
            if (vertexes.length > 0)
                this.cachedDag.setChildren(vertexes);
        }
        return this.cachedDag;
    }

    public String toString() {
        return toString("");
    }

    public String toString(String whitespace) {
        String out = "";
        // At most the first 10 points are listed, each on its own line prefixed by the whitespace
        // and the point index.
        for (int i = 0; (i < this.points.length / 3 && i < 10); i++) {
            out += whitespace + i + "  " + this.points[3 * i + 0] + " " + this.points[3 * i + 1];
            if (this.dimension == 3)
                out += " " + this.points[3 * i + 2];
            out += "\n";
        }
        return out;
    }

    /**
     * fill a double[] with point data
     *
     * @param dest        the flat x, y, z array to fill
     * @param offset      the index of the first point to write
     * @param dag         an RtableDag of points or a list of coordinate lists
     * @param equalityArg if false, pad the output to at least three points
     * @param is3d        true iff the points are 3d
     * @return the index to the next empty point in the array
     */
    public static int fillPoints(double[] dest, int offset, Dag dag, boolean equalityArg, boolean is3d) {
        int dimension = is3d ? 3 : 2;
        if (dag instanceof RtableDag) {
            RtableDag rtableDag = (RtableDag) dag;
            RtableData rtableData = rtableDag.getTableData();
            if (rtableData instanceof RtableDoubleData) {
                int[] dims = rtableData.getDimensions();
                if (dims.length == 2 && dims[1] == dimension) {
                    // An order of 1 is read as row-major, and any other value as column-major.
                    boolean isRowMajor = (rtableDag.getOrder() == 1);
                    // The stride is the row length when row-major and the row count when
                    // column-major, for example 3 or N for an Nx3 table.
                    int stride = (isRowMajor ? dims[1] : dims[0]);
                    for (int i = 0; i < dims[0]; i++) {
                        if (isRowMajor) {
                            // In row-major order the coordinates of row i sit together, for
                            // example i=1 in 3d reads 3, 4 and 5.
                            dest[3 * offset] = rtableData.getDoubleAt(dimension * i);
                            dest[3 * offset + 1] = rtableData.getDoubleAt(dimension * i + 1);
                            if (dims[1] == 2) {
                                dest[3 * offset + 2] = 0.0;
                            } else {
                                dest[3 * offset + 2] = rtableData.getDoubleAt(dimension * i + 2);
                            }
                        } else {
                            // In column-major order each coordinate is its own column, for example
                            // with N=4 point 1 reads x at 1, y at 5 and z at 9.
                            dest[3 * offset] = rtableData.getDoubleAt(i);
                            dest[3 * offset + 1] = rtableData.getDoubleAt(stride + i);
                            if (dims[1] == 2) {
                                dest[3 * offset + 2] = 0.0;
                            } else {
                                dest[3 * offset + 2] = rtableData.getDoubleAt(2 * stride + i);
                            }
                        }
                        offset++;
                    }
                } else {
                    // Rejects any table that is not two-dimensional with exactly `dimension`
                    // columns.
                    throw new PlotStructureError("Array must be Nx" + dimension);
                }
            } else {
                throw new PlotStructureError("Array must have datatype = float[8]");
            }
        } else {
            for (int i = 0; i < dag.getLength(); i++) {
                Dag child = dag.getChild(i);

                // Unlike the constructor, every child here must have exactly `dimension` entries,
                // and nothing is skipped.
                if (child.getLength() != dimension)
                    throw new PlotStructureError("vertex requires " + dimension + " components");

                // z is cleared first because the loop below writes only two slots in 2d.
                dest[3 * offset + 2] = 0.0;

                for (int j = 0; j < child.getLength(); j++) {
                    double item = DagUtil.parseDouble(child.getChild(j));
                    dest[3 * offset + j] = item;


                }
                offset++;
            }
        }

        // pad with copies of the last point when the dag has fewer than three entries
        if (!equalityArg) {
            // A dag of length 1 gets two extra copies of its point, so at least three points are
            // written. A dag of length 3 or more gets none.
            for (int i = dag.getLength(); i < 3; i++) {
                dest[3 * offset] = dest[3 * (offset - 1)];
                dest[3 * offset + 1] = dest[3 * (offset - 1) + 1];
                dest[3 * offset + 2] = dest[3 * (offset - 1) + 2];
                offset++;
            }
        }
        // The returned offset counts points, not array slots.
        return offset;
    }
}
