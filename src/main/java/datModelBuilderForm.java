/*
 * Dialog that lets the user pick a coordinate file, choose which axis the leading value of each
 * line belongs to, and build polylines from it. Selecting a file only records its path in
 * dat_file. Build Model reads that file, passes its text through PolyLineBuilder.Filter, splits
 * the result on spaces into doubles and hands them with the chosen CoordFormat to
 * datModelBuilder.CreatePolyLines. The form is hidden while the file dialog or the build runs and
 * is shown again afterwards.
 */
import com.ms.wfc.core.Container;
import com.ms.wfc.core.Event;
import com.ms.wfc.core.EventHandler;
import com.ms.wfc.ui.Button;
import com.ms.wfc.ui.Color;
import com.ms.wfc.ui.Control;
import com.ms.wfc.ui.Form;
import com.ms.wfc.ui.GroupBox;
import com.ms.wfc.ui.Label;
import com.ms.wfc.ui.MessageBox;
import com.ms.wfc.ui.OpenFileDialog;
import com.ms.wfc.ui.Point;
import com.ms.wfc.ui.RadioButton;

import java.io.RandomAccessFile;
import java.util.StringTokenizer;

public class datModelBuilderForm extends Form {
	String dat_file = "";
	long ctxt = -1L;

	public datModelBuilderForm(long ctx) {
		super();

		initForm();
		
		// The host context handed in here is passed unchanged to CreatePolyLines on every build.
		this.ctxt = ctx;
		
		// Clears the caption set by initForm; OpenDatFile later writes its progress messages to
		// the same caption.
		setText("");
	}

	Container components = new Container();

	/**
	 * Index within each 3-double point that receives the line's leading value (x), its first pair
	 * value (y) and its second pair value (z).
	 */
	public class CoordFormat {
		public int x;
		public int y;
		public int z;

		public CoordFormat() {};

		public CoordFormat(int a,int b,int c) {
			this.x = a;
			this.y = b;
			this.z = c;
		};
	};

	/**
	 * Picks the slots from the radio buttons: for y, CoordFormat(1,2,0) puts the leading value in
	 * Y, the first pair value in Z and the second in X. When neither y nor z is checked it falls
	 * back to the identity order, and x is the button checked at start.
	 */
	private CoordFormat getCFormat() {
		if ( y.getChecked() == true ) {
			return new CoordFormat(1,2,0);
		};
		if ( z.getChecked() == true ) {
			return new CoordFormat(2,1,0);
		};
		return new CoordFormat(0,1,2);
	}
	
	private void initForm() {
		this.setText("datModelBuilderForm");
		this.setAutoScaleBaseSize(new Point(5, 13));
		this.setBackColor(Color.ACTIVEBORDER);
		this.setForeColor(new Color(0, 0, 192));
		this.setClientSize(new Point(245, 192));
		this.setNewControls(
				new Control[] { label1, idExit, idBuildModel, idSelectDatFile,
						SpecifyAxisRow });
		SpecifyAxisRow.setLocation(new Point(8, 64));
		SpecifyAxisRow.setSize(new Point(120, 116));
		SpecifyAxisRow.setTabIndex(0);
		SpecifyAxisRow.setTabStop(false);
		SpecifyAxisRow.setText("Specify aixs row");
		SpecifyAxisRow.setNewControls(new Control[] { z, y, x });
		x.setLocation(new Point(12, 28));
		x.setSize(new Point(52, 16));
		x.setTabIndex(0);
		x.setTabStop(true);
		x.setText("x - yz");
		x.setChecked(true);
		y.setLocation(new Point(12, 52));
		y.setSize(new Point(52, 16));
		y.setTabIndex(1);
		y.setText("y - zx");
		z.setLocation(new Point(12, 76));
		z.setSize(new Point(52, 16));
		z.setTabIndex(2);
		z.setText("z - yx");
		idSelectDatFile.setLocation(new Point(148, 68));
		idSelectDatFile.setSize(new Point(80, 32));
		idSelectDatFile.setTabIndex(1);
		idSelectDatFile.setText("Select .dat file");
		idSelectDatFile.addOnClick(new EventHandler(this,
				"idSelectDatFile_click"));
		idBuildModel.setLocation(new Point(148, 108));
		idBuildModel.setSize(new Point(80, 32));
		idBuildModel.setTabIndex(2);
		idBuildModel.setText("Build Model");
		idBuildModel
				.addOnClick(new EventHandler(this, "idBuildModel_click"));
		idExit.setLocation(new Point(148, 148));
		idExit.setSize(new Point(80, 32));
		idExit.setTabIndex(3);
		idExit.setText("Exit");
		idExit.addOnClick(new EventHandler(this, "idExit_click"));
		label1.setLocation(new Point(12, 12));
		label1.setSize(new Point(216, 48));
		label1.setTabIndex(4);
		label1.setTabStop(false);
		label1.setText("Loaded dat file- ");
		label1.setBorderStyle(2);
		// Enter triggers Build Model and Escape triggers Exit.
		setAcceptButton(idBuildModel);
		setCancelButton(idExit);
	}

	/** Clean up any resources being used. */
	public void dispose() {
		super.dispose();
		components.dispose();
	}

	Button idSelectDatFile = new Button();

	Button idBuildModel = new Button();

	Button idExit = new Button();

	GroupBox SpecifyAxisRow = new GroupBox();

	RadioButton x = new RadioButton();

	RadioButton y = new RadioButton();

	RadioButton z = new RadioButton();

	Label label1 = new Label();

	private void idBuildModel_click(Object sender, Event e) {
		String tmp;

		// A null result, from no selected file, an empty file or a read error, ends the click
		// without building.
		if ((tmp = OpenDatFile()) == null) {
			return;
		};

		hide();
		// Tokens are split on spaces only, so the filtered text needs every number separated by a
		// space.
		StringTokenizer s = new StringTokenizer(tmp, " ", false);
		
		double a[] = new double[s.countTokens()];

		for ( int i = 0; i < a.length; i++ ) a[i] = 
			Double.valueOf(s.nextToken()).doubleValue();

		datModelBuilder.CreatePolyLines(ctxt,a,getCFormat());
		show();
	}

	private void idExit_click(Object sender, Event e) {
		close();
	}

	private void idSelectDatFile_click(Object sender, Event e) {
		hide();

		// Create OpenFileDialog object.
		OpenDatFileDialog openFileDialog = new OpenDatFileDialog(this);

		// Show coordinate (.dat) files by default.
		openFileDialog
				.setFilter("Coordinate files (*.dat)|*.dat|Text files (*.txt)|*.txt|All files (*.*)|*.*");
		openFileDialog.setFilterIndex(1);

		// Show open file dialog and check if user has chosen a file name.
		if (openFileDialog.showDialog() == 1) {
			String[] fileNames = openFileDialog.getFileNames();
			// Picking the same path again, compared ignoring case, asks before reloading;
			// declining keeps the earlier choice.
			if ( dat_file.equalsIgnoreCase(fileNames[0]) == true) {
				// 36 = Yes/No buttons with a question icon, 6 = Yes
				if (MessageBox.show("This file was already loaded\n Reload?", "Attention", 36) == 6) {
					dat_file = fileNames[0];
					label1.setText("Loaded file " + dat_file);
				}
			} else {
				dat_file = fileNames[0];
				label1.setText("Loaded file " + dat_file);
			}
		};

		show();
	}

	// Reads the selected dat file and filters its contents
	private String OpenDatFile() {
		StringBuffer tmp = new StringBuffer();

		setText("Parsing dat file");

		if ( dat_file.equalsIgnoreCase("") ) return null;

		try {
			RandomAccessFile f = new RandomAccessFile(dat_file, "r");
			long strLen = f.length();
	
			if ( strLen == 0 ) {
				f.close();
				return null;
			}
	
			// readLine drops the line terminators, so each line is appended with a line break that
			// keeps its last number apart from the next line's first.
			while ( f.getFilePointer() < strLen ) {
				tmp.append(f.readLine()).append('\n');
			};
			f.close(); 
		} catch (Exception e) { 
			setText("Cannot read dat file");
			return null; 
		};

		String o = PolyLineBuilder.Filter(tmp.toString());
		
		setText("done...");		

		return o;
	};

	static class OpenDatFileDialog extends OpenFileDialog {
		final datModelBuilderForm owner;

		OpenDatFileDialog(datModelBuilderForm _owner) {
			owner = _owner;
		}

		/**
		 * Registers the owner window with bCAD for the duration of the native dialog and
		 * unregisters it once the dialog returns.
		 */
		protected boolean runDialog(int hWndOwner, int flags) {
			bCAD.registerRootWindow(hWndOwner);

			boolean b = super.runDialog(hWndOwner, flags);

			bCAD.unregisterRootWindow(hWndOwner);

			return b;
		}
	}

}
