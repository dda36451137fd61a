// Stand-in for the unavailable tmtemplate framework: collects input errors of a form and shows them in one message.
package tmtemplate.gui;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;

import tmtemplate.Controller;

public class FehlerMeldungController {
	private final Controller controller;
	private final List<String> fehler = new ArrayList<>();

	public FehlerMeldungController(Controller controller) {
		this.controller = controller;
	}

	public void addFehlerLeeresFeld(String feldname) {
		fehler.add(feldname + ": " + controller.s("bitte_fuellen_sie_das_feld_aus"));
	}

	public void addFehlerInkorrektesFeld(String feldname) {
		fehler.add(feldname + ": " + controller.s("ungueltige_eingabe"));
	}

	public void addFehlerNummerVorhanden() {
		fehler.add(controller.s("die_nummer_ist_bereits_vergeben._bitte_waehlen_sie_eine_andere_nummer_aus."));
	}

	public boolean istFehlerhaft() {
		return !fehler.isEmpty();
	}

	public void showFehlermeldung() {
		JOptionPane.showMessageDialog(controller.getGui(), controller.s("bitte_ueberpruefen_sie_ihre_angaben.") + "\n\n"
				+ String.join("\n", fehler), controller.s("fehler"), JOptionPane.WARNING_MESSAGE);
	}
}
