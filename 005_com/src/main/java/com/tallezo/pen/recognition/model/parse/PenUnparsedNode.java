/*
 * Placeholder leaf for a symbol range that hasn't been parsed yet. It is swapped for a parsed node
 * through replaceNode.
 */
package com.tallezo.pen.recognition.model.parse;

import com.tallezo.pen.recognition.model.structural.baseline.PenSymbolNode;

public class PenUnparsedNode extends PenParseNode {

   public PenUnparsedNode() {
      nodetype = TYPE_UNPARSED;
      nodesubtype = 0;
      numchildren = 0;
      parent = null;
      children = null;
   }

   public PenParseNode replaceNode(PenParseNode replace) {
      //Find your position in the parse tree
      int pos = -1;
      // Finds its slot by identity in the parent's children. The parent must be set, as
      // PenParseTree does for its first child. If the slot isn't found, null is returned and
      // nothing changes.
      for (int i = 0; i < parent.numchildren; i++) {
         if (parent.children[i] == this) {
            pos = i;
            break;
         }
      }
      if (pos == -1) {
         return null;
      }

      parent.children[pos] = replace;
      replace.parent = parent;
      // Clearing the parent detaches this node, so it is no longer part of the tree.
      parent = null;
      return replace;
   }

   protected void toString(StringBuffer s) {

   }

   protected void toXMLString(StringBuffer s) {
      s.append("<mi>");
      // The symbols are written inside one mi with a " U_" prefix, so a range a, b gives <mi> U_ab
      // </mi>.
      s.append(" U_");

      PenSymbolNode sn = startSymbol;
      boolean done = false;

      while (!done) {
         s.append(sn.getCharacterName());
         done = (sn == endSymbol);
         sn = sn.getNext();
      }
      s.append(" ");
      s.append("</mi>");
   }

   protected void toMapleString(StringBuffer s) {

   }

}
