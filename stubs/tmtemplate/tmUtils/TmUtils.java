// Stand-in for the unavailable tmtemplate framework: small form helpers (J/N checkboxes, combos, int parsing).
package tmtemplate.tmUtils;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;

public class TmUtils {

	public static String getCheckboxValue(JCheckBox cb) {
		return cb.isSelected() ? "J" : "N";
	}

	public static void setCheckboxItem(String jn, JCheckBox cb) {
		cb.setSelected("J".equals(jn));
	}

	/** Selected item as String, "" when none; an editable combo gives the text in its editor, committed or not. */
	public static String getComboValue(JComboBox combo) {
		Object o = combo.isEditable() ? combo.getEditor().getItem() : combo.getSelectedItem();
		return o == null ? "" : o.toString();
	}

	/** Select the item equal to value; a stored value that the list lacks is added, so it is not lost. */
	@SuppressWarnings("unchecked")
	public static void setComboItem(String value, JComboBox combo) {
		if (value == null || value.isEmpty()) {
			combo.setSelectedIndex(combo.getItemCount() > 0 ? 0 : -1);
			return;
		}
		for (int i = 0; i < combo.getItemCount(); i++) {
			if (value.equals(String.valueOf(combo.getItemAt(i)))) {
				combo.setSelectedIndex(i);
				return;
			}
		}
		combo.addItem(value);
		combo.setSelectedItem(value);
	}

	public static int pars(String s, int dflt) {
		try {
			return Integer.parseInt(s.trim());
		} catch (RuntimeException e) {
			return dflt;
		}
	}
}
