package com.tallezo.client.prettyprinter.selection.dagtools;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagConstants;
import com.tallezo.client.dag.NameDagFactory;
import com.tallezo.client.prettyprinter.BoxUtils;
import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.NotationLayoutBox;

import java.util.List;

/**
 * Class <CODE>UnaryOperationTool.java</CODE> is an implementation of the <CODE>DagBuilderTool</CODE>:: 
 * 
 * The file handles the following cases.
 * 
 *  If there is one item in the selection, then return that item's DAG.
 * 	If there are two items, return the DAG of the parent box
 * 	of the first item.
 */

public class UnaryOperationTool extends DagBuilderTool {
	
	/**
	 * Handles the cases described above...
	 *
	 * @param		selection is the selected boxes
	 * @param		clipBoard is the box in which the parent is searched.
	 */
	public Dag buildDag( List selection, LayoutBox clipBoard ) {

		// Stays null for zero or more than two items, or when the parent has no dag.
		Dag dag = null;
		
		/* Just one item in the selection.  If it has a DAG, assign it
		 * to the function dag.
		 */
		if( selection.size() == 1 ) {
		
			LayoutBox box = (LayoutBox)selection.get( 0 );
			if( box.getDag( ) != null ) {
				dag = box.getDag();
			}
			else if( box instanceof NotationLayoutBox && 
					((NotationLayoutBox)box).getType() == 174 &&
					 ((NotationLayoutBox)box).getData() != null ) {
				
				/* a name given as text */
				dag = NameDagFactory.createNameDag( ((NotationLayoutBox)box).getData() );
			}
			else {
				// A box with no dag that is not a name with text gives EMPTY rather than null.
				dag = DagConstants.EMPTY;
			}
		}
		
		/* Two items: take the dag of the first item's parent. */
		else if( selection.size() == 2 ) {
			LayoutBox box = (LayoutBox)selection.get( 0 );

			// The first box must lie inside clipBoard; the second item of the selection is never
			// read.
			LayoutBox parent = BoxUtils.findParent( clipBoard, box );
			if( parent.getDag( ) != null ) {
				dag = parent.getDag();
			}
		}
		
		
		return dag;
	}

}
