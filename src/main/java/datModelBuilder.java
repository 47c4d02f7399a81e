/*
 * Turns a flat array of numbers into polylines, where each line is a position value followed by
 * value pairs and ended by the 999999 marker, and each pair becomes a 3D point.
 */
import com.ms.wfc.ui.Form;

public class datModelBuilder extends bCAD {
	private static double[] getNewLine(double[] c, datModelBuilderForm.CoordFormat fmt, int[] iStart) {
		int iEnd = iStart[0];

		if ( iEnd >= c.length ) {
			return null;
		};

		iEnd++;

		double iPos = c[iEnd-1];

		// 999999 marks the end of a line
		while ( (iEnd < c.length) && (c[iEnd] != 999999.000) ) {
			iEnd += 2;
		};

		// Example: c = {5, 1,2, 3,4, 999999, ...} read from iStart 0 stops iEnd at 5, giving
		// (5-0)/2 = 2 points and 6 doubles, and the next line then starts at index 6.
		double newline[] = new double[3*((iEnd - iStart[0])/2)];
		int iSrc = iStart[0] + 1;
		for  (int i = 0; i < newline.length; i+=3 ) {
			newline[i+fmt.x] = iPos;
			newline[i+fmt.y] = c[iSrc];
			newline[i+fmt.z] = c[iSrc+1];
			iSrc += 2;
		};
		
		iEnd++;

		iStart[0] = iEnd;

		return newline;
	};
	
	public long getVersion() {
		return 429396249L;
	}

	public static void CreatePolyLines(long ctxt, double [] c, datModelBuilderForm.CoordFormat fmt) {
		int[] nStart = new int[1];
		double[] newline;

		nStart[0] = 0;

		setTformIdentity(ctxt);

		do {
			if ((newline = getNewLine(c,fmt,nStart)) != null) {
				createPLine(ctxt,newline);
			};
		} while ( newline != null );
	}

	public void bcadmain(long actx) {
		Form f = new datModelBuilderForm(actx);
		f.showDialog();
	}
}
