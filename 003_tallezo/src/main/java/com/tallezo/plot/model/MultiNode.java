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

// Class representing a Dag that is to be displayed as multiple curves or polygons.
public abstract class MultiNode extends LeafNode {
	private Dag dag;  // original passed in Dag
	private double points[];  // points to be rendered
	private int components[];  // rendering breaks into components
	private boolean curves;  // are these curves? or polygons?
	
	/**
	* Constructor
	* The values of a MultiNode may be specified as an Rtable or a List.
	* Convert all values into an array of doubles, contained
	* in this class, which indicates all points to be plotted for all curves.
	* Also, keep track of where each curve begins and ends: from the last point of
	* one curve to the first point of the next curve is a new curve, not a continuation
	* of the first curve.
	*/
	protected MultiNode(Dag dag, PlotDataNode parent, boolean parseOptions) {
		
		this.dag = dag;
		
		this.setParent(parent);
		
		// Only CURVES and POLYGONS calls are accepted. When the call has a string head, the error
		// names it; otherwise a generic message is used.
		if (!(DagUtil.isFunctionNamed(dag, "CURVES")) && 
			!(DagUtil.isFunctionNamed(dag, "POLYGONS"))) {
			
			if (DagUtil.isFunctionCall(dag) && DagUtil.isStringNode(dag.getChild(0))) {
				throw new PlotInternalError("unexpecting object: "+dag.getChild(0).getLabel());
			} else {
				throw new PlotInternalError("expecting a CURVES or POLYGONS object");
			}
		}
		
		// This flag decides both polygon padding and whether a legend is possible.
		curves = DagUtil.isFunctionNamed(dag, "CURVES");
		
		// Child 1 holds the arguments. Data items (Rtables or lists) and option calls may appear
		// in any order.
		Dag body = dag.getChild(1);  
		boolean noLegendSeen = true;
		int countComponents = 0;
		
		// count the data components and parse the options
		
		for(int iList = 0; iList < body.getChildCount(); iList++) {
			
			if ((body.getChild(iList) instanceof RtableDag) || 
				DagUtil.isListNode(body.getChild(iList))) {
				// Items with dimension 0 are skipped here and in both later passes, so the three
				// passes stay aligned.
				int dim = this.getDimension(body.getChild(iList));
				if (dim >= 1) {
					countComponents++;
				}
			} 
			else if (DagUtil.isFunctionCall(body.getChild(iList))) {
				if (parseOptions) {
					if (DagUtil.isFunctionNamed(body.getChild(iList), "LEGEND")) {
						// LEGEND counts only for 2D, non-animated curves. In any other case it is
						// dropped and never reaches parseOption.
						if (curves && is2D() && !isAnimation()) {
							parseLegend(body.getChild(iList));
							noLegendSeen = false;	
						}
					} else {
						// parse any other option
						parseOption(body.getChild(iList));
					}
				}
			} else {
				// Anything that is neither data nor a function call makes the whole structure
				// invalid.
				throw new PlotStructureError("invalid plot structure");
			}
		}
		
		// generate a legend entry for these curves, if one wasn't specified
		if (curves && noLegendSeen && is2D() &&
		   	!isAnimation() && countComponents != 0) {
			// A default legend entry is added only when curves have at least one component and no
			// LEGEND was given.
			LegendNode legendNode = getLegendNode();
			String legendEntry = legendNode.getDefaultEntry(this);
			PlotDataNode legendComponent = getPlotComponentNode();
			legendComponent.setAttribute(new LegendEntryOption(legendEntry));
			legendNode.addLegend(legendComponent);
		}
		
		// check for color and adjust accordingly
		ColorOption colors = (ColorOption)getAttribute(AttributeKeyEnum.color);
		Color[] colorList = null;
		if (colors == null) {
			// With no local color, the parent's color option is used.
			colors = (ColorOption)getParent().getAttribute(AttributeKeyEnum.color);
		}
		if (colors != null) {
			colorList = colors.get();
		}
		Vector adjustedColors = null;
		// Per-component colors are built only when there are several colors and more colors than
		// components. A single color is left as is.
		if (colorList != null && colorList.length > 1 && colorList.length > countComponents) {
			adjustedColors = new Vector();
		}
		
		// record the length of each component & pick a color for each
		components = new int[countComponents];
		int totalPoints = 0, compIx = 0;
        for(int iArray = 0; iArray < body.getChildCount(); iArray++) {
        	if ((body.getChild(iArray) instanceof RtableDag) || 
        		DagUtil.isListNode(body.getChild(iArray))) {
        
        		int dim = this.getDimension(body.getChild(iArray));
        		if (dim >= 1) {
        			// Polygons reserve at least 3 point slots. Both totalPoints and components use
        			// the raised count, so the points array has room for a triangle.
        			if (!curves && dim < 3) dim = 3; 
		            totalPoints += dim;  
			        components[compIx++] = dim;
			        if (adjustedColors != null) {
			        	// we'll need a color for each component
			        	if (iArray < colorList.length) {
			        		adjustedColors.add(colorList[iArray]);
			        	} else {
			        		adjustedColors.add(colorList[colorList.length - 1]);
			        	}
			        }
 		        }
 		    }
        }
        
         // add any extra colors to a default color attribute
        if (adjustedColors != null) {
        	colorList = (Color[])adjustedColors.toArray(new Color[1]);
        	setAttribute(new ColorOption(colorList, true));
        }

		// get the points: every 3 adjacent elements is a point

        points = new double[3 * totalPoints];
        int ii = 0;
        for(int iArray = 0; iArray < body.getChildCount(); iArray++) {
        	if ((body.getChild(iArray) instanceof RtableDag) || 
        		DagUtil.isListNode(body.getChild(iArray))) {
		
	        	if(this.getDimension(body.getChild(iArray)) != 0) {
	        		try {
	        			// fillPoints returns the next write index, so each data item is appended
	        			// right after the previous one.
	        			ii = this.fillPoints(points, ii, body.getChild(iArray), curves);
	        		} catch(Exception exception) {
	        			// Any failure while reading the data becomes a structure error that names
	        			// the plot call.
	        			throw new PlotStructureError("invalid data in "+dag.getChild(0).getLabel());
	        		}
	        	}
        	}
        }
        
		// combine and compact data
		
		ColorOption finalColors = (ColorOption)getAttribute(AttributeKeyEnum.color);
		// The color attribute is read again because it may have been replaced just above.
		if (finalColors != null && finalColors.get().length > 1) {
			colorList = finalColors.get();
		}
        // After adjustment there must be exactly one color per component, unless only a single
        // color is given.
        if (colorList != null && colorList.length > 1 && colorList.length != components.length) {
        	// one color per component, unless there's a single color
        	throw new PlotStructureError("incorrect amount of color data");
        }
        // Dropping invalid points can split components. Colors are filtered along with them so
        // they stay one per component.
        Vector results = (Vector)filterNaNs(points, components, colorList);
        points = (double[])results.get(0);
        components = (int[])results.get(1);
        colorList = (Color[])results.get(2);
        if (colorList != null) {
        	setAttribute(new ColorOption(colorList, true));
        }
           
        // The node joins its parent only after every check has passed. A thrown error leaves the
        // parent unchanged.
        parent.addChild(this);
        
	}
	
	// Drop invalid points: each run of valid points within a component becomes a component of its own.
	// Returns a Vector holding the new points, components and colors.
	private Object filterNaNs(double[] points, int[] components, Color[] colorList) {
		
		Color[] newColorList = null;
		Object emptyResult = null;
		double[] newPoints = new double[points.length];
		int[] newComponents = new int[components.length];
		if (colorList != null && colorList.length > 1) {
			newColorList = new Color[colorList.length];
		}
		// The NaN fill is never read, because the array is trimmed to ptsIX.
		Arrays.fill(newPoints, Double.NaN); // truncated later.
		int ptsIX = 0, comIX = 0, ix = 0;
		// ix moves 3 per point whether the point is valid or not. This assumes points.length is 3
		// times the sum of components.
		for(int rr = 0; rr < components.length; rr++) {
			int xx;
			// Each inner pass uses at least one point, so this loop always ends.
			for(int ww = 0; ww < components[rr]; ww = xx) {
				xx = ww;
				boolean valid = true;
				// A run that starts with an invalid point adds no component.
				boolean fullListing = false; // any valid point found in this run
				while(xx < components[rr] && valid) {
					if(isValid(points, ix)) {
						System.arraycopy(points, ix, newPoints, ptsIX, 3);
						// Splits can make more components than the input had, so the component and
						// color arrays double together.
						if (comIX > newComponents.length - 1) { 
							int[] buff1 = new int[newComponents.length];
							System.arraycopy(newComponents, 0, buff1, 0, newComponents.length);
							newComponents = new int[2 * newComponents.length];
							System.arraycopy(buff1, 0, newComponents, 0, buff1.length);
							if (newColorList != null) {
								Color[] buff2 = new Color[newColorList.length];
								System.arraycopy(newColorList, 0, buff2, 0, newColorList.length);
								newColorList = new Color[2 * newColorList.length];
								System.arraycopy(buff2, 0, newColorList, 0, buff2.length);
							}
						}
						newComponents[comIX]++;
						if (newColorList != null && colorList != null) {
							newColorList[comIX] = colorList[rr];
						}
						ptsIX += 3;
						fullListing = true;
					} else {
						valid = false;
					}
					xx++;
					ix += 3;
				}
				if (fullListing) {
					comIX++;
				}
			}
		}
		
		if (ptsIX < newPoints.length) {
			double[] buff3 = new double[ptsIX];
			System.arraycopy(newPoints, 0, buff3, 0, ptsIX);
			newPoints = new double[ptsIX];
			System.arraycopy(buff3, 0, newPoints, 0, ptsIX);
		}
		if (comIX < newComponents.length) {
			int[] buff4 = new int[comIX];
			System.arraycopy(newComponents, 0, buff4, 0, comIX);
			newComponents = new int[comIX];
			System.arraycopy(buff4, 0, newComponents, 0, comIX);
			if (newColorList != null) {
				Color[] buff5 = new Color[comIX];
				System.arraycopy(newColorList, 0, buff5, 0, comIX);
				newColorList = new Color[comIX];
				System.arraycopy(buff5, 0, newColorList, 0, comIX);
			}
		}
		// The color list length is forced to match the component count.
		if (newColorList != null && newColorList.length != comIX) {
			Color[] buff6 = new Color[comIX];
			System.arraycopy(newColorList, 0, buff6, 0, comIX);
			newColorList = new Color[comIX];
			System.arraycopy(buff6, 0, newColorList, 0, comIX);
		}
		Vector results = new Vector();
		results.add(newPoints);
		results.add(newComponents);
		// The color entry is null when there were zero or one colors, and the caller then keeps
		// the existing color attribute.
		results.add(newColorList);
		
		return results;
	}
	
	// checks if the 3D point starting at pos is valid
	private boolean isValid(double[] coords, int pos) {
		return isValid(coords[pos], coords[pos + 1], coords[pos + 2]);
	}
		
	// checks if all 3 coordinates are valid
	private boolean isValid(double x, double y, double z) {	
		return !isNaN(x) && !isNaN(y) && !isNaN(z);
	}
		
	// checks if passed value is NaN or infinite
	private boolean isNaN(double value) {
		// Infinite values count as invalid too, not only NaN.
		return Double.isNaN(value) || Double.isInfinite(value);
	}

	// getter: returns points housed in this MultiNode
	public double[] getPoints() {
	    return points;   	
	}
	
	// getter: returns components of the points in this MultiNode
	public int[] getComponents() {
		return components;
	}
	
	// helper: Return the first dimension of an Rtable, or the number of elements of a list.
	private int getDimension(Dag dag) {
		if(dag instanceof RtableDag) {
			int[] shape = ((RtableDag)dag).getProperties().getShape();
			// An Rtable with no dimensions counts as having no points.
			if(shape.length == 0) {
				return 0;	
			} else {
				return shape[0];	
			}				
		} else {
			return dag.getChildCount();	
		}
	}
	
	// get the data range for this multinode
	public Range getDataRange() {
		
		Range range = null;
		// Only the local attribute is checked. The first computed range is stored there and
		// returned on every later call.
		DataRangeOption dataRange = 
			(DataRangeOption)getLocalAttribute(AttributeKeyEnum.dataRange); 
		if(dataRange != null) {
			range = dataRange.getRange();	
		} else {
			range = getRange();		
			setAttribute(AttributeKeyEnum.dataRange, new DataRangeOption(range));	
		}
		return range;
	}
	
	// getter: returns the min & max of the x, y and z values of the points
	private Range getRange() {
		
		// With no points, the range is all zeros. In 2D the z range also stays 0 to 0.
		double xMin = 0.0, xMax = 0.0;
		double yMin = 0.0, yMax = 0.0;
		double zMin = 0.0, zMax = 0.0;
		
		for(int ii = 0; ii < points.length; ii += 3) {		
			double x = points[ii];
			double y = points[ii + 1];
			double z = points[ii + 2];

			if (!Double.isNaN(x) && !Double.isInfinite(x)) {
				// Min and max are seeded from the first point only. Since invalid points were
				// removed in the constructor, that point is valid.
				if(ii == 0) {
					xMin = x;
					xMax = x;	
				} else {
			        if(x > xMax) {
			            xMax = x;
			        }
			        if(x < xMin) {
			            xMin = x;
			        }	
				}
			}
			if (!Double.isNaN(y) && !Double.isInfinite(y)) {
				if(ii == 0) {
					yMin = y;
					yMax = y;	
				} else {
			        if(y > yMax) {
			            yMax = y;
			        }
			        if(y < yMin) {
			            yMin = y;
			        }
				}	
			}
			if (is3D() && !Double.isNaN(z) && !Double.isInfinite(z)) {
				if(ii == 0) {
					zMin = z;
					zMax = z;	
				} else {			
			        if(z > zMax) {
			            zMax = z;
			        }
			        if(z < zMin) {
			            zMin = z;
			        }
				}
	        }
	    }
        return new Range(new Point(xMin, yMin, zMin), 
        				 new Point(xMax, yMax, zMax));		
	}
	
	// Reconstruct the Dag representation of the MultiNode, or a subrange of it.
	public Dag toDag(int startPoint, int endPoint, int characterLimit) {
		
		Vector options = new Vector();
		
		// The original data items are reused as they are, not the filtered points. The options
		// follow them.
		Dag body = dag.getChild(1);
		for(int ii = 0; ii < body.getChildCount(); ii++) {
			if ((body.getChild(ii) instanceof RtableDag) ||
				DagUtil.isListNode(body.getChild(ii))) {
				options.add(body.getChild(ii));
			}
		}
		// Add all the options:
		options.addAll(optionsToDag(startPoint, endPoint));
		
		Dag[] optionsArray = new Dag[ options.size() ];
		for (int ot = 0 ; ot < options.size() ; ot++) {
			optionsArray[ot] = (Dag)(options.elementAt(ot));
		}
		// The call keeps the original head name.
		Dag draw = DagUtil.makeCallWithArgs(dag.getChild(0).getLabel(), optionsArray);
		return draw;
		
	}
	
	// checks if this MultiNode contains any displayable data
	protected boolean isEmptyPlot() {

		if (this.dag == null || points == null || points.length == 0) {
			return true;
		}
		
		for (int ii = 0; ii < points.length; ii += 3) {
			// In 2D, z is ignored when deciding whether anything can be shown.
			if (is2D()) {
				// in 2D, only the x and y values are checked
				if (!Double.isInfinite(points[ii + 0]) && !Double.isNaN(points[ii + 0]) &&
					!Double.isInfinite(points[ii + 1]) && !Double.isNaN(points[ii + 1])) {
					return false;
				}
			} else {
				if ((!Double.isInfinite(points[ii + 0]) && !Double.isNaN(points[ii + 0])) &&
					(!Double.isInfinite(points[ii + 1]) && !Double.isNaN(points[ii + 1])) &&
	                (!Double.isInfinite(points[ii + 2]) && !Double.isNaN(points[ii + 2]))) {
					return false;
				}
			}
		}
		return true;
	}
	
	// no function name: toDag() builds the call itself
	protected String toDagFunctionName() {
		return null;
	}
	
	/**
	* Reformulates the calls from startIndex up to endIndex into a single call,
	* copying all of their data items.
	* It also checks that other options of the objects
	* aren't specific to that option, in which case we can't combine calls.
	*/
	public static Dag combine(Dag g, int startIndex, int endIndex) {
		
		// first check whether the objects have compatible styles, etc.
		int dataNumber = 0;
		String valueName = null;
		Dag colorType = null;
		int globalThickness = -1;
		String globalStyle = "";
		boolean colorFound = false;

		if(PlotManager.debug) {
			System.out.println("combining from: " + startIndex + " to " + endIndex);
		}
		
		// Calls run from startIndex up to endIndex, not including endIndex. Returning null means
		// the calls cannot be merged.
		for (int i=startIndex; i<endIndex; i++) {
			if (valueName == null) {
				// The merged call uses the head name of the first call.
				valueName = g.getChild(i).getChild(0).getLabel();
			}
			Dag args = g.getChild(i).getChild(1);
			int thicknessValue = -1;
			String colStr = "";
			String styleStr = "";
			for (int j=0; j<args.getChildCount(); j++) {
				boolean isData = args.getChild(j) instanceof RtableDag ||
					DagUtil.isListNode(args.getChild(j));
				if(isData) {
					dataNumber++;
				} else if(DagUtil.isFunctionNamed(args.getChild(j),"COLOR") ||
						  DagUtil.isFunctionNamed(args.getChild(j),"COLOUR")) {
					colorFound = true;
					Dag color = args.getChild(j).getChild(1).getChild(0);
					colStr = color.getLabel();
					// Only the first call can set the color encoding. If a later call brings a
					// color when the first had none, merging fails.
					if (colorType == null && i == startIndex) {
						// record original color in call
						colorType = color;
					} else if (colorType == null || !colorType.getLabel().equals(color.getLabel())) {
						if(PlotManager.debug) {
							System.out.println("Cannot combine because color encodings don't match: " + color.getLabel());
							if(colorType == null) {
								System.out.println(" No previous color");
							} else {
								System.out.println("previous color encoding: " + colorType.getLabel());
							}
						}
						return null;
					}				
				} else if (DagUtil.isFunctionNamed(args.getChild(j),"THICKNESS")) {
					thicknessValue = PlotDataNode.parseThicknessValue(args.getChild(j));
				} else if(DagUtil.isFunctionNamed(args.getChild(j),"STYLE")) {
					styleStr = args.getChild(j).getChild(1).getChild(0).getLabel();
				} else {
					if(PlotManager.debug) {
						System.out.println("Cannot combine because of " + args.getChild(j));
					}
					return null;
				}
			}
			// Once a color is set, every call must carry a color with the same encoding label.
			if (colorType != null && !colorType.getLabel().equals(colStr)) {
				if(PlotManager.debug) {
					System.out.println("Cannot combine because not all objects have a COLOR");
				}
				return null;
			}
			// Thickness -1 and style "" mean "not given". Each call must match the first call's
			// values, absent values included.
			if (i == startIndex && globalThickness == -1) {
				globalThickness = thicknessValue;
			} else if (globalThickness != thicknessValue) {
				if(PlotManager.debug) {
					System.out.println("Cannot combine because thickness options don't match");
				}
				return null;
			}
			if (i == startIndex && globalStyle.equals("")) {
				globalStyle = styleStr;
			} else if (!globalStyle.equals(styleStr)) {
				if(PlotManager.debug) {
					System.out.println("Cannot combine because style options don't match");
				}
				return null;
			}
		}
		
		int numColorOptions=0;
		if (colorType != null) {
			numColorOptions=1;
		}
		int numThicknessOptions=0;
		if (globalThickness != -1) {
			numThicknessOptions=1;
		}
		int numStyleOptions = 0;
		if (!globalStyle.equals("")) {
			numStyleOptions = 1;
		}
		// Data items come first. The options fill the slots from the end: COLOR last, then
		// THICKNESS, then STYLE.
		Dag args[] = new Dag[dataNumber + numColorOptions + numThicknessOptions + numStyleOptions];
		Dag[] newColorArgs = null;
		double colorValues[] = null;  
		if (colorFound) {
			newColorArgs = new Dag[2];
			newColorArgs[0] = colorType;
			colorValues = new double[dataNumber*3];
		}
		int argc = 0;
		int clen = 0;
		for (int i=startIndex; i<endIndex; i++) {
			Dag argList = g.getChild(i).getChild(1);
			int nargs = 0;
			for (int j=0; j<argList.getChildCount(); j++) {
			  if( ( (argList.getChild(j) instanceof RtableDag) ||
				 DagUtil.isListNode(argList.getChild(j))) ) {
				args[argc++] = argList.getChild(j);
				nargs++;
			  } else if (DagUtil.isFunctionNamed(argList.getChild(j),"COLOR") ||
					  DagUtil.isFunctionNamed(argList.getChild(j),"COLOUR")) {
				  // add to current COLOR data
				  Dag cv = argList.getChild(j).getChild(1);
				  String encoding = cv.getChild(0).getLabel();
				  // nargs counts only the data items before the COLOR option in the same call, so
				  // the color is checked against those items.
				  if (encoding.equals("HUE") || encoding.equals("RGB") || encoding.equals("HSV")) {
					double[] currentValues = PlotDataNode.parseColorValues(cv);
					// for HUE type, there's 1 hueValue per object, but for RGB/HSV, there's 3 floats
					String singleValueEncoding = colorType.getLabel();
					if (singleValueEncoding.equals("HUE")) {
						if(currentValues.length == 1 && nargs > 1) {
							double[] tempColors = new double[nargs];
							for(int ii = 0; ii < tempColors.length; ii++) {
								tempColors[ii] = currentValues[0];
							}
							currentValues = tempColors;
						}
						if (currentValues.length != nargs) {
							if(PlotManager.debug) {
								System.out.println("Cannot combine because number of HUE colors (" + currentValues.length +
									") does not match number of objects (" + nargs + ")");
							}
							return null;
						}
					} else if (singleValueEncoding.equals("RGB") || singleValueEncoding.equals("HSV")) {
						// A single color is copied for every data item. Example: RGB (r, g, b)
						// with nargs 2 becomes 6 values.
						if(currentValues.length == 3 && nargs > 1) {
							double[] tempColors = new double[nargs * 3];
							for(int ii = 0; ii < tempColors.length; ii += 3) {
								tempColors[ii]     = currentValues[0];
								tempColors[ii + 1] = currentValues[1];
								tempColors[ii + 2] = currentValues[2];
							}
							currentValues = tempColors;
						}
						if (currentValues.length != nargs*3) {
							if(PlotManager.debug) {
								System.out.println("Cannot combine because number of colors (" + currentValues.length +
									") does not match number of objects (" + nargs + ")");
							}
							return null;
						}
					}
					else {
						if(PlotManager.debug) {
							System.out.println("Cannot combine because color encoding " + singleValueEncoding);
						}
						return null;
					}
					if (clen + currentValues.length >= colorValues.length) {
						double[] storeValues = new double[clen];
						System.arraycopy(colorValues, 0, storeValues, 0, storeValues.length);
						colorValues = new double[2*colorValues.length];  // expand color values
						System.arraycopy(storeValues, 0, colorValues, 0, storeValues.length);	
					}
					System.arraycopy(currentValues, 0, colorValues, clen, currentValues.length);
					clen += currentValues.length;
				  } else {
					if(PlotManager.debug) {
						System.out.println("Cannot combine because of color encoding " + encoding);
					}
					return null;
				  }
			  }
			}
		}
		// set up args for call: the options are filled in from the end of args
		int fromEnd = 1;
		if(numColorOptions==1) {
			if (clen < colorValues.length) {
				double[] truncColors = new double[clen];
				System.arraycopy(colorValues, 0, truncColors, 0, truncColors.length);
				colorValues = truncColors;
			}
			// The new COLOR call keeps the first call's encoding as its first argument.
			newColorArgs[1] = RtableDagFactory.fromDoubles(colorValues);
			args[args.length - fromEnd] =
				DagUtil.makeCallWithArgs("COLOR",newColorArgs);
			fromEnd++;
		}
		if (numThicknessOptions == 1) {
			if(PlotManager.debug) {
				System.out.println("GLOBAL THICKNESS: " + globalThickness);
			}
			Dag num[] = new Dag[1];
			num[0] = DagUtil.fromInt(globalThickness);
			args[args.length - fromEnd] =
				DagUtil.makeCallWithArgs("THICKNESS",num);
			fromEnd++;
		}
		if (numStyleOptions == 1) {
			if(PlotManager.debug) {
				System.out.println("GLOBAL STYLE: " + globalStyle);
			}
			Dag str[] = new Dag[1];
			str[0] = DagUtil.makeString(globalStyle);
			args[args.length - fromEnd] =
				DagUtil.makeCallWithArgs("STYLE", str);
			fromEnd++;
		}
		return (DagUtil.makeCallWithArgs(valueName, args));
	}
	
	public int fillPoints(double[] points, int index, Dag element, boolean connect) {

		// The connect flag and the node's 3D state are passed through to Points.fillPoints.
		return Points.fillPoints(points, index, element, connect, is3D());
	}
}
