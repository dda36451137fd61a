/*
 * Handles a click on the quality button by opening a dictionary dialog over lookup table 2837.
 * PropertyFeaturesPanel fills qualitaetCombo from that table and adds newly typed quality values
 * to it. The dialog gets a QualitaetUpdateListener, which carries the chosen entry back into the
 * combo of the panel whose button was pressed.
 */
package dorsaria.viewing;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import tmtemplate.einstellungen.PE_TAB_Dict_Combo_Detail;
import tmtemplate.einstellungen.miListe.DialogEinstellungenDict;
import tmtemplate.einstellungen.miListe.PE_TAB;
import tmtemplate.einstellungen.miListe.PanelEinstellungListeConfig;

final class QualitaetButtonListener implements ActionListener {
	
	//~ Instance Fields ----------------------------------------------------------------------------
	
	private PropertyFeaturesPanel panel;
	
	//~ Constructors -------------------------------------------------------------------------------
	
	/**
	 * Creates a listener that opens the Qualitaet dictionary for the given panel.
	 */
	QualitaetButtonListener(PropertyFeaturesPanel panel) {
		this.panel= panel;
	}
	
	//~ Methods ------------------------------------------------------------------------------------
	
	@Override
	public final void actionPerformed(ActionEvent evt) {
		// The title uses the same key as the quality label in init(). Table 2837 with sub-index 0
		// matches the arguments used to fill qualitaetCombo, so the dialog edits the list that
		// combo shows.
		PE_TAB_Dict_Combo_Detail einstellungDict= new PE_TAB_Dict_Combo_Detail(panel.controller,
				panel.controller.s("qualitaet_der_ausstattung"), 2837, 0, null);
		PanelEinstellungListeConfig setup= einstellungDict.getConfig();
		setup.setPanelDetailHide(true);
		setup.setDialogSize(new Dimension(550, 600));
		
		DialogEinstellungenDict d= new DialogEinstellungenDict(panel.controller,
				new PE_TAB(panel.controller, einstellungDict, null), new QualitaetUpdateListener(panel));
		d.setVisible(true);
	}
}
