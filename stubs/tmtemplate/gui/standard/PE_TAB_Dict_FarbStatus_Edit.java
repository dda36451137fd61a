// Stand-in for the unavailable tmtemplate framework: colour helper of the colour-status editor.
package tmtemplate.gui.standard;

import java.awt.Color;

public class PE_TAB_Dict_FarbStatus_Edit {

	/** "#RRGGBB" → Color; white when the text is no colour. */
	public static Color hex2Rgb(String hex) {
		try {
			return Color.decode(hex.trim());
		} catch (RuntimeException e) {
			return Color.WHITE;
		}
	}
}
