/*
 * Identifies an input entry mode by name; two states match when their names are equal, even if
 * they are separate instances.
 */
package com.tallezo.mathdoc.controller;

/*
 * A named input context state.
 */
public class ContextState {
    private String name;

    public ContextState(String name){
        this.name = name;
    }

    public boolean matches(ContextState that){
        if (this.name.equals(that.name)){
            return true;
        }
        return false;
    }

    public String getName(){
        return this.name;
    }
}
