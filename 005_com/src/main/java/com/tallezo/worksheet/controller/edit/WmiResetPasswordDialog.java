/*
 * Dialog for changing a workbook password that asks for the old, new and confirmed new password.
 * The constructor reads the stored password property for the given path to decide whether the
 * old-password row is usable, then builds the fields and grid. Listeners keep OK enabled only
 * while the new and confirmation texts match, and an equality validator on the confirmation field
 * marks a mismatch. OK yields a list of the old and new password texts; any other button yields
 * null.
 */
package com.tallezo.worksheet.controller.edit;

import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.worksheet.workbook.commands.WmiGetWorkbookModelProperty;
import com.tallezo.worksheet.workbook.explorer.WmiProperty;

import java.util.ArrayList;
import java.util.List;

import javafx.application.Platform;
import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.geometry.Pos;
import javafx.scene.control.Button;
import javafx.scene.control.ButtonBar;
import javafx.scene.control.ButtonType;
import javafx.scene.control.Dialog;
import javafx.scene.control.DialogPane;
import javafx.scene.control.Label;
import javafx.scene.control.TextField;
import javafx.scene.layout.GridPane;
import javafx.scene.layout.Priority;

import org.controlsfx.control.textfield.CustomPasswordField;
import org.controlsfx.samples.HelloDecorator;
import org.controlsfx.validation.ValidationSupport;
import org.controlsfx.validation.Validator;
import org.controlsfx.validation.decoration.StyleClassValidationDecoration;

public class WmiResetPasswordDialog extends Dialog<List<String>> {
    private final GridPane grid;
    
    private final Label oldPasswordLabel;
    private final Label newPasswordLabel;
    private final Label confirmPasswordLabel;
    
    private final TextField oldPassword;
    private final TextField newPassword;
    private final TextField confirmNewPassword;
    
    private WmiResourcePackage resources = WmiResourcePackage.getResourcePackage("com.tallezo.worksheet.controller.edit.resources.Edit");

    public WmiResetPasswordDialog(String path) {
        final DialogPane dialogPane = getDialogPane();

        // This stays false unless the stored password property is a non-empty string. When false,
        // the old-password row is disabled and shows a prompt instead.
        boolean showCheckbox = false;

        // -- check whether a password is already set
        WmiGetWorkbookModelProperty getProperty = new WmiGetWorkbookModelProperty(path, Long.valueOf(0), "password", null);
        WmiProperty property = (WmiProperty) getProperty.execute();
        
        if (property != null) {
            Object value = property.getValue();
            showCheckbox = (value instanceof String) && !((String) value).isEmpty();
        }

        // -- textfield
        oldPassword = new CustomPasswordField();
        oldPassword.setMaxWidth(Double.MAX_VALUE);
        
        newPassword = new CustomPasswordField();
        newPassword.setMaxWidth(Double.MAX_VALUE);
        
        confirmNewPassword = new CustomPasswordField();
        confirmNewPassword.setMaxWidth(Double.MAX_VALUE);

        GridPane.setHgrow(oldPassword, Priority.ALWAYS);
        GridPane.setFillWidth(oldPassword, true);
       
        GridPane.setHgrow(newPassword, Priority.ALWAYS);
        GridPane.setFillWidth(newPassword, true);
        
        GridPane.setHgrow(confirmNewPassword, Priority.ALWAYS);
        GridPane.setFillWidth(confirmNewPassword, true);
        
        // -- label
        oldPasswordLabel = createLabel(resources.getStringForKey("ResetPassword.OldPassword"));
        if(!showCheckbox){
        	oldPasswordLabel.setDisable(true);
        	oldPassword.setDisable(true);
        	oldPassword.setPromptText(resources.getStringForKey("ResetPassword.NoOldPassword"));
        }
        
        newPasswordLabel = createLabel(resources.getStringForKey("ResetPassword.NewPassword"));
        confirmPasswordLabel = createLabel(resources.getStringForKey("ResetPassword.ConfirmPassword"));

        grid = new GridPane();
        grid.setHgap(10);
        grid.setVgap(10);
        grid.setMaxWidth(Double.MAX_VALUE);
        grid.setAlignment(Pos.CENTER_LEFT);

        // Enable/Disable OK button depending on whether a confirmation was
        // entered.
        dialogPane.getButtonTypes().addAll(ButtonType.OK, ButtonType.CANCEL);
        // OK starts disabled and only the text listeners below enable it.
        final Button okButton = (Button) dialogPane.lookupButton(ButtonType.OK);
        if(okButton != null){
        	okButton.setDisable(true);
        }

        dialogPane.getStylesheets().add(HelloDecorator.class.getResource("validation.css").toExternalForm());

	     ValidationSupport validationSupport = new ValidationSupport();
	     validationSupport.setValidationDecorator(new StyleClassValidationDecoration());
	     
	     // Holds only the current new-password text. The confirmation validator accepts a value
	     // only if it equals an element of this list, so the list must be updated before the
	     // confirmation is checked again.
	     List<String> values = new ArrayList<String>();

        newPassword.textProperty().addListener(new ChangeListener<String>() {
            @Override
            public void changed(ObservableValue<? extends String> observable, String oldValue, String newValue) {
            	// Both listeners use the same test, so editing either field updates OK. With new
            	// "abc" and confirmation "ab", OK stays disabled until the confirmation becomes
            	// "abc".
            	boolean matches = textMatches(newPassword.getText(), confirmNewPassword.getText());
            	
            	okButton.setDisable(!matches);
            	
            	// This runs before the confirmation is touched below, so the validator compares
            	// against the new text and not the previous one.
            	values.clear();
            	values.add(newPassword.getText());
         		
         		// touch the confirmation text so its validator runs again
         		confirmNewPassword.setText(confirmNewPassword.getText() + "!");
         		confirmNewPassword.setText(confirmNewPassword.getText().substring(0, confirmNewPassword.getText().length()-1));
            }
        });
        
        confirmNewPassword.textProperty().addListener(new ChangeListener<String>() {
            @Override
            public void changed(ObservableValue<? extends String> observable, String oldValue, String newValue) {
            	boolean matches = textMatches(newPassword.getText(), confirmNewPassword.getText());
            	
            	okButton.setDisable(!matches);
            }
        });
        
	     validationSupport.registerValidator(confirmNewPassword , Validator.createEqualsValidator("Confirmation does not match", values));

        updateGrid(showCheckbox);
        
        setTitle(resources.getStringForKey("ResetPassword.Title"));
        dialogPane.setHeaderText(resources.getStringForKey("ResetPassword.Header"));
        dialogPane.setGraphic(null);

        // The field texts are read when the dialog closes. OK yields [old, new], for example ["",
        // "abc"] when the old field is left blank; Cancel or a null button yields null.
        setResultConverter((ButtonType button) -> {
        	ButtonBar.ButtonData data = button == null ? null : button.getButtonData();
        	List<String> result = new ArrayList<String>();
        	
        	result.add(oldPassword.getText());
        	result.add(newPassword.getText());
        	
            return data == ButtonBar.ButtonData.OK_DONE ? result : null;
        });
    }

    private Label createLabel(String text) {
        Label label = new Label(text);
        label.setMaxWidth(Double.MAX_VALUE);
        label.setMaxHeight(Double.MAX_VALUE);
        label.getStyleClass().add("content");
        label.setWrapText(true);
        label.setPrefWidth(360);
        label.setPrefWidth(-1);

        return label;
    }

    /**
     * True only for a non-empty new text that equals the confirmation, so two empty fields keep OK
     * disabled.
     */
    private boolean textMatches(String newPassText, String confirmPassText){
    	return newPassText != null && confirmPassText != null && !newPassText.isEmpty() && newPassText.equals(confirmPassText);
    }
    
    private void updateGrid(boolean showCheckbox) {
        // Clearing first lets the grid be rebuilt without adding the same nodes twice.
        grid.getChildren().clear();

        grid.add(oldPasswordLabel, 0, 0);
        grid.add(oldPassword, 1, 0);
        grid.add(newPasswordLabel, 0, 1);
        grid.add(newPassword, 1, 1);
        grid.add(confirmPasswordLabel, 0, 2);
        grid.add(confirmNewPassword, 1, 2);

        getDialogPane().setContent(grid);

        // The focus request is queued on the JavaFX application thread and runs after the current
        // setup code, not immediately.
        Platform.runLater(() -> oldPassword.requestFocus());
    }
}
