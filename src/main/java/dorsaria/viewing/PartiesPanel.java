/*
 * Shows and edits the seller and buyer of one record side by side, each with a number, a
 * salutation, three name fields and three extra fields. loadZeile copies the record's columns into
 * the widgets, and saveToZeile writes them back along with the ids of the linked address rows kept
 * in verkaeuferId and kaeuferId. For each party, the select button opens an address list dialog,
 * the add button creates a new address row from the typed names with a generated number, and the
 * zoom button switches the main window to the linked address. Typing a name toggles the add button
 * through feldeGeaendert, and every data field is also registered with the enclosing edit panel.
 */
package dorsaria.viewing;

import java.awt.Dimension;
import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.border.TitledBorder;

import dorsaria.besichtigung.EinstellungDetailPanel;
import dorsaria.besichtigung.ImmoPanel;
import dorsaria.gui.MainFrame;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.Databox_Combobox;
import tmtemplate.einstellungen.miListe.DialogEinstellungenDict;
import tmtemplate.einstellungen.miListe.InterfacePanel_Edit;
import tmtemplate.einstellungen.miListe.PE_TAB;
import tmtemplate.einstellungen.miListe.PanelEinstellungListeConfig;
import tmtemplate.gui.FehlerMeldungController;
import tmtemplate.tmUtils.TmListeners;
import tmtemplate.tmUtils.TmListenersInterface;
import tmtemplate.tmUtils.TmTimestamp;
import tmtemplate.tmUtils.TmUtils;

/**
 * Implements TmListenersInterface: feldeGeaendert handles code 0 and the codes 51 and 52 that the
 * constructor registers for the two name fields, and isFormInitialisiert reports whether
 * construction has finished.
 */
public final class PartiesPanel extends JPanel implements TmListenersInterface {
	/**
	 * Source of localized texts, settings, the data store and the main window; every action method
	 * goes through it.
	 */
	Controller controller;

	
	/**
	 * Enclosing edit form; the constructor registers it with code 0 on every data field of both
	 * parties.
	 */
	private InterfacePanel_Edit	editPanel;
	
	/**
	 * Stays false until the constructor has cleared the widgets and registered all listeners.
	 */
	private boolean initialized = false;
	/**
	 * Id of the linked seller address row, or -1 when none is linked; set by loadZeile,
	 * loadVerkaeufer and verkaeuferAddButton, and written to column 57 by saveToZeile.
	 */
	int verkaeuferId=-1;
	/**
	 * Id of the linked buyer address row, or -1 when none is linked; the buyer counterpart of
	 * verkaeuferId, written to column 65.
	 */
	int kaeuferId=-1;
	JButton kaeuferZoomButton;
	private JButton verkaeuferSelectButton;
	private JButton kaeuferSelectButton;
	JButton verkaeuferAddButton;
	private JButton kaeuferAddButton;
	JButton verkaeuferZoomButton;
	JComboBox verkaeuferAnredeBox;
	JComboBox kaeuferAnredeBox;
	private JLabel verkaeuferZusatzfeld1Label;
	private JLabel verkaeuferNummerLabel;
	private JLabel kaeuferNummerLabel;
	private JLabel verkaeuferZusatzfeld2Label;
	private JLabel verkaeuferZusatzfeld3Label;
	private JLabel kaeuferZusatzfeld1Label;
	private JLabel kaeuferZusatzfeld2Label;
	private JLabel kaeuferZusatzfeld3Label;
	private JLabel verkaeuferName3Label;
	private JLabel kaeuferName3Label;
	private JLabel verkaeuferAnredeLabel;
	private JLabel verkaeuferNameLabel;
	private JLabel verkaeuferVornameLabel;
	private JLabel kaeuferAnredeLabel;
	private JLabel kaeuferNameLabel;
	private JLabel kaeuferVornameLabel;
	private JPanel verkaeuferPanel;
	private JPanel kaeuferPanel;
	private JTextField verkaeuferZusatzfeld1Field;
	JTextField verkaeuferNameField;
	JTextField kaeuferNameField;
	JTextField verkaeuferVornameField;
	JTextField verkaeuferName3Field;
	JTextField kaeuferVornameField;
	JTextField kaeuferName3Field;
	private JTextField verkaeuferZusatzfeld2Field;
	private JTextField verkaeuferZusatzfeld3Field;
	private JTextField kaeuferZusatzfeld1Field;
	/**
	 * Not editable by the user; it is only filled by loading or creating an address, and while it
	 * is empty the add button may turn on.
	 */
	JTextField verkaeuferNummerField;
	JTextField kaeuferNummerField;
	private JTextField kaeuferZusatzfeld2Field;
	private JTextField kaeuferZusatzfeld3Field;
	
	
	/**
	 * Builds both party panels, lays them out, replaces the design-time texts with localized ones,
	 * clears the fields, and only then attaches the change listeners, so these initial writes
	 * happen before any listener is registered.
	 */
	public PartiesPanel(Controller controller, InterfacePanel_Edit editPanel) {
		verkaeuferPanel = new JPanel();
		verkaeuferAnredeLabel = new JLabel();
		verkaeuferNameLabel = new JLabel();
		verkaeuferNummerLabel = new JLabel();
		verkaeuferNummerField = new JTextField();
		verkaeuferSelectButton = new JButton();
		verkaeuferAddButton = new JButton();
		verkaeuferVornameLabel = new JLabel();
		verkaeuferName3Label = new JLabel();
		verkaeuferNameField = new JTextField();
		verkaeuferVornameField = new JTextField();
		verkaeuferName3Field = new JTextField();
		verkaeuferAnredeBox = new JComboBox<>();
		verkaeuferZoomButton = new JButton();
		verkaeuferZusatzfeld1Label = new JLabel();
		verkaeuferZusatzfeld2Label = new JLabel();
		verkaeuferZusatzfeld3Label = new JLabel();
		verkaeuferZusatzfeld1Field = new JTextField();
		verkaeuferZusatzfeld2Field = new JTextField();
		verkaeuferZusatzfeld3Field = new JTextField();
		kaeuferPanel = new JPanel();
		kaeuferAnredeLabel = new JLabel();
		kaeuferNameLabel = new JLabel();
		kaeuferNummerLabel = new JLabel();
		kaeuferNummerField = new JTextField();
		kaeuferSelectButton = new JButton();
		kaeuferAddButton = new JButton();
		kaeuferVornameLabel = new JLabel();
		kaeuferName3Label = new JLabel();
		kaeuferNameField = new JTextField();
		kaeuferVornameField = new JTextField();
		kaeuferName3Field = new JTextField();
		kaeuferAnredeBox = new JComboBox<>();
		kaeuferZoomButton = new JButton();
		kaeuferZusatzfeld1Label = new JLabel();
		kaeuferZusatzfeld2Label = new JLabel();
		kaeuferZusatzfeld3Label = new JLabel();
		kaeuferZusatzfeld1Field = new JTextField();
		kaeuferZusatzfeld2Field = new JTextField();
		kaeuferZusatzfeld3Field = new JTextField();

		//======== verkaeuferPanel ========
		{
			// Must stay a TitledBorder, because the localization step casts getBorder() to
			// TitledBorder to replace this design-time title.
			verkaeuferPanel.setBorder(BorderFactory.createTitledBorder("Verk\u00e4ufer"));

			//---- verkaeuferAnredeLabel ----
			verkaeuferAnredeLabel.setText("Anrede:");

			//---- verkaeuferNameLabel ----
			verkaeuferNameLabel.setText("Name:");

			//---- verkaeuferNummerLabel ----
			verkaeuferNummerLabel.setText("Nummer:");

			//---- verkaeuferNummerField ----
			verkaeuferNummerField.setEditable(false);
			// Design-time placeholder; like every field placeholder, it is cleared to empty text
			// after localization.
			verkaeuferNummerField.setText("jTextField5");

			//---- verkaeuferSelectButton ----
			verkaeuferSelectButton.setIcon(new ImageIcon(getClass().getResource("/16_16/hinz2_16.png")));
			verkaeuferSelectButton.setToolTipText("");
			verkaeuferSelectButton.addActionListener(new VerkaeuferSelectButtonListener(this));

			//---- verkaeuferAddButton ----
			verkaeuferAddButton.setIcon(new ImageIcon(getClass().getResource("/16_16/add2_16.png")));
			// Starts disabled; only feldeGeaendert with code 51 turns it on, when Nummer is empty
			// and Name is not.
			verkaeuferAddButton.setEnabled(false);
			verkaeuferAddButton.addActionListener(new VerkaeuferAddButtonListener(this));

			//---- verkaeuferVornameLabel ----
			verkaeuferVornameLabel.setText("Vorname:");

			//---- verkaeuferName3Label ----
			verkaeuferName3Label.setText("Name3:");

			//---- verkaeuferNameField ----
			verkaeuferNameField.setText("jTextField10");

			//---- verkaeuferVornameField ----
			verkaeuferVornameField.setText("jTextField13");

			//---- verkaeuferName3Field ----
			verkaeuferName3Field.setText("jTextField14");

			//---- verkaeuferAnredeBox ----
			verkaeuferAnredeBox.setEditable(true);
			// Placeholder entries; the box is editable, so a salutation that is not in the list
			// can be typed, and it is filled from the data box later in the constructor.
			verkaeuferAnredeBox.setModel(new DefaultComboBoxModel<>(new String[] {
				"Item 1",
				"Item 2",
				"Item 3",
				"Item 4"
			}));

			//---- verkaeuferZoomButton ----
			verkaeuferZoomButton.setIcon(new ImageIcon(getClass().getResource("/16_16/zoom16.png")));
			// Enabled only once a seller address id is known: by loadZeile with an id other than
			// -1, by loadVerkaeufer, or after verkaeuferAddButton.
			verkaeuferZoomButton.setEnabled(false);
			verkaeuferZoomButton.addActionListener(new VerkaeuferZoomButtonListener(this));

			//---- verkaeuferZusatzfeld1Label ----
			verkaeuferZusatzfeld1Label.setText("Zusatzfeld 1:");

			//---- verkaeuferZusatzfeld2Label ----
			verkaeuferZusatzfeld2Label.setText("Zusatzfeld 2:");

			//---- verkaeuferZusatzfeld3Label ----
			verkaeuferZusatzfeld3Label.setText("Zusatzfeld 3:");

			//---- verkaeuferZusatzfeld1Field ----
			verkaeuferZusatzfeld1Field.setText("jTextField1");

			//---- verkaeuferZusatzfeld2Field ----
			verkaeuferZusatzfeld2Field.setText("jTextField2");

			//---- verkaeuferZusatzfeld3Field ----
			verkaeuferZusatzfeld3Field.setText("jTextField3");

			// Horizontal: a trailing-aligned label column, an unrelated gap, then a field column;
			// the Nummer row packs a 90-pixel field and three 29-pixel buttons and ends in a 0 to
			// 62 pixel gap that soaks up extra width.
			GroupLayout verkaeuferLayout = new GroupLayout(verkaeuferPanel);
			verkaeuferPanel.setLayout(verkaeuferLayout);
			verkaeuferLayout.setHorizontalGroup(
				verkaeuferLayout.createParallelGroup()
					.addGroup(verkaeuferLayout.createSequentialGroup()
						.addContainerGap()
						.addGroup(verkaeuferLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
							.addComponent(verkaeuferZusatzfeld3Label)
							.addComponent(verkaeuferZusatzfeld2Label)
							.addComponent(verkaeuferZusatzfeld1Label)
							.addComponent(verkaeuferName3Label)
							.addComponent(verkaeuferVornameLabel)
							.addComponent(verkaeuferNameLabel)
							.addComponent(verkaeuferAnredeLabel)
							.addComponent(verkaeuferNummerLabel))
						.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
						.addGroup(verkaeuferLayout.createParallelGroup()
							.addComponent(verkaeuferNameField)
							.addComponent(verkaeuferAnredeBox, GroupLayout.Alignment.TRAILING, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
							.addComponent(verkaeuferName3Field)
							.addComponent(verkaeuferVornameField, GroupLayout.Alignment.TRAILING)
							.addGroup(verkaeuferLayout.createSequentialGroup()
								.addComponent(verkaeuferNummerField, GroupLayout.PREFERRED_SIZE, 90, GroupLayout.PREFERRED_SIZE)
								.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
								.addComponent(verkaeuferSelectButton, GroupLayout.PREFERRED_SIZE, 29, GroupLayout.PREFERRED_SIZE)
								.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
								.addComponent(verkaeuferAddButton, GroupLayout.PREFERRED_SIZE, 29, GroupLayout.PREFERRED_SIZE)
								.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
								.addComponent(verkaeuferZoomButton, GroupLayout.PREFERRED_SIZE, 29, GroupLayout.PREFERRED_SIZE)
								.addGap(0, 62, Short.MAX_VALUE))
							.addComponent(verkaeuferZusatzfeld1Field)
							.addComponent(verkaeuferZusatzfeld2Field)
							.addComponent(verkaeuferZusatzfeld3Field))
						.addContainerGap())
			);
			// Vertical: the select and add buttons sit in a parallel group beside the Nummer,
			// Anrede and Name rows, so they line up with the top; the zoom button shares the
			// Nummer row, and the lower rows follow baseline-aligned above a stretchable bottom
			// gap.
			verkaeuferLayout.setVerticalGroup(
				verkaeuferLayout.createParallelGroup()
					.addGroup(verkaeuferLayout.createSequentialGroup()
						.addContainerGap()
						.addGroup(verkaeuferLayout.createParallelGroup()
							.addComponent(verkaeuferSelectButton)
							.addComponent(verkaeuferAddButton)
							.addGroup(verkaeuferLayout.createSequentialGroup()
								.addGroup(verkaeuferLayout.createParallelGroup()
									.addGroup(verkaeuferLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
										.addComponent(verkaeuferNummerLabel)
										.addComponent(verkaeuferNummerField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
									.addComponent(verkaeuferZoomButton))
								.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
								.addGroup(verkaeuferLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
									.addComponent(verkaeuferAnredeLabel)
									.addComponent(verkaeuferAnredeBox, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
								.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
								.addGroup(verkaeuferLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
									.addComponent(verkaeuferNameLabel)
									.addComponent(verkaeuferNameField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))))
						.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
						.addGroup(verkaeuferLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
							.addComponent(verkaeuferVornameLabel)
							.addComponent(verkaeuferVornameField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
						.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
						.addGroup(verkaeuferLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
							.addComponent(verkaeuferName3Label)
							.addComponent(verkaeuferName3Field, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
						.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
						.addGroup(verkaeuferLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
							.addComponent(verkaeuferZusatzfeld1Label)
							.addComponent(verkaeuferZusatzfeld1Field, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
						.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
						.addGroup(verkaeuferLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
							.addComponent(verkaeuferZusatzfeld2Label)
							.addComponent(verkaeuferZusatzfeld2Field, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
						.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
						.addGroup(verkaeuferLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
							.addComponent(verkaeuferZusatzfeld3Label)
							.addComponent(verkaeuferZusatzfeld3Field, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
						.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
			);
		}

		//======== kaeuferPanel ========
		{
			// Mirrors the seller panel widget for widget, and loadZeile and saveToZeile treat both
			// sides in parallel column blocks, so a change to one side usually needs the same
			// change here.
			kaeuferPanel.setBorder(BorderFactory.createTitledBorder("K\u00e4ufer"));

			//---- kaeuferAnredeLabel ----
			kaeuferAnredeLabel.setText("Anrede:");

			//---- kaeuferNameLabel ----
			kaeuferNameLabel.setText("Name:");

			//---- kaeuferNummerLabel ----
			kaeuferNummerLabel.setText("Nummer:");

			//---- kaeuferNummerField ----
			kaeuferNummerField.setEditable(false);
			kaeuferNummerField.setText("jTextField6");

			//---- kaeuferSelectButton ----
			kaeuferSelectButton.setIcon(new ImageIcon(getClass().getResource("/16_16/hinz2_16.png")));
			kaeuferSelectButton.setToolTipText("");
			kaeuferSelectButton.addActionListener(new KaeuferSelectButtonListener(this));

			//---- kaeuferAddButton ----
			kaeuferAddButton.setIcon(new ImageIcon(getClass().getResource("/16_16/add2_16.png")));
			// Same rule as the seller add button, driven by code 52.
			kaeuferAddButton.setEnabled(false);
			kaeuferAddButton.addActionListener(new KaeuferAddButtonListener(this));

			//---- kaeuferVornameLabel ----
			kaeuferVornameLabel.setText("Vorname:");

			//---- kaeuferName3Label ----
			kaeuferName3Label.setText("Name3:");

			//---- kaeuferNameField ----
			kaeuferNameField.setText("jTextField11");

			//---- kaeuferVornameField ----
			kaeuferVornameField.setText("jTextField15");

			//---- kaeuferName3Field ----
			kaeuferName3Field.setText("jTextField16");

			//---- kaeuferAnredeBox ----
			kaeuferAnredeBox.setEditable(true);
			kaeuferAnredeBox.setModel(new DefaultComboBoxModel<>(new String[] {
				"Item 1",
				"Item 2",
				"Item 3",
				"Item 4"
			}));

			//---- kaeuferZoomButton ----
			kaeuferZoomButton.setIcon(new ImageIcon(getClass().getResource("/16_16/zoom16.png")));
			// Enabled only once a buyer address id is known: by loadZeile, loadKaeufer or
			// kaeuferAddButton.
			kaeuferZoomButton.setEnabled(false);
			kaeuferZoomButton.addActionListener(new KaeuferZoomButtonListener(this));

			//---- kaeuferZusatzfeld1Label ----
			kaeuferZusatzfeld1Label.setText("Zusatzfeld 1:");

			//---- kaeuferZusatzfeld2Label ----
			kaeuferZusatzfeld2Label.setText("Zusatzfeld 2:");

			//---- kaeuferZusatzfeld3Label ----
			kaeuferZusatzfeld3Label.setText("Zusatzfeld 3:");

			//---- kaeuferZusatzfeld1Field ----
			kaeuferZusatzfeld1Field.setText("jTextField4");

			//---- kaeuferZusatzfeld2Field ----
			kaeuferZusatzfeld2Field.setText("jTextField7");

			//---- kaeuferZusatzfeld3Field ----
			kaeuferZusatzfeld3Field.setText("jTextField8");

			// Needs its own GroupLayout, because a GroupLayout is bound to the single container it
			// is created for.
			GroupLayout kaeuferLayout = new GroupLayout(kaeuferPanel);
			kaeuferPanel.setLayout(kaeuferLayout);
			kaeuferLayout.setHorizontalGroup(
				kaeuferLayout.createParallelGroup()
					.addGroup(kaeuferLayout.createSequentialGroup()
						.addContainerGap()
						.addGroup(kaeuferLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
							.addComponent(kaeuferZusatzfeld3Label)
							.addComponent(kaeuferZusatzfeld2Label)
							.addComponent(kaeuferZusatzfeld1Label)
							.addComponent(kaeuferName3Label)
							.addComponent(kaeuferVornameLabel)
							.addComponent(kaeuferNameLabel)
							.addComponent(kaeuferAnredeLabel)
							.addComponent(kaeuferNummerLabel))
						.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
						.addGroup(kaeuferLayout.createParallelGroup()
							.addComponent(kaeuferNameField)
							.addComponent(kaeuferAnredeBox, GroupLayout.Alignment.TRAILING, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
							.addComponent(kaeuferName3Field)
							.addComponent(kaeuferVornameField, GroupLayout.Alignment.TRAILING)
							.addGroup(kaeuferLayout.createSequentialGroup()
								.addComponent(kaeuferNummerField, GroupLayout.PREFERRED_SIZE, 90, GroupLayout.PREFERRED_SIZE)
								.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
								.addComponent(kaeuferSelectButton, GroupLayout.PREFERRED_SIZE, 29, GroupLayout.PREFERRED_SIZE)
								.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
								.addComponent(kaeuferAddButton, GroupLayout.PREFERRED_SIZE, 29, GroupLayout.PREFERRED_SIZE)
								.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
								.addComponent(kaeuferZoomButton, GroupLayout.PREFERRED_SIZE, 29, GroupLayout.PREFERRED_SIZE)
								.addGap(0, 62, Short.MAX_VALUE))
							.addComponent(kaeuferZusatzfeld1Field)
							.addComponent(kaeuferZusatzfeld2Field)
							.addComponent(kaeuferZusatzfeld3Field))
						.addContainerGap())
			);
			kaeuferLayout.setVerticalGroup(
				kaeuferLayout.createParallelGroup()
					.addGroup(kaeuferLayout.createSequentialGroup()
						.addContainerGap()
						.addGroup(kaeuferLayout.createParallelGroup()
							.addComponent(kaeuferSelectButton)
							.addComponent(kaeuferAddButton)
							.addGroup(kaeuferLayout.createSequentialGroup()
								.addGroup(kaeuferLayout.createParallelGroup()
									.addGroup(kaeuferLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
										.addComponent(kaeuferNummerLabel)
										.addComponent(kaeuferNummerField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
									.addComponent(kaeuferZoomButton))
								.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
								.addGroup(kaeuferLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
									.addComponent(kaeuferAnredeLabel)
									.addComponent(kaeuferAnredeBox, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
								.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
								.addGroup(kaeuferLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
									.addComponent(kaeuferNameLabel)
									.addComponent(kaeuferNameField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))))
						.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
						.addGroup(kaeuferLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
							.addComponent(kaeuferVornameLabel)
							.addComponent(kaeuferVornameField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
						.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
						.addGroup(kaeuferLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
							.addComponent(kaeuferName3Label)
							.addComponent(kaeuferName3Field, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
						.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
						.addGroup(kaeuferLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
							.addComponent(kaeuferZusatzfeld1Label)
							.addComponent(kaeuferZusatzfeld1Field, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
						.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
						.addGroup(kaeuferLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
							.addComponent(kaeuferZusatzfeld2Label)
							.addComponent(kaeuferZusatzfeld2Field, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
						.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
						.addGroup(kaeuferLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
							.addComponent(kaeuferZusatzfeld3Label)
							.addComponent(kaeuferZusatzfeld3Field, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
						.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
			);
		}

		// Places the seller panel left of the buyer panel at their preferred widths, with a 0 to
		// 16 pixel trailing gap taking any extra width.
		GroupLayout thisLayout = new GroupLayout(this);
		this.setLayout(thisLayout);
		thisLayout.setHorizontalGroup(
			thisLayout.createParallelGroup()
				.addGroup(thisLayout.createSequentialGroup()
					.addComponent(verkaeuferPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
					.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
					.addComponent(kaeuferPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
					.addGap(0, 16, Short.MAX_VALUE))
		);
		// The non-resizable LEADING group, with both panels allowed to grow to Short.MAX_VALUE,
		// gives both panels the height of the taller one; a 0 to 116 pixel gap below takes the
		// remaining height.
		thisLayout.setVerticalGroup(
			thisLayout.createParallelGroup()
				.addGroup(thisLayout.createSequentialGroup()
					.addGroup(thisLayout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
						.addComponent(kaeuferPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
						.addComponent(verkaeuferPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
					.addGap(0, 116, Short.MAX_VALUE))
		);
		
		// controller must be assigned before the localization calls that follow, because each of
		// them goes through it.
		this.controller=controller;
		this.editPanel=editPanel;
		//Titel in den umrandungen ####################Sprache####################
		((TitledBorder)verkaeuferPanel.getBorder()).setTitle(controller.s("verkaeufer"));
		// Each label gets its localized text plus a colon; both parties use the same keys, so
		// seller and buyer labels always read alike.
		verkaeuferNummerLabel.setText(controller.s("nummer")+":");
		verkaeuferAnredeLabel.setText(controller.s("anrede")+":");
		verkaeuferNameLabel.setText(controller.s("name1")+":");
		verkaeuferVornameLabel.setText(controller.s("name2")+":");
		verkaeuferName3Label.setText(controller.s("name3")+":");
		verkaeuferZusatzfeld1Label.setText(controller.s("zusatzfeld_1")+":");
		verkaeuferZusatzfeld2Label.setText(controller.s("zusatzfeld_2")+":");
		verkaeuferZusatzfeld3Label.setText(controller.s("zusatzfeld_3")+":");
		verkaeuferSelectButton.setToolTipText(controller.s("auswaehlen"));
		verkaeuferAddButton.setToolTipText(controller.s("hinzufuegen"));

		((TitledBorder)kaeuferPanel.getBorder()).setTitle(controller.s("kaeufer"));
		kaeuferNummerLabel.setText(controller.s("nummer")+":");
		kaeuferAnredeLabel.setText(controller.s("anrede")+":");
		kaeuferNameLabel.setText(controller.s("name1")+":");
		kaeuferVornameLabel.setText(controller.s("name2")+":");
		kaeuferName3Label.setText(controller.s("name3")+":");
		kaeuferZusatzfeld1Label.setText(controller.s("zusatzfeld_1")+":");
		kaeuferZusatzfeld2Label.setText(controller.s("zusatzfeld_2")+":");
		kaeuferZusatzfeld3Label.setText(controller.s("zusatzfeld_3")+":");
		kaeuferSelectButton.setToolTipText(controller.s("auswaehlen"));
		kaeuferAddButton.setToolTipText(controller.s("hinzufuegen"));
		//####################Ende Sprache####################
		verkaeuferNummerField.setText("");
		kaeuferNummerField.setText("");
		verkaeuferNameField.setText("");
		kaeuferNameField.setText("");
		verkaeuferVornameField.setText("");
		verkaeuferName3Field.setText("");
		kaeuferVornameField.setText("");
		kaeuferName3Field.setText("");
		verkaeuferZusatzfeld1Field.setText("");
		verkaeuferZusatzfeld2Field.setText("");
		verkaeuferZusatzfeld3Field.setText("");
		kaeuferZusatzfeld1Field.setText("");
		kaeuferZusatzfeld2Field.setText("");
		kaeuferZusatzfeld3Field.setText("");
		// Both boxes are filled with the same arguments, so seller and buyer are offered identical
		// salutation entries.
		Databox_Combobox.fillComboAusDatabox(controller,verkaeuferAnredeBox, 10015, 0,2);
		Databox_Combobox.fillComboAusDatabox(controller,kaeuferAnredeBox, 10015, 0,2);
		// With null this returns at once, so the fields stay empty until the owner calls loadZeile
		// with a real row.
		loadZeile(null);
		// Codes 51 and 52 are the values feldeGeaendert branches on to toggle the seller and buyer
		// add buttons; the name fields are registered with this panel and with editPanel.
		TmListeners.initListener(this,verkaeuferNameField,51);
		TmListeners.initListener(this,kaeuferNameField,52);
		// Every data field, the read-only Nummer fields included, is registered with editPanel
		// using code 0.
		TmListeners.initListener(editPanel,verkaeuferNummerField,  0);
		TmListeners.initListener(editPanel,verkaeuferAnredeBox, 0);
		TmListeners.initListener(editPanel,verkaeuferNameField, 0);
		TmListeners.initListener(editPanel,verkaeuferVornameField,  0);
		TmListeners.initListener(editPanel,verkaeuferName3Field,  0);
		TmListeners.initListener(editPanel,kaeuferNummerField,  0);
		TmListeners.initListener(editPanel,kaeuferAnredeBox, 0);
		TmListeners.initListener(editPanel,kaeuferNameField,   0);
		TmListeners.initListener(editPanel,kaeuferVornameField,  0);
		TmListeners.initListener(editPanel,kaeuferName3Field,  0);
		TmListeners.initListener(editPanel,verkaeuferZusatzfeld1Field,  0);
		TmListeners.initListener(editPanel,verkaeuferZusatzfeld2Field,  0);
		TmListeners.initListener(editPanel,verkaeuferZusatzfeld3Field,  0);
		TmListeners.initListener(editPanel,kaeuferZusatzfeld1Field,  0);
		TmListeners.initListener(editPanel,kaeuferZusatzfeld2Field,  0);
		TmListeners.initListener(editPanel,kaeuferZusatzfeld3Field,  0);
		// Set last, so isFormInitialisiert returns true only after every listener is attached.
		initialized=true;
		
	}
	
	
	//######################Daten werden verteilt################################
	
	public final void loadZeile(DataboxZeile zeile){
		// A null row leaves the widgets as they are, which the constructor relies on.
		if(zeile==null)
			return;
		// Record columns 52 to 56 hold the seller's number, salutation and three names, 60 to 64
		// the buyer's, and 66 to 71 the three extra fields of the seller and then the buyer;
		// saveToZeile writes back to the same columns.
		verkaeuferNummerField.setText(zeile.get(52));
		TmUtils.setComboItem(zeile.get(53),verkaeuferAnredeBox);
		verkaeuferNameField.setText(zeile.get(54));
		verkaeuferVornameField.setText(zeile.get(55));
		verkaeuferName3Field.setText(zeile.get(56));
		kaeuferNummerField.setText(zeile.get(60));
		TmUtils.setComboItem(zeile.get(61),kaeuferAnredeBox);
		kaeuferNameField.setText(zeile.get(62));
		kaeuferVornameField.setText(zeile.get(63));
		kaeuferName3Field.setText(zeile.get(64));
		verkaeuferZusatzfeld1Field.setText(zeile.get(66));
		verkaeuferZusatzfeld2Field.setText(zeile.get(67));
		verkaeuferZusatzfeld3Field.setText(zeile.get(68));
		kaeuferZusatzfeld1Field.setText(zeile.get(69));
		kaeuferZusatzfeld2Field.setText(zeile.get(70));
		kaeuferZusatzfeld3Field.setText(zeile.get(71));

		// Columns 57 and 65 carry the linked address ids as text, in the form saveToZeile writes
		// them, and -1 means no link; only an id other than -1 changes a zoom button, and this
		// method only ever enables them.
		verkaeuferId=TmUtils.pars(zeile.get(57),-1);
		kaeuferId=TmUtils.pars(zeile.get(65),-1);
		if(verkaeuferId!=-1)
			verkaeuferZoomButton.setEnabled(true);
		if(kaeuferId!=-1)
			kaeuferZoomButton.setEnabled(true);
		
	}
	
	/**
	 * zeile must not be null; each widget goes back to the record column loadZeile read it from,
	 * with salutations read through TmUtils.getComboValue.
	 */
	public final void saveToZeile(DataboxZeile zeile){
		zeile.set(52, verkaeuferNummerField.getText());
		zeile.set(53,TmUtils.getComboValue(verkaeuferAnredeBox));
		zeile.set(54, verkaeuferNameField.getText());
		zeile.set(55,  verkaeuferVornameField.getText());
		zeile.set(56,  verkaeuferName3Field.getText());
		zeile.set(60, kaeuferNummerField.getText());
		zeile.set(61,  TmUtils.getComboValue(kaeuferAnredeBox));
		zeile.set(62, kaeuferNameField.getText());
		zeile.set(63,  kaeuferVornameField.getText());
		zeile.set(64,  kaeuferName3Field.getText());
		zeile.set(66,	 verkaeuferZusatzfeld1Field.getText());
		zeile.set(67,	 verkaeuferZusatzfeld2Field.getText());
		zeile.set(68,	 verkaeuferZusatzfeld3Field.getText());
		zeile.set(69,	 kaeuferZusatzfeld1Field.getText());
		zeile.set(70,	 kaeuferZusatzfeld2Field.getText());
		zeile.set(71,	 kaeuferZusatzfeld3Field.getText());

		// Ids are stored as text, so an unlinked party with id -1 is written as "-1", which
		// loadZeile reads back as -1.
		zeile.set(57,	 verkaeuferId+"");
		zeile.set(65,	 kaeuferId+"");
		
	}
	
	/**
	 * Builds the next free address number from the prefix setting and the stored counter, then
	 * saves the counter it used, so the next call starts one higher. Example: with prefix "K" and
	 * stored counter 41 it tries "K42"; if that exists it checks "K43", and when that is free the
	 * counter becomes 43 and "K43" is returned.
	 */
	final String generateNummer(){
		String s;
		// A missing prefix setting becomes an empty string, so numbers are then plain digits such
		// as "42".
		if((s=controller.getEinstellung(ImmoPanel.praefixSetting))==null)
			s="";
		int i = 1+controller.getEinstellungInt(ImmoPanel.nummerSetting);
		// Skips numbers already taken, so a counter that lags behind existing data still yields a
		// number that does not exist yet.
		while(ImmoPanel.nummerExists(controller, s+i,-1))
			i++;
		
		// Saved only after the loop, so the counter records the number actually handed out.
		controller.setEinstellung(ImmoPanel.nummerSetting, i+"");
		return s+i;
	}


	public final boolean isFormInitialisiert() {
		return initialized;
	}

	/**
	 * Code 0 runs the FehlerMeldungController check and shows its message when something is
	 * faulty; codes 51 and 52 set the matching add button; any other code does nothing.
	 */
	public final void feldeGeaendert(int feldNr) {
		if(feldNr==0){
			FehlerMeldungController fehlerController;
			if((fehlerController=new FehlerMeldungController(controller)).istFehlerhaft())
				fehlerController.showFehlermeldung();
		}	else if(feldNr==51){
			// Adding is allowed only for a party with no number yet but a typed name. Example:
			// Nummer empty and Name "Meier" enables it; Nummer "42" disables it whatever the name;
			// both empty disables it.
			if(verkaeuferNummerField.getText().isEmpty()){
				if(verkaeuferNameField.getText().isEmpty())
					verkaeuferAddButton.setEnabled(false);
				else
					verkaeuferAddButton.setEnabled(true);
			}else
				verkaeuferAddButton.setEnabled(false);
		} else if(feldNr==52){
			if(kaeuferNummerField.getText().isEmpty()){
				if(kaeuferNameField.getText().isEmpty())
					kaeuferAddButton.setEnabled(false);
				else
					kaeuferAddButton.setEnabled(true);
			}else
				kaeuferAddButton.setEnabled(false);
		} 

	}

	/**
	 * Opens a 700 by 600 address list dialog using table variant 1, with the detail panel, the
	 * refresh, PDF, export and print buttons, and the second filter hidden.
	 */
	void verkaeuferSelectButton(ActionEvent e) {
		// Auswahldialog der Adressliste, die Auswahl landet in loadVerkaeufer
		EinstellungDetailPanel listPanel = new EinstellungDetailPanel(controller);
		PanelEinstellungListeConfig config = listPanel.getConfig();
		config.setPanelDetailHide(true);
		config.setTabellenVariante(1);
		config.setButtonRefreshHide(true);
		config.setButtonPDFHide(true);
		config.setButtonExportHide(true);
		config.setButtonPrintHide(true);
		config.setFilter2Hide(true);
		config.setDialogSize(new Dimension(700, 600));
		// The dialog receives a listener built around this panel, through which a chosen row can
		// come back here.
		DialogEinstellungenDict dialog = new DialogEinstellungenDict(controller, new PE_TAB(controller, listPanel, null), new SaleUpdateListener(this));
		dialog.setVisible(true);
	}

	/**
	 * Same dialog setup as the seller selection, so a change to one configuration usually belongs
	 * in both.
	 */
	void kaeuferSelectButton(ActionEvent e) {
		// Auswahldialog der Adressliste, die Auswahl landet in loadKaeufer
		EinstellungDetailPanel listPanel = new EinstellungDetailPanel(controller);
		PanelEinstellungListeConfig config = listPanel.getConfig();
		config.setPanelDetailHide(true);
		config.setTabellenVariante(1);
		config.setButtonRefreshHide(true);
		config.setButtonPDFHide(true);
		config.setButtonExportHide(true);
		config.setButtonPrintHide(true);
		config.setFilter2Hide(true);
		config.setDialogSize(new Dimension(700, 600));
		DialogEinstellungenDict dialog = new DialogEinstellungenDict(controller, new PE_TAB(controller, listPanel, null), new DataUpdateListener(this));
		dialog.setVisible(true);
	}

	/**
	 * Creates a new address row from the seller's typed salutation and names, adds it to the data
	 * store and links it as the seller.
	 */
	void verkaeuferAddButton(ActionEvent e) {
		// neue Adresse aus den eingegebenen Daten anlegen
		DataboxZeile zeile = controller.newDto();
		// Columns 0 and 2 get the current timestamp, 4 the generated number, and 5 to 8 the
		// salutation and names; this is the same address layout that loadVerkaeufer reads.
		zeile.set(0, TmTimestamp.getCurTimeStamp());
		zeile.set(2, TmTimestamp.getCurTimeStamp());
		String nummer = generateNummer();
		zeile.set(4, nummer);
		zeile.set(5, TmUtils.getComboValue(verkaeuferAnredeBox));
		zeile.set(6, verkaeuferNameField.getText());
		zeile.set(7, verkaeuferVornameField.getText());
		zeile.set(8, verkaeuferName3Field.getText());
		// Column 12 is set to "J" for a seller, while kaeuferAddButton sets column 13 instead.
		zeile.set(12, "J");
		controller.getData().add(2880, zeile);
		// The id is read only after the row has been added to the data store.
		verkaeuferId = zeile.getId();
		// Filling Nummer and disabling add follow feldeGeaendert's rule: a party that already has
		// a number cannot be added again.
		verkaeuferNummerField.setText(nummer);
		verkaeuferZoomButton.setEnabled(true);
		verkaeuferAddButton.setEnabled(false);
	}

	void kaeuferAddButton(ActionEvent e) {
		// neue Adresse aus den eingegebenen Daten anlegen
		DataboxZeile zeile = controller.newDto();
		zeile.set(0, TmTimestamp.getCurTimeStamp());
		zeile.set(2, TmTimestamp.getCurTimeStamp());
		String nummer = generateNummer();
		zeile.set(4, nummer);
		zeile.set(5, TmUtils.getComboValue(kaeuferAnredeBox));
		zeile.set(6, kaeuferNameField.getText());
		zeile.set(7, kaeuferVornameField.getText());
		zeile.set(8, kaeuferName3Field.getText());
		// Column 13 is set to "J" for a buyer, in place of the seller's column 12.
		zeile.set(13, "J");
		controller.getData().add(2880, zeile);
		kaeuferId = zeile.getId();
		kaeuferNummerField.setText(nummer);
		kaeuferZoomButton.setEnabled(true);
		kaeuferAddButton.setEnabled(false);
	}

	/**
	 * Looks up the linked seller by verkaeuferId in the same table the add buttons write to; if
	 * the lookup returns null nothing happens. controller.getGui() must be a MainFrame, or the
	 * cast throws ClassCastException.
	 */
	void verkaeuferZoomButton(ActionEvent e) {
		MainFrame gui = (MainFrame)controller.getGui();
		DataboxZeile adresse;
		if((adresse = controller.getData().getTabelle(2880, 0).getObjById(verkaeuferId)) != null)
			gui.wechselZuKunde(adresse);
	}

	/**
	 * Same lookup and main-window switch as the seller zoom, using kaeuferId.
	 */
	void kaeuferZoomButton(ActionEvent e) {
		MainFrame gui = (MainFrame)controller.getGui();
		DataboxZeile adresse;
		if((adresse = controller.getData().getTabelle(2880, 0).getObjById(kaeuferId)) != null)
			gui.wechselZuKunde(adresse);
	}
	

	
	//#######################hier werden die Personen geladen############################
	
	public final void loadVerkaeufer(DataboxZeile zeile){

		// zeile must not be null. Address columns 4 to 8 give number, salutation and names, and 16
		// to 18 the extra fields, a layout different from the record columns loadZeile reads.
		verkaeuferId= zeile.getId();
		verkaeuferNummerField.setText(zeile.get(4));
		TmUtils.setComboItem(zeile.get(5),verkaeuferAnredeBox);
		verkaeuferNameField.setText(zeile.get(6));
		verkaeuferVornameField.setText(zeile.get(7));
		verkaeuferName3Field.setText(zeile.get(8));
		verkaeuferZusatzfeld1Field.setText(zeile.get(16));
		verkaeuferZusatzfeld2Field.setText(zeile.get(17));
		verkaeuferZusatzfeld3Field.setText(zeile.get(18));		
		// Enables zoom but leaves the add button as it is; with Nummer now filled, the next name
		// edit disables it through feldeGeaendert.
		verkaeuferZoomButton.setEnabled(true);
		
	}
	
	public final void loadKaeufer(DataboxZeile zeile){

		// Same column mapping as loadVerkaeufer, applied to the buyer widgets and kaeuferId.
		kaeuferId= zeile.getId();
		kaeuferNummerField.setText(zeile.get(4));
		TmUtils.setComboItem(zeile.get(5),kaeuferAnredeBox);
		kaeuferNameField.setText(zeile.get(6));
		kaeuferVornameField.setText(zeile.get(7));
		kaeuferName3Field.setText(zeile.get(8));
		kaeuferZusatzfeld1Field.setText(zeile.get(16));
		kaeuferZusatzfeld2Field.setText(zeile.get(17));
		kaeuferZusatzfeld3Field.setText(zeile.get(18));		
		kaeuferZoomButton.setEnabled(true);

		
	}
	
}
