package com.tallezo.worksheet.help;

import com.tallezo.worksheet.application.WorksheetApplication;
import com.tallezo.worksheet.databaseworksheet.DatabaseZoomController;
import com.tallezo.worksheet.databaseworksheet.WmiDatabaseWorksheetView;

import java.awt.Color;
import java.awt.event.ItemListener;
import java.util.StringTokenizer;

/**
 * This is the custom WmiWorksheetView used to contain the help content in the
 * browse help window.
 */
public class WmiHelpWorksheetView extends WmiDatabaseWorksheetView implements ItemListener {

    /**
     * Shared by all help views and read from preferences only once per run, so later preference
     * changes are not picked up.
     */
    protected static Color backgroundColor = null;

    protected void setupView() {
        if (backgroundColor == null) {
            // Expects up to three space-separated integers. Example: "0 128 300" gives 0,128,255.
            // "x 10" gives 255,10,224.
            String colorString = WorksheetApplication.getInstance().getPreferenceStore().getPreference("Options", "HelpBGColor", true);
            // set up a default just in case the data we get from the prefs is bad
            final int[] bgColor = new int[]{255, 255, 224};

            // See if we can get rgb color components as separate ints from the pref
            StringTokenizer st = new StringTokenizer(colorString);
            int i;
            // Missing tokens keep their defaults, and any tokens after the third are ignored.
            for (i = 0; i < bgColor.length && st.hasMoreTokens(); i++) {
                String currentColor = st.nextToken();
                try {
                    int intVal = Integer.parseInt(currentColor);
                    // Ensure within legal range
                    bgColor[i] = Math.min(255, Math.max(0, intVal));
                } catch (NumberFormatException e) {
                    // If not parseable use default and eat exception:
                }
            }

            backgroundColor = new Color(bgColor[0], bgColor[1], bgColor[2]);
        }

        setBackground(backgroundColor);
    }

    public WmiHelpWorksheetView(boolean readOnly) {
        super(readOnly, HelpWorksheetManager2.getInstance());

    }

    /*
     * @see
     * com.tallezo.worksheet.databaseworksheet.WmiDatabaseWorksheetView#createHelpState
     * ()
     */
    public DatabaseZoomController createHelpState() {
        return HelpWorksheetManager2.getInstance();
    }

    public boolean canDropFile() {
        // Dropping files onto the help view is refused.
        return false;
    }
}
