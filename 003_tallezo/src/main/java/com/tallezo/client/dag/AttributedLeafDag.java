/*
 * Caches the label built from the value and the attribute. The attribute text is used only when
 * the attribute is a BranchDag with children, and it is joined to the value as "text:-value";
 * otherwise the label is the value text alone. setExtra clears the cache so that the next getLabel
 * recomputes it.
 */
package com.tallezo.client.dag;

/**
 * A particular type of LeafDag that contains an extra reference to
 * an additional Dag, typically an attribute that helps to 
 * determine its rendition.
 */

public class AttributedLeafDag extends LeafDag {
    private Dag attribute;
    private String cachedLabel;

    public AttributedLeafDag(int type, Object obj) {
        super(type, obj);
    }

    public Dag shallowCopy() {
	AttributedLeafDag dag = new AttributedLeafDag(type, value);
	dag.setExtra(getExtra());
	return dag;
    }

    public void setExtra(Dag sub) {
        attribute = sub;
        cachedLabel = null;
    }

    public String getLabel() {
        if (cachedLabel==null){ // computed once and cached
            if (((attribute instanceof BranchDag) && (attribute.getChildCount() > 0))){
                cachedLabel = getAttributeText();
            }
                
            // With attribute text "f" and value 2 the label is "f:-2", and with empty text it is
            // "2". A null value with non-empty text leaves the text alone as the label.
            if ((cachedLabel == null) || (cachedLabel.length() <= 0)) {
                cachedLabel = value.toString();
            }
            else if (value != null){        
                cachedLabel = cachedLabel + ":-" + value.toString(); 
            } 
        }
	
        return cachedLabel;
    }

    public String getDisplayName() {
        return value.toString();
    }

    public Dag getExtra() {
        return attribute;
    }

    public String getAttributeText() {
	return DagBuilder.dagToString(attribute);
    }
	
    /**
     * Caches the plain value text, so getLabel leaves out the attribute part until setExtra is
     * called again.
     */
    public void resetLabel() {
        cachedLabel = value.toString();
    }
}
