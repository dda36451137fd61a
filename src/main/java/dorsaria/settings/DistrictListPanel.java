/*
 * Settings list page for districts. It configures the generic list panel through listConfig (table
 * 2805, single selection, no filters, no refresh button, no detail panel) and supplies a
 * DistrictEditPanel as its editor. showDataboxZeile receives the current selection and mirrors the
 * first row's columns 0 and 1 into two read-only fields; an empty selection clears them. The place
 * given to the constructor is passed on to each new edit panel.
 */
package dorsaria.settings;

import java.util.List;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.miListe.InterfacePanelEinstellungen_Detail;
import tmtemplate.einstellungen.miListe.InterfacePanel_Edit;
import tmtemplate.einstellungen.miListe.PanelEinstellungListe;
import tmtemplate.einstellungen.miListe.PanelEinstellungListeConfig;

public final class DistrictListPanel extends javax.swing.JPanel implements InterfacePanelEinstellungen_Detail {
	private Controller controller;
	/**
	 * Place handed to every edit panel; an empty string leaves the place selectable there.
	 */
	private String ort = "";
	private PanelEinstellungListeConfig listConfig = new PanelEinstellungListeConfig();
	/**
	 * First row of the latest selection, or null when nothing is selected.
	 */
	private DataboxZeile selected;

	public DistrictListPanel(Controller controller, String ort) {
		this.controller = controller;
		this.ort = ort;
		// The fields must exist before refreshFields writes to them.
		initComponents();
		// selected is still null here, so this only clears the placeholder texts.
		refreshFields();
		listConfig.setJtreeName(this.controller.s("bezirk"));
		listConfig.setJtreeIcon("16_16/place16.png");
		// Table 2805, variant 0, is the data source for the list.
		listConfig.setTabelleNummer(2805);
		listConfig.setTabellenVariante(0);
		listConfig.setFilter1Hide(true);
		listConfig.setFilter2Hide(true);
		// Single selection matches showDataboxZeile, which only uses the first row.
		listConfig.setMultiSelect(false);
		listConfig.setButtonRefreshHide(true);
		listConfig.setPanelDetailHide(true);
		listConfig.setFeldNoDel(1);
	}

	@Override
	public InterfacePanel_Edit getPanelEinstellung_Edit() {
		// Creates a fresh editor on each call, each one given this page's place.
		return new DistrictEditPanel(controller, ort);
	}

	/**
	 * Clears both fields, then refills them from selected if a row is selected.
	 */
	private void refreshFields() {
		jTextField1.setText("");
		jTextField2.setText("");
		if (selected != null) {
			fillFields(selected);
		}
	}

	private void fillFields(DataboxZeile zeile) {
		if (zeile == null) {
			return;
		}
		jTextField1.setText(zeile.get(0));
		jTextField2.setText(zeile.get(1));
	}

	@Override
	public javax.swing.JPanel getPanel() {
		return this;
	}

	@Override
	public PanelEinstellungListeConfig getConfig() {
		return listConfig;
	}

	@Override
	public void setPanelTabelle(PanelEinstellungListe panelTabelle) {
	}

	@Override
	public void showDataboxZeile(List list) {
		// An empty list means no selection. Otherwise only element 0 is used: for rows [A, B], the
		// fields show A's columns 0 and 1.
		if (list.isEmpty()) {
			selected = null;
		} else {
			selected = (DataboxZeile) list.get(0);
		}
		// This branch also covers a null first element, which clears the fields the same way as an
		// empty list.
		if (selected == null) {
			refreshFields();
		} else {
			fillFields(selected);
		}
	}

	private javax.swing.JLabel jLabel1;
	private javax.swing.JLabel jLabel2;
	private javax.swing.JTextField jTextField1;
	private javax.swing.JTextField jTextField2;

	/**
	 * Both text fields are non-editable, so this page only displays the selection; changes go
	 * through the edit panel.
	 */
	private void initComponents() {

		jLabel1 = new javax.swing.JLabel();
		jTextField1 = new javax.swing.JTextField();
		jLabel2 = new javax.swing.JLabel();
		jTextField2 = new javax.swing.JTextField();

		jLabel1.setText("jLabel1");

		jTextField1.setEditable(false);
		jTextField1.setText("jTextField1");

		jLabel2.setText("jLabel2");

		jTextField2.setEditable(false);
		jTextField2.setText("jTextField2");

		javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
		this.setLayout(layout);
		// Each label sits to the left of its field; the first field prefers a width of 616 and can
		// grow to Short.MAX_VALUE.
		layout.setHorizontalGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING).addGroup(layout.createSequentialGroup().addContainerGap()
				.addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING).addGroup(layout.createSequentialGroup()
						.addComponent(jLabel1).addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED).addComponent(jTextField1, javax.swing.GroupLayout.DEFAULT_SIZE, 616, Short.MAX_VALUE))
						.addGroup(layout.createSequentialGroup().addComponent(jLabel2)
								.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED).addComponent(jTextField2)))
				.addContainerGap()));
		// The two rows are baseline-aligned, and the final gap takes up any extra height.
		layout.setVerticalGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING).addGroup(layout.createSequentialGroup().addContainerGap()
				.addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE).addComponent(jLabel1)
						.addComponent(jTextField1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
				.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
				.addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE).addComponent(jLabel2)
						.addComponent(jTextField2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
				.addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));
	}

}
