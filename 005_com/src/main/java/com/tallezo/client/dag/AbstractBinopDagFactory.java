package com.tallezo.client.dag;

import com.tallezo.client.prettyprinter.InlineLayoutBox;
import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.LayoutFormatter;
import com.tallezo.client.prettyprinter.NotationLayoutBox;
import com.tallezo.client.prettyprinter.linebreaker.LineBreakerFactory;
import com.tallezo.client.prettyprinter.template.BinaryOperationTemplate;

import java.io.IOException;
import java.io.InputStream;

/**
 * <p>
 * DAG factory for a binary operation.
 * See derived classes for interpretations of the operation.
 * A binary operation has a DAG type, a string operator
 * representation, and a layout line breaker. Precedence
 * must be handled individually by derived classes.
 * </p>
 * 
 * <p>
 * This class is abstract in order to use the
 * template pattern for generic binary, n-way DAG tree
 * constructs.
 * </p>
 * 
 */
public abstract class AbstractBinopDagFactory extends AbstractElisionDagFactory {

	public abstract int getType();
	
	/**
	 * Returns the string operator
	 * for a binary operation.
	 */
	public abstract String getStringOperator(WmiLPrintOptions options);
	
	// convenience method
	public final String getStringOperator() {
		return getStringOperator( new WmiLPrintOptions() );
	}
	
	abstract boolean isVariableLength();
	
	protected String getElisionThresholdProperty() {
		return "elisiontermsthreshold";
	}
	
	protected String getElisionAfterProperty() {
		return "elisiontermsafter";
	}
	
	protected String getElisionBeforeProperty() {
		return "elisiontermsbefore";
	}
	
	protected int getDefaultElideThreshold() {
		return DEFAULT_TERM_ELIDETHRESHOLD;
	}
	
	public static Dag create(int type, Dag lhs, Dag rhs) {
		Dag []dags = new Dag[ 2 ];
		dags[ 0 ] = lhs;
		dags[ 1 ] = rhs;
		// Always builds exactly two operands; n-way forms come only from readDotm.
		return Dag.createDag(type, dags, null, true);
	}
	
	/**
	 * Reads a n-way branch, where n is at
	 * least 2 for a variable n-way branch,
	 * 2 for a fixed, binary branch.
	 */
	public Dag readDotm(InputStream input) throws IOException {
		// Counts the header slot as well, so a fixed binary branch reads 3 - 1 = 2 operands.
		int length = 3;
		if( isVariableLength() ) {
			// A variable branch reads its count from the stream; the value includes the header
			// slot, matching the length+1 that writeDotm emits.
			length = DagBuilder.parseShortInteger(input);
		}
		return super.readDotm(input, this.getType(), length);
	}

	/**
	 * Write this dag to the DOTm output stream.
	 * Just write out the contents of the binop branch.
	 */
	public void writeDotm(StringBuffer buffer, Dag dag) {
		super.writeDotm(buffer, dag, this.getType(), this.isVariableLength());
	}
	
	/**
	 * Get the notation layout box used by
	 * the given derived class of this
	 * abstract factory.
	 * TODO: fine tune this
	 */
	abstract NotationLayoutBox createNotationBox(LayoutFormatter f);

	/**
	 * Prints a binop dag as an n-way infix
	 * operation.
	 */
	protected void infixLinePrint(StringBuffer buffer, Dag dag, WmiLPrintOptions options) {
		int length = dag.getLength();
		if (length > 0) {
			for( int i=0; i<length; i++ ) {
				Dag child = dag.getChild(i);
				// Brackets are added only when the child binds more loosely than this operator, so
				// the child's grouping survives in the printed text.
				if( this.addBrackets(child, options) ) {
					buffer.append( "(" );
					DagBuilder.linePrint( buffer, child, options );
					buffer.append( ")" );
				} else {
					DagBuilder.linePrint(buffer, child, options);
				}			
				// The operator goes only between children, so 3 children give 2 operators and a
				// single child prints bare.
				if( i < length - 1 ) {
					buffer.append(this.getStringOperator(options));
				}
			}
		}
	}
	
	/**
	 * Prints a binop dag as the name
	 * of the operation followed by
	 * the children, separated by commas.
	 * infixLinePrint is preferred.
	 */
	protected void prefixLinePrint(StringBuffer buffer, Dag dag, WmiLPrintOptions options) {
		int length = dag.getLength();
		String str = getStringOperator(options); // e.g. "+" or "/"
		if (str != null)
			str = str.trim();
		// A null operator prints as the word null between the backquotes, because Java string
		// concatenation renders null that way.
		buffer.append("`" + str + "`(");
		for (int i = 0; i < length; i++) {
			if (i > 0)
				buffer.append(", "); // e.g. "`+`(x, y, z)" or "`/`(0, 1)"
			DagBuilder.linePrint(buffer, dag.getChild(i), options);
		}
		buffer.append(")");
	}
	
	public void linePrint(StringBuffer buffer, Dag dag, WmiLPrintOptions options) {
		// todo : need to check that 'options.isInLineIfPossible' is the correct guard
		if (options.isInLineIfPossible())
			this.infixLinePrint(buffer, dag, options);
		else
			this.prefixLinePrint(buffer, dag, options);
	}
	
	/**
	 * Checks to see if brackets should 
	 * be added around this dag, if it 
	 * is the child of this binary
	 * operation. Brackets are 
	 * added to avoid confusion if its 
	 * precedence value is higher than the
	 * currently defined one.
	 */
	 public boolean addBrackets(Dag dag, WmiLPrintOptions options) {
		int prec = DagBuilder.getPrecedence(dag, options);
		// Strictly greater: a child with the same precedence number as this operator gets no
		// brackets. A larger number binds more loosely.
		if (prec > this.getPrecedence())
			return true;
		return false;
	}
	 
	// convenience method that does NOT refer to WmiLPrintOptions
	 public final boolean addBrackets(Dag dag) {
		int prec = DagBuilder.getPrecedence(dag);
		if (prec > this.getPrecedence())
			return true;
		return false;
	}
	
	public LayoutBox createLayout(LayoutFormatter f, Dag dag) {
		boolean useExtraBrackets = false;
		return createLayout(f, dag, useExtraBrackets);
	}
	
	/**
	 * Creates the layout for this
	 * n-way binary operation.  Derived
	 * classes are responsible for providing
	 * the notation box.
	 */
	public LayoutBox createLayout(LayoutFormatter f, Dag dag, boolean useExtraBrackets) {
		// Priority 0 when extra brackets are requested, 1 otherwise; BinaryOperationTemplate
		// decides what that means.
		int priority = ( useExtraBrackets ) ? 0 : 1;
		int length = dag.getLength();
		// Room for two boxes per child, an operator plus the operand.
		LayoutBox ibox = new InlineLayoutBox(2*length);
		if( length > 0 ) {
			for( int i=0; i<length; i++ ) {
				// Each child gets its own new notation box, so boxes are never shared between
				// positions.
				BinaryOperationTemplate.apply(f, 
						ibox, 
						createNotationBox(f), 
						dag.getChild(i), 
						getPrecedence(),
						priority
				);
			}
		}
		ibox.setLineBreaker(LineBreakerFactory.newLineBreaker(13));
		return ibox;
	}

}
