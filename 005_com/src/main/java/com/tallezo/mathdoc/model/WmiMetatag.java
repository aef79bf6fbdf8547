package com.tallezo.mathdoc.model;

/**
 * A metatag: the metadata that a metatag wrapper model attaches to a part of
 * a document. Besides the id, name and attributes of every metadata
 * container it names the category of metadata it belongs to.
 *
 * @see WmiMetatagCategory
 * @see WmiMetatagWrapperModel
 */
public class WmiMetatag extends WmiMetadataContainer {

    private String category;

    /**
     * @param id the id of the tag
     * @param category the name of the tag's category
     * @param name the name (label) of the tag
     */
    public WmiMetatag(String id, String category, String name) {
        super(id, name);
        this.category = category;
    }

    /**
     * A copy of source, with the same id, name, category and attributes.
     */
    protected WmiMetatag(WmiMetatag source) {
        super(source, true);
        this.category = source.category;
    }

    /**
     * @return a copy of this tag; the attributes are copied, so editing the copy leaves this tag
     * unchanged
     */
    public WmiMetatag copyTag() {
        return new WmiMetatag(this);
    }

    /**
     * Takes over the name, category and attributes of another tag, typically an edited copy of
     * this one. The id stays.
     */
    public void reloadFromTag(WmiMetatag source) {
        setName(source.getName());
        this.category = source.category;
        replaceAttributesFromSource(source);
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    /**
     * Moves the tag into a category and takes over the category's attributes as the import mode
     * says (one of the MERGE_ constants of WmiMetadataContainer).
     */
    public void setCategory(WmiMetatagCategory category, int importMode) {
        this.category = category.getName();
        mergeAttributesFromSource(category, importMode);
    }
}
