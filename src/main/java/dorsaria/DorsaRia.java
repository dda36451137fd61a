/*
 * Starts the desktop application. It parses the arguments, chooses the language list, shows a
 * splash window, builds the controller and its tables, copies a font into the data directory,
 * registers the delivery templates, and then opens either a setup wizard or the main frame. In
 * trial mode it stores the first start time as a database setting and exits once that time is more
 * than a month old. The controller is created first because the tables, the templates, the frame
 * and the trial check all work through it.
 */
package dorsaria;

import java.awt.Image;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;

import dorsaria.gui.MainFrame;

import tmtemplate.Controller;
import tmtemplate.Data;
import tmtemplate.TmTemplate;
import tmtemplate.gui.wizard.DialogWizard;
import tmtemplate.startfenster.ImagePanel;
import tmtemplate.startfenster.StartFenster;
import tmtemplate.tmUtils.TmDatum;
import tmtemplate.tmUtils.TmLog;
import tmtemplate.tmUtils.TmString;
import tmtemplate.tmUtils.TmTimestamp;
import tmtemplate.vorlagen.VorlagenFactoryGlobal;

public class DorsaRia {

	private final static String appDataPath="Beispielfirma"+File.separator+"immo";
	
	public static void main(String[] args) {

		TmTemplate.DEMO_PRO="demo";
		Date date1 = new Date();
		Date date2 =new Date(114, 8, 15);
        
		date1.after(date2);

		TmTemplate.parseArgs(args, appDataPath);
		TmTemplate.initStandard("immo");
	
        List<String> langs=Arrays.asList("en","de","ru","fr","es","it");
        // The language list is kept only on macOS or a UWP start, where selectLang is called with
        // it; on any other start MainFrame receives null instead.
        if (ImmoController.isMacOs())
        {
        	TmTemplate.selectLang(langs);
        }
        else if (TmTemplate.isUwpStart())
        {
        	TmTemplate.selectLang(langs);
        }
        else
        {
        	langs=null;
        }
        
		// Startup-Fenster erzeugen
	    
        Image im_load= new ImageIcon(DorsaRia.class.getResource("/start/start_logo_"+TmTemplate.ARGS_LANG+".png")).getImage();
		// The logo above is chosen by TmTemplate.ARGS_LANG, so it depends on the argument parsing
		// and language handling that run before it.
		ImagePanel logo = new ImagePanel(im_load);
        StartFenster startFenster = new StartFenster("V2.01.15", logo);
        
		// Controller
		ImmoController controller = new ImmoController("tm18_immo","V2.01.15");
		
        // Tabellen-Initialisierung
        
		TabellenInit.initTabellen(controller);


		// Standard-Schriftart setzen
		
		TmLog.log("setDataVorlagen");
    	// The font is copied from the classpath folder /start/nach_data/ into the data directory
    	// before the main frame is built.
    	Data.kopieDatei_nach_DataVerz(DorsaRia.class,"/start/nach_data/","ARIALUNI.TTF");
    	
    	TmLog.log("setDataVorlagen updated.");

        // DataVorlagen
		
		List<TmString> vorlagen=new ArrayList<TmString>();
		vorlagen.add(new TmString("delivery",VorlagenFactoryGlobal.getVorlage_delivery_xhtml()));
		vorlagen.add(new TmString("delivery_screen",VorlagenFactoryGlobal.getVorlage_delivery_screen_css()));
		vorlagen.add(new TmString("delivery_file",VorlagenFactoryGlobal.getVorlage_delivery_file_css()));

		// The three templates are passed as name/content pairs and registered only after the
		// controller and its tables exist.
		controller.getData().getDataVorlagen().initVorlagen(controller,vorlagen);
		
		MainFrame mf=null;
		// If building the frame throws, the error is shown and logged, and startup continues with
		// mf still null.
		try
		{
			mf=new MainFrame(controller,langs);
		}
		catch (Exception ex)
		{
			controller.showFehler(ex);
			TmLog.log("MainFrame Exception!!! "+ex);
		}

		// Wizard anzeigen oder GUI?
		
		int starts=controller.getData().getInstallation().getInstallation().getStarts();
		
		// Only a starts count of exactly -10000 opens the wizard; every other count opens the main
		// frame.
		if (starts==-10000)
		{
			boolean mod=true;
			DialogWizard wizard=new DialogWizard(controller,mod);
			startFenster.hideStartFenster();
			wizard.setVisible(true);
		}
		else
		{
			// The frame is made visible before the splash is hidden, so a window stays on screen
			// throughout.
			mf.setVisible(true);
			startFenster.hideStartFenster();
		}

		// Start-Message
		
		TmLog.log("Start created.");
		
		// Testversion: beim ersten Start Zeitpunkt merken, nach einem Monat beenden
		if (TmTemplate.istTestVersion(controller))
		{
			String key="es_dt";
			String letztesStart=controller.getDBEinstellung(key);
					
			// On the first trial run there is no stored time yet, so the current time is saved in
			// the same pattern used for parsing below, and main returns without checking the
			// limit.
			if (letztesStart==null)
			{
				Calendar cal=Calendar.getInstance();
				SimpleDateFormat sdf=new SimpleDateFormat("yyyy.MM.dd HH:mm:ss");
				controller.setDBEinstellung(key, sdf.format(cal.getTime()));
				return;
			}

			Date ld=TmTimestamp.getDateFromTimeStamp(letztesStart,"yyyy.MM.dd HH:mm:ss");
			
			// akt is the current time minus one month. For example, with the first start stored on
			// the 10th of one month and today the 11th of the next, akt is the 11th of the earlier
			// month, which is after the 10th, so the dialog is shown and the program exits.
			java.util.Date akt=TmDatum.getDatum_Plus(new java.util.Date(), Calendar.MONTH, -1);
			
			if (akt.after(ld))
			{
				
				JOptionPane.showMessageDialog(controller.getGui(), controller.s("demo_v")+":\n\nhttp://beispielfirma.example",controller.s("fehler"), JOptionPane.ERROR_MESSAGE);
				System.exit(0);
			}
		}
	}
}
