package com.tallezo.mathdoc.model.graphics;

/**
 * Marker type taken by the package-level constructors of the property classes.
 * It holds nothing.
 */
class ConstructorTag{
}
