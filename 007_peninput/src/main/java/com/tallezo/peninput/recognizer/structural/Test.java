/*
 * Runs the structural recognizer over every stored sample in a character data file and counts the
 * samples whose best candidate differs from the name they are filed under. Samples are read from
 * the file given as the first argument, while the recognizer loads its own data from "default.cd".
 * Each mismatch prints the full candidate list with confidences and stroke descriptions. An
 * optional second argument limits the run to one sample, and an optional third argument is passed
 * to recognize as the lexicon name.
 */
package com.tallezo.peninput.recognizer.structural;

import com.tallezo.peninput.recognizer.ProbabilityList;
import com.tallezo.peninput.recognizer.character.Symbol;

import java.util.ArrayList;
import java.util.Iterator;

public class Test {
    
    public static void main(String[] argv) {
        String fname = argv[0];
        int oneTest = 0;
        if (argv.length > 1) {
            // The index is 1-based and counts entries across all names in iteration order; for
            // example "5" recognizes only the fifth entry seen, and 0 (the default) runs every
            // entry.
            oneTest = (new Integer(argv[1])).intValue();
        }
        String greekLexicon = null;
        if (argv.length > 2) {
            greekLexicon = argv[2];
        }
        
        String cdfile = "default.cd";
        CharacterData cd = new CharacterData(fname);
        StructuralRecognizer sr = new StructuralRecognizer(cdfile);
        int testcount = 0;
        int wrong = 0;
        
        for (Iterator it = cd.keySet().iterator(); it.hasNext(); ) {
            String name = (String)it.next();
            ArrayList data = cd.get(name);
            
            for (Iterator eit = data.iterator(); eit.hasNext(); ) {
                // Counted before the filter so that the index refers to position, whether or not
                // this entry is recognized.
                testcount ++;
                CharacterEntry entry = (CharacterEntry)eit.next();
                if (oneTest==0 || testcount == oneTest) {
                    ProbabilityList pl = sr.recognize(entry.getStrokes(), greekLexicon);

                    StructuralSymbol ss = (StructuralSymbol)pl.best();
                    if (!ss.getValue().equals(name)) {
                        System.out.println("test " + testcount + ": " + name + " recognized as " + ss.getValue());
                        for (int i=0; i<pl.size(); i++) {
                            Symbol s = (Symbol)pl.elementAt(i);
                            // Candidates that are not StructuralSymbol carry no parts, so they are
                            // labelled "augmented" in place of a stroke string.
                            String strokes = "augmented";
                            if (s instanceof StructuralSymbol) {
                                CompositePart[] parts =
                                    ((StructuralSymbol)s).getParts();
                                strokes = CompositePart.strokeToString(parts);
                            }
                            System.out.println("    " + s.getValue() + " (" + s.getConfidence() + ") [" + strokes + "]");
                        }
                        wrong++;
                    }
                }
            }
        }
        // In single-test mode the denominator is 1 because only one entry was recognized.
        System.out.println(wrong + " wrong of " + (oneTest == 0 ? testcount : 1) + " tests");
    }
}
