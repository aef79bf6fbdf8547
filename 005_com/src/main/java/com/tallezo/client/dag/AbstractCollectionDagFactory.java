package com.tallezo.client.dag;

import com.tallezo.client.prettyprinter.DefaultLayoutBox;
import com.tallezo.client.prettyprinter.InlineLayoutBox;
import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.LayoutFormatter;
import com.tallezo.client.prettyprinter.NotationLayoutBox;
import com.tallezo.client.prettyprinter.linebreaker.LineBreakerFactory;
import com.tallezo.client.prettyprinter.selection.SelectionData;
import com.tallezo.client.prettyprinter.template.BracketTemplate;

/**
 * A collection, e.g. a list or set.
 */
public abstract class AbstractCollectionDagFactory extends ExpseqDagFactory {

	
	public abstract String getLeftBracket();
	
	public abstract String getRightBracket();
	
	public abstract int getLeftBracketID();
	
	public abstract int getRightBracketID();
	
	// elide lengthy sets and lists.
	private static final int ELIDETHRESHOLD = 1000;
	private static final int LEFTSAMPLE = 10;
	private static final int RIGHTSAMPLE = 10;
	
	/**
	 * Create a collection dag with a null string delimiter and
	 * a mutable delimiter.
	 */
	public static Dag create(int type, Dag []dags) {
		return Dag.createDag(type, dags, null, true);
	}
	
	/**
	 * Writes a collection with brackets of some kind.
	 */
	public void linePrint(StringBuffer buffer, Dag dag, WmiLPrintOptions options) {
		buffer.append(this.getLeftBracket());
		int length = dag.getLength();
		for (int i = 0; i < length; i++) {
			DagBuilder.linePrint(buffer, dag.getChild(i), options);
			// The separator goes only between elements, so an empty collection prints just the two
			// brackets.
			if (i < length - 1)
				buffer.append(getStringOperator(options));
		}
		buffer.append(this.getRightBracket());
	}

	/**
	 * Writes a nested expression sequence.
	 */
	public LayoutBox createLayout(LayoutFormatter f, Dag dag) {
		// todo : use a generic layout box add method everywhere
		DefaultLayoutBox mbox = new DefaultLayoutBox();
		int length = dag.getLength();
		// Room for a separator box plus an element box per child.
		LayoutBox ibox = new InlineLayoutBox( 2*length );
		
		if( length > 0 ) {
			ibox.addChild(DagBuilder.createLayout(f, dag.getChild(0)));
			for( int i=1; i<length; i++ ) {
				// Elision example: 1500 elements show children 0 to 9, then "[...1480 terms...]",
				// then children 1490 to 1499.
				if( length > ELIDETHRESHOLD && i == LEFTSAMPLE ) {
					NotationLayoutBox elision = NotationLayoutBox.createCustomBox( f, "[..."+(length - LEFTSAMPLE - RIGHTSAMPLE)+" terms...]" );
					ibox.addChild(NotationLayoutBox.createNotationBox(f, 14));
					ibox.addChild(elision);
					// The jump lands on the first right-hand sample, and that child is still added
					// below in this same pass.
					i = length-RIGHTSAMPLE;
					
				}				
				ibox.addChild(NotationLayoutBox.createNotationBox(f, 14));
				ibox.addChild(DagBuilder.createLayout(f, dag.getChild(i)));
			}								
		}
		ibox.setDag( dag );
		ibox.setLineBreaker(LineBreakerFactory.newLineBreaker( 2 ));
		LayoutBox bbox = BracketTemplate.apply(f, 
				ibox, 
				getLeftBracketID(), 
				getRightBracketID() 
		);
		// Selection data goes on the inner box, not on the bracketed box that is returned.
		SelectionData sd = new SelectionData( 1 );
		sd.setStandardEastWestArray( ibox );
		sd.setStandardNorthSouthArray();
		ibox.setSelectionData( sd );
		bbox.setLineBreaker(LineBreakerFactory.newLineBreaker( 1 ));
		return bbox;
	}

	/**
	 * Returns the the precendence of this dag.  This 
	 * call simply returns the precedence.
	 */
	public int getPrecedence(Dag dag, WmiLPrintOptions options) {
		return this.getPrecedence();
	}
}
