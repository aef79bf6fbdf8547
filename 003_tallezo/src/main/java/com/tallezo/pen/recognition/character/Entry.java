/*
 * One parsed character-table row: text fields, dense index, operator type code, classification
 * bits.
 */
package com.tallezo.pen.recognition.character;

class Entry {
    String name;
    String alias;
    String description;
    int index;
    String group;
    int typeCode;
    int flags;

    private final CharacterTable owner;

    Entry(CharacterTable table) {
        this.owner = table;
    }

};
