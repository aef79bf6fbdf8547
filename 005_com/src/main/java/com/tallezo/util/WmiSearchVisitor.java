package com.tallezo.util;

/**
 * The WmiSearchVisitor follows the visitor pattern so that 
 * external classes and methods can steer during recursive search.
 */
public interface WmiSearchVisitor {
    /**
     * Return codes for visitMatch. Each one tells the recursion how far to continue after the
     * current match.
     */
    public static final int SEARCH_CONTINUE  = 0;
    public static final int SEARCH_NO_DEEPER = 1;
    public static final int SEARCH_FINISHED  = 2;  

    /**
     * The implementation of this function should visit a match
     * and return an integer representing the search behavior
     * expected to continue in the search recursion.
     *
     * @param obj, an object tested as a match in the search
     * @return an integer defaulted for recurrence, or interruption
     */
    int visitMatch (Object obj);
}
