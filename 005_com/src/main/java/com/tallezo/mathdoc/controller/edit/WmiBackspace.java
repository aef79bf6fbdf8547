package com.tallezo.mathdoc.controller.edit;

public class WmiBackspace extends WmiAbstractDelete {
	public static final String COMMAND_NAME = "edit.backspace"; //$NON-NLS-1$

    /**
     * Deletion direction of the backspace command (to the left).
     */
    protected static final int DIRECTION = -1;

	/**
	 * Default constructor
	 */
	public WmiBackspace() {
		super(COMMAND_NAME);
	}
	
	public WmiBackspace(boolean x) {
		super(COMMAND_NAME, x);
	}

	/**
	 * True when the start lies past position 0, meaning there is something to the left to select.
	 */
	protected boolean canSelectNext(int start, int end) {
		if (start > 0) {
			return true;
		}
		return false;
	}

    protected int getDirection() {
        return DIRECTION;
    }
}
