package com.tallezo.mathdoc.components;

/**
 * Told when the up or down arrow of a stepper control is pressed.
 */
public interface WmiStepperTarget
{
    /**
     * @param controlId the identifier of the stepper
     * @param step the step: 1 up, -1 down
     */
    public void stepNotify(int controlId, int step);
}
