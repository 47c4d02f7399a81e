/*
 * Prepares the text of a coordinate (.dat) file for datModelBuilderForm, which splits it on spaces
 * and reads every token as a double.
 */
public class PolyLineBuilder {
	/**
	 * Turns every character that cannot belong to a decimal number (digits, sign, point, exponent)
	 * into a space, so that tabs, line breaks, commas and the like separate the numbers.
	 */
	public static String Filter(String s) {
		StringBuffer o = new StringBuffer(s);

		for ( int i = 0; i < o.length(); i++ ) {
			if ( "0123456789+-.eE".indexOf(o.charAt(i)) < 0 ) {
				o.setCharAt(i, ' ');
			};
		};
		return o.toString();
	}
}
