package com.tallezo.mathdoc.model;

/**
 * A model for a text container.
 */
public class TextContainerModel extends TextContainer {

    /**
     * Create a new TextContainer model.
     *
     * @param document The document that this model belongs to.
     */
    public TextContainerModel(DocumentModel document) {
        super(document);
    }

    /**
     * Retrieves the Type of this model.
     *
     * @return This ModelType for this model.
     */
    public ModelType getType() {
        // Always reports TEXT_CONTAINER; a subclass changes the type only by overriding this.
        return ModelType.TEXT_CONTAINER;
    }
}
