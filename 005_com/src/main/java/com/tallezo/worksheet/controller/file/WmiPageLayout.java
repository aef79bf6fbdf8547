/*
 * Loads and stores a user page setup in the application properties under the Printer group: six
 * numeric strings for paper size and imageable area, plus an orientation word.
 * fetchUserDefinedPageSettings reads those keys into a PageFormat, falling back key by key to the
 * default Paper size (A4 when the locale is Japanese) and a 54-point margin.
 * saveUserDefinedPageSettings writes the same keys back, so a save of a portrait, landscape or
 * reverse-landscape page followed by a fetch gives the same layout. Both methods do nothing when
 * the properties are null.
 */
package com.tallezo.worksheet.controller.file;

import com.tallezo.util.RuntimeLocale;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.application.WmiWorksheetProperties;

import java.awt.print.PageFormat;
import java.awt.print.Paper;
import java.awt.print.PrinterJob;

public class WmiPageLayout {

    /**
     * Fallback left and top margin; at 72 points per inch, 54 points is three quarters of an inch.
     */
    private final static double PRINT_MARGIN_POINT = 54.0;
    private final static double POINTS_PER_INCH = 72.0;
    /**
     * Replaces the default Paper size only when RuntimeLocale reports Japanese; stored PaperWidth
     * and PaperHeight still take precedence.
     */
    private final static double A4_WIDTH_POINT = 595.4399999999999;
    private final static double A4_HEIGHT_POINT= 841.68;

    /**
     * Keys within the Printer group; fetch and save must use the same names for a setting to
     * survive between sessions.
     */
    private static final String PAPER_WIDTH = "PaperWidth";
    private static final String PAPER_HEIGHT = "PaperHeight";
    private static final String IMAGEABLE_X = "ImageableX";
    private static final String IMAGEABLE_Y = "ImageableY";
    private static final String IMAGEABLE_HEIGHT = "ImageableHeight";
    private static final String IMAGEABLE_WIDTH = "ImageableWidth";
    private static final String ORIENTATION = "Orientation";
    /**
     * Orientation words stored by save; when fetch reads any other text, portrait included, it
     * gets PageFormat.PORTRAIT.
     */
    private static final String LANDSCAPE = "landscape";
    private static final String PORTRAIT = "portrait";
    private static final String REVERSE_LANDSCAPE = "reverse_landscape";

    /**
     * Changes and returns the caller's PageFormat instead of making a new one. Each missing key
     * falls back separately: with nothing stored and a non-Japanese locale, the default Letter
     * paper of 612 by 792 points is used, x and y are 54, and the imageable width is 612 - 108 =
     * 504.
     */
    public static PageFormat fetchUserDefinedPageSettings(PageFormat defaultPageFormat) {

        WmiWorksheetProperties props = WmiWorksheet.getInstance().getProperties();

        // Without properties, the default format is returned with no changes.
        if (props != null) {
        	String strPaperWidth = props.getProperty("Printer", PAPER_WIDTH, true);
        	String strPaperHeight = props.getProperty("Printer", PAPER_HEIGHT, true);

        	String strImageableX = props.getProperty("Printer", IMAGEABLE_X, true);
        	String strImageableY = props.getProperty("Printer", IMAGEABLE_Y, true);
        	String strImageableHeight = props.getProperty("Printer", IMAGEABLE_HEIGHT, true);
        	String strImageableWidth = props.getProperty("Printer", IMAGEABLE_WIDTH, true);

        	String strOrientation = props.getProperty("Printer", ORIENTATION, true);

        	Paper paper = new Paper();
        	if (RuntimeLocale.isJapanese()) { // Use A4 if japanese
        		paper.setSize(A4_WIDTH_POINT, A4_HEIGHT_POINT);
        	}

        	double width, height;
        	double x, y;
        	double imageableWidth, imageableHeight;

        	// Double.parseDouble throws NumberFormatException for a stored value that is not a
        	// number, and nothing in this method catches it.
        	width = strPaperWidth != null?
        	Double.parseDouble(strPaperWidth): paper.getWidth();

        	height = strPaperHeight != null?
        	Double.parseDouble(strPaperHeight): paper.getHeight();

        	x = strImageableX != null?
        	Double.parseDouble(strImageableX): PRINT_MARGIN_POINT;

        	y = strImageableY != null?
        	Double.parseDouble(strImageableY): PRINT_MARGIN_POINT;

        	// Here paper still has its default or A4 size, because setSize with the stored values
        	// runs only later; for example, a stored x of 36 on Letter gives 612 - 72 = 540.
        	imageableWidth = strImageableWidth != null?
        	Double.parseDouble(strImageableWidth):
        	paper.getWidth()-2.0*x;

        	imageableHeight = strImageableHeight != null?
        	Double.parseDouble(strImageableHeight):
        	paper.getHeight()-2.0*y;


        	// Only the exact lowercase words landscape and reverse_landscape change this default.
        	int orientation = PageFormat.PORTRAIT;

        	if (strOrientation != null) {
        		if (strOrientation.equals(LANDSCAPE)) {
        			orientation = PageFormat.LANDSCAPE;
        		} else if (strOrientation.equals(REVERSE_LANDSCAPE)) {
        			orientation = PageFormat.REVERSE_LANDSCAPE;
        		}
        	}


        	paper.setSize(width, height);
        	paper.setImageableArea(x, y, imageableWidth, imageableHeight);
        	// The paper is set before the orientation, and both go onto the passed-in object, so
        	// callers holding that reference see the change.
        	defaultPageFormat.setPaper(paper);
        	defaultPageFormat.setOrientation(orientation);
        }

        return defaultPageFormat;
 	}

    /**
     * Reads the Paper, which PageFormat keeps in unrotated coordinates, so the stored numbers do
     * not depend on orientation and match what fetch gives back to setPaper.
     */
    public static void saveUserDefinedPageSettings(PageFormat pageFormat) {

        WmiWorksheetProperties props = WmiWorksheet.getInstance().getProperties();

        if (props != null) {

            double width, height;
            double imageableX, imageableY, imageableWidth, imageableHeight;
            int orientation;
            String strOrientation=null;

            Paper paper = pageFormat.getPaper();

            width = paper.getWidth();
            height = paper.getHeight();

            imageableX = paper.getImageableX();
            imageableY = paper.getImageableY();
            imageableWidth = paper.getImageableWidth();
            imageableHeight = paper.getImageableHeight();

            orientation = pageFormat.getOrientation();


            // String.valueOf writes the shortest decimal that Double.parseDouble reads back to the
            // same double, so the values survive the round trip exactly.
            props.setProperty("Printer", PAPER_WIDTH, String.valueOf(width), true);
            props.setProperty("Printer", PAPER_HEIGHT, String.valueOf(height), true);

            props.setProperty("Printer", IMAGEABLE_X, String.valueOf(imageableX), true);
            props.setProperty("Printer", IMAGEABLE_Y, String.valueOf(imageableY), true);

            props.setProperty("Printer", IMAGEABLE_WIDTH, String.valueOf(imageableWidth), true);
            props.setProperty("Printer", IMAGEABLE_HEIGHT, String.valueOf(imageableHeight), true);


            switch (orientation) {
                case PageFormat.PORTRAIT: strOrientation = PORTRAIT;
                    break;

                case PageFormat.LANDSCAPE: strOrientation = LANDSCAPE;
                    break;

                case PageFormat.REVERSE_LANDSCAPE: strOrientation = REVERSE_LANDSCAPE;
                    break;
            }

            // Unknown orientations are not stored
            if (strOrientation != null) {
                props.setProperty("Printer", ORIENTATION, strOrientation, true);
            }
        }
	}


    /**
     * This method returns the user defined page size setting.
     * If user defined setting is not available, A4 is used for Japanese,
     * and Letter is used for English environment
     *
     * @return PageFormat The user defined or the default setting
     */
    public static PageFormat getUserDefinedPageSettings(PrinterJob job) {

        PageFormat defaultPageFormat;

        // The printer job's default page is the base; fetch then overwrites its paper and
        // orientation.
        defaultPageFormat = job.defaultPage();

        return fetchUserDefinedPageSettings(defaultPageFormat);
    }


    /**
     * Utility method to print out various PageFormat attributes
     * @param pageFormat The PageFormat to print the properties of
     */
    public static void debugPrintLayout(PageFormat pageFormat) {
        // Writes to standard output. The Paper block shows unrotated values, while the Page block
        // shows values after orientation, so the widths and heights swap in landscape.
        Paper paper = pageFormat.getPaper();
        System.out.println("-----------------------");
        System.out.println("------- Paper ---------");
        System.out.println("paper width = "+paper.getWidth());
        System.out.println("paper height = "+paper.getHeight());
        System.out.println("imageable X = "+paper.getImageableX());
        System.out.println("imageableY = "+paper.getImageableY());
        System.out.println("imageableWidth = "+paper.getImageableWidth());
        System.out.println("imageableHeight = "+paper.getImageableHeight());
        System.out.println("-------- Page ----------");
        System.out.println("paper width = "+pageFormat.getWidth());
        System.out.println("paper height = "+pageFormat.getHeight());
        System.out.println("imageable X = "+pageFormat.getImageableX());
        System.out.println("imageableY = "+pageFormat.getImageableY());
        System.out.println("imageableWidth = "+pageFormat.getImageableWidth());
        System.out.println("imageableHeight = "+pageFormat.getImageableHeight());
        System.out.println("-----------------------");
        // Prints the raw PageFormat integer constant, not the word that save stores.
        System.out.println("orientation = "+pageFormat.getOrientation());
        System.out.println("-----------------------");
        System.out.println("-----------------------");
    }
}
