package com.tallezo.worksheet.io.pdf;

import com.lowagie.text.Document;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.AsianFontMapper;
import com.lowagie.text.pdf.DefaultFontMapper;
import com.lowagie.text.pdf.FontMapper;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfTemplate;
import com.lowagie.text.pdf.PdfWriter;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiFormatException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.mathdoc.model.math.WmiMathModel;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.util.RuntimeLocale;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.controller.file.WmiPageLayout;
import com.tallezo.worksheet.controller.file.WmiPrinterPage;
import com.tallezo.worksheet.controller.file.WmiPrinterView;
import com.tallezo.worksheet.controller.file.WmiWorksheetFilePrint;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECRTableBrowserModel;
import com.tallezo.worksheet.view.embeddedcomponents.WmiECRTableBrowserView;

import java.awt.Graphics2D;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterJob;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;

/**
 * This class formats a WmiWorksheetModel as a PDF document.
 * 
 */
public class WmiPDFWorksheetFormatter extends WmiExportFormatter {

    /**
     * Shared by every instance; its font directories are registered once in the static block
     * below.
     */
    public static DefaultFontMapper defaultFontMapper = new DefaultFontMapper();

    /**
     * The view to be formatted.
     */
    protected WmiMathDocumentView docView;

    static {
        // Register the platform font directories with the default font mapper.
        if (RuntimePlatform.isWindows()) {
            String libraryPath = System.getProperty("java.library.path", "");
            String userHome = System.getProperty("user.home", "");
            String fileSeparator = System.getProperty("file.separator", File.separator);
            // Look for the fonts directory on every root that holds the library path
            // or the user's home directory. Both "windows" and "winnt" are tried.
            File[] roots = File.listRoots();
            for (int i = 0; i < roots.length; i++) {
                // Roots are matched by string prefix, e.g. root "C:\" with a library path under
                // "C:\" adds "C:\windows\fonts" and "C:\winnt\fonts".
                if (libraryPath.startsWith(roots[i].getPath()) || userHome.startsWith(roots[i].getPath())) {
                    defaultFontMapper.insertDirectory(roots[i] + "windows" + fileSeparator + "fonts");
                    defaultFontMapper.insertDirectory(roots[i] + "winnt" + fileSeparator + "fonts");
                }
            }
        } else if (RuntimePlatform.isUnix()) {
            defaultFontMapper.insertDirectory("/usr/share/X11/fonts");
            defaultFontMapper.insertDirectory("/usr/X/lib/X11/fonts");
            defaultFontMapper.insertDirectory("/usr/openwin/lib/X11/fonts");
            defaultFontMapper.insertDirectory("/usr/share/fonts");
            defaultFontMapper.insertDirectory("/usr/X11R6/lib/X11/fonts");
        }
    }

    /**
     * True until the first export attempt has failed.
     */
    private boolean isFirstPass = true;

    /**
     * Instantiates a new WmiPDFWorksheetFormatter, which will decorate the content in the specified source view.
     * 
     * @param docView The view to format.
     */
    public WmiPDFWorksheetFormatter(WmiMathDocumentView docView) {
        this.docView = docView;
    }

    /**
     * Indicates whether or not the writer should be allowed to set the encoder. This implementation of the
     * <code>WmiExportFormatter</code> does not allow it, so this method returns <code>false</code>.
     */
    public boolean canSetEncoder() {
        return false;
    }

    /**
     * Formats the document to PDF.
     */
    protected int format() throws WmiFormatException, WmiNoReadAccessException {
        int result = -1;

        // Reset on every format call so each export gets its own single retry.
        isFirstPass = true;

        WmiMathDocumentModel documentModel = (WmiMathDocumentModel) this.docView.getModel();
        PrinterJob printerJob = PrinterJob.getPrinterJob();

        PageFormat pageFormat = WmiPrinterView.adjustPageFormat(WmiPageLayout.getUserDefinedPageSettings(printerJob));

        // Get the annotations for the document.
        List annotations = WmiWorksheetFilePrint.prepareAnnotations(documentModel);

        // Lock the model to prevent it from being changed while the pages are laid out.
        WmiModelLock.readLock(documentModel, true);

        try {
            WmiWorksheetFilePrint.WorksheetBook book;

            // Create the book that will layout the pages.
            book = WmiWorksheetFilePrint.createBook(printerJob, this.docView, true, annotations);

            // Export the document to PDF
            result = doExport(pageFormat, book, book.getNumberOfPages(), getFontMapper());
        } finally {
            WmiModelLock.readUnlock(documentModel);
        }

        return result;
    }

    /**
     * Exports the book to a pdf document.
     */
    protected int doExport(PageFormat pageFormat, WmiWorksheetFilePrint.WorksheetBook book, int numberOfPages,
            FontMapper fontMapper) {
        int updateStatus = -1;
        Document document = this.createDocument(pageFormat);

        try {
            PdfWriter writer = PdfWriter.getInstance(document, new FileOutputStream(this.getFilename()));

            document.open();

            PdfContentByte contentByte = writer.getDirectContent();
            PdfTemplate template = null;

            // Render the pages in the requested range.
            for (int index = 0; index < numberOfPages; index++) {
                Graphics2D graphics;

                document.newPage();

                float pageWidth = this.getPageWidth(document);
                float pageHeight = this.getPageHeight(document);

                // Without a mapper, drawing goes straight onto the page content. With one, it goes
                // into a template that disposeGraphics places at 0,0.
                if (fontMapper == null) {
                    graphics = contentByte.createGraphics(pageWidth, pageHeight);
                } else {
                    template = contentByte.createTemplate(pageWidth, pageHeight);
                    graphics = template.createGraphics(pageWidth, pageHeight, fontMapper);
                }

                Printable printable = book.getPrintable(index);
                int imageStatus;

                if (printable instanceof WmiPrinterPage) {
                    WmiPrinterPage printerPage = (WmiPrinterPage) printable;

                    printerPage.setPdf(true);

                    boolean hasDataTable = hasDataTable(printerPage.getView());

                    // Pages holding a data table get a 250 ms pause before printing. They are then
                    // printed again onto the same graphics after another pause. Only the first
                    // print's status is used.
                    if (hasDataTable) {
                        sleep();
                    }

                    imageStatus = printerPage.print(graphics, pageFormat, index);

                    // Pages with data tables are printed a second time after another pause.
                    if (hasDataTable) {
                        sleep();
                        printerPage.print(graphics, pageFormat, index);
                    }

                    // Becomes 0 once any page reports PAGE_EXISTS. It stays -1 if no page does, or
                    // if no printable is a WmiPrinterPage.
                    if (imageStatus == Printable.PAGE_EXISTS) {
                        updateStatus = 0;
                    }
                }

                disposeGraphics(contentByte, template, graphics);
            }
        } catch (Exception e) {

            // The first failure writes an error page, closes the document, and retries once with
            // no font mapper. The retry writes to the same file. isFirstPass is now false, so a
            // second failure is only logged and the recursion stops.
            if (isFirstPass) {
                isFirstPass = false;

                try {
                    Paragraph errorParagraph = new Paragraph("Error creating document");
                    document.add(errorParagraph);
                    document.close();
                    // Clearing the reference keeps the close below from running on a document the
                    // retry path already closed.
                    document = null;

                } catch (Exception e1) {
                    e1.printStackTrace();
                }

                // Retry the export once without a font mapper.
                updateStatus = doExport(pageFormat, book, numberOfPages, null);

            } else {

                WmiErrorLog.log(e);

            }
        }

        // Skipped when the error path above has already closed the document.
        if (document != null) {
            try {
                document.close();
            } catch (Exception e) {
                WmiErrorLog.log(e);
            }
        }

        return updateStatus;
    }

    /**
     * Creates the PDF document.
     * 
     * @param pageFormat Page format of the area where the document will be placed.
     * @return PDF document.
     */
    protected Document createDocument(PageFormat pageFormat) {
        // PageFormat and the PDF page both measure in points (1/72 inch), e.g. US Letter is 612 x
        // 792.
        return new Document(new Rectangle((float) pageFormat.getWidth(), (float) pageFormat.getHeight()));
    }

    /**
     * Gets the width of the document page.
     * 
     * @param document The document being created.
     * @return Width as a float.
     */
    protected float getPageWidth(Document document) {
        return document.getPageSize().getWidth();
    }

    /**
     * Gets the height of the document page.
     * 
     * @param document The document being created.
     * @return Height as a float.
     */
    protected float getPageHeight(Document document) {
        return document.getPageSize().getHeight();
    }

    /**
     * Gets the font mapper to use for the export.
     * 
     * @return the Asian font mapper for the current locale if there is one, otherwise the default font mapper
     */
    protected FontMapper getFontMapper() {
        FontMapper fontMapper = null;

        fontMapper = getAsianFontMapper();
        if (fontMapper == null) {
            fontMapper = defaultFontMapper;
        }

        return fontMapper;
    }

    /* font mapper for Asian locales, or null for other locales */
    private AsianFontMapper getAsianFontMapper() {
        AsianFontMapper asianFontMapper = null;

        if (RuntimeLocale.isSimplifiedChinese()) {
            // Each mapper pairs a CJK font name with its CMap encoding. Other locales get null and
            // fall back to the default mapper.
            asianFontMapper = new AsianFontMapper("STSong-Light", "UniGB-UCS2-H");
        } else if (RuntimeLocale.isJapanese()) {
            asianFontMapper = new AsianFontMapper("HeiseiMin-W3", "UniJIS-UCS2-H");
        } else if (RuntimeLocale.isKorean()) {
            asianFontMapper = new AsianFontMapper("HYSMyeongJo-Medium", "UniKS-UCS2-H");
        }

        return asianFontMapper;
    }

    private void disposeGraphics(PdfContentByte contentByte, PdfTemplate template, Graphics2D graphics) {
        // The graphics must be disposed before the template is added to the page.
        graphics.dispose();
        if (template != null) {
            contentByte.addTemplate(template, 0, 0);
        }
    }

    /**
     * Returns true at the first view that is a table browser view, or whose model has any table
     * browser descendant. An empty list gives false.
     */
    protected boolean hasDataTable(List<WmiPositionedView> views) throws WmiNoReadAccessException {

        boolean hasDataTable = false;
        Iterator<WmiPositionedView> it = views.iterator();

        while (it.hasNext()) {
            WmiPositionedView pView = it.next();

            if (pView instanceof WmiECRTableBrowserView) {
                hasDataTable = true;

                break;
            }

            List list = WmiModelSearcher.collectDescendants(pView.getModel(),
                    WmiModelSearcher.matchModelClass(WmiECRTableBrowserModel.class));

            if (list.size() > 0) {
                hasDataTable = true;

                break;
            }

        }

        return hasDataTable;

    }

    protected void sleep() {

        try {
            // Pause for 250 ms.
            Thread.sleep(250);
        } catch (InterruptedException e) {
            // nothing to report if the sleep is interrupted
        }

    }

    /**
     * Hidden models are left out of the export.
     */
    protected boolean ignoreHiddenModels() {
        return true;
    }

    /**
     * Does nothing.
     */
    public void writeAttribute(Object name, Object val) throws IOException {
    }

    /**
     * Does nothing.
     */
    public void writeMathModel(WmiMathModel rootModel) throws WmiNoReadAccessException, IOException {
    }

    /**
     * Does nothing.
     */
    public void writeTextModel(WmiTextModel rootModel) throws WmiNoReadAccessException, IOException {
    }

}
