package com.tallezo.client.dag;

import com.tallezo.client.prettyprinter.DefaultLayoutBox;
import com.tallezo.client.prettyprinter.InlineLayoutBox;
import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.LayoutFormatter;
import com.tallezo.client.prettyprinter.NotationLayoutBox;
import com.tallezo.client.prettyprinter.linebreaker.LineBreakerFactory;
import com.tallezo.client.prettyprinter.selection.SelectionData;
import com.tallezo.client.prettyprinter.template.BracketTemplate;
import com.tallezo.client.prettyprinter.template.DivideTemplate;
import com.tallezo.client.prettyprinter.template.PowerTemplate;
import com.tallezo.client.prettyprinter.template.RootTemplate;

/**
 * 
 * A factory for creating DAG's for the exponentiation operation ("^").
 */
public class PowerDagFactory extends AbstractBinopDagFactory {
	

	private static SelectionData sd = null;
	
	
	/**
	 * Create a new power Dag given a base and an exponent.  
	 *  
	 * @param base The base of the power operation.
	 * @param exponent The exponent of the power operation. 
	 * @return A power Dag whose two children are the 
	 * base and exponent.
	 */
	public static Dag create(Dag base, Dag exponent) {
		// Child 0 is the base and child 1 the exponent, the order createLayout reads them back in.
		Dag children[] = new Dag[2];
		children[0] = base;
		children[1] = exponent;
		// The type passed here must match getType().
		return Dag.createDag(13, children, null, false);
	}
	
	
	/**
	 * Returns the Maple constant for this class of DAG.
	 *
	 * @return the Maple constant for this class of DAG.
	 */
	public int getType() {
		return 13;
	}
	
	
	/**
	 * Returns the String representation of this class of DAG. 
	 *
	 * @return the String operator for this class of DAG.
	 */
	public String getStringOperator() {
		return "^";
	}
	
	
	/**
	 * Returns false to indicate that exponent dags don't have adjustable length.
	 *
	 * @return false.
	 */
	public boolean isVariableLength() {
		return false;
	}
	
	
	/**
	 * Returns the precedence of this class of operation.
	 * 
	 * @return the precedence of this class of operation.
	 */
	public int getPrecedence() {
		return 3;
	}
	
	
	/**
	 * Creates the notation box for the power operator.
	 * 
	 * @param formatter - A LayoutFormatter object used to display the notation.
	 * @return the notation box for the power operator
	 */
	public NotationLayoutBox createNotationBox(LayoutFormatter formatter) {
		return NotationLayoutBox.createNotationBox(formatter, 51);
	}
	
	
	/**
	 * A DAG is wrapped in brackets if its precedence is not lower
	 * than that of the power operation.
	 */
	public boolean addBrackets(Dag dag) {
		// Equal precedence also brackets, so an operand as tightly bound as a power is always
		// bracketed, not just a looser one.
		if (DagBuilder.getPrecedence(dag) >= getPrecedence()) {
			return true;
		} else {
			return false;
		}
	}
	
	
	/**
	 * Creates a <code>LayoutBox</code> instance for this DAG.
	 * 
	 * @param formatter The <code>LayoutFormatter</code> in use for this formatting
	 * operation.
	 * @param dag The DAG representing the expression for which a <code>LayoutBox</code>
	 * instance is to be generated.
	 * @return The <code>LayoutBox</code> representing the above <code>Dag</code>.
	 */
	public LayoutBox createLayout(LayoutFormatter formatter, Dag dag) {
		
		LayoutBox layout = null;
		
		int type = this.getType();
		
		// Returned unchanged when the dag does not have exactly two children.
		layout = new DefaultLayoutBox(DagBuilder.ELEMENT_NAME[type], 2);
		int length = dag.getLength();
		if (length == 2) {
			Dag base = dag.getChild(0);
			Dag exponent = dag.getChild(1);
			
			/*
			 * Use the root symbol for an exponent of one half
			 */
			if (DagUtil.isOneHalf(exponent) && formatter.useRootSymbol() && !formatter.isInProc()) {
				layout = RootTemplate.apply(layout, formatter, dag);
			} else {
				
				LayoutBox basebox = DagBuilder.createLayout(formatter, base);
				// Inside a procedure the exponent is not set as a superscript and so gets brackets
				// from createExponent.
				boolean forSuperscript = !formatter.isInProc();
				if(forSuperscript) {
					// Raised only while the exponent box is built and lowered straight after, so
					// the count stays balanced for the boxes that follow.
					formatter.incSuperscriptCount();
				}
				LayoutBox exponentbox = createExponent(formatter, dag, exponent, forSuperscript);
				if(forSuperscript) {
					formatter.decSuperscriptCount();
				}
					
				layout = PowerTemplate.apply(formatter, basebox, exponentbox);
				// Layout must be applied before getWidth() can be compared with the safe break
				// width.
				layout.applyLayout();
				// Too wide for a safe break: fall back to an inline base^exponent form
		        if (layout.getWidth() < formatter.getSafeBreakWidth()){
		            layout.setLineBreaker(LineBreakerFactory.newLineBreaker(5));
		        } else {
		            // The exponent box built above is dropped here; the exponent is rebuilt as a
		            // superscript so short fractions stay compressed, then bracketed once.
		            LayoutBox inline = new InlineLayoutBox("inline-power");
		            inline.addChild(BracketTemplate.apply(formatter, basebox, base, 3, 0));
		            inline.addChild(NotationLayoutBox.createNotationBox(formatter, 52));
		            inline.addChild(BracketTemplate.apply(formatter, createExponent(formatter, dag, exponent, true) , exponent, 3, 0));
		            inline.setLineBreaker(LineBreakerFactory.newLineBreaker(9));
		            layout = inline;
		        }
			}
		}
		
		return layout;
	}

	/**
	 * createLayout passes the whole power dag as the second argument; this method never reads it.
	 */
	protected LayoutBox createExponent(LayoutFormatter formatter, Dag base, Dag exponent, boolean isSuperscript) {
		LayoutBox exponentBranch = null;
		boolean useCompressedFraction = false;
		
		// Short superscripted fractions are laid out as compressed fractions
		if(isSuperscript && exponent.getType() == 3) {
			Dag leftChild = exponent.getChild(0);
			Dag rightChild = exponent.getChild(1);
			
			// Both data strings must be at most two characters, so 1/2 or 10/3 compress but 100/3
			// does not.
			if(leftChild.getData().length() <= 2 && rightChild.getData().length() <= 2) {
				
				useCompressedFraction = true;
				LayoutBox numerator = DagBuilder.createLayout(formatter, leftChild);
				numerator.setDag(leftChild);
				LayoutBox denominator = DagBuilder.createLayout(formatter, rightChild);
				denominator.setDag(rightChild);
				
				exponentBranch = DivideTemplate.apply(formatter, numerator, denominator, 9);
				exponentBranch.setDag(exponent);
			}
		}
		
		if(!useCompressedFraction) {
			exponentBranch = DagBuilder.createLayout(formatter, exponent);
			// Only a non-superscript exponent gets brackets; a superscript is already set apart by
			// its position.
			if(!isSuperscript) {
				exponentBranch = BracketTemplate.apply(formatter, exponentBranch, exponent, 3, 0);
			}
		}
		
		return exponentBranch;
	}
}
