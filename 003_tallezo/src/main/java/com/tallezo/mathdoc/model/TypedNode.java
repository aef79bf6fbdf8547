package com.tallezo.mathdoc.model;

/**
 * This class is a trivial container node whose model type is
 * supplied when it is created.
 */
public class TypedNode extends ElementContainer {

    /**
     * Fixed at construction and returned as given.
     */
    private ModelType nodeType = null;

    public TypedNode(DocumentModel document, ModelType type) {
        super(document);
        this.nodeType = type;
    }

    /**
     * This method returns the type supplied at construction.
     *
     * @return The type of this container.
     */
    public ModelType getType() {
        return this.nodeType;
    }

    public boolean isCompound() {
        return true;
    }
}
