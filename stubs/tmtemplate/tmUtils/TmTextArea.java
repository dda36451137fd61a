// Stand-in for the unavailable tmtemplate framework: text-area helpers (read-only look, Tab moves the focus).
package tmtemplate.tmUtils;

import java.awt.KeyboardFocusManager;

import javax.swing.JTextArea;
import javax.swing.UIManager;

public class TmTextArea {

	public static void setEnabled(JTextArea area, boolean enabled) {
		area.setEditable(enabled);
		area.setBackground(UIManager.getColor(enabled ? "TextArea.background" : "TextField.inactiveBackground"));
	}

	public static void turnOffTabs(JTextArea area) {
		area.setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, null);
		area.setFocusTraversalKeys(KeyboardFocusManager.BACKWARD_TRAVERSAL_KEYS, null);
	}
}
