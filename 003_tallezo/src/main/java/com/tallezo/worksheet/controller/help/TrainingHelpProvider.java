/*
 * Builds a list of help commands, one per numbered resource key "Help.Training.ItemN.Target",
 * counting N up from 1 and stopping at the first missing key. Each command opens its stored target
 * string with WmiUrlBrowser. The list is kept in a static field, built on the first call that
 * finds the resource package, and returned as is afterwards. The call returns null whenever the
 * package is unavailable.
 */
package com.tallezo.worksheet.controller.help;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.worksheet.controller.file.WmiUrlBrowser;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Collection;

public class TrainingHelpProvider {
    private static ArrayList trainingCommands = null;

    public static Collection getTrainingCommands() {
        WmiResourcePackage localizedStrings;
        localizedStrings = WmiResourcePackage.getResourcePackage("com.tallezo.worksheet.controller.help.resources.Help");
        // This check comes before the cache, so a missing package yields null even if the list was
        // built earlier.
        if (localizedStrings == null) {
            return null;
        }

        if (trainingCommands == null) {
            trainingCommands = new ArrayList();

            int itemIndex = 1;
            boolean moreItems = true;

            // Example: with Item1.Target and Item2.Target present and Item3.Target absent, two
            // commands are added and the loop stops at itemIndex 3. A missing Item2 would hide
            // Item3 and any later ones.
            while (moreItems) {
                final String itemTarget = localizedStrings.getStringForKey("Help.Training.Item" + itemIndex + ".Target");
                if (itemTarget != null) {
                    // The command key is "Help.Training.ItemN". The final local itemTarget is
                    // copied into each command, so each keeps its own target.
                    trainingCommands.add(new WmiWorksheetHelpCommand("Help.Training.Item" + itemIndex) {
                        private String target = null;

                        {
                            this.target = itemTarget;
                        }

                        public void doCommand(ActionEvent e) throws WmiNoReadAccessException, WmiNoWriteAccessException {
                            WmiUrlBrowser launcher = new WmiUrlBrowser();
                            launcher.launchBrowser(target);
                        }
                    });
                    ++itemIndex;
                }
                else {
                    moreItems = false;
                }
            }
        }

        return trainingCommands;
    }
}
