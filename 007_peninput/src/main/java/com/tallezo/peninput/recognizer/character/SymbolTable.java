/*
 * Holds ascender and descender flags for known symbols in a static map that is filled once when
 * the class loads, and copies those flags onto Symbol objects. Keys are exact strings: single
 * characters for Latin letters, digits and punctuation, and entity-style names for Greek letters
 * and math symbols. buildSymbol makes a new Symbol and sets its public fields, while setSymbolData
 * updates an existing Symbol through its setters. A value with no entry leaves the Symbol's flags
 * as they were.
 */
package com.tallezo.peninput.recognizer.character;

import java.util.HashMap;

/**
 * This singleton class exists to hold data on known symbols
 * e.g. symbols with an ascender or descender
 * 
 */
public class SymbolTable {

    /**
     * An entry class holds information for each symbol in the table
     */
    private static class SymbolTableEntry {

        /**
         * Every entry stored by init sets this to 0 or 1; it is 1 for capitals, digits and tall
         * lowercase letters such as "b", and 0 for letters like "a".
         */
        public int ascender;
        /**
         * Also 0 or 1 in every stored entry; it is 1 only for letters that go below the line, such
         * as "g", "j", "p", "q", "y" and several Greek letters.
         */
        public int descender;

        /**
         * Private, so only SymbolTable creates entries, and only inside init.
         */
        private SymbolTableEntry(int ascender, int descender)
        {
            this.ascender = ascender;
            this.descender = descender;
        }

    }

    /**
     * Raw map from a String key to a SymbolTableEntry, so every lookup must cast its result; it is
     * static and shared by all callers.
     */
    private static HashMap symbolMap;

    static {
        // The map must exist before init runs, or the first put would throw a
        // NullPointerException.
        symbolMap = new HashMap();
        init();
    }

    /**
     * Public and callable again, but each call puts the same keys with the same values, replacing
     * entries without changing the map's size.
     */
    public static void init()
    {        
        // Every capital letter gets ascender 1 and descender 0.
        symbolMap.put("A", new SymbolTableEntry(1, 0));
        symbolMap.put("B", new SymbolTableEntry(1, 0));
        symbolMap.put("C", new SymbolTableEntry(1, 0));
        symbolMap.put("D", new SymbolTableEntry(1, 0));
        symbolMap.put("E", new SymbolTableEntry(1, 0));
        symbolMap.put("F", new SymbolTableEntry(1, 0));
        symbolMap.put("G", new SymbolTableEntry(1, 0));
        symbolMap.put("H", new SymbolTableEntry(1, 0));
        symbolMap.put("I", new SymbolTableEntry(1, 0));
        symbolMap.put("J", new SymbolTableEntry(1, 0));
        symbolMap.put("K", new SymbolTableEntry(1, 0));
        symbolMap.put("L", new SymbolTableEntry(1, 0));
        symbolMap.put("M", new SymbolTableEntry(1, 0));
        symbolMap.put("N", new SymbolTableEntry(1, 0));
        symbolMap.put("O", new SymbolTableEntry(1, 0));
        symbolMap.put("P", new SymbolTableEntry(1, 0));
        symbolMap.put("Q", new SymbolTableEntry(1, 0));
        symbolMap.put("R", new SymbolTableEntry(1, 0));
        symbolMap.put("S", new SymbolTableEntry(1, 0));
        symbolMap.put("T", new SymbolTableEntry(1, 0));
        symbolMap.put("U", new SymbolTableEntry(1, 0));
        symbolMap.put("V", new SymbolTableEntry(1, 0));
        symbolMap.put("W", new SymbolTableEntry(1, 0));
        symbolMap.put("X", new SymbolTableEntry(1, 0));
        symbolMap.put("Y", new SymbolTableEntry(1, 0));
        symbolMap.put("Z", new SymbolTableEntry(1, 0));
        
        // Lowercase values differ per letter; "j" is the only Latin letter with both flags set,
        // (1, 1).
        symbolMap.put("a", new SymbolTableEntry(0, 0));
        symbolMap.put("b", new SymbolTableEntry(1, 0));
        symbolMap.put("c", new SymbolTableEntry(0, 0));
        symbolMap.put("d", new SymbolTableEntry(1, 0));
        symbolMap.put("e", new SymbolTableEntry(0, 0));
        symbolMap.put("f", new SymbolTableEntry(1, 0));
        symbolMap.put("g", new SymbolTableEntry(0, 1));
        symbolMap.put("h", new SymbolTableEntry(1, 0));
        symbolMap.put("i", new SymbolTableEntry(1, 0));
        symbolMap.put("j", new SymbolTableEntry(1, 1));
        symbolMap.put("k", new SymbolTableEntry(1, 0));
        symbolMap.put("l", new SymbolTableEntry(1, 0));
        symbolMap.put("m", new SymbolTableEntry(0, 0));
        symbolMap.put("n", new SymbolTableEntry(0, 0));
        symbolMap.put("o", new SymbolTableEntry(0, 0));
        symbolMap.put("p", new SymbolTableEntry(0, 1));
        symbolMap.put("q", new SymbolTableEntry(0, 1));
        symbolMap.put("r", new SymbolTableEntry(0, 0));
        symbolMap.put("s", new SymbolTableEntry(0, 0));
        symbolMap.put("t", new SymbolTableEntry(1, 0));
        symbolMap.put("u", new SymbolTableEntry(0, 0));
        symbolMap.put("v", new SymbolTableEntry(0, 0));
        symbolMap.put("w", new SymbolTableEntry(0, 0));
        symbolMap.put("x", new SymbolTableEntry(0, 0));
        symbolMap.put("y", new SymbolTableEntry(0, 1));
        symbolMap.put("z", new SymbolTableEntry(0, 0));  

        // Every digit is treated as reaching ascender height with no descender.
        symbolMap.put("0", new SymbolTableEntry(1, 0));
        symbolMap.put("1", new SymbolTableEntry(1, 0));
        symbolMap.put("2", new SymbolTableEntry(1, 0));
        symbolMap.put("3", new SymbolTableEntry(1, 0));
        symbolMap.put("4", new SymbolTableEntry(1, 0));
        symbolMap.put("5", new SymbolTableEntry(1, 0));
        symbolMap.put("6", new SymbolTableEntry(1, 0));
        symbolMap.put("7", new SymbolTableEntry(1, 0));
        symbolMap.put("8", new SymbolTableEntry(1, 0));
        symbolMap.put("9", new SymbolTableEntry(1, 0));      

        // Greek letters and math symbols are keyed by entity-style names such as "&Gamma;". A raw
        // Unicode character will not match them.
        symbolMap.put("&Gamma;", new SymbolTableEntry(1, 0));
        symbolMap.put("&Delta;", new SymbolTableEntry(1, 0));
        symbolMap.put("&Theta;", new SymbolTableEntry(1, 0));
        symbolMap.put("&Lambda;", new SymbolTableEntry(1, 0));
        symbolMap.put("&Xi;", new SymbolTableEntry(1, 0));
        symbolMap.put("&Pi;", new SymbolTableEntry(1, 0));
        symbolMap.put("&Sigma;", new SymbolTableEntry(1, 0));
        symbolMap.put("&Phi;", new SymbolTableEntry(1, 0));
        symbolMap.put("&Psi;", new SymbolTableEntry(1, 0));
        symbolMap.put("&Omega;", new SymbolTableEntry(1, 0));

        // Lowercase Greek follows the same rule as Latin lowercase; "&phi;" has both flags while
        // "&varphi;" has only the descender.
        symbolMap.put("&alpha;", new SymbolTableEntry(0, 0));
        symbolMap.put("&beta;", new SymbolTableEntry(1, 0));
        symbolMap.put("&gamma;", new SymbolTableEntry(0, 1));
        symbolMap.put("&delta;", new SymbolTableEntry(1, 0));
        symbolMap.put("&epsilon;", new SymbolTableEntry(0, 0));
        symbolMap.put("&zeta;", new SymbolTableEntry(1, 0));
        symbolMap.put("&eta;", new SymbolTableEntry(0, 1));
        symbolMap.put("&theta;", new SymbolTableEntry(1, 0));
        symbolMap.put("&iota;", new SymbolTableEntry(0, 0));
        symbolMap.put("&kappa;", new SymbolTableEntry(0, 0));
        symbolMap.put("&lambda;", new SymbolTableEntry(1, 0));
        symbolMap.put("&mu;", new SymbolTableEntry(0, 1));
        symbolMap.put("&nu;", new SymbolTableEntry(0, 0));
        symbolMap.put("&xi;", new SymbolTableEntry(1, 0));
        symbolMap.put("&pi;", new SymbolTableEntry(0, 0));
        symbolMap.put("&rho;", new SymbolTableEntry(0, 1));
        symbolMap.put("&sigma;", new SymbolTableEntry(0, 0));
        symbolMap.put("&tau;", new SymbolTableEntry(0, 0));
        symbolMap.put("&upsilon;", new SymbolTableEntry(0, 0));
        symbolMap.put("&phi;", new SymbolTableEntry(1, 1));
        symbolMap.put("&varphi;", new SymbolTableEntry(0, 1));
        symbolMap.put("&chi;", new SymbolTableEntry(0, 1));
        symbolMap.put("&psi;", new SymbolTableEntry(0, 1));
        symbolMap.put("&omega;", new SymbolTableEntry(0, 0));  

        // Math operators are mostly (0, 0); only "&sum;" and "&prod;" are marked with an ascender.
        symbolMap.put("&hbar;", new SymbolTableEntry(0, 0));
        symbolMap.put("&sqrt;", new SymbolTableEntry(0, 0));
        symbolMap.put("&sum;", new SymbolTableEntry(1, 0));
        symbolMap.put("&prod;", new SymbolTableEntry(1, 0));
        symbolMap.put("&in;", new SymbolTableEntry(0, 0));
        symbolMap.put("&cup;", new SymbolTableEntry(0, 0));
        symbolMap.put("&cap;", new SymbolTableEntry(0, 0));

        // All relation symbols sit at body height with neither flag set.
        symbolMap.put("=", new SymbolTableEntry(0, 0));
        symbolMap.put("<", new SymbolTableEntry(0, 0));
        symbolMap.put(">", new SymbolTableEntry(0, 0));
        symbolMap.put("&leq;", new SymbolTableEntry(0, 0));
        symbolMap.put("&geq;", new SymbolTableEntry(0, 0));
        symbolMap.put("&neq;", new SymbolTableEntry(0, 0));
        symbolMap.put("&equiv;", new SymbolTableEntry(0, 0));

        // Among the arithmetic symbols only "/" has its ascender flag set.
        symbolMap.put("+", new SymbolTableEntry(0, 0));
        symbolMap.put("-", new SymbolTableEntry(0, 0));
        symbolMap.put("&times;", new SymbolTableEntry(0, 0));
        symbolMap.put("/", new SymbolTableEntry(1, 0));

        // Brackets and "!" are given an ascender but no descender.
        symbolMap.put("!", new SymbolTableEntry(1, 0));
        symbolMap.put("(", new SymbolTableEntry(1, 0));
        symbolMap.put(")", new SymbolTableEntry(1, 0));
        symbolMap.put("[", new SymbolTableEntry(1, 0));
        symbolMap.put("]", new SymbolTableEntry(1, 0));
        symbolMap.put("{", new SymbolTableEntry(1, 0));
        symbolMap.put("}", new SymbolTableEntry(1, 0));        
    }

    /**
     * Every member is static, so no instance is needed; being protected, it still lets subclasses
     * and same-package code create one.
     */
    protected SymbolTable()
    {
        // this is a singleton class keep the constructor hidden
    }

    /**
     * For example, buildSymbol("g") returns a Symbol with ascender 0 and descender 1, while a raw
     * Greek character finds no entry and keeps the Symbol's own defaults.
     */
    public static Symbol buildSymbol(String value)
    {
        Symbol newSymbol = new Symbol(value);
        // Lookup is exact and case-sensitive, so "G" gives (1, 0) but "g" gives (0, 1).
        SymbolTableEntry entry = (SymbolTableEntry) symbolMap.get(value);

        // With no entry, the new Symbol keeps whatever flags its constructor gave it.
        if (entry != null) {
            newSymbol.ascender = entry.ascender;
            newSymbol.descender = entry.descender;
        }
        return newSymbol;
    }
    
    /**
     * Unlike buildSymbol, this changes a Symbol the caller already holds; a null argument throws a
     * NullPointerException at getValue, and an unknown value leaves the existing flags unchanged.
     */
    public static void setSymbolData(Symbol symbIn)
    {
        SymbolTableEntry entry = (SymbolTableEntry) symbolMap.get(symbIn.getValue());
        if (entry != null) {
            symbIn.setAscender(entry.ascender);
            symbIn.setDescender(entry.descender);
        }
    }
}
