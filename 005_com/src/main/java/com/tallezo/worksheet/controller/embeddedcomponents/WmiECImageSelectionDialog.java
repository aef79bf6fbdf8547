/*
 * Shows a modal, non-resizable dialog in which the user can pick, clear or reset an image held as
 * raw bytes, with a 128 by 128 thumbnail preview. editImage shows the dialog and, once it closes,
 * returns a tuple of location and bytes: the edited values if OK was pressed, otherwise the
 * original bytes with a null location. The select, delete and restore buttons each change
 * editedImage and then refresh the buttons and thumbnail. Selecting reads either a file on disk or
 * workbook content by URI, and loadImage defers that read to the Swing event queue while the
 * controls are disabled. The thumbnail decodes the bytes with JAI and converts the result to a
 * BufferedImage where it can.
 */
package com.tallezo.worksheet.controller.embeddedcomponents;

import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.worksheet.util.WmiTuple;
import com.tallezo.worksheet.workbook.commands.WmiGetWorkbookModelContentsByURI;
import com.tallezo.worksheet.workbook.explorer.properties.WmiWorkbookURI;
import com.tallezo.worksheet.workbook.explorer.properties.WmiWorkbookUriDialog;
import com.tallezo.worksheet.workbook.explorer.properties.WmiWorkbookUriImage;
import com.sun.media.jai.codec.ByteArraySeekableStream;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.image.BufferedImage;
import java.awt.image.ColorModel;
import java.awt.image.IndexColorModel;
import java.awt.image.RenderedImage;
import java.awt.image.WritableRaster;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Hashtable;

import javax.media.jai.JAI;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

public class WmiECImageSelectionDialog extends WmiECEditorDialog implements ActionListener {
    private static final long serialVersionUID = 0;
    protected static final String RESOURCES = "com.tallezo.worksheet.controller.embeddedcomponents.resources.EC";
    private static final int TN_SIZE_X = 128;
    private static final int TN_SIZE_Y = 128;
    private static final int ALPHA_BMP_BITS_PER_PIXEL = 8;
    /**
     * The bytes given at construction; editImage returns these when the dialog is cancelled.
     */
    private byte[] originalImage = null;
    private byte[] editedImage = null;
    /**
     * A File or a workbook URI string from the last selection; editImage reports it only when OK
     * was pressed.
     */
    private Object editedLocation = null;
    private byte[] defaultImage = null;
    /**
     * Set by okAction and cleared by cancelAction; editImage resets it before showing the dialog.
     */
    private boolean commitEdits = false;
    private JLabel thumbnail = null;
    private JButton selectButton = null;
    private JButton deleteButton = null;
    private JButton restoreButton = null;
    private String noImageString = null;
    private String loadingImageString = null;
    private boolean allowDelete = true;

    public WmiECImageSelectionDialog(JFrame parentFrame, byte[] currentImage, byte[] defaultImage, String dlgTitle, boolean allowDelete) {
        super(parentFrame);
        this.allowDelete = allowDelete;
        this.editedImage = currentImage;
        this.originalImage = currentImage;
        this.defaultImage = defaultImage;
        this.noImageString = mapResourceKey("EC_IMAGE_NONE");
        this.loadingImageString = mapResourceKey("EC_IMAGE_LOADING");
        if (dlgTitle != null) {
            setTitle(dlgTitle);
        } else {
            setTitle(mapResourceKey("EC_IMAGE_DLG_TITLE"));
        }
        // Runs after the fields above are set, because the button panel depends on allowDelete and
        // defaultImage.
        initialize();
    }

    public WmiECImageSelectionDialog(JFrame parentFrame, byte[] currentImage, byte[] defaultImage) {
        this(parentFrame, currentImage, defaultImage, null, true);
    }

    protected void addComponents() {
    }

    private void initialize() {
        // Axis 1 is BoxLayout.Y_AXIS: the editor row sits above a 15-pixel strut and the OK/Cancel
        // row, which FlowLayout alignment 2 (RIGHT) pushes to the right.
        getContentPane().setLayout(new BoxLayout(getContentPane(), 1));
        JPanel buttonPanel = createDefaultButtonsPanel();
        buttonPanel.setLayout(new FlowLayout(2));
        decorateButtonPanel(buttonPanel);
        JPanel contentsPanel = createEditorPanel();
        getContentPane().add(contentsPanel);
        getContentPane().add(Box.createVerticalStrut(15));
        getContentPane().add(buttonPanel);
        layoutDialog();
    }

    protected boolean makeModal() {
        return true;
    }

    protected boolean makeResizable() {
        return false;
    }

    protected String getResourcePath() {
        return RESOURCES;
    }

    /**
     * Because the dialog is modal, setVisible(true) blocks until OK or Cancel closes it, so the
     * code after it sees the final commitEdits value.
     */
    public WmiTuple<Object, byte[]> editImage() {
        this.commitEdits = false;
        Object commitLocation = null;
        byte[] commitImage = null;
        // Brings the controls and preview in line with the current editedImage each time the
        // dialog is shown.
        updateButtons(false);
        updateThumbnail(false);
        setVisible(true);
        if (this.commitEdits) {
            commitImage = this.editedImage;
            commitLocation = this.editedLocation;
        } else {
            // On Cancel the location stays null and the original bytes are returned.
            commitImage = this.originalImage;
        }
        return new WmiTuple<>(commitLocation, commitImage);
    }

    protected void okAction() {
        this.commitEdits = true;
        super.okAction();
    }

    protected void cancelAction() {
        this.commitEdits = false;
        super.cancelAction();
    }

    // When deleting is not allowed, the edits only count once an image has been selected
    protected boolean getCommitEdits() {
        // For example, with allowDelete false, OK after only a restore leaves editedLocation null,
        // so this returns false.
        return this.commitEdits && (this.allowDelete || this.editedLocation != null);
    }

    private JPanel createEditorPanel() {
        JPanel contentsPanel = new JPanel();
        // Axis 0 is BoxLayout.X_AXIS: thumbnail, a 10-pixel gap, then the column of edit buttons.
        contentsPanel.setLayout(new BoxLayout(contentsPanel, 0));
        this.thumbnail = new JLabel(this.noImageString);
        this.thumbnail.setBorder(BorderFactory.createLineBorder(Color.GRAY, 1));
        this.thumbnail.setHorizontalAlignment(0);
        this.thumbnail.setVerticalAlignment(0);
        // Fixing minimum, maximum and preferred sizes to 128 by 128 keeps the box layout from
        // stretching or shrinking the preview; scaleImageToFit works to the same bound.
        Dimension thumbs = new Dimension(128, 128);
        this.thumbnail.setSize(thumbs);
        this.thumbnail.setMaximumSize(thumbs);
        this.thumbnail.setMinimumSize(thumbs);
        this.thumbnail.setPreferredSize(thumbs);
        contentsPanel.add(this.thumbnail);
        contentsPanel.add(Box.createHorizontalStrut(10));
        contentsPanel.add(createEditButtonsPanel());
        return contentsPanel;
    }

    private JPanel createEditButtonsPanel() {
        JPanel buttonsPanel = new JPanel();
        buttonsPanel.setLayout(new BoxLayout(buttonsPanel, 1));
        this.selectButton = new JButton(mapResourceKey("EC_IMAGE_SELECT"));
        this.selectButton.addActionListener(this);
        Dimension biggestSize = this.selectButton.getPreferredSize();
        this.deleteButton = new JButton(mapResourceKey("EC_IMAGE_DELETE"));
        this.deleteButton.addActionListener(this);
        Dimension dSize = this.deleteButton.getPreferredSize();
        this.restoreButton = new JButton(mapResourceKey("EC_IMAGE_RESTORE"));
        this.restoreButton.addActionListener(this);
        Dimension rSize = this.restoreButton.getPreferredSize();
        // All three buttons take the preferred size of the widest so they line up in the column;
        // for example, widths 80, 95 and 90 give all three the 95-wide size.
        Dimension biggestSize2 = dSize.width > biggestSize.width ? dSize : biggestSize;
        if (biggestSize2.width > rSize.width) {
            rSize = biggestSize2;
        }
        this.selectButton.setSize(rSize);
        this.selectButton.setMinimumSize(rSize);
        this.selectButton.setMaximumSize(rSize);
        this.deleteButton.setSize(rSize);
        this.deleteButton.setMinimumSize(rSize);
        this.deleteButton.setMaximumSize(rSize);
        this.restoreButton.setSize(rSize);
        this.restoreButton.setMinimumSize(rSize);
        this.restoreButton.setMaximumSize(rSize);
        // The delete and restore buttons are always created because updateButtons enables them
        // unconditionally; only adding them to the panel depends on allowDelete and on a non-null
        // default image.
        updateButtons(false);
        buttonsPanel.add(this.selectButton);
        buttonsPanel.add(Box.createVerticalStrut(5));
        if (this.allowDelete) {
            buttonsPanel.add(this.deleteButton);
        }
        if (this.defaultImage != null) {
            buttonsPanel.add(Box.createVerticalStrut(5));
            buttonsPanel.add(this.restoreButton);
        }
        buttonsPanel.add(Box.createVerticalGlue());
        return buttonsPanel;
    }

    private void updateButtons(boolean isLoading) {
        // While loading, every control including OK and Cancel is disabled, so the dialog cannot
        // close or start another load until the queued read finishes.
        if (isLoading) {
            this.okButton.setEnabled(false);
            this.cancelButton.setEnabled(false);
            this.selectButton.setEnabled(false);
            this.deleteButton.setEnabled(false);
            this.restoreButton.setEnabled(false);
            return;
        }
        if (this.deleteButton != null) {
            // Delete is enabled only when there is an image to remove.
            this.deleteButton.setEnabled(this.editedImage != null);
        }
        this.okButton.setEnabled(true);
        this.cancelButton.setEnabled(true);
        this.selectButton.setEnabled(true);
        this.restoreButton.setEnabled(true);
    }

    private void updateThumbnail(boolean isLoading) {
        if (isLoading) {
            this.thumbnail.setText(this.loadingImageString);
            this.thumbnail.setIcon(null);
        } else if (this.editedImage != null) {
            try {
                // JAI's "stream" operation decodes the bytes in memory; convertRenderedImage gives
                // back a BufferedImage, a message string for indexed-colour images, or null when
                // no preview can be built.
                Object converted = convertRenderedImage(JAI.create("stream", new ByteArraySeekableStream(this.editedImage)));
                if (converted != null) {
                    if (converted instanceof BufferedImage) {
                        ImageIcon newThumbnail = new ImageIcon();
                        newThumbnail.setImage((BufferedImage) converted);
                        // Only images larger than 128 pixels in either dimension are shrunk;
                        // smaller ones show at their own size.
                        if (newThumbnail.getIconWidth() > 128 || newThumbnail.getIconHeight() > 128) {
                            newThumbnail.setImage(scaleImageToFit(newThumbnail.getImage()));
                        }
                        this.thumbnail.setText(null);
                        this.thumbnail.setIcon(newThumbnail);
                        return;
                    } else if (converted instanceof String) {
                        this.thumbnail.setText((String) converted);
                        return;
                    } else {
                        return;
                    }
                } else {
                    // Undecodable data is dropped: clearing editedImage and recursing shows the
                    // no-image state and disables delete, and the text is then replaced with the
                    // unsupported message.
                    this.editedImage = null;
                    updateButtons(false);
                    updateThumbnail(false);
                    this.thumbnail.setText("Unsupported image type");
                    return;
                }
            } catch (IOException exc) {
                // A decode error is only printed, and the label keeps the text or icon it already
                // had.
                System.out.println(exc.toString());
            }
        } else {
            this.thumbnail.setText(this.noImageString);
            this.thumbnail.setIcon(null);
        }
    }

    /**
     * Copies a non-buffered RenderedImage into a new BufferedImage with the same colour model and
     * properties, so Swing can draw it.
     */
    private Object convertRenderedImage(RenderedImage img) {
        if (img instanceof BufferedImage) {
            return img;
        }
        ColorModel cm = img.getColorModel();
        if (cm instanceof IndexColorModel) {
            return "<html>Preview unavailable for this image type.</html>";
        }
        // The raster matches the source's colour model and size, so copyData below can fill it
        // pixel for pixel.
        WritableRaster raster = cm.createCompatibleWritableRaster(img.getWidth(), img.getHeight());
        boolean isAlphaPremultiplied = cm.isAlphaPremultiplied();
        Hashtable properties = new Hashtable();
        String[] keys = img.getPropertyNames();
        if (keys != null) {
            for (int i = 0; i < keys.length; i++) {
                properties.put(keys[i], img.getProperty(keys[i]));
            }
        }
        BufferedImage result = new BufferedImage(cm, raster, isAlphaPremultiplied, properties);
        // A colour model of 8 bits per pixel yields null, which updateThumbnail reports as an
        // unsupported type; any other size gets the source pixels copied into the raster.
        if (cm.getPixelSize() == 8) {
            result = null;
        } else {
            img.copyData(raster);
        }
        return result;
    }

    private Image scaleImageToFit(Image image) {
        Image resizedImage = image;
        float oldWidth = (float) image.getWidth(null);
        float oldHeight = (float) image.getHeight(null);
        float widthRatio = ((float) TN_SIZE_X) / oldWidth;
        float heightRatio = ((float) 128) / oldHeight;
        // Taking the smaller ratio keeps the aspect ratio and fits both sides; for example, 512 by
        // 256 gives ratios 0.25 and 0.5, so the scale is 0.25 and the result is 128 by 64.
        float scale = widthRatio < heightRatio ? widthRatio : heightRatio;
        float newWidth = scale * oldWidth;
        // Hint 4 is Image.SCALE_SMOOTH.
        return image.getScaledInstance((int) newWidth, (int) (scale * oldHeight), 4);
    }

    /**
     * Rejects a null stream, sets the loading state, then reads the stream in a task queued on the
     * Swing event thread, so the loading state is in place before the read runs.
     */
    protected void loadImage(final InputStream stream) {
        if (stream == null) {
            throw new IllegalArgumentException();
        }
        updateButtons(true);
        updateThumbnail(true);
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                byte[] imageData;
                try {
                    // The buffer is sized by stream.available() and filled with a single read.
                    imageData = new byte[stream.available()];
                    stream.read(imageData);
                    WmiECImageSelectionDialog.this.editedImage = imageData;
                } catch (RuntimeException | IOException e) {
                    // On failure editedImage keeps its earlier value, and the finally block still
                    // re-enables the controls and redraws the thumbnail.
                    return;
                } finally {
                    WmiECImageSelectionDialog.this.updateButtons(false);
                    WmiECImageSelectionDialog.this.updateThumbnail(false);
                }
            }
        });
    }

    public void actionPerformed(ActionEvent event) {
        if (event.getSource() == this.selectButton) {
            selectImage();
        } else if (event.getSource() == this.deleteButton) {
            deleteImage();
        } else if (event.getSource() == this.restoreButton) {
            restoreImage();
        }
    }

    private void selectImage() {
        String workbookName;
        // The URI dialog starts from an empty image URI; its result is tried first as a file path
        // and then as a workbook URI.
        WmiWorkbookURI uri = new WmiWorkbookUriDialog(new WmiWorkbookUriImage("")).showDialog();
        WmiMathDocumentView documentView = WmiMathDocumentView.getActiveDocumentView();
        // Without an active document view or explorer node, the workbook lookup below gets a null
        // workbook name.
        if (documentView == null || documentView.getExplorerNode() == null) {
            workbookName = null;
        } else {
            workbookName = documentView.getExplorerNode().getWorkbookName();
        }
        File file = new File(uri.toString());
        // An existing file path takes precedence over a workbook lookup, and the File itself is
        // recorded as the location.
        if (file.exists()) {
            try {
                loadImage(new FileInputStream(file));
                // The location is set right away, while the bytes only arrive later in the queued
                // task.
                this.editedLocation = file;
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        } else {
            byte[] data = new WmiGetWorkbookModelContentsByURI(workbookName, uri.toString(), null).execute();
            // When the workbook has no content for the URI, nothing changes and the previous image
            // and location stay.
            if (data != null) {
                loadImage(new ByteArrayInputStream(data));
                this.editedLocation = uri.toString();
            }
        }
    }

    private void deleteImage() {
        // Clears only the bytes and leaves editedLocation as it was.
        this.editedImage = null;
        updateButtons(false);
        updateThumbnail(false);
    }

    private void restoreImage() {
        // Restore assigns the default image array itself, and editedLocation is left as it was.
        this.editedImage = this.defaultImage;
        updateButtons(false);
        updateThumbnail(false);
    }
}
