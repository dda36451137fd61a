// Stand-in for the unavailable tmtemplate framework: settings page for the date and number formats used by TmDatum/TmZahl/TmBetrag.
package tmtemplate.einstellungen;

import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.util.Date;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

import tmtemplate.Controller;
import tmtemplate.tmUtils.TmBetrag;
import tmtemplate.tmUtils.TmDatum;

public class PanelEinstellungenFormate extends JPanel {
	private static final long serialVersionUID = 1L;
	static final String KEY_DATUM = "format.datum";
	static final String KEY_ZAHL = "format.zahl";
	static final String[] DATUM = { "dd.MM.yyyy", "dd/MM/yyyy", "MM/dd/yyyy", "yyyy-MM-dd" };
	static final String[] ZAHL = { "de-DE", "de-CH", "en-US", "fr-FR" };

	final JComboBox<String> datum = new JComboBox<>(DATUM);
	final JComboBox<String> zahl = new JComboBox<>(ZAHL);
	private final JLabel beispiel = new JLabel();

	public PanelEinstellungenFormate(Controller c) {
		setName(c.s("formate"));
		String d = c.getEinstellung(KEY_DATUM);
		datum.setSelectedItem(d == null || d.isEmpty() ? DATUM[0] : d);
		String z = c.getEinstellung(KEY_ZAHL);
		zahl.setSelectedItem(z == null || z.isEmpty() ? ZAHL[0] : z);
		JButton speichern = new JButton(c.s("speichern"));
		speichern.setName("speichern");
		speichern.addActionListener(e -> {
			c.setEinstellung(KEY_DATUM, (String) datum.getSelectedItem());
			c.setEinstellung(KEY_ZAHL, (String) zahl.getSelectedItem());
			beispiel.setText(TmDatum.dateToGui(c, new Date()) + "   " + TmBetrag.dbToGui(c, "1234.50"));
		});
		JPanel felder = new JPanel(new GridLayout(0, 2, 8, 8));
		felder.add(new JLabel(c.s("datumsformat") + ":"));
		felder.add(datum);
		felder.add(new JLabel(c.s("zahlenformat") + ":"));
		felder.add(zahl);
		felder.add(speichern);
		felder.add(beispiel);
		beispiel.setText(TmDatum.dateToGui(c, new Date()) + "   " + TmBetrag.dbToGui(c, "1234.50"));
		setLayout(new FlowLayout(FlowLayout.LEFT, 10, 10));
		add(felder);
	}
}
