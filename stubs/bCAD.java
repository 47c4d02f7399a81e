/*
 * Stand-in for the CAD program that hosts this plug-in; the program itself is not rebuilt. main
 * does the host's part of the start: it loads the plug-in class named in args[0], prints its
 * version and runs bcadmain. createPLine prints each polyline it is handed on standard output, and
 * the other calls only record what they are given.
 */
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class bCAD {
	static final Map<Long, double[]> tforms = new HashMap<Long, double[]>();
	static final List<Integer> rootWindows = new ArrayList<Integer>();

	public long getVersion() {
		return 0L;
	}

	public void bcadmain(long ctx) {
	}

	static void setTformIdentity(long ctx) {
		tforms.put(ctx, new double[] { 1,0,0,0, 0,1,0,0, 0,0,1,0, 0,0,0,1 });
	}

	static void createPLine(long ctx, double[] pts) {
		StringBuilder line = new StringBuilder();
		for ( int i = 0; i + 2 < pts.length; i += 3 ) {
			line.append(i == 0 ? "(" : " (").append(pts[i]).append(", ").append(pts[i+1]).append(", ").append(pts[i+2]).append(")");
		};
		System.out.println(line);
	}

	static void registerRootWindow(int hWnd) {
		rootWindows.add(hWnd);
	}

	static void unregisterRootWindow(int hWnd) {
		rootWindows.remove((Integer)hWnd);
	}

	public static void main(String[] args) throws Exception {
		bCAD plugin = (bCAD)Class.forName(args[0]).getDeclaredConstructor().newInstance();
		System.out.println(args[0] + " version " + plugin.getVersion());
		plugin.bcadmain(1L);
		System.exit(0);
	}
}
