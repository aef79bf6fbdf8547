/*
 * Lays out a statement sequence Dag as one row per child. Each row holds the statement's layout
 * and, unless its type is one of the four listed, a semicolon from ProcTemplate. Each row is
 * wrapped in a ProcIndentLayoutBox, with ProcTemplate's delimiter inserted between rows.
 */
package com.tallezo.client.prettyprinter.template;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.prettyprinter.InlineLayoutBox;
import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.LayoutFormatter;
import com.tallezo.client.prettyprinter.linebreaker.LineBreaker;
import com.tallezo.client.prettyprinter.linebreaker.LineBreakerFactory;

public class StatementSeqTemplate { 
    public static class StatementSeqRowLayoutBox extends InlineLayoutBox {};   
    public static class StatementSeqLayoutBox extends InlineLayoutBox {

      /**
       * One line breaker, made when the class loads, is shared by every sequence box;
       * setLineBreaker discards its argument, so getLineBreaker always returns this one.
       */
      private static LineBreaker nblb = null;
      
      static {
        nblb = LineBreakerFactory.newLineBreaker(16);      
      }
      
      public void setLineBreaker(LineBreaker lb) {
        
      }
       
      public LineBreaker getLineBreaker() {
        return nblb;
      }
   
    };
    
    public static LayoutBox apply(LayoutFormatter formatter,
            Dag prog) {
      LayoutBox result = null;

      // An empty sequence yields null rather than an empty box.
      int len = prog.getLength();
      if (len > 0) {
        result = new StatementSeqLayoutBox();

        for(int i = 0; i < len; i++) {
          boolean needSemicolon = true;

          LayoutBox statBox = new StatementSeqRowLayoutBox();
          LayoutBox statExpr = DagBuilder.createLayout(formatter, prog
              .getChild(i));
          statBox.addChild(statExpr);
          
          int stmtType = prog.getChild(i).getType();
          if ((stmtType == 34)
              || (stmtType == 42)
              || (stmtType == 49)
              || (stmtType == 43)) {
            // these statement types get no trailing semicolon
            needSemicolon = false;
          }

          if (needSemicolon) {
            statBox.addChild(ProcTemplate.createSemiColon(formatter));
          }

          // The delimiter goes before every row but the first, so three statements get two
          // delimiters.
          if (i > 0) {
            ProcTemplate.addNeededDelimiter(formatter, result); 
          }
          result.addChild(new ProcTemplate.ProcIndentLayoutBox(statBox));
        }
      }
      return result;
    }
}
