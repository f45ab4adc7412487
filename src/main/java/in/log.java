/*
 * A log window around one static, scrollable text area that other classes can write into; closing
 * it exits the program.
 */
package in;

import java.awt.Point;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

//試行ごとの結果を表示するwindow
public class log extends JFrame
{
	public static JTextArea textArea = new JTextArea();

	public log(){
		super("log");
		getContentPane().add(new JScrollPane(textArea));

		setDefaultCloseOperation(EXIT_ON_CLOSE);
		setLocation(new Point(100,600));
		setSize(800,200);
		setVisible(true);
	}
}
