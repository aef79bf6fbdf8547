/*
 * Drives a JavaFX form, hosted in a Swing JDialog, that edits a workbook's publishing metadata
 * (application type, group, language, authors, categories, title, description, thumbnail and
 * screenshots) and then publishes it. FXML injection runs initialize for the fixed text. The owner
 * must then call setInitialConditions to bind the dialog, load WmiWorkbookMetadata and fill the
 * fields, and every other handler depends on that state. handleApply copies the fields back into
 * the metadata object, hasChanges compares the two to decide whether closing asks to save, and
 * publish checks required fields before passing the work to the Publisher. Work passes between the
 * Swing event thread and the JavaFX application thread through invokeLater and runLater.
 */
package com.tallezo.worksheet.collaboration;

import com.tallezo.client.KernelAdapter;
import com.tallezo.client.KernelEvent;
import com.tallezo.client.KernelProxy;
import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.collaboration.cloud.ui.WmiGroupWrapper;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.util.RuntimeLocale;
import com.tallezo.util.WmiConsoleLog;
import com.tallezo.util.WmiWorkbookUtil;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.model.embeddedcomponents.WmiEmbeddedComponentPropertyManagers;
import com.tallezo.worksheet.util.WmiTuple;
import com.tallezo.worksheet.util.WmiWorksheetUrlBrowser;
import com.tallezo.worksheet.workbook.commands.WmiGetWorkbookDatabase;
import com.tallezo.worksheet.workbook.commands.WmiGetWorkbookModelContents;
import com.tallezo.worksheet.workbook.explorer.properties.WmiWorkbookUriDialog;
import com.tallezo.worksheet.workbook.explorer.properties.WmiWorkbookUriImage;
import com.tallezo.worksheet.workbook.model.WmiWorkbookMetadata;
import com.tallezo.worksheet.workbook.view.TagBar;
import com.tallezo.worksheet.workbook.view.WmiWorkbookPackagePropertiesEditor;
import com.tallezo.worksheet.workbook.view.WmiWorkbookScreenshotsPanel;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IllegalFormatException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import javafx.application.Platform;
import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.collections.FXCollections;
import javafx.collections.ObservableList;
import javafx.fxml.FXML;
import javafx.scene.control.Alert;
import javafx.scene.control.Button;
import javafx.scene.control.ButtonType;
import javafx.scene.control.CheckBox;
import javafx.scene.control.ComboBox;
import javafx.scene.control.Hyperlink;
import javafx.scene.control.Label;
import javafx.scene.control.TextArea;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Priority;
import javafx.scene.layout.Region;
import javafx.scene.layout.VBox;

import javax.swing.JDialog;
import javax.swing.SwingUtilities;

import org.controlsfx.control.textfield.CustomTextField;
import org.controlsfx.samples.HelloDecorator;
import org.controlsfx.validation.ValidationSupport;
import org.controlsfx.validation.Validator;
import org.controlsfx.validation.decoration.CompoundValidationDecoration;
import org.controlsfx.validation.decoration.GraphicValidationDecoration;
import org.controlsfx.validation.decoration.StyleClassValidationDecoration;
import org.controlsfx.validation.decoration.ValidationDecoration;

public class WmiWorksheetUploadDialogController
{
    /**
     * Shared resource bundle that supplies every label, prompt and message used below, as well as
     * the list of language codes read by the static initializer.
     */
    public static final WmiResourcePackage RESOURCES = WmiResourcePackage.getResourcePackage("com.tallezo.worksheet.workbook.view.resources.PropertyEditor");

    private static final String LANGUAGE_LABEL_KEY_PREFIX = "Language_Label_";
    private static final String LANGUAGE_CHOICES_KEY = "Language_Choices";
    /**
     * Filled once by the static initializer and kept in step: each supported code has one display
     * label in CODES_TO_LANGUAGES, and that label maps back to the code in LANGUAGES_TO_CODES.
     */
    public static final Map<String, String> LANGUAGES_TO_CODES = new HashMap<>();
    public static final Map<String, String> CODES_TO_LANGUAGES = new HashMap<>();
    /**
     * Display labels of the supported languages, sorted alphabetically, used as the items of the
     * language combo box.
     */
    public static final List<String> LANGUAGES = new ArrayList<>();

    /**
     * Metadata of the workbook being edited, created in setInitialConditions. hasChanges compares
     * the form against it, and handleApply writes the form into it.
     */
    private WmiWorkbookMetadata data;

    private JDialog parent;
    private WmiMathDocumentModel docModel;
    /**
     * True when the dialog was opened to update an existing publication. It decides the publish
     * button's label, whether the update button stays in the layout, and whether
     * handlePublishUpdate asks the publisher to replace.
     */
    private boolean replace;
    /**
     * The group passed in as defaultOption. The update button is enabled only while the group
     * combo box still holds this group.
     */
    private WmiGroupWrapper currentGroup;

    @FXML
    private VBox main;
    @FXML
    private Label header;
    @FXML
    private Label disclaimer;
    @FXML
    private Label appTypeLabel;
    @FXML
    private ComboBox<String> appTypeComboBox;
    @FXML
    private Label groupLabel;
    @FXML
    private ComboBox<WmiGroupWrapper> groupComboBox;
    @FXML
    private Label languageLabel;
    @FXML
    private ComboBox<String> languageComboBox;
    @FXML
    private Label authorsLabel;
    @FXML
    private HBox authorsBox;
    private TagBar authorsTagBar;
    @FXML
    private Label categoriesLabel;
    @FXML
    private HBox categoriesBox;
    private TagBar categoriesTagBar;
    @FXML
    private CustomTextField title;
    @FXML
    private Button thumbnailButton;
    /**
     * Workbook reference of the chosen thumbnail, or null when there is none. It is read by
     * updateThumbnailImage, handleApply, hasChanges and enableValidation.
     */
    private Long thumbnailImageReference;
    @FXML
    private TextArea description;
    @FXML
    private VBox screenshotsContainer;
    private WmiWorkbookScreenshotsPanel screenshots;
    @FXML
    private Hyperlink termsAndConditionsHyperlink;
    @FXML
    private CheckBox termsAndConditions;
    @FXML
    private Button close;
    @FXML
    private Region spacer;
    @FXML
    private Button apply;
    @FXML
    private Button publishCopy;
    @FXML
    private Button publishUpdate;

    /**
     * Guards enableValidation so that validators and the stylesheet are registered only once per
     * enabled period.
     */
    private boolean validationEnabled = false;
    private ValidationSupport validationSupport;
    private WmiWorkbookPackagePropertiesEditor.Publisher publisher;

    static {
        // The choices entry is a whitespace-separated list of locale codes. Codes the runtime does
        // not support are dropped, and each kept code's label comes from the key formed by the
        // prefix plus the code. For example, the code fr is looked up under Language_Label_fr.
        String[] availableLocaleStrings = RESOURCES.getStringForKey(LANGUAGE_CHOICES_KEY).split("\\s+");
        for (int i = 0; i < availableLocaleStrings.length; i++) {
            if (RuntimeLocale.isSupported(RuntimeLocale.decodeLocale(availableLocaleStrings[i]))) {
                String language = RESOURCES.getStringForKey(LANGUAGE_LABEL_KEY_PREFIX + availableLocaleStrings[i]);
                LANGUAGES_TO_CODES.put(language, availableLocaleStrings[i]);
                CODES_TO_LANGUAGES.put(availableLocaleStrings[i], language);
                LANGUAGES.add(language);
            }
        }
        // Sorting happens after both maps are filled, so it changes only the display order of the
        // combo box and never the label-to-code pairing.
        Collections.sort(LANGUAGES);
    }

    /**
     * Called by the FXML loader once the annotated controls are injected and before
     * setInitialConditions. It sets only fixed text and builds the two tag bars; no workbook data
     * exists yet.
     */
    @FXML
    private void initialize() {
        header.setText(RESOURCES.getStringForKey("PropertyEditor.header"));
        disclaimer.setText(RESOURCES.getStringForKey("PropertyEditor.disclaimer"));
        appTypeLabel.setText(RESOURCES.getStringForKey("PropertyEditor.applicationType.label"));
        groupLabel.setText(RESOURCES.getStringForKey("PropertyEditor.group.label"));
        languageLabel.setText(RESOURCES.getStringForKey("PropertyEditor.language.label"));
        authorsLabel.setText(RESOURCES.getStringForKey("PropertyEditor.authors.label"));
        categoriesLabel.setText(RESOURCES.getStringForKey("PropertyEditor.categories.label"));
        title.setPromptText(RESOURCES.getStringForKey("PropertyEditor.title.prompt"));
        thumbnailButton.setText(RESOURCES.getStringForKey("PropertyEditor.thumbnail.prompt"));
        description.setPromptText(RESOURCES.getStringForKey("PropertyEditor.description.prompt"));
        termsAndConditions.setText(RESOURCES.getStringForKey("PropertyEditor.terms.accept"));
        termsAndConditionsHyperlink.setText(RESOURCES.getStringForKey("PropertyEditor.terms.view"));
        close.setText(RESOURCES.getStringForKey("PropertyEditor.closeButton"));
        apply.setText(RESOURCES.getStringForKey("PropertyEditor.applyButton"));
        publishUpdate.setText(RESOURCES.getStringForKey("PropertyEditor.publishAnUpdate"));
        // The items are a copy of LANGUAGES, so later selections never change the shared static
        // list.
        languageComboBox.setItems(FXCollections.observableArrayList(LANGUAGES));

        authorsTagBar = new TagBar(RESOURCES.getStringForKey("PropertyEditor.authors.title"), RESOURCES.getStringForKey("PropertyEditor.authors.headerText"));
        authorsBox.getChildren().add(authorsTagBar);

        categoriesTagBar = new TagBar(RESOURCES.getStringForKey("PropertyEditor.categories.title"),
                RESOURCES.getStringForKey("PropertyEditor.categories.headerText"));

        categoriesBox.getChildren().add(categoriesTagBar);

        // Letting the tag bars, the description and the spacer grow horizontally lets the rows
        // stretch with the dialog. The spacer pushes the buttons after it to the far edge.
        HBox.setHgrow(authorsTagBar, Priority.ALWAYS);
        HBox.setHgrow(categoriesTagBar, Priority.ALWAYS);
        HBox.setHgrow(description, Priority.ALWAYS);
        HBox.setHgrow(spacer, Priority.ALWAYS);
    }

    /**
     * WmiWorkbookUriDialog is a Swing dialog, so it is opened on the Swing event thread. Any
     * JavaFX state is updated later through Platform.runLater.
     */
    @FXML
    private void thumbnailButtonClicked() {
        SwingUtilities.invokeLater(() -> {
            WmiWorkbookUriDialog dialog = new WmiWorkbookUriDialog(parent, new WmiWorkbookUriImage(""));
            String path = dialog.showDialog().toString();

            String attachedReference = null;

            byte[] data = null;
            String filename = null;
            // A path with one of the two workbook-internal scheme prefixes points to an image that
            // already exists. Its last path segment serves as the filename, and the helper returns
            // both the attached reference and the image bytes.
            if (path != null && (path.startsWith("maple://") || path.startsWith("this://"))) {
                // NOTE: If the path is relative, then we assume the image already exists. Let's just get the filename
                filename = path.substring(path.lastIndexOf("/") + 1);
                if (docModel != null) {
                    // If the image exists in this workbook, we can ensure it's now an embedded image after this call
                    WmiTuple references = WmiWorkbookUtil.attachImageIfRequiredReturnBoth(docModel, data, path, filename);
                    attachedReference = (String)references.getFirst();
                    data = (byte[])references.getSecond();
                }
            } else {
                // If the URL doesn't start with maple:// then we will simply load the image content into the workbook
                String url = path;
                // Any other path is read as a file or URL. When the file is missing, data stays
                // null, the failure is only logged, and nothing is attached or shown.
                try {
                    data = WmiEmbeddedComponentPropertyManagers.ImagePropertyManager.loadImage(url);
                } catch (FileNotFoundException e) {
                    WmiConsoleLog.debug("Could not load image from file");
                }
                File file = new File(path);
                // The filename is taken from the local file only when the path names an existing
                // file. Otherwise it stays null when it is passed to attachImageIfRequired.
                if (file.exists()) {
                    // If the file exists, grab the filename to attempt to use that
                    filename = file.getName();
                }
                if (docModel != null && data != null)  {
                    attachedReference = WmiWorkbookUtil.attachImageIfRequired(docModel, data, path, filename);
                }
            }

            // The reference string is parsed into a Long on the JavaFX thread, and then the button
            // preview is rebuilt from the workbook contents rather than from the bytes just read.
            if (data != null) {
                // If the reference was retrieved in the Swing Thread, we have to tell it to run later
                final String referenceString = attachedReference;
                Platform.runLater(() -> {
                    thumbnailImageReference = Long.parseLong(referenceString);
                    updateThumbnailImage();
                });
            }
        });
    }

    /**
     * Loads the referenced image bytes back from the workbook through WmiGetWorkbookModelContents.
     * A null reference or a missing entry both reset the button to its empty prompt. docModel must
     * be set before this runs with a non-null reference.
     */
    private void updateThumbnailImage() {
        if (thumbnailImageReference != null) {
            WmiGetWorkbookModelContents getWorkbookModelContents =
                    new WmiGetWorkbookModelContents(docModel.getExplorerNode().getWorkbookName(),
                            thumbnailImageReference, false);
            byte[] imageData = getWorkbookModelContents.execute();
            if (imageData == null) {
                setThumbnailImage((Image)null);
            } else {
                setThumbnailImage(new ByteArrayInputStream(imageData));
            }
        } else {
            setThumbnailImage((Image)null);
        }
    }

    private void setThumbnailImage(final InputStream imageStream) {
        setThumbnailImage(new Image(imageStream));
    }

    /**
     * Only a side longer than 100 pixels is capped at 100, because a fit value of 0 leaves that
     * side at its natural size. For example, a 300×50 image gets a fit width of 100 and a fit
     * height of 0. Since preserveRatio is left at its default, each side is scaled on its own.
     */
    private void setThumbnailImage(final Image image) {
        ImageView imageView = new ImageView(image);
        double height = 0;
        double width = 0;
        if (image != null) {
            height = image.getHeight();
            width = image.getWidth();
        }
        imageView.setFitHeight(height > 100.0 ? 100.0 : 0.0);
        imageView.setFitWidth(width > 100.0 ? 100.0 : 0.0);
        // The button text changes to the second prompt once an image is present, so the same
        // button offers to change the thumbnail rather than add one.
        if (image == null) {
            thumbnailButton.setText(RESOURCES.getStringForKey("PropertyEditor.thumbnail.prompt"));
        } else {
            thumbnailButton.setText(RESOURCES.getStringForKey("PropertyEditor.thumbnail.prompt2"));
        }
        thumbnailButton.setGraphic(imageView);
    }


    @FXML
    private void showTermsAndConditions() {
        // The browser is launched from the Swing event thread, in line with the other Swing-side
        // actions here.
        SwingUtilities.invokeLater(() -> {
            String url = "http://www.software-vendor.example/cloud/terms.aspx";
            WmiWorksheetUrlBrowser browser = new WmiWorksheetUrlBrowser();
            browser.launchBrowser(url);
        });
    }

    @FXML
    private void handleTermsAndConditions() {
        setButtonState();
    }

    /**
     * Both publish buttons stay disabled until the terms box is ticked. After that, publishing a
     * copy is always allowed, but publishing an update also needs the selected group to equal
     * currentGroup. The null checks matter because publishUpdate may have been removed from the
     * layout when replace is false.
     */
    private void setButtonState() {
        if (termsAndConditions != null && termsAndConditions.isSelected()) {
            if (publishUpdate != null) {
                publishUpdate.setDisable(!(groupComboBox.getValue() != null && groupComboBox.getValue().equals(currentGroup)));
            }
            if (publishCopy != null) {
                publishCopy.setDisable(false);
            }
        } else {
            if (publishUpdate != null) {
                publishUpdate.setDisable(true);
            }
            if (publishCopy != null) {
                publishCopy.setDisable(true);
            }
        }
    }

    /**
     * Reached from the Close button, from publish and from the Swing windowClosing listener.
     * Deferring to Platform.runLater keeps the confirmation Alert on the JavaFX thread, and the
     * JDialog is then hidden back on the Swing thread, and only when checkForChanges allows it.
     */
    @FXML
    private void handleClose() {
        Platform.runLater(()->{
            if (checkForChanges()) {
                SwingUtilities.invokeLater(() -> parent.setVisible(false));
            }
        });
    }

    /**
     * Copies every form field into the metadata object. The language label is turned back into its
     * code through LANGUAGES_TO_CODES, so a label not in that map is stored as a null code.
     */
    @FXML
    private void handleApply() {
        data.setApplicationType(appTypeComboBox.getValue());
        data.setTags(categoriesTagBar.getTags());
        data.setAuthors(authorsTagBar.getTags());
        data.setInfo(LANGUAGES_TO_CODES.get(languageComboBox.getValue()), title.getText(),
                description.getText(), thumbnailImageReference, screenshots.getScreenshotReferences());
    }

    @FXML
    private void handlePublishCopy() {
        publish(false);
    }

    @FXML
    private void handlePublishUpdate() {
        // An update replaces the existing publication only when the dialog was opened for
        // replacement and the selected group is still the original one. In every other case it
        // publishes as a copy.
        publish(replace && groupComboBox.getValue().equals(currentGroup));
    }

    /**
     * The form is saved into the metadata first, so the checks below and the publisher see the
     * current field values.
     */
    private void publish(boolean replace) {
        handleApply();

        disableValidation();
        boolean canPublish = true;

        // Public groups require a title and a description
        String title = data.getTitle();
        String description = data.getDescription();
        // The four listed groups need both a title and a description. If either is null or empty,
        // validation decorations are switched on and nothing is published, which leaves the dialog
        // open for the user to fix the fields.
        if (("public".equals(groupComboBox.getValue().toString())
            || ("packages".equals(groupComboBox.getValue().toString()))
            || ("MathApps".equals(groupComboBox.getValue().toString()))
            || ("Tallezo@admin".equals(groupComboBox.getValue().toString())))
            && (title == null || title.isEmpty() || description == null || description.isEmpty()))
        {
            enableValidation();
            canPublish = false;
        }

        if (canPublish) {
            // Captured into final locals because the lambda runs later on the Swing thread. The
            // group, however, is read from the combo box only when that lambda runs.
            final String packageNameForPublish = (data.getLanguage() == null || data.getLanguage().isEmpty()) ? "" : data.getTitle();

            final boolean replaceForPublish = replace;
            SwingUtilities.invokeLater(() -> publisher.publish(packageNameForPublish, groupComboBox.getValue(), replaceForPublish));
            // The close request is made straight after the publish is queued. Since handleApply
            // has just run, the form normally matches the metadata and the dialog closes without
            // asking.
            handleClose();
        }
    }

    /**
     * Checks the fields one at a time and stops at the first difference. For title and
     * description, a null or empty metadata value counts as equal to an empty field. For example,
     * null metadata with a blank text area means no change, while null metadata with "abc" means
     * changed. It returns false when setInitialConditions has not yet created the metadata.
     */
    public boolean hasChanges() {
        boolean hasChanges = false;
        if (data != null) {

            if (!hasChanges) {
                if (data.getDescription() == null || data.getDescription().isEmpty()) {
                    hasChanges = (description.getText() != null && !description.getText().isEmpty());
                } else {
                    hasChanges = !data.getDescription().equals(description.getText());
                }
            }

            if (!hasChanges) {
                if (data.getTitle() == null || data.getTitle().isEmpty()) {
                    hasChanges = (title.getText() != null && !title.getText().isEmpty());
                } else {
                    hasChanges = !data.getTitle().equals(title.getText());
                }
            }

            if (!hasChanges) {
                // Compared with equals on the boxed Long, so two references with the same value
                // count as unchanged.
                if (data.getThumbnailReference() == null) {
                    hasChanges = thumbnailImageReference != null;
                } else {
                    hasChanges = !data.getThumbnailReference().equals(thumbnailImageReference);
                }
            }

            if (!hasChanges) {
                if (data.getScreenshotReferences() == null) {
                    hasChanges = screenshots.getScreenshotReferences() != null;
                } else {
                    hasChanges = !data.getScreenshotReferences().equals(screenshots.getScreenshotReferences());
                }
            }

            if (!hasChanges) {
                // When the metadata has no language, the form counts as unchanged while the combo
                // box shows the label of the display locale's language. That label is the default
                // that setInitialConditions selects.
                if (data.getLanguage() == null) {
                    hasChanges = languageComboBox.valueProperty().getValue() != null
                            && !languageComboBox.valueProperty().getValue().equals(CODES_TO_LANGUAGES.get(RuntimeLocale.getDisplayLocale().getLanguage()));
                } else {
                    hasChanges = !LANGUAGES_TO_CODES.get(languageComboBox.valueProperty().getValue()).equals(data.getLanguage());
                }
            }

            if (!hasChanges) {
                // Tag lists are compared with equals, so reordering the same tags still counts as
                // a change.
                if (data.getTags() == null) {
                    hasChanges = (categoriesTagBar.getTags() != null && !categoriesTagBar.getTags().isEmpty());
                } else {
                    hasChanges = !data.getTags().equals(categoriesTagBar.getTags());
                }
            }

            if (!hasChanges) {
                if (data.getAuthors() == null) {
                    hasChanges = (authorsTagBar.getTags() != null && !authorsTagBar.getTags().isEmpty());
                } else {
                    hasChanges = !data.getAuthors().equals(authorsTagBar.getTags());
                }
            }
        }

        return hasChanges;
    }

    /**
     * Must be called once, after the FXML load, on the JavaFX thread. It binds the Swing dialog
     * and the document model, builds the screenshots panel, fills the combo boxes, loads the
     * metadata and populates each field. The order matters: the application type listener is added
     * before selectedType is set so that the first selection already swaps in the right group
     * list, and the group listener is added afterwards.
     */
    public void setInitialConditions(JDialog parent, WmiMathDocumentModel model, boolean replace, WmiGroupWrapper[] groups, WmiGroupWrapper defaultOption, List<String> applicationTypes, String selectedType, WmiWorkbookPackagePropertiesEditor.Publisher publisher, boolean developerReleasesEnabled) {
        this.parent = parent;
        this.currentGroup = defaultOption;

        // A null list is replaced with an empty one so that the removal and the combo box setup
        // below never dereference null.
        if (applicationTypes == null) {
            applicationTypes = new ArrayList<>();
        }

        this.replace = replace;
        this.publisher = publisher;
        docModel = model;

        this.screenshots = new WmiWorkbookScreenshotsPanel(parent, model);
        screenshotsContainer.getChildren().add(screenshots.getPane());

        if (replace) {
            publishCopy.setText(RESOURCES.getStringForKey("PropertyEditor.publishCopyButton"));
        } else {
            publishCopy.setText(RESOURCES.getStringForKey("PropertyEditor.publishButton"));
        }
        // When not replacing, the update button is removed from its HBox, which leaves only the
        // publish button. setButtonState still holds the field and keeps toggling the detached
        // button.
        if (!replace) {
            ((HBox) publishUpdate.getParent()).getChildren().remove(publishUpdate);
        }

        parent.addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(final WindowEvent e) {
                handleClose();
            }
        });

        // Two group lists are built from the same array. The general list leaves out the packages
        // group, and the package list leaves out the other three restricted groups. The
        // application type listener switches between the two lists.
        ObservableList<WmiGroupWrapper> options = FXCollections.observableArrayList(groups);
        Iterator<WmiGroupWrapper> iterator = options.iterator();
        while (iterator.hasNext()) {
            WmiGroupWrapper nextGroup = iterator.next();
            if ("packages".equals(nextGroup.getGroup())) {
                iterator.remove();
            }
        }

        ObservableList<WmiGroupWrapper> packageOptions = FXCollections.observableArrayList(groups);
        iterator = packageOptions.iterator();
        while (iterator.hasNext()) {
            WmiGroupWrapper nextGroup = iterator.next();
            if ("public".equals(nextGroup.getGroup())
                    || "MathApps".equals(nextGroup.getGroup())
                    || "Tallezo@admin".equals(nextGroup.getGroup())) {
                iterator.remove();
            }
        }

        // Without developer releases enabled, the package application type is removed from the
        // choices, so the package group list can never be selected.
        if (!developerReleasesEnabled) {
            applicationTypes.remove("MaplePackage");
        }

        ObservableList<String> appTypes = FXCollections.observableArrayList(applicationTypes);
        appTypeComboBox.setItems(appTypes);
        groupComboBox.setItems(options);
        appTypeComboBox.getSelectionModel().selectedItemProperty().addListener(new ChangeListener<String>() {
            @Override
            public void changed(ObservableValue<? extends String> observable, String oldValue, String newValue) {
                // Swapping the items can leave the group combo box with no selection, in which
                // case the first group is picked. This fires the group listener, which then
                // updates the button states.
                if ("MaplePackage".equals(newValue)) {
                    groupComboBox.setItems(packageOptions);
                } else {
                    groupComboBox.setItems(options);
                }
                if (groupComboBox.getSelectionModel().getSelectedItem() == null) {
                    groupComboBox.getSelectionModel().select(0);
                }
            }
        });
        appTypeComboBox.valueProperty().setValue(selectedType);
        groupComboBox.getSelectionModel().selectedItemProperty().addListener(new ChangeListener<WmiGroupWrapper>() {
            @Override
            public void changed(ObservableValue<? extends WmiGroupWrapper> observable, WmiGroupWrapper oldValue, WmiGroupWrapper newValue) {
                setButtonState();
            }
        });


        data = new WmiWorkbookMetadata(docModel.getExplorerNode().getWorkbookName());

        String language = data.getLanguage();
        if (language == null) {
            language = RuntimeLocale.getDisplayLocale().getLanguage();
        }
        // The metadata language code, or the display locale's language when there is none, is
        // turned into its label. A code missing from the supported map gives a null label and
        // leaves the combo box empty.
        languageComboBox.valueProperty().set(CODES_TO_LANGUAGES.get(language));

        String defaultApplicationType = data.getApplicationType();
        // A stored application type is selected only if it is still one of the offered choices.
        // That selection can swap the group list again through the listener above.
        if (defaultApplicationType != null) {
            if (appTypeComboBox.itemsProperty().getValue().contains(defaultApplicationType)) {
                appTypeComboBox.getSelectionModel().select(defaultApplicationType);
            }
        }

        // The defaultOption group is used if the current list contains it. If not, a group named
        // private is preferred, and failing that the first group is used. An empty list leaves no
        // selection.
        if (groupComboBox.getItems().contains(defaultOption)) {
            groupComboBox.valueProperty().setValue(defaultOption);
        } else if (groupComboBox.getItems().size() > 0) {
            groupComboBox.valueProperty().setValue(groupComboBox.getItems().get(0));

            for (WmiGroupWrapper option : groupComboBox.getItems()) {
                if ("private".equals(option.getGroup())) {
                    groupComboBox.valueProperty().setValue(option);
                    break;
                }
            }
        }
        // These loops assume the metadata returns non-null author and tag lists, while hasChanges
        // allows for them being null.
        for (String author : data.getAuthors()) {
            authorsTagBar.addTag(author);
        }

        for (String tag : data.getTags()) {
            categoriesTagBar.addTag(tag);
        }

        // Validation starts switched off, so empty required fields show no error marks until a
        // publish attempt fails.
        disableValidation();

        if (data != null) {
            title.setText(data.getTitle());
            description.setText(data.getDescription());
            thumbnailImageReference = data.getThumbnailReference();
            updateThumbnailImage();
            // A fresh copy of the screenshot list is handed to the panel, so editing it in the
            // panel cannot change the metadata list that hasChanges compares against.
            screenshots.setScreenshotReferences(
                    data.getScreenshotReferences() == null ? null : new ArrayList<>(data.getScreenshotReferences()));
        }

        // With no stored title, the workbook's package database is looked up. If one is found, the
        // kernel is asked for that package's modules, and the first entry's name becomes the
        // default title.
        if (title.getText() == null || title.getText().isEmpty()) {
            // There is no title from the metadata

            if (docModel != null && docModel.getExplorerNode() != null) {
                // Get the parent package
                WmiGetWorkbookDatabase getWorkbookDatabase = new WmiGetWorkbookDatabase(docModel.getExplorerNode().getWorkbookName());
                String packageName = getWorkbookDatabase.execute();

                if (packageName != null) {
                    WmiWorksheet worksheet = WmiWorksheet.getInstance();
                    WmiWorksheetModel worksheetModel = worksheet.getDefaultModel();
                    if (worksheetModel instanceof WmiWorksheetModel) {
                        int kernelID = worksheetModel.getKernelID();
                        // The package name is placed inside a quoted string in the kernel command
                        // exactly as returned, with no escaping.
                        String command = "PackageTools:-GetModules(\"" + packageName + "\");";
                        try {
                            KernelProxy.getInstance().internalEvaluate(kernelID,
                                    new KernelAdapter() {
                                        @Override
                                        public boolean processRealMath(KernelEvent event) {
                                            if (event != null) {
                                                Dag dag = event.getDag();
                                                // The result must be a non-empty sequence or
                                                // list, whose first entry is itself a non-empty
                                                // sequence or list that starts with a string. Any
                                                // other shape leaves the title empty.
                                                if (dag != null && (DagUtil.isExpSeq(dag) || DagUtil.isList(dag)) && dag.getLength() > 0) {
                                                    Dag firstPackage = dag.getChild(0);
                                                    if ((DagUtil.isExpSeq(firstPackage) || DagUtil.isList(firstPackage)) && firstPackage.getLength() > 0) {
                                                        Dag packageNameDag = firstPackage.getChild(0);
                                                        if (DagUtil.isString(packageNameDag)) {
                                                            // The kernel reply arrives through this callback,
                                                            // and the text field is then updated on the JavaFX
                                                            // thread. handleApply runs afterwards so that the
                                                            // metadata takes the suggested title too, and
                                                            // closing the dialog does not report it as an
                                                            // unsaved change.
                                                            Platform.runLater(() -> {
                                                                title.setText(packageNameDag.getData());
                                                                handleApply();
                                                            });
                                                        }
                                                    }
                                                }
                                            }
                                            return true;
                                        }
                                    },
                                    command);
                        } catch (IllegalFormatException e) {
                            WmiConsoleLog.debug("Error checking package: " + command);
                        }
                    }
                }
            }
        }
    }


    /**
     * Does nothing while validation is already enabled. Otherwise it sets the combined style-class
     * and graphic decoration, adds the validation stylesheet and registers empty validators on the
     * title and the description. The ValidationSupport instance is created once and kept across
     * disable and enable cycles.
     */
    public void enableValidation() {
        if (validationEnabled) {
            return;
        }

        validationEnabled = true;

        GraphicValidationDecoration graphicValidationDecoration = new GraphicValidationDecoration();
        StyleClassValidationDecoration styleClassValidationDecoration = new StyleClassValidationDecoration();

        CompoundValidationDecoration compoundValidationDecoration =
                new CompoundValidationDecoration(styleClassValidationDecoration, graphicValidationDecoration);

        if (validationSupport == null) {
            validationSupport = new ValidationSupport();
        }
        validationSupport.setValidationDecorator(compoundValidationDecoration);

        main.getStylesheets().add(HelloDecorator.class.getResource("validation.css").toExternalForm());
        validationSupport.registerValidator(title, Validator.createEmptyValidator(RESOURCES.getStringForKey("PropertyEditor.title.validation")));
        validationSupport.registerValidator(description, Validator.createEmptyValidator(RESOURCES.getStringForKey("PropertyEditor.description.validation")));

        // Setting a space and then an empty string changes the text twice, so the validators just
        // registered see the field change to empty and mark it.
        if (title.getText() == null || title.getText().isEmpty()) {
            title.setText(" ");
            title.setText("");
        }
        if (description.getText() == null || description.getText().isEmpty()) {
            description.setText(" ");
            description.setText("");
        }

        boolean thumbnailError = false;
        if (thumbnailImageReference != null) {
            WmiGetWorkbookModelContents getWorkbookModelContents =
                    new WmiGetWorkbookModelContents(docModel.getExplorerNode().getWorkbookName(),
                            thumbnailImageReference, false);
            byte[] imageData = getWorkbookModelContents.execute();
            if (imageData == null) {
                thumbnailError = true;
            }
        }
        if (thumbnailError) {
            // Thumbnail validation is currently not applied
        }
    }

    /**
     * Turns off the flag, removes the validation stylesheet and switches the decorator to style
     * classes only, which leaves the registered validators in place. It is safe to call before
     * enableValidation has ever run, since validationSupport may still be null.
     */
    public void disableValidation() {
        if (validationEnabled) {
            validationEnabled = false;
        }

        main.getStylesheets().remove(HelloDecorator.class.getResource("validation.css").toExternalForm());

        StyleClassValidationDecoration styleClassValidationDecoration = new StyleClassValidationDecoration();
        if (validationSupport != null) {
            validationSupport.setValidationDecorator(styleClassValidationDecoration);
        }
    }

    /**
     * Returns true when the dialog may close. With no changes it closes at once. Otherwise a
     * three-button confirmation decides: Yes saves through handleApply and closes, No closes
     * without saving, and Cancel or dismissing the alert keeps the dialog open. showAndWait
     * blocks, so this must run on the JavaFX thread.
     */
    private boolean checkForChanges() {
        boolean shouldExit = false;
        if (hasChanges()) {
            Alert alert = new Alert(Alert.AlertType.CONFIRMATION);
            alert.setTitle(RESOURCES.getStringForKey("PropertyEditor.saveChangesDialog.title"));
            alert.setHeaderText(RESOURCES.getStringForKey("PropertyEditor.saveChangesDialog.header"));
            alert.setContentText(RESOURCES.getStringForKey("PropertyEditor.saveChangesDialog.content"));
            alert.getButtonTypes().setAll(ButtonType.YES, ButtonType.NO, ButtonType.CANCEL);
            Optional<ButtonType> result = alert.showAndWait();
            if (result.isPresent() && result.get() == ButtonType.YES) {
                handleApply();
                shouldExit = true;
            } else if (result.isPresent() && result.get() == ButtonType.NO) {
                shouldExit = true;
            }
        } else {
            shouldExit = true;
        }

        return shouldExit;
    }
}
