package com.tallezo.client;

import com.tallezo.client.dag.Dag;

/**
 * Turns a property name and its raw value into the value that is kept.
 */
public interface PropertyResolver {
	/**
	 * Resolve the property. 
	 * 
	 * @param name the name of the property
	 * @param value the unevaluated value of the property.
	 * @return the final value of the property
	 */
	public Dag resolve(String name, Dag value);

}
