package com.tallezo.plot.model;

import com.tallezo.client.dag.Dag;
import com.tallezo.plot.AttributeKeyEnum;
import com.tallezo.plot.model.option.LegendEntryOption;
import com.tallezo.plot.model.option.LegendVisibleOption;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;

/** 
 * An internal tree node marking location in the visualization hierarchy
 * where legend entries have been defined.
 */
public class LegendNode extends LeafNode {
    // data members
	private Vector entries = new Vector();
	
	// when a data set comes without a legend string, we create one from scratch.
	// we follow the convention "Curve n" where n increments with the number
	// of curves.  The defaultEntryCounter lets us track n, and assign it.
	private int defaultEntryCounter = 1;   
	
	// keeps track of data nodes that have been assigned a default legend string
	private HashMap defaultEntries = new HashMap();
	
    // **********************************************************************
    // Constructors
    // **********************************************************************
    /**
     * Constructor used to create a LegendNode from a legend DAG
     * that appears in a plot structure.
     *
	 * @param data  The legend Dag; it is not used
	 * @param parent The PlotDataNode in the plot structure whose legend entry this class represents
     */
    public LegendNode(Dag data, PlotDataNode parent) {
    	// set our parent
    	this.setParent(parent);
    }
    
    /**
     * No duplicate check is made. The order of entries is the order that updateLegendEntries
     * matches against its list of strings.
     */
    protected void addLegend(PlotDataNode legend) {
    	entries.add(legend);
    }
    
    /**
     * The same data node always gets the same string back. The counter only advances for a node
     * not seen before, so the first three distinct nodes get "Curve 1", "Curve 2" and "Curve 3".
     * Numbers are never reused, even after removeLegend.
     */
    protected String getDefaultEntry(PlotDataNode data) {
    	// attempt to lookup a default entry for this data node
    	String defaultEntry = (String)this.defaultEntries.get(data);
    	
    	if (defaultEntry == null) {
    		// there is no default entry for this data.  Create one
    		defaultEntry = "Curve " + defaultEntryCounter++;
    		
    		// record a new default entry for this data's future reference
    		this.defaultEntries.put(data, defaultEntry);
    	}
    	
    	return defaultEntry;
    }
    
    public Vector getEntries() {
    	return this.entries;
    }
    
    /**
     * Returns a list of legend entries that can be displayed. If any legend entries are explicitly defined,
     * only those are returned; otherwise the implicitly defined ones are returned. Entries marked
     * never to be displayed are not returned.
     */
    public Vector getDisplayableEntries() {
    	// Entries with no LEGEND_ENTRY attribute and entries marked never to display are left out.
    	// Explicit entries win as a whole: one explicit entry among three implicit ones returns
    	// only that one.
    	Vector implicit = new Vector();
    	Vector explicit = new Vector();
    	
    	Iterator i = entries.listIterator();
    	while (i.hasNext()) {
    		PlotDataNode entry = (PlotDataNode)i.next();
    		// Get the legend entry option for this node
    		if (entry.getAttribute(AttributeKeyEnum.LEGEND_ENTRY) != null) {
	    		LegendEntryOption legend = (LegendEntryOption)entry.getAttribute(AttributeKeyEnum.LEGEND_ENTRY);
	    		if (!legend.getString().equals("__never_display_this_legend_entry")) {
			    	if (legend.isImplicitDefault()) {
			    		implicit.add(entry);
			    	}
			    	else {
			    		explicit.add(entry);
			    	}
	    		}
    		}
    	}
    	
    	// If we have any explicitly defined entries, return them.
    	if (explicit.size() > 0)
    		return explicit;
    	else
    		return implicit;
    }
    
    public Vector getLegendEntries() {
    	return this.getLegendEntries(false);
    }
    
    /**
     * Returns a list of legend entries.
     * 
     * @param includeVoidStrings If legend entries exist that are marked void strings then setting this parameter to true will include those legend entries in the returned list,
     * otherwise those entries will be excluded from this list.
     */
    public Vector getLegendEntries(boolean includeVoidStrings) {
    	// Unlike getDisplayableEntries, every entry must have a LEGEND_ENTRY attribute, or
    	// getString fails with a NullPointerException.
    	Vector legends = new Vector(this.entries.size());
    	
    	// Add each Legend string to the list
    	Iterator i = this.entries.listIterator();
    	while (i.hasNext()) {
    		PlotDataNode entry = (PlotDataNode)i.next();
    		
    		// Get the legend entry option for this node
    		LegendEntryOption legend = (LegendEntryOption)entry.getAttribute(AttributeKeyEnum.LEGEND_ENTRY);
    		
    		String legendString = legend.getString();
    		if (includeVoidStrings || !legendString.equals("__never_display_this_legend_entry"))
    			legends.add(legendString);
    	}
    	return legends;
    }
    
    /**
     * This is the LegendNode on which it is called
     * 
     * @return this LegendNode
     */
    public LegendNode getLegendNode(){
    	return this;
    }
    
    /**
     * In this context, "empty plot" means a lack of data nodes as children.  
     * Options won't count towards emptiness
     * 
     * @return boolean 
     */
    protected boolean isEmptyPlot() {
    	// Legend node can't add data to the plot
    	return false;
    }
    
    /**
     * Returns whether the legend is visible
     */
	public boolean isVisible() {
		// LEGEND_VISIBLE must resolve to a non-null option for this cast and call to succeed.
		return ((LegendVisibleOption)this.getAttribute(AttributeKeyEnum.LEGEND_VISIBLE)).get();
	}
    
    /**
     * Removes the legend entry corresponding to node.
     */
    public void removeLegend(PlotDataNode node){
    	// Removes only the first entry equal to node; no other entry is touched.
    	entries.remove(node);
    }
    
    // **********************************************************************
    //  Options Methods
    // ********************************************************************** 
    /**
     * This Node type does not save any local data, so this method
     * does nothing.
     */
    public Dag toDag(int gpd, int digits, int maxFiniteVal){
    	// No Dag is produced for a legend node.
    	return null;
    }
    
    // **********************************************************************
    //  Data Methods
    // **********************************************************************
    /**
     * This Node type does not save any local data, so this method
     * does nothing.
     */
    protected String toDagFunctionName() {
    	// We return null to indicate that there is no content.
    	return null;
    }
    
    // **********************************************************************
    //  Utility Methods
    // **********************************************************************
    /**
     * Allows the visualization tree to produce a modelDump of the
     * 	tree's current state.
     */
    public String toString(String customPad) {
        String modelDump = "";
        
        // create header
        modelDump += "LEGEND NODE:";
        String header = "";
        	// "LEGEND NODE:" is 12 characters, so an empty pad gives a bound of 57 and 56 stars.
        	for (int i=1; i < (80 - modelDump.length() - customPad.length() - 11); i++) {
        		header = header + "*";
        	}
        
        // add header to dump
        modelDump += header;
        
        // Dump the legend info
        modelDump += "\n" + customPad + "-entries: " + this.entries.size() + "\n";
        
        // Add the options
        modelDump += this.optionsToString(customPad);
        
        // And the children
        modelDump += "\n" + this.childrenToString(customPad);
        
        return modelDump;
    }

	/**
	 * The strings list is indexed by displayed entries only: j advances only for entries not
	 * marked never to display. For entries [A, hidden, B], strings[0] goes to A and strings[1]
	 * goes to B. strings needs at least that many elements. Returns true if any entry changed.
	 */
	public boolean updateLegendEntries(Vector strings) {
		boolean dirty = false;
		String newString = null;
		PlotDataNode data = null;
		int j = 0;
		for (int i = 0; i < entries.size(); i++) {
			data = (PlotDataNode)entries.get(i);
			// get the current legend entry. Entries never displayed are skipped
			newString = ((LegendEntryOption)data.getAttribute(AttributeKeyEnum.LEGEND_ENTRY)).getString();
			if (!newString.equals("__never_display_this_legend_entry")) {
				if (!newString.equals(strings.get(j))) {
					// there is a new legend string. Let's update
					newString = (String)strings.get(j);
					boolean isDefaultEntry = false;
					// An empty string is replaced by this node's default "Curve n" string, and the
					// new option is flagged as an implicit default.
					if (newString.length() < 1) {
						newString = this.getDefaultEntry(data);
						isDefaultEntry = true;
					}
					data.setAttribute(AttributeKeyEnum.LEGEND_ENTRY, new LegendEntryOption(newString, isDefaultEntry));
					dirty = true;
				} 
				j++;
			}
		}
		return dirty;
	}
}
