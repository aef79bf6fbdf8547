package com.tallezo.plot.test;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

/**
 * Normalizes plot structures.
 * 
 * Plot options such as colour and style may be spread over several
 * function calls.  This class is responsible for joining
 * them up into a single unified call.
 */
public class PlotDagConverter {
    
    /**
     * All appenders are static and every normalizePlotDag call resets them first, so a result is
     * only valid until the next call begins, and calls must not overlap.
     */
    private static HashMap appenders = new HashMap();
    
    private static DefaultAppender defaultAppender = new DefaultAppender();
    private static ColorAppender colorAppender = new ColorAppender();
    private static StyleAppender styleAppender = new StyleAppender();
    /**
     * Curves and polygons share one colour appender and one style appender, so colour and style
     * calls found anywhere in the plot merge into one collection.
     */
    private static CurvesAppender curvesAppender = new CurvesAppender(colorAppender, styleAppender);
    private static PolygonsAppender polygonsAppender = new PolygonsAppender(colorAppender, styleAppender);
    
    static {
        appenders.put(curvesAppender.getFunctionName(), curvesAppender);
        appenders.put(polygonsAppender.getFunctionName(), polygonsAppender);
        // Both spellings feed the same appender, and its output is always named COLOR.
        appenders.put("COLOR", colorAppender);
        appenders.put("COLOUR", colorAppender);
        appenders.put(styleAppender.getFunctionName(), styleAppender);
    }
    
    /**
     * Returns a new array one element longer; the input array is left unchanged.
     */
    private static Dag[] appendToDagArray(Dag[] dagArray, Dag toAdd) {
        Dag[] newArray = new Dag[dagArray.length + 1];
        System.arraycopy(dagArray, 0, newArray, 0, dagArray.length);
        newArray[newArray.length-1] = toAdd;
        return newArray;
    }
    
    private static Dag[] prependToDagArray(Dag[] dagArray, Dag toAdd) {
        Dag[] newArray = new Dag[dagArray.length + 1];
        System.arraycopy(dagArray, 0, newArray, 1, dagArray.length);
        newArray[0] = toAdd;
        return newArray;
    }
    
    private static void reset() {
        defaultAppender.reset();
        colorAppender.reset();
        styleAppender.reset();
        curvesAppender.reset();
        polygonsAppender.reset();
    }
    
    /**
     * Returns null for anything that is not a function application or whose name is not
     * registered; callers then keep that dag as a plain argument.
     */
    private static Appender getAppenderForDag(Dag dag) {
        // Only function applications can be captured by an appender.
        if (dag.getType() != 18) {
            return null;
        }
        String functionName = dag.getChild(0).getData();
        Appender appender = (Appender)appenders.get(functionName);
        return appender;
    }

    
    /**
     * Result order is the uncaptured arguments, then CURVES, POLYGONS, COLOR and STYLE, each
     * present only if built. For example, PLOT(CURVES(a), COLOR(RGB,1,0,0), AXES) gives a sequence
     * of AXES, CURVES(a) and COLOR(RGB,1,0,0).
     */
    public static Dag normalizePlotDag(Dag plotDag) {
        // Must run before appending, because the static appenders still hold the previous plot's
        // data.
        reset();
        defaultAppender.append(plotDag);        // Always append the whole shebang to 'defaults'.

        List defaultCalls = defaultAppender.getList();
        
        // We slot the arguments that we didn't capture into the result.
        Dag[] elements = (Dag[])defaultCalls.toArray(new Dag[0]);
        
        Dag curves = curvesAppender.getDag();
        Dag polygons = polygonsAppender.getDag();
       
        // A single colour or style call is added at the top level; it is also added
        // when there are no curves or polygons to carry it.
        boolean addColourCall;
        boolean addStyleCall;
        {
            // This is the complement of the rule in PlotDataAppender. With exactly one colour
            // call, it goes to the top level. With two or more, it is embedded in each CURVES or
            // POLYGONS call, and goes to the top level only when neither exists.
            int numFunctions = (curves == null ? 0 : 1) + (polygons == null ? 0 : 1);
            addColourCall = (numFunctions == 0 && colorAppender.getProcessedCount() > 0) ||
                (colorAppender.getProcessedCount() == 1);
            addStyleCall = (numFunctions == 0 && styleAppender.getProcessedCount() > 0) ||
                (styleAppender.getProcessedCount() == 1);
        }
        
        // elements.length equals defaultCalls.size(), so every slot of the array gets filled.
        int length = (curves == null ? 0 : 1) + (polygons == null ? 0 : 1);
        if (addColourCall) {
            length++;
        }
        if (addStyleCall) {
            length++;
        }
        length += defaultCalls.size();      // Ensure that there's room for those arguments that didn't get captures elsewhere.
        
        Dag[] expSeqItems = new Dag[length];
        System.arraycopy(elements, 0, expSeqItems, 0, elements.length);
        int count = elements.length;
        if (curves != null) {
            expSeqItems[count++] = curves;
        }
        if (polygons != null) {
            expSeqItems[count++] = polygons;
        }
        if (addColourCall) {
            Dag colour = colorAppender.getDag();
            expSeqItems[count++] = colour;
        }
        if (addStyleCall) {
            Dag style = styleAppender.getDag();
            expSeqItems[count++] = style;
        }
        
        // 29: expression sequence
        Dag explicitDag = Dag.createDag(29, expSeqItems, null, false);
        return explicitDag;
    }

    /**
     * Base class that collects call arguments.
     * Arguments that belong to a known function call are
     * handed to the appender registered for that function.
     */
    private abstract static class Appender {
    
        /** Temporary storage for Dag objects as they are built up
         * into meaningful groups.
         */
        protected List list = new LinkedList();
        
        /**
         * Counts the calls merged into this appender; the top-level colour and style placement
         * depends on whether it is 1 or more.
         */
        protected int processedCount = 0;
        
        public abstract String getFunctionName();
        
        public List getList() {
            return list;
        }
        
        public void reset() {
            this.list.clear();
            this.processedCount = 0;
        }
        
        public int getProcessedCount() {
            return this.processedCount;
        }
        
        protected Dag[] getDagArrayForExpSeq() {
            return (Dag[])list.toArray(new Dag[0]);
        }
        
        /** Generates an expression sequence from the list of arguments 
         * the we've collected.
         * 
         */
        protected Dag createExprSeq() {
            return Dag.createDag(29, getDagArrayForExpSeq(), null, false);
        }
       
        
        /**
         * Returns null when nothing was collected, otherwise NAME(collected arguments).
         */
        public Dag getDag() {
            Dag dag = null;
            if (list.size() > 0) {
                Dag expSeq = createExprSeq();
                Dag nameDag = DagUtil.createNameDag(getFunctionName());
                // 18: function application
                dag = Dag.createDag(18, new Dag[]{nameDag, expSeq}, null, false);
            }
            return dag;
        }
        
        /**
         * Add a dag to the list of call arguments.
         * Functions are expanded if possible.
         */
        public void append(Dag dag) {
            // Only the children are routed, not the dag itself. A child that is a registered call
            // goes to its own appender, which may route its own children further, and everything
            // else stays in this list.
            for (int i = 0; i < dag.getLength(); i++) {
                Dag child = dag.getChild(i);
                Appender uncapturedArgAppender = getAppenderForDag(child);
                if (uncapturedArgAppender != null) {
                    uncapturedArgAppender.append(child);
                }
                else {
                    this.list.add(child);
                }
            }
            // An empty dag adds nothing and is not counted.
            if (dag.getLength() > 0) {
                processedCount++;
            }
        }
        
    }
    
    /** Collects a bunch of arguments from function calls.
     * 
     * This parses the function call {@code f(1,2,3,4)} and
     * groups the arguments into a sequence: {@code 1,2,3,4}.
     */
    private abstract static class FunctionAppender extends Appender {
       
        /** Cordons off those arguments that are a part of this
         * particular function call.
         * 
         * NOTE: this will always exclude the function name from the arguments
         * list.
         */
        public void append(Dag dag) {
            // Child 1 of a function application is its argument sequence. Its children are routed,
            // so a COLOR nested inside CURVES still reaches the colour appender.
            Dag exprSeqChild = dag.getChild(1);
            super.append(exprSeqChild);
        }
    }
    
    private static class DefaultAppender extends Appender {
        
        /**
         * The defaults are returned as a bare expression sequence, so there is no name.
         */
        public String getFunctionName() {
            return null;
        }
        
        public Dag getDag() {
            Dag expSeq = null;
            if (list.size() > 0) {
                expSeq = createExprSeq();
            }
            return expSeq;
        }
    }
    
    private static class StyleAppender extends FunctionAppender {
        
        public String getFunctionName() {
            return "STYLE";
        }
        
        /**
         * Only the first collected style argument is kept; later STYLE arguments are dropped.
         * getDag calls this only when the list is non-empty.
         */
        protected Dag[] getDagArrayForExpSeq() {
            Dag[] array = new Dag[1];
            array[0] = (Dag)list.get(0);
            return array;
        }
    }
    
    private static class ColorAppender extends FunctionAppender {
       
        public String getFunctionName() {
            return "COLOR";
        }
        
        /** The first leading RGB or HUE name that append dropped, or null if none was dropped. */
        private Dag modelName = null;
        
        public void reset() {
            super.reset();
            this.modelName = null;
        }
        
        protected Dag[] getDagArrayForExpSeq() {
            // append drops a leading RGB or HUE name, and this puts the first dropped name back in
            // front. For example, COLOR(RGB,1,0,0) collects 1,0,0 and is rebuilt as COLOR(RGB,1,0,0).
            if (modelName == null) {
                return super.getDagArrayForExpSeq();
            }
            return prependToDagArray(super.getDagArrayForExpSeq(), modelName);
        }
        
        public void append(Dag dag) {
            Dag exprSeqChild = dag.getChild(1);
            // Assumes the COLOR call has at least one argument.
            String optionSpec = exprSeqChild.getChild(0).getData();
            boolean removedRGB = optionSpec.equals("RGB") || optionSpec.equals("HUE");
            int offset = (removedRGB ? 1 : 0);
            if (removedRGB && modelName == null) {
                modelName = exprSeqChild.getChild(0);
            }
            for (int i = offset; i < exprSeqChild.getLength(); i++) {
                Dag argument = exprSeqChild.getChild(i);
                Appender uncapturedArgAppender = PlotDagConverter.getAppenderForDag(argument);
                if (uncapturedArgAppender != null) {
                    uncapturedArgAppender.append(argument);
                } else {
                    this.list.add(argument);
                }
            }
            // Unlike Appender.append, this counts every call, even one with no arguments left
            // after the leading name is removed.
            processedCount++;
        }
    }
    
    private static class PolygonsAppender extends PlotDataAppender {

        public PolygonsAppender(ColorAppender colorAppender, StyleAppender styleAppender) {
            super(colorAppender, styleAppender);
        }
        
        public String getFunctionName() {
            return "POLYGONS";
        }
    }
    
    private static class CurvesAppender extends PlotDataAppender {

        public CurvesAppender(ColorAppender colorAppender, StyleAppender styleAppender) {
            super(colorAppender, styleAppender);
        }

        public String getFunctionName() {
            return "CURVES";
        }
    }
    
    private static class AxesLabelsAppender extends FunctionAppender {
        
        private boolean haveLabels = false;
        
        public String getFunctionName() {
            return "AXESLABELS";
        }
        
        public void reset() {
            super.reset();
            this.haveLabels = false;
        }
        
        // only allow a single call to 'axeslabels'.
        public void append(Dag plotDag) {
            if (!this.haveLabels) {
                super.append(plotDag);
                this.haveLabels = true;
            }
        }
    }
    
    
    /**
     * Embeds the merged colour and style calls into this plot-data call, but only when more than
     * one such call was merged.
     */
    private abstract static class PlotDataAppender extends FunctionAppender {
        
        protected ColorAppender colorAppender;
        protected StyleAppender styleAppender;
        
        public PlotDataAppender(ColorAppender colorAppender, StyleAppender styleAppender) {
            this.colorAppender = colorAppender;
            this.styleAppender = styleAppender;
        }
        
        protected Dag[] getDagArrayForExpSeq() {
            Dag[] superArray = super.getDagArrayForExpSeq();
            Dag[] array;
            
            Dag colourCall = colorAppender.getDag();
            Dag styleCall = styleAppender.getDag();
            
            boolean addColourCall = colourCall != null && colorAppender.getProcessedCount() > 1;
            boolean addStyleCall = styleCall != null && styleAppender.getProcessedCount() > 1;
            
            if (addColourCall && addStyleCall) {
                array = new Dag[superArray.length + 2];
                System.arraycopy(superArray, 0, array, 0, superArray.length);
                array[array.length-2] = colourCall;
                array[array.length-1] = styleCall;
                
            }
            else if (addColourCall) {
                array = appendToDagArray(superArray, colourCall);
            }
            else if (addStyleCall) {
                array = appendToDagArray(superArray, styleCall);
            }
            else {
                array = superArray;
            }
            
            return array;
        }
        
    }
    
}
