/*
 * Supplies the settings that the inherited collection factory needs for a set: operator code 36,
 * brace delimiters, padding codes 93 and 94, and priority 1. Every method returns a constant, so
 * each set is handled the same way.
 */
package com.tallezo.client.dag;

//==================================================================================================================
//  Description:
//  The creator and interpreter of the DAG representation of a set in Maple.
//==================================================================================================================

public class SetDagFactory
    extends AbstractCollectionDagFactory
{

    public int getOperatorCode() {
        return 36;
    }

    public String getOpenText() {
        return "{";
    }

    public String getCloseText() {
        return "}";
    }

    public int getLeftPadding() {
        return 93;
    }

    public int getRightPadding() {
        return 94;
    }

    public int getPriority() {
        return 1;
    }
}
