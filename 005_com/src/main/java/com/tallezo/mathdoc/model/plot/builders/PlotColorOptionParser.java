/*
 * Turns a COLOR plot option into colour attributes on the plot context. parseOption first checks
 * whether the option carries a source = mathdefault attribute and strips the attribute argument
 * from the node, so the remaining arguments start with the colour keyword. Explicit colour data
 * (RGB, HSV, HUE) goes through setColorValue, which flattens the values into doubles, converts
 * them to packed RGB integers and stores them as a single colour or a colour array. Shading
 * keywords go through setShadingScheme. Every write goes to the attribute set returned by
 * context.getCurrentAttributes(), and each one is marked not inherited and given the libDefault
 * flag.
 */
package com.tallezo.mathdoc.model.plot.builders;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.client.dag.RtableDag;
import com.tallezo.client.dag.RtableDoubleData;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.graphics.GfxArray;
import com.tallezo.mathdoc.model.graphics.GfxAttributeKeys;
import com.tallezo.mathdoc.model.plot.AbstractPlotComponentModel;
import com.tallezo.mathdoc.model.plot.PlotAttributeSet;
import com.tallezo.mathdoc.model.plot.PlotException;
import com.tallezo.mathdoc.model.plot.PlotModel;

import java.util.Arrays;

public class PlotColorOptionParser implements PlotOptionParser {

    public PlotColorOptionParser() {
	}

	@Override
	public void parseOption(Dag colorNode, PlotModel model, PlotContext context) throws PlotException, WmiNoWriteAccessException {
		
		try {
			// The mathdefault check must run before removeAttribute, because removeAttribute
			// deletes the very argument that the check reads.
			boolean libDefault = isMathDefault(colorNode);
			if (libDefault) {
				removeAttribute(colorNode);
			}
			// The arguments are fetched again after the removal, so children[0] is the colour
			// keyword and not the attribute argument.
			Dag[] children = DagUtil.getFunctionArguments(colorNode);
			
			String colorOption = null;
			if ((children.length > 0) && (children[0] != null)) {
	    		colorOption = children[0].getData();
	    	}
			
			// A missing first argument leaves colorOption null, and the "null" text then appears
			// in the unrecognized-option warning below.
			if ("RGB".equals(colorOption) || "HSV".equals(colorOption) || "HUE".equals(colorOption)) {
				setColorValue(colorNode, model, context, colorOption, libDefault);
				
			} else if ("ZHUE".equals(colorOption) || "XYSHADING".equals(colorOption) || "XYZSHADING".equals(colorOption) || 
					"ZSHADING".equals(colorOption) || "ZGREYSCALE".equals(colorOption) || "NONE".equals(colorOption)) {
				setShadingScheme(colorNode, model, context, colorOption, libDefault);
					
			} else {
				context.addWarning(new PlotException("Unrecognized option in COLOR: " + colorOption));
			}			
		} catch (ArrayIndexOutOfBoundsException ex) {
			// An index error raised anywhere while reading the structure is downgraded to a
			// warning. Any attributes already written before the error stay in place.
			context.addWarning("Invalid DAG option structure detected. Ignoring.");
		}
	}
	
	/**
	 * Scans the arguments from last to first, and the first _ATTRIBUTE call it meets decides the
	 * result. That call yields true if any of its pairs is source = mathdefault; arguments before
	 * it are never examined.
	 */
	private static boolean isMathDefault(Dag node) {
    	boolean mathDefault = false;
    	if (node != null && DagUtil.isFunction(node)) {    		
    		Dag[] args = DagUtil.getFunctionArguments(node);    		
    		for (int i=args.length - 1; i >= 0; i--) {
    			Dag arg = args[i];
	            if (DagUtil.isFunctionNamed(arg, "_ATTRIBUTE")) {	            	
	                Dag[] attributes = DagUtil.getFunctionArguments(arg);
	                for (int j=0; j < attributes.length; j++) {
	                    Dag attribute = attributes[j];
	                    // attribute pair such as source = mathdefault
	                    if (attribute.getType() == 20) {
	                        Dag attrType = attribute.getChild(0);
	                        Dag attrVal = attribute.getChild(1);
	                        // The flag is overwritten for each pair, so an early return is what
	                        // keeps a match from being reset by a later pair.
	                        mathDefault = "source".equals(attrType.getData()) && "mathdefault".equals(attrVal.getData());
	                        if (mathDefault) {
	                        	return mathDefault;
	                        }
	                    }
	                }
	                return mathDefault;
	            }
    		}
    	}
    	return mathDefault;
	}
	
	/**
	 * Removes only the last _ATTRIBUTE argument, which is the same one isMathDefault inspected,
	 * and returns it, or null when there is none.
	 */
	private static Dag removeAttribute(Dag node) {
    	Dag attrDag = null;
    	if (node != null && DagUtil.isFunction(node)) {
    		Dag[] args = DagUtil.getFunctionArguments(node);    		
    		for (int i=args.length - 1; i >= 0; i--) {
    			Dag arg = args[i];
	            if (DagUtil.isFunctionNamed(arg, "_ATTRIBUTE")) {	        
	            	attrDag = arg;
	            	// This relies on child 1 of the function node holding the argument sequence,
	            	// indexed the same way as getFunctionArguments.
	            	node.getChild(1).removeChild(i);
	            	return attrDag;
	            }
    		}
    	}
    	return attrDag;
	}

	/**
	 * Reads every element of an rtable in logical row-major order, last index fastest, whatever
	 * the storage order is. It does this by walking a position vector and mapping it to a storage
	 * index through per-dimension strides.
	 */
	private static class RTableDataExtractor {
		
		private RtableDoubleData data;
		private int[] strides;
		private boolean fortranOrder;
		
		public RTableDataExtractor(RtableDoubleData data, boolean fortranOrder) {
			this.data = data;
			this.fortranOrder = fortranOrder;
			this.init();
		}
		
		/**
		 * Strides give how far the storage index moves per step in each dimension. For dims
		 * [2,3,4] in C order they are [12,4,1]; in Fortran order they are [1,2,6].
		 */
		private void init() {
			int[] dims = data.getDimensions();
			int len = dims.length;

			// Initialize the strides array
			strides = new int[len];			
			Arrays.fill(strides, 1);			
			
			if (!fortranOrder) {
				// C order (row-major)
				int parDim;
				int raveled = 1;
				for (int i=len - 2; i >= 0; i--) {
					parDim = i + 1;
					raveled *= dims[parDim];
					strides[i] = raveled;
				}
			} 
			else {
				// Fortran order (column-major)
				int raveled = 1;				
				for (int j=1; j < len; j++) {
					raveled *= dims[j - 1];					
					strides[j] = raveled;
				}
			}				
		}

		/**
		 * The size is the product of the dimensions, so any zero dimension yields an empty array.
		 */
		public double[] extract() {
			// Extracts the data from the RtableData structure.
			double[] colors = null;
			int[] dims = data.getDimensions();
			
			// Compute the size of the required array
			boolean nonEmpty = (dims != null) && (dims.length > 0);
			int size = nonEmpty ? 1 : 0;
			
			for (int i=0; i<dims.length; i++) {
				size *= dims[i];
			}
						
			int[] pos = new int[dims.length];
			Arrays.fill(pos, 0);
			
			colors = new double[size];			
			// pos starts at all zeros and moves like an odometer. For a 2x3 Fortran-order table
			// (strides [1,2]), the logical sequence (0,0),(0,1),(0,2),(1,0) maps to storage
			// indexes 0,2,4,1.
			for (int i=0; i<size; i++) {				
				colors[i] = data.getDoubleAt(get(pos));				
				boolean posIncremented = increment(pos, dims);
				assert (i < size && posIncremented) || (i == size - 1 && !posIncremented);
			}
			
			return colors;
		}
		
	    /**
	     * The storage index is the dot product of position and strides. For example, pos (1,2)
	     * with strides [12,4,1] and a zero third index gives 12+8 = 20.
	     */
	    private int get(int[] pos) {
	    	// Returns the linear index for the position array
	    	int idx = 0;	    	
	    	int[] dims = data.getDimensions();
	    	for (int i = 0; i < dims.length; i++) {
	    		int offset = pos[i] * strides[i];
	    		idx += offset;
	    	}

	    	return idx;
	    }


	    /**
	     * Carries like a counter. With dims [2,3], (0,2) becomes (1,0), and (1,2) cannot move, so
	     * the method returns false.
	     */
	    private boolean increment(int[] pos, int[] dims) {
	    	// Increments the given position array. Returns true if the pos array was 
	    	// incremented; false otherwise.
	    	int len = pos.length - 1;
	    	boolean posIncremented = false;
	    	
	    	if (pos[len] < dims[len] - 1) {	    		
	    		pos[len]++;   
	    		posIncremented = true; 
	    	} else if (len > 0) {
	    		// Traverse the array dims right to left, until we find a field that can be incremented.
	    		int dim = len - 1;
	    		
	    		while (!posIncremented && dim >= 0) {
	    			boolean done = (pos[dim] >= dims[dim] - 1);	    			
	    			if (done) {
	    				dim--;
	    			} else {
	    				// Increment the field identified by pos[dim].
	    				pos[dim++]++;
	    				posIncremented = true;
	    				
	    				// Zero out the fields to the right and return.
	    				for (int i=dim; i<=len; i++) {
	    					pos[i] = 0; 
	    				}
	    				
	    				return posIncremented;
	    			}
	    		}	    		
	    	}
	    	
	    	return posIncremented;
	    }
	}
	
	/**
	 * Accepts three shapes of value data after child 0: an rtable of doubles, a possibly nested
	 * list, or a flat run of numeric children. It returns one flat array, or null when the rtable
	 * does not hold double data.
	 */
	public static double[] parseColorValues(Dag colorValues) {
		// Parse the 'color value structure'.
		double[] colors = null;
		Dag colorData = colorValues.getChild(1);
		if (colorData instanceof RtableDag) {
			RtableDag data = (RtableDag)colorData;
			if (!(data.getTableData() instanceof RtableDoubleData)) {
				return null;
			}
			
			RTableDataExtractor extractor = new RTableDataExtractor(
					(RtableDoubleData) data.getTableData(), data.isFortranOrder());
			colors = extractor.extract();
		} else if (DagUtil.isList(colorData)) {
			// Handles COLOR(HSV,[[.5,.5,.5],[1,1,1],...]) and <floats...>
			colors = parseDoubleList(colorData);
		} else {
			// Plain sequence of floats
			colors = new double[colorValues.getLength() - 1];
			for (int i=0; i<colors.length; i++) {
				colors[i] = DagUtil.parseDouble(colorValues.getChild(i + 1));
			}
		}
		
		return colors;
	}
	
	/**
	 * Flattens nested lists depth first, in element order. For example, [[.5,.5,.5],[1,1,1]]
	 * becomes six doubles.
	 */
	public static double[] parseDoubleList(Dag listNode) {
		double[] coords = null;
		
		int numElements = listNode.getLength();
		coords = new double [numElements];
		
		int idx = 0;
		for (int elementIdx = 0; elementIdx < numElements; elementIdx++) {
			Dag element = listNode.getChild(elementIdx);
			if (DagUtil.isList(element)) {				
				double[] temp = parseDoubleList(element);
				double[] coordsBackup = coords;
				// Each sublist takes the place of one reserved slot. The array grows by its length
				// minus one: for two triples, 2 becomes 4 and then 6.
				coords = new double[coords.length + temp.length - 1];				
				if (idx > 0) {
					System.arraycopy(coordsBackup, 0, coords, 0, idx);
				}				
				
				System.arraycopy(temp, 0, coords, idx, temp.length);
				idx += temp.length;
			} else {
				coords[idx++] = DagUtil.parseDouble(element);
			}
		}
		
		return coords;
	}
	
	/**
	 * Hue wraps to its fractional part, so 1.25 acts as 0.25 and -0.25 acts as 0.75. Saturation 0
	 * gives grey from brightness alone.
	 */
	public static int HSBtoRGB(double h, double s, double b) {
    	// Computes the equivalent RGB value given the Hue, Saturation, and Brightness
    	// of a color.
		
		int r = 0, g = 0, b1 = 0;
        if (s == 0) {
            int gray = (int) (b * 255 + 0.5);
            r = gray;
            g = gray;
            b1 = gray;
        } else {
			// Scaling by six picks one of six sectors, and frac is the position within that
			// sector. For example, h=0.5, s=1, b=1 gives sector 3 with p=0 and q=1, which is r=0,
			// g=255, b=255.
			double hue = (h - Math.floor(h)) * 6.0;
			double frac = (hue - Math.floor(hue));
			double p = b * (1 - s);
			double q = b * (1 - s * frac);
			double t = b * (1 - s * (1 - frac));
			
			switch ((int) hue) {
				case 0:
                    r = (int)(255 * b + 0.5);
                    g = (int)(255 * t + 0.5);
                    b1 = (int)(255 * p + 0.5);
					break;
				case 1:
                    r = (int)(255 * q +0.5);
                    g = (int)(255 * b + 0.5);
                    b1 = (int)(255 * p + 0.5);
					break;
				case 2:
                    r = (int)(255 * p + 0.5);
                    g = (int)(255 * b + 0.5);
                    b1 = (int)(255 * t + 0.5);
					break;
				case 3:
                    r = (int)(255 * p + 0.5);
                    g = (int)(255 * q + 0.5);
                    b1 = (int)(255 * b + 0.5);
					break;
				case 4:
                    r = (int)(255 * t + 0.5);
                    g = (int)(255 * p + 0.5);
                    b1 = (int)(255 * b + 0.5);
					break;
				case 5:
                    r = (int)(255 * b + 0.5);
                    g = (int)(255 * p + 0.5);
                    b1 = (int)(255 * q + 0.5);
					break;
			}
		}
		
		return RGBtoInt(r, g, b1);
	}
	
	/**
	 * Fills and returns the given array, or a new one if it is null, with hue, saturation and
	 * brightness, each from 0 to 1.
	 */
	public static float[] RGBtoHSB(int r, int g, int b, float[] hsbvals) {
    	// Computes the equivalent Hue, Saturation, and Brightness value given the
    	// RGB values of a color.
		
		float hue, saturation, brightness;
        if (hsbvals == null) {
            hsbvals = new float[3];
        }

        int cmax = (r > g) ? r : g;
        if (b > cmax) cmax = b;
        
        int cmin = (r < g) ? r : g;
        if (b < cmin) cmin = b;

        brightness = ((float) cmax) / 255.0f;
        if (cmax != 0) {
        	saturation = ((float) (cmax - cmin)) / ((float) cmax);
        } else {
        	saturation = 0;
        }
        
        if (saturation == 0) {
        	hue = 0;
        } else {
        	// Each ratio measures how far a channel falls below the maximum, and the hue comes
        	// from the two channels other than the maximum one. Pure blue (0,0,255) gives 4+1-1 =
        	// 4, and 4/6 is about 0.667.
        	float redc = ((float) (cmax - r)) / ((float) (cmax - cmin));
        	float greenc = ((float) (cmax - g)) / ((float) (cmax - cmin));
        	float bluec = ((float) (cmax - b)) / ((float) (cmax - cmin));
        	
        	if (r == cmax) {
        		hue = bluec - greenc;
        	} else if (g == cmax) {
        		hue = 2.0f + redc - bluec;
        	} else {
        		hue = 4.0f + greenc - redc;
        	}
        	
        	// A red-dominant colour can give a negative raw hue, and adding 1 wraps it into [0,1).
        	hue = hue / 6.0f;        	
        	if (hue < 0) {
        		hue = hue + 1.0f;
        	}
        }
        
        hsbvals[0] = hue;
        hsbvals[1] = saturation;
        hsbvals[2] = brightness;
        
        return hsbvals;
	}
	
	/**
	 * Computes the equivalent RGB value given the RGB values of a color. 
	 * A color is represented by an integer and uses linear scaling of brightness with 
	 * indicies in colour ranges between 0-255.
	 * @param r [0,255]
	 * @param g [0,255]
	 * @param b [0,255]
	 * @return int 
	 */
	public static int RGBtoInt(int r, int g, int b) {
    	// Calculate the 24-bit color value, given the RGB values, from the equation and bitshift as follows:
    	// RGB:=0x10000*R+0x100*G+B;
        return r << 16 | g << 8 | b << 0;
    }
	
	
	
	/**
	 * Computes the equivalent RGB value given the RGB values of a color. 
	 * Colour values can be between [0, 1]. Values outside this range are 
	 * clipped to ensure that they are between 0 and 1.
	 * @param r [0,1]
	 * @param g [0,1]
	 * @param b [0,1]
	 * @return int 
	 */
	public static int RGBtoInt(double r, double g, double b) {
		// Clamp abnormal (out of range) values
		if (r < 0) {
			r = 0.0;
		}
		if (r > 1) {
			r = 1.0;
		}
		if (g < 0) {
			g = 0.0;
		}
		if (g > 1) {
			g = 1.0;
		}
		if (b < 0) {
			b = 0.0;
		}
		if (b > 1) {
			b = 1.0;
		}
		
		// Rounds to the nearest step: 0.5 becomes 127.5+0.5 = 128 after truncation, and clamped
		// 1.0 becomes 255.
		return RGBtoInt(
			(int) (r * 255  + 0.5),
			(int) (g * 255 + 0.5),
			(int) (b * 255 + 0.5)
		);
	}
	
	/**
	 * Only called for RGB, HSV and HUE, so ctype always becomes 0, 2 or 1 before the attributes
	 * are written.
	 */
	private void setColorValue(Dag colorStruct, PlotModel model, PlotContext context, String colorOption, boolean libDefault) {
		// colour types: 0 = RGB, 1 = HUE, 2 = HSV
		int ctype = -1;
		int numElements = 0;
		int[] colorValues = null;
		Dag colorValueStruct = colorStruct.getChild(1);
		double[] floats = parseColorValues(colorValueStruct);
		if (floats == null) {
			context.addWarning("Unsupported colour data in COLOR: " + colorOption);
			return;
		}
		
		if ("RGB".equals(colorOption) || "HSV".equals(colorOption)) {
	        ctype = "RGB".equals(colorOption) ? 0 : 2;
	        // Values are read as triples, and integer division drops a trailing partial triple.
	        // Seven floats give two colours.
	        numElements = (floats.length / 3);
	        colorValues = new int[numElements];
	        for (int i = 0; i < colorValues.length; i++) {
	            if (ctype == 0) {
	            	colorValues[i] = RGBtoInt(floats[3*i], floats[3*i + 1], floats[3*i + 2]);
	            } else {
	            	colorValues[i] = HSBtoRGB(floats[3*i], floats[3*i + 1], floats[3*i + 2]);
	            }
	        }
	    } else if ("HUE".equals(colorOption)) {
	        ctype = 1;
	        numElements = floats.length;
	        colorValues = new int[floats.length];
	        for (int i = 0; i < colorValues.length; i++) {
	        	// HUE values give one colour each, at fixed saturation 0.9 and full brightness.
	        	colorValues[i] = HSBtoRGB(floats[i], 0.9, 1.0);
	        }
	    }
		
        PlotAttributeSet attrs = context.getCurrentAttributes();
       
        if (ctype != -1) {
    		attrs.setColortype(ctype);
    		// Set the shading scheme as well (single colour).
    		attrs.setShadingscheme(7);
    		attrs.setInherited(GfxAttributeKeys.SHADINGSCHEME_KEY, false);
    		attrs.setInherited(GfxAttributeKeys.COLOR_TYPE_KEY, false);
    		attrs.setLibdefault(GfxAttributeKeys.SHADINGSCHEME_KEY, libDefault);
    		attrs.setLibdefault(GfxAttributeKeys.COLOR_TYPE_KEY, libDefault);
    	}

        // Exactly one colour sets a plain colour with shading scheme 7. Any other count, including
        // zero, becomes a colour array with scheme 6 after being matched against the plot data.
        if (numElements == 1) {
        	attrs.setColor(colorValues[0]);
    	} else {
    		colorValues = getNumberedColors(model, context, colorValues);    		
			attrs.setColorArray(colorValues);
    		// setting the shading scheme as well (colour array).
    		attrs.setShadingscheme(6);
    		attrs.setInherited(GfxAttributeKeys.SHADINGSCHEME_KEY, false);
    		attrs.setInherited(GfxAttributeKeys.COLOR_ARRAY_KEY, false);
    		attrs.setLibdefault(GfxAttributeKeys.SHADINGSCHEME_KEY, libDefault);
    		attrs.setLibdefault(GfxAttributeKeys.COLOR_ARRAY_KEY, libDefault);
    	}
        // The inherited flag for COLOR_KEY follows libDefault here, unlike the other keys set
        // above, which are always marked not inherited.
        attrs.setInherited(GfxAttributeKeys.COLOR_KEY, libDefault);
        attrs.setLibdefault(GfxAttributeKeys.COLOR_KEY, libDefault);
	}
	

	/**
	 * Pads the colour array when it has too few entries for the plot data.
	 */
	private int[] getNumberedColors(PlotModel model, PlotContext context, int[] colorValues) {

		// Only AbstractPlotComponentModel instances provide geometry. Without it, both counts are
		// zero and the colours are returned unchanged.
		GfxArray gfxData = model instanceof AbstractPlotComponentModel ? 
				((AbstractPlotComponentModel)model).getData() : null;
    	int numSegments = (gfxData == null) ? 0 : gfxData.getStructureCount();
    	int numPoints = (gfxData == null) ? 0 : gfxData.getVertexCount();
    	int totalColorData = colorValues.length;
		
    	// The colour count must match either the segments or the vertices, or cover both.
    	boolean isColorDataInvalid = (totalColorData != numPoints) && (totalColorData != numSegments) && 
    		(totalColorData < numSegments || totalColorData < numPoints);
		
        // The data is flagged when the count matches neither total and is below at least one of
        // them. With 10 segments and 100 vertices, 50 colours are padded to 100, 5 are padded to
        // 10, and 200 pass unchanged.
        if (gfxData != null && isColorDataInvalid) {
        	context.addWarning("Error: the number of colours in the COLOUR structure is not sufficient. ");
        	context.addWarning( String.format(
        	"Expected %d (per-segment) or %d (per-vertex) colours, received %d", numSegments, numPoints, totalColorData));
        	int size;

        	// Pad up to the per-segment count, or to the per-vertex count
        	// when there are more colours than segments.
        	if (totalColorData > numSegments) {
        		size = numPoints;
        	} else {
        		size = numSegments;
        	}
        	// New int slots are zero, so the padded entries equal RGBtoInt(0,0,0), which is black.
        	int[] colorTemp = new int[size];
        	System.arraycopy(colorValues, 0, colorTemp, 0, totalColorData);
        	colorValues = colorTemp;
        }     
        return colorValues;
	}
	
	/**
	 * Maps each shading keyword to a scheme number, and that number is used for both the shading
	 * scheme and the colour type. NONE maps to 5.
	 */
	private void setShadingScheme(Dag colorStruct, PlotModel model, PlotContext context, String colorOption, boolean libDefault) {
		// COLOR(XYSHADING) or COLOR(ZHUE) or ...
		int shadingScheme = -1;		
		if ("XYSHADING".equals(colorOption)) {
			shadingScheme = 0;
		} else if ("XYZSHADING".equals(colorOption)) {
			shadingScheme = 1;
		} else if("ZSHADING".equals(colorOption)) {
			shadingScheme = 2;
		} else if("ZGREYSCALE".equals(colorOption)) {
			shadingScheme = 4;
		} else if ("ZHUE".equals(colorOption)) {
			shadingScheme = 3;
		} else if ("NONE".equals(colorOption)) {
			shadingScheme = 5;
		}
	    
		PlotAttributeSet attrs = context.getCurrentAttributes();
        attrs.setShadingscheme(shadingScheme);
        // The colour type is the same as the shading scheme here.
        attrs.setColortype(shadingScheme);        
        attrs.setInherited(GfxAttributeKeys.SHADINGSCHEME_KEY, false);
        attrs.setInherited(GfxAttributeKeys.COLOR_KEY, false);
        attrs.setLibdefault(GfxAttributeKeys.SHADINGSCHEME_KEY, libDefault);
        attrs.setLibdefault(GfxAttributeKeys.COLOR_KEY, libDefault);
        
	}
	
	/**
	 * Returning false means this option is not treated as global.
	 */
	@Override
	public boolean isGlobal()
    {
        return false;
    }
}
