/*
 * Lets an object report whether it supplies its own type Dag and return it.
 */
package com.tallezo.mathdoc.model;

import com.tallezo.client.dag.Dag;

public interface WmiValidForTypeMK {

	public boolean suppliesOwnTypeMK();
	
	Dag getTypeMk(boolean canCreate); 
}
