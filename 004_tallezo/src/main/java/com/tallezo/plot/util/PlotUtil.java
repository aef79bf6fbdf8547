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

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Image;
import java.awt.Toolkit;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The <code>PlotUtil</code> class contains various constants and
 * utility methods for plots.
 *
 */
public class PlotUtil
{

    /** The Rotation tool code */
    public static final int DEFAULT_TOOL = 0;
    /** The Scale tool code */
    public static final int SCALE_TOOL = 1;
    /** The Translate tool code */
    public static final int TRANSLATE_TOOL = 2;
    
    private static PrintStream printStream = System.out;
    
    /**
     * These are internal codes for addCustomLinePatterns and are unrelated to the tool codes.
     */
    private static final int SW_REN = 0;
    private static final int OGL_REN = 1;
    private static final int AWT_REN = 2;
    
    /** Constant for the rotate cursor */
    public static Cursor ROTATE;
    
    /** Constant for the scale cursor */
    public static Cursor SCALE;
    
    /** Constant for the translate cursor */
    public static Cursor TRANSLATE;
    
    /** Constant for the probe cursor */
    public static Cursor PROBE;

    // Used to store dash patterns for the OpenGL renderer. Each key is
    // a dash pattern code and each value is a short used by OpenGL to
    // determine the dash pattern. See createOGLDashPattern in this file
    // for more information on the short values in this map. 
    private static Map glDashPattern = null;
    
    // Used to store dash patterns for the Software and AWT renderers.
    // Each key is a dash pattern code and each value is the array of
    // line and gap lengths of the matching stroke.
    private static Map dashMap;

    static {
        // Constants for the mouse cursors
        Image transIcon = com.tallezo.util.ResourceLoader.getResourceAsImage("com/tallezo/plot/util/resource/translate_cursor.gif");
        // The Point is the click hotspot within the cursor image.
        TRANSLATE = Toolkit.getDefaultToolkit().createCustomCursor(transIcon, new java.awt.Point(16,15), "TRANSLATE_CURSOR");
        
        Image probeIcon = com.tallezo.util.ResourceLoader.getResourceAsImage("com/tallezo/plot/util/resource/pprobe_cursor.gif");
        PROBE = Toolkit.getDefaultToolkit().createCustomCursor(probeIcon, new java.awt.Point(17,16), "PPROBE_CURSOR");

        Image rotateIcon = com.tallezo.util.ResourceLoader.getResourceAsImage("com/tallezo/plot/util/resource/rotate_cursor.gif");
        ROTATE = Toolkit.getDefaultToolkit().createCustomCursor(rotateIcon, new java.awt.Point(3,17), "ROTATE_CURSOR");

        Image scaleIcon = com.tallezo.util.ResourceLoader.getResourceAsImage("com/tallezo/plot/util/resource/scale_cursor.gif");
        SCALE = Toolkit.getDefaultToolkit().createCustomCursor(scaleIcon, new java.awt.Point(16,4), "SCALE_CURSOR");
        
    }
    
    
    
    /**
     * 
     * @param str
     */
    public static String makeStringXMLClean(String str){

    	// Null or empty input is returned unchanged. The order of the replacements matters: "&" is
    	// escaped first so the entities added later keep their own "&", and line breaks become
    	// "<br>" only after "<" is escaped, so that the tag is kept. For example, "a<b c" becomes
    	// "a&lt;b&nbsp;c".
    	if (str != null && str.length() > 0){
    		
    		str = str.replaceAll("&", "&amp;");
    		// This undoes the escaping for numeric character references, so "&#65;" comes out
    		// unchanged instead of as "&amp;#65;". The "#" is escaped because replaceAll takes a
    		// regular expression.
    		str = str.replaceAll("&amp;\\#", "&#");
    		str = str.replaceAll("\"", "&quot;");
    		str = str.replaceAll(">", "&gt;");
    		str = str.replaceAll("<", "&lt;");
    		
    		str = str.replaceAll("\n","&nbsp;<br>");
    		str = str.replaceAll("\r", "&nbsp;<br>");

    		str = str.replaceAll(" ","&nbsp;");
    		str = str.replaceAll("\t","&nbsp;");
    	}
    	
    	return str;
    }
    
    
    
    
    /**
     * Dump the current stack trace.
     */
    public static void dumpStack(int frameCount){
        dumpStack(frameCount, false);
    }
    
    private static void dumpStack(int frameCount, boolean stripCallsToPlotUtil){
        Exception e = new Exception(); 
        StackTraceElement[] ste = e.getStackTrace();
        int len = ste.length;

        // Frame 0 is this method, where the Exception was created, so printing starts at its
        // caller.
        int startIdx = 1;
        int idx = 0;
        
        // A frame count of -1 dumps the whole stack.
        if (frameCount == -1){
            frameCount = len;
        }

        
        for(idx=startIdx; idx<startIdx + frameCount && idx < len; idx++){


            StackTraceElement elem = ste[idx];
            
            if (stripCallsToPlotUtil && elem.getClassName().equals(PlotUtil.class.getName())){
                // Skipped PlotUtil frames do not count, so the requested number of frames still
                // comes from outside this class. The idx < len check stops the loop at the bottom
                // of the stack.
                frameCount++; // filter it out, but add one more to the frames
                continue;
            }
            
            //Formated to look like an exception print
            printStream.println("\tat "+elem);
        }
    }
    
    public static void dumpThreadName(){
        printStream.println("Current Thread : "+Thread.currentThread().getName());
    }
    
    /**
     * Expand a color map done with repeated color values
     * @param colorArray Array of unique colors
     * @param colorCount Array of color counts
     * @param size Size of expanded array
     * @return Full color array
     */
    public static Color[] expandColorArray(Color[] colorArray, int[] colorCount, int size) {
        Color[] expandedMap = new Color[size];
        int i=0;
        
        // colorArray must hold at least colorCount.length entries. If the counts sum to more than
        // size, this throws ArrayIndexOutOfBoundsException.
        for (int colorIndex=0; colorIndex<colorCount.length; colorIndex++){
            
            Color color = colorArray[colorIndex];
            
            for (int j=0; j<colorCount[colorIndex]; j++){
                expandedMap[i++] = color;
            }
        }
        
        // A smaller total is trimmed. For example, {red, blue} with counts {2, 1} and size 5
        // returns {red, red, blue}.
        if (i != expandedMap.length){
            
            Color[] newExpandedMap = new Color[i];
            System.arraycopy(expandedMap, 0, newExpandedMap, 0, i);
            expandedMap = newExpandedMap;
        }
        
        return expandedMap;
    }
    
    /**
     * Returns the appropriate cursor for the PlotManager, based on its
     * 2D/3D and current transform tool values.
     *
     * @param plotManager the PlotManager for which the cursor is to be
     *   retrieved.
     *
     * @return a <code>Cursor</code>, which will be either
     *   the default cursor if manager is null, a probe cursor if is2D and
     *   the transform tool is DEFAULT_TOOL, or a rotation cursor if
     *   transform tool is DEFAULT_TOOL and not is2D.
     */
    public static Cursor getCursor(PlotManager plotManager) {
        Cursor cursor = Cursor.getDefaultCursor();
        
        if (plotManager == null){
            cursor = Cursor.getDefaultCursor();
        }
        else{
            
            int currentTool = plotManager.getCurrentTransformTool();
            boolean is2D = plotManager.is2D();
            
            // An unknown tool code leaves the default cursor.
            switch(currentTool) {
                case PlotUtil.DEFAULT_TOOL:
                    cursor = is2D? PlotUtil.PROBE: PlotUtil.ROTATE;
                    break;
                case PlotUtil.SCALE_TOOL:
                    cursor = PlotUtil.SCALE;
                    break;
                case PlotUtil.TRANSLATE_TOOL:
                    cursor = PlotUtil.TRANSLATE;
                    break;
            }
    
        }
        return cursor;
    }
    
    public static int getTransformToolCode(TransformActionEnum currentTransformTool){
        
        int code = PlotUtil.DEFAULT_TOOL;
        
        // Null, ROTATE and any unlisted action all map to DEFAULT_TOOL.
        if (currentTransformTool == null || currentTransformTool == TransformActionEnum.ROTATE){
            code = PlotUtil.DEFAULT_TOOL;
        }
        else if(currentTransformTool == TransformActionEnum.SCALE){
            code = PlotUtil.SCALE_TOOL;
        }
        else if(currentTransformTool == TransformActionEnum.TRANSLATE){
            code = PlotUtil.TRANSLATE_TOOL;
        }
                
        return code;
    }
    
    public static TransformActionEnum getCurrentTransformAction(PlotManager plotManager) {
        
        // The default tool maps to null (probe) in 2D and to ROTATE in 3D. plotManager must be
        // non-null.
        TransformActionEnum action = plotManager.is2D()? null : TransformActionEnum.ROTATE;
        
        switch (plotManager.getCurrentTransformTool()) {
        case PlotUtil.SCALE_TOOL:
            action = TransformActionEnum.SCALE;
            break;
        case PlotUtil.TRANSLATE_TOOL:
            action = TransformActionEnum.TRANSLATE;
            break;
        case PlotUtil.DEFAULT_TOOL:
        default:
            // ROTATE/PROBE
            break;
        }
    
        return action;
    }
    
    public static String id(Object o){
        String className = "null";
        
        if (o != null){
            String fullClassName = o.getClass().getName();
            className = fullClassName.substring(fullClassName.lastIndexOf('.')+1);
            // Gives the simple class name plus the identity hash, e.g. "Range[#12345]".
            className += "[#"+o.hashCode()+"]";
        }
        return className;
    }

    
    public static String ts() {
        // Keeps the last five digits of the millisecond clock, so it wraps every 100 seconds. For
        // example, 1234567890123 gives "90123".
        return String.valueOf(System.currentTimeMillis()%100000);
    }
    
    public static void log(String str){
        // Locking the shared stream keeps lines from concurrent threads whole.
        synchronized (printStream) {
            printStream.println("[" + Thread.currentThread().getName() + ":" + ts() + "] " + str);
        }
       
    }
    
    public static void log(Object o, String text) {
        log(o,text,false);
    }
    
    public static void log(Object o, String text, boolean dumpStack) {
        // A stack length of -1 dumps the whole stack, without the PlotUtil frames.
        log(o,text,dumpStack,-1);
    }

    public static void log(Object o, String text, boolean dumpStack, int stackLen) {
        // The message and its stack dump are written under one lock, so they stay together.
        synchronized (printStream) {
            printStream.println("LOG:[" + ts() + "] " + id(o) + "\n\t" + text);
            if (dumpStack){
                dumpStack(stackLen, true);
            }
        }
    }
    
    public static double[] mapData(double[] vertices, AxesOVImp axes) {
        double[] xArray = null;
        double[] yArray = null;
        double[] zArray = null;
        
        double[] mappedData = null;
        
        // Vertices are interleaved x,y,z. A trailing partial triple is dropped.
        int len = vertices.length/3;
        
        xArray = new double[len];
        yArray = new double[len];
        zArray = new double[len];
        
        // Copy x,y,z
        for (int idx=0; idx<vertices.length/3; idx++){
            xArray[idx] = vertices[idx*3];
            yArray[idx] = vertices[idx*3+1];
            zArray[idx] = vertices[idx*3+2];
        }
        
        List objList = new ArrayList();
        objList.add(xArray);
        objList.add(yArray);
        objList.add(zArray);
        
        TableMapper tm = new TableMapper();
        // COLUMNS mode treats each array as one column, so indices 0, 1 and 2 below select x, y
        // and z.
        tm.setData(objList.toArray(), MappingModeEnum.COLUMNS);
        tm.getOutputField().getField();

        ColumnDataToScatter cd2ss = new ColumnDataToScatter();
        
        cd2ss.setNumAxes(3);
        
        LinearAxisMap dummyMap = new LinearAxisMap();

        AxisMapSource linearAxisMap = dummyMap.getOutputAxisMap();
        
        // Non-log axes go through a plain linear map. Axis 2 is consulted only for a 3D peer that
        // has one.
        AxisMapSource xMap = linearAxisMap;
        AxisMapSource yMap = linearAxisMap;
        AxisMapSource zMap = linearAxisMap;
        if(axes.getAxis(0).isLogAxis()) {
            xMap = axes.getAxis(0).getDataAxisMap();
        }
        if(axes.getAxis(1).isLogAxis()) {
            yMap = axes.getAxis(1).getDataAxisMap();
        }
        if(axes.getPeer().is3D()&&axes.getAxis(2)!=null&&axes.getAxis(2).isLogAxis()) {
            zMap = axes.getAxis(2).getDataAxisMap();
        }        
        cd2ss.connectXAxisMap(xMap);
        cd2ss.connectYAxisMap(yMap);
        cd2ss.connectZAxisMap(zMap);
        cd2ss.setXNodeDataIndex(0);
        cd2ss.setYNodeDataIndex(1);
        cd2ss.setZNodeDataIndex(2);
        // The input must be connected before the mapper is marked dirty and sends its update, so
        // that the scatter filter receives the data.
        cd2ss.connectInputField(tm.getOutputField());
        tm.markDirty();
        tm.sendUpdateNeeded();

        cd2ss.sendUpdateNeeded();
        
        FieldInfo fi  = new FieldInfo();
        fi.connectInputField(cd2ss.getOutputField());

        IField field = cd2ss.getOutputField().getField();
        // Returns null when the filter produces no field. The values pass through PointFloat3, so
        // they carry float precision only.
        if (field != null){
            PointFloat3[] pf3 = (PointFloat3[]) field.getMesh().getCoordinates().getValues().getNativeArray();
            
            mappedData = new double[3*pf3.length];
            
            for (int i=0; i<pf3.length; i++){
                PointFloat3 pt = pf3[i];
                
                for (int d=0; d<3; d++){
                    mappedData[i*3+d] = pt.getValue(d);
                }
            }
        }
        
        return mappedData;
    }
    
    public static Range mapRange(Range range, AxesOVImp axes) {
        
        Range renRange = (Range) range.clone();
        
        try{
            
            boolean transform = false;
            boolean[] axisUsed = {false,false,false};
            if (axes != null){
                axisUsed[0] = axes.getAxis(0).isLogAxis();
                axisUsed[1] = axes.getAxis(1).isLogAxis();
                transform = axisUsed[0] || axisUsed[1];
                if (axes.getPeer().is3D()){
                    axisUsed[2] = axes.getAxis(2).isLogAxis();
                    transform = transform || axisUsed[2];
                }
            }
            
            
            if (transform){
                int dim = axisUsed.length;
                
                for (int d=0; d<dim; d++){
                    if (axisUsed[d]){
                        double min = renRange.getMin(d);
                        double max = renRange.getMax(d);

                        // verify that axes are wider than log axis min...
                        if (max <= 0){ // if we have no positive values in the range, use the log axis minimum
                            max = AxisUtil.LOG_AXIS_MIN_VALUE;
                            renRange.setMax(d, max);
                        }
                        // A log axis needs 0 < min < max. A non-positive or inverted min is
                        // replaced by the smaller of max/10 and the log axis minimum. For example,
                        // with max = 100 and min = -5 the new min is min(10, LOG_AXIS_MIN_VALUE).
                        if (min <= 0 || min >= max) {
                            min = Math.min(max/10.0, AxisUtil.LOG_AXIS_MIN_VALUE);
                            renRange.setMin(d, min);
                        }
                    }
                }
            }
        }
        catch (Throwable e){
            
        }
        return renRange;
    }
    
    public static Range mapForLogRange(Range range, AxesOVImp axes) {
        Range renRange = (Range) range.clone();
        boolean transform = false;
        boolean[] axisUsed = {false,false,false};
        
        if (axes != null){
            axisUsed[0] = axes.getAxis(0).isLogAxis();
            axisUsed[1] = axes.getAxis(1).isLogAxis();
            transform = axisUsed[0] || axisUsed[1];
            if (axes.getPeer().is3D()){
                axisUsed[2] = axes.getAxis(2).isLogAxis();
                transform = transform || axisUsed[2];
            }
        }
        // Each log axis gets the range [0, 1]. Other axes keep their bounds. A null axes argument
        // returns an unchanged copy.
        if (transform){
                if (axisUsed[0]==true){
                    renRange.setMin(0,0.0);
                    renRange.setMax(0,1.0);
                }
                if (axisUsed[1]==true){
                    renRange.setMin(1,0.0);
                    renRange.setMax(1,1.0);
                }
                if (axisUsed[2]==true){
                    renRange.setMin(2,0.0);
                    renRange.setMax(2,1.0);
                }
        }
        return renRange;
    }
    
    public static void setCropView(CropSpatial crop, Range range, boolean clip2D) {
        
        double xPad = 0;
        double yPad = 0;
        double zPad = 0;
        
        // If one of the ranges is 0, add a padding of 0.5
        // on both sides of it.

        if (range.getDelta(0) == 0) xPad = 0.5;
        crop.setXMin((float)(range.getMin(0)-xPad));
        crop.setXMax((float)(range.getMax(0)+xPad));
        
        if (range.getDelta(1) == 0) yPad = 0.5;
        crop.setYMin((float)(range.getMin(1)-yPad));
        crop.setYMax((float)(range.getMax(1)+yPad));
        
        if (range.getDelta(2) == 0) zPad = 0.5;
        crop.setZMin((float)(range.getMin(2)-zPad));
        crop.setZMax((float)(range.getMax(2)+zPad));        
    }
    
    public static Range getDataRange(double[] vertices){
        Range dataRange = null;
        
        UnstructuredFieldBuilder fb = new UnstructuredFieldBuilder();
        fb.appendVerts(vertices);
        
        FieldInfo inInfo  = new FieldInfo();
        inInfo.connectInputField(fb.getOutputField());
        
        // Returns null when no field was built. extents[0] is the minimum corner and extents[1]
        // the maximum corner.
        if (!inInfo.isNull()){
            PointFloat3[] extents = inInfo.getCoordinatesExtents();
            Point min = new Point(extents[0].getX(),extents[0].getY(),extents[0].getZ());
            Point max = new Point(extents[1].getX(),extents[1].getY(),extents[1].getZ());
            dataRange = new Range(min,max);
        }

        return dataRange;
    }
    
    private static double[] createDashPattern(int dashPatternCode){
        
        BasicStroke line = PlotGraphicsState.createStroke(dashPatternCode, 1);
        
        // A solid stroke has no dash array, so null is returned.
        float[] awtPattern = line.getDashArray();
        
        double[] dashPattern = null;
        if (awtPattern != null){
            dashPattern = new double[awtPattern.length];
        }
        
        if (dashPattern != null){
            for (int i=0; i<dashPattern.length; i++){
                dashPattern[i] = (double)awtPattern[i];
            }
        }
        
        return dashPattern;
    }
    
    private static short getOGLDashPattern(int patternCode){
        
        int dim = 16;
        int patternDim = (1 << dim)-1;
        
        if(glDashPattern == null){
            glDashPattern = new HashMap();
        }
        
        Integer code = new Integer(patternCode);
        short dashPattern;
        
        Short oglPattern = (Short) glDashPattern.get(code);
        // Patterns are created on first use and cached per code.
        if(oglPattern == null){
            double[] dashValues = getDashPattern(patternCode);
            dashPattern = createOGLDashPattern(dashValues);
            oglPattern = new Short(dashPattern);
            glDashPattern.put(code, oglPattern);
        }else{
            dashPattern = oglPattern.shortValue();
        }
        
        
        return dashPattern;
    }
    
    
    /**
     * OpenGL dash patterns are represented in binary. Each bit corresponds to 
     * a certain number of pixels along the line. If the bit is on, a line is 
     * drawn. If it is off, a gap is left. Once the end is reached, the pattern 
     * continues from the beginning. The segment lengths are scaled so that
     * the whole pattern fills the 16 bits of the short value. The first dash
     * segment is always a line, and it alternates between line and gap until
     * the end of the dash values is reached.
     * 
     * @return bit form of dash pattern
     */
    private static short createOGLDashPattern(double[] dashValues){
        short pattern = 0;
        
        // convert dash pattern from relative lengths to bit counts
        double d[] = dashValues;
        double dashLength = 16;
        
        double totalLength = 0.0D;
        for(int i=0; i<d.length; i++){
            totalLength += d[i];
        }
        
        int pos = 0;
        for( int i=0; i<d.length; i++ ){
            // Each segment gets round(value * 16 / total) bits. Even indices are lines (bits set)
            // and odd indices are gaps. For example, {6, 2} gives 12 set bits then 4 clear ones,
            // which is 0x0FFF. dashValues must be non-null.
            int len = (int) Math.round((d[i]*dashLength)/(totalLength));
            
            for( int j=0; j<len; j++ ){
                // Bit 0 holds the first pixel. If rounding pushes pos past 15, those bits are lost
                // when the int is stored back into the short. If the bits fall short of 16, the
                // high bits stay clear and act as gap.
                if( i % 2 == 0 ) pattern |= 1 << pos;
                pos++;
            }
        }
        
        return pattern;
    }
    
    
    public static void main(String[] args){
        
        int[] codes = {5,6,7};
        String[] labels = {"long dash: ", "space dash: ", "space dot: "};
        
        for(int i=0; i<codes.length; i++){
            double[] dash = getDashPattern(codes[i]);
            System.out.println(labels[i] + dArrayToString(dash) + " = " + shortToBinaryString(getOGLDashPattern(codes[i]) ));
        }
        
    }
    
    private static String dArrayToString(double[] array){
        StringBuffer buff = new StringBuffer();
        
        buff.append('[');
        for(int i=0; i<array.length; i++){
            buff.append(String.valueOf(array[i]));
            if(i<array.length-1) buff.append(", ");
        }
        buff.append(']');
        
        return buff.toString();
    }
    
    private static String shortToBinaryString(short pattern){
        
        // A pattern with bit 15 set is sign-extended to 32 binary digits, so only the low 16 are
        // kept. Leading zeros are not padded.
        String binaryPattern = Integer.toBinaryString(pattern);
        
        if(binaryPattern.length() > 16){
            binaryPattern = binaryPattern.substring(16);
        }
        
        return binaryPattern;
    }
    
    /**
     * This method dynamically creates a dash pattern for line rendering.
     * The patterns are stored in a map for quick future reference. The
     * returned double array holds the length of each line segment
     * (both lines and gaps) of the stroke for the given line dash code.
     */
    private static double[] getDashPattern(int lineDash){
        
        Integer code = new Integer(lineDash);
        // The cache is created on first use. A code whose stroke is solid stores null and is
        // computed again on each call.
        if(dashMap == null){
            dashMap = new HashMap();
        }
        
        Object dashPattern = dashMap.get(code);
        if(dashPattern == null){
            dashPattern = createDashPattern(lineDash);
            dashMap.put(code, dashPattern);
        }
                
      return (double[])dashPattern;
    }
    
    private static void addCustomLinePatterns(Object ren, int rendererType){
        // Each pattern is appended at getNumLinePatterns(), so it comes after the renderer's
        // existing patterns, in this order. The cases use the same codes so the indices agree
        // across renderers.
        int[] lineStyles = {5, 6, 7};
        
        double[] dashPattern;
        switch (rendererType){
        
            case SW_REN:
                SoftwareRenderer swRen = (SoftwareRenderer)ren;
                for (int i=0; i<lineStyles.length; i++){
                    dashPattern = getDashPattern(lineStyles[i]);
                    swRen.setLinePattern(swRen.getNumLinePatterns(), dashPattern);
                }
                
                break;
            
                
            case OGL_REN:
                OpenGLRenderer glRen = (OpenGLRenderer)ren;
                for (int i=0; i<lineStyles.length; i++){
                    short glPattern = getOGLDashPattern(lineStyles[i]);               
                    glRen.setLinePattern(glRen.getNumLinePatterns(), glPattern);
                }
                
                break;
            
            case AWT_REN:
                AWTRenderer awtRen = (AWTRenderer)ren;
                for (int i=0; i<lineStyles.length; i++){
                    dashPattern = getDashPattern(lineStyles[i]);
                    awtRen.setLinePattern(awtRen.getNumLinePatterns(), dashPattern);
                }
        
                break;
            
            // An unknown renderer type adds no patterns.
            default:
                
        }
    }
    
    public static AWTRenderer getNewAwtRenderer(){
        AWTRenderer awtRen = new AWTRenderer();
        addCustomLinePatterns(awtRen, AWT_REN);
        return awtRen;
    }
    
    public static SoftwareRenderer getNewSoftwareRenderer(){
        SoftwareRenderer swRen = new SoftwareRenderer();
        addCustomLinePatterns(swRen, SW_REN);
        return swRen;
    }
    
    public static OpenGLRenderer getNewOpenGLRenderer(Viewer viewer, boolean requestStencilBuffer){
        OpenGLRenderer glRen = new OpenGLRenderer(viewer, requestStencilBuffer);
        addCustomLinePatterns(glRen, OGL_REN);
        return glRen;
    }
}
