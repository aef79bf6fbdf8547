package com.tallezo.client.dag;

import com.tallezo.client.MapleNumbers;
import com.tallezo.client.prettyprinter.InlineLayoutBox;
import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.LayoutFormatter;
import com.tallezo.client.prettyprinter.NotationLayoutBox;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public abstract class AbstractDagFactory {

	/**
	 * Default constructor for a DAG construction
	 * factory.
	 */
	protected AbstractDagFactory(){}
	
	/**
	 * Read a DAG from the DOT M input stream.
	 * @param input DOT M input stream to parse this DAG from.
	 * @return Dag parsed from the input stream.
	 * @throws IOException If there is a problem reading this DAG.
	 */
	public abstract Dag readDotm(InputStream input) throws IOException;
	
	/**
	 * Sets the context of this factory, given a render context.
	 * @param context Render context containing information used
	 * by various rendering methods.
	 */
	public void updateContext( DagRenderContext context ) {
	}

	/**
	 * Write this DAG into the StringBuffer, generating the equivalent
	 * DOT M string.
	 * @param buffer The StringBuffer to write the DAG into.
	 * @param dag The DAG to be written.
	 */
	public abstract void writeDotm(StringBuffer buffer, Dag dag);
	
	/**
	 * Read a DAG of the given type from the DOT M input stream.
	 * @param input DOT M input stream to read the Dag from.
	 * @param type DAG type to be read.
	 * @return null by default.
	 * @throws IOException if there is a problem reading from the passed stream.
	 */
	public Dag readDotm(InputStream input, int type) throws IOException {
		return null;
	}
	
	/**
	 * This is the default precedence of a dag.
	 * @return an integer corresponding to the default precedence of
	 *  this dag.  The lower the number, the higher the precedence.
	 */
	public int getPrecedence() {
		// Lower numbers bind tighter; 23 is the loosest value used in these files and the default
		// for any factory that does not override it.
		return 23;
	}
	
	public int getPrecedence(Dag dag) {
		return getPrecedence();
	}

	/**
	 * @return an integer corresponding to the default precedence of
	 *  this dag.  The lower the number, the higher the precedence. 
	 */
    public int getPrecedence(WmiLPrintOptions options) {
    	return getPrecedence();
    }
    
    /**
     * @return an integer corresponding to the precedence of
     * 	the given dag.  The lower the number, the higher the precedence.
     */
    public int getPrecedence(Dag dag, WmiLPrintOptions options) {
    	return getPrecedence(dag);
    }
	
	/**
	 * Optional method used when a more context-sensitive
	 * determination of the precedence is needed.
	 * 
	 * NB: Higher precedence is low number.
	 */
	public int getPrecedence(Dag dag, LayoutFormatter f) {
		return this.getPrecedence(dag);
	}

	/**
	 * Returns the constructor for this kind of DAG, or null
	 * if there is none.
	 */
	public DagConstructor getConstructor() {
		return null;
	}

	protected Dag readDotm(InputStream input, int DagType, int length) throws IOException {
		// The length counts the header slot, so 1 means a branch with no children, and anything
		// below 1 is rejected.
		if( length < 1 ) {
			throw new IOException( "Invalid DAG length: " + length );
		}
		int pos = 0;
		// Types 57 and 56 get no slot in the DAG table. Every other type reserves its position
		// before its children are read, and fills it afterwards.
		if( ! (DagType == 57 || DagType == 56) ) {
			pos = DagBuilder.dagCountPlus();
			DagBuilder.depthPlus();
		}

		int count = length - 1;
		List<Dag> children = new ArrayList<>();
	
		// A failed child read ends the loop, and the branch is built from the children read so
		// far, which can be fewer than length - 1.
		try {
			for (int i = 0; i < count; i++) {
				children.add(DagBuilder.create(input));
			}
		}
		catch (IOException ioe) {
			//
			// either a problem or the end of input stream.
			//
		}
		Dag[] operands = children.toArray(new Dag[ children.size() ]);
		Dag newDag = Dag.createDag(DagType, operands, null, true);
		
		// This must use the same condition as the reservation above, so that depthPlus and
		// depthMinus stay paired.
		if( ! (DagType == 57 || DagType == 56) ) {
			DagBuilder.putDag(newDag, pos);
			DagBuilder.depthMinus();
		}
	
		return newDag; 
	}
	
	protected void writeDotm(StringBuffer buffer, Dag dag, int DagType, boolean varLength) {
		Dag attributes;
		char outputChar;
	
		attributes = dag.getAttributes();
		
		int backref = 0;
		// The first write of a DAG registers it, and later writes of the same DAG emit only a back
		// reference.
		backref = isABackref(dag, DagType);
		if( backref > 0 ) {
			writeBackref(buffer, backref);
			return;
		}
		
		// The attributed variant's code sits 57 entries after the plain one in the table. A leaf
		// that is its own attributes counts as unattributed.
		if ((attributes != null && attributes.getType() != 57)
			&& !((dag instanceof AttributedLeafDag) && (dag == attributes))) {
			outputChar = 
				(char) ('!' + MapleNumbers.dotMOutputTable[DagType + 57] - 1);
			// fall back to the plain code when there is no attributed variant
			if (outputChar == ' ') {
				outputChar = 
					(char) ('!' + MapleNumbers.dotMOutputTable[DagType] - 1);
			}
		} else {
			outputChar = 
				(char) ('!' + MapleNumbers.dotMOutputTable[DagType] - 1);
		}
	
		buffer.append(outputChar);
		int length = dag.getLength();
		if (length > 0) {
			if( varLength ) {
				// The written length includes the header slot: 3 children are written as 4, and an
				// empty branch as 1.
				DagBuilder.writeShortInteger(buffer, length+1);
			}
			for (int i = 0; i < length; i++) {
				DagBuilder.writeDotm(buffer, dag.getChild(i));
			}
		} else {
			if( varLength ) {
				DagBuilder.writeShortInteger(buffer, 1);
			}
		}
		// Attributes follow the children. A leaf holding itself as attributes is not written a
		// second time.
		if ((attributes != null) && (attributes.getType() != 57)) {
			if (dag instanceof AttributedLeafDag) {
				if (dag != attributes) {
					DagBuilder.writeDotm(buffer, attributes);
				}
			} else {
				DagBuilder.writeDotm(buffer, attributes);
			}
		}
		
	}

	/**
	 * Returns 0 when the flag is off, the type is 57 or 56, there is no builder, or the DAG is
	 * seen for the first time.
	 */
	public static int isABackref(Dag dag, int dagType) {
		int backref = 0;
		if ( DagBuilder.getBackRefFlag() 
			 && dagType != 57 && dagType != 56
		) {
			BackrefBuilder backrefs = DagBuilder.getBackrefs();
			if (backrefs != null) {
				backref = backrefs.get(dag);
				if (backref == 0) {
					backrefs.put(dag);
				}
			}
		}
		return backref;
	}
	public void writeBackref(StringBuffer buffer, int ref) {
		// A back reference is the type 56 code followed by the reference number.
		char backrefChar = (char) ('!' + MapleNumbers.dotMOutputTable[56] - 1);
		buffer.append(backrefChar);
		DagBuilder.writeShortInteger(buffer, ref);
	}
	
	/**
	 * Write this DAG to a String representation of the 1d math input.
	 * This variant does nothing; use the variant taking print options.
	 * @param dag The DAG to be printed as 1d.
	 * @param buffer The StringBuffer used to print the DAG into 1d.
	 */
	public final void linePrint( StringBuffer buffer, Dag dag ) {}  
	/**
	 * Placeholder text that names the DAG class; subclasses override this to print real input.
	 */
	public void linePrint( StringBuffer buffer, Dag dag, WmiLPrintOptions options ) {
		buffer.append( "In linePrint: not ready for " );
		buffer.append( DagBuilder.CLASS_NAMES[ dag.getType() ] );
	}
	
	public LayoutBox createLayout(LayoutFormatter f, Dag dag) {
		LayoutBox bbox;
		int type = dag.getType();

		// todo : add necessary brackets
		
		int length = dag.getLength();
    	
    	// A leaf is drawn from its data; a branch becomes an inline box with one entry per child.
    	if( length == 0 ) {
    		bbox = NotationLayoutBox.createCustomBox( f, dag.getData() );
    	} else {
    		bbox = new InlineLayoutBox( DagBuilder.ELEMENT_NAME[type], length ); 
    		for( int i=0; i<length; i++ )
    			bbox.addChild(DagBuilder.createLayout(f, dag.getChild(i)));
    	}
		
		return bbox;
	}
	
	public LayoutBox createLayout(LayoutFormatter f, int type, String label) {
		return NotationLayoutBox.createCustomBox( f, label );
	}
	
	/**
	 * Convert a DAG into its equivalent MathML
	 * representation.
	 * @param dag The DAG to be converted into
	 * MathML.
	 * @return StringBuffer with the MathML equivalent of this DAG;
	 * empty by default.
	 */
	public StringBuffer toMathML( Dag dag ) {
		return new StringBuffer();
	}
	
	public Dag normalize(Dag dag ) {
		// By default a DAG is recorded as its own normalized form.
		dag.setNormalized(dag);
		return dag;
	}

}
