package com.tallezo.worksheet.collaboration.cloudbutton;

import java.io.IOException;

import javafx.fxml.FXMLLoader;
import javafx.scene.control.Label;
import javafx.scene.layout.Pane;

/**
 * MVP Presenter for badge control.
 */
public class BadgeButtonPresenter {
    /**
     * Generate button to be put into view with a badge on it.
     * @param badgeCount Value to be set into the badge label.
     * @return Pane with the badge label.
     */
    public Pane getBadgeButton(long badgeCount) {
        // Stays null if the FXML resource fails to load, so callers get null rather than an
        // exception.
        Pane result = null;

        try {
            FXMLLoader loader = new FXMLLoader(this.getClass().getResource("button_badge.fxml"));
            result = loader.load();

            final Label badgeLabel = (Label)loader.getNamespace().get("badgeLabel");
            if (badgeLabel != null) {
                badgeLabel.setText(Long.toString(badgeCount));
            }

            // A zero or negative count hides the whole badge node; the label text is still set to
            // that number.
            if (badgeCount <= 0) {
                Pane badge = (Pane) loader.getNamespace().get("badge");

                if (badge != null)
                    badge.setVisible(false);
            }

        } catch (IOException ioException) {
            ioException.printStackTrace();
        }

        return result;
    }
}
