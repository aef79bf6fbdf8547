/*
 * Static helpers shared by the plot views. They escape text for markup, choose one of four custom
 * cursors from the PlotManager's transform tool code, and write debug logs to one shared print
 * stream. They also push raw xyz triples through an OpenViz TableMapper and ColumnDataToScatter
 * pipeline so log axes are applied, adjust Range bounds for log axes and crop boxes, and build
 * renderers with three extra line patterns. Dash arrays come from PlotGraphicsState strokes and
 * are kept per pattern code in two lazily created maps; the OpenGL form is reduced to a 16-bit
 * stipple mask.
 */
package com.tallezo.plot.util;

import com.avs.openviz2.filter.ColumnDataToScatter;
import com.avs.openviz2.fw.PointFloat3;
import com.avs.openviz2.fw.base.AxisMapSource;
import com.avs.openviz2.fw.field.IField;
import com.avs.openviz2.interactor.TransformActionEnum;
import com.avs.openviz2.io.FieldInfo;
import com.avs.openviz2.io.MappingModeEnum;
import com.avs.openviz2.io.TableMapper;
import com.avs.openviz2.io.UnstructuredFieldBuilder;
import com.avs.openviz2.layout.LinearAxisMap;
import com.avs.openviz2.viewer.AWTRenderer;
import com.avs.openviz2.viewer.OpenGLRenderer;
import com.avs.openviz2.viewer.SoftwareRenderer;
import com.avs.openviz2.viewer.Viewer;
import com.avs.openviz2.viz.CropSpatial;
import com.tallezo.mathdoc.view.plot.PlotGraphicsState;
import com.tallezo.plot.PlotManager;
import com.tallezo.plot.view.AxesOVImp;
import com.tallezo.plot.view.axis.AxisUtil;
import com.tallezo.util.ResourceLoader;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Image;
import java.awt.Toolkit;
import java.io.PrintStream;
import java.util.HashMap;
import java.util.Map;

public class PlotUtil
{
	/**
	 * Every log method locks on this stream, so lines written by different threads do not
	 * interleave.
	 */
	private static PrintStream printStream = System.out;

	/**
	 * These four cursors are assigned once, in the static block below, when the class is first
	 * used.
	 */
	public static java.awt.Cursor rotateCursor;
	public static java.awt.Cursor scaleCursor;
	public static java.awt.Cursor translateCursor;
	public static java.awt.Cursor pprobeCursor;

	/**
	 * Each carriage return and each line feed becomes its own break, so "a\r\nb" turns into
	 * "a&nbsp;<br>&nbsp;<br>b".
	 */
	public static String makeStringXMLClean (String xml)
	{
        if (xml != null && xml.length() > 0) {
			// Order matters here. "&" is escaped first so the entities added later are not escaped
			// again. "&amp;#" is then turned back into "&#" so numeric character references
			// already in the text survive. For example, "a<b c" becomes "a&lt;b&nbsp;c". Null or
			// empty input is returned unchanged.
			xml = xml.replaceAll("&","&amp;").replaceAll("&amp;\\#","&#").replaceAll("\"", "&quot;").
				replaceAll(">", "&gt;").replaceAll("<", "&lt;").
				replaceAll("\n", "&nbsp;<br>").replaceAll("\r", "&nbsp;<br>").
				replaceAll(" ", "&nbsp;").replaceAll("\t", "&nbsp;");
		}
		return xml;
	}

	/**
	 * Any first use of PlotUtil loads the four cursor images and asks the default Toolkit for
	 * cursors. The Point passed with each one is its hot spot within the image.
	 */
	static
	{
		Image img;

		img = ResourceLoader.loadImage("com/tallezo/plot/util/resource/translate_cursor.gif");
		translateCursor = Toolkit.getDefaultToolkit().createCustomCursor(img, new java.awt.Point(16, 15), "TRANSLATE_CURSOR");

		img = ResourceLoader.loadImage("com/tallezo/plot/util/resource/pprobe_cursor.gif");
		pprobeCursor = Toolkit.getDefaultToolkit().createCustomCursor(img, new java.awt.Point(17, 16), "PPROBE_CURSOR");

		img = ResourceLoader.loadImage("com/tallezo/plot/util/resource/rotate_cursor.gif");
		rotateCursor = Toolkit.getDefaultToolkit().createCustomCursor(img, new java.awt.Point(3, 17), "ROTATE_CURSOR");

		img = ResourceLoader.loadImage("com/tallezo/plot/util/resource/scale_cursor.gif");
		scaleCursor = Toolkit.getDefaultToolkit().createCustomCursor(img, new java.awt.Point(16, 4), "SCALE_CURSOR");
	}


    /**
     * Prints up to depth frames of the calling stack; -1 prints them all.
     */
    public static void dumpStack(int depth){
        dumpStack(depth, false);
    }

    /**
     * ste[0] is this method's own frame, so printing starts at index 1. When verifyNotPlotUtil is
     * true, PlotUtil frames are skipped and depth grows to match, so only outside frames count
     * toward the limit. For log(obj, s, true, 2), log/4 and log/3 are skipped (depth goes 2→3→4),
     * and then the next two caller frames are printed.
     */
    private static void  dumpStack(int depth, boolean verifyNotPlotUtil) {
            Exception ex = new Exception();
            StackTraceElement[] ste = ex.getStackTrace();

            if(depth == -1 /*max stack depth*/) {
                    depth = ste.length;
            }

            for(int i=1; i<(depth+1) && i<ste.length; i++) {
                StackTraceElement caller = ste[i];

                // Skip frames belonging to PlotUtil itself.
                if (verifyNotPlotUtil && caller.getClassName().equals((ownClass == null ? (ownClass = classForName("com.tallezo.plot.util.PlotUtil")) : ownClass).getName())) {
                    depth++;
                } else {
                    printStream.println("\tat " + caller);
                }
        }
    }

    /**
     * Filled on the first skip check in dumpStack and reused after that.
     */
    static Class ownClass;

    public static void dumpThreadName(){
        printStream.println("Current Thread : " + Thread.currentThread().getName());
    }

	/**
	 * Repeats c[k] max[k] times, in order, inside an array sized to total, then trims it to the
	 * count written. Example: c={red, blue}, max={2, 1}, total=5 gives {red, red, blue}. c needs
	 * at least max.length entries, and the sum of max must not exceed total or the writes run past
	 * the array.
	 */
	public static Color[] expandColorArray ( Color[] c, int[] max, int total )
	{
		Color[] retval = new Color[ total ];
		int left = 0;

		for (int k = 0; k < max.length; k ++)
		{
			Color color = c[k];
			int count = max[k];
			for (int n = 0; n < count; n ++)
				retval[ left ++ ] = color;
		}

		if (left != retval.length)
		{
			Color[] tmp = new Color[ left ];
			System.arraycopy(retval, 0, tmp, 0, left);
			retval = tmp;
		}
		return retval;
	}


	/**
	 * Get the appropriate Cursor for the given PlotManager.
	 */
	public static Cursor getCursor ( PlotManager manager )
	{
		// Tool codes 0, 1 and 2 match getTransformToolCode. In 2D, code 0 shows the probe cursor
		// instead of rotate. A null manager or an unknown code keeps the default cursor.
		Cursor cursor = Cursor.getDefaultCursor();
		if (manager != null)
		{
			int transformAction = manager.getCurrentTransformTool();
			boolean is2D = manager.is2D();
			switch (transformAction)
			{
				case 0:
					cursor = (is2D) ? PlotUtil.pprobeCursor : PlotUtil.rotateCursor;
					break;
				case 1:
					cursor = PlotUtil.scaleCursor;
					break;
				case 2:
					cursor = PlotUtil.translateCursor;
					break;
				default:
					// Leave it with the Default Cursor
			}
		}
		return cursor;
	}

	/**
	 * Map a TransformActionEnum into a PlotManager TransformToolMode.
	 */
	public static int getTransformToolCode ( TransformActionEnum tae )
	{
		// A null action and any action other than SCALE or TRANSLATE both give 0.
		int transformAction = 0; // assume rotate

		if (tae == null || tae == TransformActionEnum.ROTATE)
			transformAction = 0;
		else if (tae == TransformActionEnum.SCALE)
			transformAction = 1;
		else if (tae == TransformActionEnum.TRANSLATE)
			transformAction = 2;
		return transformAction;
	}

	/**
	 * Get the TransformActionEnum for the current PlotManager setting.
	 */
	public static TransformActionEnum getCurrentTransformAction ( PlotManager manager )
	{
		// The reverse of getTransformToolCode, except that in 2D code 0 gives null instead of
		// ROTATE. The manager must not be null.
		TransformActionEnum tae = manager.is2D() ? null : TransformActionEnum.ROTATE;
		switch (manager.getCurrentTransformTool())
		{
			case 1:
				tae = TransformActionEnum.SCALE;
				break;
			case 2:
				tae = TransformActionEnum.TRANSLATE;
				break;
			default:
				// Leave with default
		}
		return tae;
	}

	/** Get an identification string for the given object */
	public static String id ( Object obj )
	{
		// Only the text after the last dot is kept, so a nested class still shows as Outer$Inner.
		String retval = "null";
		if (obj != null)
		{
			// Just get the Class name without the namespace
			String name = obj.getClass().getName();
			name = name.substring ( name.lastIndexOf('.') + 1 );
			retval = name + "[#" + obj.hashCode() + "]";
		}
		return retval;
	}

	public static String ts (){
		// The last five digits of the millisecond clock. They wrap every 100 seconds, so they only
		// order events that are close in time; for example 1234567890123 gives "90123".
		return String.valueOf(System.currentTimeMillis() % 100000);
	}

	/**  Log a message with the thread name and a timestamp. */
	public static void log ( String mesg ){
		synchronized (printStream){
			printStream.println(
"[" + Thread.currentThread().getName() +
":" + ts() +
"] " + mesg);
		}
	}

	/**  Dump diagnostic information about an object. */
	public static void log ( Object obj, String justification )
	{
	    log(obj, justification, false);
	}

    public static void log (Object obj, String justification, boolean showStack){
        log(obj, justification, showStack, -1);
    }

    /**
     * The stack dump runs inside the same lock as the header, so it prints right after it.
     * maxStackDepth counts only non-PlotUtil frames, and -1 means all of them.
     */
    public static void log (Object obj, String justification, boolean showStack, int maxStackDepth)
	{

		synchronized (printStream){
				printStream.println("LOG:" +
"[" + ts() + "] " +
PlotUtil.id(obj) + "\n\t" +
justification);

			        if(showStack){
				    dumpStack(maxStackDepth, true);
				    }
		}
	}

	/**
	 * inputData holds interleaved x,y,z triples; trailing values beyond a multiple of three are
	 * dropped. The result holds the interleaved coordinates after each axis map, or null if the
	 * scatter filter gives no field. axes must be non-null, with axes 0 and 1 present.
	 */
	public static double[] mapData (double[] inputData, AxesOVImp axes){
        double[] outputData = null;

	    final double[] xarr = new double[inputData.length/3];
	    final double[] yarr = new double[inputData.length/3];
	    final double[] zarr = new double[inputData.length/3];


        for(int i = 0; i < (inputData.length/3); i++){
            xarr[i] = inputData[3*i];
            yarr[i] = inputData[3*i + 1];
            zarr[i] = inputData[3*i + 2];
        }

        final TableMapper tableMapper = new TableMapper();
		final Object[] columnStoredData = new Object[]{xarr, yarr, zarr};

		tableMapper.setData(columnStoredData, MappingModeEnum.COLUMNS);
		tableMapper.getOutputField().getField();

		final ColumnDataToScatter scatter = new ColumnDataToScatter();
		scatter.setNumAxes( 3 );

        // Each axis starts on a linear map and switches to the axis's own data map only when that
        // axis is logarithmic. Z is checked only in 3D and only when axis 2 exists.
        AxisMapSource linearAxisMapSource = new LinearAxisMap().getOutputAxisMap();
        AxisMapSource yLogFunc = linearAxisMapSource;
        AxisMapSource zLogFunc = linearAxisMapSource;
        AxisMapSource xLogFunc = linearAxisMapSource;

        // Log Axis.
        if(axes.getAxis(0).isLogAxis())
             xLogFunc = axes.getAxis(0).getDataAxisMap();
        if(axes.getAxis(1).isLogAxis())
             yLogFunc = axes.getAxis(1).getDataAxisMap();
        if(axes.getPeer().is3D() && axes.getAxis(2) != null && axes.getAxis(2).isLogAxis())
             zLogFunc = axes.getAxis(2).getDataAxisMap();


        scatter.connectXAxisMap(xLogFunc);
        scatter.connectYAxisMap(yLogFunc);
        scatter.connectZAxisMap(zLogFunc);

		// These indices pick the columns in the order xarr, yarr, zarr were placed in
		// columnStoredData.
		scatter.setXNodeDataIndex(0);
		scatter.setYNodeDataIndex(1);
		scatter.setZNodeDataIndex(2);

		scatter.connectInputField( tableMapper.getOutputField() );
        // The mapper is marked dirty and both stages are told to update, upstream first, before
        // the scatter output field is read below.
        tableMapper.markDirty();
		tableMapper.sendUpdateNeeded();
		scatter.sendUpdateNeeded();

		final FieldInfo info = new FieldInfo();
		info.connectInputField( scatter.getOutputField() );

        final IField field = scatter.getOutputField().getField();
		if (field != null)
		{
			// The mapped points are PointFloat3, so the output has float precision. Its length
			// follows the mapped point count, not the input length.
			PointFloat3[] coords = (PointFloat3[])field.getMesh().getCoordinates().getValues().getNativeArray();

			outputData = new double[coords.length*3];

			PointFloat3 newPoint = null;
			for (int i = 0; i < coords.length; i ++)
			{
				final PointFloat3 point = coords[ i ];
				for (int n = 0; n < 3; n ++)
					outputData[3*i + n] = point.getValue(n);
			}
		}

		return outputData;
	}


    /**
     * Returns a clone in which each log axis has positive bounds. If max <= 0, max becomes
     * AxisUtil.minPositiveValue. If min <= 0 or min >= max, min becomes min(max/10,
     * minPositiveValue). For example, min=0 and max=0 on a log axis end as max=minPositiveValue
     * and min=minPositiveValue/10. Any Throwable is caught, and the clone is returned as far as it
     * was adjusted.
     */
    public static Range mapRange (Range range, AxesOVImp axesOV){
        Range newRange = (Range)range.clone();
        double min, max;

        try{
             boolean[] isLogAxis = {false, false, false};

                int count = 0;
                if(axesOV != null){
                        isLogAxis[0] = axesOV.getAxis(0).isLogAxis();
                        isLogAxis[1] = axesOV.getAxis(1).isLogAxis();
                        // count is only a flag for whether any axis is logarithmic; the z axis
                        // joins it in 3D only.
                        count = isLogAxis[0] || isLogAxis[1] ? 1 : 0;
                        if(axesOV.getPeer().is3D()){
                                isLogAxis[2] = axesOV.getAxis(2).isLogAxis();
                                count =  count == 0 && !isLogAxis[2] ? 0 : 1;
                        }
                }

                if(count != 0)  {for(int i=0; i < isLogAxis.length; i++){
                        if(isLogAxis[i]){
                                max = newRange.getMax(i);
                                min = newRange.getMin(i);

                                if(max <= 0){
                                        max = AxisUtil.minPositiveValue;
                                        newRange.setMax(i, max);
                                }

                                if(min <= 0 || min >= max){
                                        newRange.setMin(i, Math.min(max/10, AxisUtil.minPositiveValue));
                                }
                        }
                }
        }
        }catch(Throwable t){
            // do Nothing
        }

        return newRange;
    }


   /**
    * Returns a clone in which every log axis, with z counted only in 3D, gets the bounds [0, 1];
    * other axes are unchanged. Unlike mapRange, exceptions from the axes are not caught.
    */
   public static Range mapForLogRange (Range range, AxesOVImp axes){
        Range newRange = (Range)range.clone();
        boolean[] isLogAxis = { false, false, false };
        int count = 0;
        if(axes != null)
        {
            isLogAxis[0] = axes.getAxis(0).isLogAxis();
            isLogAxis[1] = axes.getAxis(1).isLogAxis();
            count = isLogAxis[0] || isLogAxis[1] ? 1 : 0;
            if(axes.getPeer().is3D())
            {
                isLogAxis[2] = axes.getAxis(2).isLogAxis();
                count =  (count != 0 || isLogAxis[2]) ? 1 : 0;
            }
        }

        if (count != 0)
        {
            if(isLogAxis[0])
            {
                newRange.setMin(0, 0.0d);
                newRange.setMax(0, 1.0d);
            }

            if(isLogAxis[1])
            {
                newRange.setMin(1, 0.0d);
                newRange.setMax(1, 1.0d);
            }

            if(isLogAxis[2])
            {
                newRange.setMin(2, 0.0d);
                newRange.setMax(2, 1.0d);
            }
        }
        return newRange;
    }


   public static void setCropView (CropSpatial crop, Range range, boolean force)
    {
        double inc = 0.0d;

        // An axis whose range has zero width is widened by 0.5 on each side so the crop box has
        // volume: x from 3 to 3 becomes 2.5 to 3.5.
        inc = (range.getDelta(0) == 0.0d ? 0.5 : 0.0);
        crop.setXMin((float)(range.getMin(0) - inc) );
        crop.setXMax((float)(range.getMax(0) + inc) );

        inc = (range.getDelta(1) == 0.0d ? 0.5 : 0.0);
        crop.setYMin((float)(range.getMin(1) - inc) );
        crop.setYMax((float)(range.getMax(1) + inc) );

        inc = (range.getDelta(2) == 0.0d ? 0.5 : 0.0);
        crop.setZMin((float)(range.getMin(2) - inc) );
        crop.setZMax((float)(range.getMax(2) + inc) );
    }

   /**
    * Builds an unstructured field from the flat vertex array and turns the two coordinate-extent
    * points into the corners of a Range, with float precision. Returns null when FieldInfo reports
    * no field.
    */
   public static Range getDataRange(double[] data)
    {
     	UnstructuredFieldBuilder dataTransformer = new UnstructuredFieldBuilder();
     	dataTransformer.appendVerts( data );

     	FieldInfo info = new FieldInfo();
     	info.connectInputField( dataTransformer.getOutputField() );

        Range range = null;
    	if( !info.isNull() ) {

    		PointFloat3[] coordinateExtents = info.getCoordinatesExtents();
            range = new Range(
    			new Point( coordinateExtents[0].getX(), coordinateExtents[0].getY(), coordinateExtents[0].getZ() ),
    			new Point( coordinateExtents[1].getX(), coordinateExtents[1].getY(), coordinateExtents[1].getZ() ) );
    	}

        return range;
    }

	/**
     * Returns the dash array of the stroke for the given pattern as doubles;
     * values in the array alternate between being the length of a dash,
     * and the length of a space.
     */
    private static double[] createDashPattern (int pattern){
		// Uses a stroke of width 1, widens its float dash array to doubles, and returns null when
		// the stroke has no dash array.
		float[] p = PlotGraphicsState.createStroke(pattern, 1).getDashArray();
		double[] retval = null;

		if (p != null) {
			retval = new double[p.length];
		}

		if (retval != null)
		{
			for (int k = 0; k < retval.length; k++)
				retval[k] = (double)p[k];
		}

		return retval;
	}


    /**
     * Maps an Integer pattern code to the Short stipple mask built for it.
     */
    private static Map shortDashPatternCache = null;

    /**
     * Cached OpenGL stipple pattern, see createOGLDashPattern.
     */
    private static short getOGLDashPattern (int pattern){
        short result;

        // Cache the patterns so they are not recreated each time.
        if (shortDashPatternCache == null) {
            shortDashPatternCache = new HashMap();
        }

         Integer key = new Integer(pattern);
         Object obj = shortDashPatternCache.get(key);

         if (obj == null) {
            short shortVal = createOGLDashPattern(getDashPattern(pattern));
            obj = new Short(shortVal);
            shortDashPatternCache.put(key, obj);
         }

         result = ((Short)obj).shortValue();

         return result;
    }

    /**
     * Scales the dash array to 16 bits. Each entry gets round(16*length/total) bits from bit 0
     * upward; entries at even indices (dashes) are set to 1 and odd ones (gaps) stay 0. For
     * [1,1,1], each entry gets 5 bits: bits 0-4 are set, bits 5-9 are clear, bits 10-14 are set,
     * and bit 15 is left 0.
     */
    private static short createOGLDashPattern(double[] dashPattern){
        short pattern = 0;
        double total = 0;

        for (int i = 0; i < dashPattern.length; i++) {
            total += dashPattern[i];
        }

        int offset = 0;
        for (int i = 0; i < dashPattern.length; i++)
        {
            // scale the pattern to the 16 bits of an opengl line pattern
            int count = (int)Math.round(16.0 * dashPattern[i] / total);

            // set appropriate bits
            for (int k = 0; k < count; k ++)
            {
                if ((i % 2) == 0) {
                    // The compound assignment narrows to short, so any bits beyond 15 that
                    // rounding produces are dropped.
                    pattern |= (1 << offset);
                }
                offset ++;
            }
        }
        return pattern;
    }

    /**
     * Prints the dash array and stipple bits for pattern codes 5, 6 and 7, the same three that
     * addCustomLinePatterns adds.
     */
    public static void main(String[] args){
        int linePattern;
        linePattern = 5;
        double[] dash = getDashPattern(linePattern);
        System.out.println("long dash: " + dArrayToString(dash) + " = " + shortToBinaryString(getOGLDashPattern(linePattern)));

        linePattern = 6;
        dash = getDashPattern(linePattern);
        System.out.println("space dash: " + dArrayToString(dash) + " = " + shortToBinaryString(getOGLDashPattern(linePattern)));

        linePattern = 7;
        dash = getDashPattern(linePattern);
        System.out.println("space dot: " + dArrayToString(dash) + " = " + shortToBinaryString(getOGLDashPattern(linePattern)));
    }

    private static String dArrayToString(double[] array){
        StringBuffer sb = new StringBuffer();
        sb.append('[');
        for(int i=0; i<array.length; i++){
            sb.append(String.valueOf(array[i]));
            sb.append(i < (array.length - 1) ? ", " : "");
        }
        sb.append(']');
        return sb.toString();
    }

    /**
     * A short with bit 15 set is sign-extended to 32 binary digits, so the first 16 are cut off to
     * leave its own 16 bits. Other values print without leading zeros.
     */
    private static String shortToBinaryString(short shortVal){
        String bInt = Integer.toBinaryString(shortVal);
        if(bInt.length() > 16) bInt = bInt.substring(16);
        return bInt;
    }


    /**
     * Maps an Integer pattern code to its double dash array. The same array instance goes to every
     * caller, and a null result is not stored, so it is computed again on each call.
     */
    private static Map dashPatternCache = null;

    private static double[] getDashPattern(int pattern){
         Integer key = new Integer(pattern);
         Object obj = null;

         if(dashPatternCache == null) dashPatternCache = new HashMap();
         obj = dashPatternCache.get(key);

         if(obj == null) {
            obj = createDashPattern(pattern);
            dashPatternCache.put(key, obj);
         }

         return (double[])obj;
    }

    /**
     * Adds patterns 5, 6 and 7, each at the index given by the renderer's current pattern count.
     * rendererType 0 is software and 2 is AWT, both taking dash arrays; 1 is OpenGL, which takes
     * the 16-bit mask. Any other code adds nothing, and a renderer that does not match its code
     * throws ClassCastException.
     */
    private static void addCustomLinePatterns(Object laRenderer, int rendererType){
        SoftwareRenderer sw = null;
        OpenGLRenderer ogl = null;
        AWTRenderer awt = null;

        int[] customPatterns = new int[]{
            5,
            6,
            7
        };

        switch(rendererType){
            case 0: {
                sw = (SoftwareRenderer)laRenderer;

                for( int i = 0; i < customPatterns.length; i++){
                    sw.setLinePattern(sw.getNumLinePatterns(), PlotUtil.getDashPattern(customPatterns[i]));
                }
                break;
            }
            case 1:{
                ogl = (OpenGLRenderer)laRenderer;

                for (int i = 0; i < customPatterns.length; i ++){
                    ogl.setLinePattern(ogl.getNumLinePatterns(), PlotUtil.getOGLDashPattern(customPatterns[i]));
                }

                break;
            }
             case 2:{
                awt = (AWTRenderer)laRenderer;

                for (int i = 0; i < customPatterns.length; i ++){
                    awt.setLinePattern(awt.getNumLinePatterns(), PlotUtil.getDashPattern(customPatterns[i]));
                }
                break;
            }
        }
    }


    /**
     * The three factories differ only in the renderer class they create and the type code they
     * pass to addCustomLinePatterns.
     */
    public static AWTRenderer getNewAwtRenderer(){
        AWTRenderer pm =   new AWTRenderer();
        addCustomLinePatterns(pm, 2);
         return pm;
    }

    public static SoftwareRenderer getNewSoftwareRenderer(){
        SoftwareRenderer pm =   new SoftwareRenderer();
        addCustomLinePatterns(pm, 0);
         return pm;
    }


    public static OpenGLRenderer getNewOpenGLRenderer(Viewer viewer, boolean onlyXYPlanes){
        OpenGLRenderer pm =   new OpenGLRenderer(viewer, onlyXYPlanes);

        addCustomLinePatterns(pm, 1);
         return pm;
    }

// Loads a class by name, reporting a missing class as NoClassDefFoundError
   static Class  classForName( String className )
  {
	try
	{
		return Class.forName( className );
	}
	catch( ClassNotFoundException ex )
	{
		// initCause returns Throwable, hence the cast; the ClassNotFoundException is kept as the
		// cause.
		throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(ex); 
	}
} 
}
