package com.tallezo.worksheet.controller.plot;

import com.tallezo.client.BlockingEvaluation;
import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.dialog.MessageDialog;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.plot.AbstractPlotComponentModel;
import com.tallezo.mathdoc.model.plot.PlotAttributeSet;
import com.tallezo.mathdoc.model.plot.PlotMainModel;
import com.tallezo.mathdoc.model.plot.dagbuilders.PlotAttributeSetDagBuilder;
import com.tallezo.worksheet.model.WmiWorksheetModel;

import java.util.ArrayList;
import java.util.Vector;

public class PlotCommandBuilder extends BlockingEvaluation {

    protected String[] refreshLabels = null;
    protected boolean refreshPending = false;
    protected PlotMainModel plotModel = null;
    protected String sourceName = null;
    
    private String[] legendLabels;
    private String printExpression;
    // Plot DAGs built from the result
    private Dag[] plotDags;
    
    protected PlotCommandBuilder( WmiWorksheetModel parentModel,
										   PlotMainModel model,
										   String sourceName, 
										   String[] refreshLabels) {
        super(parentModel.getKernelID(), parentModel.getKernelListener());
        this.plotModel = model;
        this.sourceName = sourceName;
        this.refreshLabels = refreshLabels;
    }

    /**
     * Constructor used in the case that we are interested in simply doing
     * a print() command to interrogate the structure of some plot.
     * 
     * @param parentModel
     * @param model
     * @param printExpression
     */
    protected PlotCommandBuilder( WmiWorksheetModel parentModel,
										   PlotMainModel model,
										   String printExpression) {
        this(parentModel, model, null, null);
        this.printExpression = printExpression;
    }
    
    /**
     * Builds the command text to alter the currently selected plot(s) in the
     * plot view.
     * <p>
     * 
     * @param plotElements - list of PlotElements.
     * @param parents - list of parent expressions, written after the element symbols
     * @param labels - List of Strings written, quoted, into the third list
     * @param plotModelName - the name passed as the last argument
     * @param plotDimensions - the dimensionality of the plot (2 or 3)
     * @return a call to SMARTPLOT3D/ChangePlot, or SMARTPLOT2D/ChangePlot
     * 		(in the 2D case) to alter how to display of the current
     * 		plot(s) in the plot view.
     */
    public static String buildChangePlot(
            ArrayList plotElements, 
            ArrayList parents, 
            String[] labels, 
            String plotModelName, 
            int plotDimensions)
    {
    	// Worked example: one 2D element p1 with no COLOR or LEGEND attributes, labels {"a"} and
    	// name M give
    	// `SMARTPLOT2D/ChangePlot`([[p1,COLOUR(RGB,1,0,0),LEGEND("1")]],[p1],["a"],1,M);
    	Vector labelLeg = new Vector();
    	StringBuffer sBuf = new StringBuffer();
    	// The backquotes keep the slash inside a single name. The dimension is written as given,
    	// e.g. 3 gives `SMARTPLOT3D/ChangePlot`(.
    	sBuf.append(new StringBuffer().append("`SMARTPLOT").append(plotDimensions).append("D/ChangePlot`(").toString());
    	// First list: options for each plot element
    	sBuf.append("[");
    	
    	if(plotElements != null){
			
				AbstractPlotComponentModel pi=null;
				for(int i = 0; i < plotElements.size();i++){
					pi = (AbstractPlotComponentModel)plotElements.get(i);
					// If the read lock cannot be acquired, the element adds nothing to the first
					// list. Its symbol still goes into the second list, and it still counts toward
					// the size written at the end.
					if (WmiModelLock.readLock(pi, true))
					{					
						try
						{
							sBuf.append("[");
							sBuf.append(pi.getExpression() );
							boolean haveColor = false;
							
							// read each plot element and turn it back into a string
							PlotAttributeSet plotAttributes = (PlotAttributeSet)pi.getAttributes();
							
							PlotAttributeSetDagBuilder dagBuilder = PlotAttributeSetDagBuilder.getInstance(); 
							Dag[] attDags = dagBuilder.toDag(plotAttributes, 11, 0);
							sBuf.append(",");
							
							int idx;
							int n;
							Dag dag;
							// Only the first COLOR or COLOUR attribute is copied, and either
							// spelling is accepted.
							for(idx = 0, n = attDags.length; idx < n; idx++)
							{
								dag = attDags[idx];
								if (DagUtil.isFunctionNamed( dag, "COLOR") ||
									DagUtil.isFunctionNamed( dag, "COLOUR"))
								{
									haveColor = true;
									sBuf.append(DagBuilder.lPrint( dag));
									break;
								}
							}
							// Every element entry gets a colour, so an element without one is
							// drawn red.
							if (!haveColor){
								//use a default color
								sBuf.append("COLOUR(RGB,1,0,0)");
							}
							
							// Legends are written only for 2D plots.
							if(plotDimensions==2){
								boolean haveLegend = false;
								
								for(idx = 0, n = attDags.length; idx < n; idx++)
								{
									dag = attDags[idx];
									if (DagUtil.isFunctionNamed( dag, "LEGEND"))
									{
										haveLegend = true;
										sBuf.append(",");
										sBuf.append(DagBuilder.lPrint( dag));
										break;
									}
								}
								
								//fall back to labels
								if(!haveLegend){
									sBuf.append(",LEGEND(\"");
									// The legend text is the 1-based element index, e.g. the third
									// element gets LEGEND("3"), unless labelLeg holds more than
									// one entry.
									if(1 < labelLeg.size()){
										sBuf.append(labelLeg.elementAt(i));
									}else{
										sBuf.append(i+1);
									}
									sBuf.append("\")");
								}
							}
							
							sBuf.append("]");
							
							// The comma goes between entries and never after the last one.
							if(i < plotElements.size() - 1){
								sBuf.append(",");
							}
						}
						catch (WmiNoReadAccessException ex)
						{
							// The error is reported and the loop moves on to the next element. The
							// finally block still releases the lock.
							ExceptionDialog.report(ex);
						}
						finally 
						{
							WmiModelLock.readUnlock(pi);
						}
					}
				}
			}
		
    	
    	sBuf.append("],");
    	
        // Second list: the element symbols followed by the parents
    	sBuf.append("[");
    	if(plotElements != null){
			for(int i = 0; i < plotElements.size();i++){
				sBuf.append( ((AbstractPlotComponentModel)plotElements.get(i)).getExpression() );
				if(i < plotElements.size() - 1){
					sBuf.append(",");
				}
			}
		}
    	if(parents != null && parents.size() > 0){
    		// The ", " separator is added only when element symbols were written first, so the
    		// list never starts with a comma.
    		if (plotElements != null && plotElements.size() > 0)
                    sBuf.append(", ");
    		for(int i = 0; i < parents.size();i++){
    			sBuf.append( parents.get(i));
    			if(i < parents.size() - 1){
    				sBuf.append(",");
    			}
    		}
    	}
    	sBuf.append("],");
    	
        // Third list: the quoted labels
    	sBuf.append("[");
    	// labels must be non-null. Each label is inserted verbatim between double quotes.
    	for(int i = 0; i < labels.length; i++){
    		sBuf.append('"');
    		sBuf.append(labels[i]);
    		sBuf.append('"');
    		if(i < labels.length - 1){
    			sBuf.append(",");
    		}
    	}
    	sBuf.append("]");
    	sBuf.append(",");
    	
        // Finally the element count and model name, then close the command
    	sBuf.append(plotElements != null ? plotElements.size() : 0);
    	sBuf.append(",");
    	sBuf.append(plotModelName);
    	sBuf.append(");");
    	return sBuf.toString();
    }
    
    
    /**
     * Generates an APPENDPLOT command for the specified plot.
     * 
     * @param plotModel a reference to a PLOT data-structure
     * @param plotDimensions - the dimensionality of the plot.
     */
    private static String buildAppendPlot(String plotModel, int plotDimensions){
    	// Any dimension other than 2 is written as 3, e.g. ("P", 2) gives APPENDPLOT(P,2);
    	StringBuffer sBuf = new StringBuffer();
    	sBuf.append("APPENDPLOT(");
    	sBuf.append(plotModel);
        // Tag the dimension onto the APPENDPLOT command
    	if(plotDimensions == 2)
    		sBuf.append(",2");
    	else
    		sBuf.append(",3");
    	sBuf.append(");");
    	return sBuf.toString();
    }
	
	/**
	 * Converts a 2D list of algebraic Dags to a 2D list of strings.
	 * 
	 * @param list a 2D list of Dags (A list of lists)
	 * @return a 2D list of strings, or null if the conversion fails
	 */
	public static String[][] dagToStrings(Dag list){
		// Rows may differ in length, and a child with no entries gives an empty row. Any
		// exception, including one from a null list, makes the result null.
		String[][] strin = null;
		try{
			strin = new String[list.getLength()][];
			
			for(int i = 0; i < list.getLength(); i++){
				Dag sublist = list.getChild(i);
				
				strin[i] = new String[sublist.getLength()];
				for(int j = 0; j < sublist.getLength(); j++){
					strin[i][j] = DagBuilder.lPrint(sublist.getChild(j));
				}
			}
			
		}catch(Exception e){
			e.printStackTrace();
			strin = null;
		}
		
		return strin;
	}

    
    public Dag[] getPlotDags()
    {
        // Before a result has been built this returns an empty array, never null.
        if (this.plotDags == null)
        {
            return new Dag[] { };
        }
        
        return this.plotDags;
    }
    

    /**
     * The listener returns true for every result without looking at it.
     */
    protected BlockingListener getBlockingListener() {
        return new BlockingListener(this) {
        };
    }
    
    
    /**
     * Child 0 of linedata holds the plots and child 2 is shared by all of them. Each plot other
     * than the names false or FAIL becomes a new Dag pairing its child(1).child(0) with that
     * shared child.
     */
    protected void buildPlotDags(Dag linedata) {
        Dag plotData = linedata.getChild(0);
        ArrayList plotList = new ArrayList();
        
        for (int i = 0; i < plotData.getLength(); i++) {
            Dag plotDag = plotData.getChild(i);

            // Skip over empty plots
            if (!DagUtil.isNameNamed(plotDag, "false") && !DagUtil.isNameNamed(plotDag, "FAIL")) {
                    plotList.add(Dag.createDag(29, new Dag[] {plotDag.getChild(1).getChild(0), linedata.getChild(2)}, null, false));
            }
        }
        
        // Store the results
        this.plotDags = (Dag[])plotList.toArray(new Dag[plotList.size()]);
        
    }


    protected void extractLabels(Dag linedata)
    {
        // An expression sequence yields one label entry per element, and a single list counts as a
        // sequence of one. Anything else is passed to createList as null.
        Dag data = DagUtil.unwrapExpSeq(linedata);
        Dag[] labels;
        Dag val = data;
        if (DagUtil.isExpSeq(val))
        {
            labels = val.getChildrenAsArray();
        } 
        else if (DagUtil.isList(val)) 
        {
            labels = new Dag[] { val };
        } 
        else
        {
            labels = null;
        }
        Dag labelList = DagUtil.createListDag(labels);
        
        // Assume there's only a single label per plot.
        String[][] strings = dagToStrings(labelList);
        this.legendLabels = new String[strings.length];
        for (int i = 0; i < strings.length; i++) 
        {
            // Only the first string of each row is kept, and an empty row becomes a null label.
            if (strings[i] != null && strings[i].length > 0)
            {
            	this.legendLabels[i] = strings[i][0];
            }
            else
            {
            	this.legendLabels[i] = null;
            }
        }
    }
    
    
    /**
     * Only the final character of "print(" plus the expression is checked, so one trailing
     * terminator is dropped, e.g. "p;" becomes print(p);.
     */
    protected String getCommand() {
        
        // Strip a trailing ; or : if it's present
        StringBuffer commandText = new StringBuffer();
        commandText.append("print(");
        commandText.append(this.printExpression);
        
        int commandLength = commandText.length();
        if (commandText.charAt(commandLength - 1) == ';' || 
        		commandText.charAt(commandLength - 1) == ':') {
            commandText.setLength(commandLength - 1);
        }
        commandText.append(");");
        
        return commandText.toString();
    }


	   /**
     * Called when the event that this task was observing has completed.
     */
    protected void update() 
    {
    	int state = getResultType();
        Object result = getResult();
        
        if (result instanceof Dag) 
        {
            // Dag results are reduced to their slash numerator before any branch reads them, and
            // the error dialog shows that reduced value too.
            result = DagUtil.getDisplayDataFromPrintslash((Dag)result);
        }
        
        // Default to handling an error
        Object errorDetails = result;


        MessageDialog messageDialog = new MessageDialog(
																"com.tallezo.mathdoc.controller.plot.resources.Plot");
		
		switch (state) {
	        case -3:
	            break;
	            
	        case 3:
				// refreshPending is consumed by the first completion in state 3, so the next one
				// builds plot dags instead of labels.
				if(this.refreshPending){
					this.refreshPending = false;
					extractLabels((Dag)result);
				}else{
					// Extract the plot data and other relevant information from the result
					buildPlotDags((Dag)result);
				}
				break;
				
	        case 5:
	        case 6:
	            // Error handling -- this should never happen
	            throw new IllegalStateException();
	            
	        case 7:
	            extractLabels((Dag)result);
	            break;
	            
	        default:
	            // Any state not listed above shows an error dialog. The detailed message is used
	            // only when there is a result to show.
	            messageDialog.setTitle("Plot_Error");
	            
	            if (errorDetails != null) 
	            {
		            messageDialog.setMessage("Plot_Drop_Error_With_Error", errorDetails);
		        }
	            else
	            {
		            messageDialog.setMessageKey("Plot_Drop_Error");
	            }
	            
	            messageDialog.setMessageType(102);
	            messageDialog.show();
	            break;
	    }
    }

    public static String[] extractFirstLabels( Dag labelInfo)
    {
        Dag labelData = DagUtil.unwrapExpSeq(labelInfo);
        Dag[] labels;
        Dag val = labelData;
        if (DagUtil.isExpSeq(val))
        {
            labels = val.getChildrenAsArray();
        }
        else if (DagUtil.isList(val))
        {
            labels = new Dag[] { val };
        }
        else
        {
            labels = null;
        }


        Dag labelList = DagUtil.createListDag(labels);
        String[][] strings = dagToStrings(labelList);

        String[] labelStrings = new String[strings.length];
        for (int i = 0; i < strings.length; i++)
        {
            // Unlike extractLabels, every row must have at least one entry here, or indexing [0]
            // throws.
            labelStrings[i] = strings[i][0];
        }
        return labelStrings;
    }


    public static String[] getAxisLabels( Dag seq)
    {
    	// These defaults stay in place for any axis entry that is not a string.
    	String [] axisLabels = {"_NoX", "_NoY"};
    	
    	if(DagUtil.isExpSeq(seq) && seq.getLength()>=1){
    		
    		Dag list = seq.getChild(0);
    		// Child 0 of the list is never read. Child 1 is the x label and child 2, if present,
    		// is the y label.
    		if(DagUtil.isList(list) && list.getLength() >= 2){
    		
    			Dag x = list.getChild(1);
    			Dag y = null;
                if (list.getLength() > 2)
                {
                    y = list.getChild(2);
                }
    			
    			if(x!=null && DagUtil.isName(x)){
    				axisLabels[0] = x.getData();
    			}
    			if((y!=null) && DagUtil.isName(y)){
    				axisLabels[1] = y.getData();
    			}
    			
    		}else{
    			throw new IllegalArgumentException("plot2DModelBuilder.createLabelledEmptyPlot argument does not contain a list or the list has fewer than 2 children.");
    		}
    			
    	}else{
    		throw new IllegalArgumentException("plot2DModelBuilder.createLabelledEmptyPlot argument is not an EXPSEQ or has no children.");
    	}
    	return axisLabels;
    }

    static String appendPlot(String str, int dimension)
    {
        return buildAppendPlot(str, dimension);
    }
}
