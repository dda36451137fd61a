// Stand-in for the unavailable tmtemplate framework: salutation combo (dictionary table 10015).
package tmtemplate.databox;

import javax.swing.JComboBox;

import tmtemplate.Controller;

public class Databox_Combobox_Anrede {

	public static void initComboAnrede(Controller c, JComboBox combo) {
		Databox_Combobox.fillComboAusDatabox(c, combo, 10015, 0, 2);
	}
}
