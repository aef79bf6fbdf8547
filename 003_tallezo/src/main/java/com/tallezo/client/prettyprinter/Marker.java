/*
 * Declares an empty marker interface with no methods to implement.
 */
package com.tallezo.client.prettyprinter;

public interface Marker {

}
