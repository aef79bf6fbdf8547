/*
 * Base for attribute holders that keep a fixed int id, which callers can draw from a synchronized
 * static counter shared by all instances. Unless overridden, a holder never applies to a set and
 * ignores setApplicable.
 */
package com.tallezo.mathdoc.model.graphics;

import com.tallezo.mathdoc.model.WmiAttributeSet;

public abstract class NumberedBase implements AttributeHolder{
    private final int id;
    private static int idCounter = 0;

    public NumberedBase(int id){
        this.id = id;
    }

    public NumberedBase(){
        // The no-argument form sets the id to -1 and takes nothing from the counter.
        this.id = -1;
    }

    protected int getId(){
        return this.id;
    }

    /**
     * The same as setObjectValue: AttributeAccessor names this operation both ways.
     */
    public void setValue(WmiAttributeSet set, Object value){
        setObjectValue(set, value);
    }

    /**
     * The same as getObjectValue.
     */
    public Object getValue(WmiAttributeSet set){
        return getObjectValue(set);
    }

    public boolean isApplicable(GraphicsAttributeSet attrs){
        return false;
    }

    public void setApplicable(GraphicsAttributeSet attrs, boolean b){
    }

    public static synchronized int nextId(){
        // Post-increment: the first call returns 0 and leaves 1 for peekId.
        return idCounter++;
    }

    public static synchronized int peekId(){
        return idCounter;
    }
}
