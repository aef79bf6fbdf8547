package com.tallezo.mathdoc.model;

/**
 * Class used to store named maps of attributes.
 */
public class NamedAttributeMap extends Metatag {

    /**
     * Constructor.
     * @param name  The name of this attribute collection.
     */
    public NamedAttributeMap(String name) {
        // The name serves as both the id and the label.
        super(name, name);
    }

    public NamedAttributeMap(){
        this("<default>");
    }

    /**
     * Constructor to clone NamedAttributeMap objects
     * @param namedAttributeMap the map to clone
     */
    public NamedAttributeMap(NamedAttributeMap namedAttributeMap) {
        // Keeps the source id, and copies the attributes into a new map.
        super(namedAttributeMap, true);


    }
}
