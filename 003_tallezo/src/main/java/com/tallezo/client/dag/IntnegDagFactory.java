/*
 * Integer factory for type 1, printed with a leading minus at priority 9.
 */
package com.tallezo.client.dag;

public class IntnegDagFactory extends IntDagFactory {
    public IntnegDagFactory() {
        super(1);
    }

    public int getPriority() {
        return 9;
    }
}
