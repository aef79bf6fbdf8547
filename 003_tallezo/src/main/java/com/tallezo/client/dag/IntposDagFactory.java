/*
 * Integer factory for type 2, which lays out its label directly at priority 1.
 */
package com.tallezo.client.dag;

public class IntposDagFactory extends IntDagFactory {
    public IntposDagFactory() {
        super(2);
    }

    public int getPriority() {
        return 1;
    }
}
