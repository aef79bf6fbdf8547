/*
 * Base for elements that run an action: subclasses supply execute and inherit the element's XML
 * and context binding.
 */
package com.tallezo.maplets.elements;

import com.tallezo.maplets.ExecutionException;

public abstract class AbstractMCommand extends AbstractMElement implements Executable {

    protected AbstractMCommand() {
    }

    public abstract void execute() throws ExecutionException;
}
