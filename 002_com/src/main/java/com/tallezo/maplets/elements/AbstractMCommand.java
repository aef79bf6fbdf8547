package com.tallezo.maplets.elements;

import com.tallezo.maplets.ExecutionException;

/**
 * A convenience class from which Maplets element may extend if they have
 * no view. Their logic can be executed through the execute() method.
 *
 */
public abstract class AbstractMCommand extends AbstractMElement implements Executable {

    /**
     * The maplet should not allow for this class' instantiation directly.
     */
    protected AbstractMCommand() {
        // Protected, so only subclasses are created. A command keeps no view of its own and
        // inherits dispose unchanged.
        super();
    }

    /**
     * Executes the element's logic.
     */
    public abstract void execute() throws ExecutionException;
}
