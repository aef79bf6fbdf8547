/*
 * Checks a worksheet's major version when it is loaded and, for older files, rewrites each input
 * string through the kernel. confirmForwardCompatibility only warns about files newer than the
 * current major version. confirmBackwardCompatibility picks a message for major versions 1 to 3,
 * changes keepDotM and updateInput, and installs this object as the classic parser's validator.
 * The parser can then call validateMapleInput, which runs a WmiInputUpdater and substitutes its
 * printed result for the input.
 */
package com.tallezo.worksheet.controller.file;

import com.tallezo.client.BlockingEvaluation;
import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.mathdoc.dialog.WmiMessageDialog;
import com.tallezo.worksheet.io.WmiWorksheetInputProcessor;
import com.tallezo.worksheet.io.WmiWorksheetParseValidator;
import com.tallezo.worksheet.io.classic.WmiClassicWorksheetParser;
import com.tallezo.worksheet.model.WmiWorksheetAttributeSet;
import com.tallezo.worksheet.model.WmiWorksheetModel;

import java.io.Reader;
import java.io.StringWriter;

import javax.swing.SwingUtilities;

public class WmiWorksheetVersionValidator implements WmiWorksheetParseValidator {

    private final static String DIALOG_TITLE = "File_Load";
    private final static String VERSION_NEWER = "NewerVersionMessage";
    private final static String VERSION_RELEASE3 = "V1UpdateMessage";
    private final static String VERSION_RELEASE4 = "V2UpdateMessage";
    private final static String VERSION_RELEASE5 = "V3UpdateMessage";
    private final static String RESOURCES = "com.tallezo.worksheet.controller.file.resources.File";

    /**
     * Both flags start in the state used for current files. Only confirmBackwardCompatibility
     * changes them, and they then hold for every later validateMapleInput call on this instance.
     */
    boolean keepDotM = true;
    boolean updateInput = false;
 
    
    public static boolean confirmForwardCompatibility(WmiWorksheetInputProcessor processor, Reader is){
        
        // Check the version of the worksheet. If it is a newer version
        // we cannot process it, so warn the user
        boolean result = true;
        // The warning dialog is queued with invokeLater, so it appears after this method returns.
        // result stays true whether or not the file is newer.
        if (processor.extractMajorVersionNumber(is) > WmiWorksheetAttributeSet.CURRENT_VERSION_MAJOR) {
            Runnable dialogAction = new Runnable() {
                public void run() {
                    WmiMessageDialog dialog = new WmiMessageDialog(RESOURCES);
                    dialog.setMessage(VERSION_NEWER);
                    dialog.setTitle(DIALOG_TITLE);
                    dialog.setMessageType(103);
                    dialog.setOptionType(0);
                    dialog.setVisible(true);
                }
            };
            SwingUtilities.invokeLater(dialogAction);
        }
        return result;
    }
        
    public void confirmBackwardCompatibility(int majorVersion, WmiClassicWorksheetParser clsParser){

        WmiWorksheetVersionValidator backwardsCompatabilityValidator = null;
        String resourceKey = null;
        
        // Versions 1, 2 and 3 differ only in the message key. Any other version leaves the key and
        // validator null, so no dialog is shown and the flags keep their earlier values.
        if (majorVersion == 1){
                resourceKey = VERSION_RELEASE3;
                keepDotM = false;
                updateInput = true;
                backwardsCompatabilityValidator = WmiWorksheetVersionValidator.this;
        }else if (majorVersion == 2){
            resourceKey = VERSION_RELEASE4;
            keepDotM = false;
            updateInput = true;
            backwardsCompatabilityValidator = WmiWorksheetVersionValidator.this;
        }
        else if (majorVersion == 3){
            resourceKey = VERSION_RELEASE5;
            keepDotM = false;
            updateInput = true;
            backwardsCompatabilityValidator = WmiWorksheetVersionValidator.this;
        }
        if (resourceKey != null) {
            WmiMessageDialog dialog = new WmiMessageDialog(RESOURCES);
            dialog.setTitle(DIALOG_TITLE);
            dialog.setMessageType(105);
            dialog.setMessage(resourceKey);
            dialog.show();
        }
        // Runs for every version: for 1 to 3 the parser gets this instance, and otherwise it is
        // given null.
        clsParser.setValidator(backwardsCompatabilityValidator);
    }
    
    public boolean keepDotM(){
        return keepDotM;
    }

    public String validateMapleInput(WmiWorksheetModel docModel, String input){
        //Assert: Must be running in a non-GUI thread

        String result = null;

        // Null or empty input, or updateInput false, skips the kernel and returns the input
        // unchanged. Otherwise the caller blocks while waiting for the kernel and during the
        // evaluation, which is why this must not run on the GUI thread.
        if (updateInput &&  (input != null) && (input.length() > 0)) {
            // Wait until the kernel is ready before evaluating the update
            WmiWorksheetFileLoader.waitForKernel(docModel.getKernelID());
            
            WmiInputUpdater updInput = new WmiInputUpdater(docModel, input);
            updInput.process();
            result = updInput.getInputResult();
        }

        // A null result means the updater produced no replacement, so the original input is
        // returned.
        return (result == null)? input: result;
    }

    /**
     * Kernel evaluation that sends the escaped input to UpdateSource and keeps the printed result
     * as the replacement text.
     */
    protected class WmiInputUpdater extends BlockingEvaluation
    {
        private String originalInput;
        private String replacementInput;

        WmiInputUpdater(WmiWorksheetModel docModel, String input)
        {
            super(docModel.getKernelID(), docModel.getKernelListener());
            originalInput = escape(input);
            replacementInput = null;
        }

        /**
         * Puts a backslash before each backslash and double quote so the text can sit inside a
         * quoted string. For example, say "hi" becomes say \"hi\", and getCommand then yields
         * UpdateSource("say \"hi\"");.
         */
        private String escape(String input)
        {
            StringWriter out = new StringWriter();

            for (int i=0; i < input.length(); i++) {
                char ch = input.charAt(i);

                // escape any quotes or backslashes so that we
                // generate a properly quoted string.

                switch(ch) {
                    case '\\': 
                    case '\"':
                        out.write('\\');
                }
                
                out.write(ch);
            }

            return out.toString();
        }

        public String getInputResult()
        {
            return replacementInput;
        }

        public String getCommand()
        {
            return "UpdateSource(\"" + originalInput + "\");";
        }

        protected void update()
        {
            // if we get a Dag back, we assume we have a 1:1 transformation of the
            // input provided.
            Object result = getResult();

            // Only a Dag result is printed into replacement text. Any other non-null result clears
            // it, and a null result leaves the previous value, which is null unless update ran
            // before.
            if (result instanceof Dag) {
                replacementInput = DagBuilder.lPrint((Dag)result);
            }
            else if (result != null) {
                // anything else is not used as a replacement
                replacementInput = null;
            }

            // in the case where updating the inputs creates additional string
            // literals, we need to remove the outer quotation marks introduced
            // when we used the maple command to format the result.

            if ((replacementInput != null) && (replacementInput.length() > 0)) {
                // One outer pair of quotes is removed only when both ends are quotes: a printed
                // value "abc" becomes abc. Text without quotes at both ends is kept as is.
                if ((replacementInput.charAt(0) == '\"') 
                    && (replacementInput.charAt(replacementInput.length() - 1) == '\"')) {
                    replacementInput = replacementInput.substring(1, replacementInput.length() - 1);
                }
            }
        }
    }
}
