/*
 * Base for commands that change math formatting: it supplies the command's resource location and
 * an inner dialog base class. The dialog records whether OK was pressed, builds editable combo
 * boxes, and turns a whitespace-separated resource value into their item list, putting the current
 * setting first when it is missing.
 */
package com.tallezo.mathdoc.controller.format;

import com.tallezo.mathdoc.components.WmiComboBox;
import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.dialog.WmiDialog;

import java.util.StringTokenizer;

import javax.swing.JFrame;

/**
 * <code>WmiFormatMathCommand</code> is the base class for commands
 * which apply changes to the format properties of math content.
 */
public abstract class WmiFormatMathCommand extends WmiCommand {

    private final static String RESOURCE_LOCATION = "com.tallezo.mathdoc.controller.format.resources.Format";

    public WmiFormatMathCommand(String cmd) {
        super(cmd);
    }

    public WmiFormatMathCommand(String cmd, boolean keepSelection) {
        super(cmd, keepSelection);
    }

    protected String getResourcePath() {
        return RESOURCE_LOCATION;
    }

    /**
     * Inner, non-static class, so each dialog needs an instance of the enclosing command.
     */
    public abstract class WmiFormatDialog extends WmiDialog {

        private final static String RESOURCE_PATH = "com.tallezo.mathdoc.controller.format.resources.Dialog";
        /**
         * Only okAction sets this, so the flag stays false when the dialog closes without OK.
         */
        private boolean changeApproved = false;

        public WmiFormatDialog(JFrame parent) {
            super(parent);
        }

        protected String getResourcePath() {
            return RESOURCE_PATH;
        }

        protected void okAction() {
            this.changeApproved = true;
            super.okAction();
        }

        protected boolean wasChangeApproved() {
            return this.changeApproved;
        }

        protected WmiComboBox createFormatComboBox(String[] items) {
            WmiComboBox comboBox = new WmiComboBox(items, null);
            // Editable so a value outside the list can be typed in.
            comboBox.setEditable(true);

            return comboBox;
        }


        protected String[] mapItemList(String resourceKey, String currentSetting) {
            // Splits the resource text on whitespace; "8 10 12" with setting "11" gives 11, 8, 10,
            // 12, while "10" leaves the list as it is, and a null setting becomes a null first
            // entry.
            String s = mapResourceKey(resourceKey);

            // Tokenize the string into array
            StringTokenizer tok = new StringTokenizer(s);
            int tokCount = tok.countTokens();
            String[] resourceArray = new String[tokCount];
            int tokIndex = 0;
            boolean alreadyInSet = false;
            while (tok.hasMoreTokens()) {
                String currToken = tok.nextToken();
                // After the first match the flag is no longer updated, so later tokens cannot
                // reset it.
                if (!alreadyInSet && currentSetting != null) {
                    alreadyInSet = currentSetting.equals(currToken);
                }
                resourceArray[tokIndex++] = currToken;
            }

            if (!alreadyInSet) {
                // Add the current value at the beginning of the list.
                String[] tmp = resourceArray;
                resourceArray = new String[tmp.length + 1];
                System.arraycopy(tmp, 0, resourceArray, 1, tmp.length);
                resourceArray[0] = currentSetting;
            }

            return resourceArray;
        }

    }
}
