/*
 * Integer codes for an attribute's status, which DCMLBuilder writes as REQUIRED, IMPLIED or FIXED.
 */
package com.tallezo.maplets.syntax;

public class AttribStatus
{
    public static final int REQUIRED = 0;
    public static final int IMPLIED = 1;
    public static final int FIXED = 2;
}
