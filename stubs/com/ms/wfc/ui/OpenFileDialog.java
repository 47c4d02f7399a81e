/*
 * Swing-backed stand-in for WFC's OpenFileDialog: a Swing file chooser offering each
 * "Description|pattern" pair of the filter, patterns split on ';'.
 */
package com.ms.wfc.ui;

import java.io.File;
import javax.swing.JFileChooser;
import javax.swing.filechooser.FileFilter;

public class OpenFileDialog {
	private String filter = "";
	private int filterIndex = 1;
	private String[] fileNames = new String[0];

	public void setFilter(String filter) {
		this.filter = filter;
	}

	/** 1-based, as in the filter string's pairs. */
	public void setFilterIndex(int index) {
		this.filterIndex = index;
	}

	public String[] getFileNames() {
		return fileNames;
	}

	/** 1 when a file is chosen, 2 on cancel. */
	public int showDialog() {
		return runDialog(0, 0) ? 1 : 2;
	}

	protected boolean runDialog(int hWndOwner, int flags) {
		JFileChooser chooser = new JFileChooser(new File(System.getProperty("user.dir")));
		chooser.setAcceptAllFileFilterUsed(false);
		String[] parts = filter.split("\\|");
		for ( int i = 0; i + 1 < parts.length; i += 2 ) {
			FileFilter f = patternFilter(parts[i], parts[i + 1].split(";"));
			chooser.addChoosableFileFilter(f);
			if ( i / 2 + 1 == filterIndex ) chooser.setFileFilter(f);
		};
		if ( chooser.showOpenDialog(null) != JFileChooser.APPROVE_OPTION ) return false;
		fileNames = new String[] { chooser.getSelectedFile().getPath() };
		return true;
	}

	/** Matches "*.ext" ignoring case; "*.*" matches all. */
	private static FileFilter patternFilter(String description, String[] patterns) {
		return new FileFilter() {
			public boolean accept(File f) {
				for ( String p : patterns ) {
					if ( f.isDirectory() || p.equals("*.*") || f.getName().toLowerCase().endsWith(p.substring(1).toLowerCase()) ) return true;
				};
				return false;
			}

			public String getDescription() {
				return description;
			}
		};
	}
}
