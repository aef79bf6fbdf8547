/*
 * Shows a legend model node as a DiscreteLegend with one entry per displayable child of the peer.
 * createLegend rebuilds every entry and keeps the entries and legendEntries vectors index-aligned,
 * so updateLegendEntry(child) can later restyle one child's entry in place. Each entry's label,
 * colors, line style, thickness and glyph come from that child's attributes. The visibility option
 * attaches the legend to the enclosing plot view node or detaches it.
 */
package com.tallezo.plot.view;

import com.avs.openviz2.chart.DiscreteLegend;
import com.avs.openviz2.chart.DiscreteLegend.DiscreteLegendEntry;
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

import java.util.Observable;
import java.util.Vector;

public class LegendOVImp extends PlotNodeOVImp {

    /** Data structures to associate legend entries with plot entries. */
    private DiscreteLegend legend;
    /**
     * entries holds the peer's displayable children, and legendEntries holds the entry built for
     * each child at the same index; createLegend refills both together.
     */
    private Vector entries, legendEntries;

    /**
     * Labels longer than this are cut to maxLabelLength-3 characters plus the ellipsis, 23
     * characters in all; shorter labels are padded with spaces.
     */
    static int maxLabelLength = 23;
    static String ellipsis = "...";

    public LegendOVImp(PlotDataNode peer) {
        super(peer);
	legend = new DiscreteLegend();
        entries = new Vector();
        legendEntries = new Vector();
    }

    /**
     * Creates the object on the view
     * @param subject the peer object
     * @param arg arguments passed by the object
     * @param plotView a reference to the plotView
     */
    public void create(Observable subject, Object arg, 
		       OVPlotView plotView) {
	// Ignores its arguments and builds the whole legend from the peer's current state.
	createLegend();
    }

    public void createLegend() {
	DiscreteLegendEntry entry;
	LegendEntryOption label;
	StringBuffer maxEntry;

	maxEntry = new StringBuffer();

	legend.setShowBackground(false);
	legend.setShowBackgroundBorder(false);
        legend.setShowEntryBorder(false);
	legend.setJustification(DiscreteLegendJustificationEnum.CENTER);
        legend.setLayout(DiscreteLegendLayoutEnum.VERTICAL);
	legend.getSceneNodeAttributes().setPickableSceneNode(false);
	// Replaces the list with the peer's current one, so later index lookups in
	// updateLegendEntry(child) match this build.
	entries = ((LegendNode)getPeer()).getDisplayableEntries();
	
	// free the existing children
	legend.freeAllEntries();
	
	// allocate the new set of children
        legend.setMaxEntries(entries.size());

	legendEntries.removeAllElements();

	for (int i = 0; i < entries.size(); i++){
	    PlotDataNode child = (PlotDataNode)entries.get(i);

	    label = (LegendEntryOption)child.getAttribute(AttributeKeyEnum.legendEntry);
	    // maxEntry joins the unpadded labels of all entries, and that combined string is passed to
	    // setFont with the legend's text attributes.
	    maxEntry.append(label.getString());

	    entry = legend.newSeriesEntry("");
	    updateLegendEntry(child, entry);
	    legendEntries.add(entry);
	}

	setFont((FontOption)getPeer().getAttribute(AttributeKeyEnum.font), legend.getTextAttributes(), maxEntry.toString());
	updateVisible((LegendVisibleOption)getPeer().getAttribute(AttributeKeyEnum.legendVisible));

	legend.markDirty();
	legend.sendUpdateNeeded();
    }
    
    public void updateLegendEntry(PlotDataNode child, DiscreteLegendEntry entry) {
	LegendEntryOption label;
	LineStyleOption lineStyleOpt;
	SymbolGlyphOption symbGlyphOpt;
	SymbolSizeOption symbSizeOpt;
	ThicknessOption thicknessOpt;
	PlotStyleOption plotStyleOpt;
	java.awt.Color color, textColor;
	boolean points;

	color = null;
	textColor = null;

	lineStyleOpt = (LineStyleOption)child.findAttribute(AttributeKeyEnum.lineStyle);
	symbGlyphOpt = (SymbolGlyphOption)child.findAttribute(AttributeKeyEnum.symbolGlyph);
	symbSizeOpt = (SymbolSizeOption)child.findAttribute(AttributeKeyEnum.symbolSize);
	thicknessOpt = (ThicknessOption)child.findAttribute(AttributeKeyEnum.thickness);
	plotStyleOpt = (PlotStyleOption)child.findAttribute(AttributeKeyEnum.plotStyle);

	// A child is drawn as points if its plot style is point, if it is a PointsNode, or if its
	// first child node is a PointsNode; otherwise it is drawn as lines.
	points = (plotStyleOpt.get() == PlotStyleEnum.point || 
		  child instanceof PointsNode ||
		  (child.getAllChildNodes().size() > 0 && 
		   child.getAllChildNodes().get(0) instanceof PointsNode));

	label = (LegendEntryOption)child.getAttribute(AttributeKeyEnum.legendEntry);

	String string = label.getString();
	// pad short labels with spaces and truncate long ones with an ellipsis
	if (string != null && 
		   string.length() < maxLabelLength) {
	    StringBuffer buf = new StringBuffer(string);
	    // Appends maxLabelLength - length + 1 spaces, so a 3-character label gets 21 spaces and
	    // becomes 24 characters long, and an empty label gets 24 spaces; a label of exactly 23
	    // characters is left unchanged.
	    for(int i = string.length() - 1; i < maxLabelLength; i++){
		buf.append(' ');
	    }
	    string = buf.toString();
	}
	else if (string != null &&
		 string.length() > maxLabelLength) {
	    // A 30-character label keeps its first 20 characters and gains "...", giving 23.
	    StringBuffer buf = new StringBuffer(string.substring(0, maxLabelLength-3));
	    buf.append(ellipsis);
	    string = buf.toString();
	}
	
	// Only a solid color map takes the first entry of the child's color option; any other map
	// draws the swatch in black.
	if (((ColorMapOption)child.findAttribute(AttributeKeyEnum.colorMap)).get() == 
	    ColorMapEnum.solid) {
	    color = ((ColorOption)child.findAttribute(AttributeKeyEnum.color)).get()[0];
	} else {
	    color = java.awt.Color.black;
	}
	textColor = java.awt.Color.black;

	entry.setText(string);
			      
	updateLineStyle(lineStyleOpt, entry.getLineAttributes());
	// Point-style entries keep the line thickness they already had.
	if (plotStyleOpt.get() != PlotStyleEnum.point){
	    updateLineThickness(thicknessOpt, entry.getLineAttributes());
	}
	
	entry.getGlyphAttributes().setGlyph(SymbolFactory.getSymbol(symbGlyphOpt.get(), getPeer().is3D()));

	java.awt.Toolkit toolkit = java.awt.Toolkit.getDefaultToolkit ();
	int screenResolution = toolkit.getScreenResolution ();

	// Divides by pixels per centimetre: at 96 dpi that is about 37.8, so a symbol size of 10 gives
	// a glyph size of about 0.26.
	float size = symbSizeOpt.get() / (screenResolution / 2.54f);
	entry.getGlyphAttributes().setGlyphSize(new PointFloat3(size, size, size));
	entry.setShowEntryBackground(false);
	// Exactly one of points or lines is shown for each entry.
	entry.setShowEntryPoints(points);
	entry.setShowEntryLines(!points);
	entry.getLineAttributes().setLineColor(color);
	entry.getPointAttributes().setPointColor(color);
	entry.getSurfaceAttributes().setSurfaceColor(color);
	entry.getTextAttributes().setTextColor(java.awt.Color.black);
    }
    
    public void updateLegendEntry(PlotDataNode child){
	DiscreteLegendEntry entry;

	// A child that is not in the current build is ignored.
	int index = entries.indexOf(child);
	if (index > -1){
	    entry = (DiscreteLegendEntry)legendEntries.get(index);
	    updateLegendEntry(child, entry);
	}
    }
   
   /**
    * A null option changes nothing; false passes null to addLegend, which detaches the legend.
    */
   private void updateVisible(LegendVisibleOption attr){
	if (attr != null){
	    legend.setVisible(attr.get());

	    if (attr.get()) {
	        getViewPlotNode().addLegend(legend);
            } else {
	        getViewPlotNode().addLegend(null);
	    }
	}
    }

    public void update(Observable subject, Object arg, OVPlotView plotView) {
        // A visibility option only toggles visibility, and a null argument rebuilds the whole
        // legend; any other argument is ignored.
        if (arg instanceof LegendVisibleOption) {
	    updateVisible((LegendVisibleOption)arg);
        } else if (arg == null) {
            createLegend();
        }
    }

    /** 
     * Applies a plot option to the legend; only the legend
     * visibility option is handled.
     */
    public void setOption(PlotOption option) {
	if (option != null && option instanceof LegendVisibleOption) {
	    LegendVisibleOption vo = (LegendVisibleOption)option;
	    updateVisible(vo);
	}
    }
    
    /**
     * Fields are nulled here, so this object must not be used after destroy.
     */
    public void destroy() {
	legend.removeAllChildren();
	legend = null;
	legendEntries.clear();
	legendEntries = null;
	entries.clear();
	entries = null;
	super.destroy();
    }
}
