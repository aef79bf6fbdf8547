/*
 * Holds the settings of one embedded plot: pixel size, a 2-D or 3-D type, the plot and formula
 * expression trees, and a scale with x and y translation. Named attributes go through a lazily
 * built static map of accessors whose anonymous classes cast the set to this class. The plot
 * accessor routes writes through assignPlot and setPlot, so an incoming tree may be unwrapped
 * before it is stored. copy relies on the inherited copyFrom to carry the values over to a fresh
 * instance.
 */
package com.tallezo.mathdoc.model;

import com.tallezo.client.dag.Dag;

import java.util.Enumeration;
import java.util.HashMap;
import java.util.NoSuchElementException;

public class PlotAttributes extends AbstractAttributeSet {
    
    /**
     * Fixed list of eight names, returned by enumerateAttributes and counted by getAttributeCount.
     */
    private static final String[] attributeNames = {"height", "width", "type", 
		        "plot", "formula", "plot-scale", "plot-xtrans", "plot-ytrans"
		};

    private static HashMap accessors = null;

    /**
     * Defaults: 400 by 400, two-dimensional, scale 1.0, no translation, and no plot or formula.
     */
    protected int height = 400;
    
    protected Dag plot = null;

    protected Dag formula = null;

    protected double plotScale = 1.0;

    protected String type = "two-dimensional";

    protected int width = 400;

    protected double plotXTrans = 0;

    protected double plotYTrans = 0;

    
    /**
     * Replaces the whole map on each call; its eight keys match attributeNames one for one.
     */
    public static void initAccessors() {
	
        accessors = new HashMap();
        
        accessors.put("height", new IntAccessor() {
            public void setInt(AttributeSet set, int value) {
                ((PlotAttributes)set).height = value;
            }
            
            public int getInt(AttributeSet set) {
	        return ((PlotAttributes)set).height;
	    }
	});
	
	accessors.put("width", new IntAccessor() {
		public void setInt(AttributeSet set, int value) {
                    ((PlotAttributes)set).width  = value;
		}

                public int getInt(AttributeSet set) {
	            return ((PlotAttributes)set).width;
		}
	    });

	// the "type" value can be given as an integer or as a string
	accessors.put("type", new AttributeAccessor() {
		public void setValue(AttributeSet set, Object value) {
                    // Only these two exact strings are accepted. An Integer 2 or 3 maps to them,
                    // any other Integer leaves the type unchanged, and any other value, null
                    // included, throws IllegalArgumentException.
                    if ("two-dimensional".equals(value) || "three-dimensional".equals(value)) {
                        ((PlotAttributes)set).type = (String)value;
                    } else if (value instanceof Integer) {
                        int iValue = ((Integer)value).intValue();
                        switch (iValue) {
                        case 2:
                            ((PlotAttributes)set).type = "two-dimensional";
                            break;
                        case 3:
                            ((PlotAttributes)set).type = "three-dimensional";
                            break;
                        }
                    } else {
                        throw new IllegalArgumentException();
                    }
			
		}
		
                public Object getValue(AttributeSet set) {
	            return ((PlotAttributes)set).type;
		}
	    });

	accessors.put("plot", new DagAccessor()
	{

            public Dag getDag(AttributeSet set) {
                return  ((PlotAttributes)set).plot;
            }

            public void setDag(AttributeSet set, Dag dValue) {
                // Writes go through setPlot, which may store a child of dValue instead of dValue
                // itself.
                PlotAttributes.assignPlot((PlotAttributes)set, dValue);
            }
        });


	accessors.put("formula", new DagAccessor()
	{
            public void setValue(AttributeSet set, Object odValue) {
                Dag dValue = null;
                // A null value clears the formula directly instead of reaching the inherited
                // DagAccessor.setValue.
                if (odValue == null) {
                    setDag(set, dValue);
                } else { 
                    super.setValue(set, odValue);
                }
            }

            public Dag getDag(AttributeSet set) {
                return ((PlotAttributes)set).formula;
            }
            
            public void setDag(AttributeSet set, Dag dValue) {
                ((PlotAttributes)set).formula = dValue;
            }
        });

	
	accessors.put("plot-scale", new DoubleAccessor()
	{
            public double getDouble(AttributeSet set) {
                return ((PlotAttributes)set).plotScale;
            }

            public void setDouble(AttributeSet set, double value) {
                ((PlotAttributes)set).plotScale = value;
            }
        });


	accessors.put("plot-xtrans", new DoubleAccessor()
	{
            public double getDouble(AttributeSet set) {
                return ((PlotAttributes)set).plotXTrans;
            }

            public void setDouble(AttributeSet set, double value) {
                ((PlotAttributes)set).plotXTrans = value;
            }
        });


	accessors.put("plot-ytrans", new DoubleAccessor()
	{
            public double getDouble(AttributeSet set) {
                return ((PlotAttributes)set).plotYTrans;
            }

            public void setDouble(AttributeSet set, double value) {
                ((PlotAttributes)set).plotYTrans = value;
            }
        });
    }
    
    /**
     * newPlot is dereferenced at once, so it must be non-null; any tree not matching the test
     * below is stored as given.
     */
    private void setPlot(Dag newPlot) {
	Dag scratch = newPlot;
        // A dag of type 18 with children is replaced by its child at index 1
	if (scratch.getType() == 18 && scratch.getLength() > 0 ) {
            scratch = scratch.getChild(1);
	}
	
	this.plot = scratch;
    }

    
    /**
     * Builds the shared map on first use.
     */
    protected synchronized HashMap getAccessors() {
        if (accessors == null) {
            initAccessors();
        }
        return accessors;
    }
    
    final static String[] getAttributeNames() {
        return attributeNames;
    }
    
    /**
     * Starts from the field defaults and lets copyFrom overwrite them with this set's values.
     */
    public AttributeSet copy() {
        PlotAttributes newAtts = new PlotAttributes();
        newAtts.copyFrom(this);
        return newAtts;
    }
    
    public int getAttributeCount() {
        return attributeNames.length;
    }
    

    /**
     * Each call returns a fresh enumeration over attributeNames, independent of this instance's
     * values.
     */
    public Enumeration enumerateAttributes() {
	return new Enumeration() {
            private int index = 0;
	    
            public boolean hasMoreElements() {
	        return index < getAttributeNames().length;
	    }
	    
            public Object nextElement() 
	        throws NoSuchElementException
	    {
	        if (!hasMoreElements()) {
                    throw new NoSuchElementException();
		}
		return getAttributeNames()[index++];
	    }
	};
    }
    
    /**
     * Package-level entry point that lets the plot accessor reach the private setPlot.
     */
    static void assignPlot(PlotAttributes mPlotAttr, Dag newPlot) {
        mPlotAttr.setPlot(newPlot);
    }
}
