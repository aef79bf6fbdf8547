package com.tallezo.worksheet.controller.help;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.util.LocalizedStrings;
import com.tallezo.worksheet.controller.file.BrowserLauncher;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Collection;

/**
 * Builds the training commands from the Help resource bundle and caches them in a static list.
 */
public class TrainingHelpProvider {
    private static ArrayList trainingCommands = null;

    /**
     * Returns null when the bundle cannot be created, even if a cached list exists. Keys are read
     * as Item1, Item2, and so on until the first missing Target. For example, if Item1 and Item2
     * exist but Item3 does not, there are two commands, and an Item4 would be ignored.
     */
    public static Collection getTrainingCommands() {
        LocalizedStrings localizedStrings;
        localizedStrings = LocalizedStrings.create("com.tallezo.worksheet.controller.help.resources.Help");
        if (localizedStrings == null) {
            return null;
        }

        // The list is built only once; later calls return the same instance without rereading the
        // bundle.
        if (trainingCommands == null) {
            trainingCommands = new ArrayList();

            int itemIndex = 1;
            boolean moreItems = true;

            while (moreItems) {
                final String itemTarget = localizedStrings.getString("Help.Training.Item" + itemIndex + ".Target");
                if (itemTarget != null) {
                    trainingCommands.add(new WmiWorksheetHelpCommand("Help.Training.Item" + itemIndex) {
                        private String target = null;

                        {
                            this.target = itemTarget;
                        }

                        public void perform(ActionEvent e) throws NoReadAccessException, NoWriteAccessException {
                            BrowserLauncher launcher = new BrowserLauncher();
                            launcher.launch(target);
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
