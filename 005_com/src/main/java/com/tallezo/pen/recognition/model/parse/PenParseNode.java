/*
 * Base of the parse tree that turns recognized pen symbols into expression nodes. Each node
 * carries a type and subtype code, a fixed number of child slots set by its subclass constructor,
 * a parent link, and the inclusive range of symbols it covers. The public string methods create a
 * buffer and let each subclass append its own part and recurse into its children.
 */
package com.tallezo.pen.recognition.model.parse;

import com.tallezo.pen.recognition.model.structural.baseline.PenSymbolNode;

public abstract class PenParseNode {
   
   public static int TYPE_OPERAND = 1;
   public static int TYPE_BRACKETS = 2;
   public static int TYPE_UNARY = 3;
   public static int TYPE_BINARY = 4;
   public static int TYPE_RANGE = 5;
   public static int TYPE_INTEGRAL = 6;
   public static int TYPE_FRACTION = 7;
   public static int TYPE_ROOT = 8;
   public static int TYPE_FUNCTION = 9;
   public static int TYPE_IMPLIED_MULT = 10;
   public static int TYPE_UNPARSED = 11;
   
   /**
    * Set by each subclass constructor. The children array has length numchildren, or is null when
    * there are none.
    */
   int nodetype;
   int nodesubtype;
   int numchildren;
   PenParseNode parent;
   PenParseNode[] children;
   
   /**
    * The first and last symbols covered by this node, inclusive; subclasses walk from start to end
    * with getNext.
    */
   PenSymbolNode startSymbol;
   PenSymbolNode endSymbol;
   
   public PenParseNode()
   {
   }
   
   public void setExpressionRegion(PenSymbolNode start, PenSymbolNode end)
   {
      startSymbol = start;
      endSymbol = end;
   }
   
   public PenSymbolNode getStartSymbol()
   {
      return startSymbol;
   }
   
   public PenSymbolNode getEndSymbol()
   {
      return endSymbol;
   }
   
   
   public void addChild(PenParseNode c, int i)
   {
      // An out-of-range index is ignored without any signal, leaving the slot as it was. c must
      // not be null, since its parent link is set.
      if (i < 0 || i >= numchildren)
      {
         //ALERT!!! Index is messed up!
         return;
      }
      
      children[i] = c;
      c.parent = this;
      
   }
   
   public PenParseNode getChild(int i)
   {
      // An out-of-range index returns null, the same as an unfilled slot.
      if (i < 0 || i >= numchildren)
      {
         //ALERT!!! Index is messed up!         
         return null;
      }
      else
      {
         return children[i];
      }
   }
   
   public int getNumChildren()
   {
      return numchildren;
   }
   
   
   
   public int getType()
   {
      return nodetype;
   }
   
   public int getSubType()
   {
      return nodesubtype;
   }
   
   
   protected abstract void toString(StringBuffer s);
   protected abstract void toMapleString(StringBuffer s);
   protected abstract void toXMLString(StringBuffer s);
   
   /**
    * Subclasses whose buffer method is empty yield an empty string here.
    */
   public final String toString(){
      StringBuffer sb = new StringBuffer();         
      toString(sb);  
      String sb_string = sb.toString();      
      return sb_string;
   }
   
   public final String toXMLString(){
      StringBuffer sb = new StringBuffer();         
      toXMLString(sb);  
      String sb_string = sb.toString();      
      return sb_string;
   }
   
   public final String toMapleString(){
      StringBuffer sb = new StringBuffer();         
      toMapleString(sb);  
      String sb_string = sb.toString();      
      return sb_string;
   }
}
