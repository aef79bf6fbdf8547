package com.tallezo.mathdoc.model;

/**
 * A category of metatags: a name and the attributes, with their default
 * values, that the tags of the category carry.
 *
 * @see WmiMetatag#setCategory(WmiMetatagCategory, int)
 */
public class WmiMetatagCategory extends WmiMetadataContainer {

    /**
     * A category named DEFAULT_NAME.
     */
    public WmiMetatagCategory() {
        this(DEFAULT_NAME);
    }

    /**
     * A category without attributes. Categories are known by their names, which also serve as
     * their ids.
     */
    public WmiMetatagCategory(String name) {
        super(name, name);
    }

    /**
     * A copy of source, with the same name and attributes.
     */
    public WmiMetatagCategory(WmiMetatagCategory source) {
        super(source, true);
    }
}
