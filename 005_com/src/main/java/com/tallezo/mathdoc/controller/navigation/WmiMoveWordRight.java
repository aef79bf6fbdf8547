package com.tallezo.mathdoc.controller.navigation;

/**
 * Moves the caret to the next word.
 * If there is no next word, then move to the next row.
 *
 */
public class WmiMoveWordRight extends WmiMoveWordCommand {
    private static final long serialVersionUID = 0L;

    /**
     * Creates a new <code>WmiMoveWordRight</code> object with the name
     * "move.word.right".
     */
    public WmiMoveWordRight () {
        // Name used by the no-argument constructor. Subclasses supply their own name.
        super("move.word.right");
    }

    /**
     * Subclass constructor.
     *
     * @param name the name of the command
     */
    protected WmiMoveWordRight (String name) {
        super(name);
    }

    /**
     * Identifies the forward direction for the word search.
     *
     * @return int 3, the forward direction
     */
    @Override
    protected int getDirection() {
        // Must equal FORWARD in WmiMoveWordCommand. That constant is private, so the literal is
        // repeated here.
        return 3;
    }

}
