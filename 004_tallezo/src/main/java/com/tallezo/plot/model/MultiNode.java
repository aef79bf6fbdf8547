package com.tallezo.plot.model;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.client.dag.RtableDag;
import com.tallezo.client.dag.RtableDagFactory;
import com.tallezo.plot.AttributeKeyEnum;
import com.tallezo.plot.PlotManager;
import com.tallezo.plot.model.option.ColorOption;
import com.tallezo.plot.model.option.DataRangeOption;
import com.tallezo.plot.model.option.LegendEntryOption;
import com.tallezo.plot.util.PlotInternalError;
import com.tallezo.plot.util.PlotStructureError;
import com.tallezo.plot.util.Point;
import com.tallezo.plot.util.Points;
import com.tallezo.plot.util.Range;

import java.awt.Color;
import java.util.Arrays;
import java.util.Vector;

/**
 * Base class for nodes holding CURVES or POLYGONS data.
 *
 */
public abstract class MultiNode extends LeafNode
{
    /**
     * Original CURVES or POLYGONS function Dag. toDag re-emits its head and data objects, so it is
     * kept as passed in.
     */
    private Dag _dag;

    /**
     * Flat x, y, z triples, three doubles per point even in 2D. After the constructor it holds no
     * NaN or infinite values.
     */
    private double[] _points;
    /**
     * Point count of each component, in order; the counts sum to _points.length / 3.
     */
    private int[] _components;
    private boolean _isCurves;

    
    protected MultiNode(Dag dag, PlotDataNode root)
    {
    	this(dag,root,true);
    }
    
    /**
     * Parses the data objects and options of a CURVES or POLYGONS Dag into _points and
     * _components. With parseOptions false, options are still checked to be functions but are not
     * applied. The node is added to root only if parsing completes without an exception.
     */
    protected MultiNode(Dag dag, PlotDataNode root, boolean parseOptions)
    {
        this._dag = dag;
        this.setParent(root);

        if (!DagUtil.isFunctionNamed(dag, "CURVES") && !DagUtil.isFunctionNamed(dag, "POLYGONS")) {
            if (DagUtil.isFunction(dag) && DagUtil.isName(dag.getChild(0))) {
                throw new PlotInternalError("unexpecting object: " + dag.getChild(0).getData());
            } else {
                throw new PlotInternalError("expecting a CURVES or POLYGONS object");
            }
        }

        _isCurves = DagUtil.isFunctionNamed(dag, "CURVES");

        // Child 1 holds the arguments: data objects (Rtables or lists) mixed with option
        // functions, in any order.
        Dag optionsDag = dag.getChild(1);

        boolean needToAddLegend = true; // assume no legend option is provided - this is the default case
        int dataGroupCount = 0; // number of non-empty data objects
        // First pass: counts non-empty data objects and applies options. Options must be applied
        // here, because the COLOR attribute is read after this loop.
        for (int i = 0; i < optionsDag.getLength(); i++) {
            if (optionsDag.getChild(i) instanceof RtableDag || DagUtil.isList(optionsDag.getChild(i))) {
                if (getDimension(optionsDag.getChild(i)) >= 1) {
                    dataGroupCount++;
                }
            } else if (DagUtil.isFunction(optionsDag.getChild(i))) {
            	if(parseOptions) {
            		if (DagUtil.isFunctionNamed(optionsDag.getChild(i), "LEGEND")) {
            			// legends only apply to 2D curves outside of animations
            			if (_isCurves && is2D() && !isAnimation()) {
            				this.parseLegend(optionsDag.getChild(i));
            				needToAddLegend = false;
            			}                       
            		} else {
            			this.parseOption(optionsDag.getChild(i));
            		}
            	}
            } else {
                throw new PlotStructureError("invalid plot structure");
            }
        }

        // if there are groups and the dimension is 2D and it's not an animation
        if (_isCurves && needToAddLegend && this.is2D() && !this.isAnimation() && dataGroupCount != 0) {
            // No LEGEND option was applied (this includes parseOptions being false), so a default
            // entry is attached to the plot component node instead.
            LegendNode legend = this.getLegendNode();
            String entry = legend.getDefaultEntry(this);

            PlotDataNode parent = this.getPlotComponentNode();
            parent.setAttribute(new LegendEntryOption(entry));
            legend.addLegend(parent);
        }

        // fall back to the color of the parent node
        ColorOption colorOption = (ColorOption) this.getAttribute(AttributeKeyEnum.COLOR);
        Color[] colors = null;

        // Look one level up only; a color set further up the tree is not consulted here.
        if (colorOption == null) {
            colorOption = (ColorOption) this.getParent().getAttribute(AttributeKeyEnum.COLOR);
        }

        if (colorOption != null) {
            colors = colorOption.get();
        }

        Vector colorVector = null;

        // A per-object color list is built only if there are several colors and more colors than
        // non-empty data objects. The list is then cut down to one color per data object.
        if (colors != null && colors.length > 1 && colors.length > dataGroupCount) {
            colorVector = new Vector();
        }

        // the number of points per component
        this._components = new int[dataGroupCount];

        int numPoints = 0; // the total number of points contained in the MultiPoly object
        int index = 0;
        for (int i = 0; i < optionsDag.getLength(); i++) {
            if (optionsDag.getChild(i) instanceof RtableDag || DagUtil.isList(optionsDag.getChild(i))) {
                int dimension = getDimension(optionsDag.getChild(i));

                if (dimension >= 1) {
                    // polygons are counted with at least 3 points
                    if (!_isCurves && dimension < 3) {
                        // A polygon with 1 or 2 points reserves room for 3 points. For example, a
                        // 2-point polygon adds 3 to numPoints and records 3 in _components.
                        dimension = 3;
                    }

                    numPoints += dimension;
                    
                    // specify the number of coordinates in this component
                    this._components[index++] = dimension;
                    
                    // pick one color per data object, reusing the last color if there are too few
                    if (colorVector != null) {
                        if (i < colors.length) {
                            colorVector.add(colors[i]);
                        } else {
                            colorVector.add(colors[colors.length - 1]);
                        }
                    }
                }
            }
        }

        if (colorVector != null) {
            colors = (Color[]) colorVector.toArray(new Color[1]);
            this.setAttribute(new ColorOption(colors, true));
        }

        // Sized from the counts above, including the padding of short polygons.
        this._points = new double[numPoints * 3]; // 3 is the point length

        // Copy over only those components that have dimension
        int position = 0;
        for (int i = 0; i < optionsDag.getLength(); i++) {
            if (optionsDag.getChild(i) instanceof RtableDag || DagUtil.isList(optionsDag.getChild(i))) {
                // Same test as the first pass (dimension >= 1), so each component slot gets its
                // points in the same order.
                if (getDimension(optionsDag.getChild(i)) != 0) {
                    try {
                        position = this.fillPoints(this._points, position, optionsDag.getChild(i), this._isCurves);
                    } catch (Exception ex) {
                    	// Any failure while reading the numbers is reported as a structure error
                    	// that names the function head, e.g. CURVES.
                    	throw new PlotStructureError("invalid data in " + dag.getChild(0).getData());
                    }
                }
            }
        }
        
        // prefer this node's own color option when it holds several colors
        colorOption = (ColorOption) this.getAttribute(AttributeKeyEnum.COLOR);
     
        // This node's own ColorOption, including the trimmed one set above, wins over the parent's
        // when it holds more than one color.
        if(colorOption != null && colorOption.get().length > 1) {
        	colors = colorOption.get();
        }

        // Several colors must match the component count exactly. A single color applies to all
        // components and is not checked.
        if (colors != null && colors.length > 1 && colors.length != _components.length) {
            throw new PlotStructureError("incorrect amount of color data");
        }

        // filter out all data with Infinity or NaN within it
        Vector filtered = (Vector) filterNaNs(_points, _components, colors);

        // remove data in components with NaNs from points
        this._points = (double[]) filtered.get(0);

        // modify the number of points per component to reflect removal of bad data
        this._components = (int[]) filtered.get(1);

        // colors of the remaining components
        colors = (Color[]) filtered.get(2);

        // Colors is non-null here only if several colors were given. filterNaNs has then split
        // them to match the new components.
        if(colors != null) {
        	setAttribute(new ColorOption(colors,true));
        }

        // register this node with its parent
        root.addChild(this);
    }


    /**
     * Removes points containing Infinity or NaN values, splitting a component
     * wherever such a point occurs. Returns a Vector holding the remaining points,
     * the number of points per resulting component and their colors (or null).
     **/
    private Object filterNaNs(double[] points, int[] components, Color[] colors)
    {
        Object result = null;
        // Output is never longer than the input, since points are only removed.
        double[] pointData = new double[points.length];
        
        int[] numberOfPoints = new int[components.length];
        Color[] pointColors = null;

        if (colors != null && colors.length > 1) {
            pointColors = new Color[colors.length];
        }

        // Unwritten slots stay NaN until the array is trimmed below.
        Arrays.fill(pointData, Double.NaN);
        
        int newSize = 0;
        int position = 0;
        int pointPosition = 0;
        
        // split each component into runs of valid points
        for (int i = 0; i < components.length; i++) {
        	int currentPosition;
        	// Each pass collects one run of valid points. The invalid point that ends a run is
        	// consumed and dropped. Example: a 5-point component whose 3rd point is NaN becomes
        	// two components of 2 points each. Both keep the original component's color.
        	for(int j=0;j<components[i];j=currentPosition) {
        		currentPosition = j;

        		boolean inRun = true;
        		boolean swallow = false;
        		
        		while(currentPosition < components[i] && inRun) {
        			if(isValid(points,pointPosition)) {
        				System.arraycopy(points,pointPosition,pointData,position,3);

        				// More runs than original components: both parallel arrays grow together.
        				// numberOfPoints and pointColors start at the same length because of the
        				// color count check in the constructor.
        				if(newSize > numberOfPoints.length-1) {
        					int[] temp1 = new int[numberOfPoints.length * 2];
        					System.arraycopy(numberOfPoints,0,temp1,0,numberOfPoints.length);
        					numberOfPoints = temp1;
    						
        					if(pointColors != null) {
        						Color[] temp2 = new Color[pointColors.length * 2];
            					System.arraycopy(pointColors,0,temp2,0,pointColors.length);
            					pointColors = temp2;
        					}
        				}
        				
        				numberOfPoints[newSize] = numberOfPoints[newSize] + 1;
        				
        				if(pointColors != null && colors != null) {
        					pointColors[newSize] = colors[i];
        				}

        				position = position + 3;
        				swallow = true;
        			} else {
        				inRun = false;
        			}
        			currentPosition++;
        			pointPosition = pointPosition + 3;
        		}

        		// A run that got no valid points, such as two invalid points in a row, does not
        		// create a component.
        		if(swallow) {
        			newSize++;
        		}
            
        }
        }
       
        // Trim to what was written. If every point is invalid, all three results are empty arrays;
        // the colors result is null only if no color list was used.
        if(position < pointData.length) {
        	double[] tmpPointData = new double[position];
        	System.arraycopy(pointData,0,tmpPointData,0,position);
        	pointData = tmpPointData;
        }
        
        if(newSize < numberOfPoints.length) {
        	int[] tmpNumberOfPoints = new int[newSize];
        	System.arraycopy(numberOfPoints,0,tmpNumberOfPoints,0,newSize);
        	numberOfPoints = tmpNumberOfPoints;

        	if(pointColors != null) {
        		Color[] tmpColors = new Color[newSize];
        		System.arraycopy(pointColors, 0, tmpColors, 0, newSize);
        		pointColors = tmpColors;
        	}
        }
        
        if(pointColors != null && pointColors.length != newSize) {
      		Color[] tmpColors = new Color[newSize];
       		System.arraycopy(pointColors, 0, tmpColors, 0, newSize);
       		pointColors = tmpColors;
        }

        Vector tempResult = new Vector();
        tempResult.add(pointData);
        tempResult.add(numberOfPoints);
        tempResult.add(pointColors);

        result = tempResult;

        return result;
    }

    /**
     * Position is the index of the x value of a point.
     */
    private boolean isValid(double[] points, int position) {
    	return isValid(points[position], points[position + 1], points[position + 2]);
    }
    
    private boolean isValid(double x, double y, double z) {
    	return !isNaN(x) && !isNaN(y) && !isNaN(z);
    }
    
    /**
     * Treats infinite values the same as NaN.
     */
    private boolean isNaN(double number) {
    	return (Double.isNaN(number) || Double.isInfinite(number));
    }
    
    public double[] getPoints()
    {
        return this._points;
    }


    public int[] getComponents()
    {
        return this._components;
    }


    /**
     * Determines the number of elements in a RtableDag or a List
     *
     * @param _dag The Dag object that contains the data
     */
    private int getDimension(Dag _dag)
    {
        // For an Rtable this is the size of its first dimension, or 0 if it has no dimensions. For
        // a list it is the number of elements.
        if (_dag instanceof RtableDag) {
            int[] dimensions = ((RtableDag) _dag).getTableData().getDimensions();
  
            if (dimensions.length == 0) {
                return 0;
            } else {
            	return dimensions[0];
            }
        } else {
            return _dag.getLength();
        }
    }


    /**
     * Returns the range of the plot data. The range is computed once and cached
     * as the local DATA_RANGE attribute.
     *
     * @return the range that bounds all the plot data
     */
    public Range getDataRange()
    {
        Range range;

        // Check to see if this has been set already
        DataRangeOption localAttribute = (DataRangeOption) this.getLocalAttribute(AttributeKeyEnum.DATA_RANGE);
        // Only the local attribute counts, so a range inherited from an ancestor is never reused.
        // The cache is never cleared, which holds because _points is only set in the constructor.
        if (localAttribute != null) {
            range = localAttribute.getRange();
        } else {
            // If not, we need to calculate.
            range = this.getRange();
            this.setAttribute(AttributeKeyEnum.DATA_RANGE, new DataRangeOption(range));
        }

        return range;
    }


    /**
     * Returns the range of the plot data
     *
     * @return the range that bounds all the plot data
     */
    private Range getRange()
    {
        // Since the constructor removed non-finite points, the first point seeds every bound. With
        // no points the range is the origin.
        double minX = 0.0, maxX = 0.0, minY = 0.0, maxY = 0.0, minZ = 0.0, maxZ = 0.0;
        int i;

        for (i = 0; i < this._points.length; i += 3) {
            double x = this._points[i];
            double y = this._points[i + 1];
            double z = this._points[i + 2];

            // x & y values
            if (!Double.isNaN(x) && !Double.isInfinite(x)) {
                // Seeding depends on the first point being finite. A non-finite first coordinate
                // would leave 0 as a bound.
                if (i == 0) {
                    minX = x;
                    maxX = x;
                } else {
                    if (x > maxX) {
                        maxX = x;
                    }

                    if (x < minX) {
                        minX = x;
                    }
                }
            }

            if (!Double.isNaN(y) && !Double.isInfinite(y)) {
                if (i == 0) {
                    minY = y;
                    maxY = y;
                } else {
                    if (y > maxY) {
                        maxY = y;
                    }
                    if (y < minY) {
                        minY = y;
                    }
                }
            }

            // Must be 3D to look at z values
            if (this.is3D() && !Double.isNaN(z) && !Double.isInfinite(z)) {
                if (i == 0) {
                    minZ = z;
                    maxZ = z;
                } else {
                    if (z > maxZ) {
                        maxZ = z;
                    }

                    if (z < minZ) {
                        minZ = z;
                    }
                }
            }
        }

        return new Range(new Point(minX, minY, minZ), new Point(maxX, maxY, maxZ));
    }


    /**
     * Rebuilds the function Dag from the original data objects and the current options.
     */
    public Dag toDag(int start, int end, int sididNumber)
    {
        Vector dagVector = new Vector();
        // Every data object is re-emitted, including empty ones and points that were filtered out
        // of _points. The output is rebuilt from the Dag, not from _points.
        Dag data = this._dag.getChild(1);

        for (int i = 0; i < data.getLength(); i++) {
            if (data.getChild(i) instanceof RtableDag || DagUtil.isList(data.getChild(i))) {
                dagVector.add(data.getChild(i));
            }
        }

        // Options always follow the data objects.
        dagVector.addAll(this.optionsToDag(start, end));

        Dag[] dags = new Dag[dagVector.size()];
        for (int i = 0; i < dagVector.size(); i++) {
            dags[i] = (Dag) dagVector.elementAt(i);
        }

        return DagUtil.createFunctionDag(this._dag.getChild(0).getData(), dags);
    }


    /**
     * Determines if this still refers to a non-empty data set
     */
    protected boolean isEmptyPlot()
    {
        // In 2D only x and y decide. One finite point is enough to make the plot non-empty.
        if (this._dag == null || this._points == null || this._points.length == 0) {
            return true;
        } else {
            for (int i = 0; i < this._points.length; i += 3) {
                // in 2D, check the x and y values
                if (this.is2D() && !Double.isInfinite(this._points[i + 0]) && !Double.isNaN(this._points[i + 0]) &&
                    !Double.isInfinite(this._points[i + 1]) && !Double.isNaN(this._points[i + 1])) {
                    return false;
                } // check the x, y and z values
                else if (!Double.isInfinite(this._points[i + 0]) && !Double.isNaN(this._points[i + 0]) &&
                    !Double.isInfinite(this._points[i + 1]) && !Double.isNaN(this._points[i + 1]) &&
                    !Double.isInfinite(this._points[i + 2]) && !Double.isNaN(this._points[i + 2])) {
                    return false;
                }
            }
        }

        return true;
    }


    protected String toDagFunctionName()
    {
        return null;
    }

    /**
     * @param plotDag is a list of Dags for a plot object (e.g. [CURVES[...], POLYGONS[...]] )
     * @param startIndex index where to start looking for objects to merge (0-based)
     * @param endIndex index where to stop looking for objects to merge (one beyond the last object eligible for merging, 0-baed)
     * @return Dag containing a combined object or null if the objects in the range could not be merged 
     */
    public static Dag combine(Dag plotDag, int startIndex, int endIndex) {
	    // e.g. POLYGONS | CURVES
		String primitiveType = null;    
		// -1 also stands for "no thickness", so the first object's thickness, or its absence, must
		// be repeated by every other object.
		int thickness = -1; // represents uninitialized option
		Dag colorEncodingDag = null; // represents uninitialized option
		// An empty string means no style. Style follows the same rule as thickness.
		String lineStyle = ""; // represents uninitialized option
		int nCombined = 0 ; // number of objects that were combined
		int nHue = 0;     // number of color options found
	
		if(PlotManager._debug) {
			System.out.println("combining from: "+startIndex+" to "+endIndex);
		}
	
		// Scan to determine how many objects can be merged - to do this, we
		// merge the colors of all objects and check to make sure it's consistent
		// and the same for thickness
		for (int i = startIndex; i < endIndex; i++) {
		    // The head is taken from the first object in the range only.
		    if( primitiveType == null ) {
		        primitiveType = plotDag.getChild(i).getChild(0).getData();
		    }
			Dag optionsDag = plotDag.getChild(i).getChild(1);
			
			// Reset for each object, so an object without a COLOR option fails the color check
			// once an encoding is known.
			int optionThickness = -1;
			String optionClrDataStr = "";
			String optionLineStyle = "";
			
			// Search through all the options looking for recognized options.  If we find an
			// option we do not recognize, we bail immediately since we don't want to create
			// a merged object that does not recognize an option 
			for (int j = 0; j < optionsDag.getLength(); j++) {
				if (optionsDag.getChild(j) instanceof RtableDag || DagUtil.isList(optionsDag.getChild(j))) {
					nCombined++;	// count the point data objects
				}
				else if(DagUtil.isFunctionNamed(optionsDag.getChild(j),"COLOR") || DagUtil.isFunctionNamed(optionsDag.getChild(j),"COLOUR")) {
					nHue++;
					// First argument of the color data, i.e. its encoding name, compared across
					// objects.
					Dag currentColorDag =  optionsDag.getChild(j).getChild(1).getChild(0);				
					optionClrDataStr = currentColorDag.getData();
					
					// Only the first object may set the encoding. A later object with a color
					// after an uncolored first object stops the merge.
					if(colorEncodingDag == null && i == startIndex )    {
					    // 1st color
					    colorEncodingDag = currentColorDag;
					}
					else if( colorEncodingDag == null || !colorEncodingDag.getData().equals(currentColorDag.getData()) ){
					    // color encoding has changed, cannot merge objects
						if(PlotManager._debug) {
							System.out.println("Cannot combine because color encodings don't match: " + currentColorDag.getData() );
							if( colorEncodingDag == null ) {
							    System.out.println(" No previous color");
							} else {
							    System.out.println("previous color encoding: "+colorEncodingDag.getData());
							}
						}						
						return null;
					}
				}
				else if(DagUtil.isFunctionNamed(optionsDag.getChild(j),"THICKNESS") ) {
					optionThickness = PlotDataNode.parseThicknessValue(optionsDag.getChild(j));
				}
				else if(DagUtil.isFunctionNamed(optionsDag.getChild(j),"STYLE") ) {
					optionLineStyle = optionsDag.getChild(j).getChild(1).getChild(0).getData();
				}
				else {
					if(PlotManager._debug) {
						System.out.println("Cannot combine because of " + optionsDag.getChild(j));
					}
					// these options are currently not supported
					return null;
				}
		   }
		   // Color code must appear for every object, otherwise we cannot merge it.  It is allowed to bypass
		   // this code if there are no specified colors
		   
		   if(colorEncodingDag != null && !colorEncodingDag.getData().equals(optionClrDataStr) ){
			    if(PlotManager._debug) {
			    	System.out.println("Cannot combine because not all objects have a COLOR");
			    }
				return null;
		   }
	
		   // Thickness options affect all objects and are specified only once.  
		   // Thickness can't be bypassed, since it is similar to selecting a default
		   // if thickness has been specified for any one object, it must be specified for all

		   if( i == startIndex && thickness == -1) {
			    // 1st object with thickness specified, define global thickness
			    thickness = optionThickness;
		   }
		   else if(thickness != optionThickness) {
		        // Thickness has changed, cannot merge objects
			    if(PlotManager._debug) {
			    	System.out.println("Cannot combine because thickness options don't match");
			    }
			   	return null;
		   }
		   
		   // Line style options affect all objects and are specified only once.  
	       // Line style can't be bypassed, since it is similar to selecting a default
		   // if line style has been specified for any one object, it must be specified for all
		   
		   if( i == startIndex && lineStyle.equals("") ) {
		        // 1st object with line style specified, define global line style
		        lineStyle = optionLineStyle;
		   }
		   else if( !lineStyle.equals(optionLineStyle)) {
				// Line style has changed, cannot merge objects
				if(PlotManager._debug) {
					System.out.println("Cannot combine because style options don't match");
				}
				return null;
		   }
	   }
	
	   //
	   // create list to store the following:
	   //  1) all rtable objects
	   //  2) color call
	   //  3) thickness call
	   //  4) linestyle call
	   //
	   int nArgs = nCombined; // number of objects + other options
	   
	   // Result layout: all data objects in order, then STYLE, THICKNESS, COLOR, each only if
	   // present. Example: 2 data objects with color and thickness gives [d1, d2, THICKNESS,
	   // COLOR].
	   if( nHue > 0 ) {
		    // there is color specified - add the COLOR call
	        nArgs++;
	   }
	   
	   if( thickness != -1 ) {
	        // there is global line thickness specified
	        nArgs++;
	   }
	   
	   if( !lineStyle.equals("") ) {
	        // there is global line style specified
	        nArgs++;
	   }
	   
	   Dag[] hueArgs = null;
	   Dag[] nArgsDag = new Dag[nArgs];
	   double[] colorData = null;
	
	   // arguments of the combined COLOR call
	   if( nHue > 0 ) {
		   hueArgs = new Dag[2];
		   hueArgs[0] = colorEncodingDag;    // color encoding
		   // Each object adds at most 3 values per data object, so the total never exceeds
		   // nCombined * 3.
		   colorData = new double[nCombined * 3]; // specified colors
	   }
	   
	   int idx = 0;
	   int colorIdx = 0;
		   
	   // Copy all relevant objects to the new array
	   for (int i = startIndex; i < endIndex; i++) {
	       // Counts only data objects seen before the COLOR option. A COLOR that comes before the
	       // data therefore fails the count check below.
	       int nCombinedChild = 0;
	       
	       Dag optionsDag = plotDag.getChild(i).getChild(1);
	       
	       for (int j = 0; j < optionsDag.getLength(); j++) {
				if (optionsDag.getChild(j) instanceof RtableDag || DagUtil.isList(optionsDag.getChild(j))) {
				    // store point data Dag
					nArgsDag[idx++] = optionsDag.getChild(j);
					nCombinedChild ++ ;
				}
				else if (DagUtil.isFunctionNamed(optionsDag.getChild(j),"COLOR") || DagUtil.isFunctionNamed(optionsDag.getChild(j),"COLOUR") ) {
				    // Extract specified colors and determine how many colors were drawn.
				     
				    Dag currentColorData = optionsDag.getChild(j).getChild(1);
					String colorEncoding = currentColorData.getChild(0).getData();
					
					if( !colorEncoding.equals("HUE") && !colorEncoding.equals("RGB") && !colorEncoding.equals("HSV") ) {
					    // a color encoding we don't know about
						if(PlotManager._debug) {
							System.out.println("Cannot combine because of color encoding "+ colorEncoding);
						}
					    return null;
					}
					
					double[] currentColorData2 = PlotDataNode.parseColorValues(currentColorData);
					String colorDataRep = colorEncodingDag.getData();
					
					// A single HUE value is repeated for each data object, e.g. HUE[0.5] with 3
					// curves becomes [0.5, 0.5, 0.5]. Any other count must equal the data object
					// count.
					if( colorDataRep.equals("HUE") ) {
					    //handle single color case
					    //e.g. plot( .. , color = HUE[1]) with discrete data
					    //
						if( currentColorData2.length == 1 && nCombinedChild > 1 ) {
						    double[] tmp = new double[nCombinedChild];
							for(int ii=0;ii<tmp.length;ii++) {
							    tmp[ii] = currentColorData2[0];
							}
							currentColorData2 = tmp;
						}
						
						// ensure # colors specified matches # objects specified
						if( currentColorData2.length != nCombinedChild ) {
							if(PlotManager._debug) {
								System.out.println("Cannot combine because number of HUE colors ("+ currentColorData2.length +") does not match number of objects ("+nCombinedChild+")");
							}
						    return null;
						} 
					} 
					else if( colorDataRep.equals("RGB") || colorDataRep.equals("HSV") ) {
					    // handle single color specified as 
					    // e.g. plot( .. , color = RGB[1/0,1/3,1/2] ) where there are multiple objects
						if( currentColorData2.length == 3 && nCombinedChild > 1) {
					        // expand list of colors to match number of objects
						    double[] tmp = new double[3 *nCombinedChild];
							// A single triple is repeated for each data object, e.g. 2 curves give
							// 6 values.
							for(int jj=0 ; jj < tmp.length ; jj += 3) {
							    tmp[jj]   = currentColorData2[0]; // r value
							    tmp[jj+1] = currentColorData2[1]; // g value
							    tmp[jj+2] = currentColorData2[2]; // b value
							}
							currentColorData2 = tmp;
						}
						
						// ensure # colors specified matches # objects specified
						if( currentColorData2.length != (nCombinedChild*3) ) {
							if(PlotManager._debug) {
								System.out.println("Cannot combine because number of colors ("+ currentColorData2.length +") does not match number of objects ("+nCombinedChild+")");
							}
						    return null;
						}
					} 
					else {
						if(PlotManager._debug) {
							System.out.println("Cannot combine because color encoding "+colorDataRep);
						}
						return null; // unknown color rep
					}
					
					// if there is an overflow of the array that stores colors
					if( colorIdx + currentColorData2.length >= colorData.length ) {
					    // Copy old array to new buffer of twice the size
					    double[] newColorData = new double[colorData.length*2];
						// The >= test also fires when the array becomes exactly full. The array is
						// cut back to colorIdx below.
						System.arraycopy(colorData, 0, newColorData, 0, colorIdx);
						colorData = newColorData;
				    }
					// Copy current colors specified for this object to array storing all color options
					System.arraycopy(currentColorData2, 0, colorData, colorIdx, currentColorData2.length);
					colorIdx += currentColorData2.length;
				}
		   }
	   }
	   
	   // Global options are written from the end of nArgsDag backwards.
	   idx = 1; // offset from the end for the next global option
	   
	   if( nHue > 0 ) {
	       // There is color specified; store all colors into the next array element
			if( colorIdx < colorData.length) {
				// copy all visited data
				double[] tmpColorData = new double[colorIdx];
				System.arraycopy(colorData, 0, tmpColorData, 0, colorIdx);
				colorData = tmpColorData;
			}
			hueArgs[1] = RtableDagFactory.createFromDoubleArray(colorData);
		    // The merged COLOR holds one flat Rtable of every object's colors, in object order.
		    nArgsDag[nArgsDag.length - idx] = DagUtil.createFunctionDag("COLOR",hueArgs);
		    idx++;
	   }
	   
	   if( thickness != -1 ) {
	       // Global thickness specified, assign it
		   if(PlotManager._debug) {
		       System.out.println("GLOBAL THICKNESS: "+thickness);
		   }
		   Dag[] thicknessArg = new Dag[1];
		   thicknessArg[0] = DagUtil.createIntDag(thickness);
		   nArgsDag[nArgsDag.length - idx] = DagUtil.createFunctionDag("THICKNESS",thicknessArg);
		   idx ++;
	   }
	   
	   if( !lineStyle.equals("") ) {
	        // Global line style specified, assign it
			if(PlotManager._debug) {
	            System.out.println("GLOBAL STYLE: "+lineStyle);
			}
	        Dag[] styleArg = new Dag[1];
	        styleArg[0] = DagUtil.createNameDag(lineStyle);
	        nArgsDag[nArgsDag.length - idx] = DagUtil.createFunctionDag("STYLE",styleArg);
	        idx ++;
	   }
	   
	   
	   // return merged object
	   return DagUtil.createFunctionDag(primitiveType,nArgsDag);
	}

	public int fillPoints(double[] points, int position, Dag data, boolean isCurves)
	{
		// Returns the index just past the last value written, which is used as the next write
		// position.
		return Points.fillPoints(points, position, data, isCurves, this.is3D());
	}
    
}
