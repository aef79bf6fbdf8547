package com.tallezo.mathdoc.model.plot.dagbuilders;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.model.plot.PlotAttributeSet;

/**
 * <p>PlotAttributeDagBuilder is the interface that should be implemented by all classes
 * which create Dag objects from attributes.</p>
 * 
 *
 */
public interface PlotAttributeDagBuilder 
{
	/**
	 * Attempts to create a DAG from a given PlotAttributeSet, at a specified maple
	 * version.  The PlotAttributeDagBuilder implementation uses the specified
	 * PlotAttributeSet to determine how the DAG should be constructed, if the
	 * given PlotAttributeSet does not match the attributes specified by the DAG
	 * builder, the operation is ignored & null is returned.
	 * 
	 * @param attributes the PlotAttributeSet used as input to the operation.
	 * @param majorVersion is the version of Maple that the DAG should be compatible with
	 * @param minorVersion is the version of Maple that the DAG should be compatible with
	 * 
	 * @return a new Dag corresponding to this builder, if the given PlotAttributeSet has 
	 *         the set of attributes for which the DAG is created.  If the attributes 
	 *         do not match, or there was an error creating the DAG without exceptions 
	 *         being thrown, method returns <code>null</code>.
	 */
	public Dag toDag(
        PlotAttributeSet attributes,
        int majorVersion,
        int minorVersion
    );
}
