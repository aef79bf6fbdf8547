package com.tallezo.mathdoc.model.plot.builders;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.client.dag.RtableDag;
import com.tallezo.client.dag.RtableData;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.plot.PlotException;
import com.tallezo.mathdoc.model.plot.PlotModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Base for plot builders: sorts a plot statement's child dags into categories and applies option
 * dags through the parsers from PlotFactory.
 */
public abstract class AbstractPlotModelBuilder implements PlotModelBuilder {

	/**
	 * Separates a set of Dags into various types of dags.
	 * @param children The array of children to separate
	 * @param indexedDags An array that will receive equations after they have been
	 * decomposed by index. May be null if you are not interested in receiving a separate
	 * set of indexed dags in this call 
	 * @param builderDags A list that will receive the builder dags 
	 * @param localOptions A list that will receive the option dags local to the enclosing plot statement
	 * (and not to the global plot statement)
	 * @param globalOptions A list that will receive options that are global to the enclosing plot
	 * statement
	 * @param otherDags Any other dags that are not caught by the aforementioned categories
	 */
	protected void separateChildDags(Dag[] children, Dag[] indexedDags, List<Dag> builderDags, List<Dag> localOptions, List<Dag> globalOptions, List<Dag> otherDags) {

		// Null children are skipped and each other child goes to at most one list; passing null
		// for a list drops that category, except where noted below.
		for (int i = 0; i < children.length; i++) {
			Dag child = children[i];

			if (child != null) {
				if (child.getLength() < 1) {
					// Dags without children are neither equations nor options
					if (otherDags != null) {
						otherDags.add(child);
					}
				}
				else if (child.getChild(0).getType() == 10) {
					// This is an indexed equation
					Dag complex = child.getChild(0);	// t[4]
					Dag variable = complex.getChild(0);	// t
					Dag indexList = complex.getChild(1);	// 4
					int len = indexList.getLength();
					// Several indices, as in t[1,2] = 5, split into one single-index assignment
					// per index: t[1] = 5 into slot 0 and t[2] = 5 into slot 1. Other index values
					// are dropped and the child goes to no list.
					if (len > 1) {
						int index[] = new int[len];
						Dag rhs = child.getChild(1);
						for (int j = 0; j < len; j++) {
							index[j] = DagUtil.parseInt(indexList.getChild(j));
							if (indexedDags != null && (index[j] == 1 || index[j] == 2) && index[j] <= indexedDags.length) {
								Dag indexDag = DagUtil.createIntDag(index[j]);
								Dag expSeq = DagUtil.createExpSeqDag(new Dag[] { indexDag });
								Dag select = Dag.createDag(10, new Dag[] { variable, expSeq }, null, false);
								Dag assignDag = Dag.createDag(18, new Dag[] {select, rhs}, null, false);
								indexedDags[index[j] - 1] = assignDag;
							}
						}
					}
					else {
						// A single index n is stored at slot n-1 only when 1 <= n <=
						// indexedDags.length; anything else goes to otherDags.
						int index = DagUtil.parseInt(child.getChild(0).getChild(1).getChild(0));
						if (indexedDags != null && index > 0 && index <= indexedDags.length) {
							indexedDags[index - 1] = child;
						} else {
							otherDags.add(child);
						}
					}
				}
				else if (DagUtil.isFunction(child)) {
					// t[...] is also a function, but we've caught it above, so when we get here we
					// will always be looking at a function call
					PlotOptionParser optParser = getOptionParser(child);
					// Option parsers are checked before builders, so a function that has an option
					// parser is never treated as a builder.
					if (optParser != null) {
						// This is an option
						if (optParser.isGlobal()) {
							if (globalOptions != null)  {
								globalOptions.add(child);
							}
						} else {
							if (localOptions != null) {
								localOptions.add(child);
							}
						}
					}
					else if (PlotFactory.getBuilder(child) != null) {
						// This is a recursive builder
						if (builderDags != null) {
							builderDags.add(child);
						}
					}
					else {
						// An unrecognised function with no indexing
						if (otherDags != null) {
							otherDags.add(child);
						}
					}
				}
				else {
					if (otherDags != null) {
						otherDags.add(child);
					}
				}
			}
		}
	}
	
	/**
	 * Parses the Dag trees in options, and converts them into the appropriate plot model 
	 * structures to represent their content.
	 * 
	 * @param optionDags The Dags representing the options.  These may be local or global.
	 * @param model The PlotModel for the current context (axis model, 2-d plot model, 
	 * 3-d plot model etc).
	 * @param context The PlotContext in which we're building.
	 * @throws PlotException
	 * @throws WmiNoWriteAccessException
	 */
	protected void parseOptions(List<Dag> optionDags, PlotModel model, PlotContext context) throws PlotException, WmiNoWriteAccessException {

		// Null entries are skipped. An unrecognised option adds a warning instead of throwing, so
		// the remaining options are still applied.
		for (Iterator<Dag> iterator = optionDags.iterator(); iterator.hasNext();) {
			Dag child = iterator.next();

			if (child != null) {
				PlotOptionParser optParser = getOptionParser(child);
				if (optParser != null) {
					optParser.parseOption(child, model, context);
				} else {
					context.addWarning("Internal Plot Error. Unrecognised option :" + DagBuilder.lPrint(child));
				}
			}
		}

	}
	
	/**
	 * Hook used both when sorting children and when parsing options, so an override changes both.
	 */
	public PlotOptionParser getOptionParser(Dag child) {
		return PlotFactory.getOptionParser(child);
	}
	
	protected static boolean isListList(Dag dag) {
		return dag.getType() == 30 && dag.getChild(0).getType() == 30;
	}
	
	protected static boolean isRTable(Dag dag) {
		return DagUtil.isRTableDag(dag) || (dag != null && dag.getType() == 38);
	}
	
	@SuppressWarnings("boxing")
	static List<double[]> parseFloatMatrix(Dag dag, int expectedLength) throws PlotException {
		List <double[]> parsedRows;
		if (isListList(dag)) {
			parsedRows = new ArrayList<double[]>();
			Dag[] rows = dag.getChildrenAsArray();
			for (int i = 0; i < rows.length; i++) {
				if (DagUtil.isList(rows[i])) {
					Dag[] columns = rows[i].getChildrenAsArray();
					if (expectedLength > 0) {
						if (columns.length != expectedLength) {
							throw new PlotException("Length of inner list " + columns.length + " does not match expected length " + expectedLength);
						}
					}
					
					double[] columnList = new double[columns.length];
					for (int j = 0; j < columns.length; j++) {
						if (DagUtil.isNumber(columns[j])) {
							columnList[j] = DagUtil.parseDouble(columns[j]);
						} else {
							throw new PlotException("Non-numeric value encountered:" + columns[j]);
						}
					}
					
					parsedRows.add(columnList);
				}
				else {
					throw new PlotException("Expected list of float values: found " + rows[i]);
				}
						
			}
		}
		else if (isRTable(dag)) {
			RtableDag dataDag = (RtableDag) dag;
			RtableData tableData = dataDag.getTableData();
			int[] dims = tableData.getDimensions();
			if (dims.length != 2) {
				throw new PlotException("Expecting a 2 dimensional array for a VIEWPOINT");
			}
			// Check if the length was specified as part of the command
			if (expectedLength > 0 && (expectedLength != dims[1])) {
				throw new PlotException("Size of RTABLE " + dims[1] + " does not match expected length " + expectedLength);
			}
			
			// Order 1 stores the data row by row
			boolean isCStyle = dataDag.getOrder() == 1;
				
			parsedRows = new ArrayList<double[]>(dims[0]);
			for (int r = 0; r < dims[0]; r++) {
				double[] rowList = new double[dims[1]];
				
				for (int c = 0; c < dims[1]; c++) {
					if (isCStyle) {
						// For dims {2,3}, cell (1,0) is at 1*3+0 = 3 in row order and at 1+0*2 = 1
						// in column order.
						rowList[c] = tableData.getDoubleAt(r * dims[1] + c);
					} else {
						rowList[c] = tableData.getDoubleAt(r + c * dims[0]);
					}
				}
				
				parsedRows.add(rowList);
			}
		 }
		 else {
			 throw new PlotException("Expecting an RTABLE or a list of lists in plot structure.");
		 }
		return parsedRows;
	}
}
