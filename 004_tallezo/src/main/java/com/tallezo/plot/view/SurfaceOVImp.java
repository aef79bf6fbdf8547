/*
 * Abstract base for surface plot views that turns a grid of vertices into OpenViz geometry and
 * restyles it when plot options change. Subclasses fill the vertex and index arrays in
 * createIndices; clipGrid then clips them against the axes range and maps them into axis space,
 * and updateRangeOption appends them to the main field builder. updatePlotStyle decides which cell
 * sets (polygons, border lines, diagonal lines, points) and isoline contours are present, and then
 * reapplies colors. Integer handle fields record each added cell set and data array, with -1
 * meaning absent, so later calls can remove exactly what earlier calls added. Cell sets must exist
 * before colors are attached to them, so color updates always run after the plot style has been
 * applied.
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

public abstract class SurfaceOVImp extends PlotNodeOVImp implements UpdateEventListener
{

	/**
	 * Flat vertex indices of the surface polygons. When polygonOffsets is null they are read as
	 * consecutive triangles of three indices each; clipping replaces the array with its own
	 * result.
	 */
	protected int[] polygonIndices;
	/**
	 * Pairs of vertex indices, one pair per grid-line segment; the color code reads segment i from
	 * positions 2*i and 2*i+1.
	 */
	protected int[] borderIndices;
	/**
	 * Pairs of vertex indices for the diagonal grid lines, read in the same two-per-segment way as
	 * borderIndices.
	 */
	protected int[] diagIndices;
	/**
	 * Start positions into polygonIndices, one more entry than there are polygons, so polygon i
	 * spans offsets[i] up to offsets[i+1].
	 */
	protected int[] polygonOffsets;
	/**
	 * Vertex count of each polygon, kept consistent with polygonOffsets by clipGrid and used to
	 * expand per-polygon colors to per-vertex colors.
	 */
	protected int[] polygonSizes;
	

	/**
	 * Handle of the polygon cell set in the field builder, or -1 when no such cell set is present.
	 */
	private int polyCellSetInd = -1;
	private int diagCellSetInd = -1;
	private int borderCellSetInd = -1;
	private int pointCellSetInd = -1;
	/**
	 * Handle of the per-node color array on the main field; it is removed before a new one is
	 * added, so at most one exists at a time.
	 */
	private int colorDataInd = -1;
	private int contColorDataInd = -1;
	private int polyColorDataInd = -1;
	private int borderColorDataInd = -1;
	private int diagColorDataInd = -1;

	private int contCellSetIndexArrays[][];	// holds vertex indices for each contour cell set
	private int contColorDataIndices[];		// indices of contour color data arrays
	private int contCellSetIndices[];		// indices of contour cell sets in the contour field


	protected int[] dims;
	/**
	 * Flat x, y, z triples. After clipGrid they are clipped and mapped into axis space, and those
	 * mapped values are what the field and the contours are built from.
	 */
	protected double[] verts;
	/**
	 * Z value of each vertex, fed to the isoline filter; null means it must be rebuilt from verts
	 * before the next contour creation.
	 */
	private Float[] nodeDataArray;
	/**
	 * Cached contour levels; null makes getContourLevels read them again from the CONTOURS option
	 * or derive defaults.
	 */
	private double[] contourLevels;

	protected int numVerts;		// FIXME: make this just a local of verts, combine with nodeDataArray


	/**
	 * Current axes range, used for clipping, for color generation and for the default contour
	 * levels.
	 */
	private Range extents;

	private UnstructuredFieldBuilder field = new UnstructuredFieldBuilder();
	/**
	 * Separate builder for the isoline geometry, so contours can be hidden without touching the
	 * surface cell sets.
	 */
	private UnstructuredFieldBuilder contours	= new UnstructuredFieldBuilder();
	private boolean hasContours = false;
	/**
	 * Colors generated from the surface vertices and extents; contourColors holds the matching set
	 * built from the isoline vertices.
	 */
	private ColorData colorArrays = new ColorData();
	private ColorData contourColors = new ColorData();
	/**
	 * Per-vertex user colors, captured when the COLOR option holds more than one color and clipped
	 * along with the vertices so they stay aligned with verts.
	 */
	private Color nodecolors[] = null;
	// FIXME: make this private
	protected boolean _clipped = true;

	protected SurfaceOVImp( PlotDataNode model )
	{
		// The model is handed to the base node unchanged.
		super( model );
	}

	public void create(Observable ob, Object change, OVPlotView view)
    {
		// The observable and change arguments are ignored; creation is only the one-time setup in
		// init.
		init();
    }

	/**
	 * Runs at most once per successful setup. If the surface turns out empty, it returns before
	 * setInitialized, so a later call repeats the whole setup.
	 */
	protected void init()
	{
		if( !isInitialized() )
		{
			// Multi-polygon views are marked non-empty before the data is read, so the emptiness
			// checks below depend on what the range update finds.
			if( this instanceof MultiPolygonOVImp )
				setEmpty(false);

			initData();
			// The range update does the clipping, appends the vertices and applies plot style,
			// colors and symbols, so the field has its geometry before line and surface attributes
			// are set.
			updateRangeOption( (RangeOption) getPeer().getAxesNode().findAttribute( AttributeKeyEnum.AXES_RANGE ) );
			if( isEmpty() )
				return;
			updateLineStyle((LineStyleOption)getPeer().getAttribute( AttributeKeyEnum.LINE_STYLE ), field.getLineAttributes() );
			// The contour builder gets the same line style and thickness as the surface, so
			// isolines match the grid lines.
			updateLineStyle((LineStyleOption)getPeer().getAttribute( AttributeKeyEnum.LINE_STYLE ), contours.getLineAttributes() );			
			updateLineThickness( (ThicknessOption)getPeer().findAttribute(AttributeKeyEnum.THICKNESS), field.getLineAttributes() );
			updateLineThickness( (ThicknessOption)getPeer().findAttribute(AttributeKeyEnum.THICKNESS), contours.getLineAttributes() );			
			// When the plot manager ignores transparency, the transparency option is never
			// applied, not even once at setup.
			if( !getPeer().getPlotManager().isIgnoringTransparency() )
			{
				setOption( (PlotOption) getPeer().getAttribute(AttributeKeyEnum.TRANSPARENCY) );
			}
			updateSpecularity( (SpecularityOption) getPeer().getAttribute(AttributeKeyEnum.SPECULARITY) );
			if( !isEmpty() )
			{
				// The field joins the component node, and this node listens for updates from the
				// component, plot and frame nodes only when there is something to draw.
				this.addToComponentNode(field);
				this.getViewPlotComponentNode().addUpdateListener(this);
				this.getViewPlotNode().addUpdateListener(this);
				this.getViewFrameNode().addUpdateListener(this);
			}
			setInitialized(true);
		}
	}

	/**
	 * Resets both builders and sets every handle back to -1, because a reset discards the cell
	 * sets and data arrays those handles pointed to. Setting _clipped to true makes the next
	 * clipGrid rebuild the grid from createIndices, and clearing hasContours forces the contours
	 * to be rebuilt on demand.
	 */
	private void initFieldInfo()
	{		
		this._clipped = true;
		field.reset();
		if( contours != null )
			contours.reset();
		contourLevels = null;
		hasContours = false;
		polyCellSetInd = -1;
		borderCellSetInd = -1;
		diagCellSetInd = -1;
		pointCellSetInd = -1;
		polyColorDataInd = -1;
		borderColorDataInd = -1;
		diagColorDataInd = -1;
		contColorDataInd = -1;
		colorDataInd = -1;
	}

	/**
	 * Clears the geometry arrays and reads the axes range. The AXES_RANGE attribute is
	 * dereferenced directly, so it must be present on the axes node.
	 */
	private void initData()
	{
		dims = new int[3];
		verts = null;
		polygonIndices = null;
		borderIndices = null;
		diagIndices = null;
		polygonOffsets = null;
		extents = ((RangeOption) getPeer().getAxesNode().findAttribute( AttributeKeyEnum.AXES_RANGE ) ).getRange();
	}	

	/**
	 * With no offsets, a triangle list is added only when it holds more than three indices. With
	 * offsets, at least one polygon (two offsets) is needed. Removing the cell set also drops its
	 * color handle, since the cell data went with it.
	 */
	private void showPolygons( boolean on )
	{
		// Add or remove the polygon cell set depending on 'on'
		if (on && polyCellSetInd < 0 ) {
			if ((polygonOffsets == null) && (polygonIndices.length > 3)) {
				polyCellSetInd = field.addCellSetWithIndices(polygonIndices, CellTypeEnum.TRIANGLE);
			}
			else if ((polygonOffsets != null) && (polygonOffsets.length > 1)) {
				polyCellSetInd = field.addCellSetWithOffsets(polygonIndices, polygonOffsets, CellTypeEnum.CONVEX_POLYGON);
			}
		}
		else if (!on && polyCellSetInd > -1) {
			field.removeCellSet( polyCellSetInd );
			polyCellSetInd = -1;
			polyColorDataInd = -1;
		}
	}

	/**
	 * The border cell set is added only for a non-null, non-empty index array; otherwise
	 * borderCellSetInd stays -1 and the color code skips it.
	 */
	private void showBorders( boolean on ) {
		// Add or remove the border line set depending on 'on'
		if( on && borderCellSetInd < 0 ) 
		{			
			if( borderIndices != null && borderIndices.length > 0)
			{
				borderCellSetInd = field.addCellSetWithIndices( borderIndices, CellTypeEnum.LINE );
				
			}
			
		}
		else if (!on && borderCellSetInd > -1) 
		{
			field.removeCellSet( borderCellSetInd );
			borderCellSetInd = -1;
			borderColorDataInd = -1;
		}
	}

	private void showDiags( boolean on ) {
		// Add or remove the diagonal line set depending on 'on'
		if( on && diagCellSetInd < 0 ) {			
			// Unlike the border case, diagIndices is dereferenced without a null check, so it must
			// have been filled before diagonals are turned on.
			if( diagIndices.length > 0 )
				diagCellSetInd = field.addCellSetWithIndices( diagIndices, CellTypeEnum.LINE );
		} else if( !on && diagCellSetInd > -1 ) {
			field.removeCellSet( diagCellSetInd );
			diagCellSetInd = -1;
			diagColorDataInd = -1;
		}
	}

	private void showPoints( boolean on )
	{
		if( on && pointCellSetInd < 0 )
			pointCellSetInd = field.addCellSet( field.getNumVerts(), 0, CellTypeEnum.POINT );
		else if( !on && pointCellSetInd > -1 ) {
			field.removeCellSet( pointCellSetInd );
			pointCellSetInd = -1;
		}
	}

	/**
	 * The isolines are computed once, and after that only their visibility changes; initFieldInfo
	 * clearing hasContours is what triggers a rebuild with new geometry.
	 */
	private void showContours( boolean on )
	{
		if( on && !hasContours )
			createContours();
		contours.setVisible( on );
	}
	
	/**
	 * Builds a temporary field from the surface vertices with the z values as node data array 0
	 * and the polygon cells, then runs IsoLine on it. When several user colors exist, their red,
	 * green and blue channels are added as int node arrays so the filter interpolates them onto
	 * the isoline vertices. The result is copied into the contours builder along with per-vertex
	 * colors and the isoline cell sets.
	 */
	private void createContours()
	{		
		UnstructuredFieldBuilder cFld = new UnstructuredFieldBuilder();
		cFld.appendVerts( verts );
		if( nodeDataArray == null )
			createNodeDataArray();

		cFld.addNodeDataArray(float.class, nodeDataArray, null, DataTagEnum.NONE );

		// Offsets with a single entry describe no polygon, so in that case no cell set is added
		// and the filter has no cells.
		if( polygonOffsets == null )
			cFld.addCellSetWithIndices(polygonIndices, CellTypeEnum.TRIANGLE );
		else if( polygonOffsets.length > 1 )
			cFld.addCellSetWithOffsets(polygonIndices, polygonOffsets, CellTypeEnum.CONVEX_POLYGON );

		IsoLine iso = new IsoLine();
		ColorOption colorAtt = (ColorOption) getPeer().getAttribute(AttributeKeyEnum.COLOR);
		int redi = -1;
		int greeni = -1;
		int bluei = -1;
		int[] reds = null;
		int[] greens = null;
		int[] blues = null;
		

		if (colorAtt != null && colorAtt.get().length > 1) 
		{			
			Color[] colors = colorAtt.get();
			if( this instanceof MultiPolygonOVImp && polygonOffsets != null )
			{
				// Per-polygon colors are expanded to one color per vertex using polygonSizes, with
				// the last offset giving the total vertex count.
				colors = PlotUtil.expandColorArray(colors,polygonSizes,polygonOffsets[polygonOffsets.length - 1]);
			}
			// Clipped per-vertex colors, when present, take precedence, because they match the
			// clipped vertex array.
			if( nodecolors != null )
				colors = nodecolors;
			reds = new int[colors.length];
			greens = new int[colors.length];
			blues = new int[colors.length];
			for( int i = 0; i < colors.length; i++ ) 
			{
				reds[i] = colors[i].getRed();
				greens[i] = colors[i].getGreen();
				blues[i] = colors[i].getBlue();
			}

			redi = cFld.addNodeDataArray(int.class, reds, null, DataTagEnum.COLOR );
			greeni = cFld.addNodeDataArray(int.class, greens, null, DataTagEnum.COLOR );
			bluei = cFld.addNodeDataArray(int.class, blues, null, DataTagEnum.COLOR );
		}

		int[] mapNodeData;

		// The map list names the arrays the filter carries to its output: just the z array [0], or
		// [0,1,2,3] with the color channels. This relies on the channels landing at indices 1 to 3
		// after z, and the same handles are used to read them back from the output.
		if( redi > -1 && greeni > -1 && bluei > -1 )
			mapNodeData = new int[4];
		else
			mapNodeData = new int[1];

		for( int i = 0; i < mapNodeData.length; i++ )
			mapNodeData[i]=i;

		iso.connectInputField(cFld.getOutputField());

		iso.setMapNodeData(mapNodeData);
		iso.setNodeDataIndex(0); // needed since there are multiple data arrays

		// Fills the contourLevels field (it returns nothing) with the configured or default
		// levels, mapped for a log Z axis.
		getContourLevels();
		iso.setLevels(contourLevels);

		IMesh mesh = iso.getOutputField().getField().getMesh();				

		PointFloat3[] pos = (PointFloat3[]) mesh.getCoordinates().getValues().getNativeArray();

		// If no isoline comes out at the chosen levels, one level at the middle of the Z extents
		// is used; for Z from 0 to 10 that is 5. markDirty and sendUpdateNeeded make the filter
		// recompute before its output is read again, and contourLevels keeps the single fallback
		// level.
		if( pos == null || pos.length == 0 )
		{
			double midPoint = ( extents.getMin(AxisEnum.Z) + extents.getMax( AxisEnum.Z ) )/2;
			contourLevels = new double[]{midPoint};
			iso.setLevels(contourLevels);
			iso.markDirty();
			iso.sendUpdateNeeded();
			mesh = iso.getOutputField().getField().getMesh();
			pos = (PointFloat3[]) mesh.getCoordinates().getValues().getNativeArray();
		}

		// Flattens the isoline points into x, y, z triples, the format appendVerts and
		// makeColorData take.
		double[] vertices = new double[pos.length * 3];

		for( int i = 0; i < pos.length; i++ )
			for( int j = 0; j < 3; j++ ) 
				vertices[ 3*i + j] = pos[i].getValue(j);


		if( contours == null )
			contours = new UnstructuredFieldBuilder();
		else
			contours.reset();

		// now we need to set the user data and coordinates for the unstructuredfield builder

		contours.appendVerts( vertices );
		// Contour colors are generated from the isoline vertices in the same way the surface
		// colors are generated from verts.
		contourColors.makeColorData( vertices, extents );

		// Only true when the three channel arrays were added; the interpolated channels are
		// recombined into one Color per isoline vertex and stored as the user array.
		if( mapNodeData.length > 1 )
		{
			IDataArrayCollection dataCollection = iso.getOutputField().getField().getNodeDataCollection();
			int [] cReds = (int[]) dataCollection.getDataArray( redi ).getValues().getNativeArray();
			int [] cGreens = (int[]) dataCollection.getDataArray( greeni ).getValues().getNativeArray();
			int [] cBlues = (int[]) dataCollection.getDataArray( bluei ).getValues().getNativeArray();
			Color [] cArray = new Color[contours.getNumVerts()];
			for( int i = 0; i < contours.getNumVerts(); i++ )
				cArray[i] = new Color( cReds[i], cGreens[i], cBlues[i] );
			contourColors.setUserArray( cArray );
		}

		// Each output cell set's connectivity is stored for the color code, which reads it as
		// pairs of vertex indices. Only connectivity-flagged sets are added to the builder; for
		// the others contCellSetIndices keeps its default of 0.
		int numSets = mesh.getCellSetCollection().getNumCellSets();
		contCellSetIndexArrays = new int[numSets][];
		ICellSet cellSet;
		CellTypeEnum cType = null;

		contCellSetIndices = new int[numSets];

		for( int i = 0; i < numSets; i++ )
		{
			cellSet = mesh.getCellSetCollection().getCellSet( i );
			boolean isConn = cellSet.getIndexFlags().isConnectivity();
			int[] indices = cellSet.getNodeConnectivityList().getNativeArrayInt();
			contCellSetIndexArrays[i] = indices;
			if( isConn )
			{
				cType = cellSet.getCanonicalType();				
				contCellSetIndices[i] = contours.addCellSetWithIndices(indices, cType);
			}
		}

		// The null mask is applied to the contour output, and the builder joins the component node
		// only after its cells are in place.
		this.setNullMask( contours.getOutputField() );
		this.addToComponentNode(contours);
		hasContours = true;
	}


	/**
	 * Takes the z component of each vertex; for verts {0,0,5, 1,0,7} this gives numVerts 2 and
	 * {5.0, 7.0}. With fewer than three values it leaves nodeDataArray untouched.
	 */
	private void createNodeDataArray()
	{
		if( verts == null || verts.length < 3 )
			return;
		numVerts = verts.length/3;
		nodeDataArray = new Float[numVerts];
		for( int i = 0; i < numVerts; i++ )
		{
			nodeDataArray[i] = new Float( verts[ 3*i + 2 ] );
		}
	}

	private void getContourLevels()
	{
		// We get the contour levels when we need it for isoline, or when 
		// we need to update it for the log axis
		if( contourLevels == null )
		{
			// The CONTOURS option wins when it supplies levels; otherwise eleven evenly spaced
			// levels span the Z extents, so Z from 0 to 100 gives 0, 10, ..., 100.
			ContoursOption consOp = (ContoursOption) getPeer().findAttribute( 
				AttributeKeyEnum.CONTOURS );
			if( consOp != null )
				contourLevels = consOp.getDoubles();			
			if( contourLevels == null )
			{
				contourLevels = new double[11];
				double min = extents.getMin( 2 );
				double max = extents.getMax( 2 );
				double range = max - min;				
				contourLevels[0] = min; contourLevels[10] = max;
				for( int i = 1; i < 10; i++ )
				{
					contourLevels[i] = min + ( i * range )/10;
				}				
			}
		}
		AxesOVImp viewAxes = getViewAxesNode();		
		// On a log Z axis the levels are passed through the axis data map as a one-axis scatter,
		// and the x coordinate of each mapped point becomes the level, so they are in the same
		// space as the mapped vertices.
		if( viewAxes.getAxis( 2 ).isLogAxis() )
		{
			TableMapper contourMapper = new TableMapper();
		
			contourMapper.setData( new Object[] { contourLevels }, MappingModeEnum.COLUMNS );
			ColumnDataToScatter contourCvt = new ColumnDataToScatter();
			contourCvt.setXAxisMap( viewAxes.getAxis(2).getDataAxisMap() );
			contourCvt.setNumAxes( 1 );
			contourCvt.connectInputField( contourMapper.getOutputField() );
			IField conLevelArray = contourCvt.getOutputField().getField();
			if( conLevelArray != null )
			{
				PointFloat3 [] conLevels =  (PointFloat3[]) conLevelArray.getMesh().getCoordinates().getValues().getNativeArray();
				contourLevels = new double[ conLevels.length ];
				for( int i = 0; i < conLevels.length; i++)
					contourLevels[i] = conLevels[i].getValue(0);
			}
		}
	}

	private void createColorData()
	{
		colorArrays.makeColorData( verts, extents );
	}

	/**
	 * Sends each option to its handler only when doUpdate accepts it. Selection and highlight
	 * changes rerun the plot style, because they change the line thickness, edge colors and
	 * darkening that the style and color passes apply.
	 */
	public void setOption(PlotOption att)
	{
		if( doUpdate( att ) ) {
			if ( att instanceof ColorMapOption )		
				updateColorMap( (ColorMapOption) att );
			else if ( att instanceof ColorOption )		
				updateColor( (ColorOption) att );
			else if ( att instanceof LineStyleOption ) {				
				updateLineStyle( (LineStyleOption) att, field.getLineAttributes() );
				updateLineStyle( (LineStyleOption) att, contours.getLineAttributes() );
			}
			else if ( att instanceof SymbolGlyphOption )
				updateSymbol( (SymbolGlyphOption) att, field );
			else if ( att  instanceof SymbolSizeOption )
				updateSymbolSize( (SymbolGlyphOption)getPeer().findAttribute(AttributeKeyEnum.SYMBOL_GLYPH),
									(SymbolSizeOption) att,
									field.getGlyphAttributes() );
			else if ( att instanceof ThicknessOption )
			{
				updateLineThickness( (ThicknessOption)att, field.getLineAttributes() );
				updateLineThickness( (ThicknessOption)att, contours.getLineAttributes() );
			}
			else if ( att instanceof PlotStyleOption )	
				updatePlotStyle( (PlotStyleOption) att );
			else if ( att instanceof GridStyleOption )		
				updateGridStyle( (GridStyleOption) att );
			else if ( att instanceof SelectedOption ){	
				updateSelected( (SelectedOption) att );
				updatePlotStyle();
			}
			else if ( att instanceof RangeOption )				
				updateRangeOption( (RangeOption) att );
			else if ( att instanceof TransparencyOption )
				updateTransparency( (TransparencyOption) att, field.getSurfaceAttributes() );
			else if ( att instanceof HighlightOption )
			{
				setHilite( ( (HighlightOption) att).get() );
				updatePlotStyle();
			}
			else if ( att instanceof SpecularityOption )
				updateSpecularity( (SpecularityOption) att );
		}
		return;
	}

	private void updateSpecularity( SpecularityOption att )
	{
		updateSpecularity( att, field.getMaterialAttributes() );
	}

	/**
	 * Chooses face and edge colors from the plot style, with highlight forcing PATCH. HIDDEN faces
	 * are white and PATCH or PATCHCONTOUR edges are black; otherwise a single color is used for
	 * both. Selection darkens them and swaps the multi-color array for its selected form. Several
	 * colors become per-segment or per-node data, and a single color sets the point color.
	 */
	private void updateColor(ColorOption att)
    {
        if( att != null ) {			
			Color edgeColor = null;
			Color faceColor = null;

			Color[] colors = att.get();			
			
			boolean multiColor = ( colors.length > 1 );

			if( multiColor && this instanceof MultiPolygonOVImp && polygonOffsets != null )
					colors = PlotUtil.expandColorArray(colors,polygonSizes,polygonOffsets[polygonOffsets.length - 1]);
			if( multiColor && nodecolors != null )
				colors = nodecolors;

			// The PLOT_STYLE attribute is dereferenced without a check, so it must resolve for
			// this node.
			PlotStyleOption plotStyleOp = (PlotStyleOption)getPeer().findAttribute( 
				AttributeKeyEnum.PLOT_STYLE );
			PlotStyleEnum plotStyle = getHilite()?PlotStyleEnum.PATCH:plotStyleOp.get();

			if( plotStyle == PlotStyleEnum.HIDDEN )
				faceColor = Color.white;
			else if( !multiColor )
				faceColor = colors[0];

			if (plotStyle == PlotStyleEnum.PATCH || plotStyle == PlotStyleEnum.PATCHCONTOUR )
				edgeColor = Color.black;
			else if( !multiColor )
				edgeColor = colors[0];

			if( isSelected() )
			{
				if( faceColor != null )
					faceColor = faceColor.darker();
				if( edgeColor != null )
					edgeColor = edgeColor.darker();
				colors = ColorData.makeSelectedArray( colors );
			}

			// The old node color array is removed first, so repeated updates never stack color
			// arrays on the field.
			if( colorDataInd > -1 )
			{
				field.removeNodeDataArray( colorDataInd );
				colorDataInd = -1;
			}

			if( multiColor )
			{
				// HIDDEN and LINE draw only lines from the multi-color data, so each border
				// segment gets the average of its two endpoint colors; border pairs {0,1, 1,2}
				// give avg(c0,c1) and avg(c1,c2). The border cell set exists here because
				// updatePlotStyle turns borders on for both styles.
				if (plotStyle == PlotStyleEnum.HIDDEN || plotStyle == PlotStyleEnum.LINE) 
				{
					Color[] edgeColors = new Color[ borderIndices.length/2 ];
					Color[] nodeColors = colors;
					for( int i = 0; i < edgeColors.length; i++ )
					{						
						edgeColors[i] = interpolate( nodeColors[ borderIndices[ 2 * i ] ],nodeColors[ borderIndices[ 2 * i + 1] ] );
					}			
					borderColorDataInd = field.addCellDataArray(borderCellSetInd,Color.class,edgeColors,null,DataTagEnum.COLOR);						
					if( diagCellSetInd > -1 )
					{
						edgeColors = new Color[diagIndices.length/2];
						for( int i = 0; i < edgeColors.length; i++ )
						{						
							edgeColors[i] = interpolate( nodeColors[ diagIndices[ 2 * i ] ],nodeColors[ diagIndices[ 2 * i + 1] ] );
						}			
						diagColorDataInd = field.addCellDataArray(diagCellSetInd,Color.class,edgeColors,null,DataTagEnum.COLOR);								
					}
				}
				else if ( plotStyle == PlotStyleEnum.CONTOUR && hasContours )
				{
					// Each contour segment is colored with the average of its endpoint colors from
					// the contour user array, in its selected form when the node is selected.
					Color[] fullCArray = contourColors.getUserArray( isSelected() );					
					contColorDataIndices = new int[ contCellSetIndexArrays.length ];

					for( int i = 0; i < contCellSetIndices.length; i++ )
					{
						int [] cIndices = contCellSetIndexArrays[i];
						Color[] contColors = new Color[cIndices.length/2];

						for( int j = 0; j < contColors.length; j++ )
						{
							contColors[j] = interpolate( fullCArray[ cIndices[2*j] ] ,
														fullCArray[ cIndices[2*j + 1] ] );
						}

						// for each contour set assign color
						contColorDataIndices[i] = contours.addCellDataArray( contCellSetIndices[i],
																	Color.class,
																	contColors,
																	null,
																	DataTagEnum.COLOR );
					}
				}
				else
					colorDataInd = field.addNodeDataArray(Color.class, colors, null, DataTagEnum.COLOR );
			}
			else
				field.getPointAttributes().setPointColor( colors[0] );

			// In multi-color HIDDEN or LINE styles edgeColor stays null, so the per-segment colors
			// set above are not overwritten by a uniform line color.
			if( edgeColor != null )
			{
				setLineColor( edgeColor );
				contours.getLineAttributes().setLineColor( edgeColor );
			}
			if( faceColor != null )
				setPolygonColor( faceColor );
        }
    }

	/**
	 * Clears the named color attributes on both builders, then removes every color data array that
	 * a handle still records, and resets those handles, so a new color map starts from nothing.
	 */
	private void resetColors()
	{
		resetAttribute( field, "surfaceColor" );
		resetAttribute( field, "lineColor" );
		resetAttribute( field, "pointColor" );

		if( hasContours )
		{
			resetAttribute( contours, "lineColor" );
			resetAttribute( contours, "lineColor" );
		}

		if( colorDataInd > -1 )
		{
			field.removeNodeDataArray( colorDataInd );
			colorDataInd = -1;
		}
		if( contColorDataInd > -1 )
		{
			contours.removeNodeDataArray( contColorDataInd );
			contColorDataInd = -1;
		}
		if( contColorDataIndices != null )
		{
			// Contour cell colors are removed set by set using the stored cell set and data
			// handles, then the handle array is dropped.
			for( int i = 0; i < contCellSetIndices.length; i++ )
			{
				contours.removeCellDataArray( contCellSetIndices[i], contColorDataIndices[i] );
			}
			contColorDataIndices = null;
		}
		if( borderCellSetInd > -1 && borderColorDataInd > -1 )
		{
			field.removeCellDataArray( borderCellSetInd, borderColorDataInd );
			borderColorDataInd = -1;			
		}
		if( polyCellSetInd > -1 && polyColorDataInd > -1 )
		{
			field.removeCellDataArray( polyCellSetInd, polyColorDataInd );
			polyColorDataInd = -1;			
		}
		if( diagCellSetInd > -1 && diagColorDataInd > -1 )
		{
			field.removeCellDataArray( diagCellSetInd, diagColorDataInd );
			diagColorDataInd = -1;
		}
	}

	/**
	 * Replaces the color array of the border and diagonal sets with one uniform color per segment
	 * (index count / 2). A null color only removes the existing array. Sets that are not present
	 * are skipped.
	 */
	private void setLineColor( Color c )
	{
		if( borderCellSetInd > -1 )
		{
			if( borderColorDataInd > -1 )
			{
				field.removeCellDataArray( borderCellSetInd, borderColorDataInd );
				borderColorDataInd = -1;
			}

			if( c != null )
			{
				Color[] lColors = new Color[ borderIndices.length/2 ];
				Arrays.fill( lColors, c );
				borderColorDataInd = field.addCellDataArray( borderCellSetInd, 
															Color.class,
															lColors,
															null,
															DataTagEnum.COLOR );
			}
		}
		if( diagCellSetInd > -1 )
		{
			if( diagColorDataInd > -1 )
			{
				field.removeCellDataArray( diagCellSetInd, diagColorDataInd );
				diagColorDataInd = -1;
			}

			if( c != null )
			{
				Color[] lColors = new Color[ diagIndices.length/2 ];
				Arrays.fill( lColors, c );
				diagColorDataInd = field.addCellDataArray( diagCellSetInd, 
															Color.class,
															lColors,
															null,
															DataTagEnum.COLOR );
			}
		}
	}

	/**
	 * Gives every polygon the same color. The polygon count is offsets length minus one, or
	 * indices / 3 for a triangle list, so 12 triangle indices give 4 polygons.
	 */
	private void setPolygonColor( Color c ) 
	{
		if( polyCellSetInd > -1 )
		{
			if( polyColorDataInd > -1 )
			{
				field.removeCellDataArray( polyCellSetInd, polyColorDataInd );
				polyColorDataInd = -1;
			}
			if( c != null )
			{
				int numPoly;
				if( polygonOffsets != null )
					numPoly = polygonOffsets.length - 1;
				else
					numPoly = polygonIndices.length/3;

				Color[] mColors = new Color[numPoly];
				Arrays.fill(mColors,c);
				polyColorDataInd = field.addCellDataArray( polyCellSetInd, 
															Color.class,
															mColors,
															null,
															DataTagEnum.COLOR );
			}
		}
	}

	/**
	 * Starts from resetColors so nothing from the previous map survives. SOLID falls back to the
	 * plain COLOR option. Any other map attaches generated node colors, except POINT style with
	 * NONE, which paints points black, and then sets the edge and face colors for the current
	 * style.
	 */
	private void updateColorMap( ColorMapOption att )
	{
		if( doUpdate( att ) )
		{						
			resetColors();

			ColorMapEnum colorMap = att.get();
			if( colorMap == ColorMapEnum.SOLID )
			{
				if( colorDataInd > -1 )
				{
					field.removeNodeDataArray( colorDataInd );
					colorDataInd = -1;
				}
				updateColor( (ColorOption) getPeer().findAttribute(AttributeKeyEnum.COLOR) );
			}else{

				PlotStyleOption plotStyleOp = (PlotStyleOption)getPeer().findAttribute( AttributeKeyEnum.PLOT_STYLE );
				PlotStyleEnum plotStyle = getHilite()?PlotStyleEnum.PATCH:plotStyleOp.get();			
				int type = ColorData.getType( colorMap );

				int t = type;
				if( plotStyle == PlotStyleEnum.POINT && att.get() == ColorMapEnum.NONE )
				{
					field.getPointAttributes().setPointColor( Color.black );
				}
				else 
					colorDataInd = setColorMap( field, null, colorDataInd, type, colorArrays );

				if( plotStyle == PlotStyleEnum.PATCH )
				{
					setLineColor( Color.black );					
				}else if( plotStyle == PlotStyleEnum.HIDDEN || plotStyle == PlotStyleEnum.LINE )
				{
					if( plotStyle == PlotStyleEnum.HIDDEN )
					{						
						Color c = Color.white;
						if( isSelected() )
							c = c.darker();
						setPolygonColor( c );
					}
	
					// As in updateColor, each border and diagonal segment takes the average of its
					// endpoints' mapped colors, so lines follow the color map.
					Color[] edgeColors = new Color[ borderIndices.length/2];
					Color[] nodeColors = colorArrays.getColorArray( type, isSelected());
					for( int i = 0; i < edgeColors.length; i++ )
					{						
						edgeColors[i] = interpolate( nodeColors[ borderIndices[ 2 * i ] ],nodeColors[ borderIndices[ 2 * i + 1 ] ] );
					}
					borderColorDataInd = field.addCellDataArray(borderCellSetInd,Color.class,edgeColors,null,DataTagEnum.COLOR);				
					if( diagCellSetInd > -1 )
					{
						edgeColors = new Color[diagIndices.length/2];
						for( int i = 0; i < edgeColors.length; i++ )
						{						
							edgeColors[i] = interpolate( nodeColors[ diagIndices[ 2 * i ] ],nodeColors[ diagIndices[ 2 * i + 1 ] ] );
						}			
						diagColorDataInd = field.addCellDataArray(diagCellSetInd,Color.class,edgeColors,null,DataTagEnum.COLOR);						
					}
				}

				// In PATCHCONTOUR the contours are drawn black instead of in mapped colors.
				if( plotStyle == PlotStyleEnum.PATCHCONTOUR )
					t = -1;

				// Contours get colors only for 3D plots whose isolines already exist.
				if( getPeer().is3D() && hasContours )
				{
					if( t > -1 )
					{
						Color[] fullCArray = contourColors.getColorArray( t, isSelected() );

						contColorDataIndices = new int[ contCellSetIndexArrays.length ];

						for( int i = 0; i < contCellSetIndices.length; i++ )
						{
							int [] cIndices = contCellSetIndexArrays[i];							
							Color[] contColors = new Color[cIndices.length/2];
							for( int j = 0; j < contColors.length; j++ )
							{
								contColors[j] = interpolate( fullCArray[ cIndices[2*j] ] , fullCArray[ cIndices[2*j + 1] ] );
							}

							// for each contour set assign color
							contColorDataIndices[i] = contours.addCellDataArray( contCellSetIndices[i], 
																		Color.class,
																		contColors,
																		null,
																		DataTagEnum.COLOR );
						}

					}else
						contours.getLineAttributes().setLineColor(Color.black);				
				}															
			}
		}
	}

	/**
	 * Averages each channel with integer division, so (255,0,0) and (0,0,255) give (127,0,127).
	 * Alpha is not carried over, and the result is obtained through HashedColor.
	 */
	private Color interpolate( Color in1, Color in2 )
	{
		int red = ( in1.getRed() + in2.getRed() )/2;
		int green = ( in1.getGreen() + in2.getGreen() )/2;
		int blue = ( in1.getBlue() + in2.getBlue() )/2;

		return HashedColor.getRGBColor(red,green,blue);

	}

	/**
	 * Grid style only affects whether diagonals are drawn, so a change reruns the full plot style
	 * pass.
	 */
	private void updateGridStyle( GridStyleOption att )
	{
		if( att != null )
			updatePlotStyle();			
	}

	private void updatePlotStyle()
	{
		updatePlotStyle( (PlotStyleOption) getPeer().findAttribute( AttributeKeyEnum.PLOT_STYLE ) );
	}

	/**
	 * Maps the style to the parts it shows: CONTOUR shows contours; HIDDEN and PATCH show polygons
	 * and borders; LINE shows borders; PATCHCONTOUR shows polygons and contours; PATCHNOGRID shows
	 * polygons; POINT shows points. Diagonals appear only with borders under a TRIANGULAR grid.
	 * Highlight forces PATCH and a thickness two above the attribute. The color map is reapplied
	 * after the cell sets change, since colors attach to them, and then the field is marked for
	 * redraw.
	 */
	private void updatePlotStyle(PlotStyleOption att)
    {
        if( doUpdate( att ) )
        {
			GridStyleOption gridStyleOp = (GridStyleOption)getPeer().findAttribute( AttributeKeyEnum.GRID_STYLE );
			PlotStyleEnum plotStyle = getHilite()?PlotStyleEnum.PATCH:att.get();	
			boolean polys = false;
			boolean borders = false;
			boolean diags = false;
			boolean points = false;
			boolean conts = false;
			
            if( plotStyle == PlotStyleEnum.CONTOUR )
				conts = true;
			else if( plotStyle == PlotStyleEnum.HIDDEN )
			{
				polys = true;
				borders = true;
			}
			else if( plotStyle == PlotStyleEnum.LINE )
				borders = true;
			else if( plotStyle == PlotStyleEnum.PATCH )
			{
				polys = true;
				borders = true;
			}
			else if( plotStyle == PlotStyleEnum.PATCHCONTOUR )
			{
				polys = true;
				conts = true;
			}
			else if( plotStyle == PlotStyleEnum.PATCHNOGRID )
				polys = true;
			else if( plotStyle == PlotStyleEnum.POINT )
				points = true;

			if( borders )
			{
				if( gridStyleOp != null && gridStyleOp.get() == GridStyleEnum.TRIANGULAR )
					diags = true;
			}

			showPolygons( polys );
			showBorders( borders );
			showDiags( diags );
			showPoints( points );
			showContours( conts );

			ThicknessOption t = (ThicknessOption)getPeer().findAttribute( AttributeKeyEnum.THICKNESS );
			// The thicker line is a new option object used only for this pass, so the stored
			// THICKNESS attribute stays unchanged.
			if( getHilite() )
				t = new ThicknessOption( t.get() + 2 );

			updateLineThickness( t, field.getLineAttributes() );
			updateLineThickness( t, contours.getLineAttributes() );
						
			updateColorMap( (ColorMapOption) getPeer().findAttribute(AttributeKeyEnum.COLOR_MAP) );
			field.markDirty();
			field.sendUpdateNeeded();
			
        }
    }

	public abstract void getVertices();

	/**
	 * Order matters here: clipGrid clips and maps verts, and only then does initFieldInfo reset
	 * the builders and handles, so the fresh vertices can be appended. initFieldInfo also sets
	 * _clipped back to true, so the next range change always rebuilds the grid from createIndices.
	 * Styles, symbols and a null mask in log-mapped range follow.
	 */
	private void updateRangeOption( RangeOption att )
	{
		if( att != null )
		{			
			extents = att.getRange();					
			this._clipped = clipGrid();
			initFieldInfo();

			// Dropping the z array makes the next contour creation use the new vertices.
			nodeDataArray = null;
			field.appendVerts( verts );
			if( isEmpty() )
				return;			
			createColorData();
			updatePlotStyle( (PlotStyleOption) getPeer().findAttribute(AttributeKeyEnum.PLOT_STYLE ) );
			SymbolGlyphOption symbolType = (SymbolGlyphOption)getPeer().getAttribute( AttributeKeyEnum.SYMBOL_GLYPH );
			updateSymbol(symbolType, field);			
			updateSymbolSize( symbolType, (SymbolSizeOption) getPeer().getAttribute(AttributeKeyEnum.SYMBOL_SIZE), field.getGlyphAttributes() );			

			Range mappedRange = PlotUtil.mapForLogRange( extents, getViewAxesNode() );

			setNullMask( field.getOutputField(), mappedRange );

		}
	}

	public abstract void createIndices();

	/**
	 * If the last pass clipped the grid, it first rebuilds everything from createIndices and
	 * recaptures the per-vertex user colors. It then clips only when the mapped extents do not
	 * contain the data range, taken from DATA_RANGE or computed from verts. Finally verts are
	 * mapped into axis space. The return value reports whether clipping ran.
	 */
	protected boolean clipGrid()
	{
		Range grdExtents = extents;
		RangeOption dataRangeOp = (RangeOption) getPeer().findAttribute(AttributeKeyEnum.DATA_RANGE );
		ColorOption colorAtt = (ColorOption) getPeer().getAttribute(AttributeKeyEnum.COLOR);
		if( _clipped )		
		{ // grid was clipped before, so rebuild the whole grid
			initFieldInfo();
			createIndices();
			nodeDataArray = null;
			_clipped = false;
			// An empty rebuild returns before the vertices are mapped.
			if( isEmpty() )
				return false;
			field.appendVerts( verts );
			setNullMask( field.getOutputField(), extents );
			createColorData();
			if( colorAtt != null &&	colorAtt.get().length > 1)
			{				
				if( this instanceof MultiPolygonOVImp && polygonOffsets != null )
					nodecolors = PlotUtil.expandColorArray(colorAtt.get(),polygonSizes,polygonOffsets[polygonOffsets.length - 1]);
				else
					nodecolors = colorAtt.get();				
			}
		}
		
		// from here on in, we're clipping.
		Range dataRange = null;
		if( dataRangeOp != null )
			dataRange = dataRangeOp.getRange();
		
		if( dataRange == null )
			dataRange = PlotUtil.getDataRange( verts );
		// for clipping, we want both to be in the same coordinate space, so we must map grdExtents
		Range mappedExts = PlotUtil.mapRange( grdExtents, getViewAxesNode() );
		boolean clipped = false;
		if( dataRange != null && !mappedExts.contains( dataRange ) )
		{
			clipped = true;
			clipGrid( mappedExts );
		}
	
		verts = PlotUtil.mapData(verts,getViewAxesNode());
		return clipped;
	}

	/**
	 * Makes sure offsets exist before clipping: prefix sums of polygonSizes, so sizes {3,4,3} give
	 * {0,3,7,10}, or steps of three for a triangle list. The clipper returns new vertex, index,
	 * offset, line and color arrays that replace the old ones. Sizes are recomputed, and a polygon
	 * under three vertices raises PlotInternalError. This method always returns true.
	 */
	private boolean clipGrid(Range range)
	{
		if( _clipped )
			createIndices();
		_clipped = false;		
		
		boolean clipped = true;
		ClipResult clipResult;

		if( polygonOffsets == null )
		{
			if( polygonSizes != null )
			{
				polygonOffsets = new int[polygonSizes.length+1];
				polygonOffsets[0] = 0;
				for( int i = 1; i < polygonOffsets.length; i++ )
				{
					polygonOffsets[i] =  polygonOffsets[i-1] + polygonSizes[i-1];
				}
			}else{
				polygonOffsets = new int[ (polygonIndices.length/3) + 1 ];
				polygonOffsets[0] = 0;
				int c = 0;
				for( int i = 1; i < polygonOffsets.length; i++ )
				{
					c += 3;
					polygonOffsets[i] = c;
				}
			}
		}
		long begin = 0;  // for timing
		if( debug )
			begin = System.currentTimeMillis();		

		clipResult = ClippingAlgorithms.clipGrid( verts,
												polygonIndices,
												polygonOffsets,
												borderIndices,
												diagIndices,
												nodecolors,
												range,
												getPeer().is3D() );

		if( debug )
			System.out.println("clipping time: " + (System.currentTimeMillis() - begin) + "ms");
		verts = clipResult.vertices;
		numVerts = verts.length/3;
		polygonIndices = clipResult.indices;
		polygonOffsets = clipResult.offsets;
		borderIndices = clipResult.gridVertexIndices;
		diagIndices = clipResult.gridLineIndices;
		// Colors are replaced only when per-vertex colors were in use, so a null nodecolors stays
		// null.
		if( nodecolors != null )		
			nodecolors = clipResult.colors;

		polygonSizes = new int[ polygonOffsets.length - 1 ];

		for( int i = 0; i < polygonSizes.length; i++ )
		{
			polygonSizes[i] = polygonOffsets[i+1] - polygonOffsets[i];
			if( polygonSizes[i] < 3 )
				throw new PlotInternalError("polygon with only " + polygonSizes[i] + " vertices found");
		}

		// The clipper's own flag is kept, so the next pass knows whether the arrays must be
		// rebuilt from createIndices.
		_clipped = clipResult.clipped;		
		
		return clipped;
	}

	/**
	 * Releases both color sets and both builders, nulling them along with all geometry arrays, so
	 * no other method of this object may run afterwards. The superclass is destroyed last.
	 */
	public void destroy() {
		if (colorArrays != null) {
			colorArrays.destroy();
			colorArrays = null;
		}
		if (contourColors != null) {
			contourColors.destroy();
			contourColors = null;
		}
		if( field != null )
		{
			field.reset();
			field = null;
		}
		if( contours != null )
		{
			contours.reset();
			contours.removeAllChildren();
		}
		contours = null;
		borderIndices = null;
		diagIndices = null;
		polygonIndices = null;
		polygonOffsets = null;
		polygonSizes = null;
		contourLevels = null;
		dims = null;
		verts = null;
		extents = null;
		if( nodecolors != null )
			nodecolors = null;
		if( nodeDataArray != null )
			nodeDataArray = null;

		super.destroy();
	}
}
