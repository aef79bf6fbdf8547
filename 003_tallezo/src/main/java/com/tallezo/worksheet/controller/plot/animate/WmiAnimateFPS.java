package com.tallezo.worksheet.controller.plot.animate;

public class WmiAnimateFPS extends WmiAnimateCommand {

    protected int speedStep;
    
    /**
     * Constructor.
     *@param name - the name of the command.
     *@param speedStep - the speed step of this command
     */
    public WmiAnimateFPS(String name, int speedStep) {
        super(name);
        this.speedStep = speedStep;
    }

    
    /**
     * The base action is empty, and the faster and slower subclasses supply the speed change.
     */
    protected void applyAnimation() {
    }
}
