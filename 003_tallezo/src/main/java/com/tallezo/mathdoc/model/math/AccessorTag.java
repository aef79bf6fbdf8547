package com.tallezo.mathdoc.model.math;

/**
 * Marker type for the package-private OperatorRewriter constructor.
 */
class AccessorTag{ 
}
