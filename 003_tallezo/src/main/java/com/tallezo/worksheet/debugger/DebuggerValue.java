/*
 * Holds a value paired with an integer index, both fixed by the constructor.
 */
package com.tallezo.worksheet.debugger;

public class DebuggerValue {

    private Object value;
    private int index;

    public DebuggerValue(Object value, int index) {
        this.value = value;
        this.index = index;
    }

}
