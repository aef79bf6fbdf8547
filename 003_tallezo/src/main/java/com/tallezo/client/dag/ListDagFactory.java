/*
 * Collection factory for list dags of code 30, printed between "[" and "]"; create builds one from
 * children through createCollection.
 */
package com.tallezo.client.dag;

/**
 * ListFactory.
 */
public class ListDagFactory extends AbstractCollectionDagFactory {
    public int getOperatorCode() {
        return 30;
    }

    public String getOpenText() {
        return "[";
    }

    public String getCloseText() {
        return "]";
    }

    public int getLeftPadding() {
        return 95;
    }

    public int getRightPadding() {
        return 96;
    }

    /**
     * Utility method for creating one of these dags.
     */
    public static Dag create(Dag[] children) {
        return createCollection(30, children);
    }

    public int getPriority() {
        return 1;
    }
}
