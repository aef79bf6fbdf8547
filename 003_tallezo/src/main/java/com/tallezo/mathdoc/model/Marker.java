package com.tallezo.mathdoc.model;

/**
 * This is an empty interface for marker classes.
 */
public interface Marker {
}
