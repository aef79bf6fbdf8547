/*
 * Builds and maintains the renderable field for a surface-style plot node. Vertices and index
 * arrays become cell sets in one unstructured field builder, and a second builder holds iso-line
 * contours computed from vertex heights. init runs once and applies the view range first: the grid
 * is clipped against the range, mapped to axis coordinates, appended, colored and styled, and only
 * then are line, thickness, transparency and specularity applied. Later options arrive through
 * setOption, where the plot style decides which polygon, border, diagonal, point or contour cell
 * sets are shown and then reapplies thickness and the color map. Every cell set and color array id
 * is -1 when absent, and initFieldInfo clears them all together whenever the builders are reset.
 */
package com.tallezo.plot.view;

import com.avs.openviz2.filter.ColumnDataToScatter;
import com.avs.openviz2.fw.AxisEnum;
import com.avs.openviz2.fw.PointFloat3;
import com.avs.openviz2.fw.field.CellTypeEnum;
import com.avs.openviz2.fw.field.DataTagEnum;
import com.avs.openviz2.fw.field.ICellSet;
import com.avs.openviz2.fw.field.IDataArrayCollection;
import com.avs.openviz2.fw.field.IField;
import com.avs.openviz2.fw.field.IMesh;
import com.avs.openviz2.io.MappingModeEnum;
import com.avs.openviz2.io.TableMapper;
import com.avs.openviz2.io.UnstructuredFieldBuilder;
import com.avs.openviz2.viz.IsoLine;
import com.tallezo.plot.AttributeKeyEnum;
import com.tallezo.plot.ColorMapEnum;
import com.tallezo.plot.GridStyleEnum;
import com.tallezo.plot.PlotStyleEnum;
import com.tallezo.plot.model.PlotDataNode;
import com.tallezo.plot.model.option.ColorMapOption;
import com.tallezo.plot.model.option.ColorOption;
import com.tallezo.plot.model.option.ContoursOption;
import com.tallezo.plot.model.option.GridStyleOption;
import com.tallezo.plot.model.option.HighlightOption;
import com.tallezo.plot.model.option.LineStyleOption;
import com.tallezo.plot.model.option.PlotOption;
import com.tallezo.plot.model.option.PlotStyleOption;
import com.tallezo.plot.model.option.RangeOption;
import com.tallezo.plot.model.option.SelectedOption;
import com.tallezo.plot.model.option.SpecularityOption;
import com.tallezo.plot.model.option.SymbolGlyphOption;
import com.tallezo.plot.model.option.SymbolSizeOption;
import com.tallezo.plot.model.option.ThicknessOption;
import com.tallezo.plot.model.option.TransparencyOption;
import com.tallezo.plot.util.HashedColor;
import com.tallezo.plot.util.PlotInternalError;
import com.tallezo.plot.util.PlotUtil;
import com.tallezo.plot.util.Range;
import com.tallezo.plot.view.event.UpdateEventListener;

import java.awt.Color;
import java.util.Arrays;
import java.util.Observable;

/** Surface OVImp
 */
public abstract class SurfaceOVImp extends PlotNodeOVImp implements UpdateEventListener {
    // cell sets
    protected int[] triangleIndices, borderIndices, diagIndices;
    /**
     * Polygon layout: when polygonOffsets is null, triangleIndices holds plain triangles in groups
     * of three; otherwise offsets has one more entry than there are polygons and consecutive
     * differences give each polygon's vertex count, which polygonVertexCounts repeats.
     */
    protected int[] polygonVertexCounts, polygonOffsets;
    protected int[] sizes;
    
    /**
     * Ids returned by surfaceBuilder for the optional cell sets; a negative value means the set is
     * not currently added, and the show methods test this before adding or removing.
     */
    private int polygonCellSet = -1;
    private int diagCellSet = -1;
    private int borderCellSet = -1;
    private int pointCellSet = -1;
    /**
     * Ids of attached color data arrays, -1 when none. A cell color array belongs to its cell set,
     * so removing a cell set also forgets its color id.
     */
    private int surfaceColorArray = -1;
    private int contourColorArray = -1;
    private int polygonColorArray = -1;
    private int borderColorArray = -1;
    private int diagColorArray = -1;

    /**
     * For each contour cell set: its connectivity list, read two indices per segment when
     * coloring, the id of the matching contour cell set, and, while colors are attached, the id of
     * its color array.
     */
    private int[][] contourCellIndices;
    private int[] contourCellColorIds;
    private int[] contourCellSets;
    /**
     * Flat x, y, z triples; after clipGrid they hold clipped values mapped into axis coordinates.
     */
    protected double[] vertices;

    /**
     * Z value of each vertex, boxed, used as the scalar the iso-line filter contours on; null
     * until createNodeDataArray runs and cleared whenever the grid or range changes.
     */
    private Float[] heights; 
    
    /**
     * Cached contour levels; null means getContourLevels must compute them again.
     */
    private double[] contourLevels;
    protected int vertexCount;

    /**
     * Current view range from the axes node; drives clipping, color data and the null mask.
     */
    private Range range;
    
    
    /**
     * surfaceBuilder holds the visible surface; contourBuilder is refilled by createContours and
     * is only toggled visible otherwise.
     */
    private UnstructuredFieldBuilder surfaceBuilder = new UnstructuredFieldBuilder();
    private UnstructuredFieldBuilder contourBuilder = new UnstructuredFieldBuilder();
    /**
     * True once createContours has filled contourBuilder; initFieldInfo clears it so contours are
     * recomputed for new geometry.
     */
    private boolean contoursCreated = false;
    /**
     * colorData maps surface vertices to color map colors, contourColorData does the same for
     * contour vertices.
     */
    private ColorData colorData = new ColorData(), contourColorData = new ColorData();
    /**
     * Per-vertex colors taken from a multi-color COLOR option, expanded per vertex for
     * multi-polygons and replaced by the clipped colors after clipping; when set they override the
     * option's colors in updateColor and createContours.
     */
    private Color[] userColors = null;
   
    /**
     * True means createIndices must run again before the next clip.
     */
    protected boolean gridDirty = true;
    
    protected SurfaceOVImp(PlotDataNode node) {
        super(node);
    }

    /**
     * Arguments are ignored; init itself returns early once the node is initialized, so repeated
     * create calls are harmless.
     */
    public void create(Observable o, Object arg, OVPlotView view) {
        init();
    }

    ////////////////////////////////////////////////////////////////////////
    ////////////////////////    Initializations   //////////////////////////
    ////////////////////////////////////////////////////////////////////////
    
    protected void init() {
        // Guards against building the field twice and registering listeners more than once.
        if (isInitialized()) {
            return;
        }
        // Multi-polygon nodes are marked non-empty before the data is loaded, so the range pass
        // below builds their geometry.
        if (this instanceof MultiPolygonOVImp) {
            setEmpty(false);
        }
        initData();
        // The range pass clips, appends and styles the grid; cell sets must exist before the line
        // and color options below have anything to act on.
        updateRangeOption((RangeOption)getPeer().getAxesNode().findAttribute(AttributeKeyEnum.VIEW_RANGE));
        // If the range pass left nothing to draw, no attributes are applied and the node is never
        // marked initialized.
        if (isEmpty()) {
            return;
        }
        // Line style and thickness go to both builders so contour lines match the surface lines.
        updateLineStyle((LineStyleOption)getPeer().getAttribute(AttributeKeyEnum.LINE_STYLE),
            surfaceBuilder.getLineAttributes());
        updateLineStyle((LineStyleOption)getPeer().getAttribute(AttributeKeyEnum.LINE_STYLE),
        	contourBuilder.getLineAttributes());
        updateLineThickness((ThicknessOption)getPeer().findAttribute(AttributeKeyEnum.THICKNESS),
            surfaceBuilder.getLineAttributes());
        updateLineThickness((ThicknessOption)getPeer().findAttribute(AttributeKeyEnum.THICKNESS),
            contourBuilder.getLineAttributes());
        
        // Transparency is routed through setOption, so it is still subject to the doUpdate check.
        if (!getPeer().getPlotManager().isIgnoringTransparency()) {
            setOption((PlotOption)getPeer().getAttribute(AttributeKeyEnum.TRANSPARENCY));
        }
        updateSpecularity((SpecularityOption)getPeer().getAttribute(AttributeKeyEnum.SPECULARITY));
        if (!isEmpty()) {
            // Adds the surface to the component node and listens for updates from the component,
            // plot and frame view nodes.
            addToComponentNode(surfaceBuilder);
            getViewPlotComponentNode().addUpdateListener(this);
            getViewPlotNode().addUpdateListener(this);
            getViewFrameNode().addUpdateListener(this);
        }
        // Set last, so a failure above leaves init to be retried on the next create.
        setInitialized(true);
    }
    
    /**
     * Resetting a builder invalidates every cell set and data array id it issued, so all stored
     * ids return to -1. Contours and their levels are dropped, and gridDirty forces createIndices
     * before the next clip.
     */
    private void initFieldInfo() {
        gridDirty = true;
        surfaceBuilder.reset();
        if (contourBuilder != null) {
        	contourBuilder.reset();
        }
        contourLevels = null;
        contoursCreated = false;
        polygonCellSet = -1;
        borderCellSet = -1;
        diagCellSet = -1;
        pointCellSet = -1;
        polygonColorArray = -1;
        borderColorArray = -1;
        diagColorArray = -1;
        contourColorArray = -1;
        surfaceColorArray = -1;
    }

    /**
     * Drops all geometry and allocates a three-entry sizes array; the range is read from the axes
     * node's VIEW_RANGE, which must be present or this fails.
     */
    private void initData() {
        sizes = new int[3];
        vertices = null;
        triangleIndices = borderIndices = diagIndices = null;
        polygonOffsets = null;
        range = ((RangeOption)getPeer().getAxesNode().findAttribute(AttributeKeyEnum.VIEW_RANGE)).getRange();
    }

    ////////////////////////////////////////////////////////////////////////
    ////////////////////////    Show/Hide Routines    //////////////////////
    ////////////////////////////////////////////////////////////////////////

    private void showPolygons(boolean show) {
        // Triangle indices form one cell set only if there are more than three indices, which
        // means at least two triangles; offsets need at least two entries, which means at least
        // one polygon. Hiding removes the set and forgets its color array id.
        if (show && polygonCellSet < 0) {
            if (polygonOffsets == null && triangleIndices.length > 3) {
                polygonCellSet = surfaceBuilder.addCellSetWithIndices(triangleIndices, CellTypeEnum.TRIANGLE);
            } else if (polygonOffsets != null && polygonOffsets.length > 1) {
                polygonCellSet = surfaceBuilder.addCellSetWithOffsets(triangleIndices, 
                    polygonOffsets, CellTypeEnum.CONVEX_POLYGON);
            } 
        } else if (!show && polygonCellSet > -1) {
            surfaceBuilder.removeCellSet(polygonCellSet);
            polygonCellSet = -1;
            polygonColorArray = -1;
        }
    }

    /**
     * Border indices are consumed in pairs as LINE cells; a null or empty array adds nothing and
     * the id stays -1.
     */
    private void showBorders(boolean show) {
        if (show && borderCellSet < 0) {
            if (borderIndices != null && borderIndices.length > 0) {
                borderCellSet = surfaceBuilder.addCellSetWithIndices(borderIndices, CellTypeEnum.LINE);
            }
        } else if (!show && borderCellSet > -1) {
            surfaceBuilder.removeCellSet(borderCellSet);
            borderCellSet = -1;
            borderColorArray = -1;
        }
    }
    
    /**
     * Same pattern as the borders, for the diagonal edges shown with triangular grids.
     */
    private void showDiags(boolean show) {
        if (show && diagCellSet < 0) {
            if (diagIndices.length > 0) {
                diagCellSet = surfaceBuilder.addCellSetWithIndices(diagIndices, CellTypeEnum.LINE);
            }
        } else if (!show && diagCellSet > -1) {
            surfaceBuilder.removeCellSet(diagCellSet);
            diagCellSet = -1;
            diagColorArray = -1;
        }
    }

    /**
     * The point cell set is sized from the builder's current vertex count, so it must be added
     * after the vertices are appended.
     */
    private void showPoints(boolean show) {
    	if (show && pointCellSet < 0) { 
    	    pointCellSet = surfaceBuilder.addCellSet(surfaceBuilder.getNumVerts(), 0, CellTypeEnum.POINT);
        } else if (!show && pointCellSet > -1) {
            surfaceBuilder.removeCellSet(pointCellSet);
            pointCellSet = -1;
        }
    }
    
    /**
     * Contours are computed lazily the first time they are shown; hiding only changes visibility,
     * so a later show reuses them until initFieldInfo clears contoursCreated.
     */
    private void showContours(boolean show) {
        if (show && !contoursCreated) {
            createContours();
        } 
        contourBuilder.setVisible(show);
    }
    
    //////////////////////////////////////////////////////////////////
    //////////////////  Contours           ///////////////////////////
    //////////////////////////////////////////////////////////////////
    
    private void createContours() {
    	// A throwaway builder holds the surface with heights as node data so IsoLine can contour
    	// it; the resulting lines are then copied into contourBuilder.
    	UnstructuredFieldBuilder builder = new UnstructuredFieldBuilder();
    	builder.appendVerts(vertices);
        // Heights are recomputed after any grid or range change, since those paths set heights to
        // null.
        if (heights == null) {
        	createNodeDataArray();
        }
    	// Heights are added before any color array, which makes them node data array 0, the index
    	// selected for contouring below.
    	builder.addNodeDataArray(float.class, heights, null, DataTagEnum.NONE);
        // Uses the same polygons as the surface; an offsets array with a single entry describes no
        // polygons and adds no cell set.
        if (polygonOffsets == null) {
    	    builder.addCellSetWithIndices(triangleIndices, CellTypeEnum.TRIANGLE);            
        } else if (polygonOffsets.length > 1) {
    	    builder.addCellSetWithOffsets(triangleIndices, polygonOffsets, CellTypeEnum.CONVEX_POLYGON);            
        }

        IsoLine iso = new IsoLine();
        ColorOption colorOption = (ColorOption)getPeer().getAttribute(AttributeKeyEnum.COLOR);
        int redIndex = -1;
        int greenIndex = -1;
        int blueIndex = -1;
        Color[] colors = null;
        int[] redColors = null;
        int[] greenColors = null;
        int[] blueColors = null;
        
        // Per-vertex colors are split into red, green and blue int arrays so IsoLine interpolates
        // each channel onto the contour vertices together with the heights.
        if (colorOption != null && colorOption.get().length > 1) {
            colors = colorOption.get();
            // Expands per-polygon colors to one per vertex using the vertex counts; the last
            // offset is the total vertex count.
            if (this instanceof MultiPolygonOVImp && polygonOffsets != null) {
                // expand the color array
                colors = PlotUtil.expandColorArray(colors, polygonVertexCounts, 
                	polygonOffsets[polygonOffsets.length - 1]);
            }
            if (userColors != null) {
                colors = userColors;
            }
            
    	    redColors = new int[colors.length];
    	    greenColors = new int[colors.length];
    	    blueColors = new int[colors.length];
            for (int i = 0; i < colors.length; i++) {
            	redColors[i] = colors[i].getRed();
            	greenColors[i] = colors[i].getGreen();
            	blueColors[i] = colors[i].getBlue();
            }
            redIndex = builder.addNodeDataArray(int.class, redColors, null, DataTagEnum.COLOR);
            greenIndex = builder.addNodeDataArray(int.class, greenColors, null, DataTagEnum.COLOR);
            blueIndex = builder.addNodeDataArray(int.class, blueColors, null, DataTagEnum.COLOR);
        }
        
        // Lists which node arrays IsoLine carries to its output: [0, 1, 2, 3] for heights plus the
        // three channels, or [0] for heights alone.
        int[] indices;
        if (redIndex > -1 && greenIndex > -1 && blueIndex > -1) {
            indices = new int[4];
        } else {
            indices = new int[1];
        }
        for (int i = 0; i < indices.length; i++) {
            indices[i] = i;
        }
        
	    iso.connectInputField(builder.getOutputField());
	    iso.setMapNodeData(indices);
        iso.setNodeDataIndex(0);
        
        // Levels are computed before they are set; the log-axis case in getContourLevels changes
        // them.
        getContourLevels();
        iso.setLevels(contourLevels);

        IMesh lineMesh = iso.getOutputField().getField().getMesh();
        PointFloat3[] contourPoints = (PointFloat3[])lineMesh.getCoordinates().getValues().getNativeArray();
        // When no level crosses the surface, one level at the middle of the view z range is used
        // instead, for example 5 for a range from 0 to 10, and the filter is forced to recompute.
        if (contourPoints == null || contourPoints.length == 0) {
            double min = range.getMin(AxisEnum.Z);
            double max = range.getMax(AxisEnum.Z);
            contourLevels = new double[1];
            contourLevels[0] = (min + max) / 2;
            iso.setLevels(contourLevels);
            iso.markDirty();
            iso.sendUpdateNeeded();
            lineMesh = iso.getOutputField().getField().getMesh();
            contourPoints = (PointFloat3[])lineMesh.getCoordinates().getValues().getNativeArray();
        }

        // Flattens the contour points to x, y, z doubles for appendVerts.
        double[] contourVerts = new double[contourPoints.length * 3];
        for (int i = 0; i < contourPoints.length; i++) {
            PointFloat3 pt = contourPoints[i];
            for (int j = 0; j < 3; j++) {
                contourVerts[i * 3 + j] = pt.getValue(j);
            }
        }

        // Reset discards any previous contour geometry so lines are not appended twice.
        if (contourBuilder == null) {
        	contourBuilder = new UnstructuredFieldBuilder();
        } else {
        	contourBuilder.reset();
        }
        int edges[];
        contourBuilder.appendVerts(contourVerts);
        
        // Color map data for contours is built from the contour vertices rather than the surface
        // vertices.
        contourColorData.makeColorData(contourVerts, range);

        // With interpolated channels present, each contour vertex gets a Color rebuilt from the
        // filter's output arrays at the same ids returned when the channels were added.
        if (indices.length > 1) {
            Color[] userArray = new Color[contourBuilder.getNumVerts()];
            IDataArrayCollection coll = iso.getOutputField().getField().getNodeDataCollection();
            redColors = (int[])coll.getDataArray(redIndex).getValues().getNativeArray();
            greenColors = (int[])coll.getDataArray(greenIndex).getValues().getNativeArray();
            blueColors = (int[])coll.getDataArray(blueIndex).getValues().getNativeArray();
            for (int i = 0; i < contourBuilder.getNumVerts(); i++) {
            	userArray[i] = new Color(redColors[i], greenColors[i], blueColors[i]);
            }
            contourColorData.setUserArray(userArray);
        }
        
        // Every output cell set's connectivity is kept for per-segment coloring, but only sets
        // flagged as connectivity become contour cell sets, using the filter's canonical cell
        // type.
        int numSets = lineMesh.getCellSetCollection().getNumCellSets();
        contourCellIndices = new int[numSets][];
        contourCellSets = new int[numSets];
        for (int set = 0; set < numSets; set++) {
            ICellSet cells = lineMesh.getCellSetCollection().getCellSet(set);
            boolean isConnectivity = cells.getIndexFlags().isConnectivity();
            edges = cells.getNodeConnectivityList().getNativeArrayInt();
            contourCellIndices[set] = edges;
            if (isConnectivity) {
                CellTypeEnum type = cells.getCanonicalType();
                contourCellSets[set] = contourBuilder.addCellSetWithIndices(edges, type);                 
            }
        }
        
        // The null mask is applied before the contour field is added to the component node.
        setNullMask(contourBuilder.getOutputField());
        addToComponentNode(contourBuilder);
        contoursCreated = true;
    }

    /**
     * Takes every third value as a height: vertices [0,0,5, 1,0,7] give heights [5, 7]. Fewer than
     * three values leave heights unchanged.
     */
    private void createNodeDataArray() {
        if (vertices == null || vertices.length < 3) {
            return;
        }
        vertexCount = vertices.length / 3;
        heights = new Float[vertexCount];
        for (int i = 0; i < vertexCount; i++) {
            heights[i] = new Float(vertices[i * 3 + 2]);
        }
    }
    
    /**
     * Get the ContourLevels from the ContoursOption if present. If not,
     * make the default levels, 11 equally spaced levels over the z extent of the view range.
     *
     */   
    private void getContourLevels() {
        if (contourLevels == null) {
            // no level array was passed in
            ContoursOption contourOption = 
                (ContoursOption)getPeer().findAttribute(AttributeKeyEnum.CONTOURS);
            if (contourOption != null) {
                contourLevels = contourOption.getDoubles();
            }
            // Default levels split the view z range into ten equal steps, for example min 0 and
            // max 20 give 0, 2, 4, up to 20.
            if (contourLevels == null) {
                contourLevels = new double[11];
                double min = range.getMin(2);
                double max = range.getMax(2);
                double dz = (max - min);
                contourLevels[0] = min;
                contourLevels[10] = max;
                for (int i = 1; i < 10; i++) {
                    contourLevels[i] = min + i * dz / 10;
                }
            }
        }
        AxesOVImp axes = getViewAxesNode();
        if (axes.getAxis(2).isLogAxis()) {
            // contours are done in data coords (i.e. logged), but the levels are in real coords
            // have to scatter the contour level array in to the view coords.
            TableMapper table = new TableMapper();
            // The levels pass through a one-column table and a scatter filter using the z axis's
            // data map, and each mapped level is read from the first coordinate of an output
            // point. A null output field leaves the levels unmapped.
            table.setData(new Object[]{contourLevels}, MappingModeEnum.COLUMNS);
            ColumnDataToScatter scatter = new ColumnDataToScatter();
            scatter.setXAxisMap(axes.getAxis(2).getDataAxisMap());
            scatter.setNumAxes(1);
            scatter.connectInputField(table.getOutputField());
            IField field = scatter.getOutputField().getField();
            if (field != null) {
                PointFloat3 levels[] = (PointFloat3[])field.getMesh().getCoordinates().getValues().getNativeArray();
                contourLevels = new double[levels.length];
                for (int i = 0; i < levels.length; i++) {
                    contourLevels[i] = levels[i].getValue(0);
                }
            }
        }
    }

    ////////////////////////////////////////////////////////////////////
    ////////////////////////   Color   ////////////////////////////////
    ////////////////////////////////////////////////////////////////////
    
    private void createColorData() {
        // Must follow any change to vertices or range so color map colors match the current,
        // mapped vertex order.
        colorData.makeColorData(vertices, range);
    }

    ////////////////////////////////////////////////////////////////////
    ////////////////////////   Options    //////////////////////////////
    ////////////////////////////////////////////////////////////////////
    

    public void setOption(PlotOption option) {
        // Options rejected by doUpdate are ignored; otherwise each type goes to its handler.
        // Selection and highlight also rerun the plot style so shown cell sets, thickness and
        // colors follow the new state.
        if (!doUpdate(option)) {
            return;
        }
        if (option instanceof ColorMapOption) {
            updateColorMap((ColorMapOption)option);
        } else if (option instanceof ColorOption) {
            updateColor((ColorOption)option);
        } else if (option instanceof LineStyleOption) {
            updateLineStyle((LineStyleOption)option, 
                surfaceBuilder.getLineAttributes());
            updateLineStyle((LineStyleOption)option,
            	contourBuilder.getLineAttributes());
        } else if (option instanceof SymbolGlyphOption) {
            updateSymbol((SymbolGlyphOption)option, surfaceBuilder);
        } else if (option instanceof SymbolSizeOption) {
            // Symbol size is applied together with the currently stored glyph option.
            updateSymbolSize((SymbolGlyphOption)getPeer().findAttribute(AttributeKeyEnum.SYMBOL_GLYPH),
                (SymbolSizeOption)option, surfaceBuilder.getGlyphAttributes());
        } else if (option instanceof ThicknessOption) {
            updateLineThickness((ThicknessOption)option, surfaceBuilder.getLineAttributes());
            updateLineThickness((ThicknessOption)option, contourBuilder.getLineAttributes());
        } else if (option instanceof PlotStyleOption) {
            updatePlotStyle((PlotStyleOption)option);
        } else if (option instanceof GridStyleOption) {
            updateGridStyle((GridStyleOption)option);
        } else if (option instanceof SelectedOption) {
            updateSelected((SelectedOption)option);
            updatePlotStyle();
        } else if (option instanceof RangeOption) {
            updateRangeOption((RangeOption)option);
        } else if (option instanceof TransparencyOption) {
            updateTransparency((TransparencyOption)option, 
                surfaceBuilder.getSurfaceAttributes());
        } else if (option instanceof HighlightOption) {
            setHilite(((HighlightOption)option).get());
            updatePlotStyle();
        } else if (option instanceof SpecularityOption) {
            updateSpecularity((SpecularityOption)option);
        } 
    }

    private void updateSpecularity(SpecularityOption option) {
        updateSpecularity(option, surfaceBuilder.getMaterialAttributes());
    }

    /**
     * A single color sets uniform fill and border colors; several colors are mapped per vertex.
     * Hidden style fills white, patch styles draw black borders, and selection darkens both and
     * swaps in the selected color array.
     */
    private void updateColor(ColorOption colorOption) {
        if (colorOption != null) {
        	Color colors[] = colorOption.get();
        	Color fillColor = null;
        	Color borderColor = null;
        	boolean mappedColors = colors.length > 1;
            if (mappedColors && (this instanceof MultiPolygonOVImp)&& (polygonOffsets != null)) {
                colors = PlotUtil.expandColorArray(colors, polygonVertexCounts, polygonOffsets[polygonOffsets.length-1]);
            }
            if (mappedColors && (userColors != null)) {
                colors = userColors;
            }
            PlotStyleOption styleOption = (PlotStyleOption)getPeer().findAttribute(AttributeKeyEnum.PLOT_STYLE);
            // A highlighted node is colored as PATCH regardless of its stored style, matching
            // updatePlotStyle.
            PlotStyleEnum style = getHilite() ? 
                PlotStyleEnum.PATCH : styleOption.get();
            
            if (style == PlotStyleEnum.HIDDEN) {
        	    fillColor = Color.white;
        	} else if (!mappedColors) {
        		fillColor = colors[0];
        	}
        	if (style == PlotStyleEnum.PATCH || style == PlotStyleEnum.PATCH_CONTOUR) {
        	    borderColor = Color.black;
        	} else if (!mappedColors) {
        	    borderColor = colors[0];
        	}

        	if (isSelected()) {
                if (fillColor != null) {
        	        fillColor = fillColor.darker();
        	    }
        	    if (borderColor != null) {
        	        borderColor = borderColor.darker();
        	    }
        	    colors = ColorData.makeSelectedArray(colors);
        	}
        	
            Color c2[];
        	
        	// The old surface node color array is removed first so only one is ever attached.
        	if (surfaceColorArray > -1) {
        	    surfaceBuilder.removeNodeDataArray(surfaceColorArray);
        		surfaceColorArray = -1;
        	}

        	if (mappedColors) {
                // Each border or diagonal segment is colored with the average of its two end
                // colors, indexed through the pair in the index array.
                if (style == PlotStyleEnum.HIDDEN || style == PlotStyleEnum.WIREFRAME) {
                    c2 = new Color[borderIndices.length / 2];
                    Color[] mappedBorderColors = colors;
                    for (int i = 0; i < c2.length; i++) {
                        c2[i] = interpolate(mappedBorderColors[borderIndices[i * 2]], 
                            mappedBorderColors[borderIndices[i * 2 + 1]]);
                    }
                    borderColorArray = surfaceBuilder.addCellDataArray(borderCellSet, Color.class,
                        c2, null, DataTagEnum.COLOR);
                    if (diagCellSet > -1) {
                        c2 = new Color[diagIndices.length / 2];
                        for (int i = 0; i < c2.length; i++) {
                            c2[i] = interpolate(mappedBorderColors[diagIndices[i * 2]],
                                mappedBorderColors[diagIndices[i * 2 + 1]]);
                        }
                        diagColorArray = surfaceBuilder.addCellDataArray(diagCellSet, Color.class, 
	                        c2, null, DataTagEnum.COLOR);
        	        }	        
                } else if (style == PlotStyleEnum.CONTOUR && contoursCreated) {
                    // Contour segments take their colors from the contour user array, one averaged
                    // color per segment in each contour cell set.
                    c2 = contourColorData.getUserArray(isSelected());
                    contourCellColorIds = new int[contourCellIndices.length];
                    for (int cs = 0; cs < contourCellSets.length; cs++) {
                        int[] indices = contourCellIndices[cs];
                        Color[] colorBlocks = new Color[indices.length / 2];
                        for (int b = 0; b < colorBlocks.length; b++) {
                            colorBlocks[b] = interpolate(c2[indices[2 * b]], c2[indices[2 * b + 1]]);
                        }
                        contourCellColorIds[cs] = contourBuilder.addCellDataArray(contourCellSets[cs],
                            Color.class, colorBlocks, null, DataTagEnum.COLOR);
                    }
        		} else {
        		    // Other mapped styles color the surface per vertex through a node data array.
        		    surfaceColorArray = surfaceBuilder.addNodeDataArray(Color.class, colors, null, DataTagEnum.COLOR);
        		}
        	} else {
        	    // A single color also sets the point color for point style.
        	    surfaceBuilder.getPointAttributes().setPointColor(colors[0]);
        	}
        	
    		// The border color also goes to contour lines so both match.
    		if (borderColor != null) {
    	        setLineColor(borderColor);
    	        contourBuilder.getLineAttributes().setLineColor(borderColor);
    	    }

    	    if (fillColor != null) {
    	        setPolygonColor(fillColor);
    	    }
        }
    }

    /** Reset all color arrays and colors. */
    private void resetColors() {
        resetAttribute(surfaceBuilder, "surfaceColor");
        resetAttribute(surfaceBuilder, "lineColor");
        resetAttribute(surfaceBuilder, "pointColor");
        
        // Contour line colors are only reset once contours exist.
        if (contoursCreated) {
            resetAttribute(contourBuilder, "lineColor");
            resetAttribute(contourBuilder, "lineColor");
        }
        if (surfaceColorArray > -1) {
            surfaceBuilder.removeNodeDataArray(surfaceColorArray);
            surfaceColorArray = -1;
        }
        if (contourColorArray > -1) {
            contourBuilder.removeNodeDataArray(contourColorArray);
            contourColorArray = -1;
        }
        // Contour cell color arrays are removed per cell set, then the id array is dropped so
        // later code sees no colors attached.
        if (contourCellColorIds != null) {
            for (int i = 0; i < contourCellSets.length; i++) {
                contourBuilder.removeCellDataArray(contourCellSets[i], contourCellColorIds[i]);
            }
            contourCellColorIds = null;
        }
        if (borderCellSet > -1 && borderColorArray > -1) {
            surfaceBuilder.removeCellDataArray(borderCellSet, borderColorArray);
            borderColorArray = -1;
        }
        if (polygonCellSet > -1 && polygonColorArray > -1) {
            surfaceBuilder.removeCellDataArray(polygonCellSet, polygonColorArray);
            polygonColorArray = -1;
        }
        if (diagCellSet > -1 && diagColorArray > -1) {
            surfaceBuilder.removeCellDataArray(diagCellSet, diagColorArray);
            diagColorArray = -1;
        }
    }

    /**
     * Replaces border and diagonal cell colors with one uniform color per segment, so each array
     * holds index length / 2 entries. A null color only removes the arrays. Hidden cell sets are
     * left untouched.
     */
    private void setLineColor(Color c) {
	    if (borderCellSet > -1) {
            if (borderColorArray > -1) {
            	surfaceBuilder.removeCellDataArray(borderCellSet, borderColorArray);
            	borderColorArray = -1;
            }
            if (c != null) {
                Color[] colors  = new Color[borderIndices.length / 2];
        	    Arrays.fill(colors, c);
                borderColorArray = surfaceBuilder.addCellDataArray(borderCellSet, Color.class,
                    colors, null, DataTagEnum.COLOR);
	        }
	    }
        if (diagCellSet > -1) {
            if (diagColorArray > -1) {
            	surfaceBuilder.removeCellDataArray(diagCellSet, diagColorArray);
            	diagColorArray = -1;
            }
            if (c != null) {
                Color[] diag  = new Color[diagIndices.length / 2];
        	    Arrays.fill(diag, c);
	            diagColorArray = surfaceBuilder.addCellDataArray(diagCellSet, Color.class,
                    diag, null, DataTagEnum.COLOR);
	        }
	    }
	}
 
    /**
     * One color per polygon: offsets [0, 3, 7] give two polygons, and six triangle indices without
     * offsets also give two. Does nothing while polygons are hidden.
     */
    private void setPolygonColor(Color fillColor) {
	    if (polygonCellSet > -1) {
            if (polygonColorArray > -1) {
                surfaceBuilder.removeCellDataArray(polygonCellSet, polygonColorArray);
                polygonColorArray = -1;
            }
            if (fillColor != null) {
        	    int numPolys = 0;
        	    if (polygonOffsets != null) {
        	        numPolys = polygonOffsets.length - 1;
        	    } else {
        	        numPolys = triangleIndices.length / 3;
        	    }
                Color[] fill = new Color[numPolys];
        	    Arrays.fill(fill, fillColor);
        	    polygonColorArray = surfaceBuilder.addCellDataArray(polygonCellSet, Color.class,
        	    	fill, null, DataTagEnum.COLOR);
        	}
	    }
	}

    /**
     * Starts from resetColors so no stale arrays remain. USER_COLOR colors from the COLOR option
     * instead; any other map colors vertices by ColorData type, then derives border, diagonal and
     * contour segment colors from the same map.
     */
    private void updateColorMap(ColorMapOption colorMapOption) {
        if (!doUpdate(colorMapOption)) {
            return;
        }
        resetColors();
        ColorMapEnum map = colorMapOption.get();
        if (map == ColorMapEnum.USER_COLOR) {
        	if (surfaceColorArray > -1) {
        	    surfaceBuilder.removeNodeDataArray(surfaceColorArray);
        		surfaceColorArray = -1;
        	}        		
        	updateColor((ColorOption)getPeer().findAttribute(AttributeKeyEnum.COLOR));
        	return;
        }
        PlotStyleOption styleOption = (PlotStyleOption)getPeer().findAttribute(AttributeKeyEnum.PLOT_STYLE);
        PlotStyleEnum style = getHilite() ? 
            PlotStyleEnum.PATCH : styleOption.get();
        Color[] c;
        int type = ColorData.getType(map);
        int colorType = type;

        // Point style with the default map draws plain black points instead of a color array.
        if (style == PlotStyleEnum.POINT && 
            colorMapOption.get() == ColorMapEnum.DEFAULT) {
        	surfaceBuilder.getPointAttributes().setPointColor(Color.black);
        } else {
    	    surfaceColorArray = setColorMap(surfaceBuilder, null, 
    	        surfaceColorArray, type, colorData);
        }

        // Patch style draws black borders over the mapped fill; hidden and wireframe styles color
        // each edge by averaging the map colors of its two end vertices.
        if (style == PlotStyleEnum.PATCH) {
            setLineColor(Color.black);
        } else if (style == PlotStyleEnum.HIDDEN || 
        	style == PlotStyleEnum.WIREFRAME) {
        	if (style == PlotStyleEnum.HIDDEN) {
        	    Color fillColor = Color.white;
                if (isSelected()) {
        	        fillColor = fillColor.darker();
        	    }
                setPolygonColor(fillColor);
        	}        	
            c = new Color[borderIndices.length / 2];
		    Color[] borderColors = colorData.getColorArray(type, isSelected());
            for (int i = 0; i < c.length; i++) {
                c[i] = interpolate(borderColors[borderIndices[i * 2]],
                    borderColors[borderIndices[i * 2 + 1]]);
            }
            borderColorArray = surfaceBuilder.addCellDataArray(borderCellSet, Color.class, c,
	            null, DataTagEnum.COLOR);
            if (diagCellSet > -1) {
                c = new Color[diagIndices.length / 2];
                for (int i = 0; i < c.length; i++) {
                    c[i] = interpolate(borderColors[diagIndices[i * 2]],
                        borderColors[diagIndices[i * 2 + 1]]);
                }
                diagColorArray = surfaceBuilder.addCellDataArray(diagCellSet, Color.class, c,
	                null, DataTagEnum.COLOR);
            }
        }
        // With patch-contour style, contour lines stay black over the colored patches; otherwise
        // 3D contours are colored per segment from the contour color data.
        if (style == PlotStyleEnum.PATCH_CONTOUR) {
            colorType = -1;
        }
        if (getPeer().is3D() && contoursCreated) {
            if (colorType > -1) {
                Color[] contourColors = contourColorData.getColorArray(colorType, isSelected());
                contourCellColorIds = new int[contourCellIndices.length];
                for (int cs = 0; cs < contourCellSets.length; cs++) {
                    int[] indices = contourCellIndices[cs];
                    c = new Color[indices.length / 2];
                    for (int i = 0; i < c.length; i++) {
                        c[i] = interpolate(contourColors[indices[2 * i]], contourColors[indices[2 * i + 1]]);
                    }
                    contourCellColorIds[cs] = contourBuilder.addCellDataArray(contourCellSets[cs], Color.class, 
                        c, null, DataTagEnum.COLOR);
                }
            } else {
                contourBuilder.getLineAttributes().setLineColor(Color.black);
            }
        }
    }

    /**
     * Channel-wise integer average, ignoring alpha: (200,100,0) and (100,0,51) give (150,50,25).
     */
    private Color interpolate(Color c1, Color c2) {
	    Color color = null;
	    color = HashedColor.getRGBColor((c1.getRed() + c2.getRed()) / 2,
	        (c1.getGreen() + c2.getGreen()) / 2, (c1.getBlue() + c2.getBlue()) / 2);
	    return color;
	}

	
    
    /** Change the plot display style.
     * @param option
     */
    private void updateGridStyle(GridStyleOption option) {
        // The grid style only decides whether diagonals accompany borders, so it reruns the plot
        // style; a null option changes nothing.
        if (option != null) {
            updatePlotStyle();
        }
    }
    
    /** Update the plotting style.
     */
    private void updatePlotStyle() {
        // Reapplies the stored PLOT_STYLE option.
        updatePlotStyle((PlotStyleOption)getPeer().findAttribute(AttributeKeyEnum.PLOT_STYLE));
    }

    /** Update the plotting style.
     */
    private void updatePlotStyle(PlotStyleOption option) {
        // Maps the style to a set of cell sets, shows or hides each, then reapplies thickness and
        // colors.
        if (!doUpdate(option)) {
            return;
        }
        
        GridStyleOption gridStyleOption = (GridStyleOption)getPeer().findAttribute(AttributeKeyEnum.GRID_STYLE);
        PlotStyleEnum style = getHilite() ? 
            PlotStyleEnum.PATCH : option.get();

        boolean showPolys = false, showBorders = false, showDiags = false, showPoints = false, showContours = false;
        
        // CONTOUR shows contours only, HIDDEN and PATCH show polygons with borders, WIREFRAME
        // shows borders, PATCH_CONTOUR shows polygons with contours, PATCH_NO_GRID shows polygons,
        // and POINT shows points.
        if (style == PlotStyleEnum.CONTOUR) {
            showContours = true;
        } else if (style == PlotStyleEnum.HIDDEN) {
            showPolys = true;
            showBorders = true;
        } else if (style == PlotStyleEnum.WIREFRAME) {
            showBorders = true;
        } else if (style == PlotStyleEnum.PATCH) {
            showPolys = true;
            showBorders = true;
        } else if (style == PlotStyleEnum.PATCH_CONTOUR) {
            showPolys = true;
            showContours = true;
        } else if (style == PlotStyleEnum.PATCH_NO_GRID) {
            showPolys = true;
        } else if (style == PlotStyleEnum.POINT) {
            showPoints = true;
        }
        // Diagonals appear only with borders and a triangular grid style.
        if (showBorders && gridStyleOption != null && 
            gridStyleOption.get() == GridStyleEnum.TRIANGULAR) {
            showDiags = true;
        }

        // Show and hide run before coloring, because hiding forgets color ids and updateColorMap
        // attaches arrays only to sets that exist.
        showPolygons(showPolys);
        showBorders(showBorders);
        showDiags(showDiags);
        showPoints(showPoints);
        showContours(showContours);
        
        // hide/show will reset the colors
        ThicknessOption thicknessOption = (ThicknessOption)getPeer().findAttribute(AttributeKeyEnum.THICKNESS);
        // A highlighted node draws lines two units thicker than the stored thickness.
        if (getHilite()) {
            thicknessOption = new ThicknessOption(thicknessOption.get() + 2);
        }
        updateLineThickness(thicknessOption, surfaceBuilder.getLineAttributes());
        updateLineThickness(thicknessOption, contourBuilder.getLineAttributes());
        updateColorMap((ColorMapOption)getPeer().findAttribute(AttributeKeyEnum.COLOR_MAP));
        // Marks the surface dirty and requests an update so the view redraws with the new cell
        // sets.
        surfaceBuilder.markDirty();
        surfaceBuilder.sendUpdateNeeded();
    }

    /** Update the range
     * @param option
     */
    private void updateRangeOption(RangeOption option) {
        // Null is ignored. The grid is clipped and mapped to the new range first; initFieldInfo
        // then resets both builders so the clipped vertices are appended to a clean field, and
        // every cell set, color and symbol is rebuilt from scratch.
        if (option != null) {
            range = option.getRange();
            gridDirty = clipGrid();
            initFieldInfo();
            // Heights are dropped so contours are recomputed from the clipped z values.
            heights = null;
            surfaceBuilder.appendVerts(vertices);
            if (isEmpty()) {
                return;
            }
            createColorData();
            updatePlotStyle((PlotStyleOption)getPeer().findAttribute(AttributeKeyEnum.PLOT_STYLE));

            SymbolGlyphOption glyph = (SymbolGlyphOption)getPeer().getAttribute(AttributeKeyEnum.SYMBOL_GLYPH);
            updateSymbol(glyph, surfaceBuilder);
            updateSymbolSize(glyph, (SymbolSizeOption)getPeer().getAttribute(AttributeKeyEnum.SYMBOL_SIZE), surfaceBuilder.getGlyphAttributes());
            // The null mask uses the range mapped for log axes, matching the mapped vertices.
            Range r = PlotUtil.mapForLogRange(range, getViewAxesNode());
            setNullMask(surfaceBuilder.getOutputField(), r);
        }
    }
    
    ////////////////////////////////////////////////////////////////////
    ////////////////////////   Vertices    ////////////////////////////////
    ////////////////////////////////////////////////////////////////////

    /** Abstract method; sets the vertex array. */
    public abstract void getVertices();
    /** Creates the polygon, border and diagonal indices. */
    public abstract void createIndices();
    
    /** Clip the grid to the appropriate limits. Also handle the range and
     * log axes.
     *
     * @return whether the grid had to be clipped.
     */    
    protected boolean clipGrid() {
        // When the grid is dirty, indices are rebuilt and the field is reset and refilled with
        // vertices, null mask and color data before clipping. Multi-color options are captured as
        // user colors so clipping can carry them along. Returns whether clipping ran.
        Range viewRange = range;
        RangeOption rangeOption = (RangeOption)getPeer().findAttribute(AttributeKeyEnum.DATA_RANGE);
        ColorOption colorOption = (ColorOption)getPeer().getAttribute(AttributeKeyEnum.COLOR);
        if (gridDirty) {
            initFieldInfo();
            createIndices();
            heights = null;
            gridDirty = false;
            if (isEmpty()) {
                return false;
            }
            surfaceBuilder.appendVerts(vertices);
            setNullMask(surfaceBuilder.getOutputField(), range);
            createColorData();
            if (colorOption != null && colorOption.get().length > 1) {
                if ((this instanceof MultiPolygonOVImp) && (polygonOffsets != null)) {
                	userColors = PlotUtil.expandColorArray(colorOption.get(), polygonVertexCounts, polygonOffsets[polygonOffsets.length - 1]);
                } else {
                	userColors = colorOption.get();
                }
          }
        }
        Range dataRange = null;
        if (rangeOption != null) {
            dataRange = rangeOption.getRange();
        }
        // Without a DATA_RANGE option the data range is computed from the vertices themselves.
        if (dataRange == null) {
            dataRange = PlotUtil.getDataRange(vertices);
        }
        viewRange = PlotUtil.mapRange(viewRange, getViewAxesNode());
        // Clipping runs only when the data reaches outside the view: view x from 0 to 10 with data
        // from 2 to 12 requires a clip.
        boolean clipRequired = (dataRange != null && !viewRange.contains(dataRange));
        boolean graphable = clipRequired;
        if (clipRequired) {
            graphable = clipGrid(viewRange);
        }
        // Vertices are mapped into axis coordinates after clipping, so clipping compares against
        // the view range mapped the same way.
        vertices = PlotUtil.mapData(vertices, getViewAxesNode());
        return graphable;
    }

    /** Clips the grid to the given range limits. The clipped vertices,
     * indices and offsets replace the current ones.
     *
     * @param range
     * @return always true.
     */
    private boolean clipGrid(Range range) {
        if (gridDirty) {
            createIndices();
            gridDirty = false;
        }
        // Clipping works on general polygons, so offsets are synthesized when absent: counts [3,
        // 4] give [0, 3, 7], and plain triangles give [0, 3, 6, ...].
        if (polygonOffsets == null) {
            if (polygonVertexCounts != null) {
                polygonOffsets = new int[polygonVertexCounts.length + 1];
                polygonOffsets[0] = 0;
                for (int i = 1; i < polygonOffsets.length; i++) {
                    polygonOffsets[i] = polygonOffsets[i - 1] + polygonVertexCounts[i - 1];
                }
            } else {
                polygonOffsets = new int[triangleIndices.length / 3 + 1];
                polygonOffsets[0] = 0;
                for (int i = 1, offset = 3; i < polygonOffsets.length; i++, offset += 3) {
                    polygonOffsets[i] = offset;
                }                    
            }
        }

        long t = 0;
	    if (debug) {
	        t = System.currentTimeMillis();
	    }
        // The clipper returns new vertices, polygons, border and diagonal edges and colors, which
        // replace the current arrays.
        ClipResult clipped = ClippingAlgorithms.clipGrid(vertices, triangleIndices, 
            polygonOffsets, borderIndices, diagIndices, userColors, 
            range, getPeer().is3D());

        if (debug) {
	        System.out.println("clipping time: " + (System.currentTimeMillis() - t) + "ms");
	    }
        vertices = clipped.vertices;
        vertexCount = vertices.length / 3;
        triangleIndices = clipped.indices;
        polygonOffsets = clipped.offsets;
        borderIndices = clipped.edgeIndices;
        diagIndices = clipped.faceIndices;
        // Colors are taken from the result only when user colors exist, keeping them aligned with
        // the clipped vertices.
        if (userColors != null) {
            userColors = clipped.colors;  
        }
        // Counts are rebuilt from the new offsets; any polygon left with fewer than three vertices
        // raises PlotInternalError.
        polygonVertexCounts = new int[polygonOffsets.length - 1];
        for (int i = 0; i < polygonVertexCounts.length; i++) {
            polygonVertexCounts[i] = polygonOffsets[i + 1] - polygonOffsets[i];
            if (polygonVertexCounts[i] < 3) {
                throw new PlotInternalError("polygon with only " + polygonVertexCounts[i] + " vertices found"); 
            }
        }
        // Afterwards gridDirty reports whether the clipper changed the grid.
        gridDirty = clipped.clipped;
        return true;
    }
    
    ////////////////////////////////////////////////////////////////////
    ////////////////////////    Destructor    //////////////////////////
    ////////////////////////////////////////////////////////////////////
    
    public void destroy() {
        // Releases color data, resets both builders, removes the contour builder's children and
        // drops every array before the superclass cleanup. Fields are null afterwards, so no other
        // method may run on this node.
        if (colorData != null) {
            colorData.destroy();
            colorData = null;
        }
        if (contourColorData != null) {
            contourColorData.destroy();
            contourColorData = null;
        }
        if (surfaceBuilder != null) {
            surfaceBuilder.reset();
            surfaceBuilder = null;
        }
        if (contourBuilder != null) {
            contourBuilder.reset();
            contourBuilder.removeAllChildren();
        }
        contourBuilder = null;
        borderIndices = diagIndices = triangleIndices = null;
        polygonOffsets = polygonVertexCounts = null;
        contourLevels = null;
        sizes = null;
        vertices = null;
        range = null;
        if (userColors != null) {
            userColors = null;
        }
        if (heights != null) {
            heights = null;
        }
        super.destroy();
    }
}
