package com.tallezo.maplets;

import com.tallezo.debug.Debug;
import com.tallezo.mathobject.MathObject;

import java.util.EventObject;

/**
 * Targets must never be null; both the constructor and the setter assert this. The result stays
 * null until setResult is called.
 */
public class MathResultEvent extends EventObject {
    private MathObject mathObject;
    private Target[] targets; 
    /**
     * Set the MathObject result of the evaluation.
     * @param mathObject
     */
    public void setResult(MathObject mathObject) {
        this.mathObject=mathObject;
    }
    
    public MathObject getResult() {
        return mathObject;
    }
    
    public Target[] getTargets() {
        Debug.assertion(targets != null);
        return targets;
    }
    
    
    public void setTargets(Target[] targets) {
        Debug.assertion(targets != null);
        this.targets = targets;
    }
    
    
     /**
      * Construct the MathResultEvent based on the source object.
     * @param source
     */
    public MathResultEvent(Object source, Target[] targets) {
        super(source);
        // The constructor goes through setTargets so that the null-check assertion also covers
        // construction.
        this.setTargets(targets);
        
    }

}
