/*
 * Shows a modal dialog holding one text label and an OK button, positioned over its parent frame,
 * and closes it through the single-method event handler.
 */
package welmefen.util;

import java.awt.Button;
import java.awt.Dialog;
import java.awt.Event;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Label;
import java.awt.Panel;
import java.awt.Rectangle;

public class AlertBox extends Dialog {
    Label alert_text;
    Button ok;

    public AlertBox(Frame frame, String text) {
      super(frame, "Alert", true);
      Rectangle r = frame.getBounds();
      // Places the dialog a quarter across and a third down the parent frame; the 1x1 size is
      // replaced when pack() fits it to the label and button.
      setBounds(r.x + r.width/4, r.y + r.height/3, 1, 1);
      setFont(new Font("TimesRoman", Font.PLAIN, 16));

      alert_text = new Label(text);
      Panel p = new Panel();
      ok = new Button("OK");
      ok.setFont(new Font("TimesRoman", Font.PLAIN, 14));
      p.add(ok);
      add("South", p);
      add("Center", alert_text);
      pack();
    }

    public boolean handleEvent(Event evt) {
      if (evt.target == ok && evt.id == Event.ACTION_EVENT) {
          hide();
          dispose();
          return true;
      }
      if (evt.id == Event.WINDOW_DESTROY) {
          hide();
          return true;
      }
      return false;
    }
}
