// Stand-in for the unavailable tmtemplate framework: language page of the first-start wizard.
package tmtemplate.gui.wizard;

import java.awt.FlowLayout;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

import tmtemplate.Controller;
import tmtemplate.TmTemplate;

public class DialogWizard_Panel_Lang extends JPanel {

	private static final long serialVersionUID = 1L;

	public DialogWizard_Panel_Lang(Controller c) {
		super(new FlowLayout(FlowLayout.LEFT));
		JComboBox<String> sprache = new JComboBox<String>(new String[] {"de", "en", "ru", "fr", "es", "it"});
		sprache.setSelectedItem(TmTemplate.ARGS_LANG);
		sprache.addActionListener(e -> TmTemplate.ARGS_LANG = (String) sprache.getSelectedItem());
		add(new JLabel(c.s("sprache")));
		add(sprache);
	}
}
