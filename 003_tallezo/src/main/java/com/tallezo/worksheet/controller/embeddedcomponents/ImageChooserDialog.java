/*
 * Modal dialog that previews an image held as raw bytes and lets the user replace it with a file
 * or clear it. showDialog resets the accepted flag, turns the buttons on, renders the current
 * bytes and blocks while the dialog is shown. It returns the working bytes only if OK closed the
 * dialog; otherwise it returns the bytes given to the constructor. Select opens a file chooser,
 * and loadImageFile turns the buttons off and shows loading text. It then reads and checks the
 * file in a later event-thread task, stores the bytes only if that check succeeds, and turns the
 * buttons back on. Delete sets the working bytes to null, which is what OK returns after it.
 */
package com.tallezo.worksheet.controller.embeddedcomponents;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.worksheet.controller.insert.ImageFileChooser;
import com.tallezo.worksheet.view.WmiImageView;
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
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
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

public class ImageChooserDialog extends EmbeddedComponentDialog implements ActionListener {

    private JLabel placeholderLabel = null;

    /**
     * Bytes passed to the constructor; showDialog returns these after Cancel or a window close,
     * whatever was selected or deleted meanwhile.
     */
    private byte[] originalData = null;

    /**
     * Working bytes, changed by file loading, Delete, or an undecodable preview; returned only
     * after OK.
     */
    private byte[] imageData = null;

    private boolean accepted = false;

    private JLabel previewLabel = null;

    private JButton selectButton = null;

    private JButton deleteButton = null;

    private String noImageText = null, loadingText = null;

    public ImageChooserDialog(JFrame parent, byte[] imageData, String title) {
        super(parent);
        this.imageData = imageData;
        this.originalData = imageData;

        this.noImageText = mapResourceKey("EC_IMAGE_NONE");
        this.loadingText = mapResourceKey("EC_IMAGE_LOADING");

        if (title != null) {
            setTitle(title);
        }
        else {
            setTitle(mapResourceKey("EC_IMAGE_DLG_TITLE"));
        }

        buildLayout();
    }

    public ImageChooserDialog(JFrame parent, byte[] data) {
        this(parent, data, null);
    }

    /**
     * Left empty because buildLayout adds the preview panel, spacer and button panel to the
     * content pane itself.
     */
    protected void addComponents() {
    }

    private void buildLayout() {
        getContentPane().setLayout(new BoxLayout(getContentPane(), BoxLayout.Y_AXIS));
        // The default button panel is created before the preview panel, so the OK and Cancel
        // buttons exist when createButtonPanel calls setControlsEnabled.
        JPanel buttonsPanel = createDefaultButtonsPanel();
        buttonsPanel.setLayout(new FlowLayout(FlowLayout.RIGHT));
        applyTopBorder(buttonsPanel);

        JPanel previewPanel = createPreviewPanel();
        getContentPane().add(previewPanel);
        getContentPane().add(Box.createVerticalStrut(15));
        getContentPane().add(buttonsPanel);

        this.layoutDialog();
    }

    protected boolean makeModal() {
        return true;
    }

    protected boolean makeResizable() {
        return false;
    }

    protected String getResourcePath() {
        return "com.tallezo.worksheet.controller.embeddedcomponents.resources.EC";
    }

    /**
     * Shows the dialog and returns the selected image data if the dialog was accepted, otherwise the original data.
     * 
     * @return the image data
     */
    public byte[] showDialog() {
        // Cleared first so an OK from an earlier showing does not carry over to this one.
        this.accepted = false;

        // Passing false enables OK, Cancel and Select, and enables Delete only if there is image
        // data.
        this.setControlsEnabled(false);
        this.updatePreview(false);

        this.show();
        // While show blocks, okAction or cancelAction sets accepted; afterwards it picks which
        // array is returned.
        return (this.accepted) ? this.imageData : this.originalData;
    }

    protected void okAction() {
        this.accepted = true;
        super.okAction();
    }

    protected void cancelAction() {
        this.accepted = false;
        super.cancelAction();
    }

    protected boolean wasAccepted() {
        return this.accepted;
    }

    private JPanel createPreviewPanel() {
        JPanel previewPanel = new JPanel();
        previewPanel.setLayout(new BoxLayout(previewPanel, BoxLayout.X_AXIS));
        this.previewLabel = new JLabel(this.noImageText);

        this.previewLabel.setBorder(BorderFactory.createLineBorder(Color.GRAY, 1));
        this.previewLabel.setHorizontalAlignment(JLabel.CENTER);
        this.previewLabel.setVerticalAlignment(JLabel.CENTER);

        // The preview box is fixed at 128 by 128, the same bound that updatePreview and
        // scaleToPreview use for scaling.
        Dimension minMaxSize = new Dimension(128, 128);
        this.previewLabel.setSize(minMaxSize);
        this.previewLabel.setMaximumSize(minMaxSize);
        this.previewLabel.setMinimumSize(minMaxSize);
        this.previewLabel.setPreferredSize(minMaxSize);

        previewPanel.add(this.previewLabel);
        previewPanel.add(Box.createHorizontalStrut(10));
        previewPanel.add(this.createButtonPanel());
        return previewPanel;
    }

    private JPanel createButtonPanel() {
        JPanel previewButtonsPanel = new JPanel();
        previewButtonsPanel.setLayout(new BoxLayout(previewButtonsPanel, BoxLayout.Y_AXIS));

        this.selectButton = new JButton(this.mapResourceKey("EC_IMAGE_SELECT"));
        this.selectButton.addActionListener(this);
        Dimension selectButtonSize = this.selectButton.getPreferredSize();

        this.deleteButton = new JButton(this.mapResourceKey("EC_IMAGE_DELETE"));
        this.deleteButton.addActionListener(this);
        Dimension deleteButtonSize = this.deleteButton.getPreferredSize();

        // Both buttons get the wider of the two preferred sizes, so they stack at an equal width.
        Dimension buttonSize = deleteButtonSize.width > selectButtonSize.width ? deleteButtonSize : selectButtonSize;

        this.selectButton.setSize(buttonSize);
        this.selectButton.setMinimumSize(buttonSize);
        this.selectButton.setMaximumSize(buttonSize);

        this.deleteButton.setSize(buttonSize);
        this.deleteButton.setMinimumSize(buttonSize);
        this.deleteButton.setMaximumSize(buttonSize);

        this.setControlsEnabled(false);

        previewButtonsPanel.add(this.selectButton);
        previewButtonsPanel.add(Box.createVerticalStrut(5));
        previewButtonsPanel.add(this.deleteButton);
        previewButtonsPanel.add(Box.createVerticalGlue());
        return previewButtonsPanel;
    }

    /**
     * Passing true disables all four buttons, as during a load; false enables them again. The null
     * check on deleteButton covers calls made before it exists, and Delete is enabled only when
     * imageData is not null.
     */
    private void setControlsEnabled(boolean val) {
        if (val) {
            this.okButton.setEnabled(false);
            this.cancelButton.setEnabled(false);
            this.selectButton.setEnabled(false);
            this.deleteButton.setEnabled(false);
        }
        else {
            if (this.deleteButton != null) {
                this.deleteButton.setEnabled(this.imageData != null);
            }
            this.okButton.setEnabled(true);
            this.cancelButton.setEnabled(true);
            this.selectButton.setEnabled(true);
        }
    }

    private void updatePreview(boolean isLoading) {
        if (isLoading) {
            this.previewLabel.setText(this.loadingText);
            this.previewLabel.setIcon(null);
        }
        else {
            if (this.imageData != null) {
                try {
                    // The JAI "stream" operation decodes the bytes from an in-memory seekable
                    // stream; toBufferedImage then gives an image, a message string, or null.
                    RenderedImage ri = JAI.create("stream", new ByteArraySeekableStream(this.imageData));
                    Object pic = toBufferedImage(ri);
                    if (pic != null) {
                        if (pic instanceof BufferedImage) {
                            ImageIcon icon = new ImageIcon();
                            icon.setImage((BufferedImage) pic);

                            // Check if image is bigger than 128 by 128
                            if (icon.getIconWidth() > 128 || icon.getIconHeight() > 128) {
                                icon.setImage(this.scaleToPreview(icon.getImage()));
                            }
                            this.previewLabel.setText(null);
                            this.previewLabel.setIcon(icon);
                        }
                        else if (pic instanceof String) {
                            this.previewLabel.setText((String) pic);
                        }

                    }
                    else {
                        // If toBufferedImage returns null, the data is dropped and Delete is
                        // disabled. The recursive call writes the no-image text, which the next
                        // line then replaces.
                        this.imageData = null;
                        this.setControlsEnabled(false);
                        this.updatePreview(false);
                        this.previewLabel.setText("Unsupported image type");
                    }
                }
                catch (IOException e) {
                    // On a read error the message goes to standard output and the label keeps
                    // whatever it showed before.
                    System.out.println(e.toString());
                }

            }
            else {
                this.previewLabel.setText(this.noImageText);
                this.previewLabel.setIcon(null);
            }

        }

    }

    private Object toBufferedImage(RenderedImage image) {
        // A decoded image that is already a BufferedImage is returned unchanged. Other images are
        // copied into a new BufferedImage with a matching raster, with their properties carried
        // over.
        if (image instanceof BufferedImage) {
            return (BufferedImage) image;
        }
        else {
            BufferedImage bufImage;
            ColorModel cm = image.getColorModel();

            if (cm instanceof IndexColorModel) {
                // Indexed-colour images get this HTML text instead of an image, and updatePreview
                // shows it in the label.
                return "<html>Preview unavailable for this image type.</html>";
            }

            WritableRaster raster = cm.createCompatibleWritableRaster(image.getWidth(), image.getHeight());
            boolean isAlphaPremultiplied = cm.isAlphaPremultiplied();
            Hashtable properties = new Hashtable();
            String[] keys = image.getPropertyNames();
            if (keys != null) {
                for (int i = 0; i < keys.length; i++) {
                    properties.put(keys[i], image.getProperty(keys[i]));
                }
            }
            bufImage = new BufferedImage(cm, raster, isAlphaPremultiplied, properties);
            // An 8-bit pixel size yields null, which updatePreview treats as an unsupported type.
            // Other sizes, such as 24-bit RGB, get their pixels copied into the new raster.
            if (cm.getPixelSize() == 8) {
                bufImage = null;
            }
            else {
                image.copyData(raster);
            }
            return bufImage;
        }
    }

    /**
     * This method proportionately scales images if they are bigger than the preview box
     * 
     * @param origImage
     *            The image to be scaled
     * @return A scaled image
     */
    private Image scaleToPreview(Image origImage) {
        Image scaledIcon = origImage;
        float oldWidth = origImage.getWidth(null), oldHeight = origImage.getHeight(null);
        float widthMultiplier = 128 / oldWidth, heightMultiplier = 128 / oldHeight;
        // The smaller factor keeps the aspect ratio. For example, 256x64 gives 128/256=0.5 and
        // 128/64=2.0, so 0.5 is used and the result is 128x32.
        float multiplier = (widthMultiplier < heightMultiplier) ? widthMultiplier : heightMultiplier;

        scaledIcon = origImage.getScaledInstance((int) (multiplier * oldWidth), (int) (multiplier * oldHeight),
                Image.SCALE_SMOOTH);

        return scaledIcon;
    }

    protected void loadImageFile(final FileInputStream stream) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        // A null stream is refused at once, before any button or label changes.
        if (stream == null) {
            throw new IllegalArgumentException();
        }

        this.setControlsEnabled(true);
        this.updatePreview(true);

        // The read and the check run as a later task on the Swing event thread. Its finally block
        // always turns the buttons back on and re-renders the preview, whether or not new bytes
        // were stored.
        SwingUtilities.invokeLater(new Runnable() {

            public void run() {
                try {
                    // The buffer is sized from stream.available() and filled by one read call.
                    byte[] bytes = new byte[stream.available()];
                    stream.read(bytes);
                    RenderedImage buff = WmiImageView.createBufferedImage(bytes);
                    Object width = new Integer(buff.getHeight());
                    Object height = new Integer(buff.getWidth());


                    // Stored only after createBufferedImage returned. Any exception skips this, so
                    // the previous image data is kept.
                    ImageChooserDialog.this.imageData = bytes;
                }
                catch (IOException e) {
                }
                catch (RuntimeException e) {
                }
                finally {
                    // After a failed load this re-renders the bytes that were already there, so
                    // the preview goes back to its earlier state.
                    ImageChooserDialog.this.setControlsEnabled(false);
                    ImageChooserDialog.this.updatePreview(false);
                }
            }
        });

    }

    public void actionPerformed(ActionEvent evt) {
        if (evt.getSource() == this.selectButton) {
            this.chooseImageFile();
        }
        else if (evt.getSource() == this.deleteButton) {
            this.clearImage();
        }
    }

    private void chooseImageFile() {
        ImageFileChooser fileChooser = new ImageFileChooser();
        ArrayList streams = fileChooser.getStreams();
        // Only the first chosen stream is loaded; an empty list, as when the chooser is cancelled,
        // changes nothing.
        if (streams.size() > 0) {
            try {
                this.loadImageFile((FileInputStream) streams.get(0));
            }
            catch (WmiNoReadAccessException e) {
                ExceptionDialog.report(e);
            }
            catch (WmiNoWriteAccessException e) {
                ExceptionDialog.report(e);
            }
        }
    }

    private void clearImage() {
        // With no data, Delete becomes disabled, the label shows the no-image text, and OK would
        // now return null.
        this.imageData = null;
        this.setControlsEnabled(false);
        this.updatePreview(false);
    }

}
