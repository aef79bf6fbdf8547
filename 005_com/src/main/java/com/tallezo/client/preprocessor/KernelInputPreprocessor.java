package com.tallezo.client.preprocessor;

import com.tallezo.client.KernelConnection;

import java.util.Iterator;
import java.util.LinkedList;

public abstract class KernelInputPreprocessor {
    
    /**
     * The order matters because each rule receives the previous rule's output. Help rewriting sees
     * text after the substitution and system rules and before deslashifying and encoding.
     */
    protected static LinkedList preprocessorRules = new LinkedList();
    
    static {
        preprocessorRules.add(new PreprocessorSubstitutionRule());
        preprocessorRules.add(new SystemTransformationRule());
        preprocessorRules.add(new HelpTransformationRule());
        preprocessorRules.add(new DeslashifierRule());
        preprocessorRules.add(new EncoderTransformationRule());
    }
    
    /**
     * Methods takes as input a command, and performs transformations of it into something that can be sent to the Maple 
     * Kernel.  
     */
    public static String[] preprocess(String command, KernelConnection kc) {
        String[] result = new String[1];
        result[0] = command;
        Iterator it = preprocessorRules.iterator();
        while(it.hasNext()) {
            PreprocessorRuleInterface pri = (PreprocessorRuleInterface)it.next();
            result = pri.preprocess(result, kc);
        }
        return result;
    }
}
