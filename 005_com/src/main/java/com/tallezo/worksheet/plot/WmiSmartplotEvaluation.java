package com.tallezo.worksheet.plot;

import com.tallezo.client.BlockingEvaluation;
import com.tallezo.client.KernelEvent;
import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.dialog.WmiMessageDialog;
import com.tallezo.mathdoc.model.WmiPlotModel;
import com.tallezo.plot.util.Range;
import com.tallezo.worksheet.model.WmiWorksheetModel;

import java.util.ArrayList;
import java.util.Vector;

/**
 * Common class that maintains which plots correspond to which equations and performs the processing necessary
 * for generating a smart plot - including running the nested evaluations and inserting the Dag into the plot
 * model and plot view.
 */
public class WmiSmartplotEvaluation extends BlockingEvaluation {
    private final static String RESOURCES = "com.tallezo.worksheet.plot.resources.Plot";
    
    
    protected String[] equations = null;
    protected boolean expectingSmartplotOnRealMath = false;
    protected WmiPlotModel plot = null;
    protected WmiWorksheetModel worksheet;
    protected String plotFormula = null;
    
    /**
     * @param range the bounds, as min/max pairs for each axis
     * @param enabled which axes use the given bounds; the others are printed as DEFAULT
     * @return a String representing the ranges, in the form 'x1..x2,y1..y2' or 'x1..x2,y1..y2,z1..z2', 
     *         where the two components are formatted like Java doubles (so 2.52 would be '2.52', rather than
     *         '2 + (13/25)' or '63/25')
     */
    public static String printRange(double[] range, boolean[] enabled) {
        // range holds min/max pairs, 4 or 6 values; any length but 6 prints two axes. A null
        // enabled array enables every axis. Example: {0,1,-2,2} with {true,false} gives
        // "0.0..1.0,DEFAULT".
        StringBuffer rnge = new StringBuffer();
        
        if (enabled == null || enabled[0]) {
            rnge.append(range[0]);
            rnge.append("..");
            rnge.append(range[1]);
        } else {
            rnge.append("DEFAULT");
        }
        rnge.append(",");
        if (enabled == null || enabled[1]) {
            rnge.append(range[2]);
            rnge.append("..");
            rnge.append(range[3]);
        } else {
            rnge.append("DEFAULT");
        }

        if (range.length == 6) {
            rnge.append(",");
            if (enabled == null || enabled[2]) {
                rnge.append(range[4]);
                rnge.append("..");
                rnge.append(range[5]);
            } else {
                rnge.append("DEFAULT");
            }
        }

        return rnge.toString();
    }
    
    /**
     * If we create a SMARTPLOT dialog using a plot that already has existing smartplots, these
     * commands will update the given plot.
     * 
     * @return a String containing the commands necessary to generate the plot
     */
    public static String createAxesUpdateCommand(WmiPlotModel model, ArrayList formulas, 
                                                 ArrayList newEquations, String range) {
        String[] axisNames = model.getSmartplotHandler().getAxesLabels();       
        Vector legendEntries = model.getModelProxy().getLegendEntries();
        StringBuffer buffer = new StringBuffer();        
        boolean is2d = model.is2d();
         
        
        buffer.append(is2d ? "`SMARTPLOT2D/ChangePlot`(" : "`SMARTPLOT3D/ChangePlot`(");
        
        // Compute the new set of plots based on what was there in the original plot and what has been added 
        buffer.append("[");
        if (formulas != null) {
            for (int i = 0; i < formulas.size(); i++) {
                buffer.append("[");
                buffer.append(formulas.get(i));
                buffer.append(",COLOUR(RGB,0,1,0)");
                if (is2d) {
                    buffer.append(",LEGEND(\"");                
                    // Stored legend entries are used only when there is more than one; otherwise
                    // the legend is the 1-based position ("1", "2", ...). Entry i must exist for
                    // every formula index i.
                    if (1 < legendEntries.size()) {
                        buffer.append(legendEntries.elementAt(i));
                    } else {
                        buffer.append(i+1);
                    }                
                    buffer.append("\")");
                }
                buffer.append("]");
                if (i < formulas.size() -1 ) {
                    buffer.append(",");
                }
            }
        }
        // Overall shape, e.g. `SMARTPLOT2D/ChangePlot`([[f,COLOUR(RGB,0,1,0),LEGEND("1")]],[f,
        // g],[_NoX,_NoY],1,VIEW(...));
        buffer.append("],");
        
        // Compute the new set of equations based on what was there in the original plot and what has been added 
        buffer.append("[");
        if (formulas != null) {
            for (int i = 0; i < formulas.size(); i++) {
                buffer.append(formulas.get(i));
                if (i < formulas.size() - 1) {
                    buffer.append(",");
                }
            }
        }
        
        if (newEquations != null && newEquations.size() > 0) {
            if (formulas != null && formulas.size() > 0) {
                // The separator is written only when both lists are non-empty, so the equation
                // list never gets a leading comma.
                buffer.append(", ");
            }
            
            for (int i = 0; i < newEquations.size(); i++) {                    
                buffer.append(newEquations.get(i));
                if (i < newEquations.size() - 1) {
                    buffer.append(",");
                }
            }                
        }                
        buffer.append("],");
        
        // Name the axes names/labels
        buffer.append("[");
        for (int i = 0; i < axisNames.length; i++) {        
            buffer.append(axisNames[i]);
            if (i < axisNames.length - 1) {
                buffer.append(",");
            }
        }
        buffer.append("]");
        
        // Identify which plot component we are updating
        buffer.append(",");        
        // The handler's component count tells the kernel which plot component is being updated.
        buffer.append(model.getSmartplotHandler().getPlotComponentCount());
        
        // Provide the range information for the plot
        buffer.append(",VIEW(");
        buffer.append(range);
        buffer.append(")");        
        
        buffer.append(");");             

        return buffer.toString();
    }
    
    /**
     * Generates the command line that appends a formula to the plot
     */
    public static String createAppendPlotCommand(String formula, boolean is2D) {
        StringBuffer buffer = new StringBuffer();
        
        // Example: ("sin(x)", true) gives "APPENDPLOT(sin(x),2);".
        buffer.append("APPENDPLOT(");        
        buffer.append(formula);
        
        if (is2D) {
            buffer.append(",2");
        } else {
            buffer.append(",3");
        }

        buffer.append(");");
        
        return buffer.toString();
    }
    
    public static String createSmartPlotCommand(String[][] plots, String range, boolean is2d) {
        StringBuffer buffer = new StringBuffer();
        
        // A null plots array gives an empty string. Example: {{"sin(x)","color=red"}} with range
        // "0..1,DEFAULT" gives "SMARTPLOT2D([sin(x), color=red, view=0..1,DEFAULT]);".
        if (plots != null) {            
            buffer.append(is2d ? "SMARTPLOT2D(" : "SMARTPLOT3D(");        
            for (int i = 0; i < plots.length; i++) {
                buffer.append("[");
                for (int j = 0; j < plots[i].length; j++) {
                    buffer.append(plots[i][j]);
                    if (j < plots[i].length - 1) {
                        buffer.append(", ");
                    }
                }
                if (range != null) {
                    buffer.append(", view=");                    
                    buffer.append(range);
                }
                buffer.append("]");
                if (i < plots.length - 1) {
                    buffer.append(",");
                }
            }
            buffer.append(");");
        }
        
        return buffer.toString();                  
    }
    
    
    public static String getRangeString(WmiPlotModel model, boolean allRanges) {        
        Range range = model.getModelProxy().getAxesRange().getRange();
        if (model.is2d()) {
            // In 2D, allRanges forces the x range but never y; in 3D it forces x and y but never
            // z. Axes without a range print DEFAULT.
            return printRange(new double[] {range.getRawMin(0), range.getRawMax(0), range.getRawMin(1), range.getRawMax(1)},
                              new boolean[] {range.hasX() || allRanges, range.hasY()});
                                                    
        } else {
            boolean[] ranges = new boolean[] {range.hasX() || allRanges, range.hasY() || allRanges, range.hasZ()};
            return printRange(new double[] {range.getRawMin(0), range.getRawMax(0), range.getRawMin(1), range.getRawMax(1), 
                                            range.getRawMin(2), range.getRawMax(2)}, ranges);
        }
    }

    
    public static String[][] parsePlotOptions(Dag dag) {
        String[][] plots = null;
        
        try {
            // Row i holds the printed children of child i, in order. Any exception is printed and
            // yields null instead of a partial matrix.
            plots = new String[dag.getLength()][];
            for (int i = 0; i < dag.getLength(); i++) {
                Dag curDag = dag.getChild(i);
                plots[i] =  new String[curDag.getLength()];
                for (int j = 0; j < curDag.getLength(); j++) {
                    plots[i][j] = DagBuilder.lPrint(curDag.getChild(j));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            plots = null;
        }
        
        return plots;
    }

    static private final int X = 0;
    static private final int Y = 1;
    static private final int Z = 2;
    
    /**
     * Creates an evaluation of the given formula for the given plot.
     */
    protected WmiSmartplotEvaluation(WmiWorksheetModel document, WmiPlotModel model, 
                                     String rng, String[] equations) {

        super(document.getKernelID(), document.getKernelListener());
        this.plot = model;
        this.plotFormula = rng;
        this.equations = equations;
        this.worksheet = document;
    }
    
    public WmiSmartplotEvaluation(WmiWorksheetModel document, WmiPlotModel model) {
        this(document, model, null, null);
    }
    
    protected ArrayList getExistingPlotList() {
        return plot.getSmartplotHandler().getSmartplotEquations();
    }
    
    
    protected BlockingListener getBlockingListener() {
        return new SmartplotListener(this);
    }

    protected WmiSmartplotEvaluation getNextEvaluation(String formula, String[] eqns) {
        return new WmiSmartplotEvaluation(worksheet,  plot, formula, eqns);
    }
    
    protected void processPlot(Dag formula, String equation) {
        plot.getSmartplotHandler().addDag(formula, equation);
    }
    /**
     * This method is called when we had previously executed a smartplot command, but some of the equations
     * plotted generated semantic errors and had to be discarded.  The correspondence between which equations 
     * we computed and matching them back to equations in the worksheet is complicated.<p>
     * 
     * First we iterate across the original equations, and disregard any that we are told were invalid. Only those
     * that were computed validly in the worksheet have been added to any plot.<p>
     * 
     * This breaks, however, when the user had previous equations.  In that case, we need to establish the correct
     * offset where we can start looking for plots.  Then, we iterate across those equations that are not invalid
     * and process them.<p>
     * 
     * Effectively, we have to map back the valid equations as if there were not any invalid equations.  The kernel
     * will always tell us validity in order, so that first invalid element of the results might correspond to 
     * some arbitrary equation.  As long we assume that all equations are valid, we will identify the correct plot
     * and the correct equation.
     */
    protected void processRealMath(Dag result) {
        // Result layout: child 0 has one entry per plot, with the name false for discarded ones;
        // child 1 holds the axis labels; child 2 holds options shared by every plot.
        Dag plotList = result.getChild(0);
        Dag ranges = result.getChild(1);

        // This is the number of plots we already have, so we know where to start looking in the result data
        ArrayList plots = getExistingPlotList();
        // Entries before this offset belong to equations the plot already had.
        int offset = (plots != null ? plots.size() : 0);         
        
        // First section is equal to the size of 'plots', so we only need to examine those plots after the first 
        // section
        for (int i = 0; i < offset; i++) {
            if (!DagUtil.isNameNamed(plotList.getChild(i), "false")) {
                
            }
        }
        
        // Process each plot command - each plot object may be a list of plots, so we don't match them 1 to 1
        for (int i = offset; i < plotList.getLength(); i++) {
            if (!DagUtil.isNameNamed(plotList.getChild(i), "false")) {
                // Assumes the entries after the offset line up one to one with the equations
                // array.
                int eqnIndex = i - offset;
                // Extract the plots themselves (each one could be 1 plot or many plots) and combine them with the options
                processPlot(Dag.createDag(29, new Dag[] {plotList.getChild(i).getChild(1).getChild(0), 
                                          result.getChild(2)}, null, false), (equations != null ? equations[eqnIndex] : null));
            }
        }
        
        // Derived classes may record the new equations and take the axis labels from the result
        if (shouldUpdatePlotList()) {
            // An override that returns true needs non-null equations and a non-null existing plot
            // list.
            for (int i = 0; i < equations.length; i++) {
                plots.add(equations[i]);
            }
            String[] rng = plot.getSmartplotHandler().getAxesLabels();
            for (int i = 0; i < rng.length; i++) {
                // The labels are written into the array that getAxesLabels returns, one per axis.
                rng[i] = ranges.getChild(i).getData();
            }
        }        
        
    }
    
    /**
     * We can assume that all of the passed in plots are valid at this point and should add them to the plot.
     * 
     * We first unwrap the expression sequence and parse the plots, then generate the axes update command
     * from the ranges and the existing equations, and execute it.
     */
    protected void processSmartPlot(Dag result) {
        // An expression sequence yields one command per element and a single list yields one
        // command. Any other shape leaves commands null.
        Dag unwrapped = DagUtil.unwrapExpSeq(result);
        Dag plots = unwrapped;
        Dag[] commands = null;
        BlockingEvaluation eval;
        
        // Split the dag into its plot commands      
        if (DagUtil.isExpSeq(unwrapped)) {
            commands = unwrapped.getChildrenAsArray();
        } else if (DagUtil.isList(unwrapped)) {
            commands = new Dag[] {unwrapped};
        }
                
        // Generate the matrix of correct plots         
        String[][] newPlots = parsePlotOptions(DagUtil.createListDag(commands));
        String[] newEquations = new String[newPlots.length];
        for (int i = 0; i < newPlots.length; i++) {
            // The first printed entry of each parsed plot is taken as its equation.
            newEquations[i] = newPlots[i][0];
        }
        
        ArrayList formulas = new ArrayList(newEquations.length);        
        for (int i = 0; i < newEquations.length; i++) {
            formulas.add(newEquations[i]);
        }
        
        String cmd = createAxesUpdateCommand(plot, plot.getSmartplotHandler().getSmartplotEquations(),
                                             formulas, getRangeString(plot, true));
        eval = getNextEvaluation(cmd, newEquations);
        // The follow-up evaluation carries newEquations, so its result can be matched back to them
        // in processRealMath.
        eval.urgentProcess();
    }
    
    /**
     * Controls whether once the plot is processed we would update so that we establish the plot
     * list.
     * 
     * @return false - derived classes must specifically override this
     */
    protected boolean shouldUpdatePlotList() {
        return false;
    }
    
    
    
    /**
     * Processes the given Dag as a SMARTPLOT command.
     */
    public synchronized void insertSmartPlot(Dag result) {
        processSmartPlot(result);
    }    
    
    public void setFormula(String formula) {
    	plotFormula = formula;
        // The next type 3 result goes to processSmartPlot instead of processRealMath. The flag is
        // cleared when that result arrives.
        expectingSmartplotOnRealMath = true;
    }
    
    protected String getCommand() {
        StringBuffer cmd = new StringBuffer("print(");
        cmd.append(plotFormula);
        // A trailing ';' or ':' is dropped so the formula can sit inside print(), e.g. "f;"
        // becomes "print(f);".
        int len = cmd.length() - 1;
        if (cmd.charAt(len) == ';' || cmd.charAt(len) == ':') {
            cmd.setLength(len);
        }
        cmd.append(");");
        
        return cmd.toString();    	
    }
    
    protected void update() {
        int resultType = getResultType();
        Object tmp = getResult();
        if (tmp instanceof Dag) {
            // getCommand wraps the formula in print(), so the display data is taken out of the
            // print output.
            tmp = DagUtil.getDisplayDataFromPrintslash((Dag)tmp);
        }
    
        Object result = tmp;
        WmiMessageDialog md = new WmiMessageDialog(RESOURCES);
        
        switch (resultType) {
        // Type -3 is ignored, 5 and 6 throw, and any type not listed shows the plot error dialog.
        case -3:
            break;
        case 3:
            if (expectingSmartplotOnRealMath) { 
                expectingSmartplotOnRealMath = false;                
                processSmartPlot((Dag)result);
            } else {
                processRealMath((Dag)result);
            }
            break;
        case 5:
        case 6:
            throw new IllegalStateException();
        case 7:
            processSmartPlot((Dag)result);
            break;
        default:
            String errorTitle = "Plot_Error";
            md.setTitle(errorTitle);
            if (result != null) {
                md.setMessage("Plot_Drop_Error_With_Error", result);
            } else {
                md.setMessage("Plot_Drop_Error");
            }
            md.setMessageType(102);
            md.show();
            break;
        }
    }

    static protected class SmartplotListener extends BlockingListener {
        protected SmartplotListener(BlockingEvaluation eval) {
            super(eval);
        }
        
        
        public boolean processWarning(KernelEvent evt) {
            return true;
        }
    }
    
  
}
