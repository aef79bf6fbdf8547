package com.tallezo.mathdoc.model;

/**
 * WmiVariableKeyAttributeSet -- an interface declaring that we want a mapping between string keys and an object
 * value.
 */
public interface WmiVariableKeyAttributeSet extends WmiAttributeSet {
}
