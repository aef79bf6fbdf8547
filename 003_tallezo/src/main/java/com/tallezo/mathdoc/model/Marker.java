/*
 * Declares no methods or constants, so implementing it only tags a type.
 */
package com.tallezo.mathdoc.model;

public interface Marker {
}
