package com.tallezo.mathdoc.model;

/**
 * A named attribute map that also carries an annotation.
 */

public class LabeledNode extends Metatag
{
    private String annotation = null;

    public LabeledNode(String anchor, String annotation, String name)
    {
        super(anchor, name);
        this.annotation = annotation;
    }

    /**
     * Copies the annotation along with what the superclass copies; copy() relies on this.
     */
    protected LabeledNode(LabeledNode node)
    {
        super(node, false);
        this.annotation = node.annotation;
    }

    /**
     * copyLabeledNode
     * @return
     * 
     * @sig Creates a LabeledNode with copies of this node's attributes.
     */
    public LabeledNode copy()
    {
        return new LabeledNode(this);
    }
    
    /**
     * copyFrom
     * @param node
     * 
     * @sig Makes this node a copy of another LabeledNode.
     *  noattribute
     */
    public void copyFrom(LabeledNode node)
    {
        // Label and annotation are taken before the attributes. A null annotation on the source
        // clears this one.
        this.setLabel(node.getLabel());
        this.setAnnotation(node.getAnnotation());
        this.copyAttributes((Metatag)node);
    }

    /**
     * setAnnotation
     * @param annotation
     * 
     * @sig set the annotation of a LabeledNode
     * noattribute
     */
    public void setAnnotation(String annotation)
    {
        this.annotation = annotation;
    }

    /**
     * insertChild
     * @param node
     * @param index
     * 
     * @sig Merges the given node in at the index and takes its label
     * as the annotation.
     *  noattribute
     */
	public void insertChild(NamedAttributeMap node, int index)
	{
        // The inserted node's label replaces any earlier annotation, so after several inserts the
        // last one wins.
        super.mergeFrom((Metatag) node, index);
        this.setAnnotation(node.getLabel());
	}

    /**
     * getAnnotation
     * @return
     * 
     * @sig This method returns the annotation value of a LabeledNode.
     * noattribute
     */
    public String getAnnotation()
    {
        return annotation;
    }


}
