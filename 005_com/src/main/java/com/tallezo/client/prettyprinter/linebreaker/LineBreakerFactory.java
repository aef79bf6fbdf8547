/*
 * Maps integer line-breaker codes to class names and hands out one shared LineBreaker per code.
 * newLineBreaker checks the code against the array bounds, loads the named class by reflection on
 * the first request, caches the instance in the parallel linebreakers array, and returns that same
 * object on later calls. The constants, the class-name array and the cache array share one
 * indexing, so each constant is an index into both arrays.
 */
package com.tallezo.client.prettyprinter.linebreaker;

/* 
 * The factory that serves up Linebreaking objects:
 */

public class LineBreakerFactory {
  /**
   * Each constant is a position in linebreakerClasses; for example LB_SUM is 7, so it selects the
   * eighth name, SumLineBreaker.
   */
  public static final int LB_DEFAULT = 0;
  public static final int LB_BRACKET = 1;
  public static final int LB_EXPSEQ = 2;
  public static final int LB_FLOAT = 3;
  public static final int LB_INTEGER = 4;
  public static final int LB_NOBREAK = 5;
  public static final int LB_RATIONAL = 6;
  public static final int LB_SUM = 7;
  public static final int LB_STRING = 8;
  public static final int LB_POWER = 9;
  public static final int LB_PRODUCT = 10;
  public static final int LB_FUNC_CALL = 11;
  public static final int LB_SCI_NOT_FLOAT = 12;
  public static final int LB_BINOP = 13;
  public static final int LB_CENTRAL_GLYPH = 14;
  public static final int LB_ANNOTATED = 15;
  public static final int LB_PROC = 16;
  public static final int LB_PROC_STMT = 17;
  public static final int LB_UNARY = 18;
  public static final int LB_MULTILINE = 19;

  // the individual linebreaker classes must be named in the
  // order that matches the 'static final int' names above.
  static String[] linebreakerClasses = {
    "com.tallezo.client.prettyprinter.linebreaker.DefaultLineBreaker",
    "com.tallezo.client.prettyprinter.linebreaker.BracketLineBreaker",
    "com.tallezo.client.prettyprinter.linebreaker.ExpSeqLineBreaker",
    "com.tallezo.client.prettyprinter.linebreaker.FloatLineBreaker",
    "com.tallezo.client.prettyprinter.linebreaker.IntegerLineBreaker",
    "com.tallezo.client.prettyprinter.linebreaker.NoBreakLineBreaker",
    "com.tallezo.client.prettyprinter.linebreaker.RationalLineBreaker",
    "com.tallezo.client.prettyprinter.linebreaker.SumLineBreaker",
    "com.tallezo.client.prettyprinter.linebreaker.StringLineBreaker",
    "com.tallezo.client.prettyprinter.linebreaker.PowerLineBreaker",
    "com.tallezo.client.prettyprinter.linebreaker.ProductLineBreaker",
    "com.tallezo.client.prettyprinter.linebreaker.FunctionLineBreaker",
    "com.tallezo.client.prettyprinter.linebreaker.ScientificNotationLineBreaker",
    "com.tallezo.client.prettyprinter.linebreaker.BinopLineBreaker",
    "com.tallezo.client.prettyprinter.linebreaker.CentralGlyphLineBreaker",
    "com.tallezo.client.prettyprinter.linebreaker.AnnotatedLayoutLineBreaker",
    "com.tallezo.client.prettyprinter.linebreaker.ProcLineBreaker",
    "com.tallezo.client.prettyprinter.linebreaker.ProcStmtLineBreaker",
    "com.tallezo.client.prettyprinter.linebreaker.UnaryOperationLineBreaker",
    "com.tallezo.client.prettyprinter.linebreaker.MultilineTextLineBreaker"};

  // linebreaker instances to be created on demand
  static LineBreaker[] linebreakers = new LineBreaker[linebreakerClasses.length];

  /**
   * Returns null for a negative code or for one at or past the array length, such as 20.
   */
  public static LineBreaker newLineBreaker(int arg) {
    LineBreaker lb = null;
    if (arg >= 0 && arg < linebreakers.length) {
      try {
        // Only the first request for a code creates an instance. Later requests reuse the cached
        // object, so line breakers are shared and any fields they hold, like ProcLineBreaker's
        // ignoreDelimiter, persist between uses.
        if (null == linebreakers[arg]) {
          Class lbClass = Class.forName(linebreakerClasses[arg]);
          linebreakers[arg] = (LineBreaker) lbClass.newInstance();
        }
      }
      catch (Exception e) {
        // the slot stays empty if the class can't be instantiated
      }
      // If loading or instantiation threw, the slot is still null and null is returned; the next
      // call for that code tries again.
      lb = linebreakers[arg];
    }
    return lb;
  }

}
