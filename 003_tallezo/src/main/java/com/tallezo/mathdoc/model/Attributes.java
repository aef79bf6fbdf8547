package com.tallezo.mathdoc.model;

/**
 * Attributes -- an interface declaring that we want a mapping between string keys and an object
 * value.
 */
public interface Attributes extends AttributeSet {
}
