package com.tallezo.mathdoc.model;

/**
 * Abstract base for cloneable model objects.
 */
public abstract class AbstractModelObject implements AttributeSet2, Cloneable {

}
