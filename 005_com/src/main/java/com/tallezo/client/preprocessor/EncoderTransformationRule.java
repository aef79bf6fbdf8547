package com.tallezo.client.preprocessor;

import com.tallezo.client.KernelConnection;
import com.tallezo.util.RuntimeLocale;
import com.tallezo.util.WmiMathEntityNameMapper;
import com.tallezo.util.encoder.AbstractStringEncoder;

/**
 * A rule that transforms any string in the current message (command) into a string that
 * can be passed to the Maple kernel without loss.
 * 
 */
public class EncoderTransformationRule implements PreprocessorRuleInterface {

    private static final String TYPESET_PARSE = "Typesetting:-Parse";
    private static final String TYPESET_MI = "Typesetting:-mi(";
    private static final String ATOMIC = "__";

    /**
     * This method will return the command, encoded for the Maple kernel.
     * 
     * @param command - The string we wish to encode.
     */
    public String[] preprocess(String command, KernelConnection kernel) {
        // our preprocess code only works with an array of commands.
        // This simple wrapper hides this from the outsiders :)
        String[] ret = new String[1];
        ret[0] = command;
        
        return this.preprocess(ret, kernel);
    }
    
    /**
     * This command takes an entire array of commands...which also happens to be a text field's worth of data.  
     * We delegate conversion down to the kernel encoder, if there is one.
     * 
     * @param commands the array of strings (actually a single entry) to perform our transform on
     * @param kernel the instance of the current connection. At present time this parameter is unused.
     */
    public String[] preprocess(String[] commands, KernelConnection kernel) {
        // Without a kernel encoder the commands are returned as given and the typesetting step is
        // skipped as well.
        AbstractStringEncoder encoder = RuntimeLocale.getKernelEncoder(); 
        if (null != encoder) {
            // drop the converted string back into the array
            commands[0] = encoder.fromUnicode(commands[0]);
            
            // Runs on the already encoded text.
            commands[0] = this.preprocessTypesetParse(commands[0]);
        }

        return commands;
    }
    
    /**
     * Process the typeset parse information. Inside each Typesetting:-mi( ... ) block of a Typesetting:-Parse
     * command, a quoted name of the form `&lt;prefix&gt;&amp;&lt;greek&gt;;__&lt;suffix&gt;` has its entity
     * markup removed, so that it is passed on to the Maple kernel as a plain atomic name.
     *  
     * @param command is the text block coming from a text field.
     */
    private String preprocessTypesetParse(String command) {
        // Positions are searched in the unchanged command while replacements go into this copy, so
        // a length change from one replacement cannot shift later search positions.
        String retStr = new String(command);
        // Cheap pre-check: without both markers no block can need rewriting.
        if (command.contains(TYPESET_PARSE) && command.contains(ATOMIC)) {
            int curPos = command.indexOf(TYPESET_MI);
            while (curPos != -1) {
                // advance the curPos marker to the beginning of the unencoded text
                curPos += TYPESET_MI.length();
                
                // Takes the text up to the first ")", so nested parentheses inside an mi block cut
                // it short.
                String typesetBlock = this.getNestedText(command, curPos, ")");
                if (typesetBlock != null) {
                    // Only the first double-quoted section of the block is examined.
                    String potentialCharSeq = this.getNestedText(typesetBlock, "\"", "\"");
                    // We are interested in just the modifications to single element Greek atomics.
                    // Checking if there is possibly a match to be made here.
                    String replacementStr = this.getSingleGreekAtomicReplacement(potentialCharSeq);
                    if (replacementStr != null) {
                        // We have a replacement string in hand, now we need to do the work to put it in proper place
                        retStr = retStr.replace(potentialCharSeq, replacementStr);
                    }
                }
                
                // advance forward to the next block for mi
                curPos = command.indexOf(TYPESET_MI, curPos + 1);
            }
        }
        
        return retStr;
    }
    
    /**
     * The String we get may or may not be in the form 2d typesetting requests. If it is then we'll transform
     * it to the form expected by the Maple kernel. If it is not or cannot be evaluated as the atomic we seek
     * then we'll simply return a null String. By returning a null string the calling method has the option of
     * NOT replacing this String inside the type setting command sequence.
     * 
     * @param block is the String detected as having potentially 2d type setting.
     * @return if a valid transform can be made we return the transform otherwise a null value is passed
     */
    public String getSingleGreekAtomicReplacement(String block){
        String ret = null;  // until we prove this is valid we'll assume that we have nothing to send back to our caller
        
        if (null != block && block.contains(ATOMIC)){
            String innerBlock = this.getNestedText(block, "`", "`");
            if (innerBlock != null) {
                // E.g. "x&alpha;__1" splits into "x", "alpha" and "__1"; split drops trailing
                // empty strings.
                String[] pieces = innerBlock.split("&|;");  // break the inner block up on either & or ;
                if (isSingleGreekAtomic(pieces)){
                    // form a proper Greek atomic based on prefix, greek letter and __ suffix
                    ret = pieces[0]+pieces[1]+pieces[2];
                }
            }
        }

        return ret;
    }
    
    /**
     * It is important to understand what constitutes a single element Greek atomic. The String should 
     * pass the following criteria:
     * <ul>
     *      <li>It MUST have 3 tokens after being split on & and ;.</li>
     *      <li>The 2nd token must be a Greek token</li>
     *      <li>The 3rd token must start with __</li>
     * </ul>
     *  
     * @param pieces are the decomposed inner text block that should be evaluated
     * 
     * @return true if the passed in pieces form a single element Greek atomic
     */
    public static boolean isSingleGreekAtomic(String[] pieces){
        // The length check comes first so pieces[1] and pieces[2] are only read when they exist.
        return ((pieces.length == 3) && 
                WmiMathEntityNameMapper.isGreekLetter(pieces[1]) && 
                (pieces[2].startsWith("__")));
    }
    
    /**
     * This method generates a string whose content is between the Strings contentStart and contentEnd. If
     * the desired String isn't found null is returned.
     * 
     * @param srcStr
     * @param contentStart
     * @param contentEnd
     */
    private String getNestedText(String srcStr, String contentStart, String contentEnd){
        // The search starts just after the first occurrence of contentStart.
        return getNestedText(srcStr, srcStr.indexOf(contentStart)+contentStart.length(), contentEnd);
    }
    
    /**
     * This method generates a string whose content is between the index indexStart and the String contentEnd. If
     * the desired String isn't found null is returned.
     * 
     * @param srcStr
     * @param indexStart
     * @param contentEnd
     */
    private String getNestedText(String srcStr, int indexStart, String contentEnd){
        String retStr = null;
        
        if (indexStart != -1){
            int indexEnd = srcStr.indexOf(contentEnd, indexStart);
            // Needs at least one character before contentEnd; empty content or a missing end gives
            // null.
            if (indexStart < indexEnd) {
                // we have been able to seek our data as defined by the arguments to this method.
                retStr = srcStr.substring(indexStart, indexEnd);
            }
        }
        
        return retStr;
    }
}
