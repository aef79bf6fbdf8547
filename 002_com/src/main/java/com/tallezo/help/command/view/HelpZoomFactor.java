/*
 * Zoom commands for the help window. Each nested class fixes one percentage, from 50 to 400, under
 * a menu key starting with '#', which the View menu treats as a check item. The parent class
 * overrides getWorksheetPane, so the zoom logic inherited from ZoomFactor acts on the help page
 * pane instead of a worksheet.
 */
package com.tallezo.help.command.view;

import com.tallezo.help.MapleHelpWin;
import com.tallezo.worksheet.command.view.ZoomFactor;
import com.tallezo.worksheet.document.WorksheetPane;

/**
 * Zoom factor command that applies to the help page pane of the help window.
 */
public class HelpZoomFactor extends ZoomFactor {

    private static String category = "help.command.HelpZoomFactor";

    public HelpZoomFactor(String menuName, String iconName, int zoomPercent) {
        super(menuName, iconName, zoomPercent);
    }

    /**
     * Returns null when there is no help window instance; otherwise returns whatever pane the help
     * window reports, which may also be null.
     */
    protected WorksheetPane getWorksheetPane() {
        MapleHelpWin helpWin = MapleHelpWin.getInstance();
        WorksheetPane pane = null;
        if (helpWin != null) {
            pane = helpWin.getHelpPagePane();
        }

        return pane;
    }

    /**
     * Each key must match an entry in the help View menu's list. For example, "#Help:View.Zoom
     * Factor.400%" goes with a percent value of 400.
     */
    public static class Zoom400 extends HelpZoomFactor {

        public Zoom400() {
            super("#Help:View.Zoom Factor.400%", null, 400);
        }
    }

    public static class Zoom300 extends HelpZoomFactor {

        public Zoom300() {
            super("#Help:View.Zoom Factor.300%", null, 300);
        }
    }

    public static class Zoom200 extends HelpZoomFactor {

        public Zoom200() {
            super("#Help:View.Zoom Factor.200%", null, 200);
        }
    }

    public static class Zoom150 extends HelpZoomFactor {

        public Zoom150() {
            super("#Help:View.Zoom Factor.150%", null, 150);
        }
    }

    public static class Zoom100 extends HelpZoomFactor {

        public Zoom100() {
            super("#Help:View.Zoom Factor.100%", null, 100);
        }
    }

    public static class Zoom75 extends HelpZoomFactor {

        public Zoom75() {
            super("#Help:View.Zoom Factor.75%", null, 75);
        }
    }

    public static class Zoom50 extends HelpZoomFactor {

        public Zoom50() {
            super("#Help:View.Zoom Factor.50%", null, 50);
        }
    }
}
