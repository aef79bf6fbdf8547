package com.tallezo.worksheet.document.plot;

import com.tallezo.client.BlockingEvaluation;
import com.tallezo.client.KernelEvent;
import com.tallezo.client.KernelListener;
import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.plot.util.Range;
import com.tallezo.util.StringTools;
import com.tallezo.worksheet.dialog.WorksheetDialog;
import com.tallezo.worksheet.document.KernelFilteringListener;

import java.util.ArrayList;
import java.util.Vector;

import javax.swing.SwingUtilities;

/**
 * This lovely little class controls what happens when you
 * try to perform a plot operation. Plot operations are assumed to be a
 * two-part procedure (evaluate a plot command, then append the result to a
 * plot model), hence an extension of BlockingEvaluation.
 */
public class PlotEvaluation extends BlockingEvaluation
{
	/**
	 * Identifies the resource file.
	 */
	private static final String RESOURCES = "com.tallezo.worksheet.document.plot.resources.Plot";

	/**
	 * The formula for the plot operation.
	 */
	protected String plotFormula = null;
	
	/**
	 * The equations of the plot components, may be null.
	 */
	protected String[] equations = null;
	
	/**
	 * The plot model this evaluation works on.
	 */
	protected WorksheetPlotModel plot = null;
	
	/**
	 * Indicates that smartplot was called on real math structure.
	 */
	protected boolean expectingSmartplotOnRealMath = false;
	
	/**
	 * Handy for clearing the result state. 
	 */
	protected PlotFilteringListener filteringListener = null;

	/**
	 * The formula and equations stay null, so this evaluation holds no command of its own until
	 * setFormula is called.
	 */
	public PlotEvaluation(WorksheetPlotModel plot)
	{
		// null formula denotes no entry to evaluate
		this(plot, null, null);
	}

	public PlotEvaluation(WorksheetPlotModel plot, String formula, String[] equations)
	{
		// The plot must already belong to a document, because the kernel ID and listener are read
		// from that document here.
		super(plot.getDocument().getKernelID(), plot.getDocument().getKernelListener());
		this.plot = plot;
		plotFormula = formula;
		this.equations = equations;
		// The real listener is the KernelFilteringListener,
		// which forwards only the events we care about to the
		// BlockingEvaluation, which in turn forwards it to this one.
		filteringListener = new PlotFilteringListener(this);
	}

	/**
	 * Kernel events reach this evaluation through PlotFilteringListener, which filters them first,
	 * rather than through the document listener directly.
	 */
	public KernelListener getParentListener()
	{
		return filteringListener;
	}

	protected boolean formatErrorResults()
	{
		return true;
	}

	public WorksheetPlotModel getPlotModel()
	{
		return plot;
	}
	
	/**
	 * Sets the formula to forward into the kernel; its result is
	 * handled as a smart plot.
	 */
	public void setFormula(String formula){
		this.plotFormula = formula;
		// A type 3 result that arrives next goes to processSmartPlot instead of processRealMath.
		// update clears the flag once it has been used.
		expectingSmartplotOnRealMath = true;
	}

	protected String getCommand()
	{
		return plotFormula;
	}

	/**
	 * Subclasses override this so that the follow-up evaluation has the same kind as this one, as
	 * PlotRangeAdjustmentEvaluation does.
	 */
	protected PlotEvaluation getNextEvaluation(String commands, String[] equations)
	{
		return new PlotEvaluation(getPlotModel(), commands, equations);
	}

	public synchronized void insertSmartPlot(Dag plotDag)
	{
		processSmartPlot(plotDag);
	}

	protected void processPlot(Dag plotDag, String equation)
	{
		getPlotModel().addDag(plotDag, equation);
	}
	
	/**
	 * The first printed option of each parsed row is taken as that row's equation. The follow-up
	 * command is then run as a new evaluation obtained from getNextEvaluation.
	 */
	protected void processSmartPlot(Dag result)
	{
		WorksheetPlotModel plot = getPlotModel();
		String[][] plotOpts = parsePlotOptions(result);
		String[] eqs = new String[plotOpts.length];
		for(int i = 0; i < plotOpts.length; i++)
		{
			eqs[i] = plotOpts[i][0];
		}
		
		ArrayList equations = new ArrayList(eqs.length);
		for(int i = 0; i < eqs.length; i++)
		{
			equations.add(eqs[i]);
		}
		
		// The command lists the existing smartplot equations, then the new ones, followed by the
		// axes labels, the component count and the current view.
		String newCommand = createAxesUpdateCommand(plot, plot.getSmartplotEquations(), equations, plotOpts, getRangeString(plot));
		PlotEvaluation evaluation = getNextEvaluation(newCommand, eqs);
		
		evaluation.urgentProcess();
	}

	/**
	 * Add a new plot to the PlotEventHandler through the WorksheetPlotModel.
	 */
	protected void processRealMath(Dag rhs)
	{
		// rhs holds the equations (child 0), the axes labels (child 1) and the view (child 2).
		// Old smartplot2d/smartplot3d eqs length: Beginning PC index for new equations.
		Dag equationDag = rhs.getChild(0);
		Dag attributesDag = rhs.getChild(1);
		
		ArrayList eqList = getExistingPlotList();
		int oldEqLength = eqList != null ? eqList.size() : 0;
		for( int i = 0; i < oldEqLength; i++ ){
			if( DagUtil.isNameNamed(equationDag.getChild(i), "false") ){
			}
		}
		
		// Children before oldEqLength are already plotted, so only the later ones are added.
		// equationIndex maps them onto equations from 0. For example, with 2 old equations and 5
		// children, children 2, 3 and 4 use equations[0], [1] and [2].
		for( int i = oldEqLength; i < equationDag.getLength(); i++ ){
			int equationIndex = i - oldEqLength; // array index for newly added Eq's
			Dag lhs = null;		
			lhs = equationDag.getChild( i ); // start at oldEq length, add new eqs to chart
			Dag rht = rhs.getChild(2); // view=[]
			// The plot data of an equation entry is the first child of its second child.
			lhs = lhs.getChild( 1 ).getChild( 0 );
			// Each new component pairs that plot data with the shared view child.
			processPlot(Dag.createDag(29, new Dag[] {
				lhs, rht}, null, false), equations != null ? equations[equationIndex] : null );
		}
		
		// The base class and the range adjustment subclass both return false. When this is
		// enabled, label i is overwritten in place from attribute child i, so the attributes need
		// at least as many children as there are labels.
		if( shouldUpdatePlotList() ){
			for (int i = 0; i < equations.length; i++){
				eqList.add( equations[i] );
			}
			String[] axesLabels = plot.getAxesLabels();
			for( int i = 0; i < axesLabels.length; i++ ){
				axesLabels[i] = attributesDag.getChild(i).getData();
			}
		}
	}

	/**
	 * A null return makes processRealMath treat every equation child as new.
	 */
	protected ArrayList getExistingPlotList(){
		return plot.getSmartplotEquations();
	}
	
	/**
	 * Whether the existing plot list and the axes labels are updated
	 * after new plots were added.
	 */
	protected boolean shouldUpdatePlotList(){
		return false;
	}
	
	protected void update()
	{
		// Result type 3 goes to smart plot or real math handling depending on the flag, and type 7
		// always goes to smart plot. Type 0 shows an error that includes the result, types 5 and 6
		// throw, and every other type shows a generic error.
		final int resultType = getResultType();
		final Object result = getResult();

		switch (resultType)
		{
		case 3:
			if( expectingSmartplotOnRealMath ){
				// The flag is cleared before processing, so a later type 3 result falls back to
				// processRealMath.
				expectingSmartplotOnRealMath = false;
				processSmartPlot((Dag)result);
			}else{
				processRealMath((Dag)result);
			}
			break;
		case 7:
			processSmartPlot((Dag)result);
			break;
		case 0:
			// Error dialogs are posted with invokeLater, so they open on the Swing event thread.
			SwingUtilities.invokeLater(new Runnable()
			{
				public void run()
				{
					WorksheetDialog.showError("Plot_Error", "Plot_Drop_Error_With_Error", result, StringTools
					.getResourceBundle(PlotEvaluation.RESOURCES));
				}
			});
			break;
		case 5:
		case 6:
			throw new IllegalStateException();
		default:
			SwingUtilities.invokeLater(new Runnable()
			{
				public void run()
				{
					WorksheetDialog.showError("Plot_Error", "Plot_Drop_Error", StringTools.getResourceBundle(PlotEvaluation.RESOURCES));
				}
			});
			break;
		}
	}
	
	/*
	 * Creates a string that represents a call to append plot for the current plot.
	 * @param String name - The PlotName of the plot on which this method is called.
	 * 
	 */
	public static String createAppendPlotCommand(String name, boolean is2d){
		// For example, name "p" with is2d true gives "APPENDPLOT(p,2);".
		StringBuffer command = new StringBuffer();
		command.append("APPENDPLOT(");
		command.append(name);
		if( is2d ){
			command.append(",2");
		}else{
			command.append(",3");
		}
		command.append(");");
		return command.toString();
	}
	
	/**
	 * A null plotOpts gives an empty string. For example, {{"sin(x)","color=red"}} with rOpt
	 * "0..1,DEFAULT" in 2D gives "SMARTPLOT2D([sin(x), color=red, view=0..1,DEFAULT]);".
	 */
	public static String createSmartPlotCommand(String[][] plotOpts, String rOpt, boolean is2d){
		StringBuffer command = new StringBuffer();
		if( plotOpts != null ){
			if( is2d ){
				command.append("SMARTPLOT2D(");
			}else{
				command.append("SMARTPLOT3D(");
			}
			for( int i = 0; i < plotOpts.length; i++ ){
				command.append( "[" );
				for ( int j = 0; j < plotOpts[i].length; j++ ){
					command.append( plotOpts[i][j] );
					// current option is not the last option
					if( j < plotOpts[i].length - 1 )
						command.append( ", " );
				}
				if( rOpt != null ){
					command.append(", view=");
					command.append( rOpt );
				}
				command.append( "]" );
				// current equation is not the last equation
				if( i < plotOpts.length - 1 )
					command.append(",");
			}
			command.append(");");
		}
		return command.toString();
	}
	
	/**
	 * There is one row per child of dagRhs, and each entry is the lPrint of a grandchild. Any
	 * exception prints its stack trace and makes the result null.
	 */
	public static String[][] parsePlotOptions(Dag dagRhs){
		String[][] smartPlotOptions = null;
		try{
			smartPlotOptions = new String[dagRhs.getLength()][];
			for( int i = 0; i < dagRhs.getLength(); i++ ){
				Dag children = dagRhs.getChild(i);
				smartPlotOptions[i] = new String[ children.getLength() ];
				for( int j = 0; j < children.getLength(); j++ ){
					smartPlotOptions[i][j] = DagBuilder.lPrint( children.getChild(j) );
				}
			}
		}catch( Exception pe ){
			smartPlotOptions = null;
			pe.printStackTrace();
		}
		return smartPlotOptions;
	}
	
	/*
	 * Builds the ChangePlot command from the old and new equations,
	 * the axes labels and the view range.
	 */
	public static String createAxesUpdateCommand( WorksheetPlotModel plot, ArrayList oldEqs, ArrayList newEqs, String[][] colors, String rOpt ){
		// The shape is
		// ChangePlot([[old,COLOUR,LEGEND]...],[old...,new...],[labels],count,VIEW(rOpt)). In 2D,
		// legend entry i belongs to old equation i, so the legend needs at least as many entries
		// as oldEqs. A null oldEqs gives an empty first list and a second list of only the new
		// equations.
		String[] axesLabels = plot.getAxesLabels();
		Vector legendEntries = plot.getPlotManager().getLegendEntries();
		StringBuffer command = new StringBuffer();
		// BEGIN smartplot object
		if( plot.is2D() ){
			command.append("`SMARTPLOT2D/ChangePlot`(");
		}else{
			command.append("`SMARTPLOT3D/ChangePlot`(");
		}
		// BEGIN list of equations
		command.append("[");
		if( oldEqs != null ){
		    for( int i = 0; i < oldEqs.size(); i++ ){
			    command.append( "[" );
				command.append( oldEqs.get(i) );
				command.append(",COLOUR(RGB,0,1,0)");
				if( plot.is2D() ){
					command.append(",LEGEND(\"");
					command.append( legendEntries.elementAt(i) );
					command.append("\")");
				}
				command.append( "]" );
				
				// current equation is not the last equation
				if( i < oldEqs.size() - 1 )
					command.append(",");
			}
	    }
		command.append("],");
		
		command.append("[");
		if( oldEqs != null ){
		    for( int i = 0; i < oldEqs.size(); i++ ){
				command.append( oldEqs.get(i) );
				command.append(",");
			}
		}
		for( int i = 0; i < newEqs.size(); i++ ){
			command.append(newEqs.get(i));
			
			// if not the last new equation, append ","
			if( i < newEqs.size() - 1 )
				command.append(",");
		}
		
		command.append("],");
		command.append("[");
		for( int i = 0; i < axesLabels.length; i++ ){
			command.append(axesLabels[i]);
			
			// entered label is not the last one in the equation
			if( i < axesLabels.length - 1 )
				command.append(",");
		}
		command.append("]");
		command.append(",");
		
		command.append( plot.getPlotComponentCount() );
		command.append(",VIEW(");
		command.append(rOpt);
		command.append("));");
		return command.toString();
	}
	
	/**
	 * Builds a VIEW equation dag for the current range of the plot.
	 */
	public static Dag getRangeDag( WorksheetPlotModel plot ){
		Range myRange = plot.getRange().getRange();
		
		// range is default
		Dag[] xrng = null;
		Dag[] yrng = null;
		
		Dag rtn = null;
		if( plot.is2D() ){
			xrng = new Dag[2];
		}else{
			xrng = new Dag[3];
		}
		
	
		
		if( myRange.hasX() && plot.hasX() ){
			xrng[0] = DagUtil.createRangeDag(myRange.getLower().getX(), myRange.getUpper().getX() );
		}else{
			xrng[0] = DagUtil.createNameDag("DEFAULT");
		}
		
		if( myRange.hasY() && plot.hasY() ){
			xrng[1] = DagUtil.createRangeDag(myRange.getLower().getY(), myRange.getUpper().getY() );
		}else{
			xrng[1] = DagUtil.createNameDag("DEFAULT");
		}
		
		if( !plot.is2D()){
			if( myRange.hasZ() && plot.hasZ() ){
				xrng[2] = DagUtil.createRangeDag(myRange.getLower().getZ(), myRange.getUpper().getZ() );
			}else{
				xrng[2] = DagUtil.createNameDag("DEFAULT");
			}
		}
		
		Dag viewDag = DagUtil.createNameDag("VIEW");
	    yrng= new Dag[2];
	    yrng[0] = viewDag;
	    yrng[1] = Dag.createDag(29, xrng, null, false);
	
	    rtn = Dag.createDag(18, yrng, null, false );
		return rtn;
	}
	
	/**
	 * Lower and upper bounds are interleaved per axis, giving 4 values in 2D and 6 in 3D. Unlike
	 * getRangeDag, only the range's own axis flags decide where DEFAULT is used.
	 */
	public static String getRangeString( WorksheetPlotModel plot ){
		String rtn = null;
		Range myRange = plot.getRange().getRange();
		double[] largeRange = null;
		boolean[] hasRange = null;
		if( plot.is2D() ){
			largeRange = new double[]{
				myRange.getLower().getX(), 
				myRange.getUpper().getX(), 
				myRange.getLower().getY(),
				myRange.getUpper().getY(),
			};
			hasRange = new boolean[]{myRange.hasX(), myRange.hasY()};
		}else{
			largeRange = new double[]{
				myRange.getLower().getX(), 
				myRange.getUpper().getX(), 
				myRange.getLower().getY(),
				myRange.getUpper().getY(),
				myRange.getLower().getZ(), 
				myRange.getUpper().getZ(),
			};
			hasRange = new boolean[]{ myRange.hasX(), myRange.hasY(), myRange.hasZ() };
		}
		
		rtn = printRange( largeRange, hasRange );
		return rtn;
	}
		
	protected static String printRange( double[] allRanges ){
		return printRange( allRanges, null );
	}
	
	/**
	 * A null hasRange prints every axis numerically. The z range is printed only for a 6-value
	 * array, which then needs three flags. For example, {0,1,-2,2} with {true,false} gives
	 * "0.0..1.0,DEFAULT".
	 */
	protected static String printRange( double[] allRanges, boolean[] hasRange ){
		StringBuffer range = new StringBuffer();
		
		// x range
		if( hasRange != null && !hasRange[0] ){
			range.append("DEFAULT");
		}else{
			range.append(allRanges[0]);
			range.append("..");
			range.append(allRanges[1]);
		}
		range.append(",");
		
		// y range
		if( hasRange != null && !hasRange[1] ){
			range.append("DEFAULT");
		}else{
			range.append(allRanges[2]);
			range.append("..");
			range.append(allRanges[3]);
		}
		
		if( allRanges.length == 6 ){
			// z range
			range.append(",");
			if( hasRange != null && !hasRange[2] ){
				range.append("DEFAULT");
			}else{
				range.append(allRanges[4]);
				range.append("..");
				range.append(allRanges[5]);
			}
		}
		return range.toString();
	}
	
	/**
	 * A listener that picks out the events from the kernel that
	 * this evaluation is interested in, namely the ones for it's
	 * plot document. 
	 *
	 */
	protected static class PlotFilteringListener extends KernelFilteringListener
	{
		private final PlotEvaluation evaluation;
		
		/**
		 * Create a KernelFilteringListener for the given evaluation.
		 * 
		 * @param evaluation
		 */
		public PlotFilteringListener(PlotEvaluation evaluation) {
			super(evaluation.plot.getDocument().getKernelListener(), true);
			this.evaluation = evaluation;
		}
		
		/** 
		 * Get the kernel ID that we're filtering on.
		 * 
		 * @return the kernel ID we filtering on
		 */
		protected int getKernelID() {
			// The ID is read from the document on every call rather than being stored.
			return evaluation.plot.getDocument().getKernelID();
		}

		/**
		 * Clears the result state of the evaluation before the
		 * event is handled by the super class.
		 */
		protected boolean handleNonMathEvent(KernelEvent kernelEvent) {
			// Resetting the result here means a result left over from an earlier event is not kept
			// after a non-math event.
			evaluation.setResultType(-1);
			evaluation.setResult(null);
			return super.handleNonMathEvent(kernelEvent);
		}
	}
}
