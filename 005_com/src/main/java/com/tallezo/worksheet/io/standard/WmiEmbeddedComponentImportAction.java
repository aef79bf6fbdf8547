/*
 * Builds worksheet embedded-component models from their XML elements during import. The abstract
 * base decodes the shared text attributes caption, contents, id and tooltip through the parser and
 * adds them to the model. Each nested subclass supplies createModel for one component type.
 * Several subclasses override processAttributes to add type-specific steps, such as copying image
 * bytes from parser attachments or loading math content. Attachment data arrives through a
 * ResultProcessor callback, which takes the model's write lock itself before storing the bytes.
 */
package com.tallezo.worksheet.io.standard;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.io.WmiImportParser;
import com.tallezo.mathdoc.io.xml.WmiXMLBlockImportAction;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelUtil;
import com.tallezo.util.Base64Encoder;
import com.tallezo.util.WmiConsoleLog;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECButtonModel;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECCheckBoxModel;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECCodeModel;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECComboBoxModel;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECDialModel;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECLabelModel;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECListModel;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECMathContainerModel;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECMeterModel;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECMicrophoneModel;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECPlotModel;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECRTableBrowserModel;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECRadioButtonModel;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECRotaryGaugeModel;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECShortcutModel;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECSliderModel;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECSpeakerModel;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECTextAreaModel;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECToggleButtonModel;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECVideoPlayerModel;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECVolumeGaugeModel;

import java.io.IOException;

import org.xml.sax.Attributes;

public abstract class WmiEmbeddedComponentImportAction extends WmiXMLBlockImportAction {

    /**
     * The inherited block attribute handling runs first and the four decoded text attributes are
     * added after it, so for those keys the decoded value is the last one written to the model.
     */
    public void processAttributes(WmiImportParser parser, Attributes attributes, WmiModel model) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        super.processAttributes(parser, attributes, model);
        this.decodeAttributeIfPresent(parser, attributes, model, "caption");
        this.decodeAttributeIfPresent(parser, attributes, model, "contents");
        this.decodeAttributeIfPresent(parser, attributes, model, "id");
        this.decodeAttributeIfPresent(parser, attributes, model, "tooltip");
    }

    /**
     * Only a present attribute is stored: getValue returns null when the element lacks it, and the
     * model is then left unchanged. An empty string is still present, so it is decoded and stored.
     */
    protected void decodeAttributeIfPresent(WmiImportParser parser, Attributes attributes, WmiModel model, String attrName) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        String value = attributes.getValue(attrName);
        if (value != null) {
            model.addAttribute(attrName, parser.decode(value));
        }
    }

    /**
     * Stores the bytes of the image_reference attachment under the model attribute image.
     */
    private void importImageReference(WmiImportParser parser, Attributes attributes, final WmiModel model) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        importImageReference(parser, attributes, model, "image", "image_reference");
    }

    /**
     * Stores the bytes of the selected_image_reference attachment under selectedimage; the check
     * box and toggle button importers call this after the plain image.
     */
    private void importSelectedImageReference(WmiImportParser parser, Attributes attributes, final WmiModel model) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        importImageReference(parser, attributes, model, "selectedimage", "selected_image_reference");
    }

    /**
     * Asks the parser for the named attachment and acts only when it is delivered as a byte array;
     * a String result is ignored. The callback takes and releases the model's write lock on its
     * own.
     */
    private void importImageReference(WmiImportParser parser, Attributes attributes, final WmiModel model, final String attributeName, final String attachmentName) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        importFromAttachment(parser, model, attachmentName, new WmiXMLBlockImportAction.ResultProcessor() {
            public void processResults(String result) {
            }

            public void processResults(byte[] results) {
                // If writeLock does not succeed, the bytes are dropped with no message.
                if (WmiModelLock.writeLock(model, true)) {
                    try {
                        model.addAttribute(attributeName, results);

                    } catch (WmiNoWriteAccessException e) {
                        // A refused write is only logged at debug level, and the import carries
                        // on.
                        WmiConsoleLog.debug("Could not write to model");

                    } finally {
                        // Unlocking in finally keeps the model from staying locked after a failed
                        // write.
                        WmiModelLock.writeUnlock(model);
                    }
                }
            }
        }, false);
    }

    /**
     * Each nested importer pairs one component model type with the shared handling. Those with no
     * processAttributes override get only the block base attributes and the four decoded text
     * attributes.
     */
    public static class ECVideoPlayerImporter extends WmiEmbeddedComponentImportAction {
        public WmiModel createModel(WmiMathDocumentModel doc) {
            return new WmiECVideoPlayerModel(doc);
        }
    }

    public static class ECRTableBrowserImporter extends WmiEmbeddedComponentImportAction {
        public WmiModel createModel(WmiMathDocumentModel doc) {
            return new WmiECRTableBrowserModel(doc, null, "");
        }
    }

    public static class ECMathContainerImporter extends WmiEmbeddedComponentImportAction {
        public WmiModel createModel(WmiMathDocumentModel doc) {
            return new WmiECMathContainerModel(doc);
        }

        /**
         * Math content can come from the reference attachment, the Base64 dag attribute or the
         * expression MathML. The dag attribute wins over expression, which is read only when dag
         * is absent.
         */
        @Override
        public void processAttributes(WmiImportParser parser, Attributes attributes, final WmiModel model) throws WmiNoReadAccessException, WmiNoWriteAccessException {
            super.processAttributes(parser, attributes, model);
            // The attachment bytes become a String through the platform default charset before
            // writeDotmToComponent reads them; any failure is logged and the import goes on.
            this.importFromAttachment(parser, model, "reference", new WmiXMLBlockImportAction.ResultProcessor() {
                public void processResults(String result) {}

                public void processResults(byte[] results) {
                    try {
                         WmiECMathContainerModel.writeDotmToComponent(new String(results), (WmiECMathContainerModel) model);

                    } catch (IOException e) {
                        WmiErrorLog.log(e);
                    } catch (Exception e) {
                        // Exceptions other than IOException are printed to standard error as well
                        // as logged.
                        e.printStackTrace();
                        WmiErrorLog.log(e);
                    }
                }
            }, false);

            String dag = attributes.getValue("dag");

            // Both dag and expression are applied only to a WmiECMathContainerModel; any other
            // model ignores them.
            if (model instanceof WmiECMathContainerModel) {
                if (dag != null) {
                    // dag holds Base64 text, the same form WmiEmbeddedMathContainerExportAction
                    // writes by encoding createDotm output. It is decoded back to the Dotm string
                    // before parsing.
                    String decoded = Base64Encoder.decode(dag);
                    try {
                        WmiECMathContainerModel.writeDotmToComponent(decoded, (WmiECMathContainerModel) model);

                    } catch (IOException e) {
                        WmiErrorLog.log(e);
                    } catch (Exception e) {
                        e.printStackTrace();
                        WmiErrorLog.log(e);
                    }

                } else {
                    // The MathML is stored as written, without the parser decode used for the
                    // shared text attributes.
                    String mathml = attributes.getValue("expression");
                    if (mathml != null) {
                        ((WmiECMathContainerModel)model).setMathML(mathml);
                    }
                }
            }
        }
    }

    public static class ECTextAreaImporter extends WmiEmbeddedComponentImportAction {
        public WmiModel createModel(WmiMathDocumentModel doc) {
            return new WmiECTextAreaModel(doc);
        }
    }

    public static class ECDialImporter extends WmiEmbeddedComponentImportAction {
        /**
         * Decides whether the dial may use its older image from the document's version_major
         * attribute, read under a read lock: for example 2014 gives true and 2015 gives false. If
         * the lock is refused or the read fails, the flag stays false.
         */
        public WmiModel createModel(WmiMathDocumentModel doc) {
            boolean canUseOldImage = false;
            if (WmiModelLock.readLock(doc, true)) {
                try {
                    // The attribute is cast straight to Integer, so it must be stored as an
                    // Integer.
                    Integer majorVersion = (Integer) doc.getAttributes().getAttribute("version_major");
                    canUseOldImage = majorVersion.intValue() < 2015;

                } catch (WmiNoReadAccessException wmi) {
                    WmiConsoleLog.error("Error loading image for dial component");

                } finally {
                    // The read lock is released in finally, so a failed read does not leave the
                    // document locked.
                    WmiModelLock.readUnlock(doc);
                }
            }
            return new WmiECDialModel(doc, canUseOldImage);
        }

        @Override
        public void processAttributes(WmiImportParser parser, Attributes attributes, WmiModel model) throws WmiNoReadAccessException, WmiNoWriteAccessException {
            super.processAttributes(parser, attributes, model);
            // The dial's image comes from the image_reference attachment, after the shared text
            // attributes are set.
            super.importImageReference(parser, attributes, model);
        }
    }

    public static class ECMeterImporter extends WmiEmbeddedComponentImportAction {
        public WmiModel createModel(WmiMathDocumentModel doc) {
            return new WmiECMeterModel(doc);
        }
    }

    public static class ECVolumeGaugeImporter extends WmiEmbeddedComponentImportAction {
        public WmiModel createModel(WmiMathDocumentModel doc) {
            return new WmiECVolumeGaugeModel(doc);
        }
    }

    public static class ECRotaryGaugeImporter extends WmiEmbeddedComponentImportAction {
        public WmiModel createModel(WmiMathDocumentModel doc) {
            return new WmiECRotaryGaugeModel(doc);
        }
    }

    public static class ECSliderImporter extends WmiEmbeddedComponentImportAction {
        public WmiModel createModel(WmiMathDocumentModel doc) {
            return new WmiECSliderModel(doc);
        }
    }

    public static class ECListImporter extends WmiEmbeddedComponentImportAction {
        public WmiModel createModel(WmiMathDocumentModel doc) {
            return new WmiECListModel(doc);
        }
    }

    public static class ECSpeakerImporter extends WmiEmbeddedComponentImportAction {
        public WmiModel createModel(WmiMathDocumentModel doc) {
            return new WmiECSpeakerModel(doc);
        }
    }

    public static class ECMicrophoneImporter extends WmiEmbeddedComponentImportAction {
        public WmiModel createModel(WmiMathDocumentModel doc) {
            return new WmiECMicrophoneModel(doc);
        }
    }

    public static class ECShortcutImporter extends WmiEmbeddedComponentImportAction {
        public WmiModel createModel(WmiMathDocumentModel doc) {
            return new WmiECShortcutModel(doc);
        }

        @Override
        public void processAttributes(WmiImportParser parser, Attributes attributes, WmiModel model) throws WmiNoReadAccessException, WmiNoWriteAccessException {
            super.processAttributes(parser, attributes, model);
            super.importImageReference(parser, attributes, model);
        }
    }

    public static class ECLabelImporter extends WmiEmbeddedComponentImportAction {
        public WmiModel createModel(WmiMathDocumentModel doc) {
            return new WmiECLabelModel(doc);
        }

        @Override
        public void processAttributes(WmiImportParser parser, Attributes attributes, WmiModel model) throws WmiNoReadAccessException, WmiNoWriteAccessException {
            super.processAttributes(parser, attributes, model);
            // Label images take the same attachment path as the dial; WmiEmbeddedLabelExportAction
            // writes the image back out after the tag.
            super.importImageReference(parser, attributes, model);
        }
    }

    public static class ECCodeImporter extends WmiEmbeddedComponentImportAction {
        public WmiModel createModel(WmiMathDocumentModel doc) {
            return new WmiECCodeModel(doc);
        }

        public void processAttributes(WmiImportParser parser, Attributes attributes, WmiModel model) throws WmiNoReadAccessException, WmiNoWriteAccessException {
            super.processAttributes(parser, attributes, model);
            // For documents from 2016 or earlier, the old visibility becomes the expanded state and the component is shown
            if (WmiModelUtil.getMapleVersion(model.getDocument()) <= 2016) {
                // isVisible is read before the next line sets visible to true, so expanded
                // receives the visibility the model had after attribute processing.
                model.addAttribute("expanded", model.isVisible());
                model.addAttribute("visible", true);
            }
        }
    }

    public static class ECComboBoxImporter extends WmiEmbeddedComponentImportAction {
        public WmiModel createModel(WmiMathDocumentModel doc) {
            return new WmiECComboBoxModel(doc);
        }
    }

    public static class ECCheckBoxImporter extends WmiEmbeddedComponentImportAction {
        public WmiModel createModel(WmiMathDocumentModel doc) {
            return new WmiECCheckBoxModel(doc);
        }

        @Override
        public void processAttributes(WmiImportParser parser, Attributes attributes, WmiModel model) throws WmiNoReadAccessException, WmiNoWriteAccessException {
            // Check boxes take two images, the normal one and the selected one, each from its own
            // attachment; toggle buttons do the same.
            super.processAttributes(parser, attributes, model);
            super.importImageReference(parser, attributes, model);
            super.importSelectedImageReference(parser, attributes, model);
        }
    }

    public static class ECRadioButtonImporter extends WmiEmbeddedComponentImportAction {
        public WmiModel createModel(WmiMathDocumentModel doc) {
            return new WmiECRadioButtonModel(doc);
        }
    }

    public static class ECToggleButtonImporter extends WmiEmbeddedComponentImportAction {
        public WmiModel createModel(WmiMathDocumentModel doc) {
            return new WmiECToggleButtonModel(doc);
        }

        @Override
        public void processAttributes(WmiImportParser parser, Attributes attributes, WmiModel model) throws WmiNoReadAccessException, WmiNoWriteAccessException {
            super.processAttributes(parser, attributes, model);
            super.importImageReference(parser, attributes, model);
            super.importSelectedImageReference(parser, attributes, model);
        }
    }

    public static class ECPlotImporter extends WmiEmbeddedComponentImportAction {
        public WmiModel createModel(WmiMathDocumentModel doc) {
            return new WmiECPlotModel(doc);
        }

        /**
         * Gridline and legend settings are handed to the plot model before the base processing
         * runs, by scanning every attribute by qualified name.
         */
        @Override
        public void processAttributes(WmiImportParser parser, Attributes attributes, WmiModel model) throws WmiNoReadAccessException, WmiNoWriteAccessException {
            if (model instanceof WmiECPlotModel) {
                WmiECPlotModel plotModel = (WmiECPlotModel) model;
                for (int i = 0; i < attributes.getLength(); i++) {
                    String attName = attributes.getQName(i);
                    if (attName.equals("gridlinevisibility")) {
                        // gridlinevisibility must parse as an int; text such as "on" makes
                        // Integer.parseInt throw NumberFormatException, which stops this
                        // component's attribute processing.
                        plotModel.rememberGridlineVisibility(Integer.parseInt(attributes.getValue(i)));
                    } else if (attName.equals("legendvisibility")) {
                        // Boolean.parseBoolean gives true only for "true" in any letter case, so
                        // "yes" or "1" gives false.
                        plotModel.rememberLegendVisibility(Boolean.parseBoolean(attributes.getValue(i)));
                    }
                }
            }
            // The base call still runs for plots, so the shared text attributes are imported after
            // the remembered settings.
            super.processAttributes(parser, attributes, model);
        }
    }

    public static class ECButtonImporter extends WmiEmbeddedComponentImportAction {
        public WmiModel createModel(WmiMathDocumentModel doc) {
            return new WmiECButtonModel(doc);
        }

        @Override
        public void processAttributes(WmiImportParser parser, Attributes attributes, WmiModel model) throws WmiNoReadAccessException, WmiNoWriteAccessException {
            super.processAttributes(parser, attributes, model);
            super.importImageReference(parser, attributes, model);
        }
    }

}
