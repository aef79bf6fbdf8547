/*
 * Describes set Dags of type 36 for the shared collection factory, printed between curly braces
 * with bracket ids 93 and 94.
 */
package com.tallezo.client.dag;

public class SetDagFactory extends AbstractCollectionDagFactory {

    public SetDagFactory() {
    }

    public int getType() {
        return 36;
    }

    public String getLeftBracket() {
        return "{";
    }

    public String getRightBracket() {
        return "}";
    }
    
    public int getLeftBracketID() {
        return 93;
    }

    public int getRightBracketID() {
        return 94;
    }

    /**
     * Builds a set Dag of the given children through the inherited create with type 36.
     */
    public static Dag create(Dag[] localChildren) {
        return create(36, localChildren);
    }

    @Override
    public int getPrecedence() {
        return 1;
    }
}
