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
	 * The session properties g process each of the property settings as given in the DAG.
	 * 
	 * @param j
	 *            The expression submitted by the user
	 * @param g
	 *            The session properties performing the processing
	 * @returns The session properties with the property set applied.  Note that
	 * 			this is the same session that was passed in, modified by
	 * 			side effects.
	 */
	private KernelInterfaceProperties applyPropertySet(KernelEvent j, KernelInterfaceProperties g) {
		// Only a non-empty expression sequence is processed; any other DAG leaves the expression
		// untouched.
		Dag dag = j.getDag();
		if (DagUtil.isExpSeq(dag) && dag.getLength() > 0) {
			Dag newD[] = new Dag[dag.getLength()];
			// Two children whose first is not an equation form one name/value pair, e.g.
			// ("digits", 20). Otherwise each child, such as a=1 and b=2, is resolved on its own.
			if (dag.getLength() == 2 && !DagUtil.isEquation(dag.getChild(0))) {
				newD = new Dag[1];
				newD[0] = resolveProperty(g, dag);
			} else {
				for (int i = 0; i < dag.getLength(); ++i) {
					newD[i] = resolveProperty(g, dag.getChild(i));
				}

			}
			// A lone error result is stored as the error itself rather than wrapped. The result
			// becomes the reply, so the expression's parsed DAG is kept.
			if ((newD.length == 1) && (DagUtil.isError(newD[0]))) {
				j.setResponseAsDag(newD[0]);
			} else {
				j.setResponseAsDag(Dag.createDag(29, newD, null, false));
			}
		}
		return g;
	}
	
	/**
	 * Evaluate a single property
	 * @param g  The session properties
	 * @param dag  The requested property
	 * @return  The resolved property, in the form of a dag
	 */
	protected Dag resolveProperty(KernelInterfaceProperties g, Dag dag) {
		Dag value = null;
		String name = null;
		if (DagUtil.isEquation(dag) || DagUtil.isExpSeq(dag)) {
			// The name comes only from a string node in the first child. The value is the second
			// child, and any further children are ignored.
			if (dag.getLength() >= 2) {
				if (DagUtil.isName(dag.getChild(0))) {
					name = dag.getChild(0).getData();
				}
				value = dag.getChild(1);
				// A complex value is not passed on; the session's imaginaryunit property is used
				// in its place.
				if (DagUtil.isComplex(value)) {
					value = g.getDagValue("imaginaryunit");
				}
			}
		}
		Dag pset;
		if (name == null) {
			pset = DagUtil.createErrorDag("No name for property set");
		} else {
			if (value == null) {
				pset = DagUtil
						.createErrorDag("A null value was found for the "
								+ name + " property");
			} else {
				// Unknown names are looked up only when lookup is switched on. Known names are
				// always resolved with the given value.
				if (this.usePropertyLookup
						&& !KernelInterfaceProperties.shouldChangeOnReset(name)) {
					pset = g.getDagValue(name);
				}

				else {
					// delegate to the session's properties
					pset = g.setValue(name, value);
				}
				// Either path may yield null, and that case is reported as an error DAG naming the
				// property.
				if (pset == null)
					pset = DagUtil
							.createErrorDag("A null value was found for the "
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
	public KernelEvent resolveExpression(KernelEvent j) {
		// The session's properties answer the requested names in j's reply and return j.
		if (hasKernel()) {
			KernelConnection i = provider.getSession();
			KernelInterfaceProperties g = i.getInterfaceProperties();
			if (g != null) {
				Dag dag = j.getDag();
				KernelEvent clone = g.createGetReply(dag, j);
				j = clone;
			}
		}
		return j;
	}

	/**
	 * Modifies j in place through applyPropertySet and stores the same session back. Without a
	 * kernel or properties, j is returned as is.
	 */
	public KernelEvent applyProperties(KernelEvent j) {
		if (hasKernel()) {
			KernelConnection i = provider.getSession();
			KernelInterfaceProperties g = i.getInterfaceProperties();
			if (g != null) {
				i.setInterfaceProperties(applyPropertySet(j, g));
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
