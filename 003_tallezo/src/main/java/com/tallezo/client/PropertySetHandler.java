package com.tallezo.client;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;

/**
 * Utility to handle property set requests against the session of a
 * KernelLink.
 */
public class PropertySetHandler {
	/**
	 * The Server object that is providing the service
	 */
	private KernelLink provider;

	/**
	 * A flag to indicate whether to look up properties whose names are not
	 * known instead of resolving them.
	 */
	private boolean usePropertyLookup = false;

	/**
	 * Create the Property handler, initiated by the provider Server object
	 */
	public PropertySetHandler(KernelLink p) {
		provider = p;
	}

	/**
	 * DagSession g processes each of the property settings as given in the DAG.
	 * 
	 * @param j
	 *            The expression submitted by the user
	 * @param g
	 *            The DagSession performing the processing
	 * @returns The DagSession with the property set applied.  Note that
	 * 			this is the same session that was passed in, modified by
	 * 			side effects.
	 */
	private DagSession applyPropertySet(MapleExpression j, DagSession g) {
		// Only a non-empty expression sequence is processed; any other DAG leaves the expression
		// untouched.
		Dag dag = j.getDag();
		if (DagUtil.isExpseq(dag) && dag.getChildCount() > 0) {
			Dag newD[] = new Dag[dag.getChildCount()];
			// Two children whose first is not an equation form one name/value pair, e.g.
			// ("digits", 20). Otherwise each child, such as a=1 and b=2, is resolved on its own.
			if (dag.getChildCount() == 2 && !DagUtil.isEquation(dag.getChild(0))) {
				newD = new Dag[1];
				newD[0] = resolveProperty(g, dag);
			} else {
				for (int i = 0; i < dag.getChildCount(); ++i) {
					newD[i] = resolveProperty(g, dag.getChild(i));
				}

			}
			// A lone error result is stored as the error itself rather than wrapped. setDag only
			// sets the output text, so the expression's parsed DAG is kept.
			if ((newD.length == 1) && (DagUtil.isError(newD[0]))) {
				j.setDag(newD[0]);
			} else {
				j.setDag(Dag.create(29, newD, null, false));
			}
		}
		return g;
	}
	
	/**
	 * Evaluate a single property
	 * @param g  The DagSession
	 * @param dag  The requested property
	 * @return  The resolved property, in the form of a dag
	 */
	protected Dag resolveProperty(DagSession g, Dag dag) {
		Dag value = null;
		String name = null;
		if (DagUtil.isEquation(dag) || DagUtil.isExpseq(dag)) {
			// The name comes only from a string node in the first child. The value is the second
			// child, and any further children are ignored.
			if (dag.getChildCount() >= 2) {
				if (DagUtil.isStringNode(dag.getChild(0))) {
					name = dag.getChild(0).getLabel();
				}
				value = dag.getChild(1);
				// A sum-node value is not passed on; the session's imaginaryunit property is used
				// in its place.
				if (DagUtil.isSumNode(value)) {
					value = g.getProperty("imaginaryunit");
				}
			}
		}
		Dag pset;
		if (name == null) {
			pset = DagUtil.makeErrorDag("No name for property set");
		} else {
			if (value == null) {
				pset = DagUtil
						.makeErrorDag("A null value was found for the "
								+ name + " property");
			} else {
				// Unknown names are looked up only when lookup is switched on. Known names are
				// always resolved with the given value.
				if (this.usePropertyLookup
						&& !DagSession.isKnownProperty(name)) {
					pset = g.getProperty(name);
				}

				else {
					// delegate to the DagSession
					pset = g.resolve(name, value);
				}
				// Either path may yield null, and that case is reported as an error DAG naming the
				// property.
				if (pset == null)
					pset = DagUtil
							.makeErrorDag("A null value was found for the "
									+ name + " property");
			}
		}
		return pset;
	}

	/**
	 * Check to see if the access to the Maple kernel has been established.
	 * 
	 * @return true if the provider has a kernel session
	 */
	public boolean hasKernel() {
		return provider.getSession() != null;
	}

	/**
	 * If this server is at all connected to a server process, then apply
	 * properties to the given expression; else, return it unmodified.
	 * 
	 * @param j
	 *            The expression (job) submitted by the user
	 * @return the potentially-modified expression
	 */
	public MapleExpression resolveExpression(MapleExpression j) {
		// Unlike applyProperties, this returns the expression built by the session, which may be a
		// different object than j.
		if (hasKernel()) {
			KernelConnection i = provider.getSession();
			DagSession g = i.getProperties();
			if (g != null) {
				Dag dag = j.getDag();
				MapleExpression clone = g.applyProperties(dag, j);
				j = clone;
			}
		}
		return j;
	}

	/**
	 * Modifies j in place through applyPropertySet and stores the same session back. Without a
	 * kernel or properties, j is returned as is.
	 */
	public MapleExpression applyProperties(MapleExpression j) {
		if (hasKernel()) {
			KernelConnection i = provider.getSession();
			DagSession g = i.getProperties();
			if (g != null) {
				i.setProperties(applyPropertySet(j, g));
			}
		}
		return j;

	}

	/**
	 * Instruct this handler to use property lookups for unknown property
	 * names instead of resolving them. Default value is false.
	 * 
	 * @param flag
	 *            true to use property lookups
	 */
	public void setUsePropertyLookup(boolean flag) {
		this.usePropertyLookup = flag;
	}
}
