package com.tallezo.mathdoc.model;

/**
 * The shown implementations cast the set to one concrete class; a set of another class throws
 * ClassCastException.
 */
public interface AttributeAccessor {
    void setValue(AttributeSet set, Object value);

    Object getValue(AttributeSet obj);
}
