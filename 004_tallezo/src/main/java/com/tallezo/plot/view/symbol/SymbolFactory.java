/*
 * Builds and caches the marker glyphs drawn at plotted points, with one table for flat plots and
 * one for 3D plots, each keyed by SymbolEnum. The static getSymbol creates the single shared
 * factory on its first call, and that factory fills both tables up front; getSymbol then picks a
 * table by the is3d flag and returns the chosen glyph's output field. Most entries are private
 * Symbol subclasses that supply vertex coordinates, index rows and a cell type. Their createSymbol
 * turns these into an unstructured field connected as the glyph's input, and it is called before
 * each glyph is stored. Several enum values share one glyph object, and the 3D circle and sphere
 * entries come from a library sphere glyph rather than hand-written vertices.
 */
package com.tallezo.plot.view.symbol;

import com.avs.openviz2.fw.Array;
import com.avs.openviz2.fw.ArrayInt;
import com.avs.openviz2.fw.PointFloat3;
import com.avs.openviz2.fw.base.IFieldSource;
import com.avs.openviz2.fw.field.CellTypeEnum;
import com.avs.openviz2.fw.field.ICellSetCollection;
import com.avs.openviz2.fw.field.IDataArray;
import com.avs.openviz2.fw.field.IField;
import com.avs.openviz2.fw.field.IMesh;
import com.avs.openviz2.geometry.CrossGlyph;
import com.avs.openviz2.geometry.FieldToGlyph;
import com.avs.openviz2.geometry.Sphere32Glyph;
import com.avs.openviz2.io.UnstructuredFieldBuilder;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.plot.SymbolEnum;

import java.util.HashMap;

/**
 * The SymbolFactory class stores a collection of symbols for 2d and 3d curves. Depending on the type of 
 * curve, it retrieves and returns the required symbol.
 * 
 */
public class SymbolFactory {

    /**
     * Symbols for flat plots, keyed by SymbolEnum; every value is a FieldToGlyph, which the cast
     * in get relies on.
     */
    private HashMap map2d;
    /**
     * Symbols for 3D plots with the same keys; several values are one object stored under two
     * keys.
     */
    private HashMap map3d;
    /**
     * Set only by getSymbol, so one factory serves every caller.
     */
    private static SymbolFactory instance = null;

    /**
     * This method returns the symbol for the given type and given dimension.
     * 
     * @param type
     *            the type of symbol requested
     * @param is3d
     *            boolean indicating dimension
     * @return the symbol object requested.
     */
    public static IFieldSource getSymbol(SymbolEnum type, boolean is3d) {
        // The first call builds the factory, and with it every symbol in both tables, so later
        // calls only look up.
        if (instance == null)
            instance = new SymbolFactory();

        // Returns null when the chosen table has no entry for type, for example a null type.
        return instance.get(type, is3d);
    }

    /**
     * Constructor.
     */
    private SymbolFactory() {
        // Any exception while building symbols is logged and not rethrown, so construction still
        // succeeds and the tables keep only the entries put before the failure.
        try {
            initializeFactory();
        } catch (Exception e) {
            WmiErrorLog.log(e);
        }
    }

    /**
     * This method initializes the factory by creating all symbols and stores them in the factory.
     */
    private void initializeFactory() {
        map2d = new HashMap();
        map3d = new HashMap();
        Asterisk2D astersk2d = new Asterisk2D();
        // createSymbol is called before storing so the glyph's input field is already connected
        // when get reads its output.
        astersk2d.createSymbol();
        map2d.put(SymbolEnum.ASTERISK, astersk2d);
        Asterisk3D astersk3d = new Asterisk3D();
        astersk3d.createSymbol();
        map3d.put(SymbolEnum.ASTERISK, astersk3d);
        Box2D box2d = new Box2D();
        box2d.createSymbol();
        map2d.put(SymbolEnum.BOX, box2d);
        Box3D box3d = new Box3D();
        box3d.createSymbol();
        map3d.put(SymbolEnum.BOX, box3d);

        // The circle is created once and used for both circle and sphere symbol.
        Circle2D circle2d = new Circle2D();
        circle2d.createSymbol();

        map2d.put(SymbolEnum.CIRCLE, circle2d);
        map2d.put(SymbolEnum.SPHERE, circle2d);

        // In 3D the sphere glyph is used for circle and sphere symbols.
        Sphere32Glyph sphereGlyph3d = new Sphere32Glyph();

        // Wireframe outline of the sphere.
        GlyphOutline spherePlotter = new GlyphOutline(sphereGlyph3d.getOutputField(), true);
        // The outline is built with is3d true, so the sphere mesh keeps its z coordinates.
        spherePlotter.createSymbol();
        map3d.put(SymbolEnum.CIRCLE, spherePlotter);
        map3d.put(SymbolEnum.SPHERE, spherePlotter);

        CrossGlyph crossGlyph = new CrossGlyph();
        // A plain FieldToGlyph fed by the library cross glyph; it is not a Symbol, so it has no
        // createSymbol step.
        FieldToGlyph crossPlotter = new FieldToGlyph();
        crossPlotter.connectInputField(crossGlyph.getOutputField());
        map2d.put(SymbolEnum.CROSS, crossPlotter);
        map3d.put(SymbolEnum.CROSS, crossPlotter); // same symbol in 2d and 3d

        // Diagonal cross symbol
        DiagonalCross2D dcross2d = new DiagonalCross2D();
        dcross2d.createSymbol();
        map2d.put(SymbolEnum.DIAGONAL_CROSS, dcross2d);

        DiagonalCross3D dcross3d = new DiagonalCross3D();
        dcross3d.createSymbol();
        map3d.put(SymbolEnum.DIAGONAL_CROSS, dcross3d);

        Diamond2D diamond2d = new Diamond2D();
        diamond2d.createSymbol();
        map2d.put(SymbolEnum.DIAMOND, diamond2d);

        Diamond3D diamond3d = new Diamond3D();
        diamond3d.createSymbol();
        map3d.put(SymbolEnum.DIAMOND, diamond3d);

        SolidBox2D solidBox = new SolidBox2D();
        solidBox.createSymbol();
        map2d.put(SymbolEnum.SOLID_BOX, solidBox);

        SolidBox3D solidBox3d = new SolidBox3D();
        solidBox3d.createSymbol();
        map3d.put(SymbolEnum.SOLID_BOX, solidBox3d);

        SolidCircle2D solidCircle = new SolidCircle2D();
        solidCircle.createSymbol();
        map2d.put(SymbolEnum.SOLID_CIRCLE, solidCircle);
        map2d.put(SymbolEnum.SOLID_SPHERE, solidCircle);

        // The filled 3D circle and sphere reuse the same sphere glyph output as the outline above,
        // connected directly instead of being reduced to line strips.
        FieldToGlyph solidCirclePlottter = new FieldToGlyph();
        solidCirclePlottter.connectInputField(sphereGlyph3d.getOutputField());
        map3d.put(SymbolEnum.SOLID_CIRCLE, solidCirclePlottter);
        map3d.put(SymbolEnum.SOLID_SPHERE, solidCirclePlottter);

        SolidDiamond2D solidDiamond = new SolidDiamond2D();
        solidDiamond.createSymbol();
        map2d.put(SymbolEnum.SOLID_DIAMOND, solidDiamond);

        SolidDiamond3D solidDiamond3d = new SolidDiamond3D();
        solidDiamond3d.createSymbol();
        map3d.put(SymbolEnum.SOLID_DIAMOND, solidDiamond3d);

    }

    /**
     * This method returns the associated symbol object for the given type.
     * 
     * @param type
     *            the type of symbol requested.
     * @param is3D
     *            boolean indicating the dimensional display.
     * @return the symbol object requested.
     */
    private IFieldSource get(SymbolEnum type, boolean is3D) {
        HashMap symbol2Drender = null;
        IFieldSource field = null;

        // If we are rendering 3d then 3d symbols needs to be connected.
        symbol2Drender = is3D ? map3d : map2d;

        // The cast holds for every stored value, since all of them are Symbol subclasses or plain
        // FieldToGlyph plotters.
        FieldToGlyph symbol = (FieldToGlyph) symbol2Drender.get(type);
        // An unknown type leaves field null, and the caller receives it as is.
        if (symbol != null) {
            field = symbol.getOutputField();
            if (field != null) {
                // Used to ensure that symbol creation happen before its used.
                field.getField();
            }
        }
        return field;
    }

    /**
     * Base for hand-built glyphs: a subclass supplies flat x, y, z vertex triples, rows of vertex
     * indices and one cell type shared by all rows.
     */
    private static abstract class Symbol extends FieldToGlyph {

        // cached so the subclass methods are called only once.
        private double[] verts;
        private int[][] indices;
        private CellTypeEnum cellType;

        /**
         * Constructor.
         */
        protected Symbol() {
        }

        protected abstract double[] getVertices();

        protected abstract int[][] getIndices();

        protected abstract CellTypeEnum getCellType();

        /**
         * This method actually creates the symbol using vertices, indices and cellType info.
         */
        protected void createSymbol() {
            UnstructuredFieldBuilder ufb = new UnstructuredFieldBuilder();
            // we need to call the derived classes methods only once.
            verts = getVertices();
            indices = getIndices();
            cellType = getCellType();

            ufb.appendVerts(verts);

            // running count of indices added so far.
            int lastIndex = 0;
            // Each non-null index row becomes its own cell set, so a closed outline is written by
            // repeating its first index at the end, as in {0, 1, 2, 3, 0}.
            for (int i = 0; i < indices.length; i++) {
                if (indices[i] != null) {
                    ufb.addCellSetWithIndices(indices[i], cellType);
                    lastIndex += indices[i].length;
                } else {
                    // Only GlyphOutline can yield a null row, when a cell set has no connectivity
                    // list; such a row takes this branch with the count of indices already added.
                    ufb.addCellSet(1, lastIndex, cellType);
                }
            }

            // Connecting the built field as input makes the glyph's output field, which get
            // returns, carry this geometry.
            connectInputField(ufb.getOutputField());
        }
    }

    /**
     * Outline of a circle of radius 0.5 around the origin in the z = 0 plane, approximated by 16
     * points.
     */
    private static class Circle2D extends Symbol {

        private static final double[] VERTS;
        private static final int[][] INDS;

        static {
            int segCount = 16;
            VERTS = new double[segCount * 3];
            // One row of 17 indices: the loop fills positions 0 to 15, and position 16 keeps its
            // default 0, which closes the strip back to the first point.
            INDS = new int[1][segCount + 1];

            for (int i = 0; i < segCount; i++) {
                // Angles step by 2π/16; i = 0 gives (0, 0.5) and i = 4 gives (0.5, 0), so the
                // points run clockwise from the top, while z stays at its default 0.
                VERTS[3 * i] = 0.5 * Math.sin(i * 2 * Math.PI / segCount);
                VERTS[3 * i + 1] = 0.5 * Math.cos(i * 2 * Math.PI / segCount);
                INDS[0][i] = i;
            }
        }

        protected int[][] getIndices() {
            return INDS;
        }

        protected double[] getVertices() {
            return VERTS;
        }

        protected CellTypeEnum getCellType() {
            return CellTypeEnum.LINE_STRIP;
        }
    }

    /**
     * Same 16 points and closing index, filled as one convex polygon.
     */
    private static class SolidCircle2D extends Circle2D {

        protected CellTypeEnum getCellType() {
            return CellTypeEnum.CONVEX_POLYGON;
        }
    }

    private static class Box2D extends Symbol {

        /**
         * Corners of a unit square centred on the origin in the z = 0 plane; the index row visits
         * them in order and returns to corner 0.
         */
        private static final double[] VERTS = {-0.5, -0.5, 0, -0.5, 0.5, 0, 0.5, 0.5, 0, 0.5, -0.5, 0,};

        private static final int[][] INDS = {{0, 1, 2, 3, 0},};

        protected CellTypeEnum getCellType() {
            return CellTypeEnum.LINE_STRIP;
        }

        protected int[][] getIndices() {
            return INDS;
        }

        protected double[] getVertices() {
            return VERTS;
        }
    }

    /**
     * Same square, filled as one convex polygon.
     */
    private static class SolidBox2D extends Box2D {

        protected CellTypeEnum getCellType() {
            return CellTypeEnum.CONVEX_POLYGON;
        }
    }

    /**
     * Inherits only the line strip cell type; its own VERTS and INDS hide the square's, and the
     * getters are overridden so createSymbol reads the cube data.
     */
    private static class Box3D extends Box2D {

        /**
         * Corners of a unit cube: the first four lie on z = 0.5 in the square's order, and the
         * last four repeat them on z = -0.5.
         */
        private static final double[] VERTS = {-0.5, -0.5, 0.5, -0.5, 0.5, 0.5, 0.5, 0.5, 0.5, 0.5, -0.5, 0.5, -0.5, -0.5, -0.5, -0.5,
                0.5, -0.5, 0.5, 0.5, -0.5, 0.5, -0.5, -0.5,};

        /**
         * Six closed loops, one per face; for example {0, 4, 5, 1, 0} walks the four corners with
         * x = -0.5.
         */
        private static final int[][] INDS = {{0, 1, 2, 3, 0}, {4, 5, 6, 7, 4}, {0, 4, 5, 1, 0}, {5, 6, 2, 1, 5}, {7, 3, 2, 6, 7},
                {0, 3, 7, 4, 0},};

        protected int[][] getIndices() {
            return INDS;
        }

        protected double[] getVertices() {
            return VERTS;
        }
    }

    /**
     * Fills each of the six faces as its own convex polygon.
     */
    private static class SolidBox3D extends Box3D {

        public CellTypeEnum getCellType() {
            return CellTypeEnum.CONVEX_POLYGON;
        }
    }

    private static class Diamond2D extends Symbol {

        /**
         * Points at distance 0.5 along the axes (left, top, right, bottom), joined in a closed
         * loop.
         */
        private static final double[] VERTS = {-0.5, 0, 0, 0, 0.5, 0, 0.5, 0, 0, 0, -0.5, 0
        };

        private static final int[][] INDS = {{0, 1, 2, 3, 0},};

        protected CellTypeEnum getCellType() {
            return CellTypeEnum.LINE_STRIP;
        }

        protected int[][] getIndices() {
            return INDS;
        }

        protected double[] getVertices() {
            return VERTS;
        }
    }

    private static class SolidDiamond2D extends Diamond2D {

        protected CellTypeEnum getCellType() {
            return CellTypeEnum.CONVEX_POLYGON;
        }
    }

    private static class Diamond3D extends Diamond2D {

        /**
         * Adds two apexes on the z axis, index 4 at z = 0.5 and index 5 at z = -0.5, to the four
         * diamond points.
         */
        private static final double[] VERTS = {-0.5, 0, 0, 0, 0.5, 0, 0.5, 0, 0, 0, -0.5, 0, 0, 0, 0.5, 0, 0, -0.5,};

        /**
         * Eight closed triangles, four per apex, each joining two neighbouring diamond points to
         * one apex; together they outline an octahedron.
         */
        private static final int[][] INDS = {{0, 1, 4, 0}, {1, 2, 4, 1}, {2, 3, 4, 2}, {3, 0, 4, 3}, {0, 1, 5, 0}, {1, 2, 5, 1},
                {2, 3, 5, 2}, {3, 0, 5, 3}};

        protected int[][] getIndices() {
            return INDS;
        }

        protected double[] getVertices() {
            return VERTS;

        }
    }

    /**
     * Fills each of the eight triangles.
     */
    private static class SolidDiamond3D extends Diamond3D {

        public CellTypeEnum getCellType() {
            return CellTypeEnum.CONVEX_POLYGON;
        }
    }

    /**
     * Five spokes from the centre, each drawn as its own two-point line strip.
     */
    private static class Asterisk2D extends Symbol {

        /**
         * Six vertices; vertex 0 is never written and stays at the origin as the shared centre.
         */
        private static final double[] VERTS = new double[18];

        // Used to display line segments on top of each other forming asterisk
        // symbol.
        private static final int[][] INDS = {{0, 1}, // undegenrate
                // line segment
                {0, 2}, // undegenrate line segment
                {0, 3}, // undegenrate line segment
                {0, 4}, // undegenrate line segment
                {0, 5}, // undegenrate line segment
        };

        static {
            double radius = .5;
            // Tips sit at 72 degree steps on radius 0.5; i = 5 gives angle 2π, so that tip lands
            // at (0, 0.5).
            for (int i = 1; i < 6; i++) {
                VERTS[3 * i] = radius * Math.sin(i * 2 * Math.PI / 5);
                VERTS[3 * i + 1] = radius * Math.cos(i * 2 * Math.PI / 5);
            }
        }

        protected CellTypeEnum getCellType() {
            return CellTypeEnum.LINE_STRIP;
        }

        protected int[][] getIndices() {
            return INDS;
        }

        protected double[] getVertices() {
            return VERTS;
        }
    }

    /**
     * Same five spokes as the flat asterisk plus a copy turned into the xz plane, ten spokes in
     * all from the origin.
     */
    private static class Asterisk3D extends Symbol {

        private static final double[] VERTS;

        // Used to display line segments on top of each other forming asterisk
        // symbol.
        private static final int[][] INDS = {{0, 1}, // undegenrate
                // line segment
                {0, 2}, // undegenrate line segment
                {0, 3}, // undegenrate line segment
                {0, 4}, // undegenrate line segment
                {0, 5}, // undegenrate line segment
                {0, 6}, {0, 7}, {0, 8}, {0, 9}, {0, 10},};

        static {
            // Spokes in the xy plane followed by the same spokes in the xz plane.
            int segCount = 5;
            // Eleven vertices: the centre at index 0, tips 1 to 5 in the xy plane and tips 6 to 10
            // in the xz plane.
            VERTS = new double[(2 * segCount + 1) * 3];
            double radius = .5;
            for (int i = 1; i < segCount + 1; i++) {
                VERTS[3 * i] = radius * Math.sin(i * 2 * Math.PI / segCount);
                VERTS[3 * i + 1] = radius * Math.cos(i * 2 * Math.PI / segCount);
                // The copy puts the cosine in z and leaves y at 0; for i = 5, vertex 5 is (0, 0.5,
                // 0) and vertex 10 is (0, 0, 0.5).
                VERTS[3 * (i + segCount)] = radius * Math.sin(i * 2 * Math.PI / segCount);
                VERTS[3 * (i + segCount) + 2] = radius * Math.cos(i * 2 * Math.PI / segCount);
            }

        }

        protected CellTypeEnum getCellType() {
            return CellTypeEnum.LINE_STRIP;
        }

        protected int[][] getIndices() {
            return INDS;
        }

        protected double[] getVertices() {
            return VERTS;
        }
    }

    private static class DiagonalCross2D extends Symbol {

        /**
         * Two segments through the origin: (-0.5, 0.5) to (0.5, -0.5), and (-0.5, -0.5) to (0.5,
         * 0.5).
         */
        private static final double[] VERTS = {-.5, .5, 0, .5, -.5, 0, -.5, -.5, 0, .5, .5, 0,};

        // Used to display line segments forming the diagonal cross symbol.
        private static final int[][] INDS = {{0, 1}, // undegenrate
                // line segment
                {2, 3}, // undegenrate line segment
        };

        protected CellTypeEnum getCellType() {
            return CellTypeEnum.LINE_STRIP;
        }

        protected int[][] getIndices() {
            return INDS;
        }

        protected double[] getVertices() {
            return VERTS;
        }
    }

    /**
     * Keeps the line strip type and replaces the data with four segments, each joining opposite
     * corners of a unit cube through its centre.
     */
    private static class DiagonalCross3D extends DiagonalCross2D {

        /**
         * New arrays are built on each call; createSymbol reads them once per glyph.
         */
        protected int[][] getIndices() {
            return new int[][] {{0, 1}, // undegenrate
                    // line segment
                    {2, 3}, // undegenrate line segment
                    {4, 5}, // undegenrate line segment
                    {6, 7}, // undegenrate line segment
            };
        }

        /**
         * Pairs of opposite corners: 0 and 1 are (-0.5, -0.5, -0.5) and (0.5, 0.5, 0.5), and each
         * later pair likewise flips every sign.
         */
        protected double[] getVertices() {
            return new double[] {-.5, -.5, -.5,

            .5, .5, .5,

            -.5, .5, -.5,

            .5, -.5, .5,

            .5, -.5, -.5,

            -.5, .5, .5,

            .5, .5, -.5,

            -.5, -.5, .5,

            };
        }
    }

    /**
     * Builds line strips from another glyph's mesh: its vertex positions become the vertices, and
     * each cell set's connectivity list becomes one index row.
     */
    private static class GlyphOutline extends Symbol {

        private double[] outLineVerts = null;
        private int[][] outlineIndices = null;
        private IFieldSource source = null;
        /**
         * When false, every z is written as 0, which flattens the mesh onto the xy plane.
         */
        private boolean is3d = true;

        protected GlyphOutline(IFieldSource source, boolean is3d) {
            this.source = source;
            this.is3d = is3d;
        }

        protected CellTypeEnum getCellType() {
            return CellTypeEnum.LINE_STRIP;
        }

        /**
         * Vertices and indices are filled together, so indices exist only once getVertices has
         * read the source.
         */
        protected int[][] getIndices() {
            // get vertices will set indices.
            if (outLineVerts == null)
                getVertices();
            return outlineIndices;
        }

        protected double[] getVertices() {
            // Vertices and indices are extracted from the source field only once.
            if (outLineVerts == null) {
                // Any null along this chain leaves both arrays null, and the next call tries the
                // source again.
                if (source != null) {
                    IField field = source.getField();
                    if (field != null) {
                        IMesh mesh = field.getMesh();
                        if (mesh != null) {
                            IDataArray coords = mesh.getCoordinates();
                            if (coords != null) {
                                Array coordValue = coords.getValues();
                                if (coordValue != null) {
                                    // Assumes the coordinates are stored as PointFloat3 points;
                                    // any other native array type makes this cast throw
                                    // ClassCastException.
                                    PointFloat3[] points = (PointFloat3[]) coordValue.getNativeArray();
                                    if (points != null) {
                                        // Three doubles per point, in the x, y, z order the base
                                        // class expects.
                                        outLineVerts = new double[points.length * 3];
                                        for (int i = 0; i < points.length; i++) {
                                            PointFloat3 vert = points[i];
                                            outLineVerts[3*i] = vert.getX();
                                            outLineVerts[3*i +1] = vert.getY();
                                            outLineVerts[3*i +2] = is3d ? vert.getZ() : 0;
                                        }

                                        ICellSetCollection cSetColl = mesh.getCellSetCollection();
                                        // One index row per cell set; a set without a connectivity
                                        // list leaves its row null, which createSymbol passes to
                                        // addCellSet instead.
                                        outlineIndices = new int[cSetColl.getNumCellSets()][];
                                        ArrayInt cellArray = null;
                                        for (int j = 0; j < cSetColl.getNumCellSets(); j++) {
                                            cellArray = cSetColl.getCellSet(j).getNodeConnectivityList();
                                            if (cellArray != null)
                                                outlineIndices[j] = cellArray.getNativeArrayInt();
                                        }

                                    }
                                }

                            }
                        }
                    }
                }
            }
            return outLineVerts;
        }

    }
}
