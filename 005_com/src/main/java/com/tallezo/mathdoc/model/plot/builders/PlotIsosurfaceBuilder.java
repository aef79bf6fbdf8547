/*
 * Builds an isosurface for 3D plots from a sampled scalar field. parseData reads a grid of
 * 4-tuples (x, y, z, value) from either an rtable or nested lists and cuts every grid cell into
 * six tetrahedra. For each tetrahedron, do_tetrahedron emits a triangle or quadrilateral wherever
 * the value changes sign across its edges, which places the surface at the zero level of the
 * field. The resulting Poly3D polygons are flattened into per-polygon x, y and z coordinate arrays
 * and stored on the plot model, together with the bounding box of all samples. getNewModel creates
 * the Plot3DPolygonsModel for these components and rejects any context whose dimension isn't 3.
 */
package com.tallezo.mathdoc.model.plot.builders;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.client.dag.RtableDag;
import com.tallezo.client.dag.RtableData;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.plot.AbstractPlotComponentModel;
import com.tallezo.mathdoc.model.plot.Plot3DPolygonsModel;
import com.tallezo.mathdoc.model.plot.PlotException;
import com.tallezo.mathdoc.model.plot.PlotModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PlotIsosurfaceBuilder extends PlotMultiComponentBuilder{
    /**
     * Returns null when no context is given, so the dimension check runs only when a context
     * exists; a 2D context raises PlotException instead of producing a model.
     */
    protected AbstractPlotComponentModel getNewModel(WmiMathDocumentModel model, PlotContext context) throws PlotException{
        Plot3DPolygonsModel polys = null;
        
        if(context != null){
            if(context.getDimension() == 3){
                polys = new Plot3DPolygonsModel(model);
            }else{
                throw new PlotException("ISOSURFACE cannot be used in 2D plots.");
            }
        }
        
        return polys;
    }

    /**
     * Writes the surface polygons into the plot model and returns the six extents. When several
     * arguments are rtables or lists of lists, each one overwrites data, so the last such argument
     * is the one plotted; arguments of other kinds are skipped here.
     */
    protected double[] parseData(List<Dag> args, PlotModel m, PlotContext context) throws PlotException {
        AbstractPlotComponentModel plot = (AbstractPlotComponentModel)m;
        double[][][][] data = null;
        double[] extents = new double[6];
        Arrays.fill(extents, Double.NaN);
        
        //Identify the format we're using and get the data into the correct format:
        
        //all of the supported forms of data involve a 3D array of 4-tuples:
        for(int i = 0; i<args.size(); i++){
            Dag arg = args.get(i);
            if(isRTable(arg)){
                data = getIsosurfaceDataFromRtable((RtableDag)arg);
            }else if(isListList(arg)){
                data = getIsosurfaceDataFromList(arg);
            }
        }
        
        // Sizes come from the first row and first column, so every row is taken to be at least
        // this long; an axis with exactly one sample gives a loop bound of 0, so no cells and no
        // polygons are produced.
        int xSize = data.length;
        int ySize = data[0].length;
        int zSize = data[0][0].length;
        
        //this utility class exists to allow us to easily get 3 coords and f(x,y,z)
        class Getter{
            double[][][][] data;
            Getter(double[][][][] data){this.data = data;}
            double get(int x, int y, int z, double[] pos){
                if(pos != null){
                    for(int i = 0; i<3; i++){
                        pos[i] = data[x][y][z][i];
                    }
                }
                return data[x][y][z][3]; //the final index stores the value
            }
        }
        Getter dataGetter = new Getter(data);
        Poly3D poly;
        List<Poly3D> tris = new ArrayList<Poly3D>();
        // Eight corner buffers are overwritten for every cell. Reuse works because do_tetrahedron
        // only reads them to compute new vertex coordinates, which Poly3D stores as plain doubles.
        double[][] cubePos = new double[8][];
        for(int i = 0; i<8; i++){
            cubePos[i] = new double[] { 0.0, 0.0, 0.0 };
        }
        double cubeVal[] = new double[8];
        // Corners are numbered 0=(x,y,z), 1=(x+1,y,z), 2=(x,y+1,z), 3=(x,y,z+1), 4=(x+1,y+1,z),
        // 5=(x+1,y,z+1), 6=(x,y+1,z+1), 7=(x+1,y+1,z+1) in grid indices. Positions are read from
        // the data, so the grid need not be evenly spaced. The loop order only affects the order
        // of polygons in the output.
        for(int z = 0; z<(zSize-1); z++){
            for(int x = 0; x<(xSize-1); x++){
                for(int y = 0; y<(ySize-1); y++){
                    cubeVal[0] = dataGetter.get(x, y, z, cubePos[0]);
                    cubeVal[1] = dataGetter.get(x + 1, y, z, cubePos[1]);
                    cubeVal[2] = dataGetter.get(x, y + 1, z, cubePos[2]);
                    cubeVal[3] = dataGetter.get(x, y, z + 1, cubePos[3]);
                    cubeVal[4] = dataGetter.get(x + 1, y + 1, z, cubePos[4]);
                    cubeVal[5] = dataGetter.get(x + 1, y, z + 1, cubePos[5]);
                    cubeVal[6] = dataGetter.get(x, y + 1, z + 1, cubePos[6]);
                    cubeVal[7] = dataGetter.get(x + 1, y + 1, z + 1, cubePos[7]);
                    
                    // The cube is split into six tetrahedra of equal volume: corners 0 and 7 each
                    // cut off one, and the other four all share the edge from corner 2 to corner
                    // 5.
                    do_tetrahedron(cubePos[0], cubePos[1], cubePos[2], cubePos[3], cubeVal[0], cubeVal[1], cubeVal[2], cubeVal[3], tris);
                    do_tetrahedron(cubePos[1], cubePos[2], cubePos[3], cubePos[5], cubeVal[1], cubeVal[2], cubeVal[3], cubeVal[5], tris);
                    do_tetrahedron(cubePos[2], cubePos[3], cubePos[5], cubePos[6], cubeVal[2], cubeVal[3], cubeVal[5], cubeVal[6], tris);
                    do_tetrahedron(cubePos[1], cubePos[2], cubePos[4], cubePos[5], cubeVal[1], cubeVal[2], cubeVal[4], cubeVal[5], tris);
                    do_tetrahedron(cubePos[2], cubePos[4], cubePos[5], cubePos[6], cubeVal[2], cubeVal[4], cubeVal[5], cubeVal[6], tris);
                    do_tetrahedron(cubePos[4], cubePos[5], cubePos[6], cubePos[7], cubeVal[4], cubeVal[5], cubeVal[6], cubeVal[7], tris);
                    
                }
            }
        }
        
        //it's now time to put the output into an array
        final int nPolys = tris.size();
        // Each entry is {xs, ys, zs} for one polygon. Passing null to the getters yields arrays of
        // exactly that polygon's vertex count, which is 3 for a triangle or 4 for a quadrilateral.
        double[][][] backing = new double[nPolys][3][];
        for(int i = 0; i<nPolys; i++){
            poly = tris.get(i);
            backing[i][0] = poly.getXCoords(null);
            backing[i][1] = poly.getYCoords(null);
            backing[i][2] = poly.getZCoords(null);
        }
        plot.setData(backing);
        
        //Determine the extents:
        for(int i = 0; i<data.length; i++){
            for(int j = 0; j<data[i].length; j++){
                for(int k = 0; k<data[i][j].length; k++){
                    if(Double.isNaN(extents[0]) || extents[0]>data[i][j][k][0]) extents[0] = data[i][j][k][0];
                    if(Double.isNaN(extents[1]) || extents[1]<data[i][j][k][0]) extents[1] = data[i][j][k][0];
                    if(Double.isNaN(extents[2]) || extents[2]>data[i][j][k][1]) extents[2] = data[i][j][k][1];
                    if(Double.isNaN(extents[3]) || extents[3]<data[i][j][k][1]) extents[3] = data[i][j][k][1];
                    if(Double.isNaN(extents[4]) || extents[4]>data[i][j][k][2]) extents[4] = data[i][j][k][2];
                    if(Double.isNaN(extents[5]) || extents[5]<data[i][j][k][2]) extents[5] = data[i][j][k][2];
                }
            }
        }
        // The same array is stored on the model and returned to the caller.
        plot.setExtents(extents);
        
        return extents;
    }
    
    /**
     * Requires a 4-dimensional rtable whose last dimension is 4, and copies it into a nested array
     * by computing each element's flat offset.
     */
    private double[][][][] getIsosurfaceDataFromRtable(RtableDag arg) throws PlotException{
        
        RtableData rtableData = arg.getTableData();
        int[] dims = rtableData.getDimensions();
        
        if(dims.length != 4){
            throw new PlotException("Expected a 4D array as part of ISOSURFACE");
        }
        double[][][][] data = new double[dims[0]][dims[1]][dims[2]][dims[3]];
        // When getOrder() returns 1, the offset treats the last subscript as the fastest-varying
        // one; otherwise the first subscript varies fastest.
        boolean reverse = arg.getOrder() == 1;
        if(dims[3] != 4){
            throw new PlotException("Last index of the ISOSURFACE array should be size 4.");
        }
        double value = 0.0;
        for(int i = 0; i<dims[0]; i++){
            for(int j = 0; j<dims[1]; j++){
                for(int k = 0; k<dims[2]; k++){
                    for(int l = 0; l<dims[3]; l++){
                        // For dims {2,3,4,4} and element (1,2,3,0), the first formula gives
                        // 1*48+2*16+3*4+0 = 92 and the second gives 0*24+3*6+2*2+1 = 23.
                        if(reverse){
                            value = rtableData.getDoubleAt((i*dims[1]*dims[2]*dims[3]) + (j*dims[2]*dims[3]) + (k*dims[3]) + l);
                        }else{
                            value = rtableData.getDoubleAt((l*dims[0]*dims[1]*dims[2]) + (k*dims[0]*dims[1]) + (j*dims[0]) + i);
                        }
                        data[i][j][k][l] = value;
                    }
                }
            }
        }
        return data;
    }
    
    /**
     * Reads lists nested four levels deep, taking each size from the first element at that level,
     * so longer sublists are cut to those sizes. Any IndexOutOfBoundsException raised while
     * walking the nesting is rethrown as PlotException.
     */
    private double[][][][] getIsosurfaceDataFromList(Dag arg) throws PlotException{
        double[][][][] data = null;
        
        try{
            Dag list = arg;
            Dag l0 = list.getChild(0);
            Dag l1 = l0.getChild(0);
            Dag temp = l1.getChild(0);
            
            int size0 = list.getLength();
            int size1 = l0.getLength();
            int size2 = l1.getLength();
            int size3 = temp.getLength();
            // Only the first tuple's length is checked here; every tuple is then read as 4
            // entries.
            if(size3 != 4){
                throw new PlotException("Last index of the ISOSURFACE array should be size 4.");
            }
            data = new double[size0][size1][size2][size3];
            temp = null;
            
            Dag i0, i1, i2, i3;
            list = arg;
            for(int i = 0; i<size0; i++){
                i0 = list.getChild(i);
                for(int j = 0; j<size1; j++){
                    i1 = i0.getChild(j);
                    for(int k = 0; k<size2; k++){
                        i2 = i1.getChild(k);
                        for(int l = 0; l<size3; l++){
                            i3 = i2.getChild(l);
                            // Undefined and infinite entries become NaN instead of failing,
                            // whereas complex or non-numeric entries abort the whole parse with
                            // PlotException.
                            if(DagUtil.isNumeric(i3)){
                                if(DagUtil.isComplex(i3)){
                                    throw new PlotException("Complex DAG found in ISOSURFACE list.");
                                }else{
                                    data[i][j][k][l] = DagUtil.parseDouble(i3);
                                }
                            }else if(DagUtil.isUndefined(i3) || DagUtil.isInfinity(i3)){
                                data[i][j][k][l] = Double.NaN;
                            }else{
                                throw new PlotException("Non-numeric DAG found in ISOSURFACE list.");
                            }
                        }
                    }
                }
            }
            
            return data;
        }catch(IndexOutOfBoundsException indexe){
            throw new PlotException("Improperly structured list in ISOSURFACE:" + indexe.toString());
        }
    }

    /**
     * Poly3D throws past 8 vertices, which this builder never reaches, since do_tetrahedron adds
     * at most 4 vertices per polygon.
     */
    private void new_vertex(Poly3D p, double x, double y, double z){
        p.addPoint(x,y,z);
    }
    
    private void new_polygon(List<Poly3D> polys, Poly3D p){
        polys.add(p);
    }
    
    /**
     * Splits the four corners into those with value > 0.0 and the rest. For each edge whose two
     * ends fall on different sides, it adds the point where linear interpolation of the value
     * reaches zero: (aValue*b - bValue*a)/(aValue - bValue). For a=(0,0,0) with value 1 and
     * b=(1,0,0) with value -3, this gives x = (1*1 + 3*0)/4 = 0.25. A single corner on its own
     * side yields a triangle, a two-two split yields a quadrilateral, and all four on one side
     * yield nothing.
     */
    private void do_tetrahedron(double[] a, double[] b, double[] c, double[] d, double aValue, double bValue, double cValue, double dValue, List<Poly3D> tris){
        Poly3D p = new Poly3D();
        // Zero counts as non-positive. Because one end of each crossing edge is > 0.0 and the
        // other is not, the denominator is a nonzero difference of the two values.
        if(aValue>0.0){
            if(bValue<=0.0){
                new_vertex(p, (aValue*b[0] - bValue*a[0])/(aValue - bValue), (aValue*b[1] - bValue*a[1])/(aValue - bValue), (aValue*b[2] - bValue*a[2])/(aValue - bValue));
                if(cValue<=0.0){
                    new_vertex(p, (aValue*c[0] - cValue*a[0])/(aValue - cValue), (aValue*c[1] - cValue*a[1])/(aValue - cValue), (aValue*c[2] - cValue*a[2])/(aValue - cValue));
                    if(dValue<=0.0){
                        new_vertex(p, (aValue*d[0] - dValue*a[0])/(aValue - dValue), (aValue*d[1] - dValue*a[1])/(aValue - dValue), (aValue*d[2] - dValue*a[2])/(aValue - dValue));
                        new_polygon(tris, p);
                    }else{
                        // With a and d on one side, the crossings are listed as ab, ac, cd, bd;
                        // each consecutive pair lies on a shared tetrahedron face, so the vertices
                        // run in order around the quadrilateral.
                        new_vertex(p, (dValue*c[0] - cValue*d[0])/(dValue - cValue), (dValue*c[1] - cValue*d[1])/(dValue - cValue), (dValue*c[2] - cValue*d[2])/(dValue - cValue));
                        new_vertex(p, (dValue*b[0] - bValue*d[0])/(dValue - bValue), (dValue*b[1] - bValue*d[1])/(dValue - bValue), (dValue*b[2] - bValue*d[2])/(dValue - bValue));
                        new_polygon(tris, p);
                    }
                }else{
                    new_vertex(p, (cValue*b[0] - bValue*c[0])/(cValue - bValue), (cValue*b[1] - bValue*c[1])/(cValue - bValue), (cValue*b[2] - bValue*c[2])/(cValue - bValue));
                    if(dValue<=0.0){
                        new_vertex(p, (cValue*d[0] - dValue*c[0])/(cValue - dValue), (cValue*d[1] - dValue*c[1])/(cValue - dValue), (cValue*d[2] - dValue*c[2])/(cValue - dValue));
                        new_vertex(p, (aValue*d[0] - dValue*a[0])/(aValue - dValue), (aValue*d[1] - dValue*a[1])/(aValue - dValue), (aValue*d[2] - dValue*a[2])/(aValue - dValue));
                        new_polygon(tris, p);
                    }else{
                        new_vertex(p, (bValue*d[0] - dValue*b[0])/(bValue - dValue), (bValue*d[1] - dValue*b[1])/(bValue - dValue), (bValue*d[2] - dValue*b[2])/(bValue - dValue));
                        new_polygon(tris, p);
                    }
                }
            }else{
                if(cValue<=0.0){
                    new_vertex(p, (cValue*a[0] - aValue*c[0])/(cValue - aValue), (cValue*a[1] - aValue*c[1])/(cValue - aValue), (cValue*a[2] - aValue*c[2])/(cValue - aValue));
                    new_vertex(p, (cValue*b[0] - bValue*c[0])/(cValue - bValue), (cValue*b[1] - bValue*c[1])/(cValue - bValue), (cValue*b[2] - bValue*c[2])/(cValue - bValue));
                    if(dValue<=0.0){
                        new_vertex(p, (bValue*d[0] - dValue*b[0])/(bValue - dValue), (bValue*d[1] - dValue*b[1])/(bValue - dValue), (bValue*d[2] - dValue*b[2])/(bValue - dValue));
                        new_vertex(p, (aValue*d[0] - dValue*a[0])/(aValue - dValue), (aValue*d[1] - dValue*a[1])/(aValue - dValue), (aValue*d[2] - dValue*a[2])/(aValue - dValue));
                        new_polygon(tris, p);
                    }else{
                        new_vertex(p, (cValue*d[0] - dValue*c[0])/(cValue - dValue), (cValue*d[1] - dValue*c[1])/(cValue - dValue), (cValue*d[2] - dValue*c[2])/(cValue - dValue));
                        new_polygon(tris, p);
                    }
                }else{
                    if(dValue<=0.0){
                        new_vertex(p, (dValue*a[0] - aValue*d[0])/(dValue - aValue), (dValue*a[1] - aValue*d[1])/(dValue - aValue), (dValue*a[2] - aValue*d[2])/(dValue - aValue));
                        new_vertex(p, (dValue*b[0] - bValue*d[0])/(dValue - bValue), (dValue*b[1] - bValue*d[1])/(dValue - bValue), (dValue*b[2] - bValue*d[2])/(dValue - bValue));
                        new_vertex(p, (dValue*c[0] - cValue*d[0])/(dValue - cValue), (dValue*c[1] - cValue*d[1])/(dValue - cValue), (dValue*c[2] - cValue*d[2])/(dValue - cValue));
                        new_polygon(tris, p);
                    }
                }
            }
        }else{
            // Mirrors the branch above with the sides swapped: each sign pattern produces the same
            // crossing edges in the same order, so either sign convention gives identical
            // polygons.
            if(bValue>0.0){
                new_vertex(p, (aValue*b[0] - bValue*a[0])/(aValue - bValue), (aValue*b[1] - bValue*a[1])/(aValue - bValue), (aValue*b[2] - bValue*a[2])/(aValue - bValue));
                if(cValue>0.0){
                    new_vertex(p, (aValue*c[0] - cValue*a[0])/(aValue - cValue), (aValue*c[1] - cValue*a[1])/(aValue - cValue), (aValue*c[2] - cValue*a[2])/(aValue - cValue));
                    if(dValue>0.0){
                        new_vertex(p, (aValue*d[0] - dValue*a[0])/(aValue - dValue), (aValue*d[1] - dValue*a[1])/(aValue - dValue), (aValue*d[2] - dValue*a[2])/(aValue - dValue));
                        new_polygon(tris, p);
                    }else{
                        new_vertex(p, (cValue*d[0] - dValue*c[0])/(cValue - dValue), (cValue*d[1] - dValue*c[1])/(cValue - dValue), (cValue*d[2] - dValue*c[2])/(cValue - dValue));
                        new_vertex(p, (bValue*d[0] - dValue*b[0])/(bValue - dValue), (bValue*d[1] - dValue*b[1])/(bValue - dValue), (bValue*d[2] - dValue*b[2])/(bValue - dValue));
                        new_polygon(tris, p);
                    }
                }else{
                    new_vertex(p, (bValue*c[0] - cValue*b[0])/(bValue - cValue), (bValue*c[1] - cValue*b[1])/(bValue - cValue), (bValue*c[2] - cValue*b[2])/(bValue - cValue));
                    if(dValue>0.0){
                        new_vertex(p, (cValue*d[0] - dValue*c[0])/(cValue - dValue), (cValue*d[1] - dValue*c[1])/(cValue - dValue), (cValue*d[2] - dValue*c[2])/(cValue - dValue));
                        new_vertex(p, (aValue*d[0] - dValue*a[0])/(aValue - dValue), (aValue*d[1] - dValue*a[1])/(aValue - dValue), (aValue*d[2] - dValue*a[2])/(aValue - dValue));
                        new_polygon(tris, p);
                    }else{
                        new_vertex(p, (bValue*d[0] - dValue*b[0])/(bValue - dValue), (bValue*d[1] - dValue*b[1])/(bValue - dValue), (bValue*d[2] - dValue*b[2])/(bValue - dValue));
                        new_polygon(tris, p);
                    }
                }
            }else{
                if(cValue>0.0){
                    new_vertex(p, (aValue*c[0] - cValue*a[0])/(aValue - cValue), (aValue*c[1] - cValue*a[1])/(aValue - cValue), (aValue*c[2] - cValue*a[2])/(aValue - cValue));
                    new_vertex(p, (bValue*c[0] - cValue*b[0])/(bValue - cValue), (bValue*c[1] - cValue*b[1])/(bValue - cValue), (bValue*c[2] - cValue*b[2])/(bValue - cValue));
                    if(dValue>0.0){
                        new_vertex(p, (bValue*d[0] - dValue*b[0])/(bValue - dValue), (bValue*d[1] - dValue*b[1])/(bValue - dValue), (bValue*d[2] - dValue*b[2])/(bValue - dValue));
                        new_vertex(p, (aValue*d[0] - dValue*a[0])/(aValue - dValue), (aValue*d[1] - dValue*a[1])/(aValue - dValue), (aValue*d[2] - dValue*a[2])/(aValue - dValue));
                        new_polygon(tris, p);
                    }else{
                        new_vertex(p, (cValue*d[0] - dValue*c[0])/(cValue - dValue), (cValue*d[1] - dValue*c[1])/(cValue - dValue), (cValue*d[2] - dValue*c[2])/(cValue - dValue));
                        new_polygon(tris, p);
                    }
                }else{
                    if(dValue>0.0){
                        new_vertex(p, (dValue*a[0] - aValue*d[0])/(dValue - aValue), (dValue*a[1] - aValue*d[1])/(dValue - aValue), (dValue*a[2] - aValue*d[2])/(dValue - aValue));
                        new_vertex(p, (dValue*b[0] - bValue*d[0])/(dValue - bValue), (dValue*b[1] - bValue*d[1])/(dValue - bValue), (dValue*b[2] - bValue*d[2])/(dValue - bValue));
                        new_vertex(p, (dValue*c[0] - cValue*d[0])/(dValue - cValue), (dValue*c[1] - cValue*d[1])/(dValue - cValue), (dValue*c[2] - cValue*d[2])/(dValue - cValue));
                        new_polygon(tris, p);
                    }
                }
            }
        }
    }
    
    /**
     * Fixed-capacity polygon of up to 8 vertices held in parallel coordinate arrays; nPoints
     * counts the filled slots, and addPoint throws IndexOutOfBoundsException once all 8 are used.
     */
    public static class Poly3D{
        private static final int MAX_POINTS = 8;
        double[] xcoords = new double[MAX_POINTS];
        double[] ycoords = new double[MAX_POINTS];
        double[] zcoords = new double[MAX_POINTS];
        int nPoints = 0;

        public Poly3D(){}

        public void addPoint(double x, double y, double z){
            if(nPoints >= MAX_POINTS){
                throw new IndexOutOfBoundsException("Attempted to exceed number of vertices in a Poly3D");
            }
            xcoords[nPoints] = x;
            ycoords[nPoints] = y;
            zcoords[nPoints] = z;
            nPoints++;
        }

        /**
         * Fills and returns vertex, allocating a new 3-element array when the given one is null or
         * shorter than 3; indices outside 0 to nPoints-1 throw.
         */
        public double[] getVertex(int index, double[] vertex){
            if(vertex == null || vertex.length<3){
                vertex = new double[3];
            }
            if(index<0 || index>=nPoints){
                throw new IndexOutOfBoundsException("Index " + Integer.toString(index) + " is not in the range 0 to " + Integer.toString(xcoords.length));
            }
            vertex[0] = xcoords[index];
            vertex[1] = ycoords[index];
            vertex[2] = zcoords[index];

            return vertex;
        }

        public int getNVertices(){
            return nPoints;
        }

        /**
         * Returns tmp when it already holds at least nPoints entries, so the result may be longer
         * than the polygon and only the first getNVertices() entries are meaningful. Passing null
         * always yields an exact-size copy. The Y and Z getters follow the same rule.
         */
        public double[] getXCoords(double[] tmp){
            if(tmp == null || tmp.length<nPoints){
                tmp = new double[nPoints];
            }
            System.arraycopy(xcoords, 0, tmp, 0, nPoints);
            return tmp;
        }

        public double[] getYCoords(double[] tmp){
            if(tmp == null || tmp.length<nPoints){
                tmp = new double[nPoints];
            }
            System.arraycopy(ycoords, 0, tmp, 0, nPoints);
            return tmp;
        }

        public double[] getZCoords(double[] tmp){
            if(tmp == null || tmp.length<nPoints){
                tmp = new double[nPoints];
            }
            System.arraycopy(zcoords, 0, tmp, 0, nPoints);
            return tmp;
        }

        /**
         * Checks only the filled slots, so unused capacity past nPoints never counts.
         */
        public boolean hasNaN(){
            for(int i = 0; i<nPoints; i++){
                if(Double.isNaN(xcoords[i]) || Double.isNaN(ycoords[i]) || Double.isNaN(zcoords[i])){
                    return true;
                }
            }
            return false;
        }

    }
        
}
