/*
 * Sentinel placed between strokes in a token list; every instance equals every other and all share
 * one hash from the fixed text.
 */
package com.tallezo.pen.recognition.character.stroketokenization;

import java.io.Serializable;

class EndStrokeMarker implements Serializable {
    EndStrokeMarker() {
    }

    public String toString() {
        return "END STROKE";
    }

    // Object methods

    public boolean equals(Object object) {
        return object instanceof EndStrokeMarker;
    }

    public int hashCode() {
        return toString().hashCode();
    }

}
