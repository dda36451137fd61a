/*
 * Builds and runs the contract-type section of a property edit form: two radio buttons choose
 * rental or sale, a checkbox and a date field set the move-in date, and a placeholder panel below
 * them holds the matching sub-form. The constructor lays out the widgets, applies localized texts,
 * and then, if a record is given, loads fields 51, 58 and 59 from it and shows the sub-form. The
 * radio buttons report changes back to this panel through feldeGeaendert, and all inputs also
 * notify the edit panel. saveToRecord writes the same fields back and then lets the visible
 * sub-form write its own.
 */
package dorsaria.viewing;

import java.awt.Color;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.GroupLayout;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.border.TitledBorder;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.miListe.InterfacePanel_Edit;
import tmtemplate.gui.FehlerMeldungController;
import tmtemplate.tmUtils.TmDatum;
import tmtemplate.tmUtils.TmListeners;
import tmtemplate.tmUtils.TmListenersInterface;
import tmtemplate.tmUtils.TmPanel;
import tmtemplate.tmUtils.TmUtils;

@SuppressWarnings("serial")
public final class ContractTypePanel extends JPanel implements TmListenersInterface {
	/**
	 * Static, so all instances share it; every construction overwrites it in initGUI with the
	 * localized customer title.
	 */
	public static String kundenTitle;

	private Controller controller;
	private InterfacePanel_Edit editPanel;
	private DataboxZeile databoxZeile;
	private int tabIndex;
	/**
	 * Created lazily by showRentalForm and reused after that, so edits stay in this instance
	 * between switches.
	 */
	private TenantViewingPanel rentalForm; // Sub-panel for rentals
	private PartiesPanel saleForm; // Sub-panel for sales
	/**
	 * Becomes true only as the last step of the constructor, after the record is loaded and the
	 * listeners are attached; isFormInitialisiert reports it.
	 */
	private boolean formInitialisiert = false;

	/**
	 * Contract type and main options panel Combines: Auftragsart,
	 * Einzugstermin, and sub-form placeholder
	 */
	public ContractTypePanel(Controller controller, InterfacePanel_Edit editPanel, DataboxZeile databoxZeile,
			int tabIndex) {

		this.controller = controller;
		this.editPanel = editPanel;
		this.databoxZeile = databoxZeile;
		this.tabIndex = tabIndex;

		// initComponents must run first because initGUI casts the borders it creates and
		// overwrites its placeholder texts.
		initComponents();
		initGUI();

		if (databoxZeile != null) {
			// Load contract type from field 51
			String auftragsart = databoxZeile.get(51);
			// Only "1" and "2" select a radio button; any other stored value leaves both
			// unselected, so no sub-form is shown.
			if (auftragsart.equals("1")) {
				vermietungRadio.setSelected(true);
			} else if (auftragsart.equals("2")) {
				verkaufRadio.setSelected(true);
			}

			// Show appropriate sub-form
			if (vermietungRadio.isSelected()) {
				// The sub-form loads from the databoxZeile field set above, so that assignment has
				// to come before this call.
				showRentalForm();
			} else if (verkaufRadio.isSelected()) {
				showSaleForm();
			}

			// Load Ab Sofort and Datum
			TmUtils.setCheckboxItem(databoxZeile.get(58), abSofortCheckBox);
			// Turns the stored date into its display form; initGUI has already cleared the field,
			// so it shows the converted value.
			datumField.setText(TmDatum.dbToGui(controller, databoxZeile.get(59)));
		}

		// 1 = Vermietung selected, 2 = Verkauf selected
		TmListeners.initListener(this, vermietungRadio, 1);
		TmListeners.initListener(this, verkaufRadio, 2);

		// Case 0 on the edit panel lets it react to any change in these four inputs.
		TmListeners.initListener(editPanel, vermietungRadio, 0);
		TmListeners.initListener(editPanel, verkaufRadio, 0);
		TmListeners.initListener(editPanel, abSofortCheckBox, 0);
		TmListeners.initListener(editPanel, datumField, 0);

		formInitialisiert = true;
	}

	private void initComponents() {
		auftragsartGroup = new ButtonGroup();
		auftragsartPanel = new JPanel();
		vermietungRadio = new JRadioButton();
		verkaufRadio = new JRadioButton();
		einzugsterminPanel = new JPanel();
		abSofortCheckBox = new JCheckBox();
		datumLabel = new JLabel();
		datumField = new JTextField();
		subFormPanel = new JPanel();

		auftragsartPanel.setBorder(BorderFactory.createTitledBorder("Auftragsart"));

		auftragsartGroup.add(vermietungRadio);
		vermietungRadio.setText("Vermietung");

		auftragsartGroup.add(verkaufRadio);
		verkaufRadio.setText("Verkauf");

		GroupLayout auftragsartPanelLayout = new GroupLayout(auftragsartPanel);
		auftragsartPanel.setLayout(auftragsartPanelLayout);
		auftragsartPanelLayout.setHorizontalGroup(auftragsartPanelLayout
				.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(auftragsartPanelLayout.createSequentialGroup().addContainerGap()
						.addGroup(auftragsartPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
								.addComponent(vermietungRadio).addComponent(verkaufRadio))
						.addContainerGap(250, Short.MAX_VALUE)));
		auftragsartPanelLayout.setVerticalGroup(auftragsartPanelLayout
				.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(auftragsartPanelLayout.createSequentialGroup().addContainerGap()
						.addComponent(vermietungRadio)
						.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(verkaufRadio)
						.addContainerGap(13, Short.MAX_VALUE)));

		einzugsterminPanel.setBorder(BorderFactory.createTitledBorder("Einzugstermin"));

		abSofortCheckBox.setText("Ab Sofort");

		datumLabel.setText("Datum:");

		// Placeholder text; initGUI clears it before the panel is shown.
		datumField.setText("jTextField2");

		GroupLayout einzugsterminPanelLayout = new GroupLayout(einzugsterminPanel);
		einzugsterminPanel.setLayout(einzugsterminPanelLayout);
		einzugsterminPanelLayout.setHorizontalGroup(einzugsterminPanelLayout
				.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(einzugsterminPanelLayout.createSequentialGroup().addContainerGap()
						.addComponent(datumLabel)
						.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
						.addGroup(einzugsterminPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
								.addComponent(abSofortCheckBox)
								.addComponent(datumField, GroupLayout.PREFERRED_SIZE, 90,
										GroupLayout.PREFERRED_SIZE))
						.addContainerGap(197, Short.MAX_VALUE)));
		einzugsterminPanelLayout.setVerticalGroup(einzugsterminPanelLayout
				.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(einzugsterminPanelLayout.createSequentialGroup().addContainerGap()
						.addComponent(abSofortCheckBox)
						.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
						.addGroup(einzugsterminPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
								.addComponent(datumLabel)
								.addComponent(datumField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,
										GroupLayout.PREFERRED_SIZE))
						.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));

		// Only a design-time tint: initGUI resets it to the default panel background.
		subFormPanel.setBackground(new Color(204, 204, 255));

		GroupLayout subFormPanelLayout = new GroupLayout(subFormPanel);
		subFormPanel.setLayout(subFormPanelLayout);
		// The 953 by 215 gap sets the placeholder's size until TmPanel.putPanel puts a sub-form
		// into it.
		subFormPanelLayout.setHorizontalGroup(subFormPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGap(0, 953, Short.MAX_VALUE));
		subFormPanelLayout.setVerticalGroup(subFormPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGap(0, 215, Short.MAX_VALUE));

		GroupLayout layout = new GroupLayout(this);
		this.setLayout(layout);
		layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(layout.createSequentialGroup().addContainerGap()
						.addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
								.addComponent(subFormPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE,
										Short.MAX_VALUE)
								.addGroup(layout.createSequentialGroup()
										.addComponent(auftragsartPanel, GroupLayout.PREFERRED_SIZE,
												GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
										.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
										.addComponent(einzugsterminPanel, GroupLayout.PREFERRED_SIZE,
												GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
										.addGap(0, 0, Short.MAX_VALUE)))
						.addContainerGap()));
		layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(layout.createSequentialGroup().addContainerGap()
						.addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
								.addComponent(einzugsterminPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE,
										Short.MAX_VALUE)
								.addComponent(auftragsartPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,
										GroupLayout.PREFERRED_SIZE))
						.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
						.addComponent(subFormPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE,
								Short.MAX_VALUE)
						.addContainerGap()));
	}

	private void initGUI() {
		kundenTitle = controller.s("kunden");
		((TitledBorder) auftragsartPanel.getBorder()).setTitle(controller.s("auftragsart"));
		vermietungRadio.setText(controller.s("vermietung"));
		verkaufRadio.setText(controller.s("verkauf"));
		((TitledBorder) einzugsterminPanel.getBorder()).setTitle(controller.s("einzugstermin"));
		abSofortCheckBox.setText(controller.s("ab_sofort"));
		datumLabel.setText(controller.s("datum") + ":");
		subFormPanel.setBackground(new JPanel().getBackground());
		abSofortCheckBox.setSelected(false);
		datumField.setText("");
	}

	/**
	 * Field 51 gets "1" for rental, "2" for sale and "0" when neither is selected; 58 stores the
	 * checkbox and 59 the converted date.
	 */
	public void saveToRecord(DataboxZeile databoxZeile) {
		// Save Auftragsart
		if (vermietungRadio.isSelected()) {
			databoxZeile.set(51, "1");
		} else if (verkaufRadio.isSelected()) {
			databoxZeile.set(51, "2");
		} else {
			databoxZeile.set(51, "0");
		}

		// Save Einzugstermin
		databoxZeile.set(58, TmUtils.getCheckboxValue(abSofortCheckBox));
		databoxZeile.set(59, TmDatum.guiToDb_onheNull(controller, datumField.getText()));

		// Delegate to sub-forms
		if (vermietungRadio.isSelected()) {
			// rentalForm exists here because its radio can only become selected at load time or
			// through listener case 1, and both paths call showRentalForm.
			rentalForm.saveToRecord(databoxZeile);
		} else if (verkaufRadio.isSelected()) {
			saleForm.saveToZeile(databoxZeile);
		}
	}

	/**
	 * An empty date field passes; a non-empty one fails when TmDatum.guiToDb returns null, and the
	 * error dialog is shown before false is returned.
	 */
	public boolean validateForm() {
		FehlerMeldungController fmc = new FehlerMeldungController(controller);

		if (!datumField.getText().isEmpty()) {
			if (TmDatum.guiToDb(controller, datumField.getText()) == null) {
				fmc.addFehlerInkorrektesFeld(controller.s("datum"));
			}
		}

		if (fmc.istFehlerhaft()) {
			fmc.showFehlermeldung();
			return false;
		}

		return true;
	}

	public boolean isFormInitialisiert() {
		return formInitialisiert;
	}

	/**
	 * Case 0 only runs validateForm, which shows the error dialog for an unreadable date; case
	 * numbers other than 0 to 2 do nothing.
	 */
	public void feldeGeaendert(int iCase) {
		switch (iCase) {
		case 0:
			// A field changed
			if (validateForm()) {
				// validation passed
			}
			break;
		case 1:
			// Vermietung selected
			showRentalForm();
			break;
		case 2:
			// Verkauf selected
			showSaleForm();
			break;
		}
	}

	/**
	 * Shows the rental tenant form in the sub-form placeholder panel
	 */
	private void showRentalForm() {
		if (rentalForm == null) {
			rentalForm = new TenantViewingPanel(controller, editPanel, tabIndex);
		}
		// Reloads from the record each time the form is shown, so switching back shows the
		// record's values again.
		rentalForm.loadFromRecord(databoxZeile);
		// Puts the chosen sub-form into the placeholder, in place of the form shown before.
		TmPanel.putPanel(subFormPanel, rentalForm);
	}

	/**
	 * Shows the sale buyer form in the sub-form placeholder panel
	 */
	private void showSaleForm() {
		if (saleForm == null) {
			saleForm = new PartiesPanel(controller, editPanel);
		}
		saleForm.loadZeile(databoxZeile);
		// Same order as the rental path: create once, load from the record, then put it into the
		// placeholder.
		TmPanel.putPanel(subFormPanel, saleForm);
	}

	// Variables declaration - do not modify

	private javax.swing.ButtonGroup auftragsartGroup;
	private javax.swing.JCheckBox abSofortCheckBox;
	private javax.swing.JLabel datumLabel;
	private javax.swing.JPanel auftragsartPanel;
	private javax.swing.JPanel einzugsterminPanel;
	private javax.swing.JPanel subFormPanel;
	private javax.swing.JRadioButton vermietungRadio;
	private javax.swing.JRadioButton verkaufRadio;
	private javax.swing.JTextField datumField;
	// End of variables declaration
}
