/*
 * Holds one attribute's description in package-visible fields that DCMLBuilder.processAttribute
 * reads directly. The status holds an AttribStatus code, and the optional strings are left out of
 * the XML when they are null.
 */
package com.tallezo.maplets.syntax;

public class Attribute
{
   public Attribute(String name, String mtype, String atype, int status, String proc,
                    String deflt) {
      attributeName = name;
      mapleType = mtype;
      attributeType = atype;
      attributeStatus = status;
      mapleProcedure = proc;
      defaultValue = deflt;
   }

   String attributeName;
   String mapleType;
   String attributeType;
   int attributeStatus;
   String mapleProcedure;
   String defaultValue;
}
