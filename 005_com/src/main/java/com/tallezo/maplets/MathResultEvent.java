/*
 * Event carrying an evaluation result as a math object together with the targets it is meant for.
 * Targets are set at construction and the result afterwards, and both can be replaced through
 * setters.
 */
package com.tallezo.maplets;

import com.tallezo.mathobject.MathObject;

import java.util.EventObject;

public class MathResultEvent extends EventObject {

    private MathObject mathObject;

    private Target[] targets;

    public void setResult(MathObject mathObject) {
        this.mathObject = mathObject;
    }

    public MathObject getResult() {
        return mathObject;
    }

    public Target[] getTargets() {
        return targets;
    }

    public void setTargets(Target[] targets) {
        this.targets = targets;
    }

    public MathResultEvent(Object source, Target[] targets) {
        super(source);
        this.setTargets(targets);
    }

}
