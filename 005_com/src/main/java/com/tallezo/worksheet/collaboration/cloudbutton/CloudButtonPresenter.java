package com.tallezo.worksheet.collaboration.cloudbutton;

import javafx.scene.control.Button;
import javafx.scene.control.ButtonBar;
import javafx.scene.control.Tooltip;
import javafx.scene.image.ImageView;
import javafx.scene.image.WritableImage;
import javafx.scene.text.TextAlignment;

/**
 * MVP Presenter for cloud button with a badge.
 */
public class CloudButtonPresenter {
    /**
     * Change text and other properties of the button.
     * @param cloudButton The button to initialize.
     * @param text Text for the button.
     * @param tooltip Button's tooltip.
     * @param icon Image instance as the icon.
     * @param buttonData Button bar data for the button.
     * @return Initialized button.
     */
    public Button setupCloudButton(Button cloudButton, String text, String tooltip, WritableImage icon, ButtonBar.ButtonData buttonData)
    {
        cloudButton.setText(text);
        cloudButton.setTextAlignment(TextAlignment.CENTER);
        cloudButton.setTooltip(new Tooltip(tooltip));

        // A null icon leaves any graphic already on the button untouched.
        if (icon != null) {
            final ImageView imageView = new ImageView();
            imageView.setImage(icon);
            imageView.setSmooth(true);
            imageView.setCache(true);
            cloudButton.setGraphic(imageView);
        }

        // ButtonBar uses this data to decide where it places the button. The same instance is
        // returned so calls can be chained.
        ButtonBar.setButtonData(cloudButton, buttonData);
            return cloudButton;
    }
}
