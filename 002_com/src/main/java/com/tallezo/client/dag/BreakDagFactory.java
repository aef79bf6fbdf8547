/*
 * Supplies the break keyword, node type 51 and a length of 1 to its keyword factory base.
 */
package com.tallezo.client.dag;

public class BreakDagFactory extends AbstractKeyWordDagFactory {
	public int getType() { 
		return 51;
	}
	public String getKeyWord() {
		return "break";
	}
	
	public int getLength() {
		return 1;
	}
}
