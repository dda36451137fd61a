/*
 * Builds the Swing edit form for one row of table 2880 and moves that row's values between the
 * form and a DataboxZeile. The left side stacks three titled sections: master data, customer group
 * check boxes and three extra fields. The right side holds three stacked placeholders that
 * embedded contact-data, address and feature panels fill. The constructor runs a fixed order:
 * build the layout, apply localized texts, clear the fields, attach change listeners, load the row
 * or reserve a fresh number, embed the sub-panels, then set formInitialisiert. loadZeile,
 * writeToZeile and nummerExists share one column mapping, with column 4 holding the number that
 * must be unique.
 */
package dorsaria.besichtigung;

import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.border.TitledBorder;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.databox.Databox_Combobox_Anrede;
import tmtemplate.einstellungen.miListe.InterfacePanel_Edit;
import tmtemplate.gui.FehlerMeldungController;
import tmtemplate.gui.andere.InterfaceWaitCursor;
import tmtemplate.gui.standard.TmPanelAdressen;
import tmtemplate.gui.standard.TmPanelKontaktdaten;
import tmtemplate.gui.standard.TmPanelMerkmale;
import tmtemplate.tmUtils.TmDatum;
import tmtemplate.tmUtils.TmListeners;
import tmtemplate.tmUtils.TmListenersInterface;
import tmtemplate.tmUtils.TmTimestamp;
import tmtemplate.tmUtils.TmUtils;
import tmtemplate.tmUtils.TmZeit;

public final class ImmoPanel extends JPanel
        implements InterfaceWaitCursor, TmListenersInterface {

    /**
     * Static, so every constructor overwrites it with the localized "allgemein" text, and all
     * instances see the value from the most recent construction.
     */
    public static String generalSection;
    private Controller controller;
    private InterfacePanel_Edit editPanel;
    /**
     * Starts as the recordId passed in and is replaced by the row's own id when an existing row is
     * edited; nummerExists uses it to exclude this record, and the sub-panels receive it.
     */
    private int ownerId;
    /**
     * Defaults to the construction time and is replaced by column 0 only when that column is
     * non-empty; writeToZeile always writes it back to column 0.
     */
    private String createdTimestamp;
    /**
     * Starts equal to createdTimestamp and is replaced by column 2 only when that column is
     * non-empty; it is used for display only, because writeToZeile computes column 2 itself.
     */
    private String updatedTimestamp;
    /**
     * Setting keys that are public and static, so changing them affects every instance: one holds
     * the number prefix, the other the last number issued.
     */
    public static String praefixSetting = "num.praefix.2880";
    public static String nummerSetting = "num.nummer.2880";
    /**
     * Number reserved by loadZeile for a new record; it is set only on the new-record branch.
     */
    private int nummerCounter;
    /**
     * Stays false while listeners are attached and loadZeile fills the fields, and becomes true
     * only at the very end of the constructor.
     */
    private boolean formInitialisiert = false;
    private JCheckBox verkaeuferBox;
	private JCheckBox kaeuferBox;
	private JCheckBox vermieterBox;
	private JCheckBox mieterBox;
    private JComboBox anredeBox;
    private JLabel anredeLabel;
    private JLabel geburtsdatumLabel;
    private JLabel geburtsortLabel;
    private JLabel zusatzfeld1Label;
    private JLabel zusatzfeld2Label;
    private JLabel updatedDateLabel;
    private JLabel updatedTimeLabel;
    private JLabel zusatzfeld3Label;
    private JLabel nummerLabel;
    private JLabel createdLabel;
    private JLabel createdDateLabel;
    private JLabel updatedLabel;
    private JLabel createdTimeLabel;
    private JLabel name1Label;
    private JLabel name2Label;
    private JLabel name3Label;
    private JPanel kundengruppePanel;
    private JPanel stammdatenPanel;
    private JPanel zusatzfelderPanel;
    private JPanel kontaktPanels;
    private JPanel leftPanel;
    private JPanel kontaktdatenPanel;
    private JPanel adressenPanel;
    private JPanel merkmalePanel;
    private JTextField zusatzfeld1Field;
    private JTextField nummerField;
    private JTextField name1Field;
    private JTextField name2Field;
    private JTextField name3Field;
    private JTextField geburtsdatumField;
    private JTextField geburtsortField;
    private JTextField zusatzfeld2Field;
    private JTextField zusatzfeld3Field;

    /**
     * A null zeile means a new record, which gets a freshly reserved number; a non-null zeile is
     * loaded for editing, and its id replaces recordId.
     */
    public ImmoPanel(Controller c, InterfacePanel_Edit ep, DataboxZeile zeile, int recordId) {
    	// Must run first, because every following line dereferences components that initComponents
    	// creates.
    	initComponents();
    	controller = c;
        editPanel = ep;
        ownerId = recordId;

        // Replaces the fixed designer texts set in initComponents with localized strings, keeping
        // the trailing colon on field labels.
        generalSection = controller.s("allgemein");
        ((TitledBorder) stammdatenPanel.getBorder()).setTitle(controller.s("stammdaten"));
        createdLabel.setText(controller.s("createdt") + ":");
        updatedLabel.setText(controller.s("geaendert") + ":");
        nummerLabel.setText(controller.s("nummer") + ":");
        anredeLabel.setText(controller.s("anrede") + ":");
        name1Label.setText(controller.s("name1") + ":");
        name2Label.setText(controller.s("name2") + ":");
        name3Label.setText(controller.s("name3") + ":");
        geburtsdatumLabel.setText(controller.s("geburtsdatum") + ":");
        geburtsortLabel.setText(controller.s("geburtsort") + ":");
        ((TitledBorder) kundengruppePanel.getBorder()).setTitle(controller.s("kundengruppe"));
        verkaeuferBox.setText(controller.s("verkaeufer"));
        kaeuferBox.setText(controller.s("kaeufer"));
        vermieterBox.setText(controller.s("vermieter"));
        mieterBox.setText(controller.s("mieter"));
        ((TitledBorder) zusatzfelderPanel.getBorder()).setTitle(controller.s("zusatzfelder"));
        zusatzfeld1Label.setText(controller.s("zusatzfeld_1") + ":");
        zusatzfeld2Label.setText(controller.s("zusatzfeld_2") + ":");
        zusatzfeld3Label.setText(controller.s("zusatzfeld_3") + ":");
        // Both timestamps default to now, so a new record shows the same creation and change time
        // until loadZeile replaces them.
        createdTimestamp = TmTimestamp.getCurTimeStamp();
        updatedTimestamp = createdTimestamp;
        // Clearing the fields removes the designer placeholder texts such as "jTextField2" before
        // any data is loaded.
        nummerField.setText("");
        // Replaces the placeholder combo model ("Item 1" to "Item 4") with the form-of-address
        // entries supplied by the controller.
        Databox_Combobox_Anrede.initComboAnrede(controller, anredeBox);
        name1Field.setText("");
        name2Field.setText("");
        name3Field.setText("");
        geburtsdatumField.setText("");
        geburtsortField.setText("");
        verkaeuferBox.setSelected(false);
        kaeuferBox.setSelected(false);
        vermieterBox.setSelected(false);
        mieterBox.setSelected(false);
        zusatzfeld1Field.setText("");
        zusatzfeld2Field.setText("");
        zusatzfeld3Field.setText("");
        
        // Every editable control reports changes to the edit panel. Listeners are attached before
        // loadZeile, so any change events it triggers occur while formInitialisiert is still
        // false.
        TmListeners.initListener(editPanel, nummerField,    0); // Textfield
        TmListeners.initListener(editPanel, anredeBox,        0); // Combobox
        TmListeners.initListener(editPanel, name1Field,    0); // Textfield
        TmListeners.initListener(editPanel, name2Field,    0); // Textfield
        TmListeners.initListener(editPanel, name3Field,    0); // Textfield
        TmListeners.initListener(editPanel, geburtsdatumField,    0); // Textfield
        TmListeners.initListener(editPanel, geburtsortField,    0); // Textfield
        TmListeners.initListener(editPanel, verkaeuferBox,        0); // Checkbox
        TmListeners.initListener(editPanel, kaeuferBox,        0); // Checkbox
        TmListeners.initListener(editPanel, vermieterBox,        0); // Checkbox
        TmListeners.initListener(editPanel, mieterBox,        0); // Checkbox
        TmListeners.initListener(editPanel, zusatzfeld1Field,    0); // Textfield
        TmListeners.initListener(editPanel, zusatzfeld2Field,    0); // Textfield
        TmListeners.initListener(editPanel, zusatzfeld3Field,    0); // Textfield

        // Runs before the sub-panels are built, because it may replace ownerId with the row's id,
        // and those panels must receive the final id.
        loadZeile(zeile);
        
        // Adresse, Kontaktdaten und Merkmale
        TmPanelKontaktdaten panelKontaktdaten = new TmPanelKontaktdaten(controller, ownerId, 2886, 0, 2887, 0, 2888, 0);
        // Each sub-panel is built for ownerId with its own set of numeric codes, then placed into
        // one of the empty placeholders that initComponents created inside kontaktPanels.
        panelKontaktdaten.integrateIn(kontaktdatenPanel);
    
        TmPanelAdressen panelAdressen = new TmPanelAdressen(controller, ownerId, 2883, 0, 2884, 0, 2885, 0);
        panelAdressen.integrateIn(adressenPanel);
    
        TmPanelMerkmale panelMerkmale = new TmPanelMerkmale(controller, ownerId, 2889, 0, 2890, 0, 2891, 0);
        panelMerkmale.integrateIn(merkmalePanel);
    
        // Set only after the sub-panels are embedded, so isFormInitialisiert reports true only for
        // a fully built form.
        formInitialisiert = true;
    }

    /**
     * Designer-style construction of all components and GroupLayouts. Texts set here are
     * placeholders that the constructor overwrites. The left column stacks three titled panels,
     * and the right column is a three-row grid of empty panels for the sub-panels.
     */
    private void initComponents() {
        new ButtonGroup();
        new ButtonGroup();
        leftPanel = new JPanel();
        stammdatenPanel = new JPanel();
        createdLabel = new JLabel();
        updatedLabel = new JLabel();
        nummerLabel = new JLabel();
        anredeLabel = new JLabel();
        createdDateLabel = new JLabel();
        createdTimeLabel = new JLabel();
        updatedDateLabel = new JLabel();
        updatedTimeLabel = new JLabel();
        nummerField = new JTextField();
        anredeBox = new JComboBox<>();
        name1Label = new JLabel();
        name2Label = new JLabel();
        name3Label = new JLabel();
        geburtsdatumLabel = new JLabel();
        geburtsortLabel = new JLabel();
        name1Field = new JTextField();
        name2Field = new JTextField();
        name3Field = new JTextField();
        geburtsdatumField = new JTextField();
        geburtsortField = new JTextField();
        kundengruppePanel = new JPanel();
        verkaeuferBox = new JCheckBox();
        kaeuferBox = new JCheckBox();
        vermieterBox = new JCheckBox();
        mieterBox = new JCheckBox();
        zusatzfelderPanel = new JPanel();
        zusatzfeld1Label = new JLabel();
        zusatzfeld2Label = new JLabel();
        zusatzfeld3Label = new JLabel();
        zusatzfeld1Field = new JTextField();
        zusatzfeld2Field = new JTextField();
        zusatzfeld3Field = new JTextField();
        kontaktPanels = new JPanel();
        kontaktdatenPanel = new JPanel();
        adressenPanel = new JPanel();
        merkmalePanel = new JPanel();

        // Fixed German titles and labels; the constructor swaps them for localized strings after
        // this method returns.
        stammdatenPanel.setBorder(BorderFactory.createTitledBorder("Stammdaten"));
        createdLabel.setText("createdt:");
        updatedLabel.setText("updatedt:");
        nummerLabel.setText("Nummer:");
        anredeLabel.setText("Anrede:");
        createdDateLabel.setText("jLabel4");
        createdTimeLabel.setText("jLabel6");
        updatedDateLabel.setText("jLabel14");
        updatedTimeLabel.setText("jLabel15");
        nummerField.setText("jTextField2");
        anredeBox.setEditable(true);
        // The combo is editable, so a value typed in, not just one picked from the list, can be
        // read back by getComboValue.
        anredeBox.setModel(new DefaultComboBoxModel<>(new String[]{"Item 1", "Item 2", "Item 3", "Item 4"}));
        name1Label.setText("Name1:");
        name2Label.setText("Name2:");
        name3Label.setText("Name3:");
        geburtsdatumLabel.setText("Geburtsdatum:");
        geburtsortLabel.setText("Geburtsort:");
        name1Field.setText("jTextField3");
        name2Field.setText("jTextField4");
        name3Field.setText("jTextField5");
        geburtsdatumField.setText("jTextField6");
        geburtsortField.setText("jTextField7");

        // Horizontally, labels share a trailing-aligned column so their colons line up, and the
        // inputs share a leading column to the right of it. nummerField and geburtsdatumField keep
        // a fixed width of 90, and a gap of 0 to 216 after them absorbs extra width.
        GroupLayout stammdatenLayout = new GroupLayout(stammdatenPanel);
        stammdatenPanel.setLayout(stammdatenLayout);
        stammdatenLayout.setHorizontalGroup(stammdatenLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(stammdatenLayout.createSequentialGroup().addContainerGap()
                .addGroup(stammdatenLayout.createParallelGroup(GroupLayout.Alignment.TRAILING).addComponent(geburtsortLabel)
                .addComponent(geburtsdatumLabel).addComponent(name3Label).addComponent(name2Label).addComponent(name1Label).addComponent(anredeLabel)
                .addComponent(nummerLabel).addComponent(updatedLabel).addComponent(createdLabel))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(stammdatenLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(anredeBox, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(name1Field).addComponent(name2Field).addComponent(name3Field)
                .addGroup(stammdatenLayout.createSequentialGroup()
                .addGroup(stammdatenLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(stammdatenLayout.createSequentialGroup().addComponent(createdDateLabel).addGap(18, 18, 18).addComponent(createdTimeLabel))
                .addGroup(stammdatenLayout.createSequentialGroup().addComponent(updatedDateLabel).addGap(18, 18, 18).addComponent(updatedTimeLabel))
                .addComponent(nummerField, GroupLayout.PREFERRED_SIZE, 90, GroupLayout.PREFERRED_SIZE)
                .addComponent(geburtsdatumField, GroupLayout.PREFERRED_SIZE, 90, GroupLayout.PREFERRED_SIZE)).addGap(0, 216, Short.MAX_VALUE))
                .addComponent(geburtsortField)).addContainerGap()));
        // Vertically, each label and its input sit in one baseline-aligned row, in the order
        // created, changed, number, salutation, name1 to name3, birth date and birth place. A
        // stretchable bottom gap takes any extra height.
        stammdatenLayout.setVerticalGroup(stammdatenLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(stammdatenLayout.createSequentialGroup().addGap(16, 16, 16)
                .addGroup(stammdatenLayout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(createdLabel)
                .addComponent(createdDateLabel).addComponent(createdTimeLabel)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(stammdatenLayout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(updatedLabel)
                .addComponent(updatedDateLabel).addComponent(updatedTimeLabel)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(stammdatenLayout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(nummerLabel)
                .addComponent(nummerField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(stammdatenLayout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(anredeLabel)
                .addComponent(anredeBox, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(stammdatenLayout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(name1Label)
                .addComponent(name1Field, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(stammdatenLayout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(name2Label)
                .addComponent(name2Field, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(stammdatenLayout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(name3Label)
                .addComponent(name3Field, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(stammdatenLayout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(geburtsdatumLabel)
                .addComponent(geburtsdatumField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(stammdatenLayout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(geburtsortLabel)
                .addComponent(geburtsortField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)).addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));

        kundengruppePanel.setBorder(BorderFactory.createTitledBorder("Kundengruppe"));
        verkaeuferBox.setText("Verk\u00e4ufer");
        kaeuferBox.setText("K\u00e4ufer");
        vermieterBox.setText("Vermieter");
        mieterBox.setText("Mieter");

        // The four check boxes are stacked left-aligned with no button group, so any combination
        // of customer groups can be selected.
        GroupLayout kundengruppeLayout = new GroupLayout(kundengruppePanel);
        kundengruppePanel.setLayout(kundengruppeLayout);
        kundengruppeLayout.setHorizontalGroup(kundengruppeLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(kundengruppeLayout.createSequentialGroup().addContainerGap()
                .addGroup(kundengruppeLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(verkaeuferBox)
                .addComponent(kaeuferBox).addComponent(vermieterBox).addComponent(mieterBox)).addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));
        kundengruppeLayout.setVerticalGroup(kundengruppeLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(kundengruppeLayout.createSequentialGroup().addContainerGap().addComponent(verkaeuferBox)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(kaeuferBox)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(vermieterBox)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(mieterBox).addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));

        zusatzfelderPanel.setBorder(BorderFactory.createTitledBorder("Zusatzfelder"));
        zusatzfeld1Label.setText("Zusatzfeld 1:");
        zusatzfeld2Label.setText("Zusatzfeld 2:");
        zusatzfeld3Label.setText("Zusatzfeld 3:");
        zusatzfeld1Field.setText("jTextField1");
        zusatzfeld2Field.setText("jTextField8");
        zusatzfeld3Field.setText("jTextField9");

        // Same two-column scheme as the master data: right-aligned labels, then stretchable text
        // fields, one baseline row per extra field.
        GroupLayout zusatzfelderLayout = new GroupLayout(zusatzfelderPanel);
        zusatzfelderPanel.setLayout(zusatzfelderLayout);
        zusatzfelderLayout.setHorizontalGroup(zusatzfelderLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(zusatzfelderLayout.createSequentialGroup().addContainerGap()
                .addGroup(zusatzfelderLayout.createParallelGroup(GroupLayout.Alignment.TRAILING).addComponent(zusatzfeld3Label)
                .addComponent(zusatzfeld2Label).addComponent(zusatzfeld1Label)).addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(zusatzfelderLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(zusatzfeld1Field)
                .addComponent(zusatzfeld2Field).addComponent(zusatzfeld3Field)).addContainerGap()));
        zusatzfelderLayout.setVerticalGroup(zusatzfelderLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(zusatzfelderLayout.createSequentialGroup().addContainerGap()
                .addGroup(zusatzfelderLayout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(zusatzfeld1Label)
                .addComponent(zusatzfeld1Field, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(zusatzfelderLayout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(zusatzfeld2Label)
                .addComponent(zusatzfeld2Field, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(zusatzfelderLayout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(zusatzfeld3Label)
                .addComponent(zusatzfeld3Field, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)).addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));

        // The three section panels stretch to the left column's width but keep their preferred
        // heights; spare height goes to the bottom gap.
        GroupLayout leftLayout = new GroupLayout(leftPanel);
        leftPanel.setLayout(leftLayout);
        leftLayout.setHorizontalGroup(leftLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(leftLayout.createSequentialGroup().addContainerGap()
                .addGroup(leftLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(stammdatenPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(kundengruppePanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addComponent(zusatzfelderPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))));
        leftLayout.setVerticalGroup(leftLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(leftLayout.createSequentialGroup().addContainerGap().addComponent(stammdatenPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(kundengruppePanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(zusatzfelderPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));

        // Three rows and one column, so the contact-data, address and feature placeholders each
        // get an equal third of the right side's height.
        kontaktPanels.setLayout(new GridLayout(3, 1));

        // An empty placeholder with a preferred size of 388 by 204 that can shrink to 0 or grow
        // freely; integrateIn later fills it with the contact-data panel.
        GroupLayout kontaktdatenLayout = new GroupLayout(kontaktdatenPanel);
        kontaktdatenPanel.setLayout(kontaktdatenLayout);
        kontaktdatenLayout.setHorizontalGroup(kontaktdatenLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 388, Short.MAX_VALUE));
        kontaktdatenLayout.setVerticalGroup(kontaktdatenLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 204, Short.MAX_VALUE));
        kontaktPanels.add(kontaktdatenPanel);

        GroupLayout adressenLayout = new GroupLayout(adressenPanel);
        adressenPanel.setLayout(adressenLayout);
        adressenLayout.setHorizontalGroup(adressenLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 388, Short.MAX_VALUE));
        adressenLayout.setVerticalGroup(adressenLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 204, Short.MAX_VALUE));
        kontaktPanels.add(adressenPanel);

        GroupLayout merkmaleLayout = new GroupLayout(merkmalePanel);
        merkmalePanel.setLayout(merkmaleLayout);
        merkmaleLayout.setHorizontalGroup(merkmaleLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 388, Short.MAX_VALUE));
        merkmaleLayout.setVerticalGroup(merkmaleLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 204, Short.MAX_VALUE));
        kontaktPanels.add(merkmalePanel);

        // The left panel keeps its preferred width and kontaktPanels takes the remaining width.
        // Vertically, the left panel fills the height, while kontaktPanels prefers 614 and can
        // grow.
        GroupLayout layout = new GroupLayout(this);
        setLayout(layout);
        layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup().addComponent(leftPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(kontaktPanels, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap()));
        layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(leftPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGroup(layout.createSequentialGroup().addComponent(kontaktPanels, GroupLayout.DEFAULT_SIZE, 614, Short.MAX_VALUE).addContainerGap()));
    }

    /**
     * Edit branch: takes the id and keeps the default timestamps unless columns 0 and 2 hold
     * values. New branch: finds and reserves the next free number. Both branches then show the
     * timestamps, and only the edit branch fills the fields.
     */
    private void loadZeile(DataboxZeile zeile) {
    	if (zeile != null) {
            ownerId = zeile.getId(); // Eintrag will bearbeiten
            if (!zeile.get(0).isEmpty()) {
                createdTimestamp = zeile.get(0);
            }
            if (!zeile.get(2).isEmpty()) {
                updatedTimestamp = zeile.get(2);
            }
        } else {
            // Nächste freie nummer finden
            String praefix = controller.getEinstellung(praefixSetting);
            // A missing prefix setting becomes an empty string, so the candidates are the bare
            // numbers.
            if (praefix == null) {
                praefix = "";
            }
            nummerCounter = controller.getEinstellungInt(nummerSetting) + 1;
            // ownerId is still the recordId passed in here, so a row carrying that id never counts
            // as a collision.
            while (nummerExists(controller, praefix + nummerCounter, ownerId)) {
                nummerCounter++;
            }
            // The counter is stored at once, during construction, so the number is reserved before
            // any save happens.
            controller.setEinstellung(nummerSetting, "" + nummerCounter);
            nummerField.setText(praefix + nummerCounter);
        }
        // Runs for both branches; a new record therefore shows its construction time as both
        // creation and change time.
        createdDateLabel.setText(TmDatum.getGuiDatumAusTS(controller, createdTimestamp));
        createdTimeLabel.setText(TmZeit.getGuiZeitAusTS(controller.getFormatTmZeitLang(), createdTimestamp));
        updatedDateLabel.setText(TmDatum.getGuiDatumAusTS(controller, updatedTimestamp));
        updatedTimeLabel.setText(TmZeit.getGuiZeitAusTS(controller.getFormatTmZeitLang(), updatedTimestamp));
        // A new record has no row to copy from, so the field values end with the cleared form and
        // the reserved number.
        if (zeile == null) return;

        // Daten der Zeile laden
        nummerField.setText(zeile.get(4));
        TmUtils.setComboItem(zeile.get(5), anredeBox);
        name1Field.setText(zeile.get(6));
        name2Field.setText(zeile.get(7));
        name3Field.setText(zeile.get(8));
        geburtsdatumField.setText(zeile.get(9));
        geburtsortField.setText(zeile.get(10));
        TmUtils.setCheckboxItem(zeile.get(12), verkaeuferBox);
        TmUtils.setCheckboxItem(zeile.get(13), kaeuferBox);
        TmUtils.setCheckboxItem(zeile.get(14), vermieterBox);
        TmUtils.setCheckboxItem(zeile.get(15), mieterBox);
        zusatzfeld1Field.setText(zeile.get(16));
        zusatzfeld2Field.setText(zeile.get(17));
        zusatzfeld3Field.setText(zeile.get(18));
    }

    /**
     * Die Daten auf dem Panel speichern.
     * 
     * @param zeile DataboxZeile zum speichern der Werte
     */
    public final void writeToZeile(DataboxZeile zeile) {
        // Column 2 holds the change time. An empty column 2, for example on a row never saved
        // before, takes the creation time; otherwise it gets the current time. So a first save
        // writes equal timestamps, and each later save updates only column 2.
        zeile.set(0, createdTimestamp);
        if (zeile.get(2).isEmpty()) {
            zeile.set(2, createdTimestamp);
        } else {
            zeile.set(2, TmTimestamp.getCurTimeStamp());
        }
        // Writes to the same column positions that loadZeile reads, so a save followed by a load
        // round-trips every field.
        zeile.set(4, nummerField.getText());
        zeile.set(5, TmUtils.getComboValue(anredeBox));
        zeile.set(6, name1Field.getText());
        zeile.set(7, name2Field.getText());
        zeile.set(8, name3Field.getText());
        zeile.set(9, geburtsdatumField.getText());
        zeile.set(10, geburtsortField.getText());
        zeile.set(12, TmUtils.getCheckboxValue(verkaeuferBox));
        zeile.set(13, TmUtils.getCheckboxValue(kaeuferBox));
        zeile.set(14, TmUtils.getCheckboxValue(vermieterBox));
        zeile.set(15, TmUtils.getCheckboxValue(mieterBox));
        zeile.set(16, zusatzfeld1Field.getText());
        zeile.set(17, zusatzfeld2Field.getText());
        zeile.set(18, zusatzfeld3Field.getText());
    }
    
    /**
     * Die Daten im Panel überprüfen.
     *
     * @return Boolean, true = Inhalt ist korrekt, false = Inhalt muss korrigiet werden
     * Ausgabe einer Meldung, wenn Name1 oder Nummer leer ist oder die Nummer schon vorhanden ist.
     */
    public final boolean validateInput() {
        // Collects all problems first and shows them in one message. An empty Name1 and an empty
        // number, for example, give two entries and one dialog.
        FehlerMeldungController fmc = new FehlerMeldungController(controller);
        if (name1Field.getText().isEmpty()) {
            fmc.addFehlerLeeresFeld(controller.s("name1"));
        }
        // The duplicate check runs only for a non-empty number, so an empty number never triggers
        // both messages.
        if (nummerField.getText().isEmpty()) {
            fmc.addFehlerLeeresFeld(controller.s("nummer"));
        } else if (nummerExists(controller, nummerField.getText(), ownerId)) {
            fmc.addFehlerNummerVorhanden();
        }
        // Returns false only after the message has been shown; true means no error was collected.
        if (fmc.istFehlerhaft()) {
            fmc.showFehlermeldung();
            return false;
        }
        return true;
    }
    
    /**
     * Linear scan of every row of table 2880, comparing column 4 exactly and case-sensitively with
     * nummer. The row whose id equals recordId is skipped, so a record never collides with itself.
     * It stops at the first match and returns false for an empty table.
     */
    public static boolean nummerExists(Controller controller, String nummer, int recordId) {
        for (DataboxZeile zeile : controller.getData().getTabelle(2880, 0).getZeilen()) {
            if (zeile.get(4).equals(nummer) && zeile.getId() != recordId) {
                return true;
            }
        }
        return false;
    }

    /**
     * Das Feld mit feldCode wurde geändert - bei mehreren Feldern in einem Panel
     * 
     * @param feldCode Identifikation des Feldes
     */
    @Override
    public final void feldeGeaendert(int feldCode) {
        // nichts zu tun
    }

    /**
     * Joins Name1 and Name2 with a comma when Name2 is non-empty. For example, "Alpha" and "Beta"
     * give "Alpha, Beta", and "Alpha" with an empty Name2 gives "Alpha". An empty Name1 with Name2
     * "Beta" gives ", Beta".
     */
    public final String getDisplayName() {
        String name = name1Field.getText();
        if (!name2Field.getText().isEmpty()) {
            name += ", " + name2Field.getText();
        }
        return name;
    }
    
    /**
     * @return true, sobald der Konstruktor die GUI fertig initialisiert hat
     */
    public final boolean isFormInitialisiert() {
        // Lets callers tell change events raised during construction from those raised after the
        // form is complete.
        return formInitialisiert;
    }

    /**
     * Both cursor callbacks of InterfaceWaitCursor have empty bodies, so this panel never changes
     * the cursor itself.
     */
    @Override
    public final void setCursorWait() {
        // nichts zu tun
    }

    @Override
    public final void setCursorDefault() {
        // nichts zu tun
    }
}
