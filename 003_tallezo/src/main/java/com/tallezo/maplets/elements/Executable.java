/*
 * Contract for elements that can be run; a failed run is reported by throwing ExecutionException.
 */
package com.tallezo.maplets.elements;

import com.tallezo.maplets.ExecutionException;

public interface Executable {
    public void execute() throws ExecutionException;
}
