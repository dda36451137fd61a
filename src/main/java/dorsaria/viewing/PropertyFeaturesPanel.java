/*
 * Builds a form of further property features with seven rows of labels and inputs: quality, floor
 * range, bathrooms, condition, last modernisation, construction year and heating. The form sits in
 * the middle column of a three-column grid. The constructor creates and lays out the components,
 * fills labels and choice lists through init(), copies columns 41 to 48 of an optional
 * DataboxZeile into the inputs and then registers change listeners. saveToRow writes those columns
 * back and extends lookup tables 2837 to 2839 with newly typed values. checkInput validates five
 * inputs and shows the collected errors, and feldeGeaendert runs it on changes.
 */
package dorsaria.viewing;

import java.awt.GridLayout;

import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.LayoutStyle.ComponentPlacement;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.Databox_Combobox;
import tmtemplate.einstellungen.miListe.InterfacePanel_Edit;
import tmtemplate.gui.FehlerMeldungController;
import tmtemplate.gui.standard.TmPanelMerkmale;
import tmtemplate.tmUtils.TmListeners;
import tmtemplate.tmUtils.TmListenersInterface;
import tmtemplate.tmUtils.TmUtils;

/**
 * Weitere Merkmale.
 */
public final class PropertyFeaturesPanel extends JPanel
		implements TmListenersInterface {
	/**
	 * Static, so all instances share it. init() reassigns it from the controller's localized text
	 * each time a panel is constructed, so every panel sees the value set by the most recent one.
	 */
	public static String weitereMerkmale;
	
	//~ Instance Fields --------------------------------------------------------------------------------------------------
	
	Controller controller;
	/**
	 * Receives change notifications from the eight inputs through TmListeners.initListener. It is
	 * assigned before those listeners are registered.
	 */
	private InterfacePanel_Edit editPanel= null;
	
	/**
	 * Stays false for the whole constructor and becomes true only in its final step.
	 * isFormInitialisiert exposes it.
	 */
	private boolean initialisiert= false;
	// Qualität* 2837
	// Objektzustand* 2838
	// Heizungsart* 2839
	
	
	private JButton qualitaetButton;
	/**
	 * Each of the three buttons opens the dictionary dialog for the lookup table behind the combo
	 * next to it.
	 */
	private JButton objektzustandButton;
	private JButton heizungsartButton;
	
	
	/**
	 * Package-private, like objektzustandCombo and heizungsartCombo, so the update listeners in
	 * this package can select a dialog choice in it.
	 */
	JComboBox qualitaetCombo;
	/**
	 * Has fixed choices instead of a lookup table. init() resets them to an empty entry plus 1 to
	 * 3, and saveToRow never adds a typed value to any table.
	 */
	private JComboBox badezimmerCombo;
	JComboBox objektzustandCombo;
	JComboBox heizungsartCombo;
	
	
	
	private JLabel titleLabel;
	private JLabel qualitaetLabel;
	
	private JLabel etageLabel;
	private JLabel separatorLabel;
	private JLabel badezimmerLabel;
	private JLabel objektzustandLabel;
	private JLabel modernisierungLabel;
	private JLabel baujahrLabel;
	private JLabel heizungsartLabel;
	private JPanel gridPanel;
	
	private JPanel spacerPanel;
	private JPanel formWrapperPanel;
	private JPanel formPanel;
	private JPanel titleWrapperPanel;
	private JPanel titlePanel;
	
	private JTextField etageVonField;
	
	private JTextField etageBisField;
	
	
	
	private JTextField modernisierungField;
	private JTextField baujahrField;
	
	
	//~ Constructors -----------------------------------------------------------------------------------------------------
	
	/**
	 * Creates the panel and fills it from the given row, if any.
	 */
	public PropertyFeaturesPanel(Controller controller, InterfacePanel_Edit editPanel,
			DataboxZeile zeile,int page) {
		
		// Every component is created before any layout code runs, because the GroupLayout groups
		// below refer to all of them.
		gridPanel= new JPanel();
		titleWrapperPanel= new JPanel();
		titlePanel= new JPanel();
		titleLabel= new JLabel();
		formWrapperPanel= new JPanel();
		formPanel= new JPanel();
		qualitaetLabel= new JLabel();
		etageLabel= new JLabel();
		etageVonField= new JTextField();
		qualitaetCombo= new JComboBox<>();
		separatorLabel= new JLabel();
		
		etageBisField= new JTextField();
		
		badezimmerLabel= new JLabel();
		badezimmerCombo= new JComboBox<>();
		objektzustandLabel= new JLabel();
		modernisierungLabel= new JLabel();
		baujahrLabel= new JLabel();
		heizungsartLabel= new JLabel();
		objektzustandCombo= new JComboBox<>();
		modernisierungField= new JTextField();
		baujahrField= new JTextField();
		heizungsartCombo= new JComboBox<>();
		
		objektzustandButton= new JButton();
		qualitaetButton= new JButton();
		heizungsartButton= new JButton();
		spacerPanel= new JPanel();
		
		
		
		// One row of three equal cells, filled in the order they are added below: title wrapper,
		// form wrapper, spacer.
		gridPanel.setLayout(new GridLayout(1, 3));
		
		// init() never touches titleLabel, so this text stays unlocalized, unlike the form labels.
		titleLabel.setText("Weitere Merkmale");
		
		GroupLayout titlePanelLayout= new GroupLayout(titlePanel);
		titlePanel.setLayout(titlePanelLayout);
		// The trailing container gaps of 277 and 432 pixels can grow without limit, which keeps
		// the label at the top left while the panel stretches to fill its grid cell.
		titlePanelLayout.setHorizontalGroup(titlePanelLayout.createParallelGroup(Alignment.LEADING)
				.addGroup(titlePanelLayout.createSequentialGroup().addContainerGap().addComponent(titleLabel)
						.addContainerGap(277, Short.MAX_VALUE)));
		titlePanelLayout.setVerticalGroup(titlePanelLayout.createParallelGroup(Alignment.LEADING)
				.addGroup(titlePanelLayout.createSequentialGroup().addContainerGap().addComponent(titleLabel)
						.addContainerGap(432, Short.MAX_VALUE)));
		
		GroupLayout titleWrapperPanelLayout= new GroupLayout(titleWrapperPanel);
		titleWrapperPanel.setLayout(titleWrapperPanelLayout);
		titleWrapperPanelLayout.setHorizontalGroup(titleWrapperPanelLayout.createParallelGroup(Alignment.LEADING)
				.addGroup(titleWrapperPanelLayout.createSequentialGroup().addContainerGap()
						.addComponent(titlePanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE,
								Short.MAX_VALUE)
						.addContainerGap()));
		titleWrapperPanelLayout.setVerticalGroup(titleWrapperPanelLayout.createParallelGroup(Alignment.LEADING)
				.addGroup(titleWrapperPanelLayout.createSequentialGroup().addContainerGap()
						.addComponent(titlePanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE,
								Short.MAX_VALUE)
						.addContainerGap()));
		
		gridPanel.add(titleWrapperPanel);
		
		qualitaetLabel.setText("Qualit\u00e4t der Ausstattung:");
		
		etageLabel.setText("Etage:");
		
		// The placeholder texts and item lists set from here on do not last: init() clears all
		// four text fields and rebuilds the bathroom choices.
		etageVonField.setText("jTextField1");
		
		// Editable, so a quality not yet in the lookup table can be typed; saveToRow then adds it
		// to table 2837.
		qualitaetCombo.setEditable(true);
		qualitaetCombo.setModel(new DefaultComboBoxModel<>(
				new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));
		
		separatorLabel.setText("/");
		
		etageBisField.setText("jTextField2");
		
		badezimmerLabel.setText("Anzahl der Badezimmer:");
		
		badezimmerCombo.setEditable(true);
		badezimmerCombo.setModel(new DefaultComboBoxModel<>(new String[] { "1", "2", "3" }));
		
		objektzustandLabel.setText("Objektzustand:");
		
		modernisierungLabel.setText("Letzte Modernisierung:");
		
		baujahrLabel.setText("Baujahr:");
		
		heizungsartLabel.setText("Heizungsart:");
		
		objektzustandCombo.setEditable(true);
		objektzustandCombo.setModel(new DefaultComboBoxModel<>(
				new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));
		
		modernisierungField.setText("jTextField3");
		
		baujahrField.setText("jTextField4");
		
		heizungsartCombo.setEditable(true);
		heizungsartCombo.setModel(new DefaultComboBoxModel<>(
				new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));
		
		// getResource must find this icon on the classpath. If it returns null, the ImageIcon
		// constructor throws and construction of the panel fails.
		objektzustandButton
				.setIcon(new ImageIcon(getClass().getResource("/16_16/folder16.png"))); // NOI18N
		// The button listeners read panel.controller only when clicked. The controller is assigned
		// further down in this constructor, before the panel can be shown.
		objektzustandButton.addActionListener(new ObjektzustandButtonListener(this));
		
		qualitaetButton
				.setIcon(new ImageIcon(getClass().getResource("/16_16/folder16.png"))); // NOI18N
		qualitaetButton.addActionListener(new QualitaetButtonListener(this));
		
		heizungsartButton
				.setIcon(new ImageIcon(getClass().getResource("/16_16/folder16.png"))); // NOI18N
		heizungsartButton.addActionListener(new HeizungsartButtonListener(this));
		
		GroupLayout formPanelLayout= new GroupLayout(formPanel);
		formPanel.setLayout(formPanelLayout);
		// Two columns: right-aligned labels, then inputs. Each lookup combo stretches and has a
		// 28-pixel button beside it. The floor, modernisation, bathroom and year inputs keep fixed
		// widths of 50 or 60 pixels, and a trailing gap absorbs the extra width.
		formPanelLayout.setHorizontalGroup(formPanelLayout.createParallelGroup(Alignment.LEADING)
				.addGroup(formPanelLayout.createSequentialGroup().addContainerGap()
						.addGroup(formPanelLayout.createParallelGroup(Alignment.TRAILING).addComponent(baujahrLabel)
								.addComponent(modernisierungLabel).addComponent(objektzustandLabel)
								.addComponent(qualitaetLabel).addComponent(etageLabel)
								
								.addComponent(badezimmerLabel).addComponent(heizungsartLabel))
						.addPreferredGap(ComponentPlacement.UNRELATED)
						.addGroup(formPanelLayout.createParallelGroup(Alignment.LEADING)
								
								.addGroup(formPanelLayout.createSequentialGroup()
										.addComponent(objektzustandCombo, 0, 192, Short.MAX_VALUE)
										.addPreferredGap(ComponentPlacement.RELATED)
										.addComponent(objektzustandButton, GroupLayout.PREFERRED_SIZE, 28,
												GroupLayout.PREFERRED_SIZE))
								
								.addGroup(formPanelLayout.createSequentialGroup()
										.addComponent(qualitaetCombo, 0, GroupLayout.DEFAULT_SIZE,
												Short.MAX_VALUE)
										.addPreferredGap(ComponentPlacement.RELATED)
										.addComponent(qualitaetButton, GroupLayout.PREFERRED_SIZE, 28,
												GroupLayout.PREFERRED_SIZE))
								
								.addGroup(formPanelLayout.createSequentialGroup()
										.addComponent(heizungsartCombo, 0, GroupLayout.DEFAULT_SIZE,
												Short.MAX_VALUE)
										.addPreferredGap(ComponentPlacement.RELATED)
										.addComponent(heizungsartButton, GroupLayout.PREFERRED_SIZE, 28,
												GroupLayout.PREFERRED_SIZE))
								.addGroup(formPanelLayout.createSequentialGroup().addGroup(formPanelLayout
										.createParallelGroup(Alignment.LEADING)
										.addGroup(formPanelLayout.createSequentialGroup()
												.addComponent(etageVonField, GroupLayout.PREFERRED_SIZE, 50,
														GroupLayout.PREFERRED_SIZE)
												.addPreferredGap(ComponentPlacement.RELATED)
												.addComponent(separatorLabel)
												.addPreferredGap(ComponentPlacement.RELATED)
												.addComponent(etageBisField, GroupLayout.PREFERRED_SIZE, 50,
														GroupLayout.PREFERRED_SIZE))
										
										.addComponent(modernisierungField, GroupLayout.PREFERRED_SIZE, 60,
												GroupLayout.PREFERRED_SIZE)
										.addComponent(badezimmerCombo, GroupLayout.PREFERRED_SIZE, 50,
												GroupLayout.PREFERRED_SIZE)
										.addComponent(baujahrField, GroupLayout.PREFERRED_SIZE, 60,
												GroupLayout.PREFERRED_SIZE))
										.addGap(0, 0, Short.MAX_VALUE))
								)
						.addContainerGap()));
		// Rows run top to bottom as condition, modernisation, year, quality, floor, bathrooms,
		// heating, each aligned on its baseline. The growable bottom gap of 242 pixels keeps the
		// rows at the top.
		formPanelLayout.setVerticalGroup(formPanelLayout.createParallelGroup(Alignment.LEADING)
				.addGroup(Alignment.TRAILING,
						formPanelLayout.createSequentialGroup().addContainerGap()
								.addGroup(formPanelLayout.createParallelGroup(Alignment.BASELINE)
										.addComponent(objektzustandLabel)
										.addComponent(objektzustandCombo, GroupLayout.PREFERRED_SIZE,
												GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
										.addComponent(objektzustandButton))
								.addPreferredGap(ComponentPlacement.RELATED)
								.addGroup(formPanelLayout.createParallelGroup(Alignment.BASELINE)
										.addComponent(modernisierungLabel)
										.addComponent(modernisierungField, GroupLayout.PREFERRED_SIZE,
												GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
								.addPreferredGap(ComponentPlacement.RELATED)
								.addGroup(formPanelLayout.createParallelGroup(Alignment.BASELINE)
										.addComponent(baujahrLabel)
										.addComponent(baujahrField, GroupLayout.PREFERRED_SIZE,
												GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
								.addPreferredGap(ComponentPlacement.RELATED)
								.addGroup(formPanelLayout.createParallelGroup(Alignment.BASELINE)
										.addComponent(qualitaetLabel)
										.addComponent(qualitaetCombo, GroupLayout.PREFERRED_SIZE,
												GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
										.addComponent(qualitaetButton))
								.addGap(8, 8, 8)
								.addGroup(formPanelLayout.createParallelGroup(Alignment.BASELINE)
										.addComponent(etageVonField, GroupLayout.PREFERRED_SIZE,
												GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
										.addComponent(separatorLabel)
										.addComponent(etageBisField, GroupLayout.PREFERRED_SIZE,
												GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
										.addComponent(etageLabel))
								.addPreferredGap(ComponentPlacement.RELATED)
								.addGroup(formPanelLayout.createParallelGroup(Alignment.BASELINE)
										.addComponent(badezimmerCombo, GroupLayout.PREFERRED_SIZE,
												GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
										.addComponent(badezimmerLabel))
								.addPreferredGap(ComponentPlacement.RELATED)
								.addGroup(formPanelLayout.createParallelGroup(Alignment.BASELINE)
										.addComponent(heizungsartLabel)
										.addComponent(heizungsartCombo, GroupLayout.PREFERRED_SIZE,
												GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
										.addComponent(heizungsartButton))
								.addContainerGap(242, Short.MAX_VALUE)));
		
		GroupLayout formWrapperPanelLayout= new GroupLayout(formWrapperPanel);
		formWrapperPanel.setLayout(formWrapperPanelLayout);
		// The form panel takes all width after a leading gap and all height between the container
		// gaps, so it fills the middle grid column.
		formWrapperPanelLayout.setHorizontalGroup(formWrapperPanelLayout.createParallelGroup(Alignment.LEADING)
				.addGroup(formWrapperPanelLayout.createSequentialGroup().addContainerGap()
						.addComponent(formPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE,
								Short.MAX_VALUE)));
		formWrapperPanelLayout
				.setVerticalGroup(formWrapperPanelLayout.createParallelGroup(Alignment.LEADING)
						.addGroup(Alignment.TRAILING, formWrapperPanelLayout.createSequentialGroup()
								.addContainerGap()
								.addComponent(formPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE,
										Short.MAX_VALUE)
								.addContainerGap()));
		
		gridPanel.add(formWrapperPanel);
		
		GroupLayout spacerPanelLayout= new GroupLayout(spacerPanel);
		spacerPanel.setLayout(spacerPanelLayout);
		// An empty panel that only occupies the third grid column. Its preferred size is 418 by
		// 487, and it can shrink to zero or grow without limit.
		spacerPanelLayout.setHorizontalGroup(spacerPanelLayout.createParallelGroup(Alignment.LEADING)
				.addGap(0, 418, Short.MAX_VALUE));
		spacerPanelLayout.setVerticalGroup(
				spacerPanelLayout.createParallelGroup(Alignment.LEADING).addGap(0, 487, Short.MAX_VALUE));
		
		gridPanel.add(spacerPanel);
		
		GroupLayout layout= new GroupLayout(this);
		this.setLayout(layout);
		layout.setHorizontalGroup(layout.createParallelGroup(Alignment.LEADING)
				.addComponent(gridPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE));
		layout.setVerticalGroup(layout.createParallelGroup(Alignment.LEADING)
				.addComponent(gridPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE));
		
		
		
		
		// Must be set before init(), which reads localized texts and lookup data through the
		// controller.
		this.controller= controller;
		this.editPanel= editPanel;
		
		// init() runs before the row is loaded, so the row's values overwrite the cleared fields
		// and refilled combos, not the other way round.
		init();
		
		// Reads the same columns 41 to 48 that saveToRow writes. With a null row the inputs keep
		// whatever init() set.
		if (zeile != null) {
			TmUtils.setComboItem(zeile.get(41), qualitaetCombo);
			etageVonField.setText(zeile.get(42));
			etageBisField.setText(zeile.get(43));
			TmUtils.setComboItem(zeile.get(44), badezimmerCombo);
			TmUtils.setComboItem(zeile.get(45), objektzustandCombo);
			modernisierungField.setText(zeile.get(46));
			baujahrField.setText(zeile.get(47));
			TmUtils.setComboItem(zeile.get(48), heizungsartCombo);
		}
		
		// Registered only after the row values are in place, so the loading calls above run before
		// any listener is attached. Every input uses id 0, the one case feldeGeaendert handles.
		TmListeners.initListener(this.editPanel, qualitaetCombo, 0);
		TmListeners.initListener(this.editPanel, etageVonField, 0);
		TmListeners.initListener(this.editPanel, etageBisField, 0);
		TmListeners.initListener(this.editPanel, badezimmerCombo, 0);
		TmListeners.initListener(this.editPanel, objektzustandCombo, 0);
		TmListeners.initListener(this.editPanel, modernisierungField, 0);
		TmListeners.initListener(this.editPanel, baujahrField, 0);
		TmListeners.initListener(this.editPanel, heizungsartCombo, 0);
		
		
		
		// Built last and placed into titlePanel, which already holds titleLabel. page is passed
		// through from the constructor argument unchanged.
		TmPanelMerkmale merkmale= new TmPanelMerkmale(controller,page, 2834, 0, 2835, 0, 2836, 0);
		merkmale.integrateIn(titlePanel);
		
		
		initialisiert= true;
	}
	
	//~ Methods ----------------------------------------------------------------------------------------------------------
	
	/**
	 * Initialisiert das Panel.
	 */
	private void init() {
		// Because the field is static, this reassignment is visible to every existing panel.
		weitereMerkmale= controller.s("weitere_merkmale");
		objektzustandLabel.setText(controller.s("objektzustand") + ":");
		
		modernisierungLabel.setText(controller.s("letzte_modernisierung") + ":");
		
		// Each label gets the controller's text for its key plus a colon: if s("baujahr") returns
		// Baujahr, the label reads Baujahr:. This replaces the constant texts set in the
		// constructor.
		baujahrLabel.setText(controller.s("baujahr") + ":");
		
		qualitaetLabel.setText(controller.s("qualitaet_der_ausstattung") + ":");
		etageLabel.setText(controller.s("etage") + ":");
		badezimmerLabel.setText(controller.s("badezimmer") + ":");
		heizungsartLabel.setText(controller.s("heizungsart") + ":");
		objektzustandButton.setToolTipText(controller.s("auswaehlen..."));
		qualitaetButton.setToolTipText(controller.s("auswaehlen..."));
		heizungsartButton.setToolTipText(controller.s("auswaehlen..."));
		// Fills the quality combo from column 2 of lookup table 2837, sub-index 0. saveToRow
		// searches and extends that same table and column.
		Databox_Combobox.fillComboAusDatabox(controller, qualitaetCombo, 2837, 0, 2);
		etageVonField.setText("");
		etageBisField.setText("");
		// Rebuilt by hand with a leading empty entry so that no bathroom count can be chosen. Only
		// 1 to 3 are listed, but the combo stays editable.
		badezimmerCombo.removeAllItems();
		badezimmerCombo.addItem("");
		badezimmerCombo.addItem("1");
		badezimmerCombo.addItem("2");
		badezimmerCombo.addItem("3");
		// Condition and heating use the same pattern with tables 2838 and 2839, the tables their
		// buttons open and saveToRow extends.
		Databox_Combobox.fillComboAusDatabox(controller, objektzustandCombo, 2838, 0, 2);
		modernisierungField.setText("");
		baujahrField.setText("");
		Databox_Combobox.fillComboAusDatabox(controller, heizungsartCombo, 2839, 0, 2);
		
	}
	
	/**
	 * Speichert die eingetragenen Daten in die aktuell geoeffnete DataboxZeile.
	 * 
	 * @param x
	 *           Zu speichernde DataboxZeile.
	 */
	public final void saveToRow(DataboxZeile x) {
		
		// 41 = Qualität der Ausstattung*
		// 42 = Etage von
		// 43 = Etage bis
		// 44 = Anzahl der Badezimmer*
		// 45 = Objektzustand*
		// 46 = Letzte Modernisierung
		// 47 = Baujahr*
		// 48 = Heizungsart*
		
		x.set(41, TmUtils.getComboValue(qualitaetCombo));
		// Text fields are stored exactly as typed, and combos through TmUtils.getComboValue. Each
		// value goes into the column the constructor reads it back from.
		x.set(42, etageVonField.getText());
		x.set(43, etageBisField.getText());
		x.set(44, TmUtils.getComboValue(badezimmerCombo));
		x.set(45, TmUtils.getComboValue(objektzustandCombo));
		x.set(46, modernisierungField.getText());
		x.set(47, baujahrField.getText());
		x.set(48, TmUtils.getComboValue(heizungsartCombo));
		
		// newly typed combo values are added to their lookup tables
		
		String comboWert;
		
		// Only a non-empty value missing from column 2 of table 2838 is added. Typing an unlisted
		// condition creates exactly one new row with that text. Picking an existing entry or
		// leaving the combo empty adds nothing, so saving again creates no duplicates.
		if (!(comboWert= TmUtils.getComboValue(objektzustandCombo)).isEmpty()) {
			if (controller.getData().getTabelle(2838, 0).suchen(2, comboWert) == null) {
				// The new row has only column 2 set, the column the search above compares against.
				DataboxZeile neu= controller.newDto();
				neu.set(2, comboWert);
				controller.getData().add(2838, neu);
			}
		}
		// Quality and heating repeat the same check against tables 2837 and 2839. The bathroom
		// value is never added to any table.
		if (!(comboWert= TmUtils.getComboValue(qualitaetCombo)).isEmpty()) {
			if (controller.getData().getTabelle(2837, 0).suchen(2, comboWert) == null) {
				DataboxZeile neu= controller.newDto();
				neu.set(2, comboWert);
				controller.getData().add(2837, neu);
			}
		}
		if (!(comboWert= TmUtils.getComboValue(heizungsartCombo)).isEmpty()) {
			if (controller.getData().getTabelle(2839, 0).suchen(2, comboWert) == null) {
				DataboxZeile neu= controller.newDto();
				neu.set(2, comboWert);
				controller.getData().add(2839, neu);
			}
		}
		
	}
	
	@SuppressWarnings("RedundantIfStatement")
	public final boolean checkInput() {
		// One collector is passed to every check, so all five inputs are checked and their
		// messages are reported together instead of stopping at the first failure.
		FehlerMeldungController fehler= new FehlerMeldungController(controller);
		
		EditDialog.checkBetrag(controller, fehler, modernisierungField.getText(), controller.s("letzte_modernisierung"));
		
		EditDialog.checkBetrag(controller, fehler, baujahrField.getText(), controller.s("baujahr"));
		
		// Both floor fields are reported under the same localized name, etage.
		EditDialog.checkBetrag(controller, fehler, etageVonField.getText(), controller.s("etage"));
		EditDialog.checkBetrag(controller, fehler, etageBisField.getText(), controller.s("etage"));
		
		// The bathroom count is read through getComboValue, so a typed value is checked just like
		// a listed one.
		EditDialog.checkBetrag(controller, fehler, TmUtils.getComboValue(badezimmerCombo), controller.s("badezimmer"));
		
		// On any error the collected messages are shown here and false is returned, so callers do
		// not need to show them again.
		if (fehler.istFehlerhaft()) {
			fehler.showFehlermeldung();
			
			return false;
		}
		else {
			return true;
		}
	}
	
	
	
	/**
	 * True only after the constructor has fully finished, including loading the row, registering
	 * the listeners and adding TmPanelMerkmale.
	 */
	public final boolean isFormInitialisiert() {
		return initialisiert;
	}
	
	/**
	 * feld is compared with 0, the id all eight inputs were registered with in the constructor.
	 * For that id, checkInput runs and shows any errors itself, and its boolean result is not used
	 * here.
	 */
	public final void feldeGeaendert(int feld) {
		
		switch (feld) {
			case 0:
				if (!checkInput()) {
				}
				break;
		}
		
	}
	
}
