/*
 * Parse node for a range with a scope and limits. The indefinite subtype has two child slots,
 * scope and lower limit. Any other subtype has three, adding the upper limit. All three output
 * methods write nothing, so its string forms are empty.
 */
package com.tallezo.pen.recognition.model.parse;

public class PenRangeNode extends PenParseNode {
   
   
   
   public static int SUBTYPE_DEFINITE = 100;
   public static int SUBTYPE_INDEFINITE = 101;
   
   
   public static int CHILD_SCOPE = 0;
   public static int CHILD_LOWER_LIMIT = 1;
   public static int CHILD_UPPER_LIMIT = 2;
   
   
   
   public PenRangeNode(int nodesubtype)
   {
      nodetype = TYPE_RANGE;
      this.nodesubtype = nodesubtype;
      if (nodesubtype == SUBTYPE_INDEFINITE)
      {
         numchildren = 2;
      }
      else
      {
         numchildren = 3;
      }
      parent = null;
      children = new PenParseNode[numchildren];
      
      
   }
   
   protected void toString(StringBuffer s)
   {
   }
   
   
   protected void toXMLString(StringBuffer s)
   {
   }
   
   
   
   protected void toMapleString(StringBuffer s)
   {
   }
   
}
