/*
 * Builds the layout for a large-operator notation whose symbol kind is set by notationType, with a
 * function argument and optional lower and upper parts. apply asks getSumLayoutBuilder to pick a
 * builder from the argument count and the type of args[1]. Each builder does its work in its
 * constructor: it lays out the function in brackets, builds the symbol box, and adds the from and
 * to parts inside an incremented superscript count. It then sets the keyboard traversal and joins
 * symbol and function in a SumProdLayoutBox, which getBox returns. Every notation box shares the
 * static notationSD, created on first use.
 */
package com.tallezo.client.prettyprinter.template;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.prettyprinter.AncestorArrayLayoutBox;
import com.tallezo.client.prettyprinter.DefaultLayoutBox;
import com.tallezo.client.prettyprinter.InlineLayoutBox;
import com.tallezo.client.prettyprinter.LayoutAnchor;
import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.LayoutFormatter;
import com.tallezo.client.prettyprinter.LayoutVector;
import com.tallezo.client.prettyprinter.NotationLayoutBox;
import com.tallezo.client.prettyprinter.TTYFormatter;
import com.tallezo.client.prettyprinter.linebreaker.LineBreaker;
import com.tallezo.client.prettyprinter.linebreaker.LineBreakerFactory;
import com.tallezo.client.prettyprinter.selection.SelectionData;
import com.tallezo.client.prettyprinter.selection.StandardSelectionData;

///////////////////////// Sum Product Template /////////////////////
public class SumProductTemplate implements SpecialFunctionTemplate {

	/**
	 * NOTATION_CENTER and NOTATION_TOP give the fractional point (0.5, 0.2) on the symbol. The
	 * non-TTY anchor hangs the upper part from that point.
	 */
	private final static double NOTATION_CENTER = 0.5;
	private final static double NOTATION_TOP = 0.2;
	/**
	 * Created lazily by the first buildNotationBox call and then reused by every notation box from
	 * every template instance.
	 */
	private static SelectionData notationSD = null;
	private int notationType;
	
	SumProductTemplate(int type) {
		notationType = type;
	}
	
	/**
	 * Returns null for any shape it does not handle: null args, zero or three or more args, two
	 * args with a null args[1], or an args[1] that is neither type 20 nor type 8. Example: {f, d}
	 * with d of type 20 and d.getChild(1) of type 35 gives a RangeLayoutBuilder. If d.getChild(1)
	 * has another type, the result is an ExprLayoutBuilder.
	 */
	public SumLayoutBuilder getSumLayoutBuilder(LayoutFormatter formatter, Dag par, Dag[] args) {
		SumLayoutBuilder lb = null;
		Dag ftd = null;

	
		if (args != null && args.length == 2) {
		 	ftd = args[1];
		}
			
		if (ftd != null) {
			if (ftd.getType() == 20) {
			   ftd.getChild(0);
			   Dag range = ftd.getChild(1);
			   if (range.getType() == 35) {
				   Dag from = range.getChild(0);
				   Dag to = range.getChild(1);
				   if (from.getType() > 19 || to.getType() > 19) {
				   }
				   lb = new RangeLayoutBuilder(formatter, par, args);
			   } else {					   
				   lb = new ExprLayoutBuilder(formatter, par, args);
			   }
			} else if (ftd.getType() == 8) {
		        if (ftd.getType() > 19) {
		        }
				lb = new NameLayoutBuilder(formatter, par, args);
			}
		} else if (args != null && args.length == 1) {
			lb = new NoArgsLayoutBuilder(formatter, par, args);
		}
		return lb;
	}
	
	/**
	 * A null builder passes straight through, so callers get null for unsupported argument shapes.
	 */
	public LayoutBox apply(LayoutFormatter formatter, Dag par, Dag[] args) {
		LayoutBox lb = null;
		SumLayoutBuilder builder = getSumLayoutBuilder(formatter, par, args);

		if (builder != null) {
			lb = builder.getBox();
		}
		return lb;
	}
	
	/**
	 * Holds exactly two children, the notation wrapper at index 0 and the function at index 1.
	 * applyLayout depends on that order.
	 */
	static class SumProdLayoutBox extends InlineLayoutBox {

		private static final double BASELINE_ADJUST = 0.65;
		private double functionSpace;
		/**
		 * One breaker from factory code 14 serves every instance, because setLineBreaker ignores
		 * its argument.
		 */
		private static LineBreaker lb = LineBreakerFactory.newLineBreaker(14);
		
		SumProdLayoutBox(LayoutBox notation, LayoutBox fn, LayoutFormatter formatter) {
			super(2);
			addChild(notation);
			addChild(fn);
			
			// functionSpace, the horizontal gap before the function, stays 0 under a TTYFormatter
			// and is 3 otherwise.
			if (!(formatter instanceof TTYFormatter)) {
				functionSpace = 3;
			}
		}
		
		SumProdLayoutBox() {
		}
		
		public void setLineBreaker(LineBreaker breaker) { }
		
		public LineBreaker getLineBreaker() {
		    return(lb);
		}
		
		/**
		 * Lays out both children before positioning, because the offset needs their final sizes.
		 * Example: symbol height 20, symbol y origin 2, function baseline 10 gives adjust = 13 + 2
		 * - 10 = 5. The function box then sits at y 5, and the notation baseline becomes 15, which
		 * is 65% of the way down the symbol.
		 */
		public void applyLayout() {

			if (!isLayoutValid()) {
				setOrigin(0, 0);
				LayoutBox notationBox = getChild(0);
				LayoutBox fnBox = getChild(1);

				if (!notationBox.isLayoutValid()) notationBox.applyLayout();
				if (!fnBox.isLayoutValid()) fnBox.applyLayout();

				// The wrapper from buildNotationBox keeps the symbol itself as its child 0.
				LayoutBox sigmaBox = notationBox.getChild(0);

				double fnBaseline = fnBox.getBaseline();
				double adjust = BASELINE_ADJUST*sigmaBox.getHeight() + sigmaBox.getYorig() - fnBaseline;
				fnBox.setOrigin(notationBox.getWidth() + functionSpace, adjust);
				notationBox.setBaseline(adjust + fnBaseline);

				// Runs after the origins move, so this box's size covers the repositioned
				// children.
				computeSize();
			}
		}		
	}
	
	/**
	 * Holds three children in order: variable, separator symbol and from value. All instances
	 * share a breaker from code 13.
	 */
	static class SumProdFromLayoutBox extends InlineLayoutBox {
		
		private static LineBreaker lb = LineBreakerFactory.newLineBreaker(13);
		SumProdFromLayoutBox(LayoutBox var, LayoutBox eq, LayoutBox from) {
			super(3);
			addChild(var);
			addChild(eq);
			addChild(from);
		}
		
		SumProdFromLayoutBox() {  }
		
		public void setLineBreaker(LineBreaker breaker) { }
		
		public LineBreaker getLineBreaker() {
			return(lb);
		}
	}
		
	private abstract class SumLayoutBuilder {
		protected LayoutFormatter formatter = null;
		/**
		 * Ancestor path from the parent dag to the function argument, so a selection inside the
		 * function box maps back to parent child 1, then its child 0.
		 */
		protected int[] funcPath = {
			1, 0
		};
		
		protected SumLayoutBuilder(LayoutFormatter formatter) {
			this.formatter = formatter;
		}
		
		/**
		 * Lays out the function dag, tags it with its ancestor path, then lets BracketTemplate
		 * with code 4 decide from fdag how to bracket it.
		 */
		public LayoutBox buildFunctionBox(Dag parent, Dag fdag) {
			LayoutBox fdagBox = DagBuilder.createLayout(formatter, fdag);
			fdagBox = AncestorArrayLayoutBox.wrapWithAncestorData(fdagBox, parent, funcPath);
			return BracketTemplate.apply(formatter, fdagBox, fdag, 4);
		}

		/**
		 * The symbol gets a right bearing of 3 times the formatter's multiplier. It is wrapped in
		 * a DefaultLayoutBox so that the from and to parts can be added as wrapper children 1 and
		 * 2.
		 */
		public LayoutBox buildNotationBox() {
		    NotationLayoutBox notation = NotationLayoutBox.createNotationBox(formatter, notationType);
		    if (notationSD == null) {
		        notationSD = new StandardSelectionData(4);
		        notationSD.setContextHelpAvailable(false);
		    }
	        notation.setSelectionData(notationSD);
			formatter.resizeNotationBox(notation);
			LayoutBox bearingWrapper = new DefaultLayoutBox();
			notation.setRightSideBearing(3*formatter.getBearingMultiplier());
			bearingWrapper.addChild(notation);
			return bearingWrapper;
		}
		
		/**
		 * With a to part, north-south movement visits child 2, then the symbol, then child 1;
		 * otherwise only children 0 and 1.
		 */
		public void buildNotationTraversal(LayoutBox box, boolean includeTo) {
			int[] traversalOrder;
			
			if (includeTo) {
				traversalOrder = new int[]{2, 0, 1};
			} else {
				traversalOrder = new int[]{0, 1};
			}
				
			SelectionData sd = new SelectionData(1);
			sd.setTraversalNorthSouth(traversalOrder);
			sd.setStandardEastWestArray(box);
			box.setSelectionData(sd);
		}
		
		public abstract LayoutBox getBox();

	}

	/**
	 * Handles a lone function argument, so the notation has only the symbol and no from or to
	 * parts.
	 */
	private class NoArgsLayoutBuilder extends SumLayoutBuilder	{

		private LayoutBox box = null;

		private NoArgsLayoutBuilder(LayoutFormatter formatter, Dag parent, Dag[] args) {
			super(formatter);

			LayoutBox fdag = buildFunctionBox(parent, args[0]);
			LayoutBox notation = buildNotationBox();
            buildNotationTraversal(notation, false);

			box = new SumProdLayoutBox(notation, fdag, formatter);

		}

		public LayoutBox getBox() {
			return box;
		}
	}


	private class NameLayoutBuilder extends SumLayoutBuilder {
		private LayoutBox box = null;
		/**
		 * Path to args[1] itself: parent child 1, then its child 1.
		 */
		protected int[] fromPath = {
			1, 1
		};
		
		private NameLayoutBuilder(LayoutFormatter formatter, Dag parent, Dag[] args) {
			super(formatter);

			Dag ftd = args[1];
			LayoutBox fdag = buildFunctionBox(parent, args[0]);
			LayoutBox notation = buildNotationBox();

			// The from box is laid out at one raised superscript level, and the count is lowered
			// right after so the formatter's count ends where it started.
			formatter.incSuperscriptCount();
			addFromBox(notation, parent, ftd);			
			formatter.decSuperscriptCount();
			
			// HACK ALERT - lock in the position of the FROM data so that it does not
			// get accidentally overwritten by subsequently added children (ugly, but 
			// the formatting can't handle the possibility of the from value switching 
			// position.
			notation.addLayoutAnchor(LayoutAnchor.OVER_01);
			
			buildNotationTraversal(notation, false);

			box = new SumProdLayoutBox(notation, fdag, formatter);
		}
		
		/**
		 * The layout is created and wrapped even for a null from, but it is added to the notation
		 * only when from is non-null.
		 */
		public void addFromBox(LayoutBox notation, Dag parent, Dag from) {
			LayoutBox fromBox = DagBuilder.createLayout(formatter, from);
			fromBox = AncestorArrayLayoutBox.wrapWithAncestorData(fromBox, parent, fromPath);

			if (from != null) {
			    notation.addChild(fromBox);
			}
		}
		
		public LayoutBox getBox() {
			return box;
		}
	}


	/**
	 * Same steps as NameLayoutBuilder; chosen when args[1] is type 20 but its child 1 is not type
	 * 35.
	 */
	private class ExprLayoutBuilder extends SumLayoutBuilder {
		private LayoutBox box = null;
		protected int[] fromPath = {
			1, 1
		};
		
		private ExprLayoutBuilder(LayoutFormatter formatter, Dag parent, Dag[] args) {
			super(formatter);

			Dag ftd = args[1];
			LayoutBox fdag = buildFunctionBox(parent, args[0]);
			LayoutBox notation = buildNotationBox();

			formatter.incSuperscriptCount();
			addFromBox(notation, parent, ftd);			
			formatter.decSuperscriptCount();
			
			// HACK ALERT - lock in the position of the FROM data so that it does not
			// get accidentally overwritten by subsequently added children (ugly, but 
			// the formatting can't handle the possibility of the from value switching 
			// position.
			notation.addLayoutAnchor(LayoutAnchor.OVER_01);
			
	        buildNotationTraversal(notation, false);
			
			box = new SumProdLayoutBox(notation, fdag, formatter);
		}
		
		public void addFromBox(LayoutBox notation, Dag parent, Dag from) {
			LayoutBox fromBox = DagBuilder.createLayout(formatter, from);
			fromBox = AncestorArrayLayoutBox.wrapWithAncestorData(fromBox, parent, fromPath);

			if (from != null) {
			    notation.addChild(fromBox);
			}
		}
		
		public LayoutBox getBox() {
			return box;
		}
	}


	/**
	 * The paths follow args[1]'s shape: child 0 is the variable, and child 1 is the range, whose
	 * children 0 and 1 are from and to.
	 */
	private class RangeLayoutBuilder extends SumLayoutBuilder {
		private LayoutBox box = null;
		protected int[] varPath = {
			1, 1, 0
		};
		protected int[] fromPath = {
			1, 1, 1, 0
		};
		protected int[] toPath = {
			1, 1, 1, 1
		};
		
		private RangeLayoutBuilder(LayoutFormatter formatter, Dag parent, Dag[] args) {
			super(formatter);
			Dag ftd = args[1];
			Dag sumVar = ftd.getChild(0);
			Dag rangeDag = ftd.getChild(1);
			Dag from = rangeDag.getChild(0);
			Dag to = rangeDag.getChild(1);
			LayoutBox fdag = buildFunctionBox(parent, args[0]);
			LayoutBox notation = buildNotationBox();
			
			formatter.incSuperscriptCount();
			// The variable and from value go in together as notation child 1.
			addFromBox(notation, parent, sumVar, from);			
			formatter.decSuperscriptCount();
			
			// HACK ALERT - lock in the position of the FROM data so that it does not
			// get accidentally overwritten by subsequently added children (ugly, but 
			// the formatting can't handle the possibility of the from value switching 
			// position.
			notation.addLayoutAnchor(LayoutAnchor.OVER_01);
			
			// The to part is added after the from anchor is fixed, so it becomes child 2, the
			// index the traversal and the to anchor use.
			addToBox(notation, parent, to);
			buildNotationTraversal(notation, to != null);

			box = new SumProdLayoutBox(notation, fdag, formatter);
		}
		
		/**
		 * For a non-null to, it adds the box at superscript level and anchors child 2 to child 0.
		 * TTY output uses UNDER_02. Other formatters use the (0.5, 0.2) vector with SOUTH.
		 */
		public void addToBox(LayoutBox notation, Dag parent, Dag to) {			
			if (to != null) {
				formatter.incSuperscriptCount();
				LayoutBox toBox = DagBuilder.createLayout(formatter, to);
				toBox = AncestorArrayLayoutBox.wrapWithAncestorData(toBox, parent, toPath);
				notation.addChild(toBox);
				if (formatter instanceof TTYFormatter) {
					notation.addLayoutAnchor(LayoutAnchor.UNDER_02);
				} else {
				    notation.addLayoutAnchor(new LayoutAnchor(0, new LayoutVector(NOTATION_CENTER, NOTATION_TOP), 2, LayoutVector.SOUTH));
				}
				formatter.decSuperscriptCount();
			}
		}
		
		/**
		 * With a from value, it groups variable, a type-5 separator symbol and the from value in a
		 * SumProdFromLayoutBox. The separator and the group share one selection object with
		 * context help off. Without from, only the variable is added.
		 */
		public void addFromBox(LayoutBox notation, Dag parent, Dag var, Dag from) {
			LayoutBox varBox = DagBuilder.createLayout(formatter, var);
			varBox = AncestorArrayLayoutBox.wrapWithAncestorData(varBox, parent, varPath);
			
			LayoutBox fromBox = DagBuilder.createLayout(formatter, from);
			fromBox = AncestorArrayLayoutBox.wrapWithAncestorData(fromBox, parent, fromPath);

			if (from != null) {
		        LayoutBox eq = NotationLayoutBox.createNotationBox(formatter, 5);
				SelectionData sd = new StandardSelectionData(16);
				sd.setContextHelpAvailable(false);
				eq.setSelectionData(sd);
				LayoutBox sumFromBox = new SumProdFromLayoutBox(varBox, eq, fromBox);
				sumFromBox.setSelectionData(sd);
			    notation.addChild(sumFromBox);
			} else {
			    notation.addChild(varBox);
			}
		}
		
		public LayoutBox getBox() {
			return box;
		}
	}
}
