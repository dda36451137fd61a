/*
 * Edit form for one district row: a place combo filled from table 2804 and a district text field.
 * DistrictListPanel creates it and passes a place; a non-empty place preselects the combo and
 * locks it. setObjToGui copies row columns 0 (place) and 1 (district) into the form, setGuiToObj
 * writes them back to the same columns, and sindEingabenKorrekt reports a blank district as an
 * error. setEnterKeyListener hooks Enter on the district field.
 */
package dorsaria.settings;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.Databox_Combobox;
import tmtemplate.einstellungen.IListener;
import tmtemplate.einstellungen.miListe.InterfacePanel_Edit;
import tmtemplate.gui.FehlerMeldungController;
import tmtemplate.tmUtils.TmListeners;
import tmtemplate.tmUtils.TmUtils;

public final class DistrictEditPanel extends javax.swing.JPanel implements InterfacePanel_Edit {
	private Controller controller;
	/**
	 * Place passed in by the list panel; an empty string leaves the combo selectable.
	 */
	private String ort = "";

	public DistrictEditPanel(Controller controller, String ort) {
		// Must run first, because the labels, combo and field it creates are used right below.
		initComponents();
		this.controller = controller;
		this.ort = ort;
		
		// Replaces the fixed label texts from initComponents with localized ones.
		jLabel2.setText(this.controller.s("ort") + ":");
		jLabel3.setText(this.controller.s("bezirk") + ":");
		
		// Loads place entries from table 2804 into the combo before a place is preselected from it
		// below.
		Databox_Combobox.fillComboAusDatabox(this.controller, jComboBox1, 2804, 0, 2);

		// A given place is shown and locked, so the row is saved with that place in column 0.
		if (!this.ort.isEmpty()) {
			TmUtils.setComboItem(this.ort, jComboBox1);
			jComboBox1.setEnabled(false);
		}
		
		// Clears the placeholder text set in initComponents.
		jTextField2.setText("");
	}

	@Override
	public String getPanelTitelEdit() {
		return "";
	}

	@Override
	public String getPanelTitelNew() {
		return "";
	}

	@Override
	public void setObjToGui(DataboxZeile obj) {
		// A null row leaves the form as the constructor set it up.
		if (obj == null) {
			return;
		}
		// When an existing row is shown, its place is locked and only the district name can be
		// changed.
		jComboBox1.setEnabled(false);
		TmUtils.setComboItem(obj.get(0), jComboBox1);
		jTextField2.setText(obj.get(1));
	}

	@Override
	public DataboxZeile getObj() {
		return null;
	}

	@Override
	public void setGuiToObj(DataboxZeile obj) {
		// Uses the same columns that setObjToGui reads, 0 for the place and 1 for the district;
		// obj must not be null.
		obj.set(0, TmUtils.getComboValue(jComboBox1));
		obj.set(1, jTextField2.getText());
	}

	@Override
	public boolean sindEingabenKorrekt() {
		FehlerMeldungController fm = new FehlerMeldungController(controller);
		// Whitespace-only input counts as empty: for example, "  " trims to "" and is reported.
		if (jTextField2.getText().trim().isEmpty()) {
			fm.addFehlerLeeresFeld(controller.s("bezirk"));
		}
		// All collected errors are shown in a single message, and false marks the input as not
		// acceptable.
		if (fm.istFehlerhaft()) {
			fm.showFehlermeldung();
			return false;
		}
		return true;
	}

	@Override
	public javax.swing.JPanel getPanel() {
		return this;
	}

	@Override
	public boolean tabEscFragen() {
		throw new UnsupportedOperationException("Not supported yet.");
	}

	@Override
	public String tabFrageTitle() {
		throw new UnsupportedOperationException("Not supported yet.");
	}

	@Override
	public String tabFrageMess() {
		throw new UnsupportedOperationException("Not supported yet.");
	}

	@Override
	public boolean tabEscClickSave() {
		throw new UnsupportedOperationException("Not supported yet.");
	}

	@Override
	public void tabEscClickCancel() {
		throw new UnsupportedOperationException("Not supported yet.");
	}

	@Override
	public void setEnterKeyListener(IListener listener) {
		// Enter pressed in the district field triggers the given listener.
		TmListeners.initEnterListener(listener, jTextField2);
	}

	@Override
	public void feldeGeaendert(int editIndex) {
		throw new UnsupportedOperationException("Not supported yet.");
	}

	@Override
	public boolean isFormInitialisiert() {
		throw new UnsupportedOperationException("Not supported yet.");
	}

	@Override
	public void tabClose(int tab) {
		throw new UnsupportedOperationException("Not supported yet.");
	}

	/**
	 * jComboBox1 holds the place and jTextField2 the district name.
	 */
	private javax.swing.JComboBox jComboBox1;
	private javax.swing.JLabel jLabel2;
	private javax.swing.JLabel jLabel3;
	private javax.swing.JTextField jTextField2;

	/**
	 * Builds the labels, combo and field with placeholder texts that the constructor overwrites,
	 * then lays them out with the labels right-aligned in one column and the inputs stretching to
	 * the panel width.
	 */
	private void initComponents() {

		jLabel3 = new javax.swing.JLabel();
		jLabel2 = new javax.swing.JLabel();
		jTextField2 = new javax.swing.JTextField();
		jComboBox1 = new javax.swing.JComboBox<>();

		jLabel3.setText("Bezirk:");

		jLabel2.setText("Ort:");

		jTextField2.setText("jTextField4");

		jComboBox1.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));

		javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
		this.setLayout(layout);
		// The text field prefers a width of 353 and, like the combo, may grow to Short.MAX_VALUE;
		// the combo's minimum of 0 lets it shrink.
		layout.setHorizontalGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING).addGroup(layout.createSequentialGroup().addContainerGap()
				.addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING).addComponent(jLabel3).addComponent(jLabel2))
				.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
				.addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING).addComponent(jTextField2, javax.swing.GroupLayout.DEFAULT_SIZE, 353, Short.MAX_VALUE)
						.addComponent(jComboBox1, 0, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
				.addContainerGap()));
		// Each row is a baseline-aligned label and input pair; the final gap takes up any extra
		// height, so the rows stay at the top.
		layout.setVerticalGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING).addGroup(layout.createSequentialGroup().addContainerGap()
				.addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE).addComponent(jLabel2).addComponent(jComboBox1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
				.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
				.addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE).addComponent(jLabel3)
						.addComponent(jTextField2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
				.addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));
	}

}
