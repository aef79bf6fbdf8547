/*
 * Leaf DAG that can carry an attributes DAG and builds its display text from it, caching that text
 * until setAttributes clears the cache.
 */
package com.tallezo.client.dag;

/**
 * Implements Leafs that can be attributed with namespace information.
 * 
 */
public class AttributedLeafDag extends LeafDag {
  
	private Dag attributes;
	private String moduleNameData;
	
	public AttributedLeafDag(int type, Object data) {
		super(type, data);
	}
	/**
	 * Shares the attributes reference, and a suppressed module name is not carried over.
	 */
	public Dag copy() {
		AttributedLeafDag copyDag = new AttributedLeafDag(theType, data);
		copyDag.setAttributes( getAttributes() );
		return copyDag;
	}
	
	public void setAttributes(Dag attributes) {
		this.attributes = attributes;
		moduleNameData = null;
	}
	/**
	 * If attributes is a non-empty branch giving a non-empty module name, the text is name:-data,
	 * e.g. M and x give "M:-x"; otherwise it is the data as a string, or null.
	 */
	public String getData() {
		if (moduleNameData == null) {
			if ((attributes instanceof BranchDag) && (attributes.getLength() > 0)) {
				moduleNameData = getModuleName();
			}
			if ((moduleNameData != null) && (moduleNameData.length() > 0)) {
				if (data != null) {
					moduleNameData += ":-" + data.toString();
				}
			} else {
				moduleNameData = (data != null) ? data.toString() : null;
			}
		}
		return moduleNameData;
	}

	public String getDataOnly() {
		return data.toString();
	}
	
	public Dag getAttributes() {
		return attributes;
	}

	public void dispose() {
		attributes = null;
		super.dispose();
	}

	public String getModuleName() {
		return DagBuilder.getModuleName(attributes);
	}
	
	/**
	 * Pins the cached text to the bare data, so getData omits the module prefix until the next
	 * setAttributes.
	 */
	public void suppressModuleName() {
		moduleNameData = data.toString();
	}
	
	public Dag clone() {
		AttributedLeafDag theClone = (AttributedLeafDag) super.clone();
		if (attributes != null) {
			theClone.attributes = attributes.clone();
		}
		return theClone;
	}
}
