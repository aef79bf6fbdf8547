package com.tallezo.plot.view;

import com.avs.openviz2.chart.DiscreteLegend;
import com.avs.openviz2.chart.DiscreteLegendJustificationEnum;
import com.avs.openviz2.chart.DiscreteLegendLayoutEnum;
import com.avs.openviz2.fw.PointFloat3;
import com.tallezo.plot.AttributeKeyEnum;
import com.tallezo.plot.ColorMapEnum;
import com.tallezo.plot.PlotStyleEnum;
import com.tallezo.plot.model.LegendNode;
import com.tallezo.plot.model.PlotDataNode;
import com.tallezo.plot.model.PointsNode;
import com.tallezo.plot.model.option.ColorMapOption;
import com.tallezo.plot.model.option.ColorOption;
import com.tallezo.plot.model.option.FontOption;
import com.tallezo.plot.model.option.LegendEntryOption;
import com.tallezo.plot.model.option.LegendVisibleOption;
import com.tallezo.plot.model.option.LineStyleOption;
import com.tallezo.plot.model.option.PlotOption;
import com.tallezo.plot.model.option.PlotStyleOption;
import com.tallezo.plot.model.option.SymbolGlyphOption;
import com.tallezo.plot.model.option.SymbolSizeOption;
import com.tallezo.plot.model.option.ThicknessOption;
import com.tallezo.plot.view.symbol.SymbolFactory;

import java.awt.Color;
import java.awt.Toolkit;
import java.util.Observable;
import java.util.Vector;

/**
 * A class that houses an Open Viz legend
 * 
 *
 */
public class LegendOVImp extends PlotNodeOVImp {

    // The openviz legend peer
    private DiscreteLegend legend;
    
    // The legend nodes
    private Vector legendNodes, legendEntries;

    /**
     * Labels are padded or cut relative to this length. Longer ones keep 20 characters plus the
     * ellipsis, giving 23.
     */
    static int LEGEND_LENGTH = 23;
    static String LEGEND_ELLISION = "...";
    
    /**
     * Create a new OVLegend for the given plot tree node
     * 
     * @param val legend tree node
     */
    public LegendOVImp( PlotDataNode val ) {
        super( val );
        legend = new DiscreteLegend();
        legendNodes = new Vector();
        legendEntries = new Vector();
    }
    
    
    
    /**
     * Create the OV legend
     */
    public void create(Observable o, Object arg, OVPlotView planeWrapper) {
        // Create an openviz legend
        createLegend();
    }
    

    /**
     * Create the OpenViz legend
     */
    public void createLegend() {

        // Set the basic properties
        legend.setShowBackground( false );        
        legend.setShowBackgroundBorder( false );        
        legend.setShowEntryBorder( false );                
        legend.setJustification( DiscreteLegendJustificationEnum.CENTER );  
        legend.setLayout( DiscreteLegendLayoutEnum.VERTICAL );
        legend.getSceneNodeAttributes().setPickableSceneNode( false );
        
        // Get the Graph options legend entry nodes
        legendNodes = ((LegendNode)getPeer()).getDisplayableEntries();
        
        // Destroy all the old entries we have
        legend.freeAllEntries();

        // Create a legend entry for every displayable entry node
        int numberOfEntries = legendNodes.size();
        // Set after freeAllEntries so capacity matches the current displayable nodes.
        legend.setMaxEntries( numberOfEntries );
        // legendEntries stays index-aligned with legendNodes; updateLegendEntry(node) depends on
        // this.
        legendEntries.removeAllElements();

        // Loop through all the entry nodes and create a new entry
        int index = 0;
        // Collects every label so setFont is given all the legend text at once.
        StringBuffer labelBuffer = new StringBuffer();
        for( index = 0; index < legendNodes.size(); index++ ) {
            
            PlotDataNode node = (PlotDataNode)legendNodes.get( index );
            LegendEntryOption entry = (LegendEntryOption)node.getAttribute(AttributeKeyEnum.LEGEND_ENTRY);
            labelBuffer.append(entry.getString());
            
            DiscreteLegend.DiscreteLegendEntry legendEntry = 
                            legend.newSeriesEntry( "" );
            
            // Set the properties of each discrete legend
            updateLegendEntry( node, legendEntry );
                        
            // Cache the legend entry
            legendEntries.add(legendEntry);
        }

        FontOption fontOption = (FontOption)getPeer().getAttribute(AttributeKeyEnum.FONT);
        setFont(fontOption, legend.getTextAttributes(), labelBuffer.toString());
        
        // Show or hide the legend according to its visibility option
        updateVisible((LegendVisibleOption)getPeer().getAttribute(AttributeKeyEnum.LEGEND_VISIBLE));        
        
        // Marked dirty only after every entry and the font are set, so one update covers all
        // changes.
        legend.markDirty();
        legend.sendUpdateNeeded();        
    }
    
    /**
     * If something has changed, we need to update the legend entry colours.  If
     * the plot style has changed to point only, set the point size option etc
     * @param node
     * @param legendEntry
     */
    public void updateLegendEntry(PlotDataNode node, DiscreteLegend.DiscreteLegendEntry legendEntry) {
        
        LegendEntryOption legendNodeEntry = (LegendEntryOption)node.getAttribute(AttributeKeyEnum.LEGEND_ENTRY);
        LineStyleOption  lineStyleOption  = (LineStyleOption)node.findAttribute(AttributeKeyEnum.LINE_STYLE);
        SymbolGlyphOption symbolGlyphOption = (SymbolGlyphOption)node.findAttribute(AttributeKeyEnum.SYMBOL_GLYPH);        
        SymbolSizeOption symbolSizeOption = (SymbolSizeOption)node.findAttribute(AttributeKeyEnum.SYMBOL_SIZE);        
        ThicknessOption thicknessOption = (ThicknessOption)node.findAttribute(AttributeKeyEnum.THICKNESS);
        PlotStyleOption plotStyleOption = (PlotStyleOption)node.findAttribute(AttributeKeyEnum.PLOT_STYLE);        
        
        ColorOption colorOption = null;
        Color openVizColor = null;
        // An entry shows a point glyph instead of a line when the style is POINT, when the node is
        // a PointsNode, or when its first child is one.
        boolean showPoints = plotStyleOption.get() == PlotStyleEnum.POINT || node instanceof PointsNode || 
                    (node.getAllChildNodes().size() > 0 && node.getAllChildNodes().get( 0 ) instanceof PointsNode );    

        // Set the label - if the length of the string is too long,
        // adjust it so it is smaller (and add the ...
        String labelString = legendNodeEntry.getString();
        if( labelString != null ) {
            // The loop runs from length-1 to 22 inclusive, so "abc" gains 21 spaces and becomes 24
            // characters. Exactly 23 characters are left unchanged.
            if( labelString.length() < LEGEND_LENGTH) {
                StringBuffer buf = new StringBuffer( labelString );
                for( int index = labelString.length()-1; index < LEGEND_LENGTH; index++ ) {
                    buf.append( ' ' );
                }
                labelString = buf.toString();
            } else {
                if( labelString.length() > LEGEND_LENGTH ) {
                    labelString = labelString.substring( 0,  LEGEND_LENGTH-3 ) + LEGEND_ELLISION;                    
                }
            }
        }
        
        // get the color of this entry
        ColorMapOption cmapOption = (ColorMapOption)node.findAttribute(AttributeKeyEnum.COLOR_MAP);
        // Only a solid colour map uses the node colour, taking its first entry; any other map
        // draws the entry in black.
        if( cmapOption.get() == ColorMapEnum.SOLID ) {
            colorOption = (ColorOption)node.findAttribute(AttributeKeyEnum.COLOR);
            openVizColor = colorOption.get()[0];
        } else {
            openVizColor = Color.black;
        }
        
        // Set the legend entry properties
        legendEntry.setText( labelString );
        updateLineStyle(lineStyleOption, legendEntry.getLineAttributes());

        // Point-style entries keep their default line thickness.
        if (plotStyleOption.get() != PlotStyleEnum.POINT){
            updateLineThickness(thicknessOption, legendEntry.getLineAttributes());
        }

        legendEntry.getGlyphAttributes().setGlyph(
                SymbolFactory.getSymbol(symbolGlyphOption.get(), getPeer().is3D()));

        // Symbol size is divided by pixels per centimetre; at 96 dpi that is about 37.8, so size
        // 10 becomes about 0.26.
        int r=Toolkit.getDefaultToolkit().getScreenResolution();
        float val = symbolSizeOption.get()/((float)r/2.54f); //dots per inch to dots per centimetre
        legendEntry.getGlyphAttributes().setGlyphSize(new PointFloat3(val, val, val));

        legendEntry.setShowEntryBackground( false );
        // Points and lines are exclusive; exactly one is shown.
        legendEntry.setShowEntryPoints( showPoints );
        legendEntry.setShowEntryLines( !showPoints );
        
        // Set the color for this legend
        legendEntry.getLineAttributes().setLineColor( openVizColor );
        legendEntry.getPointAttributes().setPointColor( openVizColor );
        legendEntry.getSurfaceAttributes().setSurfaceColor( openVizColor );
        // Label text is always black, independent of the entry colour.
        legendEntry.getTextAttributes().setTextColor( Color.black );
        
        
    }
    
    /**
     * Update the legend entry of the given node
     * @param node
     */
    public void updateLegendEntry(PlotDataNode node) {
        // Nodes not among the displayable entries are ignored.
        int index = legendNodes.indexOf( node );
        if( index > -1 ) {
            DiscreteLegend.DiscreteLegendEntry legendEntry = (DiscreteLegend.DiscreteLegendEntry)legendEntries.get( index );
            updateLegendEntry(node, legendEntry);
        }
    }

    /**
     * A null option leaves visibility unchanged. Hiding also detaches the legend from the plot
     * node.
     */
    private void updateVisible(LegendVisibleOption option) {
        if (option != null){
            this.legend.setVisible(option.get());

            if (option.get() ) {
                getViewPlotNode().addLegend(this.legend);
            } else {
                getViewPlotNode().addLegend(null);
            }
        }
    }
    
    /**
     * Update the legend with the given props
     * 
     * @param obs
     * @param arg
     * @param planeWrapper
     */
    public void update(Observable obs, Object arg, OVPlotView planeWrapper) {
        // A visibility option only toggles display. A null argument rebuilds every entry, and any
        // other argument is ignored.
        if( arg instanceof LegendVisibleOption ) {
            updateVisible((LegendVisibleOption)arg);            
        } else {    
            if( arg == null ) {
                createLegend();
            }
        }

    }

    public void setOption(PlotOption option) {
        if (option != null && option instanceof LegendVisibleOption){
            updateVisible((LegendVisibleOption)option);
        }
    }

    /*
     * Destroys the legend and clears the cached legend nodes and entries.
     */
    public void destroy() {
        
        // Destroy the legend and the vector of legend nodes
        legend.removeAllChildren();
        // Children are removed before the reference is cleared; after destroy the instance cannot
        // be rebuilt.
        legend = null;
        
        // clear the cached entries and nodes
        legendEntries.clear();
        legendEntries = null;
        legendNodes.clear();
        legendNodes = null;

        // Call the super to destroy the map
        super.destroy();        
    }    
    
}
