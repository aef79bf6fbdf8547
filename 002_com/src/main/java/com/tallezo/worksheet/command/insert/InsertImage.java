/*
 * Inserts a user-chosen image file into the active worksheet. doCommand starts a status task and
 * runs run() on a new thread, which builds an ImageLoader; its constructor shows the file chooser.
 * When a file is approved, ImageLoader.run decodes it on another thread with JAI and calls
 * insertImage. insertImage registers the image under a generated name as an object reference,
 * inserts markup that points to that name through InsertBlock.insertBlock, and then releases the
 * reference. The chooser's last directory is kept in the "Insert" property of the "Files" group.
 */
package com.tallezo.worksheet.command.insert;

import com.tallezo.util.MapleFileChooser;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.MapleApp;
import com.tallezo.worksheet.WorksheetProperties;
import com.tallezo.worksheet.command.file.WorksheetFileFilter;
import com.tallezo.worksheet.dialog.WorksheetDialog;
import com.tallezo.worksheet.document.BmpConverter;
import com.tallezo.worksheet.document.WorksheetDocument;
import com.tallezo.worksheet.document.WorksheetPane;
import com.tallezo.worksheet.document.WorksheetReader;
import com.tallezo.worksheet.document.WorksheetTag;
import com.tallezo.worksheet.document.WorksheetTask;
import com.tallezo.worksheet.document.view.ImageView;
import com.sun.media.jai.codec.ByteArraySeekableStream;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.image.RenderedImage;
import java.io.File;
import java.io.FileInputStream;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.media.jai.JAI;
import javax.media.jai.RenderedOp;
import javax.swing.text.Element;
import javax.swing.text.StyleConstants;

public class InsertImage extends InsertCommand implements Runnable {

    private int STATUS_REFRESH_DELAY = 2000;
    /**
     * The prefix and suffix wrap the reference name, so "image0" becomes a centred text field in a
     * new group holding an Image whose objectproxy is "image0".
     */
    private static final String INSERT_IMAGE_PREFIX = "<Group><Input><Text-field alignment=\"centred\"><Image objectproxy=\"";
    private static final String INSERT_IMAGE_SUFFIX = "\"/></Text-field></Input></Group>";
    /**
     * Tags handed to findElement to find the reference element for the insert; if none matches,
     * insertImage inserts nothing.
     */
    private static final WorksheetTag[] SEARCH_TAGS = { WorksheetTag.GROUP, WorksheetTag.SECTION_TITLE, WorksheetTag.TEXT_FIELD };
    /**
     * Static, so it is shared by every instance; each insert takes the next value, giving the
     * names image0, image1 and so on for the life of the class.
     */
    private static int fileCounter = 0;
    private  WorksheetTask task;

    /**
     * Constructor for InsertImage.
     */
    public InsertImage() {
        super("Insert.Image", null);
    }

    /**
     * Implementation of AbstractCommand.isEnabled.  Returns true while
     * there is an active worksheet.
     */
    public boolean isEnabled() {
        return (WorksheetPane.getActiveWorksheet() != null);
    }

    public boolean hasDialog() {
        return true;
    }

    /**
     * Implementation of AbstractCommand.doCommand.  Starts the status task
     * and lets the user pick an image on a separate thread.
     */
    public void doCommand(ActionEvent ae) {
        // The status task starts before the thread, so the status stays up while the chooser is
        // open; run() ends it.
        task = new WorksheetTask();
        task.startTask("Insert_Image_Task");
        Thread thread = new Thread(this);
        thread.start();
    }


    public void run() {

        if (isEnabled()) {
            new ImageLoader(WorksheetPane.getActiveWorksheet(),this.getStaticResourceBundle());
        } else {
            Toolkit.getDefaultToolkit().beep();
        }

        // Because autoResetBusy returns false, the busy flag is cleared here, after the chooser
        // work on this thread is done, rather than when doCommand returns.
        task.endTask(this.STATUS_REFRESH_DELAY);
        this.setDoCommandBusy(false);
    }
    public boolean autoResetBusy() {
        return false;
    }

    /**
     * A utility function that will actually insert the image into the
     * WorksheetDocument of the WorksheetPane.
     */
    public static void insertImage(WorksheetPane pane, RenderedImage img, ResourceBundle r) {

        // Width and height are read inside the try so that any exception from the image shows an
        // error dialog from bundle r, and nothing is inserted.
        int width = 0;
        int height = 0;
        try {
             width = img.getWidth();
             height = img.getHeight();
        }
        catch( Exception e){
            WorksheetDialog.showError("Insert_Image_Error",
                                     "Insert_Image_Error_Msg",
                                      r);
            return;
        }

        InsertImage.insertImage(pane,img, width, height);
    }

        /**
         * Returns without a change if pane is null, no element matches SEARCH_TAGS, or img is
         * null. The caller supplies the size.
         */
        public static void insertImage(WorksheetPane pane, RenderedImage img, int width, int height) {
        final ImageView.WorksheetImage image;
            StringBuffer buffer;
            String name;
            Object[] objectRef;

            Element reference;

            if (pane != null) {
                reference = ((WorksheetDocument)pane.getDocument()).findElement(SEARCH_TAGS, null);
                if (reference == null) {
                    return;
                }

                boolean showgc = true;
                // A missing "Show Graphics" property leaves showgc true; any value but "true" sets
                // it false.
                String value = pane.getProperty("Show Graphics");
                if (value != null) {
                    showgc = value.equals("true");
                }

                if (img == null) {
                    return;
                }

                // Create a new WorksheetImage and register it as an object reference
                image = new ImageView.WorksheetImage(pane, img,showgc,height, width);

                buffer = new StringBuffer();
                buffer.append("image");
                buffer.append(fileCounter++);
                name = buffer.toString();

                // The pair maps StyleConstants.ComponentAttribute to the image. It is registered
                // under name before insertBlock parses the markup, so the objectproxy attribute
                // can resolve to this component. It is released right after, so the registration
                // lasts only for this insert.
                objectRef = new Object[2];
                objectRef[0] = StyleConstants.ComponentAttribute;
                objectRef[1] = image;
                WorksheetReader.addObjectReference(name, objectRef);

                InsertBlock.insertBlock(reference, 1, INSERT_IMAGE_PREFIX + name + INSERT_IMAGE_SUFFIX, "Insert Image");

                WorksheetReader.releaseObjectReference(name);
            }
        }

    /**
     * File chooser that loads the selected image and inserts it into the pane.
     */
    static class ImageLoader extends MapleFileChooser implements Runnable {

        private static final int DEFAULT_FILTER = 1;

        private String filename;
        private String shortname;
        private WorksheetPane pane;
        private ResourceBundle resourceBundle = null;

        /**
         * The basic constructor of a ImageLoader instance.  This constructor
         * will setup the specific separate file filters for the dialog.
         */
        public ImageLoader(WorksheetPane pane) {
            this(pane,null);
        }

        /**
         * Adds the filters, restores the last directory, sets the title and opens the dialog.
         * Constructing an ImageLoader therefore runs the whole selection, and processApprovedFile
         * handles an approved file.
         */
        ImageLoader(WorksheetPane pane, ResourceBundle r) {
            String[] filter = { "gif", "jpg", "jpeg", "jpe", "png", "bmp", "tif", "tiff", "jfx", "pnm", "fpx" };
            String[] jpeg = { "jpg", "jpeg", "jpe" };
            String[] tiff = { "tif", "tiff", "jfx" };

            this.pane = pane;
            this.resourceBundle = r;

            this.addChoosableFileFilter( new WorksheetFileFilter(filter, "All Image Formats") );
            this.addChoosableFileFilter( new WorksheetFileFilter("gif", "Graphics Interchange Format") );
            this.addChoosableFileFilter( new WorksheetFileFilter(jpeg, "Joint Photographic Experts Group") );
            this.addChoosableFileFilter( new WorksheetFileFilter("png", "Portable Network Graphics") );
            this.addChoosableFileFilter( new WorksheetFileFilter("bmp", "Bitmap Graphics") );
            this.addChoosableFileFilter( new WorksheetFileFilter(tiff, "Tagged Image File Format") );
            this.addChoosableFileFilter( new WorksheetFileFilter("pnm", "Portable aNyMap") );
            this.addChoosableFileFilter( new WorksheetFileFilter("fpx", "Kodak FlashPix") );
            this.setFileFilter( this.getChoosableFileFilters()[DEFAULT_FILTER] );

            // The properties object has a current group, so "Files" must be set before reading
            // "Insert". A missing or empty value leaves the chooser's default directory.
            WorksheetProperties properties = MapleApp.getInstance().getProperties();
            properties.setGroup("Files");
            String directory = properties.getProperty("Insert", true);
            if (directory != null && directory.length() > 0) {
                this.setCurrentDirectory(new File(directory));
            }
            this.setDialogTitle(this.getResource("Insert_Image"));
            this.showOpenDialog(MapleApp.getFrameWindow());
        }

        public String getResourcePath() {
            return "com.tallezo.worksheet.command.insert.resources.Insert";
        }

        /**
         * Loads the bundle named by getResourcePath for the default locale on each call. A key
         * missing from it yields null rather than an exception.
         */
        public String getResource(String key) {
            String result = null;
            ResourceBundle bundle = ResourceBundle.getBundle( this.getResourcePath(), Locale.getDefault() );

            try {
                if (bundle != null) {
                    result = bundle.getString(key);
                }
            } catch (MissingResourceException e) {
                // do nothing, key wasn't found in this resource bundle
            }
            return result;
        }

        /**
         * For an existing file, stores its full path and name and starts decoding on a new thread.
         * It returns true at once, even if loading later fails. A null or missing file beeps and
         * returns false.
         */
        protected boolean processApprovedFile(File f) {
            boolean accept;

            if (f != null && f.exists()) {
                try {
                    filename = f.getAbsolutePath();
                    shortname = f.getName();
                    Thread thread = new Thread(this);
                    thread.start();
                } catch( Throwable e ) {
                    // the image is simply not loaded
                }
                accept = true;
            } else {
                Toolkit.getDefaultToolkit().beep();
                accept = false;
            }

            return accept;
        }

        public void run() {
            try {
                RenderedOp op;
                // The file is read into a byte array, and the stream is closed in the finally
                // block even if the read throws.
                FileInputStream stream = new FileInputStream(filename);
                byte[] data;

                try {
                    data = new byte[stream.available()];
                    stream.read(data);
                } finally {
                    stream.close();
                }

                // On Mac, data that BmpConverter recognises as BMP is converted before JAI decodes
                // it.
                if (RuntimePlatform.isMac()) {
                    if (BmpConverter.isBmp(data)) {
                        data = BmpConverter.convert(data);
                    }
                }
                // The JAI "stream" operation decodes the bytes held in memory. Any exception in
                // this method only produces a beep.
                op = JAI.create("stream", new ByteArraySeekableStream(data));

                if (pane != null && op != null) {
                    InsertImage.insertImage(pane, op,  this.resourceBundle);
                    WorksheetProperties properties = MapleApp.getInstance().getProperties();
                    properties.setGroup("Files");
                    // Keeps the directory part of the path for the next chooser. For example,
                    // "/home/u/pic.png" minus "pic.png" gives "/home/u/". This is saved only when
                    // pane and op are non-null.
                    properties.setProperty("Insert", filename.substring(0, filename.length() - shortname.length()));
                } else {
                    Toolkit.getDefaultToolkit().beep();
                }
            } catch (Exception e) {
                Toolkit.getDefaultToolkit().beep();
            }
        }
    }



}
