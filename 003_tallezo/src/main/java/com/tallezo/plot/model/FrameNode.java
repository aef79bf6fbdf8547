/*
 * Builds one frame of a plot from a sequence or list dag and writes it back. The constructor sorts
 * each top-level entry. Object commands each become a child PlotComponentNode holding the parsed
 * object, and long runs of CURVES or POLYGONS are merged into one node. _AXIS entries become axis
 * models on the axes node, and anything else is held back as an option. After all entries are
 * read, polygon components are moved to the front with negative z-order, then the held-back
 * options are parsed; toDag reverses this and counts the top-level objects it wrote.
 */
package com.tallezo.plot.model;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.plot.PlotManager;
import com.tallezo.plot.model.axis.WmiAxisModel;
import com.tallezo.plot.model.axis.option.AxisDirectionOption;
import com.tallezo.plot.model.option.PlotOption;
import com.tallezo.plot.util.PlotStructureError;

import java.util.HashMap;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.Vector;

public class FrameNode extends CompositeNode {

	private int numTopLevelObjects = 0;
	
	public int getNumTopLevelObjects() {
		return numTopLevelObjects;
	}

    public FrameNode(Dag dag, PlotDataNode parent) {
        Vector optionDags = new Vector();

        setParent(parent);
        if (DagUtil.isExpseq(dag) || DagUtil.isListNode(dag)) {

            // first get all top-level non-option expressions
            for (int i = 0; i < dag.getChildCount(); i++) {
                Dag child = dag.getChild(i);
	
                if (PlotManager.debug) {
                	if (DagUtil.isFunctionCall(child)) {		
                		System.out.println("" + child.getChild(0).getLabel() + 
                				"(" + child.getChild(1).getChildCount() + ")");
               		}
                }

                if (DagUtil.isFunctionNamed(child, "CURVES")) {
                	PlotComponentNode n = new PlotComponentNode(null, this);
            		// combineObjects returns the last index it consumed, so the loop's increment
            		// resumes just after a merged run.
            		i = combineObjects(dag, n, i, true);
                } else if (DagUtil.isFunctionNamed(child, "GRID")) {
                	PlotComponentNode n = new PlotComponentNode(null, this);
            		new GridNode(child, n);
                } else if (DagUtil.isFunctionNamed(child, "ISOSURFACE")) {
                	PlotComponentNode n = new PlotComponentNode(null, this);
                    new IsosurfaceNode(child, n);
                } else if (DagUtil.isFunctionNamed(child, "MESH")) {
                	PlotComponentNode n = new PlotComponentNode(null, this);
                    new MeshNode(child, n);
                } else if (DagUtil.isFunctionNamed(child, "POINTS")) {
                	PlotComponentNode n = new PlotComponentNode(null, this);
                    new PointsNode(child, n);
                } else if (DagUtil.isFunctionNamed(child, "POLYGONS")) {
                	PlotComponentNode n = new PlotComponentNode(null, this);
                    i = combineObjects(dag, n, i, false);                	
                } else if (DagUtil.isFunctionNamed(child, "TEXT")) {
                	PlotComponentNode n = new PlotComponentNode(null, this);
                	new TextNode(child, n);
                } else if (DagUtil.isFunctionCall(child) && child.getChild(0).getType() == 10){
                	// _AXIS[directions](options)
                	Dag axisNode = child.getChild(0);
                	// For an entry written as _AXIS[dirs](options), the head's second child holds
                	// the direction list; the head's name must occur within the text "_AXIS", or
                	// the structure is rejected.
                	Dag axes = axisNode.getChild(1);
                	String funcName = axisNode.getChild(0).getLabel();
                	int pos = "_AXIS".indexOf(funcName);
                	if (pos < 0) {
                		throw new PlotStructureError("invalid _AXIS structure");
                	}

                	// we create an axis node with the first direction given
                	AxesNode axesNode = getAxesNode();
                	Dag optionsDag = child.getChild(1);
                	WmiAxisModel axis = new WmiAxisModel(optionsDag, null);
                	axis.setParent(axesNode);

                	// we should have at least 1 element in axis direction list
                	int size = axes.getChildCount();
                	// An empty direction list is rejected before any axis reaches the axes node.
                	if (size < 1) {
                		throw new PlotStructureError("invalid _AXIS structure");
                	}
                		
                	int[] axisDirections = new int[size];
                	for (int j = 0; j < axisDirections.length; j++) {
                		Dag axDag = axes.getChild(j);
                		if (DagUtil.isPositiveInteger(axDag)) {
                			// Directions are 1-based in the dag and 0-based here, limited to 0..1
                			// in 2D and 0..2 in 3D. Example: _AXIS[1,3] in 3D gives directions 0
                			// and 2, while a 3 in 2D throws.
                			int direction = DagUtil.toInt(axDag) - 1;
                			if (direction < 0 
                			 || (is2D() && direction > 1) 
                			 || (is3D() && direction > 2)) {
                        		throw new PlotStructureError("invalid _AXIS structure");
                			}
                			axisDirections[j] = direction;
                		} else {
                    		throw new PlotStructureError("invalid _AXIS structure");
                		}
                	}

                	// set the direction
                	axis.setAttribute(new AxisDirectionOption(axisDirections[0]));
            		// The direction option was set before the option map is read below, so every
            		// copy inherits it and must overwrite it.
            		axesNode.addAxis(axis);
                		
                	// for any further directions, copy the axis attributes to new objects
                	HashMap options = axis.getOptions();
		        		
                	// Each further direction gets a new axis holding clones of every option, so no
                	// two axes share option objects, and then its own direction option replaces
                	// the cloned one.
                	for (int k = 1; k < axisDirections.length; k++) {
                		WmiAxisModel newAxis = new WmiAxisModel(null, null);
                		newAxis.setParent(axesNode);
	                			
                		Iterator ox = options.keySet().iterator();
                		while (ox.hasNext()) {
                			Object key = ox.next();
                			newAxis.setAttribute((PlotOption) ((PlotOption)options.get(key)).clone());
                		}
	                			
                		newAxis.setAttribute(new AxisDirectionOption(axisDirections[k]));
                    	axesNode.addAxis(newAxis);
                	}
                } else {
                	// this is a top-level option dag; we'll parse it later
                    optionDags.add(child);
                }
            }
		
			// Move polygon components to the front of the child list and
			// give them decreasing z-order values
			ListIterator li = getChildren().listIterator();
			// Inserting each polygon component at the front puts all of them before the other
			// children, in reverse order. Z-order drops by 10 per polygon and stays at -100 from
			// the tenth onward. Example: [P1, X, P2] becomes [P2, P1, X], with P1 at -10 and P2 at
			// -20.
			Vector newChildren = new Vector(getChildren().size());
			Object c = null;
			double val = -0.0;
			while (li.hasNext()) {
				c = li.next();
				if (isPolygon((PlotDataNode)c)) {
					newChildren.insertElementAt(c, 0);
					// reset zOrder
					val = val - 10.0;
					if (val < -100) {
						val = -100;
					}
					setZOrder((PlotDataNode)c, val);
				} else {
					newChildren.add(c);
				}
			}
			this.children = newChildren;
			
			// Parse all other options 
			Iterator i = optionDags.iterator();
			// Options are parsed only after every object exists and the child order is final.
			while (i.hasNext()) {
				Dag optionDag = (Dag)i.next();
				parseOption(optionDag);
			}
        } else {
            throw new PlotStructureError("invalid plot structure");
        }
    }
    
    /**
     * Combines a run of sibling CURVES or POLYGONS commands starting at index
     * into a single node, when the run holds at least 5 of them.
     * @param dag the dag holding the sibling commands
     * @param parent the node the new node is added to
     * @param index the index of the first command of the run
     * @param curve true for CURVES, false for POLYGONS
     * @return the index of the last command consumed
     */
    private int combineObjects(Dag dag, PlotDataNode parent, int index, boolean curve) {
        
        // Counts the run of same-named commands from index; the first always counts because the
        // caller has just matched it.
        int combineCount = index;
        if (curve) {
            while (combineCount < dag.getChildCount() && 
            		(DagUtil.isFunctionNamed(dag.getChild(combineCount), "CURVES"))) {
                combineCount++;
            }
        } else {
            while (combineCount < dag.getChildCount() && 
            		(DagUtil.isFunctionNamed(dag.getChild(combineCount), "POLYGONS"))) {
                combineCount++;
            }
        }
        
        // A run shorter than 5 is not merged: only its first command is parsed here, and the
        // caller's loop reaches the rest one at a time.
        if ((combineCount - index) < 5) {
        	if (curve) {
        		new MultiCurveNode(dag.getChild(index), parent);
        	} else {
        		new MultiPolygonNode(dag.getChild(index), parent);
        	}
        	return index;
        } else {
        	// A merged dag covers index..combineCount-1, hence the return of combineCount - 1; if
        	// combine gives null, only the first command is parsed, as for a short run.
        	Dag newDag = MultiNode.combine(dag, index, combineCount);		
        	if (newDag != null) {
        		if (PlotManager.debug) {
        			System.out.println("combined " + (combineCount - index));
        		}
        		if (curve) {
        			new MultiCurveNode(newDag, parent);
        		} else {
        			new MultiPolygonNode(newDag, parent);
        		}
        		return combineCount - 1;
        	} else {
        		if (curve) {
        			new MultiCurveNode(dag.getChild(index), parent);
        		} else {
        			new MultiPolygonNode(dag.getChild(index), parent);
        		}
        		return index;
        	}
        }
        
    }
    
    /**
     * A component counts as a polygon when its first child is a MultiPolygonNode; setZOrder casts
     * without checking and relies on this test having passed.
     */
    private boolean isPolygon(PlotDataNode node) {
    	boolean isPolygon = false;
    	
    	if (node instanceof PlotComponentNode) {
    		if (node.getChildren().size() > 0) {
    			Object firstChild = node.getChildren().firstElement();
    			if (firstChild instanceof MultiPolygonNode) {
    				isPolygon = true;
    			}
    		}
    	}
    	
    	return isPolygon;
    }

    
    private void setZOrder(PlotDataNode node, double val) {
    	Object firstChild = node.getChildren().firstElement();
    	((MultiPolygonNode)firstChild).setZOrder(val);
    }

    @Override
    public PlotDataNode getFrameNode() {
        return this;
    }

    public Dag toDag(int layer, int dims, int flags) {
        Dag frameSequence = Dag.create(29, null, null, false);
        Vector items = new Vector();

        Vector kids = getChildren(); 
        Iterator i = kids.iterator();
        // Reset on each call, the count covers only components that produced a dag.
        numTopLevelObjects = 0;
        while (i.hasNext()) {
        	PlotDataNode node = (PlotDataNode)i.next();
            Dag dag = node.toDag(layer, dims, flags);
            if (dag != null) {
                // a top-level object contributes its sub-objects directly
                if (node instanceof PlotComponentNode) {
                    numTopLevelObjects++;

                    // Sequence results are unpacked element by element, and a single dag is added
                    // as it is.
                    if (DagUtil.isExpseq(dag)) {
                        for (int x = 0; x < dag.getChildCount(); x++) {
                            items.add(dag.getChild(x));
                        }
                    } else {
                        items.add(dag);
                    }
                } else {
                    items.add(dag);
                }
            }
        }

        items.addAll(optionsToDag(layer, dims));

        // With no objects and no options, the empty sequence created above is returned.
        if (!items.isEmpty()) {
            frameSequence.setChildren((Dag[]) items.toArray(new Dag[1]));
        }

        return frameSequence;
    }

    protected String toDagFunctionName() {
        return null;
    }

    public String toString(String tab) {
        String info = "";

        // print the title
        info += "FRAME NODE:";
        int titleLength = info.length();
        // Pads the header with asterisks according to the indentation: with an empty tab, 80 - 11
        // - 0 - 11 = 58 gives 57 stars after the 11-character title.
        for (int i = 1; i < (80 - titleLength - tab.length() - 11); i++) {
            info += "*";
        }
        info += "\n";

        // print owned options info
        info += optionsToString(tab);
        info += "\n";

        info += childrenToString(tab);

        return info;
    }
}
