/*
 * Shows a model node's point data as glyphs in an OpenViz unstructured field. The constructor
 * reads the peer's flat x,y,z array. create applies the root range, attaches the field builder to
 * the component view and registers for UpdateEvents from the component, axes, plot and frame
 * views. A range change culls the points to the range, maps them through the axes and rebuilds the
 * field with initComponents. That rebuild also builds color data, masks out-of-range or non-finite
 * points and applies the color and symbol options. setOption sends each later option to the
 * matching update method.
 */
package com.tallezo.plot.view;

import com.avs.openviz2.fw.field.CellTypeEnum;
import com.avs.openviz2.fw.field.DataTagEnum;
import com.avs.openviz2.io.UnstructuredFieldBuilder;
import com.tallezo.plot.AttributeKeyEnum;
import com.tallezo.plot.ColorMapEnum;
import com.tallezo.plot.SymbolEnum;
import com.tallezo.plot.model.PlotDataNode;
import com.tallezo.plot.model.option.ColorMapOption;
import com.tallezo.plot.model.option.ColorOption;
import com.tallezo.plot.model.option.HighlightOption;
import com.tallezo.plot.model.option.PlotOption;
import com.tallezo.plot.model.option.RangeOption;
import com.tallezo.plot.model.option.SelectedOption;
import com.tallezo.plot.model.option.SymbolGlyphOption;
import com.tallezo.plot.model.option.SymbolSizeOption;
import com.tallezo.plot.model.option.ThicknessOption;
import com.tallezo.plot.util.PlotUtil;
import com.tallezo.plot.util.Points;
import com.tallezo.plot.util.Range;
import com.tallezo.plot.view.event.UpdateEventListener;

import java.awt.Color;
import java.util.Observable;

public class PointsOVImp extends PlotNodeOVImp implements UpdateEventListener {
    
    /**
     * Holds the field built from points; it is reset on every rebuild and emptied in destroy.
     */
    private UnstructuredFieldBuilder fieldBuilder;
    /**
     * Flat coordinates with three doubles per point; after a range change these are the culled,
     * axis-mapped values.
     */
    private double[] points;
    private int pointCount;
    /**
     * Slot of the per-vertex color array on fieldBuilder, or -1 when none is attached; each path
     * that adds or removes an array updates it.
     */
    private int colorArrayIndex = -1;
    /**
     * Color tables computed from the current points and the root range; rebuilt in initComponents.
     */
    private ColorData colorData;
    
    /** 
     * Creates a new instance of PointsOVImp 
     */
    public PointsOVImp( PlotDataNode peer ) {
        super( peer );
        this.fieldBuilder = new UnstructuredFieldBuilder();
        this.points = getPoints();
        // The integer division drops a partial trailing triple, so 7 doubles give 2 points.
        this.pointCount = points.length/3;
    }
    
   
    
    public void create( Observable observable, Object arg, OVPlotView view ) {
        // Reports non-empty to the root plot view before anything is built.
        setEmpty( false );

        RangeOption rangeOption = ( RangeOption )getPeer().getRootNode().getAttribute( AttributeKeyEnum.RANGE );
        // Builds the field before it is attached to the component view.
        updateRangeOption( rangeOption );
        
        addToComponentNode( this.fieldBuilder );

        // Options changed on any of these four views reach setOption through plotOptionChanged;
        // the axes, plot and frame views must exist here.
        getViewPlotComponentNode().addUpdateListener( this );
        getViewAxesNode().addUpdateListener( this );
        getViewPlotNode().addUpdateListener( this );
        getViewFrameNode().addUpdateListener( this );
        
    }

    
    /**
     * try to avoid calling this more than once. Use the initialized boolean to determine.
     *
     */
    private void initComponents() {

        if ( !isInitialized() ) {
        
            
            // reset drops the earlier vertices and data arrays, so the color slot is cleared along
            // with it.
            this.fieldBuilder.reset();
            this.colorArrayIndex = -1;
            // With no points the builder stays empty, but it is still marked initialized.
            if ( pointCount>0 ) {
                this.fieldBuilder.appendVerts( points );
                // One cell set of pointCount POINT cells, starting at vertex 0.
                this.fieldBuilder.addCellSet( this.pointCount, 0, CellTypeEnum.POINT );
    
                RangeOption rangeOption = ( RangeOption )getPeer().getRootNode().getAttribute( AttributeKeyEnum.RANGE );
                // The root must hold a RANGE option; ColorData uses its raw range, while the null
                // mask uses the log-mapped one.
                Range range = rangeOption.getRange();
                
                setAllNulls();
                
                colorData = new ColorData();
                colorData.makeColorData( points, range );
                
                //point color...
                updateColorMap( ( ColorMapOption )getPeer().findAttribute( AttributeKeyEnum.COLOR_MAP ) );
                
                //Symbol Attributes.
                SymbolGlyphOption symbol = (SymbolGlyphOption)getPeer().findAttribute( AttributeKeyEnum.SYMBOL );
                updateSymbol( symbol, fieldBuilder );
                // Applied again after updateSymbol with the size found for the peer; for POINT
                // both calls end at the fixed default size.
                updateSymbolSize( symbol, ( SymbolSizeOption ) getPeer().findAttribute( AttributeKeyEnum.SYMBOL_SIZE ), this.fieldBuilder.getGlyphAttributes() );            
            }
            setInitialized( true );
        }
        
    }
    
    
    private void connectCroppers() {
        setAllNulls();
    }
    
    
    
    private void setAllNulls() {
        
        RangeOption rangeOption = ( RangeOption )getPeer().getRootNode().getAttribute( AttributeKeyEnum.RANGE );
        // Maps the root range through the axes so that it matches the mapped coordinates before
        // masking.
        Range range = PlotUtil.mapForLogRange( rangeOption.getRange(), getViewAxesNode() );
        
        setNullMask( this.fieldBuilder.getOutputField(), range);
    }
    
    
    
    
    private void updateColor( ColorOption colorOption ){
        if ( colorOption!=null ){
            resetColors();
            Color colors[] = colorOption.get();
                        
            if ( isSelected() ){
                colors = ColorData.makeSelectedArray( colors );
            }            

            // A single color goes to the point color attribute; longer arrays become per-vertex
            // colors.
            if ( colors.length==1  ) {
                this.fieldBuilder.getPointAttributes().setPointColor( colors[ 0 ] );
            }
            else {
                
                if ( colorArrayIndex>-1 ) {
                    this.fieldBuilder.removeNodeDataArray( colorArrayIndex );
                    colorArrayIndex = -1;
                }

                // Arrays that match the vertex count are attached directly; others are taken to
                // cover the uncut point set and are cut down below.
                if ( colors.length==this.fieldBuilder.getNumVerts() ) {
                    this.colorArrayIndex = this.fieldBuilder.addNodeDataArray( Color.class, 
                                                                                                          colors,
                                                                                                          null,
                                                                                                          DataTagEnum.COLOR );
                }
                else {
                    double points[] = getPoints();
                    RangeOption rangeOption = ( RangeOption )getPeer().findAttribute( AttributeKeyEnum.RANGE );
                    Range range = (rangeOption==null) ? null : rangeOption.getRange();
                    if ( range!=null ){
                        // Keeps the color of each original point flagged inside the range; for
                        // example, 4 colors with the third point outside give 3 colors.
                        Cull.Result result = Cull.cullData( points, range );
                        if ( result.culled ) {
                            Color tmp[] = new Color[ result.points.length/3];
                            for ( int i=0, j=0; i<result.inside.length; ++i ) {
                                if ( result.inside[ i ]==true ) {
                                    tmp[j++] = colors[ i ];
                                }
                            }
                            colors = tmp;
                        }
                        // Attached only when the cut array now matches the vertices; otherwise,
                        // and when no range is found, no color array is attached.
                        if ( colors.length==this.fieldBuilder.getNumVerts() ) {
                            this.colorArrayIndex = this.fieldBuilder.addNodeDataArray( Color.class, 
                                                                                                                  colors,
                                                                                                                  null,
                                                                                                                  DataTagEnum.COLOR );
                        }
                    }
                }                            
            }
        }
    }
    
    
    
    
    
    
    
    
    
    private void resetColors(){
        // Clears both the color map and the fixed point color before a new coloring is applied.
        resetAttribute( this.fieldBuilder, "colorMap" );    
        resetAttribute( this.fieldBuilder, "pointColor" );
    }
    
    
    private void updateColorMap( ColorMapOption colorMapOption  ){
        // Skips options that no longer match the model.
        if ( doUpdate( colorMapOption ) ) {
            resetColors();
            ColorMapEnum colorMapEnum = colorMapOption.get();
            if ( colorMapEnum==ColorMapEnum.COLOR ) {
                updateColor( (ColorOption)getPeer().findAttribute( AttributeKeyEnum.COLOR ) );
            }
            else{
                int colorType = ColorData.getType( colorMapEnum );
                // NONE is forced to -1, which makes setColorMap drop the color array and set the
                // point color to black.
                if ( colorMapEnum == ColorMapEnum.NONE ) {
                    colorType = -1;
                }
                this.colorArrayIndex = setColorMap( this.fieldBuilder, "pointColor", this.colorArrayIndex, colorType, this.colorData );
            }
        }
    }
    
    
    
    private double[] getPoints(){
        // Always the peer's uncut, unmapped points.
        return ((Points)getPeer().getAttribute( AttributeKeyEnum.POINTS )).getFlatArray();
    }
    
    
    
    
    public void setOption( PlotOption option ){
        
        // Stale options are ignored; each option type is handled by one branch, and other types
        // only reach the legend step.
        if ( doUpdate( option ) ){
           if( option instanceof SymbolGlyphOption ){
                updateSymbol( (SymbolGlyphOption)option, this.fieldBuilder );
            }
            else if( option instanceof SymbolSizeOption ) {

                updateSymbolSize(
                    (SymbolGlyphOption)getPeer().findAttribute( AttributeKeyEnum.SYMBOL ), 
                    (SymbolSizeOption)option, 
                    this.fieldBuilder.getGlyphAttributes() 
                );
            
            }
            else if ( option instanceof ColorMapOption ) {
                updateColorMap( ( ColorMapOption)option );
            }
            else if ( option instanceof ColorOption ) {
                updateColor( ( ColorOption)option );
            }
            else if ( option instanceof SelectedOption ){
                updateSelected( (SelectedOption)option );
                
                //reset the corresponding colormap
                updateColorMap( ( ColorMapOption )getPeer().findAttribute( AttributeKeyEnum.COLOR_MAP ));
            }
            else if ( option instanceof RangeOption ) {
                // Glyph and size are refreshed from the peer, then the field is rebuilt for the
                // new range.
                SymbolGlyphOption symbolGlyph = ( SymbolGlyphOption )getPeer().findAttribute( AttributeKeyEnum.SYMBOL );
                updateSymbol( symbolGlyph, this.fieldBuilder );
                updateSymbolSize( symbolGlyph, ( SymbolSizeOption ) getPeer().findAttribute( AttributeKeyEnum.SYMBOL_SIZE ), this.fieldBuilder.getGlyphAttributes() );            
                updateRangeOption( (RangeOption)option );
            }
            else if ( option instanceof HighlightOption ) {
                setHilite( ( ( HighlightOption )option ).get() );
                ThicknessOption thicknessOption = ( ThicknessOption )getPeer().findAttribute( AttributeKeyEnum.THICKNESS );
                SymbolGlyphOption symbolOption = (SymbolGlyphOption)getPeer().findAttribute( AttributeKeyEnum.SYMBOL );
                SymbolSizeOption sizeOption = (SymbolSizeOption)getPeer().findAttribute( AttributeKeyEnum.SYMBOL_SIZE );
                // Highlighting adds 2 to the thickness, so 1 becomes 3, and swaps a POINT symbol
                // for a circle of size 10; without highlight, the peer's own values are applied
                // again.
                if ( getHilite() ) {
                    thicknessOption = new ThicknessOption( thicknessOption.get() + 2 );
                    //the fixed-size point symbol is swapped for a larger one
                    if ( symbolOption.get()==SymbolEnum.POINT ){
                        symbolOption = new SymbolGlyphOption( SymbolEnum.CIRCLE );
                        sizeOption = new SymbolSizeOption( 10 );
                    }
                }
                updateSymbol( symbolOption, this.fieldBuilder );
                updateSymbolSize( symbolOption, sizeOption, this.fieldBuilder.getGlyphAttributes() );

                
                updateLineThickness( thicknessOption, this.fieldBuilder.getLineAttributes() );
            }
            
            // 2D plots refresh their legend entry after any applied option.
            if ( getPeer().is2D() ) {
                updateLegend();
            }
        }

    }
   
    
    
    
    
    
    
    private void updateRangeOption( RangeOption roption ) {
        
        if ( roption!=null ) {

            AxesOVImp axesOV = getViewAxesNode();
            Range range = roption.getRange();
            
            PlotUtil.mapForLogRange( range, axesOV );
    
            // Starts again from the peer's points, so culling from an earlier range does not
            // accumulate.
            this.points =  getPoints();
            
            Cull.Result tmp = Cull.cullData( this.points, range );
            if ( tmp.culled ) {
                // Replaced only when something was culled.
                this.points = tmp.points;
            }
            
            this.points = PlotUtil.mapData( this.points, axesOV );
    
            if ( this.points!=null && this.points.length>2 ) {
                // Fewer than 3 values count as no points; for example, 10 points with 3 outside
                // leave 21 values, which give 7 points.
                this.pointCount = this.points.length/3;
            }
            else{
                this.pointCount = 0;
            }
            
            // Clearing the flag forces initComponents to rebuild the field from the new points.
            setInitialized( false );
            initComponents();
        }
        
    }
    
    
    
    
    
    public void destroy() {
        
        this.colorData = null;
        
        
        // The builder is emptied and its children removed before the references are dropped and
        // the base class detaches from the peer.
        this.fieldBuilder.reset();
        this.fieldBuilder.removeAllChildren();


        this.fieldBuilder = null;
        this.points = null;
        
        super.destroy();
    }

}
