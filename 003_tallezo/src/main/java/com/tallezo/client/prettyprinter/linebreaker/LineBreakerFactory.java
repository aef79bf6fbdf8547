package com.tallezo.client.prettyprinter.linebreaker;

/**
 * The line breaker factory builds singletons for each of the
 * line breakers listed below.
 * 
 */
public class LineBreakerFactory {

    /*
     * The index of each entry is the id passed to getBreaker().
     */
    static String[] breakerClassNames = { "com.tallezo.client.prettyprinter.linebreaker.DefaultLineBreaker",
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
            "com.tallezo.client.prettyprinter.linebreaker.MultilineTextLineBreaker"
    };
    /**
     * This has one cached instance per name, at the same index. Slots start null and are filled on
     * first request.
     */
    static LineBreaker[] breakerInstances = new LineBreaker[breakerClassNames.length];

    /**
     * Get the LineBreaker object associated with the identifier, creating it
     * on first use. Returns null for an unknown identifier or a class that
     * cannot be loaded.
     * 
     * @param breakerType index into the list of line breakers
     * @return the shared line breaker, or null
     */
    public static LineBreaker getBreaker(int breakerType) {
        LineBreaker breaker = null;

        // An id outside the list gives null.
        if (breakerType >= 0 && breakerType < breakerInstances.length) {
            try {
                if (breakerInstances[breakerType] == null) {
                    // Reflection needs a public no-argument constructor on the named class.
                    Class c = Class.forName(breakerClassNames[breakerType]);
                    // An exception while loading, instantiating or casting leaves the slot null.
                    // Null is then returned, and loading is tried again on the next call.
                    breakerInstances[breakerType] = (LineBreaker) c.newInstance();
                }
            } catch (Exception e) {
            }
            breaker = breakerInstances[breakerType];
        }
        return breaker;
    }
}
