/*
 * Standard output is captured before each test so that printed polylines can be compared as text.
 * One test drives the real dialog from a second thread, clicking Swing buttons found by their text
 * and polling open windows until each one shows.
 */
import static org.junit.Assert.*;
import static javax.swing.SwingUtilities.*;
import java.awt.*;
import java.io.*;
import java.nio.file.*;
import javax.swing.*;
import org.junit.*;

public class datModelBuilderTest {
	final ByteArrayOutputStream out = new ByteArrayOutputStream();

	@Before public void capture() { System.setOut(new PrintStream(out, true)); }

	@Test public void createPolyLinesFollowsEachAxisRow() {
		datModelBuilderForm f = new datModelBuilderForm(1L);
		// Rows are a shared value, then pairs, each row ended by 999999; CoordFormat's arguments
		// are the slots of the shared value and of each pair's two numbers, so (1,2,0) turns 5
		// with 1,2 into (2.0, 5.0, 1.0).
		double[] c = { 5, 1,2, 3,4, 999999, 6, 7,8, 999999 };
		datModelBuilder.CreatePolyLines(1L, c, f.new CoordFormat(0,1,2));
		datModelBuilder.CreatePolyLines(1L, c, f.new CoordFormat(1,2,0));
		datModelBuilder.CreatePolyLines(1L, c, f.new CoordFormat(2,1,0));
		assertEquals("(5.0, 1.0, 2.0) (5.0, 3.0, 4.0)\n(6.0, 7.0, 8.0)\n(2.0, 5.0, 1.0) (4.0, 5.0, 3.0)\n(8.0, 6.0, 7.0)\n"
				+ "(2.0, 1.0, 5.0) (4.0, 3.0, 5.0)\n(8.0, 7.0, 6.0)\n", out.toString());
	}

	@Test public void filterKeepsOnlyNumbers() {
		// The tab, comma, newline and carriage return each become one space, so ",\n" leaves two.
		assertEquals("1 -2.5e+3  4 ", PolyLineBuilder.Filter("1\t-2.5e+3,\n4\r"));
	}

	@Test public void dialogBuildsChosenFileByChosenAxisRow() throws Exception {
		File dat = File.createTempFile("model", ".dat");
		Files.writeString(dat.toPath(), "5\t1 2\t3 4 999999\n6 7 8 999999\n");
		// bcadmain returns only once the form closes, so it runs apart from the clicking thread.
		Thread host = new Thread(() -> new datModelBuilder().bcadmain(1L));
		host.start();
		click("Build Model");
		for ( int i = 0; i < 2; i++ ) {
			click("Select .dat file");
			JFileChooser c = find(JFileChooser.class, null);
			invokeAndWait(() -> { c.setSelectedFile(dat); c.approveSelection(); });
			// The second pick raises a Yes/No box, answered No.
			if ( i > 0 ) click("No");
		};
		assertEquals("Loaded file " + dat, find(JTextArea.class, null).getText());
		click("y - zx");
		assertFalse(find(AbstractButton.class, "x - yz").isSelected());
		click("Build Model");
		assertEquals("(2.0, 5.0, 1.0) (4.0, 5.0, 3.0)\n(8.0, 6.0, 7.0)\n", out.toString());
		click("Exit");
		host.join(5000);
		assertFalse(host.isAlive());
	}

	static void click(String text) throws Exception {
		// A click may open a modal dialog that keeps doClick from returning, so it is queued; the
		// empty invokeAndWait waits until that click has been handled.
		invokeLater(find(AbstractButton.class, text)::doClick);
		invokeAndWait(() -> {});
	}

	static <T> T find(Class<T> type, String text) throws Exception {
		// Up to 100 tries 50 ms apart, about five seconds, then it fails naming the text.
		for ( int i = 0; i < 100; i++, Thread.sleep(50) ) {
			T c = find(Window.getWindows(), type, text);
			if ( c != null ) return c;
		};
		throw new AssertionError(text);
	}

	static <T> T find(Component[] cs, Class<T> type, String text) {
		for ( Component c : cs ) {
			// Hidden components are skipped; a non-null text is read as a button's text.
			T t = !c.isShowing() ? null : type.isInstance(c) && (text == null || text.equals(((AbstractButton)c).getText()))
					? type.cast(c) : find(((Container)c).getComponents(), type, text);
			if ( t != null ) return t;
		};
		return null;
	}
}
