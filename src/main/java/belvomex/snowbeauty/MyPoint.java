/*
 * Holds a text label together with its x and y coordinates as floats.
 */
package belvomex.snowbeauty;

public class MyPoint {
	String text;
	float x;
	float y;

	public MyPoint(String text, float x2, float y2) {
		this.text=text;
		this.x = x2;
		this.y = y2;
	}
}
