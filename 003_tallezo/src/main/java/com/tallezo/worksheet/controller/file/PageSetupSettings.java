/*
 * Restores and persists page-setup choices in the "Printer" section of the worksheet preferences.
 * applySavedPageFormat reads the stored paper size, imageable area and orientation strings, fills
 * missing ones with defaults and writes them into the given PageFormat. savePageFormat writes
 * those same keys back as strings. createPageFormat starts from a printer job's default page and
 * applies the saved values to it.
 */
package com.tallezo.worksheet.controller.file;

import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.util.RuntimeLocale;
import com.tallezo.worksheet.application.WmiWorksheetProperties;

import java.awt.print.PageFormat;
import java.awt.print.Paper;
import java.awt.print.PrinterJob;

public class PageSetupSettings
{

    /**
     * Returns the same PageFormat it was given, changed in place, or unchanged if no preference
     * store exists. A stored size value that is not a valid number makes Double.parseDouble throw
     * NumberFormatException out of this method.
     */
    public static PageFormat applySavedPageFormat(PageFormat pf)
    {

        WmiWorksheetProperties ps = null;
        String orientation = null;
        String width = null;
        String height = null;
        String imageableX = null;
        String imageableY = null;
        String imageableHeight = null;
        String imageableWidth = null;
        Paper p = null;

        ps = WmiWorksheet.getInstance().getProperties();
        if (ps != null)
        {
            // Obtain the settings that were saved to the preference store.
            width = ps.getProperty("Printer", "PaperWidth", true);
            height = ps.getProperty("Printer", "PaperHeight", true);
            imageableX = ps.getProperty("Printer", "ImageableX", true);
            imageableY = ps.getProperty("Printer", "ImageableY", true);
            imageableHeight = ps.getProperty("Printer", "ImageableHeight", true);
            imageableWidth = ps.getProperty("Printer", "ImageableWidth", true);
            orientation = ps.getProperty("Printer", "Orientation", true);
            p = new Paper();

            // The Japanese-locale size replaces the new Paper's default before the fallbacks
            // below, so a missing PaperWidth or PaperHeight falls back to these constants instead.
            if (RuntimeLocale.isJapanese()) {
                final double a4Width = 595.4399999999999, a4Height = 841.68;
                p.setSize(a4Width, a4Height);
            }

            double dWidth, dHeight, dImageableX, dImageableY, dImageableHeight, dImageableWidth;
            // Convert the retrieved settings, falling back to defaults.
            dWidth = (width != null ? Double.parseDouble(width) : p.getWidth());
            dHeight = (height != null ? Double.parseDouble(height) : p.getHeight());
            // Missing margins default to 54 on each side.
            dImageableX = (imageableX != null ? Double.parseDouble(imageableX) : 54);
            dImageableY = (imageableY != null ? Double.parseDouble(imageableY) : 54);
            // The fallback width uses p's width, not a saved dWidth. With a default Paper of width
            // 612 and no saved values, the imageable width is 612 - 2*54 = 504.
            dImageableWidth = (imageableWidth != null ? Double.parseDouble(imageableWidth) : p.getWidth() - (2 * dImageableX));
            dImageableHeight = (imageableHeight != null ? Double.parseDouble(imageableHeight) : p.getHeight() - (2 * dImageableY));

            // A missing orientation, "portrait", or any unrecognised string leaves portrait.
            int o = PageFormat.PORTRAIT;
            if (orientation != null)
            {
                if (orientation.equals("landscape"))
                {
                    o = PageFormat.LANDSCAPE;
                }
                else if (orientation.equals("reverse_landscape"))
                {
                    o = PageFormat.REVERSE_LANDSCAPE;
                }
            }

            // The paper size is set before the imageable area, so the area is applied to the final
            // paper.
            p.setSize(dWidth, dHeight);
            p.setImageableArea(dImageableX, dImageableY, dImageableWidth, dImageableHeight);
            pf.setPaper(p);
            pf.setOrientation(o);
        }
        return pf;
    }

    public static void savePageFormat(PageFormat pf)
    {

        WmiWorksheetProperties ps = null;
        ps = WmiWorksheet.getInstance().getProperties();
        if (ps != null)
        {
            Paper paper = pf.getPaper();
            double width = paper.getWidth();
            double height = paper.getHeight();

            double imageableX = paper.getImageableX();
            double imageableY = paper.getImageableY();

            double imageableWidth = paper.getImageableWidth();
            double imageableHeight = paper.getImageableHeight();

            int orientation = pf.getOrientation();

            ps.setProperty("Printer", "PaperWidth", String.valueOf(width), true);
            ps.setProperty("Printer", "PaperHeight", String.valueOf(height), true);
            ps.setProperty("Printer", "ImageableX", String.valueOf(imageableX), true);
            ps.setProperty("Printer", "ImageableY", String.valueOf(imageableY), true);
            ps.setProperty("Printer", "ImageableWidth", String.valueOf(imageableWidth), true);
            ps.setProperty("Printer", "ImageableHeight", String.valueOf(imageableHeight), true);
            // Only the three PageFormat constants write a value; any other orientation leaves the
            // stored Orientation as it was.
            switch (orientation)
            {
                case PageFormat.LANDSCAPE:
                    ps.setProperty("Printer", "Orientation", "landscape", true);
                    break;
                case PageFormat.PORTRAIT:
                    ps.setProperty("Printer", "Orientation", "portrait", true);
                    break;
                case PageFormat.REVERSE_LANDSCAPE:
                    ps.setProperty("Printer", "Orientation", "reverse_landscape", true);
                    break;
            }
        }
    }

    public static PageFormat createPageFormat(PrinterJob pj)
    {
        // The job's default page supplies the starting values, and any saved settings then
        // overwrite them.
        PageFormat pf = pj.defaultPage();
        return applySavedPageFormat(pf);

    }

}
