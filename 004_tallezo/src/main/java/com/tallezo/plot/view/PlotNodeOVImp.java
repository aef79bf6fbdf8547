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
import com.tallezo.mathdoc.font.WmiFontResolver;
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

/**
 * The abstract PlotNodeOVImp class handles:
 *   - "getter" methods for accessing related view nodes.
 *   - updating option related attributes such as colour map, line
 *     style, symbol size, transparency etc.
 *     - settting the nodes selected state.
 *     - firing update events.
 */
public abstract class PlotNodeOVImp implements UpdateEventListener, Observer {
    
    public static boolean debug = false;
    
    static {
        if (!debug) {
            // new Boolean(String) is true only for "true" in any letter case, and false for a
            // missing property. Either the "debug" or the "view.debug" property turns debug output
            // on.
            debug = new Boolean(System.getProperty("debug")).booleanValue();
        }
        if (!debug) {
            debug = new Boolean(System.getProperty("view.debug")).booleanValue();
        }
        
        if (debug) {
            System.out.println("Debug set to " + debug);
        }
    }
    
    private Vector updateEventListeners;
    
    /**
     * Hash map between option and available dash pattern indices.  The default
     * pattern is 'solid'.  The others are ordered so as to give roughly an
     * increasing gap from the previous.
     *  - solid   0 0
     *  - dot     1 2
     *  - dash    2 3 
     *  - dotdash 3 4 
     *  - dotdot-dash 4 5 
     *  - dotdotdot-dash 5 6
     *  - long-dash  6 7
     *
     * Mapped to: Solid, Solid, Dot, Dash, Dot-dash, Dot-dot-dash, Dot-dot-dot-dash, Long-dash
     */
    public static final int[] dashPatternMap = {0, 0, 2, 1, 3, 4, 5, 6};
    
    public static final SymbolSizeOption POINTGLYPHSIZE = new SymbolSizeOption(5);
    
    private PlotDataNode peer; // ev owner (model node)
    private PlotComponentNode componentNode;
    
    private boolean selected = false;
    private boolean hilite = false;
    
    private boolean isInitialized = false;
    
    /** track whether this plot is empty (nothing to render or cannot be rendered) */
    protected boolean isEmpty = true;  
    
    /**
     * Base class constructor
     */
    protected PlotNodeOVImp(PlotDataNode peer) {
        
        this.peer = peer;
        // Registering with the peer routes its notifications through update(Observable, Object),
        // which forwards them with a null view.
        peer.addObserver(this);
        
        this.componentNode = peer.getPlotComponentNode();
        updateEventListeners = new Vector();
        
    }
    
    /**
     * Adds the scene node to this PlotNodeOVImp's component node
     *
     * @param node - scene node to be added
     */
    protected boolean addToComponentNode(ISceneNode node) {
        boolean added = false;
        try {
            // Failures are reported through the return value. A missing component view node (for
            // example after destroy has cleared componentNode) or one of the wrong type gives
            // false instead of an exception.
            getViewPlotComponentNode().addChild(node);
            added = true;
        } catch (NullPointerException e) {
        } catch (ClassCastException e) {
        }
        return added;
    }
    
    /**
     * Add an UpdateEventListener.
     * Register a class to receive UpdateEvent events when a PlotOption changes.
     */
    public void addUpdateListener(UpdateEventListener listener) {
        synchronized (updateEventListeners) {
            // Null and duplicate listeners are ignored, so each listener is notified at most once
            // per event.
            if (listener != null && !updateEventListeners.contains(listener)) {
                updateEventListeners.add(listener);
            }
        }
    }
    
    /**
     * remove an UpdateEventListener
     */
    public void removeUpdateListener(UpdateEventListener listener) {
        synchronized (updateEventListeners) {
            if (listener != null && updateEventListeners.contains(listener)) {
                updateEventListeners.remove(listener);
            }
        }
    }
    
    /**
     * Decides whether we should fire events for the option being changed or not.
     *
     * The only options which require a fire event to be generated are:
     *   Plot Style, Grid Style, Color Map and Selected.
     *
     * @param option - the PlotOption that an eventListener was notified of.
     */
    protected boolean needsUpdate(Object option) {
        return (option instanceof PlotStyleOption
                || option instanceof GridStyleOption
                || option instanceof ColorMapOption
                || option instanceof SelectedOption);
    }
    
    /**
     * Compares the given option with the one stored on the peer.
     * NOTE: You should check that this option is the correct one for
     * the node (some options are per-frame, some are per-plot-data).
     *
     * @param option the plot option to check
     * @return true if the peer has no such option or its option equals the given one;
     *         otherwise the result of forceUpdate() for a TransparencyOption, false for others.
     */
    protected boolean doUpdate(PlotOption option) {
        boolean result = false;
        
        if (option != null) {
            PlotOption temp = (PlotOption)peer.getAttribute(option.getKey());
            
            if (temp == null) {
                result = true;
            } else {
                // True means the given option is the one the peer currently holds, or the peer
                // holds none for that key, so a stale option is not applied. A TransparencyOption
                // may still ask to be applied through forceUpdate.
                result = temp.equals(option);
            }
            
            // The transparency option may force the update.
            if (!result && option instanceof TransparencyOption) {
                result = ((TransparencyOption)option).forceUpdate();
            }
        }
        
        return result;
    }
    
    /**
     * Delegates the firing of the UpdateEvent to all the UpdateEventListeners.
     *
     * @param event - the UpdateEvent sent from the peer (model node)
     */
    protected void fireUpdateEvent(UpdateEvent event) {
        // The listener list stays locked for the whole notification, so add and remove calls from
        // other threads wait until every listener has been told.
        synchronized(updateEventListeners) {
            Iterator ieListeners = updateEventListeners.iterator();
            while (ieListeners.hasNext()) {
                ((UpdateEventListener)ieListeners.next()).plotOptionChanged(event);
            }
        }
    }
    
    /**
     * Does nothing by default.
     */
    public void create(Observable owner, Object option, OVPlotView view) {
    }
    
    /**
     * Applies a changed PlotOption to this node via setOption.
     */
    public void update(Observable owner, Object option, OVPlotView view) {
        if (option instanceof PlotOption) {
            setOption((PlotOption)option);
        }
    }
    
    public PlotDataNode getPeer() {
        return peer;
    }
    
    /**
     * Handles adding the node to the view frame node, thus to the scene tree.
     * Also makes this node pickable.
     *
     * @param theSceneNode - node to add to the tree
     */
    protected void addSceneNodeToSceneTree(ISceneNode theSceneNode) {
        ((IAttributeSceneNode)theSceneNode).getSceneNodeAttributes().setPickableSceneNode(true);
        // The node must implement IAttributeSceneNode, and it is made pickable before it joins the
        // frame's scene.
        getViewFrameNode().addSceneNode(theSceneNode);
    }
    
    /**
     * Meant to be implemented by any sub-classes
     * who want to perform initialization that is common
     * to both create and refresh. It may or may not
     * be called depending on how the create/update/fireUpdate function
     * is implemented
     */
    protected void init() {}
    
    public AxesOVImp getViewAxesNode() {
        AxesOVImp theAxes = null;
        PlotDataNode node = peer.getAxesNode();
        if (node != null) {
            theAxes = (AxesOVImp)node.getViewNode();
        }
        return theAxes;
    }
    
    public LegendOVImp getViewLegendNode() {
        LegendOVImp theLegend = null;
        PlotDataNode node = peer.getLegendNode();
        if (node != null) {
            theLegend = (LegendOVImp)node.getViewNode();
        }
        return theLegend;
    }
    
    public PlotOVImp getViewPlotNode() {
        PlotOVImp result = null;
        if (peer != null) {
            PlotNode rootNode = peer.getRootNode();
            if (rootNode != null) {
                result = (PlotOVImp)rootNode.getViewNode();
            }
        }
        return result;
    }
    
    public FrameOVImp getViewFrameNode() {
        FrameOVImp thePlotFrame = null;
        PlotDataNode plotNode = peer.getFrameNode();
        if (plotNode != null) {
            thePlotFrame = (FrameOVImp)plotNode.getViewNode();
        }
        return thePlotFrame;
    }
    
    /**
     * Throws NullPointerException once destroy has set componentNode to null.
     */
    public PlotComponentOVImp getViewPlotComponentNode() {
        return (PlotComponentOVImp)componentNode.getViewNode();
    }
    
    public PlotComponentNode getComponentNode() {
        return componentNode;
    }
    
    public void setComponentNode(PlotComponentNode componentNode) {
        this.componentNode = componentNode;
    }
    
    /**
     * Adds the appropriate color map data to the given node.
     *
     * @param node the ComponentSceneNode to add the colour to
     * @param colorAttribute the color attribute for this node (e.g.: "lineColor" or "surfaceColor")
     * @param dataArrayIndex index of the existing DataArray; if > -1 it is removed before a new one is added
     * @param colorOption ColorOption to use, -1 for none
     * @param colorData source of the colours to use
     * @return index of the DataArray being used, -1 if none
     */
    protected int setColorMap(ComponentSceneNode node, String colorAttribute, int dataArrayIndex, int colorOption, ColorData colorData) {
        
        Color[] colors = null;
        
        if (colorOption != -1) {
            // The colours depend on the selected state, so the colour map has to be set again
            // after the selection changes for the node to show it.
            colors = colorData.getColorArray(colorOption, isSelected());
        }
        
        return setColorMap(node, colorAttribute, dataArrayIndex, colorOption, colors);
    }
    
    protected int setColorMap(ComponentSceneNode node, String colorAttribute, int dataArrayIndex, int colorOption, Color[] colors) {
        
        // An existing colour array is removed before anything else, so the index passed in is no
        // longer valid afterwards. Callers must keep the returned index and pass it on the next
        // call. The result is -1 whenever no new array was added, including when the node is not
        // an UnstructuredFieldBuilder.
        if (dataArrayIndex > -1 && node instanceof UnstructuredFieldBuilder) {
            // trash the old array first
            ((UnstructuredFieldBuilder)node).removeNodeDataArray(dataArrayIndex);
            
            dataArrayIndex = -1;
        }
        
        if (colorOption != -1) {
            resetAttribute(node, colorAttribute);
            
            if (node instanceof UnstructuredFieldBuilder) {
                dataArrayIndex = ((UnstructuredFieldBuilder)node).addNodeDataArray(Color.class, colors, null, DataTagEnum.COLOR);
            }
        } else if (colorAttribute != null) {
            // With no colour option the named attribute falls back to black. A name other than
            // lineColor, pointColor or surfaceColor (compared ignoring case) is left unchanged.
            if (colorAttribute.equalsIgnoreCase("lineColor")) {
                node.getLineAttributes().setLineColor(Color.black);
            } else if (colorAttribute.equalsIgnoreCase("pointColor")) {
                node.getPointAttributes().setPointColor(Color.black);
            } else if (colorAttribute.equalsIgnoreCase("surfaceColor")) {
                node.getSurfaceAttributes().setSurfaceColor(Color.black);
            }
        }
        
        return dataArrayIndex;
    }
    
    /**
     * Sets the font properties on the given set of TextAttributes, using the
     * font retrieved from the specified font option.  Nothing is set if the
     * option or its font is missing.
     * @param fontOption information for the new font
     * @param textAttributes field attributes to alter
     * @param text text string to be used with these attributes. This is needed to check if this might need a special CJK font to be substituted instead.
     */
    public void setFont(FontOption fontOption, ITextAttributes textAttributes, String text) {
        if (fontOption != null) {
            if (fontOption.getFont() != null) {
                setFont(fontOption.getFont().getJavaFont(), textAttributes, text);
            }
        }
    }
    
    /**
     * Sets the specified font on the given set of TextAttributes.
     * @param font information for the new font
     * @param textAttributes field attributes to alter
     * @param text text string to be used with these attributes. This is needed to check if this might need a special CJK font to be substituted instead.
     */
    private void setFont(Font font, ITextAttributes textAttributes, String text) {
        if (font != null) {
            String fontFamily = font.getFamily();
            
            if (text != null) {
                // canDisplayUpTo returns -1 when every character can be shown; any other value
                // means at least one cannot, and only then is a CJK family looked up. Size, bold
                // and italic still come from the original font.
                if (font.canDisplayUpTo(text) > -1) {
                    // Font can't handle some of the character in the title
                    // so use a CJK font
                    String cjk = WmiFontResolver.getCJKFontForText(text);
                    if (cjk != null) {
                        fontFamily = cjk;
                    }
                }
            }
            
            textAttributes.setFontFamily(fontFamily);
            textAttributes.setFontSize(font.getSize());
            // Bold and italic are only ever switched on here; only a plain font sets weight and
            // style back to normal.
            if (font.isBold()) {
                textAttributes.setFontWeight(FontWeightEnum.BOLD);
            }
            if (font.isItalic()) {
                textAttributes.setFontStyle(FontStyleEnum.ITALIC);
            } else {
                textAttributes.setFontStyle(FontStyleEnum.NORMAL);
            }
            
            // check for normal both as style and weight
            if (font.isPlain()) {
                textAttributes.setFontStyle(FontStyleEnum.NORMAL);
                textAttributes.setFontWeight(FontWeightEnum.NORMAL);
            }
        }
    }
    
    public void setNullMask(IFieldSource theFieldSource) {
        setNullMask(theFieldSource, null);
    }
    
    /**
     * Processes the nodes in the field of the provided field source so that
     * any that are outside the specified range, or have NaN or infinite
     * coordinates, are masked out
     * @param theFieldSource field source whose nodes should be processed
     * @param aRange range limiting the nodes in the node
     */
    public void setNullMask(IFieldSource theFieldSource, Range aRange) {
        
        if ((theFieldSource != null) && (theFieldSource.getField() != null)) {
            
            // The mesh coordinates are expected to be a native PointFloat3 array; any other
            // element type fails with ClassCastException.
            PointFloat3[] coordinates = (PointFloat3[])(theFieldSource.getField().getMesh().getCoordinates().getValues().getNativeArray());
            NullMask mask = new NullMask(coordinates.length);
            
            for (int i= 0; i < coordinates.length; i++) {
                PointFloat3 coord = coordinates[i];
                boolean isNull = false;
                
                if (aRange != null) {
                    isNull = !aRange.contains(coord.getValue(0), coord.getValue(1), coord.getValue(2));
                }
                
                // The range test runs first, and once a point is masked the NaN/infinity test is
                // skipped. With no range, only NaN and infinite components are masked. Mask entry
                // i matches coordinate i, so the mask has exactly one entry per coordinate.
                for (int j = 0; !isNull && (j < 3); j++) {
                    float coordComponent = coord.getValue(j);
                    isNull = isNull || Float.isNaN(coordComponent) || Float.isInfinite(coordComponent);
                }
                
                mask.setNull(i, isNull);
            }
            ((DataArray)theFieldSource.getField().getMesh().getCoordinates()).setNullMask(mask);
        }
    }
    
    // TODO : re-evaluate the need for this code
    protected void resetAttribute(AttributeSceneNode theSceneNode, String attrName) {
        if (attrName != null) {
            IAttribute theAttribute = null;
            AttributeList theAttributeList = null;
            
            // Forcibly reset the attribute to its default.
            theAttributeList = (theSceneNode).getAttributeList();
            if (theAttributeList != null) {
                theAttribute = theAttributeList.lookupAttribute(attrName);
                if (theAttribute != null) {
                    theAttribute.resetValue();
                    // After the reset the attribute is marked SET_BY_USER and dirty. A missing
                    // attribute list or an unknown name leaves the node untouched.
                    theAttribute.setInheritedSourceMode(AttributeSourceModeEnum.SET_BY_USER, true);
                    theAttribute.setDirtyFlag(true);
                }
            }
            
        }
    }
    
    protected void updateLineStyle(LineStyleOption lso, ILineAttributes lineAttribs) {
        if(lso == null) {return;}
        lineAttribs.setLinePatternIndex(mapLineStyle(lso.get()));
    }
    
    protected void updateLineThickness(ThicknessOption tho, ILineAttributes lineAttribs) {
        if(tho == null) {return;}
        int lineWidth = tho.get();
        if (lineWidth < 0) {
            throw new PlotStructureError("Line thickness must be a positive integer");
        }
        
        // Thickness 0 and 1 both give a line width of 0.0; only values of 2 and above are passed
        // through, e.g. 3 gives 3.0. Zero is accepted; only negative values throw.
        if (lineWidth < 2) {
            lineAttribs.setLineWidth(0.0);
        } else {
            lineAttribs.setLineWidth(lineWidth);
        }
        
    }
    
    protected void updateSymbol(SymbolGlyphOption sto, AttributeSceneNode sceneNode ) {
        if(sto == null) {return;}
        
        SymbolEnum symEnum = sto.get();
        sceneNode.getGlyphAttributes().setGlyph(SymbolFactory.getSymbol(symEnum, peer.is3D()));
        
        SymbolSizeOption symSizeOption = null;
        // POINT glyphs do not read the peer's SYMBOL_SIZE attribute, so they keep the fixed size.
        if (symEnum == SymbolEnum.POINT) {
            symSizeOption = POINTGLYPHSIZE;
        } else {
            symSizeOption = (SymbolSizeOption)peer.findAttribute(AttributeKeyEnum.SYMBOL_SIZE);
        }
        updateSymbolSize(sto, symSizeOption, sceneNode.getGlyphAttributes());
        
    }
    
    protected void updateSymbolSize(SymbolGlyphOption sto, SymbolSizeOption sso, IGlyphAttributes glyphAttribs) {
        if(sso == null) {return;}
        
        int symSize = sso.get();
        
        // A POINT symbol always uses the fixed size 5, whatever size option is passed. A null size
        // option still returns early, before this check.
        if (sto != null && sto.get() == SymbolEnum.POINT) {
            symSize = POINTGLYPHSIZE.get();
        }
        
        if (symSize < 0) {
            throw new PlotStructureError("Symbol size must be a positive integer");
        }
        
        // The same size is used on all three axes, e.g. size 5 becomes (5, 5, 5) before the unit
        // glyph scale is applied.
        PointFloat3 glyphScalePoint = new PointFloat3((float)symSize, (float)symSize, (float)symSize);
        
        // the unit glyph scale will take the plot data bounding box and use
        // that to figure out how to adjust the symbol size to something reasonable
        // without the user having knowing about "data-space" and all that
        glyphAttribs.setGlyphSize(getViewPlotNode().getUnitGlyphScale().scale(glyphScalePoint));
    }
    
    protected void updateTransparency(TransparencyOption to, ISurfaceAttributes surfaceAttribs) {
        if(to == null) {return;}
        
        // Opacity is the complement of transparency, e.g. a transparency of 0.25 gives an opacity
        // of 0.75.
        float transValue = to.get();
        if(transValue < 0 || transValue > 1) {
            throw new PlotStructureError("Transparency must a positive float between 0.0 and 1.0");
        }
        // transparency is in the range [0, 1]
        surfaceAttribs.setSurfaceOpacity(1 - transValue);
    }
    
    protected void updateSpecularity(SpecularityOption specularityOption, IMaterialAttributes materialAttributes) {
        if (specularityOption == null) {
            return;
        }
        
        materialAttributes.setMaterialSpecular(specularityOption.get());
    }
    
    protected void updateLegend() {
        LegendOVImp legendNode = getViewLegendNode();
        
        if (legendNode != null) {
            legendNode.updateLegendEntry(peer.getPlotComponentNode());
        }
    }
    
    protected void updateSelected(SelectedOption selectedOption) {
        if (selectedOption == null) {
            return;
        }
        
        // The node is selected only when the option names this node's own component and its
        // selected flag is set. A selection of any other component clears this node's selection.
        setSelected(selectedOption.get()==getPeer().getPlotComponentNode() && selectedOption.getSelected());
        
    }
    
    public static int mapLineStyle(int mapleLineStyle) {
        // The absolute value and modulo keep any int inside the 8-entry table, so out-of-range
        // styles wrap instead of throwing. For example, 3 gives index 3 and pattern 1, -3 gives
        // the same, and 11 gives 11 % 8 = 3, pattern 1 again. Integer.MIN_VALUE stays negative
        // under Math.abs but is a multiple of 8, so it lands on index 0.
        return dashPatternMap[Math.abs(mapleLineStyle) % dashPatternMap.length];
    }
    
    /**
     * Applies the changed PlotOption carried by the event, unless the peer has been deleted.
     *
     * @param evt - the event carrying the option to be set.
     */
    public final void plotOptionChanged(UpdateEvent evt) {
        // Options arriving after the peer has been marked deleted are dropped.
        if (!getPeer().isDeleted()) {
            setOption(evt.getOption());
        }
    }
    public void setOption(PlotOption option) {
        // do nothing
    }
    
    protected void log(String s) {
        if (debug) {
            PlotUtil.log(this, s);
        }
    }
    
    public void destroy() {
        // Every step checks or overwrites its field, so calling destroy again, for example from
        // finalize, is harmless.
        componentNode = null;
        if (peer != null) {
            peer.deleteObserver(this);
            peer = null;
        }
        if (updateEventListeners != null) {
            updateEventListeners.clear();
            updateEventListeners = null;
        }
    }
    
    public void releaseView(OVPlotView view) {
        if (peer != null) {
            peer.deleteObserver(this);
            peer = null;
        }
        updateEventListeners.clear();
    }
    
    protected void finalize() {
        destroy();
    }
    
    public void setSelected(boolean newSelectedState) {
        this.selected = newSelectedState;
    }
    public boolean isSelected() {
        return this.selected;
    }
    
    protected void setInitialized(boolean newInitialized) {
        this.isInitialized = newInitialized;
    }
    
    protected boolean isInitialized() {
        return isInitialized;
    }
    
    protected void setEmpty(boolean newEmpty) {
        
        if (this instanceof PlotOVImp) {
            
            // The root plot node only ever moves from empty to non-empty. Its flag starts true and
            // is ANDed with each report, so children reporting true, false, true leave it false,
            // and a later true cannot make it empty again.
            isEmpty &= newEmpty;
            
        } else {
            
            // Any other node stores its own state and forwards it to the root, so a root plot view
            // node must exist or this throws NullPointerException.
            isEmpty = newEmpty;
            getViewPlotNode().setEmpty(isEmpty);
        }
    }
    
    public boolean isEmpty() {
        return isEmpty;
    }
    
    protected void setHilite(boolean newHilite) {
        this.hilite = newHilite;
    }
    
    protected boolean getHilite() {
        return hilite;
    }
    
    public void update(Observable theObservable, Object theArg) {
        update(theObservable, theArg, null);
    }
    
}
