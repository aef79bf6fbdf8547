package com.tallezo.mathdoc.model.plot;

import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoUpdateAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.Change;
import com.tallezo.mathdoc.model.CompositeModel;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.MathTreeUtils;
import com.tallezo.mathdoc.model.ModelLock;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.ModelType;
import com.tallezo.mathdoc.model.TextContainer;
import com.tallezo.mathdoc.model.TextNode;
import com.tallezo.mathdoc.model.TextStyle;
import com.tallezo.mathdoc.model.graphics.GraphicsAttributeSet;
import com.tallezo.mathdoc.model.math.MathContext;
import com.tallezo.mathdoc.model.math.MathExpression;
import com.tallezo.mathdoc.model.plot.builders.PlotBuilders;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Legend model for plot 2D.  This structure will get attached to the
 * top level AnimatedPlot2D structure;  other components will attach 
 * to it (e.g. LegendEntry model)
 */
public class PlotLegend extends AbstractPlotModel {

	/**
	 * Default label prefix for each plot element type; findByKind uses "Object" for any type not
	 * listed here.
	 */
	private static HashMap<ModelType, String> typeLabels = new HashMap<ModelType, String>();
	static {
		// TODO: i18n
		Object[] typeLabelPairs = new Object[] { 
				PlotComponentType.plot2dCurves, "Curve", 
				PlotComponentType.plot2dPoints, "Points", 
				PlotComponentType.plot2dPolygons, "Polygons"
		};
		// The array holds type/label pairs, so it must have an even length: index i is the
		// ModelType and i+1 is its label.
		for (int i = 0; i < typeLabelPairs.length; i += 2) {
			typeLabels.put((ModelType)typeLabelPairs[i], (String)typeLabelPairs[i+1]);
		}
	}
	
	/**
	 * Maps a PlotElement to the legend label last generated for it by findByKind.
	 */
	private HashMap entryNames = new HashMap();
	/**
	 * Shared by all element types and reset on every rebuild, so generated labels count across
	 * types, e.g. "Points 1", then "Curve 2".
	 */
	private int labelCounter = 0;
	private boolean dirty = false;
	
	public PlotLegend(DocumentModel document) {
		super(document);
	}
	
	public ModelType getType() {
		return PlotComponentType.plot2dLegend;
	}

	/**
	 * Rebuilds every legend entry in a fixed order: points, then curves, then polygons. Each type
	 * is filtered on its own, and nulls mark the elements the filters dropped.
	 */
	public void rebuildEntries() throws NoWriteAccessException, NoReadAccessException {
		
		labelCounter = 0;
		dirty = false;

		ArrayList fullElemList = new ArrayList();
		
		{
			ArrayList elemList = new ArrayList();
	
			MathTreeUtils.collectWithTag(getRootNode(), 
					PlotComponentType.plot2dPoints, 
					elemList);
			
			removeBlankLabels(elemList);
			removeDuplicates(elemList);
			// for each list, copy the elements down in the full list
			for (int i = 0; i < elemList.size(); i++) {
				if (elemList.get(i) != null) {
					fullElemList.add(elemList.get(i));
				}
			}

			elemList.clear();
			MathTreeUtils.collectWithTag(getRootNode(),
					PlotComponentType.plot2dCurves, 
					elemList);
			removeBlankLabels(elemList);
			removeDuplicates(elemList);
			for (int i = 0; i < elemList.size(); i++) {
				if (elemList.get(i) != null) {
					fullElemList.add(elemList.get(i));
				}
			}

			elemList.clear();
			MathTreeUtils.collectWithTag(getRootNode(),
					PlotComponentType.plot2dPolygons, 
					elemList);
			removeBlankLabels(elemList);
			removeDuplicates(elemList);
			for (int i = 0; i < elemList.size(); i++) {
				if (elemList.get(i) != null) {
					fullElemList.add(elemList.get(i));
				}
			}
		}
		// We can determine the set of elements which do have nodes for the
		// legend.  The ones that lack nodes need to be explicitly built.
		// However, if any text entries have changed the legend is marked
		// dirty.  In either case, once we have the final list, we can add 
		// new legend entries.  However, entries we wish to discard should
		// be marked invisible for now.
		ArrayList legendElements = new ArrayList();
		
		for (int i = 0; i < fullElemList.size(); i++) {
			boolean keep;
			PlotElement pe = (PlotElement)fullElemList.get(i);
			
			// An element without a node is left out for now. It is added below only when the
			// legend is not dirty and a label node has been built for it.
			if (pe.getNode() == null) {
				keep = false;
			} else {
				keep = true;
				
				if (isTextEntry(pe)) {
					String label = getLegendText(pe);
					// This sentinel label always removes the element from the legend.
					if ("__never_display_this_legend_entry".equals(label)) {
						// Discard any legend items with this label
						keep = false;
					} else if (!String.valueOf(entryNames.get(pe)).equals(label)) {
						entryNames.remove(pe);
						dirty = true;
					}
				} else {
					// An element whose node is not a text entry always marks the legend dirty.
					dirty = true;
				}
			}
			
			if (keep) {
				legendElements.add(pe);
			}
		}
		
		// Label nodes are generated for nodeless elements only when nothing is dirty.
		if (!dirty) {
			// Add nodes for all entries which lack them.  We do this for elements
			// that lack text nodes as well.  No distinction is made between the
			// two cases.
			TextStyle legendStyle = new TextStyle();
			
			PlotAttributes attrs = (PlotAttributes)getAttributes();
			attrs.applyTextStyle(legendStyle);
			legendStyle.setStyleFlags(0);
			MathContext legendContext = new MathContext(legendStyle);
			
			for (int i = 0; i < fullElemList.size(); i++) {
				PlotElement pe = (PlotElement)fullElemList.get(i);
	
				// getLegendText returns null for a nodeless element, so this check is safe before
				// a node exists.
				if ("__never_display_this_legend_entry".equals(getLegendText(pe))) {
					// Don't attempt to build models for this legend entry
					continue;
				}
				
				if (pe.getNode() == null) {
					String label = findByKind(pe);
					// findByKind reuses the stored name, or creates and stores a new numbered one.
					ModelNode newNode = (ModelNode)PlotBuilders.buildModel(getOwner(), DagUtil.makeName(label), legendContext, false);
					pe.setNode(newNode);
				}
			
				// Add the new entries to the legend elements.
				if (!legendElements.contains(pe)) {
					legendElements.add(pe);
				}
			}
		} else {
			// When dirty, every collected element is hidden. Only removable ones leave the entry
			// list.
			for (int i = 0; i < fullElemList.size(); i++) {
				PlotElement pe = (PlotElement)fullElemList.get(i);
				pe.setVisible(false);
				if (pe.isRemovable()) {
					legendElements.remove(pe);
				}
			}
		}
		
		// Now, legendElements stores all the elements which need a legend entry.
		// We are going to do this by position in this list, so make sure to save
		// the correct order.
		LegendEntry[] targets = new LegendEntry[legendElements.size()];
		
		PlotAttributes legendAttributes = (PlotAttributes)getAttributes();
		for (int i = 0; i < legendElements.size(); i++) {
			PlotElement pe = (PlotElement)legendElements.get(i);
			LegendEntry target = new LegendEntry(getOwner(), pe);
			// The element's attributes must be set before the font overrides, because setting them
			// afterwards would replace the legend's font.
			target.setAttributes(pe.getAttributes());
			target.setAttribute(GraphicsAttributeSet.FONT_FAMILY, legendAttributes.getFontFamily());
			target.setAttribute(GraphicsAttributeSet.FONT_STYLE, legendAttributes.getFontStyle());
			target.setAttribute(GraphicsAttributeSet.FONT_SIZE, Integer.toString(legendAttributes.getFontSize()));
			target.buildItems();
			targets[i] = target;
		}
		
		// Replaces all existing children, so entry order follows legendElements.
		setChildren(targets);
	}
	
	public boolean isVisible() {
		boolean showLegend = false;

        // The legend shows only when the animation's attributes enable it and at least one entry
        // exists.
        if (ModelLock.acquireRead(this, true)) {
            try {
                AnimatedPlot2DModel animation = getAnimationModel();
                
                PlotAttributes attrs = animation == null ? null : (PlotAttributes)animation.getAttributes();
                return (attrs == null ? false : attrs.isLegendVisible()) && getChildCount() > 0;
            } catch (NoReadAccessException e) {
                ExceptionDialog.report(e);
            } finally {
                ModelLock.releaseRead(this);
            }
        }
        
        // Reached only when the read lock was not acquired or the read failed.
        return showLegend;
	}
	
	public boolean isChanged() {
		return dirty;
	}
	
	/**
	 * Returns the legend label stored for the given element, creating a
	 * numbered default label from the element's type when none exists.
	 */
	public String findByKind(PlotElement elem) {
		Object temp = null;
		
		if (entryNames == null) {
			entryNames = new HashMap();
		}
		
		temp = entryNames.get(elem);
		String ret;
		if (temp != null) {
			ret = String.valueOf(temp);
		} else {
			String typeStr = (String)typeLabels.get(elem.getType());
			if (typeStr == null) {
				typeStr = "Object";
			}

			labelCounter++;
			ret = new StringBuffer().append(typeStr).append(" ").append(labelCounter).toString();
			entryNames.put(elem, ret);
		}
		
		return ret;
	}
	
    /**
     * The node must be a TextContainer whose first child is a TextNode.
     */
    private static boolean isTextEntry(PlotElement elem) throws NoReadAccessException {
    	return elem != null && 
    		elem.getNode() instanceof TextContainer && 
    		((TextContainer)elem.getNode()).getChild(0) instanceof TextNode;
    }
    
    /**
     * Uses the container's name when it is non-empty. Otherwise it joins the source of the
     * MathExpression children of a composite node, giving "" if there are none. Returns null when
     * the node is null or is neither kind.
     */
    public static String getLegendText(PlotElement pe) throws NoReadAccessException {
        String ret = null;
        ModelNode node = pe.getNode();
        
        if (node instanceof TextContainer) {
        	ret = ((TextContainer)node).getName3();
        }

        if ((ret == null || ret.length() == 0) && node instanceof CompositeModel) {
            ret = "";      	
            CompositeModel cm = (CompositeModel)node;
            for (int i = 0; i < cm.getChildCount(); i++) {
            	ModelNode child = cm.getChild(i);
            	if (child instanceof MathExpression) {
            		ret += ((MathExpression)child).getSource();
            	}
            }
        }

        return ret;
    }
    
    /**
     * Color is compared only when the line caps match and equal 6. Font weight and the other
     * attributes are always compared.
     */
    private static boolean sameStyle(PlotAttributes sa, PlotAttributes sb) {
        if (sa.getLineCap() != sb.getLineCap()) {
            return false;
        }

        if ((sa.getLineCap() == 6 
            	&& sa.getColor() != sb.getColor()))
        {
            return false;
        }

        if (sa.getFontWeight() != sb.getFontWeight()) {
            return false;
        }

        if (sa.getLineWidth() != sb.getLineWidth()) {
            return false;
        }

        if (sa.getLineStyle() != sb.getLineStyle()) {
            return false;
        }

        if (sa.getFillStyle() != sb.getFillStyle()) {
            return false;
        }

        if (sa.getPlotStyle() != sb.getPlotStyle()) {
            return false;
        }

        if (sa.getTransparency() != sb.getTransparency()) {
            return false;
        }

        return true;
    }
    
    /**
     * Removes duplicates from the legend
     * @throws NoReadAccessException 
     */
    public static void removeDuplicates(java.util.List legendList) throws NoReadAccessException {
        /*
         *   Two elements with the same type and style are compared.  An element
         * without a node is dropped in favour of the other one; if both have
         * nodes and their labels match, the later element is dropped.
         */
    	
        for (int i = 0; i < legendList.size() - 1; i++) {
        	// Dropped elements are set to null rather than removed, so indexes stay valid during
        	// the scan.
        	if (legendList.get(i) == null) {
        		continue;
        	}
            PlotElement oi = (PlotElement)legendList.get(i);
            ModelNode elemi = oi.getNode();
            PlotAttributes attrs_i = (PlotAttributes)oi.getAttributes();

            for (int j = i + 1; j < legendList.size(); j++) {
            	if (legendList.get(j) == null) {
            		continue;
            	}
                final PlotElement oj = (PlotElement)legendList.get(j);
                ModelNode elemj = oj.getNode();
                
                if (oi.getType() != oj.getType()) {
                    // 2 elements have different types, up to the next obj.
                    continue;
                }

                PlotAttributes attrs_j = (PlotAttributes)oj.getAttributes();
                if (!sameStyle(attrs_i, attrs_j)) {
                    // 2 elements have same type but different styles, 
                    // up to the next obj.
                    continue;
                }

                /* if we get this far then the 2 elements have the same type
                 * and the same style.
                 */
                if (elemj == null) {
                	// elem j has no node, keep i
                	legendList.set(j, null);
                } else if (elemi == null) {
                	// elem i has no node, keep j
                	legendList.set(i, null);
                	continue;
                } else {
                	String labeli = getLegendText(oi);
                	String labelj = getLegendText(oj);
                	// The reference check also covers both labels being null. Two null labels
                	// count as a duplicate.
                	if (labeli == labelj) {
                		// labeli & labelj are the same reference (or both null)
                		legendList.set(j, null);
                	} else if (labeli != null && labelj != null && labeli.equals(labelj)) {
                		legendList.set(j, null);
                	}
                }
            }
        }
    }
    
    /**
     * Only style is compared here, not type. Non-matching elements are nulled in place.
     */
    public static void removeUnwantedLegends(List legendList, Plottable plottable) throws NoReadAccessException {
    	
    	PlotAttributes attrs = (PlotAttributes)plottable.getAttributes();
    	
    	// Elements whose style differs from the given plottable are marked null.
    	for (int i = 0; i < legendList.size(); i++) {
    		if (legendList.get(i) == null) {
    			continue;
    		}

    		PlotAttributes oa = (PlotAttributes)((PlotElement)legendList.get(i)).getAttributes();
    		if (!sameStyle(oa, attrs)) {
    			legendList.set(i, null);
    		}
    	}
    	
    }
    
    private static void removeBlankLabels(java.util.List legendList) throws NoReadAccessException {

        /*  legendList is a list of PlotElement objects (may contain nulls).
         *  We mark labels that are all blank as null, without first
         *  finding duplicates.  If first we find duplicates we might get some
         *  w/o labels marked as non-null and then set the null later.
         */
        for (int i = 0; i < legendList.size(); i++) {
        	if (legendList.get(i) == null) {
        		continue;
        	}

            String label = getLegendText((PlotElement)legendList.get(i));

            // Null labels are kept; only non-null, all-whitespace labels are dropped.
            if (label != null && label.trim().length() == 0) {
                legendList.set(i, null);
            }
        }
    }
    
    protected Object clone() throws CloneNotSupportedException {
    	PlotLegend copy = (PlotLegend)super.clone();
    	// HashMap.clone is shallow: the copy gets its own map, but the element keys and label
    	// strings are shared.
    	copy.entryNames = (HashMap)this.entryNames.clone();
    	return copy;
    }

	public Change createChange() {
		return new AbstractPlotModel.PlotChange(this) {
			
			public void redo() throws NoUpdateAccessException {
				super.redo();
				// The owner is notified after both redo and undo, so the document sees the
				// restored legend.
				notifyOwner();
			}
			
			public void undo() throws NoUpdateAccessException {
				super.undo();
				notifyOwner();
			}
			
			// Lets the owning document know that the legend has changed.
			private void notifyOwner() {
				PlotLegend clone = (PlotLegend)this.getTarget();
				DocumentModel owner = clone.getOwner();
				try {
					owner.notifyEvent(clone.getRootNode(), 0);
				} catch (NoReadAccessException e) {
					ExceptionDialog.report(e);
				}
			}
		};
	}
	
	public LegendEntry findEntryFor(PlotElement elem) throws NoReadAccessException {
		for (int i = 0; i < getChildCount(); i++) {
			ModelNode node = getChild(i);
			if (node != null && node.getType() == PlotComponentType.plot2dLegendEntry) {
				LegendEntry entry = (LegendEntry)node;
				// Matches the target by identity and returns the first such entry, or null when
				// none exists.
				if (entry.getTarget() == elem) {
					return entry;
				}
			}
		}
		
		return null;
	}
}
