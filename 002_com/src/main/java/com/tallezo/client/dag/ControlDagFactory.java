/*
 * Keyword node factory for type 59, printed as "control " followed by the first child, if there is
 * one.
 */
package com.tallezo.client.dag;

public class ControlDagFactory extends AbstractKeyWordDagFactory {
	
	public int getType() {
		return 59;
	}
	
	public String getKeyWord() {
		return "control ";
	}
	
	public void linePrint(StringBuffer buffer, Dag dag) {
		buffer.append(this.getKeyWord());
		// With getLength fixed at 2, the child is printed whenever the node has one.
		if (this.getLength() > 1 && dag.getLength() > 0) {
			DagBuilder.linePrint(buffer, dag.getChild(0));
		}
	}

	public int getLength() {
		return 2;
	}

	
}
