/*
 * Base view object that mirrors one PlotDataNode model node into OpenViz scene nodes. It observes
 * its peer, so model changes arrive through update. It also listens for UpdateEvents from other
 * view nodes, and both paths end in setOption, which subclasses override; plotOptionChanged drops
 * events once the peer is deleted. Helpers reach the view objects of the axes, legend, frame, root
 * plot and component node through the peer's links. Others turn plot options (fonts, colors, line
 * style and thickness, symbols, transparency, specularity, null masks) into OpenViz attributes.
 * destroy and releaseView detach the observer and drop the shared references.
 */
package com.tallezo.plot.view;

import com.avs.openviz2.fw.NullMask;
import com.avs.openviz2.fw.PointFloat3;
import com.avs.openviz2.fw.attribute.AttributeList;
import com.avs.openviz2.fw.attribute.AttributeSourceModeEnum;
import com.avs.openviz2.fw.attribute.IAttribute;
import com.avs.openviz2.fw.base.AttributeSceneNode;
import com.avs.openviz2.fw.base.ComponentSceneNode;
import com.avs.openviz2.fw.base.IAttributeSceneNode;
import com.avs.openviz2.fw.base.IFieldSource;
import com.avs.openviz2.fw.base.IGlyphAttributes;
import com.avs.openviz2.fw.base.ILineAttributes;
import com.avs.openviz2.fw.base.IMaterialAttributes;
import com.avs.openviz2.fw.base.ISceneNode;
import com.avs.openviz2.fw.base.ISurfaceAttributes;
import com.avs.openviz2.fw.base.ITextAttributes;
import com.avs.openviz2.fw.field.DataArray;
import com.avs.openviz2.fw.field.DataTagEnum;
import com.avs.openviz2.fw.text.FontStyleEnum;
import com.avs.openviz2.fw.text.FontWeightEnum;
import com.avs.openviz2.io.UnstructuredFieldBuilder;
import com.tallezo.mathdoc.font.FontManager;
import com.tallezo.plot.AttributeKeyEnum;
import com.tallezo.plot.SymbolEnum;
import com.tallezo.plot.model.PlotComponentNode;
import com.tallezo.plot.model.PlotDataNode;
import com.tallezo.plot.model.PlotNode;
import com.tallezo.plot.model.option.ColorMapOption;
import com.tallezo.plot.model.option.FontOption;
import com.tallezo.plot.model.option.GridStyleOption;
import com.tallezo.plot.model.option.LineStyleOption;
import com.tallezo.plot.model.option.PlotOption;
import com.tallezo.plot.model.option.PlotStyleOption;
import com.tallezo.plot.model.option.SelectedOption;
import com.tallezo.plot.model.option.SpecularityOption;
import com.tallezo.plot.model.option.SymbolGlyphOption;
import com.tallezo.plot.model.option.SymbolSizeOption;
import com.tallezo.plot.model.option.ThicknessOption;
import com.tallezo.plot.model.option.TransparencyOption;
import com.tallezo.plot.util.PlotStructureError;
import com.tallezo.plot.util.PlotUtil;
import com.tallezo.plot.util.Range;
import com.tallezo.plot.view.event.UpdateEvent;
import com.tallezo.plot.view.event.UpdateEventListener;
import com.tallezo.plot.view.symbol.SymbolFactory;

import java.awt.Color;
import java.awt.Font;
import java.util.Iterator;
import java.util.Observable;
import java.util.Observer;
import java.util.Vector;

public abstract class PlotNodeOVImp implements UpdateEventListener, Observer {
    
    /**
     * Shared by every view node; set once at class load from system properties and read by log.
     */
    public static boolean debug = false;
    
    static {
        // Debug messages are on when the debug or view.debug system property is true.
        debug = Boolean.getBoolean("debug");
        if(!debug) {
            debug = Boolean.getBoolean("view.debug");
        }
        if (debug) {
            System.out.println("Debug set to " + debug);
        }
    }
    
    /**
     * Lookup table for mapLineStyle: a style id picks an entry by its absolute value modulo the
     * table length of 8, so ids past the end wrap around.
     */
    public static final int linePatternMap[] = new int[] { 0, 0, 2, 1, 3, 4, 5, 6 };
    
    /**
     * Fixed glyph size used whenever the symbol is POINT, whatever size the model holds.
     */
    public static final SymbolSizeOption defaultSymbolSize = new SymbolSizeOption( 5 );    

    /**
     * Listeners told of option changes by fireUpdateEvent; every access locks this Vector itself,
     * and no listener is stored twice or as null.
     */
    private Vector updateListeners;
    private PlotDataNode peer;
    private PlotComponentNode componentNode;
    private boolean selected = false;
    private boolean hilite = false;
    private boolean initialized = false;
    /**
     * Starts true and is changed only through setEmpty; for the root plot view it can only move
     * from true to false.
     */
    protected boolean empty = true;
    
    
    /** Creates a new instance of PlotNodeOVImp */
    protected PlotNodeOVImp( PlotDataNode peer ) {
        this.peer = peer;
        // Registered at once, so model changes reach update from construction until destroy or
        // releaseView removes this observer.
        this.peer.addObserver( this );
        // Cached link that getViewPlotComponentNode and addToComponentNode go through;
        // setComponentNode can replace it and destroy nulls it.
        this.componentNode = peer.getPlotComponentNode();
        this.updateListeners = new Vector();
    }

    protected boolean addToComponentNode( ISceneNode node ) {
        boolean result =  true;

        // Returns false instead of throwing when the component node or its view object is null or
        // that view is not a PlotComponentOVImp; callers that ignore the result simply leave the
        // node unattached.
        try {
            getViewPlotComponentNode().addChild( node );
        }
        catch ( NullPointerException npe ) {
            result = false;
        }
        catch ( ClassCastException cce ) {
            result = false;
        }

        return result;
    }
    

    public void addUpdateListener( UpdateEventListener listener ) {
        // Same lock as removeUpdateListener and fireUpdateEvent, so a registration from another
        // thread waits until a running notification has finished.
        synchronized(updateListeners) {
            if ( listener!=null && !updateListeners.contains( listener ) ) {
                updateListeners.add( listener );
            }            
        }
    }
    
    public void removeUpdateListener( UpdateEventListener listener ) {
        synchronized(updateListeners) {
            if ( listener!=null && updateListeners.contains( listener ) ) {
                updateListeners.remove( listener );
            }            
        }
    }
    
    protected boolean needsUpdate(Object arg) {
        // True only for style, grid style, color map and selection options; any other value,
        // including null, gives false.
        return ((arg instanceof PlotStyleOption) || 
                (arg instanceof GridStyleOption) ||
                (arg instanceof ColorMapOption) ||
                (arg instanceof SelectedOption));
    }
    
    /**
     * The update proceeds when the option equals what is in the model,
     * or when the model holds no value for its key.
     */
    protected boolean doUpdate( PlotOption option ){
        boolean result = false;
        // A null option never updates.
        if ( option !=null ) {
            PlotOption tmp = ( PlotOption)getPeer().getAttribute( option.getKey() );
            if ( tmp==null ) {
                result = true;
            }
            else {
                // An option that differs from the stored one counts as stale, so it is not applied
                // unless the transparency check below forces it.
                result = tmp.equals(option);
            }

            //Transparency may still force the update.
            if ( !result && option instanceof TransparencyOption ) {
                result = ((TransparencyOption)option).forceUpdate();
            }
        }
        return result;
    }    
    
    
    
    
    protected void fireUpdateEvent( UpdateEvent event ){
        // Each listener's plotOptionChanged runs on the caller's thread, in registration order,
        // while the list stays locked.
        synchronized(updateListeners) {
            Iterator itor = updateListeners.iterator();
            UpdateEventListener listener;
            while ( itor.hasNext() ) {
                listener = ( UpdateEventListener)itor.next();
                listener.plotOptionChanged( event );
            }            
        }
    }
    
    public void create( Observable peer, Object arg, OVPlotView view ) {
    }
    
    /**
     * picks up changes from the peer ( PlotDataNode ) and applies those changes
     * to the OpenViz objects.
     */
    public void update( Observable peer, Object arg, OVPlotView view ) {
        // Non-option notifications are ignored; options go to the same setOption that UpdateEvents
        // reach.
        if ( arg instanceof PlotOption ) {
            setOption( ( PlotOption)arg );
        }
    }
    
    public PlotDataNode getPeer() {
        return this.peer;
    }
    
    
    /**
     * Makes the node pickable and inserts it into the scene graph
     * through the frame node.
     */ 
    protected void addSceneNodeToSceneTree( ISceneNode sceneNode ) {
        ((IAttributeSceneNode)sceneNode).getSceneNodeAttributes().setPickableSceneNode( true );
        // The frame view is used without a null check, so the peer must have a frame node with its
        // view object set; the cast above also requires an IAttributeSceneNode.
        getViewFrameNode().addSceneNode( sceneNode );        
    }    
    
    /**
     * Hook for subclasses to initialize; does nothing here.
     */ 
    protected void init() {
    }

    public AxesOVImp getViewAxesNode() {
        // Each of these lookups follows the peer's link to a model node and casts that node's view
        // object; a missing model node yields null.
        PlotDataNode axesNode = this.peer.getAxesNode();
        AxesOVImp result = null;
        if ( axesNode!=null ){
            result = ( AxesOVImp )axesNode.getViewNode();
        }
        return result;
    }

    public LegendOVImp getViewLegendNode() {
        PlotDataNode legend = peer.getLegendNode();
        LegendOVImp result = null;
        if ( legend!=null ) {
            result = ( LegendOVImp )legend.getViewNode();
        }
        return result;
    }

    public PlotOVImp getViewPlotNode() {
        PlotNode root = null;
        PlotOVImp result = null;
        // Unlike the other lookups, this one also returns null instead of failing when the peer
        // has already been released.
        if ( this.peer!= null ) {
            root = this.peer.getRootNode();
            if ( root!=null ) {
                result = (PlotOVImp)root.getViewNode();
            }
        }
        return result;
    }

    public FrameOVImp getViewFrameNode() {
        PlotDataNode frame = this.peer.getFrameNode();
        FrameOVImp result = null;
        if ( frame!=null ) {
            result = ( FrameOVImp )frame.getViewNode();
        }
        return result;
    }    
    
    public PlotComponentOVImp getViewPlotComponentNode() {
        // Both componentNode and its view object must be set here; addToComponentNode relies on
        // this throwing when they are not.
        return ( PlotComponentOVImp )componentNode.getViewNode();
    }

    public PlotComponentNode getComponentNode() {
        return componentNode;
    }

    public void setComponentNode(PlotComponentNode node) {
        componentNode = node;
    }
    
    
    protected int setColorMap( ComponentSceneNode node, 
                               String attName, 
                               int index, 
                               int dataType, 
                               ColorData colorData ) {
        
        // A dataType of -1 means no color map: colors stays null, and the other overload only
        // removes the old array and falls back to black.
        Color colors[] = null;
        if ( dataType!= -1 ) {
            colors = colorData.getColorArray( dataType, isSelected() );
        }
        return setColorMap( node, attName, index, dataType, colors );
    }                               

    
    protected int setColorMap( ComponentSceneNode node, 
                               String attName, 
                               int index, 
                               int dataType, 
                               Color colors[] ) {
        // index is the slot of the color array currently attached, or -1 for none; the returned
        // value is the new slot, or -1 when nothing is attached, and callers store it for the next
        // call.
        int result = index;

        if ( index > -1 && node instanceof UnstructuredFieldBuilder) {
            ((UnstructuredFieldBuilder)node).removeNodeDataArray( index );
            result = -1;
        }

        if ( dataType !=-1 ) {    
            // Clears any fixed color set earlier on the named attribute before the color array is
            // attached.
            resetAttribute( node, attName );
            if ( node instanceof UnstructuredFieldBuilder ) {
                UnstructuredFieldBuilder builder = (UnstructuredFieldBuilder)node;

                // Example: with an array at slot 2, that array is removed and result becomes -1,
                // then the new array is added and its slot is returned.
                result = builder.addNodeDataArray( Color.class, 
                                                    colors,
                                                    null,
                                                    DataTagEnum.COLOR );                
            }
        }
        else if ( attName!=null ) {
            // With no color map, the named attribute falls back to black; an unknown name changes
            // nothing.
            if ( attName.equalsIgnoreCase( "lineColor" ) ) {
                node.getLineAttributes().setLineColor( Color.black );
            }
            else if ( attName.equalsIgnoreCase( "pointColor" ) ){
                node.getPointAttributes().setPointColor( Color.black );
            }
            else if ( attName.equalsIgnoreCase( "surfaceColor" ) ) {
                node.getSurfaceAttributes().setSurfaceColor( Color.black );
            }
        }

        return result;

    }
    
    public void setFont( FontOption option, ITextAttributes textAttributes, String s ) {
        // Needs both the option and its font; otherwise the text attributes stay as they are.
        if ( option!=null && option.getFont()!=null ) {
            Font javaFont = option.getFont().getJavaFont();
            setFont( javaFont, textAttributes, s );
        }
    }
 
    private void setFont( Font font, ITextAttributes textAttributes, String s ) {
        if ( font!=null ) {
            String family = font.getFamily();
            if ( s!=null ) {
                // canDisplayUpTo returns -1 when every character of s can be shown; any other
                // index switches to the family FontManager gives for s, if it gives one.
                int fallBackIndex = font.canDisplayUpTo( s );
                if ( fallBackIndex>-1 ) {
                    String fallback = FontManager.getFallbackFamily( s );
                    if ( fallback!=null ) {
                        family = fallback;
                    }
                }
            }            
            textAttributes.setFontFamily( family );
            textAttributes.setFontSize( font.getSize() );
            // Weight is only raised here; an italic, non-bold font keeps whatever weight the
            // attributes already had.
            if ( font.isBold() ) {
                textAttributes.setFontWeight( FontWeightEnum.BOLD );
            }
            if ( font.isItalic() ) {
                textAttributes.setFontStyle( FontStyleEnum.ITALIC );
            } 
            else {
                textAttributes.setFontStyle( FontStyleEnum.NORMAL );
            }
            // A plain font resets both style and weight, overriding earlier settings on the same
            // attributes.
            if ( font.isPlain() ) {
                textAttributes.setFontStyle( FontStyleEnum.NORMAL );
    
                textAttributes.setFontWeight( FontWeightEnum.NORMAL );
            }            
        }
    }
        
    
    public void setNullMask( IFieldSource fieldSource ) {
        setNullMask( fieldSource, null );
    }
    
    public void setNullMask( IFieldSource fieldSource, Range range ) {
        if ( fieldSource!=null && fieldSource.getField()!=null ) {
            // The mesh coordinates are read as PointFloat3 values, and the mask holds one flag per
            // coordinate point.
            PointFloat3 points[] = ( PointFloat3[])fieldSource.getField().getMesh().getCoordinates().getValues().getNativeArray();
            NullMask nullMask = new NullMask( points.length );
            PointFloat3 p;
            float value;
            boolean outsideRange;
            for ( int i=0; i<points.length; ++i ) {
                p = points[ i ];
                outsideRange = false;
                if ( range!=null ) {
                    // A point outside the given range is nulled without its values being checked.
                    outsideRange = !range.contains( p.getValue( 0 ), p.getValue( 1 ), p.getValue( 2 ) );
                }
                // Otherwise any NaN or infinite coordinate nulls the point: for example, (1, NaN,
                // 0) is masked while (1, 2, 3) inside the range is kept.
                for ( int j=0; !outsideRange && j<3; ++j ) {
                    value = p.getValue( j );
                    outsideRange |= Float.isNaN( value );
                    outsideRange |= Float.isInfinite( value );
                }
                nullMask.setNull( i, outsideRange );
            }
            ((DataArray)fieldSource.getField().getMesh().getCoordinates()).setNullMask( nullMask );
        }
    }

    
    
    
    protected void resetAttribute( AttributeSceneNode node, String attName ) {
        if ( attName!=null ) {
            AttributeList attList = node.getAttributeList();
            if ( attList!=null ) {
                // An attribute name that is not in the list is skipped.
                IAttribute att = attList.lookupAttribute( attName );
                if ( att!=null ) {
                    // After the reset, the attribute is marked as set by the user, with the
                    // inherited flag passed as true, and flagged dirty.
                    att.resetValue();
                    att.setInheritedSourceMode( AttributeSourceModeEnum.SET_BY_USER, true );
                    att.setDirtyFlag( true  );
                }
            }
        }
    }
    
    
    protected void updateLineStyle( LineStyleOption lineStyle, ILineAttributes lineAttributes ) {
        if ( lineStyle!=null) {
            // Model style ids are translated through mapLineStyle before they reach OpenViz.
            lineAttributes.setLinePatternIndex( mapLineStyle( lineStyle.get() ) );
        }        
    }    

    
    protected void updateLineThickness( ThicknessOption thickness, ILineAttributes lineAttributes ) {
        if ( thickness!=null ) {
            int value = thickness.get();
            // Negative thickness is rejected; 0 and 1 both become width 0 and larger values pass
            // through, so 1 gives 0 and 3 gives 3.
            if ( value <0 ) {
                throw new PlotStructureError( "Line thickness must be a positive integer" );
            }
            else if ( value<2 ) {
                lineAttributes.setLineWidth( 0 );
            }
            else {
                lineAttributes.setLineWidth( value );
            }            
        }        
    }    

    
    
    protected void updateSymbol( SymbolGlyphOption symbol, AttributeSceneNode node ) {
        if ( symbol!=null ) {
            SymbolEnum s = symbol.get();
            // SymbolFactory receives the peer's 3D flag along with the symbol.
            node.getGlyphAttributes().setGlyph( SymbolFactory.getSymbol( s, getPeer().is3D() ) );

            SymbolSizeOption size = null;
            // POINT ignores the model size and uses the fixed default; other symbols use the
            // SYMBOL_SIZE found for the peer.
            if ( s==SymbolEnum.POINT ) {
                size = defaultSymbolSize;
            }
            else {
                size = ( SymbolSizeOption )getPeer().findAttribute( AttributeKeyEnum.SYMBOL_SIZE );
            }
            updateSymbolSize( symbol, size, node.getGlyphAttributes() );
        }        
    }    

    
    protected void updateSymbolSize( SymbolGlyphOption symbol, SymbolSizeOption size, IGlyphAttributes glyphAttributes ) {
        if ( size!=null ) { 
            int value = size.get();
            // POINT overrides any given size with 5.
            if ( symbol!=null && symbol.get()==SymbolEnum.POINT ) {
                value = defaultSymbolSize.get();
            }
            if ( value <0 ) {
                throw new PlotStructureError( "Symbol size must be a positive integer" );
            }

            // The same size on all three axes, for example (5, 5, 5), is converted by the root
            // plot view's unit glyph scale, so the root view must exist here.
            PointFloat3 p = new PointFloat3( value, value, value );
            glyphAttributes.setGlyphSize( getViewPlotNode().getUnitGlyphScale().scale( p ) );
        }        
        
    }    
    
    
    protected void updateTransparency( TransparencyOption transparency, ISurfaceAttributes surfaceAttributes ) {
        if ( transparency!=null ) {
            float value = transparency.get();
            // Transparency must lie in [0, 1]; opacity is its complement, so 0.25 gives an opacity
            // of 0.75.
            if ( value <0 || value >1 ) {
                throw new PlotStructureError( "Transparency must a positive float between 0.0 and 1.0" );
            }
            surfaceAttributes.setSurfaceOpacity( 1.0f - value );
        }        
    }
    
    
    
    protected void updateSpecularity( SpecularityOption specularity, IMaterialAttributes materialAttributes ) {
        if ( specularity!=null ) {
             materialAttributes.setMaterialSpecular( specularity.get() );
        }
    }
    
    protected void updateLegend() {
        LegendOVImp view = getViewLegendNode();
        if ( view!=null ) {
            // The legend entry is refreshed for the peer's component node, not for this view.
            view.updateLegendEntry( this.peer.getPlotComponentNode() );
        }
    }

    protected void updateSelected( SelectedOption so ) {
        if ( so!=null ) {
            // The view is selected only when the option names this peer's component node and its
            // flag is on, so an option for another component deselects this one.
            this.setSelected( so.get()==getPeer().getPlotComponentNode() && so.getSelected() );
        }    
    }
        
    
    /**
     * Utility to convert to internal use linestyles.
     */     
    public static int mapLineStyle( int styleId ) {
        // Example: styleId -3 gives index 3 and pattern 1; styleId 9 wraps to index 1 and pattern
        // 0.
        return linePatternMap[ Math.abs( styleId ) % linePatternMap.length];
    }    
    

    /**
     * Applies the option of an UpdateEvent unless the peer is deleted.
     */
    public final void plotOptionChanged( UpdateEvent event ) {
        // Events can still arrive after the model node is deleted; those are dropped.
        if ( !getPeer().isDeleted() ) {
            setOption( event.getOption() );
        }
    }


    /**
     * Subclasses apply the option here; does nothing by default.
     */
    public void setOption( PlotOption option ) {
    }
    
    

    
    protected void log( String message ) {
        // Messages reach PlotUtil.log only while debug is on.
        if ( debug ) PlotUtil.log( this, message );        
    }
    
    
    /**
     * removes references to objects that are shared with objects outside 
     * the scope of this object. 
     */
    public void destroy() {
        // After this, the peer and component node are gone and the lookups that use them will
        // throw, so the view must not be used again.
        componentNode = null;
        if ( peer!=null ) {
            peer.deleteObserver( this );
            peer = null;
        }
        // Guarded so that a second call, such as from finalize after an explicit destroy, does
        // nothing here.
        if ( updateListeners!=null ) {
            updateListeners.clear();
            updateListeners=null;
        }
    }

    public void releaseView( OVPlotView view ) {
        // Detaches from the model as destroy does, but keeps the component node and an empty
        // listener list.
        if ( peer!=null ) {
            peer.deleteObserver( this );
            peer = null;
        }
        updateListeners.clear();
    }
  
    
    protected void finalize() {
        // Runs destroy when the object is collected, which the null checks in destroy allow after
        // an earlier call.
        destroy();
    }

    public void setSelected( boolean state ) {
        selected = state;
    }
    
    public boolean isSelected() {
        return selected;
    }
    
    protected void setInitialized( boolean state ) {
        initialized = state;
    }

    protected boolean isInitialized() {
        return initialized;
    }

    protected void setEmpty( boolean state ) {
        // The root plot view combines its children's states: once any child reports non-empty it
        // stays non-empty, so true then false gives false, and a later true keeps false.
        if ( this instanceof PlotOVImp) {
            empty = empty && state; 
        }
        else {
            empty = state; 
            // Other views store their own state and pass it on to the root plot view, which must
            // exist.
            getViewPlotNode().setEmpty( empty );
        }
    }
    
    public boolean isEmpty() {
        return empty;
    }

    protected void setHilite( boolean state ) {
        hilite = state;
    }
    
    protected boolean getHilite() {
        return hilite;
    }

    public void update( Observable o, Object arg ) {
        // Observer entry point; it forwards with no view, so update overrides must accept a null
        // view.
        update( o, arg, null );
    }
}
