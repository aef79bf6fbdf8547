/*
 * Translates one axis tickmark Dag into tickmark attributes on the plot context's current
 * attribute set, choosing a branch by the Dag's shape: spacing functions, pi or symbol spacing, a
 * plain tick count, a list of positions, or a default name. The spacing branches share
 * setAttributesForSpacing, which stores the spacing and optional fix values and decides whether
 * labels use the rational format. When they take effect, branches other than the default one also
 * reset or replace the marker model's custom tickmark data. Unrecognised Dags change nothing.
 */
package com.tallezo.mathdoc.model.plot.builders;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.plot.PlotAttributeSet;
import com.tallezo.mathdoc.model.plot.PlotAxisAttributeSet;
import com.tallezo.mathdoc.model.plot.PlotMarkerModel;
import com.tallezo.mathdoc.model.plot.PlotModel;

/**
 * Parses the tickmark options of plot axes.
 */

public class PlotAxesTickmarksOptionParser {

    public static final void parseTickDags(PlotModel				plotModel, 
										   Dag						tickDag,
										   WmiMathDocumentModel 	docModel,
										   PlotContext				context)
	throws WmiNoWriteAccessException, WmiNoReadAccessException {

        PlotAttributeSet attr = context.getCurrentAttributes();

        if (DagUtil.isFunctionNamed(tickDag, "_SPACING")) {
            // A spacing function with no argument list is ignored; otherwise custom positions are
            // dropped and the symbol and multiplier are reset to plain numeric spacing.
            if (tickDag.getLength() > 1) {
            	((PlotMarkerModel)plotModel).setCustomTickmarkData(null, null);
            	setAttributesForSpacing(attr, tickDag.getChild(1).getChildrenAsArray(), context);
            	attr.addAttributeExplicitly(PlotAxisAttributeSet.TICKSPACINGSYMBOL_KEY, null);
            	attr.addAttributeExplicitly(PlotAxisAttributeSet.TICKSPACINGMULTIPLIER_KEY, 1.0);
            }
        } else if (DagUtil.isNameNamed(tickDag, "_PITICKS")){
        	((PlotMarkerModel)plotModel).setCustomTickmarkData(null, null);
        	// Pi ticks only switch the label format to 2 and leave any spacing values as they are.
        	attr.addAttributeExplicitly(PlotAxisAttributeSet.TICKMARKS_FORMAT_KEY, 2);
        } else if (DagUtil.isFunctionNamed(tickDag, "_PISPACING")) {
            
            if (tickDag.getLength() > 1) {
            	((PlotMarkerModel)plotModel).setCustomTickmarkData(null, null);
            	// The spacing is handled as in _SPACING, but the multiplier becomes the decimal
            	// string of Math.PI and the symbol a new name Dag.
            	setAttributesForSpacing(attr, tickDag.getChild(1).getChildrenAsArray(), context);
            	// Pi is used as the tickmark label symbol
                attr.addAttributeExplicitly(PlotAxisAttributeSet.TICKSPACINGMULTIPLIER_KEY, Double.toString(Math.PI));
                attr.addAttributeExplicitly(PlotAxisAttributeSet.TICKSPACINGSYMBOL_KEY, DagUtil.createNameDag("Pi"));
                
            }
        } else if (DagUtil.isFunctionNamed(tickDag, "_SYMBOLSPACING")) {
            if (tickDag.getLength() > 1) {
            	((PlotMarkerModel)plotModel).setCustomTickmarkData(null, null);
            	Dag [] args = tickDag.getChild(1).getChildrenAsArray();
            	// Arguments are read as symbol, multiplier, spacing and optional fix; for example
            	// [s, 2, 1/2] stores symbol s, multiplier "2.0" and spacing "0.5". With fewer than
            	// three arguments, only the custom ticks are cleared.
            	if (args.length > 2) {
            		// create special attribute for the symbol
            		attr.addAttributeExplicitly(PlotAxisAttributeSet.TICKSPACINGSYMBOL_KEY, args[0]);

                    // grab the multiplier if it's there
                    if (DagUtil.isNumeric(args[1])) {
                    	double r = DagUtil.parseDouble(args[1]);
                        attr.addAttributeExplicitly(PlotAxisAttributeSet.TICKSPACINGMULTIPLIER_KEY, Double.toString(r));
                        if (r == 0.0) {
                            context.addWarning("Tickmark spacing value of zero read. "+
                                    "Default tickmarks will be drawn.");
                        }
                        
                    }

                	// setAttributesForSpacing reads only the first two slots, so with more than
                	// four arguments the extra slots stay null.
                	Dag [] spacingArgs = new Dag[args.length-2];
                    spacingArgs[0] = args[2];
                    if (args.length > 3) {
                    	spacingArgs[1] = args[3];
                    }
                    
                	// set spacing and fix values (if present) 
                    setAttributesForSpacing(attr, spacingArgs, context);

            	}
            }
        } else if (DagUtil.isNumeric(tickDag)) {
            // try to read as integer
        	((PlotMarkerModel)plotModel).setCustomTickmarkData(null, null);
            // The value is truncated toward zero, so 2.7 gives 2 ticks; a negative count warns and
            // becomes -1, the value DEFAULT stores.
            int ticknumber = (int)DagUtil.parseDouble(tickDag);
            if (ticknumber < 0){
                context.addWarning("Ignoring invalid tickmarks value :" + 
                        ticknumber);
                ticknumber = -1;
            }
            attr.addAttributeExplicitly(PlotAxisAttributeSet.TICKNUMBER_KEY, new Integer(ticknumber));
            // Zeroing spacing and fix and clearing the symbol and multiplier leaves no values from
            // an earlier spacing option.
            attr.addAttributeExplicitly(PlotAxisAttributeSet.TICKSPACING_KEY, new Double(0.0));
            attr.addAttributeExplicitly(PlotAxisAttributeSet.TICKSPACINGFIX_KEY, new Double(0.0));
            attr.addAttributeExplicitly(PlotAxisAttributeSet.TICKSPACINGSYMBOL_KEY, null);
            attr.addAttributeExplicitly(PlotAxisAttributeSet.TICKSPACINGMULTIPLIER_KEY, 1.0);
        } else if (DagUtil.isList(tickDag)) {
            // this is a list of positions for the ticks
        	context.getCurrentAttributes().addAttributeExplicitly(PlotAxisAttributeSet.TICKNUMBER_KEY, new Integer(-3));
        	// invalidate these other settings
        	context.getCurrentAttributes().addAttributeExplicitly(PlotAxisAttributeSet.TICKSPACING_KEY, new Double(0.0));
        	context.getCurrentAttributes().addAttributeExplicitly(PlotAxisAttributeSet.TICKSPACINGSYMBOL_KEY, null);
        	context.getCurrentAttributes().addAttributeExplicitly(PlotAxisAttributeSet.TICKSPACINGMULTIPLIER_KEY, 1.0);
        	
        	// fill up the double array like so:
        	// [x1, x2, x3, ...]
        	int length = tickDag.getLength();
        	double [] positions = new double[length];
        	Dag [] labels = new Dag[length];
        	if (length > 0) {
        		// The first element's type sets the layout for all: with type 20, each element
        		// gives a position at child 0 and a label at child 1; otherwise each element is a
        		// number and labels stay null.
        		boolean lists = (tickDag.getChild(0).getType() == 20);
        		if (lists) {
        			// create labels array and put labels and positions in
        			labels = new Dag[length];
        		}
        		for (int i=0; i<length; i++) {
        			Dag num = tickDag.getChild(i);
        			if (lists) {
        				positions[i] = DagUtil.parseDouble(num.getChild(0));
        				labels[i] = num.getChild(1);
        			} else {
        				positions[i]  = DagUtil.parseDouble(num);
        			}
        		}
        	}
        	// only marker models take the custom tickmark data
        	if (plotModel instanceof PlotMarkerModel) {
        		// The radial shift recorded by a polar _RADIALSTART option is copied onto the
        		// model with the positions; other model types get neither.
        		plotModel.addAttribute(PlotAxisAttributeSet.ZERO_RADIUS_SHIFT_KEY, new Double(context.getZeroRadialShift()));
        		((PlotMarkerModel)plotModel).setCustomTickmarkData(positions, labels);
        	}
        } else if ( DagUtil.isNameNamed(tickDag, "DEFAULT") || DagUtil.isNameNamed(tickDag, "_DECIMALTICKS")) {
        	// default tickmarks
        	context.getCurrentAttributes().addAttributeExplicitly(PlotAxisAttributeSet.TICKNUMBER_KEY, new Integer(-1));
        }
    }

    /**
     * Stores the spacing (args[0]) and fix (args[1]) as decimal strings and the tick number as the
     * string "-3", and sets format 1 when the values call for rational labels.
     */
    private static void setAttributesForSpacing(PlotAttributeSet attr, Dag [] args, PlotContext context) {
        attr.addAttributeExplicitly(PlotAxisAttributeSet.TICKNUMBER_KEY, Integer.toString(-3));
        
    	boolean rational = false;
        boolean decimal = false;
        
        if (args.length > 0){
            if(DagUtil.isNumeric(args[0])){
                double d = DagUtil.parseDouble(args[0]);
                attr.addAttributeExplicitly(PlotAxisAttributeSet.TICKSPACING_KEY, Double.toString(d));
                if (d == 0.0){
                    context.addWarning("Tickmark spacing value of zero read. Default tickmarks will be drawn.");
                }
                // A two-part rational of integers marks the labels rational; a non-zero
                // non-integer such as 0.25 marks them decimal, which later stops the fix value
                // from choosing rational.
                if (DagUtil.isRational(args[0]) && 
                		args[0].getLength() == 2 && 
                			DagUtil.isInt(args[0].getChild(0)) &&
                				DagUtil.isInt(args[0].getChild(1))) {
                	rational = true;
                } else if (!DagUtil.isInt(args[0]) && DagUtil.parseDouble(args[0]) != 0.0){
                	decimal = true;
                }
            }
        }
        
        if (args.length > 1) {
        	if (DagUtil.isNumeric(args[1])) {
        		attr.addAttributeExplicitly(PlotAxisAttributeSet.TICKSPACINGFIX_KEY, Double.toString(DagUtil.parseDouble(args[1])));
        		// An integer-rational, integer or zero fix gives rational unless the spacing was
        		// decimal, and a non-zero non-integer fix clears it; spacing 2 with fix 1 is
        		// rational, spacing 0.5 with fix 0 is not, and spacing 2 alone sets no format.
        		if (!decimal && DagUtil.isRational(args[1]) && args[1].getLength() == 2 && DagUtil.isInt(args[1].getChild(0)) && DagUtil.isInt(args[1].getChild(1))) {
        			rational = true;
        		} else if (!DagUtil.isInt(args[1]) && DagUtil.parseDouble(args[1]) != 0.0){
        			// when the value is a decimal
        			rational = false;
                } else if (!decimal) {
                	rational = true;
                }
        	}
        }
        // Without the flag the format key is left untouched, so any format set earlier remains.
        if (rational) {
        	// rational only
        	attr.addAttributeExplicitly(PlotAxisAttributeSet.TICKMARKS_FORMAT_KEY, 1);
        }
    }
}
