package com.tallezo.mathdoc.controller.navigation;

/**
 * Moves the caret to the beginning of the previous word.
 * If there is no previous word, then move to the previous row.
 *
 */
public class WmiMoveWordLeft extends WmiMoveWordCommand {

    private static final long serialVersionUID = 0L;

    /**
     * Creates a new <code>WmiMoveWordLeft</code> object with the name
     * "move.word.left".
     */
    public WmiMoveWordLeft () {
        // Name used by the no-argument constructor. Subclasses supply their own name.
        super("move.word.left");
    }

    /**
     * Subclass constructor.
     *
     * @param name the name of the command
     */
    protected WmiMoveWordLeft (String name) {
        super(name);
    }

    /**
     * Identifies the backward direction for the word search.
     *
     * @return int 2, the backward direction
     */
    @Override
    protected int getDirection() {
        // Must equal BACKWARD in WmiMoveWordCommand. That constant is private, so the literal is
        // repeated here.
        return 2;
    }

}
