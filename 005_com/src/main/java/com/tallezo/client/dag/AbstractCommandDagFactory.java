/*
 * Keeps one static longForm flag, shared by every command factory, that updateContext sets from
 * the "longdelim" property (default false) and useLongForm returns.
 */
package com.tallezo.client.dag;

public abstract class AbstractCommandDagFactory extends AbstractDagFactory {
	protected static final boolean DEFAULT_LONGDELIM = false;
	
	protected static boolean longForm = DEFAULT_LONGDELIM;
	
	public void updateContext( DagRenderContext context ) {
		longForm = context.getInterfaceProperty( "longdelim", DEFAULT_LONGDELIM );
	}
	
	static boolean useLongForm() {
		return longForm;
	}

}
